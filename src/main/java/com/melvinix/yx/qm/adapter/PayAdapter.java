/*
 * Lists payment choices, each with a title, a description, a type icon and a check mark taken from
 * its bean. The adapter never changes which bean is checked. A tap only reports the row's current
 * position to the listener set through setItemClickListener.
 */
package com.melvinix.yx.qm.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.PayListBean1;

import java.util.List;

/**
 * 支付
 */

public class PayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<PayListBean1> data;
    private ItemClickListener itemClickListener;

    /**
     * Only swaps the list reference; the adapter must be notified before the rows change.
     */
    public void setData(List<PayListBean1> data) {
        this.data = data;
    }

    public PayAdapter(List<PayListBean1> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay,parent,false);
        return new PayHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PayHolder payHolder = (PayHolder) holder;
        PayListBean1 bean = data.get(position);

        // Title and description are set only when not empty, so an empty value leaves the layout's
        // text, or the text of the row a recycled holder showed before.
        if (!TextUtils.isEmpty(bean.getPayTypeTitle())) {
            payHolder.title.setText(bean.getPayTypeTitle());
        }
        if (!TextUtils.isEmpty(bean.getPayTypeDesc())) {
            payHolder.desc.setText(bean.getPayTypeDesc());
        }
        // Types 1, 2 and 3 each pick an icon; any other type leaves the background the holder
        // already had.
        if (bean.getPayType() == 1) {
            payHolder.type.setBackgroundResource(R.mipmap.img_pay_wei);
        } else if (bean.getPayType() == 2) {
            payHolder.type.setBackgroundResource(R.mipmap.img_pay_zhi);
        } else if (bean.getPayType() == 3) {
            payHolder.type.setBackgroundResource(R.mipmap.img_pay_line);
        }

        if (bean.isCheck()) {
            payHolder.check.setBackgroundResource(R.mipmap.img_check);
        } else {
            payHolder.check.setBackgroundResource(R.mipmap.img_uncheck);
        }

        // getAdapterPosition is read at tap time rather than using the bound position, so the
        // value stays right after the list shifts. The listener must be set before a tap.
        payHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.itemClick(payHolder.getAdapterPosition());
            }
        });
    }

    class PayHolder extends RecyclerView.ViewHolder{
        private TextView title;
        private TextView desc;
        private ImageView type;
        private ImageView check;

        public PayHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.item_pay_title);
            desc = (TextView) itemView.findViewById(R.id.item_pay_desc);
            type = (ImageView) itemView.findViewById(R.id.item_pay_img);
            check = (ImageView) itemView.findViewById(R.id.item_pay_check);
        }
    }

    public void setItemClickListener(ItemClickListener listener){
        this.itemClickListener =listener;
    }

    public interface ItemClickListener{
        void itemClick(int position);
    }


}
