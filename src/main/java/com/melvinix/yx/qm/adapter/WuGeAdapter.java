/*
 * Shows a list of FiveListBean records, one row per bean, each row inflated from item_wu_ge and
 * filled by onBindViewHolder. The list is held by reference, so the row count and contents at each
 * bind are whatever that list holds at that moment.
 */
package com.melvinix.yx.qm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.FiveListBean;
import com.melvinix.yx.qm.util.UIUtil;

import java.util.List;

public class WuGeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FiveListBean> data;
    public WuGeAdapter(List<FiveListBean> data){
        this.data = data;
    }

    /**
     * Only swaps the reference. Rows already bound keep their old text until RecyclerView rebinds
     * them, which it does after one of the adapter's notify calls.
     */
    public void setData(List<FiveListBean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wu_ge,parent,false);
        return new WuGeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WuGeHolder wuGeHolder = (WuGeHolder)holder;
        FiveListBean bean = data.get(position);
        wuGeHolder.name.setText(bean.getCells());
        // Converting with String.valueOf keeps a numeric value away from the setText(int)
        // overload, which would look the number up as a string resource id.
        wuGeHolder.number.setText(String.valueOf(bean.getNums()));
        // The tip is the charge placed between two string resources; a charge of 5 shows the
        // name_list_zou text, then "5", then the name_list_you text.
        wuGeHolder.tip.setText(UIUtil.getString(R.string.name_list_zou)+bean.getCharge()+UIUtil.getString(R.string.name_list_you));
        wuGeHolder.content.setText(bean.getComments());
    }

    class WuGeHolder extends RecyclerView.ViewHolder {
        private TextView name,number,tip,content;
        public WuGeHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_ge_name);
            number = (TextView) itemView.findViewById(R.id.item_ge_number);
            tip = (TextView) itemView.findViewById(R.id.item_ge_tip);
            content = (TextView) itemView.findViewById(R.id.item_ge_content);
        }
    }
}
