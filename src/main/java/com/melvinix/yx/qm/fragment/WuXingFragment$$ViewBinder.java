/*
 * Connects the views of an inflated layout to the view fields of a WuXingFragment, and later
 * disconnects them. bind looks up each id in source through the ButterKnife Finder, casts the
 * found view to the declared type of the matching field, and stores it on target; unbind sets the
 * same fields back to null. Both methods walk the same fields in the same order, so a field added
 * to one belongs in the other too. The fragment's fields must also stay visible to this package,
 * or these direct assignments will not compile.
 */
package com.melvinix.yx.qm.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvinix.yx.qm.R;

/**
 * T may be WuXingFragment or any subclass of it; every field written here is declared on
 * WuXingFragment, so a subclass gets the same bindings.
 */
public class WuXingFragment$$ViewBinder<T extends com.melvinix.yx.qm.fragment.WuXingFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast runs in field order with no rollback: if an id is missing from source,
   * findRequiredView throws at that step, leaving the fields before it set and the ones after it
   * untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is stored on target right after it is found,
    // so nothing carries over between pairs.
    View view;
    // The quoted text only names the field in the error raised when this id cannot be found or
    // cast; it has no effect on a successful bind.
    view = finder.findRequiredView(source, R.id.ll_frag_show, "field 'll_show'");
    // castView takes its result type from the assignment, here ScrollView, so a view of another
    // class under this id fails the cast rather than being stored.
    target.ll_show = finder.castView(view, R.id.ll_frag_show, "field 'll_show'");
    view = finder.findRequiredView(source, R.id.frag_tv_show, "field 'tv_show'");
    // tv_show is declared as a RelativeLayout, not a TextView, so frag_tv_show must be a
    // RelativeLayout in the layout or this cast fails.
    target.tv_show = finder.castView(view, R.id.frag_tv_show, "field 'tv_show'");
    view = finder.findRequiredView(source, R.id.frg_wu_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.frg_wu_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.frg_wu_sex, "field 'tv_sex'");
    target.tv_sex = finder.castView(view, R.id.frg_wu_sex, "field 'tv_sex'");
    view = finder.findRequiredView(source, R.id.frg_wu_sheng, "field 'tv_sheng'");
    target.tv_sheng = finder.castView(view, R.id.frg_wu_sheng, "field 'tv_sheng'");
    view = finder.findRequiredView(source, R.id.frg_wu_xing, "field 'tv_xing'");
    target.tv_xing = finder.castView(view, R.id.frg_wu_xing, "field 'tv_xing'");
    view = finder.findRequiredView(source, R.id.frg_wu_shen, "field 'tv_shen'");
    target.tv_shen = finder.castView(view, R.id.frg_wu_shen, "field 'tv_shen'");
    view = finder.findRequiredView(source, R.id.frg_wu_img, "field 'iv_img'");
    // iv_img is the only ImageView bound; the fragment hands it to UIUtil.showImageView.
    target.iv_img = finder.castView(view, R.id.frg_wu_img, "field 'iv_img'");
    view = finder.findRequiredView(source, R.id.frg_wu_gong, "field 'tv_gong'");
    target.tv_gong = finder.castView(view, R.id.frg_wu_gong, "field 'tv_gong'");
    view = finder.findRequiredView(source, R.id.frg_wu_gong1, "field 'tv_gong1'");
    target.tv_gong1 = finder.castView(view, R.id.frg_wu_gong1, "field 'tv_gong1'");
    view = finder.findRequiredView(source, R.id.frg_wu_nong, "field 'tv_nong'");
    target.tv_nong = finder.castView(view, R.id.frg_wu_nong, "field 'tv_nong'");
    // tab_text1 to tab_text26 map one to one onto tv_text1 to tv_text26; the fragment fills the
    // first 24 as a table, index by index, and sets tv_text25 and tv_text26 separately.
    view = finder.findRequiredView(source, R.id.tab_text1, "field 'tv_text1'");
    target.tv_text1 = finder.castView(view, R.id.tab_text1, "field 'tv_text1'");
    view = finder.findRequiredView(source, R.id.tab_text2, "field 'tv_text2'");
    target.tv_text2 = finder.castView(view, R.id.tab_text2, "field 'tv_text2'");
    view = finder.findRequiredView(source, R.id.tab_text3, "field 'tv_text3'");
    target.tv_text3 = finder.castView(view, R.id.tab_text3, "field 'tv_text3'");
    view = finder.findRequiredView(source, R.id.tab_text4, "field 'tv_text4'");
    target.tv_text4 = finder.castView(view, R.id.tab_text4, "field 'tv_text4'");
    view = finder.findRequiredView(source, R.id.tab_text5, "field 'tv_text5'");
    target.tv_text5 = finder.castView(view, R.id.tab_text5, "field 'tv_text5'");
    view = finder.findRequiredView(source, R.id.tab_text6, "field 'tv_text6'");
    target.tv_text6 = finder.castView(view, R.id.tab_text6, "field 'tv_text6'");
    view = finder.findRequiredView(source, R.id.tab_text7, "field 'tv_text7'");
    target.tv_text7 = finder.castView(view, R.id.tab_text7, "field 'tv_text7'");
    view = finder.findRequiredView(source, R.id.tab_text8, "field 'tv_text8'");
    target.tv_text8 = finder.castView(view, R.id.tab_text8, "field 'tv_text8'");
    view = finder.findRequiredView(source, R.id.tab_text9, "field 'tv_text9'");
    target.tv_text9 = finder.castView(view, R.id.tab_text9, "field 'tv_text9'");
    view = finder.findRequiredView(source, R.id.tab_text10, "field 'tv_text10'");
    target.tv_text10 = finder.castView(view, R.id.tab_text10, "field 'tv_text10'");
    view = finder.findRequiredView(source, R.id.tab_text11, "field 'tv_text11'");
    target.tv_text11 = finder.castView(view, R.id.tab_text11, "field 'tv_text11'");
    view = finder.findRequiredView(source, R.id.tab_text12, "field 'tv_text12'");
    target.tv_text12 = finder.castView(view, R.id.tab_text12, "field 'tv_text12'");
    view = finder.findRequiredView(source, R.id.tab_text13, "field 'tv_text13'");
    target.tv_text13 = finder.castView(view, R.id.tab_text13, "field 'tv_text13'");
    view = finder.findRequiredView(source, R.id.tab_text14, "field 'tv_text14'");
    target.tv_text14 = finder.castView(view, R.id.tab_text14, "field 'tv_text14'");
    view = finder.findRequiredView(source, R.id.tab_text15, "field 'tv_text15'");
    target.tv_text15 = finder.castView(view, R.id.tab_text15, "field 'tv_text15'");
    view = finder.findRequiredView(source, R.id.tab_text16, "field 'tv_text16'");
    target.tv_text16 = finder.castView(view, R.id.tab_text16, "field 'tv_text16'");
    view = finder.findRequiredView(source, R.id.tab_text17, "field 'tv_text17'");
    target.tv_text17 = finder.castView(view, R.id.tab_text17, "field 'tv_text17'");
    view = finder.findRequiredView(source, R.id.tab_text18, "field 'tv_text18'");
    target.tv_text18 = finder.castView(view, R.id.tab_text18, "field 'tv_text18'");
    view = finder.findRequiredView(source, R.id.tab_text19, "field 'tv_text19'");
    target.tv_text19 = finder.castView(view, R.id.tab_text19, "field 'tv_text19'");
    view = finder.findRequiredView(source, R.id.tab_text20, "field 'tv_text20'");
    target.tv_text20 = finder.castView(view, R.id.tab_text20, "field 'tv_text20'");
    view = finder.findRequiredView(source, R.id.tab_text21, "field 'tv_text21'");
    target.tv_text21 = finder.castView(view, R.id.tab_text21, "field 'tv_text21'");
    view = finder.findRequiredView(source, R.id.tab_text22, "field 'tv_text22'");
    target.tv_text22 = finder.castView(view, R.id.tab_text22, "field 'tv_text22'");
    view = finder.findRequiredView(source, R.id.tab_text23, "field 'tv_text23'");
    target.tv_text23 = finder.castView(view, R.id.tab_text23, "field 'tv_text23'");
    view = finder.findRequiredView(source, R.id.tab_text24, "field 'tv_text24'");
    target.tv_text24 = finder.castView(view, R.id.tab_text24, "field 'tv_text24'");
    view = finder.findRequiredView(source, R.id.tab_text25, "field 'tv_text25'");
    target.tv_text25 = finder.castView(view, R.id.tab_text25, "field 'tv_text25'");
    view = finder.findRequiredView(source, R.id.tab_text26, "field 'tv_text26'");
    target.tv_text26 = finder.castView(view, R.id.tab_text26, "field 'tv_text26'");
    // The five persen text views here and the five progress bars below pair up by position: the
    // fragment writes entry 0 of its percentage list to tv_jpersen and pb_jin, entry 1 to
    // tv_mpersen and pb_mu, and so on up to entry 4.
    view = finder.findRequiredView(source, R.id.frg_wu_jpersen, "field 'tv_jpersen'");
    target.tv_jpersen = finder.castView(view, R.id.frg_wu_jpersen, "field 'tv_jpersen'");
    view = finder.findRequiredView(source, R.id.frg_wu_mpersen, "field 'tv_mpersen'");
    target.tv_mpersen = finder.castView(view, R.id.frg_wu_mpersen, "field 'tv_mpersen'");
    view = finder.findRequiredView(source, R.id.frg_wu_spersen, "field 'tv_spersen'");
    target.tv_spersen = finder.castView(view, R.id.frg_wu_spersen, "field 'tv_spersen'");
    view = finder.findRequiredView(source, R.id.frg_wu_hpersen, "field 'tv_hpersen'");
    target.tv_hpersen = finder.castView(view, R.id.frg_wu_hpersen, "field 'tv_hpersen'");
    view = finder.findRequiredView(source, R.id.frg_wu_tpersen, "field 'tv_tpersen'");
    target.tv_tpersen = finder.castView(view, R.id.frg_wu_tpersen, "field 'tv_tpersen'");
    view = finder.findRequiredView(source, R.id.frg_wu_twu, "field 'tv_twu'");
    target.tv_twu = finder.castView(view, R.id.frg_wu_twu, "field 'tv_twu'");
    view = finder.findRequiredView(source, R.id.frg_wu_ywu, "field 'tv_ywu'");
    target.tv_ywu = finder.castView(view, R.id.frg_wu_ywu, "field 'tv_ywu'");
    view = finder.findRequiredView(source, R.id.frg_wu_tfen, "field 'tv_tfen'");
    target.tv_tfen = finder.castView(view, R.id.frg_wu_tfen, "field 'tv_tfen'");
    view = finder.findRequiredView(source, R.id.frg_wu_yfen, "field 'tv_yfen'");
    target.tv_yfen = finder.castView(view, R.id.frg_wu_yfen, "field 'tv_yfen'");
    view = finder.findRequiredView(source, R.id.frg_wu_wang, "field 'tv_wang'");
    target.tv_wang = finder.castView(view, R.id.frg_wu_wang, "field 'tv_wang'");
    view = finder.findRequiredView(source, R.id.frg_wu_zong, "field 'tv_zong'");
    target.tv_zong = finder.castView(view, R.id.frg_wu_zong, "field 'tv_zong'");
    // These five casts follow the ProgressBar field types, so each of these prog ids must name a
    // ProgressBar.
    view = finder.findRequiredView(source, R.id.frg_wu_jprog, "field 'pb_jin'");
    target.pb_jin = finder.castView(view, R.id.frg_wu_jprog, "field 'pb_jin'");
    view = finder.findRequiredView(source, R.id.frg_wu_mprog, "field 'pb_mu'");
    target.pb_mu = finder.castView(view, R.id.frg_wu_mprog, "field 'pb_mu'");
    view = finder.findRequiredView(source, R.id.frg_wu_sprog, "field 'pb_shui'");
    target.pb_shui = finder.castView(view, R.id.frg_wu_sprog, "field 'pb_shui'");
    view = finder.findRequiredView(source, R.id.frg_wu_hprog, "field 'pb_huo'");
    target.pb_huo = finder.castView(view, R.id.frg_wu_hprog, "field 'pb_huo'");
    view = finder.findRequiredView(source, R.id.frg_wu_tprog, "field 'pb_tu'");
    target.pb_tu = finder.castView(view, R.id.frg_wu_tprog, "field 'pb_tu'");
  }

  /**
   * Clears each field bind assigned, so target stops holding the views; after this, code reading
   * them through target sees null, which is why requestFail in the fragment checks getView()
   * before touching them.
   */
  @Override public void unbind(T target) {
    // The order mirrors bind; the two lists must name the same fields, or a view stays referenced
    // after unbind.
    target.ll_show = null;
    target.tv_show = null;
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_sheng = null;
    target.tv_xing = null;
    target.tv_shen = null;
    // Only the field is released here; the ImageView itself and whatever it shows are left as they
    // are.
    target.iv_img = null;
    target.tv_gong = null;
    target.tv_gong1 = null;
    target.tv_nong = null;
    // The 26 table fields are cleared as one block, matching how bind assigned them.
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.tv_text3 = null;
    target.tv_text4 = null;
    target.tv_text5 = null;
    target.tv_text6 = null;
    target.tv_text7 = null;
    target.tv_text8 = null;
    target.tv_text9 = null;
    target.tv_text10 = null;
    target.tv_text11 = null;
    target.tv_text12 = null;
    target.tv_text13 = null;
    target.tv_text14 = null;
    target.tv_text15 = null;
    target.tv_text16 = null;
    target.tv_text17 = null;
    target.tv_text18 = null;
    target.tv_text19 = null;
    target.tv_text20 = null;
    target.tv_text21 = null;
    target.tv_text22 = null;
    target.tv_text23 = null;
    target.tv_text24 = null;
    target.tv_text25 = null;
    target.tv_text26 = null;
    target.tv_jpersen = null;
    target.tv_mpersen = null;
    target.tv_spersen = null;
    target.tv_hpersen = null;
    target.tv_tpersen = null;
    target.tv_twu = null;
    target.tv_ywu = null;
    target.tv_tfen = null;
    target.tv_yfen = null;
    target.tv_wang = null;
    target.tv_zong = null;
    // The progress bars come last here as in bind; after the final line every field bind set is
    // null again.
    target.pb_jin = null;
    target.pb_mu = null;
    target.pb_shui = null;
    target.pb_huo = null;
    target.pb_tu = null;
  }
}
