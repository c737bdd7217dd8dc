/*
 * Collects a surname, a given name, a sex and a birth time, posts them to the scoring service and
 * opens the score screen with the result. Text watchers copy the trimmed inputs into xing and ming
 * and enable bt_next only when both are non-empty. The sex views set sex and swap the icons and
 * text colours, and the date popup replaces bean. bean is first set in loadData, and showPop and
 * commitData both read it. A successful reply is saved to CommonCache before ScoreActivity opens;
 * an offline reply clears the login flag and goes to LoginActivity.
 */
package com.melvinix.yx.qm.fragment;

import android.content.Context;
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
import com.melvinix.yx.qm.activity.ScoreActivity;
import com.melvinix.yx.qm.base.BaseFragment;
import com.melvinix.yx.qm.bean.DateBean;
import com.melvinix.yx.qm.bean.NameBean2;
import com.melvinix.yx.qm.bean.NameListBean;
import com.melvinix.yx.qm.cache.CommonCache;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.dialog.MessageDialog;
import com.melvinix.yx.qm.interfaces.PopCallback;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.popupwindow.DatePopWins;
import com.melvinix.yx.qm.response.ScoreDetailResponse;
import com.melvinix.yx.qm.util.DateUtil;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.request.CountUtil;

import org.json.JSONObject;

/**
 * @ClassName: NameCeFragment
 * @Description:测姓名
 */

public class NameCeFragment extends BaseFragment {
    @Bind(R.id.ce_nan)
    LinearLayout ll_nan;
    @Bind(R.id.ce_nan_img)
    ImageView iv_nan;
    @Bind(R.id.ce_nan_text)
    TextView tv_nan;
    @Bind(R.id.ce_nv)
    LinearLayout ll_nv;
    @Bind(R.id.ce_nv_img)
    ImageView iv_nv;
    @Bind(R.id.ce_nv_text)
    TextView tv_nv;
    @Bind(R.id.ce_xing)
    EditText et_xing;
    @Bind(R.id.ce_ming)
    EditText et_ming;
    @Bind(R.id.ce_date)
    TextView tv_date;
    @Bind(R.id.ce_date_img)
    LinearLayout rl_date;
    @Bind(R.id.ce_next)
    Button bt_next;
    /**
     * Holds the most recent popup so that its callbacks can dismiss it. Each showPop call replaces
     * it with a new one.
     */
    private DatePopWins popWins;

    private DateBean bean;//日历数据
    /**
     * Only 1 or 0 is ever stored here, both from addSexListener, and the value is sent as "Sex".
     */
    private int sex = 1;//性别，默认为男
    /**
     * Sent as SubmitNums in each request.
     */
    private int count = 1;//提交次数
    /**
     * Both names are kept trimmed by the text watchers, and commitData sends them as entered.
     */
    private String xing = "";//姓
    private String ming = "";//名


