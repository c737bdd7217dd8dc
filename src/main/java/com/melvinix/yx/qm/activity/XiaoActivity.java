/*
 * Search screen with two grids: twelve image tiles that open XiaoDetailActivity, and a
 * seven-column table that pairs each label with six years. initView styles the title bar. initData
 * sends CountUtil.getRequest the screen title and then fills both grids. The tapped tile's index
 * is the only data passed on, so the icon order here must match the entry order that
 * XiaoDetailActivity reads from xing.xml.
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
import com.melvinix.yx.qm.adapter.TableAdapter;
import com.melvinix.yx.qm.adapter.XiaoAdapter;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.bean.CheckBean;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.request.CountUtil;
import com.melvinix.yx.qm.view.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 描述：点击生肖搜索界面
 */
public class XiaoActivity extends BaseActivity {

    @Bind(R.id.rl_show_title)
    RelativeLayout rl_show;
    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.top_title1)
    TextView tv_title;

    @Bind(R.id.xiao_table1)
    RecyclerView rv_table1;
    @Bind(R.id.xiao_table2)
    RecyclerView rv_table2;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xiao;
    }

    @Override
    public void initView() {
        initState(1);
        rl_show.setBackgroundResource(R.color.color_black_text);
        tv_title.setText(UIUtil.getString(R.string.name_xiao));
    }

    @Override
    public void initData() {
        CountUtil.getRequest(UIUtil.getString(R.string.name_xiao));
        showImgTable();
        showYearTable();
    }

    /**
     * XiaoAdapter pairs the icons and the name_table7 labels by index, so both lists must keep the
     * same order and length.
     */
    private void showImgTable(){
        List<Integer> imgs = new ArrayList<>();
        imgs.add(R.mipmap.icon_zishu);
        imgs.add(R.mipmap.icon_chouniu);
        imgs.add(R.mipmap.icon_yinhu);
        imgs.add(R.mipmap.icon_maotu);
        imgs.add(R.mipmap.icon_chenlong);
        imgs.add(R.mipmap.icon_sishe);
        imgs.add(R.mipmap.icon_wuma);
        imgs.add(R.mipmap.icon_weiyang);
        imgs.add(R.mipmap.icon_shenhou);
        imgs.add(R.mipmap.icon_youji);
        imgs.add(R.mipmap.icon_xugou);
        imgs.add(R.mipmap.icon_haizhu);

        final List<String> name = UIUtil.getXmlArrays(R.array.name_table7);

        XiaoAdapter adapter = new XiaoAdapter(imgs, name);
        // With three columns, the twelve tiles fill four rows.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rv_table1.setLayoutManager(manager);
        rv_table1.setAdapter(adapter);

        adapter.setItemClickListener(new XiaoAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position) {
                // The grid position, 0 to 11, is sent as the extra that XiaoDetailActivity uses as
                // its list index.
                UIUtil.activityToActivity(XiaoActivity.this, XiaoDetailActivity.class, position);
            }
        });
    }


    /**
     * Builds each row as seven cells to fill the seven columns: one label cell flagged true, then
     * six year cells flagged false, each twelve years apart. start grows by one per row. Row 0
     * gives 1984, 1996, 2008, 2020, 2032, 2044, and row 1 gives 1985 through 2045.
     */
    private void showYearTable(){
        int start = 1984;
        List<CheckBean> data = new ArrayList<>();
        List<String> year = UIUtil.getXmlArrays(R.array.name_table8);
        for(int i = 0;i < year.size();i ++){
            CheckBean bean1 = new CheckBean();
            bean1.setContent(year.get(i));
            bean1.setFlag(true);
            data.add(bean1);

            for(int j = 0;j < 6;j ++){
                CheckBean bean2 = new CheckBean();
                bean2.setContent(String.valueOf(j * 12 + start));
                bean2.setFlag(false);
                data.add(bean2);
            }
            start += 1;
        }

        TableAdapter adapter = new TableAdapter(data);
        // The span count of 7 here and in the divider decoration below must equal the number of
        // cells built per row above.
        GridLayoutManager manager = new GridLayoutManager(this, 7);
        rv_table2.setLayoutManager(manager);
        //添加分割线类
        rv_table2.addItemDecoration(new DividerGridItemDecoration(7, UIUtil.dipToPx(0.5f), true));
        rv_table2.setAdapter(adapter);
    }


    /**
     * Only the back button is routed here, and it closes the screen.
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
