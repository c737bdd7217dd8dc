/*
 * Shows the installed app version beside the version the server reports, and offers an upgrade.
 * initData fills the header and the current version, then asks VersionUtil for the server version.
 * Its callback stores the download url and shows the commit button only when that url is
 * non-empty. clickView reads the stored url: an address ending in .apk opens a download dialog,
 * and any other address goes to the browser helper. The back area finishes the activity.
 */
package com.melvinix.yx.qm.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.bean.VersionBean;
import com.melvinix.yx.qm.interfaces.VersionCallback;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.request.VersionUtil;

import java.io.File;

/*************************************************************
 * 类 描 述：版本更新
 ************************************************************/
public class UpdateActivity extends BaseActivity {

    @Bind(R.id.top_title1)
    TextView tv_title;
    @Bind(R.id.rl_show_title)
    RelativeLayout rl_show;
    @Bind(R.id.top_rl_left1)
    RelativeLayout rl_back;
    @Bind(R.id.update_current)
    TextView tv_current;
    @Bind(R.id.update_server)
    TextView tv_server;
    @Bind(R.id.update_shop)
    TextView tv_shop;
    @Bind(R.id.update_commit)
    Button bt_commit;

    /**
     * Holds the download address from the last version check that returned a non-empty url; until
     * then it stays empty.
     */
    private  String url = "";
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_update;
    }

    @Override
    public void initData() {
        initState(1);
        rl_show.setBackgroundResource(R.color.color_black_text);
        tv_title.setText(UIUtil.getString(R.string.mine_update));
        tv_current.setText("v"+ CommonUtil.getAppVersion());
        // The store label is a fixed string, not a value read from the server.
        tv_shop.setText("华为");

        VersionUtil.getVersionData(new VersionCallback() {
            @Override
            public void requestSuccess(Object data) {
                VersionBean versionBean = (VersionBean)data;
                // An empty url means there is nothing newer to install, so the server row repeats
                // the current version and the button is hidden.
                if (!TextUtils.isEmpty(versionBean.getUrl())) {
                    tv_server.setText("v"+versionBean.getVersion());
                    bt_commit.setVisibility(View.VISIBLE);
                    url = versionBean.getUrl();
                }else {
                    tv_server.setText("v"+CommonUtil.getAppVersion());
                    bt_commit.setVisibility(View.GONE);
                }
            }

            @Override
            public void requestFail() {
                // A failed check is shown the same way as no update: the current version, with no
                // button.
                tv_server.setText("v"+CommonUtil.getAppVersion());
                bt_commit.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({ R.id.update_commit ,R.id.top_rl_left1})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.top_rl_left1:
                finish();
                break;
            case R.id.update_commit:     ///点击升级
                // The choice depends only on the url's suffix, so a url ending in ".APK" in
                // capitals takes the browser branch.
                if (url.endsWith(".apk")) {
                    // The download name is the last path segment of the url, so
                    // ".../app-release.apk" gives "app-release.apk".
                    UIUtil.showVersionDialog(UpdateActivity.this, "下载更新","正在下载...", new File(url).getName(), url);
                }else {
                    CommonUtil.openChromSite(UpdateActivity.this,url);
                }
                break;
        }
    }

}
