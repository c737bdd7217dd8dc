/*
 * Shows a bottom-anchored popup that lays out a caller-supplied list of CheckBean options in a
 * grid and keeps one of them checked. The selected item's content string is kept in result, which
 * is seeded from whichever beans arrive flagged and updated on each tap. The close icon reports
 * closePop, and the check button reports closeResultPop with that string. Neither handler
 * dismisses the popup; that is left to the callback or to an outside touch. While the popup is
 * shown the whole activity window is dimmed, and the dismiss listener undoes this.
 */
package com.melvinix.yx.qm.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.adapter.PopAdapter;
import com.melvinix.yx.qm.bean.CheckBean;
import com.melvinix.yx.qm.interfaces.PopCallback;
import com.melvinix.yx.qm.util.SetUtil;

import java.util.List;

public class CommonPopWins extends PopupWindow {

    private View conentView;
    /**
     * Content of the selected item; stays "" when data is empty or nothing arrives flagged, and
     * that empty string is then what the check button returns.
     */
    private String result = "";

    public CommonPopWins(final Activity activity, View parent, String title, final List<CheckBean> data, int spanCount, final PopCallback callback) {
        //初始化
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_common, null);
        setContentView(conentView);
        //控件绑定
        ImageView iv_cha = (ImageView) conentView.findViewById(R.id.pop_com_cha);
        TextView tv_title = (TextView) conentView.findViewById(R.id.pop_com_title);
        RecyclerView rv_list = (RecyclerView) conentView.findViewById(R.id.pop_com_list);
        Button bt_check = (Button) conentView.findViewById(R.id.pop_com_check);
        //数据加载
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!SetUtil.listIsEmpty(data)) {
            // If several beans arrive flagged, the last one wins: flags on items 1 and 3 leave
            // result holding item 3's content.
            for (CheckBean bean : data) {
                if (bean.isFlag()) {
                    result = bean.getContent();
                }
            }
            // spanCount is the number of grid columns; GridLayoutManager rejects values below 1.
            GridLayoutManager manager = new GridLayoutManager(activity, spanCount);
            final PopAdapter adapter = new PopAdapter(activity, data);
            rv_list.setLayoutManager(manager);
            rv_list.setAdapter(adapter);
            adapter.setItemClickListener(new PopAdapter.ItemClickListener() {
                @Override
                public void itemClick(int position) {
                    // Selection is compared by content, not by position, so tapping any item whose
                    // text equals the current result changes nothing, even when it is a different
                    // item.
                    if (!result.equals(data.get(position).getContent())) {
                        result = data.get(position).getContent();
                        // Clears every flag before setting the tapped one, so exactly one item is
                        // checked afterwards; the caller's own list is modified in place.
                        for (CheckBean bean : data) {
                            bean.setFlag(false);
                        }
                        data.get(position).setFlag(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
        //事件监听
        iv_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only notifies the caller; the popup stays open unless the callback dismisses it.
                callback.closePop();
            }
        });
        bt_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the selected content string, or "" if nothing was ever selected.
                callback.closeResultPop(result);
            }
        });
        //属性设置
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A non-null background is what lets outside touches and back presses dismiss a
        // PopupWindow on older Android versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.AnimBottom);
        // The popup is shown from inside the constructor, so parent must already be attached to a
        // window when this object is created.
        this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        this.update();
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        });
    }

}
