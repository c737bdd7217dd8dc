/*
 * Connects each view field of a WuGeFragment to its view in the layout and later clears them
 * again. bind looks up twenty-seven ids in a fixed order and casts each found view to the type of
 * the field it fills. These are the text and image views of the tian, di and ren rows, the table
 * cells and the two lists. unbind sets the same twenty-seven fields back to null. bind must run
 * before the fragment touches any of these fields, since they are null until then.
 */
package com.melvinix.yx.qm.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvinix.yx.qm.R;

/**
 * The type parameter lets one binder fill any subclass of WuGeFragment. Fields are written
 * directly, so they must stay non-private and in this package.
 */
public class WuGeFragment$$ViewBinder<T extends WuGeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field if the layout lacks this id, so
    // every id below must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.wu_ge_type, "field 'tv_type'");
    // castView takes its target type from the field being assigned, TextView here. It fails with a
    // message naming the field if the found view is of another class.
    target.tv_type = finder.castView(view, R.id.wu_ge_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.wu_ge_tv_tian, "field 'tv_tian'");
    target.tv_tian = finder.castView(view, R.id.wu_ge_tv_tian, "field 'tv_tian'");
    view = finder.findRequiredView(source, R.id.wu_ge_iv_tian, "field 'iv_tian'");
    // Image fields are cast to ImageView the same way, so changing a field's type must be matched
    // by the view class in the layout.
    target.iv_tian = finder.castView(view, R.id.wu_ge_iv_tian, "field 'iv_tian'");
    view = finder.findRequiredView(source, R.id.wu_ge_tv_di, "field 'tv_di'");
    target.tv_di = finder.castView(view, R.id.wu_ge_tv_di, "field 'tv_di'");
    view = finder.findRequiredView(source, R.id.wu_ge_iv_di, "field 'iv_di'");
    target.iv_di = finder.castView(view, R.id.wu_ge_iv_di, "field 'iv_di'");
    view = finder.findRequiredView(source, R.id.wu_ge_tv_ren, "field 'tv_ren'");
    target.tv_ren = finder.castView(view, R.id.wu_ge_tv_ren, "field 'tv_ren'");
    view = finder.findRequiredView(source, R.id.wu_ge_iv_ren, "field 'iv_ren'");
    target.iv_ren = finder.castView(view, R.id.wu_ge_iv_ren, "field 'iv_ren'");
    // The remaining text fields form the table; their ids use the table_ prefix rather than
    // wu_ge_.
    view = finder.findRequiredView(source, R.id.table_wai_num, "field 'tv_wai_num'");
    target.tv_wai_num = finder.castView(view, R.id.table_wai_num, "field 'tv_wai_num'");
    view = finder.findRequiredView(source, R.id.table_wai_name, "field 'tv_wai_name'");
    target.tv_wai_name = finder.castView(view, R.id.table_wai_name, "field 'tv_wai_name'");
    view = finder.findRequiredView(source, R.id.table_name1, "field 'tv_name1'");
    target.tv_name1 = finder.castView(view, R.id.table_name1, "field 'tv_name1'");
    view = finder.findRequiredView(source, R.id.table_name2, "field 'tv_name2'");
    target.tv_name2 = finder.castView(view, R.id.table_name2, "field 'tv_name2'");
    view = finder.findRequiredView(source, R.id.table_name3, "field 'tv_name3'");
    target.tv_name3 = finder.castView(view, R.id.table_name3, "field 'tv_name3'");
    view = finder.findRequiredView(source, R.id.table_name4, "field 'tv_name4'");
    target.tv_name4 = finder.castView(view, R.id.table_name4, "field 'tv_name4'");
    view = finder.findRequiredView(source, R.id.table_bi1, "field 'tv_bi1'");
    target.tv_bi1 = finder.castView(view, R.id.table_bi1, "field 'tv_bi1'");
    view = finder.findRequiredView(source, R.id.table_bi2, "field 'tv_bi2'");
    target.tv_bi2 = finder.castView(view, R.id.table_bi2, "field 'tv_bi2'");
    view = finder.findRequiredView(source, R.id.table_bi3, "field 'tv_bi3'");
    target.tv_bi3 = finder.castView(view, R.id.table_bi3, "field 'tv_bi3'");
    view = finder.findRequiredView(source, R.id.table_bi4, "field 'tv_bi4'");
    target.tv_bi4 = finder.castView(view, R.id.table_bi4, "field 'tv_bi4'");
    view = finder.findRequiredView(source, R.id.table_tian_num, "field 'tv_tian_num'");
    target.tv_tian_num = finder.castView(view, R.id.table_tian_num, "field 'tv_tian_num'");
    view = finder.findRequiredView(source, R.id.table_tian_name, "field 'tv_tian_name'");
    target.tv_tian_name = finder.castView(view, R.id.table_tian_name, "field 'tv_tian_name'");
    view = finder.findRequiredView(source, R.id.table_ren_num, "field 'tv_ren_num'");
    target.tv_ren_num = finder.castView(view, R.id.table_ren_num, "field 'tv_ren_num'");
    view = finder.findRequiredView(source, R.id.table_ren_name, "field 'tv_ren_name'");
    target.tv_ren_name = finder.castView(view, R.id.table_ren_name, "field 'tv_ren_name'");
    view = finder.findRequiredView(source, R.id.table_di_num, "field 'tv_di_num'");
    target.tv_di_num = finder.castView(view, R.id.table_di_num, "field 'tv_di_num'");
    view = finder.findRequiredView(source, R.id.table_di_name, "field 'tv_di_name'");
    target.tv_di_name = finder.castView(view, R.id.table_di_name, "field 'tv_di_name'");
    view = finder.findRequiredView(source, R.id.table_zong_num, "field 'tv_zong_num'");
    target.tv_zong_num = finder.castView(view, R.id.table_zong_num, "field 'tv_zong_num'");
    view = finder.findRequiredView(source, R.id.table_zong_name, "field 'tv_zong_name'");
    target.tv_zong_name = finder.castView(view, R.id.table_zong_name, "field 'tv_zong_name'");
    // Both lists are cast to RecyclerView. The fragment sets their layout managers and adapters
    // itself, after data arrives.
    view = finder.findRequiredView(source, R.id.wu_ge_jlist, "field 'rv_list1'");
    target.rv_list1 = finder.castView(view, R.id.wu_ge_jlist, "field 'rv_list1'");
    view = finder.findRequiredView(source, R.id.wu_ge_wlist, "field 'rv_list2'");
    target.rv_list2 = finder.castView(view, R.id.wu_ge_wlist, "field 'rv_list2'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order, so the fragment holds no view
   * references after this call. Any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.tv_type = null;
    target.tv_tian = null;
    target.iv_tian = null;
    target.tv_di = null;
    target.iv_di = null;
    target.tv_ren = null;
    target.iv_ren = null;
    target.tv_wai_num = null;
    target.tv_wai_name = null;
    target.tv_name1 = null;
    target.tv_name2 = null;
    target.tv_name3 = null;
    target.tv_name4 = null;
    target.tv_bi1 = null;
    target.tv_bi2 = null;
    target.tv_bi3 = null;
    target.tv_bi4 = null;
    target.tv_tian_num = null;
    target.tv_tian_name = null;
    target.tv_ren_num = null;
    target.tv_ren_name = null;
    target.tv_di_num = null;
    target.tv_di_name = null;
    target.tv_zong_num = null;
    target.tv_zong_name = null;
    target.rv_list1 = null;
    target.rv_list2 = null;
  }
}
