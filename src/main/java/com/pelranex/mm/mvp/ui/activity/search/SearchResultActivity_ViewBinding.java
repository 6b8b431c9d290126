/*
 * Connects SearchResultActivity to its layout through ButterKnife. The constructor looks up each
 * required view by resource id, stores most of them in the activity's fields, and attaches
 * debounced click listeners that all forward to the single target.onViewClicked(View), which must
 * tell the clicks apart by the view it receives. Eleven views get listeners, and the binder keeps
 * its own reference to each one so unbind can detach them, including views the activity has no
 * field for. unbind must run after the constructor and at most once; it clears both the activity's
 * fields and the listeners.
 */
package com.pelranex.mm.mvp.ui.activity.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.MonitorScrollNestedScrollView;
import com.pelranex.mm.app.widget.spring.SpringView;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and relies on that null to reject a second call.
   */
  private SearchResultActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners later.
   */
  private View llSearchResultScreenView;

  private View llSearchResultSaleView;

  private View llSearchResultPriceView;

  private View ivSearchResultOnLineServiceAllView;

  private View ivSearchResultOnLineServiceHalfView;

  /**
   * This field and the five after it hold views that have no field in the activity, so these
   * references are the only handle unbind has on their listeners.
   */
  private View ivSearchResultTitleBackView;

  private View rlSearchResultTitleSearchView;

  private View ivSearchResultBuyCarView;

  private View rlSearchResultCustomerServiceView;

  private View tvSearchResultOnlineView;

  private View tvSearchResultHelpView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups below throw.
   */
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing from source, and the AsType and castView
   * variants also throw if the view is not of the given class. The quoted text names the field or
   * method in that error. A failure stops binding partway, and fields assigned before it stay set.
   */
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view, so every such view is found once,
    // then cast into its field and given a listener.
    View view;
    target.tvSearchResultTitleSearch = Utils.findRequiredViewAsType(source, R.id.tv_search_result_title_search, "field 'tvSearchResultTitleSearch'", AppCompatTextView.class);
    target.tvSearchResultBuyCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_search_result_buy_car_number, "field 'tvSearchResultBuyCarNumber'", AppCompatTextView.class);
    // The spring and nested scroll containers are checked against their app widget classes, so the
    // layout must use those exact types at these ids.
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_search_result_list, "field 'mSpringView'", SpringView.class);
    // The screen, sale and price headers share one pattern: find the view once, cast it into the
    // activity field, keep the raw View for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_search_result_screen, "field 'llSearchResultScreen' and method 'onViewClicked'");
    target.llSearchResultScreen = Utils.castView(view, R.id.ll_search_result_screen, "field 'llSearchResultScreen'", LinearLayout.class);
    llSearchResultScreenView = view;
    // DebouncingOnClickListener passes one click through and ignores further debounced clicks
    // until the main thread re-enables it, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so the activity can branch on its id, because every listener in
        // this constructor calls this same method.
        target.onViewClicked(v);
      }
    });
    target.tvSearchResultScreen = Utils.findRequiredViewAsType(source, R.id.tv_search_result_screen, "field 'tvSearchResultScreen'", AppCompatTextView.class);
    target.ivSearchResultScreen = Utils.findRequiredViewAsType(source, R.id.iv_search_result_screen, "field 'ivSearchResultScreen'", AppCompatImageView.class);
    // Plain findRequiredView does no type check, so any View subclass placed at this id is
    // accepted.
    target.viewSearchResultScreen = Utils.findRequiredView(source, R.id.view_search_result_screen, "field 'viewSearchResultScreen'");
    view = Utils.findRequiredView(source, R.id.ll_search_result_sale, "field 'llSearchResultSale' and method 'onViewClicked'");
    target.llSearchResultSale = Utils.castView(view, R.id.ll_search_result_sale, "field 'llSearchResultSale'", LinearLayout.class);
    llSearchResultSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSearchResultSale = Utils.findRequiredViewAsType(source, R.id.tv_search_result_sale, "field 'tvSearchResultSale'", AppCompatTextView.class);
    target.ivSearchResultSale = Utils.findRequiredViewAsType(source, R.id.iv_search_result_sale, "field 'ivSearchResultSale'", AppCompatImageView.class);
    target.viewSearchResultSale = Utils.findRequiredView(source, R.id.view_search_result_sale, "field 'viewSearchResultSale'");
    view = Utils.findRequiredView(source, R.id.ll_search_result_price, "field 'llSearchResultPrice' and method 'onViewClicked'");
    target.llSearchResultPrice = Utils.castView(view, R.id.ll_search_result_price, "field 'llSearchResultPrice'", LinearLayout.class);
    llSearchResultPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSearchResultPrice = Utils.findRequiredViewAsType(source, R.id.tv_search_result_price, "field 'tvSearchResultPrice'", AppCompatTextView.class);
    target.ivSearchResultPrice = Utils.findRequiredViewAsType(source, R.id.iv_search_result_price, "field 'ivSearchResultPrice'", AppCompatImageView.class);
    target.viewSearchResultPrice = Utils.findRequiredView(source, R.id.view_search_result_price, "field 'viewSearchResultPrice'");
    // The list, the empty placeholder and the scroll container get no listeners, so unbind only
    // nulls their fields.
    target.rvSearchResultList = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'rvSearchResultList'", RecyclerView.class);
    target.llSearchResultEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_result_empty, "field 'llSearchResultEmpty'", LinearLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_search_result, "field 'mNestedScrollView'", MonitorScrollNestedScrollView.class);
    // Both online-service images are stored as activity fields and also act as click targets.
    view = Utils.findRequiredView(source, R.id.iv_search_result_online_service_all, "field 'ivSearchResultOnLineServiceAll' and method 'onViewClicked'");
    target.ivSearchResultOnLineServiceAll = Utils.castView(view, R.id.iv_search_result_online_service_all, "field 'ivSearchResultOnLineServiceAll'", AppCompatImageView.class);
    ivSearchResultOnLineServiceAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_result_online_service_half, "field 'ivSearchResultOnLineServiceHalf' and method 'onViewClicked'");
    target.ivSearchResultOnLineServiceHalf = Utils.castView(view, R.id.iv_search_result_online_service_half, "field 'ivSearchResultOnLineServiceHalf'", AppCompatImageView.class);
    ivSearchResultOnLineServiceHalfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the views are click targets only. The description names just the method, and
    // nothing is written into the activity.
    view = Utils.findRequiredView(source, R.id.iv_search_result_title_back, "method 'onViewClicked'");
    ivSearchResultTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_result_title_search, "method 'onViewClicked'");
    rlSearchResultTitleSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_result_buy_car, "method 'onViewClicked'");
    ivSearchResultBuyCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_result_customer_service, "method 'onViewClicked'");
    rlSearchResultCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_result_online, "method 'onViewClicked'");
    tvSearchResultOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_result_help, "method 'onViewClicked'");
    tvSearchResultHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the activity's view fields, then removes every listener, so the views no longer call
   * back into the activity and the activity no longer holds the views.
   */
  @Override
  public void unbind() {
    // The target is copied to a local first so the binder's own reference can be cleared before
    // the activity's fields.
    SearchResultActivity target = this.target;
    // A second call finds target null and throws here, before it reaches the View fields below,
    // which the first call has already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the remaining steps, so even if a later step throws, a
    // repeat call is still rejected.
    this.target = null;

    target.tvSearchResultTitleSearch = null;
    target.tvSearchResultBuyCarNumber = null;
    target.mSpringView = null;
    target.llSearchResultScreen = null;
    target.tvSearchResultScreen = null;
    target.ivSearchResultScreen = null;
    target.viewSearchResultScreen = null;
    target.llSearchResultSale = null;
    target.tvSearchResultSale = null;
    target.ivSearchResultSale = null;
    target.viewSearchResultSale = null;
    target.llSearchResultPrice = null;
    target.tvSearchResultPrice = null;
    target.ivSearchResultPrice = null;
    target.viewSearchResultPrice = null;
    target.rvSearchResultList = null;
    target.llSearchResultEmpty = null;
    target.mNestedScrollView = null;
    target.ivSearchResultOnLineServiceAll = null;
    target.ivSearchResultOnLineServiceHalf = null;

    // Removing each anonymous listener drops its captured reference to target, which is why every
    // clickable view is detached, not just forgotten.
    llSearchResultScreenView.setOnClickListener(null);
    llSearchResultScreenView = null;
    llSearchResultSaleView.setOnClickListener(null);
    llSearchResultSaleView = null;
    llSearchResultPriceView.setOnClickListener(null);
    llSearchResultPriceView = null;
    ivSearchResultOnLineServiceAllView.setOnClickListener(null);
    ivSearchResultOnLineServiceAllView = null;
    ivSearchResultOnLineServiceHalfView.setOnClickListener(null);
    ivSearchResultOnLineServiceHalfView = null;
    ivSearchResultTitleBackView.setOnClickListener(null);
    ivSearchResultTitleBackView = null;
    rlSearchResultTitleSearchView.setOnClickListener(null);
    rlSearchResultTitleSearchView = null;
    ivSearchResultBuyCarView.setOnClickListener(null);
    ivSearchResultBuyCarView = null;
    rlSearchResultCustomerServiceView.setOnClickListener(null);
    rlSearchResultCustomerServiceView = null;
    tvSearchResultOnlineView.setOnClickListener(null);
    tvSearchResultOnlineView = null;
    tvSearchResultHelpView.setOnClickListener(null);
    tvSearchResultHelpView = null;
  }
}
