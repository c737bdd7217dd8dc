/*
 * Renders MainBean records as detailed name cards, each with up to four characters and their spell
 * and five-elements parts, a stroke sum, paired tone text, and text fields with coloured rating
 * circles. onBindViewHolder splits the comma-separated bean fields with SetUtil.getStringList and
 * sizes the row by how many name parts there are. It then hands the parts to the show* helpers,
 * which write them into the MainHolder views. A tap reports the holder's current adapter position
 * to the listener set through setItemClickListener.
 */
package com.melvinix.yx.qm.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.MainBean;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This list is set only in the constructor and has no setter, so showing a different list
     * needs a new adapter.
     */
    private List<MainBean> data;
    private ItemClickListener itemClickListener;

    public MainAdapter(List<MainBean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_list,
                parent, false);
        return new MainHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MainHolder mainHolder = (MainHolder) holder;
        MainBean bean = data.get(position);
        // The four lists are read in step, so part i of each belongs to character i of the name.
        List<String> pinArr = SetUtil.getStringList(bean.getSpell(), ",");
        List<String> nameArr = SetUtil.getStringList(bean.getFullName(), ",");
        List<String> typeArr = SetUtil.getStringList(bean.getFiveElements(), ",");
        List<String> type1Arr = SetUtil.getStringList(bean.getToneChina(), ",");
        // The third and fourth slots are hidden first, so a recycled row keeps no slots that were
        // shown for a longer name. They are shown again only for a name of three or four parts and
        // stay hidden for two.
        mainHolder.show3.setVisibility(View.GONE);
        mainHolder.show4.setVisibility(View.GONE);
        if (!SetUtil.listIsEmpty(nameArr) && nameArr.size() == 3) {
            mainHolder.show3.setVisibility(View.VISIBLE);
        } else if (!SetUtil.listIsEmpty(nameArr) && nameArr.size() == 4) {
            mainHolder.show3.setVisibility(View.VISIBLE);
            mainHolder.show4.setVisibility(View.VISIBLE);
        }
        // Each group fills its slots by index, and slots beyond the list's size are not written.
        showNameView(mainHolder.pin1, mainHolder.pin2, mainHolder.pin3, mainHolder.pin4, pinArr);
        showNameView(mainHolder.name1, mainHolder.name2, mainHolder.name3, mainHolder.name4, nameArr);
        showNameView(mainHolder.type1, mainHolder.type2, mainHolder.type3, mainHolder.type4, typeArr);
        showTextView(mainHolder.xiong, bean.getSanCaiJiXiong());
        // SetUtil.replaceStrData is called with ',' and an empty string before display, so the
        // parts of this field can be shown without separators.
        showTextView(mainHolder.fan, SetUtil.replaceStrData(bean.getComplexFont(), ",", ""));
        showHuaView(mainHolder.hua, bean.getStrokes());
        // Tones are paired with the name parts, not with the spell parts.
        showTypeView(mainHolder.yin, nameArr, type1Arr);
        showTextView(mainHolder.xing, bean.getZiXingComment());
        // Each rating is written as text, and the same value also picks the circle background.
        showBgView(mainHolder.xing, bean.getZiXingComment());
        showTextView(mainHolder.content1, bean.getZiXingCommentText());
        showTextView(mainHolder.lv, bean.getToneComment());
        showBgView(mainHolder.lv, bean.getToneComment());
        // Each '#' in the tone comment text becomes a CRLF line break, so 'a#b' shows 'a' and 'b'
        // on two lines.
        String temp = bean.getToneCommenText();
        if (temp.contains("#")) temp = bean.getToneCommenText().replace("#", "\r\n");
        showTextView(mainHolder.content2, temp);
        showTextView(mainHolder.zhu, bean.getMainFileCells());
        showTextView(mainHolder.content3, bean.getMainFileCellsText());
        // A new listener is attached on every bind and reads getAdapterPosition at click time, so
        // a moved row reports its current index.
        mainHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.itemClick(mainHolder.getAdapterPosition());
            }
        });
    }

    /**
     * 设置姓名
     *
     * @param text1
     * @param text2
     * @param text3
     * @param text4
     * @param list
     */
    private void showNameView(TextView text1, TextView text2, TextView text3, TextView text4,
                              List<String> list) {
        // A non-empty list is read at indexes 0 and 1 straight away, so it has to hold at least
        // two parts. Three or four parts also fill the later slots, while any other size writes
        // only the first two.
        if (!SetUtil.listIsEmpty(list)) {
            text1.setText(list.get(0));
            text2.setText(list.get(1));
            if (list.size() == 3) {
                text3.setText(list.get(2));
            } else if (list.size() == 4) {
                text3.setText(list.get(2));
                text4.setText(list.get(3));
            }
        }
    }

    /**
     * 五音显示
     *
     * @param text
     * @param list1
     * @param list2
     */
    private void showTypeView(TextView text, List<String> list1, List<String> list2) {
        // Nothing is written when either list is empty, so the view keeps its previous text.
        if (!SetUtil.listIsEmpty(list1) && !SetUtil.listIsEmpty(list2)) {
            String temp = "";
            // Name part i is wrapped in brackets and followed by the common_kong2 string and tone
            // part i, with common_kong1 between pairs. For example, names [A, B] and tones [x, y]
            // give '(A)', kong2, 'x', kong1, '(B)', kong2, 'y'. The two-part case needs both lists
            // to have size two, but the three- and four-part cases check only the name list, so
            // the tone list must be at least as long. Any other size sets empty text.
            if (list1.size() == 2 && list2.size() == 2) {
                temp = SetUtil.assembleString("(", list1.get(0), ")", UIUtil.getString(R.string.common_kong2),
                        list2.get(0), UIUtil.getString(R.string.common_kong1), "(", list1.get(1), ")",
                        UIUtil.getString(R.string.common_kong2), list2.get(1));
            } else if (list1.size() == 3) {
                temp = SetUtil.assembleString("(", list1.get(0), ")", UIUtil.getString(R.string.common_kong2),
                        list2.get(0), UIUtil.getString(R.string.common_kong1), "(", list1.get(1), ")",
                        UIUtil.getString(R.string.common_kong2), list2.get(1), UIUtil.getString(R.string.common_kong1),
                        "(", list1.get(2), ")", UIUtil.getString(R.string.common_kong2), list2.get(2));
            } else if (list1.size() == 4) {
                temp = SetUtil.assembleString("(", list1.get(0), ")", UIUtil.getString(R.string.common_kong2),
                        list2.get(0), UIUtil.getString(R.string.common_kong1), "(", list1.get(1), ")",
                        UIUtil.getString(R.string.common_kong2), list2.get(1), UIUtil.getString(R.string.common_kong1),
                        "(", list1.get(2), ")", UIUtil.getString(R.string.common_kong2), list2.get(2),
                        UIUtil.getString(R.string.common_kong1), "(", list1.get(3), ")",
                        UIUtil.getString(R.string.common_kong2), list2.get(3));
            }
            text.setText(temp);
        }
    }

    /**
     * 设置评价背景，"优"为绿色，其余为橙色
     *
     * @param text
     * @param data
     */
    private void showBgView(TextView text, String data) {
        // The value is compared with one fixed character and must not be null: a match gives
        // circle_green and anything else gives circle_orange.
        if (data.equals("\u4f18")) {
            text.setBackgroundResource(R.drawable.circle_green);
        } else {
            text.setBackgroundResource(R.drawable.circle_orange);
        }
    }

    /**
     * 显示总笔画
     *
     * @param text
     * @param param
     */
    private void showHuaView(TextView text, String param) {
        // The stroke field is split on commas and each part must parse as a decimal int. For
        // example, '3,5,8' sums to 16 and shows as '3+5+8=16'. An empty list leaves the view
        // untouched.
        List<String> temp = SetUtil.getStringList(param, ",");
        String data = "";
        int result = 0;
        if (!SetUtil.listIsEmpty(temp)) {
            if (temp.size() == 2) {
                result = Integer.parseInt(temp.get(0)) + Integer.parseInt(temp.get(1));
                data = SetUtil.assembleString(temp.get(0), "+", temp.get(1), "=", String.valueOf(result));
            } else if (temp.size() == 3) {
                result = Integer.parseInt(temp.get(0)) + Integer.parseInt(temp.get(1))
                        + Integer.parseInt(temp.get(2));
                data = SetUtil.assembleString(temp.get(0), "+", temp.get(1),
                        "+", temp.get(2), "=", String.valueOf(result));
            } else if (temp.size() == 4) {
                result = Integer.parseInt(temp.get(0)) + Integer.parseInt(temp.get(1))
                        + Integer.parseInt(temp.get(2)) + Integer.parseInt(temp.get(3));
                data = SetUtil.assembleString(temp.get(0), "+", temp.get(1), "+", temp.get(2),
                        "+", temp.get(3), "=", String.valueOf(result));
            }
            // With a single part or more than four, data stays "" and showTextView clears the view.
            showTextView(text, data);
        }
    }

    /**
     * 设置TextView
     *
     * @param text
     * @param data
     */
    private void showTextView(TextView text, String data) {
        // Null or empty values clear the view, so a recycled view keeps no text of another row.
        if (!TextUtils.isEmpty(data)) {
            text.setText(data);
        } else {
            text.setText("");
        }
    }

    /**
     * Must be set before the first tap, since onClick calls the listener directly.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void itemClick(int position);
    }

    /**
     * Holds the 24 views looked up once per inflated row, so binding does no view lookups; show3
     * and show4 are the containers toggled by the name length.
     */
    class MainHolder extends RecyclerView.ViewHolder {
        private LinearLayout show3;
        private LinearLayout show4;
        private TextView pin1;
        private TextView pin2;
        private TextView pin3;
        private TextView pin4;
        private TextView name1;
        private TextView name2;
        private TextView name3;
        private TextView name4;
        private TextView type1;
        private TextView type2;
        private TextView type3;
        private TextView type4;
        private TextView xiong;
        private TextView fan;
        private TextView hua;
        private TextView yin;
        private TextView xing;
        private TextView lv;
        private TextView zhu;
        private TextView content1;
        private TextView content2;
        private TextView content3;

        public MainHolder(View itemView) {
            super(itemView);
            show3 = (LinearLayout) itemView.findViewById(R.id.item_main_show3);
            show4 = (LinearLayout) itemView.findViewById(R.id.item_main_show4);
            pin1 = (TextView) itemView.findViewById(R.id.item_main_pin1);
            pin2 = (TextView) itemView.findViewById(R.id.item_main_pin2);
            pin3 = (TextView) itemView.findViewById(R.id.item_main_pin3);
            pin4 = (TextView) itemView.findViewById(R.id.item_main_pin4);
            name1 = (TextView) itemView.findViewById(R.id.item_main_name1);
            name2 = (TextView) itemView.findViewById(R.id.item_main_name2);
            name3 = (TextView) itemView.findViewById(R.id.item_main_name3);
            name4 = (TextView) itemView.findViewById(R.id.item_main_name4);
            type1 = (TextView) itemView.findViewById(R.id.item_main_type1);
            type2 = (TextView) itemView.findViewById(R.id.item_main_type2);
            type3 = (TextView) itemView.findViewById(R.id.item_main_type3);
            type4 = (TextView) itemView.findViewById(R.id.item_main_type4);
            xiong = (TextView) itemView.findViewById(R.id.item_main_ji);
            fan = (TextView) itemView.findViewById(R.id.item_main_fan);
            hua = (TextView) itemView.findViewById(R.id.item_main_bi);
            yin = (TextView) itemView.findViewById(R.id.item_main_yin);
            xing = (TextView) itemView.findViewById(R.id.item_main_xing);
            lv = (TextView) itemView.findViewById(R.id.item_main_lv);
            zhu = (TextView) itemView.findViewById(R.id.item_main_ge);
            content1 = (TextView) itemView.findViewById(R.id.item_main_content1);
            content2 = (TextView) itemView.findViewById(R.id.item_main_content2);
            content3 = (TextView) itemView.findViewById(R.id.item_main_content3);
        }
    }
}
