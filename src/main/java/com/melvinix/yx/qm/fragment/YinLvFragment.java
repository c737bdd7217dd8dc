/*
 * Requests data for the full name held in CommonCache and shows the reply in three views. loadData
 * starts getViewData, whose asynchronous callback checks the result code and passes the data on to
 * showViewData. That method builds a grid table with one label column plus one column per entry.
 * It also fills a list that does not scroll and sets the summary text. Either offline code clears
 * the login flag and opens the login screen instead.
 */
package com.melvinix.yx.qm.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.activity.LoginActivity;
import com.melvinix.yx.qm.adapter.TableAdapter;
import com.melvinix.yx.qm.adapter.YinLvAdapter;
import com.melvinix.yx.qm.base.BaseFragment;
import com.melvinix.yx.qm.bean.CheckBean;
import com.melvinix.yx.qm.bean.YinListBean;
import com.melvinix.yx.qm.bean.YinLvBean;
import com.melvinix.yx.qm.cache.CommonCache;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.YinLvResponse;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.view.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class YinLvFragment extends BaseFragment {

    @Bind(R.id.yin_table)
    RecyclerView rv_table;
    @Bind(R.id.yin_list)
    RecyclerView rv_list;
    @Bind(R.id.yin_zong)
    TextView tv_zong;

    /**
     * Cells of the grid table, row by row. The flag is true for label cells and for the getZi row,
     * and false for the other rows.
     */
    private List<CheckBean> list = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_yin_lv;
    }

    @Override
    protected void loadData() {
        getViewData();
    }


    private void getViewData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "GetTone");
            jsonObject.put("FullName", CommonCache.getFullName());
            jsonObject.put("AppCode", "HM");
            // Posted to the site URL held in UserCache, and the reply is parsed as YinLvResponse.
            // A failed request is ignored.
            OkHttpUtil.getInstance().requestByAsynPost(UserCache.getUserInfo("SITE_URL"),
                    GsonUtil.getRequestData(jsonObject, 3, null),
                    YinLvResponse.class, new ResultCallback() {
                        @Override
                        public void requestSuccess(Object result) {
                            YinLvResponse response = (YinLvResponse) result;
                            // The message goes to CommonDialog for every result code, before Suc
                            // or the offline codes are tested.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showViewData(YinLvBean bean) {
        if (!SetUtil.listIsEmpty(bean.getTone())) {
            // One column per entry plus one for the row labels. Example: with 4 entries, count is
            // 5 and the table holds 3 rows of 5 cells, 15 in all.
            int count = bean.getTone().size() + 1;
            // Rows are added in the order i = 0, 1, 2. The else branch (i = 0) adds the getZi row,
            // i = 1 adds the getPingyin row and i = 2 adds the getTone row. Each row starts with a
            // label cell from addListData, so the row breaks line up with count.
            for (int i = 0; i < 3; i++) {
                if (i == 1) {
                    addListData(UIUtil.getString(R.string.yin_diao_pin));
                    for (YinListBean listBean : bean.getTone()) {
                        CheckBean bean1 = new CheckBean();
                        bean1.setFlag(false);
                        bean1.setContent(listBean.getPingyin());
                        list.add(bean1);
                    }
                } else if (i == 2) {
                    addListData(UIUtil.getString(R.string.yin_diao_diao));
                    for (YinListBean listBean : bean.getTone()) {
                        CheckBean bean1 = new CheckBean();
                        bean1.setFlag(false);
                        bean1.setContent(listBean.getTone());
                        list.add(bean1);
                    }
                } else {
                    addListData(UIUtil.getString(R.string.yin_diao_name));
                    for (YinListBean listBean : bean.getTone()) {
                        CheckBean bean1 = new CheckBean();
                        bean1.setFlag(true);
                        bean1.setContent(listBean.getZi());
                        list.add(bean1);
                    }
                }
            }
            TableAdapter adapter = new TableAdapter(list);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), count);
            rv_table.setLayoutManager(gridLayoutManager);
            // The divider uses the same column count and a 0.5 dp width converted to pixels.
            rv_table.addItemDecoration(new DividerGridItemDecoration(count, UIUtil.dipToPx(0.5f), true));
            rv_table.setAdapter(adapter);
        }
        // Entries are passed straight to YinLvAdapter. Vertical scrolling is turned off in the
        // list's layout manager.
        if (!SetUtil.listIsEmpty(bean.getJieShi())) {
            YinLvAdapter adapter = new YinLvAdapter(bean.getJieShi());
            rv_list.setLayoutManager(new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rv_list.setAdapter(adapter);
        }
        // The summary is set only when it is non-empty; otherwise the text view keeps the text it
        // already has.
        if (!TextUtils.isEmpty(bean.getZongLun())) {
            tv_zong.setText(bean.getZongLun());
        }
    }

    private void addListData(String data) {
        // Label cells are flagged true, like the cells of the getZi row.
        CheckBean bean = new CheckBean();
        bean.setFlag(true);
        bean.setContent(data);
        list.add(bean);
    }

}
