/*
 * Lists HisTodayBean titles with one TextView per row and shows an image on the first row only.
 * The RecyclerView calls getItemCount, onCreateViewHolder and onBindViewHolder in turn. A tap
 * passes the row's current adapter position to the listener registered with setItemClickListener.
 */
package com.melvinix.yx.qm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.HisTodayBean;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HisTodayBean> data;
    private ItemClickListener itemClickListener;

    public HistoryAdapter(List<HisTodayBean> data) {
        this.data = data;
    }

    /**
     * Only the list reference is swapped, so the caller must notify the adapter for the rows to be
     * rebound.
     */
    public void setData(List<HisTodayBean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history,
                parent, false);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HistoryHolder historyHolder = (HistoryHolder) holder;
        // Visibility is set both ways because a holder first bound at position 0 may be reused
        // further down, where the image has to be hidden again.
        if (position == 0) {
            historyHolder.img.setVisibility(View.VISIBLE);
        } else {
            historyHolder.img.setVisibility(View.GONE);
        }
        historyHolder.content.setText(data.get(position).getTitle());
        historyHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the position at click time keeps it correct after the list shifts.
                itemClickListener.itemClick(historyHolder.getAdapterPosition());
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void itemClick(int position);
    }

    class HistoryHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView content;

        public HistoryHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.item_his_img);
            content = (TextView) itemView.findViewById(R.id.item_his_text);
        }
    }
}
