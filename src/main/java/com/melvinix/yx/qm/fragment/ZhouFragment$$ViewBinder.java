/*
 * Binds the views of a ZhouFragment to its fields: bind looks up each view by resource id in the
 * given source and stores it in the matching field of the target, and unbind clears those fields
 * again. The two methods cover the same eleven fields, so a field added to one needs a matching
 * line in the other.
 */
package com.melvinix.yx.qm.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvinix.yx.qm.R;

public class ZhouFragment$$ViewBinder<T extends com.melvinix.yx.qm.fragment.ZhouFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if no view with this id exists in the source, so a layout that lacks
    // any of these ids fails here. The quoted field text is only used in that error message.
    view = finder.findRequiredView(source, R.id.zhou_tip, "field 'tv_tip'");
    // castView converts the found view to the field's declared type. It fails with the same field
    // text if the view in the layout has a different type.
    target.tv_tip = finder.castView(view, R.id.zhou_tip, "field 'tv_tip'");
    view = finder.findRequiredView(source, R.id.zhou_cont1, "field 'tv_cont1'");
    target.tv_cont1 = finder.castView(view, R.id.zhou_cont1, "field 'tv_cont1'");
    view = finder.findRequiredView(source, R.id.zhou_cont2, "field 'tv_cont2'");
    target.tv_cont2 = finder.castView(view, R.id.zhou_cont2, "field 'tv_cont2'");
    view = finder.findRequiredView(source, R.id.zhou_type1, "field 'tv_type1'");
    target.tv_type1 = finder.castView(view, R.id.zhou_type1, "field 'tv_type1'");
    view = finder.findRequiredView(source, R.id.zhou_type2, "field 'tv_type2'");
    target.tv_type2 = finder.castView(view, R.id.zhou_type2, "field 'tv_type2'");
    view = finder.findRequiredView(source, R.id.zhou_type3, "field 'tv_type3'");
    target.tv_type3 = finder.castView(view, R.id.zhou_type3, "field 'tv_type3'");
    view = finder.findRequiredView(source, R.id.zhou_type4, "field 'tv_type4'");
    target.tv_type4 = finder.castView(view, R.id.zhou_type4, "field 'tv_type4'");
    view = finder.findRequiredView(source, R.id.zhou_type5, "field 'tv_type5'");
    target.tv_type5 = finder.castView(view, R.id.zhou_type5, "field 'tv_type5'");
    view = finder.findRequiredView(source, R.id.zhou_type6, "field 'tv_type6'");
    target.tv_type6 = finder.castView(view, R.id.zhou_type6, "field 'tv_type6'");
    view = finder.findRequiredView(source, R.id.zhou_list1, "field 'rv_list1'");
    target.rv_list1 = finder.castView(view, R.id.zhou_list1, "field 'rv_list1'");
    view = finder.findRequiredView(source, R.id.zhou_list2, "field 'rv_list2'");
    target.rv_list2 = finder.castView(view, R.id.zhou_list2, "field 'rv_list2'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field lets the target drop its view references once its views are gone.
    // Code that reads these fields after unbind sees null.
    target.tv_tip = null;
    target.tv_cont1 = null;
    target.tv_cont2 = null;
    target.tv_type1 = null;
    target.tv_type2 = null;
    target.tv_type3 = null;
    target.tv_type4 = null;
    target.tv_type5 = null;
    target.tv_type6 = null;
    target.rv_list1 = null;
    target.rv_list2 = null;
  }
}
