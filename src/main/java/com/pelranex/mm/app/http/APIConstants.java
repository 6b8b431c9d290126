/*
 * Holds the relative request paths of the app's HTTP API as public string constants, grouped by
 * feature from login and orders through addresses, search and the cart. The class has no state and
 * no methods, so there is no call order to keep, and callers only read these fields. The non-empty
 * paths begin with /api/ and carry no host, so they make a full URL only once joined to a base
 * address. Because they are static final String constants, their values are inlined into each
 * class that reads them, so a changed path reaches those classes only after they are recompiled.
 */
package com.pelranex.mm.app.http;

/**
 * API 定义
 *
 */
public class APIConstants {
    // 上传文件
    public static final String COMMON_UPLOAD_FILE = "/api/utils/upload";
    // 登录
    // 短信登录
    public static final String LOGIN_FROM_SMS = "/api/account/smsLogin";
    // 微信登录
    public static final String LOGIN_FROM_WECHAT = "/api/account/wxLogin";
    // 支付宝登录
    public static final String LOGIN_FROM_ALIPAY = "";
    // 第三方登录
    public static final String LOGIN_FROM_OAUTH = "/api/account/oauthLogin";

    // 发送短信
    public static final String LOGIN_SEND_SMS = "/api/utils/sendSMS";

    // 退出登录
    public static final String LOG_OUT = "/api/account/logout";

    // 获取最新app版本信息
    public static final String VERSION_INFORMATION = "/api/utils/appInfo";

    // 订单
    //所有订单数量
    public static final String ORDER_COUNT="/api/order/getOrderCount";
    //不同状态的订单数量
    public static final String ORDER_COUNT_MORE_STATUS="/api/order/getOrderStatusCount";
    //提交订单
    public static final String ORDER_SUBMIT="/api/order/submitOrder";
    //订单列表
    public static final String ORDER_LIST="/api/order/getOrderData";
    //支付结果展示
    public static final String ORDER_ORDER_INFO="/api/order/getOrderInfo";
    //立即取消订单
    public static final String ORDER_CANCEL="/api/order/cancelOrder";
    //删除订单
    public static final String ORDER_DELETE="/api/order/removeOrder";
    //同意收货确认完成
    public static final String ORDER_RECEIPT_COMPLETED="/api/order/finishOrder";
    //订单详情
    public static final String ORDER_DETAIL="/api/order/detail";
    //订单在售后中时，查询申请信息
    public static final String ORDER_CANCEL_APPLY_CHECK="/api/order/orderCancelApplyCheck";
    //提交售后申请
    public static final String ORDER_SAVE_CANCEL_APPLY_CHECK="/api/order/submitCancelApply";
    //撤销售后申请
    public static final String ORDER_REVOKE_CANCEL_APPLY_CHECK="/api/order/revokeCancelOrder";
    // 支付宝支付
    public static final String PAY_ALIPAY_PAY="/api/payment/alipay";
    // 微信支付
    public static final String PAY_WECHAT_PAY="/api/payment/wxPay";
    //订单商品加入购物车
    public static final String ORDER_ADD_CAR="/api/order/addToCartOrderItems";
    //再次购买
    public static final String ORDER_BUY_AGAIN="/api/order/buyAgainOrderItems";
    // 在订单列表处更改商品数量
    public static final String ORDER_CHANGE_SINGLE_NUMBER="/api/order/changeSkuNumInOrder";
    // 物流详情与配送员信息 (订单)
    public static final String ORDER_LOGISTICS_FROM_ORDER_ID="/api/order/orderLogisticsStateMsgInfo";
    //物流详情 (订单)
    public static final String ORDER_LOGISTICS_DETAIL_FROM_ORDER_ID="/api/order/logisticsTraceInfo";
    //药品订单和处方单关联的提交接口
    public static final String PRESCRIPTION_SUBMIT="/api/patient/orderSubmit";
    //当前用户处方列表
    public static final String PRESCRIPTION_LIST="/api/patient/list";
    //问诊记录列表
    public static final String INQUIRY_LIST="/api/inquiry/list";
    //处方单开具状态
    public static final String PRESCRIPTION_OPEN_STATUS="/api/patient/getRxOpenStatus";
    //查看处方状态信息
    public static final String PRESCRIPTION_LOOK_STATUS="/api/patient/statusInfo";
    //购物车提交时对应处方分配适应症
    public static final String PRESCRIPTION_ORDER_CONFIRM_DRUG_DISEASE="/api/patient/getCartPayItemsIndications";
    //当前订单对应处方分配适应症
    public static final String PRESCRIPTION_ORDER_DRUG_DISEASE="/api/patient/getOrderItemsIndications";
    //查看物流
    public static final String ORDER_LOGISTICS_WAIT_RECEIVED = "/api/order/orderLogisticsStateMsgList";
    //订单对应的购药人列表
    public static final String ORDER_DRUG_USER_MESSAGE = "/api/order/getCertList";
    // 问诊后提交订单
    public static final String ORDER_INQUIRY_SUBMIT = "/api/order/submitOrderAndInquiry";

