/*
 * Lists the membership price options and sends the chosen one to the payment screen. onCreate sets
 * up the window and layout, registers the activity in BaseActivity.activities and binds the views,
 * then runs initView and initData. initData posts a GetServicePrice request with the user's token.
 * A successful reply flows into showListData, which splits the price description into two header
 * values and fills a non-scrolling list; tapping an item opens WXPayEntryActivity. An offline
 * reply clears the login flag and switches to the login screen.
 */
package com.melvinix.yx.qm.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.adapter.VipAdapter;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.bean.VipBean;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.VipResponse;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.wxapi.WXPayEntryActivity;

import org.json.JSONObject;

public class VipActivity extends AppCompatActivity {

    @Bind(R.id.top_title1)
    TextView tv_title;
    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.vip_list)
    RecyclerView rv_list;
    @Bind(R.id.vip_fen)
    TextView tv_fen;
    @Bind(R.id.vip_money)
    TextView tv_money;
    @Bind(R.id.vip_share)
    LinearLayout rl_share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window resizes for the keyboard and keeps it hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_vip);
        // This activity extends AppCompatActivity rather than BaseActivity, so it joins the shared
        // activities list by hand; onDestroy removes it again.
        BaseActivity.activities.add(this);
        // Binding must come after setContentView, because the bound ids are looked up in the
        // content that was just set.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    public void initView() {
        tv_title.setText(UIUtil.getString(R.string.vip_title));
    }

    public void initData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "GetServicePrice");
            jsonObject.put("Token", UserCache.getToken());
            // The reply is parsed as a VipResponse and handed to the callback below.
            OkHttpUtil.getInstance().requestByAsynPost("http://service.example", GsonUtil.getRequestData(jsonObject, 2, UserCache.getTokenCode()), VipResponse.class, new ResultCallback() {
                @Override
                public void requestSuccess(Object data) {
                    VipResponse response=(VipResponse)data;
                    // The message tip is shown for every reply, before the code is checked.
                    CommonDialog.showDialogTip(VipActivity.this,response.getMsgType(),response.getMsg());
                    if ("Suc".equals(response.getCode())) {
                        if (response.getData() != null) {
                            showListData(response.getData());
                        }
                    } else if ("PushedOffLine".equals(response.getCode()) || "OffLine".equals(response.getCode())) {
                        UserCache.setLoginFlag(false);
                        UIUtil.activityToActivity(VipActivity.this,LoginActivity.class);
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

    private void showListData(final VipBean bean){
        // The header is filled only when the description holds a #; otherwise the two fields keep
        // their layout text.
        if (!TextUtils.isEmpty(bean.getPriceDesc()) && bean.getPriceDesc().contains("#")) {
            // A limit of -1 keeps trailing empty parts, so "120#" gives ["120", ""]. Because of
            // the contains check, strings[1] always exists, and an empty part falls back to "0" or
            // "¥ 0.00".
            String strings[] = bean.getPriceDesc().split("#", -1);
            if (!TextUtils.isEmpty(strings[0])) {
                tv_fen.setText(strings[0]);
            }else {
                tv_fen.setText("0");
            }

            if (!TextUtils.isEmpty(strings[1])) {
                // The second part must parse as a double, or Double.valueOf throws
                // NumberFormatException. For example, "9.9" goes to leaveTwoDouNum and is shown
                // after "¥ ".
                tv_money.setText("¥ "+SetUtil.leaveTwoDouNum(Double.valueOf(strings[1])));
            }else {
                tv_money.setText("¥ 0.00");
            }
        }

        // With an empty or missing price list, no adapter is set and item taps have nothing to
        // open.
        if (!SetUtil.listIsEmpty(bean.getPriceList())) {
            VipAdapter adapter=new VipAdapter(bean.getPriceList());
            // Vertical scrolling is turned off in the layout manager, so the RecyclerView never
            // scrolls by itself.
            rv_list.setLayoutManager(new LinearLayoutManager(VipActivity.this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rv_list.setAdapter(adapter);

            adapter.setItemClickListener(new VipAdapter.ItemClickListener() {
                @Override
                public void itemClick(int position) {
                    // The tapped position indexes the same price list that was given to the
                    // adapter. The casts select the activityToActivity overload that takes a
                    // Context and an Object extra.
                    UIUtil.activityToActivity((Context) VipActivity.this, WXPayEntryActivity.class,(Object) bean.getPriceList().get(position));
                }
            });
        }
    }

    @OnClick({ R.id.top_rl_left1,R.id.vip_share})
    public void clickView(View view) {
        // Back closes the screen, and the share row opens ScoreDetailActivity.
        switch (view.getId()) {
            case R.id.top_rl_left1:
                finish();
                break;
            case R.id.vip_share:
                UIUtil.activityToActivity(VipActivity.this,ScoreDetailActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // This undoes the registration made in onCreate, before the activity's own teardown runs.
        BaseActivity.activities.remove(this); //移除
        super.onDestroy();
    }
}
