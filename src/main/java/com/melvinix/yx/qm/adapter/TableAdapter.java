/*
 * Shows one text cell per bean, drawn bold when the bean's flag is set and normal otherwise.
 */
package com.melvinix.yx.qm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.CheckBean;

import java.util.List;

/**
 * 表格
 */

public class TableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<CheckBean> data;

    /**
     * Only swaps the list reference; the table redraws once the adapter is notified.
     */
    public void setData(List<CheckBean> data) {
        this.data = data;
    }

    public TableAdapter(List<CheckBean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table,parent,false);
        return new TableHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TableHolder tableHolder = (TableHolder) holder;
        CheckBean bean = data.get(position);
        // Fake bold is set on the TextView's paint, which stays with a recycled holder. That is
        // why it is set to false explicitly as well as to true.
        if (bean.isFlag()){
            tableHolder.content.getPaint().setFakeBoldText(true);
        } else {
            tableHolder.content.getPaint().setFakeBoldText(false);
        }
        tableHolder.content.setText(bean.getContent());
    }

    class TableHolder extends RecyclerView.ViewHolder{
        private TextView content;

        public TableHolder(View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.item_table_content);
        }
    }
}