    // 常用购药人
    //添加常用购药人
    public static final String DRUG_USER_ADD = "/api/customerCert/create";
    //更新常用购药人
    public static final String DRUG_USER_UPDATE = "/api/customerCert/update";
    //提交订单时选择购药人
    public static final String DRUG_USER_SAVE_ORDER_SELECT = "/api/customerCert/orderChecked";
    //设为默认购药人
    public static final String DRUG_USER_SET_DEFAULT = "/api/customerCert/default";
    //常用购药人列表
    public static final String DRUG_USER_LIST = "/api/customerCert/list";
    //删除常用购药人
    public static final String DRUG_USER_DELETE = "/api/customerCert/delete";
    //收货人默认地址信息
    public static final String ORDER_USER_ADDRESS_INFO = "/api/order/orderAddressInfo";
    //获取常用购药人数量
    public static final String DRUG_USER_COUNT = "/api/customerCert/getCount";
    //常用购药人详情
    public static final String DRUG_USER_DETAIL = "/api/customerCert/info";


    //分类
    // 根据二级分类ID获取二级分类下所有商品
    public static final String CLASSIFY_PRODUCT_DETAIL = "/api/category/detail";
    // 根据一级分类ID获取二级分类
    public static final String CLASSIFY_PRODUCT_LIST = "/api/category/childList";
    // 获取所有一级分类
    public static final String CLASSIFY_TITLE_LIST = "/api/category/list";

    // 浏览记录
    //列表
    public static final String BROWSE_RECORDS_LIST = "/api/browse/list";
    //删除
    public static final String BROWSE_RECORDS_DELETE = "/api/browse/delete";
    //保存
    public static final String BROWSE_RECORDS_SAVE = "/api/browse/save";
    //数量
    public static final String BROWSE_RECORDS_COUNT = "/api/browse/getCount";

    // 首页
    // 商品推荐列表
    public static final String HOME_PRODUCT_RECOMMEND_LIST = "/api/productRecommend/list";
    // 最近购买
    public static final String HOME_JUST_BOUGHT_LIST = "/api/orderAlert/orderItemsBuyAlert";
    // 首页广告
    public static final String HOME_BANNER = "/api/advert/index";


    // 地址
    // 所有一级地址
    public static final String ADDRESS_PROVINCE_LIST = "/api/area/provinceList";
    // 所有二级地址
    public static final String ADDRESS_CITY_LIST = "/api/area/cityList";
    // 所有三级地址
    public static final String ADDRESS_COUNTY_LIST = "/api/area/countyList";
    // 地址数量
    public static final String ADDRESS_COUNT = "/api/customerAddress/getCount";
    // 地址详情
    public static final String ADDRESS_DETAIL = "/api/customerAddress/addressInfo";
    // 新增/编辑地址
    public static final String ADDRESS_SAVE = "/api/customerAddress/saveAddress";
    // 设为默认地址
    public static final String ADDRESS_SET_DEFAULT = "/api/customerAddress/default";
    // 地址列表
    public static final String ADDRESS_LIST = "/api/customerAddress/list";
    // 删除收货地址
    public static final String ADDRESS_DELETE = "/api/customerAddress/delete";
    // 购物车, 提交订单界面选择 对应地址
    public static final String ADDRESS_SAVE_ORDER_SELECT = "/api/customerAddress/payChecked";


    // 商品
    // 获取商品详情
    public static final String PRODUCT_DETAIL = "/api/product/detail";

    //收藏
    public static final String COLLECT_COUNT = "/api/collect/getCount";
    /**
     * Favorites paths share the /api/collect/ prefix and follow the same list, delete, save and
     * getCount pattern as the browse-record group. Apart from the info entry below, the two groups
     * differ only in that prefix.
     */
    public static final String COLLECT_LIST = "/api/collect/list";
    /**
     * Removing and adding a favorite use separate paths rather than one toggle path, so turning a
     * favorite on and off means choosing between this path and COLLECT_SAVE.
     */
    public static final String COLLECT_DELETE = "/api/collect/delete";
    /**
     * Paired with COLLECT_DELETE. The favorites group has no update path, so an entry can only be
     * added or removed.
     */
    public static final String COLLECT_SAVE = "/api/collect/save";
    /**
     * The single-entry lookup uses the info suffix, as the buyer detail path under
     * /api/customerCert/ does. The address group uses addressInfo and the product group uses
     * detail for the same kind of lookup, so the suffix cannot be assumed across groups.
     */
    public static final String COLLECT_DETAIL = "/api/collect/info";

