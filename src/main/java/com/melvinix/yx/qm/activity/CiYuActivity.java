/*
 * Looks up an idiom. The user types into a focused input with the keyboard raised, and either the
 * keyboard's search action or the search button sends the trimmed text as a GetChengYu request to
 * the site address held in the user cache. On a reply the server's message is shown in a dialog. A
 * success with data fills the result area, a success without data shows a tip instead, and an
 * offline code clears the login flag and opens the login screen. The text is kept in content as it
 * changes, and searched freezes the value actually sent.
 */
package com.melvinix.yx.qm.activity;

import android.content.Context;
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
import com.melvinix.yx.qm.adapter.CiYuAdapter;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.bean.CiYuBean;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.CiYuResponse;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.request.CountUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*
* 成语字典
* */
public class CiYuActivity extends BaseActivity {

    @Bind(R.id.rl_show_title)
    RelativeLayout  rl_show;
    @Bind(R.id.top_rl_left1)
    RelativeLayout  rl_back;
    @Bind(R.id.top_title1)
    TextView        tv_title;
    @Bind(R.id.cheng_content)
    EditText        et_content;
    @Bind(R.id.cheng_search)
    RelativeLayout  rl_search;
    @Bind(R.id.ll_show)
    LinearLayout    ll_show;
    @Bind(R.id.cheng_tip)
    TextView        tv_tip;
    @Bind(R.id.cheng_list)
    RecyclerView    rv_list;
    @Bind(R.id.cheng_yin)
    TextView        tv_yin;
    @Bind(R.id.cheng_bu)
    TextView        tv_bu;
    @Bind(R.id.cheng_tou)
    TextView        tv_tou;
    @Bind(R.id.cheng_jie)
    TextView        tv_jie;
    @Bind(R.id.cheng_chu)
    TextView        tv_chu;
    @Bind(R.id.cheng_ju)
    TextView        tv_ju;
    @Bind(R.id.cheng_yu)
    TextView        tv_yu;
    @Bind(R.id.cheng_zheng)
    TextView        tv_zheng;
    @Bind(R.id.cheng_tong)
    TextView        tv_tong;
    @Bind(R.id.cheng_fan)
    TextView        tv_fan;

    /**
     * Holds the trimmed current input and is refreshed on every text change; while it is empty no
     * search is sent.
     */
    private String  content       = "";
    /**
     * A copy of content taken when a request is built. showViewData splits this word, not the live
     * input, into characters, so typing after a search does not change the character list that is
     * shown.
     */
    private String  searched      = "";//查询的成语

    @Override
    protected int provideContentViewId()
    {
        return R.layout.activity_cheng;
    }

    @Override
    public void initView()
    {
        //设置状态栏的样式
        initState(1);
        rl_show.setBackgroundResource(R.color.color_black_text);

        //设置标题头
        tv_title.setText(UIUtil.getString(R.string.name_ci));
    }

