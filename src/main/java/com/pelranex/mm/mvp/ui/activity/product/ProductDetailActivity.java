package com.pelranex.mm.mvp.ui.activity.product;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.DeviceUtils;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttDialogUtils;
import com.pelranex.mm.app.utils.KttDisposeDataUtils;
import com.pelranex.mm.app.utils.KttPopupWindowUtils;
import com.pelranex.mm.app.utils.KttShareUtils;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.TagTextViewConfigUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.utils.UmengShareUtils;
import com.pelranex.mm.app.utils.wx.WxUtils;
import com.pelranex.mm.app.widget.VerticalScrollLayout;
import com.pelranex.mm.app.widget.ViewPagerForScrollView;
import com.pelranex.mm.app.widget.dialog.buycar.BuyCartAddAddressDialog;
import com.pelranex.mm.app.widget.popwindow.producetDetails.ProductDetailsAddSuccessWindow;
import com.pelranex.mm.app.widget.popwindow.producetDetails.ProductDetailsAddressListWindow;
import com.pelranex.mm.app.widget.popwindow.producetDetails.ProductDetailsMedicationGuidanceWindow;
import com.pelranex.mm.app.widget.popwindow.producetDetails.ProductDetailsPreferentialActivityWindow;
import com.pelranex.mm.app.widget.popwindow.producetDetails.ProductDetailsSelectNormsNumberWindow;
import com.pelranex.mm.app.widget.popwindow.producetDetails.ProductDetailsViewPrescriptionProcessWindow;
import com.pelranex.mm.bean.BuyCartListBean;
import com.pelranex.mm.bean.CouponListBean;
import com.pelranex.mm.bean.HomeJustBoughtBean;
import com.pelranex.mm.bean.MyCollectDetailBean;
import com.pelranex.mm.bean.OrderConfirmProductBean;
import com.pelranex.mm.bean.ProductDetailBannerGuideBean;
import com.pelranex.mm.bean.ProductDetailBean;
import com.pelranex.mm.bean.ProductDetailCommentBean;
import com.pelranex.mm.bean.ProductDetailExplainBean;
import com.pelranex.mm.bean.ProductDetailSpecBean;
import com.pelranex.mm.bean.ReceiptAddressAddressListBean;
import com.pelranex.mm.mvp.contract.ProductDetailContract;
import com.pelranex.mm.mvp.presenter.ProductDetailPresenter;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.img.BigImageActivity;
import com.pelranex.mm.mvp.ui.activity.login.LoginThreePartyActivity;
import com.pelranex.mm.mvp.ui.activity.my.more.address.ReceiptAddressAddActivity;
import com.pelranex.mm.mvp.ui.activity.order.process.OrderConfirmActivity;
import com.pelranex.mm.mvp.ui.activity.search.SearchActivity;
import com.pelranex.mm.mvp.ui.activity.search.SearchResultActivity;
import com.pelranex.mm.mvp.ui.adapter.ProductDetailBannerAdapter;
import com.pelranex.mm.mvp.ui.adapter.ProductDetailBannerGuideAdapter;
import com.pelranex.mm.mvp.ui.adapter.ProductDetailCommentAdapter;
import com.pelranex.mm.mvp.ui.adapter.ProductDetailDetailExplainAdapter;
import com.pelranex.mm.mvp.ui.adapter.ProductDetailMedicationGuideAdapter;
import com.pelranex.mm.mvp.ui.adapter.ProductDetailNewBuyAdapter;
import com.pelranex.mm.mvp.ui.adapter.ProductDetailPreferentialListAdapter;
import com.pelranex.mm.mvp.ui.fragment.productdetail.ProductDetailSimilarDrugsFragment;
import com.pelranex.mm.mvp.ui.fragment.productdetail.ProductDetailSimilarEffectFragment;
import com.view.text.view.TagTextView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;
import org.simple.eventbus.EventBus;

