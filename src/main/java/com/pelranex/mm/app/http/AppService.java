/*
 * Declares the Retrofit contract for the shop backend. Each abstract method maps one server path
 * to an rx Observable of a BaseBean wrapper around a typed payload, or of the raw ResponseBody for
 * downloads. RetrofitUtils.initRetrofit turns this interface into a working instance bound to its
 * base URL, Gson converter and RxJava call adapter, so every return type here must stay
 * Observable-wrapped and decodable by Gson. Most methods take a header map plus either a PartMap,
 * sent as multipart form data, or a QueryMap, appended to the URL. The header map has the shape
 * RetrofitUtils.readeHeader builds: one apiToken entry derived from a request path.
 */
package com.pelranex.mm.app.http;

import com.pelranex.mm.app.widget.dialog.address.AddressBean;
import com.pelranex.mm.bean.BaseBean;
import com.pelranex.mm.bean.BuyCartListBean;
import com.pelranex.mm.bean.ClassifyProductListBean;
import com.pelranex.mm.bean.ClassifyTitleListBean;
import com.pelranex.mm.bean.HomeBannerBean;
import com.pelranex.mm.bean.HomeJustBoughtBean;
import com.pelranex.mm.bean.HomeProductListBean;
import com.pelranex.mm.bean.LoginBean;
import com.pelranex.mm.bean.MineOrderStatusListOrderNumBean;
import com.pelranex.mm.bean.MyBrowseRecordsBean;
import com.pelranex.mm.bean.MyCollectDetailBean;
import com.pelranex.mm.bean.MyCollectListBean;
import com.pelranex.mm.bean.MyInquiriesListBean;
import com.pelranex.mm.bean.MyPrescriptionListBean;
import com.pelranex.mm.bean.OrderConfirmFareBean;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit generates the implementation at runtime. Calling a method only creates an Observable,
 * and the HTTP request runs when that Observable is subscribed. Paths that start with "/" resolve
 * from the root of the base URL's host, so they ignore any path segment placed on the base URL.
 */
public interface AppService {

    /*下载*/

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /*文件上传*/

    @Multipart
    @POST("/api/utils/upload")
    Observable<BaseBean<PutFileBean>> requestCommonUploadFileData(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part imageBase64);

    /*基本信息*/

    @POST("/api/utils/appInfo")
    Observable<BaseBean<VersionBean>> requestVersionInformation(
            @HeaderMap HashMap<String, String> header);

    /*登录*/

    @Multipart
    @POST("/api/account/smsLogin")
    Observable<BaseBean<LoginBean>> requestLoginFromSms(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> params);

    /**
     * Like every multipart route here, the part map must hold at least one entry, because OkHttp
     * refuses to build a multipart body with no parts. The part names are chosen by callers, so
     * this interface does not constrain which fields the server receives.
     */
    @Multipart
    @POST("/api/account/oauthLogin")
    Observable<BaseBean<LoginBean>> requestLoginOauth(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> params);

