/*
 * Collects the inputs for a name search (surname text, sex, one- or two-character names and a
 * date) and hands them to the name list screen. It fills BaseFragment's hooks
 * provideContentViewId, initListener and loadData, while the binder fills the @Bind fields and
 * routes taps to clickView. clickView updates the sex and number state along with their highlight,
 * opens the DatePopWins picker, or, on next, checks login and calls commitData. The fields xing,
 * sex, number and bean hold the current choices. commitData posts a GetIsVip request and, on a Suc
 * reply, copies those choices into a NameBean2, caches it and opens NameListActivity.
 */
package com.melvinix.yx.qm.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.activity.LoginActivity;
import com.melvinix.yx.qm.activity.NameListActivity;
import com.melvinix.yx.qm.base.BaseFragment;
import com.melvinix.yx.qm.bean.DateBean;
import com.melvinix.yx.qm.bean.NameBean2;
import com.melvinix.yx.qm.cache.CommonCache;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.dialog.MessageDialog;
import com.melvinix.yx.qm.interfaces.PopCallback;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.popupwindow.DatePopWins;
import com.melvinix.yx.qm.response.CommonResponse;
import com.melvinix.yx.qm.util.DateUtil;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.request.CountUtil;

import org.json.JSONObject;

/**
 * @Description：起名首页
 */
public class NameQiFragment extends BaseFragment {
    @Bind(R.id.qi_nan)
    LinearLayout ll_nan;                  //男的点击事件
    @Bind(R.id.qi_nan_img)
    ImageView iv_nan;                     //男的图标
    @Bind(R.id.qi_nan_text)
    TextView tv_nan;                      //男的文字

    @Bind(R.id.qi_nv)
    LinearLayout ll_nv;                   //女的点击事件
    @Bind(R.id.qi_nv_img)
    ImageView iv_nv;                      //女的图标
    @Bind(R.id.qi_nv_text)
    TextView  tv_nv;                      //女的文字

    @Bind(R.id.qi_xing)
    EditText et_xing;                      //姓氏

    @Bind(R.id.qi_zi2)
    LinearLayout ll_zi2;                  //两个字的点击事件
    @Bind(R.id.qi_zi2_img)
    ImageView iv_zi2;                     //两个字的图标
    @Bind(R.id.qi_zi2_text)
    TextView tv_zi2;                      //两个字的文字

    @Bind(R.id.qi_zi1)
    LinearLayout ll_zi1;                  //一个字的点击事件
    @Bind(R.id.qi_zi1_img)
    ImageView iv_zi1;                     //一个字的图标
    @Bind(R.id.qi_zi1_text)
    TextView tv_zi1;                      //一个字的文字

    @Bind(R.id.qi_date)
    TextView tv_date;                     //日期文字
    @Bind(R.id.qi_date_img)
    LinearLayout rl_date;                 //日期文字点击事件

    @Bind(R.id.qi_next)
    Button bt_next;                       //下一步按钮

    /**
     * Trimmed surname kept in step with et_xing by the text watcher; commitData copies it into
     * NameBean2 and into the first-name cache.
     */
    private String xing    = "";
    private int    sex     = 1;    //sex：1为男，0为女
    private int    number  = 2;    //number：1为单字，2为双字
    /**
     * Created in loadData and replaced by the picker result. commitData reads its type as the year
     * field, plus its month and time.
     */
    private DateBean bean;         //日期bean类

    private DatePopWins popWins;

