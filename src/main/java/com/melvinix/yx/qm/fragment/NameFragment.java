/*
 * Shows a list of names along with shortcut entries to search and other screens. initData picks a
 * data source by connectivity: when online it checks the app version, may show a one-time feedback
 * dialog and requests the list from the server; when offline it renders built-in default data.
 * Both paths end in showViewData, which fills the RecyclerView, while netFlag, set in initData,
 * decides whether tapping a row opens the name detail screen. The feedback and list requests
 * handle replies the same way: a tip dialog for every reply, and a switch to login when the server
 * reports the session offline.
 */
package com.melvinix.yx.qm.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.activity.BaiJiaActivity;
import com.melvinix.yx.qm.activity.LoginActivity;
import com.melvinix.yx.qm.activity.NameDetailActivity;
import com.melvinix.yx.qm.activity.NameSearchActivity;
import com.melvinix.yx.qm.activity.ScoreDetailActivity;
import com.melvinix.yx.qm.activity.WanActivity;
import com.melvinix.yx.qm.activity.XiaoActivity;
import com.melvinix.yx.qm.activity.ZiDianActivity;
import com.melvinix.yx.qm.adapter.MainAdapter;
import com.melvinix.yx.qm.base.BaseFragment;
import com.melvinix.yx.qm.bean.MainBean;
import com.melvinix.yx.qm.bean.NameListBean;
import com.melvinix.yx.qm.cache.CommonCache;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.dialog.OpinionDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.CommonResponse;
import com.melvinix.yx.qm.response.MainResponse;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.NetDataUtil;
import com.melvinix.yx.qm.util.NetUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SPUtil;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.request.VersionUtil;

import java.util.List;

import org.json.JSONObject;

public class NameFragment extends BaseFragment {

    /**
     * These fields are filled by the view binder from fragment_name and set back to null by
     * unbind, so they can only be used between the two.
     */
    @Bind(R.id.name_search)
    LinearLayout ll_search;
    @Bind(R.id.name_bai)
    LinearLayout ll_bai;
    @Bind(R.id.name_xiao)
    LinearLayout ll_xiao;
    @Bind(R.id.name_zi)
    LinearLayout ll_zi;
    @Bind(R.id.name_ci)
    LinearLayout ll_ci;
    @Bind(R.id.main_vip)
    RelativeLayout rl_vip;
    @Bind(R.id.name_list)
    RecyclerView rv_list;

    /**
     * Records whether initData found a connection; the starting value is always overwritten there,
     * and while it is false, tapping a row does nothing.
     */
    private boolean netFlag = true;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_name;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void initData() {
        if (NetUtil.getConnectivityManager().isNetConnected()) {
            netFlag = true;
            //检测是否需要更新
            VersionUtil.checkAppVersion(getActivity());
            //检查是否需要显示意见框
            showOpinionDialog();
            //获取网络数据
            getListData();
        } else {
            // With no connection the bundled default list is shown so the screen is not blank, and
            // netFlag false keeps those rows from opening details.
            netFlag = false;
            //获取默认数据
            showViewData(NetDataUtil.getDefaultMainData());
        }
    }

