/*
 * RecyclerView adapter base that inflates each row through data binding, using the layout id from
 * getInflate, and wraps it in a BaseViewHolder. Its item count is the size of the list passed to
 * the constructor. Binding data to rows is left to subclasses.
 */
package com.evvezo.massage.client.base.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<T> List;
    protected RecyclerView recyclerView;

    public BaseAdapter(Context context, java.util.List<T> list) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        List = list;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // recyclerView is only set while the adapter is attached and is cleared on detach, so
        // subclasses must check it for null.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public abstract int getInflate();

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding inflate = DataBindingUtil.inflate(mLayoutInflater, getInflate(), parent, false);
        return new BaseViewHolder(inflate);
    }


    @Override
    public int getItemCount() {
        // The list is held by reference, so changes to it show up after a notify call; a null list
        // throws here.
        return List.size();
    }
}