    /**
     * Delayed one-shot callback that initListener uses to toggle the soft keyboard after et_xing
     * has taken focus.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.
                    INPUT_METHOD_SERVICE);
            // toggleSoftInput flips keyboard visibility, so with the keyboard hidden this opens it
            // for the focused et_xing. Returning false leaves the message to the handler's own
            // handleMessage as well.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            return false;
        }
    });

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_name_qi;
    }

    @Override
    public void initListener() {
        // Focus is requested before the delayed toggle is queued, so when the message fires 500 ms
        // later the keyboard targets et_xing.
        et_xing.setFocusable(true);
        et_xing.setFocusableInTouchMode(true);
        et_xing.requestFocus();
        handler.sendEmptyMessageDelayed(0, 500);
        et_xing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace is trimmed, so a surname of spaces counts as empty: typing "  "
                // leaves xing as "" and disables bt_next.
                xing = editable.toString().trim();
                if (!TextUtils.isEmpty(xing)) {
                    bt_next.setEnabled(true);
                } else {
                    bt_next.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        //加载当前日期
        String date = DateUtil.getDate() + " 00:00";
        // Default selection is today's date at 00:00 with type 1 and month 0. The same time is
        // shown in tv_date, and these values are what commitData sends if the picker is never
        // used.
        bean = new DateBean();
        bean.setTime(date);
        bean.setType(1);
        bean.setMonth(0);
        tv_date.setText(date);
    }

    /**
     * 点击事件
     *
     * @param view view
     */
    @OnClick({R.id.qi_nan, R.id.qi_nv, R.id.qi_zi1, R.id.qi_zi2, R.id.qi_date_img,
            R.id.qi_next})
    public void clickView(View view) {
        // Dispatch by view id; each of the six ids listed in @OnClick has its own case.
        switch (view.getId()) {
            case R.id.qi_nan:         //选择男性
                addSexListener(1);
                break;
            case R.id.qi_nv:          //选择女性
                addSexListener(0);
                break;
            case R.id.qi_zi1:         //选择一个字
                addNumberListener(1);
                break;
            case R.id.qi_zi2:         //选择两个字
                addNumberListener(2);
                break;
            case R.id.qi_date_img:    //显示选择日期的pop
                hideInputWindow();
                showPop();
                break;
            case R.id.qi_next:        //下一步
                //统计起名点击
                CountUtil.getRequest(UIUtil.getString(R.string.main_name));
                // The CountUtil call above records the tap before this login check, so it is
                // counted even when the login dialog appears instead.
                if (!UserCache.getLoginFlag()) {
                    showLoginDialog();
                } else {
                    commitData();
                }
                break;
        }
    }

