/*
 * Second step of a password reset: shows a masked form of the phone passed in, lets the user
 * request an SMS code, enter a new password twice and submit. initView reads the account and phone
 * from the intent extras. The text watchers keep code, pass1 and pass2 in step with their fields,
 * and they enable submit only while all of these and phone are non-empty. The send-code tap starts
 * a countdown on bt_code and requests the SMS, and the failure callback restores the button.
 * Submit checks that the two passwords match, posts the hashed password and caches the credentials
 * on success.
 */
package com.melvinix.yx.qm.activity;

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
import com.melvinix.yx.qm.interfaces.CodeCallback;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.CommonResponse;
import com.melvinix.yx.qm.util.CodeImgUtil;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SHA256Util;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.request.CodeUtil;

import org.json.JSONObject;

public class FindActivity extends BaseActivity {
    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.top_title1)
    TextView tv_title;
    @Bind(R.id.forget_phone)
    TextView tv_phone;
    @Bind(R.id.forget_code)
    EditText et_code;
    @Bind(R.id.forget_code_get)
    TextView bt_code;
    @Bind(R.id.forget_pass1)
    EditText et_pass1;
    @Bind(R.id.forget_pass1_img)
    RelativeLayout rl_pass1;
    @Bind(R.id.forget_pass2)
    EditText et_pass2;
    @Bind(R.id.forget_pass2_img)
    RelativeLayout rl_pass2;
    @Bind(R.id.forget_commit)
    Button bt_commit;

    /**
     * Holds the most recent countdown. It stays null until the send-code button is first tapped,
     * which is why onDestroy checks it.
     */
    private CodeImgUtil imgUtil;
    /**
     * These start empty, but initView overwrites account and phone with intent extras, which are
     * null when absent; TextUtils.isEmpty treats null as empty.
     */
    private String account="";
    private String phone = "";
    private String code = "";
    private String pass1 = "";
    private String pass2 = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_find;
    }

    @Override
    public void initView() {
        account=getIntent().getStringExtra("KEY1");
        phone = getIntent().getStringExtra("KEY2");
        tv_title.setText(UIUtil.getString(R.string.login_find));
        if (!TextUtils.isEmpty(phone)) {
            // A non-empty phone must have at least 11 characters here. substring(7, 11) keeps
            // indexes 7 to 10, so an 11-digit number shows eight asterisks and then its last four
            // digits.
            tv_phone.setText("********" + phone.substring(7, 11));
        } else {
            tv_phone.setText("************");
        }
    }

    @Override
    public void initListener() {
        // Flags 1, 2 and 3 tell the shared watcher which field's value to store.
        addTextListener(et_code, 1);
        addTextListener(et_pass1, 2);
        addTextListener(et_pass2, 3);
    }

    private void addTextListener(EditText text, final int flag) {
        text.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (flag == 1) {
                    code = s.toString().trim();
                } else if (flag == 2) {
                    pass1 = s.toString().trim();
                    // The clear button beside each password field shows only while that field
                    // holds text.
                    showViewMethod(pass1,rl_pass1);
                } else if (flag == 3) {
                    pass2 = s.toString().trim();
                    showViewMethod(pass2,rl_pass2);
                }
                // phone never changes after initView, so an empty phone keeps submit disabled
                // whatever is typed.
                if (TextUtils.isEmpty(phone)||TextUtils.isEmpty(code)||TextUtils.isEmpty(pass1)||TextUtils.isEmpty(pass2)) {
                    bt_commit.setEnabled(false);
                } else {
                    bt_commit.setEnabled(true);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void showViewMethod(String data, RelativeLayout layout){
        if (!TextUtils.isEmpty(data)) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.top_rl_left1, R.id.forget_code_get, R.id.forget_pass1_img, R.id.forget_pass2_img, R.id.forget_commit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.top_rl_left1:
                finish();
                break;
            case R.id.forget_pass1_img:
                // setText("") also fires the watcher, which empties pass1, hides rl_pass1 and
                // disables submit.
                pass1 = "";
                et_pass1.setText("");
                break;
            case R.id.forget_pass2_img:
                pass2 = "";
                et_pass2.setText("");
                break;
            case R.id.forget_code_get:
                // 倒计时
                imgUtil=new CodeImgUtil(bt_code, 60000,1000,UIUtil.getString(R.string.common_send));
                imgUtil.start();
                // 获取验证码
                requestCode();
                break;
            case R.id.forget_commit:
                // Compares the trimmed values the watchers stored, so passwords that differ only
                // in leading or trailing spaces count as equal.
                if (pass1.equals(pass2)){
                    commitData();
                }else{
                    CommonUtil.showTip(UIUtil.getString(R.string.login_two_pass));
                }
                break;
        }
    }

    private void requestCode() {
        CodeUtil.requestCode("ResetPwdSMS", phone, new CodeCallback() {
            @Override
            public void requestFail() {
                // Cancels the countdown started by the same tap and puts bt_code back to its send
                // text, enabled and red, so the user can ask again.
                imgUtil.cancel();
                bt_code.setText(UIUtil.getString(R.string.common_send));
                bt_code.setEnabled(true);
                bt_code.setTextColor(UIUtil.getColor(R.color.color_red2));
            }
        });
    }
    private void commitData(){
        // Declared final so the success callback can cache the same uppercased digest that was
        // sent; the plain password goes into neither the request nor the cache.
        final String realPass=SHA256Util.Encrypt(pass1, "").toUpperCase();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "ResetPwd");
            jsonObject.put("Account",account);
            jsonObject.put("Mobile",phone);
            jsonObject.put("SMSCode",code);
            jsonObject.put("Pwd",realPass);
            jsonObject.put("AppType","2");
            OkHttpUtil.getInstance().requestByAsynPost("http://api.example", GsonUtil.getRequestData(jsonObject, 1, null), CommonResponse.class, new ResultCallback() {
                @Override
                public void requestSuccess(Object result) {
                    CommonResponse response = (CommonResponse) result;
                    // The server's message is shown whatever the outcome. Only a "Suc" code stores
                    // the flag, the account and the hashed password, then closes the screen.
                    CommonDialog.showDialogTip(FindActivity.this, response.getMsgType(), response.getMsg());
                    if ("Suc".equals(response.getCode())) {
                        UserCache.setPassFlag(true);
                        UserCache.setName(account);
                        UserCache.setPass(realPass);
                        finish();
                    }
                }

                @Override
                public void requestFail(String result) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown stops with the screen, so it updates no closed page.
        if (imgUtil != null) imgUtil.cancel();
        super.onDestroy();
    }
}
