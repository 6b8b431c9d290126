package com.pelranex.mm.net.api;

import com.pelranex.mm.app.widget.dialog.address.AddressBean;
import com.pelranex.mm.bean.ArrivalNoticeOrReserveListBean;
import com.pelranex.mm.bean.BaseResponse;
import com.pelranex.mm.bean.BuyCartListBean;
import com.pelranex.mm.bean.ClassifyProductListBean;
import com.pelranex.mm.bean.ClassifyTitleListBean;
import com.pelranex.mm.bean.CouponListBean;
import com.pelranex.mm.bean.FirstOrderCouponBean;
import com.pelranex.mm.bean.HomeAdvertBannerBean;
import com.pelranex.mm.bean.HomeJustBoughtBean;
import com.pelranex.mm.bean.HomeProductListBean;
import com.pelranex.mm.bean.LoginBean;
import com.pelranex.mm.bean.MineOrderStatusListOrderNumBean;
import com.pelranex.mm.bean.MyBrowseRecordsBean;
import com.pelranex.mm.bean.MyCollectDetailBean;
import com.pelranex.mm.bean.MyCollectListBean;
import com.pelranex.mm.bean.MyComplaintFeedbackListBean;
import com.pelranex.mm.bean.MyCouponListBean;
import com.pelranex.mm.bean.MyInquiriesListBean;
import com.pelranex.mm.bean.MyPrescriptionListBean;
import com.pelranex.mm.bean.MySetContactUsBean;
import com.pelranex.mm.bean.MySetLicenseInformationBean;
import com.pelranex.mm.bean.MySetMessageNoticeGetNoticeConfigInfo;
import com.pelranex.mm.bean.OrderCommentDefaultInfoBean;
import com.pelranex.mm.bean.OrderCommentInfoBean;
import com.pelranex.mm.bean.OrderCommentSubmitBean;
import com.pelranex.mm.bean.OrderConfirmFareBean;
import com.pelranex.mm.bean.OrderConfirmOrderInfoBean;
import com.pelranex.mm.bean.OrderConfirmPrescriptionDiseaseBean;
import com.pelranex.mm.bean.OrderConfirmPrescriptionLookBean;
import com.pelranex.mm.bean.OrderConfirmSelectPayTypeAlipayBean;
import com.pelranex.mm.bean.OrderConfirmSelectPayTypeWechatBean;
import com.pelranex.mm.bean.OrderInquirySubmitBean;
import com.pelranex.mm.bean.OrderListBuyAgainBean;
import com.pelranex.mm.bean.OrderListContainerBean;
import com.pelranex.mm.bean.OrderListDetailsBean;
import com.pelranex.mm.bean.OrderLogisticsDefaultBean;
import com.pelranex.mm.bean.OrderLogisticsDetailBean;
import com.pelranex.mm.bean.OrderLogisticsNewBean;
import com.pelranex.mm.bean.OrderSubmitBean;
import com.pelranex.mm.bean.ProductDetailBean;
import com.pelranex.mm.bean.ProductDetailCommentBean;
import com.pelranex.mm.bean.ProductDetailSpecBean;
import com.pelranex.mm.bean.PutFileBean;
import com.pelranex.mm.bean.ReceiptAddressAddressDetailBean;
import com.pelranex.mm.bean.ReceiptAddressAddressListBean;
import com.pelranex.mm.bean.ReceiptDrugUserDrugUserListBean;
import com.pelranex.mm.bean.SearchAssociateBean;
import com.pelranex.mm.bean.SearchResultListBean;
import com.pelranex.mm.bean.VersionBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;

/**
 * 网络请求接口
 */

public interface ApiService {
  //region 应用信息

  /**
   * 获取APP信息
   */
  @POST("/api/utils/appInfo")
  Observable<BaseResponse<VersionBean>> getAppInfo(@Header("apiToken") String apiToken);
  //endregion

  //region 首页

  /**
   * Tab首页 广告
   */
  @GET("/api/advert/index")
  Observable<BaseResponse<List<HomeAdvertBannerBean>>> getAdvertIndex(@Header("apiToken") String apiToken);

