/*
 * Screen where the user types text, sends it with the GetZhouGongJieMeng server action and shows
 * the returned entries in a list. The text watcher keeps the shared content field current and
 * tints the search button. Either the search button or the keyboard's search key calls
 * searchListData, which hides the keyboard and posts the request. The reply shows the list, shows
 * the tip text instead, or sends the user to login when the server reports the session offline.
 * Tapping a list item passes that item's title and description in a TextBean to TextActivity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.adapter.ZhouAdapter;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.bean.TextBean;
import com.melvinix.yx.qm.bean.ZhouBean;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.ZhouResponse;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.request.CountUtil;

import java.util.List;

import org.json.JSONObject;

public class ZhouActivity extends BaseActivity {
    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.top_title1)
    TextView tv_title;
    @Bind(R.id.rl_show_title)
    RelativeLayout rl_show;
    @Bind(R.id.zhou_content)
    EditText et_content;
    @Bind(R.id.zhou_search)
    RelativeLayout rl_search;
    //列表
    @Bind(R.id.zhou_list)
    RecyclerView rv_list;
    @Bind(R.id.zhou_tip)
    TextView tv_tip;

    /**
     * Trimmed text of the input box, kept current by the text watcher and sent as ConsName. A
     * search runs only when it is non-empty, so nothing is requested before the user types.
     */
    private String content = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_zhou;
    }

    @Override
    public void initView() {
        initState(1);
        rl_show.setBackgroundResource(R.color.color_black_text);
        tv_title.setText(UIUtil.getString(R.string.name_zhou));
    }

    @Override
    public void initListener() {
        // The input is focused and the soft keyboard is asked to be visible, so the user can type
        // as soon as the screen opens.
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
                // Because the text is trimmed, input such as "  " counts as empty: the button gets
                // the half tint and no search can start.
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
                // Only the keyboard's search action starts a lookup. Returning true marks every
                // editor action as handled, including the ones that fall through to default.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        if (!TextUtils.isEmpty(content)) {
                            searchListData();
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    @OnClick({R.id.top_rl_left1, R.id.zhou_search})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.top_rl_left1:
                finish();
                break;
            case R.id.zhou_search:
                // CountUtil.getRequest is called on every tap with the screen's name string, even
                // when content is empty and no search follows.
                CountUtil.getRequest(UIUtil.getString(R.string.name_zhou));
                if (!TextUtils.isEmpty(content)) {
                    searchListData();
                }
                break;
        }
    }

    //隐藏键盘
    private void hideInput() {
        // peekDecorView returns null if the window's decor view has not been created yet; in that
        // case there is no window token and the keyboard is left alone.
        InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    //调接口，查询周公解梦
    private void searchListData() {
        hideInput();
        try {
            JSONObject jsonObject = new JSONObject();
            // The JSON body is wrapped by GsonUtil.getRequestData and posted asynchronously to the
            // SITE_URL stored in UserCache, with the reply parsed as a ZhouResponse.
            jsonObject.put("Action", "GetZhouGongJieMeng");
            jsonObject.put("ConsName", content);
            OkHttpUtil.getInstance().requestByAsynPost(UserCache.getUserInfo("SITE_URL"),
                    GsonUtil.getRequestData(jsonObject, 3, null), ZhouResponse.class, new ResultCallback() {
                        @Override
                        public void requestSuccess(Object result) {
                            ZhouResponse response = ((ZhouResponse) result);
                            // The server's message type and text go to the dialog helper on every
                            // reply, before the code is checked.
                            CommonDialog.showDialogTip(ZhouActivity.this, response.getMsgType(), response.getMsg());
                            // If the code is "Suc" and the list is non-empty, the tip is swapped
                            // for the list. If the code is "Suc" with an empty list, or is any
                            // code other than the two offline ones, the list is hidden and the tip
                            // is shown.
                            if ("Suc".equals(response.getCode())) {
                                if (!SetUtil.listIsEmpty(response.getData())) {
                                    tv_tip.setVisibility(View.GONE);
                                    rv_list.setVisibility(View.VISIBLE);
                                    showListData(response.getData());
                                } else {
                                    rv_list.setVisibility(View.GONE);
                                    tv_tip.setVisibility(View.VISIBLE);
                                }
                            } else if ("PushedOffLine".equals(response.getCode()) || "OffLine".equals(response.getCode())) {
                                UserCache.setLoginFlag(false);
                                UIUtil.activityToActivity(ZhouActivity.this, LoginActivity.class);
                                finish();
                            } else {
                                rv_list.setVisibility(View.GONE);
                                tv_tip.setVisibility(View.VISIBLE);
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

    private void showListData(final List<ZhouBean> list) {
        // Each search sets a new adapter and layout manager, replacing the list from the previous
        // result.
        final ZhouAdapter adapter = new ZhouAdapter(list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);

        adapter.setItemClickListener(new ZhouAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position) {
                // position indexes the list captured for this adapter, so a tap always refers to
                // the result set currently shown. The bean's title is a fixed string; its tip and
                // content come from that entry's title and description.
                TextBean bean = new TextBean();
                bean.setTitle(UIUtil.getString(R.string.zhou_title));
                bean.setTip(list.get(position).getTitle());
                bean.setContent(list.get(position).getDes());
                UIUtil.activityToActivity(ZhouActivity.this, TextActivity.class, bean);
            }
        });
    }
}
