/*
 * Binds the all-comments product screen's views to its activity fields and sends taps on clickable
 * views to the activity's onViewClicked. The constructor looks up each view by id under a source
 * view and stores it in the matching activity field. Clickable views also get a debouncing
 * listener, and the binding keeps its own reference to each of them. unbind reverses this: it
 * clears each field the constructor set, detaches every listener and drops the references, and it
 * may run only once per binding. Ten views get listeners; six are also exposed as activity fields,
 * while back, share, more and the cart frame are held only here.
 */
package com.pelranex.mm.mvp.ui.activity.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelranex.mm.R;
import com.view.text.view.TagTextView;

public class ProductDetailAllCommentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ProductDetailAllCommentActivity target;
  /**
   * Each clickable view is kept here so unbind can remove its listener; all are set in the
   * constructor and nulled in unbind.
   */
  private View cartServiceClick;
  private View cartCollectClick;
  private View joinCartClick;
  private View buyClick;
  private View noticeArrivalClick;
  private View lookSimilarClick;
  /**
   * This and the next three views have no activity field, so these references are the only handles
   * unbind has for detaching their listeners.
   */
  private View backClick;
  private View shareClick;
  private View moreClick;
  private View buyCartClick;

  /**
   * Binds against the activity's whole window, using the decor view as the root, so ids anywhere
   * in the content layout can be found.
   */
  public ProductDetailAllCommentActivity_ViewBinding(ProductDetailAllCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source. A missing id or a view of the wrong class makes the lookup
   * throw an IllegalStateException whose message quotes the description string, so layout ids and
   * field types must stay in step with the activity.
   */
  public ProductDetailAllCommentActivity_ViewBinding(ProductDetailAllCommentActivity target,
      View source) {
    this.target = target;

    target.llDetailAllCommentHeader = Utils.findRequiredViewAsType(source, R.id.ll_detail_all_comment_header, "field 'llDetailAllCommentHeader'", LinearLayout.class);
    target.rlDetailAllCommentTitle = Utils.findRequiredViewAsType(source, R.id.rl_detail_all_comment_title, "field 'rlDetailAllCommentTitle'", RelativeLayout.class);
    target.ivDetailAllCommentProductDetailPic = Utils.findRequiredViewAsType(source, R.id.iv_detail_all_comment_product_detail_pic, "field 'ivDetailAllCommentProductDetailPic'", AppCompatImageView.class);
    target.llDetailAllCommentProductDetailExplain = Utils.findRequiredViewAsType(source, R.id.ll_detail_all_comment_product_detail_explain, "field 'llDetailAllCommentProductDetailExplain'", LinearLayout.class);
    target.tvDetailAllCommentProductDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_all_comment_product_detail_name, "field 'tvDetailAllCommentProductDetailName'", TagTextView.class);
    target.tvDetailAllCommentProductDetailManufactor = Utils.findRequiredViewAsType(source, R.id.tv_detail_all_comment_product_detail_manufactor, "field 'tvDetailAllCommentProductDetailManufactor'", AppCompatTextView.class);
    target.tabDetailAllComment = Utils.findRequiredViewAsType(source, R.id.tab_detail_all_comment, "field 'tabDetailAllComment'", SlidingTabLayout.class);
    target.vpDetailAllCommentCommentList = Utils.findRequiredViewAsType(source, R.id.vp_detail_all_comment_comment_list, "field 'vpDetailAllCommentCommentList'", ViewPager.class);
    target.rlDetailAllCommentBottom = Utils.findRequiredViewAsType(source, R.id.rl_detail_all_comment_bottom, "field 'rlDetailAllCommentBottom'", RelativeLayout.class);
    // One scratch variable is reused for every clickable view, so each view is copied into its own
    // field before the variable is reassigned; otherwise unbind could not reach the earlier views.
    View view;
    // Found untyped first so the same instance can be cast into the activity field and also given
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_detail_all_comment_cart_service, "field 'tvDetailAllCommentCartService' and method 'onViewClicked'");
    target.tvDetailAllCommentCartService = Utils.castView(view, R.id.tv_detail_all_comment_cart_service, "field 'tvDetailAllCommentCartService'", AppCompatTextView.class);
    cartServiceClick = view;
    // DebouncingOnClickListener ignores further taps on any debounced view until a task it posts
    // to the main thread re-enables clicking, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method, and the activity tells the source apart by the
        // id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_all_comment_cart_collect, "field 'tvDetailAllCommentCartCollect' and method 'onViewClicked'");
    target.tvDetailAllCommentCartCollect = Utils.castView(view, R.id.tv_detail_all_comment_cart_collect, "field 'tvDetailAllCommentCartCollect'", AppCompatTextView.class);
    cartCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cart count and the buy and look containers are bound for display only and get no
    // listener.
    target.tvDetailAllCommentCartNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_all_comment_buy_cart_num, "field 'tvDetailAllCommentCartNum'", AppCompatTextView.class);
    target.llDetailAllCommentBuy = Utils.findRequiredViewAsType(source, R.id.ll_detail_all_comment_buy, "field 'llDetailAllCommentBuy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_all_comment_join_cart, "field 'tvDetailAllCommentJoinCart' and method 'onViewClicked'");
    target.tvDetailAllCommentJoinCart = Utils.castView(view, R.id.tv_detail_all_comment_join_cart, "field 'tvDetailAllCommentJoinCart'", AppCompatTextView.class);
    joinCartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_all_comment_buy, "field 'tvDetailAllCommentBuy' and method 'onViewClicked'");
    target.tvDetailAllCommentBuy = Utils.castView(view, R.id.tv_detail_all_comment_buy, "field 'tvDetailAllCommentBuy'", AppCompatTextView.class);
    buyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDetailAllCommentLook = Utils.findRequiredViewAsType(source, R.id.ll_detail_all_comment_look, "field 'llDetailAllCommentLook'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_all_comment_notice_arrival, "field 'tvDetailAllCommentLookNoticeArrival' and method 'onViewClicked'");
    target.tvDetailAllCommentLookNoticeArrival = Utils.castView(view, R.id.tv_detail_all_comment_notice_arrival, "field 'tvDetailAllCommentLookNoticeArrival'", AppCompatTextView.class);
    noticeArrivalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_all_comment_look_similar, "field 'tvDetailAllCommentLookSimilar' and method 'onViewClicked'");
    target.tvDetailAllCommentLookSimilar = Utils.castView(view, R.id.tv_detail_all_comment_look_similar, "field 'tvDetailAllCommentLookSimilar'", AppCompatTextView.class);
    lookSimilarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, share, more and the cart frame are bound only for clicks, so nothing is stored on the
    // activity for them.
    view = Utils.findRequiredView(source, R.id.iv_detail_all_comment_back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_all_comment_share, "method 'onViewClicked'");
    shareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_all_comment_more, "method 'onViewClicked'");
    moreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_detail_all_comment_buy_cart, "method 'onViewClicked'");
    buyCartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target and then nulls it before clearing anything, so a second call finds null and
    // throws "Bindings already cleared." instead of reaching the already-nulled click views.
    ProductDetailAllCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor set, so the activity no longer holds the views;
    // any later use of these fields by the activity gets null.
    target.llDetailAllCommentHeader = null;
    target.rlDetailAllCommentTitle = null;
    target.ivDetailAllCommentProductDetailPic = null;
    target.llDetailAllCommentProductDetailExplain = null;
    target.tvDetailAllCommentProductDetailName = null;
    target.tvDetailAllCommentProductDetailManufactor = null;
    target.tabDetailAllComment = null;
    target.vpDetailAllCommentCommentList = null;
    target.rlDetailAllCommentBottom = null;
    target.tvDetailAllCommentCartService = null;
    target.tvDetailAllCommentCartCollect = null;
    target.tvDetailAllCommentCartNum = null;
    target.llDetailAllCommentBuy = null;
    target.tvDetailAllCommentJoinCart = null;
    target.tvDetailAllCommentBuy = null;
    target.llDetailAllCommentLook = null;
    target.tvDetailAllCommentLookNoticeArrival = null;
    target.tvDetailAllCommentLookSimilar = null;

    // Detaching each listener removes the link from the view back to the activity. Each click view
    // is non-null here because the constructor either assigned it or threw.
    cartServiceClick.setOnClickListener(null);
    cartServiceClick = null;
    cartCollectClick.setOnClickListener(null);
    cartCollectClick = null;
    joinCartClick.setOnClickListener(null);
    joinCartClick = null;
    buyClick.setOnClickListener(null);
    buyClick = null;
    noticeArrivalClick.setOnClickListener(null);
    noticeArrivalClick = null;
    lookSimilarClick.setOnClickListener(null);
    lookSimilarClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    shareClick.setOnClickListener(null);
    shareClick = null;
    moreClick.setOnClickListener(null);
    moreClick = null;
    buyCartClick.setOnClickListener(null);
    buyCartClick = null;
  }
}
