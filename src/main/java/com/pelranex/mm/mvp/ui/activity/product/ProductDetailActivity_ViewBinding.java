/*
 * Connects the product detail screen's layout to its activity. The constructor looks up each
 * required view under a root view, stores it into the matching field of the activity, and attaches
 * click listeners that all forward to the activity's single onViewClicked handler. Views that
 * receive listeners are also kept in this object's own fields, including several the activity has
 * no field for, so that unbind can detach those listeners later. The object is constructed after
 * the activity's layout is in place, then unbind is called once; a second unbind throws.
 */
package com.pelranex.mm.mvp.ui.activity.product;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.VerticalScrollLayout;
import com.pelranex.mm.app.widget.ViewPagerForScrollView;
import com.view.text.view.TagTextView;
import com.youth.banner.Banner;

/**
 * Implements the library's Unbinder contract, so the activity can hold this object as an Unbinder
 * and release its view references and click listeners through one unbind call.
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in the constructor. It stays set until unbind, which nulls it
   * and treats that null as the sign that the bindings were already cleared.
   */
  private ProductDetailActivity target;

  /**
   * Each view-typed field from here down holds one view that got a click listener in the
   * constructor. They are kept only so unbind can reach those exact views and remove their
   * listeners; nothing else in this class reads them.
   */
  private View view7f090503;

  private View view7f090389;

  private View view7f0904e7;

  private View view7f0904e6;

  private View view7f0904f6;

  private View view7f0904e3;

  private View view7f0904f9;

  private View view7f0904f7;

  private View view7f090172;

  private View view7f09017b;

  private View view7f090177;

  private View view7f09017d;

  private View view7f09017f;

  private View view7f09017e;

  private View view7f09023c;

  private View view7f09022e;

  private View view7f090231;

  private View view7f090240;

  private View view7f0902ed;

  private View view7f090176;

  private View view7f09023b;

  private View view7f090239;

  private View view7f09038c;

  private View view7f09038d;

  private View view7f090129;

  /**
   * Convenience constructor for binding against the whole activity window.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Every id in the content layout lies beneath the decor view, so lookups can start there. This
    // only works once the activity has set its content view; otherwise the first required lookup
    // finds nothing and the constructor fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which all ids are searched. target is final because the anonymous
   * click listeners capture it directly instead of reading this.target.
   */
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    // Saved so unbind can later reach the activity; the rest of the constructor uses the
    // parameter.
    this.target = target;

    // Scratch variable reused for each view that needs a listener, whether or not it also fills an
    // activity field.
    View view;
    // A required lookup throws an IllegalStateException when the id is absent under source. The
    // typed variant also fails when the view is not of the given class. The quoted description
    // goes into that error message and names the field, so a layout mismatch points straight at
    // the binding to change.
    target.nsvDetail = Utils.findRequiredViewAsType(source, R.id.nsv_detail, "field 'nsvDetail'", NestedScrollView.class);
    // No class is given here, so the field receives the plain View without a cast; viewDetailPrice
    // below is bound the same way.
    target.viewDetailHeader = Utils.findRequiredView(source, R.id.view_detail_header, "field 'viewDetailHeader'");
    target.llDetailHeader = Utils.findRequiredViewAsType(source, R.id.ll_detail_header, "field 'llDetailHeader'", LinearLayout.class);
    target.rlDetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_detail_title, "field 'rlDetailTitle'", RelativeLayout.class);
    target.llDetailTopTitle = Utils.findRequiredViewAsType(source, R.id.ll_detail_top_title, "field 'llDetailTopTitle'", LinearLayout.class);
    target.tvDetailShop = Utils.findRequiredViewAsType(source, R.id.tv_detail_shop, "field 'tvDetailShop'", AppCompatTextView.class);
    target.ivDetailShop = Utils.findRequiredViewAsType(source, R.id.iv_detail_shop, "field 'ivDetailShop'", AppCompatImageView.class);
    target.tvDetailComment = Utils.findRequiredViewAsType(source, R.id.tv_detail_comment, "field 'tvDetailComment'", AppCompatTextView.class);
    target.ivDetailComment = Utils.findRequiredViewAsType(source, R.id.iv_detail_comment, "field 'ivDetailComment'", AppCompatImageView.class);
    target.tvDetailDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail_detail, "field 'tvDetailDetail'", AppCompatTextView.class);
    target.ivDetailDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail_detail, "field 'ivDetailDetail'", AppCompatImageView.class);
    // The id uses the plural "details" prefix while the field does not, so a rename in the layout
    // must use tv_details_top_title_search exactly.
    target.tvDetailTopTitleSearch = Utils.findRequiredViewAsType(source, R.id.tv_details_top_title_search, "field 'tvDetailTopTitleSearch'", AppCompatTextView.class);
    target.rlDetailBanner = Utils.findRequiredViewAsType(source, R.id.rl_detail_banner, "field 'rlDetailBanner'", RelativeLayout.class);
    target.bnDetailBanner = Utils.findRequiredViewAsType(source, R.id.bn_detail_banner, "field 'bnDetailBanner'", Banner.class);
    target.rvDetailBannerGuide = Utils.findRequiredViewAsType(source, R.id.rv_detail_banner_guide, "field 'rvDetailBannerGuide'", RecyclerView.class);
    target.tvDetailBannerCurrentNumber = Utils.findRequiredViewAsType(source, R.id.tv_detail_banner_current_number, "field 'tvDetailBannerCurrentNumber'", AppCompatTextView.class);
    target.tvDetailBannerTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_detail_banner_total_number, "field 'tvDetailBannerTotalNumber'", AppCompatTextView.class);
    target.vslDetailNewBuy = Utils.findRequiredViewAsType(source, R.id.vsl_detail_new_buy, "field 'vslDetailNewBuy'", VerticalScrollLayout.class);
    target.llDetailBannerPrescriptionExplain = Utils.findRequiredViewAsType(source, R.id.ll_detail_banner_prescription_explain, "field 'llDetailBannerPrescriptionExplain'", LinearLayout.class);
    target.ivDetailPreferentialFirstPreferentialBg = Utils.findRequiredViewAsType(source, R.id.iv_detail_preferential_first_preferential_bg, "field 'ivDetailPreferentialFirstPreferentialBg'", AppCompatImageView.class);
    target.llDetailPreferentialFirstPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.ll_detail_preferential_first_preferential_price, "field 'llDetailPreferentialFirstPreferentialPrice'", LinearLayout.class);
    target.tvDetailPreferentialFirstPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_preferential_first_preferential_price, "field 'tvDetailPreferentialFirstPreferentialPrice'", AppCompatTextView.class);
    target.tvDetailPreferentialFirstPreferentialReducePrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_preferential_first_preferential_reduce_price, "field 'tvDetailPreferentialFirstPreferentialReducePrice'", AppCompatTextView.class);
    target.viewDetailPrice = Utils.findRequiredView(source, R.id.view_detail_price, "field 'viewDetailPrice'");
    target.llDetailPrice = Utils.findRequiredViewAsType(source, R.id.ll_detail_price, "field 'llDetailPrice'", LinearLayout.class);
    target.tvDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_price, "field 'tvDetailPrice'", AppCompatTextView.class);
    target.rlDetailPreferential = Utils.findRequiredViewAsType(source, R.id.rl_detail_preferential, "field 'rlDetailPreferential'", RelativeLayout.class);
    target.rvDetailPreferentialList = Utils.findRequiredViewAsType(source, R.id.rv_detail_preferential_list, "field 'rvDetailPreferentialList'", RecyclerView.class);
    // The product name field is filled from the view with id tv_details_sales_name and typed as
    // TagTextView. Changing either the id or the widget class in the layout must be matched here,
    // or the lookup fails at startup.
    target.tvDetailProductName = Utils.findRequiredViewAsType(source, R.id.tv_details_sales_name, "field 'tvDetailProductName'", TagTextView.class);
    target.tvDetailSalesHint = Utils.findRequiredViewAsType(source, R.id.tv_details_sales_hint, "field 'tvDetailSalesHint'", AppCompatTextView.class);
    target.tvDetailSalesPromotion = Utils.findRequiredViewAsType(source, R.id.tv_details_sales_promotion, "field 'tvDetailSalesPromotion'", AppCompatTextView.class);
    // Views that are both stored and clickable are looked up once untyped and then cast. This way
    // the activity field, the listener and the reference kept here all point to the same View
    // object. The description names both the field and the method, so a missing-id error reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_details_prescription_progress, "field 'tvDetailPrescriptionProgress' and method 'onViewClicked'");
    // Cast with the same id, so a type mismatch still reports which view was wrong.
    target.tvDetailPrescriptionProgress = Utils.castView(view, R.id.tv_details_prescription_progress, "field 'tvDetailPrescriptionProgress'", AppCompatTextView.class);
    // Kept for unbind, which needs this same view to remove the listener it receives next.
    view7f090503 = view;
    // Debouncing listener from the same library: a burst of rapid taps such as a quick double tap
    // is collapsed, so the handler does not run twice for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor calls the same activity method with the clicked view.
        // onViewClicked must therefore tell the sources apart itself, for example by view id. A
        // clickable view added here without a matching branch there makes its taps do nothing.
        target.onViewClicked(clicked);
      }
    });
    target.tvDetailProgress = Utils.findRequiredViewAsType(source, R.id.tv_details_progress, "field 'tvDetailProgress'", AppCompatTextView.class);
    target.rlDetailMedicationGuide = Utils.findRequiredViewAsType(source, R.id.rl_detail_medication_guide, "field 'rlDetailMedicationGuide'", RelativeLayout.class);
    target.rvDetailMedicationGuideList = Utils.findRequiredViewAsType(source, R.id.rv_detail_medication_guide_list, "field 'rvDetailMedicationGuideList'", RecyclerView.class);
    target.tvDetailMedicationGuidePrescriptionExplain = Utils.findRequiredViewAsType(source, R.id.tv_detail_medication_guide_prescription_explain, "field 'tvDetailMedicationGuidePrescriptionExplain'", AppCompatTextView.class);
    target.ivDetailQuickShare = Utils.findRequiredViewAsType(source, R.id.iv_detail_quick_share, "field 'ivDetailQuickShare'", AppCompatImageView.class);
    target.ivDetailQuickCollect = Utils.findRequiredViewAsType(source, R.id.iv_detail_quick_collect, "field 'ivDetailQuickCollect'", AppCompatImageView.class);
    target.tvDetailSelectSpecsContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_select_specs_content, "field 'tvDetailSelectSpecsContent'", AppCompatTextView.class);
    target.tvDetailSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_send_address, "field 'tvDetailSendAddress'", AppCompatTextView.class);
    target.tvDetailSendTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_send_time, "field 'tvDetailSendTime'", AppCompatTextView.class);
    target.llDetailCommentGroup = Utils.findRequiredViewAsType(source, R.id.ll_detail_comment_group, "field 'llDetailCommentGroup'", LinearLayout.class);
    // The comment title row gets a listener. The comment list and empty-state views bound next are
    // plain fields with no listener.
    view = Utils.findRequiredView(source, R.id.rl_detail_comment_title, "field 'rlDetailCommentTitle' and method 'onViewClicked'");
    target.rlDetailCommentTitle = Utils.castView(view, R.id.rl_detail_comment_title, "field 'rlDetailCommentTitle'", RelativeLayout.class);
    view7f090389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvDetailCommentList = Utils.findRequiredViewAsType(source, R.id.rv_detail_comment_list, "field 'rvDetailCommentList'", RecyclerView.class);
    target.llDetailCommentEmpty = Utils.findRequiredViewAsType(source, R.id.ll_detail_comment_empty, "field 'llDetailCommentEmpty'", LinearLayout.class);
    // The tab strip and pager are typed as SlidingTabLayout and the app's ViewPagerForScrollView.
    // The layout must use these classes or subclasses of them, or the typed lookup fails.
    target.tabDetailSimilarRecommend = Utils.findRequiredViewAsType(source, R.id.tab_detail_similar_recommend, "field 'tabDetailSimilarRecommend'", SlidingTabLayout.class);
    target.vpDetailSimilarRecommendList = Utils.findRequiredViewAsType(source, R.id.vp_detail_similar_recommend_list, "field 'vpDetailSimilarRecommendList'", ViewPagerForScrollView.class);
    target.llDetailDetailGroup = Utils.findRequiredViewAsType(source, R.id.ll_detail_detail_group, "field 'llDetailDetailGroup'", LinearLayout.class);
    target.tvDetailDetailCommonName = Utils.findRequiredViewAsType(source, R.id.tv_detail_detail_common_name, "field 'tvDetailDetailCommonName'", AppCompatTextView.class);
    target.tvDetailDetailBrand = Utils.findRequiredViewAsType(source, R.id.tv_detail_detail_brand, "field 'tvDetailDetailBrand'", AppCompatTextView.class);
    target.tvDetailDetailProductType = Utils.findRequiredViewAsType(source, R.id.tv_detail_detail_product_type, "field 'tvDetailDetailProductType'", AppCompatTextView.class);
    target.tvDetailDetailApprovalNo = Utils.findRequiredViewAsType(source, R.id.tv_detail_detail_approval_no, "field 'tvDetailDetailApprovalNo'", AppCompatTextView.class);
    target.tvDetailDetailPackageSpecification = Utils.findRequiredViewAsType(source, R.id.tv_detail_detail_package_specification, "field 'tvDetailDetailPackageSpecification'", AppCompatTextView.class);
    target.tvDetailDetailManufacturingEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_detail_detail_manufacturing_enterprise, "field 'tvDetailDetailManufacturingEnterprise'", AppCompatTextView.class);
    // Two web views go to separate fields, one from wv_detail_detail_common and one from
    // wv_detail_detail_single. Both are required lookups, so the layout must contain both.
    target.mCommonWebView = Utils.findRequiredViewAsType(source, R.id.wv_detail_detail_common, "field 'mCommonWebView'", WebView.class);
    target.mSingleWebView = Utils.findRequiredViewAsType(source, R.id.wv_detail_detail_single, "field 'mSingleWebView'", WebView.class);
    target.rlDetailBottom = Utils.findRequiredViewAsType(source, R.id.rl_detail_bottom, "field 'rlDetailBottom'", RelativeLayout.class);
    // The bottom bar's clickable entries (cart service, cart collect, join cart, buy, arrival
    // notice and look similar) all follow one pattern: stored in the activity, given a listener,
    // and kept here.
    view = Utils.findRequiredView(source, R.id.tv_detail_cart_service, "field 'tvDetailCartService' and method 'onViewClicked'");
    target.tvDetailCartService = Utils.castView(view, R.id.tv_detail_cart_service, "field 'tvDetailCartService'", AppCompatTextView.class);
    view7f0904e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_cart_collect, "field 'tvDetailCartCollect' and method 'onViewClicked'");
    target.tvDetailCartCollect = Utils.castView(view, R.id.tv_detail_cart_collect, "field 'tvDetailCartCollect'", AppCompatTextView.class);
    view7f0904e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cart count text and the buy and look containers are display-only fields. Taps on the
    // cart area are caught by the fl_detail_buy_cart view bound at the end.
    target.tvDetailBuyCartNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_buy_cart_num, "field 'tvDetailBuyCartNum'", AppCompatTextView.class);
    target.llDetailBuy = Utils.findRequiredViewAsType(source, R.id.ll_detail_buy, "field 'llDetailBuy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_join_cart, "field 'tvDetailJoinCart' and method 'onViewClicked'");
    target.tvDetailJoinCart = Utils.castView(view, R.id.tv_detail_join_cart, "field 'tvDetailJoinCart'", AppCompatTextView.class);
    view7f0904f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_buy, "field 'tvDetailBuy' and method 'onViewClicked'");
    target.tvDetailBuy = Utils.castView(view, R.id.tv_detail_buy, "field 'tvDetailBuy'", AppCompatTextView.class);
    view7f0904e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llDetailLook = Utils.findRequiredViewAsType(source, R.id.ll_detail_look, "field 'llDetailLook'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_notice_arrival, "field 'tvDetailNoticeArrival' and method 'onViewClicked'");
    target.tvDetailNoticeArrival = Utils.castView(view, R.id.tv_detail_notice_arrival, "field 'tvDetailNoticeArrival'", AppCompatTextView.class);
    view7f0904f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_look_similar, "field 'tvDetailLookSimilar' and method 'onViewClicked'");
    target.tvDetailLookSimilar = Utils.castView(view, R.id.tv_detail_look_similar, "field 'tvDetailLookSimilar'", AppCompatTextView.class);
    view7f0904f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on the views are listener-only: the activity gets no field for them. The reference
    // kept in this object is the only handle unbind has for removing their listeners. The
    // description mentions just the method, which is what a missing-id error will report.
    view = Utils.findRequiredView(source, R.id.iv_detail_back, "method 'onViewClicked'");
    view7f090172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_share, "method 'onViewClicked'");
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_more, "method 'onViewClicked'");
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The top bar has its own back, share and more ids, separate from the header ones above. The
    // layout must contain both sets, and the handler sees different ids for the header and top-bar
    // versions.
    view = Utils.findRequiredView(source, R.id.iv_detail_top_back, "method 'onViewClicked'");
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_top_share, "method 'onViewClicked'");
    view7f09017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_top_more, "method 'onViewClicked'");
    view7f09017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The shop, comment and detail entries bound next are containers. The text and image views
    // inside them were bound earlier as plain fields. Because the listener sits on the container,
    // the clicked view passed to the handler is the container itself.
    view = Utils.findRequiredView(source, R.id.ll_detail_shop, "method 'onViewClicked'");
    view7f09023c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail_comment, "method 'onViewClicked'");
    view7f09022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail_detail, "method 'onViewClicked'");
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_details_top_title_search, "method 'onViewClicked'");
    view7f090240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_detail_preferential_look, "method 'onViewClicked'");
    view7f0902ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_medication_guide_right, "method 'onViewClicked'");
    view7f090176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Quick share and quick collect also listen on their containers, while the icons inside were
    // bound earlier as fields without listeners.
    view = Utils.findRequiredView(source, R.id.ll_detail_quick_share, "method 'onViewClicked'");
    view7f09023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail_quick_collect, "method 'onViewClicked'");
    view7f090239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The select-specs and send-message rows are listener-only containers. The spec, address and
    // time text views inside them were bound as fields earlier.
    view = Utils.findRequiredView(source, R.id.rl_detail_select_specs, "method 'onViewClicked'");
    view7f09038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail_send_message, "method 'onViewClicked'");
    view7f09038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last listener-only binding. A new clickable view added to this constructor needs its own
    // kept field and a matching release in unbind; otherwise its listener, which captures the
    // activity, stays attached after unbinding.
    view = Utils.findRequiredView(source, R.id.fl_detail_buy_cart, "method 'onViewClicked'");
    view7f090129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases everything the constructor set up. It must run at most once, and the target reference
   * is cleared before any view work.
   */
  @Override
  public void unbind() {
    // Read into a local so the clearing below still reaches the activity after the field is
    // nulled.
    ProductDetailActivity target = this.target;
    // A second call finds null and fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so this object no longer refers to the activity.
    this.target = null;

    // Each activity field filled by the constructor is reset to null, in the order it was bound.
    // The listener-only views have no activity field and are not touched here. After this the
    // activity's view fields all hold null, so any later use of them needs its own null check.
    target.nsvDetail = null;
    target.viewDetailHeader = null;
    target.llDetailHeader = null;
    target.rlDetailTitle = null;
    target.llDetailTopTitle = null;
    target.tvDetailShop = null;
    target.ivDetailShop = null;
    target.tvDetailComment = null;
    target.ivDetailComment = null;
    target.tvDetailDetail = null;
    target.ivDetailDetail = null;
    target.tvDetailTopTitleSearch = null;
    target.rlDetailBanner = null;
    target.bnDetailBanner = null;
    target.rvDetailBannerGuide = null;
    target.tvDetailBannerCurrentNumber = null;
    target.tvDetailBannerTotalNumber = null;
    target.vslDetailNewBuy = null;
    target.llDetailBannerPrescriptionExplain = null;
    target.ivDetailPreferentialFirstPreferentialBg = null;
    target.llDetailPreferentialFirstPreferentialPrice = null;
    target.tvDetailPreferentialFirstPreferentialPrice = null;
    target.tvDetailPreferentialFirstPreferentialReducePrice = null;
    target.viewDetailPrice = null;
    target.llDetailPrice = null;
    target.tvDetailPrice = null;
    target.rlDetailPreferential = null;
    target.rvDetailPreferentialList = null;
    target.tvDetailProductName = null;
    target.tvDetailSalesHint = null;
    target.tvDetailSalesPromotion = null;
    target.tvDetailPrescriptionProgress = null;
    target.tvDetailProgress = null;
    target.rlDetailMedicationGuide = null;
    target.rvDetailMedicationGuideList = null;
    target.tvDetailMedicationGuidePrescriptionExplain = null;
    target.ivDetailQuickShare = null;
    target.ivDetailQuickCollect = null;
    target.tvDetailSelectSpecsContent = null;
    target.tvDetailSendAddress = null;
    target.tvDetailSendTime = null;
    target.llDetailCommentGroup = null;
    target.rlDetailCommentTitle = null;
    target.rvDetailCommentList = null;
    target.llDetailCommentEmpty = null;
    target.tabDetailSimilarRecommend = null;
    target.vpDetailSimilarRecommendList = null;
    target.llDetailDetailGroup = null;
    target.tvDetailDetailCommonName = null;
    target.tvDetailDetailBrand = null;
    target.tvDetailDetailProductType = null;
    target.tvDetailDetailApprovalNo = null;
    target.tvDetailDetailPackageSpecification = null;
    target.tvDetailDetailManufacturingEnterprise = null;
    target.mCommonWebView = null;
    target.mSingleWebView = null;
    target.rlDetailBottom = null;
    target.tvDetailCartService = null;
    target.tvDetailCartCollect = null;
    target.tvDetailBuyCartNum = null;
    target.llDetailBuy = null;
    target.tvDetailJoinCart = null;
    target.tvDetailBuy = null;
    target.llDetailLook = null;
    target.tvDetailNoticeArrival = null;
    target.tvDetailLookSimilar = null;

    // Removing each listener drops the anonymous listener objects, which capture the activity, so
    // the view no longer holds a path back to it. The kept reference is nulled right after, so
    // this object releases the view as well.
    view7f090503.setOnClickListener(null);
    view7f090503 = null;
    view7f090389.setOnClickListener(null);
    view7f090389 = null;
    view7f0904e7.setOnClickListener(null);
    view7f0904e7 = null;
    view7f0904e6.setOnClickListener(null);
    view7f0904e6 = null;
    view7f0904f6.setOnClickListener(null);
    view7f0904f6 = null;
    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
    view7f0904f9.setOnClickListener(null);
    view7f0904f9 = null;
    view7f0904f7.setOnClickListener(null);
    view7f0904f7 = null;
    view7f090172.setOnClickListener(null);
    view7f090172 = null;
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f09017f.setOnClickListener(null);
    view7f09017f = null;
    view7f09017e.setOnClickListener(null);
    view7f09017e = null;
    view7f09023c.setOnClickListener(null);
    view7f09023c = null;
    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f090240.setOnClickListener(null);
    view7f090240 = null;
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
    view7f09023b.setOnClickListener(null);
    view7f09023b = null;
    view7f090239.setOnClickListener(null);
    view7f090239 = null;
    view7f09038c.setOnClickListener(null);
    view7f09038c = null;
    view7f09038d.setOnClickListener(null);
    view7f09038d = null;
    // Last pair in this block. Each view that received a listener in the constructor has a
    // matching clear-and-null pair here.
    view7f090129.setOnClickListener(null);
    view7f090129 = null;
  }
}