public class ProductDetailActivity extends BaseActivity implements ProductDetailContract {
    @BindView(R.id.rl_detail_title)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlDetailTitle;
    @BindView(R.id.ll_detail_top_title)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llDetailTopTitle;
    @BindView(R.id.tv_detail_buy_cart_num)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailBuyCartNum;
    @BindView(R.id.view_detail_header)
    @SuppressLint("NonConstantResourceId")
    View viewDetailHeader;
    @BindView(R.id.ll_detail_header)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llDetailHeader;
    @BindView(R.id.rl_detail_banner)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlDetailBanner;
    @BindView(R.id.bn_detail_banner)
    @SuppressLint("NonConstantResourceId")
    Banner bnDetailBanner;
    @BindView(R.id.tv_detail_banner_total_number)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailBannerTotalNumber;
    @BindView(R.id.tv_detail_banner_current_number)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailBannerCurrentNumber;
    @BindView(R.id.ll_detail_banner_prescription_explain)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llDetailBannerPrescriptionExplain;
    @BindView(R.id.rv_detail_banner_guide)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvDetailBannerGuide;
    @BindView(R.id.vsl_detail_new_buy)
    @SuppressLint("NonConstantResourceId")
    VerticalScrollLayout vslDetailNewBuy;
    @BindView(R.id.iv_detail_preferential_first_preferential_bg)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivDetailPreferentialFirstPreferentialBg;
    @BindView(R.id.ll_detail_preferential_first_preferential_price)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llDetailPreferentialFirstPreferentialPrice;
    @BindView(R.id.tv_detail_preferential_first_preferential_price)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailPreferentialFirstPreferentialPrice;
    @BindView(R.id.tv_detail_preferential_first_preferential_reduce_price)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailPreferentialFirstPreferentialReducePrice;
    @BindView(R.id.view_detail_price)
    @SuppressLint("NonConstantResourceId")
    View viewDetailPrice;
    @BindView(R.id.ll_detail_price)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llDetailPrice;
    @BindView(R.id.tv_detail_price)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailPrice;
    @BindView(R.id.tv_detail_product_name)
    @SuppressLint("NonConstantResourceId")
    TagTextView tvDetailProductName;
    @BindView(R.id.tv_detail_sales_promotion)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailSalesPromotion;
    @BindView(R.id.tv_detail_sales_hint)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailSalesHint;
    @BindView(R.id.rl_detail_bottom)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlDetailBottom;
    @BindView(R.id.tv_detail_prescription_progress)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailPrescriptionProgress;
    @BindView(R.id.tv_detail_progress)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailProgress;
    @BindView(R.id.rl_detail_preferential)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlDetailPreferential;
    @BindView(R.id.rv_detail_preferential_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvDetailPreferentialList;
    @BindView(R.id.rl_detail_medication_guide)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlDetailMedicationGuide;
    @BindView(R.id.tv_detail_medication_guide_prescription_explain)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailMedicationGuidePrescriptionExplain;
    @BindView(R.id.rv_detail_medication_guide_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvDetailMedicationGuideList;
    @BindView(R.id.tv_detail_send_time)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailSendTime;
    @BindView(R.id.tv_detail_send_address)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailSendAddress;
    @BindView(R.id.iv_detail_quick_collect)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivDetailQuickCollect;
    @BindView(R.id.iv_detail_quick_share)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivDetailQuickShare;
    @BindView(R.id.tv_detail_top_title_search)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailTopTitleSearch;
    @BindView(R.id.tv_detail_shop)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailShop;
    @BindView(R.id.iv_detail_shop)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivDetailShop;
    @BindView(R.id.tv_detail_detail)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailDetail;
    @BindView(R.id.iv_detail_detail)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivDetailDetail;
    @BindView(R.id.tv_detail_comment)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailComment;
    @BindView(R.id.iv_detail_comment)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivDetailComment;
    @BindView(R.id.rl_detail_comment_title)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlDetailCommentTitle;
    @BindView(R.id.rv_detail_comment_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvDetailCommentList;
    @BindView(R.id.ll_detail_comment_empty)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llDetailCommentEmpty;
    @BindView(R.id.ll_detail_comment_group)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llDetailCommentGroup;
    @BindView(R.id.nsv_detail)
    @SuppressLint("NonConstantResourceId")
    NestedScrollView nsvDetail;
    @BindView(R.id.tv_detail_select_specs_content)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailSelectSpecsContent;
    @BindView(R.id.tab_detail_similar_recommend)
    @SuppressLint("NonConstantResourceId")
    SlidingTabLayout tabDetailSimilarRecommend;
    @BindView(R.id.vp_detail_similar_recommend_list)
    @SuppressLint("NonConstantResourceId")
    ViewPagerForScrollView vpDetailSimilarRecommendList;
    @BindView(R.id.tv_detail_common_name)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailDetailCommonName;
    @BindView(R.id.tv_detail_brand)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailDetailBrand;
    @BindView(R.id.tv_detail_product_type)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailDetailProductType;
    @BindView(R.id.tv_detail_approval_no)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailDetailApprovalNo;
    @BindView(R.id.tv_detail_package_specification)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailDetailPackageSpecification;
    @BindView(R.id.tv_detail_manufacturing_enterprise)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailDetailManufacturingEnterprise;
    /**
     * Receives the product's common content HTML through setCommonDetails when a detail response
     * arrives.
     */
    @BindView(R.id.common_web_view)
    @SuppressLint("NonConstantResourceId")
    WebView mCommonWebView;
    @BindView(R.id.ll_detail_detail_group)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llDetailDetailGroup;
    @BindView(R.id.single_web_view)
    @SuppressLint("NonConstantResourceId")
    WebView mSingleWebView;
    @BindView(R.id.ll_detail_buy)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llDetailBuy;
    @BindView(R.id.tv_detail_join_cart)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailJoinCart;
    @BindView(R.id.tv_detail_buy)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailBuy;
    @BindView(R.id.tv_detail_cart_service)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailCartService;
    @BindView(R.id.tv_detail_cart_collect)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailCartCollect;
    @BindView(R.id.ll_detail_look)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llDetailLook;
    @BindView(R.id.tv_detail_look_similar)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailLookSimilar;
    @BindView(R.id.tv_detail_notice_arrival)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDetailNoticeArrival;

    // 定义横幅集合
    private List<String> bannerList = new ArrayList<>();
    /**
     * Tab models for the strip under the banner; disposeBannerGuideListData replaces this list,
     * and setDefaultBanner and the tab click listener always read the field, so they act on the
     * latest list.
     */
    private ArrayList<ProductDetailBannerGuideBean> bannerGuideList = new ArrayList<>();
    /**
     * Built over bannerList in initView; onBackProductDetailSuccess hands it the product type
     * before new images are set.
     */
    private ProductDetailBannerAdapter bannerAdapter;
    /**
     * Draws the tab strip under the banner; it is given a fresh list each time a tab's status
     * changes.
     */
    private ProductDetailBannerGuideAdapter mProductDetailBannerGuideAdapter;
    // 横幅的长度
    private int bannerListSize;
    /**
     * Status value "1" marks the selected guide tab; "0" marks the others.
     */
    private static final String DEFAULT_POSITION = "1";
    /**
     * Mode passed to the spec popup so it acts as add-to-cart; BOTTOM_GO_PAY ("1") makes it act as
     * buy-now.
     */
    private static final String BOTTOM_ADD_BUY_CART = "0";
    // 立即购买
    private static final String BOTTOM_GO_PAY = "1";
    /**
     * These integer constants serve two roles: guide tab indexes in disposeBannerGuideListData and
     * product type codes in getProductTypeName.
     */
    private static final int POSITION_ZERO = 0;
    private static final int POSITION_ONE = 1;
    private static final int POSITION_TWO = 2;
    private static final int POSITION_THREE = 3;
    private static final int POSITION_FOUR = 4;
    private static final int POSITION_FIVE = 5;
    private static final int POSITION_SIX = 6;
    private static final int POSITION_SEVEN = 7;
    private static final int POSITION_EIGHT = 8;
    // 最近购买适配器
    private ProductDetailNewBuyAdapter mProductDetailNewBuyAdapter;
    private ProductDetailPreferentialListAdapter mProductDetailPreferentialListAdapter;
    private ProductDetailMedicationGuideAdapter mProductDetailMedicationGuideAdapter;
    private ProductDetailCommentAdapter mProductDetailCommentAdapter;
    /**
     * Footer row of the comment list; its "see all" click opens the full comment screen, and it is
     * hidden when no comments load.
     */
    private View footerView;
    private ProductDetailDetailExplainAdapter mProductDetailDetailExplainAdapter;
    /**
     * Whole detail response, later passed to the comment screen and read by onBackBuyNowSuccess
     * for coupons.
     */
    private ProductDetailBean mProductDetailBean;
    /**
     * Product part of the detail response; null until the first detail loads, and replaced
     * whenever a different spec's detail is loaded.
     */
    private ProductDetailBean.DetailBean mDetailBean;
    /**
     * Collect state from the presenter; null until the first status reply, so collect taps before
     * then do nothing.
     */
    private MyCollectDetailBean mMyCollectDetailBean;
    // 药品用药指南列表
    private List<ProductDetailBean.AttrsListBean> mMedicationGuideList = new ArrayList<>();
    private List<ProductDetailExplainBean> mProductDetailExplainList = new ArrayList<>();
    // 地址数据
    private List<ReceiptAddressAddressListBean> mAddressListData = new ArrayList<>();
    /**
     * Address shown in the delivery row and copied into the order on buy-now; null until an
     * address list arrives or one is picked.
     */
    private ReceiptAddressAddressListBean mCurrentAddressData;
    /**
     * Index into the address list that is reselected after every address reload, so a picked
     * address survives a refresh while the list is long enough.
     */
    private int mCurrentAddressPosition = 0;
    /**
     * Share object configured once in initView and reused by every share dialog.
     */
    private UmengShareUtils mUmengShareUtils;
    // 规格数据
    private List<ProductDetailSpecBean> mProductDetailSpecBeanList = new ArrayList<>();
    private ProductDetailPresenter mProductDetailPresenter;
    /**
     * Set from the address count and address list replies; buy-now checks it to decide whether to
     * ask for an address first.
     */
    private boolean hasAddress;
    /**
     * Spec chosen in the last buy-now; its pid resumes a pending purchase and its max stock goes
     * into the order item.
     */
    private ProductDetailSpecBean buyNowNorms;
    /**
     * Created once in initData and reused for every buy-now success, so fields set on an earlier
     * purchase stay unless overwritten.
     */
    private OrderConfirmProductBean mOrderConfirmProductBean;
    /**
     * True while a buy-now is waiting for the user to add a first address; onBackAddressList
     * clears it once the purchase request is sent.
     */
    private boolean isBuyNowNoAddress;
    /**
     * Quantity of the pending buy-now, kept until the address list arrives.
     */
    private int buyNowNumber;
    private List<ProductDetailCommentBean.ListBean> mProductDetailCommentList = new ArrayList<>();
    private List<CouponListBean> mCouponListBeanList = new ArrayList<>();
    /**
     * Product id from the intent; detail and comment requests are skipped when it is null or
     * empty.
     */
    private String pid;
    // 每页数量
    private String pageSize = "10";
    /**
     * Index of the chosen spec within the on-shelf list built by the spec popup, not within the
     * full spec list.
     */
    private int mSelectSpecPosition = 0;
    /**
     * True until the spec popup first opens with a known detail spec, so only that first opening
     * preselects the spec matching the current detail.
     */
    private boolean isFirstSelectNormsNumber;
    /**
     * Quantity from the most recent add-to-cart tap.
     */
    private int addCartNumber;
    /**
     * False from the moment a new spec is picked until that spec's detail has loaded; add-to-cart
     * and buy-now do nothing while it is false.
     */
    private boolean isSelectSpecSuccess;

    /**
     * The two pages of the similar-recommendation pager, in the same order as the title array.
     */
    private List<Fragment> fragments;
    // 产品类型
    private int mProductType;
    /**
     * Registration-number id from the intent; the spec list is requested only when it is present.
     */
    private String regNumberId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_detail;
    }

    /**
     * Sets up every adapter over empty data so the presenter callbacks only have to swap lists in,
     * then wires the comment footer, the recommendation pager and the share content.
     */
    @Override
    protected void initView() {
        pid = getIntent().getStringExtra("productIdKey");
        regNumberId = getIntent().getStringExtra("productRegNumberIdKey");
        // Arms the one-time spec preselection done by
        // showProductDetailsSelectNormsNumberWindowPop.
        isFirstSelectNormsNumber = true;
        mProductDetailPresenter = new ProductDetailPresenter(this);
        // Shows the cached cart count straight away, before any network reply.
        setBuyCarNumber();
        // 初始化横幅
        bannerAdapter = new ProductDetailBannerAdapter(this, bannerList);
        // The banner starts with the still empty bannerList; resetDetailBannerData gives it real
        // images once the detail arrives.
        bnDetailBanner.setAdapter(bannerAdapter);
        // stop() keeps the banner from paging by itself, so it moves only when the user swipes.
        bnDetailBanner.stop();

        // 初始化用药指导适配器
        mProductDetailBannerGuideAdapter = new ProductDetailBannerGuideAdapter(this, bannerGuideList);
        // The guide strip scrolls horizontally, as do the coupon and medication guide lists below.
        rvDetailBannerGuide.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Fills the strip with the non-prescription tab set so the header is populated before the
        // detail says otherwise.
        rvDetailBannerGuide.setAdapter(mProductDetailBannerGuideAdapter);
        // disposeBannerGuideListData只是设置了用药指导信息
        disposeBannerGuideListData(false);

        // 初始化最近购买
        mProductDetailNewBuyAdapter = new ProductDetailNewBuyAdapter(this);
        // Flipping of this vertical list is started or stopped in
        // onBackProductDetailJustBoughtSuccess, depending on how many items arrive.
        vslDetailNewBuy.setAdapter(mProductDetailNewBuyAdapter);

        // 初始化优惠券
        mProductDetailPreferentialListAdapter = new ProductDetailPreferentialListAdapter(null);
        rvDetailPreferentialList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The coupon adapter was built with null data; onBackProductDetailSuccess later calls
        // setList on it.
        rvDetailPreferentialList.setAdapter(mProductDetailPreferentialListAdapter);

        // 初始化用药指导列表
        mProductDetailMedicationGuideAdapter = new ProductDetailMedicationGuideAdapter(null);
        rvDetailMedicationGuideList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvDetailMedicationGuideList.setAdapter(mProductDetailMedicationGuideAdapter);

        // 初始化商品评论
        rvDetailCommentList.setLayoutManager(new LinearLayoutManager(this));
        // Comments are shown in a vertical list, capped at five rows by
        // onBackProductDetailCommentSuccess.
        mProductDetailCommentAdapter = new ProductDetailCommentAdapter(null);
        // Inflating with the list as parent but attachToRoot false gives the footer correct layout
        // params without adding it; addFooterView attaches it.
        footerView = getLayoutInflater().inflate(R.layout.layout_product_detail_comment_bottom,
                rvDetailCommentList, false);
        LinearLayout llLookAllEvaluation = footerView.findViewById(R.id.ll_detail_look_all_evaluation);
        // Passes whatever product, detail, address and spec are held when the row is tapped, so
        // any of them can be null if their replies have not arrived yet.
        llLookAllEvaluation.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("pidKey", pid);
            bundle.putSerializable("ProductDetailAllCommentProductDetailKey", mProductDetailBean);
            bundle.putSerializable("ProductDetailAllCommentDetailKey", mDetailBean);
            bundle.putSerializable("ProductDetailAllCommentCurrentAddressKey", mCurrentAddressData);
            bundle.putSerializable("ProductDetailAllCommentSpecKey", buyNowNorms);
            UIHelper.startActivity(ProductDetailActivity.this, bundle,
                    ProductDetailAllCommentActivity.class);
        });
        // The footer must be added before the adapter is set on the list; its visibility is
        // switched later by the comment callback.
        mProductDetailCommentAdapter.addFooterView(footerView);
        rvDetailCommentList.setAdapter(mProductDetailCommentAdapter);

        // 相似药效
        String[] mTitles = ToolUtils.getStringArray(this, R.array.product_detail_similar_title);
        fragments = new ArrayList<>();
        // Page 0 is the similar-effect list and page 1 the similar-drug list, matching the order
        // of the titles array.
        fragments.add(new ProductDetailSimilarEffectFragment());
        fragments.add(new ProductDetailSimilarDrugsFragment());

        // ViewPager适配器
        vpDetailSimilarRecommendList.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The page count comes from the fragment list, and getPageTitle indexes mTitles by
                // the same position, so the titles array needs at least as many entries as there
                // are fragments.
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
        // 绑定ViewPager
        tabDetailSimilarRecommend.setViewPager(vpDetailSimilarRecommendList, mTitles);
        // The tab layout is bound to the pager with the same titles and starts on the first page.
        tabDetailSimilarRecommend.setCurrentTab(0);
        // A limit of 3 is more than the two pages, so both fragments stay alive while the user
        // switches tabs.
        vpDetailSimilarRecommendList.setOffscreenPageLimit(3);

        mUmengShareUtils = new UmengShareUtils(this);
        // Fixes the share link, title, image and text once; share taps only show the dialog with
        // this object.
        mUmengShareUtils.UmUrl("https://m.shop.example/download.html",
                ToolUtils.getString(this, R.string.app_share_title_str),
                "http://img.shop.example/upload/img/20230406/1680766241710.png",
                ToolUtils.getString(this, R.string.app_share_content_str));
    }

