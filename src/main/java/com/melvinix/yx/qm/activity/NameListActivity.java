/*
 * Requests recommended names from the server, using the naming details passed in through the
 * starting Intent, and shows them in a RecyclerView with pull-to-refresh and load-more at the end
 * of the list. getListData is the single request path: the first load uses the default field
 * values, while refresh, load-more and a new search condition each set page, moreFlag or typeFlag
 * before calling it. Its callback appends or replaces names, stores the server's paging cursor and
 * next-page flag, and switches between the list and an empty view.
 */
package com.melvinix.yx.qm.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.adapter.NameListAdapter;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.bean.NameBean2;
import com.melvinix.yx.qm.bean.NameListBean;
import com.melvinix.yx.qm.cache.CommonCache;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.PopCallback;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.popupwindow.ConditionPopWins;
import com.melvinix.yx.qm.popupwindow.LoadPopWins;
import com.melvinix.yx.qm.response.NameResponse;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.view.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 姓名列表
 */

public class NameListActivity extends BaseActivity {

    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_left;
    @Bind(R.id.rl_show_title)
    RelativeLayout rl_show;
    @Bind(R.id.top_rl_right1)
    RelativeLayout rl_right;
    @Bind(R.id.top_title1)
    TextView tv_title;
    @Bind(R.id.name_list_vip)
    RelativeLayout rl_tip;
    @Bind(R.id.result_swipe)
    SwipeRefreshLayout layout;
    @Bind(R.id.name_list_list)
    RecyclerView rv_list;
    @Bind(R.id.name_list_show)
    RelativeLayout rl_none;
    /**
     * Counts non-empty replies since the last reset. A value of 0 makes the next reply replace the
     * list instead of appending, and any other value means the adapter already exists.
     */
    private int page = 0;
    /**
     * Number of name characters, taken from the request details in initData. A value of 2 adds the
     * second character's criteria to conditioned requests.
     */
    private int count = 1;
    /**
     * begNum and endNum are the paging cursor copied from the last non-empty reply; they are sent
     * back only on load-more requests.
     */
    private int begNum = 0;
    private int endNum = 0;
    /**
     * Set to 1 once a search condition is chosen. After that, every request, refreshes included,
     * carries the per-character criteria.
     */
    private int typeFlag = 0;
    /**
     * Holds the server's next-page flag from the last non-empty reply. It is cleared when a later
     * page comes back empty, so further scrolls only show the end state.
     */
    private boolean loadFlag = true;
    /**
     * True only for load-more requests, which attach the cursor; refreshes and new conditions
     * clear it so no cursor is sent.
     */
    private boolean moreFlag = false;
    private NameBean2 nameBean;
    private List<NameListBean> nameList = new ArrayList<>();
    private NameListAdapter adapter;
    private LoadPopWins popWins;
    private ConditionPopWins conditionPop;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_name_list;
    }

    @Override
    public void initView() {
        tv_title.setText(UIUtil.getString(R.string.name_list));
        // The right title button opens the search condition pop-up through clickView.
        rl_right.setVisibility(View.VISIBLE);
    }

    @Override
    public void initListener() {
        layout.setColorSchemeColors(UIUtil.getColor(R.color.color_red2));
        layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page makes the reply replace the list, and clearing moreFlag leaves
                // the cursor out of the request.
                page = 0;
                moreFlag = false;
                getListData();
            }
        });
        rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // load states: 1 loading, 2 complete, 3 end
                if (loadFlag) {
                    adapter.setLoadState(adapter.LOADING);
                    moreFlag = true;
                    getListData();
                } else {
                    // Once the server has reported no next page, scrolling only shows the end
                    // footer and sends no request.
                    adapter.setLoadState(adapter.LOADING_END);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Without the request details in the Intent, no request is made and the list stays empty,
        // because every request reads its fields from nameBean.
        nameBean = (NameBean2) getIntent().getSerializableExtra("INTENT_PARAM");
        if (nameBean != null) {
            count = nameBean.getNumber();
            getListData();
        }
    }

    private void getListData() {
        // A JSONException from put, or any other exception while building the request, is printed
        // and no request is sent.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "GetZongHeRecommendName");
            jsonObject.put("Token", UserCache.getToken());
            jsonObject.put("AppCode", "HM");
            jsonObject.put("Xing", nameBean.getXing());
            jsonObject.put("Sex", nameBean.getSex());
            jsonObject.put("WordNum", nameBean.getNumber());
            jsonObject.put("BirthTime", nameBean.getTime());
            jsonObject.put("BirthTimeType", nameBean.getYear());
            jsonObject.put("IsLeapMonth", nameBean.getMonth());
            // Example: the first reply carries BeginNum and EndNum, which the callback stores. The
            // next scroll to the end sends both back as strings to ask for the following slice.
            if (moreFlag) {
                jsonObject.put("EndNum", String.valueOf(endNum));
                jsonObject.put("BeginNum", String.valueOf(begNum));
            }
            if (typeFlag == 1) {
                jsonObject.put("OneWuXing", nameBean.getOneWu());
                jsonObject.put("OneBiHua", nameBean.getOneBi());
                jsonObject.put("OneShengDiao", nameBean.getOneSheng());
                jsonObject.put("OneHanZi", nameBean.getOneWord());
                // The second character's fields are sent only when count is 2; any other count
                // sends the first character's fields alone.
                if (count == 2) {
                    jsonObject.put("TwoWuXing", nameBean.getTwoWu());
                    jsonObject.put("TwoBiHua", nameBean.getTwoBi());
                    jsonObject.put("TwoShengDiao", nameBean.getTwoSheng());
                    jsonObject.put("TwoHanZi", nameBean.getTwoWord());
                }
            }
            // Posts the body built by GsonUtil to the site address kept in UserCache, and the
            // reply is parsed as a NameResponse.
            OkHttpUtil.getInstance().requestByAsynPost(UserCache.getUserInfo("SITE_URL"), GsonUtil.getRequestData(jsonObject, 2, UserCache.getTokenCode()), NameResponse.class, new ResultCallback() {
                @Override
                public void requestSuccess(Object result) {
                    NameResponse response = (NameResponse) result;
                    if (popWins != null && popWins.isShowing()) {
                        popWins.dismiss();
                    }
                    // The server's message type and text go to the tip dialog before the result
                    // code is checked, so this happens for every code.
                    CommonDialog.showDialogTip(NameListActivity.this, response.getMsgType(), response.getMsg());
                    if ("Suc".equals(response.getCode())) {
                        if (response.getData() != null) {
                            // A reply to a first-page request drops the old names, so refreshes
                            // and new conditions replace the list rather than extend it.
                            if (page == 0 && !SetUtil.listIsEmpty(nameList))
                                nameList.clear();
                            if (!SetUtil.listIsEmpty(response.getData().getNameList())) {
                                rl_none.setVisibility(View.GONE);
                                layout.setVisibility(View.VISIBLE);
                                if (page != 0)
                                    adapter.setLoadState(adapter.LOADING_COMPLETE);
                                for (NameListBean bean : response.getData().getNameList()) {
                                    nameList.add(bean);
                                }
                                // Trace: with page 0, a reply holding names and next true gives
                                // loadFlag true and page 1. The next scroll to the end requests
                                // more, appends the new names and makes page 2.
                                loadFlag = response.getData().isNext();
                                endNum = response.getData().getEndNum();
                                begNum = response.getData().getBeginNum();
                                page++;
                                showListView();
                            } else {
                                // An empty first page swaps the list for the empty view. An empty
                                // later page keeps the list and ends loading through hinddenView.
                                if (page == 0) {
                                    layout.setVisibility(View.GONE);
                                    rl_none.setVisibility(View.VISIBLE);
                                }
                                hinddenView();
                            }
                        } else {
                            if (page == 0) {
                                layout.setVisibility(View.GONE);
                                rl_none.setVisibility(View.VISIBLE);
                            }
                            hinddenView();
                        }
                        closeReflush();
                    } else if ("PushedOffLine".equals(response.getCode()) || "OffLine".equals(response.getCode())) {
                        UserCache.setLoginFlag(false);
                        UIUtil.activityToActivity(NameListActivity.this, LoginActivity.class);
                        finish();
                    } else {
                        // Any other code leaves the list unchanged and only stops the refresh
                        // spinner and the loading footer.
                        closeReflush();
                        if (page != 0) {
                            adapter.setLoadState(adapter.LOADING_COMPLETE);
                        }
                    }
                }

                @Override
                public void requestFail(String result) {
                    // A failed request also leaves the list as it was, and closes the spinner, the
                    // footer and the loading pop-up.
                    closeReflush();
                    if (page != 0)
                        adapter.setLoadState(adapter.LOADING_COMPLETE);
                    if (popWins != null && popWins.isShowing()) {
                        popWins.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showListView() {
        // The adapter and layout manager are set up on the first non-empty reply. Later replies
        // pass the same list back to the adapter and redraw it.
        if (adapter == null) {
            adapter = new NameListAdapter(NameListActivity.this, nameList);
            LinearLayoutManager manager = new LinearLayoutManager(NameListActivity.this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_list.setLayoutManager(manager);
            rv_list.setAdapter(adapter);
        } else {
            adapter.setData(nameList);
            adapter.notifyDataSetChanged();
        }
        // The click listener is set again on every call. A tapped item is saved in CommonCache
        // before NameDetailActivity is opened.
        adapter.setItemClickListener(new NameListAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position) {
                CommonCache.saveNameData(nameList.get(position));
                UIUtil.activityToActivity(NameListActivity.this, NameDetailActivity.class);
            }
        });
    }

    private void hinddenView() {
        // Runs only past the first page, when the adapter exists; clearing loadFlag stops any
        // further load-more requests.
        if (page != 0) {
            loadFlag = false;
            adapter.setLoadState(adapter.LOADING_END);
        }
    }

    private void closeReflush() {
        if (layout != null && layout.isRefreshing()) {
            layout.setRefreshing(false);
        }
    }

    @OnClick({R.id.top_rl_left1, R.id.top_rl_right1, R.id.name_list_vip})
    public void clickView(View view) {
        // The tip view also routes here but falls to the default case, which does nothing.
        switch (view.getId()) {
            case R.id.top_rl_left1:
                finish();
                break;
            case R.id.top_rl_right1:
                showPopWins();
                break;
            default:
                break;
        }
    }

    private void showPopWins() {
        // Both pop-ups are anchored to the first child of the activity's content view, which is
        // the root of the layout placed there.
        View parent = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        conditionPop = new ConditionPopWins(this, parent, nameBean, count, new PopCallback() {
            @Override
            public void closeResultPop(Object result) {
                if (conditionPop != null && conditionPop.isShowing())
                    conditionPop.dismiss();
                // The new details replace nameBean, typeFlag 1 adds the criteria fields, and page
                // 0 with moreFlag false makes the reply replace the list from the start.
                nameBean = (NameBean2) result;
                moreFlag = false;
                typeFlag = 1;
                page = 0;
                // The chosen condition is also stored in CommonCache, and it is cleared again in
                // onDestroy.
                CommonCache.saveConsitionData(nameBean);
                // The loading pop-up opened here is dismissed in both request callbacks.
                showLoadPop();
                getListData();
            }

            @Override
            public void closePop() {
                if (conditionPop != null && conditionPop.isShowing())
                    conditionPop.dismiss();
            }
        });
    }

    private void showLoadPop() {
        View parent = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        popWins = new LoadPopWins(this, parent, new PopCallback() {
            @Override
            public void closeResultPop(Object result) {

            }

            @Override
            public void closePop() {
                if (popWins != null && popWins.isShowing())
                    popWins.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonCache.saveConsitionData(null);
    }
}
