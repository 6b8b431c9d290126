/*
 * Shows the shopping cart. It loads the cart through BuyCartPresenter and shows the items in one
 * list, with recommended products in a second list that appears with the empty state. Each server
 * response comes back through the BuyCartContract callbacks and is turned into screen state. Every
 * cart response that carries items goes through resetBuyCarListData, which stores and sorts the
 * rows and recomputes the selected total, the tier discount fields and the first-order deduction.
 * Checkout chains the address count, address list and order submit requests, and isFirstAddAddress
 * lets it resume submission after an address is added. Long-press state lives on the item beans
 * and is cleared by taps and by collect results.
 */
package com.pelranex.mm.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseFragment;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.SPUtils;
import com.pelranex.mm.app.utils.SortUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.utils.layout.ScrollLinearLayoutManager;
import com.pelranex.mm.app.widget.dialog.buycar.BuyCartAddAddressDialog;
import com.pelranex.mm.app.widget.popwindow.preferential.PreferentialDetailsWindow;
import com.pelranex.mm.app.widget.spring.SpringView;
import com.pelranex.mm.bean.BuyCartListBean;
import com.pelranex.mm.bean.CouponListBean;
import com.pelranex.mm.bean.FirstOrderCouponBean;
import com.pelranex.mm.bean.HomeProductListBean;
import com.pelranex.mm.bean.MyCollectDetailBean;
import com.pelranex.mm.bean.OrderConfirmProductBean;
import com.pelranex.mm.bean.ReceiptAddressAddressListBean;
import com.pelranex.mm.mvp.contract.BuyCartContract;
import com.pelranex.mm.mvp.presenter.BuyCartPresenter;
import com.pelranex.mm.mvp.ui.activity.my.header.MyCollectListActivity;
import com.pelranex.mm.mvp.ui.activity.my.more.address.ReceiptAddressAddActivity;
import com.pelranex.mm.mvp.ui.activity.order.process.OrderConfirmActivity;
import com.pelranex.mm.mvp.ui.adapter.BuyCartListAdapter;
import com.pelranex.mm.mvp.ui.adapter.HomeProductListAdapter;

import org.simple.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 购物车界面
 */
