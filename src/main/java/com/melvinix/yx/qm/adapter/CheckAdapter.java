/*
 * Binds CheckBean items to rows with a single TextView, showing the content white on a red
 * background when the item's flag is set and dark on grey otherwise. The RecyclerView calls
 * getItemCount, onCreateViewHolder and onBindViewHolder, and each tap is forwarded as the holder's
 * current adapter position to the listener from setItemClickListener.
 */
package com.melvinix.yx.qm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.CheckBean;
import com.melvinix.yx.qm.util.UIUtil;

import java.util.List;

public class CheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CheckBean> data;
    private ItemClickListener itemClickListener;

    public CheckAdapter(List<CheckBean> data) {
        this.data = data;
    }

    /**
     * Only the list reference is replaced, with no notification, so call a notify method
     * afterwards for the RecyclerView to redraw.
     */
    public void setData(List<CheckBean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_com_word, parent, false);
        return new CheckHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CheckHolder checkHolder = (CheckHolder) holder;
        CheckBean bean = data.get(position);
        checkHolder.content.setText(bean.getContent());
        // Colour and background are set in both branches, since holders are reused across rows
        // whose flags differ.
        if (bean.isFlag()) {
            checkHolder.content.setTextColor(UIUtil.getColor(R.color.color_white));
            checkHolder.content.setBackgroundResource(R.drawable.check_red1);
        } else {
            checkHolder.content.setTextColor(UIUtil.getColor(R.color.color_black_text));
            checkHolder.content.setBackgroundResource(R.drawable.check_grey);
        }
        checkHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read when the tap happens, so the index stays right after
                // items are inserted or removed.
                itemClickListener.itemClick(checkHolder.getAdapterPosition());
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void itemClick(int position);
    }

    class CheckHolder extends RecyclerView.ViewHolder {
        private TextView content;

        public CheckHolder(View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.item_com_word);
        }
    }
}
