package com.pelranex.mm.app.utils;

/**
 * 事件总线消息类型：发送 {@link Type} 常量，BaseActivity/BaseFragment 收到后交给 messageEvent
 */
public class EventType {

    public enum Type {
        // 新增收货地址成功
        ADD_ADDRESS_SUCCESS,
        // 修改收货地址成功
        UPDATE_ADDRESS_SUCCESS,
        // 删除收货地址成功
        DELETE_ADDRESS_SUCCESS,
        // 设置默认收货地址成功
        SET_DEFAULT_ADDRESS_SUCCESS,
        // 新增用药人成功
        ADD_DRUG_USER_SUCCESS,
        // 修改用药人成功
        UPDATE_DRUG_USER_SUCCESS,
        // 删除用药人成功
        DELETE_DRUG_USER_SUCCESS,
        // 加入购物车成功
        ADD_BUY_CAR_SUCCESS,
        // 删除购物车商品成功
        DELETE_BUY_CAR_SUCCESS,
        // 修改购物车单个商品数量成功
        CHANGE_BUY_CAR_SINGLE_NUMBER_SUCCESS,
        // 刷新购物车数量
        REFRESH_BUY_CAR_NUMBER_SUCCESS,
        // 购物车引导显示
        BUY_CAR_GUIDE_IS_SHOW,
        // 购物车优惠明细弹窗显示
        BUY_CAR_PREFERENTIAL_DETAILS_WINDOW_SHOW,
        // 购物车优惠明细弹窗隐藏
        BUY_CAR_PREFERENTIAL_DETAILS_WINDOW_HIDE,
        // 切换到首页
        HOME_FRAGMENT,
        // 切换到购物车
        BUY_CAR_FRAGMENT,
        // 切换到我的
        MINE_FRAGMENT,
        // 首页收藏引导显示
        HOME_COLLECT_GUIDE_IS_SHOW,
        // 首页取消收藏后不显示
        HOME_COLLECT_CANCEL_NO_SHOW,
        // 浏览记录刷新
        BROWSE_RECORDS_REFRESH,
        // 收藏状态改变
        COLLECT_CHANGE_STATUS,
        // 登录成功
        LOGIN_SUCCESS,
        // 退出登录成功
        LOG_OUT_SUCCESS,
        // 绑定手机号登录成功
        BIND_PHONE_LOGIN_SUCCESS,
        // 绑定手机号数据合并
        BIND_PHONE_DATA_MERGE,
        // 领取优惠券成功
        RECEIVE_COUPON_SUCCESS,
        // 到货通知提交成功
        NOTICE_ARRIVAL_SUCCESS,
        // 预约提交成功
        RESERVATION_SUCCESS,
        // 订单提交成功
        ORDER_SUBMIT_SUCCESS,
        // 订单支付成功
        ORDER_PAY_SUCCESS,
        // 订单取消成功
        ORDER_CANCEL_SUCCESS,
        // 取消订单弹窗显示
        ORDER_CANCEL_WINDOW_SHOW,
        // 取消订单弹窗隐藏
        ORDER_CANCEL_WINDOW_HIDE,
        // 订单评价成功
        ORDER_COMMENT_SUCCESS,
        // 确认收货成功
        ORDER_CONFIRM_PRODUCT_SUCCESS,
        // 问诊开方
        ORDER_CONFIRM_CONSULTATION_PRESCRIPTION,
        // 问诊开方-医生默认消息
        ORDER_CONFIRM_CONSULTATION_PRESCRIPTION_DOCTOR_DEFAULT,
        // 问诊开方-医生开方状态
        ORDER_CONFIRM_CONSULTATION_PRESCRIPTION_DOCTOR_PRESCRIPTION_STATUS,
        // 权限说明弹窗结束
        SHOW_PERMISSIONS_FINISH
    }
}
