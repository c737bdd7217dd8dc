/*
 * Shows a set of selectable text items, each highlighted by its bean's flag: white text on
 * check_red when the flag is set, black text on check_grey otherwise. The adapter never changes a
 * flag itself, so the highlight moves only when the beans change and the list is rebound. A tap
 * reports the current position to the listener given to setItemClickListener.
 */
package com.melvinix.yx.qm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.CheckBean;
import com.melvinix.yx.qm.util.UIUtil;

import java.util.List;

/**
 * 泡泡
 */

public class PopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<CheckBean> data;
    private ItemClickListener itemClickListener;

    /**
     * Only swaps the list reference; notify the adapter for the rows to change.
     */
    public void setData(List<CheckBean> data) {
        this.data = data;
    }

    public PopAdapter(Context context,List<CheckBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_common,parent,false);
        return new PopHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PopHolder popHolder = (PopHolder) holder;
        CheckBean bean = data.get(position);
        popHolder.content.setText(bean.getContent());
        // Both the colour and the background are set in each branch, so a recycled holder never
        // mixes the two looks.
        if (bean.isFlag()) {
            popHolder.content.setTextColor(UIUtil.getColor(R.color.color_white));
            popHolder.content.setBackgroundResource(R.drawable.check_red);
        } else {
            popHolder.content.setTextColor(UIUtil.getColor(R.color.color_black_text));
            popHolder.content.setBackgroundResource(R.drawable.check_grey);
        }
        popHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so it tracks the row after the list
                // shifts.
                itemClickListener.itemClick(popHolder.getAdapterPosition());
            }
        });
    }

    class PopHolder extends RecyclerView.ViewHolder{
        private TextView content;

        public PopHolder(View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.item_pop_com);
        }
    }

    public void setItemClickListener(ItemClickListener listener){
        this.itemClickListener =listener;
    }

    public interface ItemClickListener{
        void itemClick(int position);
    }

}
