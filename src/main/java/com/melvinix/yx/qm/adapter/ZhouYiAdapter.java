/*
 * Draws each string of the list as a row with three image-and-background bands whose look depends
 * on the string. onBindViewHolder labels rows 0 and 3, writes the string itself, then picks one of
 * eight fixed patterns and applies it band by band through showView. A string outside those eight
 * leaves the bands as the recycled holder last had them.
 */
package com.melvinix.yx.qm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.util.UIUtil;

import java.util.List;

public class ZhouYiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> data;

    public ZhouYiAdapter(List<String> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhou_yi, parent, false);
        return new ZhouHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZhouHolder zhouHolder = (ZhouHolder) holder;
        String temp = data.get(position);
        // Only positions 0 and 3 carry a label, taken from zhou_yong and zhou_ti. Every other row
        // hides it with INVISIBLE, which keeps the label's layout space, unlike GONE.
        if (position == 0) {
            zhouHolder.name1.setText(UIUtil.getString(R.string.zhou_yong));
            zhouHolder.name1.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            zhouHolder.name1.setText(UIUtil.getString(R.string.zhou_ti));
            zhouHolder.name1.setVisibility(View.VISIBLE);
        } else {
            zhouHolder.name1.setVisibility(View.INVISIBLE);
        }
        zhouHolder.name2.setText(temp);

        // Each branch passes three flags, one per band from iv1 to iv3, and one colour type shared
        // by all three bands. For example, "震" shows iv1 and iv2, hides iv3, and paints all three
        // bands color_green (type 2). Calling equals on the literal means a null entry simply
        // matches no branch.
        if ("兑".equals(temp)) {
            showView(zhouHolder.rl1, zhouHolder.iv1, true,1);
            showView(zhouHolder.rl2, zhouHolder.iv2, false,1);
            showView(zhouHolder.rl3, zhouHolder.iv3, false,1);
        } else if ("震".equals(temp)) {
            showView(zhouHolder.rl1, zhouHolder.iv1, true,2);
            showView(zhouHolder.rl2, zhouHolder.iv2, true,2);
            showView(zhouHolder.rl3, zhouHolder.iv3, false,2);
        } else if ("乾".equals(temp)) {
            showView(zhouHolder.rl1, zhouHolder.iv1, false,1);
            showView(zhouHolder.rl2, zhouHolder.iv2, false,1);
            showView(zhouHolder.rl3, zhouHolder.iv3, false,1);
        } else if ("巽".equals(temp)) {
            showView(zhouHolder.rl1, zhouHolder.iv1, false,2);
            showView(zhouHolder.rl2, zhouHolder.iv2, false,2);
            showView(zhouHolder.rl3, zhouHolder.iv3, true,2);
        } else if ("艮".equals(temp)) {
            showView(zhouHolder.rl1, zhouHolder.iv1, false,5);
            showView(zhouHolder.rl2, zhouHolder.iv2, true,5);
            showView(zhouHolder.rl3, zhouHolder.iv3, true,5);
        } else if ("离".equals(temp)) {
            showView(zhouHolder.rl1, zhouHolder.iv1, false,4);
            showView(zhouHolder.rl2, zhouHolder.iv2, true,4);
            showView(zhouHolder.rl3, zhouHolder.iv3, false,4);
        } else if ("坎".equals(temp)) {
            showView(zhouHolder.rl1, zhouHolder.iv1, true,3);
            showView(zhouHolder.rl2, zhouHolder.iv2, false,3);
            showView(zhouHolder.rl3, zhouHolder.iv3, true,3);
        } else if ("坤".equals(temp)) {
            showView(zhouHolder.rl1, zhouHolder.iv1, true,5);
            showView(zhouHolder.rl2, zhouHolder.iv2, true,5);
            showView(zhouHolder.rl3, zhouHolder.iv3, true,5);
        }
    }

    /**
     * Sets img to VISIBLE when flag is true and to GONE otherwise, then sets one colour resource
     * as the layout background: 1 orange1, 2 green, 3 blue1, 4 red4, 5 zong. Any other type leaves
     * the background unchanged.
     */
    private void showView(RelativeLayout layout, ImageView img, boolean flag,int type) {
        if(flag)
            img.setVisibility(View.VISIBLE);
        else
            img.setVisibility(View.GONE);
        if(type == 1)
            layout.setBackgroundResource(R.color.color_orange1);
        else if(type == 2)
            layout.setBackgroundResource(R.color.color_green);
        else if(type == 3)
            layout.setBackgroundResource(R.color.color_blue1);
        else if(type == 4)
            layout.setBackgroundResource(R.color.color_red4);
        else if(type == 5)
            layout.setBackgroundResource(R.color.color_zong);
    }

    /**
     * Holds the two labels and the three band pairs; rlN and ivN with the same number are always
     * passed to showView together.
     */
    class ZhouHolder extends RecyclerView.ViewHolder {
        private TextView name1, name2;
        private ImageView iv1, iv2, iv3;
        private RelativeLayout rl1, rl2, rl3;

        public ZhouHolder(View itemView) {
            super(itemView);
            name1 = (TextView) itemView.findViewById(R.id.item_zhou_text1);
            name2 = (TextView) itemView.findViewById(R.id.item_zhou_text2);
            iv1 = (ImageView) itemView.findViewById(R.id.item_zhou_iv1);
            iv2 = (ImageView) itemView.findViewById(R.id.item_zhou_iv2);
            iv3 = (ImageView) itemView.findViewById(R.id.item_zhou_iv3);
            rl1 = (RelativeLayout) itemView.findViewById(R.id.item_zhou_rl1);
            rl2 = (RelativeLayout) itemView.findViewById(R.id.item_zhou_rl2);
            rl3 = (RelativeLayout) itemView.findViewById(R.id.item_zhou_rl3);
        }
    }
}
