/*
 * Shows every review of one product on two swipeable tabs, one for all reviews and one for picture
 * reviews, under a header that sums up the product and above a bottom bar for collect, cart, buy
 * now, arrival notice and similar items. initView reads the product, detail, address and spec from
 * intent extras, builds the presenter and sets up the pager; initData then fills the header and
 * asks the presenter for the collect status. Presenter callbacks drive the rest: the collect
 * status is kept in mMyCollectDetailBean and read by the collect button, and a buy-now success
 * opens order confirmation. The cart badge comes from the cached count, both at start and when a
 * REFRESH_BUY_CAR_NUMBER_SUCCESS event arrives.
 */
package com.pelranex.mm.mvp.ui.activity.product;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttDisposeDataUtils;
import com.pelranex.mm.app.utils.KttShareUtils;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.TagTextViewConfigUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.utils.UmengShareUtils;
import com.pelranex.mm.app.utils.wx.WxUtils;
import com.pelranex.mm.bean.BuyCartListBean;
import com.pelranex.mm.bean.MyCollectDetailBean;
import com.pelranex.mm.bean.OrderConfirmProductBean;
import com.pelranex.mm.bean.ProductDetailBean;
import com.pelranex.mm.bean.ProductDetailCommentBean;
import com.pelranex.mm.bean.ProductDetailSpecBean;
import com.pelranex.mm.bean.ReceiptAddressAddressListBean;
import com.pelranex.mm.mvp.contract.ProductDetailCommentContract;
import com.pelranex.mm.mvp.presenter.ProductDetailCommentPresenter;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.login.LoginThreePartyActivity;
import com.pelranex.mm.mvp.ui.activity.order.process.OrderConfirmActivity;
import com.pelranex.mm.mvp.ui.activity.search.SearchResultActivity;
import com.pelranex.mm.mvp.ui.fragment.allcomment.ProductDetailAllCommentFragment;
import com.pelranex.mm.mvp.ui.fragment.allcomment.ProductDetailAllCommentPicFragment;
import com.view.text.view.TagTextView;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * Description: 全部产品点评界面
 * </pre>
 */
public class ProductDetailAllCommentActivity extends BaseActivity implements ProductDetailCommentContract {

    /**
     * Views bound by ButterKnife from activity_product_detail_all_comment, so each field is null
     * until binding has run.
     */
    @BindView(R.id.rl_detail_all_comment_title)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlDetailAllCommentTitle;
    @BindView(R.id.ll_detail_all_comment_header)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llDetailAllCommentHeader;
    @BindView(R.id.iv_detail_all_comment_product_detail_pic)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivDetailAllCommentProductDetailPic;
    @BindView(R.id.tv_detail_all_comment_product_detail_name)
    @SuppressLint("NonConstantResourceId")
    TagTextView tvDetailAllCommentProductDetailName;
    @BindView(R.id.tv_detail_all_comment_product_detail_manufactor)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailAllCommentProductDetailManufactor;
    @BindView(R.id.ll_detail_all_comment_product_detail_explain)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llDetailAllCommentProductDetailExplain;
    /**
     * Holds the two review fragments built in initView; tabDetailAllComment is linked to it so
     * that tab and page stay in step.
     */
    @BindView(R.id.vp_detail_all_comment_comment_list)
    @SuppressLint("NonConstantResourceId")
    ViewPager vpDetailAllCommentCommentList;
    @BindView(R.id.tab_detail_all_comment)
    @SuppressLint("NonConstantResourceId")
    SlidingTabLayout tabDetailAllComment;
    @BindView(R.id.rl_detail_all_comment_bottom)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlDetailAllCommentBottom;
    @BindView(R.id.tv_detail_all_comment_look_notice_arrival)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailAllCommentLookNoticeArrival;
    @BindView(R.id.tv_detail_all_comment_look_similar)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailAllCommentLookSimilar;
    @BindView(R.id.ll_detail_all_comment_look)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llDetailAllCommentLook;
    @BindView(R.id.tv_detail_all_comment_cart_service)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailAllCommentCartService;
    @BindView(R.id.tv_detail_all_comment_cart_collect)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailAllCommentCartCollect;
    /**
     * Cart count badge, hidden by setBuyCarNumber when the cached count is empty or "0".
     */
    @BindView(R.id.tv_detail_all_comment_cart_num)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailAllCommentCartNum;
    @BindView(R.id.tv_detail_all_comment_join_cart)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailAllCommentJoinCart;
    @BindView(R.id.tv_detail_all_comment_buy)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailAllCommentBuy;
    @BindView(R.id.ll_detail_all_comment_buy)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llDetailAllCommentBuy;

