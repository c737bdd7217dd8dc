/*
 * Fixes the startup order for every screen. Each activity adds itself to a shared static list,
 * sets its layout, binds views with ButterKnife, then runs initView, initListener and initData in
 * that order. onDestroy undoes the list entry and the binding. The shared list lets toMainActivity
 * finish every open page before starting MainActivity. initState tints the status bar on Lollipop
 * and later.
 */
package com.melvinix.yx.qm.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.activity.MainActivity;
import com.melvinix.yx.qm.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 基类Activity：设置布局、绑定控件，再依次调用 initView、initListener、initData
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 打开着的页面，回到主页时一并关闭
     */
    public static List<Activity> activities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activities.add(this);
        setContentView(provideContentViewId());
        // Binding must come after setContentView so the views exist; the init hooks run afterwards
        // so they can use the bound fields.
        ButterKnife.bind(this);
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        activities.remove(this);
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    protected abstract int provideContentViewId();

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    /**
     * 设置状态栏的样式：1 深色标题栏，其他 浅色状态栏
     */
    protected void initState(int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (type == 1) {
                getWindow().setStatusBarColor(UIUtil.getColor(R.color.color_black_text));
            } else {
                getWindow().setStatusBarColor(UIUtil.getColor(R.color.color_white));
                // Dark status bar icons keep the icons readable on the white background set just
                // above.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * 关闭所有页面，重新打开主页
     */
    protected void toMainActivity() {
        // Loops over a copy so that removals from activities, like the one onDestroy does, cannot
        // disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
        // This activity was finished in the loop too, but it can still start MainActivity before
        // it is destroyed.
        UIUtil.activityToActivity(this, MainActivity.class);
    }
}
