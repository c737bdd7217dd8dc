/*
 * Fetches the score details for the full name cached by the scoring step and shows them in three
 * lists that do not scroll on their own. initData posts a GetNameAnswer request; a Suc reply with
 * data goes to showViewData, and an offline code logs the user out. For each name entry,
 * showViewData adds six cells to a six-span table, one word-and-meaning row, and one explanation
 * item. Each explanation item's synopsis is split into lines, and its label/value cells are
 * flagged.
 */
package com.melvinix.yx.qm.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.activity.LoginActivity;
import com.melvinix.yx.qm.adapter.NameExplainAdapter;
import com.melvinix.yx.qm.adapter.NameWordAdapter;
import com.melvinix.yx.qm.adapter.TableAdapter;
import com.melvinix.yx.qm.base.BaseFragment;
import com.melvinix.yx.qm.bean.CheckBean;
import com.melvinix.yx.qm.bean.NameDetailBean;
import com.melvinix.yx.qm.bean.NameDetailListBean;
import com.melvinix.yx.qm.bean.WordExplain1Bean;
import com.melvinix.yx.qm.bean.WordExplainBean;
import com.melvinix.yx.qm.cache.CommonCache;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.NameDetailResponse;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.view.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @ClassName: NameDetailFragment
 * @Description:网络起名-打分详情
 */

public class NameDetailFragment extends BaseFragment {
    @Bind(R.id.fra_name_det_tip)
    TextView tv_tip;
    @Bind(R.id.fra_name_det_list)
    RecyclerView rv_list;

    @Bind(R.id.fra_name_det_list1)
    RecyclerView rv_list1;

    @Bind(R.id.fra_name_det_list2)
    RecyclerView rv_list2;

