/*
 * Renders WordExplain1Bean entries as explanation blocks, each showing the word, a five-column
 * grid of its content through TableAdapter, and its description strings as numbered items through
 * NameWordAdapter in a FlowLayoutManager. onBindViewHolder builds fresh child adapters and layout
 * managers for both nested lists on every bind. NameExplainHolder finds the views and adds the
 * grid divider. The stored Context is used only to build the grid's layout manager.
 */
package com.melvinix.yx.qm.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.WordExplain1Bean;
import com.melvinix.yx.qm.bean.WordExplainBean;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.view.DividerGridItemDecoration;
import com.melvinix.yx.qm.view.FlowLayoutManager;
import com.melvinix.yx.qm.view.NestedRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NameExplainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<WordExplain1Bean> data;
    private Context context;

    public NameExplainAdapter(Context context, List<WordExplain1Bean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Only the list reference is swapped, so notify the adapter afterwards for the rows to be
     * rebound.
     */
    public void setData(List<WordExplain1Bean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word_explain1,
                parent, false);
        return new NameExplainHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NameExplainHolder explainHolder = (NameExplainHolder) holder;
        WordExplain1Bean bean = data.get(position);
        explainHolder.word.setText(bean.getWord());
        // The divider line is hidden only under the last row, and it is set both ways because
        // holders are recycled between positions.
        if (position == data.size() - 1) {
            explainHolder.line.setVisibility(View.GONE);
        } else {
            explainHolder.line.setVisibility(View.VISIBLE);
        }
        TableAdapter adapter = new TableAdapter(bean.getContent());
        // Both scroll directions are turned off, so the grid does not scroll on its own and scroll
        // gestures are left to the outer list.
        explainHolder.content.setLayoutManager(new GridLayoutManager(context, 5) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        explainHolder.content.setAdapter(adapter);
        // Each description becomes a WordExplainBean numbered from 1 in list order, so
        // descriptions ['x', 'y'] give (1, 'x') and (2, 'y'). An empty list gives an empty item
        // list.
        List<String> temp = data.get(position).getDecs();
        List<WordExplainBean> tempList = new ArrayList<>();
        for (int i = 0; i < temp.size(); i++) {
            WordExplainBean explainBean = new WordExplainBean();
            explainBean.setWord(String.valueOf(i + 1));
            explainBean.setContent(temp.get(i));
            tempList.add(explainBean);
        }
        // The new adapter and flow layout manager replace the ones left from the holder's previous
        // row.
        NameWordAdapter wordAdapter = new NameWordAdapter(tempList, true);
        FlowLayoutManager manager1 = new FlowLayoutManager();
        explainHolder.desc.setLayoutManager(manager1);
        explainHolder.desc.setAdapter(wordAdapter);
    }

    class NameExplainHolder extends RecyclerView.ViewHolder {
        private View line;
        private TextView word;
        private RecyclerView content;
        private NestedRecyclerView desc;

        public NameExplainHolder(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.item_explain_line);
            word = (TextView) itemView.findViewById(R.id.item_explain_word);
            content = (RecyclerView) itemView.findViewById(R.id.item_explain_list);
            // The grid's decoration is added once per holder, so rebinding a recycled holder adds
            // no further copy.
            content.addItemDecoration(new DividerGridItemDecoration(5, UIUtil.dipToPx(0.5f), true));
            desc = (NestedRecyclerView) itemView.findViewById(R.id.item_explain_list1);
        }
    }
}
