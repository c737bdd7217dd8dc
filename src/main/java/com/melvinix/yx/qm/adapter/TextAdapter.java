/*
 * Shows one string per row in item_text, first removing every \r\n pair from the string.
 */
package com.melvinix.yx.qm.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvinix.yx.qm.R;

import java.util.List;

/**
 * 共用文本
 */

public class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<String> content;

    /**
     * Keeps the given list itself and has no setter. New rows need either a new adapter or a
     * change to this same list followed by a notify.
     */
    public TextAdapter(List<String> content) {
        this.content = content;
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text,parent,false);
        return new TextHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextHolder textHolder = (TextHolder) holder;
        // Empty or null entries clear the text, so a reused holder keeps none of the row it
        // showed before.
        if ( !TextUtils.isEmpty(content.get(position))) {
           // Only the two-character pair \r\n is removed; a lone \n or \r stays. So "a\r\nb" shows
           // as "ab", while "a\nb" keeps its line break.
           if (content.get(position).contains("\r\n")) {
               textHolder.name.setText(content.get(position).replace("\r\n",""));
           } else {
               textHolder.name.setText(content.get(position));
           }
        } else {
            textHolder.name.setText("");
        }
    }

    class TextHolder extends RecyclerView.ViewHolder{
        private TextView name;

        public TextHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_com_text);
        }
    }
}
