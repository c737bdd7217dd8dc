/*
 * Shows a list of name rows followed by one footer row that reports loading progress. getItemCount
 * adds one slot for the footer, and getItemViewType marks the last position as the footer.
 * onCreateViewHolder and onBindViewHolder then pick the layout and the filling by that type. Each
 * name row splits three parallel comma-separated strings from its bean into up to four slots.
 * setLoadState changes what the footer shows and redraws the list, and a tap on a name row passes
 * its current position to the listener given to setItemClickListener.
 */
package com.melvinix.yx.qm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.NameListBean;
import com.melvinix.yx.qm.util.UIUtil;

import java.util.List;

/**
 * 名字列表
 */

public class NameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<NameListBean> data;

    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;  //footer类型
    /**
     * Starts equal to LOADING_COMPLETE, so until setLoadState is called the footer shows its
     * spinner and text invisible and its end view gone.
     */
    private int loadState = 2;//底部加载状态
    /**
     * These are the values setLoadState expects; any other value matches no case in
     * onBindViewHolder, so the footer keeps the visibility it had.
     */
    public final int LOADING = 1;   //正在加载
    public final int LOADING_COMPLETE = 2;  //加载完毕
    public final int LOADING_END = 3;   //结束
    private ItemClickListener itemClickListener;

    /**
     * Only swaps the list reference; rows on screen change only once the adapter is notified, for
     * example through setLoadState.
     */
    public void setData(List<NameListBean> data) {
        this.data = data;
    }

    public NameListAdapter(Context context, List<NameListBean> data) {
        this.context =context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer: with 3 beans the count is 4 and position 3 is the footer,
        // so an empty list still shows the footer alone.
        return data.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        return position+1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType yields only TYPE_ITEM or TYPE_FOOTER, so one of the two branches below
        // always sets the holder.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_name_list,parent,false);
            holder = new NameListHolder(view);
        } else if (viewType == TYPE_FOOTER){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_footer,parent,false);
            holder = new FootViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NameListHolder) {
            final NameListHolder listHolder = (NameListHolder) holder;
            NameListBean bean = data.get(position);
            // The three strings are parallel lists, and part i of each belongs to slot i. Slots 1
            // and 2 are read without a length check, so each string needs at least two parts.
            // Slots 3 and 4 follow the length of the name string, and the other two strings must
            // then have as many parts.
            String[] nameArr = bean.getXingMing().split(",");
            String[] pinArr = bean.getPingYin().split(",");
            String[] wuArr = bean.getWuXing().split(",");

            // The show image marks only the first row.
            if (position ==0) {
                listHolder.show.setVisibility(View.VISIBLE);
            } else {
                listHolder.show.setVisibility(View.GONE);
            }
            listHolder.pin1.setText(showView(pinArr[0],null));
            listHolder.name1.setText(showView(nameArr[0],null));
            listHolder.wu1.setText(showView(wuArr[0],null));
            listHolder.pin2.setText(showView(pinArr[1],null));
            listHolder.name2.setText(showView(nameArr[1],null));
            listHolder.wu2.setText(showView(wuArr[1],null));
            // Slots 3 and 4 are hidden before the length checks so that a recycled holder which
            // last showed a longer name does not keep them. For example, "a,b,c" shows slot 3 and
            // leaves slot 4 hidden.
            listHolder.ll_name3.setVisibility(View.GONE);
            listHolder.ll_name4.setVisibility(View.GONE);
            if (nameArr.length > 2) {
                listHolder.ll_name3.setVisibility(View.VISIBLE);
                listHolder.pin3.setText(showView(pinArr[2],null));
                listHolder.name3.setText(showView(nameArr[2],null));
                listHolder.wu3.setText(showView(wuArr[2],null));
                if (nameArr.length >3) {
                    listHolder.ll_name4.setVisibility(View.VISIBLE);
                    listHolder.pin4.setText(showView(pinArr[3],null));
                    listHolder.name4.setText(showView(nameArr[3],null));
                    listHolder.wu4.setText(showView(wuArr[3],null));
                }
            }

            // An empty score falls back to the name_list_ping1 string through showView.
            listHolder.ping.setText(showView(bean.getScore(), UIUtil.getString(R.string.name_list_ping1)));

            if (!TextUtils.isEmpty(bean.getWords())) {
                listHolder.yi.setText(bean.getWords());
                listHolder.yi.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the space of yi in the layout whether or not
                // the bean has words.
                listHolder.yi.setVisibility(View.INVISIBLE);
            }

            // The position is read at tap time with getAdapterPosition, so it stays right after
            // rows before it are added or removed. A listener must be set before any row is
            // tapped.
            listHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.itemClick(listHolder.getAdapterPosition());
                }
            });

        } else {
            // Any holder that is not a name row is the footer, so this cast holds as long as only
            // these two types exist.
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            switch (loadState) {
                case LOADING: //正在加载
                    footViewHolder.pbLoading.setVisibility(View.VISIBLE);
                    footViewHolder.tvLoading.setVisibility(View.VISIBLE);
                    footViewHolder.llEnd.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE: //加载完成
                    footViewHolder.pbLoading.setVisibility(View.INVISIBLE);
                    footViewHolder.tvLoading.setVisibility(View.INVISIBLE);
                    footViewHolder.llEnd.setVisibility(View.GONE);
                    break;
                case LOADING_END: //加载到底
                    footViewHolder.pbLoading.setVisibility(View.GONE);
                    footViewHolder.tvLoading.setVisibility(View.GONE);
                    footViewHolder.llEnd.setVisibility(View.VISIBLE);
                    break;
            }

        }
    }

    /**
     * Returns data when it is not empty, else value when that is not empty, else an empty string.
     * For example, ("", "x") gives "x" and (null, null) gives "", so setText never receives null
     * from here.
     */
    private String showView(String data, String value){
        String type = "";
        if (TextUtils.isEmpty(data)) {
            if (!TextUtils.isEmpty(value)) {
                type = value;
            }
        } else {
            type = data;
        }
        return type;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, not only the footer.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    class FootViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar pbLoading;
        private TextView tvLoading;
        private LinearLayout llEnd;

        FootViewHolder(View itemView) {
            super(itemView);
            pbLoading = (ProgressBar) itemView.findViewById(R.id.pb_loading);
            tvLoading = (TextView) itemView.findViewById(R.id.tv_loading);
            llEnd = (LinearLayout) itemView.findViewById(R.id.ll_end);
        }
    }

    /**
     * Slots 1 and 2 are always visible; slots 3 and 4 sit inside ll_name3 and ll_name4 so each can
     * be hidden as a whole.
     */
    class NameListHolder extends RecyclerView.ViewHolder{
        private ImageView show;
        private TextView pin1;
        private TextView name1;
        private TextView wu1;
        private TextView pin2;
        private TextView name2;
        private TextView wu2;
        private LinearLayout ll_name3;
        private TextView pin3;
        private TextView name3;
        private TextView wu3;
        private LinearLayout ll_name4;
        private TextView pin4;
        private TextView name4;
        private TextView wu4;
        private TextView ping;
        private LinearLayout ll_yi;
        private TextView yi;

        public NameListHolder(View itemView) {
            super(itemView);
            show = (ImageView) itemView.findViewById(R.id.item_name_show);

            pin1 = (TextView) itemView.findViewById(R.id.item_name_pin1);
            name1 = (TextView) itemView.findViewById(R.id.item_name_name1);
            wu1 = (TextView) itemView.findViewById(R.id.item_name_wu1);

            pin2 = (TextView) itemView.findViewById(R.id.item_name_pin2);
            name2 = (TextView) itemView.findViewById(R.id.item_name_name2);
            wu2 = (TextView) itemView.findViewById(R.id.item_name_wu2);

            ll_name3 = (LinearLayout) itemView.findViewById(R.id.item_name_word3);
            pin3 = (TextView) itemView.findViewById(R.id.item_name_pin3);
            name3 = (TextView) itemView.findViewById(R.id.item_name_name3);
            wu3 = (TextView) itemView.findViewById(R.id.item_name_wu3);

            ll_name4 = (LinearLayout) itemView.findViewById(R.id.item_name_word4);
            pin4 = (TextView) itemView.findViewById(R.id.item_name_pin4);
            name4 = (TextView) itemView.findViewById(R.id.item_name_name4);
            wu4 = (TextView) itemView.findViewById(R.id.item_name_wu4);

            ping = (TextView) itemView.findViewById(R.id.item_name_ping);
            ll_yi = (LinearLayout) itemView.findViewById(R.id.ll_yi);
            yi = (TextView) itemView.findViewById(R.id.item_name_yi);
        }
    }

    public void setItemClickListener(ItemClickListener listener){
        this.itemClickListener =listener;
    }

    public interface ItemClickListener{
        void itemClick(int position);
    }
}
