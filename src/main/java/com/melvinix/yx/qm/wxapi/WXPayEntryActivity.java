/*
 * Shows the payment options for one VIP package and takes an order through WeChat Pay or a web
 * payment page. initData registers the WeChat API and passes it the launching intent, and if a
 * VipListBean came with the intent it fetches the price list. showListData filters that list by
 * the user's cached PAY_TYPE ids into datas, which the adapter and posCheck share. The pay button
 * posts SubmitOrder for the selected option, and commonMethod routes the reply to a web page, a
 * WeChat PayReq, a tip dialog or the login screen. WeChat's result comes back through handleIntent
 * into onResp.
 */
package com.melvinix.yx.qm.wxapi;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.activity.LoginActivity;
import com.melvinix.yx.qm.activity.WebActivity;
import com.melvinix.yx.qm.adapter.PayAdapter;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.bean.PayBean;
import com.melvinix.yx.qm.bean.PayListBean;
import com.melvinix.yx.qm.bean.PayListBean1;
import com.melvinix.yx.qm.bean.PayResultBean;
import com.melvinix.yx.qm.bean.PayWeiBean;
import com.melvinix.yx.qm.bean.VipListBean;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.dialog.MessageDialog1;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.interfaces.ResultCallback1;
import com.melvinix.yx.qm.response.CommonResponse;
import com.melvinix.yx.qm.response.PayResponse;
import com.melvinix.yx.qm.response.PayResultResponse;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.request.LoginUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Function：支付流程
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Bind(R.id.rl_show_title)
    RelativeLayout rl_show;
    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.top_title1)
    TextView tv_title;
    @Bind(R.id.pay_show)
    LinearLayout ll_show;
    @Bind(R.id.pay_list)
    RecyclerView rv_list;
    @Bind(R.id.pay_commit)
    Button bt_pay;

    private VipListBean listBean;
    private int posCheck = 0;//选中的支付方式位置
    /**
     * Filled by setListData in the order of the cached PAY_TYPE ids, not in the server's order.
     */
    private List<PayListBean1> datas = new ArrayList<>();//支付方式列表
    private IWXAPI api;//支付初始化（在 initData 中创建，构造时还没有 Context）


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        initState(1);

        rl_show.setBackgroundResource(R.color.color_black_text);
        tv_title.setText(UIUtil.getString(R.string.vip_online));
    }

    @Override
    public void initData() {
        // The api must exist before handleIntent here, before onNewIntent and before sendReq in
        // weiPayMethod. When WeChat relaunches this activity with a pay result, handleIntent
        // delivers it to onResp.
        api = WXAPIFactory.createWXAPI(this,null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);

        // Without this extra no list is requested and datas stays empty, so clickView never
        // reaches commitOrder, which reads listBean.
        listBean = (VipListBean) getIntent().getSerializableExtra("INTENT_PARAM");
        if (listBean != null)
            getListData();
    }

    /**
     * 获取列表
     */
    private void getListData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "GetServicePriceByPid");
            jsonObject.put("PID",listBean.getID());
            jsonObject.put("Token", UserCache.getToken());

            // OkHttpUtil parses the reply into PayResponse and hands it to requestSuccess.
            // requestFail does nothing, so a failed request leaves the screen unchanged.
            OkHttpUtil.getInstance().requestByAsynPost("http://api.example",
                    GsonUtil.getRequestData(jsonObject, 2, UserCache.getTokenCode()), PayResponse.class,
                    new ResultCallback() {
                        @Override
                        public void requestSuccess(Object data) {
                            PayResponse response = (PayResponse) data;
                            // The server's tip is shown for every reply, before the code is
                            // checked.
                            CommonDialog.showDialogTip(WXPayEntryActivity.this, response.getMsgType(), response.getMsg());
                            if ("Suc".equals(response.getCode())) {
                                PayBean bean = response.getData();
                                // The pay layout appears only on success with a non-empty price
                                // list. Codes other than the two offline ones cause nothing beyond
                                // the tip.
                                if (bean != null && !SetUtil.listIsEmpty(bean.getPriceList())) {
                                    ll_show.setVisibility(View.VISIBLE);//显示支付布局

                                    // The button text joins the pay label, a separator string, "¥
                                    // " and the package price formatted by SetUtil.leaveTwoDouNum.
                                    // The price comes from listBean, not from the server's price
                                    // list.
                                    String temp = SetUtil.assembleString(UIUtil.getString(R.string.vip_pay),
                                            UIUtil.getString(R.string.common_kong1), "¥ ", SetUtil.leaveTwoDouNum(listBean.getPrice()));
                                    bt_pay.setText(temp);
                                    showListData(bean.getPriceList());
                                }

                            } else if ("PushedOffLine".equals(response.getCode())
                                    || "OffLine".equals(response.getCode())) {

                                // When the session is offline, the login flag is cleared, the
                                // login screen opens, and this screen finishes so it cannot be
                                // returned to.
                                UserCache.setLoginFlag(false);
                                UIUtil.activityToActivity(WXPayEntryActivity.this, LoginActivity.class);
                                finish();
                            }
                        }

                        @Override
                        public void requestFail(String msg) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示列表
     */
    private void showListData(List<PayListBean> list) {
        // PAY_TYPE holds one id or comma-separated ids. For "1,2", setListData runs with "1" and
        // then "2", adding the matching server entries in that order. An empty or missing value
        // leaves datas empty and sets up no list.
        String type = UserCache.getUserInfo("PAY_TYPE");

        if (!TextUtils.isEmpty(type)) {
            if (type.contains(",")) {
                String[] arr = type.split(",");
                for (String data : arr)
                    setListData(data, list);

            } else {
                setListData(type, list);
            }

            // The first option is preselected, which matches posCheck's starting value of 0.
            datas.get(0).setCheck(true);
            final PayAdapter adapter = new PayAdapter(datas);
            // Vertical scrolling of the list itself is turned off.
            rv_list.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rv_list.setAdapter(adapter);
            adapter.setItemClickListener(new PayAdapter.ItemClickListener() {
                @Override
                public void itemClick(int position) {
                    // Unchecking every entry before checking the tapped one keeps exactly one
                    // option checked. posCheck records that option for commitOrder and
                    // commonMethod.
                    for (PayListBean1 bean : WXPayEntryActivity.this.datas)
                        bean.setCheck(false);

                    WXPayEntryActivity.this.posCheck = position;
                    WXPayEntryActivity.this.datas.get(position).setCheck(true);
                    adapter.setData(WXPayEntryActivity.this.datas);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 显示列表数据
     */
    private void setListData(String type, List<PayListBean> list) {
        // type must be a plain integer, because Integer.parseInt throws NumberFormatException on
        // anything else.
        int temp = Integer.parseInt(type);

        // Each server entry whose pay type equals the id is copied into a PayListBean1, which
        // carries the check flag. If two entries share the id, both are added.
        for (PayListBean bean : list) {
            if (temp == bean.getPayType()) {
                PayListBean1 bean1 = new PayListBean1();
                bean1.setPayType(bean.getPayType());
                bean1.setPayTypeDisPrice(bean.getPayTypeDisPrice());
                bean1.setPayTypeTitle(bean.getPayTypeTitle());
                bean1.setPayTypeDesc(bean.getPayTypeDesc());
                datas.add(bean1);
            }
        }
    }

    @OnClick({R.id.top_rl_left1, R.id.pay_commit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.top_rl_left1:
                finish();
                break;

            case R.id.pay_commit:
                // Pay does nothing until at least one option has been loaded.
                if (!SetUtil.listIsEmpty(datas))
                    commitOrder();//提交订单
                break;
        }
    }

    /**
     * 提交订单获取订单号
     */
    private void commitOrder() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "SubmitOrder");
            jsonObject.put("PID",listBean.getID());
            // The selected option's pay type is sent as a string, e.g. "1" when the entry at
            // posCheck has type 1.
            jsonObject.put("PayType",String.valueOf(datas.get(posCheck).getPayType()));
            jsonObject.put("Token",UserCache.getToken());

            // Passing null instead of a response class makes the callback receive the raw body
            // string, so the reply type is chosen below.
            OkHttpUtil.getInstance().requestByAsynPost("http://api.example",
                    GsonUtil.getRequestData(jsonObject, 2, UserCache.getTokenCode()),
                    null, new ResultCallback() {
                @Override
                public void requestSuccess(Object data) {
                    String temp = (String) data;
                    // The case-insensitive check looks for "DATA" anywhere in the body. A body
                    // such as {"Data":{...}} is parsed as PayResultResponse with its bean.
                    // Anything else is parsed as CommonResponse and passed on with a null bean.
                    if (temp.toUpperCase().contains("DATA")) {
                        PayResultResponse response = GsonUtil.stringToObject(temp, PayResultResponse.class);
                        commonMethod(response.getCode(),response.getMsgType(),response.getMsg(),response.getData());

                    } else {
                        CommonResponse response = GsonUtil.stringToObject(temp, CommonResponse.class);
                        commonMethod(response.getCode(),response.getMsgType(),response.getMsg(),null);
                    }
                }

                @Override
                public void requestFail(String msg) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 公用方法
     */
    private void commonMethod(String code, int msgType, String msg, PayResultBean bean) {
        // The server's tip is shown first in every case.
        CommonDialog.showDialogTip(WXPayEntryActivity.this, msgType, msg);
        if (bean == null) {
            // With no bean, a success that carries a message opens the result dialog with flag
            // true, so confirming it logs in again.
            if ("Suc".equals(code) && !TextUtils.isEmpty(msg)) {
                showTipDialog(true, msg);

            } else if ("PushedOffLine".equals(code)
                    || "OffLine".equals(code)) {

                UserCache.setLoginFlag(false);
                UIUtil.activityToActivity(WXPayEntryActivity.this, LoginActivity.class);
                finish();
            }
        } else {
            if ("Suc".equals(code)) {
                // A payment URL takes priority over the pay type and opens WebActivity with the
                // title, "1" and the URL. Otherwise type 1 sends a WeChat PayReq, and type 2 leads
                // to a branch with no action.
                if (!TextUtils.isEmpty(bean.getPayParamUrl()))
                    UIUtil.activityToActivity(WXPayEntryActivity.this, WebActivity.class,
                            UIUtil.getString(R.string.vip_online), "1", bean.getPayParamUrl());

                else if (datas.get(posCheck).getPayType() == 1)
                    weiPayMethod(bean.getPayParam());    //微信支付

                else if (datas.get(posCheck).getPayType() == 2) {
                }

            } else if ("PushedOffLine".equals(code)
                    || "OffLine".equals(code)) {

                UserCache.setLoginFlag(false);
                UIUtil.activityToActivity(WXPayEntryActivity.this, LoginActivity.class);
                finish();
            }
        }
    }

    /**
     * 微信支付操作
     */
    private void weiPayMethod(PayWeiBean param) {
        // Every field comes from the server's PayWeiBean as given, including sign, so the request
        // is built without any local signing.
        PayReq req = new PayReq();
        req.appId = param.getAppid();
        req.partnerId = param.getPartnerid();
        req.prepayId = param.getPrepayid();
        req.packageValue = param.getWxpackage();
        req.nonceStr = param.getNoncestr();
        req.timeStamp = param.getTimestamp();
        req.sign = param.getSign();

        // Uses the api registered in initData. The outcome returns later through onNewIntent into
        // onResp, not through this call.
        api.sendReq(req);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent. handleIntent then dispatches
        // WeChat's result to onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 5：微信支付结果
        if (baseResp.getType() == 5){
            // Converting errCode to a string and comparing it with "0" is the same as testing
            // errCode == 0. Any other value, for example a user cancel, shows the failure dialog.
            if ("0".equals(String.valueOf(baseResp.errCode))){
                showTipDialog(true,UIUtil.getString(R.string.vip_success1));

            }else{
                showTipDialog(false,UIUtil.getString(R.string.vip_faild));

            }
        }
    }

    /**
     * 提示对话框
     */
    private void showTipDialog(final boolean flag, String msg) {
        // When flag is true, confirming the dialog first triggers goToLogin and then dismisses it.
        // When flag is false, confirming only dismisses it.
        final MessageDialog1 dialog = new MessageDialog1(this);
        dialog.setContent(UIUtil.getString(R.string.vip_result), msg);
        dialog.setButtonName(UIUtil.getString(R.string.common_sure));
        dialog.setPositiveListener(new MessageDialog1.DialogPositiveListener() {
            @Override
            public void positiveListener() {
                if (flag) {
                    goToLogin();
                }
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 直接登录
     */
    private void goToLogin() {
        // toMainActivity runs only when LoginUtil reports success. This callback has no failure
        // method, so a failed login leaves the user on this screen.
        LoginUtil.userLogin(this, new ResultCallback1() {
            @Override
            public void requestSuccess() {
                toMainActivity();
            }
        });
    }
}
