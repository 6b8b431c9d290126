/*
 * Shows a bottom popup where the user picks one product spec and a buy quantity, then reports the
 * choice through OnClickListener. The constructor inflates the layout, creates the spec adapter
 * and wires every listener. resetProductDetailsSelectNormsNumberNormsData then fills the spec
 * list, the default spec and the bottom buttons. Tapping a spec, the +/- buttons and the quantity
 * field all update the shared fields number and maxNumber. The chosen spec sits in
 * mProductDetailSpecBean, and the confirm, cart and buy buttons pass it, with number, to the
 * listener.
 */
package com.pelranex.mm.app.widget.popwindow.producetDetails;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttDisposeDataUtils;
import com.pelranex.mm.app.utils.TagTextViewConfigUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.widget.flowlayout.SearchFoldLayout;
import com.pelranex.mm.bean.ProductDetailSpecBean;
import com.pelranex.mm.mvp.ui.adapter.PopupWindowProductDetailsSelectNormsNumberNormsAdapter;
import com.view.text.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 产品详情选择规格数量界面
 */
public class ProductDetailsSelectNormsNumberWindow extends PopupWindow {
    /**
     * Both values do double duty: as a spec's select status ("1" selected, "0" not) and as the
     * bottomType argument, where "1" shows the single confirm button.
     */
    private static final String BOTTOM_ADD_BUY_CART = "0";
    private static final String BOTTOM_GO_PAY = "1";
    public static final int MIN_DEFAULT = 1;
    /**
     * 产品封面
     */
    private AppCompatImageView ivProductPic;
    /**
     * 说明表显示布局
     */
    private LinearLayout llProductExplain;
    /**
     * 产品名称及可选标签
     */
    private TagTextView tvProductName;
    /**
     * 产品金额
     */
    private AppCompatTextView tvProductPrice;
    /**
     * 关闭界面
     */
    private AppCompatImageView close;
    /**
     * 产品规格
     */
    private SearchFoldLayout mProductDetailsSelectNormsNumberNormsFoldLayout;
    /**
     * 单次最大采购数量
     */
    private AppCompatTextView tvMaxNumber;
    /**
     * 商品购买数量减
     */
    private AppCompatImageView ivSub;
    /**
     * 商品数量输入框
     */
    private EditText etNum;
    /**
     * 商品数量加
     */
    private AppCompatImageView ivAdd;
    /**
     * 确认
     */
    private AppCompatTextView tvConfirm;
    /**
     * 底部购买按钮布局
     */
    private LinearLayout llBuy;
    /**
     * 加入购物车
     */
    private AppCompatTextView tvJoinCart;
    /**
     * 购买
     */
    private AppCompatTextView tvBuy;

    private Activity activity;

    private List<ProductDetailSpecBean> mListData;
    private PopupWindowProductDetailsSelectNormsNumberNormsAdapter mPopupWindowProductDetailsSelectNormsNumberNormsAdapter;
    /**
     * Current buy quantity. The +/- buttons change it directly, and the text watcher re-parses it
     * from etNum on every edit.
     */
    public int number = 1;

    /**
     * Purchase limit of the current spec, taken from getMaxSaleStockNum; both the buttons and the
     * text watcher clamp number against it.
     */
    private int maxNumber;

    private OnClickListener listener;

    /**
     * Spec and index last marked selected; they are what the listener receives on spec change,
     * cart and pay.
     */
    private ProductDetailSpecBean mProductDetailSpecBean = null;
    private int mSelectSpecPosition = -1;
    private int mProductType;

    public ProductDetailsSelectNormsNumberWindow(Activity activity) {
        this.activity = activity;
        initView();
    }

    /**
     * Only notifies the listener; the close button does not dismiss the window itself, so the
     * listener is expected to do so.
     */
    private void disposeCloseEvent() {
        if (null != listener) {
            listener.onClose();
        }
    }