public class BuyCartFragment extends BaseFragment implements BuyCartContract {
    @BindView(R.id.iv_app_back)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivAppTitle;
    @BindView(R.id.tv_app_title)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvAppTitle;
    @BindView(R.id.tv_app_right_content)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvAppRightContent;
    @BindView(R.id.ll_buy_cart_free_rules_first)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llBuyCarFreeRulesFirst;
    @BindView(R.id.spring_view)
    @SuppressLint("NonConstantResourceId")
    SpringView mSpringView;
    @BindView(R.id.ll_buy_cart_empty)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llBuyCartEmpty;
    @BindView(R.id.rl_buy_cart_list)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llBuyCartList;
    @BindView(R.id.ll_buy_cart_all_select)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llBuyCartAllSelect;
    @BindView(R.id.cb_buy_cart_all_select)
    @SuppressLint("NonConstantResourceId")
    AppCompatCheckBox cbBuyCartAllSelect;
    @BindView(R.id.rv_buy_cart_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvBuyCartList;
    @BindView(R.id.ll_buy_car_free_rules)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llBuyCarFreeRules;
    @BindView(R.id.tv_buy_car_free_rules)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvBuyCarFreeRules;
    @BindView(R.id.tv_buy_car_total_price)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvBuyCarTotalPrice;
    @BindView(R.id.tv_buy_car_total_price_explain)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvBuyCarTotalPriceExplain;
    @BindView(R.id.rl_buy_cat_bottom)
    @SuppressLint("NonConstantResourceId")
    LinearLayout rlBuyCatBottom;
    @BindView(R.id.tv_buy_cart_submit)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvBuyCarSubmit;
    @BindView(R.id.tv_buy_cart_prescription_tips)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvBuyCartPrescriptionTips;
    @BindView(R.id.rl_buy_cart_prescription_tips)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llBuyCartPrescriptionTips;
    @BindView(R.id.ll_buy_car_bottom_free_rules)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llBuyCarBottomFreeRules;
    @BindView(R.id.ll_buy_cart_empty_product_list)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llBuyCartEmptyProductList;
    @BindView(R.id.rv_buy_cart_empty_product_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvBuyCartEmptyProductList;
    /**
     * Created in initView. Every cart, address, collect and recommendation request goes through
     * it, and the results come back through this fragment's contract callbacks.
     */
    private BuyCartPresenter mBuyCartPresenter;
    private BuyCartListAdapter mBuyCartListAdapter;
    private HomeProductListAdapter homeProductListAdapter;
    private BuyCartListBean.ItemsBean mCollectItemsBean;   //要收藏的商品数据

    /**
     * The last cart response that had at least one item. Null or empty responses never replace it,
     * so it stays null until the first non-empty load. The select-all toggle, the prescription tip
     * and order submission read it.
     */
    private BuyCartListBean mBuyCartListBean;
    /**
     * Replaced on each non-empty list load, possibly with null. A null value means no first-order
     * deduction, and disposeSelectPriceData then hides its row.
     */
    private FirstOrderCouponBean firstOrderCoupon;

    /**
     * 购物车按全场满减优惠所需数据
     */
    private float mTotalPrice = 0F;   //商品总价
    private float mPreferentialTotalPrice = 0F;  //享受所有优惠算之后的价格
    private float mPreferentialLevelPrice = 0F;   //当前享受优惠层级最低价格
    private float mPreferentialLevelPreferentialPrice = 0F;   //当前享受优惠层级的优惠价格
    /**
     * disposePreferentialPriceData sets this to -1 when the top tier is reached.
     * getTitlePreferential checks for exactly -1 to pick the text that has no next-tier hint.
     */
    private float mPreferentialToNextLevelPrice = 0F;  //当前优惠层级升级到下一层级所需金额
    private float mPreferentialNextLevelPrice = 0F;  //下一优惠层级最低价格
    private float mPreferentialNextLevelPreferentialPrice = 0F;  //下一优惠层级的优惠价格
    /**
     * Row index of the item whose collect button was pressed. The collect result callbacks use it
     * to clear the long-press state, and it is set together with mCollectItemsBean.
     */
    private int mCollectSelectPosition;

    private boolean isFirstAddAddress;  //是否第一次添加地址
    private boolean hasAddress;   //是否有收货地址
    private String defaultAddressId;   //默认收货地址ID
    /**
     * Created afresh in initData. onBackAddressList adds the address, and the submit callback adds
     * the coupons and selected rows before the bean is passed to the confirm screen.
     */
    private OrderConfirmProductBean mOrderConfirmProductBean;

    private List<BuyCartListBean.ItemsBean> mBuyCarDataList = new ArrayList<>();   //接口数据
    private List<CouponListBean> couponList = new ArrayList<>();   //购物车列表优惠层级

    private List<BuyCartListBean.ItemsBean> mBuyCarResultDataList = new ArrayList<>();   //需要的接口数据

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_buy_cart;
    }

    @Override
    protected void initView() {
        ivAppTitle.setVisibility(View.GONE);
        tvAppTitle.setText(ToolUtils.getString(getContext(), R.string.main_bottom_buy_car_str));
        tvAppRightContent.setVisibility(View.GONE);
        tvAppRightContent.setText(ToolUtils.getString(getContext(), R.string.main_buy_car_title_manager_str));
        // The presenter receives this fragment as its contract. Both adapters start with no data;
        // resetBuyCarListData and onBackHomeProductListData fill them. initListener dereferences
        // these adapters, so it needs this method to have run first.
        mBuyCartPresenter = new BuyCartPresenter(this);
        mBuyCartListAdapter = new BuyCartListAdapter(getContext(), null);
        rvBuyCartList.setLayoutManager(new ScrollLinearLayoutManager(getContext()));
        rvBuyCartList.setAdapter(mBuyCartListAdapter);

        homeProductListAdapter = new HomeProductListAdapter(getContext(), null);
        // Recommended products are laid out in two vertical staggered columns.
        rvBuyCartEmptyProductList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvBuyCartEmptyProductList.setAdapter(homeProductListAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // A long press flags only the pressed row through reseatLongClickData and redraws the
        // list. The next tap on any row, or on the cart background, clears the flag instead of
        // opening the product.
        mBuyCartListAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            L.e("mBuyCartListAdapter", "长按事件");
            reseatLongClickData(position, true);
            return false;
        });

        mBuyCartListAdapter.setCartButtonClickListener(new BuyCartListAdapter.OnBuyCartListClickListener() {
            @Override
            public void onChangeSelectStatus(boolean isChecked, BuyCartListBean.ItemsBean itemsBean) {
                // isChecked is the new state of the row's box. The server response comes back
                // through onBackBuyCartSelectSingleProduct or onBackBuyCartCancelSingleProduct,
                // and either one refreshes the whole list and the totals.
                if (isChecked) {
                    mBuyCartPresenter.requestBuyCarSelectSingleProduct(String.valueOf(itemsBean.getProductId()));
                } else {
                    mBuyCartPresenter.requestBuyCarCancelSingleProduct(String.valueOf(itemsBean.getProductId()));
                }
            }

            @Override
            public void setOnBuyCartListAddCollectClick(int position, BuyCartListBean.ItemsBean itemsBean) {
                // Remembered so the collect status and add-collect callbacks know which product
                // and row they belong to. Only one collect flow is tracked at a time, and a second
                // press overwrites both values.
                mCollectItemsBean = itemsBean;
                mCollectSelectPosition = position;
                mBuyCartPresenter.requestProductCollectStatus(String.valueOf(itemsBean.getProductId()));
            }

            @Override
            public void setOnBuyCartListChangeNumberClick(BuyCartListBean.ItemsBean itemsBean) {
                // The dialog gets the row's current quantity and its max sale stock. On OK the
                // chosen number is sent as a string, and the refreshed cart arrives in
                // onBackBuyCartChangeProductNumber.
                showUpdateProductNumberDialog(itemsBean.getNumber(), itemsBean.getMaxSaleStockNum(), new UpdateProductNumberDialogClickListener() {

                    @Override
                    public void onOkClick(String number) {
                        mBuyCartPresenter.requestBuyCarSingleProductNumber(number, String.valueOf(itemsBean.getProductId()));
                    }

                    @Override
                    public void onNoClick() {
                    }

                });
            }

            @Override
            public void setOnBuyCartListDeleteClick(int position, BuyCartListBean.ItemsBean itemsBean) {
                mBuyCartPresenter.requestBuyCarDeleteSingleProduct(String.valueOf(itemsBean.getProductId()));
            }

            @Override
            public void setOnItemClick(int position, BuyCartListBean.ItemsBean itemsBean) {
                L.e("mBuyCartListAdapter", "点击事件");
                // While any row is long-pressed, a tap only clears that state. Otherwise the tap
                // opens product detail with the product id and registration id.
                if (getLongClick()) {
                    reseatLongClickData(position, false);
                } else {
                    UIHelper.startProductDetail(getContext(), String.valueOf(itemsBean.getProductId()), String.valueOf(itemsBean.getRegNumberId()));
                }
            }
        });
        // A tapped recommended product opens product detail with its id and registration id.
        homeProductListAdapter.setOnHomeProductListClickListener((position, homeProductListBean) -> UIHelper.startProductDetail(getContext(), String.valueOf(homeProductListBean.getId()), String.valueOf(homeProductListBean.getRegNumberId())));
    }

