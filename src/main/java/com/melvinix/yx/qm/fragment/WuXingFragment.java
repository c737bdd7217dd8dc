/*
 * Fetches a server result for the cached name and birth data and shows it on one scrolling page.
 * loadData starts getViewData, which posts a GetWuXingBaZi request through OkHttpUtil. On a "Suc"
 * reply with data, the callback calls showViewData, which fills text views, an image, a 24-cell
 * table and five progress bars. Two containers share the screen: ll_show holds the result and
 * tv_show is the fallback, and each path makes one visible and the other gone. The value list is
 * state shared by showTableData and showTableView.
 */
package com.melvinix.yx.qm.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.activity.LoginActivity;
import com.melvinix.yx.qm.base.BaseFragment;
import com.melvinix.yx.qm.bean.FiveEightBean;
import com.melvinix.yx.qm.bean.NameBean2;
import com.melvinix.yx.qm.cache.CommonCache;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.FiveEightResponse;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** 五行 **/
public class WuXingFragment extends BaseFragment {

    /**
     * Fields stay package-private because the ViewBinder in this package assigns them directly;
     * making one private would stop it from compiling.
     */
    @Bind(R.id.ll_frag_show)
    ScrollView ll_show;
    /**
     * Though named tv_show, this is a RelativeLayout; it is the fallback shown whenever no result
     * can be displayed.
     */
    @Bind(R.id.frag_tv_show)
    RelativeLayout tv_show;
    @Bind(R.id.frg_wu_name)
    TextView tv_name;
    @Bind(R.id.frg_wu_sex)
    TextView tv_sex;
    @Bind(R.id.frg_wu_sheng)
    TextView tv_sheng;
    @Bind(R.id.frg_wu_xing)
    TextView tv_xing;
    @Bind(R.id.frg_wu_shen)
    TextView tv_shen;
    @Bind(R.id.frg_wu_img)
    ImageView iv_img;
    @Bind(R.id.frg_wu_gong)
    TextView tv_gong;
    @Bind(R.id.frg_wu_gong1)
    TextView tv_gong1;
    @Bind(R.id.frg_wu_nong)
    TextView tv_nong;
    /**
     * tv_text1 to tv_text24 are table cells filled in order by showTableData; tv_text25 and
     * tv_text26 get the WuXingGeShu and WuXingGeShuHanCangGan values in showViewData.
     */
    @Bind(R.id.tab_text1)
    TextView tv_text1;
    @Bind(R.id.tab_text2)
    TextView tv_text2;
    @Bind(R.id.tab_text3)
    TextView tv_text3;
    @Bind(R.id.tab_text4)
    TextView tv_text4;
    @Bind(R.id.tab_text5)
    TextView tv_text5;
    @Bind(R.id.tab_text6)
    TextView tv_text6;
    @Bind(R.id.tab_text7)
    TextView tv_text7;
    @Bind(R.id.tab_text8)
    TextView tv_text8;
    @Bind(R.id.tab_text9)
    TextView tv_text9;
    @Bind(R.id.tab_text10)
    TextView tv_text10;
    @Bind(R.id.tab_text11)
    TextView tv_text11;
    @Bind(R.id.tab_text12)
    TextView tv_text12;
    @Bind(R.id.tab_text13)
    TextView tv_text13;
    @Bind(R.id.tab_text14)
    TextView tv_text14;
    @Bind(R.id.tab_text15)
    TextView tv_text15;
    @Bind(R.id.tab_text16)
    TextView tv_text16;
    @Bind(R.id.tab_text17)
    TextView tv_text17;
    @Bind(R.id.tab_text18)
    TextView tv_text18;
    @Bind(R.id.tab_text19)
    TextView tv_text19;
    @Bind(R.id.tab_text20)
    TextView tv_text20;
    @Bind(R.id.tab_text21)
    TextView tv_text21;
    @Bind(R.id.tab_text22)
    TextView tv_text22;
    @Bind(R.id.tab_text23)
    TextView tv_text23;
    @Bind(R.id.tab_text24)
    TextView tv_text24;
    @Bind(R.id.tab_text25)
    TextView tv_text25;
    @Bind(R.id.tab_text26)
    TextView tv_text26;
    /**
     * The five percentage texts and the five bars at the end take list entries 0 to 4 in this
     * order.
     */
    @Bind(R.id.frg_wu_jpersen)
    TextView tv_jpersen;
    @Bind(R.id.frg_wu_mpersen)
    TextView tv_mpersen;
    @Bind(R.id.frg_wu_spersen)
    TextView tv_spersen;
    @Bind(R.id.frg_wu_hpersen)
    TextView tv_hpersen;
    @Bind(R.id.frg_wu_tpersen)
    TextView tv_tpersen;
    @Bind(R.id.frg_wu_twu)
    TextView tv_twu;
    @Bind(R.id.frg_wu_ywu)
    TextView tv_ywu;
    @Bind(R.id.frg_wu_tfen)
    TextView tv_tfen;
    @Bind(R.id.frg_wu_yfen)
    TextView tv_yfen;
    @Bind(R.id.frg_wu_wang)
    TextView tv_wang;
    @Bind(R.id.frg_wu_zong)
    TextView tv_zong;
    @Bind(R.id.frg_wu_jprog)
    ProgressBar pb_jin;
    @Bind(R.id.frg_wu_mprog)
    ProgressBar pb_mu;
    @Bind(R.id.frg_wu_sprog)
    ProgressBar pb_shui;
    @Bind(R.id.frg_wu_hprog)
    ProgressBar pb_huo;
    @Bind(R.id.frg_wu_tprog)
    ProgressBar pb_tu;

