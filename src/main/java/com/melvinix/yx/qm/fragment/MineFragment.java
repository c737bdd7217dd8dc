/*
 * Builds the "mine" tab: a rounded avatar, a login line that shows the cached name or a login
 * prompt, a member status block, and rows that open other screens or log out. Views are bound
 * through @Bind fields and the avatar is loaded once in initView. showViewData rereads UserCache
 * on every onResume, so changes made on screens opened from here show up on return. clickView
 * handles every tappable row by id and uses loginFlag, the login state taken by the last refresh
 * or cleared by logout.
 */
package com.melvinix.yx.qm.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.activity.AboutActivity;
import com.melvinix.yx.qm.activity.LoginActivity;
import com.melvinix.yx.qm.activity.OpinionActivity;
import com.melvinix.yx.qm.activity.UpdateActivity;
import com.melvinix.yx.qm.activity.VipActivity;
import com.melvinix.yx.qm.activity.WebActivity;
import com.melvinix.yx.qm.base.BaseFragment;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.view.GlideRoundTransform;

public class MineFragment extends BaseFragment {

    @Bind(R.id.mine_ll_login)
    LinearLayout ll_login;//用户数据
    @Bind(R.id.mine_photo)
    ImageView iv_photo;//用户头像
    @Bind(R.id.mine_login)
    TextView tv_login;//登录与昵称
    @Bind(R.id.mine_text_vip1)
    TextView tv_vip1;//是否会员
    @Bind(R.id.mine_text_vip)
    TextView tv_vip;//有效日期
    @Bind(R.id.mine_vip)
    RelativeLayout rl_vip;//是否会员布局
    @Bind(R.id.mine_opinion)
    RelativeLayout rl_opinion;//评价
    @Bind(R.id.mine_online)
    RelativeLayout rl_online;//在线客服
    @Bind(R.id.mine_update)
    RelativeLayout rl_update;//应用升级
    @Bind(R.id.mine_our)
    RelativeLayout rl_our;//关于我们
    @Bind(R.id.mine_show)
    LinearLayout ll_show;//显示
    @Bind(R.id.mine_out)
    RelativeLayout rl_out;//退出登录

    /**
     * Set from UserCache in showViewData and cleared on logout; clickView reads it to decide
     * whether the login row does anything.
     */
    private boolean loginFlag = false;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(final View rootView) {
        // CenterCrop runs before the rounding transform, so the image fills its area before the
        // corners are cut; ALL caches both the source and the transformed result on disk.
        Glide.with(getActivity())
                .load(R.mipmap.img_user_logo)
                .transform(new CenterCrop(getActivity()), new GlideRoundTransform(getActivity()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .crossFade()
                .into(iv_photo);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        showViewData();
    }

    //展示界面数据
    private void showViewData() {

        loginFlag = UserCache.getLoginFlag();
        if (loginFlag) {
            tv_login.setText(UserCache.getName());
            ll_show.setVisibility(View.VISIBLE);

            // AUTH_TYPE must be an integer string when present, since parseInt throws on anything
            // else; an empty value hides the member row entirely.
            String temp = UserCache.getUserInfo("AUTH_TYPE");
            if (!TextUtils.isEmpty(temp)) {
                // Any value above 0 counts as a member, e.g. "1" or "2"; 0 or below shows the
                // non-member text and a blank expiry.
                if (Integer.parseInt(temp) > 0) {//是会员
                    String time = UserCache.getUserInfo("AUTH_EXPIRATION");
                    tv_vip1.setText(UIUtil.getString(R.string.mine_vip2));

                    if (!TextUtils.isEmpty(time)) {
                        // Only the text before the first space is kept, so "part1 part2" shows as
                        // part1 between the mine_vip3 and mine_vip4 strings.
                        if (time.trim().contains(" ")) {//带时间部分，只取日期
                            String[] arr = time.split(" ");
                            tv_vip.setText(UIUtil.getString(R.string.mine_vip3) + arr[0] + UIUtil.getString(R.string.mine_vip4));
                        } else {
                            tv_vip.setText(UIUtil.getString(R.string.mine_vip3) + time + UIUtil.getString(R.string.mine_vip4));
                        }
                    } else {
                        // With no expiry stored, the line is cleared so text from an earlier
                        // refresh doesn't remain.
                        tv_vip.setText("");
                    }
                } else {//非会员
                    tv_vip1.setText(UIUtil.getString(R.string.mine_vip1));
                    tv_vip.setText("");
                }

                rl_vip.setVisibility(View.VISIBLE);

            } else {

                rl_vip.setVisibility(View.GONE);

            }
        } else {
            tv_login.setText(UIUtil.getString(R.string.mine_login));
            ll_show.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.mine_ll_login, R.id.mine_vip, R.id.mine_opinion, R.id.mine_online,
            R.id.mine_update, R.id.mine_our, R.id.mine_out})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.mine_ll_login://用户数据，判断是否用登录，转到登录的Activity
                // A logged-in user's tap does nothing. Otherwise the login screen opens and the
                // host activity is finished, so Back doesn't return to it.
                if (!loginFlag) {
                    UIUtil.activityToActivity(getActivity(), LoginActivity.class);
                    getActivity().finish();
                }
                break;
            case R.id.mine_vip://会员，转到会员的Activity
                UIUtil.activityToActivity(getActivity(), VipActivity.class);
                break;
            case R.id.mine_opinion://评价，转到评价的Activity
                UIUtil.activityToActivity(getActivity(), OpinionActivity.class);
                break;
            case R.id.mine_online://转到在线客服
                String qq_url = UserCache.getUserInfo("QQ_URL");//获取qq地址
                // With no QQ_URL cached the tap does nothing; otherwise the web screen opens,
                // passing the title, the fixed value "2" and the address.
                if (!TextUtils.isEmpty(qq_url)) {
                    UIUtil.activityToActivity(getActivity(), WebActivity.class, "在线客服", "2", qq_url);
                }
                break;
            case R.id.mine_update://应用升级，转到应用升级的Activity
                UIUtil.activityToActivity(getActivity(), UpdateActivity.class);
                break;
            case R.id.mine_our://关于我们，转到关于我们的Activity
                UIUtil.activityToActivity(getActivity(), AboutActivity.class);
                break;
            case R.id.mine_out://退出登录
                // Logout clears both the local flag and the cached one, then resets the views as
                // showViewData does when logged out and also hides the member row; no screen
                // change happens.
                loginFlag = false;
                UserCache.setLoginFlag(false);
                tv_login.setText(UIUtil.getString(R.string.mine_login));
                ll_show.setVisibility(View.GONE);
                rl_vip.setVisibility(View.GONE);
                break;
        }
    }

}
