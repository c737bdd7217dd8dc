/*
 * Shows a title, an optional tip and a body of text that the caller passes in as a TextBean under
 * the "INTENT_PARAM" extra; the back button closes the screen.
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
import com.melvinix.yx.qm.bean.TextBean;

public class TextActivity extends BaseActivity {
    @Bind(R.id.rl_show_title)
    RelativeLayout rl_show;
    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.top_title1)
    TextView tv_title;
    @Bind(R.id.text_title)
    TextView tv_tip;
    @Bind(R.id.text_content)
    TextView tv_content;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_text;
    }

    @Override
    public void initView() {
        initState(1);
        rl_show.setBackgroundResource(R.color.color_black_text);
        // When the extra is missing, getSerializableExtra returns null and all three views keep
        // whatever the layout gives them.
        TextBean bean = (TextBean) getIntent().getSerializableExtra("INTENT_PARAM");
        if (bean != null) {
            tv_title.setText(bean.getTitle());
            // An empty or null tip is hidden with GONE so it takes no space; a non-empty tip is
            // shown and made visible.
            if (TextUtils.isEmpty(bean.getTip())) {
                tv_tip.setVisibility(View.GONE);
            } else {
                tv_tip.setText(bean.getTip());
                tv_tip.setVisibility(View.VISIBLE);
            }
            tv_content.setText(bean.getContent());
        }
    }

    @OnClick(R.id.top_rl_left1)
    public void clickView(View view) {
        // Only the back button is routed here, and any other id falls through without effect.
        switch (view.getId()) {
            case R.id.top_rl_left1:
                finish();
                break;
        }
    }

}