    //搜索结果
    public static final String SEARCH_RESULT_PRODUCT_BRAND_LIST = "/api/product/brandList";
    /**
     * Together with the brand list above and the product list below, this makes the three
     * /api/product/ paths of the search-result group. The vender spelling is part of the path
     * string, so changing it changes the path that is requested.
     */
    public static final String SEARCH_RESULT_PRODUCT_VENDER_LIST = "/api/product/venderList";
    /**
     * This is the plain list path under the product prefix. It differs from
     * SEARCH_RESULT_PRODUCT_SEARCH_LIST only in its last segment, list against search, so the two
     * are easy to swap by mistake when the result screen and the search box are wired up.
     */
    public static final String SEARCH_RESULT_PRODUCT_LIST = "/api/product/list";

    //搜索框部分
    public static final String SEARCH_PRODUCT_CALL_WORD_LIST = "/api/product/callWordList";
    /**
     * Despite its SEARCH_RESULT prefix, this constant sits in the search-box group next to the
     * call-word path. It points at /api/product/search rather than the result list above, so keep
     * the two apart by their value and not by their name.
     */
    public static final String SEARCH_RESULT_PRODUCT_SEARCH_LIST = "/api/product/search";

    //物流
    //订单物流信息
    public static final String ORDER_LOGISTICS_DEFAULT = "/api/orderLogistics/info";

     //运费
    //默认运费模板
    public static final String DELIVERY_FARE_DEFAULT = "/api/deliveryFare/fareTemplateInfo";
    //每个地区的运费
    public static final String DELIVERY_FARE_AREA_CODE = "/api/deliveryFare/freightAmount";
    //每个重量的运费
    public static final String DELIVERY_FARE_AREA_CODE_AMOUNT_WEIGHT = "/api/deliveryFare/info";
    //每个重量的运费 综合地址信息
    public static final String DELIVERY_FARE_AREA_CODE_AMOUNT_WEIGHT_V2 = "/api/deliveryFare/infoV2";

    // 购物车部分
    // 获取购物车数量
    public static final String BUY_CAR_PRODUCT_NUMBER = "/api/cart/getCartCount";
    // 清空购物车
    public static final String BUY_CAR_CLEAR_ALL_PRODUCT = "/api/cart/clearAllCart";
    // 清空选中商品
    public static final String BUY_CAR_CLEAR_SELECT_PRODUCT = "/api/cart/clearCartItems";
    // 获取购物车商品列表
    public static final String BUY_CAR_PRODUCT_LIST = "/api/cart/initShoppingCart";
    // 清空单个商品
    public static final String BUY_CAR_CLEAR_SINGLE_PRODUCT = "/api/cart/clearCartItem";
    // 更改单个商品数量
    public static final String BUY_CAR_CHANGE_SINGLE_PRODUCT_NUMBER = "/api/cart/changeSkuNumInCart";
    // 选择单个商品
    public static final String BUY_CAR_SELECT_SINGLE_PRODUCT = "/api/cart/selectItem";
    // 取消单个商品
    public static final String BUY_CAR_CANCEL_SINGLE_PRODUCT = "/api/cart/cancelItem";
    // 选择所有商品
    public static final String BUY_CAR_SELECT_ALL_PRODUCT = "/api/cart/selectAllItem";
    // 取消所有商品
    public static final String BUY_CAR_CANCEL_ALL_PRODUCT = "/api/cart/cancelAllItem";
    // 选中的商品提交订单
    public static final String BUY_CAR_SELECT_PRODUCT_SUBMIT_ORDER = "/api/cart/splitCart";
    // 选中的商品, 从指定地址提交订单
    public static final String BUY_CAR_SELECT_PRODUCT_ADDRESS_SUBMIT_ORDER = "/api/cart/splitCartAndAddressId";
    // 商品详情页, 立即购买
    public static final String BUY_CAR_ADD_TO_CART_BUY_NOW = "/api/cart/addToCartBuyNow";
    // 商品详情页, 添加购物车
    public static final String BUY_CAR_ADD_TO_CART = "/api/cart/addToCart";

    // 商品评价
    public static final String PRODUCT_DETAIL_COMMENT = "/api/product/commentList";

    // 商品参数
    public static final String PRODUCT_SPEC_LIST = "/api/productSpec/list";

    // 账号注销
    public static final String ACCOUNT_CANCEL = "/api/account/cancelAccount";
}
