/*
 * Attaches ZiXingFragment's 31 TextView fields to views in an inflated hierarchy, and later
 * releases them. bind looks up each view ID in the source through the ButterKnife Finder, casts
 * the view to the field's type and stores it directly in the target's field. unbind sets the same
 * 31 fields back to null. bind must run before the fragment touches any of these fields, and
 * unbind must run once the views are no longer used, so the fragment stops holding a discarded
 * view tree.
 */
package com.melvinix.yx.qm.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvinix.yx.qm.R;

/**
 * The generic bound lets the same binder fill any subclass of ZiXingFragment as the target.
 */
public class ZiXingFragment$$ViewBinder<T extends ZiXingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch reference reused for every lookup; it only carries a view from a find to the cast
    // that follows.
    View view;
    // The 24 table cells are bound first, in ID order 1 to 24. Which row and column each cell
    // plays is decided in the fragment, not here.
    view = finder.findRequiredView(source, R.id.tabe_text1, "field 'tv_text1'");
    target.tv_text1 = finder.castView(view, R.id.tabe_text1, "field 'tv_text1'");
    view = finder.findRequiredView(source, R.id.tabe_text2, "field 'tv_text2'");
    target.tv_text2 = finder.castView(view, R.id.tabe_text2, "field 'tv_text2'");
    view = finder.findRequiredView(source, R.id.tabe_text3, "field 'tv_text3'");
    target.tv_text3 = finder.castView(view, R.id.tabe_text3, "field 'tv_text3'");
    view = finder.findRequiredView(source, R.id.tabe_text4, "field 'tv_text4'");
    target.tv_text4 = finder.castView(view, R.id.tabe_text4, "field 'tv_text4'");
    view = finder.findRequiredView(source, R.id.tabe_text5, "field 'tv_text5'");
    target.tv_text5 = finder.castView(view, R.id.tabe_text5, "field 'tv_text5'");
    view = finder.findRequiredView(source, R.id.tabe_text6, "field 'tv_text6'");
    target.tv_text6 = finder.castView(view, R.id.tabe_text6, "field 'tv_text6'");
    view = finder.findRequiredView(source, R.id.tabe_text7, "field 'tv_text7'");
    target.tv_text7 = finder.castView(view, R.id.tabe_text7, "field 'tv_text7'");
    view = finder.findRequiredView(source, R.id.tabe_text8, "field 'tv_text8'");
    target.tv_text8 = finder.castView(view, R.id.tabe_text8, "field 'tv_text8'");
    view = finder.findRequiredView(source, R.id.tabe_text9, "field 'tv_text9'");
    target.tv_text9 = finder.castView(view, R.id.tabe_text9, "field 'tv_text9'");
    view = finder.findRequiredView(source, R.id.tabe_text10, "field 'tv_text10'");
    target.tv_text10 = finder.castView(view, R.id.tabe_text10, "field 'tv_text10'");
    view = finder.findRequiredView(source, R.id.tabe_text11, "field 'tv_text11'");
    target.tv_text11 = finder.castView(view, R.id.tabe_text11, "field 'tv_text11'");
    view = finder.findRequiredView(source, R.id.tabe_text12, "field 'tv_text12'");
    target.tv_text12 = finder.castView(view, R.id.tabe_text12, "field 'tv_text12'");
    view = finder.findRequiredView(source, R.id.tabe_text13, "field 'tv_text13'");
    target.tv_text13 = finder.castView(view, R.id.tabe_text13, "field 'tv_text13'");
    view = finder.findRequiredView(source, R.id.tabe_text14, "field 'tv_text14'");
    target.tv_text14 = finder.castView(view, R.id.tabe_text14, "field 'tv_text14'");
    view = finder.findRequiredView(source, R.id.tabe_text15, "field 'tv_text15'");
    target.tv_text15 = finder.castView(view, R.id.tabe_text15, "field 'tv_text15'");
    view = finder.findRequiredView(source, R.id.tabe_text16, "field 'tv_text16'");
    target.tv_text16 = finder.castView(view, R.id.tabe_text16, "field 'tv_text16'");
    view = finder.findRequiredView(source, R.id.tabe_text17, "field 'tv_text17'");
    target.tv_text17 = finder.castView(view, R.id.tabe_text17, "field 'tv_text17'");
    view = finder.findRequiredView(source, R.id.tabe_text18, "field 'tv_text18'");
    target.tv_text18 = finder.castView(view, R.id.tabe_text18, "field 'tv_text18'");
    view = finder.findRequiredView(source, R.id.tabe_text19, "field 'tv_text19'");
    target.tv_text19 = finder.castView(view, R.id.tabe_text19, "field 'tv_text19'");
    view = finder.findRequiredView(source, R.id.tabe_text20, "field 'tv_text20'");
    target.tv_text20 = finder.castView(view, R.id.tabe_text20, "field 'tv_text20'");
    view = finder.findRequiredView(source, R.id.tabe_text21, "field 'tv_text21'");
    target.tv_text21 = finder.castView(view, R.id.tabe_text21, "field 'tv_text21'");
    view = finder.findRequiredView(source, R.id.tabe_text22, "field 'tv_text22'");
    target.tv_text22 = finder.castView(view, R.id.tabe_text22, "field 'tv_text22'");
    view = finder.findRequiredView(source, R.id.tabe_text23, "field 'tv_text23'");
    target.tv_text23 = finder.castView(view, R.id.tabe_text23, "field 'tv_text23'");
    view = finder.findRequiredView(source, R.id.tabe_text24, "field 'tv_text24'");
    target.tv_text24 = finder.castView(view, R.id.tabe_text24, "field 'tv_text24'");
    // The zi_list IDs feed the tv_pin fields, so a rename on either side must keep this pairing.
    // The message string names the field, not the ID.
    view = finder.findRequiredView(source, R.id.zi_zhu1, "field 'tv_zhu1'");
    target.tv_zhu1 = finder.castView(view, R.id.zi_zhu1, "field 'tv_zhu1'");
    view = finder.findRequiredView(source, R.id.zi_type1, "field 'tv_type1'");
    target.tv_type1 = finder.castView(view, R.id.zi_type1, "field 'tv_type1'");
    view = finder.findRequiredView(source, R.id.zi_list1, "field 'tv_pin1'");
    target.tv_pin1 = finder.castView(view, R.id.zi_list1, "field 'tv_pin1'");
    view = finder.findRequiredView(source, R.id.zi_zhu2, "field 'tv_zhu2'");
    target.tv_zhu2 = finder.castView(view, R.id.zi_zhu2, "field 'tv_zhu2'");
    view = finder.findRequiredView(source, R.id.zi_type2, "field 'tv_type2'");
    target.tv_type2 = finder.castView(view, R.id.zi_type2, "field 'tv_type2'");
    view = finder.findRequiredView(source, R.id.zi_list2, "field 'tv_pin2'");
    target.tv_pin2 = finder.castView(view, R.id.zi_list2, "field 'tv_pin2'");
    // Last binding. A missing zi_zong view aborts bind after all earlier fields have already been
    // assigned.
    view = finder.findRequiredView(source, R.id.zi_zong, "field 'tv_zong'");
    target.tv_zong = finder.castView(view, R.id.zi_zong, "field 'tv_zong'");
  }

  @Override
  public void unbind(T target) {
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
    // The seven non-table fields are cleared too, matching the seven bound after the cells.
    target.tv_zhu1 = null;
    target.tv_type1 = null;
    target.tv_pin1 = null;
    target.tv_zhu2 = null;
    target.tv_type2 = null;
    target.tv_pin2 = null;
    target.tv_zong = null;
  }
}