    @Override
    protected void messageEvent(EventType.Type type) {
        super.messageEvent(type);
        // Order submit and add-to-cart reload the cart list. Address changes re-query the address
        // count, which may then reload the address list and resume a pending checkout. A phone
        // binding merge reruns initData.
        switch (type) {
            case ORDER_SUBMIT_SUCCESS:
            case ADD_BUY_CAR_SUCCESS:
                mBuyCartPresenter.requestBuyCartList();
                break;
            case ADD_ADDRESS_SUCCESS:
            case DELETE_ADDRESS_SUCCESS:
            case SET_DEFAULT_ADDRESS_SUCCESS:
                mBuyCartPresenter.requestAddressCount();
                break;
            case BIND_PHONE_DATA_MERGE:
                initData();
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // A new confirm bean is made on every run, so address data from earlier loads is gone
        // until onBackAddressList fills it again.
        mOrderConfirmProductBean = new OrderConfirmProductBean();
        mBuyCartPresenter.requestBuyCartList();
        mBuyCartPresenter.requestHomeProductList();
        mBuyCartPresenter.requestAddressCount();
    }

    private void setSelectAllView() {
        // Mirrors the server's cart-checked flag rather than counting checked rows. It needs
        // mBuyCartListBean to be set, which is why it runs last in resetBuyCarListData.
        cbBuyCartAllSelect.setChecked(mBuyCartListBean.isCartChecked());
    }

    /**
     * 处理处方药提示相关事件
     */
    private void disposePrescriptionDrugsTips() {
        // The prescription tip row follows the isIsRX flag of the latest non-empty cart response.
        llBuyCartPrescriptionTips.setVisibility(mBuyCartListBean.isIsRX() ? View.VISIBLE : View.GONE);
    }

    /**
     * 处理免邮相关事件
     */
    private void disposeFreeRulesEvent(boolean isShow) {
        // Used by the empty-cart and failed-load states to hide the first-order row and the tier
        // row together.
        llBuyCarFreeRulesFirst.setVisibility(isShow ? View.VISIBLE : View.GONE);
        llBuyCarFreeRules.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void resetBuyCarListData(BuyCartListBean bean) {
        // Null or empty responses are ignored here and the previous rows and totals stay on
        // screen, so callers that must show the empty state check for it themselves. Coupon data
        // is not read here, so totals use the tier list and first-order coupon from the last full
        // list load.
        if (bean != null && bean.getItems() != null && bean.getItems().size() != 0) {
            L.e("resetBuyCarListData", "刷新数据");
            mBuyCartListBean = bean;
            mBuyCarDataList = mBuyCartListBean.getItems();
            // Sorts the response's own list in place by dataStatus, ascending, before it reaches
            // the adapter.
            SortUtils.sortList(mBuyCarDataList, "dataStatus", "ASC");
            // disposeSelectPriceData reads mBuyCarDataList, so the assignment above must come
            // before the totals are computed.
            mBuyCartListAdapter.setList(mBuyCarDataList);
            //设置处方药品提示内容
            disposePrescriptionDrugsTips();
            //处理选中商品相关金额数据
            disposeSelectPriceData();
            //设置全选按钮状态
            setSelectAllView();
        }
    }

    /**
     * Finds the tier reached by totalPrice. The loops assume couponList is ordered by quota
     * ascending, and the list must be non-empty because index 0 is read unconditionally. The first
     * loop keeps the last tier whose quota is at most the total, and the second takes the first
     * tier above it. Example with tiers 100→10 and 200→30: a total of 150 gives level 100 with
     * discount 10, next tier 200 with 30, and 50 still to go, leaving 140 after the discount. A
     * total of 250 takes the last branch: level 200, discount 30 and -1 to go. A total of 60 takes
     * the first branch, with 40 to go.
     */
    private void disposePreferentialPriceData(float totalPrice) {
        L.e("disposePreferentialPriceData", "totalPrice:" + totalPrice);
        float maxValue = 0F;   //当前优惠层级最大值
        float maxDiscountValue = 0F;   //当前优惠层级最大值的优惠额
        float lessThanValue = 0F;    //当前优惠层级以上优惠层级最小值
        float lessThanDiscountValue = 0F;   //当前优惠层级以上优惠层级最小值的优惠额
        for (int i = 0; i < couponList.size(); i++) {
            L.e("disposePreferentialPriceData", "value:" + couponList.get(i).getQuota());
            if (couponList.get(i).getQuota() <= totalPrice) {
                maxValue = couponList.get(i).getQuota();
                maxDiscountValue = couponList.get(i).getDiscount();
            }
        }

        for (int i = 0; i < couponList.size(); i++) {
            // Stops at the first quota above the total. If no quota is above it, lessThanValue
            // stays 0 and the middle branch below cannot match.
            if (couponList.get(i).getQuota() > totalPrice) {
                lessThanValue = couponList.get(i).getQuota();
                lessThanDiscountValue = couponList.get(i).getDiscount();
                break;
            }
        }

        L.e("disposePreferentialPriceData", "maxValue:" + maxValue);
        L.e("disposePreferentialPriceData", "maxDiscountValue:" + maxDiscountValue);
        L.e("disposePreferentialPriceData", "lessThanValue:" + lessThanValue);
        L.e("disposePreferentialPriceData", "lessThanDiscountValue:" + lessThanDiscountValue);

        //当前金额未享受任何优惠
        if (couponList.get(0).getQuota() > totalPrice) {
            L.e("disposePreferentialPriceData", "00000000");
            mPreferentialLevelPrice = 0F;
            mPreferentialLevelPreferentialPrice = 0F;
            mPreferentialNextLevelPrice = couponList.get(0).getQuota();
            mPreferentialNextLevelPreferentialPrice = couponList.get(0).getDiscount();
            mPreferentialToNextLevelPrice = mPreferentialNextLevelPrice - totalPrice;
        }
        //当前金额享受相应优惠，但未到下一层级优惠价格
        else if (maxValue <= totalPrice && lessThanValue > totalPrice) {
            L.e("disposePreferentialPriceData", "11111111");
            mPreferentialLevelPrice = maxValue;
            mPreferentialLevelPreferentialPrice = maxDiscountValue;
            mPreferentialNextLevelPrice = lessThanValue;
            mPreferentialNextLevelPreferentialPrice = lessThanDiscountValue;
            mPreferentialToNextLevelPrice = lessThanValue - totalPrice;
        }
        //当前金额已达到最后层级优惠
        else if (couponList.get(couponList.size() - 1).getQuota() <= totalPrice) {
            L.e("disposePreferentialPriceData", "22222222");
            mPreferentialLevelPrice = couponList.get(couponList.size() - 1).getQuota();
            mPreferentialLevelPreferentialPrice = couponList.get(couponList.size() - 1).getDiscount();
            // -1 marks that no higher tier exists. getTitlePreferential and the details window
            // both receive this value.
            mPreferentialToNextLevelPrice = -1F;
        }

        // Uses whichever level discount the branches set. Below the first tier that discount is 0,
        // so the total is unchanged. If no branch matched, the fields from the previous call are
        // used.
        mPreferentialTotalPrice = totalPrice - mPreferentialLevelPreferentialPrice;

        L.e("disposePreferentialPriceData", "mPreferentialLevelPreferentialPrice:" + mPreferentialLevelPreferentialPrice);
        L.e("disposePreferentialPriceData", "mPreferentialTotalPrice:" + mPreferentialTotalPrice);
    }

    /**
     * 处理选中商品相关金额数据
     */
    private void disposeSelectPriceData() {
        // Only rows that are checked and have dataStatus "1" count. Each one adds salePrice times
        // number in BigDecimal, and the sum is then narrowed to float in mTotalPrice. Example:
        // 12.5 × 2 plus 30 × 1 gives 55.
        BigDecimal selectTotalPrice = new BigDecimal("0");
        for (int i = 0; i < mBuyCarDataList.size(); i++) {
            //商品选中且 dataStatus 为 "1" 时计入总价
            if (mBuyCarDataList.get(i).isCartChecked() && "1".equals(mBuyCarDataList.get(i).getDataStatus())) {
                selectTotalPrice = selectTotalPrice.add(BigDecimal.valueOf(mBuyCarDataList.get(i).getSalePrice()).multiply(new BigDecimal(mBuyCarDataList.get(i).getNumber())));
            }
        }

        if (selectTotalPrice != null) {
            mTotalPrice = selectTotalPrice.floatValue();

            //处理首单优惠隐藏显示状态
            boolean hasFirstOrderCoupon = firstOrderCoupon != null;
            int firstOrderValue = 0;
            // The first-order deduction applies only when the selected total reaches the coupon's
            // quota. Below the quota, firstOrderValue stays 0, so the subtraction in the display
            // code changes nothing.
            if (hasFirstOrderCoupon && mTotalPrice >= firstOrderCoupon.getQuota()) {
                firstOrderValue = firstOrderCoupon.getDiscount();
                llBuyCarFreeRulesFirst.setVisibility(View.VISIBLE);
            } else {
                llBuyCarFreeRulesFirst.setVisibility(View.GONE);
            }

            //处理层级优惠
            if (couponList != null && couponList.size() > 0) {
                // Without tiers, disposePreferentialPriceData is skipped and the tier fields,
                // including mPreferentialTotalPrice, are not recomputed.
                llBuyCarFreeRules.setVisibility(View.VISIBLE);
                disposePreferentialPriceData(mTotalPrice);

            } else {
                llBuyCarFreeRules.setVisibility(View.GONE);
            }

            //设置选中商品总概总金额展示
            if (mPreferentialTotalPrice > 0) {
                // The display prefers the after-tier total, then the raw total, and subtracts the
                // first-order deduction whenever a coupon object exists. Example: 150 with a 10
                // tier gives 140, and a reached first-order coupon worth 5 shows 135. A zero total
                // is shown as it is, with no deduction.
                tvBuyCarTotalPrice.setText(ToolUtils.save2Decimal(hasFirstOrderCoupon ? (mPreferentialTotalPrice - firstOrderValue) : mPreferentialTotalPrice));
            } else if (mTotalPrice > 0) {
                tvBuyCarTotalPrice.setText(ToolUtils.save2Decimal(hasFirstOrderCoupon ? (mTotalPrice - firstOrderValue) : mTotalPrice));
            } else {
                tvBuyCarTotalPrice.setText(ToolUtils.save2Decimal(mTotalPrice));
            }

            //设置层级优惠提示内容
            if (!TextUtils.isEmpty(getTitlePreferential()) && mTotalPrice > 0F) {
                tvBuyCarFreeRules.setText(getTitlePreferential());
            } else {
                // With no hint or nothing selected, the row is hidden even when tiers exist,
                // overriding the visibility set above.
                llBuyCarFreeRules.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Picks one of three texts from the tier fields, joining resource strings with two-decimal
     * amounts. With no tier reached, it shows the amount to go and the next discount. With a tier
     * reached and one above, it shows the current discount, the amount to go and the next
     * discount. At the top tier it shows the current discount only. Any other combination returns
     * an empty string, which hides the hint row.
     */
    private String getTitlePreferential() {
        String str = "";
        if (0F == mPreferentialLevelPrice) {
            str = ToolUtils.appendStrings(ToolUtils.getString(getContext(), R.string.main_buy_car_fare_preferential_next_start_one_str), ToolUtils.save2Decimal(mPreferentialToNextLevelPrice), ToolUtils.getString(getContext(), R.string.main_buy_car_fare_preferential_next_end_str), ToolUtils.save2Decimal(mPreferentialNextLevelPreferentialPrice), ToolUtils.getString(getContext(), R.string.main_buy_car_fare_preferential_unit_str));
        } else if (0F < mPreferentialToNextLevelPrice) {
            str = ToolUtils.appendStrings(ToolUtils.getString(getContext(), R.string.main_buy_car_fare_preferential_reduced_str), ToolUtils.save2Decimal(mPreferentialLevelPreferentialPrice), ToolUtils.getString(getContext(), R.string.main_buy_car_fare_preferential_next_start_str), ToolUtils.save2Decimal(mPreferentialToNextLevelPrice), ToolUtils.getString(getContext(), R.string.main_buy_car_fare_preferential_next_end_str), ToolUtils.save2Decimal(mPreferentialNextLevelPreferentialPrice), ToolUtils.getString(getContext(), R.string.main_buy_car_fare_preferential_unit_str));
        } else if (-1 == mPreferentialToNextLevelPrice) {
            str = ToolUtils.appendStrings(ToolUtils.getString(getContext(), R.string.main_buy_car_fare_preferential_reduced_str), ToolUtils.save2Decimal(mPreferentialLevelPreferentialPrice), ToolUtils.getString(getContext(), R.string.main_buy_car_fare_preferential_unit_str));
        }

        return str;
    }

    /**
     * Scans every row and returns true if any of them carries the long-press flag.
     */
    private boolean getLongClick() {
        boolean isLongClick = false;
        for (int i = 0; i < mBuyCarDataList.size(); i++) {
            if (mBuyCarDataList.get(i).isLongClick()) {
                isLongClick = true;
            }
        }
        return isLongClick;
    }

    /**
     * When isLongClick is true, only the row at position keeps the flag. When it is false, every
     * flag is cleared and position is ignored. The whole list is then handed back to the adapter
     * to redraw.
     */
    private void reseatLongClickData(int position, boolean isLongClick) {
        for (int i = 0; i < mBuyCarDataList.size(); i++) {
            if (isLongClick) {
                if (position == i) {
                    mBuyCarDataList.get(i).setLongClick(true);
                } else {
                    mBuyCarDataList.get(i).setLongClick(false);
                }
            } else {
                mBuyCarDataList.get(i).setLongClick(false);
            }
        }
        mBuyCartListAdapter.setList(mBuyCarDataList);
    }

    @OnClick({R.id.ll_buy_cart, R.id.cb_buy_cart_all_select, R.id.tv_buy_cart_submit, R.id.tv_buy_cart_empty_to_home, R.id.tv_buy_cart_empty_my_collect, R.id.ll_buy_cart_free_rules, R.id.iv_app_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_buy_cart:
                // A tap on the cart background clears any long-press state. The index passed does
                // not matter when clearing.
                if (mBuyCarDataList.size() > 0) {
                    reseatLongClickData(0, false);
                }
                break;
            case R.id.cb_buy_cart_all_select:
                // Does nothing until a non-empty cart has loaded. It toggles by the server's
                // cart-checked flag, not the checkbox's own state, and the response refreshes the
                // rows and the box through resetBuyCarListData.
                if (mBuyCartListBean == null) {
                    return;
                }

                if (mBuyCartListBean.isCartChecked()) {
                    mBuyCartPresenter.requestBuyCarCancelAllProduct();
                } else {
                    mBuyCartPresenter.requestBuyCarSelectAllProduct();
                }
                break;
            case R.id.tv_buy_cart_submit:
                // Without an address, isFirstAddAddress marks a pending checkout and the
                // add-address dialog opens. After ADD_ADDRESS_SUCCESS, the count and list
                // callbacks pick up the new address and submit automatically. With an address,
                // submission uses the id stored by onBackAddressList.
                if (!hasAddress) {
                    isFirstAddAddress = true;
                    showBuyCartAddAddressDialog();
                } else {
                    mBuyCartPresenter.requestBuyCarSelectProductAddressSubmitOrder(defaultAddressId);
                }
                break;
            case R.id.tv_buy_cart_empty_to_home:
                // Posts HOME_FRAGMENT on the event bus for whichever subscriber handles it. The
                // cart itself does nothing more.
                EventBus.getDefault().post(EventType.Type.HOME_FRAGMENT);
                break;
            case R.id.tv_buy_cart_empty_my_collect:
                UIHelper.startActivity(getContext(), MyCollectListActivity.class);
                break;
            case R.id.ll_buy_cart_free_rules:
                showPreferentialDetailsPop();
                break;
            case R.id.iv_app_back:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }

    private void showBuyCartAddAddressDialog() {
        BuyCartAddAddressDialog buyCartAddAddressDialog = new BuyCartAddAddressDialog(getContext(), R.style.MyDialog);
        Window window = buyCartAddAddressDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A horizontal padding of 90 pixels on the decor view, together with MATCH_PARENT width,
        // insets the dialog from the screen edges. These attributes are applied before show.
        window.getDecorView().setPadding(90, 0, 90, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        buyCartAddAddressDialog.show();
        buyCartAddAddressDialog.setOnDialogClickListener(new BuyCartAddAddressDialog.BuyCartAddAddressDialogClickListener() {

            @Override
            public void onNoClick() {
                // Cancelling drops the pending checkout, so a later address change does not
                // trigger submission.
                isFirstAddAddress = false;
                buyCartAddAddressDialog.dismiss();
            }

            @Override
            public void onOkClick() {
                buyCartAddAddressDialog.dismiss();
                Bundle buyCarBundle = new Bundle();
                // Opens the add-address screen with these extras. Success is reported back through
                // the ADD_ADDRESS_SUCCESS event handled in messageEvent.
                buyCarBundle.putString("addressFlagKey", "0");
                buyCarBundle.putString("sourcePage", "cart");
                UIHelper.startActivity(getContext(), buyCarBundle, ReceiptAddressAddActivity.class);
            }
        });
    }

    @Override
    public void closeSpringView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onBackBuyCartListData(BuyCartListBean bean) {
        // A non-empty cart shows the list and bottom bar, stores the coupon data and refreshes
        // rows and totals. It then saves true for the cart guide flag and posts
        // BUY_CAR_GUIDE_IS_SHOW. An empty or null cart shows the empty view, hides both discount
        // rows and saves false for the guide flag.
        if (bean != null && bean.getItems() != null && bean.getItems().size() != 0) {
            rlBuyCatBottom.setVisibility(View.VISIBLE);
            llBuyCartList.setVisibility(View.VISIBLE);
            llBuyCartEmpty.setVisibility(View.GONE);
            // The first-order coupon follows each response. The tier list is replaced only when the
            // response carries it, so an earlier tier list stays in use otherwise.
            firstOrderCoupon = bean.getFirstOrderCoupon();

            if (bean.getCouponList() != null && bean.getCouponList().size() > 0) {
                couponList = bean.getCouponList();
            }

            resetBuyCarListData(bean);
            SPUtils.by().save(SPUtils.Type.BUY_CAR_GUIDE_IS_NEED_SHOW_DATA, true);
            EventBus.getDefault().post(EventType.Type.BUY_CAR_GUIDE_IS_SHOW);
        } else {
            rlBuyCatBottom.setVisibility(View.GONE);
            llBuyCartList.setVisibility(View.GONE);
            llBuyCartEmpty.setVisibility(View.VISIBLE);
            disposeFreeRulesEvent(false);
            SPUtils.by().save(SPUtils.Type.BUY_CAR_GUIDE_IS_NEED_SHOW_DATA, false);
        }
    }

    @Override
    public void onBackBuyCartChangeProductNumber(BuyCartListBean bean) {
        // Refreshes the cart from the response and announces the quantity change on the event bus.
        // An empty response leaves the old rows.
        resetBuyCarListData(bean);
        EventBus.getDefault().post(EventType.Type.CHANGE_BUY_CAR_SINGLE_NUMBER_SUCCESS);
    }

    /**
     * Error callbacks with empty bodies leave the screen as it was.
     */
    @Override
    public void onError(String message) {

    }

    @Override
    public void onErrorHomeProductList(String message) {
        // When recommendations fail, both the header and the grid are hidden.
        llBuyCartEmptyProductList.setVisibility(View.GONE);
        rvBuyCartEmptyProductList.setVisibility(View.GONE);
    }

    @Override
    public void onErrorBuyCartChangeProductNumber(String message) {

    }

    @Override
    public void onErrorBuyCartListData() {
        // A failed list load shows the same empty state as an empty cart, including the false
        // guide flag.
        rlBuyCatBottom.setVisibility(View.GONE);
        llBuyCartList.setVisibility(View.GONE);
        llBuyCartEmpty.setVisibility(View.VISIBLE);
        disposeFreeRulesEvent(false);
        SPUtils.by().save(SPUtils.Type.BUY_CAR_GUIDE_IS_NEED_SHOW_DATA, false);
    }

    @Override
    public void onBackBuyCartSelectSingleProduct(BuyCartListBean bean) {
        resetBuyCarListData(bean);
    }

    @Override
    public void onErrorBuyCartSelectSingleProduct(String message) {

    }

    @Override
    public void onBackBuyCartCancelSingleProduct(BuyCartListBean bean) {
        resetBuyCarListData(bean);
    }

    @Override
    public void onErrorBuyCartCancelSingleProduct(String message) {

    }

    @Override
    public void onBackDeleteSingleProductSuccess(BuyCartListBean bean) {
        // Deleting the last item switches to the empty state. The toast and the
        // DELETE_BUY_CAR_SUCCESS event follow in both cases.
        if (bean == null || bean.getItems() == null || bean.getItems().size() == 0) {
            rlBuyCatBottom.setVisibility(View.GONE);
            llBuyCartList.setVisibility(View.GONE);
            llBuyCartEmpty.setVisibility(View.VISIBLE);
            disposeFreeRulesEvent(false);
            SPUtils.by().save(SPUtils.Type.BUY_CAR_GUIDE_IS_NEED_SHOW_DATA, false);
        } else {
            resetBuyCarListData(bean);
        }
        showToast(ToolUtils.getString(getContext(), R.string.main_buy_car_delete_success_str));
        EventBus.getDefault().post(EventType.Type.DELETE_BUY_CAR_SUCCESS);
    }

    @Override
    public void onErrorDeleteSingleProduct(String message) {

    }

    @Override
    public void onBackBuyCartSelectAllProduct(BuyCartListBean bean) {
        resetBuyCarListData(bean);
    }

    @Override
    public void onErrorBuyCartSelectAllProduct(String message) {

    }

    @Override
    public void onBackBuyCartCancelAllProduct(BuyCartListBean bean) {
        resetBuyCarListData(bean);
    }

    @Override
    public void onErrorBuyCartCancelAllProduct(String message) {

    }

    @Override
    public void onBackBuyCartSelectProductSubmitOrder() {
        // The first-order coupon is always copied. Tier data is copied only when present, so the
        // confirm bean keeps earlier tiers otherwise.
        mOrderConfirmProductBean.setFirstOrderCoupon(firstOrderCoupon);
        if (couponList != null && couponList.size() > 0) {
            mOrderConfirmProductBean.setCouponList(couponList);
        }
        // Builds a fresh list using the same filter as disposeSelectPriceData (checked rows with
        // dataStatus "1"), so the confirm screen receives the rows that were priced here.
        mBuyCarResultDataList = new ArrayList<>();
        if (mBuyCarDataList.size() > 0) {
            for (int i = 0; i < mBuyCarDataList.size(); i++) {
                if (mBuyCarDataList.get(i).isCartChecked() && "1".equals(mBuyCarDataList.get(i).getDataStatus())) {
                    mBuyCarResultDataList.add(mBuyCarDataList.get(i));
                }
            }
        }

        mOrderConfirmProductBean.setBuyCarDataList(mBuyCarResultDataList);
        // The prescription flag comes from the latest non-empty cart response.
        mOrderConfirmProductBean.setRx(mBuyCartListBean.isIsRX());
        L.e("onBackBuyCartSelectProductSubmitOrder", "mBuyCarResultDataList:" + mBuyCarResultDataList.size());
        // Example: one to three eligible rows open the confirm screen with the bean as a
        // Serializable extra. Four or more show a toast instead, and none shows a different toast.
        if (mBuyCarResultDataList.size() > 0) {
            //选中商品少于4件时才进入确认订单
            if (4 > mBuyCarResultDataList.size()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("buyCarProductListKey", mOrderConfirmProductBean);
                UIHelper.startActivity(getContext(), bundle, OrderConfirmActivity.class);
            } else {
                showToast(ToolUtils.getString(getContext(), R.string.main_buy_car_add_product_more_str));
            }
        } else {
            showToast(ToolUtils.getString(getContext(), R.string.main_buy_car_add_product_str));
        }
    }

    @Override
    public void onErrorBuyCartSelectProductSubmitOrder(String message) {

    }

    @Override
    public void onBackAddressList(List<ReceiptAddressAddressListBean> data) {
        // Takes the first entry as the order's address and its id for submission. If a checkout
        // was pending from the add-address dialog, the flag is cleared before submitting, so a
        // later list load does not submit again.
        if (data != null && data.size() > 0) {
            mOrderConfirmProductBean.setDefaultAddressData(data.get(0));
            defaultAddressId = String.valueOf(data.get(0).getId());
            //新添加地址后直接调用立即结算
            if (isFirstAddAddress) {
                isFirstAddAddress = false;
                mBuyCartPresenter.requestBuyCarSelectProductAddressSubmitOrder(defaultAddressId);
            }
        }
    }

    @Override
    public void onErrorAddressList(String message) {

    }

    @Override
    public void onBackHomeProductListData(List<HomeProductListBean> data) {
        if (data == null || data.size() <= 0) {
            llBuyCartEmptyProductList.setVisibility(View.GONE);
            rvBuyCartEmptyProductList.setVisibility(View.GONE);
        } else {
            llBuyCartEmptyProductList.setVisibility(View.VISIBLE);
            rvBuyCartEmptyProductList.setVisibility(View.VISIBLE);
        }
        homeProductListAdapter.setList(data);
    }

    @Override
    public void onBackAddressCount(String count) {
        // An empty count, or a count below 1, means no address. Otherwise the address list is
        // fetched so defaultAddressId and the confirm bean get filled. Example: "0" sets
        // hasAddress to false, and "2" sets it to true and requests the list.
        if (TextUtils.isEmpty(count) || 1 > Integer.parseInt(count)) {
            hasAddress = false;
        } else {
            hasAddress = true;
            mBuyCartPresenter.requestAddressList();
        }
    }

    @Override
    public void onErrorAddressCount(String message) {

    }

    @Override
    public void onBackCollectDetailSuccess(MyCollectDetailBean data) {
        // Checks the status of the product chosen in setOnBuyCartListAddCollectClick. When the
        // returned status flag is set, or no product was stored, it shows the success toast and
        // clears the long-press. Otherwise it requests add-collect with the product id and the
        // returned collect id, and the result arrives in onBackCollectAddSuccess or
        // onErrorCollectAdd.
        if (mCollectItemsBean == null || data.isStatus()) {
            reseatLongClickData(mCollectSelectPosition, false);
            showToast(ToolUtils.getString(getContext(), R.string.main_buy_car_collect_hint_success_str));
        } else {
            mBuyCartPresenter.requestProductAddCollect(TextUtils.isEmpty(String.valueOf(mCollectItemsBean.getProductId())) ? "" : String.valueOf(mCollectItemsBean.getProductId()), String.valueOf(data.getCollectId()));
        }
    }

    @Override
    public void onErrorCollectDetail(String message) {
        showToast(ToolUtils.getString(getContext(), R.string.main_buy_car_collect_hint_fail_str));
        reseatLongClickData(mCollectSelectPosition, false);
    }

    @Override
    public void onBackCollectAddSuccess(MyCollectDetailBean data) {
        // Success and failure both clear the long-press on the stored row. Success also posts
        // COLLECT_CHANGE_STATUS.
        showToast(ToolUtils.getString(getContext(), R.string.main_buy_car_collect_hint_success_str));
        reseatLongClickData(mCollectSelectPosition, false);
        EventBus.getDefault().post(EventType.Type.COLLECT_CHANGE_STATUS);
    }

    @Override
    public void onErrorCollectAdd(String message) {
        showToast(ToolUtils.getString(getContext(), R.string.main_buy_car_collect_hint_fail_str));
        reseatLongClickData(mCollectSelectPosition, false);
    }

    private void showPreferentialDetailsPop() {
        // Posts the show event and anchors the window at the bottom of the bottom bar. It then
        // passes the window the rows, the tiers and every current tier field computed by
        // disposePreferentialPriceData. Close dismisses the window and posts the matching hide
        // event, while confirm does nothing.
        EventBus.getDefault().post(EventType.Type.BUY_CAR_PREFERENTIAL_DETAILS_WINDOW_SHOW);
        PreferentialDetailsWindow mPreferentialDetailsWindow = new PreferentialDetailsWindow(getActivity());
        mPreferentialDetailsWindow.showAtLocation(rlBuyCatBottom, Gravity.BOTTOM, 0, 0);
        mPreferentialDetailsWindow.resetPreferentialDetailsData(mBuyCarDataList, couponList, mPreferentialTotalPrice, mPreferentialLevelPrice, mPreferentialLevelPreferentialPrice, mPreferentialToNextLevelPrice, mPreferentialNextLevelPrice, mPreferentialNextLevelPreferentialPrice);
        mPreferentialDetailsWindow.setOnClickListener(new PreferentialDetailsWindow.OnClickListener() {
            @Override
            public void onClose() {
                mPreferentialDetailsWindow.dismiss();
                EventBus.getDefault().post(EventType.Type.BUY_CAR_PREFERENTIAL_DETAILS_WINDOW_HIDE);
            }

            @Override
            public void onConfirm() {

            }
        });
    }
}
