/*
 * Hosts the app's three bottom tabs (name, score, mine) in one content frame, and handles the
 * screen's setup and exit. onCreate registers the activity in BaseActivity.activities, binds the
 * views, asks for storage access, adds the name tab's fragment and styles the status bar;
 * onDestroy removes the registration. clickView switches tabs inside one fragment transaction: it
 * greys every tab, hides every fragment that exists, highlights the tapped tab, and shows its
 * fragment or creates it on first use. showFlag records the visible tab, and onKeyDown makes
 * leaving with back take two presses.
 */
package com.melvinix.yx.qm.activity;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.cache.CommonCache;
import com.melvinix.yx.qm.fragment.MineFragment;
import com.melvinix.yx.qm.fragment.NameFragment;
import com.melvinix.yx.qm.fragment.ScoreFragment;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.UIUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private static final int REQUEST_PERMISSION_CODE = 1;
    //  读写权限
    private static final String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Static, so the last tip time is shared by every MainActivity instance in the process. Its
     * start value of 0 makes the first back press always show the tip.
     */
    private static long preTime = 0l; //声明一个long类型变量：用于存放上一点击“返回键”的时刻
    @Bind(R.id.main_content)
    FrameLayout fl_content;
    @Bind(R.id.main_name)
    LinearLayout ll_name;
    @Bind(R.id.main_name_img)
    ImageView iv_name;
    @Bind(R.id.main_name_text)
    TextView tv_name;
    @Bind(R.id.main_score)
    LinearLayout ll_score;
    @Bind(R.id.main_score_img)
    ImageView iv_score;
    @Bind(R.id.main_score_text)
    TextView tv_score;
    @Bind(R.id.main_mine)
    LinearLayout ll_mine;
    @Bind(R.id.main_mine_img)
    ImageView iv_mine;
    @Bind(R.id.main_mine_text)
    TextView tv_mine;
    /**
     * Index of the visible tab: 0 is name, 1 is score, 2 is mine. It starts at 0 because
     * initFragment puts the name fragment on screen, so a first tap on the name tab does nothing.
     */
    private int showFlag = 0;
    /**
     * Each tab fragment stays null until its tab is first shown. After that it is kept and only
     * hidden or shown, so its state survives tab switches.
     */
    private NameFragment nameFragment;
    private ScoreFragment scoreFragment;
    private MineFragment mineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments are not restored from a saved state: initFragment adds the name tab
        // afresh, so a screen made again (turned, or restored) starts on it with no fragment twice.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        // Paired with the remove in onDestroy; the shared list holds this activity for as long as
        // it exists.
        BaseActivity.activities.add(this); //加入
        // Must run after setContentView, because the lookups search the layout that was just set.
        // initState and clickView rely on the fields this call fills.
        ButterKnife.bind(this);
        requestPermission(); //动态获取权限
        initFragment();
        initState();
    }


    /**
     * 动态申请权限
     */
    private void requestPermission() {
        //判断系统版本是否高于API 21
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Collects only the permissions not yet granted, so nothing is requested when both are
            // already held. With one missing, a one-item array is passed.
            List<String> list = new ArrayList<String>();
            int flag = -1;
            for (int i = 0; i < PERMISSIONS_STORAGE.length; i++) {
                flag = ActivityCompat.checkSelfPermission(this, PERMISSIONS_STORAGE[i]);
                if (flag != PackageManager.PERMISSION_GRANTED) {
                    list.add(PERMISSIONS_STORAGE[i]);
                }
            }
            if (!list.isEmpty()) { //把集合转换为数组
                String[] permissions = list.toArray(new String[list.size()]);
                ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION_CODE);
            }
        }
    }

    /**
     * Only hands the result to the superclass. A refusal is not acted on here, so the screen
     * carries on the same way either way.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void initFragment() {
        CommonCache.saveAppVersion(CommonUtil.getAppVersion()); //保存版本名
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        nameFragment = new NameFragment();
        // No setView call is made here, so the name tab's look at start comes from the layout.
        ft.add(R.id.main_content, nameFragment);
        ft.commit();
    }

    @OnClick({R.id.main_name, R.id.main_score, R.id.main_mine})
    public void clickView(View view) {
        // One transaction per tap, so the hiding of every fragment and the add or show of the
        // chosen one commit together. Example: from tab 0, a score tap with scoreFragment null
        // hides nameFragment, adds a new ScoreFragment and sets showFlag to 1. A later tap on name
        // then shows the kept nameFragment.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.main_name:
                if (showFlag != 0) {
                    showFlag = 0;
                    setViewNone();
                    hideFragments(ft);
                    setView(iv_name, tv_name, R.mipmap.img_name_yes);
                    if (nameFragment == null) {
                        nameFragment = new NameFragment();
                        ft.add(R.id.main_content, nameFragment);
                    } else {
                        ft.show(nameFragment);
                    }
                }
                break;
            case R.id.main_score:
                if (showFlag != 1) {
                    showFlag = 1;
                    setViewNone();
                    hideFragments(ft);
                    setView(iv_score, tv_score, R.mipmap.img_score_yes);
                    if (scoreFragment == null) {
                        scoreFragment = new ScoreFragment();
                        ft.add(R.id.main_content, scoreFragment);
                    } else {
                        ft.show(scoreFragment);
                    }
                }
                break;
            case R.id.main_mine:
                if (showFlag != 2) {
                    showFlag = 2;
                    setViewNone();
                    hideFragments(ft);
                    setView(iv_mine, tv_mine, R.mipmap.img_mine_yes);
                    if (mineFragment == null) {
                        mineFragment = new MineFragment();
                        ft.add(R.id.main_content, mineFragment);
                    } else {
                        ft.show(mineFragment);
                    }
                }
                break;
        }
        // Commits even when the tapped tab was already current; in that case the transaction holds
        // no operations.
        ft.commit();
    }

    /**
     * Resets all three tabs to their unselected image and grey text before setView marks one, so
     * exactly one tab is highlighted after a switch.
     */
    private void setViewNone() {
        iv_name.setImageResource(R.mipmap.img_name_no);
        tv_name.setTextColor(UIUtil.getColor(R.color.color_grey));
        iv_score.setImageResource(R.mipmap.img_score_no);
        tv_score.setTextColor(UIUtil.getColor(R.color.color_grey));
        iv_mine.setImageResource(R.mipmap.img_mine_no);
        tv_mine.setTextColor(UIUtil.getColor(R.color.color_grey));
    }

    private void hideFragments(FragmentTransaction ft) {
        if (nameFragment != null) {
            ft.hide(nameFragment);
        }
        if (scoreFragment != null) {
            ft.hide(scoreFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
    }

    private void setView(ImageView iv, TextView tv, int viewId) {
        iv.setImageResource(viewId);
        tv.setTextColor(UIUtil.getColor(R.color.color_red2));
    }

    /**
     * 初始化状态栏
     */
    private void initState() {
        // From API 21 the window draws its own status bar background, the layout extends under the
        // bar and light-status-bar mode is requested. On API 19 and 20 a translucent status bar is
        // used instead, and older versions keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //取消半透明状态栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //布局延伸到状态栏，状态栏使用浅色模式
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //由窗口绘制系统栏背景
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        LinearLayout linear_bar = (LinearLayout) this.findViewById(R.id.main_ll_bar);
        // The bar is hidden, yet its height is still set to the status bar height below, so
        // showing it would give a strip as tall as the status bar.
        linear_bar.setVisibility(View.GONE);
        linear_bar.setBackgroundResource(R.color.color_tran2);
        int statusHeight = getStatusBarHeight(); //获取状态栏高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
        params.height = statusHeight;
        linear_bar.setLayoutParams(params);

    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        int statusHeight = 0;
        try {
            // Reads the platform's internal status_bar_height dimension id by reflection. The
            // field value becomes an int id through its string form and is then resolved to
            // pixels. Any failure is printed and leaves the result at 0, so the bar gets height 0.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object obj = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            int id = Integer.parseInt(field.get(obj).toString());
            statusHeight = getResources().getDimensionPixelSize(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    /**
     * Back presses go through this check; other keys keep their default handling. A press more
     * than 2000 ms after the previous tip shows the exit tip and consumes the key. A second press
     * within 2000 ms goes to default handling. For example, presses at t=0 and t=1500 ms let the
     * second one through, but a press at t=2500 ms shows the tip again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean tag = true;
        //判断2次点击事件时间
        if (keyCode == KeyEvent.KEYCODE_BACK && (System.currentTimeMillis() - preTime) > 2000) {
            CommonUtil.showTip(UIUtil.getString(R.string.common_exit));
            // The time is stored only when the tip fires, so the 2000 ms window runs from the
            // latest tip rather than from every press.
            preTime = System.currentTimeMillis();
            tag = false;
        } else {
            // Non-back keys, and a back press inside the window, take the superclass path, so the
            // platform's normal handling applies to them.
            tag = super.onKeyDown(keyCode, event);
        }
        return tag;
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so the shared list stops holding this activity as it is
        // torn down.
        BaseActivity.activities.remove(this); //移除
        super.onDestroy();
    }
}