    /**
     * 隐藏打开的键盘
     */
    private void hideInputWindow() {
        InputMethodManager imm = (InputMethodManager) getActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window's decor view has not been created yet; in
        // that case there is no window token and nothing is hidden.
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 选择性别
     */
    private void addSexListener(int flag) {
        sex = flag;
        // Only 0 selects the female row; any other flag, including the 1 passed by clickView,
        // highlights the male row. The selected side gets the plain icon and black text, the other
        // side the "1" icon variant and grey text.
        if (flag == 0) {
            iv_nan.setBackgroundResource(R.mipmap.img_main_nan1);
            iv_nv.setBackgroundResource(R.mipmap.img_main_nv);
            tv_nan.setTextColor(UIUtil.getColor(R.color.color_grey3));
            tv_nv.setTextColor(UIUtil.getColor(R.color.color_black_text));
        } else {
            iv_nan.setBackgroundResource(R.mipmap.img_main_nan);
            iv_nv.setBackgroundResource(R.mipmap.img_main_nv1);
            tv_nan.setTextColor(UIUtil.getColor(R.color.color_black_text));
            tv_nv.setTextColor(UIUtil.getColor(R.color.color_grey3));
        }
    }

    /**
     * Works like addSexListener but for name length: 2 highlights the two-character row with the
     * check icon and red text, and any other value highlights the one-character row.
     */
    private void addNumberListener(int flag) {
        number = flag;
        if (flag == 2) {
            iv_zi1.setBackgroundResource(R.mipmap.img_uncheck);
            iv_zi2.setBackgroundResource(R.mipmap.img_check);
            tv_zi1.setTextColor(UIUtil.getColor(R.color.color_grey3));
            tv_zi2.setTextColor(UIUtil.getColor(R.color.color_red2));
        } else {
            iv_zi1.setBackgroundResource(R.mipmap.img_check);
            iv_zi2.setBackgroundResource(R.mipmap.img_uncheck);
            tv_zi1.setTextColor(UIUtil.getColor(R.color.color_red2));
            tv_zi2.setTextColor(UIUtil.getColor(R.color.color_grey3));
        }
    }

    private void showPop() {
        //找到要附着的视图
        View rootView = ((ViewGroup) getActivity().findViewById(android.R.id.content))
                .getChildAt(0);

        // The picker starts from the current bean's type and time, so reopening it shows the last
        // confirmed choice. It is given the first child of the activity's content view to attach
        // to.
        popWins = new DatePopWins(getActivity(), rootView, bean.getType(), bean.getTime(), new
                PopCallback() {
            @Override
            public void closeResultPop(Object data) {
                //点击成功按钮
                bean = (DateBean) data;
                // bean is replaced by the returned object before this check. The label only
                // changes when that result carries a non-empty time; otherwise tv_date keeps its
                // previous text.
                if (bean != null && !TextUtils.isEmpty(bean.getTime())) {
                    tv_date.setText(bean.getTime());
                }
                // Both callbacks dismiss only a window that is still showing, so a repeated close
                // call does nothing.
                if (popWins != null && popWins.isShowing()) {
                    popWins.dismiss();
                }
            }

            @Override
            public void closePop() {
                if (popWins != null && popWins.isShowing()) {
                    popWins.dismiss();
                }
            }
        });
    }

    /**
     * 未登录提示
     */
    private void showLoginDialog() {
        final MessageDialog dialog = new MessageDialog(getActivity());
        dialog.setContent(UIUtil.getString(R.string.common_tip), UIUtil.getString(R.string
                .common_no_login));
        dialog.setButtonName(UIUtil.getString(R.string.common_login), UIUtil.getString(R.string
                .common_know));
        dialog.setPositiveListener(new MessageDialog.DialogPositiveListener() {
            @Override
            public void positiveListener() {
                // On the login button the dialog closes, LoginActivity opens and the hosting
                // activity finishes, so going back from login does not return here. The other
                // button only closes the dialog.
                dialog.dismiss();
                //跳转登录页面
                UIUtil.activityToActivity(getActivity(), LoginActivity.class);
                getActivity().finish();
            }
        });
        dialog.setNegativeListener(new MessageDialog.DialogNegativeListener() {
            @Override
            public void negativeListener() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 提交到下一页
     */
    private void commitData() {
        try {
            JSONObject jsonObject = new JSONObject();
            // The request body holds the action GetIsVip and the cached token.
            // GsonUtil.getRequestData wraps it with 2 and the token code, and the result is posted
            // to the cached SITE_URL.
            jsonObject.put("Action", "GetIsVip");
            jsonObject.put("Token", UserCache.getToken());
            OkHttpUtil.getInstance().requestByAsynPost(UserCache.getUserInfo("SITE_URL"),
                    GsonUtil.getRequestData(jsonObject, 2, UserCache.getTokenCode()),
                    CommonResponse.class, new ResultCallback() {
                        @Override
                        public void requestSuccess(Object result) {
                            CommonResponse response = (CommonResponse) result;
                            // The server's message is shown for every successful reply, before the
                            // code is examined.
                            CommonDialog.showDialogTip(getActivity(), response.getMsgType(),
                                    response.getMsg());
                            // Only msgType 0 is acted on; other types end after the dialog. Within
                            // it, Suc proceeds, PushedOffLine or OffLine logs out, and any other
                            // code does nothing more.
                            if (response.getMsgType() == 0) {
                                if ("Suc".equals(response.getCode())) {
                                    NameBean2 nameBean = new NameBean2();
                                    nameBean.setXing(xing);
                                    nameBean.setSex(sex);
                                    nameBean.setNumber(number);
                                    // The bean's type goes into the year field; loadData sets it
                                    // to 1 and the picker may change it.
                                    nameBean.setYear(bean.getType());
                                    nameBean.setMonth(bean.getMonth());
                                    nameBean.setTime(bean.getTime());
                                    // The full selection and the surname are cached before
                                    // NameListActivity is opened with the same NameBean2.
                                    CommonCache.saveNameInfo(nameBean);
                                    CommonCache.saveFirstName(xing);
                                    UIUtil.activityToActivity(getActivity(), NameListActivity
                                            .class, nameBean);
                                } else if ("PushedOffLine".equals(response.getCode
                                        ()) || "OffLine".equals
                                        (response.getCode())) {
                                    // Clearing the login flag makes a later tap on next show the
                                    // login dialog instead of calling commitData.
                                    UserCache.setLoginFlag(false);
                                    //跳转登录页面
                                    UIUtil.activityToActivity(getActivity(), LoginActivity.class);
                                    getActivity().finish();
                                }
                            }
                        }

                        @Override
                        public void requestFail(String code) {

                        }
                    });
        } catch (Exception e) {
            // A failure while building the JSON or sending the request is only printed; no dialog
            // appears and the screen stays as it is.
            e.printStackTrace();
        }
    }

}
