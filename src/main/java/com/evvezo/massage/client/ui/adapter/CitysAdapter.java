/*
 * Binds a list of Citys to RecyclerView rows built from the platform's simple_list_item_1 layout.
 * Each row shows a city name, and a tap is passed to an optional listener together with the row's
 * position.
 */
package com.evvezo.massage.client.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvezo.massage.client.bean.Citys;

import java.util.List;

/**
 * One row a city name.
 */
public class CitysAdapter extends RecyclerView.Adapter<CitysAdapter.VH> {
    /**
     * Kept as the caller's own list, so changes the owner makes to it appear once the adapter is
     * notified.
     */
    private final List<Citys> citys;
    private final Activity context;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public CitysAdapter(List<Citys> citys, Activity context) {
        this.citys = citys;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        holder.name.setText(citys.get(position).getCityName());
        // A new click listener is attached on each bind. It reads the position when the tap
        // happens through getAdapterPosition, so a row that has moved reports where it is now. The
        // value can be RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setOnItemClickListener, or while the listener is null, are
                // dropped.
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return citys.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        final TextView name;

        VH(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}
