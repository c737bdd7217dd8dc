/*
 * Shows ZhouBean titles as tappable rows and forwards each tap, by position, to an
 * ItemClickListener set from outside. setItemClickListener has to be called before the first tap,
 * since onClick uses the listener without a null check.
 */
package com.melvinix.yx.qm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.ZhouBean;

import java.util.List;

public class ZhouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ZhouBean> data;
    /**
     * Null until setItemClickListener is called.
     */
    private ItemClickListener itemClickListener;

    public ZhouAdapter(List<ZhouBean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhou, parent, false);
        return new ZhouHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZhouHolder zhouHolder = (ZhouHolder) holder;
        ZhouBean bean = data.get(position);
        zhouHolder.content.setText(bean.getTitle());
        // Each rebind attaches a new anonymous listener that replaces the old one.
        // getAdapterPosition gives the position at tap time, which can differ from the bound
        // position after moves, and is -1 (NO_POSITION) while the row is being removed.
        zhouHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.itemClick(zhouHolder.getAdapterPosition());
            }
        });
    }

    class ZhouHolder extends RecyclerView.ViewHolder {
        private TextView content;

        public ZhouHolder(View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.item_zhou_title);
        }
    }



    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        void itemClick(int position);
    }
}
