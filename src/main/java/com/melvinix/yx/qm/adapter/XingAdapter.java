/*
 * Shows XingListBean records as name-and-content rows inflated from item_xing; the row count is
 * the list size, and each bind reads the bean at its position.
 */
package com.melvinix.yx.qm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.XingListBean;

import java.util.List;

public class XingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<XingListBean> data;

    /**
     * There is no setter, so new data means changing this same list or building a new adapter.
     */
    public XingAdapter(List<XingListBean> data){
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xing,parent,false);
        return new XingHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        XingHolder xingHolder = (XingHolder)holder;
        // Both texts are reset on every bind, so a recycled holder never shows another row's data.
        xingHolder.name.setText(data.get(position).getName());
        xingHolder.content.setText(data.get(position).getContent());
    }

    class XingHolder extends RecyclerView.ViewHolder{
        private TextView name,content;

        public XingHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_xing_name);
            content = (TextView) itemView.findViewById(R.id.item_xing_content);
        }
    }
}
