/*
 * Shows the user's score and a personal visit link, and lets the user copy that link or share it
 * as a web page to WeChat. initView styles the title bar, and initData posts a SubmitVisit request
 * with the stored token. On success, showView fills the labels and stores the link, title and
 * description in three fields that clickView and shareWeiHtml later read. Until that response
 * arrives url stays empty, so copy and share taps do nothing. An offline response clears the login
 * flag and sends the user to the login screen.
 */
package com.melvinix.yx.qm.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.bean.ScDetailBean;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.PopCallback;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.popupwindow.SharedPopWins;
import com.melvinix.yx.qm.response.ScDetailResponse;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class ScoreDetailActivity extends BaseActivity {
    @Bind(R.id.sc_del_score)
    TextView tv_score;
    @Bind(R.id.sc_del_line)
    TextView tv_line;
    @Bind(R.id.sc_del_rule1)
    TextView tv_rule1;
    @Bind(R.id.sc_del_rule2)
    TextView tv_rule2;
    @Bind(R.id.sc_del_you)
    LinearLayout ll_you;
    @Bind(R.id.sc_del_cirl)
    LinearLayout ll_cir;
    @Bind(R.id.rl_show_title)
    RelativeLayout rl_show;
    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.top_title1)
    TextView tv_title;
    @Bind(R.id.sc_del_copy)
    LinearLayout bt_copy;

    /**
     * These start as empty strings and showView overwrites them. The TextUtils.isEmpty checks in
     * clickView treat both empty and null as "not loaded yet".
     */
    private String url = "", tit = "", des = "";
    /**
     * Assigned in showSharePop and read by that popup's own callbacks to dismiss it.
     */
    private SharedPopWins sharedPop;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_score_detail;
    }

    @Override
    public void initView() {
        initState(1);
        rl_show.setBackgroundResource(R.color.color_black_text);
        tv_title.setText(UIUtil.getString(R.string.vip_del_title));
    }

    @Override
    public void initData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "SubmitVisit");
            jsonObject.put("Token", UserCache.getToken());
            // GsonUtil builds the body from the JSON, mode 2 and the stored token code, and the
            // reply is parsed into ScDetailResponse before requestSuccess receives it.
            OkHttpUtil.getInstance().requestByAsynPost("http://api.example",
                    GsonUtil.getRequestData(jsonObject, 2, UserCache.getTokenCode()), ScDetailResponse.class,
                    new ResultCallback() {
                        @Override
                        public void requestSuccess(Object result) {
                            ScDetailResponse response = (ScDetailResponse) result;
                            // The server message is passed to the tip dialog for every response,
                            // before the code is checked.
                            CommonDialog.showDialogTip(ScoreDetailActivity.this, response.getMsgType(), response.getMsg());
                            // A "Suc" reply with null data leaves every label and the share fields
                            // at their defaults.
                            if ("Suc".equals(response.getCode())) {
                                if (response.getData() != null) {
                                    showView(response.getData());
                                }
                            } else if ("PushedOffLine".equals(response.getCode()) || "OffLine".equals(response.getCode())) {
                                UserCache.setLoginFlag(false);
                                UIUtil.activityToActivity(ScoreDetailActivity.this, LoginActivity.class);
                                finish();
                            }
                        }

                        // A failed request leaves url empty, so the copy and share taps stay
                        // inert.
                        @Override
                        public void requestFail(String result) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showView(ScDetailBean bean) {
        tit = bean.getShareTitle();
        des = bean.getShareRemark();
        url = bean.getVisitUrl();
        // String.valueOf hands setText text; an int passed directly to setText would be read as a
        // string resource id.
        tv_score.setText(String.valueOf(bean.getIntegral()));
        tv_line.setText(bean.getVisitUrl());
        // 两条规则以 # 分隔
        if (bean.getVisitRemark().contains("#")) {
            // For example, "a#b" puts "a" in the first rule and "b" in the second, and anything
            // after a second "#" is not shown.
            String[] arr = bean.getVisitRemark().split("#");
            tv_rule1.setText(arr[0]);
            tv_rule2.setText(arr[1]);
        } else {
            // With no "#" the whole remark is shown on both rule lines.
            tv_rule1.setText(bean.getVisitRemark());
            tv_rule2.setText(bean.getVisitRemark());
        }
    }

    /**
     * Each action except Back needs url to have been filled by showView first.
     */
    @OnClick({R.id.top_rl_left1, R.id.sc_del_you, R.id.sc_del_cirl, R.id.sc_del_copy})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.top_rl_left1:
                finish();
                break;
            case R.id.sc_del_copy:
                // The stored link is copied, which is the same value showView put into tv_line.
                if (!TextUtils.isEmpty(url)) {
                    // 得到剪贴板管理器
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(url);
                    CommonUtil.showTip(UIUtil.getString(R.string.common_copy));
                }
                break;
            case R.id.sc_del_you:
                if (!TextUtils.isEmpty(url)) {
                    // Flag 2 is a chat share and flag 1 is a timeline share; see the scene choice
                    // in shareWeiHtml.
                    shareWeiHtml(2);
                }
                break;
            case R.id.sc_del_cirl:
                if (!TextUtils.isEmpty(url)) {
                    shareWeiHtml(1);
                }
                break;
        }
    }

    private void showSharePop() {
        // The popup is anchored to the first child of the content frame, which is the root of this
        // activity's layout.
        View parent = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        sharedPop = new SharedPopWins(this, parent, new PopCallback() {
            @Override
            public void closeResultPop(Object result) {
                if (sharedPop != null && sharedPop.isShowing()) {
                    sharedPop.dismiss();
                }
                // The popup must return an Integer, which is passed on as the share flag; any
                // other type would fail the cast.
                shareWeiHtml((Integer) result);
            }

            @Override
            public void closePop() {
                if (sharedPop != null && sharedPop.isShowing()) {
                    sharedPop.dismiss();
                }
            }
        });
    }

    /*
     *微信分享html5
     */
    private void shareWeiHtml(int flag) {
        // The logo is decoded on every share, and a new API instance is created and registered
        // with the app id before sending.
        Bitmap img = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo1);
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        //初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        //填写网页的url
        webpage.webpageUrl = url;
        //用webpage对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        //填写网页标题，描述，位图
        msg.title = tit;
        msg.description = des;
        //缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(img, 100, 100, true);
        msg.setThumbImage(thumbBmp);
        thumbBmp.recycle();
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis()); //transaction字段用于唯一标识一个请求
        req.message = msg;
        //分享到朋友圈或发送给朋友
        if (flag == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        //调用api接口发送数据到微信
        api.sendReq(req);
    }

}