    private void initListener() {
        setOnDismissListener(() -> disposeCloseEvent());
        close.setOnClickListener(v -> disposeCloseEvent());

        // On a spec tap the header (image, title, tag, price, limit) is redrawn from the tapped
        // item before the selection state is toggled.
        mPopupWindowProductDetailsSelectNormsNumberNormsAdapter.setPopupWindowProductDetailsSelectNormsNumberNormsClickListener((position, data) -> {
            Glide.with(this.activity).load(data.getProductImg()).apply(RequestOptions.centerCropTransform()
                    .placeholder(R.mipmap.product_default_100)
                    .error(R.mipmap.product_default_100)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)).into(ivProductPic);
            tvProductName.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
            if (null != TagTextViewConfigUtils.getTagConfig(activity, mProductType)) {
                tvProductName.addTag(TagTextViewConfigUtils.getTagConfig(activity, mProductType));
            }
            tvProductPrice.setText(ToolUtils.save2Decimal(data.getSalePrice()));
            maxNumber = data.getMaxSaleStockNum();
            tvMaxNumber.setText(ToolUtils.appendStrings(ToolUtils.getString(activity, R.string.product_details_select_norms_number_number_max_str),
                    String.valueOf(maxNumber),
                    ToolUtils.getString(activity, R.string.product_details_select_norms_number_number_unit_str)));
            // Setting the text runs the watcher, which parses it back into number. Example: number
            // 8 and a new limit of 3 give text "3" and number 3.
            if (maxNumber < number) {
                etNum.setText(String.valueOf(maxNumber));
            }
            // A limit of 1 or less greys out and disables both buttons, since no other quantity is
            // allowed.
            if (MIN_DEFAULT >= maxNumber) {
                ivSub.setImageResource(R.mipmap.main_buy_car_reduce_number_unselect);
                ivAdd.setImageResource(R.mipmap.main_buy_car_add_number_unselect);
                ivSub.setClickable(false);
                ivAdd.setClickable(false);
            } else {
                ivSub.setClickable(true);
                ivAdd.setClickable(true);
            }

            // Tapping the already selected spec clears its status, but mProductDetailSpecBean and
            // mSelectSpecPosition keep pointing at it, so the listener still gets that spec.
            resetSelectSpecData(position);

            if (null != listener) {
                listener.onSelectPosition(mSelectSpecPosition, mProductDetailSpecBean, number);
            }
        });

        // At the minimum a tap does not change number; it only disables and greys this button.
        ivSub.setOnClickListener(v -> {
            if (MIN_DEFAULT < number) {
                number--;
                etNum.setText(Integer.toString(number));
                ivAdd.setClickable(true);
            } else {
                ivSub.setClickable(false);
                ivSub.setImageResource(R.mipmap.main_buy_car_reduce_number_unselect);
            }
        });

