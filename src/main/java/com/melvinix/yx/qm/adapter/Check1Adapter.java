/*
 * Shows a selectable list in which each row pairs a CheckBean's content with the string at the
 * same index of a second list. Selected rows are painted white on a red background and the rest
 * dark on grey. The RecyclerView drives getItemCount, onCreateViewHolder and onBindViewHolder in
 * turn. A tap reports the holder's current position to the listener given through
 * setItemClickListener, which has to be set before any row is tapped.
 */
package com.melvinix.yx.qm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.CheckBean;
import com.melvinix.yx.qm.util.UIUtil;

import java.util.List;

public class Check1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This list sets the row count, and data is read at the same index, so data needs at least as
     * many entries as this list.
     */
    private List<CheckBean> list;
    private List<String> data;
    private ItemClickListener itemClickListener;

    public Check1Adapter(List<String> data, List<CheckBean> list) {
        this.data = data;
        this.list = list;
    }

    /**
     * Only the references are swapped, so the caller has to notify the adapter afterwards for
     * visible rows to be rebound.
     */
    public void setData(List<String> data, List<CheckBean> list) {
        this.data = data;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_com_word1,
                parent, false);
        return new Check1Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Check1Holder check1Holder = (Check1Holder) holder;
        CheckBean bean = list.get(position);
        String temp = data.get(position);
        check1Holder.text1.setText(bean.getContent());
        check1Holder.text2.setText(temp);
        // Both branches set every colour and background, because a recycled holder still carries
        // the look of the row it showed before.
        if (bean.isFlag()) {
            check1Holder.text1.setTextColor(UIUtil.getColor(R.color.color_white));
            check1Holder.text2.setTextColor(UIUtil.getColor(R.color.color_white));
            check1Holder.show.setBackgroundResource(R.drawable.check_red1);
        } else {
            check1Holder.text1.setTextColor(UIUtil.getColor(R.color.color_black_text));
            check1Holder.text2.setTextColor(UIUtil.getColor(R.color.color_black_text));
            check1Holder.show.setBackgroundResource(R.drawable.check_grey);
        }
        check1Holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it stays right for rows that moved after binding.
                itemClickListener.itemClick(check1Holder.getAdapterPosition());
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void itemClick(int position);
    }

    class Check1Holder extends RecyclerView.ViewHolder {
        private LinearLayout show;
        private TextView text1;
        private TextView text2;

        public Check1Holder(View itemView) {
            super(itemView);
            show = (LinearLayout) itemView.findViewById(R.id.item_word1_show);
            text1 = (TextView) itemView.findViewById(R.id.item_word1_text1);
            text2 = (TextView) itemView.findViewById(R.id.item_word1_text2);
        }
    }
}
