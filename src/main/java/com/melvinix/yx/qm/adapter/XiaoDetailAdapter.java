/*
 * Shows XingDetListBean records as title-and-content rows, with the item_x_det_show image visible
 * only in the first row.
 */
package com.melvinix.yx.qm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.XingDetListBean;

import java.util.List;

public class XiaoDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<XingDetListBean> data;

    /**
     * Keeps the caller's list as it is; its size at each call is the row count.
     */
    public XiaoDetailAdapter(List<XingDetListBean> data)
    {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xiao_detail,parent,false);
        return new XiaoDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        XiaoDetailHolder detailHolder = (XiaoDetailHolder)holder;
        XingDetListBean bean = data.get(position);
        // Both branches are needed because holders are recycled: without the GONE branch, a holder
        // reused from position 0 would keep showing the image. GONE also removes the image's space
        // from the layout.
        if(position == 0)
            detailHolder.show.setVisibility(View.VISIBLE);
        else
            detailHolder.show.setVisibility(View.GONE);
        detailHolder.title.setText(bean.getTitle());
        detailHolder.content.setText(bean.getContent());
    }

    class XiaoDetailHolder extends RecyclerView.ViewHolder{
        private ImageView show;
        private TextView title,content;
        public XiaoDetailHolder(View itemView) {
            super(itemView);
            show = (ImageView) itemView.findViewById(R.id.item_x_det_show);
            title = (TextView) itemView.findViewById(R.id.item_x_det_title);
            content = (TextView) itemView.findViewById(R.id.item_x_det_content);
        }
    }
}
