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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 网络请求接口
 */

public interface ApiService {
  //region 应用信息

  /**
   * 获取APP信息
   */
  @POST("/api/utils/appInfo")
  Call<BaseResponse<VersionBean>> getAppInfo(@HeaderMap HashMap<String, String> headers);
  //endregion

  //region 首页

  /**
   * Tab首页 广告
   */
  @GET("/api/advert/index")
  Call<BaseResponse<List<HomeAdvertBannerBean>>> getHomeAdverts(@HeaderMap HashMap<String, String> headers);

  /**
   * Tab首页 推荐商品
   */
  @POST("/api/productRecommend/list")
  Call<BaseResponse<List<HomeProductListBean>>> listRecommendedProducts(@HeaderMap HashMap<String, String> headers);
  //endregion

  //region 商品
  //region 商品-购物车

  /**
   * 购物车 添加商品到购物车
   */
  @Multipart
  @POST("/api/cart/addToCart")
  Call<BaseResponse<String>> addToCart(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 初始化购物车列表
   */
  @Multipart
  @POST("/api/cart/initShoppingCart")
  Call<BaseResponse<BuyCartListBean>> initShoppingCart(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 拆分购物车与商品地址
   */
  @Multipart
  @POST("/api/cart/splitCartAndAddressId")
  Call<BaseResponse<String>> splitCartAndAddress(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 立即购买
   */
  @Multipart
  @POST("/api/cart/addToCartBuyNow")
  Call<BaseResponse<String>> addToCartBuyNow(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 取消选择全部商品
   */
  @Multipart
  @POST("/api/cart/cancelAllItem")
  Call<BaseResponse<BuyCartListBean>> cancelAllCartItems(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 单独取消购物车商品
   */
  @Multipart
  @POST("/api/cart/cancelItem")
  Call<BaseResponse<BuyCartListBean>> cancelCartItem(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 选择全部商品
   */
  @Multipart
  @POST("/api/cart/selectAllItem")
  Call<BaseResponse<BuyCartListBean>> selectAllCartItems(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 选择购物车商品
   */
  @Multipart
  @POST("/api/cart/selectItem")
  Call<BaseResponse<BuyCartListBean>> selectCartItem(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 清理购物车商品
   */
  @Multipart
  @POST("/api/cart/clearCartItem")
  Call<BaseResponse<BuyCartListBean>> clearCartItems(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 更改购物车商品数量
   */
  @Multipart
  @POST("/api/cart/changeSkuNumInCart")
  Call<BaseResponse<BuyCartListBean>> changeCartSkuNum(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 购物车 获取购物车商品总数
   */
  @Multipart
  @POST("/api/cart/getCartCount")
  Call<BaseResponse<String>> getCartCount(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion
  //endregion

  //region 订单
  //region 订单-获取全部订单

  /**
   * 订单 获取全部订单
   */
  @Multipart
  @POST("/api/order/getOrderData")
  Call<BaseResponse<OrderListContainerBean>> getOrderData(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 订单 获取各状态订单数量
   */
  @Multipart
  @POST("/api/order/getOrderStatusCount")
  Call<BaseResponse<MineOrderStatusListOrderNumBean>> getOrderStatusCount(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-再次购买

  /**
   * 订单 再次购买
   */
  @Multipart
  @POST("/api/order/buyAgainOrderItems")
  Call<BaseResponse<OrderListBuyAgainBean>> buyAgainOrderItems(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-详情

  /**
   * 订单 订单详情
   */
  @Multipart
  @POST("/api/order/detail")
  Call<BaseResponse<OrderListDetailsBean>> getOrderDetail(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-修改商品数量

  /**
   * 订单 更改订单商品数量
   */
  @Multipart
  @POST("/api/order/changeSkuNumInOrder")
  Call<BaseResponse<String>> changeOrderSkuNum(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-选择优惠券

  /**
   * 订单 选择订单使用的优惠券
   */
  @Multipart
  @POST("/api/order/couponPayChecked")
  Call<BaseResponse<String>> checkCouponPay(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-取消与完成

  /**
   * 订单 取消订单
   */
  @Multipart
  @POST("/api/order/cancelOrder")
  Call<BaseResponse<String>> cancelOrder(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 订单 完成订单
   */
  @Multipart
  @POST("/api/order/finishOrder")
  Call<BaseResponse<String>> finishOrder(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-评价

  /**
   * 订单 获取订单评价信息
   */
  @Multipart
  @POST("/api/order/getOrderScoreInfo")
  Call<BaseResponse<OrderCommentInfoBean>> getOrderScoreInfo(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 订单 提交订单评价
   */
  @Multipart
  @POST("/api/order/submitOrderScore")
  Call<BaseResponse<OrderCommentSubmitBean>> submitOrderScore(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 订单 获取评价页横幅信息
   */
  @Multipart
  @POST("/api/utils/orderScoreBanner")
  Call<BaseResponse<OrderCommentDefaultInfoBean>> getOrderScoreBanner(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-物流跟点信息

  /**
   * 订单 获取物流信息
   */
  @Multipart
  @POST("/api/orderLogistics/info")
  Call<BaseResponse<OrderLogisticsDefaultBean>> getOrderLogisticsInfo(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-物流公司配置价格

  /**
   * 订单 获取物流公司配置价格
   */
  @Multipart
  @POST("/api/deliveryFare/info")
  Call<BaseResponse<List<OrderConfirmFareBean>>> getDeliveryFare(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-物流告警列表

  /**
   * 订单 物流告警信息列表接口
   */
  @Multipart
  @POST("/api/order/orderLogisticsStateMsgList")
  Call<BaseResponse<List<OrderLogisticsNewBean>>> listOrderLogisticsStateMsgs(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-物流告警详情

  /**
   * 订单 物流告警明细接口
   */
  @Multipart
  @POST("/api/order/orderLogisticsStateMsgInfo")
  Call<BaseResponse<OrderLogisticsNewBean>> getOrderLogisticsStateMsgInfo(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-物流跟点记录

  /**
   * 订单 获取物流跟点记录
   */
  @Multipart
  @POST("/api/order/logisticsTraceInfo")
  Call<BaseResponse<OrderLogisticsDetailBean>> getLogisticsTraceInfo(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-生成销售订单

  /**
   * 订单 获取确认订单信息
   */
  @Multipart
  @POST("/api/order/getOrderInfo")
  Call<BaseResponse<OrderConfirmOrderInfoBean>> getOrderInfo(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 问诊 提交问诊订单
   */
  @Multipart
  @POST("/api/patient/orderSubmit")
  Call<BaseResponse<String>> submitPatientOrder(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 生成订单 获取问诊处方状态信息
   */
  @Multipart
  @POST("/api/patient/statusInfo")
  Call<BaseResponse<OrderConfirmPrescriptionLookBean>> getPatientStatusInfo(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 生成订单 获取购物车结算商品的适应症
   */
  @Multipart
  @POST("/api/patient/getCartPayItemsIndications")
  Call<BaseResponse<OrderConfirmPrescriptionDiseaseBean>> getCartPayItemsIndications(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 生成订单 获取微信支付参数
   */
  @Multipart
  @POST("/api/payment/wxPay")
  Call<BaseResponse<OrderConfirmSelectPayTypeWechatBean>> payWithWechat(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 生成订单 获取支付宝支付参数
   */
  @Multipart
  @POST("/api/payment/alipay")
  Call<BaseResponse<OrderConfirmSelectPayTypeAlipayBean>> payWithAlipay(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 订单选择用药人接口
   */
  @Multipart
  @POST("/api/customerCert/orderChecked")
  Call<BaseResponse<String>> checkCustomerCertOrder(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-优惠

  /**
   * 订单 获取优惠总金额
   */
  @Multipart
  @POST("/api/customerCoupon/totalDiscount")
  Call<BaseResponse<String>> getCustomerCouponTotalDiscount(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 客户优惠券 获取可领取的优惠券列表
   */
  @Multipart
  @POST("/api/coupon/list")
  Call<BaseResponse<List<CouponListBean>>> listCoupons(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 客户优惠券 获取可领取的优惠券列表（无表单参数）
   */
  @POST("/api/coupon/list")
  Call<BaseResponse<List<CouponListBean>>> listCouponsWithoutParams(@HeaderMap HashMap<String, String> headers);

  /**
   * 客户优惠券 获取客户优惠券列表
   */
  @Multipart
  @POST("/api/customerCoupon/list")
  Call<BaseResponse<MyCouponListBean>> listCustomerCoupons(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 客户优惠券 领取优惠券接口
   */
  @Multipart
  @POST("/api/coupon/receive")
  Call<BaseResponse<String>> receiveCoupon(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 客户优惠券 一键领取全部优惠券
   */
  @Multipart
  @POST("/api/coupon/allReceive")
  Call<BaseResponse<String>> receiveAllCoupons(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 订单 获取新人优惠券
   */
  @POST("/api/coupon/firstOrderCoupon")
  Call<BaseResponse<FirstOrderCouponBean>> getFirstOrderCoupon(@HeaderMap HashMap<String, String> headers);

  /**
   * 订单 领取新人优惠券
   */
  @Multipart
  @POST("/api/coupon/firstOrderCoupon")
  Call<BaseResponse<FirstOrderCouponBean>> getFirstOrderCouponForm(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 订单 买过的商品列表
   */
  @Multipart
  @POST("/api/orderAlert/orderItemsBuyAlert")
  Call<BaseResponse<List<HomeJustBoughtBean>>> getOrderItemsBuyAlert(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 订单-生成结算确认单

  /**
   * 生成订单 提交订单
   */
  @Multipart
  @POST("/api/order/submitOrder")
  Call<BaseResponse<OrderSubmitBean>> submitOrder(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 生成订单 提交订单并问诊
   */
  @Multipart
  @POST("/api/order/submitOrderAndInquiry")
  Call<BaseResponse<OrderInquirySubmitBean>> submitOrderAndInquiry(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion
  //endregion

  //region 用药人
  // region 客户证书 获取有效证书数量
  @Multipart
  @POST("/api/customerCert/getCount")
  Call<BaseResponse<String>> getCustomerCertCount(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  // endregion

  //region 客户证书 获取客户证书列表
  @Multipart
  @POST("/api/customerCert/list")
  Call<BaseResponse<List<ReceiptDrugUserDrugUserListBean>>> listCustomerCerts(@HeaderMap HashMap<String, String> headers,
                                                                              @PartMap Map<String, RequestBody> params
  );
  //endregion

  //region 客户证书 创建新的客户证书
  @Multipart
  @POST("/api/customerCert/create")
  Call<BaseResponse<String>> createCustomerCert(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 客户证书 更新客户证书
  @Multipart
  @POST("/api/customerCert/update")
  Call<BaseResponse<String>> updateCustomerCert(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 客户证书 删除客户证书
  @Multipart
  @POST("/api/customerCert/delete")
  Call<BaseResponse<String>> deleteCustomerCert(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 客户证书 设置默认客户证书
  @Multipart
  @POST("/api/customerCert/default")
  Call<BaseResponse<String>> setDefaultCustomerCert(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion
  //endregion

  //region 投诉反馈
  //region 客户投诉 查询客户投诉反馈列表
  @Multipart
  @POST("/api/complaint/list")
  Call<BaseResponse<List<MyComplaintFeedbackListBean>>> listComplaints(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 客户投诉 提交客户投诉反馈
  @Multipart
  @POST("/api/complaint/saveComplaint")
  Call<BaseResponse<String>> saveComplaint(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion
  //endregion

  //region 到货通知与预约提醒
  //region 到货通知 获取到货通知与预约提醒数量
  @Multipart
  @POST("/api/arrivalNotice/getCount")
  Call<BaseResponse<String>> getArrivalNoticeCount(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 到货通知 查询到货通知与预约提醒列表
  @Multipart
  @POST("/api/arrivalNotice/list")
  Call<BaseResponse<List<ArrivalNoticeOrReserveListBean>>> listArrivalNotices(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 到货通知 预约提醒
  @Multipart
  @POST("/api/arrivalNotice/saveReserve")
  Call<BaseResponse<String>> saveArrivalNoticeReserve(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 到货通知 投诉
  @Multipart
  @POST("/api/arrivalNotice/saveComplaint")
  Call<BaseResponse<String>> saveArrivalNoticeComplaint(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion
  //endregion

  //region 浏览
  //region 浏览 获取浏览商品数量
  @Multipart
  @POST("/api/browse/getCount")
  Call<BaseResponse<String>> getBrowseCount(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  // region 浏览 浏览产品记录
  @Multipart
  @POST("/api/browse/list")
  Call<BaseResponse<MyBrowseRecordsBean>> listBrowseRecords(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 浏览 保存浏览产品记录
  @Multipart
  @POST("/api/browse/save")
  Call<BaseResponse<String>> saveBrowseRecord(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion
  //endregion

  //region 问诊询问
  @Multipart
  @POST("/api/inquiry/list")
  Call<BaseResponse<MyInquiriesListBean>> listInquiries(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 问诊处方
  //region 处方 获取处方列表
  @Multipart
  @POST("/api/patient/list")
  Call<BaseResponse<MyPrescriptionListBean>> listPrescriptions(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion
  //endregion

  //region 客户地址
  //region 收货地址 查询当前登录用户地址数量
  @Multipart
  @POST("/api/customerAddress/getCount")
  Call<BaseResponse<String>> getCustomerAddressCount(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 收货地址 查询当前登录用户地址列表
  @Multipart
  @POST("/api/customerAddress/list")
  Call<BaseResponse<List<ReceiptAddressAddressListBean>>> listCustomerAddresses(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 收货地址 查询地址详情接口
  @Multipart
  @POST("/api/customerAddress/addressInfo")
  Call<BaseResponse<ReceiptAddressAddressDetailBean>> getAddressInfo(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 收货地址 新增/更新客户地址接口
  @Multipart
  @POST("/api/customerAddress/saveAddress")
  Call<BaseResponse<String>> saveCustomerAddress(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 收货地址 删除客户地址接口
  @Multipart
  @POST("/api/customerAddress/delete")
  Call<BaseResponse<String>> deleteCustomerAddress(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 收货地址 设置默认客户地址接口
  @Multipart
  @POST("/api/customerAddress/default")
  Call<BaseResponse<String>> getDefaultCustomerAddress(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 订单支付客户地址选择接口
  @Multipart
  @POST("/api/customerAddress/payChecked")
  Call<BaseResponse<String>> checkCustomerAddressPay(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion
  //endregion

  /**
   * 资质证照信息
   */
  @POST("/api/appConfig/certListInfo")
  Call<BaseResponse<MySetLicenseInformationBean>> getCertListInfo(@HeaderMap HashMap<String, String> headers);

  //region 地址
  //region 获取省
  @GET("/api/area/provinceList")
  Call<BaseResponse<List<AddressBean>>> listProvinces(@HeaderMap HashMap<String, String> headers);

  //endregion

  //region 获取市(省下属)
  @GET("/api/area/cityList")
  Call<BaseResponse<List<AddressBean>>> listCities(@HeaderMap HashMap<String, String> headers, @QueryMap Map<String, String> params);

  // endregion

  //region 获取区（市下属）
  @GET("/api/area/countyList")
  Call<BaseResponse<List<AddressBean>>> listCounties(@HeaderMap HashMap<String, String> headers, @QueryMap Map<String, String> params);

  //endregion
  //endregion

  //region 我的
  //region 设置

  /**
   * 设置 联系我们
   */
  @POST("/api/appConfig/contactUs")
  Call<BaseResponse<MySetContactUsBean>> getContactUs(@HeaderMap HashMap<String, String> headers);

  /**
   * 设置 获取消息通知设置
   */
  @Multipart
  @POST("/api/noticeConfig/getNoticeConfigInfo")
  Call<BaseResponse<MySetMessageNoticeGetNoticeConfigInfo>> getNoticeConfigInfo(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 设置 提交客户通知设置
   */
  @Multipart
  @POST("/api/noticeConfig/setNoticeConfigInfo")
  Call<BaseResponse<String>> setNoticeConfigInfo(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion

  //region 授权
  //region 注销账户
  @Multipart
  @POST("/api/account/cancelAccount")
  Call<BaseResponse<String>> cancelAccount(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 微信登录
  @Multipart
  @POST("/api/account/wxLogin")
  Call<BaseResponse<LoginBean>> loginWithWechat(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 支付宝登录
  @Multipart
  @POST("/api/account/aliLogin")
  Call<BaseResponse<LoginBean>> loginWithAli(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 第三方平台登录
  @Multipart
  @POST("/api/account/oauthLogin")
  Call<BaseResponse<LoginBean>> loginWithOauth(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 第三方平台用户标识绑定手机号
  @Multipart
  @POST("/api/account/oauthPhoneBind")
  Call<BaseResponse<LoginBean>> bindOauthPhone(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 发送短信
  @GET("/api/utils/sendSMS")
  Call<BaseResponse<String>> sendSms(@HeaderMap HashMap<String, String> headers, @QueryMap Map<String, String> params);

  //endregion

  //region 短信验证码登录
  @Multipart
  @POST("/api/account/smsLogin")
  Call<BaseResponse<LoginBean>> loginWithSms(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 获取支付宝授权信息字符串
  @POST("/api/account/getAliInfoStr")
  Call<BaseResponse<String>> getAliInfoStr(@HeaderMap HashMap<String, String> headers);

  //endregion

  //region 绑定登录后未绑定的手机号
  @Multipart
  @POST("/api/account/phoneBind")
  Call<BaseResponse<LoginBean>> bindPhone(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 查询是否绑定手机号
  @Multipart
  @POST("/api/account/phoneBindStatus")
  Call<BaseResponse<Boolean>> getPhoneBindStatus(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 登出
  @Multipart
  @POST("/api/account/logout")
  Call<BaseResponse<String>> logout(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);
  //endregion
  //endregion

  //region 腾讯推送接口服务端注册
  @Multipart
  @POST("/api/tpns/regDeviceToken")
  Call<BaseResponse<String>> registerDeviceToken(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  //endregion

  //region 文件上传
  @Multipart
  @POST("/api/utils/upload")
  Call<BaseResponse<PutFileBean>> uploadFile(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

  //endregion

  @Streaming
  @GET
  Call<ResponseBody> downloadFile(@Url String url);

  /**
   * 在表单里提交收藏 服务端请求保存用户收藏产品对象
   */
  @Multipart
  @POST("/api/collect/save")
  Call<BaseResponse<MyCollectDetailBean>> saveCollect(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 获取收藏基本信息
   */
  @Multipart
  @POST("/api/collect/info")
  Call<BaseResponse<MyCollectDetailBean>> getCollectInfo(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 删除用户收藏产品
   */
  @Multipart
  @POST("/api/collect/delete")
  Call<BaseResponse<String>> deleteCollect(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 获取数量 服务端查询客户收藏产品数量
   */
  @Multipart
  @POST("/api/collect/getCount")
  Call<BaseResponse<String>> getCollectCount(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 获取收藏列表
   */
  @Multipart
  @POST("/api/collect/list")
  Call<BaseResponse<MyCollectListBean>> listCollects(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 分类 获取子级分类列表
   */
  @GET("/api/category/childList")
  Call<BaseResponse<List<ClassifyProductListBean>>> listChildCategories(@HeaderMap HashMap<String, String> headers, @QueryMap Map<String, String> params);

  /**
   * 分类list 服务端查询获取商品分类list
   */
  @GET("/api/category/list")
  Call<BaseResponse<List<ClassifyTitleListBean>>> listCategories(@HeaderMap HashMap<String, String> headers, @QueryMap Map<String, String> params);

  /**
   * 获取商品规格列表
   */
  @GET("/api/productSpec/list")
  Call<BaseResponse<List<ProductDetailSpecBean>>> listProductSpecs(@HeaderMap HashMap<String, String> headers, @QueryMap Map<String, String> params);

  /**
   * 查询商品详情
   */
  @GET("/api/product/detail")
  Call<BaseResponse<ProductDetailBean>> getProductDetail(@HeaderMap HashMap<String, String> headers, @QueryMap Map<String, String> params);

  /**
   * 查询商品评论
   */
  @Multipart
  @POST("/api/product/commentList")
  Call<BaseResponse<ProductDetailCommentBean>> listProductComments(@HeaderMap HashMap<String, String> headers, @PartMap Map<String, RequestBody> params);

  /**
   * 搜索里按联想 服务端查询模糊搜索自动补全词组
   */
  @GET("/api/product/callWordList")
  Call<BaseResponse<List<SearchAssociateBean>>> getSearchAssociateWords(@HeaderMap HashMap<String, String> headers, @QueryMap Map<String, String> params);

  /**
   * Product商品产品 客户端搜索产品
   */
  @GET("/api/product/search")
  Call<BaseResponse<SearchResultListBean>> searchProducts(@HeaderMap HashMap<String, String> headers, @QueryMap Map<String, String> params);
  //endregion

}
