/*
 * Shows a day picker and a list of items returned for the chosen day, with Gregorian and lunar
 * labels for that day. initData seeds the date field with today's date and fetches the list. Each
 * calendar change rewrites the date field, refreshes both labels and fetches again. getListData
 * posts the date; its callback either hands the items to showListData or, when the server reports
 * the session offline, clears the login flag and opens LoginActivity. showListData creates the
 * adapter once and afterwards swaps its data, keeping datas in step so a click opens the detail
 * screen for the item on screen.
 */
package com.melvinix.yx.qm.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.adapter.HistoryAdapter;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.bean.HisTodayBean;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.HisTodayResponse;
import com.melvinix.yx.qm.util.DateUtil;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.request.CountUtil;
import com.necer.calendar.Miui10Calendar;
import com.necer.entity.NDate;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.json.JSONObject;

public class HistoryActivity extends BaseActivity{

    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.rl_show_title)
    RelativeLayout rl_show;
    @Bind(R.id.top_title1)
    TextView tv_title;
    @Bind(R.id.his_today1)
    TextView tv_time1;
    @Bind(R.id.his_today2)
    TextView tv_time2;
    @Bind(R.id.his_ncalendar)
    Miui10Calendar calendar;
    @Bind(R.id.his_list)
    RecyclerView rv_list;

    /**
     * Year-month-day text sent with each request. getListData reads it, so it must be set before
     * any fetch.
     */
    private String date = "";

    private HistoryAdapter adapter;//适配器
    private List<HisTodayBean> datas;//列表当前显示的数据

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_history;
    }

    @Override
    public void initView() {
        initState(1);
        rl_show.setBackgroundResource(R.color.color_black_text);
        tv_title.setText(UIUtil.getString(R.string.name_li));

        tv_time1.setText(DateUtil.getDotDate(DateUtil.getDate()));
        // This local NDate shadows the String field date, which stays unchanged here; the local
        // value only supplies the lunar month and day text.
        NDate date = Util.getNDate(LocalDate.now());
        tv_time2.setText("农历"+date.lunar.lunarMonthStr+date.lunar.lunarDayStr);
    }

    @Override
    public void initListener() {
        calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarDateChanged(NDate date, boolean isClick) {
                // Qualifying with HistoryActivity.this is needed because the parameter date
                // shadows the field. The parts are not zero-padded: month 3 and day 5 end the
                // string in "-3-5".
                HistoryActivity.this.date = date.localDate.getYear()+"-"+date.localDate.getMonthOfYear()+"-"+date.localDate.getDayOfMonth();
                tv_time1.setText(DateUtil.getDotDate(HistoryActivity.this.date));
                tv_time2.setText("农历"+date.lunar.lunarMonthStr+date.lunar.lunarDayStr);
                getListData();
            }
            @Override
            public void onCalendarStateChanged(boolean isMonthSate) {
            }
        });
    }

    @Override
    public void initData() {
        date = DateUtil.getDate();
        CountUtil.getRequest(UIUtil.getString(R.string.name_li));
        getListData();
    }

    private void getListData(){
        try {
            JSONObject content = new JSONObject();
            content.put("Action","GetHistoryToday");
            content.put("Date",date);

            // The site URL comes from UserCache, and the response is parsed as HisTodayResponse
            // before reaching the callback. A failed request goes only to requestFail, which does
            // nothing, so the list keeps its previous contents.
            OkHttpUtil.getInstance().requestByAsynPost(UserCache.getUserInfo("SITE_URL"), GsonUtil.getRequestData(content,3,null), HisTodayResponse.class, new ResultCallback() {
                @Override
                public void requestSuccess(Object result) {
                    HisTodayResponse response = (HisTodayResponse) result;

                    // The tip dialog is shown for every response code, before the code is checked.
                    CommonDialog.showDialogTip(HistoryActivity.this,response.getMsgType(),response.getMsg());
                    if("Suc".equals(response.getCode())){
                        // An empty or missing list clears the previous day's items.
                        if(!SetUtil.listIsEmpty(response.getData())){
                            showListData(response.getData());
                        }else{
                            showListData(new ArrayList<HisTodayBean>());
                        }
                    }else if("PushedOffLine".equals(response.getCode()) || "OffLine".equals(response.getCode())){
                        // Either offline code ends the session: the flag is cleared, the login
                        // screen opens and finish closes this screen, so back does not return to
                        // it.
                        UserCache.setLoginFlag(false);
                        UIUtil.activityToActivity(HistoryActivity.this,LoginActivity.class);
                        finish();
                    }
                }

                @Override
                public void requestFail(String msg) {
                }
            });
        } catch (Exception e) {
            // Errors from building the JSON or starting the request land here, and the user is
            // shown nothing.
            e.printStackTrace();
        }
    }

    private void showListData(final List<HisTodayBean> list){
        datas = list;
        // The first call sets the layout manager, the adapter and its click listener. Later calls
        // only replace the adapter's data and redraw the whole list.
        if(adapter == null){
            adapter = new HistoryAdapter(list);
            rv_list.setLayoutManager(new LinearLayoutManager(this));
            rv_list.setAdapter(adapter);
            adapter.setItemClickListener(new HistoryAdapter.ItemClickListener() {
                @Override
                public void itemClick(int position) {
                    // The position is looked up in the list the adapter shows now.
                    UIUtil.activityToActivity(HistoryActivity.this,HistoryDetailActivity.class,datas.get(position));
                }
            });
        }else{
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The back area is the only view bound to this handler, so each click that reaches here closes
     * the screen.
     */
    @OnClick({R.id.top_rl_left1})
    public void clickView(View view) {
        switch (view.getId()){
            case R.id.top_rl_left1:
                finish();
                break;
        }
    }
}
