/*
 * Prepares order and product data for display. It builds a prescription-user bean from order
 * details by parsing JSON fields with JsonUtils, maps sex codes to string resources, and loads
 * product images with Glide. Images are loaded either as-is or center-cropped and blurred.
 * Blurring is chosen from login state, prescription permission from KttShopCachedDataUtils, and
 * whether the product code is 3 or 4. The explanation-view toggle follows the same decision.
 */
package com.pelranex.mm.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.dialog.address.JsonUtils;
import com.pelranex.mm.bean.OrderConfirmConsultationPrescriptionBean;
import com.pelranex.mm.bean.OrderListDetailsBean;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 展示到UI层的数据操作处理
 *
 */
public class KttDisposeDataUtils {

    /**
     * 处方结构
     * @param orderListDetails  订单详情
     * @return                  处方信息
     */
    public static OrderConfirmConsultationPrescriptionBean.DrugUserBean getDrugUserBean(Context mActivity, OrderListDetailsBean orderListDetails) {
        // orderListDetails must not be null; it is dereferenced here without a check.
        List<OrderListDetailsBean.OrderItemsBean> orderListDetailsOrderItems = orderListDetails.getOrderItems();
        //订单药品名称拼接
        String medicineIds = "";
        if (orderListDetailsOrderItems != null) {
            // Items with an empty otherInfo, or whose JSON parses to null, add nothing. Each
            // product name is passed with ";" and the accumulated text to ToolUtils.appendStrings.
            for (int j = 0; j < orderListDetails.getOrderItems().size(); j++) {
                //订单药品真实名称
                if (!TextUtils.isEmpty(orderListDetails.getOrderItems().get(j).getOtherInfo())) {
                    OrderListDetailsBean.OrderItemsBean.OtherInfoBean otherInfoBean = JsonUtils.fromJson(orderListDetails.getOrderItems().get(j).getOtherInfo(), OrderListDetailsBean.OrderItemsBean.OtherInfoBean.class);
                    if (otherInfoBean != null) {
                        //订单药品名称
                        String medicineName = otherInfoBean.getProductName();
                        medicineIds = ToolUtils.appendStrings(medicineName, ";", medicineIds);
                    }
                }
            }
        }
        OrderConfirmConsultationPrescriptionBean.DrugUserBean drugUser = new OrderConfirmConsultationPrescriptionBean.DrugUserBean();
        // With no patient, the bean is returned with none of its fields set.
        if (orderListDetails.getOrderPatient() != null) {
            //疾病描述
            String diagnosis = "";
            //存在RpInfo
            if (orderListDetails.getOrderPatient().getRpInfo() != null && !TextUtils.isEmpty(orderListDetails.getOrderPatient().getRpInfo())) {
                OrderListDetailsBean.OrderPatient.RpInfo rpInfo = JsonUtils.fromJson(orderListDetails.getOrderPatient().getRpInfo(), OrderListDetailsBean.OrderPatient.RpInfo.class);
                if (rpInfo != null && !TextUtils.isEmpty(rpInfo.getPrimaryDiagnosis()))
                    //获取疾病描述
                    diagnosis = rpInfo.getPrimaryDiagnosis().replace(",", ";");
            } else if (!TextUtils.isEmpty(orderListDetails.getOrderPatient().getIllDesc()))
                diagnosis = orderListDetails.getOrderPatient().getIllDesc().replace(",", ";");

            // The id and age are stored as text through String.valueOf.
            drugUser.setId(String.valueOf(orderListDetails.getOrderPatient().getId()));
            drugUser.setAge(String.valueOf(orderListDetails.getOrderPatient().getAge()));
            drugUser.setName(orderListDetails.getOrderPatient().getName());
            drugUser.setSex(KttDisposeDataUtils.getSexText(orderListDetails.getOrderPatient().getSex(), mActivity));
            // The description joins the diagnosis, a start string resource, the medicine names and
            // an end string resource, in that order.
            drugUser.setDiseaseDescription(
                    ToolUtils.appendStrings(diagnosis,
                            ToolUtils.getString(mActivity, R.string.order_confirm_consultation_prescription_drug_user_consultation_card_disease_description_start_str),
                            medicineIds,
                            ToolUtils.getString(mActivity, R.string.order_confirm_consultation_prescription_drug_user_consultation_card_disease_description_end_str)));
        }
        return drugUser;
    }


