/*
 * Binds the seven view fields of MyInquiriesListFragment to views in its layout and clears them
 * again on unbind. Each lookup is required and typed, so a missing id or a wrong widget type
 * throws during construction, with the quoted field name in the message. No click listeners are
 * set here, so unbind only has to null fields.
 */
package com.pelranex.mm.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.spring.SpringView;

public class MyInquiriesListFragment_ViewBinding implements Unbinder {
  private MyInquiriesListFragment target;

  /**
   * source is searched by id for every field, and all seven lookups are required.
   */
  public MyInquiriesListFragment_ViewBinding(MyInquiriesListFragment target, View source) {
    this.target = target;

    target.ivInquiriesListBackground = Utils.findRequiredViewAsType(source, R.id.iv_list_background, "field 'ivInquiriesListBackground'", AppCompatImageView.class);
    target.ivInquiriesListBack = Utils.findRequiredViewAsType(source, R.id.iv_list_back, "field 'ivInquiriesListBack'", AppCompatImageView.class);
    target.tvInquiriesListTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tvInquiriesListTitle'", AppCompatTextView.class);
    target.llMyInquiriesListEmpty = Utils.findRequiredViewAsType(source, R.id.ll_my_inquiries_list_empty, "field 'llMyInquiriesListEmpty'", LinearLayout.class);
    target.llMyInquiriesList = Utils.findRequiredViewAsType(source, R.id.ll_my_inquiries_list, "field 'llMyInquiriesList'", LinearLayout.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_my_inquiries, "field 'mSpringView'", SpringView.class);
    target.rvMyInquiriesList = Utils.findRequiredViewAsType(source, R.id.rv_my_inquiries_list, "field 'rvMyInquiriesList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyInquiriesListFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null before clearing any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why closeSpringView checks
    // mSpringView before using it.
    target.ivInquiriesListBackground = null;
    target.ivInquiriesListBack = null;
    target.tvInquiriesListTitle = null;
    target.llMyInquiriesListEmpty = null;
    target.llMyInquiriesList = null;
    target.mSpringView = null;
    target.rvMyInquiriesList = null;
  }
}