    /**
     * Decodes into the same LoginBean as the SMS and OAuth routes above, so each login route hands
     * callers one payload type.
     */
    @Multipart
    @POST("/api/account/wxLogin")
    Observable<BaseBean<LoginBean>> requestLoginFromWechat(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("")
    Observable<BaseBean<LoginBean>> requestLoginAlipay(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> params);

    /**
     * Sent as a plain GET, so the query map entries become URL query parameters. The payload is a
     * bare String rather than a typed bean.
     */
    @GET("/api/utils/sendSMS")
    Observable<BaseBean<String>> requestLoginSendSms(
            @HeaderMap HashMap<String, String> header,
            @QueryMap Map<String, String> query);

    /**
     * Returns only a String payload and takes the same part map as every multipart route.
     */
    @Multipart
    @POST("/api/account/logout")
    Observable<BaseBean<String>> requestLogOut(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> params);

    /**
     * Has exactly the same parameter and return shape as logout, so only the path tells the two
     * apart, and passing one for the other would still compile.
     */
    @Multipart
    @POST("/api/account/cancelAccount")
    Observable<BaseBean<String>> requestAccountCancel(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> params);

    /*首页*/

    @GET("/api/advert/index")
    Observable<BaseBean<List<HomeBannerBean>>> requestHomeBanner(
            @HeaderMap HashMap<String, String> header);

    /**
     * Posts its inputs as multipart parts even though it only reads data. The data field is
     * decoded straight into a List, so a non-array value would fail Gson parsing.
     */
    @Multipart
    @POST("/api/orderAlert/orderItemsBuyAlert")
    Observable<BaseBean<List<HomeJustBoughtBean>>> requestHomeJustBoughtList(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Takes no query or parts, so the returned list depends only on the headers sent.
     */
    @POST("/api/productRecommend/list")
    Observable<BaseBean<List<HomeProductListBean>>> requestHomeProductRecommendList(
            @HeaderMap HashMap<String, String> header);

    /*搜索结果*/

    @GET("/api/product/search")
    Observable<BaseBean<SearchResultListBean>> requestSearchResultProductSearchList(
            @HeaderMap HashMap<String, String> header,
            @QueryMap Map<String, String> query);

    /**
     * Uses the same header and query shapes as product search above, but decodes into a List of
     * SearchAssociateBean rather than one SearchResultListBean.
     */
    @GET("/api/product/callWordList")
    Observable<BaseBean<List<SearchAssociateBean>>> requestSearchProductCallWordList(
            @HeaderMap HashMap<String, String> header,
            @QueryMap Map<String, String> query);

    /*问诊记录*/

    @Multipart
    @POST("/api/inquiry/list")
    Observable<BaseBean<MyInquiriesListBean>> requestInquiryList(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /*处方记录*/

    @Multipart
    @POST("/api/patient/list")
    Observable<BaseBean<MyPrescriptionListBean>> requestPrescriptionList(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Shares the /api/patient prefix and multipart form with statusInfo and orderSubmit below.
     * Unlike the list routes, it decodes into one bean.
     */
    @Multipart
    @POST("/api/patient/getCartPayItemsIndications")
    Observable<BaseBean<OrderConfirmPrescriptionDiseaseBean>> requestPrescriptionOrderConfirmDrugDisease(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Answers with one OrderConfirmPrescriptionLookBean rather than a list.
     */
    @Multipart
    @POST("/api/patient/statusInfo")
    Observable<BaseBean<OrderConfirmPrescriptionLookBean>> requestOrderPrescriptionLookStatus(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /*提交处方*/

    @Multipart
    @POST("/api/patient/orderSubmit")
    Observable<BaseBean<String>> requestOrderPrescriptionSubmit(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /*问诊单提交*/

    @Multipart
    @POST("/api/order/submitOrderAndInquiry")
    Observable<BaseBean<OrderInquirySubmitBean>> requestOrderInquirySubmit(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /*商品分类*/
    @GET("/api/category/list")
    Observable<BaseBean<List<ClassifyTitleListBean>>> requestClassifyTitleList(
            @HeaderMap HashMap<String, String> header,
            @QueryMap Map<String, String> query);

    /**
     * Has the same GET-with-query shape as category/list above. The two differ only in path and
     * list element type.
     */
    @GET("/api/category/childList")
    Observable<BaseBean<List<ClassifyProductListBean>>> requestClassifyProductList(
            @HeaderMap HashMap<String, String> header,
            @QueryMap Map<String, String> query);

    /*商品属性*/
    @GET("/api/productSpec/list")
    Observable<BaseBean<List<ProductDetailSpecBean>>> requestProductSpecList(
            @HeaderMap HashMap<String, String> header,
            @QueryMap Map<String, String> query);

    /*商品详情-基础信息*/
    @GET("/api/product/detail")
    Observable<BaseBean<ProductDetailBean>> requestProductDetail(
            @HeaderMap HashMap<String, String> header,
            @QueryMap Map<String, String> query);

    /**
     * Comments are fetched by multipart POST, while the spec and detail lookups above are GETs
     * with query parameters.
     */
    @Multipart
    @POST("/api/product/commentList")
    Observable<BaseBean<ProductDetailCommentBean>> requestProductDetailComment(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /*购物车请求*/

    @Multipart
    @POST("/api/cart/getCartCount")
    Observable<BaseBean<String>> requestBuyCarProductNumber(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * This route and the five selection and quantity routes below all decode into BuyCartListBean.
     * Each cart mutation therefore answers with the same type as the initial cart load.
     */
    @Multipart
    @POST("/api/cart/initShoppingCart")
    Observable<BaseBean<BuyCartListBean>> requestBuyCarProductList(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Takes no item field of its own beyond what callers put in the part map, and answers with the
     * same cart bean.
     */
    @Multipart
    @POST("/api/cart/cancelAllItem")
    Observable<BaseBean<BuyCartListBean>> requestBuyCarCancelAllProduct(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Mirror of cancelAllItem with the same signature, so only the path decides between selecting
     * and clearing everything.
     */
    @Multipart
    @POST("/api/cart/selectAllItem")
    Observable<BaseBean<BuyCartListBean>> requestBuyCarSelectAllProduct(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Single-item counterpart of cancelAllItem; the item is identified only by whatever parts
     * callers supply.
     */
    @Multipart
    @POST("/api/cart/cancelItem")
    Observable<BaseBean<BuyCartListBean>> requestBuyCarCancelSingleProduct(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * The new quantity travels as a multipart part, and the reply is the full cart bean rather
     * than just the changed line.
     */
    @Multipart
    @POST("/api/cart/changeSkuNumInCart")
    Observable<BaseBean<BuyCartListBean>> requestBuyCarSingleProductNumber(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Single-item counterpart of selectAllItem, with the same shape as cancelItem above.
     */
    @Multipart
    @POST("/api/cart/selectItem")
    Observable<BaseBean<BuyCartListBean>> requestBuyCarSelectSingleProduct(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Unlike the selection routes above, the reply is only a String, not a cart bean.
     */
    @Multipart
    @POST("/api/cart/splitCartAndAddressId")
    Observable<BaseBean<String>> requestBuyCarSelectProductAddressSubmitOrder(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * addToCart and addToCartBuyNow share one signature and both answer with a String.
     */
    @Multipart
    @POST("/api/cart/addToCart")
    Observable<BaseBean<String>> requestBuyCarAddCart(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Differs from addToCart only in path, so callers choose the buy-now behaviour by method, not
     * by parameters.
     */
    @Multipart
    @POST("/api/cart/addToCartBuyNow")
    Observable<BaseBean<String>> requestBuyCarBuyNow(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /*地址*/

    @Multipart
    @POST("/api/customerAddress/list")
    Observable<BaseBean<List<ReceiptAddressAddressListBean>>> requestAddressList(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Needs no parameters, while the city and county lookups below take a query map. All three
     * decode into List<AddressBean>, the type from the address dialog package.
     */
    @GET("/api/area/provinceList")
    Observable<BaseBean<List<AddressBean>>> requestAddressProvinceList(
            @HeaderMap HashMap<String, String> header);

    /**
     * The query map is appended as URL parameters, since this is a GET.
     */
    @GET("/api/area/cityList")
    Observable<BaseBean<List<AddressBean>>> requestAddressCityList(
            @HeaderMap HashMap<String, String> header,
            @QueryMap Map<String, String> query);

    /**
     * Same shape as cityList, so the path alone picks the level of the lookup.
     */
    @GET("/api/area/countyList")
    Observable<BaseBean<List<AddressBean>>> requestAddressCountyList(
            @HeaderMap HashMap<String, String> header,
            @QueryMap Map<String, String> query);

    /**
     * The count comes back as a String payload, not a number, so callers must parse it; the drug
     * user, collect and browse count routes do the same.
     */
    @Multipart
    @POST("/api/customerAddress/getCount")
    Observable<BaseBean<String>> requestAddressCount(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Save answers with a String only, so callers that need the stored address have to fetch it
     * again, for example through addressInfo below.
     */
    @Multipart
    @POST("/api/customerAddress/saveAddress")
    Observable<BaseBean<String>> requestAddressSave(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Takes the same part map shape as save and default, and returns a String.
     */
    @Multipart
    @POST("/api/customerAddress/delete")
    Observable<BaseBean<String>> requestAddressDelete(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Same signature as delete; only the path differs.
     */
    @Multipart
    @POST("/api/customerAddress/default")
    Observable<BaseBean<String>> requestAddressSetDefault(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * One address decoded into ReceiptAddressAddressDetailBean, posted as multipart even though it
     * only reads.
     */
    @Multipart
    @POST("/api/customerAddress/addressInfo")
    Observable<BaseBean<ReceiptAddressAddressDetailBean>> requestAddressDetail(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Records the address choice on the server and returns a String; it pairs with
     * customerCert/orderChecked below, which does the same for the drug user.
     */
    @Multipart
    @POST("/api/customerAddress/payChecked")
    Observable<BaseBean<String>> requestSaveAddressOrderSelect(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /*运费*/

    @Multipart
    @POST("/api/deliveryFare/info")
    Observable<BaseBean<List<OrderConfirmFareBean>>> requestDeliveryFareAresCodeAmountWeight(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /*订单*/

    @Multipart
    @POST("/api/order/submitOrder")
    Observable<BaseBean<OrderSubmitBean>> requestOrderSubmit(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Counts for several order statuses come back together in one MineOrderStatusListOrderNumBean.
     */
    @Multipart
    @POST("/api/order/getOrderStatusCount")
    Observable<BaseBean<MineOrderStatusListOrderNumBean>> requestOrderCountMoreStatus(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * The order list is wrapped in a container bean rather than a bare List, unlike the home and
     * address lists.
     */
    @Multipart
    @POST("/api/order/getOrderData")
    Observable<BaseBean<OrderListContainerBean>> requestOrderList(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Returns one OrderListDetailsBean built from the parts callers supply.
     */
    @Multipart
    @POST("/api/order/detail")
    Observable<BaseBean<OrderListDetailsBean>> requestOrderDetail(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /*订单操作*/

    @Multipart
    @POST("/api/order/changeSkuNumInOrder")
    Observable<BaseBean<String>> requestOrderChangeSingleNumber(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Answers with a String only.
     */
    @Multipart
    @POST("/api/order/finishOrder")
    Observable<BaseBean<String>> requestOrderReceiptCompleted(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Unlike the other order actions, which return a String, this one decodes into
     * OrderListBuyAgainBean.
     */
    @Multipart
    @POST("/api/order/buyAgainOrderItems")
    Observable<BaseBean<OrderListBuyAgainBean>> requestOrderBuyAgain(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /*订单物流*/

    @Multipart
    @POST("/api/orderLogistics/info")
    Observable<BaseBean<OrderLogisticsDefaultBean>> requestOrderLogisticsDefaultFromOrderId(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Lives under /api/order, not /api/orderLogistics like the default logistics route above,
     * though all of them are posted as multipart.
     */
    @Multipart
    @POST("/api/order/logisticsTraceInfo")
    Observable<BaseBean<OrderLogisticsDetailBean>> requestOrderLogisticsDetailFromOrderId(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Decodes into a single OrderLogisticsNewBean; the route below returns a List of the same
     * type.
     */
    @Multipart
    @POST("/api/order/orderLogisticsStateMsgInfo")
    Observable<BaseBean<OrderLogisticsNewBean>> requestOrderLogisticsNewFromOrderId(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * List counterpart of orderLogisticsStateMsgInfo, sharing its element type.
     */
    @Multipart
    @POST("/api/order/orderLogisticsStateMsgList")
    Observable<BaseBean<List<OrderLogisticsNewBean>>> requestOrderLogisticsStateWaitReceived(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /*支付*/

    @Multipart
    @POST("/api/payment/alipay")
    Observable<BaseBean<OrderConfirmSelectPayTypeAlipayBean>> requestPayAlipayPay(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Each payment route has its own payload type, so Alipay and WeChat responses are decoded into
     * separate beans.
     */
    @Multipart
    @POST("/api/payment/wxPay")
    Observable<BaseBean<OrderConfirmSelectPayTypeWechatBean>> requestPayWechatPay(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /*用药人*/
    @Multipart
    @POST("/api/customerCert/orderChecked")
    Observable<BaseBean<String>> requestSaveDrugUserOrderSelect(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Returns the drug users as a bare List, like the address list.
     */
    @Multipart
    @POST("/api/customerCert/list")
    Observable<BaseBean<List<ReceiptDrugUserDrugUserListBean>>> requestDrugUserList(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * The count is again a String payload that callers must parse.
     */
    @Multipart
    @POST("/api/customerCert/getCount")
    Observable<BaseBean<String>> requestDrugUserCount(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Create, delete, update and default under customerCert all share this signature and return a
     * String.
     */
    @Multipart
    @POST("/api/customerCert/create")
    Observable<BaseBean<String>> requestDrugUserAdd(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Same signature as create; only the path differs.
     */
    @Multipart
    @POST("/api/customerCert/delete")
    Observable<BaseBean<String>> requestDrugUserDelete(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Same signature as create; the fields to change travel as parts.
     */
    @Multipart
    @POST("/api/customerCert/update")
    Observable<BaseBean<String>> requestDrugUserUpdate(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Mirror of the address default route, with the same shape.
     */
    @Multipart
    @POST("/api/customerCert/default")
    Observable<BaseBean<String>> requestDrugUserSetDefault(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /*我的收藏*/

    @Multipart
    @POST("/api/collect/list")
    Observable<BaseBean<MyCollectListBean>> requestCollectList(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * The count is again a String payload.
     */
    @Multipart
    @POST("/api/collect/getCount")
    Observable<BaseBean<String>> requestCollectCount(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Save decodes into MyCollectDetailBean, the same type as collect/info below, not into a
     * String.
     */
    @Multipart
    @POST("/api/collect/save")
    Observable<BaseBean<MyCollectDetailBean>> requestCollectSave(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Delete returns only a String, unlike save.
     */
    @Multipart
    @POST("/api/collect/delete")
    Observable<BaseBean<String>> requestCollectDelete(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Shares its payload type with save above.
     */
    @Multipart
    @POST("/api/collect/info")
    Observable<BaseBean<MyCollectDetailBean>> requestCollectDetail(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /*我的浏览记录*/

    @Multipart
    @POST("/api/browse/list")
    Observable<BaseBean<MyBrowseRecordsBean>> requestBrowseRecordsList(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * The count is again a String payload.
     */
    @Multipart
    @POST("/api/browse/getCount")
    Observable<BaseBean<String>> requestBrowseRecordsCount(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);

    /**
     * Unlike collect/save, browse/save answers with a String only.
     */
    @Multipart
    @POST("/api/browse/save")
    Observable<BaseBean<String>> requestBrowseRecordsSave(
            @HeaderMap HashMap<String, String> header,
            @PartMap Map<String, RequestBody> query);


}