    /**
     * Shared buffer for the table cells. showTableView appends to it, and showTableData empties it
     * before each load.
     */
    List<String> value = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_wu_xing;
    }

    @Override
    protected void loadData() {
        getViewData();
    }

    /**
     * Sends one asynchronous request and returns before the reply arrives; all display changes
     * after that happen in the callback.
     */
    private void getViewData(){
        // Without cached name info no request is sent and the fallback is shown at once.
        NameBean2 nameBean=CommonCache.getNameInfo();
        if(nameBean!=null){
            try {
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("Action","GetWuXingBaZi");
                jsonObject.put("FullName", CommonCache.getFullName());
                jsonObject.put("Sex",nameBean.getSex());
                jsonObject.put("BirthTime",nameBean.getTime());
                jsonObject.put("BirthTimeType",nameBean.getYear());
                jsonObject.put("IsLeapMonth",nameBean.getMonth());
                jsonObject.put("AppCode","HM");
                // The callback touches views and getActivity(). After the page was left they are
                // gone: requestSuccess then throws, which OkHttpUtil reports as a failure, and
                // requestFail returns at once.
                OkHttpUtil.getInstance().requestByAsynPost(UserCache.getUserInfo("SITE_URL"),
                        GsonUtil.getRequestData(jsonObject,3,null),FiveEightResponse.class, new ResultCallback() {
                            @Override
                            public void requestSuccess(Object result) {
                                FiveEightResponse response= (FiveEightResponse) result;
                                // showTableData is not involved yet; showTableDialog aside,
                                // showDialogTip gets the message type and text of every reply,
                                // before the code is checked.
                                CommonDialog.showDialogTip(WuXingFragment.this.getActivity(),response.getMsgType(),response.getMsg());
                                // Only the code "Suc" with non-null data switches to the result
                                // view; "Suc" with null data shows the fallback.
                                if("Suc".equals(response.getCode())){
                                    if(response.getData()!=null){
                                        tv_show.setVisibility(View.GONE);
                                        ll_show.setVisibility(View.VISIBLE);
                                        showViewData(response.getData());
                                    }else{
                                        ll_show.setVisibility(View.GONE);
                                        tv_show.setVisibility(View.VISIBLE);
                                    }
                                }else if("PushedOffLine".equals(response.getCode()) || "OffLine".equals(response.getCode())){
                                    // For either offline code the login flag is cleared,
                                    // LoginActivity is opened and the hosting activity is
                                    // finished; any other code leaves both containers as they
                                    // were.
                                    UserCache.setLoginFlag(false);
                                    UIUtil.activityToActivity(getActivity(),LoginActivity.class);
                                    getActivity().finish();
                                }
                            }
                            @Override
                            public void requestFail(String result) {
                                // The page was left before the reply came: its views are gone.
                                if (getView() == null) return;
                                ll_show.setVisibility(View.GONE);
                                tv_show.setVisibility(View.VISIBLE);
                            }
                        });
            } catch (Exception e) {
                // Reached if building the JSON or starting the request throws; the fallback is
                // then shown in place of the result.
                e.printStackTrace();
                ll_show.setVisibility(View.GONE);
                tv_show.setVisibility(View.VISIBLE);
            }
        }else{
            ll_show.setVisibility(View.GONE);
            tv_show.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills each view from one reply's data. Most fields are set straight from the bean; the
     * table, the percentages and the two lists go through the helpers below.
     */
    private void showViewData(FiveEightBean bean){
        tv_name.setText(bean.getXingMing());
        tv_sex.setText(bean.getXingBie());
        tv_sheng.setText(bean.getShengXiao());
        tv_xing.setText(bean.getXingZuo());
        tv_shen.setText(bean.getXiYongShen());
        tv_gong.setText(bean.getGongLiShengChen());
        tv_nong.setText(bean.getNongLiShengChen());
        // getShengXiao is trimmed first, so the value passed to CommonUtil.getImageFlag has no
        // leading or trailing spaces.
        UIUtil.showImageView(iv_img, CommonUtil.getImageFlag(bean.getShengXiao().trim()));
        // Cells are read in this order: tv_text1 takes value.get(0) and tv_text24 takes
        // value.get(23).
        showTableData(bean,tv_text1,tv_text2,tv_text3,tv_text4,tv_text5,tv_text6,tv_text7,tv_text8,tv_text9,tv_text10,
                tv_text11,tv_text12,tv_text13,tv_text14,tv_text15,tv_text16,tv_text17,tv_text18,tv_text19,tv_text20,
                tv_text21,tv_text22,tv_text23,tv_text24);
        // A null or empty string leaves the cell's earlier text, for example from a previous load,
        // in place.
        if(!TextUtils.isEmpty(bean.getWuXingGeShu())){
            tv_text25.setText(bean.getWuXingGeShu());
        }
        if(!TextUtils.isEmpty(bean.getWuXingGeShuHanCangGan())){
            tv_text26.setText(bean.getWuXingGeShuHanCangGan());
        }
        // The percentages arrive as one string split on "-", and at least five entries are needed.
        // For example, "20%-30%-10%-25%-15%" gives five entries, with entry 0 going to tv_jpersen
        // and pb_jin. With fewer entries, all five texts read 0% and the bars keep their earlier
        // progress.
        List<String> percentList= SetUtil.getStringList(bean.getWuXingZhanBi(),"-");
        if(percentList.size()>4){
            tv_jpersen.setText(percentList.get(0));
            tv_mpersen.setText(percentList.get(1));
            tv_spersen.setText(percentList.get(2));
            tv_hpersen.setText(percentList.get(3));
            tv_tpersen.setText(percentList.get(4));
            showProgressView(pb_jin, percentList.get(0));
            showProgressView(pb_mu,percentList.get(1));
            showProgressView(pb_shui,percentList.get(2));
            showProgressView(pb_huo,percentList.get(3));
            showProgressView(pb_tu,percentList.get(4));
        }else{
            tv_jpersen.setText("0%");
            tv_mpersen.setText("0%");
            tv_spersen.setText("0%");
            tv_hpersen.setText("0%");
            tv_tpersen.setText("0%");
        }
        // These two strings are split on ";" rather than "-", and each entry becomes one segment
        // of its text view.
        List<String> tongLeiList=SetUtil.getStringList(bean.getTongLeiWuXing(),";");
        List<String> yiLeiList=SetUtil.getStringList(bean.getYiLeiWuXing(),";");
        showCommonView(tongLeiList, tv_twu);
        showCommonView(yiLeiList, tv_ywu);
        tv_tfen.setText(bean.getTongLeiZongFen());
        tv_yfen.setText(bean.getYiLeiZongFen());

        tv_wang.setText(bean.getZongHeDeFen());
        tv_zong.setText(bean.getZongHeFenXi());
    }

    /**
     * Collects all six rows into value, then writes cell i from value.get(i). value is emptied
     * first, so a reload keeps no entries of the earlier one. More than 24 entries go past the
     * varargs array and throw ArrayIndexOutOfBoundsException.
     */
    private void showTableData(FiveEightBean bean,TextView...textViews){
        value.clear();
        // The six rows are appended in this order, so ShiShen entries take the first cells and
        // NaYin the last. With four entries per row, ShiShen fills cells 0 to 3, TianGan 4 to 7,
        // and NaYin 20 to 23.
        showTableView(SetUtil.getStringList(bean.getShiShen(),"-"));
        showTableView(SetUtil.getStringList(bean.getTianGan(),"-"));
        showTableView(SetUtil.getStringList(bean.getDiZhi(),"-"));
        showTableView(SetUtil.getStringList(bean.getCangGan(),"-"));
        showTableView(SetUtil.getStringList(bean.getWuXing(),"-"));
        showTableView(SetUtil.getStringList(bean.getNaYin(),"-"));
        if(!SetUtil.listIsEmpty(value)){
            for(int i=0;i<value.size();i++){
                textViews[i].setText(value.get(i));
            }
        }
    }

    private void showTableView(List<String> data){
        // Rows are appended back to back with no padding, so a row with fewer entries moves every
        // later row's entries into earlier cells.
        if(!SetUtil.listIsEmpty(data)) {
            for (String date : data) {
                value.add(date);
            }
        }
    }

    /**
     * Joins the entries into one string: every ':' in an entry is replaced by the common_kong
     * string, and each entry, the last one included, is followed by common_kong1. For
     * ["a:1","b:2"] the text is a, common_kong, 1, common_kong1, b, common_kong, 2, common_kong1.
     * An empty list sets empty text.
     */
    private void showCommonView(List<String> data,TextView textView){
        StringBuilder builder=new StringBuilder();
        for(String date:data){
            if(date.contains(":")){
                date=date.replace(":",UIUtil.getString(R.string.common_kong));
            }
            builder.append(date).append(UIUtil.getString(R.string.common_kong1));
        }
        textView.setText(builder.toString());
    }

    /**
     * Reads a percentage such as "35%" or "35" as the int 35 by dropping every '%'. Text that is
     * not a whole number, such as "12.5%", leaves progress at 0 and prints the exception. A null
     * num throws inside the try and also gives 0.
     */
    private void showProgressView(ProgressBar progressBar,String num){
        int progress=0;
        try {
            if(num.contains("%")){
                progress=Integer.parseInt(num.replace("%",""));
            }else{
                progress=Integer.parseInt(num);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressBar.setProgress(progress);
    }
}
