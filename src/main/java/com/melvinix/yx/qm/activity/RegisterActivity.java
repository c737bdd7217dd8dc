/*
 * Runs a sign-up form with phone number, SMS code and a password entered twice. A text watcher on
 * each box copies its trimmed text into the `phone`, `code`, `pass1` and `pass2` strings, and
 * after every edit it updates the get-code button, the clear icons and the submit button. Tapping
 * get-code starts a 60-second countdown and requests a code; if the request fails, the countdown
 * is cancelled and the button reset. Submitting checks the agreement toggle, the phone format and
 * the password match in that order. It then posts the upper-cased hash, and on a "Suc" reply it
 * caches the login state and opens the main screen.
 */
package com.melvinix.yx.qm.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.CodeCallback;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.UserResponse;
import com.melvinix.yx.qm.util.CodeImgUtil;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SHA256Util;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.request.CodeUtil;

import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
    /**
     * These fields are filled when the binder runs and are null again after unbind.
     */
    @Bind(R.id.top_rl_left1)        RelativeLayout rl_back;
    @Bind(R.id.top_title1)          TextView tv_title;
    @Bind(R.id.regt_phone)          EditText et_phone;
    @Bind(R.id.regt_code)           EditText et_code;
    @Bind(R.id.regt_pass1)          EditText et_pass1;
    @Bind(R.id.regt_pass2)          EditText et_pass2;
    @Bind(R.id.regt_tip)            LinearLayout ll_tip;
    @Bind(R.id.regt_iv_tip)         ImageView iv_tip;
    @Bind(R.id.regt_tip1)           TextView tv_tip;
    @Bind(R.id.regt_code_get)       TextView bt_code;
    @Bind(R.id.regt_commit)         Button bt_commit;
    @Bind(R.id.regt_phone_img)      RelativeLayout rl_phone;
    @Bind(R.id.regt_pass1_img)      RelativeLayout rl_pass1;
    @Bind(R.id.regt_pass2_img)      RelativeLayout rl_pass2;

    /**
     * These four strings start empty rather than null, so `startsWith`, `length` and `equals` work
     * before any typing. Only the watchers and the clear buttons change them.
     */
    private String phone = "";
    private String code = "";
    private String pass1 = "";
    private String pass2 = "";

    /**
     * Agreement state, initially true. A tap on the tip row flips it, and submit is refused while
     * it is false.
     */
    private boolean flag = true;
    /**
     * Stays null until the first get-code tap; a new countdown is created on every such tap.
     */
    private CodeImgUtil imgUtil;    //计时
    
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        tv_title.setText(UIUtil.getString(R.string.login_register2));
    }

    @Override
    public void initListener() {
        // The index tells the watcher which string to update: 1 is the code, 2 and 3 are the two
        // passwords, and 0 or any other value is the phone.
        addTextListener(et_phone, 0);
        addTextListener(et_code, 1);
        addTextListener(et_pass1, 2);
        addTextListener(et_pass2, 3);
    }

    /**
     * 给编辑框添加监听事件
     * @param text
     * @param flag
     */
    private void addTextListener(EditText text, final int flag) {
        // Only `afterTextChanged` does work, so each update sees the box's final text after the
        // edit.
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (flag == 1) {                                        // 1.验证码
                    // The code is stored without a length or digit check.
                    code = s.toString().trim();                 // 长度无限制
                } else if (flag == 2) {                                 // 2.密码
                    pass1 = s.toString().trim();
                    // The clear icon for a password box is visible exactly while that password is
                    // non-empty.
                    showViewMethod(pass1, rl_pass1);
                } else if (flag == 3) {                                 // 3.密码
                    pass2 = s.toString().trim();
                    showViewMethod(pass2, rl_pass2);
                } else {                                                // 0.电话号码
                    phone = s.toString().trim();                // 11位以1开头的手机号码
                    // The phone is checked on every edit. For example, "12345678901" (11 chars,
                    // leading 1) enables get-code in `color_red2`. "1234567" shows the clear icon
                    // but keeps get-code disabled in `color_red3`. An empty box disables the
                    // button and hides the icon.
                    if (!TextUtils.isEmpty(phone)) {
                        if (phone.startsWith("1") && phone.length() == 11) {
                            bt_code.setEnabled(true);    // 是否点击
                            bt_code.setTextColor(UIUtil.getColor(R.color.color_red2));
                        } else {
                            bt_code.setEnabled(false);
                            bt_code.setTextColor(UIUtil.getColor(R.color.color_red3));
                        }
                        rl_phone.setVisibility(View.VISIBLE);
                    } else {
                        bt_code.setEnabled(false);
                        bt_code.setTextColor(UIUtil.getColor(R.color.color_red3));
                        rl_phone.setVisibility(View.GONE);
                    }
                }
                //判断是否让按钮可以点击
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(pass1) && !TextUtils.isEmpty(pass2)) {
                    // This is recomputed after an edit in any of the four boxes, so clearing one
                    // disables submit again. It checks only that all four are non-empty; format
                    // and match are checked on click.
                    bt_commit.setEnabled(true);
                } else {
                    bt_commit.setEnabled(false);
                }
            }
        });
    }

    /**
     * 控制小图是否显示
     * @param data
     * @param layout    控制显示用
     */
    private void showViewMethod(String data, RelativeLayout layout) {
        // Shared by both password boxes to show their clear icon while text is present and hide it
        // otherwise.
        if (!TextUtils.isEmpty(data)) {
            layout.setVisibility(View.VISIBLE);// 显示
        } else {
            layout.setVisibility(View.GONE);   // 隐藏
        }
    }

    /**
     * One handler serves all eight clickable ids and branches on the clicked view's id.
     */
    @OnClick({R.id.top_rl_left1, R.id.regt_phone_img, R.id.regt_pass1_img,
            R.id.regt_pass2_img, R.id.regt_tip, R.id.regt_tip1,
            R.id.regt_code_get, R.id.regt_commit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.top_rl_left1:             // 顶部返回键
                finish();
                break;
            case R.id.regt_phone_img:           // 手机号码一键删除
                // `setText("")` also fires the phone watcher, which disables get-code and hides
                // this clear icon.
                phone = "";
                et_phone.setText("");
                break;
            case R.id.regt_code_get:            // 获取验证码（点击获取验证码，60秒不可再点击）
                // The countdown runs for 60000 ms in 1000 ms steps. It starts before the request
                // so it is already running while the request is in flight, and `requestFail`
                // cancels this same instance.
                imgUtil = new CodeImgUtil(bt_code, 60000L, 1000L, UIUtil.getString(R.string.common_send));
                imgUtil.start();
                // Sends whatever is in `phone` at tap time, which the watcher last set.
                requestCode();
                break;
            case R.id.regt_pass1_img:           // 密码一键删除
                pass1 = "";
                et_pass1.setText("");
                break;
            case R.id.regt_pass2_img:           // 确认密码一键删除
                pass2 = "";
                et_pass2.setText("");
                break;
            case R.id.regt_tip:                 // 一键控制选中状态
                // When `flag` is true the unchecked image is shown and `flag` then becomes false.
                // Two taps return to the checked look and true.
                if (flag) {                     // 选中
                    iv_tip.setBackgroundResource(R.mipmap.img_resg_uncheck);
                } else {                        // 未选中
                    iv_tip.setBackgroundResource(R.mipmap.img_resg_check);
                }
                flag = !flag;
                break;
            case R.id.regt_tip1:                // 免责声明
                // The page address is the cached `OFFICIAL_URL` value with "/relief.html"
                // appended.
                UIUtil.activityToActivity(this, WebActivity.class, UIUtil.getString(R.string.common_warning0), "2", UserCache.getUserInfo("OFFICIAL_URL") + "/relief.html");
                break;
            case R.id.regt_commit:              // 提交
                // Checks run in order: agreement, then phone format, then password match. Only the
                // first one that fails shows its tip.
                if (flag) {
                    if (phone.startsWith("1") && phone.length() == 11) {
                        // Both values were trimmed by the watchers, so "abc " and "abc" count as
                        // equal.
                        if (pass1.equals(pass2)) {
                            commitData();
                        } else {
                            CommonUtil.showTip(UIUtil.getString(R.string.login_two_pass));
                        }
                    } else {
                        CommonUtil.showTip(UIUtil.getString(R.string.login_error_phone));
                    }
                } else {
                    CommonUtil.showTip(UIUtil.getString(R.string.common_warning2));
                }
                break;
        }
    }

    /**
     * 请求短信验证码【请求异常,则提示再次获取】
     */
    private void requestCode() {
        // "SendRegSMS" is the action name handed to `CodeUtil` with the phone number.
        CodeUtil.requestCode("SendRegSMS", phone, new CodeCallback() {
            @Override
            public void requestFail() {
                //如果失败，则将倒计时关闭，按钮也会文本为默认值，可以进行点击
                imgUtil.cancel();
                bt_code.setText(UIUtil.getString(R.string.common_send));
                bt_code.setEnabled(true);
                bt_code.setTextColor(UIUtil.getColor(R.color.color_red2));
            }
        });
    }
    
    /**
     * 提交数据(注册成功之后,将数据保存至本地)
     */
    private void commitData() {

        //加密后转成大写
        final String realPass = SHA256Util.Encrypt(pass1, "").toUpperCase();
        // `realPass` is the SHA-256 result upper-cased. That same string is sent as `Pwd` and
        // cached, so it is what the cache holds rather than the typed text.
        try {
            // The body carries the action name, phone, hashed password, SMS code and fixed app
            // fields; `GsonUtil` then prepares it for the post.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "MobileReg");
            jsonObject.put("Mobile", phone);
            jsonObject.put("Pwd", realPass);
            jsonObject.put("SMSCode", code);
            jsonObject.put("AppType", "2");
            jsonObject.put("AppCode", "HM");
            jsonObject.put("AppStore", "华为");
            jsonObject.put("AppVersion", CommonUtil.getAppVersion());
            // The post is asynchronous, and a reply is parsed into a `UserResponse` before
            // `requestSuccess` receives it.
            OkHttpUtil.getInstance().requestByAsynPost("https://api.example", GsonUtil.getRequestData(jsonObject, 1, null), UserResponse.class, new ResultCallback() {
                @Override
                public void requestSuccess(Object result) {
                    UserResponse response = (UserResponse) result;
                    // The dialog is shown for every parsed reply, so a rejected sign-up still
                    // shows the server's message.
                    CommonDialog.showDialogTip(RegisterActivity.this, response.getMsgType(), response.getMsg());
                    // Only the code "Suc" counts as success. Calling `equals` on the literal means
                    // a null code simply fails the test.
                    if ("Suc".equals(response.getCode())) {
                        // The cache is filled the same way as a logged-in user: name, hashed
                        // password, login flag, user data, token, and a token code derived from
                        // the hash and the token.
                        UserCache.setName(phone);
                        UserCache.setPass(realPass);
                        UserCache.setLoginFlag(true);                   // 标记已登录
                        UserCache.setUserData(response.getData());
                        UserCache.setToken(response.getData().getToken());
                        UserCache.setTokenCode(realPass, response.getData().getToken());
                        UIUtil.activityToActivity(RegisterActivity.this, MainActivity.class);
                        // Closing this screen after starting the main one keeps Back from
                        // returning to the form.
                        finish();
                    }
                }
                @Override
                public void requestFail(String result) {

                }
            });
        } catch (Exception e) {
            // If building the JSON fails, the trace is printed and no request is sent.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown stops with the screen, so it updates no closed page.
        if (imgUtil != null) imgUtil.cancel();
        // The countdown is cancelled before the base class tears the activity down.
        super.onDestroy();
    }
}
