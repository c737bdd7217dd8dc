/*
 * Runs a feedback form where the user picks one of three feedback types, writes a message and
 * sends both to a server. Views are bound from the layout before initView runs, and initView turns
 * the commit button on only while the trimmed message is not empty. clickView handles back, type
 * selection and commit; selection sets flag and swaps the check images. commitData reads flag and
 * content and posts them with an optional cached token. The reply decides whether the screen
 * closes, sends the user to login or stays open.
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
import com.melvinix.yx.qm.cache.CommonCache;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.CommonResponse;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.UIUtil;

import org.json.JSONObject;

/**
 * 用户反馈
 */
public class OpinionActivity extends BaseActivity {
    /**
     * The layout returned here must hold every id bound below, because the binder treats each one
     * as required.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_opinion;
    }

    @Bind(R.id.rl_show_title)
    RelativeLayout rl_show;
    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.top_title1)
    TextView tv_title;
    @Bind(R.id.opinion_ti)
    LinearLayout ll_ti;
    @Bind(R.id.opinion_ti_img)
    ImageView iv_ti;
    @Bind(R.id.opinion_nei)
    LinearLayout ll_nei;
    @Bind(R.id.opinion_nei_img)
    ImageView iv_nei;
    @Bind(R.id.opinion_qi)
    LinearLayout ll_qi;
    @Bind(R.id.opinion_qi_img)
    ImageView iv_qi;
    @Bind(R.id.opinion_content)
    EditText et_content;
    @Bind(R.id.opinion_commit)
    Button bt_commit;

    /**
     * The selected feedback type, 1, 2 or 3 for the ti, nei and qi rows; it starts at 1 and is
     * sent as a string.
     */
    private int flag =1;
    /**
     * Holds the trimmed message, refreshed on every edit, so commitData sends it without reading
     * the field again.
     */
    private String content = "";

    @Override
    public void initView() {
        initState(1);
        rl_show.setBackgroundResource(R.color.color_black_text);
        tv_title.setText(UIUtil.getString(R.string.mine_opinion));

        //监听输入文字的变化
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input such as three spaces count as empty, so the
                // button stays disabled.
                content = s.toString().trim();
                if (!TextUtils.isEmpty(content)){
                    bt_commit.setEnabled(true);
                }else{
                    bt_commit.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.top_rl_left1,R.id.opinion_ti,R.id.opinion_nei,R.id.opinion_qi,R.id.opinion_commit})
    public void clickView(View view){
        // The ids match the @OnClick list; any other id falls through to default and does nothing.
        switch (view.getId()){
            case R.id.top_rl_left1:
                 finish();
                 break;
            case R.id.opinion_ti:
                // Tapping the row that is already selected does nothing; otherwise only the chosen
                // row gets the check image and the other two get the uncheck image.
                if (flag != 1){
                    flag =1;
                    iv_ti.setBackgroundResource(R.mipmap.img_check);
                    iv_nei.setBackgroundResource(R.mipmap.img_uncheck);
                    iv_qi.setBackgroundResource(R.mipmap.img_uncheck);
                }
                 break;
            case R.id.opinion_nei:
                if (flag != 2){
                    flag = 2;
                    iv_ti.setBackgroundResource(R.mipmap.img_uncheck);
                    iv_nei.setBackgroundResource(R.mipmap.img_check);
                    iv_qi.setBackgroundResource(R.mipmap.img_uncheck);
                }
                break;
            case R.id.opinion_qi:
                if (flag != 3){
                    flag = 3;
                    iv_ti.setBackgroundResource(R.mipmap.img_uncheck);
                    iv_nei.setBackgroundResource(R.mipmap.img_uncheck);
                    iv_qi.setBackgroundResource(R.mipmap.img_check);
                }
                break;
            case R.id.opinion_commit:
                commitData();
                break;
            default:break;
        }
    }

    private void commitData(){
        try{
            JSONObject jsonObject = new JSONObject();
            // For example, choosing the second row and typing " slow load " sends FeedBackType "2"
            // and Message "slow load".
            jsonObject.put("Action","TempNeedback");
            jsonObject.put("FeedBackType",String.valueOf(flag));
            jsonObject.put("Message",content);
            jsonObject.put("AppType","2");
            // Token goes into the request only when a temporary token is cached; otherwise the key
            // is left out.
            if (!TextUtils.isEmpty(CommonCache.getTempToken())){
                jsonObject.put("Token",CommonCache.getTempToken());
            }
            // The post is asynchronous, and the callback casts its result to CommonResponse, the
            // class passed in here.
            OkHttpUtil.getInstance().requestByAsynPost("https://feedback.example", GsonUtil.getRequestData(jsonObject, 3, null), CommonResponse.class, new ResultCallback() {
                @Override
                public void requestSuccess(Object result) {
                    CommonResponse response = (CommonResponse) result;

                    // The server's message is shown for every reply before its code is checked,
                    // including a successful one.
                    CommonDialog.showDialogTip(OpinionActivity.this,response.getMsgType(),response.getMsg());

                    if ("Suc".equals(response.getCode())) {
                        finish();
                    }else if ("PushedOffLine".equals(response.getCode()) || "OffLine".equals(response.getCode())) {
                        UserCache.setLoginFlag(false);
                        UIUtil.activityToActivity(OpinionActivity.this,LoginActivity.class);
                        finish();
                    }
                }

                @Override
                public void requestFail(String result) {

                }
            });

        }catch (Exception e){
            // An exception while building or sending the request is only printed, and the screen
            // stays as it was.
            e.printStackTrace();
        }
    }
}
