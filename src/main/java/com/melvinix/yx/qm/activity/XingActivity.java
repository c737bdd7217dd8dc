/*
 * Search screen that lists twelve image tiles in a three-column grid. Tapping a tile opens
 * XingDetailActivity with that tile's label. initView styles the title bar, and initData sends
 * CountUtil.getRequest the screen title before building the grid. Unlike XiaoActivity, this screen
 * passes on the label string rather than the index, and the detail screen uses that string in its
 * title.
 */
package com.melvinix.yx.qm.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.adapter.XiaoAdapter;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.request.CountUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 描述：点击星座搜索界面
 */
public class XingActivity extends BaseActivity {

    @Bind(R.id.rl_show_title)
    RelativeLayout rl_show;
    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.top_title1)
    TextView tv_title;

    @Bind(R.id.xing_table)
    RecyclerView rv_table;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xing;
    }

    @Override
    public void initView() {
        initState(1);
        rl_show.setBackgroundResource(R.color.color_black_text);
        tv_title.setText(UIUtil.getString(R.string.name_xing));
    }

    @Override
    public void initData() {
        CountUtil.getRequest(UIUtil.getString(R.string.name_xing));
        showImgTable();
    }

    /**
     * XiaoAdapter pairs the icons and the name_table9 labels by position, so the two lists must
     * keep the same order and length.
     */
    private void showImgTable(){
        List<Integer> imgs = new ArrayList<>();
        imgs.add(R.mipmap.icon_baiyangz);
        imgs.add(R.mipmap.icon_jinniuz);
        imgs.add(R.mipmap.icon_shuangziz);
        imgs.add(R.mipmap.icon_juxiez);
        imgs.add(R.mipmap.icon_shiziz);
        imgs.add(R.mipmap.icon_chunvz);
        imgs.add(R.mipmap.icon_tianpinz);
        imgs.add(R.mipmap.icon_tianxiez);
        imgs.add(R.mipmap.icon_sheshouz);
        imgs.add(R.mipmap.icon_mojiez);
        imgs.add(R.mipmap.icon_shuipingz);
        imgs.add(R.mipmap.icon_shuangyuz);
        // Declared final so the click listener below can read it.
        final List<String> name = UIUtil.getXmlArrays(R.array.name_table9);

        XiaoAdapter adapter = new XiaoAdapter(imgs, name);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rv_table.setLayoutManager(manager);
        rv_table.setAdapter(adapter);

        adapter.setItemClickListener(new XiaoAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position) {
                // name.get(position) requires the tapped position to fall within the label list.
                // With twelve icons, positions run from 0 to 11.
                UIUtil.activityToActivity(XingActivity.this, XingDetailActivity.class, name.get(position));
            }
        });
    }


    /**
     * Handles only the back button, which ends the screen.
     */
    @OnClick(R.id.top_rl_left1)
    public void clickView(View view){
        switch(view.getId()){
            case R.id.top_rl_left1:
                finish();
                break;
        }
    }

}
