/*
 * Keeps the OrderApplyRefundContract view passed in at construction. Both request methods have
 * empty bodies, so calling them has no effect.
 */
package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.mvp.contract.OrderApplyRefundContract;

public class OrderApplyRefundPresenter {
  private OrderApplyRefundContract mRootView;

  public OrderApplyRefundPresenter(OrderApplyRefundContract rootView) {
    this.mRootView = rootView;
  }

  /*退款详情*/
  public void requestOrderApplyRefundDetails() {

  }

  /*退款申请*/
  public void requestOrderApplyRefund() {

  }
}