    @Override
    public void initListener()
    {
        //允许获取焦点
        et_content.setFocusable(true);
        et_content.setFocusableInTouchMode(true);
        //获取焦点
        et_content.requestFocus();
        //软键盘自动弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        //监听输入框的改变
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means input made only of spaces counts as empty: the button stays on
                // the half colour and no request is made.
                content = s.toString().trim();
                if(!TextUtils.isEmpty(content)){
                    rl_search.setBackgroundResource(R.color.color_red2);
                }else{
                    rl_search.setBackgroundResource(R.color.color_red2_half);
                }
            }
        });
        //软键盘的监听
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId){
                    case EditorInfo.IME_ACTION_SEARCH:
                        if(!TextUtils.isEmpty(content)){
                            //确定查询
                            getReqData();
                        }
                        break;
                }
                // Returning true consumes every editor action, including ones other than search,
                // so none of them get default handling.
                return true;
            }
        });

    }
    @OnClick({R.id.top_rl_left1,R.id.cheng_search})
    public void clickView(View view)
    {
        switch (view.getId()){
            case R.id.cheng_search:
                //记录次数
                CountUtil.getRequest(UIUtil.getString(R.string.name_ci));
                //查询
                if(!TextUtils.isEmpty(content)){
                    getReqData();
                }
                break;
            case R.id.top_rl_left1:
                this.finish();
                break;
        }
    }

    /*
    * 隐藏软键盘
    * */
    private void hideInput()
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null while the window has no decor view yet; then there is no
        // token, and the keyboard is left alone.
        View v = getWindow().peekDecorView();
        if(null != v){
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    //请求成语网络数据
    private void getReqData()
    {
        //隐藏软键盘
        hideInput();
        try{
            //封装数据
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action","GetChengYu");
            jsonObject.put("Words",content);
            searched = content;

            //发起请求
            OkHttpUtil.getInstance().requestByAsynPost(
                    UserCache.getUserInfo("SITE_URL"),
                    GsonUtil.getRequestData(jsonObject, 3,null),
                    CiYuResponse.class,new ResultCallback(){
                @Override
                public void requestSuccess(Object result) {
                    //强转数据
                    final CiYuResponse response = (CiYuResponse)result;
                    //弹窗提示用户
                    CommonDialog.showDialogTip(CiYuActivity.this,response.getMsgType(),response.getMsg());

                    // By this point the server message has been shown whatever the code. Only Suc
                    // and the two offline codes change the screen; any other code leaves it as it
                    // was.
                    if("Suc".equals(response.getCode())){
                        if(response.getData() != null){
                            tv_tip.setVisibility(View.GONE);
                            ll_show.setVisibility(View.VISIBLE);

                            //展示数据
                            showViewData(response.getData());
                        }else{
                            // A success with no data hides the result area and shows the tip, so
                            // results from an earlier search are not left on screen.
                            ll_show.setVisibility(View.GONE);
                            tv_tip.setVisibility(View.VISIBLE);
                        }
                    }else if("PushedOffLine".equals(response.getCode())
                            || "OffLine".equals(response.getCode())){
                        // Both offline codes clear the login flag before opening the login screen,
                        // and this activity finishes so that back does not return to it.
                        UserCache.setLoginFlag(false);
                        //跳转到登录页面
                        UIUtil.activityToActivity(CiYuActivity.this,LoginActivity.class);
                        CiYuActivity.this.finish();
                    }
                }

                // Failures are ignored: the screen keeps its current content and no message is
                // shown.
                @Override
                public void requestFail(String result) {

                }
            });
        }catch(Exception e){
           // An exception while building the request body is only printed, so nothing is sent and
           // the screen is unchanged.
           e.printStackTrace();
        }
    }

    //展示成语数据
    private void showViewData(CiYuBean bean)
    {
        //字符列表
        showTextList(searched);
        //拼音
        showTextView(tv_yin,bean.getPinyin());
        //部首
        showTextView(tv_bu,bean.getBushou());
        //字头
        showTextView(tv_tou,bean.getHead());
        //解释
        showTextView(tv_jie,bean.getChengyujs());
        //出处
        showTextView(tv_chu,bean.getFrom_());
        //例句
        showTextView(tv_ju,bean.getExample());
        //语法
        showTextView(tv_yu,bean.getYufa());
        //引证
        showTextView(tv_zheng,bean.getYinzhengjs());
        //同义
        showTextView1(tv_tong,bean.getTongyi());
        //反义
        showTextView1(tv_fan,bean.getFanyi());
    }
    //显示成语的字符列表
    private void showTextList(String data)
    {
        //填充列表
        List<String> list = new ArrayList<>();
        //循环填充
        for(int i=0; i<data.length(); i++){
            //拿取字串
            list.add(String.valueOf(data.charAt(i)));
        }
        //初始化adapter
        CiYuAdapter adapter = new CiYuAdapter(list);
        // Each character of the searched word becomes one list item, so a four-character word
        // gives four items laid out side by side. A new adapter and layout manager replace the old
        // ones on every search.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_list.setLayoutManager(manager);
        //设置adapter
        rv_list.setAdapter(adapter);
    }

    //显示文本数据
    private void showTextView(TextView text,String data)
    {
        //判断数据是否为空
        if(!TextUtils.isEmpty(data)){
            //去掉\r\n
            if(data.contains("\r\n")){
                // Line breaks written as \r\n are removed outright rather than replaced with a
                // space; a lone \n is kept.
                text.setText(data.replace("\r\n",""));
            }else{
                text.setText(data);
            }
        }else{
            // A null or empty field shows the shared dict_tip9 placeholder string instead of a
            // blank.
            text.setText(UIUtil.getString(R.string.dict_tip9));
        }
    }
    //字符列表
    private void showTextView1(TextView text,List<String> list)
    {
        //判断列表是否为空
        if(!SetUtil.listIsEmpty(list)){
            // Items are joined with the 、 separator, so [A, B] gives "A、B、". trim leaves the
            // trailing 、 in place, and the substring then drops that last character to give "A、B".
            StringBuilder builder = new StringBuilder();
            //循环获取数据
            for(String temp : list){
                builder.append(temp).append("、");
            }
            String result = builder.toString().trim();
            //去掉最后一个字符
            text.setText(result.substring(0,result.length() - 1));

        }else{
            // When listIsEmpty reports the list empty, the same placeholder string as in
            // showTextView is shown.
            text.setText(UIUtil.getString(R.string.dict_tip9));
        }
    }
}
