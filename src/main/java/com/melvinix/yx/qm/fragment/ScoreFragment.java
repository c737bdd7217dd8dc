/*
 * Shows a three-column grid of nine tools and opens the screen for the one tapped. loadListData
 * builds two parallel lists, icons and names, whose shared index is the position ToolAdapter
 * passes back through itemClick. jumpToActivity(int) maps that position to an activity class, and
 * jumpToActivity(Class) opens it only when the network is connected. Position 4 instead calls
 * getShiData, which posts a GetShiJing request. A Suc reply with a URL opens WebActivity, and a
 * PushedOffLine or OffLine reply logs the user out.
 */
package com.melvinix.yx.qm.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.activity.BaiJiaActivity;
import com.melvinix.yx.qm.activity.CiYuActivity;
import com.melvinix.yx.qm.activity.HistoryActivity;
import com.melvinix.yx.qm.activity.LoginActivity;
import com.melvinix.yx.qm.activity.WanActivity;
import com.melvinix.yx.qm.activity.WebActivity;
import com.melvinix.yx.qm.activity.XiaoActivity;
import com.melvinix.yx.qm.activity.XingActivity;
import com.melvinix.yx.qm.activity.ZhouActivity;
import com.melvinix.yx.qm.activity.ZiDianActivity;
import com.melvinix.yx.qm.adapter.ToolAdapter;
import com.melvinix.yx.qm.base.BaseFragment;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.JingResponse;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.NetUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.request.CountUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description：工具页面
 */
public class ScoreFragment extends BaseFragment {

    @Bind(R.id.tool_list)
    RecyclerView rv_list;                 //列表


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_score;
    }

    @Override
    protected void loadData() {
        //加载列表数据
        loadListData();
    }


    /**
     * 加载列表数据
     */
    private void loadListData() {
        //图标
        List<Integer> imgUrl = new ArrayList<>();
        // Icons and names are matched by index, so both lists must keep the same nine-entry order
        // as the cases in jumpToActivity(int). Adding a tool means appending to both lists and
        // adding a case.
        imgUrl.add(R.mipmap.img_name_bai1);
        imgUrl.add(R.mipmap.img_name_xiao1);
        imgUrl.add(R.mipmap.img_name_zi1);
        imgUrl.add(R.mipmap.img_name_ci1);
        imgUrl.add(R.mipmap.img_name_shi);
        imgUrl.add(R.mipmap.img_name_wan);
        imgUrl.add(R.mipmap.img_name_zhou);
        imgUrl.add(R.mipmap.img_name_xing);
        imgUrl.add(R.mipmap.img_name_jin);
        //名称
        List<String> imgName = new ArrayList<>();
        imgName.add(UIUtil.getString(R.string.name_bai));
        imgName.add(UIUtil.getString(R.string.name_xiao));
        imgName.add(UIUtil.getString(R.string.name_zi));
        imgName.add(UIUtil.getString(R.string.name_ci));
        imgName.add(UIUtil.getString(R.string.name_shi));
        imgName.add(UIUtil.getString(R.string.name_wan));
        imgName.add(UIUtil.getString(R.string.name_zhou));
        imgName.add(UIUtil.getString(R.string.name_xing));
        imgName.add(UIUtil.getString(R.string.name_li));
        //列表适配器
        ToolAdapter adapter = new ToolAdapter(imgUrl, imgName);
        // Three columns over nine items give three full rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        rv_list.setLayoutManager(manager);
        rv_list.setAdapter(adapter);
        adapter.setItemClickListener(new ToolAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position) {
                // The adapter position is passed straight to the switch below, so it only stays
                // meaningful while the lists keep their order.
                jumpToActivity(position);
            }
        });
    }

    /**
     * 页面跳转
     *
     * @param position position
     */
    private void jumpToActivity(int position) {
        // Positions outside 0 to 8 match no case and are ignored. Every case except 4 calls the
        // Class overload, which Java picks because the argument is a Class, so these calls do not
        // recurse.
        switch (position) {
            case 0:                                //百家姓
                jumpToActivity(BaiJiaActivity.class);
                break;
            case 1:                                //小名
                jumpToActivity(XiaoActivity.class);
                break;
            case 2:                                //字典
                jumpToActivity(ZiDianActivity.class);
                break;
            case 3:                                //词语
                jumpToActivity(CiYuActivity.class);
                break;
            case 4:                                //诗经
                // This case does its own connectivity check because it goes through getShiData
                // instead of the Class overload.
                if (NetUtil.getConnectivityManager().isNetConnected()) {
                    getShiData();
                } else {
                    CommonUtil.showTip(UIUtil.getString(R.string.common_no_net));
                }
                break;
            case 5:                                //婉约词
                jumpToActivity(WanActivity.class);
                break;
            case 6:                                //周易
                jumpToActivity(ZhouActivity.class);
                break;
            case 7:                                //星座
                jumpToActivity(XingActivity.class);
                break;
            case 8:                                //名人简历
                jumpToActivity(HistoryActivity.class);
                break;
        }
    }

    /**
     * 跳转到指定的页面
     */
    private void jumpToActivity(Class clazz) {
        // Every direct jump is gated on connectivity; with no network only the common_no_net tip
        // is shown and nothing opens.
        if (NetUtil.getConnectivityManager().isNetConnected()) {
            UIUtil.activityToActivity(getActivity(), clazz);
        } else {
            CommonUtil.showTip(UIUtil.getString(R.string.common_no_net));
        }
    }

    /**
     * 获取诗经
     */
    private void getShiData() {
        try {
            JSONObject jsonObject = new JSONObject();
            // Unlike commitData in the naming screen, this request carries only the action and is
            // wrapped with 3 and no token code.
            jsonObject.put("Action", "GetShiJing");
            OkHttpUtil.getInstance().requestByAsynPost(UserCache.getUserInfo("SITE_URL"),
                    GsonUtil.getRequestData(jsonObject, 3, null), JingResponse.class, new
                            ResultCallback() {
                        @Override
                        public void requestSuccess(Object result) {
                            JingResponse response = (JingResponse) result;
                            // The server message is shown first; unlike the naming screen, the
                            // code is then checked without looking at msgType.
                            CommonDialog.showDialogTip(getActivity(), response.getMsgType(),
                                    response.getMsg());
                            if ("Suc".equals(response.getCode())) {
                                // WebActivity opens only when data exists and its ShiJing URL is
                                // non-empty; a Suc reply without a URL ends after the dialog.
                                if (response.getData() != null) {
                                    String url = response.getData().getShiJingUrl();
                                    // The tap is counted only once a usable URL is known, just
                                    // before WebActivity is started with the name_shi title, "2"
                                    // and the URL.
                                    if (!TextUtils.isEmpty(url)) {
                                        //统计诗经点击
                                        CountUtil.getRequest(UIUtil.getString(R.string.name_shi));
                                        //跳转到指定的界面
                                        UIUtil.activityToActivity(getActivity(), WebActivity
                                                .class, UIUtil.getString(R.string.name_shi), "2",
                                                url);
                                    }
                                }
                            } else if ("PushedOffLine".equals(response.getCode())
                                    || "OffLine".equals(response.getCode
                                    ())) {
                                // Offline codes clear the login flag, open LoginActivity and
                                // finish the hosting activity, as the naming screen does.
                                UserCache.setLoginFlag(false);
                                //跳转登录页面
                                UIUtil.activityToActivity(getActivity(), LoginActivity.class);
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void requestFail(String code) {

                        }
                    });
        } catch (Exception e) {
            // A JSON or request failure is only printed; the tap then has no visible effect.
            e.printStackTrace();
        }
    }


}
