/*
 * Detail screen that shows one entry from xing.xml, chosen by the index XiaoActivity sends as
 * INTENT_PARAM. initView sets up the title bar. initData parses the file and fills in the heading
 * and body text.
 */
package com.melvinix.yx.qm.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.bean.XingDetListBean;
import com.melvinix.yx.qm.bean.XingDetailBean;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.XmlUtil;

/**
 *
 * 描述：生肖详情界面
 */
public class XiaoDetailActivity extends BaseActivity {

    @Bind(R.id.rl_show_title)
    RelativeLayout rl_show;
    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.top_title1)
    TextView tv_title;

    @Bind(R.id.xiao_det_title)
    TextView tv_tip;
    @Bind(R.id.xiao_det_content)
    TextView tv_content;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xiao_detail;
    }

    @Override
    public void initView() {
        initState(1);
        rl_show.setBackgroundResource(R.color.color_black_text);
        tv_title.setText(UIUtil.getString(R.string.name_xiao));
    }

    @Override
    public void initData() {
        // A missing extra falls back to 0, the first entry. The index must lie inside the parsed
        // list.
        int positopn = getIntent().getIntExtra("INTENT_PARAM", 0);
        XingDetailBean bean = XmlUtil.getXingDatas(this, "xing.xml");

        // If parsing yields no bean or an empty list, both text views keep whatever the layout
        // defines.
        if(null != bean && !SetUtil.listIsEmpty(bean.getList())){
            XingDetListBean listBean = bean.getList().get(positopn);
            tv_tip.setText(listBean.getTitle());
            // Turns each two-character backslash-n sequence stored in the file into a real line
            // break, so "a\nb" shows on two lines.
            tv_content.setText(listBean.getContent().replace("\\n", "\n"));
        }
    }


    @OnClick(R.id.top_rl_left1)
    public void clickView(View view){
        switch(view.getId()){
            case R.id.top_rl_left1:
                finish();
                break;
        }
    }

}
