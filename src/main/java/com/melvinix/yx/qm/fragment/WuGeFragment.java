/*
 * Posts a GetFiveCells request for the cached full name and surname and renders the response into
 * one screen. loadData starts getViewData, whose async callback hands a successful payload to
 * showViewData. showViewData fills the tian, di and ren rows through showSanCaiView and
 * showViewStatus, the name and stroke table through showTableView, and two non-scrolling lists. An
 * offline response clears the login flag and replaces the host activity with LoginActivity. The
 * bound view fields are filled by the view binder and are only written from showViewData and its
 * helpers.
 */
package com.melvinix.yx.qm.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.activity.LoginActivity;
import com.melvinix.yx.qm.adapter.WuGeAdapter;
import com.melvinix.yx.qm.adapter.XiongJiAdapter;
import com.melvinix.yx.qm.base.BaseFragment;
import com.melvinix.yx.qm.bean.BiHuaBean;
import com.melvinix.yx.qm.bean.FiveGeBean;
import com.melvinix.yx.qm.bean.FiveListBean;
import com.melvinix.yx.qm.bean.SanCaiBean;
import com.melvinix.yx.qm.cache.CommonCache;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.FiveGeResponse;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WuGeFragment extends BaseFragment {


    /**
     * Set only when the server sends a non-empty SanCaiJiXiong value; otherwise it keeps the
     * layout's text.
     */
    @Bind(R.id.wu_ge_type)
    TextView tv_type;
    /**
     * The tian, di and ren rows each pair a label with an icon. showSanCaiView picks the pair and
     * showViewStatus fills both views.
     */
    @Bind(R.id.wu_ge_tv_tian)
    TextView tv_tian;
    @Bind(R.id.wu_ge_iv_tian)
    ImageView iv_tian;
    @Bind(R.id.wu_ge_tv_di)
    TextView tv_di;
    @Bind(R.id.wu_ge_iv_di)
    ImageView iv_di;
    @Bind(R.id.wu_ge_tv_ren)
    TextView tv_ren;
    @Bind(R.id.wu_ge_iv_ren)
    ImageView iv_ren;


    @Bind(R.id.table_wai_num)
    TextView tv_wai_num;
    @Bind(R.id.table_wai_name)
    TextView tv_wai_name;

    /**
     * Columns one to four of the name table, filled from list entries at indexes 0 to 3.
     */
    @Bind(R.id.table_name1)
    TextView tv_name1;
    @Bind(R.id.table_name2)
    TextView tv_name2;
    @Bind(R.id.table_name3)
    TextView tv_name3;
    @Bind(R.id.table_name4)
    TextView tv_name4;

    /**
     * Stroke counts for the same four columns, written as decimal text.
     */
    @Bind(R.id.table_bi1)
    TextView tv_bi1;
    @Bind(R.id.table_bi2)
    TextView tv_bi2;
    @Bind(R.id.table_bi3)
    TextView tv_bi3;
    @Bind(R.id.table_bi4)
    TextView tv_bi4;

    /**
     * Number and attribute cells for FiveList entries, chosen by matching each entry's Cells
     * value. tv_wai_num and tv_wai_name above are filled the same way.
     */
    @Bind(R.id.table_tian_num)
    TextView tv_tian_num;
    @Bind(R.id.table_tian_name)
    TextView tv_tian_name;

    @Bind(R.id.table_ren_num)
    TextView tv_ren_num;
    @Bind(R.id.table_ren_name)
    TextView tv_ren_name;

    @Bind(R.id.table_di_num)
    TextView tv_di_num;
    @Bind(R.id.table_di_name)
    TextView tv_di_name;

    @Bind(R.id.table_zong_num)
    TextView tv_zong_num;
    @Bind(R.id.table_zong_name)
    TextView tv_zong_name;

    /**
     * rv_list1 shows key and value pairs parsed from SanCaiJieShi; rv_list2 shows the FiveList
     * entries.
     */
    @Bind(R.id.wu_ge_jlist)
    RecyclerView rv_list1;
    @Bind(R.id.wu_ge_wlist)
    RecyclerView rv_list2;

    /**
     * Every id bound above has to exist in this layout, or binding fails.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_wu_ge;
    }

    /**
     * Each call sends a new request; no earlier result is kept or reused.
     */
    @Override
    protected void loadData() {
        getViewData();
    }

    /**
     * Builds a JSON request with the cached full name and surname and posts it asynchronously to
     * the SITE_URL stored in UserCache. The reply is parsed as FiveGeResponse. Any exception while
     * building or sending is printed and swallowed, which leaves the views as they were.
     */
    private void getViewData() {
        try {
            JSONObject object = new JSONObject();
            object.put("Action", "GetFiveCells");
            object.put("FullName", CommonCache.getFullName());
            object.put("Xing", CommonCache.getFirstName());
            object.put("AppCode", "HM");
            OkHttpUtil.getInstance().requestByAsynPost(UserCache.getUserInfo("SITE_URL"),
                    GsonUtil.getRequestData(object, 3, null), FiveGeResponse.class, new ResultCallback() {
                        @Override
                        public void requestSuccess(Object result) {
                            // This cast relies on FiveGeResponse.class being passed as the
                            // response type above.
                            FiveGeResponse response = (FiveGeResponse) result;
                            // The message dialog step runs for every response, before the code is
                            // checked, so offline and error replies reach it too.
                            CommonDialog.showDialogTip(getActivity(), response.getMsgType(), response.getMsg());
                            // Putting the constant first keeps a null code from throwing. A null
                            // code matches no branch, so only the dialog step runs.
                            if ("Suc".equals(response.getCode())) {
                                if (response.getData() != null) {
                                    showViewData(response.getData());
                                }
                            } else if ("PushedOffLine".equals(response.getCode()) || "OffLine".equals(response.getCode())) {
                                // The login flag is cleared before leaving. The host activity is
                                // then finished, so it is removed from the back stack behind
                                // LoginActivity.
                                UserCache.setLoginFlag(false);
                                UIUtil.activityToActivity(getActivity(), LoginActivity.class);
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void requestFail(String result) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showViewData(FiveGeBean bean) {
        if (!TextUtils.isEmpty(bean.getSanCaiJiXiong())) tv_type.setText(bean.getSanCaiJiXiong());
        /*三才数据*/
        List<SanCaiBean> list = bean.getSanCai();
        if (!SetUtil.listIsEmpty(list)) showSanCaiView(list);
        /*三才详解*/
        List<String> key = new ArrayList<>();
        List<String> value = new ArrayList<>();
        // A missing explanation reads as empty.
        String temp = bean.getSanCaiJieShi() == null ? "" : bean.getSanCaiJieShi();
        // Only the two-character sequence \r\n separates entries. Text with bare \n breaks goes
        // through the single-entry branch below as one line.
        if (temp.contains("\r\n")) {
            String[] arr = temp.split("\r\n");
            for (int i = 0; i < arr.length; i++) {
                String str;
                // A line containing 、 keeps only the text between its first and second 、. For
                // example, "1、Tian:good" becomes "Tian:good" before the colon split.
                if (arr[i].contains("、")) {
                    str = arr[i].split("\\、")[1].trim();
                } else {
                    str = arr[i].trim();
                }
                // Lines without ":" are dropped. Otherwise the text before the first colon is the
                // key and the text between the first and second colon is the value. Example:
                // "Heaven: good" gives key "Heaven" and value "good", and "Heaven:" an empty value.
                if (str.contains(":")) {
                    key.add(str.split(":")[0].trim());
                    value.add(str.split(":", -1)[1].trim());
                }
            }
        } else {
            // Without \r\n the whole text is one entry, parsed the same way. An empty or missing
            // explanation yields no entry, and the adapter gets two empty lists.
            String str;
            if (temp.contains("、")) {
                str = temp.split("\\、")[1].trim();
            } else {
                str = temp.trim();
            }
            if (str.contains(":")) {
                key.add(str.split(":")[0].trim());
                value.add(str.split(":", -1)[1].trim());
            }
        }
        // key and value are always added together, so they have equal length and index i of one
        // pairs with index i of the other.
        XiongJiAdapter jiAdapter = new XiongJiAdapter(key, value);
        // Vertical scrolling is turned off, so this list does not scroll on its own. rv_list1 gets
        // an adapter even when both lists are empty.
        rv_list1.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_list1.setAdapter(jiAdapter);
        /*表格数据*/
        List<BiHuaBean> huaBeen = bean.getXingMingBiHua();
        List<FiveListBean> fiveBean = bean.getFiveList();
        // Called even for null or empty lists, since showTableView checks each list itself.
        showTableView(huaBeen, fiveBean);
        /*五格剖象法*/
        if (!SetUtil.listIsEmpty(fiveBean)) {
            WuGeAdapter geAdapter = new WuGeAdapter(fiveBean);
            rv_list2.setLayoutManager(new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rv_list2.setAdapter(geAdapter);
        }
    }

    /**
     * Entries with an empty attribute are skipped. Talents is compared with two string resources
     * to select the tian or di row, and any other value goes to the ren row. When several entries
     * map to one row, the last one wins.
     */
    private void showSanCaiView(List<SanCaiBean> list) {
        for (SanCaiBean bean : list) {
            if (!TextUtils.isEmpty(bean.getAttribute())) {
                if (bean.getTalents().equals(UIUtil.getString(R.string.wu_ge_tiancai1))) {
                    showViewStatus(bean.getAttribute(), tv_tian, iv_tian);
                } else if (bean.getTalents().equals(UIUtil.getString(R.string.wu_ge_dicai1))) {
                    showViewStatus(bean.getAttribute(), tv_di, iv_di);
                } else {
                    showViewStatus(bean.getAttribute(), tv_ren, iv_ren);
                }
            }
        }
    }

    /**
     * Entries at indexes 0 to 3 of list1 fill columns one to four, and later entries are ignored.
     * With three entries, columns one to three are filled and column four keeps its layout text
     * and background.
     */
    private void showTableView(List<BiHuaBean> list1, List<FiveListBean> list2) {
        if (!SetUtil.listIsEmpty(list1)) {
            for (int i = 0; i < list1.size(); i++) {
                if (i == 1) {
                    tv_name2.setText(list1.get(i).getZi());
                    tv_bi2.setText(String.valueOf(list1.get(i).getBihua()));
                } else if (i == 2) {
                    tv_name3.setText(list1.get(i).getZi());
                    tv_bi3.setText(String.valueOf(list1.get(i).getBihua()));
                } else if (i == 3) {
                    tv_name4.setText(list1.get(i).getZi());
                    tv_bi4.setText(String.valueOf(list1.get(i).getBihua()));
                    // Only columns one and four switch background by content: a non-empty
                    // character gets text_grey_grey and an empty one gets img_xu_kuang. Columns
                    // two and three keep the layout's backgrounds.
                    if (!TextUtils.isEmpty(list1.get(i).getZi())) {
                        tv_name4.setBackgroundResource(R.drawable.text_grey_grey);
                    } else {
                        tv_name4.setBackgroundResource(R.mipmap.img_xu_kuang);
                    }
                } else if (i == 0) {
                    tv_name1.setText(list1.get(i).getZi());
                    tv_bi1.setText(String.valueOf(list1.get(i).getBihua()));
                    if (!TextUtils.isEmpty(list1.get(i).getZi())) {
                        tv_name1.setBackgroundResource(R.drawable.text_grey_grey);
                    } else {
                        tv_name1.setBackgroundResource(R.mipmap.img_xu_kuang);
                    }
                }
            }
        }
        if (!SetUtil.listIsEmpty(list2)) {
            for (FiveListBean listBean : list2) {
                // Each entry is routed by its Cells value to one of five row pairs. The
                // constant-first equals tolerates a null Cells, unmatched values are dropped, and
                // a repeated value overwrites the earlier row.
                if (UIUtil.getString(R.string.wu_ge_zong).equals(listBean.getCells())) {
                    tv_zong_num.setText(String.valueOf(listBean.getNums()));
                    tv_zong_name.setText(listBean.getAttribute());
                } else if (UIUtil.getString(R.string.wu_ge_tian).equals(listBean.getCells())) {
                    tv_tian_num.setText(String.valueOf(listBean.getNums()));
                    tv_tian_name.setText(listBean.getAttribute());
                } else if (UIUtil.getString(R.string.wu_ge_ran).equals(listBean.getCells())) {
                    tv_ren_num.setText(String.valueOf(listBean.getNums()));
                    tv_ren_name.setText(listBean.getAttribute());
                } else if (UIUtil.getString(R.string.wu_ge_di).equals(listBean.getCells())) {
                    tv_di_num.setText(String.valueOf(listBean.getNums()));
                    tv_di_name.setText(listBean.getAttribute());
                } else if (UIUtil.getString(R.string.wu_ge_wai).equals(listBean.getCells())) {
                    tv_wai_num.setText(String.valueOf(listBean.getNums()));
                    tv_wai_name.setText(listBean.getAttribute());
                }
            }
        }
    }

    /**
     * The text is set first, whatever its value. data is then compared with four resource strings
     * to pick a color and icon, and any other value falls to color_zong and img_tu_1. The one
     * caller passes only non-empty data.
     */
    private void showViewStatus(String data, TextView textView, ImageView imageView) {
        textView.setText(data);
        if (data.equals(UIUtil.getString(R.string.pop_jin))) {
            textView.setTextColor(UIUtil.getColor(R.color.color_orange1));
            imageView.setBackgroundResource(R.mipmap.img_jin_1);
        } else if (data.equals(UIUtil.getString(R.string.pop_mu))) {
            textView.setTextColor(UIUtil.getColor(R.color.color_green));
            imageView.setBackgroundResource(R.mipmap.img_mu_1);
        } else if (data.equals(UIUtil.getString(R.string.pop_shui))) {
            textView.setTextColor(UIUtil.getColor(R.color.color_blue1));
            imageView.setBackgroundResource(R.mipmap.img_shui_1);
        } else if (data.equals(UIUtil.getString(R.string.pop_huo))) {
            textView.setTextColor(UIUtil.getColor(R.color.color_red4));
            imageView.setBackgroundResource(R.mipmap.img_huo_1);
        } else {
            textView.setTextColor(UIUtil.getColor(R.color.color_zong));
            imageView.setBackgroundResource(R.mipmap.img_tu_1);
        }
    }
}
