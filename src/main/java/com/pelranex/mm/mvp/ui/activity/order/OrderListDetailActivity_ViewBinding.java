/*
 * Binds the many view fields of OrderListDetailActivity to ids in its layout, and forwards clicks
 * on six views to its onViewClicked. The constructor looks up every view under a root view,
 * casting those declared with a concrete type. It keeps a private reference to each clickable view
 * so that view's listener can be removed later. unbind reverses both steps: it clears the target's
 * view fields and the listeners, and the binding can't be used again afterwards. Construction has
 * to run on the UI thread after the activity's layout exists, because every lookup requires its
 * view to be present.
 */
package com.pelranex.mm.mvp.ui.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class OrderListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which also marks the binding as released.
   */
  private OrderListDetailActivity target;

  /**
   * Clickable views are held here, apart from the target's fields, so unbind can detach their
   * listeners even after those fields are nulled.
   */
  private View llOrderDetailLogisticsView;
  private View llOrderDetailDrugUserView;
  private View tvOrderDetailNumberCopeView;
  private View llOrderDetailShowCompleteInformationView;
  /**
   * The back and more icons have no field in the activity, so these references are the only way
   * unbind can reach their listeners.
   */
  private View ivOrderDetailBackView;
  private View ivOrderDetailMoreView;

  @UiThread
  public OrderListDetailActivity_ViewBinding(OrderListDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The root is taken explicitly, so the binding works on any view tree that contains all the
   * required ids.
   */
  @UiThread
  public OrderListDetailActivity_ViewBinding(final OrderListDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: it holds the raw lookup result before that
    // result is cast into a field and given a listener.
    View view;
    // Looked up without a type check, so any View subclass satisfies this field.
    target.viewOrderListDetail = Utils.findRequiredView(source, R.id.view_order_list_detail_header, "field 'viewOrderListDetail'");
    // Each findRequiredViewAsType call throws when the id is absent from the layout or the view is
    // not the given class, and the error message names the field.
    target.llOrderDetailWait = Utils.findRequiredViewAsType(source, R.id.ll_order_list_detail_wait, "field 'llOrderDetailWait'", LinearLayout.class);
    target.ivOrderDetailOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_list_detail_order_status, "field 'ivOrderDetailOrderStatus'", AppCompatImageView.class);
    target.tvOrderDetailOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_order_status, "field 'tvOrderDetailOrderStatus'", AppCompatTextView.class);
    target.llOrderDetailPay = Utils.findRequiredViewAsType(source, R.id.ll_order_list_detail_pay, "field 'llOrderDetailPay'", LinearLayout.class);
    target.tvOrderDetailAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_amount, "field 'tvOrderDetailAmount'", AppCompatTextView.class);
    target.llOrderDetailDueTime = Utils.findRequiredViewAsType(source, R.id.ll_order_list_detail_due_time, "field 'llOrderDetailDueTime'", LinearLayout.class);
    target.tvOrderDetailDueTime = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_due_time, "field 'tvOrderDetailDueTime'", AppCompatTextView.class);
    target.tvOrderDetailWaitGoPay = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_wait_go_pay, "field 'tvOrderDetailWaitGoPay'", AppCompatTextView.class);
    target.llOrderDetailExtracting = Utils.findRequiredViewAsType(source, R.id.ll_order_list_detail_extracting, "field 'llOrderDetailExtracting'", LinearLayout.class);
    target.tvOrderDetailExtractingTips = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_extracting_tips, "field 'tvOrderDetailExtractingTips'", AppCompatTextView.class);
    target.tvOrderDetailGoExtracting = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_wait_go_extracting, "field 'tvOrderDetailGoExtracting'", AppCompatTextView.class);
    // For views that are both fields and click sources the lookup is split in two:
    // findRequiredView fetches the view once, castView types it for the field, and the same
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_order_list_detail_logistics, "field 'llOrderDetailLogistics' and method 'onViewClicked'");
    // castView checks the fetched view against LinearLayout and throws for any other class; a
    // FrameLayout with this id would pass the plain lookup above but fail here.
    target.llOrderDetailLogistics = Utils.castView(view, R.id.ll_order_list_detail_logistics, "field 'llOrderDetailLogistics'", LinearLayout.class);
    llOrderDetailLogisticsView = view;
    // The debouncing listener forwards taps to the shared handler; all six click sources call the
    // same method, so that method has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, here the logistics row.
        target.onViewClicked(p0);
      }
    });
    // The logistics status image and texts are plain fields; only their row,
    // llOrderDetailLogistics, reacts to clicks.
    target.ivOrderDetailLogisticsStatusPic = Utils.findRequiredViewAsType(source, R.id.iv_order_list_detail_logistics_status_pic, "field 'ivOrderDetailLogisticsStatusPic'", AppCompatImageView.class);
    target.tvOrderDetailLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_logistics_status, "field 'tvOrderDetailLogisticsStatus'", AppCompatTextView.class);
    target.tvOrderDetailLogisticsDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_logistics_detail, "field 'tvOrderDetailLogisticsDetail'", AppCompatTextView.class);
    // The address row and its name, phone and location texts are bound as four separate fields.
    target.llOrderDetailAddress = Utils.findRequiredViewAsType(source, R.id.ll_order_list_detail_address, "field 'llOrderDetailAddress'", LinearLayout.class);
    target.tvOrderDetailUserName = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_address_user_name, "field 'tvOrderDetailUserName'", AppCompatTextView.class);
    target.tvOrderDetailUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_address_user_phone, "field 'tvOrderDetailUserPhone'", AppCompatTextView.class);
    target.tvOrderDetailLocation = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_address_location, "field 'tvOrderDetailLocation'", AppCompatTextView.class);
    // The product list RecyclerView is only bound here; its adapter and layout manager are left to
    // the activity.
    target.mOrderDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_list_detail_product_list, "field 'mOrderDetailRecyclerView'", RecyclerView.class);
    // The field rlOrderDetailDrugUserConsultationFormUser is typed LinearLayout and takes the view
    // with id ll_order_list_detail_drug_user.
    view = Utils.findRequiredView(source, R.id.ll_order_list_detail_drug_user, "field 'rlOrderDetailDrugUserConsultationFormUser' and method 'onViewClicked'");
    target.rlOrderDetailDrugUserConsultationFormUser = Utils.castView(view, R.id.ll_order_list_detail_drug_user, "field 'rlOrderDetailDrugUserConsultationFormUser'", LinearLayout.class);
    llOrderDetailDrugUserView = view;
    // Same debounced forwarding as the logistics row; the handler receives the drug user row view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drug user message text is a plain field, apart from the row's click handling.
    target.tvOrderDetailDrugUserMessage = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_drug_user_message, "field 'tvOrderDetailDrugUserMessage'", AppCompatTextView.class);
    // This consultation form view is a RelativeLayout, unlike the row above, so changing its
    // layout class means changing the class passed here too.
    target.rlOrderDetailDrugUserConsultationForm = Utils.findRequiredViewAsType(source, R.id.rl_order_list_detail_drug_user_consultation_form, "field 'rlOrderDetailDrugUserConsultationForm'", RelativeLayout.class);
    target.tvOrderDetailDrugUserConsultationFormLook = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_drug_user_consultation_form_look, "field 'tvOrderDetailDrugUserConsultationFormLook'", AppCompatTextView.class);
    // The order number row and its value text are plain fields; only tvOrderDetailNumberCope below
    // takes clicks.
    target.llOrderDetailNumber = Utils.findRequiredViewAsType(source, R.id.ll_order_list_detail_number, "field 'llOrderDetailNumber'", LinearLayout.class);
    target.tvOrderDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_number, "field 'tvOrderDetailNumber'", AppCompatTextView.class);
    // tvOrderDetailNumberCope is both a typed AppCompatTextView field and a click source, and both
    // come from one lookup.
    view = Utils.findRequiredView(source, R.id.tv_order_list_detail_number_cope, "field 'tvOrderDetailNumberCope' and method 'onViewClicked'");
    target.tvOrderDetailNumberCope = Utils.castView(view, R.id.tv_order_list_detail_number_cope, "field 'tvOrderDetailNumberCope'", AppCompatTextView.class);
    tvOrderDetailNumberCopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each time row's container and its value text are bound separately, giving the activity
    // access to both.
    target.llOrderDetailPlaceTime = Utils.findRequiredViewAsType(source, R.id.ll_order_list_detail_place_time, "field 'llOrderDetailPlaceTime'", LinearLayout.class);
    target.tvOrderDetailPlaceTime = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_place_time, "field 'tvOrderDetailPlaceTime'", AppCompatTextView.class);
    target.llOrderDetailPayTime = Utils.findRequiredViewAsType(source, R.id.ll_order_list_detail_pay_time, "field 'llOrderDetailPayTime'", LinearLayout.class);
    target.tvOrderDetailPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_pay_time, "field 'tvOrderDetailPayTime'", AppCompatTextView.class);
    target.llOrderDetailSendTime = Utils.findRequiredViewAsType(source, R.id.ll_order_list_detail_send_time, "field 'llOrderDetailSendTime'", LinearLayout.class);
    target.tvOrderDetailSendTime = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_send_time, "field 'tvOrderDetailSendTime'", AppCompatTextView.class);
    target.llOrderDetailFinishTime = Utils.findRequiredViewAsType(source, R.id.ll_order_list_detail_finish_time, "field 'llOrderDetailFinishTime'", LinearLayout.class);
    target.tvOrderDetailFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_finish_time, "field 'tvOrderDetailFinishTime'", AppCompatTextView.class);
    // The payment type and delivery type rows follow the same pairing of row and value text.
    target.llOrderDetailPayType = Utils.findRequiredViewAsType(source, R.id.ll_order_list_detail_pay_type, "field 'llOrderDetailPayType'", LinearLayout.class);
    target.tvOrderDetailPayType = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_pay_type, "field 'tvOrderDetailPayType'", AppCompatTextView.class);
    target.llOrderDetailOrderDeliveryType = Utils.findRequiredViewAsType(source, R.id.ll_order_list_detail_order_delivery_type, "field 'llOrderDetailOrderDeliveryType'", LinearLayout.class);
    target.tvOrderDetailOrderDeliveryType = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_order_delivery_type, "field 'tvOrderDetailOrderDeliveryType'", AppCompatTextView.class);
    // The cancel type has three fields: the row, a name text and a value text.
    target.llOrderDetailOrderCancelType = Utils.findRequiredViewAsType(source, R.id.ll_order_list_detail_order_cancel_type, "field 'llOrderDetailOrderCancelType'", LinearLayout.class);
    target.tvOrderDetailOrderCancelTypeName = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_order_cancel_type_name, "field 'tvOrderDetailOrderCancelTypeName'", AppCompatTextView.class);
    target.tvOrderDetailOrderCancelType = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_order_cancel_type, "field 'tvOrderDetailOrderCancelType'", AppCompatTextView.class);
    // Taps on this row go to onViewClicked; the image ivOrderDetailShowCompleteInformation bound
    // below is a separate field with no listener.
    view = Utils.findRequiredView(source, R.id.ll_order_list_detail_show_complete_information, "field 'llOrderDetailShowCompleteInformation' and method 'onViewClicked'");
    target.llOrderDetailShowCompleteInformation = Utils.castView(view, R.id.ll_order_list_detail_show_complete_information, "field 'llOrderDetailShowCompleteInformation'", LinearLayout.class);
    llOrderDetailShowCompleteInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Price rows use RelativeLayout containers, each followed by its value text.
    target.rlOrderDetailTotalPrice = Utils.findRequiredViewAsType(source, R.id.rl_order_list_detail_total_price, "field 'rlOrderDetailTotalPrice'", RelativeLayout.class);
    target.tvOrderDetailTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_total_price, "field 'tvOrderDetailTotalPrice'", AppCompatTextView.class);
    target.rlOrderDetailFare = Utils.findRequiredViewAsType(source, R.id.rl_order_list_detail_fare, "field 'rlOrderDetailFare'", RelativeLayout.class);
    target.tvOrderDetailFare = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_fare, "field 'tvOrderDetailFare'", AppCompatTextView.class);
    target.rlOrderDetailFirstPreferential = Utils.findRequiredViewAsType(source, R.id.rl_order_list_detail_first_preferential, "field 'rlOrderDetailFirstPreferential'", RelativeLayout.class);
    target.tvOrderDetailFirstPreferential = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_first_preferential, "field 'tvOrderDetailFirstPreferential'", AppCompatTextView.class);
    target.rlOrderDetailPreferential = Utils.findRequiredViewAsType(source, R.id.rl_order_list_detail_preferential, "field 'rlOrderDetailPreferential'", RelativeLayout.class);
    target.tvOrderDetailPreferential = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_preferential, "field 'tvOrderDetailPreferential'", AppCompatTextView.class);
    target.rlOrderDetailShopRealPrice = Utils.findRequiredViewAsType(source, R.id.rl_order_list_detail_shop_real_price, "field 'rlOrderDetailShopRealPrice'", RelativeLayout.class);
    target.tvOrderDetailShopRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_shop_real_price, "field 'tvOrderDetailShopRealPrice'", AppCompatTextView.class);
    target.ivOrderDetailShowCompleteInformation = Utils.findRequiredViewAsType(source, R.id.iv_order_list_detail_show_complete_information, "field 'ivOrderDetailShowCompleteInformation'", AppCompatImageView.class);
    target.tvOrderDetailPrescriptionTips = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_prescription_tips, "field 'tvOrderDetailPrescriptionTips'", AppCompatTextView.class);
    // The function container and its four texts are plain fields; no click listener is attached to
    // them here.
    target.rlOrderDetailFunction = Utils.findRequiredViewAsType(source, R.id.rl_order_list_detail_function, "field 'rlOrderDetailFunction'", RelativeLayout.class);
    target.tvOrderDetailFunctionOne = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_function_one, "field 'tvOrderDetailFunctionOne'", AppCompatTextView.class);
    target.tvOrderDetailFunctionTwo = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_function_two, "field 'tvOrderDetailFunctionTwo'", AppCompatTextView.class);
    target.tvOrderDetailFunctionThree = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_function_three, "field 'tvOrderDetailFunctionThree'", AppCompatTextView.class);
    target.tvOrderDetailFunctionFour = Utils.findRequiredViewAsType(source, R.id.tv_order_list_detail_function_four, "field 'tvOrderDetailFunctionFour'", AppCompatTextView.class);
    // The back and more icons are bound only for clicks, and the description string names just the
    // method, so a missing id is reported against the method rather than a field.
    view = Utils.findRequiredView(source, R.id.iv_order_list_detail_back, "method 'onViewClicked'");
    ivOrderDetailBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the sixth and last click source, and it routes to the same method as the others.
    view = Utils.findRequiredView(source, R.id.iv_order_list_detail_more, "method 'onViewClicked'");
    // Kept so unbind can clear this icon's listener.
    ivOrderDetailMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once; it releases every reference the constructor created.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the statements below can still reach the
    // activity.
    OrderListDetailActivity target = this.target;
    // Since only unbind clears target, a second call throws here instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset to null, so the activity holds no view
    // references afterwards, and code that reads these fields later gets null.
    target.viewOrderListDetail = null;
    target.llOrderDetailWait = null;
    target.ivOrderDetailOrderStatus = null;
    target.tvOrderDetailOrderStatus = null;
    target.llOrderDetailPay = null;
    target.tvOrderDetailAmount = null;
    target.llOrderDetailDueTime = null;
    target.tvOrderDetailDueTime = null;
    target.tvOrderDetailWaitGoPay = null;
    target.llOrderDetailExtracting = null;
    target.tvOrderDetailExtractingTips = null;
    target.tvOrderDetailGoExtracting = null;
    target.llOrderDetailLogistics = null;
    target.ivOrderDetailLogisticsStatusPic = null;
    target.tvOrderDetailLogisticsStatus = null;
    target.tvOrderDetailLogisticsDetail = null;
    target.llOrderDetailAddress = null;
    target.tvOrderDetailUserName = null;
    target.tvOrderDetailUserPhone = null;
    target.tvOrderDetailLocation = null;
    target.mOrderDetailRecyclerView = null;
    target.rlOrderDetailDrugUserConsultationFormUser = null;
    target.tvOrderDetailDrugUserMessage = null;
    target.rlOrderDetailDrugUserConsultationForm = null;
    target.tvOrderDetailDrugUserConsultationFormLook = null;
    target.llOrderDetailNumber = null;
    target.tvOrderDetailNumber = null;
    target.tvOrderDetailNumberCope = null;
    target.llOrderDetailPlaceTime = null;
    target.tvOrderDetailPlaceTime = null;
    target.llOrderDetailPayTime = null;
    target.tvOrderDetailPayTime = null;
    target.llOrderDetailSendTime = null;
    target.tvOrderDetailSendTime = null;
    target.llOrderDetailFinishTime = null;
    target.tvOrderDetailFinishTime = null;
    target.llOrderDetailPayType = null;
    target.tvOrderDetailPayType = null;
    target.llOrderDetailOrderDeliveryType = null;
    target.tvOrderDetailOrderDeliveryType = null;
    target.llOrderDetailOrderCancelType = null;
    target.tvOrderDetailOrderCancelTypeName = null;
    target.tvOrderDetailOrderCancelType = null;
    target.llOrderDetailShowCompleteInformation = null;
    target.rlOrderDetailTotalPrice = null;
    target.tvOrderDetailTotalPrice = null;
    target.rlOrderDetailFare = null;
    target.tvOrderDetailFare = null;
    target.rlOrderDetailFirstPreferential = null;
    target.tvOrderDetailFirstPreferential = null;
    target.rlOrderDetailPreferential = null;
    target.tvOrderDetailPreferential = null;
    target.rlOrderDetailShopRealPrice = null;
    target.tvOrderDetailShopRealPrice = null;
    target.ivOrderDetailShowCompleteInformation = null;
    target.tvOrderDetailPrescriptionTips = null;
    target.rlOrderDetailFunction = null;
    target.tvOrderDetailFunctionOne = null;
    target.tvOrderDetailFunctionTwo = null;
    target.tvOrderDetailFunctionThree = null;
    target.tvOrderDetailFunctionFour = null;

    // Listeners are removed through the kept view references, which also cover the back and more
    // icons that have no target field; each reference is then dropped.
    llOrderDetailLogisticsView.setOnClickListener(null);
    llOrderDetailLogisticsView = null;
    llOrderDetailDrugUserView.setOnClickListener(null);
    llOrderDetailDrugUserView = null;
    tvOrderDetailNumberCopeView.setOnClickListener(null);
    tvOrderDetailNumberCopeView = null;
    llOrderDetailShowCompleteInformationView.setOnClickListener(null);
    llOrderDetailShowCompleteInformationView = null;
    ivOrderDetailBackView.setOnClickListener(null);
    ivOrderDetailBackView = null;
    ivOrderDetailMoreView.setOnClickListener(null);
    ivOrderDetailMoreView = null;
  }
}
