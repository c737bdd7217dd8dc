/*
 * Shows almanac details for a day chosen on a calendar. The date field holds the day on screen:
 * initData sets it to today and loads it, and the calendar listener registered in initListener
 * overwrites it, updates the title and loads again. getListData posts a GetWanNianLi request for
 * that date to the site url kept in UserCache. A successful reply goes to showViewData, which
 * fills the text fields through showText and shows or hides the two optional rows. An offline
 * reply ends the session and opens the login screen.
 */
package com.melvinix.yx.qm.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.bean.WanBean;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.WanResponse;
import com.melvinix.yx.qm.util.DateUtil;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.request.CountUtil;
import com.necer.calendar.Miui10Calendar;
import com.necer.entity.NDate;
import com.necer.listener.OnCalendarChangedListener;

import org.json.JSONObject;

/*************************************************************
 * 类 描 述：黄历查询
 ************************************************************/
public class WanActivity extends BaseActivity {

    @Bind(R.id.top_title1)
    TextView tv_title;
    @Bind(R.id.rl_show_title)
    RelativeLayout rl_show;
    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.wan_ncalendar)
    Miui10Calendar calendar;
    @Bind(R.id.wan_time)
    TextView tv_time;
    @Bind(R.id.wan_week)
    TextView tv_week;
    @Bind(R.id.wan_year)
    TextView tv_year;
    @Bind(R.id.wan_animl)
    TextView tv_anim;
    @Bind(R.id.wan_yi)
    TextView tv_yi;
    @Bind(R.id.wan_ji)
    TextView tv_ji;
    @Bind(R.id.ll_wan_jie)
    LinearLayout ll_jie;
    @Bind(R.id.wan_jie)
    TextView tv_jie;
    @Bind(R.id.ll_wan_xiu)
    LinearLayout ll_xiu;
    @Bind(R.id.wan_xiu)
    TextView tv_xiu;

    /**
     * This is the date sent with each request, shared by initData, the calendar listener and
     * getListData. The latest writer wins, so a request always carries the most recently selected
     * day.
     */
    private String date="";
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_wan;
    }

    @Override
    public void initView() {
        initState(1);
        rl_show.setBackgroundResource(R.color.color_black_text);
        // The title shows today until the calendar reports a change.
        tv_title.setText(DateUtil.getDotDate(DateUtil.getDate()));
    }

    @Override
    public void initListener() {
        calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarDateChanged(NDate nDate, boolean isClick) {
                // Builds year-month-day from the calendar's local date without zero padding, so
                // single-digit months and days stay one digit. The same string is reformatted for
                // the title and sent as Date.
                date = nDate.localDate.getYear() + "-" + nDate.localDate.getMonthOfYear() + "-" + nDate.localDate.getDayOfMonth();
                tv_title.setText(DateUtil.getDotDate(date));
                // Each date change sends a new request, and every reply writes into the same
                // views.
                getListData();
            }

            @Override
            public void onCalendarStateChanged(boolean isMonthSate) { }
        });
    }

    @Override
    public void initData() {
        date = DateUtil.getDate();
        // Called once when the screen opens, with the screen's name string, separately from the
        // data request.
        CountUtil.getRequest(UIUtil.getString(R.string.name_wan));

        getListData();
    }

    private void getListData(){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "GetWanNianLi");
            jsonObject.put("Date", date);
            // Unlike the membership request, no token code is passed to getRequestData here, and
            // the target url is read from UserCache under SITE_URL.
            OkHttpUtil.getInstance().requestByAsynPost(UserCache.getUserInfo("SITE_URL"), GsonUtil.getRequestData(jsonObject, 3, null), WanResponse.class, new ResultCallback() {
                @Override
                public void requestSuccess(Object data) {
                    WanResponse response=(WanResponse)data;
                    // The message tip is shown for every reply, before the code is checked.
                    CommonDialog.showDialogTip(WanActivity.this,response.getMsgType(),response.getMsg());
                    if ("Suc".equals(response.getCode())) {
                        if (response.getData() != null) {
                            showViewData(response.getData());
                        }
                    } else if ("PushedOffLine".equals(response.getCode()) || "OffLine".equals(response.getCode())) {
                        UserCache.setLoginFlag(false);
                        UIUtil.activityToActivity(WanActivity.this,LoginActivity.class);
                        finish();
                    }
                }

                @Override
                public void requestFail(String data) { }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showViewData(WanBean wanBean){
        // The prefixed strings are never empty, so these two rows always get text even when the
        // underlying value is empty.
        showText(tv_time,"农历"+wanBean.getLunar());
        showText(tv_week,wanBean.getWeekday());
        showText(tv_year,wanBean.getLunarYear());
        showText(tv_anim,"【属"+wanBean.getAnimalsYear()+"】");
        showText(tv_yi,wanBean.getSuit());
        showText(tv_ji,wanBean.getAvoid());
        //节气
        if (!TextUtils.isEmpty(wanBean.getHoliday())) {
            tv_jie.setText(wanBean.getHoliday());
            ll_jie.setVisibility(View.VISIBLE);
        }else {
            ll_jie.setVisibility(View.GONE);
        }
        //宿
        if (!TextUtils.isEmpty(wanBean.getDesc())) {
            tv_xiu.setText(wanBean.getDesc());
            ll_xiu.setVisibility(View.VISIBLE);
        }else {
            ll_xiu.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the text, or clears it for a null or empty value, so a day without that field does not
     * keep the previous day's text.
     */
    private void showText(TextView text,String string){
        if (!TextUtils.isEmpty(string)) {
            text.setText(string);
        } else {
            text.setText("");
        }
    }

    @OnClick({ R.id.top_rl_left1})
    public void clickView(View view) {
        // Only the back area is routed to this method, and it closes the screen.
        switch (view.getId()) {
            case R.id.top_rl_left1:
                finish();
                break;
        }
    }

}
