/*
 * Fetches a reading for the cached full name and surname and fills a screen with it. loadData
 * sends one asynchronous POST. On a "Suc" reply, showViewData writes the text fields, styles the
 * tip, fills two text triples and builds two RecyclerViews. An offline reply clears the login flag
 * and moves to the login screen. The realList field collects the filtered entries that getListData
 * takes from two values and feeds them to the first list's adapter.
 */
package com.melvinix.yx.qm.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.Bind;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.activity.LoginActivity;
import com.melvinix.yx.qm.adapter.XiongJiAdapter;
import com.melvinix.yx.qm.adapter.ZhouYiAdapter;
import com.melvinix.yx.qm.base.BaseFragment;
import com.melvinix.yx.qm.bean.ZhouYiBean;
import com.melvinix.yx.qm.cache.CommonCache;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.ZhouYiResponse;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ZhouFragment extends BaseFragment{

    @Bind(R.id.zhou_tip)
    TextView tv_tip;
    @Bind(R.id.zhou_cont1)
    TextView tv_cont1;
    @Bind(R.id.zhou_cont2)
    TextView tv_cont2;
    @Bind(R.id.zhou_type1)
    TextView tv_type1;
    @Bind(R.id.zhou_type2)
    TextView tv_type2;
    @Bind(R.id.zhou_type3)
    TextView tv_type3;
    @Bind(R.id.zhou_type4)
    TextView tv_type4;
    @Bind(R.id.zhou_type5)
    TextView tv_type5;
    @Bind(R.id.zhou_type6)
    TextView tv_type6;
    @Bind(R.id.zhou_list1)
    RecyclerView rv_list1;
    @Bind(R.id.zhou_list2)
    RecyclerView rv_list2;

    /**
     * getListData appends to this field, first from Gua1 and then from Gua2, and showViewData
     * reads it afterwards. It starts empty and is never cleared in this class.
     */
    private List<String> realList = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_zhou;
    }

    @Override
    protected void loadData() {
        getViewData();
    }

    private void getViewData(){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action","GetZhouYiBaGua");
            jsonObject.put("FullName", CommonCache.getFullName());
            jsonObject.put("Xing",CommonCache.getFirstName());
            jsonObject.put("AppCode","HM");
            // The reply is parsed into a ZhouYiResponse and handed to the callback as an Object,
            // which is why requestSuccess casts it.
            OkHttpUtil.getInstance().requestByAsynPost(UserCache.getUserInfo("SITE_URL"),
                    GsonUtil.getRequestData(jsonObject, 3, null), ZhouYiResponse.class, new ResultCallback() {
                @Override
                public void requestSuccess(Object object) {
                    ZhouYiResponse status = (ZhouYiResponse) object;
                    // The dialog is shown for every reply, whatever its code, before the code is
                    // checked.
                    CommonDialog.showDialogTip(getActivity(),status.getMsgType(),status.getMsg());
                    if ("Suc".equals(status.getCode())) {
                        if (status.getData() != null){
                            showViewData(status.getData());
                        }
                    } else if("PushedOffLine".equals(status.getCode()) || "OffLine".equals(status.getCode())){
                        UserCache.setLoginFlag(false);
                        UIUtil.activityToActivity(getActivity(), LoginActivity.class);
                        getActivity().finish();
                    }
                }

                @Override
                public void requestFail(String msg) {

                }
            });
        } catch (Exception e) {
            // The JSONObject.put calls above declare JSONException, which is caught here along
            // with anything thrown while starting the request.
            e.printStackTrace();
        }
    }

    private void showViewData(ZhouYiBean bean) {
        if (!TextUtils.isEmpty(bean.getXiangJie())){
            if (!TextUtils.isEmpty(bean.getJiXiong())) {
                // Only the JiXiong part is coloured. For example, with XiangJie "AB" and JiXiong
                // "C", temp is "ABC" and the span runs from 2 to 3. EXCLUSIVE_INCLUSIVE means text
                // inserted at the end would take the colour as well. If JiXiong is empty the plain
                // text is used, and if XiangJie is empty the tip stays unchanged.
                String temp = bean.getXiangJie() + bean.getJiXiong();
                SpannableStringBuilder style = new SpannableStringBuilder(temp);
                style.setSpan(new ForegroundColorSpan(UIUtil.getColor(R.color.color_red2)),
                        bean.getXiangJie().length(), temp.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tv_tip.setText(style);
            } else {
                tv_tip.setText(bean.getXiangJie());
            }
        }
        if (!TextUtils.isEmpty(bean.getGuaJieShi())){
            tv_cont1.setText(bean.getGuaJieShi());
        }
        if (!TextUtils.isEmpty(bean.getGuaFenXi())){
            tv_cont2.setText(bean.getGuaFenXi());
        }

        // Each triple needs at least three parts. With a Gua3 that yields "a", "b" and "c",
        // tv_type1 to tv_type3 get those values and any later parts are ignored. With fewer parts,
        // all three labels keep their previous text.
        List<String> list1 = SetUtil.getStringList(bean.getGua3(),"-");
        List<String> list2 = SetUtil.getStringList(bean.getGua4(),"-");
        if (!SetUtil.listIsEmpty(list1) && list1.size() > 2){
            tv_type1.setText(list1.get(0));
            tv_type2.setText(list1.get(1));
            tv_type3.setText(list1.get(2));
        }
        if (!SetUtil.listIsEmpty(list2) && list2.size() > 2){
            tv_type4.setText(list2.get(0));
            tv_type5.setText(list2.get(1));
            tv_type6.setText(list2.get(2));
        }
        // Gua1's kept parts come before Gua2's, which fixes their order in the three-column grid.
        // If both give nothing, rv_list1 gets no adapter.
        getListData(bean.getGua1());
        getListData(bean.getGua2());
        if (!SetUtil.listIsEmpty(realList)){
            ZhouYiAdapter adapter1 = new ZhouYiAdapter(realList);
            GridLayoutManager manager1 = new GridLayoutManager(getActivity(),3);
            rv_list1.setLayoutManager(manager1);
            rv_list1.setAdapter(adapter1);
        }
        // The eight values are added in a fixed order and passed alongside the label list read
        // from R.array.name_table6. Reordering either list changes how the adapter sees them. Null
        // values are added as they are.
        List<String> mList1 = UIUtil.getXmlArrays(R.array.name_table6);
        List<String> mList2 = new ArrayList<>();
        mList2.add(bean.getJieGua());
        mList2.add(bean.getTeDian());
        mList2.add(bean.getYunShi());
        mList2.add(bean.getJianYi());
        mList2.add(bean.getShiYe());
        mList2.add(bean.getJingShang());
        mList2.add(bean.getHunLian());
        mList2.add(bean.getQiuMing());
        XiongJiAdapter adapter2 = new XiongJiAdapter(mList1,mList2);
        // Turning off vertical scrolling keeps this list from scrolling by itself, so it moves
        // only with whatever contains it.
        rv_list2.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_list2.setAdapter(adapter2);
    }

    // Splits the value on "-" and keeps only parts not starting with "0" or "1"
    private void getListData(String gua){
        if (!TextUtils.isEmpty(gua)){
            List<String> list = SetUtil.getStringList(gua,"-");
            for (String str:list){
                // For example, parts "0a", "Qian" and "1b" leave only "Qian" in realList. An empty
                // or null value adds nothing.
                if(!str.startsWith("0") && !str.startsWith("1")){
                    realList.add(str);
                }
            }
        }
    }
}