        // Mirrors the minus button: at maxNumber a tap only disables and greys the plus button.
        ivAdd.setOnClickListener(v -> {
            if (maxNumber > number) {
                number++;
                etNum.setText(Integer.toString(number));
                ivSub.setClickable(true);
            } else {
                ivAdd.setClickable(false);
                ivAdd.setImageResource(R.mipmap.main_buy_car_add_number_unselect);
            }
        });

        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field leaves number at its last value. Text that isn't a plain int,
                // e.g. eleven digits, is treated as above the limit.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    try {
                        number = Integer.parseInt(s.toString().trim());
                    } catch (NumberFormatException e) {
                        number = Integer.MAX_VALUE;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Values below 1 are raised to 1 when the limit allows it. Example: with maxNumber 5,
                // typing 12 sets number to 12, the text becomes "5" and re-parsing gives 5. The
                // watcher then runs again without looping, because number equals maxNumber.
                if (maxNumber < number) {
                    etNum.setText(String.valueOf(maxNumber));
                } else if (MIN_DEFAULT > number && MIN_DEFAULT <= maxNumber) {
                    etNum.setText(String.valueOf(MIN_DEFAULT));
                }
            }
        });

        // The confirm and buy buttons both go to onGoPay. Without a listener, none of these three
        // buttons does anything.
        tvConfirm.setOnClickListener(v -> {
            if (null != listener) {
                listener.onGoPay(mProductDetailSpecBean, number);
                disposeCloseEvent();
            }
        });
        tvJoinCart.setOnClickListener(v -> {
            if (null != listener) {
                listener.onAddBuyCart(mProductDetailSpecBean, number);
                disposeCloseEvent();
            }
        });
        tvBuy.setOnClickListener(v -> {
            if (null != listener) {
                listener.onGoPay(mProductDetailSpecBean, number);
                disposeCloseEvent();
            }
        });
    }

    /**
     * Toggles the tapped spec and clears all others, then refreshes the adapter. Example with
     * three specs: tapping index 1 while its status is "0" gives "0","1","0" and records index 1.
     * Tapping it again gives all "0".
     */
    private void resetSelectSpecData(int position) {
        for (int index = 0; index < mListData.size(); index++) {
            if (index == position) {
                if (BOTTOM_ADD_BUY_CART.equals(mListData.get(position).getSelectStatus())) {
                    mListData.get(position).setSelectStatus(BOTTOM_GO_PAY);
                    mProductDetailSpecBean = mListData.get(index);
                    mSelectSpecPosition = index;
                } else {
                    mListData.get(position).setSelectStatus(BOTTOM_ADD_BUY_CART);
                }
            } else {
                mListData.get(index).setSelectStatus(BOTTOM_ADD_BUY_CART);
            }
        }
        mPopupWindowProductDetailsSelectNormsNumberNormsAdapter.setNewData(mListData);
    }

    /**
     * Marks only the given index as selected and does not refresh the adapter; the caller passes
     * the list to the adapter afterwards.
     */
    private void setDefaultSelectSpecData(int position) {
        for (int index = 0; index < mListData.size(); index++) {
            if (index == position) {
                mListData.get(position).setSelectStatus(BOTTOM_GO_PAY);
            } else {
                mListData.get(index).setSelectStatus(BOTTOM_ADD_BUY_CART);
            }
        }
    }

    public void initView() {
        // The layout is inflated without a parent, so its width and height come from the window
        // settings below.
        View popupWindowView = View.inflate(this.activity, R.layout.popup_window_product_details_select_norms_number, null);
        ivProductPic = popupWindowView.findViewById(R.id.iv_product_details_select_norms_number_pic);
        llProductExplain = popupWindowView.findViewById(R.id.ll_product_details_select_norms_number_explain);
        tvProductName = popupWindowView.findViewById(R.id.tv_product_details_select_norms_number_name);
        tvProductPrice = popupWindowView.findViewById(R.id.tv_product_details_select_norms_number_price);
        close = popupWindowView.findViewById(R.id.iv_product_details_select_norms_number_close);
        mProductDetailsSelectNormsNumberNormsFoldLayout = popupWindowView.findViewById(R.id.tfl_product_details_select_norms_number_norms_list);
        tvMaxNumber = popupWindowView.findViewById(R.id.tv_product_details_select_norms_number_max_number);
        ivSub = popupWindowView.findViewById(R.id.iv_product_details_select_norms_number_sub);
        etNum = popupWindowView.findViewById(R.id.et_product_details_select_norms_number_num);
        ivAdd = popupWindowView.findViewById(R.id.iv_product_details_select_norms_number_add);
        tvConfirm = popupWindowView.findViewById(R.id.tv_product_details_select_norms_number_confirm);
        llBuy = popupWindowView.findViewById(R.id.ll_product_details_select_norms_number_buy);
        tvJoinCart = popupWindowView.findViewById(R.id.tv_product_details_select_norms_number_join_cart);
        tvBuy = popupWindowView.findViewById(R.id.tv_product_details_select_norms_number_buy);

        this.setContentView(popupWindowView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点击窗口外不隐藏
        this.setOutsideTouchable(false);
        // 设置获取焦点才能响应返回键
        this.setFocusable(true);
        // 必须设置可以获取TouchListener 才能获取其监听事件
        this.setTouchable(true);
        // 刷新状态
        this.update();
        // 设置入场动画
        this.setAnimationStyle(R.style.DialogBottomAnim);

        // The adapter must exist before initListener, which registers the spec click handler on
        // it.
        mPopupWindowProductDetailsSelectNormsNumberNormsAdapter = new PopupWindowProductDetailsSelectNormsNumberNormsAdapter();
        mProductDetailsSelectNormsNumberNormsFoldLayout.setAdapter(mPopupWindowProductDetailsSelectNormsNumberNormsAdapter);

        initListener();
    }

    /**
     * @param listData            规格集合
     * @param mSelectSpecPosition 默认选中位置
     * @param bottomType          底部显示类型
     */
    public void resetProductDetailsSelectNormsNumberNormsData(List<ProductDetailSpecBean> listData,
                                                              int productType,
                                                              int mSelectSpecPosition,
                                                              String bottomType) {
        // With null or empty input only the list is cleared; the header, limit and buttons keep
        // their earlier content.
        mListData = new ArrayList<>();
        if (null != listData &&
                MIN_DEFAULT <= listData.size()) {
            // mSelectSpecPosition must be a valid index of listData, or get throws.
            ProductDetailSpecBean mProductDetailSpecBean = listData.get(mSelectSpecPosition);
            // The caller's list is kept, not copied, so the setSelectStatus calls below change the
            // caller's beans.
            mListData = listData;
            this.mProductDetailSpecBean = mProductDetailSpecBean;
            this.mSelectSpecPosition = mSelectSpecPosition;
            this.mProductType = productType;
            KttDisposeDataUtils.setProductPicPrescriptionExplain(llProductExplain, productType);
            KttDisposeDataUtils.setProductPic(this.activity, ivProductPic, productType, mProductDetailSpecBean.getProductImg());
            tvProductName.setText(TextUtils.isEmpty(mProductDetailSpecBean.getTitle()) ? "" : mProductDetailSpecBean.getTitle());
            if (null != TagTextViewConfigUtils.getTagConfig(this.activity, productType)) {
                tvProductName.addTag(TagTextViewConfigUtils.getTagConfig(this.activity, productType));
            }
            tvProductPrice.setText(ToolUtils.save2Decimal(mProductDetailSpecBean.getSalePrice()));
            maxNumber = mProductDetailSpecBean.getMaxSaleStockNum();
            tvMaxNumber.setText(ToolUtils.appendStrings(ToolUtils.getString(this.activity, R.string.product_details_select_norms_number_number_max_str),
                    String.valueOf(maxNumber),
                    ToolUtils.getString(this.activity, R.string.product_details_select_norms_number_number_unit_str)));
            // Unlike the spec tap handler, this path only disables the buttons for a limit of 1 or
            // less and never re-enables them.
            if (MIN_DEFAULT >= maxNumber) {
                ivSub.setImageResource(R.mipmap.main_buy_car_reduce_number_unselect);
                ivAdd.setImageResource(R.mipmap.main_buy_car_add_number_unselect);
                ivSub.setClickable(false);
                ivAdd.setClickable(false);
            }

            setDefaultSelectSpecData(this.mSelectSpecPosition);

            mPopupWindowProductDetailsSelectNormsNumberNormsAdapter.setNewData(this.mListData);
            // bottomType "1" shows the single confirm button. Any other value shows the cart and
            // buy row, and the buy label depends on whether the product type counts as a
            // prescription.
            if (BOTTOM_GO_PAY.equals(bottomType)) {
                tvConfirm.setVisibility(View.VISIBLE);
                llBuy.setVisibility(View.GONE);
            } else {
                tvConfirm.setVisibility(View.GONE);
                llBuy.setVisibility(View.VISIBLE);
                tvBuy.setText(ToolUtils.getString(this.activity, KttDisposeDataUtils.isPrescription(productType) ? R.string.product_details_prescription_consultation_str : R.string.product_details_buy_str));
            }
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {

        void onSelectPosition(int position, ProductDetailSpecBean data, int buyCount);

        void onClose();

        void onAddBuyCart(ProductDetailSpecBean data, int buyCount);

        void onGoPay(ProductDetailSpecBean data, int buyCount);
    }
}
