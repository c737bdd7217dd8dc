/*
 * Signs a user in with an account and password, reusing the cached account name and password hash
 * when nothing new is typed. initView fills the form from UserCache and attaches text watchers.
 * Each edit updates phone or pass, shows or hides the matching clear area, and enables submit only
 * when both values are non-empty. login hashes a typed password into realPass and posts the login
 * request with it. On success it stores the account, hash, token and user data in UserCache before
 * opening MainActivity. onResume reloads the cached hash when UserCache's pass flag is set.
 */
package com.melvinix.yx.qm.activity;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.UserResponse;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SHA256Util;
import com.melvinix.yx.qm.util.UIUtil;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity{

    @Bind(R.id.login_phone)
    EditText et_phone;
    @Bind(R.id.login_phone_show)
    RelativeLayout rl_phone;
    @Bind(R.id.login_pass)
    EditText et_pass;
    @Bind(R.id.login_pass_show)
    RelativeLayout rl_pass;
    @Bind(R.id.login_forget)
    TextView tv_forget;
    @Bind(R.id.login_register)
    TextView tv_register;
    @Bind(R.id.login_commit)
    Button bt_commit;

    /**
     * tag picks the password source in login. When false, the cached hash in realPass is sent
     * unchanged; when true, the typed pass is hashed. Any edit to the password field sets it, and
     * onResume can reset it.
     */
    private boolean tag = false;//默认走缓存，为true时走输入
    private String phone = "";//手机号
    private String pass = "";//输入的密码
    /**
     * Holds the hash that is sent and cached, never the typed text.
     */
    private String realPass = "";//真实密码(即缓存密码)

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is used once: after the cached password is reloaded the flag is cleared, so
        // later resumes keep whatever the user typed.
        if(UserCache.getPassFlag()){
            tag = false;
            realPass = UserCache.getPass();
            UserCache.setPassFlag(false);
        }
    }

    @Override
    public void initView() {
        initState(-1);

        tv_forget.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_forget.getPaint().setAntiAlias(true);//抗锯齿

        tv_register.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_register.getPaint().setAntiAlias(true);//抗锯齿

        phone = UserCache.getName();
        // realPass starts as the cached hash, so a returning user can submit without retyping.
        realPass = UserCache.getPass();

        if(!TextUtils.isEmpty(phone)){
            et_phone.setText(phone);
        }

        if(!TextUtils.isEmpty(realPass)){
            // This is masked text only, and realPass keeps the cached value. These setText calls
            // run before the watchers are attached, so they leave tag false and pass empty.
            et_pass.setText("******");
        }

        if(TextUtils.isEmpty(phone) || TextUtils.isEmpty(realPass)){
            bt_commit.setEnabled(false);
        }else{
            bt_commit.setEnabled(true);
        }

        // Flag 0 watches the account field and flag 1 the password field.
        textLitsenter(et_phone,0);
        textLitsenter(et_pass,1);
    }

    private void textLitsenter(EditText text,final int flag){
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(flag == 1){
                    // Any password edit, including clearing the field, makes login hash the typed
                    // text.
                    tag = true;
                    pass = s.toString().trim();
                    showViewMethod(pass,rl_pass);
                }else{
                    phone = s.toString().trim();
                    showViewMethod(phone,rl_phone);
                }
                
                // This check reads pass, the typed password, not realPass, so it follows only what
                // has been typed in the password field.
                if(TextUtils.isEmpty(pass) || TextUtils.isEmpty(phone)){
                    bt_commit.setEnabled(false);
                }else{
                    bt_commit.setEnabled(true);
                }
            }
        });
    }

    private void showViewMethod(String data,RelativeLayout rl){
        if(!TextUtils.isEmpty(data)){
            rl.setVisibility(View.VISIBLE);
        }else{
            rl.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.login_phone_show,R.id.login_pass_show,R.id.login_forget,R.id.login_register,R.id.login_commit})
    public void clickView(View view) {
        switch (view.getId()){
            case R.id.login_phone_show:
                // Clearing the field fires its watcher, which empties the variable again, hides
                // this clear area and disables submit.
                phone = "";
                et_phone.setText("");
                break;
            case R.id.login_pass_show:
                pass = "";
                et_pass.setText("");
                break;
            case R.id.login_forget:
                UIUtil.activityToActivity(this,ForgetActivity.class);
                break;
            case R.id.login_register:
                UIUtil.activityToActivity(this,RegisterActivity.class);
                break;
            case R.id.login_commit:
                login();
                break;
        }
    }

    private void login(){
        if(tag){
            // The second argument is passed as empty. The hash is upper-cased, so the value that
            // is sent and cached always has one letter case.
            realPass = SHA256Util.Encrypt(pass,"").toUpperCase();
        }

        try {
            JSONObject content = new JSONObject();
            content.put("Action","Login");
            content.put("Account",phone);
            content.put("AppType","2");
            content.put("AppCode","HM");//APP Code
            content.put("AppStore","华为");//应用商店
            content.put("AppVersion", CommonUtil.getAppVersion());//应用版本
            // realPass is passed to GsonUtil.getRequestData as its third argument, with mode 2.
            // The account and app details travel in content.
            OkHttpUtil.getInstance().requestByAsynPost("https://api.example", GsonUtil.getRequestData(content,2,realPass), UserResponse.class, new ResultCallback() {
                @Override
                public void requestSuccess(Object result) {
                    UserResponse response = (UserResponse) result;

                    CommonDialog.showDialogTip(LoginActivity.this,response.getMsgType(),response.getMsg());
                    // Only "Suc" changes any state; with other codes the user stays on this screen
                    // with the tip dialog.
                    if("Suc".equals(response.getCode())){
                        //设置用户信息
                        UserCache.setName(phone);
                        // The hash is cached rather than the typed text, so the next initView can
                        // send it with tag false.
                        UserCache.setPass(realPass);
                        UserCache.setLoginFlag(true);
                        UserCache.setUserData(response.getData());
                        UserCache.setToken(response.getData().getToken());
                        // Stores the hash together with the token just returned.
                        UserCache.setTokenCode(realPass,response.getData().getToken());

                        // finish keeps the login screen out of the back stack once MainActivity
                        // opens.
                        UIUtil.activityToActivity(LoginActivity.this,MainActivity.class);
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
}
