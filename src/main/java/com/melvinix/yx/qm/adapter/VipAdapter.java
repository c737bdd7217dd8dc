/*
 * Shows membership offers from VipListBean entries. Each row has a title, the current price, the
 * source price struck through, a description split over up to two text views, and a purchase type.
 * Only the first row shows the show marker. A tap reports the row's current position to the
 * listener given to setItemClickListener.
 */
package com.melvinix.yx.qm.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.VipListBean;
import com.melvinix.yx.qm.util.SetUtil;

import java.util.List;

/**
 * vip
 */

public class VipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private ItemClickListener itemClickListener;
    private List<VipListBean> data;

    public VipAdapter(List<VipListBean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip,parent,false);
        return new VipHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VipHolder vipHolder = (VipHolder) holder;
        VipListBean bean = data.get(position);
        // Only position 0 gets the marker; the else branch clears it on recycled holders.
        if (position == 0) {
            vipHolder.show.setVisibility(View.VISIBLE);
        } else {
            vipHolder.show.setVisibility(View.GONE);
        }
        vipHolder.title.setText(bean.getAuthTitle());
        // Both prices go through SetUtil.leaveTwoDouNum and get a "¥ " prefix.
        vipHolder.newPrice.setText("¥ "+ SetUtil.leaveTwoDouNum(bean.getPrice()));
        vipHolder.oldPrice.setText("¥ "+ SetUtil.leaveTwoDouNum(bean.getSourcePrice()));
        // The strike-through flag is OR-ed onto the existing paint flags, so other flags stay and
        // setting it again on a recycled holder changes nothing.
        vipHolder.oldPrice.setPaintFlags(vipHolder.oldPrice.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
        // getDesc must not be null. A trimmed description containing a space is split on single
        // spaces. "A B" puts "A" in content1 and "B" in content, "A B C" drops "C", and "A  B"
        // puts an empty string in content. Without a space, content1 is hidden and content gets
        // the untrimmed description.
        if (bean.getDesc().trim().contains(" ")) {
            String[] arr = bean.getDesc().trim().split(" ");
            vipHolder.content1.setVisibility(View.VISIBLE);
            vipHolder.content1.setText(arr[0]);
            vipHolder.content.setText(arr[1]);
        } else {
            vipHolder.content1.setVisibility(View.GONE);
            vipHolder.content.setText(bean.getDesc());
        }

        vipHolder.type.setText(bean.getPurchaseType());

        vipHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time; the listener must be set before any row is
                // tapped.
                itemClickListener.itemClick(vipHolder.getAdapterPosition());
            }
        });
    }

    class VipHolder extends RecyclerView.ViewHolder{
        private ImageView show;
        private TextView title;
        private TextView newPrice;
        private TextView oldPrice;
        private TextView content1;
        private TextView content;
        private TextView type;

        public VipHolder(View itemView) {
            super(itemView);
            show = (ImageView) itemView.findViewById(R.id.item_vip_show);
            title = (TextView) itemView.findViewById(R.id.item_vip_title);
            newPrice = (TextView) itemView.findViewById(R.id.item_vip_newPrice);
            oldPrice = (TextView) itemView.findViewById(R.id.item_vip_oldPrice);
            content1 = (TextView) itemView.findViewById(R.id.item_vip_content1);
            content = (TextView) itemView.findViewById(R.id.item_vip_content);
            type = (TextView) itemView.findViewById(R.id.item_vip_type);
        }
    }

    public void setItemClickListener(ItemClickListener listener){
        this.itemClickListener =listener;
    }

    public interface ItemClickListener{
        void itemClick(int position);
    }

}