    /**
     * 设置性别
     * @param sex   性别
     * @return      性别文字
     */
    public static String getSexText(int sex,Context mContext) {
        // Only 0 maps to the male string; every other value, including unexpected ones, maps to
        // the female string.
        if (sex == 0) {
            return ToolUtils.getString(mContext,R.string.main_mine_sex_man_str);
        } else {
            return ToolUtils.getString(mContext,R.string.main_mine_sex_woman_str);
        }
    }

    /**
     * 商品图预览不需要遮罩
     * @param context   上下文
     * @param v         显示控件
     * @param uploadUrl 图片资源
     */
    public static void setNormalPic(Context context,AppCompatImageView v,String uploadUrl)
    {
        // No error image is set, unlike setVaguePic. The placeholder stays only while loading.
        Glide.with(context).load(uploadUrl)
                .placeholder(R.mipmap.product_default_154)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(v);
    }

    /**
     * 商品图预览需要遮罩
     * @param context   上下文
     * @param v         显示控件
     * @param uploadUrl 图片资源
     */
    public static void setVaguePic(Context context,AppCompatImageView v, String uploadUrl)
    {
        // The image is center-cropped, then blurred through BlurTransformation. The default
        // product image is used both while loading and on failure.
        Glide.with(context).load(uploadUrl).apply(
                new RequestOptions().centerCrop()
        ).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new BlurTransformation(2,8))))
                .error(R.mipmap.product_default_154)
                .placeholder(R.mipmap.product_default_154)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(v);
    }

    /**
     * 商品是处方药 判断是否需要遮罩
     * @param context       上下文
     * @param v             显示控件
     * @param mPrescription 商品是否是处方药
     * @param uploadUrl     图片资源
     */
    public static void setProductPic(Context context,AppCompatImageView v, int mPrescription, String uploadUrl){
        //判断是否登录
        if(KttShopCachedDataUtils.isLogin())
        {
            //判断是否开通处方权限
            if(KttShopCachedDataUtils.getUserIsOpenPrescription())
            {
                //已开通处方权限，直接显示原图
                setNormalPic(context,v,uploadUrl);
            }else{
                //未开通处方权限，需要判断是否处方药或非处方药
                //判断处方药（3、4）
                if(3 == mPrescription || 4 == mPrescription)
                {
                    // Reached only when the user is logged in without prescription permission and
                    // the code is 3 or 4. Logged-out users follow the same 3/4 rule below, and
                    // logged-in users with permission always get the unblurred image.
                    setVaguePic(context,v,uploadUrl);
                }else{
                    setNormalPic(context,v,uploadUrl);
                }
            }
        }else{
            //未登录
            //判断处方药（3、4）
            if(3 == mPrescription || 4 == mPrescription)
            {
                //处方药
                setVaguePic(context,v,uploadUrl);
            }else{
                //非处方药
                setNormalPic(context,v,uploadUrl);
            }
        }
    }

    /**
     * 商品是处方药 遮罩层处理 说明文字
     * @param mPrescriptionExplain  "处方药说明"显示控件
     * @param mPrescription         商品是否是处方药
     */
    public static void setProductPicPrescriptionExplain(View mPrescriptionExplain,int mPrescription){
        //判断是否登录
        if(KttShopCachedDataUtils.isLogin())
        {
            //判断是否开通处方权限
            if(KttShopCachedDataUtils.getUserIsOpenPrescription())
            {
                //已开通处方权限，不显示说明
                mPrescriptionExplain.setVisibility(View.GONE);
            }else{
                //未开通处方权限，需要判断是否处方药或非处方药
                //判断处方药（3、4）
                if(3 == mPrescription || 4 == mPrescription)
                {
                    //处方药
                    mPrescriptionExplain.setVisibility(View.VISIBLE);
                }else{
                    //非处方药
                    mPrescriptionExplain.setVisibility(View.GONE);
                }
            }
        }else{
            //未登录
            //判断处方药（3、4）
            if(3 == mPrescription || 4 == mPrescription)
            {
                //处方药
                mPrescriptionExplain.setVisibility(View.VISIBLE);
            }else{
                //非处方药
                mPrescriptionExplain.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 是否是处方药商品
     * 3、4 为处方药
     * @param mPrescription  商品是否是处方药
     * @return               是否是处方药
     */
    public static boolean isPrescription(int mPrescription){
        // The same 3-or-4 rule that setProductPic and setProductPicPrescriptionExplain check
        // inline.
        return 3 == mPrescription || 4 == mPrescription;
    }

}