    /**
     * 检查是否需要显示意见框
     */
    private void showOpinionDialog() {
        // The FEED_BACK value defaults to 0 when unset, and any positive value triggers the
        // dialog.
        final int temp = SPUtil.getInstance().getDataByShared("FEED_BACK", 0);
        if (temp > 0) {
            // The value is reset before the dialog is shown, so the dialog appears once per time
            // the value is set positive, even if the user closes it without sending.
            SPUtil.getInstance().putDataByShared("FEED_BACK", 0);
            final OpinionDialog dialog = new OpinionDialog(getActivity());
            dialog.setPositiveListener(new OpinionDialog.DialogPositiveListener() {
                @Override
                public void positiveListener(String score, String content) {
                    // The request is asynchronous, so the dialog closes before the reply arrives,
                    // and the reply's tip comes from the callback in reqOpinion.
                    reqOpinion(score, content);
                    //取消原对话框
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * 发送意见反馈
     */
    private void reqOpinion(String score, String content) {
        try {
            //构造数据
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "TempNeedback");
            jsonObject.put("FeedBackType", String.valueOf(3));
            jsonObject.put("Score", score);
            jsonObject.put("Message", content);
            jsonObject.put("AppType", "2");
            // The token key is added only when the cached temporary token is non-empty; otherwise
            // the request goes out without it.
            if (!TextUtils.isEmpty(CommonCache.getTempToken())) {
                jsonObject.put("Token", CommonCache.getTempToken());
            }
            //发送请求
            OkHttpUtil.getInstance().requestByAsynPost("http://feedback.example", GsonUtil.getRequestData(jsonObject, 3, null),
                    CommonResponse.class, new ResultCallback() {
                        @Override
                        public void requestSuccess(Object result) {
                            //解析数据
                            CommonResponse response = (CommonResponse) result;
                            // A tip is shown for every reply, successful or not, using the
                            // server's message type and text.
                            CommonDialog.showDialogTip(getActivity(), response.getMsgType(), response.getMsg());
                            if (!"Suc".equals(response.getCode())) {
                                // Only these two codes force a new login: the login flag is
                                // cleared, LoginActivity opens and the host activity finishes. Any
                                // other failure code just leaves the tip.
                                if ("PushedOffLine".equals(response.getCode()) || "OffLine".equals(response.getCode())) {
                                    //重新登录
                                    UserCache.setLoginFlag(false);
                                    UIUtil.activityToActivity(getActivity(), LoginActivity.class);
                                    getActivity().finish();
                                }
                            }
                        }

                        @Override
                        public void requestFail(String result) {

                        }
                    });
        } catch (Exception e) {
            // A JSON or request setup error is printed and swallowed, and in that case nothing is
            // sent.
            e.printStackTrace();
        }
    }

    /**
     * 获取列表数据
     */
    private void getListData() {
        try {
            //构造数据
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "GetHomeName");
            //发送请求
            OkHttpUtil.getInstance().requestByAsynPost(UserCache.getUserInfo("SITE_URL"), GsonUtil.getRequestData(jsonObject, 3, null),
                    MainResponse.class, new ResultCallback() {
                        @Override
                        public void requestSuccess(Object result) {
                            //解析数据
                            MainResponse response = (MainResponse) result;
                            CommonDialog.showDialogTip(getActivity(), response.getMsgType(), response.getMsg());
                            if (!"Suc".equals(response.getCode())) {
                                if ("PushedOffLine".equals(response.getCode()) || "OffLine".equals(response.getCode())) {
                                    //重新登录
                                    UserCache.setLoginFlag(false);
                                    UIUtil.activityToActivity(getActivity(), LoginActivity.class);
                                    getActivity().finish();
                                }
                            } else {
                                //显示数据
                                if (response.getData() != null) {
                                    showViewData(response.getData());
                                }
                            }
                        }

                        @Override
                        public void requestFail(String result) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示数据
     */
    private void showViewData(final List<MainBean> list) {
        // An empty list leaves the RecyclerView without an adapter, so nothing is shown.
        if (!SetUtil.listIsEmpty(list)) {
            //填充数据
            MainAdapter adapter = new MainAdapter(list);
            // The layout manager refuses vertical scrolling, so the RecyclerView does not scroll
            // its rows by itself.
            rv_list.setLayoutManager(new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rv_list.setAdapter(adapter);
            adapter.setItemClickListener(new MainAdapter.ItemClickListener() {
                @Override
                public void itemClick(int position) {
                    //跳转名字详情
                    if (netFlag) {
                        String name = list.get(position).getFullName();
                        // Commas are stripped from the full name and the spelling, so "a,b,c"
                        // becomes "abc" before it is stored.
                        if (name.contains(","))
                            name = name.replace(",", "");
                        String pin = list.get(position).getSpell();
                        if (pin.contains(","))
                            pin = pin.replace(",", "");
                        NameListBean bean = new NameListBean();
                        bean.setXingMing(name);
                        bean.setPingYin(pin);
                        // The score is left empty and the cached name info is replaced with null
                        // before the detail screen opens, so CommonCache keeps nothing from an
                        // earlier selection.
                        bean.setScore("");
                        CommonCache.saveNameData(bean);
                        CommonCache.saveNameInfo(null);
                        // The surname is taken from the same list entry as the name and spelling.
                        CommonCache.saveFirstName(list.get(position).getXing());
                        UIUtil.activityToActivity(getActivity(), NameDetailActivity.class);
                    }
                }
            });
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.name_search, R.id.name_zi, R.id.name_ci, R.id.name_xiao,
            R.id.name_bai, R.id.main_vip})
    public void clickView(View view) {
        // Every id listed in the annotation has a case here; an id not listed would fall through
        // and do nothing.
        switch (view.getId()) {
            case R.id.name_search:
                jumpToActivity(NameSearchActivity.class);
                break;
            case R.id.name_zi:
                jumpToActivity(ZiDianActivity.class);
                break;
            case R.id.name_ci:
                jumpToActivity(WanActivity.class);
                break;
            case R.id.name_xiao:
                jumpToActivity(XiaoActivity.class);
                break;
            case R.id.name_bai:
                jumpToActivity(BaiJiaActivity.class);
                break;
            // The VIP entry also needs a logged-in user; otherwise a login prompt is shown and no
            // screen opens.
            case R.id.main_vip:
                if (UserCache.getLoginFlag())
                    jumpToActivity(ScoreDetailActivity.class);
                else
                    CommonDialog.showLoginDialog(getActivity(), UIUtil.getString(R.string.common_no_info2));
                break;
        }
    }

    /**
     * Checks connectivity at click time instead of reading netFlag, so the shortcuts work once the
     * connection returns, even if the list was filled from default data. Without a connection it
     * only shows a no-network tip.
     */
    private void jumpToActivity(Class clazz) {
        if (NetUtil.getConnectivityManager().isNetConnected()) {
            UIUtil.activityToActivity(getActivity(), clazz);
        } else {
            CommonUtil.showTip(UIUtil.getString(R.string.common_no_net));
        }
    }
}