  /**
   * Tab首页 推荐商品
   */
  @POST("/api/productRecommend/list")
  Observable<BaseResponse<List<HomeProductListBean>>> getProductRecommendList(@Header("apiToken") String apiToken);
  //endregion

  //region 商品
  //region 商品-购物车

  /**
   * 购物车 添加商品到购物车
   */
  @Multipart
  @POST("/api/cart/addToCart")
  Observable<BaseResponse<String>> addToCart(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 初始化购物车列表
   */
  @Multipart
  @POST("/api/cart/initShoppingCart")
  Observable<BaseResponse<BuyCartListBean>> initShoppingCart(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 拆分购物车与商品地址
   */
  @Multipart
  @POST("/api/cart/splitCartAndAddressId")
  Observable<BaseResponse<String>> splitCartAndAddressId(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 立即购买
   */
  @Multipart
  @POST("/api/cart/addToCartBuyNow")
  Observable<BaseResponse<String>> addToCartBuyNow(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 取消选择全部商品
   */
  @Multipart
  @POST("/api/cart/cancelAllItem")
  Observable<BaseResponse<BuyCartListBean>> cancelAllCartItem(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 单独取消购物车商品
   */
  @Multipart
  @POST("/api/cart/cancelItem")
  Observable<BaseResponse<BuyCartListBean>> cancelCartItem(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 选择全部商品
   */
  @Multipart
  @POST("/api/cart/selectAllItem")
  Observable<BaseResponse<BuyCartListBean>> selectAllCartItem(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 选择购物车商品
   */
  @Multipart
  @POST("/api/cart/selectItem")
  Observable<BaseResponse<BuyCartListBean>> selectCartItem(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 清理购物车商品
   */
  @Multipart
  @POST("/api/cart/clearCartItem")
  Observable<BaseResponse<BuyCartListBean>> clearCartItem(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 更改购物车商品数量
   */
  @Multipart
  @POST("/api/cart/changeSkuNumInCart")
  Observable<BaseResponse<BuyCartListBean>> changeSkuNumInCart(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 获取购物车商品总数
   */
  @Multipart
  @POST("/api/cart/getCartCount")
  Observable<BaseResponse<String>> getCartCount(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion
  //endregion

  //region 订单
  //region 订单-获取全部订单

  /**
   * 订单 获取全部订单
   */
  @Multipart
  @POST("/api/order/getOrderData")
  Observable<BaseResponse<OrderListContainerBean>> getOrderData(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 订单 获取各状态订单数量
   */
  @Multipart
  @POST("/api/order/getOrderStatusCount")
  Observable<BaseResponse<MineOrderStatusListOrderNumBean>> postOrderStatusCount(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-再次购买

  /**
   * 订单 再次购买
   */
  @Multipart
  @POST("/api/order/buyAgainOrderItems")
  Observable<BaseResponse<OrderListBuyAgainBean>> buyAgainOrderItems(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-详情

  /**
   * 订单 订单详情
   */
  @Multipart
  @POST("/api/order/detail")
  Observable<BaseResponse<OrderListDetailsBean>> getOrderDetail(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-修改商品数量

  /**
   * 订单 更改订单商品数量
   */
  @Multipart
  @POST("/api/order/changeSkuNumInOrder")
  Observable<BaseResponse<String>> changeSkuNumInOrder(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-选择优惠券

  /**
   * 订单 选择订单使用的优惠券
   */
  @Multipart
  @POST("/api/order/couponPayChecked")
  Observable<BaseResponse<String>> couponPayChecked(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-取消与完成

  /**
   * 订单 取消订单
   */
  @Multipart
  @POST("/api/order/cancelOrder")
  Observable<BaseResponse<String>> cancelOrder(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 订单 完成订单
   */
  @Multipart
  @POST("/api/order/finishOrder")
  Observable<BaseResponse<String>> finishOrder(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-评价

  /**
   * 订单 获取订单评价信息
   */
  @Multipart
  @POST("/api/order/getOrderScoreInfo")
  Observable<BaseResponse<OrderCommentInfoBean>> getOrderScoreInfo(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 订单 提交订单评价
   */
  @Multipart
  @POST("/api/order/submitOrderScore")
  Observable<BaseResponse<OrderCommentSubmitBean>> submitOrderScore(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 订单 获取评价页横幅信息
   */
  @Multipart
  @POST("/api/utils/orderScoreBanner")
  Observable<BaseResponse<OrderCommentDefaultInfoBean>> getOrderScoreBanner(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-物流跟点信息

  /**
   * 订单 获取物流信息
   */
  @Multipart
  @POST("/api/orderLogistics/info")
  Observable<BaseResponse<OrderLogisticsDefaultBean>> getOrderLogisticsInfo(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-物流公司配置价格

  /**
   * 订单 获取物流公司配置价格
   */
  @Multipart
  @POST("/api/deliveryFare/info")
  Observable<BaseResponse<List<OrderConfirmFareBean>>> getDeliveryFare(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-物流告警列表

  /**
   * 订单 物流告警信息列表接口
   */
  @Multipart
  @POST("/api/order/orderLogisticsStateMsgList")
  Observable<BaseResponse<List<OrderLogisticsNewBean>>> postOrderLogisticsState(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-物流告警详情

  /**
   * 订单 物流告警明细接口
   */
  @Multipart
  @POST("/api/order/orderLogisticsStateMsgInfo")
  Observable<BaseResponse<OrderLogisticsNewBean>> getOrderLogisticsStateMsgInfo(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-物流跟点记录

  /**
   * 订单 获取物流跟点记录
   */
  @Multipart
  @POST("/api/order/logisticsTraceInfo")
  Observable<BaseResponse<OrderLogisticsDetailBean>> getOrderLogisticsTraceInfo(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-生成销售订单

  /**
   * 订单 获取确认订单信息
   */
  @Multipart
  @POST("/api/order/getOrderInfo")
  Observable<BaseResponse<OrderConfirmOrderInfoBean>> getOrderInfo(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 问诊 提交问诊订单
   */
  @Multipart
  @POST("/api/patient/orderSubmit")
  Observable<BaseResponse<String>> submitPrescriptionOrder(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 生成订单 获取问诊处方状态信息
   */
  @Multipart
  @POST("/api/patient/statusInfo")
  Observable<BaseResponse<OrderConfirmPrescriptionLookBean>> getPatientStatusInfo(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 生成订单 获取购物车结算商品的适应症
   */
  @Multipart
  @POST("/api/patient/getCartPayItemsIndications")
  Observable<BaseResponse<OrderConfirmPrescriptionDiseaseBean>> getCartPayItemsIndications(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 生成订单 获取微信支付参数
   */
  @Multipart
  @POST("/api/payment/wxPay")
  Observable<BaseResponse<OrderConfirmSelectPayTypeWechatBean>> wxPay(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 生成订单 获取支付宝支付参数
   */
  @Multipart
  @POST("/api/payment/alipay")
  Observable<BaseResponse<OrderConfirmSelectPayTypeAlipayBean>> alipay(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 订单选择用药人接口
   */
  @Multipart
  @POST("/api/customerCert/orderChecked")
  Observable<BaseResponse<String>> orderChecked(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-优惠

  /**
   * 订单 获取优惠总金额
   */
  @Multipart
  @POST("/api/customerCoupon/totalDiscount")
  Observable<BaseResponse<String>> postTotalDiscount(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 客户优惠券 获取可领取的优惠券列表
   */
  @Multipart
  @POST("/api/coupon/list")
  Observable<BaseResponse<List<CouponListBean>>> getCouponList(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 客户优惠券 获取可领取的优惠券列表（无表单参数）
   */
  @POST("/api/coupon/list")
  Observable<BaseResponse<List<CouponListBean>>> getCouponList(@Header("apiToken") String apiToken);

  /**
   * 客户优惠券 获取客户优惠券列表
   */
  @Multipart
  @POST("/api/customerCoupon/list")
  Observable<BaseResponse<MyCouponListBean>> postCouponList(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 客户优惠券 领取优惠券接口
   */
  @Multipart
  @POST("/api/coupon/receive")
  Observable<BaseResponse<String>> receiveCoupon(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 客户优惠券 一键领取全部优惠券
   */
  @Multipart
  @POST("/api/coupon/allReceive")
  Observable<BaseResponse<String>> receiveAllCoupon(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 订单 获取新人优惠券
   */
  @POST("/api/coupon/firstOrderCoupon")
  Observable<BaseResponse<FirstOrderCouponBean>> getFirstOrderCoupon(@Header("apiToken") String apiToken);

  /**
   * 订单 领取新人优惠券
   */
  @Multipart
  @POST("/api/coupon/firstOrderCoupon")
  Observable<BaseResponse<FirstOrderCouponBean>> getFirstOrderCoupon(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 订单 买过的商品列表
   */
  @Multipart
  @POST("/api/orderAlert/orderItemsBuyAlert")
  Observable<BaseResponse<List<HomeJustBoughtBean>>> getOrderItemsBuyAlert(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-生成结算确认单

  /**
   * 生成订单 提交订单
   */
  @Multipart
  @POST("/api/order/submitOrder")
  Observable<BaseResponse<OrderSubmitBean>> submitOrder(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 生成订单 提交订单并问诊
   */
  @Multipart
  @POST("/api/order/submitOrderAndInquiry")
  Observable<BaseResponse<OrderInquirySubmitBean>> submitOrderAndInquiry(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion
  //endregion

  //region 用药人
  // region 客户证书 获取有效证书数量
  @Multipart
  @POST("/api/customerCert/getCount")
  Observable<BaseResponse<String>> getDrugUserCount(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  // endregion

  //region 客户证书 获取客户证书列表
  @Multipart
  @POST("/api/customerCert/list")
  Observable<BaseResponse<List<ReceiptDrugUserDrugUserListBean>>> getDrugUserList(@Header("apiToken") String apiToken,
                                                                              @PartMap Map<String, RequestBody> params
  );
  //endregion

  //region 客户证书 创建新的客户证书
  @Multipart
  @POST("/api/customerCert/create")
  Observable<BaseResponse<String>> createDrugUser(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 客户证书 更新客户证书
  @Multipart
  @POST("/api/customerCert/update")
  Observable<BaseResponse<String>> updateDrugUser(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 客户证书 删除客户证书
  @Multipart
  @POST("/api/customerCert/delete")
  Observable<BaseResponse<String>> deleteDrugUser(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 客户证书 设置默认客户证书
  @Multipart
  @POST("/api/customerCert/default")
  Observable<BaseResponse<String>> setDefaultDrugUser(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion
  //endregion

  //region 投诉反馈
  //region 客户投诉 查询客户投诉反馈列表
  @Multipart
  @POST("/api/complaint/list")
  Observable<BaseResponse<List<MyComplaintFeedbackListBean>>> postComplaintList(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 客户投诉 提交客户投诉反馈
  @Multipart
  @POST("/api/complaint/saveComplaint")
  Observable<BaseResponse<String>> postSaveComplaint(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion
  //endregion

  //region 到货通知与预约提醒
  //region 到货通知 获取到货通知与预约提醒数量
  @Multipart
  @POST("/api/arrivalNotice/getCount")
  Observable<BaseResponse<String>> postArrivalNoticeCount(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 到货通知 查询到货通知与预约提醒列表
  @Multipart
  @POST("/api/arrivalNotice/list")
  Observable<BaseResponse<List<ArrivalNoticeOrReserveListBean>>> arrivalNoticeList(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 到货通知 预约提醒
  @Multipart
  @POST("/api/arrivalNotice/saveReserve")
  Observable<BaseResponse<Void>> arrivalNoticeSaveReserve(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 到货通知 投诉
  @Multipart
  @POST("/api/arrivalNotice/saveComplaint")
  Observable<BaseResponse<Void>> arrivalNoticeSaveComplaint(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion
  //endregion

  //region 浏览
  //region 浏览 获取浏览商品数量
  @Multipart
  @POST("/api/browse/getCount")
  Observable<BaseResponse<String>> postBrowseCount(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  // region 浏览 浏览产品记录
  @Multipart
  @POST("/api/browse/list")
  Observable<BaseResponse<MyBrowseRecordsBean>> getBrowseList(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 浏览 保存浏览产品记录
  @Multipart
  @POST("/api/browse/save")
  Observable<BaseResponse<String>> saveBrowseRecord(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion
  //endregion

  //region 问诊询问
  @Multipart
  @POST("/api/inquiry/list")
  Observable<BaseResponse<MyInquiriesListBean>> postInquiryList(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 问诊处方
  //region 处方 获取处方列表
  @Multipart
  @POST("/api/patient/list")
  Observable<BaseResponse<MyPrescriptionListBean>> getPrescriptionList(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion
  //endregion

  //region 客户地址
  //region 收货地址 查询当前登录用户地址数量
  @Multipart
  @POST("/api/customerAddress/getCount")
  Observable<BaseResponse<String>> getAddressCount(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 收货地址 查询当前登录用户地址列表
  @Multipart
  @POST("/api/customerAddress/list")
  Observable<BaseResponse<List<ReceiptAddressAddressListBean>>> getAddressList(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 收货地址 查询地址详情接口
  @Multipart
  @POST("/api/customerAddress/addressInfo")
  Observable<BaseResponse<ReceiptAddressAddressDetailBean>> getAddressInfo(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 收货地址 新增/更新客户地址接口
  @Multipart
  @POST("/api/customerAddress/saveAddress")
  Observable<BaseResponse<String>> saveAddress(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 收货地址 删除客户地址接口
  @Multipart
  @POST("/api/customerAddress/delete")
  Observable<BaseResponse<String>> deleteAddress(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 收货地址 设置默认客户地址接口
  @Multipart
  @POST("/api/customerAddress/default")
  Observable<BaseResponse<String>> setDefaultAddress(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 订单支付客户地址选择接口
  @Multipart
  @POST("/api/customerAddress/payChecked")
  Observable<BaseResponse<String>> payChecked(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion
  //endregion

  /**
   * 资质证照信息
   */
  @POST("/api/appConfig/certListInfo")
  Observable<BaseResponse<MySetLicenseInformationBean>> getCertListInfo(@Header("apiToken") String apiToken);

  //region 地址
  //region 获取省
  @GET("/api/area/provinceList")
  Observable<BaseResponse<List<AddressBean>>> getProvinceList(@Header("apiToken") String apiToken);

  //endregion

  //region 获取市(省下属)
  @GET("/api/area/cityList")
  Observable<BaseResponse<List<AddressBean>>> getCityList(@Header("apiToken") String apiToken, @QueryMap Map<String, String> params);

  // endregion

  //region 获取区（市下属）
  @GET("/api/area/countyList")
  Observable<BaseResponse<List<AddressBean>>> getCountyList(@Header("apiToken") String apiToken, @QueryMap Map<String, String> params);

  //endregion
  //endregion

  //region 我的
  //region 设置

  /**
   * 设置 联系我们
   */
  @POST("/api/appConfig/contactUs")
  Observable<BaseResponse<MySetContactUsBean>> getContactUs(@Header("apiToken") String apiToken);

  /**
   * 设置 获取消息通知设置
   */
  @Multipart
  @POST("/api/noticeConfig/getNoticeConfigInfo")
  Observable<BaseResponse<MySetMessageNoticeGetNoticeConfigInfo>> getNoticeConfigInfo(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 设置 提交客户通知设置
   */
  @Multipart
  @POST("/api/noticeConfig/setNoticeConfigInfo")
  Observable<BaseResponse<String>> setNoticeConfigInfo(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 授权
  //region 注销账户
  @Multipart
  @POST("/api/account/cancelAccount")
  Observable<BaseResponse<String>> cancelAccount(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 微信登录
  @Multipart
  @POST("/api/account/wxLogin")
  Observable<BaseResponse<LoginBean>> loginWithWechat(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 支付宝登录
  @Multipart
  @POST("/api/account/aliLogin")
  Observable<BaseResponse<LoginBean>> loginWithAlipay(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 第三方平台登录
  @Multipart
  @POST("/api/account/oauthLogin")
  Observable<BaseResponse<LoginBean>> oauthLogin(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 第三方平台用户标识绑定手机号
  @Multipart
  @POST("/api/account/oauthPhoneBind")
  Observable<BaseResponse<LoginBean>> oauthPhoneBind(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 发送短信
  @GET("/api/utils/sendSMS")
  Observable<BaseResponse<String>> sendSms(@Header("apiToken") String apiToken, @QueryMap Map<String, String> params);

  //endregion

  //region 短信验证码登录
  @Multipart
  @POST("/api/account/smsLogin")
  Observable<BaseResponse<LoginBean>> loginWithSms(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 获取支付宝授权信息字符串
  @POST("/api/account/getAliInfoStr")
  Observable<BaseResponse<String>> getAlipayAuthorizeInfo(@Header("apiToken") String apiToken);

  //endregion

  //region 绑定登录后未绑定的手机号
  @Multipart
  @POST("/api/account/phoneBind")
  Observable<BaseResponse<LoginBean>> bindPhone(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 查询是否绑定手机号
  @Multipart
  @POST("/api/account/phoneBindStatus")
  Observable<BaseResponse<Boolean>> getPhoneBindStatus(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 登出
  @Multipart
  @POST("/api/account/logout")
  Observable<BaseResponse<String>> logout(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);
  //endregion
  //endregion

  //region 腾讯推送接口服务端注册
  @Multipart
  @POST("/api/tpns/regDeviceToken")
  Observable<BaseResponse<String>> registerDeviceToken(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 文件上传
  @Multipart
  @POST("/api/utils/upload")
  Observable<BaseResponse<PutFileBean>> uploadFile(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

  //endregion

  @Streaming
  @GET
  Observable<ResponseBody> downloadFile(@Url String url);

  /**
   * 在表单里提交收藏 服务端请求保存用户收藏产品对象
   */
  @Multipart
  @POST("/api/collect/save")
  Observable<BaseResponse<MyCollectDetailBean>> saveCollect(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 获取收藏基本信息
   */
  @Multipart
  @POST("/api/collect/info")
  Observable<BaseResponse<MyCollectDetailBean>> getCollectInfo(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 删除用户收藏产品
   */
  @Multipart
  @POST("/api/collect/delete")
  Observable<BaseResponse<String>> deleteCollect(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 获取数量 服务端查询客户收藏产品数量
   */
  @Multipart
  @POST("/api/collect/getCount")
  Observable<BaseResponse<String>> postCollectCount(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 获取收藏列表
   */
  @Multipart
  @POST("/api/collect/list")
  Observable<BaseResponse<MyCollectListBean>> getCollectList(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 分类 获取子级分类列表
   */
  @GET("/api/category/childList")
  Observable<BaseResponse<List<ClassifyProductListBean>>> getCategoryChildList(@Header("apiToken") String apiToken, @QueryMap Map<String, String> params);

  /**
   * 分类list 服务端查询获取商品分类list
   */
  @GET("/api/category/list")
  Observable<BaseResponse<List<ClassifyTitleListBean>>> getCategoryList(@Header("apiToken") String apiToken, @QueryMap Map<String, String> params);

  /**
   * 获取商品规格列表
   */
  @GET("/api/productSpec/list")
  Observable<BaseResponse<List<ProductDetailSpecBean>>> getProductSpecList(@Header("apiToken") String apiToken, @QueryMap Map<String, String> params);

  /**
   * 查询商品详情
   */
  @GET("/api/product/detail")
  Observable<BaseResponse<ProductDetailBean>> getProductDetail(@Header("apiToken") String apiToken, @QueryMap Map<String, String> params);

  /**
   * 查询商品评论
   */
  @Multipart
  @POST("/api/product/commentList")
  Observable<BaseResponse<ProductDetailCommentBean>> getProductCommentList(@Header("apiToken") String apiToken, @PartMap Map<String, RequestBody> params);

  /**
   * 搜索里按联想 服务端查询模糊搜索自动补全词组
   */
  @GET("/api/product/callWordList")
  Observable<BaseResponse<List<SearchAssociateBean>>> getAssociateWords(@Header("apiToken") String apiToken, @QueryMap Map<String, String> params);

  /**
   * Product商品产品 客户端搜索产品
   */
  @GET("/api/product/search")
  Observable<BaseResponse<SearchResultListBean>> searchProductList(@Header("apiToken") String apiToken, @QueryMap Map<String, String> params);
  //endregion

}
