/*
 * Shows word and explanation rows in one of two styles, chosen by flag for the whole list. setData
 * replaces the list and the style together, and every bind reads the current flag.
 */
package com.melvinix.yx.qm.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.WordExplainBean;

import java.util.List;

/**
 * 名字汉字详解解说
 */

public class NameWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<WordExplainBean> data;
    private boolean flag;

    public NameWordAdapter(List<WordExplainBean> data, boolean flag) {
        this.data = data;
        this.flag = flag;
    }

    /**
     * Swaps the list and the style only; visible rows change once the adapter is notified.
     */
    public void setData(List<WordExplainBean> data, boolean flag) {
        this.data = data;
        this.flag = flag;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word_explain,parent,false);
        return new NameWordHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NameWordHolder wordHolder = (NameWordHolder) holder;
        wordHolder.content.setText(data.get(position).getContent());
        // Each branch sets text, typeface, background and the show view, so a recycled holder
        // keeps nothing of the other style. With flag false, a word "x" appears as "x : " in bold
        // on white. With flag true, it appears plain on circle_text_bg with show visible.
        if (flag) {
            wordHolder.word.setText(data.get(position).getWord());
            wordHolder.word.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            wordHolder.word.setBackgroundResource(R.drawable.circle_text_bg);
            wordHolder.show.setVisibility(View.VISIBLE);
        } else {
            wordHolder.word.setText(data.get(position).getWord() + " : ");
            wordHolder.word.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            wordHolder.word.setBackgroundResource(R.color.color_white);
            wordHolder.show.setVisibility(View.GONE);
        }
    }

    class NameWordHolder extends RecyclerView.ViewHolder{
        private View show;
        private TextView word;
        private TextView content;

        public NameWordHolder(View itemView) {
            super(itemView);
            show = itemView.findViewById(R.id.item_word_show);
            word = (TextView) itemView.findViewById(R.id.item_word_word);
            content = (TextView) itemView.findViewById(R.id.item_word_content);
        }
    }

}
