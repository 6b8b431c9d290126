/*
 * Shows a coupon dialog with two grids, a close icon and a bottom button. The big grid has three
 * columns and the small one has two. onCreate inflates the layout, binds the views and attaches a
 * fresh adapter to each grid. setAdvertisingPromotionCouponData then splits a coupon list between
 * the two adapters, and setOnDialogClickListener routes the close and bottom taps. Both setters
 * use views or adapters that exist only after onCreate, so they must be called after it.
 */
package com.pelranex.mm.app.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.mm.R;
import com.pelranex.mm.bean.CouponListBean;
import com.pelranex.mm.mvp.ui.adapter.DialogAdvertisingPromotionCouponListAdapter;
import com.pelranex.mm.mvp.ui.adapter.DialogAdvertisingPromotionCouponSmallListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告办优惠券弹框
 */
public class AdvertisingPromotionCouponDialog extends Dialog {

    @BindView(R.id.rv_dialog_advertising_promotion_preferential_big_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvPreferentialBigList;
    @BindView(R.id.rv_dialog_advertising_promotion_preferential_small_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvPreferentialSmallList;
    @BindView(R.id.tv_dialog_advertising_promotion_preferential_bottom)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvPreferentialBottom;
    @BindView(R.id.iv_dialog_advertising_promotion_coupon_close)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivClose;

    /**
     * Adapter for the big grid, created in onCreate and null before then.
     */
    private DialogAdvertisingPromotionCouponListAdapter mDialogAdvertisingPromotionCouponListAdapter;
    /**
     * Adapter for the small grid, created in onCreate and null before then.
     */
    private DialogAdvertisingPromotionCouponSmallListAdapter mDialogAdvertisingPromotionCouponSmallListAdapter;


    public AdvertisingPromotionCouponDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_advertising_promotion_coupon);
        ButterKnife.bind(this);
        // Both adapters start with null data; the grids are only filled later by
        // setAdvertisingPromotionCouponData.
        mDialogAdvertisingPromotionCouponListAdapter = new DialogAdvertisingPromotionCouponListAdapter(getContext(), null);
        // Three columns, so the at most three coupons placed in the big grid fit on a single row.
        rvPreferentialBigList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvPreferentialBigList.setAdapter(mDialogAdvertisingPromotionCouponListAdapter);

        mDialogAdvertisingPromotionCouponSmallListAdapter = new DialogAdvertisingPromotionCouponSmallListAdapter(getContext(), null);
        // Two columns, so the remainder wraps in pairs: with 7 coupons, the 4 left over form two
        // rows.
        rvPreferentialSmallList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvPreferentialSmallList.setAdapter(mDialogAdvertisingPromotionCouponSmallListAdapter);
    }

    /**
     * 设置优惠券数据
     *
     * @param result
     */
    public void setAdvertisingPromotionCouponData(List<CouponListBean> result) {
        // result must be non-null. With four or more coupons, the first three go to the big list
        // and the rest to the small one, so 7 gives 3 and 4. With three or fewer, the small list
        // is emptied.
        if (3 < result.size()) {
            mDialogAdvertisingPromotionCouponListAdapter.setList(result.subList(0, 3));
            mDialogAdvertisingPromotionCouponSmallListAdapter.setList(result.subList(3, result.size()));
        } else {
            mDialogAdvertisingPromotionCouponListAdapter.setList(result);
            // Passing a fresh empty list clears whatever an earlier call left in the small grid. A
            // repeated call with fewer coupons therefore shows no stale entries there.
            mDialogAdvertisingPromotionCouponSmallListAdapter.setList(new ArrayList<>());
        }
    }

    /**
     * 点击事件
     *
     * @param listener
     */
    public void setOnDialogClickListener(AdvertisingPromotionCouponDialogClickListener listener) {
        // A null listener leaves earlier handlers untouched. Neither tap dismisses the dialog;
        // each one only notifies the listener.
        if (null != listener) {
            ivClose.setOnClickListener(view -> listener.onClose());
            tvPreferentialBottom.setOnClickListener(view -> listener.onNext());
        }
    }

    /**
     * onClose answers the close icon and onNext answers the bottom text.
     */
    public interface AdvertisingPromotionCouponDialogClickListener {
        void onClose();

        void onNext();
    }
}
