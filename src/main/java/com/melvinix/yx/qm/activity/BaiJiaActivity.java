/*
 * Shows the surname list as a fixed vertical list. It records a usage count for this screen, reads
 * the string array resource into an adapter, and attaches it with a linear layout manager whose
 * vertical scrolling is switched off. The title back button finishes the activity.
 */
package com.melvinix.yx.qm.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.adapter.BaiJiaAdapter;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.request.CountUtil;

import java.util.List;

/*
* 百家姓
* */
public class BaiJiaActivity extends BaseActivity {

    @Bind(R.id.rl_show_title)
    RelativeLayout  rl_show;
    @Bind(R.id.top_rl_left1)
    RelativeLayout  rl_back;
    @Bind(R.id.top_title1)
    TextView        tv_title;
    @Bind(R.id.bai_list)
    RecyclerView    rv_list;

    @Override
    protected int provideContentViewId()
    {
        return R.layout.activity_bai_jia;
    }

    @Override
    public void initView()
    {
        //设置状态栏的样式
        initState(1);
        rl_show.setBackgroundResource(R.color.color_black_text);

        //设置标题头
        tv_title.setText(UIUtil.getString(R.string.name_bai));
    }

    @Override
    public void initData()
    {
        //记录次数
        CountUtil.getRequest(UIUtil.getString(R.string.name_bai));
        //加载数据
        List<String> data = UIUtil.getXmlArrays(R.array.name_bai);
        //创建adapter
        BaiJiaAdapter adapter = new BaiJiaAdapter(data);
        //设置排版规则
        rv_list.setLayoutManager(new LinearLayoutManager(this) {
            // With vertical scrolling refused, the list cannot scroll by itself; rows beyond its
            // height are reachable only if a parent view scrolls.
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        //添加到列表中
        rv_list.setAdapter(adapter);
    }

    @OnClick({R.id.top_rl_left1})
    public void clickView(View view)
    {
        switch (view.getId()){
            case R.id.top_rl_left1:
                this.finish();
                break;
        }
    }
}