    public NameCeFragment() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_name_ce;
    }

    /**
     * Both watchers share bt_next, so the button reflects whether both fields are filled, not just
     * the one being edited.
     */
    @Override
    public void initListener() {
        //监听姓编辑变化
        addTextListener(et_xing, bt_next, 0);
        //监听名编辑变化
        addTextListener(et_ming, bt_next, 1);
    }

    /**
     * 监听输入框变化
     *
     * @param editText
     * @param next
     */
    private void addTextListener(final EditText editText, final Button next, final int tag) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // tag selects the field this watcher writes: 0 stores into xing, and any other
                // value stores into ming.
                if (tag == 0) {
                    xing = s.toString().trim();
                } else {
                    ming = s.toString().trim();
                }
                // The check reads both stored values, not just s. For example, typing a surname
                // while the given name is blank leaves the button disabled, and whitespace-only
                // input trims to empty, so it counts as blank too.
                if (!TextUtils.isEmpty(xing) && !TextUtils.isEmpty(ming)) {
                    next.setEnabled(true);
                } else {
                    next.setEnabled(false);
                }

            }
        });
    }

    @Override
    protected void loadData() {
        //初始化默认选择时间
        String time = DateUtil.getDate() + " 00:00";//默认选择当前日期
        // The default is today's date followed by " 00:00". commitData sends type 1 as
        // BirthTimeType and month 0 as IsLeapMonth until the popup returns a new bean.
        bean = new DateBean();
        bean.setTime(time);
        bean.setType(1);
        bean.setMonth(0);
        tv_date.setText(time);
    }

    @OnClick({R.id.ce_nan, R.id.ce_nv, R.id.ce_date_img, R.id.ce_next})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ce_nan://男
                addSexListener(1);
                break;
            case R.id.ce_nv://女
                addSexListener(0);
                break;
            case R.id.ce_date_img://日历
                hideInputWindow();
                showPop();
                break;
            case R.id.ce_next://下一步
                //增加请求数量
                CountUtil.getRequest(UIUtil.getString(R.string.main_ce));
                //判断是否已登录
                if (!UserCache.getLoginFlag()) {
                    //弹出登录对话框
                    showLoginDialog();
                } else {
                    // commitData is reached only while the login flag is set; it sends the cached
                    // token with the request.
                    commitData();
                }
                break;
        }
    }

    /**
     * 隐藏前一页键盘
     */
    private void hideInputWindow() {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet. In that case there is no
        // window token, and nothing is hidden.
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 显示未登录提示
     */
    private void showLoginDialog() {
        final MessageDialog dialog = new MessageDialog(getActivity());
        dialog.setContent(UIUtil.getString(R.string.common_tip), UIUtil.getString(R.string.common_no_login));
        dialog.setButtonName(UIUtil.getString(R.string.common_login), UIUtil.getString(R.string.common_know));
        dialog.setPositiveListener(new MessageDialog.DialogPositiveListener() {
            @Override
            public void positiveListener() {
                // Choosing login opens LoginActivity and finishes the host activity, so going back
                // from the login screen does not return here. The other button only closes the
                // dialog.
                dialog.dismiss();
                //跳转登录界面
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
     * 设置性别选择
     *
     * @param flag
     */
    private void addSexListener(int flag) {
        // flag 0 gives iv_nv the img_main_nv background and black text, and gives iv_nan
        // img_main_nan1 and grey3 text. Any other value swaps the pairs, and the same flag is
        // stored in sex for commitData.
        sex = flag;
        if (flag == 0) {
            //选中女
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
     * 显示日历Pop
     */
    private void showPop() {
        //获取根布局作为弹窗的父控件
        View parentView = ((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0);
        // The popup opens with the current bean's type and time. closeResultPop replaces bean with
        // the returned object cast to DateBean, and closePop only dismisses the popup.
        popWins = new DatePopWins(getActivity(), parentView, bean.getType(), bean.getTime(), new PopCallback() {
            @Override
            public void closeResultPop(Object object) {
                //返回数据
                bean = (DateBean) object;
                // bean is reassigned before this check, so an empty returned time still replaces
                // the stored bean, while tv_date keeps its old text.
                if (bean != null && !TextUtils.isEmpty(bean.getTime())) {
                    tv_date.setText(bean.getTime());
                }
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
     * 提交数据
     */
    private void commitData() {
        //记录姓名数据
        final NameBean2 bean2 = new NameBean2();
        bean2.setXing(xing);
        bean2.setMing(ming);
        bean2.setSex(sex);
        // The DateBean type goes into the year slot and its month into the month slot. These are
        // the same two values sent below as BirthTimeType and IsLeapMonth.
        bean2.setYear(bean.getType());
        bean2.setMonth(bean.getMonth());
        bean2.setTime(bean.getTime());
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "GetQiMingDaFen");
            jsonObject.put("Xing", xing);
            jsonObject.put("Ming", ming);
            jsonObject.put("Sex", sex);
            jsonObject.put("BirthTime", bean.getTime());
            jsonObject.put("BirthTimeType", bean.getType());
            jsonObject.put("IsLeapMonth", bean.getMonth());
            jsonObject.put("SubmitNums", count);
            jsonObject.put("Token", UserCache.getToken());
            // The URL comes from the cached SITE_URL entry. GsonUtil.getRequestData wraps the JSON
            // with argument 2 and the user's token code, and the reply is parsed as
            // ScoreDetailResponse.
            OkHttpUtil.getInstance().requestByAsynPost(UserCache.getUserInfo("SITE_URL"), GsonUtil.getRequestData(jsonObject, 2, UserCache.getTokenCode()), ScoreDetailResponse.class, new ResultCallback() {
                @Override
                public void requestSuccess(Object object) {
                    //成功
                    ScoreDetailResponse response = (ScoreDetailResponse) object;
                    // The server message is shown for every reply, before the code is checked.
                    CommonDialog.showDialogTip(getActivity(), response.getMsgType(), response.getMsg());
                    if ("Suc".equals(response.getCode())) {
                        //提交数据成功
                        if (response.getData() != null) {
                            //保存数据对象
                            NameListBean listBean = new NameListBean();
                            // The cached list entry keeps only the full name and score from the
                            // reply.
                            listBean.setXingMing(response.getData().getXingMing());
                            listBean.setScore(response.getData().getScore());
                            // If getData() is null on a Suc reply, nothing is cached and the
                            // screen stays as it is.
                            CommonCache.saveNameData(listBean);
                            //保存姓名原始信息
                            CommonCache.saveNameInfo(bean2);
                            //保存姓
                            CommonCache.saveFirstName(xing);
                            //保存姓+名
                            CommonCache.saveFullName(xing + ming);
                            //跳转分数界面
                            UIUtil.activityToActivity(getActivity(), ScoreActivity.class, response.getData());
                        }
                    } else if ("PushedOffLine".equals(response.getCode()) || "OffLine".equals(response.getCode())) {
                        //设置登录状态为未登录
                        UserCache.setLoginFlag(false);
                        //跳转到登录页
                        UIUtil.activityToActivity(getActivity(), LoginActivity.class);
                        getActivity().finish();
                    }
                }

                @Override
                public void requestFail(String errorMsg) {
                    //为空
                }
            });
        } catch (Exception e) {
            // Any exception while building the JSON or starting the request is printed, and the
            // tap does nothing further.
            e.printStackTrace();
        }
    }
}
