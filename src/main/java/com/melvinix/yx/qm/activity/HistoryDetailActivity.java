/*
 * Shows one item passed in by the list screen: its date with lunar text, its title and its
 * description. initData reads the item from a serializable extra and fills each text view only
 * when its source value is non-empty. A missing extra leaves the layout's default texts. The back
 * area closes the screen.
 */
package com.melvinix.yx.qm.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.bean.HisTodayBean;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;

public class HistoryDetailActivity extends BaseActivity{

    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.rl_show_title)
    RelativeLayout rl_show;
    @Bind(R.id.top_title1)
    TextView tv_title;
    @Bind(R.id.his_det_time)
    TextView tv_time;
    @Bind(R.id.his_det_title)
    TextView tv_tip;
    @Bind(R.id.his_det_des)
    TextView tv_des;

    private HisTodayBean bean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_history_detail;
    }

    @Override
    public void initView() {
        initState(1);
        rl_show.setBackgroundResource(R.color.color_black_text);
        tv_title.setText(UIUtil.getString(R.string.name_li_detail));
    }

    @Override
    public void initData() {
        bean = (HisTodayBean) getIntent().getSerializableExtra("INTENT_PARAM");
        if(bean != null){
            // The whole date line depends on the lunar text. Without it tv_time is not set, even
            // when year, month and day are present.
            if(!TextUtils.isEmpty(bean.getLunar())){
                int month = bean.getMonth();
                String lastM = "";
                // Pads one-digit months and days, so 3 becomes "03", giving "2024-03-05".
                if(month<10 && String.valueOf(month).length()<2){
                    lastM = "0"+String.valueOf(month);
                }else{
                    lastM = String.valueOf(month);
                }

                // The day is padded inline. The pieces are joined in order, with the common_kong1
                // string between the numeric date and the lunar text. A two-digit day such as 12
                // is kept as it is.
                tv_time.setText(SetUtil.assembleString(String.valueOf(bean.getYear()),"-",lastM,"-",(bean.getDay() < 10 ? "0" : "") + bean.getDay(),UIUtil.getString(R.string.common_kong1),bean.getLunar()));
            }
            if(!TextUtils.isEmpty(bean.getTitle())){
                tv_tip.setText(bean.getTitle());
            }
            if(!TextUtils.isEmpty(bean.getDes())){
                tv_des.setText(bean.getDes());
            }
        }
    }

    @OnClick({R.id.top_rl_left1})
    public void clickView(View view) {
        switch (view.getId()){
            case R.id.top_rl_left1:
                finish();
                break;
        }
    }
}
