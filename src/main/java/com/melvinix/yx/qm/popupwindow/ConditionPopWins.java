/*
 * Builds and shows a right-side popup of filter conditions for one name position, or for two when
 * count is 2. Each position has a multi-select wu grid, a single-select eq grid tied to a numeric
 * box, and a multi-select yin grid; count 2 also shows a word field with two radio rows. CheckBean
 * lists hold the selection state, the grid adapters display them, and click handlers flip their
 * flags. The lists must be filled by getListData before the show methods pre-check them from the
 * cached NameBean2 and wrap them in adapters. Confirm folds the lists into a new NameBean2 and
 * passes it to PopCallback.closeResultPop.
 */
package com.melvinix.yx.qm.popupwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.adapter.Check1Adapter;
import com.melvinix.yx.qm.adapter.CheckAdapter;
import com.melvinix.yx.qm.bean.CheckBean;
import com.melvinix.yx.qm.bean.NameBean1;
import com.melvinix.yx.qm.bean.NameBean2;
import com.melvinix.yx.qm.cache.CommonCache;
import com.melvinix.yx.qm.interfaces.PopCallback;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.view.CustomEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Every handler built in the constructor reads and writes the fields below directly, so they hold
 * the popup's state for its whole lifetime rather than per click.
 */
public class ConditionPopWins extends PopupWindow {

    /**
     * Root view inflated from pop_condition; every child view is looked up from it in the
     * constructor.
     */
    private View conentView;
    /**
     * Collapse state of the wu, bi and sheng sections; closeViewLayout flips one and hides its
     * section when the result is true, and openViewLayout does not touch them.
     */
    private boolean viewOneFlag = false;
    private boolean viewTwoFlag = false;
    private boolean viewThrFlag = false;
    /**
     * Each adapter wraps the list declared beside it. The lists are the source of truth: clicks
     * change their flags and then push the same list back into the adapter.
     */
    private CheckAdapter wuOneAdapter;
    private List<CheckBean> wuOneList = new ArrayList<>();
    private CheckAdapter wuTwoAdapter;
    private List<CheckBean> wuTwoList = new ArrayList<>();
    /**
     * The eq lists are single-select; the checked entry decides how the matching numeric box is
     * clamped and is joined with that box's text on confirm.
     */
    private CheckAdapter eqOneAdapter;
    private List<CheckBean> eqOneList = new ArrayList<>();
    private CheckAdapter eqTwoAdapter;
    private List<CheckBean> eqTwoList = new ArrayList<>();
    /**
     * Labels read from name_sheng, handed to Check1Adapter together with each yin list.
     */
    private List<String> shengList = new ArrayList<>();
    /**
     * The yin lists are multi-select and are summarised into oneSheng and twoSheng after every
     * change.
     */
    private Check1Adapter yinOneAdapter;
    private List<CheckBean> yinOneList = new ArrayList<>();
    private Check1Adapter yinTwoAdapter;
    private List<CheckBean> yinTwoList = new ArrayList<>();
    /**
     * Either 1 or 2, matching the checked radio row; on confirm it decides whether zi_one's text
     * goes to oneWord or twoWord.
     */
    private int wordFlag = 1;
    /**
     * Conditions restored from CommonCache; null when none were cached or after reset, in which
     * case the show methods pre-check nothing.
     */
    private NameBean2 nameBean2;
    /**
     * One flag shared by both numeric boxes: any text change sets it and the next finishComposing
     * consumes it.
     */
    private boolean focuceFlag = false;
    /**
     * Comma-joined checked yin contents. The confirm handler reads these fields instead of the yin
     * lists, so every yin change must refresh them.
     */
    private String oneSheng = "";
    private String twoSheng = "";

    /**
     * Shows the popup at once: it dims the activity, anchors to view, and copies the identity
     * fields of bean into the result on confirm. A count of 2 fills and shows the second set of
     * grids and the word section.
     */
    public ConditionPopWins(Activity activity, View view, final NameBean1 bean, final int count, final PopCallback callback) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        conentView = inflater.inflate(R.layout.pop_condition, null);
        setContentView(conentView);

