/*
 * Shows a bottom popup for entering name details in two modes, 0 and 1, chosen by the qi and ce
 * tabs. The two modes share one surname EditText and one pair of sex widgets, but each mode keeps
 * its own stored values. The tab handlers reload those widgets from the fields of the mode being
 * entered. Text watchers write the trimmed input into the active mode's fields and enable the next
 * button only when the required text is present. The next button builds a NameBean2 from the
 * active mode and reports it through closeResultPop. Entering mode 1 requires the login flag from
 * UserCache; without it closePop(true) is sent, and every dismiss sends closePop(false).
 */
package com.melvinix.yx.qm.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.NameBean2;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.interfaces.PopCallback1;
import com.melvinix.yx.qm.util.DateUtil;
import com.melvinix.yx.qm.util.UIUtil;

public class MainPopWins extends PopupWindow {

    /**
     * Chooses which set of fields the next button, the sex listeners and the surname watcher read
     * and write.
     */
    private int flag = 0;   // 0:起名  1:测名
    private int sex1 = 1;  //起名男女 0:女  1:男
    private int sex2 = 1;  //测名男女 0:女  1:男
    /**
     * Used only in mode 0; the zi1 tab sets it to 1 and zi2 sets it to 2.
     */
    private int number = 2; //起名选项 1 或 2
    /**
     * Surname input stored per mode: xing1 in mode 0, xing2 in mode 1; the single et_xing box is
     * refilled from the right one when the mode changes.
     */
    private String xing1 = "";
    private String xing2 = "";
    /**
     * Trimmed text of et_ming, read only when the button builds a mode 1 bean.
     */
    private String ming = "";
    private String date1 = "";
    private String date2 = "";
    private View conentView;

