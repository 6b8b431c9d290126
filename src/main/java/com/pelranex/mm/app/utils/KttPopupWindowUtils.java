/*
 * Shows a quick-navigation popup anchored to a product-detail header. While the popup is open, the
 * header can be given a temporary background colour. Closing or clicking an item restores the
 * original colour and dismisses the popup, and a click index is then routed to a screen: home,
 * search, cart, favourites, inquiries, prescriptions or browsing history. The cart entry posts an
 * EventBus event before opening the main screen.
 */
package com.pelranex.mm.app.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.popwindow.producetDetails.ProductDetailsQuickWindow;
import com.pelranex.mm.bean.ProductDetailQuickBean;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.my.header.MyBrowseRecordsListActivity;
import com.pelranex.mm.mvp.ui.activity.my.header.MyCollectListActivity;
import com.pelranex.mm.mvp.ui.activity.my.prescription.MyInquiriesListActivity;
import com.pelranex.mm.mvp.ui.activity.my.prescription.MyPrescriptionListActivity;
import com.pelranex.mm.mvp.ui.activity.search.SearchActivity;

import org.simple.eventbus.EventBus;

/**
 * PopupWindow统一管理类
 */
public class KttPopupWindowUtils {

    /**
     * 商品详情快捷PopupWindow点击结果Index
     */
    private static final int POSITION_ZERO = 0 ;
    /**
     * Indexes 0 to 6 each have a case below. A click at 7, 8 or any other index only restores the
     * colour and dismisses.
     */
    private static final int POSITION_ONE = 1 ;
    private static final int POSITION_TWO = 2 ;
    private static final int POSITION_THREE = 3 ;
    private static final int POSITION_FOUR = 4 ;
    private static final int POSITION_FIVE = 5 ;
    private static final int POSITION_SIX = 6 ;
    private static final int POSITION_SEVEN = 7 ;
    private static final int POSITION_EIGHT = 8 ;

    /**
     * 商品详情快捷PopupWindow
     * @param context    上下文
     * @param isChangeColor     是否需要改变右上角按钮的颜色
     * @param viewDetailHeader  快捷PopupWindow需要显示的布局Layout
     */
    public  static void showProductDetailsQuickPop(Context context, View viewDetailHeader,boolean isChangeColor){
        //商品详情快捷PopupWindow
        ProductDetailsQuickWindow mProductDetailsQuickWindow = new ProductDetailsQuickWindow((Activity)context);
        // context must be an Activity, or the cast throws. The popup is anchored at offset 0,0 on
        // the header.
        mProductDetailsQuickWindow.showPopWindow(viewDetailHeader, 0, 0);
        //改变背景颜色
        if(isChangeColor){
            //改变右上角按钮的颜色
            viewDetailHeader.setBackgroundColor(ToolUtils.getColor(context,R.color.colorWhite3));
        }
        // Both callbacks undo the colour change before dismissing, so the header is restored
        // however the popup closes.
        mProductDetailsQuickWindow.setOnClickListener(new ProductDetailsQuickWindow.OnClickListener() {

            @Override
            public void onClose() {
                //改变背景颜色
                if(isChangeColor){
                    //恢复右上角按钮的原来颜色
                    viewDetailHeader.setBackgroundColor(ToolUtils.getColor(context,R.color.colorWhite));
                }
                //取消弹窗
                mProductDetailsQuickWindow.dismiss();
            }
            @Override
            public void onItemClick(int position, ProductDetailQuickBean productDetailQuickBean) {
                //改变背景颜色
                if(isChangeColor){
                    //恢复右上角按钮的原来颜色
                    viewDetailHeader.setBackgroundColor(ToolUtils.getColor(context,R.color.colorWhite));
                }
                //取消弹窗
                mProductDetailsQuickWindow.dismiss();
                // The switch runs after dismiss, so the popup is gone before the next screen
                // starts.
                switch(position){
                    case POSITION_ZERO :
                        //跳转至首页
                        UIHelper.startActivity(context,MainActivity.class);
                        break;
                    case POSITION_ONE :
                        //跳转搜索
                        UIHelper.startActivity(context,SearchActivity.class);
                        break;
                    case POSITION_TWO :
                        //跳转购物车
                        EventBus.getDefault().post(EventType.Type.BUY_CAR_FRAGMENT);
                        UIHelper.startActivity(context,MainActivity.class);
                        break;
                    case POSITION_THREE :
                        //跳转收藏
                        UIHelper.startActivity(context,MyCollectListActivity.class);
                        break;
                    case POSITION_FOUR :
                        //跳转问诊
                        UIHelper.startActivity(context,MyInquiriesListActivity.class);
                        break;
                    case POSITION_FIVE :
                        //跳转处方
                        UIHelper.startActivity(context,MyPrescriptionListActivity.class);
                        break;
                    case POSITION_SIX :
                        //跳转足迹
                        UIHelper.startActivity(context,MyBrowseRecordsListActivity.class);
                        break;
                }
            }
        });
    }
}
