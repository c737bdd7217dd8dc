package com.melvinix.yx.qm.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.YinList1Bean;

import java.util.List;

public class YinLvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<YinList1Bean> data;

    public YinLvAdapter(List<YinList1Bean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yin_lv, parent, false);
        return new YinHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        YinHolder yinHolder = (YinHolder) holder;
        YinList1Bean bean = data.get(position);
        // Only hanzi of two or more characters fill the two name slots; shorter ones leave the
        // recycled holder's old text. With "ABC", name1 gets "A" and name2 gets "B", and the rest
        // is dropped.
        if (!TextUtils.isEmpty(bean.getHanzi()) && bean.getHanzi().length() > 1) {
            yinHolder.name1.setText(bean.getHanzi().substring(0, 1));
            yinHolder.name2.setText(bean.getHanzi().substring(1, 2));
        }
        // The split uses the full-width colon and keeps a trailing empty part, so "X：" gives an
        // empty content. Only arr[0] and arr[1] are read, so for "X：Y：Z" the part "Z" is dropped.
        // If there is no colon the fields are left untouched, so recycled rows keep their earlier
        // text.
        if (bean.getJieshi().contains("：")) {
            String[] arr = bean.getJieshi().split("：", -1);
            yinHolder.type.setText(arr[0]);
            yinHolder.content.setText(arr[1]);
            // Only the exact label "优" gets the green circle; any other label gets orange.
            if (arr[0].equals("优"))
                yinHolder.type.setBackgroundResource(R.drawable.circle_green);
            else
                yinHolder.type.setBackgroundResource(R.drawable.circle_orange);
        }
    }

    class YinHolder extends RecyclerView.ViewHolder {
        private TextView name1, name2, type, content;

        public YinHolder(View itemView) {
            super(itemView);
            name1 = (TextView) itemView.findViewById(R.id.item_yin_name1);
            name2 = (TextView) itemView.findViewById(R.id.item_yin_name2);
            type = (TextView) itemView.findViewById(R.id.item_yin_type);
            content = (TextView) itemView.findViewById(R.id.item_yin_content);
        }
    }
}
