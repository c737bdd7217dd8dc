/*
 * Shows pairs of strings from two parallel lists as rows, with key[i] as the name and value[i] as
 * the content.
 */
package com.melvinix.yx.qm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvinix.yx.qm.R;

import java.util.List;

public class XiongJiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> key;
    private List<String> value;
    public XiongJiAdapter(List<String> key,List<String> value){
        this.key = key;
        this.value = value;
    }

    /**
     * Replaces both lists together so their indexes stay aligned; nothing is redrawn until the
     * adapter is notified.
     */
    public void setData(List<String> key, List<String> value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int getItemCount() {
        // The count comes from value, so key needs at least value.size() entries or binding throws
        // IndexOutOfBoundsException. Extra keys are never shown; for example, 3 keys and 2 values
        // show 2 rows.
        return value.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ji_xiong,parent,false);
        return new XiongJiHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        XiongJiHolder xiongJiHolder = (XiongJiHolder)holder;
        xiongJiHolder.name.setText(key.get(position));
        xiongJiHolder.content.setText(value.get(position));
    }

    class XiongJiHolder extends RecyclerView.ViewHolder {
        private TextView name,content;
        public XiongJiHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_jx_name);
            content = (TextView) itemView.findViewById(R.id.item_jx_content);
        }
    }
}
