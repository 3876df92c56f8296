/*
 * Shows a list of reason entries as check boxes in a RecyclerView and reports each tick or untick
 * to a registered listener, passing the entry's dictionary value. The set of ticked positions is
 * the state that survives recycling: binding reads it to set each box and its colours, and the
 * click handler writes to it. tempPosition changes from -1 to the last clicked position on the
 * first click, and cleanChoice resets it and empties the set. setOnItemChoice has to be called
 * before the first click, because the click handler calls the listener directly.
 */
package com.evvezo.massage.client.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.bean.SuccessInfoBean517;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EvalutionReasonAdapter extends RecyclerView.Adapter<EvalutionReasonAdapter.ViewHolder> {
    private List<SuccessInfoBean517.ResultBean> list;
    private Activity context;
    private int width;

    /**
     * Holds the last clicked position, or -1 when nothing has been clicked since construction or
     * the last cleanChoice. While it is -1, binding gives every row the unticked colours.
     */
    public int tempPosition = -1;

    /**
     * Positions of the ticked rows; a recycled check box takes its state from here.
     */
    private Set<Integer> checkedPositions = new HashSet<>();

    private OnItemChoice mOnItemChoice = null;

    public EvalutionReasonAdapter(Activity context, List<SuccessInfoBean517.ResultBean> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Resets tempPosition to -1, drops every tick and rebinds every row, so all rows fall back to
     * unchecked.
     */
    public void cleanChoice() {
        tempPosition = -1;
        checkedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * onChoice receives the value of a row that was just ticked, and onCancel the value of a row
     * that was just unticked.
     */
    public interface OnItemChoice{
        void onChoice(String value);

        void onCancel(String value);
    }

    public void setOnItemChoice(OnItemChoice listener){
        mOnItemChoice = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCBChoice;
        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            mCBChoice = (CheckBox) itemLayoutView.findViewById(R.id.tv_itemevalution_yyms);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id of each row is its adapter position.
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evalution_pj, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull EvalutionReasonAdapter.ViewHolder holder, final int position) {
        // The check box takes this row's state, so a recycled view carries none over from the row
        // it showed before, and the highlight follows it.
        holder.mCBChoice.setChecked(checkedPositions.contains(position));
        // A ticked row gets white text on timechoicefill_shape2. Every other row gets
        // color_val_83C582 text on recharge_shape1, so colours are set both ways on each bind.
        if (tempPosition != -1 && holder.mCBChoice.isChecked()) {
            holder.mCBChoice.setTextColor(context.getResources().getColor(R.color.white));
            holder.mCBChoice.setBackground(context.getResources().getDrawable(R.drawable.timechoicefill_shape2));
        } else {
            holder.mCBChoice.setTextColor(context.getResources().getColor(R.color.color_val_83C582));
            holder.mCBChoice.setBackground(context.getResources().getDrawable(R.drawable.recharge_shape1));
        }
        holder.mCBChoice.setText(list.get(position).getDictionaryValue());
        // Each bind installs a new listener that captures this row's position and holder,
        // replacing the listener left by the view's previous row.
        holder.mCBChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox has already toggled itself when onClick runs, so isChecked gives
                // the new state. notifyItemChanged only schedules the rebind, which happens on a
                // later layout pass, so the rebind sees both the updated tempPosition and the
                // updated set.
                notifyItemChanged(position);
                tempPosition = position;
                if (holder.mCBChoice.isChecked()) {
                    // A tick adds the position and reports onChoice; an untick removes it and
                    // reports onCancel. Adding a position that is already there leaves the set
                    // unchanged.
                    checkedPositions.add(position);
                    mOnItemChoice.onChoice(list.get(position).getDictionaryValue());
                } else {
                    checkedPositions.remove(position);
                    mOnItemChoice.onCancel(list.get(position).getDictionaryValue());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
