/*
 * Shows image-and-label items from two parallel lists and reports taps through an
 * ItemClickListener set from outside. Row i takes its background drawable from url[i] and its
 * label from name[i]. The count comes from name, so url must hold at least as many entries.
 */
package com.melvinix.yx.qm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvinix.yx.qm.R;

import java.util.List;

public class XiaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> name;
    private List<Integer> url;
    private ItemClickListener itemClickListener;

    /**
     * The drawable ids come first and the labels second, the reverse of the order the fields are
     * declared in.
     */
    public XiaoAdapter(List<Integer> url, List<String> name) {
        this.url = url;
        this.name = name;
    }

    @Override
    public int getItemCount() {
        return name.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xiao, parent, false);
        return new XiaoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        XiaoHolder xiaoHolder = (XiaoHolder) holder;
        // The Integer is used as a drawable resource id.
        xiaoHolder.image.setBackgroundResource(url.get(position));
        xiaoHolder.name.setText(name.get(position));
        // Each bind attaches a fresh listener that replaces the old one. getAdapterPosition
        // reports the row's position at click time rather than the bound position, so it stays
        // correct after items move. It can be RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        xiaoHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setItemClickListener must be called before any tap, since the listener is used
                // here without a check.
                itemClickListener.itemClick(xiaoHolder.getAdapterPosition());
            }
        });
    }

    class XiaoHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView image;

        public XiaoHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_xiao_name);
            image = (ImageView) itemView.findViewById(R.id.item_xiao_img);
        }
    }



    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        void itemClick(int position);
    }
}
