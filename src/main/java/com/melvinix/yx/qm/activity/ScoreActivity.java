/*
 * Shows one name-score record passed in the starting intent under "INTENT_PARAM". When a record is
 * present, its text fields fill the views, the image is picked from its `getShengXiao` value, and
 * a score taken from the score string appears in the header. Without a record, the title is blank
 * and the header score area is hidden. The enter button opens the detail screen.
 */
package com.melvinix.yx.qm.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.bean.ScoreDetailBean;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;

import java.util.List;

/**
 * 汉字测名
 */

public class ScoreActivity extends BaseActivity {
    @Bind(R.id.top_rl_left1)    RelativeLayout rl_back;
    @Bind(R.id.top_title1)      TextView tv_title;
    @Bind(R.id.top_rl_right2)   RelativeLayout rl_show;
    @Bind(R.id.top_tv_right2)   TextView tv_score;
    @Bind(R.id.sco_name1)       TextView tv_name1;
    @Bind(R.id.sco_sex)         TextView tv_sex;
    @Bind(R.id.sco_xiao)        TextView tv_xiao;
    @Bind(R.id.sco_xing)        TextView tv_xing;
    @Bind(R.id.sco_xi)          TextView tv_xi;
    @Bind(R.id.sco_img)         ImageView iv_img;
    @Bind(R.id.sco_gong)        TextView tv_gong;
    @Bind(R.id.sco_gong1)       TextView tv_gong1;
    @Bind(R.id.sco_nong)        TextView tv_nong;
    @Bind(R.id.sco_enter)       Button bt_enter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_score;
    }

    @Override
    public void initView() {
        // `getSerializableExtra` returns null when the extra is absent, which leads to the
        // blank-title branch.
        ScoreDetailBean data = (ScoreDetailBean) getIntent().getSerializableExtra("INTENT_PARAM");
        if (data != null) {
            //分数、隐藏
            UIUtil.showImageView(iv_img, CommonUtil.getImageFlag(data.getShengXiao().trim()));
            // The `name_list_ping3` string is the fallback shown when the score has no "-" or its
            // second part is empty.
            String score = UIUtil.getString(R.string.name_list_ping3);
            // 分数以"-"分隔，取第二段
            if (data.getScore().contains("-")) {
                // Assuming `getStringList` splits on "-", a score "80-95" gives ["80", "95"], and
                // the header shows "95" followed by the `common_min` string.
                List<String> temp = SetUtil.getStringList(data.getScore(), "-");
                if (!SetUtil.listIsEmpty(temp) && !TextUtils.isEmpty(temp.get(1))) {
                    score = temp.get(1);
                }
            }
            tv_score.setText(score + UIUtil.getString(R.string.common_min));
            // The header score area is made visible only when a record exists.
            rl_show.setVisibility(View.VISIBLE);
            // The name fills both the title bar and the body's name field.
            tv_title.setText(data.getXingMing());
            tv_name1.setText(data.getXingMing());
            tv_sex.setText(data.getXingBie());
            tv_xiao.setText(data.getShengXiao());
            tv_xing.setText(data.getXingZuo());
            tv_xi.setText(data.getXiYongShen());
            tv_gong.setText(data.getGongLiShengChen());
            tv_nong.setText(data.getNongLiShengChen());
        } else {
            tv_title.setText("");
            rl_show.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.top_rl_left1, R.id.sco_enter})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.top_rl_left1:             // 顶部返回键
                finish();
                break;
            case R.id.sco_enter:                // 进入详细页面
                // Opens the detail screen without passing this record on.
                UIUtil.activityToActivity(this, NameDetailActivity.class);
                break;
        }
    }
}
