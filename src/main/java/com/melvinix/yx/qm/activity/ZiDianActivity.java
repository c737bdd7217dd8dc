/*
 * Screen where the user enters text, sends it with the GetXinHuaZiDian server action and fills a
 * fixed result panel from the single DianBean that comes back. The text watcher keeps content
 * current and tints the search button. Either the search button or the keyboard's search key runs
 * getWordData, which hides the keyboard and posts the request. On a "Suc" reply with data,
 * showViewData fills five text views and up to two non-scrolling lists; with no data, the tip is
 * shown instead. The offline codes send the user back to login.
 */
package com.melvinix.yx.qm.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.adapter.TextAdapter;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.bean.DianBean;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.DianResponse;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.request.CountUtil;

import org.json.JSONObject;

public class ZiDianActivity extends BaseActivity {
    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.top_title1)
    TextView tv_title;
    @Bind(R.id.rl_show_title)
    RelativeLayout rl_show;
    @Bind(R.id.xin_content)
    EditText et_content;
    @Bind(R.id.xin_search)
    RelativeLayout rl_search;
    @Bind(R.id.xin_zi)
    TextView tv_zi;
    @Bind(R.id.xin_yin)
    TextView tv_yin;
    @Bind(R.id.xin_bu)
    TextView tv_bu;
    @Bind(R.id.xin_wu)
    TextView tv_wu;
    @Bind(R.id.xin_hua)
    TextView tv_hua;
    @Bind(R.id.xin_list1)
    RecyclerView rv_list1;
    @Bind(R.id.xin_list2)
    RecyclerView rv_list2;
    @Bind(R.id.ll_list1)
    LinearLayout ll_list1;
    @Bind(R.id.ll_list2)
    LinearLayout ll_list2;
    @Bind(R.id.ll_show)
    LinearLayout ll_show;
    @Bind(R.id.dian_tip)
    TextView tv_tip;

    /**
     * Trimmed input text, kept current by the watcher and sent as Words; while it is empty,
     * neither the button nor the keyboard starts a request.
     */
    private String content = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_dian;
    }

    @Override
    public void initView() {
        initState(1);
        rl_show.setBackgroundResource(R.color.color_black_text);
        tv_title.setText(UIUtil.getString(R.string.name_zi));
    }

    @Override
    public void initListener() {
        // The input is focused and the soft keyboard is requested, so typing can begin as soon as
        // the screen opens.
        et_content.setFocusable(true);
        et_content.setFocusableInTouchMode(true);
        et_content.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means input such as " a " is sent as "a", and whitespace-only input
                // leaves the button half-tinted and blocks the search.
                content = s.toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    rl_search.setBackgroundResource(R.color.color_red2);
                } else {
                    rl_search.setBackgroundResource(R.color.color_red2_half);
                }
            }
        });

        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only IME_ACTION_SEARCH triggers a lookup; returning true marks every editor
                // action as handled.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        if (!TextUtils.isEmpty(content)) {
                            getWordData();
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    @OnClick({R.id.top_rl_left1, R.id.xin_search})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.xin_search:
                // CountUtil.getRequest is called with the screen name on each tap, before the
                // empty check, so it runs even when no request follows.
                CountUtil.getRequest(UIUtil.getString(R.string.name_zi));
                if (!TextUtils.isEmpty(content)) {
                    getWordData();
                }
                break;
            case R.id.top_rl_left1:
                finish();
                break;
        }
    }

    //隐藏键盘
    private void hideInput() {
        InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        // If the decor view does not exist yet, peekDecorView gives null and there is no window
        // token to hide the keyboard from.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    //调接口查询汉字的字典信息
    private void getWordData() {
        hideInput();
        try {
            JSONObject jsonObject = new JSONObject();
            // The body is wrapped by GsonUtil.getRequestData and posted asynchronously to the
            // SITE_URL from UserCache; the reply is parsed as a DianResponse.
            jsonObject.put("Action", "GetXinHuaZiDian");
            jsonObject.put("Words", content);
            OkHttpUtil.getInstance().requestByAsynPost(UserCache.getUserInfo("SITE_URL"),
                    GsonUtil.getRequestData(jsonObject, 3, null), DianResponse.class, new ResultCallback() {
                        @Override
                        public void requestSuccess(Object result) {
                            DianResponse response = ((DianResponse) result);
                            // The reply's message is handed to the dialog helper on every
                            // response, whatever the code.
                            CommonDialog.showDialogTip(ZiDianActivity.this, response.getMsgType(), response.getMsg());
                            if ("Suc".equals(response.getCode())) {
                                // Any non-null bean is enough to show the panel; views whose
                                // fields are empty are skipped by showText.
                                if (response.getData() != null) {
                                    tv_tip.setVisibility(View.GONE);
                                    ll_show.setVisibility(View.VISIBLE);
                                    showViewData(response.getData());
                                } else {
                                    ll_show.setVisibility(View.GONE);
                                    tv_tip.setVisibility(View.VISIBLE);
                                }
                            } else if ("PushedOffLine".equals(response.getCode()) || "OffLine".equals(response.getCode())) {
                                UserCache.setLoginFlag(false);
                                UIUtil.activityToActivity(ZiDianActivity.this, LoginActivity.class);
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

    private void showViewData(DianBean bean) {
        // Each value goes through showText, so a null or empty field leaves that view's text as it
        // was.
        showText(tv_zi, bean.getZi());
        showText(tv_yin, bean.getPinyin());
        showText(tv_bu, bean.getBushou());
        showText(tv_wu, bean.getWubi());
        // A string resource is appended to the stroke-count value before it is passed to showText.
        showText(tv_hua, bean.getBihua() + UIUtil.getString(R.string.dict_hua1));

        // A list section is shown only when its list has items; otherwise its whole container,
        // heading included, is hidden.
        if (!SetUtil.listIsEmpty(bean.getJijie())) {
            ll_list1.setVisibility(View.VISIBLE);
            TextAdapter adapter = new TextAdapter(bean.getJijie());
            // Overriding canScrollVertically to return false stops this RecyclerView from
            // scrolling vertically by itself.
            rv_list1.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rv_list1.setAdapter(adapter);
        } else {
            ll_list1.setVisibility(View.GONE);
        }

        // The second section follows the same pattern, using getXiangjie and its own adapter and
        // layout manager.
        if (!SetUtil.listIsEmpty(bean.getXiangjie())) {
            ll_list2.setVisibility(View.VISIBLE);
            TextAdapter adapter = new TextAdapter(bean.getXiangjie());
            rv_list2.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rv_list2.setAdapter(adapter);
        } else {
            ll_list2.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the text only when data is neither null nor empty; otherwise the view keeps its current
     * text.
     */
    private void showText(TextView text, String data) {
        if (!TextUtils.isEmpty(data)) {
            text.setText(data);
        }
    }
}
