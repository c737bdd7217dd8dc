/*
 * Fetches a record for the cached full name and lays it out on a fixed grid of TextViews plus two
 * rating blocks and a summary line. loadData starts getViewData, which posts asynchronously. On a
 * "Suc" reply with data, showViewData flattens the per-entry strings into the shared result list,
 * and showTableData copies that list onto the cells in the order each call passes them. An offline
 * reply instead logs the user out.
 */
package com.melvinix.yx.qm.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.activity.LoginActivity;
import com.melvinix.yx.qm.base.BaseFragment;
import com.melvinix.yx.qm.bean.WordHuaBean;
import com.melvinix.yx.qm.bean.WordListBean;
import com.melvinix.yx.qm.bean.WordXingBean;
import com.melvinix.yx.qm.bean.ZiXingBean;
import com.melvinix.yx.qm.cache.CommonCache;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.ZiXingResponse;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ZiXingFragment extends BaseFragment {
    /**
     * These fields are written directly by ZiXingFragment$$ViewBinder and are null until that bind
     * runs.
     */
    @Bind(R.id.tabe_text1)
    TextView tv_text1;
    @Bind(R.id.tabe_text2)
    TextView tv_text2;
    @Bind(R.id.tabe_text3)
    TextView tv_text3;
    @Bind(R.id.tabe_text4)
    TextView tv_text4;
    @Bind(R.id.tabe_text5)
    TextView tv_text5;
    @Bind(R.id.tabe_text6)
    TextView tv_text6;
    @Bind(R.id.tabe_text7)
    TextView tv_text7;
    @Bind(R.id.tabe_text8)
    TextView tv_text8;
    @Bind(R.id.tabe_text9)
    TextView tv_text9;
    @Bind(R.id.tabe_text10)
    TextView tv_text10;
    @Bind(R.id.tabe_text11)
    TextView tv_text11;
    @Bind(R.id.tabe_text12)
    TextView tv_text12;
    @Bind(R.id.tabe_text13)
    TextView tv_text13;
    @Bind(R.id.tabe_text14)
    TextView tv_text14;
    @Bind(R.id.tabe_text15)
    TextView tv_text15;
    @Bind(R.id.tabe_text16)
    TextView tv_text16;
    @Bind(R.id.tabe_text17)
    TextView tv_text17;
    @Bind(R.id.tabe_text18)
    TextView tv_text18;
    @Bind(R.id.tabe_text19)
    TextView tv_text19;
    @Bind(R.id.tabe_text20)
    TextView tv_text20;
    @Bind(R.id.tabe_text21)
    TextView tv_text21;
    @Bind(R.id.tabe_text22)
    TextView tv_text22;
    @Bind(R.id.tabe_text23)
    TextView tv_text23;
    @Bind(R.id.tabe_text24)
    TextView tv_text24;
    /**
     * Two groups of three views are filled by showTypeView (prefixed text, grade badge, remark);
     * tv_zong takes the closing text.
     */
    @Bind(R.id.zi_zhu1)
    TextView tv_zhu1;
    @Bind(R.id.zi_type1)
    TextView tv_type1;
    @Bind(R.id.zi_list1)
    TextView tv_pin1;
    @Bind(R.id.zi_zhu2)
    TextView tv_zhu2;
    @Bind(R.id.zi_type2)
    TextView tv_type2;
    @Bind(R.id.zi_list2)
    TextView tv_pin2;
    @Bind(R.id.zi_zong)
    TextView tv_zong;
    /**
     * Flattened table cells, rebuilt by showViewData and read by showTableData. The index is row ×
     * entryCount + entry, so with 3 entries index 4 is the second entry's ComplexFont.
     */
    private List<String> result = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_zi_xing;
    }

    @Override
    protected void loadData() {
        getViewData();
    }

    private void getViewData() {
        try {
            // Request body with the action name, the FullName from CommonCache and a fixed
            // AppCode; GsonUtil wraps it before posting.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "GetZiXing");
            jsonObject.put("FullName", CommonCache.getFullName());
            jsonObject.put("AppCode", "HM");
            // The POST goes to the SITE_URL value from UserCache. The reply is parsed into
            // ZiXingResponse, which requestSuccess casts back.
            OkHttpUtil.getInstance().requestByAsynPost(UserCache.getUserInfo("SITE_URL"),
                    GsonUtil.getRequestData(jsonObject, 3, null), ZiXingResponse.class, new ResultCallback() {
                        @Override
                        public void requestSuccess(Object result) {
                            ZiXingResponse response = (ZiXingResponse) result;
                            // The server message is shown for every reply before the code is
                            // checked.
                            CommonDialog.showDialogTip(getActivity(), response.getMsgType(), response.getMsg());
                            if ("Suc".equals(response.getCode())) {
                                if (response.getData() != null) {
                                    showViewData(response.getData());
                                }
                            } else if ("PushedOffLine".equals(response.getCode()) ||
                                    "OffLine".equals(response.getCode())) {
                                UserCache.setLoginFlag(false);
                                UIUtil.activityToActivity(getActivity(), LoginActivity.class);
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void requestFail(String result) {

                        }
                    });
        }catch (Exception e){
            // JSONObject.put declares a checked exception. Anything thrown here is printed, and no
            // request is retried.
            e.printStackTrace();
        }
    }

    private void showViewData(ZiXingBean bean){
        // A reload starts the buffered strings afresh.
        result.clear();
        // Each entry yields six strings, gathered into six lists so that each list becomes one
        // table row.
        List<WordListBean> list = bean.getBasic();
        List<String> zList = new ArrayList<>();
        List<String> cList = new ArrayList<>();
        List<String> pList = new ArrayList<>();
        List<String> jList = new ArrayList<>();
        List<String> bList = new ArrayList<>();
        List<String> sList = new ArrayList<>();
        if(!SetUtil.listIsEmpty(list)) {
            for (WordListBean listBean : list) {
                zList.add(listBean.getFamiliarFont());
                cList.add(listBean.getComplexFont());
                pList.add(listBean.getRadicals());
                jList.add(listBean.getStructure());
                bList.add(listBean.getComplexStrokes());
                sList.add(listBean.getStrokeOrder());
            }
            // Rows are appended in this fixed order, so n entries give 6n strings: all
            // FamiliarFont values, then ComplexFont, Radicals, Structure, ComplexStrokes and
            // StrokeOrder.
            addListData(zList);
            addListData(cList);
            addListData(pList);
            addListData(jList);
            addListData(bList);
            addListData(sList);
        }

        // Only 2, 3 or 4 entries reach the table. Any other count leaves every cell untouched,
        // even though result was filled.
        int count = SetUtil.listIsEmpty(list) ? 0 : list.size();
        if(count == 2){
            // Views are passed row by row. The rows use cells 1-4, 21-24, 5-8, 9-12, 13-16 and
            // 17-20; with 2 entries only the first two of each are used, 12 views for 12 strings.
            showTableData(tv_text1,tv_text2,tv_text21,tv_text22,tv_text5,tv_text6,
                    tv_text9,tv_text10,tv_text13,tv_text14,tv_text17,tv_text18);
        }else if(count == 3){
            // Third-column cells are made visible, and 18 views match 6×3 strings.
            tv_text3.setVisibility(View.VISIBLE);
            tv_text23.setVisibility(View.VISIBLE);
            tv_text7.setVisibility(View.VISIBLE);
            tv_text11.setVisibility(View.VISIBLE);
            tv_text15.setVisibility(View.VISIBLE);
            tv_text19.setVisibility(View.VISIBLE);
            showTableData(tv_text1,tv_text2,tv_text3,tv_text21,tv_text22,tv_text23,
                    tv_text5,tv_text6,tv_text7,tv_text9,tv_text10,tv_text11,tv_text13,
                    tv_text14,tv_text15,tv_text17,tv_text18,tv_text19);
        }else if(count == 4){
            // Both extra columns are shown, and 24 views match 6×4 strings. For example, result[5]
            // (the second ComplexFont) lands on tv_text22.
            tv_text3.setVisibility(View.VISIBLE);
            tv_text4.setVisibility(View.VISIBLE);
            tv_text23.setVisibility(View.VISIBLE);
            tv_text24.setVisibility(View.VISIBLE);
            tv_text7.setVisibility(View.VISIBLE);
            tv_text8.setVisibility(View.VISIBLE);
            tv_text11.setVisibility(View.VISIBLE);
            tv_text12.setVisibility(View.VISIBLE);
            tv_text15.setVisibility(View.VISIBLE);
            tv_text16.setVisibility(View.VISIBLE);
            tv_text19.setVisibility(View.VISIBLE);
            tv_text20.setVisibility(View.VISIBLE);
            showTableData(tv_text1,tv_text2,tv_text3,tv_text4,tv_text21,tv_text22,tv_text23,tv_text24,
                    tv_text5,tv_text6,tv_text7,tv_text8,tv_text9,tv_text10,tv_text11,tv_text12,
                    tv_text13,tv_text14,tv_text15,tv_text16,tv_text17,tv_text18,tv_text19,tv_text20);
        }
        WordXingBean xingBean = bean.getZiXing();
        WordHuaBean huaBean = bean.getBiHua();
        // Each rating block is filled only when its bean is present; a missing one keeps its
        // previous text.
        if(xingBean != null){
            showTypeView(tv_zhu1,tv_type1,tv_pin1,xingBean.getZongping(),xingBean.getPinglun());
        }
        if(huaBean != null){
            showTypeView(tv_zhu2,tv_type2,tv_pin2,huaBean.getZongping(),huaBean.getPinglun());
        }
        if(!TextUtils.isEmpty(bean.getZongLun())){
            tv_zong.setText(bean.getZongLun());
        }
    }

    private void addListData(List<String> data){
        for (String temp:data){
            result.add(temp);
        }
    }

    private void showTableData(TextView ...text){
        // The loop runs over result, not over the views, so callers must pass at least
        // result.size() views. Each branch above passes exactly six per entry.
        for(int i = 0; i<result.size(); i++){
            text[i].setText(result.get(i));
        }
    }

    private void showTypeView(TextView text1,TextView text2,TextView text3,String data1,String data2){
        // Empty data1 leaves text1 unchanged; otherwise the zi_xing_tip string is prefixed.
        if(!TextUtils.isEmpty(data1)){
            text1.setText(UIUtil.getString(R.string.zi_xing_tip)+data1);
        }
        if(!TextUtils.isEmpty(data2)){
            // data2 is split on the full-width colon. Parts 0 and 1 are both read, so the split
            // must yield at least two.
            List<String> arr = SetUtil.getStringList(data2,"：");
            text2.setText(arr.get(0));
            text3.setText(arr.get(1));
            // The badge is green only for an exact "优"; every other grade gets the orange circle.
            if("优".equals(arr.get(0))){
               text2.setBackgroundResource(R.drawable.circle_green);
            }else {
                text2.setBackgroundResource(R.drawable.circle_orange);
            }
        }
    }
}