        final RelativeLayout rl_wu = (RelativeLayout) conentView.findViewById(R.id.con_rl_wu);
        final ImageView iv_wu = (ImageView) conentView.findViewById(R.id.con_iv_wu);
        final LinearLayout ll_wu_show = (LinearLayout) conentView.findViewById(R.id.con_wu_show);
        final RecyclerView wu_list_one = (RecyclerView) conentView.findViewById(R.id.con_wu_one);
        final LinearLayout ll_wu_two = (LinearLayout) conentView.findViewById(R.id.wu_show);
        final RecyclerView wu_list_two = (RecyclerView) conentView.findViewById(R.id.con_wu_two);

        final RelativeLayout rl_bi = (RelativeLayout) conentView.findViewById(R.id.con_rl_bi);
        final ImageView iv_bi = (ImageView) conentView.findViewById(R.id.con_iv_bi);
        final LinearLayout ll_bi_show = (LinearLayout) conentView.findViewById(R.id.con_bi_show);
        final RecyclerView bi_list_one = (RecyclerView) conentView.findViewById(R.id.con_bi_one);
        final LinearLayout ll_bi_two = (LinearLayout) conentView.findViewById(R.id.bi_show);
        final RecyclerView bi_list_two = (RecyclerView) conentView.findViewById(R.id.con_bi_two);
        final CustomEditText bi_et_one = (CustomEditText) conentView.findViewById(R.id.con_bi_et_one);
        final CustomEditText bi_et_two = (CustomEditText) conentView.findViewById(R.id.con_bi_et_two);

        final RelativeLayout rl_sheng = (RelativeLayout) conentView.findViewById(R.id.con_rl_sheng);
        final ImageView iv_sheng = (ImageView) conentView.findViewById(R.id.con_iv_sheng);
        final LinearLayout ll_sheng_show = (LinearLayout) conentView.findViewById(R.id.con_sheng_show);
        final RecyclerView sheng_list_one = (RecyclerView) conentView.findViewById(R.id.con_sheng_one);
        final LinearLayout ll_sheng_two = (LinearLayout) conentView.findViewById(R.id.sheng_show);
        final RecyclerView sheng_list_two = (RecyclerView) conentView.findViewById(R.id.con_sheng_two);

        final LinearLayout ll_show = (LinearLayout) conentView.findViewById(R.id.word_show);
        final LinearLayout ll_s_one = (LinearLayout) conentView.findViewById(R.id.ll_word_one);
        final ImageView iv_s_one = (ImageView) conentView.findViewById(R.id.ll_word_one_img);
        final LinearLayout ll_s_two = (LinearLayout) conentView.findViewById(R.id.ll_word_two);
        final ImageView iv_s_two = (ImageView) conentView.findViewById(R.id.ll_word_two_img);
        final EditText zi_one = (EditText) conentView.findViewById(R.id.con_zi_one);

        final Button bt_reset = (Button) conentView.findViewById(R.id.con_reset);
        final Button bt_sure = (Button) conentView.findViewById(R.id.con_sure);

        // A non-empty twoWord selects the second radio row and fills zi_one with it; otherwise the
        // first row is selected and zi_one gets oneWord, or "" when that is empty.
        nameBean2 = CommonCache.getConsitionData();
        if(nameBean2 != null){
            if(!TextUtils.isEmpty(nameBean2.getTwoWord())){
                wordFlag = 2;
                iv_s_one.setBackgroundResource(R.mipmap.img_uncheck);
                iv_s_two.setBackgroundResource(R.mipmap.img_check);
                zi_one.setText(nameBean2.getTwoWord());
            }else{
                wordFlag = 1;
                iv_s_one.setBackgroundResource(R.mipmap.img_check);
                iv_s_two.setBackgroundResource(R.mipmap.img_uncheck);
                String temp = "";
                if(!TextUtils.isEmpty(nameBean2.getOneWord())){
                    temp = nameBean2.getOneWord();
                }
                zi_one.setText(temp);
            }
        }

        /**
         * 获得数据
         */

        getListData(0,0);
        // getListData takes flag 0 for wu, 1 for eq and 2 for yin, and number 0 for the first set.
        // The lists must be filled here, before the show calls below pre-check and wrap them.
        getListData(1,0);
        getListData(2,0);
        getShengList();