    public NameDetailFragment() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_name_detail;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "GetNameAnswer");
            // FullName is read from CommonCache, which the scoring screen fills with surname plus
            // given name on a successful reply.
            jsonObject.put("FullName", CommonCache.getFullName());
            jsonObject.put("AppCode", "HM");
            // Unlike the scoring request, getRequestData gets argument 3 and a null token code
            // here. The reply is parsed as NameDetailResponse.
            OkHttpUtil.getInstance().requestByAsynPost(UserCache.getUserInfo("SITE_URL"), GsonUtil.getRequestData(jsonObject, 3, null), NameDetailResponse.class, new ResultCallback() {
                @Override
                public void requestSuccess(Object object) {
                    //成功
                    NameDetailResponse response = (NameDetailResponse) object;
                    // The message is shown for every reply. Only Suc with non-null data fills the
                    // views; offline codes clear the login flag and finish the activity.
                    CommonDialog.showDialogTip(getActivity(), response.getMsgType(), response.getMsg());
                    if ("Suc".equals(response.getCode())) {
                        //获取数据成功
                        if (response.getData() != null) {
                            showViewData(response.getData());
                        }
                    } else if ("PushedOffLine".equals(response.getCode()) || "OffLine".equals(response.getCode())) {
                        //设置登录状态为未登录
                        UserCache.setLoginFlag(false);
                        //跳转到登录页
                        UIUtil.activityToActivity(getActivity(), LoginActivity.class);
                        getActivity().finish();
                    }
                }

                @Override
                public void requestFail(String errorMsg) {
                    //为空
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示页面数据
     *
     * @param dataBean
     */
    private void showViewData(NameDetailBean dataBean) {
        tv_tip.setText(dataBean.getJieShi());
        List<NameDetailListBean> list = dataBean.getNameList();
        // When SetUtil reports the list empty, only the tip text is set, and none of the
        // RecyclerViews gets an adapter.
        if (!SetUtil.listIsEmpty(list)) {
            List<String> temp = new ArrayList<>();

            //修改展示数据
            List<CheckBean> tableList = new ArrayList<>();
            List<WordExplainBean> wordList = new ArrayList<>();
            List<WordExplain1Bean> beanList = new ArrayList<>();
            // Header cells come from name_table5 and are flagged true. The body cells appended
            // after the loop are flagged false.
            List<String> temp1 = UIUtil.getXmlArrays(R.array.name_table5);
            for (String s : temp1) {
                CheckBean bean = new CheckBean();
                bean.setFlag(true);
                bean.setContent(s);
                tableList.add(bean);
            }


            for (NameDetailListBean listBean : list) {
                // Each entry appends exactly six values in fixed order, so with six spans every
                // entry fills one table row; two entries give 12 body cells in two rows.
                temp.add(listBean.getFamiliarFont());
                temp.add(listBean.getComplexFont());
                temp.add(listBean.getMainSpell());
                temp.add(String.valueOf(listBean.getComplexStrokes()));
                temp.add(listBean.getFiveElements());
                temp.add(listBean.getJiXiong());


                //增加汉字释义列表
                WordExplainBean wordExplainBean = new WordExplainBean();
                wordExplainBean.setWord(listBean.getFamiliarFont());
                wordExplainBean.setContent(listBean.getNameSynopsis());
                wordList.add(wordExplainBean);

                //修改说文解字数据1
                WordExplain1Bean bean2 = new WordExplain1Bean();
                bean2.setWord(listBean.getFamiliarFont());
                List<String> decs = new ArrayList<>();
                // A synopsis containing CRLF yields one decs item per line; otherwise it yields a
                // single item. For example, "1. x\r\n2. y" gives ["x", "y"], because each line
                // keeps only the text after its first dot.
                if (listBean.getSynopsis().contains("\r\n")) {
                    String[] str = listBean.getSynopsis().split("\r\n");
                    for (int i = 0; i < str.length; i++) {
                        if (str[i].contains(".")) {
                            // Everything after the first dot is kept, so "1. a.b" gives "a.b", and
                            // a line ending in "." gives "".
                            decs.add(str[i].split("\\.", 2)[1].trim());
                        } else {
                            decs.add(str[i].trim());
                        }
                    }
                } else {
                    // The same first-dot rule applies to a single-line synopsis: "1. x" gives "x",
                    // and text without a dot is only trimmed.
                    if (listBean.getSynopsis().contains(".")) {
                        decs.add(listBean.getSynopsis().split("\\.", 2)[1].trim());
                    } else {
                        decs.add(listBean.getSynopsis().trim());
                    }
                }
                bean2.setDecs(decs);

                //组合汉字扩展数据
                List<String> values = new ArrayList<>();
                List<CheckBean> checkList = new ArrayList<>();
                // Each explanation gets its own checkList: the name_table1 labels, flagged true,
                // come first, followed by the five values below, flagged false.
                List<String> temp2 = UIUtil.getXmlArrays(R.array.name_table1);
                for (String s : temp2) {
                    CheckBean bean = new CheckBean();
                    bean.setFlag(true);
                    bean.setContent(s);
                    checkList.add(bean);
                }
                values.add(listBean.getComplexFont());//繁体字
                values.add(listBean.getMainSpell());//拼音
                values.add(String.valueOf(listBean.getComplexStrokes()));//笔画
                values.add(listBean.getFiveElements());//五行
                values.add(listBean.getRadicals());//部首
                for (String s : values) {
                    CheckBean bean = new CheckBean();
                    bean.setFlag(false);
                    bean.setContent(s);
                    checkList.add(bean);
                }
                bean2.setContent(checkList);

                beanList.add(bean2);
            }


            // temp collects cells across every entry, so the body rows are appended only after all
            // entries are read, keeping them after the header.
            for (String s : temp) {
                CheckBean bean = new CheckBean();
                bean.setFlag(false);
                bean.setContent(s);
                tableList.add(bean);
            }

            TableAdapter tableAdapter = new TableAdapter(tableList);

            // The span count of 6 must match the six values added per entry, or one entry's cells
            // would wrap into the next row.
            rv_list.setLayoutManager(new GridLayoutManager(getActivity(), 6) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            //设置表格样式
            rv_list.addItemDecoration(new DividerGridItemDecoration(6, UIUtil.dipToPx(0.5f), true));
            //将适配器引入到视图中
            rv_list.setAdapter(tableAdapter);

            //单纯显示汉字及意思
            NameWordAdapter wordAdapter = new NameWordAdapter(wordList, false);
            // rv_list1 and rv_list2 both disable vertical scrolling, as the table does. Each has
            // one row per name entry: a word with its meaning, and a WordExplain1Bean
            // respectively.
            rv_list1.setLayoutManager(new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rv_list1.setAdapter(wordAdapter);

            NameExplainAdapter explainAdapter = new NameExplainAdapter(getActivity(), beanList);
            rv_list2.setLayoutManager(new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rv_list2.setAdapter(explainAdapter);
        }
    }
}