    public MainPopWins(final Activity activity, View parent, final PopCallback1 callback) {
        //初始化
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.dialog_main, null);
        setContentView(conentView);
        //控件绑定
        LinearLayout nan = (LinearLayout) conentView.findViewById(R.id.main_nan);
        LinearLayout nv = (LinearLayout) conentView.findViewById(R.id.main_nv);
        final LinearLayout show1 = (LinearLayout) conentView.findViewById(R.id.main_show1);
        final LinearLayout show2 = (LinearLayout) conentView.findViewById(R.id.main_show2);
        LinearLayout zi1 = (LinearLayout) conentView.findViewById(R.id.main_zi1);
        LinearLayout zi2 = (LinearLayout) conentView.findViewById(R.id.main_zi2);
        LinearLayout qi = (LinearLayout) conentView.findViewById(R.id.main_qi);
        LinearLayout ce = (LinearLayout) conentView.findViewById(R.id.main_ce);
        final ImageView iv_nan = (ImageView) conentView.findViewById(R.id.main_nan_img);
        final ImageView iv_nv = (ImageView) conentView.findViewById(R.id.main_nv_img);
        final ImageView iv_zi1 = (ImageView) conentView.findViewById(R.id.main_zi1_img);
        final ImageView iv_zi2 = (ImageView) conentView.findViewById(R.id.main_zi2_img);
        final ImageView iv_qi = (ImageView) conentView.findViewById(R.id.main_qi_img);
        final ImageView iv_ce = (ImageView) conentView.findViewById(R.id.main_ce_img);
        final TextView tv_nan = (TextView) conentView.findViewById(R.id.main_nan_text);
        final TextView tv_nv = (TextView) conentView.findViewById(R.id.main_nv_text);
        final TextView tv_zi1 = (TextView) conentView.findViewById(R.id.main_zi1_text);
        final TextView tv_zi2 = (TextView) conentView.findViewById(R.id.main_zi2_text);
        TextView tv_date = (TextView) conentView.findViewById(R.id.main_date);
        final TextView tv_qi = (TextView) conentView.findViewById(R.id.main_qi_text);
        final TextView tv_ce = (TextView) conentView.findViewById(R.id.main_ce_text);
        final EditText et_xing = (EditText) conentView.findViewById(R.id.main_xing);
        final EditText et_ming = (EditText) conentView.findViewById(R.id.main_ming);
        RelativeLayout layout = (RelativeLayout) conentView.findViewById(R.id.main_date_img);
        final Button bt_next = (Button) conentView.findViewById(R.id.main_next);
        //数据加载
        tv_qi.getPaint().setFakeBoldText(true);
        tv_date.setText(DateUtil.getSpaceData(DateUtil.getDate()));
        //事件监听
        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 0 sends surname, sex and number, and mode 1 sends surname, given name and
                // sex; fields left unset are whatever NameBean2 defaults to.
                NameBean2 bean2 = new NameBean2();
                if (flag == 0) {
                    bean2.setXing(xing1);
                    bean2.setSex(sex1);
                    bean2.setNumber(number);
                } else {
                    bean2.setXing(xing2);
                    bean2.setMing(ming);
                    bean2.setSex(sex2);
                }
                bean2.setYear(1);
                bean2.setMonth(0);
                // The date is taken fresh at tap time rather than read back from tv_date.
                bean2.setTime(DateUtil.getDate());
                // Only reports the data; dismissing is left to the caller.
                callback.closeResultPop(flag, bean2);
            }
        });
        qi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the redraw when mode 0 is already active.
                if (flag != 0) {
                    flag = 0;
                    // show2 is visible only in mode 0 and show1 only in mode 1.
                    show1.setVisibility(View.GONE);
                    show2.setVisibility(View.VISIBLE);
                    iv_ce.setVisibility(View.GONE);
                    tv_ce.getPaint().setFakeBoldText(false);
                    tv_ce.setTextColor(UIUtil.getColor(R.color.color_black_text));
                    iv_qi.setVisibility(View.VISIBLE);
                    tv_qi.setTextColor(UIUtil.getColor(R.color.color_red2));
                    tv_qi.getPaint().setFakeBoldText(true);
                    // flag must already be 0 here: setText fires the surname watcher, which stores
                    // into xing1 or xing2 according to flag and recomputes whether next is
                    // enabled. setSelection then puts the cursor at the end.
                    et_xing.setText(xing1);
                    et_xing.setSelection(xing1.length());
                    // Redraws the shared sex widgets and the number widgets from mode 0's stored
                    // values.
                    showSexView(iv_nan, iv_nv, tv_nan, tv_nv, sex1);
                    showNumberView(iv_zi1, iv_zi2, tv_zi1, tv_zi2, number);
                }
            }
        });
        ce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 1 is only reachable when logged in; otherwise the caller is asked to close
                // with true.
                if (UserCache.getLoginFlag()) {
                    if (flag != 1) {
                        flag = 1;
                        show2.setVisibility(View.GONE);
                        show1.setVisibility(View.VISIBLE);
                        iv_qi.setVisibility(View.GONE);
                        tv_qi.setTextColor(UIUtil.getColor(R.color.color_black_text));
                        tv_qi.getPaint().setFakeBoldText(false);
                        iv_ce.setVisibility(View.VISIBLE);
                        tv_ce.getPaint().setFakeBoldText(true);
                        tv_ce.setTextColor(UIUtil.getColor(R.color.color_red2));
                        // The surname watcher runs first against the old ming; et_ming.setText
                        // then fires the given-name watcher, which settles the next button's state
                        // for mode 1.
                        et_xing.setText(xing2);
                        et_xing.setSelection(xing2.length());
                        et_ming.setText(ming);
                        showSexView(iv_nan, iv_nv, tv_nan, tv_nv, sex2);
                    }
                }else {
                    // The popup itself stays open; if the caller dismisses it, onDismiss then also
                    // sends closePop(false).
                    callback.closePop(true);
                }
            }
        });
        // The nan row sets sex 1 and the nv row sets sex 0, in whichever mode is active.
        addSexListener(nan, iv_nan, iv_nv, tv_nan, tv_nv, 1);
        addSexListener(nv, iv_nan, iv_nv, tv_nan, tv_nv, 0);
        // zi1 selects number 1 and zi2 selects number 2.
        addLayoutListener(zi1, iv_zi1, iv_zi2, tv_zi1, tv_zi2, 1);
        addLayoutListener(zi2, iv_zi1, iv_zi2, tv_zi1, tv_zi2, 2);
        // Tag 0 marks the surname box and tag 1 the given-name box.
        addTextListener(et_xing, bt_next, 0);
        addTextListener(et_ming, bt_next, 1);
        //设置属性
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.AnimBottom);
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        this.update();
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
                // Sent on every dismiss, including outside touches and the back key, so a caller
                // may receive it after a closePop(true).
                callback.closePop(false);
            }
        });
    }

    /**
     * Writes sex1 in mode 0 or sex2 in mode 1; a data value of 0 gives 0, and any other value
     * gives 1.
     */
    private void addSexListener(LinearLayout layout, final ImageView img1, final ImageView img2, final TextView text1, final TextView text2, final int data) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag == 0) {
                    if (data == 0) {
                        sex1 = 0;
                    } else {
                        sex1 = 1;
                    }
                    showSexView(img1, img2, text1, text2, sex1);
                } else {
                    if (data == 0) {
                        sex2 = 0;
                    } else {
                        sex2 = 1;
                    }
                    showSexView(img1, img2, text1, text2, sex2);
                }
            }
        });
    }

    /**
     * img1 and text1 are the male widgets and img2 and text2 the female ones; the "1" image
     * variant and the grey text mark the side that is not selected. Any value other than 0 draws
     * the male side as selected.
     */
    private void showSexView(ImageView img1, ImageView img2, TextView text1, TextView text2, int data) {
        if (data == 0) { //女
            img1.setBackgroundResource(R.mipmap.img_main_nan1);
            img2.setBackgroundResource(R.mipmap.img_main_nv);
            text1.setTextColor(UIUtil.getColor(R.color.color_grey3));
            text2.setTextColor(UIUtil.getColor(R.color.color_black_text));
        } else {  //男
            img1.setBackgroundResource(R.mipmap.img_main_nan);
            img2.setBackgroundResource(R.mipmap.img_main_nv1);
            text1.setTextColor(UIUtil.getColor(R.color.color_black_text));
            text2.setTextColor(UIUtil.getColor(R.color.color_grey3));
        }
    }

    /**
     * Sets number in either mode, although only mode 0 sends it.
     */
    private void addLayoutListener(LinearLayout layout, final ImageView img1, final ImageView img2, final TextView text1, final TextView text2, final int data) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number = data;
                showNumberView(img1, img2, text1, text2, number);
            }
        });
    }

    /**
     * A value of 1 checks the first option; any other value checks the second.
     */
    private void showNumberView(ImageView img1, ImageView img2, TextView text1, TextView text2, int data) {
        if (data == 1) { //选中第一项
            img1.setBackgroundResource(R.mipmap.img_check);
            img2.setBackgroundResource(R.mipmap.img_uncheck);
            text1.setTextColor(UIUtil.getColor(R.color.color_red2));
            text2.setTextColor(UIUtil.getColor(R.color.color_grey3));
        } else { //选中第二项
            img1.setBackgroundResource(R.mipmap.img_uncheck);
            img2.setBackgroundResource(R.mipmap.img_check);
            text1.setTextColor(UIUtil.getColor(R.color.color_grey3));
            text2.setTextColor(UIUtil.getColor(R.color.color_red2));
        }
    }

    /**
     * Enables next only when the required trimmed text is non-empty, so input made only of spaces
     * counts as empty.
     */
    private void addTextListener(EditText text,final Button next,final int tag){
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Surname edits go to xing1 or xing2 depending on the mode; mode 0 needs only the
                // surname.
                if (tag == 0) {
                    if (flag == 0) {
                        xing1 = s.toString().trim();
                        if (!TextUtils.isEmpty(xing1)) {
                            next.setEnabled(true);
                        } else {
                            next.setEnabled(false);
                        }
                    } else {
                        // Mode 1 needs both fields: with xing2 "A" and ming "" the button stays
                        // disabled.
                        xing2 = s.toString().trim();
                        if (!TextUtils.isEmpty(xing2) && !TextUtils.isEmpty(ming)) {
                            next.setEnabled(true);
                        } else {
                            next.setEnabled(false);
                        }
                    }
                } else {
                    // Given-name edits update ming and recheck xing2 plus ming in either mode,
                    // since this branch does not look at flag.
                    ming = s.toString().trim();
                    if (!TextUtils.isEmpty(xing2) && !TextUtils.isEmpty(ming)) {
                        next.setEnabled(true);
                    } else {
                        next.setEnabled(false);
                    }
                }
            }
        });
    }
}
