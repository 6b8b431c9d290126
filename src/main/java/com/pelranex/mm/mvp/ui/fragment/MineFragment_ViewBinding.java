/*
 * Wires the views of a MineFragment layout into the fragment's fields, routes taps on seven header
 * views to the fragment's single onViewClicked handler, and undoes all of it in unbind. The
 * constructor looks up each view in source by resource id and casts it to the field's widget type,
 * and fails with the quoted description when the view is absent or of another type. Clickable
 * views are also kept in this class's own fields, because unbind nulls the fragment's fields first
 * and still has to reach those views to clear their listeners. The constructor runs once, and
 * unbind may then run only once.
 */
package com.pelranex.mm.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.VerticalScrollLayout;
import com.pelranex.mm.app.widget.spring.SpringView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private MineFragment target;

  /**
   * Each click field keeps the view that got a listener, so unbind can remove the listener without
   * going through the fragment's fields.
   */
  private View clickFlMineHeaderMessage;

  private View clickIvMineHeaderSetting;

  private View clickLlMineHeaderShare;

  private View clickRlMineHeaderFeedback;

  private View clickFlMineHeaderMyCoupon;

  private View clickLlMineHeaderMyCollect;

  private View clickLlMineHeaderMyBrowseRecords;

  /**
   * source is the root view searched for every id; all lookups are required, so a layout missing
   * any of these ids makes construction throw instead of leaving a null field.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_mine, "field 'mSpringView'", SpringView.class);
    View view;
    // Views that are both a field and a click target are fetched once as a plain View and then
    // cast, so one object goes into the field, into the click field, and gets the listener; the
    // description names both the field and the method so a failed lookup points at either.
    view = Utils.findRequiredView(source, R.id.fl_main_mine_header_message, "field 'flMineHeaderMessage' and method 'onViewClicked'");
    target.flMineHeaderMessage = Utils.castView(view, R.id.fl_main_mine_header_message, "field 'flMineHeaderMessage'", FrameLayout.class);
    clickFlMineHeaderMessage = view;
    // DebouncingOnClickListener forwards a tap to doClick but drops clicks that arrive before an
    // earlier one has been released, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target shares onViewClicked, which receives the tapped view, so the handler
        // has to tell the targets apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvMineHeaderMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_header_message_count, "field 'tvMineHeaderMessageCount'", AppCompatTextView.class);
    // The view with the setting id is stored in the field named ivMineHeaderMessage; its clicks
    // reach the same onViewClicked as the message frame's, so only the view id separates them.
    view = Utils.findRequiredView(source, R.id.iv_main_mine_header_setting, "field 'ivMineHeaderMessage' and method 'onViewClicked'");
    target.ivMineHeaderMessage = Utils.castView(view, R.id.iv_main_mine_header_setting, "field 'ivMineHeaderMessage'", AppCompatImageView.class);
    clickIvMineHeaderSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMineHeaderPic = Utils.findRequiredViewAsType(source, R.id.iv_main_mine_header_pic, "field 'ivMineHeaderPic'", AppCompatImageView.class);
    target.tvMineHeaderAccount = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_header_account, "field 'tvMineHeaderAccount'", AppCompatTextView.class);
    target.tvMineHeaderAccountHint = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_header_account_hint, "field 'tvMineHeaderAccountHint'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_mine_header_share, "field 'llMineHeaderShare' and method 'onViewClicked'");
    target.llMineHeaderShare = Utils.castView(view, R.id.ll_main_mine_header_share, "field 'llMineHeaderShare'", LinearLayout.class);
    clickLlMineHeaderShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_mine_header_feedback, "field 'rlMineHeaderFeedBack' and method 'onViewClicked'");
    target.rlMineHeaderFeedBack = Utils.castView(view, R.id.rl_main_mine_header_feedback, "field 'rlMineHeaderFeedBack'", RelativeLayout.class);
    clickRlMineHeaderFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_main_mine_header_my_coupon, "field 'flMineHeaderMyCoupon' and method 'onViewClicked'");
    target.flMineHeaderMyCoupon = Utils.castView(view, R.id.fl_main_mine_header_my_coupon, "field 'flMineHeaderMyCoupon'", FrameLayout.class);
    clickFlMineHeaderMyCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMineHeaderMyCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_header_my_coupon_count, "field 'tvMineHeaderMyCouponCount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_mine_header_my_collect, "field 'llMineHeaderMyCollect' and method 'onViewClicked'");
    target.llMineHeaderMyCollect = Utils.castView(view, R.id.ll_main_mine_header_my_collect, "field 'llMineHeaderMyCollect'", LinearLayout.class);
    clickLlMineHeaderMyCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMineHeaderMyCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_header_my_collect_count, "field 'tvMineHeaderMyCollectCount'", AppCompatTextView.class);
    // The my-book row is bound as a field only and gets no click listener here, unlike the rows
    // around it.
    target.llMineHeaderMyBook = Utils.findRequiredViewAsType(source, R.id.ll_main_mine_header_my_book, "field 'llMineHeaderMyBook'", LinearLayout.class);
    target.tvMineHeaderMyBookCount = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_header_my_book_count, "field 'tvMineHeaderMyBookCount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_mine_header_my_browse_records, "field 'llMineHeaderMyBrowseRecords' and method 'onViewClicked'");
    target.llMineHeaderMyBrowseRecords = Utils.castView(view, R.id.ll_main_mine_header_my_browse_records, "field 'llMineHeaderMyBrowseRecords'", LinearLayout.class);
    clickLlMineHeaderMyBrowseRecords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMineHeaderMyBrowseRecordsCount = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_header_my_browse_records_count, "field 'tvMineHeaderMyBrowseRecordsCount'", AppCompatTextView.class);
    // The last four views are plain typed lookups with no listener: three lists and a vertical
    // scroll layout.
    target.rvMineOrderStatusList = Utils.findRequiredViewAsType(source, R.id.rv_main_mine_order_status_list, "field 'rvMineOrderStatusList'", RecyclerView.class);
    target.scrollMineOrderNewLocationLayout = Utils.findRequiredViewAsType(source, R.id.scroll_main_mine_order_new_location_layout, "field 'scrollMineOrderNewLocationLayout'", VerticalScrollLayout.class);
    target.rvMinePrescriptionServiceList = Utils.findRequiredViewAsType(source, R.id.rv_main_mine_prescription_service_list, "field 'rvMinePrescriptionServiceList'", RecyclerView.class);
    target.rvMineMoreServiceList = Utils.findRequiredViewAsType(source, R.id.rv_main_mine_more_service_list, "field 'rvMineMoreServiceList'", RecyclerView.class);
  }

  /**
   * Clears the fragment's view fields and the seven click listeners so that neither side keeps the
   * views reachable after the fragment's view is gone.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target null and throws, so unbind is one-shot; because target is nulled
    // before any field is cleared, a call that failed part way also blocks a retry.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, since this.target is already null at this point.
    target.mSpringView = null;
    target.flMineHeaderMessage = null;
    target.tvMineHeaderMessageCount = null;
    target.ivMineHeaderMessage = null;
    target.ivMineHeaderPic = null;
    target.tvMineHeaderAccount = null;
    target.tvMineHeaderAccountHint = null;
    target.llMineHeaderShare = null;
    target.rlMineHeaderFeedBack = null;
    target.flMineHeaderMyCoupon = null;
    target.tvMineHeaderMyCouponCount = null;
    target.llMineHeaderMyCollect = null;
    target.tvMineHeaderMyCollectCount = null;
    target.llMineHeaderMyBook = null;
    target.tvMineHeaderMyBookCount = null;
    target.llMineHeaderMyBrowseRecords = null;
    target.tvMineHeaderMyBrowseRecordsCount = null;
    target.rvMineOrderStatusList = null;
    target.scrollMineOrderNewLocationLayout = null;
    target.rvMinePrescriptionServiceList = null;
    target.rvMineMoreServiceList = null;

    // Listeners are detached from the saved views because each anonymous listener captures target,
    // so a listener left set would keep the fragment reachable from its view.
    clickFlMineHeaderMessage.setOnClickListener(null);
    clickFlMineHeaderMessage = null;
    clickIvMineHeaderSetting.setOnClickListener(null);
    clickIvMineHeaderSetting = null;
    clickLlMineHeaderShare.setOnClickListener(null);
    clickLlMineHeaderShare = null;
    clickRlMineHeaderFeedback.setOnClickListener(null);
    clickRlMineHeaderFeedback = null;
    clickFlMineHeaderMyCoupon.setOnClickListener(null);
    clickFlMineHeaderMyCoupon = null;
    clickLlMineHeaderMyCollect.setOnClickListener(null);
    clickLlMineHeaderMyCollect = null;
    clickLlMineHeaderMyBrowseRecords.setOnClickListener(null);
    clickLlMineHeaderMyBrowseRecords = null;
  }
}