    /**
     * Keeps the header in step with scrolling: a large title bar near the top, a tab bar further
     * down with the tab for the section in view highlighted.
     */
    @Override
    protected void initListener() {
        nsvDetail.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Threshold is 200dp in pixels; on a density-3 screen that is 600px, so at scrollY 599
            // the large title shows and at 600 the tab bar replaces it.
            if (scrollY < DeviceUtils.dip2px(ProductDetailActivity.this, 200.0F)) {
                llDetailTopTitle.setVisibility(View.GONE);
                rlDetailTitle.setVisibility(View.VISIBLE);
            } else {
                llDetailTopTitle.setVisibility(View.VISIBLE);
                rlDetailTitle.setVisibility(View.GONE);

                // Sections switch 80dp before their top edge. Example at density 3 with the
                // comment group top at 1500 and the detail group top at 3000: scrollY 1260 to 2759
                // highlights comments, 2760 and beyond highlights details, and 600 to 1259
                // highlights the product tab.
                if (scrollY >= llDetailCommentGroup.getTop() - DeviceUtils.dip2px(ProductDetailActivity.this, 80.0F)
                        && scrollY < llDetailDetailGroup.getTop() - DeviceUtils.dip2px(ProductDetailActivity.this, 80.0F)) {
                    // Clears all three tabs first so only one ends up bold with its marker
                    // visible.
                    setDefaultColor();
                    tvDetailComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvDetailComment.setTextColor(getResources().getColor(R.color.colorGray12));
                    ivDetailComment.setVisibility(View.VISIBLE);
                } else if (scrollY >= llDetailDetailGroup.getTop() - DeviceUtils.dip2px(ProductDetailActivity.this, 80.0F)) {
                    setDefaultColor();
                    tvDetailDetail.setTextColor(getResources().getColor(R.color.colorGray12));
                    tvDetailDetail.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    ivDetailDetail.setVisibility(View.VISIBLE);
                    // Returning to the detail or product section puts the banner guide strip back
                    // on its first tab; the comment branch leaves the strip as it is.
                    setDefaultBanner();
                } else {
                    setDefaultColor();
                    tvDetailShop.setTextColor(getResources().getColor(R.color.colorGray12));
                    tvDetailShop.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    ivDetailShop.setVisibility(View.VISIBLE);
                    setDefaultBanner();
                }
            }
        });
    }

    /**
     * Fires the first requests; every reply comes back through the onBack and onError callbacks
     * below, in whatever order they arrive.
     */
    @Override
    protected void initData() {
        // Created here, before any buy-now can succeed, because onBackBuyNowSuccess writes into it
        // without a null check.
        mOrderConfirmProductBean = new OrderConfirmProductBean();
        // Recent purchases do not depend on the product, so they are requested even when pid is
        // missing.
        mProductDetailPresenter.requestHomeJustBought(pageSize);
        if (!TextUtils.isEmpty(pid)) {
            mProductDetailPresenter.requestProductDetail(pid);
            // First page of comments, page size "10"; the last argument is passed as "1".
            mProductDetailPresenter.requestProductDetailComment(pid, 1, "10", "1");
        }
        if (!TextUtils.isEmpty(regNumberId)) {
            // Without a registration-number id the spec list stays empty, and the spec popup then
            // returns without opening.
            mProductDetailPresenter.requestProductSpecList(regNumberId);
        }
        // The count reply decides hasAddress and, when positive, chains into requestAddressList.
        mProductDetailPresenter.requestAddressCount();
    }

    /**
     * One handler serves every clickable id of the page; ids for the same action share a case.
     */
    @OnClick({R.id.fl_detail_buy_cart, R.id.iv_detail_back, R.id.iv_detail_top_back, R.id.iv_detail_medication_guide_right,
            R.id.iv_detail_more, R.id.iv_detail_top_more, R.id.iv_detail_share, R.id.iv_detail_top_share,
            R.id.ll_detail_quick_share, R.id.ll_detail_comment, R.id.ll_detail_detail, R.id.ll_detail_quick_collect,
            R.id.tv_detail_cart_collect, R.id.ll_detail_shop, R.id.ll_details_top_title_search,
            R.id.ll_product_detail_preferential_look, R.id.rl_detail_comment_title, R.id.rl_detail_select_specs,
            R.id.tv_detail_join_cart, R.id.rl_detail_send_message, R.id.tv_detail_buy, R.id.tv_detail_cart_service,
            R.id.tv_detail_look_similar, R.id.tv_detail_notice_arrival, R.id.tv_details_prescription_progress})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_detail_back:
            case R.id.iv_detail_top_back:
                finish();
                break;
            case R.id.fl_detail_buy_cart:
                // A logged-in user has BUY_CAR_FRAGMENT posted on the default EventBus before
                // MainActivity is started; anyone else is sent to the login screen.
                if (KttShopCachedDataUtils.isLogin()) {
                    EventBus.getDefault().post(EventType.Type.BUY_CAR_FRAGMENT);
                    UIHelper.startActivity(this, MainActivity.class);
                } else {
                    UIHelper.startActivity(this, LoginThreePartyActivity.class);
                }
                break;
            case R.id.iv_detail_top_more:
            case R.id.iv_detail_more:
                // The quick menu popup is anchored to the header view; the same call serves the
                // buttons of both title bars.
                KttPopupWindowUtils.showProductDetailsQuickPop(this, viewDetailHeader, true);
                break;
            case R.id.iv_detail_share:
            case R.id.iv_detail_top_share:
            case R.id.ll_detail_quick_share:
                // The callback passed to the dialog shows the copy-success toast; the share
                // content was set up in initView.
                KttShareUtils.showShareDialog(this, () -> showToast(ToolUtils.getString(this, R.string.product_details_share_copy_success_str)), mUmengShareUtils);
                break;
            case R.id.ll_detail_comment:
                // scrollTo also fires the scroll listener, and because the new scrollY sits past
                // the 80dp threshold of the comment group it normally picks the same tab
                // highlighted here.
                nsvDetail.scrollTo(0, llDetailCommentGroup.getTop());
                setDefaultColor();
                tvDetailComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvDetailComment.setTextColor(getResources().getColor(R.color.colorGray12));
                ivDetailComment.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_detail_detail:
                nsvDetail.scrollTo(0, llDetailDetailGroup.getTop());
                setDefaultColor();
                tvDetailDetail.setTextColor(getResources().getColor(R.color.colorGray12));
                tvDetailDetail.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivDetailDetail.setVisibility(View.VISIBLE);
                setDefaultBanner();
                break;
            case R.id.ll_detail_quick_collect:
            case R.id.tv_detail_cart_collect:
                // Collecting requires login; the tap opens the login screen and stops there.
                if (!KttShopCachedDataUtils.isLogin()) {
                    UIHelper.startActivity(this, LoginThreePartyActivity.class);
                    return;
                }
                if (mMyCollectDetailBean == null) {
                    return;
                }
                // 如果按钮是未选中的
                if (!mMyCollectDetailBean.isStatus()) {
                    // When not yet collected, the add request carries the product id and the
                    // collect id from the last status; otherwise only the collect id is sent for
                    // deletion.
                    mProductDetailPresenter.requestProductAddCollect(String.valueOf(mDetailBean.getId()),
                            String.valueOf(mMyCollectDetailBean.getCollectId()));
                } else {
                    mProductDetailPresenter.requestProductDeleteCollect(String.valueOf(mMyCollectDetailBean.getCollectId()));
                }
                break;
            case R.id.ll_detail_shop:
                // Jumping to 0 also lets the scroll listener swap back to the large title bar,
                // since 0 is under the 200dp threshold.
                nsvDetail.scrollTo(0, 0);
                setDefaultColor();
                tvDetailShop.setTextColor(getResources().getColor(R.color.colorGray12));
                tvDetailShop.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivDetailShop.setVisibility(View.VISIBLE);
                setDefaultBanner();
                break;
            case R.id.ll_details_top_title_search:
                L.e("ProductDetailActivity", "SearchActivity");
                UIHelper.startActivity(this, SearchActivity.class);
                break;
            case R.id.ll_product_detail_preferential_look:
                // The popup returns without showing when no coupons were loaded.
                showPreferentialDetailsWindowPop();
                break;
            case R.id.rl_detail_comment_title:
                // The header row opens the full comment screen only once at least one comment has
                // loaded; otherwise the tap is ignored.
                if (mProductDetailCommentList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pidKey", pid);
                    bundle.putSerializable("ProductDetailAllCommentProductDetailKey", mProductDetailBean);
                    bundle.putSerializable("ProductDetailAllCommentDetailKey", mDetailBean);
                    bundle.putSerializable("ProductDetailAllCommentCurrentAddressKey", mCurrentAddressData);
                    bundle.putSerializable("ProductDetailAllCommentSpecKey", buyNowNorms);
                    UIHelper.startActivity(this, bundle, ProductDetailAllCommentActivity.class);
                }
                break;
            case R.id.rl_detail_select_specs:
            case R.id.tv_detail_join_cart:
                // The spec row and the cart button open the same popup in add-to-cart mode; the
                // buy button below opens it in buy-now mode.
                showProductDetailsSelectNormsNumberWindowPop(mProductDetailSpecBeanList, mProductType, BOTTOM_ADD_BUY_CART);
                break;
            case R.id.tv_detail_buy:
                showProductDetailsSelectNormsNumberWindowPop(mProductDetailSpecBeanList, mProductType, BOTTOM_GO_PAY);
                break;
            case R.id.rl_detail_send_message:
                // Opens with the current address list, which may be empty before the address reply
                // arrives.
                showShippingAddressWindowPop(mAddressListData);
                break;
            case R.id.tv_detail_cart_service:
                WxUtils wxUtils = new WxUtils(this, "", "");
                wxUtils.sendKf();
                break;
            case R.id.tv_detail_look_similar:
                Bundle bundle = new Bundle();
                // Searches by the common name, or by an empty keyword when there is none; finish()
                // then removes this detail screen from the back stack.
                bundle.putString("keywordsKey", !TextUtils.isEmpty(mDetailBean.getCommonName())
                        ? mDetailBean.getCommonName() : "");
                UIHelper.startActivity(this, bundle, SearchResultActivity.class);
                finish();
                break;
            case R.id.tv_detail_notice_arrival:
                Bundle noticeArrivalBundle = new Bundle();
                // Passes the product id and title and, only when an address is held, its mobile;
                // without an address the phone key is left out of the bundle.
                noticeArrivalBundle.putString("NoticeArrivalProductIdKey",
                        TextUtils.isEmpty(String.valueOf(mDetailBean.getId()))
                                ? "" : String.valueOf(mDetailBean.getId()));
                noticeArrivalBundle.putString("NoticeArrivalTitleKey",
                        TextUtils.isEmpty(mDetailBean.getTitle())
                                ? "" : mDetailBean.getTitle());
                if (mCurrentAddressData != null) {
                    noticeArrivalBundle.putString("NoticeArrivalPhoneKey",
                            TextUtils.isEmpty(String.valueOf(mCurrentAddressData.getMobile()))
                                    ? "" : String.valueOf(mCurrentAddressData.getMobile()));
                }
                UIHelper.startActivity(this, noticeArrivalBundle, ProductNoticeArrivalActivity.class);
                break;
            case R.id.iv_detail_medication_guide_right:
                // The guidance popup returns without showing when the guide list is empty.
                showMedicationGuidanceExpressWindowPop(mMedicationGuideList, mDetailBean);
                break;
            case R.id.tv_details_prescription_progress:
                showProductDetailsViewPrescriptionProcessWindowPop();
                break;
            default:
                break;
        }
    }

    /**
     * 设置用药指导数据
     *
     * @param isPrescription
     */
    private void disposeBannerGuideListData(boolean isPrescription) {
        // Builds the tab strip. The first tab starts selected; the guide tab exists only for
        // non-prescription items. Non-prescription gives three tabs at indexes 0, 1, 2, while
        // prescription gives two tabs at indexes 0, 1, so index 1 means different tabs in the two
        // cases.
        bannerGuideList = new ArrayList<>();
        // 产品图片
        bannerGuideList.add(new ProductDetailBannerGuideBean(DEFAULT_POSITION,
                ToolUtils.getString(this, R.string.product_details_banner_pic_str)));
        // 只有非处方品才有用药指导
        if (!isPrescription) {
            bannerGuideList.add(new ProductDetailBannerGuideBean("0",
                    ToolUtils.getString(this, R.string.product_details_banner_guide_str)));
        }
        bannerGuideList.add(new ProductDetailBannerGuideBean("0",
                ToolUtils.getString(this, R.string.product_details_banner_natural_endowments_str)));
        mProductDetailBannerGuideAdapter.setList(bannerGuideList);
        // The listener is replaced on every rebuild and captures isPrescription. It marks the
        // tapped tab selected, then: non-prescription index 1 opens the guidance popup and index 2
        // scrolls to the detail group; prescription index 1 (the last tab) scrolls to the detail
        // group. Index 0 only changes the selection.
        mProductDetailBannerGuideAdapter.setProductDetailBannerGuideClickListener((position, bean) -> {
            for (int i = 0; i < bannerGuideList.size(); i++) {
                if (i == position) {
                    bannerGuideList.get(i).setStatus(DEFAULT_POSITION);
                } else {
                    bannerGuideList.get(i).setStatus("0");
                }
            }
            mProductDetailBannerGuideAdapter.setList(bannerGuideList);
            switch (position) {
                case POSITION_ONE:
                    if (!isPrescription) {
                        showMedicationGuidanceExpressWindowPop(mMedicationGuideList, mDetailBean);
                    } else {
                        nsvDetail.scrollTo(0, llDetailDetailGroup.getTop());
                    }
                    break;
                case POSITION_TWO:
                    nsvDetail.scrollTo(0, llDetailDetailGroup.getTop());
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 初始化BannerListener
     */
    private void initBannerListener() {
        // Called each time product images load. setOnBannerListener replaces the click handler,
        // while addOnPageChangeListener adds another page listener on each call.
        bnDetailBanner.setOnBannerListener((view, position) -> {
            // 查看大图
            Bundle bundle = new Bundle();
            // The cast holds because bannerList is only ever assigned new ArrayList instances in
            // this class.
            bundle.putStringArrayList("mDatasKey", (ArrayList<String>) bannerList);
            bundle.putInt("positionKey", position);
            UIHelper.startActivity(this, bundle, BigImageActivity.class);
        });
        bnDetailBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Page indexes start at 0, so the counter shows index + 1; page 0 reads "1".
                tvDetailBannerCurrentNumber.setText(i + 1 + "");
                // The total is written with a "/" prefix and only when images exist.
                if (bannerListSize > 0) {
                    tvDetailBannerTotalNumber.setText("/" + bannerListSize);
                }
            }

            @Override
            public void onPageSelected(int position) {
                L.e("bnDetailBanner==" + bnDetailBanner);
                // Selection updates the counter the same way as scrolling does, so both paths
                // agree.
                tvDetailBannerCurrentNumber.setText(position + 1 + "");
                if (bannerListSize > 0) {
                    tvDetailBannerTotalNumber.setText("/" + bannerListSize);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 重置横幅
     */
    private void resetDetailBannerData() {
        // Caches the size for the page listeners. Example: main image plus three extra images
        // gives 4, so the counter starts as "1" with the symbol string and "4".
        bannerListSize = bannerList.size();
        tvDetailBannerCurrentNumber.setText("1");
        tvDetailBannerTotalNumber.setText(ToolUtils.getString(this, R.string.product_details_symbol_str)
                + bannerListSize);
        // Listeners are attached before setDatas so page changes caused by the new data already
        // update the counter.
        initBannerListener();
        bnDetailBanner.setDatas(bannerList);
    }

    /**
     * 设置购物车数量
     */
    private void setBuyCarNumber() {
        // 购物车数量为空或为零时隐藏
        if (TextUtils.isEmpty(KttShopCachedDataUtils.getUserBuyCarNumber()) 
                || "0".equals(KttShopCachedDataUtils.getUserBuyCarNumber())) {
            // An empty or "0" cached count hides the badge; any other value is shown as text
            // unchanged.
            tvDetailBuyCartNum.setVisibility(View.GONE);
        } else {
            L.e("setBuyCarNumber", "11111:" + KttShopCachedDataUtils.getUserBuyCarNumber());
            tvDetailBuyCartNum.setVisibility(View.VISIBLE);
            tvDetailBuyCartNum.setText(KttShopCachedDataUtils.getUserBuyCarNumber());
        }
    }

    /**
     * 是否有优惠券，第一单优惠
     *
     * @param isFirstPreferential
     */
    private void disposeFirstPreferential(boolean isFirstPreferential, int couponValue) {
        // Switches between the first-order price block and the plain price block, so exactly one
        // of the two is visible. It reads mDetailBean, so it must run after the detail has been
        // stored.
        if (isFirstPreferential) {
            ivDetailPreferentialFirstPreferentialBg.setVisibility(View.VISIBLE);
            llDetailPreferentialFirstPreferentialPrice.setVisibility(View.VISIBLE);
            tvDetailPreferentialFirstPreferentialPrice.setVisibility(View.VISIBLE);
            tvDetailPreferentialFirstPreferentialReducePrice.setVisibility(View.VISIBLE);

            viewDetailPrice.setVisibility(View.GONE);
            llDetailPrice.setVisibility(View.GONE);
            tvDetailPrice.setVisibility(View.GONE);

            // The sale price is formatted by ToolUtils.save2Decimal in both branches.
            tvDetailPreferentialFirstPreferentialPrice.setText(ToolUtils.save2Decimal(mDetailBean.getSalePrice()));
            // The reduction label joins the prefix string, the coupon amount and the unit string;
            // a discount of 5 becomes prefix + "5" + unit.
            tvDetailPreferentialFirstPreferentialReducePrice.setText(
                    ToolUtils.appendStrings(
                            ToolUtils.getString(this, R.string.preferential_first_reduce_str),
                            String.valueOf(couponValue),
                            ToolUtils.getString(this, R.string.preferential_coupon_center_unit_str)
                    )
            );
        } else {
            ivDetailPreferentialFirstPreferentialBg.setVisibility(View.GONE);
            llDetailPreferentialFirstPreferentialPrice.setVisibility(View.GONE);
            tvDetailPreferentialFirstPreferentialPrice.setVisibility(View.GONE);
            tvDetailPreferentialFirstPreferentialReducePrice.setVisibility(View.GONE);

            viewDetailPrice.setVisibility(View.VISIBLE);
            llDetailPrice.setVisibility(View.VISIBLE);
            tvDetailPrice.setVisibility(View.VISIBLE);

            tvDetailPrice.setText(ToolUtils.save2Decimal(mDetailBean.getSalePrice()));
        }
    }

    /**
     * 设置默认颜色
     */
    private void setDefaultColor() {
        // Returns all three header tabs to grey, normal weight and hidden marker; callers then
        // highlight one tab.
        tvDetailShop.setTextColor(getResources().getColor(R.color.colorGray11));
        tvDetailDetail.setTextColor(getResources().getColor(R.color.colorGray11));
        tvDetailComment.setTextColor(getResources().getColor(R.color.colorGray11));
        tvDetailShop.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvDetailDetail.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvDetailComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ivDetailComment.setVisibility(View.GONE);
        ivDetailDetail.setVisibility(View.GONE);
        ivDetailShop.setVisibility(View.GONE);
    }

    /**
     * 格式化字符串
     *
     * @param data
     * @param change
     * @return
     */
    private String formatTextColor(String data, String change) {
        // Appends change in a font tag coloured colorRed3. getColor returns the packed ARGB int,
        // so the colour is written in decimal; opaque pure red would be written as -65536.
        return data + "<font color='" + getResources().getColor(R.color.colorRed3)
                + "'>" + change + "</font>";
    }

    /**
     * WebView默认设置，并赋值内容
     *
     * @param webView
     * @param data    数据，无需拼接html
     */
    private void setCommonDetails(WebView webView, String data) {
        // Applies the page settings and loads data wrapped by getHtmlData; it is called on every
        // detail reply, so the content is reloaded for each spec change.
        WebSettings webSettings = webView.getSettings();
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 自适应屏幕
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport this makes the WebView lay the page out at the viewport
        // width and fit it to the screen.
        webSettings.setLoadWithOverviewMode(true);
        // 加载网络图片
        webSettings.setBlockNetworkImage(false);
        // 禁止file URL访问
        webSettings.setAllowFileAccessFromFileURLs(false);
        // File URLs may not read other file URLs or any origin.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // A null base URL loads the HTML without a real origin, and the encoding is given as
        // utf-8.
        webView.loadDataWithBaseURL(null, getHtmlData(data), "text/html", "utf-8", null);
    }

    private String getHtmlData(String data) {
        // Wraps a body fragment with a device-width viewport and a rule that caps every image at
        // the page width while keeping its aspect. Java concatenation turns a null fragment into
        // the text "null" inside the body.
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                " <style>" +
                "img{max-width: 100%; width:auto; height:auto!important;}" +
                "</style>" +
                "</head><body>" + data + "</body></html>";
    }

    /**
     * 根据类型判断
     *
     * @param productType
     * @return
     */
    private String getProductTypeName(int productType) {
        // Type codes 3 and 4 map to the prescription label, 1 and 2 both to the OTC label, 5 to
        // the personal devices label; any other code gives an empty string.
        if (POSITION_THREE == productType ||
                POSITION_FOUR == productType) {
            // 处方品
            return ToolUtils.getString(this, R.string.search_result_prescription_str);
        } else if (POSITION_ONE == productType) {
            // OTC
            return ToolUtils.getString(this, R.string.search_result_otc_str);
        } else if (POSITION_TWO == productType) {
            // 非处方
            return ToolUtils.getString(this, R.string.search_result_otc_str);
        } else if (POSITION_FIVE == productType) {
            // 个人
            return ToolUtils.getString(this, R.string.search_result_personal_devices_str);
        } else {
            return "";
        }
    }

    /**
     * 设置默认的横幅
     */
    private void setDefaultBanner() {
        // Selects the first guide tab and clears the rest, then hands the list back to the
        // adapter.
        for (int i = 0; i < bannerGuideList.size(); i++) {
            if (i == 0) {
                bannerGuideList.get(i).setStatus(DEFAULT_POSITION);
            } else {
                bannerGuideList.get(i).setStatus("0");
            }
        }
        mProductDetailBannerGuideAdapter.setList(bannerGuideList);
    }

    @Override
    protected void messageEvent(EventType.Type type) {
        super.messageEvent(type);
        switch (type) {
            case REFRESH_BUY_CAR_NUMBER_SUCCESS:
                // A new cart count is read from the cache again.
                setBuyCarNumber();
                break;
            case ADD_ADDRESS_SUCCESS:
            case DELETE_ADDRESS_SUCCESS:
            case SET_DEFAULT_ADDRESS_SUCCESS:
                // Any address change restarts the count, then list, chain, which also updates
                // hasAddress and the shown address.
                mProductDetailPresenter.requestAddressCount();
                break;
            case NOTICE_ARRIVAL_SUCCESS:
                // After a successful arrival notice the dialog finishes this screen when
                // confirmed.
                KttDialogUtils.showProductDetailNoticeArrivalDialog(this, () -> finish());
                break;
            case COLLECT_CHANGE_STATUS:
                // Reloads collect state for the current product; mDetailBean must already be set
                // when this event arrives.
                mProductDetailPresenter.requestProductCollectStatus(String.valueOf(mDetailBean.getId()));
                break;
            default:
                break;
        }
    }

    /**
     * 显示查看处方流程弹窗
     */
    private void showProductDetailsViewPrescriptionProcessWindowPop() {
        // Dims the screen to 0.6 while the popup is shown; the close callback restores 1.
        backgroundAlpha(0.6f);
        ProductDetailsViewPrescriptionProcessWindow mProductDetailsViewPrescriptionProcessWindow = new ProductDetailsViewPrescriptionProcessWindow(this);
        mProductDetailsViewPrescriptionProcessWindow.showAtLocation(rlDetailBottom, Gravity.BOTTOM, 0, 0);
        mProductDetailsViewPrescriptionProcessWindow.setOnClickListener(() -> {
            mProductDetailsViewPrescriptionProcessWindow.dismiss();
            backgroundAlpha(1f);
        });
    }

    /**
     * 显示用药指导弹窗
     *
     * @param attrsListData
     */
    private void showMedicationGuidanceExpressWindowPop(List<ProductDetailBean.AttrsListBean> attrsListData, ProductDetailBean.DetailBean detailBean) {
        // Nothing is shown for an empty or null guide list, and the background is then not dimmed
        // either.
        if (attrsListData == null || attrsListData.size() < 1) {
            return;
        }
        backgroundAlpha(0.6f);
        ProductDetailsMedicationGuidanceWindow mProductDetailsMedicationGuidanceWindow = new ProductDetailsMedicationGuidanceWindow(this);
        mProductDetailsMedicationGuidanceWindow.showAtLocation(rlDetailBottom, Gravity.BOTTOM, 0, 0);
        // Data is handed over after showAtLocation, so the window is filled once it is already on
        // screen.
        mProductDetailsMedicationGuidanceWindow.resetMedicationGuidanceData(attrsListData, detailBean);
        mProductDetailsMedicationGuidanceWindow.setOnClickListener(() -> {
            mProductDetailsMedicationGuidanceWindow.dismiss();
            backgroundAlpha(1f);
        });
    }

    /**
     * 收货地址弹窗
     */
    private void showShippingAddressWindowPop(List<ReceiptAddressAddressListBean> addressListData) {
        // The address popup shares the list object held in mAddressListData, so selection flags
        // set here are seen the next time it opens.
        backgroundAlpha(0.6f);
        ProductDetailsAddressListWindow mProductDetailsAddressListWindow = new ProductDetailsAddressListWindow(this);
        mProductDetailsAddressListWindow.showAtLocation(rlDetailBottom, Gravity.BOTTOM, 0, 0);
        mProductDetailsAddressListWindow.setAddressListData(addressListData);
        mProductDetailsAddressListWindow.setOnClickListener(new ProductDetailsAddressListWindow.OnClickListener() {
            @Override
            public void onClose() {
                mProductDetailsAddressListWindow.dismiss();
                backgroundAlpha(1f);
            }

            @Override
            public void onAddAddress() {
                Bundle bundle = new Bundle();
                bundle.putString("addressFlagKey", "0");
                UIHelper.startActivity(ProductDetailActivity.this, bundle,
                        ReceiptAddressAddActivity.class);
            }

            @Override
            public void onSelectAddress(int position, ReceiptAddressAddressListBean addressListBean) {
                // Storing the position lets onBackAddressList reselect this same address after the
                // next reload.
                mCurrentAddressPosition = position;
                mCurrentAddressData = addressListBean;
                String areaFullName;
                // Commas in the area name become spaces, so "A,B,C" is shown as "A B C" and then
                // joined with the detail address by ToolUtils.appendStrings.
                if (TextUtils.isEmpty(addressListBean.getAreaFullName())) {
                    areaFullName = "";
                } else {
                    areaFullName = addressListBean.getAreaFullName()
                            .replace(",", " ");
                }
                tvDetailSendAddress.setText(
                        ToolUtils.appendStrings(
                                areaFullName,
                                addressListBean.getDetailAddress()
                        )
                );
                // Exactly one address ends up flagged as selected: the one at the picked position.
                for (int i = 0; i < mAddressListData.size(); i++) {
                    if (position == i) {
                        mAddressListData.get(i).setSelectStatus(true);
                    } else {
                        mAddressListData.get(i).setSelectStatus(false);
                    }
                }
            }
        });
    }

    /**
     * 显示规格数量选择窗口
     */
    private void showProductDetailsSelectNormsNumberWindowPop(List<ProductDetailSpecBean> specListData, int productType, String position) {
        // Without any spec data the popup does not open.
        if (specListData == null || specListData.size() < 1) {
            return;
        }
        // 上架的规格
        List<ProductDetailSpecBean> selectSpecList = new ArrayList<>();
        // Keeps only specs whose status reads "1", preserving order. Example: [A "1", B "0", C
        // "1"] gives [A, C], and all later positions refer to this filtered list.
        for (int i = 0; i < specListData.size(); i++) {
            if ("1".equals(String.valueOf(specListData.get(i).getDataStatus()))) {
                selectSpecList.add(specListData.get(i));
            }
        }
        // On the first opening, finds the index of the current detail's spec in the filtered list;
        // with detail spec C and list [A, C] the position becomes 1. The loop keeps the last
        // match, and the flag is only cleared when the detail has a spec.
        if (mDetailBean != null && !TextUtils.isEmpty(mDetailBean.getSpec())) {
            for (int i = 0; i < selectSpecList.size(); i++) {
                if (isFirstSelectNormsNumber) {
                    if (mDetailBean.getSpec().equals(selectSpecList.get(i).getSpec())) {
                        mSelectSpecPosition = i;
                    }
                }
            }
            isFirstSelectNormsNumber = false;
        }
        // The popup opens with the filtered specs, the product type, the chosen index and the
        // add-cart or buy-now mode.
        backgroundAlpha(0.6f);
        ProductDetailsSelectNormsNumberWindow mProductDetailsSelectNormsNumberWindow = new ProductDetailsSelectNormsNumberWindow(this);
        mProductDetailsSelectNormsNumberWindow.showAtLocation(rlDetailBottom, Gravity.BOTTOM, 0, 0);
        mProductDetailsSelectNormsNumberWindow.resetProductDetailsSelectNormsNumberNormsData(selectSpecList, productType, mSelectSpecPosition, position);
        // 设置监听
        mProductDetailsSelectNormsNumberWindow.setOnClickListener(new ProductDetailsSelectNormsNumberWindow.OnClickListener() {
            @Override
            public void onClose() {
                mProductDetailsSelectNormsNumberWindow.dismiss();
                backgroundAlpha(1f);
            }

            @Override
            public void onAddBuyCart(ProductDetailSpecBean addCartData, int numberData) {
                // A logged-out user, or a missing spec, is sent to the login screen instead of
                // adding to the cart.
                if (!KttShopCachedDataUtils.isLogin() || addCartData == null) {
                    UIHelper.startActivity(ProductDetailActivity.this, LoginThreePartyActivity.class);
                } else {
                    addCartNumber = numberData;
                    L.e("onAddBuyCart", "addCartNumber:" + addCartNumber);
                    // Nothing is sent while a newly picked spec's detail is still loading; the
                    // quantity is already stored in addCartNumber.
                    if (isSelectSpecSuccess) {
                        mProductDetailPresenter.requestBuyCarAddCart(numberData,
                                String.valueOf(addCartData.getPid()), "");
                    }
                }
            }

            @Override
            public void onGoPay(ProductDetailSpecBean goPayData, int numberData) {
                if (!KttShopCachedDataUtils.isLogin() || goPayData == null) {
                    UIHelper.startActivity(ProductDetailActivity.this, LoginThreePartyActivity.class);
                } else {
                    // The spec is stored before the address check so a resumed purchase can still
                    // read its pid.
                    buyNowNorms = goPayData;
                    // With no address the quantity is parked and the add-address dialog is shown;
                    // onBackAddressList later sends the buy-now with buyNowNumber and buyNowNorms.
                    if (!hasAddress) {
                        // 没有收货地址
                        isBuyNowNoAddress = true;
                        buyNowNumber = numberData;
                        showBuyCartAddAddressDialog();
                    } else {
                        L.e("isSelectSpecSuccess", "111111111:" + isSelectSpecSuccess);
                        // With an address, buy-now is sent only once the current spec's detail has
                        // loaded.
                        if (isSelectSpecSuccess) {
                            mProductDetailPresenter.requestBuyCarBuyNow(numberData,
                                    String.valueOf(goPayData.getPid()), "");
                        }
                    }
                }
            }

            @Override
            public void onSelectPosition(int position, ProductDetailSpecBean mProductDetailSpecDetailData, int buyNumber) {
                // Picking a spec reloads the whole page for that spec's pid; isSelectSpecSuccess
                // stays false until onBackProductDetailSuccess sets it at its end.
                mSelectSpecPosition = position;
                isSelectSpecSuccess = false;
                L.e("isSelectSpecSuccess", "0000000000000000");
                if (mProductDetailSpecDetailData != null) {
                    mProductDetailPresenter.requestProductDetail(String.valueOf(mProductDetailSpecDetailData.getPid()));
                }
            }
        });
    }

    /**
     * 显示查看优惠活动弹窗
     */
    private void showPreferentialDetailsWindowPop() {
        // No coupons loaded means no popup and no dimming.
        if (mCouponListBeanList.size() == 0) {
            return;
        }
        backgroundAlpha(0.6f);
        ProductDetailsPreferentialActivityWindow mProductDetailsPreferentialActivityWindow = new ProductDetailsPreferentialActivityWindow(this);
        mProductDetailsPreferentialActivityWindow.showAtLocation(rlDetailBottom, Gravity.BOTTOM, 0, 0);
        mProductDetailsPreferentialActivityWindow.setProductDetailsPreferentialData(mCouponListBeanList);
        // Both close and acknowledge just dismiss the popup and restore the background.
        mProductDetailsPreferentialActivityWindow.setOnClickListener(new ProductDetailsPreferentialActivityWindow.OnClickListener() {
            @Override
            public void onClose() {
                mProductDetailsPreferentialActivityWindow.dismiss();
                backgroundAlpha(1f);
            }

            @Override
            public void onKnow() {
                mProductDetailsPreferentialActivityWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 显示立即购买提示创建地址弹窗
     */
    private void showBuyCartAddAddressDialog() {
        // The dialog uses the MyDialog style, with full-width layout and horizontal padding of 90
        // raw pixels on the decor view.
        BuyCartAddAddressDialog dialog = new BuyCartAddAddressDialog(this, R.style.MyDialog);
        // 获取Dialog窗口
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 设置边距
        window.getDecorView().setPadding(90, 0, 90, 0);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width and height only take effect once the changed attributes are written back to
        // the window.
        window.setAttributes(layoutParams);
        dialog.show();
        dialog.setOnDialogClickListener(new BuyCartAddAddressDialog.BuyCartAddAddressDialogClickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }

            @Override
            public void onOkClick() {
                // Confirming opens the add-address screen with flag "0" and a "cart" source page;
                // the pending purchase itself stays parked in isBuyNowNoAddress.
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("addressFlagKey", "0");
                bundle.putString("sourcePage", "cart");
                UIHelper.startActivity(ProductDetailActivity.this, bundle,
                        ReceiptAddressAddActivity.class);
            }
        });
    }

    /**
     * 显示提示弹窗
     */
    private void showProductDetailsAddSuccessWindowPop() {
        // Shown after a successful add-to-cart; close and continue restore the background.
        backgroundAlpha(0.6f);
        ProductDetailsAddSuccessWindow mProductDetailsAddSuccessWindow = new ProductDetailsAddSuccessWindow(this);
        mProductDetailsAddSuccessWindow.showAtLocation(rlDetailBottom, Gravity.BOTTOM, 0, 0);
        mProductDetailsAddSuccessWindow.setOnClickListener(new ProductDetailsAddSuccessWindow.OnClickListener() {
            @Override
            public void onClose() {
                mProductDetailsAddSuccessWindow.dismiss();
                backgroundAlpha(1f);
            }

            @Override
            public void onContinue() {
                mProductDetailsAddSuccessWindow.dismiss();
                backgroundAlpha(1f);
            }

            @Override
            public void onPay() {
                EventBus.getDefault().post(EventType.Type.BUY_CAR_FRAGMENT);
                UIHelper.startActivity(ProductDetailActivity.this, MainActivity.class);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onErrorProductDetail(String error) {
        // Detail, recent-purchase, add-to-cart and buy-now failures show the server message as a
        // toast.
        showToast(error);
    }

    @Override
    public void onErrorProductDetailJustBought(String error) {
        showToast(error);
    }

    @Override
    public void onErrorProductDetailComment(String error) {

    }

    @Override
    public void onErrorProductDetailSpec(String error) {

    }

    @Override
    public void onErrorCollectDetail(String error) {

    }

    @Override
    public void onErrorCollectAdd(String error) {

    }

    @Override
    public void onErrorCollectDelete(String error) {

    }

    @Override
    public void onErrorAddCart(String error) {
        showToast(error);
    }

    @Override
    public void onErrorBrowseRecordsSave(String error) {

    }

    @Override
    public void onErrorBuyNow(String error) {
        showToast(error);
    }

    /**
     * A failed count falls back to fetching the address list directly, whose success sets
     * hasAddress when it is not empty.
     */
    @Override
    public void onErrorAddressCount(String error) {
        mProductDetailPresenter.requestAddressList();
    }

    @Override
    public void onErrorAddressList(String error) {

    }

    @Override
    public void onBackProductDetailSuccess(ProductDetailBean data) {
        // A null reply leaves the page and isSelectSpecSuccess as they were.
        if (data == null) {
            return;
        }
        L.e("onBackBuyNowSuccess", "000000000000000000");
        mProductDetailBean = data;
        // Each successful detail load, including after a spec change, records a browse entry for
        // the detail id.
        mProductDetailPresenter.requestBrowseRecordsSave(String.valueOf(data.getDetail().getId()));
        // 优惠券
        if (data.getCouponList() != null && data.getCouponList().size() > 0) {
            // The coupon section shows only when the reply has coupons; they also back the coupon
            // popup.
            rlDetailPreferential.setVisibility(View.VISIBLE);
            mCouponListBeanList = data.getCouponList();
            mProductDetailPreferentialListAdapter.setList(data.getCouponList());
        } else {
            rlDetailPreferential.setVisibility(View.GONE);
        }
        // 商品基本信息
        if (data.getDetail() != null) {
            mDetailBean = data.getDetail();
            // The product type read here drives the banner tag, prescription notes, guide tabs and
            // labels below.
            mProductType = mDetailBean.getProductType();
            // 设置商品图片
            if (!TextUtils.isEmpty(mDetailBean.getProductImg())) {
                // The main image comes first, followed by any extra images; a main image plus two
                // extras gives three banner pages.
                bannerList = new ArrayList<>();
                rlDetailBanner.setVisibility(View.VISIBLE);
                bannerList.add(mDetailBean.getProductImg());
                if (data.getImgList() != null && data.getImgList().size() > 0) {
                    bannerList.addAll(data.getImgList());
                }
                // The adapter is told the product type before resetDetailBannerData sets the new
                // images.
                bannerAdapter.setProductType(mProductType);
                resetDetailBannerData();
            } else {
                // Without a main image the whole banner area is hidden, even if extra images
                // exist.
                rlDetailBanner.setVisibility(View.GONE);
            }
            // 设置处方说明
            KttDisposeDataUtils.setProductPicPrescriptionExplain(llDetailBannerPrescriptionExplain, mProductType);
            // Both the banner and the medication guide section get their prescription note from
            // the same product type.
            KttDisposeDataUtils.setProductPicPrescriptionExplain(tvDetailMedicationGuidePrescriptionExplain, mProductType);
            // 设置用药指导信息数据
            disposeBannerGuideListData(KttDisposeDataUtils.isPrescription(mDetailBean.getProductType()));
            // Only a present first-order coupon switches the price area to the discount layout;
            // otherwise the plain price is shown.
            if (data.getFirstOrderCoupon() != null) {
                disposeFirstPreferential(true, data.getFirstOrderCoupon().getDiscount());
            } else {
                disposeFirstPreferential(false, 0);
            }
            // 设置产品名称
            tvDetailProductName.setText(TextUtils.isEmpty(mDetailBean.getTitle())
                    ? "" : mDetailBean.getTitle());
            // 设置产品添加标签
            if (TagTextViewConfigUtils.getTagConfig(this, mProductType) != null) {
                // A tag is added only when the type has a tag config.
                tvDetailProductName.addTag(TagTextViewConfigUtils.getTagConfig(this, mProductType));
            }
            // 设置商品促销内容
            tvDetailSalesPromotion.setText(TextUtils.isEmpty(mDetailBean.getAdContent())
                    ? "" : mDetailBean.getAdContent());
            // 只有处方才显示“查看处方流程”
            tvDetailPrescriptionProgress.setVisibility(KttDisposeDataUtils.isPrescription(mDetailBean.getProductType())
                    ? View.VISIBLE : View.GONE);
            // The prescription process link text has its second part coloured red through
            // formatTextColor and Html.fromHtml.
            tvDetailPrescriptionProgress.setText(
                    Html.fromHtml(formatTextColor(
                            ToolUtils.getString(this, R.string.product_details_view_prescription_str),
                            ToolUtils.getString(this, R.string.product_details_view_prescription_look_str)
                    ))
            );
            // 如果是处方品则不显示
            if (!KttDisposeDataUtils.isPrescription(mProductType)) {
                // Medication guidance is shown only for non-prescription products that have
                // attributes; the list also feeds the guidance popup.
                if (data.getAttrsList() != null && data.getAttrsList().size() > 0) {
                    rlDetailMedicationGuide.setVisibility(View.VISIBLE);
                    mMedicationGuideList = data.getAttrsList();
                    mProductDetailMedicationGuideAdapter.setList(mMedicationGuideList);
                } else {
                    rlDetailMedicationGuide.setVisibility(View.GONE);
                }
            } else {
                rlDetailMedicationGuide.setVisibility(View.GONE);
            }
            // Collect state is fetched for this detail's id, so the collect icons follow the
            // current spec's product.
            mProductDetailPresenter.requestProductCollectStatus(String.valueOf(mDetailBean.getId()));
        }
        // 规格
        tvDetailSelectSpecsContent.setText(TextUtils.isEmpty(mDetailBean.getSpec())
                ? "" : mDetailBean.getSpec());
        // 通用名
        tvDetailDetailCommonName.setText(TextUtils.isEmpty(mDetailBean.getCommonName())
                ? "" : mDetailBean.getCommonName());
        // 品牌
        tvDetailDetailBrand.setText(TextUtils.isEmpty(mDetailBean.getBrand())
                ? "" : mDetailBean.getBrand());
        // 产品类型
        tvDetailDetailProductType.setText(getProductTypeName(mDetailBean.getProductType()));
        // 批准文号
        tvDetailDetailApprovalNo.setText(TextUtils.isEmpty(mDetailBean.getRegNumber())
                ? "" : mDetailBean.getRegNumber());
        // 包装规格
        tvDetailDetailPackageSpecification.setText(TextUtils.isEmpty(mDetailBean.getSpec())
                ? "" : mDetailBean.getSpec());
        // 生产企业
        tvDetailDetailManufacturingEnterprise.setText(!TextUtils.isEmpty(mDetailBean.getProduceVender())
                ? mDetailBean.getProduceVender() : "");
        // 加载内容
        setCommonDetails(mCommonWebView, data.getCommonContent());
        // 上下架状态
        if ("1".equals(mDetailBean.getDataStatus())) {
            // A status of "1" shows the buy bar, labelled for consultation on prescription items
            // and for buying otherwise; any other status shows the look-similar and arrival notice
            // bar.
            tvDetailBuy.setText(ToolUtils.getString(this,
                    KttDisposeDataUtils.isPrescription(mDetailBean.getProductType())
                            ? R.string.product_details_prescription_consultation_str
                            : R.string.product_details_buy_str));
            llDetailBuy.setVisibility(View.VISIBLE);
            llDetailLook.setVisibility(View.GONE);
        } else {
            llDetailBuy.setVisibility(View.GONE);
            llDetailLook.setVisibility(View.VISIBLE);
        }
        // Set last, after all page fields are updated, so add-to-cart and buy-now use the loaded
        // spec.
        isSelectSpecSuccess = true;
    }

    @Override
    public void onBackProductDetailJustBoughtSuccess(List<HomeJustBoughtBean> data) {
        // The ticker flips only with at least two entries; with one or none it stays still.
        mProductDetailNewBuyAdapter.setList(data);
        if (data.size() <= 1) {
            vslDetailNewBuy.stopFlipping();
        } else {
            vslDetailNewBuy.startFlipping();
        }
    }

    @Override
    public void onBackProductDetailCommentSuccess(int totalCount, ProductDetailCommentBean data) {
        // An absent or empty list shows the empty view and hides the "see all" footer.
        if (data == null
                || data.getList() == null
                || data.getList().size() == 0) {
            llDetailCommentEmpty.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.GONE);
        } else {
            // The full list is kept because the comment header checks its size, but at most five
            // rows are shown; eight comments display the first five through a subList view.
            mProductDetailCommentList = data.getList();
            llDetailCommentEmpty.setVisibility(View.GONE);
            footerView.setVisibility(View.VISIBLE);
            if (5 < data.getList().size()) {
                mProductDetailCommentAdapter.setList(data.getList().subList(0, 5));
            } else {
                mProductDetailCommentAdapter.setList(data.getList());
            }
        }
    }

    @Override
    public void onBackProductDetailSpecSuccess(List<ProductDetailSpecBean> data) {
        // A null or empty reply keeps the previous spec list.
        if (data != null && 1 <= data.size()) {
            mProductDetailSpecBeanList = data;
        }
    }

    @Override
    public void onBackCollectDetailSuccess(MyCollectDetailBean data) {
        // Both the quick icon and the bottom bar icon follow the returned status.
        if (data != null) {
            mMyCollectDetailBean = data;
            ivDetailQuickCollect.setImageResource(data.isStatus()
                    ? R.mipmap.product_details_collect_select
                    : R.mipmap.product_details_collect_unselect);
            setBottomCollectPic(data.isStatus());
        }
    }

    @Override
    public void onBackCollectAddSuccess(MyCollectDetailBean data) {
        // After adding, the new collect details are stored and COLLECT_CHANGE_STATUS is posted so
        // other screens can refresh.
        if (data != null) {
            showToast(ToolUtils.getString(this, R.string.product_details_collect_add_hint_str));
            mMyCollectDetailBean = data;
            ivDetailQuickCollect.setImageResource(R.mipmap.product_details_collect_select);
            setBottomCollectPic(true);
            EventBus.getDefault().post(EventType.Type.COLLECT_CHANGE_STATUS);
        }
    }

    @Override
    public void onBackCollectDeleteSuccess() {
        // Deleting only flips the stored status to false; the collect id is kept as it was.
        showToast(ToolUtils.getString(this, R.string.product_details_collect_delete_hint_str));
        mMyCollectDetailBean.setStatus(false);
        ivDetailQuickCollect.setImageResource(R.mipmap.product_details_collect_unselect);
        setBottomCollectPic(false);
        EventBus.getDefault().post(EventType.Type.COLLECT_CHANGE_STATUS);
    }

    /**
     * 设置底部收藏图标
     */
    private void setBottomCollectPic(boolean isCollect) {
        // setCompoundDrawables uses the bounds set on the drawable, so they are set to its minimum
        // size first; the icon sits above the text.
        Drawable drawable = getResources().getDrawable(isCollect
                ? R.mipmap.product_details_bottom_collect_select
                : R.mipmap.product_details_bottom_collect_unselect);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDetailCartCollect.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void onBackAddCartSuccess(String data) {
        // A successful add shows the follow-up popup and posts ADD_BUY_CAR_SUCCESS.
        showProductDetailsAddSuccessWindowPop();
        EventBus.getDefault().post(EventType.Type.ADD_BUY_CAR_SUCCESS);
    }

    @Override
    public void onBackBrowseRecordsSaveSuccess(String data) {
        // A saved browse record is announced so browse history lists can reload.
        EventBus.getDefault().post(EventType.Type.BROWSE_RECORDS_REFRESH);
    }

    @Override
    public void onBackBuyNowSuccess(int number, String data) {
        // Builds the order for the confirm screen from what this page holds: the selected address,
        // the first-order coupon, the coupon list and one item made from mDetailBean with the
        // confirmed quantity.
        if (mCurrentAddressData != null) {
            mOrderConfirmProductBean.setDefaultAddressData(mCurrentAddressData);
        }
        L.e("onBackBuyNowSuccess", "1111111111111111111111111111");
        if (mProductDetailBean != null) {
            if (mProductDetailBean.getFirstOrderCoupon() != null) {
                mOrderConfirmProductBean.setFirstOrderCoupon(mProductDetailBean.getFirstOrderCoupon());
            }
            // Coupons are copied only when present, so an empty list leaves the value from any
            // earlier purchase on the reused bean.
            if (mProductDetailBean.getCouponList() != null && mProductDetailBean.getCouponList().size() > 0) {
                mOrderConfirmProductBean.setCouponList(mProductDetailBean.getCouponList());
            }
        }
        if (mDetailBean != null) {
            mOrderConfirmProductBean.setRx(KttDisposeDataUtils.isPrescription(mDetailBean.getProductType()));
            // A fresh one-item list is built each time, so the order always holds only the current
            // product.
            List<BuyCartListBean.ItemsBean> buyCarDataList = new ArrayList<>();
            BuyCartListBean.ItemsBean data1 = new BuyCartListBean.ItemsBean();
            data1.setProductId(mDetailBean.getId());
            data1.setProductName(mDetailBean.getProductName());
            data1.setProductType(mDetailBean.getProductType());
            data1.setProductTitle(mDetailBean.getTitle());
            data1.setProductImg(mDetailBean.getProductImg());
            data1.setNumber(number);
            data1.setSpec(mDetailBean.getSpec());
            data1.setSalePrice(mDetailBean.getSalePrice());
            data1.setWeight(mDetailBean.getWeight());
            // The stock cap comes from the spec picked in buy-now; without it the item keeps its
            // default.
            if (buyNowNorms != null) {
                data1.setMaxSaleStockNum(buyNowNorms.getMaxSaleStockNum());
            }
            buyCarDataList.add(data1);
            mOrderConfirmProductBean.setBuyCarDataList(buyCarDataList);
        }
        L.e("onBackBuyNowSuccess", "" + mOrderConfirmProductBean.getBuyCarDataList().size());
        Bundle bundle = new Bundle();
        bundle.putSerializable("buyCarProductListKey", mOrderConfirmProductBean);
        // The order bean travels to the confirm screen as a serializable extra.
        UIHelper.startActivity(this, bundle, OrderConfirmActivity.class);
    }

    @Override
    public void onBackAddressCount(String data) {
        // An empty count or a value below 1 means no address: "0" sets hasAddress false, while "2"
        // sets it true and requests the list.
        if (TextUtils.isEmpty(data) || 1 > Integer.parseInt(data)) {
            hasAddress = false;
        } else {
            hasAddress = true;
            mProductDetailPresenter.requestAddressList();
        }
    }

    @Override
    public void onBackAddressList(List<ReceiptAddressAddressListBean> data) {
        // 地址
        if (data.size() > 0) {
            // Reselects the stored index, resetting it to 0 when the list has shrunk; with index 2
            // and a two-item list the first address becomes current. An empty list changes
            // nothing.
            hasAddress = true;
            mAddressListData = data;
            // 地址被删除后列表可能变短
            if (mCurrentAddressPosition >= data.size()) {
                mCurrentAddressPosition = 0;
            }
            // Flags the chosen address, so the address popup opens with it marked.
            data.get(mCurrentAddressPosition).setSelectStatus(true);
            mCurrentAddressData = data.get(mCurrentAddressPosition);
            String areaFullName;
            // Same display rule as a manual pick: commas in the area name become spaces before the
            // detail address is appended.
            if (TextUtils.isEmpty(mCurrentAddressData.getAreaFullName())) {
                areaFullName = "";
            } else {
                areaFullName = mCurrentAddressData.getAreaFullName()
                        .replace(",", " ");
            }
            tvDetailSendAddress.setText(
                    ToolUtils.appendStrings(
                            areaFullName,
                            mCurrentAddressData.getDetailAddress()
                    )
            );
            // Resumes a buy-now that was waiting for a first address, using the parked quantity
            // and the spec's pid, then clears the wait flag so it is sent only once.
            if (isBuyNowNoAddress) {
                mProductDetailPresenter.requestBuyCarBuyNow(buyNowNumber, String.valueOf(buyNowNorms.getPid()), "");
                isBuyNowNoAddress = false;
            }
        }
    }
}
