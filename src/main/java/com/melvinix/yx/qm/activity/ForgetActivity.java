/*
 * First step of a password reset: the user types an account value and the image code shown, and a
 * successful lookup opens FindActivity. initView loads an image code whose id lands in token. The
 * watchers keep phone and code current and enable submit only when both are non-empty. Submit
 * posts phone together with token followed by the typed code. On a "Suc" answer it passes phone
 * and the returned data to FindActivity and closes; otherwise it shows the server message.
 */
package com.melvinix.yx.qm.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.interfaces.ImgCodeCallback;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.StringResponse;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.request.RegisterUtil;

import org.json.JSONObject;

public class ForgetActivity extends BaseActivity {
    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.top_title1)
    TextView tv_title;
    @Bind(R.id.find_phone)
    EditText et_phone;
    @Bind(R.id.find_phone_img)
    RelativeLayout rl_phone;
    @Bind(R.id.find_code)
    EditText et_code;
    @Bind(R.id.find_code_img)
    ImageView iv_code;
    @Bind(R.id.find_commit)
    Button bt_commit;

    /**
     * Id of the current image code, replaced on each successful fetch. It stays empty until the
     * first one arrives, so an early submit sends only the typed code.
     */
    private String token = "";
    private String phone = "";
    private String code = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_forget;
    }

    @Override
    public void initView() {
        tv_title.setText(UIUtil.getString(R.string.login_find));
        getImgCode();
    }

    private void getImgCode() {
        RegisterUtil.getImageUrl(new ImgCodeCallback() {
            @Override
            public void requestSuccess(String codeId, String data) {
                token = codeId;
                // Glide is tied to this activity, so the load follows its lifecycle.
                Glide.with(ForgetActivity.this).load(data).into(iv_code);
            }

            // A failed request is not sent again by itself: tapping the code image asks anew.
            @Override
            public void requestFail() {
            }
        });


    }

    @Override
    public void initListener() {
        // Flag 1 marks the code field, and any other flag, here 0, is treated as the phone field.
        addTextListener(et_phone, 0);
        addTextListener(et_code, 1);
    }

    private void addTextListener(EditText text, final int flag) {
        text.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                if (flag == 1) {
                    code = s.toString().trim();
                } else {
                    phone = s.toString().trim();
                    // The clear button shows only while the phone field has text. Tapping it
                    // empties the field, which runs this watcher again and disables submit.
                    if (!TextUtils.isEmpty(phone)) {
                        rl_phone.setVisibility(View.VISIBLE);
                    } else {
                        rl_phone.setVisibility(View.GONE);
                    }
                }
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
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

    @OnClick({R.id.top_rl_left1, R.id.find_phone_img, R.id.find_code_img, R.id.find_commit})
    public void clickView(View view) {

        switch (view.getId()) {
            case R.id.top_rl_left1:// 返回
                finish();
                break;
            case R.id.find_phone_img:// 手机号
                phone = "";
                et_phone.setText("");
                break;
            case R.id.find_code_img:// 图形验证码
                getImgCode();
                break;
            case R.id.find_commit:// 下一步
                commitData();
                break;
        }
    }
    private void commitData() {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "QueryUserByAccount");
            jsonObject.put("Account",phone);
            // Joins token and the typed code with nothing between them; for example, token "A1"
            // and code "xyz" are sent as "A1xyz".
            jsonObject.put("ImgCode",token+code);
            OkHttpUtil.getInstance().requestByAsynPost("http://api.example", GsonUtil.getRequestData(jsonObject, 1, null), StringResponse.class, new ResultCallback() {
                @Override
                public void requestSuccess(Object result) {
                    StringResponse response= (StringResponse) result;
                    if ("Suc".equals(response.getCode())){
                        // Hands phone and the returned data to FindActivity, which reads its
                        // account and phone from intent extras. This screen then closes itself.
                        UIUtil.activityToActivity(ForgetActivity.this,FindActivity.class,phone,response.getData());
                        finish();
                    }else{
                        // Any code other than "Suc" shows the server message and keeps this screen
                        // open with the entered values.
                        CommonUtil.showTip(response.getMsg());
                    }
                }

                @Override
                public void requestFail(String result) {

                }
            });
        }catch (Exception e){
            // Anything thrown while building or starting the request is only logged, and the
            // screen stays as it was.
            e.printStackTrace();
        }
    }

}