    //产品详情
    private ProductDetailBean mProductDetailBean;
    //详情
    private ProductDetailBean.DetailBean mDetailBean;
    //产品点评Presenter
    private ProductDetailCommentPresenter mProductDetailCommentPresenter;
    //立即购买参数实体
    private OrderConfirmProductBean mOrderConfirmProductBean;
    //产品收藏状态数据
    private MyCollectDetailBean mMyCollectDetailBean;
    //全部评论和图片评论页面
    private List<Fragment> fragments;
    //产品Id
    private String mPid;

    /**
     * Built once in initView with fixed share text and links; the share dialog reuses it on each
     * tap.
     */
    private UmengShareUtils mUmengShareUtils;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_detail_all_comment;
    }

    @Override
    protected void initListener() {
    }

    /**
     * Depends on mDetailBean and the presenter set in initView; with no detail extra only the cart
     * badge is filled and no collect status is requested.
     */
    @Override
    protected void initData() {
        // Made fresh here and filled only in onBackBuyNowSuccess, so order fields carry over
        // between two buy-now taps on the same screen.
        mOrderConfirmProductBean = new OrderConfirmProductBean();
        if (mDetailBean != null) {
            int productType = mDetailBean.getProductType();
            KttDisposeDataUtils.setProductPicPrescriptionExplain(llDetailAllCommentProductDetailExplain, productType);
            KttDisposeDataUtils.setProductPic(this, ivDetailAllCommentProductDetailPic, productType, mDetailBean.getProductImg());
            tvDetailAllCommentProductDetailName.setText(ToolUtils.appendStrings(mDetailBean.getBrand(), " ", mDetailBean.getProductName(),
                    " ", mDetailBean.getSpec()));
            // getTagConfig is called twice, and a tag is added only when it returns non-null for
            // this product type.
            if (TagTextViewConfigUtils.getTagConfig(this, productType) != null) {
                tvDetailAllCommentProductDetailName.addTag(TagTextViewConfigUtils.getTagConfig(this, productType));
            }
            // Manufacturer line is a string resource label joined to the producer name.
            tvDetailAllCommentProductDetailManufactor.setText(ToolUtils.appendStrings(ToolUtils.getString(this, R.string.product_details_evaluation_vender_str), mDetailBean.getProduceVender()));
            //请求产品购物车收藏状态
            mProductDetailCommentPresenter.requestProductCollectStatus(String.valueOf(mDetailBean.getId()));
        }
        // Runs even without product detail, since the badge relies only on the cached cart count.
        setBuyCarNumber();
    }

    /**
     * Sets the collect button's top icon to the selected or unselected image from the given
     * status.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setBottomCollectPic(boolean isCollect) {
        Drawable drawable;
        if (isCollect)
            drawable = getResources().getDrawable(R.mipmap.product_details_bottom_collect_select);
        else
            drawable = getResources().getDrawable(R.mipmap.product_details_bottom_collect_unselect);
        // setCompoundDrawables uses the drawable's own bounds, so without this call the icon would
        // be drawn with zero size and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the top slot is set; passing null clears the left, right and bottom drawables.
        tvDetailAllCommentCartCollect.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Reads the extras first because mPid must be known before the two fragments are built with it
     * below.
     */
    @Override
    protected void initView() {
        // Extra keys have to match the ones the launching screen put in; a missing key leaves its
        // field null, and later code checks each of these for null.
        mProductDetailBean = (ProductDetailBean) getIntent().getSerializableExtra("ProductDetailAllCommentProductDetailKey");
        mDetailBean = (ProductDetailBean.DetailBean) getIntent().getSerializableExtra("ProductDetailAllCommentDetailKey");
        mCurrentAddressData = (ReceiptAddressAddressListBean) getIntent().getSerializableExtra("ProductDetailAllCommentCurrentAddressKey");
        buyNowNorms = (ProductDetailSpecBean) getIntent().getSerializableExtra("ProductDetailAllCommentSpecKey");
        if (mDetailBean != null) {
            // mPid stays null when no detail extra was passed, and that null then goes to both
            // fragments and to the cart and buy requests.
            mPid = TextUtils.isEmpty(String.valueOf(mDetailBean.getId())) ? "" : String.valueOf(mDetailBean.getId());
        }
        // Share content is fixed and does not depend on the product shown.
        mUmengShareUtils = new UmengShareUtils(this);
        mUmengShareUtils.UmUrl("https://m.pharmacy-shop.example/download.html", ToolUtils.getString(this, R.string.app_share_title_str),
                "http://img.pharmacy-shop.example/upload/img/20230406/1680766241710.png", ToolUtils.getString(this, R.string.app_share_content_str));
        //添加Presenter
        mProductDetailCommentPresenter = new ProductDetailCommentPresenter(this);
        // The cast assumes the sliding tab layout's first child is the LinearLayout that holds the
        // tab views, so its dividers and padding can be styled directly.
        LinearLayout childAt = (LinearLayout) tabDetailAllComment.getChildAt(0);
        //设置分割线的显示位置 按中间来显示
        childAt.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        //设置分割线的样式
        childAt.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.product_detail_all_comment_divider_vertical));
        // Adds top and bottom padding of space_16 around the tab strip, with none at the sides.
        childAt.setPadding(0, ToolUtils.getDimens(this, R.dimen.space_16), 0, ToolUtils.getDimens(this, R.dimen.space_16));
        // getPageTitle indexes this array by page position, so it needs at least as many titles as
        // there are fragments (two here).
        final String[] mTitles = ToolUtils.getStringArray(this, R.array.product_detail_all_comment_title);
        // Order matters: position 0 is the all-reviews page and position 1 the picture-reviews
        // page, matching the title array.
        fragments = new ArrayList<>();
        fragments.add(new ProductDetailAllCommentFragment().setPid(mPid));
        fragments.add(new ProductDetailAllCommentPicFragment().setPid(mPid));
        // The adapter hands out the fragments made above and does not create new ones per
        // position.
        vpDetailAllCommentCommentList.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // Passing mTitles sets the tab labels straight from the array rather than through the
        // adapter's getPageTitle.
        tabDetailAllComment.setViewPager(vpDetailAllCommentCommentList, mTitles);
        tabDetailAllComment.setCurrentTab(0);
        // With only two pages, a limit of 3 keeps both fragments alive, so swiping back does not
        // rebuild the other list.
        vpDetailAllCommentCommentList.setOffscreenPageLimit(3);
    }

    /**
     * Reads the cached count string on each call, so it picks up whatever was last cached.
     */
    private void setBuyCarNumber() {
        // An empty value or "0" hides the badge; "5" shows the badge with the text 5.
        if (TextUtils.isEmpty(KttShopCachedDataUtils.getUserBuyCarNumber()) || "0".equals(KttShopCachedDataUtils.getUserBuyCarNumber())) {
            tvDetailAllCommentCartNum.setVisibility(View.GONE);
        } else {
            L.e("setBuyCarNumber", "11111:" + KttShopCachedDataUtils.getUserBuyCarNumber());
            tvDetailAllCommentCartNum.setVisibility(View.VISIBLE);
            tvDetailAllCommentCartNum.setText(KttShopCachedDataUtils.getUserBuyCarNumber());
        }
    }

    //修改购车数量显示
    @Override
    protected void messageEvent(EventType.Type type) {
        // Passes the event to the base class first, then reacts only to a cart count refresh.
        super.messageEvent(type);
        switch (type) {
            case REFRESH_BUY_CAR_NUMBER_SUCCESS:
                setBuyCarNumber();
                break;
            default:
                break;
        }
    }

    //产品点评回调数据
    @Override
    public void onBackProductDetailCommentSuccess(int currentSize, ProductDetailCommentBean mProductDetailCommentBean) {

    }

    /**
     * This and the other empty callbacks below ignore the presenter's errors and loading state, so
     * a failed request leaves the screen unchanged with no message.
     */
    @Override
    public void onError(String msgError) {

    }

    @Override
    public void onErrorProductDetailComment(String msgError) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void closeSpringView() {

    }

    //添加购物车
    @Override
    public void onBackAddCartSuccess(String msg) {
        //刷新购物车数量和购物车列表数据
        EventBus.getDefault().post(EventType.Type.ADD_BUY_CAR_SUCCESS);
    }

    //立即购买回调
    @Override
    public void onBackBuyNowSuccess(int number, String specValue) {
        // Each part of the order is copied only when present, so missing address, coupon or detail
        // data leaves that field of mOrderConfirmProductBean unset.
        if (mCurrentAddressData != null) {
            mOrderConfirmProductBean.setDefaultAddressData(mCurrentAddressData);
        }
        if (mProductDetailBean != null) {
            if (mProductDetailBean.getFirstOrderCoupon() != null) {
                mOrderConfirmProductBean.setFirstOrderCoupon(mProductDetailBean.getFirstOrderCoupon());
            }
            // An empty coupon list is not copied, just like a null one.
            if (mProductDetailBean.getCouponList() != null && mProductDetailBean.getCouponList().size() > 0) {
                mOrderConfirmProductBean.setCouponList(mProductDetailBean.getCouponList());
            }
        }
        // Builds a one-item list for order confirmation from the product detail and the quantity
        // sent back by the presenter.
        if (mDetailBean != null) {
            mOrderConfirmProductBean.setRx(KttDisposeDataUtils.isPrescription(mDetailBean.getProductType()));
            List<BuyCartListBean.ItemsBean> mItemsBeanList = new ArrayList<>();
            BuyCartListBean.ItemsBean mItemsBean = new BuyCartListBean.ItemsBean();
            mItemsBean.setProductId(mDetailBean.getId());
            mItemsBean.setProductName(mDetailBean.getProductName());
            mItemsBean.setProductType(mDetailBean.getProductType());
            mItemsBean.setProductTitle(mDetailBean.getTitle());
            mItemsBean.setProductImg(mDetailBean.getProductImg());
            // number comes from the callback, not from the fixed 1 sent in onViewClicked.
            mItemsBean.setNumber(number);
            mItemsBean.setSpec(mDetailBean.getSpec());
            mItemsBean.setSalePrice(mDetailBean.getSalePrice());
            mItemsBean.setWeight(mDetailBean.getWeight());
            // The stock limit comes from the spec extra only; without it, that field of the item
            // stays unset.
            if (buyNowNorms != null)
                mItemsBean.setMaxSaleStockNum(buyNowNorms.getMaxSaleStockNum());
            mItemsBeanList.add(mItemsBean);
            mOrderConfirmProductBean.setBuyCarDataList(mItemsBeanList);
        }
        // Order confirmation opens even when mDetailBean is null, in which case it gets no product
        // list.
        Bundle bundle = new Bundle();
        bundle.putSerializable("buyCarProductListKey", mOrderConfirmProductBean);
        UIHelper.startActivity(this, bundle, OrderConfirmActivity.class);
    }

    @Override
    public void onErrorAddCart(String msgError) {

    }

    @Override
    public void onErrorBuyNow(String msgError) {

    }

    //产品收藏添加状态
    @Override
    public void onBackCollectAddSuccess(MyCollectDetailBean mMyCollectDetailBean) {
        // The parameter hides the field of the same name, so the field is set through this.
        if (mMyCollectDetailBean != null) {
            showToast(ToolUtils.getString(this, R.string.product_details_collect_add_hint_str));
            //记住收藏id
            this.mMyCollectDetailBean = mMyCollectDetailBean;
            // The icon is switched to collected here without reading the status inside the
            // returned bean.
            setBottomCollectPic(true);
            //通知收藏列表状态发生改变
            EventBus.getDefault().post(EventType.Type.COLLECT_CHANGE_STATUS);
        }
    }

    @Override
    public void onErrorCollectAdd(String msgError) {

    }

    //产品收藏取消状态
    @Override
    public void onBackCollectDeleteSuccess() {
        //删除成功刷新收藏列表
        showToast(ToolUtils.getString(this, R.string.product_details_collect_delete_hint_str));
        // Expects mMyCollectDetailBean to be set already; the click handler sends a delete only
        // once a status or add callback has filled it.
        mMyCollectDetailBean.setStatus(false);
        // Flipping the status to false makes the next tap on the collect button send an add
        // request.
        setBottomCollectPic(false);
        //通知收藏列表状态发生改变
        EventBus.getDefault().post(EventType.Type.COLLECT_CHANGE_STATUS);
    }

    @Override
    public void onErrorCollectDelete(String msgError) {

    }

    //产品收藏状态
    @Override
    public void onBackCollectDetailSuccess(MyCollectDetailBean mMyCollectDetailBean) {
        // Null results are ignored, so the collect button does nothing until a status arrives.
        if (mMyCollectDetailBean != null) {
            this.mMyCollectDetailBean = mMyCollectDetailBean;
            // Syncs the icon to the server status when the screen opens.
            setBottomCollectPic(mMyCollectDetailBean.isStatus());
        }
    }

    @Override
    public void onErrorCollectDetail(String msgError) {

    }

    /**
     * One handler for all tappable views, picked by view id.
     */
    @OnClick({R.id.iv_detail_all_comment_back, R.id.iv_detail_all_comment_share, R.id.tv_detail_all_comment_cart_service,
            R.id.tv_detail_all_comment_cart_collect, R.id.tv_detail_all_comment_join_cart, R.id.tv_detail_all_comment_buy,
            R.id.fl_detail_all_comment_buy_cart, R.id.tv_detail_all_comment_notice_arrival, R.id.tv_detail_all_comment_look_similar})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // View ids are compared as constants here, which the NonConstantResourceId suppression
        // covers.
        switch (view.getId()) {
            case R.id.iv_detail_all_comment_back:
                finish();
                break;
            case R.id.iv_detail_all_comment_share:
                KttShareUtils.showShareDialog(this, new KttShareUtils.OnClickSharePlatformListener() {
                    @Override
                    public void onClickCopyUtils() {
                        showToast(ToolUtils.getString(ProductDetailAllCommentActivity.this, R.string.product_details_share_copy_success_str));
                    }
                }, mUmengShareUtils);
                break;
            case R.id.tv_detail_all_comment_cart_service:
                new WxUtils(this, "", "").sendKf();
                break;
            case R.id.tv_detail_all_comment_cart_collect:
                // Collecting needs a login; guests are sent to the login screen and nothing is
                // requested.
                if (!KttShopCachedDataUtils.isLogin()) {
                    UIHelper.startActivity(this, LoginThreePartyActivity.class);
                    return;
                }
                // Taps before the collect status has loaded are ignored.
                if (mMyCollectDetailBean == null) return;
                // Not collected: request an add with the product id and the known collect id;
                // collected: request a delete by collect id.
                if (!mMyCollectDetailBean.isStatus())
                    mProductDetailCommentPresenter.requestProductAddCollect(String.valueOf(mDetailBean.getId()), String.valueOf(mMyCollectDetailBean.getCollectId()));
                else
                    mProductDetailCommentPresenter.requestProductDeleteCollect(String.valueOf(mMyCollectDetailBean.getCollectId()));
                break;
            case R.id.fl_detail_all_comment_buy_cart:
                // The event is posted before MainActivity starts, so only subscribers already
                // registered receive it.
                if (KttShopCachedDataUtils.isLogin()) {
                    EventBus.getDefault().post(EventType.Type.BUY_CAR_FRAGMENT);
                    UIHelper.startActivity(this, MainActivity.class);
                } else {
                    UIHelper.startActivity(this, LoginThreePartyActivity.class);
                }
                break;
            case R.id.tv_detail_all_comment_join_cart:
                // Adds one unit with an empty spec string.
                mProductDetailCommentPresenter.requestBuyCarAddCart(1, mPid, "");
                break;
            case R.id.tv_detail_all_comment_buy:
                // Asks for buy now with one unit and no spec; the result arrives in
                // onBackBuyNowSuccess, which opens order confirmation.
                mProductDetailCommentPresenter.requestBuyCarBuyNow(1, mPid, "");
                break;
            case R.id.tv_detail_all_comment_notice_arrival:
                // The arrival notice needs the product detail; without it the tap does nothing.
                if (mDetailBean == null) break;
                Bundle bundle = new Bundle();
                bundle.putString("NoticeArrivalProductIdKey", TextUtils.isEmpty(String.valueOf(mDetailBean.getId())) ? "" : String.valueOf(mDetailBean.getId()));
                bundle.putString("NoticeArrivalTitleKey", TextUtils.isEmpty(mDetailBean.getTitle()) ? "" : mDetailBean.getTitle());
                if (mCurrentAddressData != null) {
                    // The phone extra is added only when a current address was passed in, so the
                    // notice screen may get no phone key.
                    bundle.putString("NoticeArrivalPhoneKey", TextUtils.isEmpty(String.valueOf(mCurrentAddressData.getMobile())) ? "" : String.valueOf(mCurrentAddressData.getMobile()));
                }
                UIHelper.startActivity(this, bundle, ProductNoticeArrivalActivity.class);
                break;
            case R.id.tv_detail_all_comment_look_similar:
                if (mDetailBean == null) break;
                Bundle bundle_similar = new Bundle();
                // Similar items are found by searching the product's common name, and an empty
                // keyword is sent when none exists.
                bundle_similar.putString("keywordsKey", !TextUtils.isEmpty(mDetailBean.getCommonName()) ? mDetailBean.getCommonName() : "");
                UIHelper.startActivity(this, bundle_similar, SearchResultActivity.class);
                // This screen closes after opening search, so going back from the results skips
                // it.
                finish();
                break;
            default:
                break;
        }
    }

    //立即购买数据
    private ReceiptAddressAddressListBean mCurrentAddressData;
    /**
     * Set from intent extras in initView and used by the buy-now and arrival-notice paths.
     */
    private ProductDetailSpecBean buyNowNorms;

}