        // Each show call pre-checks its list from nameBean2, builds a fresh adapter over it and
        // installs the click handler on the grid.
        showWuListView(activity,wu_list_one,0);
        showEqListView(activity,bi_list_one,bi_et_one,0);
        showYinListView(activity,sheng_list_one,0);

        // The second set is only loaded and made visible for two positions; the lists for it stay
        // empty otherwise.
        if(count == 2){
            getListData(0,1);
            getListData(1,1);
            getListData(2,1);
            ll_wu_two.setVisibility(View.VISIBLE);
            ll_bi_two.setVisibility(View.VISIBLE);
            ll_sheng_two.setVisibility(View.VISIBLE);
            ll_show.setVisibility(View.VISIBLE);

            showWuListView(activity,wu_list_two,1);
            showEqListView(activity,bi_list_two,bi_et_two,1);
            showYinListView(activity,sheng_list_two,1);
        }

        /**
         * 展开缩下功能
         */
        closeViewLayout(rl_wu,iv_wu,ll_wu_show,1);
        closeViewLayout(rl_bi,iv_bi,ll_bi_show,2);
        closeViewLayout(rl_sheng,iv_sheng,ll_sheng_show,3);

        // Clamps each eq box when input finishes, using the option checked in the list passed with
        // it.
        addTextListener(bi_et_one,eqOneList);
        addTextListener(bi_et_two,eqTwoList);
        /**
         * 生成字号类型功能
         */
        ll_s_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the row that is already selected changes nothing.
                if(wordFlag != 1){
                    wordFlag = 1;
                    iv_s_one.setBackgroundResource(R.mipmap.img_check);
                    iv_s_two.setBackgroundResource(R.mipmap.img_uncheck);
                }
            }
        });

        ll_s_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(wordFlag != 2){
                    wordFlag = 2;
                    iv_s_one.setBackgroundResource(R.mipmap.img_uncheck);
                    iv_s_two.setBackgroundResource(R.mipmap.img_check);
                }
            }
        });

        /**
         * 重置筛选条件
         */
        bt_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset expands all three sections, whatever their collapse state was.
                openViewLayout(iv_wu,ll_wu_show);
                openViewLayout(iv_bi,ll_bi_show);
                openViewLayout(iv_sheng,ll_sheng_show);
                // The cached conditions and tones are dropped before rebuilding, so the show calls
                // check nothing again.
                nameBean2 = null;
                oneSheng = "";
                twoSheng = "";
                // Flags are cleared in place, and the show calls then rebuild the adapters from
                // the cleared lists. With nameBean2 null they check nothing and set each eq box to
                // "1".
                setCommonItemCheck(wuOneList);
                setCommonItemCheck(eqOneList);
                setCommonItemCheck(yinOneList);

                showWuListView(activity,wu_list_one,0);
                showEqListView(activity,bi_list_one,bi_et_one,0);
                showYinListView(activity,sheng_list_one,0);
                bi_et_one.setText("1");
                if(count == 2) {
                    setCommonItemCheck(wuTwoList);
                    setCommonItemCheck(eqTwoList);
                    setCommonItemCheck(yinTwoList);

                    showWuListView(activity,wu_list_two,1);
                    showEqListView(activity,bi_list_two,bi_et_two,1);
                    showYinListView(activity,sheng_list_two,1);
                    bi_et_two.setText("1");
                    // The word field and radio rows are reset only in this branch; the word
                    // section is made visible only when count is 2.
                    zi_one.setText("");

                    wordFlag = 1;
                    iv_s_one.setBackgroundResource(R.mipmap.img_check);
                    iv_s_two.setBackgroundResource(R.mipmap.img_uncheck);
                }
            }
        });

        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new bean is built on every confirm; position-two fields are set only when
                // count is 2, so with one position they keep NameBean2's defaults.
                NameBean2 bean2 = new NameBean2();
                bean2.setXing(bean.getXing());
                bean2.setSex(bean.getSex());
                bean2.setNumber(bean.getNumber());
                bean2.setType(bean.getType());
                bean2.setTime(bean.getTime());
                bean2.setYear(bean.getYear());
                bean2.setMonth(bean.getMonth());
                // Checked wu contents joined by commas, for example "A,C", or "" when none is
                // checked.
                bean2.setOneWu(getResultData(wuOneList));
                // getResultData2 may rewrite the eq box to its minimum before joining, so the box
                // on screen matches the value returned.
                bean2.setOneBi(getResultData2(eqOneList,bi_et_one));
                // Taken from the field kept current by the yin handlers rather than recomputed
                // from yinOneList.
                bean2.setOneSheng(oneSheng);
                if(count == 2) {
                    bean2.setTwoWu(getResultData(wuTwoList));
                    bean2.setTwoBi(getResultData2(eqTwoList,bi_et_two));
                    bean2.setTwoSheng(twoSheng);
                    // Only one of the two word fields receives the text; the other is set to "".
                    if(wordFlag == 1){
                        bean2.setOneWord(zi_one.getText().toString().trim());
                        bean2.setTwoWord("");
                    }else{
                        bean2.setOneWord("");
                        bean2.setTwoWord(zi_one.getText().toString().trim());
                    }
                }
                callback.closeResultPop(bean2);
            }
        });

        // 设置背景颜色变暗
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        // 设置Popwindow的宽
        this.setWidth(CommonUtil.getSreenWidth(activity) / 4 * 3);
        // 设置Popwindow的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置Popwindow弹出窗体可点击
        this.setFocusable(true);
        // Focusable lets the eq boxes and zi_one take keyboard input; outside touches dismiss the
        // popup.
        this.setOutsideTouchable(true);
        // 设置Popwindow弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置Popwindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimRight);
        // Anchored to the top-right of view's window and filling its height, matching the
        // AnimRight style set above.
        showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0, 0);
        update();
        // The listener runs on every dismissal, whether from an outside touch or from code calling
        // dismiss after the callback.
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);

            }
        });

    }

    /**
     * Two listeners cooperate: afterTextChanged only marks that the box changed, and
     * finishComposing applies the clamp once for that batch of edits.
     */
    private void addTextListener(final CustomEditText text, final List<CheckBean> list) {
        text.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Also set by the setText calls in showTextData, showEqListView and the
                        // reset handler, not only by typing.
                        focuceFlag = true;
                    }
                }
        );

        text.setOnFinishComposingListener(new CustomEditText.OnFinishComposingListener() {

            @Override
            public void finishComposing() {
                if (focuceFlag) {
                    showTextData(text, list);
                    // Cleared after showTextData, because its setText calls fire afterTextChanged
                    // and set the flag again; clearing first would leave it set.
                    focuceFlag = false;
                }
            }
        });
    }

    /**
     * Finds the checked eq option (the last checked one if several are) and raises the box to that
     * option's minimum. The minimum is 1 for pop_deng and 2 for pop_xiao; other options are left
     * alone. For example, pop_xiao with "1" becomes "2".
     */
    private void showTextData(CustomEditText text, List<CheckBean> list) {
        String name = "";
        for (CheckBean bean : list) {
            if (bean.isFlag()) {
                name = bean.getContent();
            }
        }
        if (!TextUtils.isEmpty(name)) {
            // An empty box counts as 0.
            String count = text.getText().toString().trim();
            if (name.equals(UIUtil.getString(R.string.pop_deng))) {
                if (count.isEmpty() || Integer.parseInt(count) < 1) {
                    text.setText("1");
                }
            }else if(name.equals(UIUtil.getString(R.string.pop_xiao))){
                if (count.isEmpty() || Integer.parseInt(count) < 2) {
                    text.setText("2");
                }
            }
            // Moves the cursor to the end whenever an option is checked, whether or not the text
            // was rewritten.
            text.setSelection(text.length());
        }
    }

    /**
     * Appends to shengList, so each call adds the whole array again; the constructor calls it
     * once.
     */
    private void getShengList() {
        List<String> temp = UIUtil.getXmlArrays(R.array.name_sheng);
        for(String data : temp){
            shengList.add(data);
        }
    }

    /**
     * flag chooses the source array (1 name_equare, 2 name_yin, anything else name_wu) and number
     * chooses the first or second list. Entries are appended unchecked, so reset clears flags
     * instead of calling this again.
     */
    private void getListData(int flag, int number) {

        List<String> temp;
        if(flag == 1){
            temp = UIUtil.getXmlArrays(R.array.name_equare);
        }else if(flag == 2){
            temp = UIUtil.getXmlArrays(R.array.name_yin);
        }else{
            temp = UIUtil.getXmlArrays(R.array.name_wu);
        }

        if(number == 0) {
            for (int i = 0; i < temp.size(); i++) {
                CheckBean bean = new CheckBean();
                bean.setFlag(false);
                bean.setContent(temp.get(i));
                if(flag == 1){
                    eqOneList.add(bean);
                } else if(flag == 2){
                    yinOneList.add(bean);
                }else {
                    wuOneList.add(bean);
                }
            }
        }else{
            for (int i = 0; i < temp.size(); i++) {
                CheckBean bean = new CheckBean();
                bean.setFlag(false);
                bean.setContent(temp.get(i));
                if(flag == 1){
                    eqTwoList.add(bean);
                } else if(flag == 2){
                    yinTwoList.add(bean);
                }else {
                    wuTwoList.add(bean);
                }
            }
        }


    }

    /**
     * Builds "A,B," from the checked contents and strips the last comma, giving "A,B"; with
     * nothing checked the builder is empty and "" is returned.
     */
    private String getResultData(List<CheckBean> list){
        StringBuilder builder = new StringBuilder();
        for(CheckBean bean : list){
            if(bean.isFlag()){
                builder.append(bean.getContent()).append(",");
            }
        }
        String temp = builder.toString();
        if(!TextUtils.isEmpty(temp)){
            temp = temp.substring(0,temp.length() -1);
        }
        return temp;
    }

    /**
     * Returns the checked eq content followed by the box text, or "" when nothing is checked. For
     * pop_da the box is used as is, so "5" gives pop_da + "5" and an empty box gives just pop_da.
     */
    private String getResultData2(List<CheckBean> list,CustomEditText text){
        String name = "";
        for(CheckBean bean : list){
            if(bean.isFlag()){
                name = bean.getContent();
            }
        }
        String temp = "";
        if(!TextUtils.isEmpty(name)){
            // An empty box counts as 0.
            String count = text.getText().toString().trim();
            if(name.equals(UIUtil.getString(R.string.pop_da))){
                temp = name + text.getText().toString().trim();
            } else if(name.equals(UIUtil.getString(R.string.pop_deng))){
                // Under pop_deng a count of 0 becomes 1 before the value is built, so the box and
                // the result agree. For example, "0" or an empty box yields pop_deng + "1".
                int number = count.isEmpty() ? 0 : Integer.parseInt(count);
                if(number == 0){
                    text.setText("1");
                }
                temp = name + text.getText().toString().trim();
            }else{
                // Every option other than pop_da and pop_deng is treated like pop_xiao and raised
                // to at least 2, an empty box included.
                int number = count.isEmpty() ? 0 : Integer.parseInt(count);
                if(number < 2){
                    text.setText("2");
                }
                temp = name + text.getText().toString().trim();
            }
        }
        return temp;
    }

    /**
     * flag 0 uses wuOneList and getOneWu, any other value uses the second list and getTwoWu.
     * Restoring only sets flags and never clears them, so callers clear the list first when
     * needed. A new five-column grid and adapter replace whatever the view held.
     */
    private void showWuListView(Activity activity,RecyclerView view,int flag) {
        String check = "";
        if(flag == 0){
            if(nameBean2 != null){
                check = nameBean2.getOneWu();
            }
            if(!TextUtils.isEmpty(check)){
                for(int i=0;i<wuOneList.size();i++){
                    // Matching is by substring of the stored comma-joined text, for example a
                    // stored "A,C" checks the options "A" and "C".
                    if(check.contains(wuOneList.get(i).getContent())){
                        wuOneList.get(i).setFlag(true);
                    }
                }
            }

            wuOneAdapter = new CheckAdapter(wuOneList);
            GridLayoutManager manager = new GridLayoutManager(activity, 5);
            view.setLayoutManager(manager);
            view.setAdapter(wuOneAdapter);
            wuOneAdapter.setItemClickListener(new CheckAdapter.ItemClickListener() {
                @Override
                public void itemClick(int position) {
                    // Multi-select toggle: only the clicked entry changes, and the same list is
                    // pushed back before redrawing.
                    wuOneList.get(position).setFlag(!wuOneList.get(position).isFlag());

                    wuOneAdapter.setData(wuOneList);
                    wuOneAdapter.notifyDataSetChanged();
                }
            });
        }else{
            if(nameBean2 != null){
                check = nameBean2.getTwoWu();
            }
            if(!TextUtils.isEmpty(check)){
                for(int i=0;i<wuTwoList.size();i++){
                    if(check.contains(wuTwoList.get(i).getContent())){
                        wuTwoList.get(i).setFlag(true);
                    }
                }
            }
            wuTwoAdapter = new CheckAdapter(wuTwoList);
            GridLayoutManager manager = new GridLayoutManager(activity, 5);
            view.setLayoutManager(manager);
            view.setAdapter(wuTwoAdapter);
            wuTwoAdapter.setItemClickListener(new CheckAdapter.ItemClickListener() {
                @Override
                public void itemClick(int position) {
                    wuTwoList.get(position).setFlag(!wuTwoList.get(position).isFlag());
                    wuTwoAdapter.setData(wuTwoList);
                    wuTwoAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * The box is restored from the last character of the stored value, for example a stored
     * pop_deng + "3" puts "3" in the box; with nothing stored it is set to "1". This setText also
     * sets focuceFlag through the text listener once addTextListener has run.
     */
    private void showEqListView(Activity activity,RecyclerView view, final CustomEditText text,int flag) {
        String check = "";
        if(flag == 0){
            if(nameBean2 != null){
                check = nameBean2.getOneBi();
            }
            if(!TextUtils.isEmpty(check)){
                text.setText(check.substring(check.length() - 1,check.length()));
                for(int i=0;i<eqOneList.size();i++){
                    if(check.contains(eqOneList.get(i).getContent())){
                        eqOneList.get(i).setFlag(true);
                    }
                }
            }else{
                text.setText("1");
            }
            eqOneAdapter = new CheckAdapter(eqOneList);
            GridLayoutManager manager = new GridLayoutManager(activity, 3);
            view.setLayoutManager(manager);
            view.setAdapter(eqOneAdapter);
            eqOneAdapter.setItemClickListener(new CheckAdapter.ItemClickListener() {
                @Override
                public void itemClick(int position) {
                    // The old state is saved before every entry is cleared, so clicking the
                    // checked entry leaves none checked and clicking another checks only that one.
                    boolean temp = eqOneList.get(position).isFlag();
                    for(CheckBean bean : eqOneList){
                        bean.setFlag(false);
                    }
                    eqOneList.get(position).setFlag(temp?false:true);
                    eqOneAdapter.setData(eqOneList);
                    eqOneAdapter.notifyDataSetChanged();

                    // Applies the new option's minimum to the box right away instead of waiting
                    // for the next edit.
                    showTextData(text,eqOneList);
                }
            });
        }else{
            if(nameBean2 != null){
                check = nameBean2.getTwoBi();
            }

            if(!TextUtils.isEmpty(check)){
                text.setText(check.substring(check.length() - 1,check.length()));
                for(int i=0;i<eqTwoList.size();i++){
                    if(check.contains(eqTwoList.get(i).getContent())){
                        eqTwoList.get(i).setFlag(true);
                    }
                }
            }else{
                text.setText("1");
            }
            eqTwoAdapter = new CheckAdapter(eqTwoList);
            GridLayoutManager manager = new GridLayoutManager(activity, 3);
            view.setLayoutManager(manager);
            view.setAdapter(eqTwoAdapter);
            eqTwoAdapter.setItemClickListener(new CheckAdapter.ItemClickListener() {
                @Override
                public void itemClick(int position) {
                    boolean temp = eqTwoList.get(position).isFlag();
                    for(CheckBean bean : eqTwoList){
                        bean.setFlag(false);
                    }
                    eqTwoList.get(position).setFlag(temp?false:true);

                    eqTwoAdapter.setData(eqTwoList);
                    eqTwoAdapter.notifyDataSetChanged();

                    showTextData(text,eqTwoList);
                }
            });
        }
    }

    /**
     * Like showWuListView, but the restored flags are also summarised into oneSheng or twoSheng so
     * that a confirm without clicks returns the restored tones. When nothing is stored, the field
     * keeps its current value; reset sets it to "" first.
     */
    private void showYinListView(Activity activity,RecyclerView view,int flag) {
        String check = "";
        if(flag == 0){
            if(nameBean2 != null){
                check = nameBean2.getOneSheng();
            }
            if(!TextUtils.isEmpty(check)){
                for(int i=0;i<yinOneList.size();i++){
                    if(check.contains(yinOneList.get(i).getContent())){
                        yinOneList.get(i).setFlag(true);
                    }
                }
                oneSheng = getResultData(yinOneList);
            }

            yinOneAdapter = new Check1Adapter(shengList,yinOneList);
            GridLayoutManager manager = new GridLayoutManager(activity, 5);
            view.setLayoutManager(manager);
            view.setAdapter(yinOneAdapter);
            yinOneAdapter.setItemClickListener(new Check1Adapter.ItemClickListener() {
                @Override
                public void itemClick(int position) {
                    yinOneList.get(position).setFlag(!yinOneList.get(position).isFlag());

                    yinOneAdapter.setData(shengList,yinOneList);
                    yinOneAdapter.notifyDataSetChanged();

                    // Recomputed after every toggle, since the confirm handler reads oneSheng
                    // rather than the list.
                    oneSheng = getResultData(yinOneList);
                }
            });
        }else{
            if(nameBean2 != null){
                check = nameBean2.getTwoSheng();
            }
            if(!TextUtils.isEmpty(check)){
                for(int i=0;i<yinTwoList.size();i++){
                    if(check.contains(yinTwoList.get(i).getContent())){
                        yinTwoList.get(i).setFlag(true);
                    }
                }
                twoSheng = getResultData(yinTwoList);
            }
            yinTwoAdapter = new Check1Adapter(shengList,yinTwoList);
            GridLayoutManager manager = new GridLayoutManager(activity, 5);
            view.setLayoutManager(manager);
            view.setAdapter(yinTwoAdapter);
            yinTwoAdapter.setItemClickListener(new Check1Adapter.ItemClickListener() {
                @Override
                public void itemClick(int position) {
                    yinTwoList.get(position).setFlag(!yinTwoList.get(position).isFlag());
                    yinTwoAdapter.setData(shengList,yinTwoList);
                    yinTwoAdapter.notifyDataSetChanged();

                    twoSheng = getResultData(yinTwoList);
                }
            });
        }

    }

    /**
     * Unchecks every entry while keeping the entries themselves, so the lists keep their size and
     * order.
     */
    private void setCommonItemCheck(List<CheckBean> data){
        for(CheckBean bean : data){
            bean.setFlag(false);
        }
    }

    /**
     * flag picks which collapse flag the header toggles: 1 for wu, 2 for bi, 3 for sheng. Any
     * other value leaves temp false, so the section is always shown with the up icon.
     */
    private void closeViewLayout(RelativeLayout relativeLayout,final ImageView image,final LinearLayout layout,final int flag){
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean temp = false;
                switch (flag){
                    case 1 :
                        viewOneFlag= viewOneFlag?false:true;
                        temp = viewOneFlag;
                        break;
                    case 2:
                        viewTwoFlag= viewTwoFlag?false:true;
                        temp = viewTwoFlag;
                        break;
                    case 3:
                        viewThrFlag= viewThrFlag?false:true;
                        temp = viewThrFlag;
                        break;
                    default:
                        break;
                }
                if(temp){
                    image.setBackgroundResource(R.mipmap.img_down);
                    layout.setVisibility(View.GONE);
                }else{
                    image.setBackgroundResource(R.mipmap.img_up);
                    layout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Forces the expanded look only; the matching collapse flag keeps its value, so the next
     * header click toggles from that saved state.
     */
    private void openViewLayout(ImageView image,LinearLayout layout){
        image.setBackgroundResource(R.mipmap.img_up);
        layout.setVisibility(View.VISIBLE);
    }
}
