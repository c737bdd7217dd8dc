/*
 * Shows tool entries, each an icon and a label, from two parallel lists. Index i of url holds a
 * drawable resource id and index i of name holds the label. The row count comes from name alone,
 * so url needs at least as many entries. A tap reports the row's current position to the listener
 * given to setItemClickListener.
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

/**
 * 工具
 */

public class ToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private ItemClickListener itemClickListener;

    private List<Integer> url;
    private List<String> name;

    public ToolAdapter(List<Integer> url, List<String> name) {
        this.url = url;
        this.name = name;
    }

    @Override
    public int getItemCount() {
        return name.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool,parent,false);
        return new ToolHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ToolHolder toolHolder = (ToolHolder) holder;
        // The resource id is applied as the image's background, not as its src.
        toolHolder.image.setBackgroundResource(url.get(position));
        toolHolder.name.setText(name.get(position));
        toolHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects any shift in the list; a
                // listener must be set first.
                itemClickListener.itemClick(toolHolder.getAdapterPosition());
            }
        });
    }

    class ToolHolder extends RecyclerView.ViewHolder{
        private TextView name;
        private ImageView image;

        public ToolHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_tool_name);
            image = (ImageView) itemView.findViewById(R.id.item_tool_img);
        }
    }

    public void setItemClickListener(ItemClickListener listener){
        this.itemClickListener =listener;
    }

    public interface ItemClickListener{
        void itemClick(int position);
    }
}
