/*
 * Requests a reading for the name and time range passed in the fragment's arguments, and shows it
 * as label and text rows in a list that does not scroll. getInstance stores the name and a tab
 * position. loadData maps that position to a TimeType string and a response class, and getViewData
 * posts the request asynchronously. On success the callback picks one of four show methods by the
 * same position. Each of these checks the result code, turns fields of the response data into rows
 * in the shared list and passes that list to a new adapter. Either offline code clears the login
 * flag and opens the login screen instead.
 */
package com.melvinix.yx.qm.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.activity.LoginActivity;
import com.melvinix.yx.qm.adapter.XingAdapter;
import com.melvinix.yx.qm.base.BaseFragment;
import com.melvinix.yx.qm.bean.Xing1Bean;
import com.melvinix.yx.qm.bean.Xing2Bean;
import com.melvinix.yx.qm.bean.Xing3Bean;
import com.melvinix.yx.qm.bean.Xing4Bean;
import com.melvinix.yx.qm.bean.XingListBean;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.Xing1Response;
import com.melvinix.yx.qm.response.Xing2Response;
import com.melvinix.yx.qm.response.Xing3Response;
import com.melvinix.yx.qm.response.Xing4Response;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class XingFragment extends BaseFragment {

    @Bind(R.id.frag_xing_list)
    RecyclerView rv_list;

    /**
     * Tab index read from the arguments. Values 1 to 4 select tomorrow, week, month and year; any
     * other value, including the default 0, falls back to today.
     */
    private int position = 0;
    /**
     * Sent as ConsName. Set from the NAME argument in loadData before any request is made.
     */
    private String name = "";
    /**
     * Sent as TimeType. loadData sets it before it calls getViewData.
     */
    private String type = "";
    /**
     * Rows built up by the show methods and given to the adapter. This class only ever adds to it.
     */
    private List<XingListBean> list = new ArrayList<>();

    /**
     * Puts the name under NAME and the index under POSITION. loadData reads both keys back from
     * these arguments.
     */
    public static XingFragment getInstance(String data, int position) {
        XingFragment fragment = new XingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putString("NAME", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_xing;
    }

    @Override
    protected void loadData() {
        name = getArguments().getString("NAME");
        position = getArguments().getInt("POSITION", 0);

        // Example: position 2 sends TimeType week and parses the reply as Xing2Response. Position
        // 0 or 7 sends today with Xing1Response, the same class used for tomorrow.
        if (position == 1) {
            type = "tomorrow";
            getViewData(Xing1Response.class);
        } else if (position == 2) {
            type = "week";
            getViewData(Xing2Response.class);
        } else if (position == 3) {
            type = "month";
            getViewData(Xing3Response.class);
        } else if (position == 4) {
            type = "year";
            getViewData(Xing4Response.class);
        } else {
            type = "today";
            getViewData(Xing1Response.class);
        }

    }

    /**
     * 获取数据
     */
    private void getViewData(final Class clazz) {
        // Builds a body with Action, ConsName and TimeType, wraps it through GsonUtil and posts it
        // to the site URL kept in UserCache. clazz is the type the reply is parsed into, and it
        // must match the cast in the show method picked below.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "GetXingZuoYunShi");
            jsonObject.put("ConsName", name);
            jsonObject.put("TimeType", type);
            OkHttpUtil.getInstance().requestByAsynPost(UserCache.getUserInfo("SITE_URL"),
                    GsonUtil.getRequestData(jsonObject, 3, null),
                    clazz, new ResultCallback() {
                        @Override
                        public void requestSuccess(Object result) {
                            // Repeats the position test from loadData, so each result is cast to
                            // the class it was requested as. Position 1, 0 and any unmatched value
                            // all reach showOneView, which matches the Xing1Response used for
                            // them.
                            if (position == 2) {
                                showTwoView(result);
                            } else if (position == 3) {
                                showThreeView(result);
                            } else if (position == 4) {
                                showFourView(result);
                            } else {
                                showOneView(result);
                            }
                        }

                        // A failed request shows nothing, and no adapter is set on the list.
                        @Override
                        public void requestFail(String result) {

                        }
                    });
        } catch (Exception e) {
            // An exception while building the JSON or starting the request is only printed.
            e.printStackTrace();
        }
    }

    /**
     * 请求成功后解析
     */
    private void showOneView(Object result) {
        Xing1Response response = (Xing1Response) result;
        // The message type and text go to CommonDialog for every result code, before the code is
        // tested.
        CommonDialog.showDialogTip(getActivity(), response.getMsgType(), response.getMsg());

        // On Suc, up to nine rows are added in a fixed order, each labelled from a string
        // resource. getListBean drops any row whose text is empty. The number becomes text through
        // String.valueOf, so it is never an empty string.
        if ("Suc".equals(response.getCode())) {
            Xing1Bean bean = response.getData();
            if (bean != null) {
                getListBean(UIUtil.getString(R.string.tool_zong), bean.getAll());
                getListBean(UIUtil.getString(R.string.tool_xing), bean.getQFriend());
                getListBean(UIUtil.getString(R.string.tool_number), String.valueOf(bean.getNumber()));
                getListBean(UIUtil.getString(R.string.tool_color), bean.getColor());
                getListBean(UIUtil.getString(R.string.tool_heal), bean.getHealth());
                getListBean(UIUtil.getString(R.string.tool_love), bean.getLove());
                getListBean(UIUtil.getString(R.string.tool_money), bean.getMoney());
                getListBean(UIUtil.getString(R.string.tool_work), bean.getWork());
                getListBean(UIUtil.getString(R.string.tool_say), bean.getSummary());
                showListView();
            }
        } else if ("PushedOffLine".equals(response.getCode()) ||
                "OffLine".equals(response.getCode())) {
            // Ends the session: the login flag is cleared, the login screen is opened and the host
            // activity is finished, so going back does not return here.
            UserCache.setLoginFlag(false);
            UIUtil.activityToActivity(getActivity(), LoginActivity.class);
            getActivity().finish();
        }
    }

    private void showTwoView(Object result) {
        // The week fields carry their own label before a colon, so getListData splits each one
        // instead of taking a label from resources. Example: Health:steady gives the name Health
        // and the text steady.
        Xing2Response response = (Xing2Response) result;
        CommonDialog.showDialogTip(getActivity(), response.getMsgType(), response.getMsg());

        if ("Suc".equals(response.getCode())) {
            Xing2Bean bean = response.getData();
            if (bean != null) {
                getListData(bean.getHealth());
                getListData(bean.getLove());
                getListData(bean.getMoney());
                getListData(bean.getJob());
                getListData(bean.getWork());
                showListView();
            }
        }  else if ("PushedOffLine".equals(response.getCode()) ||
                    "OffLine".equals(response.getCode())) {
            UserCache.setLoginFlag(false);
            UIUtil.activityToActivity(getActivity(), LoginActivity.class);
            getActivity().finish();
        }
    }

    private void showThreeView(Object result) {
        // Same labelled-row path as showOneView, with five labels of its own, so at most five
        // rows.
        Xing3Response response = (Xing3Response) result;
        CommonDialog.showDialogTip(getActivity(), response.getMsgType(), response.getMsg());

        if ("Suc".equals(response.getCode())) {
            Xing3Bean bean = response.getData();
            if (bean != null) {
                getListBean(UIUtil.getString(R.string.tool_zong1), bean.getAll());
                getListBean(UIUtil.getString(R.string.tool_heal1), bean.getHealth());
                getListBean(UIUtil.getString(R.string.tool_love1), bean.getLove());
                getListBean(UIUtil.getString(R.string.tool_money1), bean.getMoney());
                getListBean(UIUtil.getString(R.string.tool_work1), bean.getWork());
                showListView();
            }
        } else if ("PushedOffLine".equals(response.getCode()) ||
                "OffLine".equals(response.getCode())) {
            UserCache.setLoginFlag(false);
            UIUtil.activityToActivity(getActivity(), LoginActivity.class);
            getActivity().finish();
        }
    }

    private void showFourView(Object result) {
        // Year data holds lists. Only the first entry of each non-empty list becomes a row, and
        // the first group is skipped when getMima returns null.
        Xing4Response response = (Xing4Response) result;
        CommonDialog.showDialogTip(getActivity(), response.getMsgType(), response.getMsg());

        if ("Suc".equals(response.getCode())) {
            Xing4Bean bean = response.getData();
            if (bean != null) {
                if (bean.getMima() != null) {
                    getListBean(UIUtil.getString(R.string.tool_year1), bean.getMima().getInfo());
                    // The emptiness check guards get(0), so an empty list adds no row.
                    if (!SetUtil.listIsEmpty(bean.getMima().getText())) {
                        getListBean(UIUtil.getString(R.string.tool_year2), bean.getMima().getText().get(0));
                    }
                }
                if (!SetUtil.listIsEmpty(bean.getCareer())) {
                    getListBean(UIUtil.getString(R.string.tool_work2), bean.getCareer().get(0));
                }
                if (!SetUtil.listIsEmpty(bean.getLove())) {
                    getListBean(UIUtil.getString(R.string.tool_love2), bean.getLove().get(0));
                }
                if (!SetUtil.listIsEmpty(bean.getFinance())) {
                    getListBean(UIUtil.getString(R.string.tool_money2), bean.getFinance().get(0));
                }
                // Runs even when no row was added, and attaches an adapter with whatever rows the
                // list holds.
                showListView();
            }
        } else if ("PushedOffLine".equals(response.getCode()) ||
                "OffLine".equals(response.getCode())) {
            UserCache.setLoginFlag(false);
            UIUtil.activityToActivity(getActivity(), LoginActivity.class);
            getActivity().finish();
        }
    }

    /**
     * 解析数据到JavaBean
     */
    private void getListBean(String name, String content) {
        // A row needs both a label and text. Every CRLF pair in the text is removed, while a lone
        // newline is kept. Example: Good, CRLF, day becomes Goodday.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(content)) {
            XingListBean bean = new XingListBean();
            bean.setName(name);
            if (content.contains("\r\n")) {
                bean.setContent(content.replace("\r\n", ""));
            } else {
                bean.setContent(content);
            }
            list.add(bean);
        }
    }

    private void getListData(String data) {
        if (!TextUtils.isEmpty(data)) {
            // The ASCII colon is tried first; the full-width colon is used only when no ASCII
            // colon is present. The limit of -1 keeps trailing empty parts, so Love: splits into
            // Love and an empty string. Index 1 therefore exists, and the row is dropped because
            // its text is empty. Anything after a second colon is ignored: a:b:c gives name a and
            // text b.
            if (data.contains(":")) {
                String temp1 = data.split(":", -1)[0];
                String temp2 = data.split(":", -1)[1];
                if (!TextUtils.isEmpty(temp1) && !TextUtils.isEmpty(temp2)) {
                    XingListBean listBean = new XingListBean();
                    listBean.setName(temp1);
                    listBean.setContent(temp2);
                    list.add(listBean);
                }
            } else if (data.contains("：")) {
                // Same split for the full-width colon, U+FF1A.
                String temp1 = data.split("：", -1)[0];
                String temp2 = data.split("：", -1)[1];
                if (!TextUtils.isEmpty(temp1) && !TextUtils.isEmpty(temp2)) {
                    XingListBean listBean = new XingListBean();
                    listBean.setName(temp1);
                    listBean.setContent(temp2);
                    list.add(listBean);
                }
            }
        }
    }

    /**
     * 显示数据
     */
    private void showListView() {
        // Each call creates a new adapter and layout manager. The layout manager turns off
        // vertical scrolling, so the list itself never scrolls.
        XingAdapter adapter = new XingAdapter(list);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_list.setAdapter(adapter);
    }

}
