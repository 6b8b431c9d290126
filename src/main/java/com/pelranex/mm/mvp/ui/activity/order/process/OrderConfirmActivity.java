/*
 * Runs the order confirmation screen. It shows the delivery address, cart items, coupons and
 * freight options, and for prescription orders it also shows the drug user, the disease
 * confirmation and the supplementary prescription pictures. It then submits either a plain order
 * or a prescription inquiry. Requests go through OrderConfirmPresenter, and its replies come back
 * through the onBack and onError callbacks of OrderConfirmContract. Loading the order info
 * triggers a fare request, and each fare reply reprices the screen through setPriceFormFare,
 * sumTotalPrice and sumPreferentialPrice, which share the cart list, the coupon list and the
 * first-order discount. A one-second CountDownTimer driven by the scroll view swaps a full and a
 * half customer-service icon while the page scrolls.
 */
package com.pelranex.mm.mvp.ui.activity.order.process;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.base.BaseFragment;
import com.pelranex.mm.app.utils.DateUtil;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttAnimationUtils;
import com.pelranex.mm.app.utils.KttUploadPicUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.utils.file.FileUtils;
import com.pelranex.mm.app.utils.wx.WxUtils;
import com.pelranex.mm.app.widget.MonitorScrollNestedScrollView;
import com.pelranex.mm.app.widget.dialog.buycar.BuyCartFareExplainDialog;
import com.pelranex.mm.app.widget.dialog.drugUser.ReceiptDrugUserExplainDialog;
import com.pelranex.mm.app.widget.dialog.order.OrderConfirmAddDrugUserDialog;
import com.pelranex.mm.app.widget.popwindow.order.OrderSelectExpressListWindow;
import com.pelranex.mm.app.widget.popwindow.preferential.PreferentialMyCouponListWindow;
import com.pelranex.mm.bean.CouponListBean;
import com.pelranex.mm.bean.FirstOrderCouponBean;
import com.pelranex.mm.bean.OrderConfirmConsultationPrescriptionBean;
import com.pelranex.mm.bean.OrderConfirmFareBean;
import com.pelranex.mm.bean.OrderConfirmOrderInfoBean;
import com.pelranex.mm.bean.OrderConfirmPrescriptionDiseaseBean;
import com.pelranex.mm.bean.OrderConfirmProductBean;
import com.pelranex.mm.bean.OrderConfirmSupplementaryPrescriptionPicBean;
import com.pelranex.mm.bean.OrderInquirySubmitBean;
import com.pelranex.mm.bean.OrderSubmitBean;
import com.pelranex.mm.bean.PutFileBean;
import com.pelranex.mm.bean.ReceiptAddressAddressDetailBean;
import com.pelranex.mm.bean.ReceiptAddressAddressListBean;
import com.pelranex.mm.bean.ReceiptDrugUserDrugUserListBean;
import com.pelranex.mm.mvp.contract.OrderConfirmContract;
import com.pelranex.mm.mvp.presenter.OrderConfirmPresenter;
import com.pelranex.mm.mvp.ui.activity.my.more.address.ReceiptAddressListActivity;
import com.pelranex.mm.mvp.ui.activity.my.prescription.drugUser.ReceiptDrugUserAddActivity;
import com.pelranex.mm.mvp.ui.activity.my.prescription.drugUser.ReceiptDrugUserListActivity;
import com.pelranex.mm.mvp.ui.adapter.OrderConfirmAdapter;
import com.pelranex.mm.mvp.ui.adapter.OrderConfirmConfirmedDiseaseAdapter;
import com.pelranex.mm.mvp.ui.adapter.OrderConfirmDrugUserAdapter;
import com.pelranex.mm.mvp.ui.adapter.OrderConfirmSupplementaryPrescriptionPicAdapter;

import org.simple.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 确认订单
 */
public class OrderConfirmActivity extends BaseActivity implements OrderConfirmContract {

    @BindView(R.id.tv_app_title)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvAppTitle;
    @BindView(R.id.ll_order_confirm_address)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llOrderConfirmAddress;
    @BindView(R.id.tv_order_confirm_location)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderConfirmLocation;
    @BindView(R.id.tv_order_confirm_location_default_label)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderConfirmLocationDefaultLabel;
    @BindView(R.id.tv_order_confirm_location_two_level)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderConfirmLocationTwoLevel;
    @BindView(R.id.tv_order_confirm_user_name)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderConfirmUserName;
    @BindView(R.id.tv_order_confirm_user_phone)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderConfirmUserPhone;
    @BindView(R.id.rv_order_confirm_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvOrderConfirmList;
    @BindView(R.id.rl_order_confirm_first_preferential)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlOrderConfirmFirstPreferential;
    @BindView(R.id.tv_order_confirm_first_preferential)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderConfirmFirstPreferential;
    @BindView(R.id.rl_order_confirm_preferential)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlOrderConfirmPreferential;
    @BindView(R.id.tv_order_confirm_preferential)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderConfirmPreferential;
    @BindView(R.id.rl_order_confirm_product_price)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlOrderConfirmProductPrice;
    @BindView(R.id.tv_order_confirm_product_price)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderConfirmProductPrice;
    @BindView(R.id.rl_order_confirm_fare)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlOrderConfirmFare;
    @BindView(R.id.tv_order_confirm_fare)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderConfirmFare;
    @BindView(R.id.tv_order_confirm_preferential_price)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderConfirmPreferentialPrice;
    @BindView(R.id.tv_order_confirm_ok)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderConfirmOk;
    @BindView(R.id.tv_order_confirm_total_price)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderConfirmTotalPrice;
    /**
     * Scroll view that reports both scroll offsets and touch start/stop through OnScrollChanged;
     * initScrollViewScroll uses both signals to decide when the page counts as idle.
     */
    @BindView(R.id.nsv_content)
    @SuppressLint("NonConstantResourceId")
    MonitorScrollNestedScrollView mNestedScrollView;
    /**
     * Bottom bar for non-prescription orders; it is also the anchor view for the express and
     * coupon popups, which show at the bottom of the window.
     */
    @BindView(R.id.ll_order_confirm_bottom)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llOrderConfirmBottom;
    @BindView(R.id.ll_order_confirm_drug_user)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llOrderConfirmDrugUser;//用药人信息内容布局
    @BindView(R.id.rv_order_confirm_drug_user_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvOrderConfirmDrugUserList;//用药人列表
    @BindView(R.id.tv_order_confirm_drug_user_title_hint)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderConfirmDrugUserTitleHint;//用药人信息提醒
    @BindView(R.id.ll_order_confirm_confirmed_disease_group)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llOrderConfirmConfirmedDiseaseGroup;//病症确认内容布局
    @BindView(R.id.rv_order_confirm_confirmed_disease)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvOrderConfirmConfirmedDisease;//症状列表
    @BindView(R.id.ll_order_confirm_confirmed_disease_supplementary_prescription_pic)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llOrderConfirmConfirmedDiseaseSupplementaryPrescriptionPic;//补充处方图父布局
    @BindView(R.id.rv_order_confirm_confirmed_disease_supplementary_prescription_pic_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvOrderConfirmConfirmedDiseaseSupplementaryPrescriptionPicList;//补充处方图列表
    @BindView(R.id.ll_order_confirm_fare_prescription_bottom)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llOrderConfirmFarePrescriptionBottom;//运费预览底部
    @BindView(R.id.tv_order_confirm_fare_prescription_ok)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderConfirmFarePrescriptionOk;//运费预览确认处方按钮
    @BindView(R.id.ll_order_confirm_fare_prescription_confirm_check)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llOrderConfirmFarePrescriptionConfirmCheck;//运费预览确认勾选框
    /**
     * Must be checked before checkFarePrescription will submit a prescription inquiry; tapping
     * anywhere on its parent row flips it in onViewClicked.
     */
    @BindView(R.id.cb_order_confirm_fare_prescription_confirm_check)
    @SuppressLint("NonConstantResourceId")
    AppCompatCheckBox cbOrderConfirmFarePrescriptionConfirmCheck;
    /**
     * This icon and the half icon below are toggled as a pair by disposeScrollState: the full one
     * shows when idle, the half one while scrolling or dragging.
     */
    @BindView(R.id.iv_order_confirm_online_service_all)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivOrderConfirmOnLineServiceAll;//客服
    @BindView(R.id.iv_order_confirm_online_service_half)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivOrderConfirmOnLineServiceHalf;//客服


    /**
     * Set from the disease reply; when true, checkFarePrescription also requires at least one
     * uploaded picture and sends their URLs as rxPics.
     */
    private boolean mTakeCharge;//是否补充处方图,true是,false否

    /**
     * Clickable row inside the drug-user list footer; initListener makes it open the add-drug-user
     * screen.
     */
    private LinearLayout llDrugUserFooter;
    private View drugUserFooterView;
    // 来源于购物车的数据
    private OrderConfirmProductBean mOrderConfirmProductBean;

    /**
     * Created in initView before anything calls it, including the address save triggered from
     * setDefaultAddressData.
     */
    private OrderConfirmPresenter mOrderConfirmPresenter;

    private OrderConfirmAdapter mAdapter;
    /**
     * Written by the scroll view's onTouch callback; while true, onScroll returns early so
     * movement during a drag does not restart the idle timer.
     */
    private boolean isDragState = false;//用户是否正在拖拽
    /**
     * These two values are also passed as the bare literals 1 and 2 to disposeScrollState, so they
     * must stay equal to those literals.
     */
    private static final int SCROLL_STATE_IDLE = 1; // 停止滚动
    private static final int SCROLL_STATE_SCROLL = 2; // 正在滚动
    private int currentState = SCROLL_STATE_IDLE; // 当前滚动状态
    /**
     * Default address passed in from the cart; it stays null when the intent carries no product
     * bean.
     */
    private ReceiptAddressAddressListBean mReceiptAddressAddressListBean;
    /**
     * Currently selected drug user, read by onBackOrderInquirySubmitSuccess to build the
     * consultation card; set to null when the server returns no drug users.
     */
    private ReceiptDrugUserDrugUserListBean mDrugUserListBean;
    /**
     * After a drug-user reply this is the same list object handed to the adapter, so selection
     * flags set on it are what the adapter shows.
     */
    private List<ReceiptDrugUserDrugUserListBean> mDrugUserListData = new ArrayList<>();
    private List<OrderConfirmPrescriptionDiseaseBean.IndicationsListBean> mIndicationsList = new ArrayList<>();
    /**
     * Kept in a fixed shape: real pictures first, then one trailing placeholder with id -1 (the
     * add slot) as long as fewer than four pictures are present.
     */
    private List<OrderConfirmSupplementaryPrescriptionPicBean> mSupplementaryPrescriptionPicList = new ArrayList<>();
    private FirstOrderCouponBean firstOrderCoupon;
    /**
     * Added on top of the best coupon discount in sumPreferentialPrice and subtracted in
     * onBackCouponPayCheckedSuccess; it stays 0 unless the first-order coupon quota is met.
     */
    private int firstOrderDiscount = 0;
    /**
     * Coupons offered by the cart reply; scanned by sumPreferentialPrice and shown by the coupon
     * popup, which does nothing when the list is empty.
     */
    private List<CouponListBean> couponList = new ArrayList<>();
    /**
     * Cart lines from the order info reply; the source for the total price, the total weight and
     * the quantity updates made in resetNumData.
     */
    private List<OrderConfirmOrderInfoBean.CartBean.ItemsBean> mBuyCarSelectData = new ArrayList<>();
    private OrderConfirmSupplementaryPrescriptionPicAdapter mOrderConfirmSupplementaryPrescriptionPicAdapter;
    /**
     * Freight options from the last fare reply, with their select flags; the fare row only opens
     * the popup when this list holds something.
     */
    private List<OrderConfirmFareBean> mOrderConfirmFareListData = new ArrayList<>();
    /**
     * Fare type to preselect. It starts at 1 and is overwritten by the user's choice in the
     * express popup, so later fare replies after a quantity change keep that choice.
     */
    private int expressType = 1;
    /**
     * Freight sent with either submission; filled by setPriceFormFare and still empty if no fare
     * reply has matched expressType.
     */
    private String freightAmount = "";
    /**
     * This position and the number below hold a quantity change until the server confirms it;
     * onBackOrderChangeSingleNumber then applies them to the cart list.
     */
    private int mCurrentChangeNumberPosition;
    private int mCurrentChangeNumber = 0;
    private OrderConfirmDrugUserAdapter mOrderConfirmDrugUserAdapter;
    private OrderConfirmConfirmedDiseaseAdapter mOrderConfirmConfirmedDiseaseAdapter;
    /**
     * Id of the chosen address. It is sent when the selection is saved, and onBackAddressList
     * matches against it to keep the same address after the list reloads.
     */
    private String selectAddressId;
    /**
     * Province of the chosen address, sent with every fare request.
     */
    private String province;
    /**
     * Prescription flag from the intent; it decides which bottom bar is shown, whether the extra
     * prescription sections load, and whether the total price text is updated.
     */
    private boolean mIsRx;
    /**
     * Keys are list positions written as strings ("0", "1", ...) and values are the chosen
     * indication text for that item; it is seeded with each item's first indication.
     */
    private Map<String, String> indicationsMap = new HashMap<>();
    /**
     * Rebuilt from indicationsMap on every checkFarePrescription call and reused afterwards for
     * the consultation card text.
     */
    private String indications = "";
    /**
     * This and pidNames are accumulated once per disease reply, one entry per indication item,
     * with the new value passed first and the running string last to appendStrings.
     */
    private String pids = "";
    private String pidNames = "";
    private OrderConfirmConsultationPrescriptionBean.DrugUserBean drugUserBean;
    private boolean isHasPreferential;//是否存在优惠
    /**
     * Payable amount as two-decimal text; it is handed on as amountKey to the payment or
     * consultation screen and is set both by setPriceFormFare and by the coupon check reply.
     */
    private String resultMoney;
    private boolean hasDrugUser;//是否有有效的用药人
    /**
     * onBackPutFileSuccess reads this to decide whether the uploaded image fills the add slot or
     * replaces an existing picture.
     */
    private int currentSupplementaryPrescriptionPicPosition;//当前点击的补充处方图position
    /**
     * Picture URLs joined by checkFarePrescription; placeholders with id -1 are skipped.
     */
    private String rxPics = "";



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void initView() {
        tvAppTitle.setText(ToolUtils.getString(this, R.string.order_confirm_order_str));
        // The cart screen passes its data under "buyCarProductListKey"; without it there is no
        // default address and the order is treated as non-prescription.
        mOrderConfirmProductBean = (OrderConfirmProductBean) getIntent().getSerializableExtra("buyCarProductListKey");
        if (mOrderConfirmProductBean != null) {
            mReceiptAddressAddressListBean = mOrderConfirmProductBean.getDefaultAddressData();
            mIsRx = mOrderConfirmProductBean.isRx();
        }
        // Must come before setDefaultAddressData, because that method asks the presenter to save
        // the address selection.
        mOrderConfirmPresenter = new OrderConfirmPresenter(this);
        // A null bean is ignored, which leaves the address rows at their layout defaults until an
        // address arrives.
        setDefaultAddressData(mReceiptAddressAddressListBean);
        // Adapters start with no data; presenter replies fill them later through setList.
        mOrderConfirmDrugUserAdapter = new OrderConfirmDrugUserAdapter(null);
        rvOrderConfirmDrugUserList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Inflated against the RecyclerView with attachToRoot false, so it gets RecyclerView
        // layout params but is attached only through the adapter as a footer.
        drugUserFooterView = getLayoutInflater().inflate(R.layout.layout_order_confirm_drug_user_footer, rvOrderConfirmDrugUserList, false);
        llDrugUserFooter = drugUserFooterView.findViewById(R.id.ll_order_confirm_drug_user_list_footer);
        // As a footer, the add row stays after every drug user, including when the list is empty.
        mOrderConfirmDrugUserAdapter.addFooterView(drugUserFooterView);
        rvOrderConfirmDrugUserList.setAdapter(mOrderConfirmDrugUserAdapter);
        mOrderConfirmConfirmedDiseaseAdapter = new OrderConfirmConfirmedDiseaseAdapter(null);
        rvOrderConfirmConfirmedDisease.setLayoutManager(new LinearLayoutManager(this));
        rvOrderConfirmConfirmedDisease.setAdapter(mOrderConfirmConfirmedDiseaseAdapter);
        // Seeds the single add placeholder so the picture grid first shows one empty slot.
        mSupplementaryPrescriptionPicList.add(new OrderConfirmSupplementaryPrescriptionPicBean(-1,""));
        mOrderConfirmSupplementaryPrescriptionPicAdapter = new OrderConfirmSupplementaryPrescriptionPicAdapter(mSupplementaryPrescriptionPicList);
        // Four columns match the four-picture cap enforced in onBackPutFileSuccess.
        rvOrderConfirmConfirmedDiseaseSupplementaryPrescriptionPicList.setLayoutManager(new GridLayoutManager(this, 4));
        rvOrderConfirmConfirmedDiseaseSupplementaryPrescriptionPicList.setAdapter(mOrderConfirmSupplementaryPrescriptionPicAdapter);
        mAdapter = new OrderConfirmAdapter(this, null);
        rvOrderConfirmList.setLayoutManager(new LinearLayoutManager(this));
        rvOrderConfirmList.setAdapter(mAdapter);
        // Prescription orders hide the normal submit bar and show the prescription confirmation
        // bar instead, so only one submit path is reachable.
        llOrderConfirmBottom.setVisibility(mIsRx ? View.GONE : View.VISIBLE);
        llOrderConfirmFarePrescriptionBottom.setVisibility(mIsRx ? View.VISIBLE : View.GONE);

    }

    @OnClick({R.id.iv_app_back, R.id.iv_order_confirm_online_service_all, R.id.ll_order_confirm_address, R.id.tv_order_confirm_ok, R.id.rl_order_confirm_fare, R.id.rl_order_confirm_preferential, R.id.tv_order_confirm_drug_user_add, R.id.ll_order_confirm_fare_prescription_confirm_check, R.id.tv_order_confirm_fare_prescription_ok, R.id.tv_order_confirm_drug_user_title, R.id.iv_order_confirm_online_service_half})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_order_confirm_drug_user_title:
                // 用药人信息说明弹窗
                showReceiptDrugUserExplainDialog();
                break;
            case R.id.iv_app_back:   //返回
                finish();
                break;
            case R.id.iv_order_confirm_online_service_all:
            case R.id.iv_order_confirm_online_service_half:   //在线客服
                // Opens online customer service through WxUtils.sendKf; the full and half icons
                // share this action.
                new WxUtils(this,"","").sendKf();
                break;
            case R.id.ll_order_confirm_address:   //收货地址点击事件
                Intent intent = new Intent(this, ReceiptAddressListActivity.class);
                intent.putExtra("sourcePage", "orderInfo");
                // The address list replies with result code 201 and the chosen address;
                // onActivityResult checks request code 101 together with that result code.
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_order_confirm_ok:  //确认下单
                // Non-prescription submit with the freight of the current express choice; a
                // successful reply arrives in onBackOrderSubmitSuccess.
                mOrderConfirmPresenter.requestOrderSubmit(freightAmount);
                break;
            case R.id.rl_order_confirm_fare:  //运费点击事件
                // The express popup only opens once a fare reply has filled the option list.
                if (mOrderConfirmFareListData != null && mOrderConfirmFareListData.size() > 0) {
                    showOrderConfirmExpressPop(mOrderConfirmFareListData);
                }
                break;
            case R.id.rl_order_confirm_preferential: //优惠点击事件
                // The popup returns early when there are no coupons.
                showPreferentialMyCouponListPop();
                break;
            case R.id.tv_order_confirm_drug_user_add:  //添加用药人信息  用药人列表跳转到对应详情页
                // Edits made in the drug-user list come back as EventBus types handled in
                // messageEvent, which reloads the list.
                UIHelper.startActivity(this, ReceiptDrugUserListActivity.class);
                break;
            case R.id.tv_order_confirm_fare_prescription_ok:
                // 确认处方
                checkFarePrescription();
                break;
            case R.id.ll_order_confirm_fare_prescription_confirm_check:
                // The whole row acts as the checkbox's hit area by inverting its checked state.
                cbOrderConfirmFarePrescriptionConfirmCheck.setChecked(!cbOrderConfirmFarePrescriptionConfirmCheck.isChecked());
                break;
        }
    }

    @Override
    protected void initListener() {
        initScrollViewScroll();
        // Selecting a drug user sets the flag on the tapped position only and clears every other
        // flag, so the list always has at most one selected entry.
        mOrderConfirmDrugUserAdapter.setOnOrderConfirmDrugUserClickListener((position, drugUserListBean) -> {
            mDrugUserListBean = drugUserListBean;
            for (int i = 0; i < mDrugUserListData.size(); i++) {
                if (position == i) {
                    mDrugUserListData.get(i).setSelectStatus(true);
                } else {
                    mDrugUserListData.get(i).setSelectStatus(false);
                }
                // The adapter is handed the list on every pass of the loop, so after the last pass
                // it holds all the updated flags.
                mOrderConfirmDrugUserAdapter.setList(mDrugUserListData);
            }

            // Saves the choice on the server; its success callback sets hasDrugUser, which
            // checkFarePrescription requires.
            mOrderConfirmPresenter.requestSaveDrugUserOrderSelect(drugUserListBean.getId());
        });

        // Opens the add screen with sourcePage "order" and drugUserFlagKey "0"; a successful add
        // comes back as ADD_DRUG_USER_SUCCESS and triggers a list reload.
        llDrugUserFooter.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("sourcePage", "order");
            bundle.putString("drugUserFlagKey", "0");
            UIHelper.startActivity(this, bundle, ReceiptDrugUserAddActivity.class);
        });

        mOrderConfirmConfirmedDiseaseAdapter.setOnOrderConfirmConfirmedDiseaseClickListener(new OrderConfirmConfirmedDiseaseAdapter.OnOrderConfirmConfirmedDiseaseClickListener() {
            @Override
            public void setOnCloseAllClick(int pos) {
                // Collapsing and expanding only flip the showAll flag on that item and resend the
                // list to the adapter.
                mIndicationsList.get(pos).setShowAll(false);
                mOrderConfirmConfirmedDiseaseAdapter.setList(mIndicationsList);
            }

            @Override
            public void setOnItemClick(int pos, OrderConfirmPrescriptionDiseaseBean.IndicationsListBean bean, int indicationPos, String content) {
                L.e("OrderConfirmActivity","content:"+content);
                // Overwrites the default entry seeded for this position, so each item holds
                // exactly one chosen indication in the map.
                indicationsMap.put(String.valueOf(pos), content);
                for (int i = 0; i < mIndicationsList.size(); i++) {
                    if (i == pos) {
                        mIndicationsList.get(i).setSelectStatus(true);
                        // The chosen indication's index is stored on the item so the adapter can
                        // mark it; other items keep their flags unchanged.
                        mIndicationsList.get(i).setIndicationsPosition(indicationPos);
                    }
                }
                mOrderConfirmConfirmedDiseaseAdapter.setList(mIndicationsList);
            }

            @Override
            public void setOnShowAllClick(int pos) {
                mIndicationsList.get(pos).setShowAll(true);
                mOrderConfirmConfirmedDiseaseAdapter.setList(mIndicationsList);
            }
        });

        mOrderConfirmSupplementaryPrescriptionPicAdapter.setOnOrderConfirmSupplementaryPrescriptionPicClickListener(new OrderConfirmSupplementaryPrescriptionPicAdapter.OnOrderConfirmSupplementaryPrescriptionPicClickListener() {
            @Override
            public void onCloseClick(int pos, OrderConfirmSupplementaryPrescriptionPicBean bean) {
                L.e("onCloseClick","pos:"+pos);
                // Removes the tapped picture; the remaining ones keep their original ids.
                mSupplementaryPrescriptionPicList.remove(pos);
                for (int i = 0; i < mSupplementaryPrescriptionPicList.size(); i++) {
                    L.e("onCloseClick","i:"+i);
                    L.e("onCloseClick","id:"+mSupplementaryPrescriptionPicList.get(i).getId());
                    L.e("onCloseClick","url:"+mSupplementaryPrescriptionPicList.get(i).getPicUrl());
                }
                // Restores the add slot if removing a picture left no trailing placeholder. For
                // example, four pictures with ids 0 to 3 and a tap on position 1 leaves ids 0, 2
                // and 3, so a placeholder with id -1 is appended.
                if (mSupplementaryPrescriptionPicList.isEmpty() || -1 != mSupplementaryPrescriptionPicList.get(mSupplementaryPrescriptionPicList.size() - 1).getId()) {
                    mSupplementaryPrescriptionPicList.add(new OrderConfirmSupplementaryPrescriptionPicBean(-1, ""));
                }
                mOrderConfirmSupplementaryPrescriptionPicAdapter.setList(mSupplementaryPrescriptionPicList);
            }

            @Override
            public void onItemClick(int pos, OrderConfirmSupplementaryPrescriptionPicBean bean) {
                // 添加补充处方图
                currentSupplementaryPrescriptionPicPosition = pos;
                uploadPicEvent();
            }
        });

        mAdapter.setOrderConfirmClickListener(new OrderConfirmAdapter.OrderConfirmClickListener() {

            @Override
            public void setOnItemClick(int position, OrderConfirmOrderInfoBean.CartBean.ItemsBean item) {

            }

            @Override
            public void setOnOrderConfirmChangeNumberClick(int position, OrderConfirmOrderInfoBean.CartBean.ItemsBean item) {
                // The tapped row is remembered here; the new quantity reaches the cart list only
                // after the server confirms the change.
                mCurrentChangeNumberPosition = position;
                L.e("setOnOrderConfirmChangeNumberClick", "max_number:"+item.getMaxSaleStockNum());
                // The dialog is given the current quantity and the maximum stock for sale as its
                // bound.
                showUpdateProductNumberDialog(item.getNumber(), item.getMaxSaleStockNum(), new BaseFragment.UpdateProductNumberDialogClickListener() {
                    @Override
                    public void onOkClick(String numberText) {
                        L.e("setOnOrderConfirmChangeNumberClick","number:"+numberText);
                        // Empty input sends no request and leaves the pending number as it was.
                        if(TextUtils.isEmpty(numberText)){
                            return;
                        }
                        // Parsed and kept before the request; onBackOrderChangeSingleNumber
                        // applies it to mCurrentChangeNumberPosition and asks for freight again.
                        mCurrentChangeNumber = Integer.parseInt(numberText);
                        mOrderConfirmPresenter.requestOrderChangeSingleNumber(numberText, String.valueOf(item.getProductId()));
                    }

                    @Override
                    public void onNoClick() {
                    }
                });
            }
        });
    }

    @Override
    protected void messageEvent(EventType.Type type) {
        super.messageEvent(type);
        switch (type) {
            // Any add, edit or delete of a drug user reloads the list, and
            // onBackDrugUserListSuccess then reselects the first entry.
            case ADD_DRUG_USER_SUCCESS:
            case UPDATE_DRUG_USER_SUCCESS:
            case DELETE_DRUG_USER_SUCCESS:
                mOrderConfirmPresenter.requestDrugUserList();
                break;
            // Reloads addresses; onBackAddressList keeps the one whose id matches selectAddressId,
            // or else takes the first.
            case DELETE_ADDRESS_SUCCESS:
            case SET_DEFAULT_ADDRESS_SUCCESS:
                mOrderConfirmPresenter.requestAddressList();
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Order info always loads first; its reply computes totals and then requests fares, which
        // in turn set the prices.
        mOrderConfirmPresenter.requestOrderInfo();
        // Only prescription orders show and load the drug-user and disease sections, and both
        // requests run alongside the order info request.
        if (mIsRx) {
            // 有处方的情况
            llOrderConfirmDrugUser.setVisibility(View.VISIBLE);
            llOrderConfirmConfirmedDiseaseGroup.setVisibility(View.VISIBLE);
            mOrderConfirmPresenter.requestDrugUserList();
            mOrderConfirmPresenter.requestPrescriptionOrderConfirmDrugDisease();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address list's 201 result counts; a bean that is present goes through
        // setDefaultAddressData, which also updates selectAddressId and saves the choice.
        if (101 == requestCode && 201 == resultCode) {
            // 切换地址之后
            ReceiptAddressAddressListBean mReceiptAddressAddressListBean = (ReceiptAddressAddressListBean) data.getSerializableExtra("ReceiptAddressAddressListKey");
            if (mReceiptAddressAddressListBean != null) {
                setDefaultAddressData(mReceiptAddressAddressListBean);
            } else {
                L.e("orderConfirmOnActivityResult", "000000");
            }
        } else if (103 == requestCode && RESULT_OK == resultCode) {
            // 拍照
            Bitmap bitmap = null;
            // Camera result: the "data" extra is read as a Bitmap, saved as a PNG named by the
            // current time in milliseconds in FileUtils' download image directory, and then
            // uploaded. Any exception is printed and nothing is uploaded.
            try {
                bitmap = (Bitmap) data.getExtras().get("data");
                String filePath = FileUtils.getDownImage().getPath();//获取缓存地址
                String name = System.currentTimeMillis() + ".png";//文件名
                File file = FileUtils.saveBitmapFile(bitmap, new File(filePath, name));
                if (file != null) {
                    String imagePath = file.getPath();
                    L.e("orderConfirmCamera", "imagePath:" + imagePath);
                    // Upload replies come back in onBackPutFileSuccess, or in onErrorPutFile on
                    // failure.
                    mOrderConfirmPresenter.putFile(imagePath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (102 == requestCode && RESULT_OK == resultCode) {
            // 相册
            Uri imageUri = data.getData();
            // 调用 ContentProvider 获取数据
            ContentResolver contentResolver = getContentResolver();
            // 根据 Uri 确定图片类型
            if (contentResolver.getType(imageUri).startsWith("image")) {
                // 根据Uri查询该图片的相关信息
                Cursor mCursor = contentResolver.query(imageUri, new String[]{MediaStore.Images.Media.DATA},
                        null, null, null);
                // Gallery result: only content whose type starts with "image" is queried for its
                // file path through the MediaStore DATA column. A null cursor returns without
                // uploading.
                if (mCursor == null) {
                    return;
                }
                // An empty cursor is closed and the method returns with no upload.
                if (!mCursor.moveToFirst()) {
                    mCursor.close();
                    return;
                }
                // 获取图片的绝对路径
                String imagePath = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // Closed before uploading because the path string is all that is needed from the
                // query.
                mCursor.close();
                L.e("orderConfirmPic", "imagePath:" + imagePath);
                // Uses the same upload path as the camera branch, so the slot handling in
                // onBackPutFileSuccess is the same for both sources.
                mOrderConfirmPresenter.putFile(imagePath);
            }
        }
    }

    /**
     * 事件
     */
    @Subscriber(mode = ThreadMode.MAIN)
    protected void onMessageEvent(String id) {
        // EventBus delivers String posts here on the main thread; each one is treated as an
        // address id.
        L.e("orderConfirmAddressOperation", "id:" + id);
        selectAddressId = TextUtils.isEmpty(String.valueOf(id)) ? "" : String.valueOf(id);
        // The detail reply goes to setChangeAddressData, which saves the selection using the
        // selectAddressId set just above.
        mOrderConfirmPresenter.requestAddressDetail(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from running its icon animations after the activity
        // is destroyed.
        scrollCountTimer.cancel();
    }


    /**
     * 显示快递选择弹窗
     */
    private void showOrderConfirmExpressPop(List<OrderConfirmFareBean> list) {
        // Dims the window while the popup is open; onClose restores full alpha.
        backgroundAlpha(0.6f);
        OrderSelectExpressListWindow mOrderSelectExpressListWindow = new OrderSelectExpressListWindow(this);
        mOrderSelectExpressListWindow.showAtLocation(llOrderConfirmBottom, Gravity.BOTTOM, 0, 0);
        mOrderSelectExpressListWindow.setExpressListData(list);
        mOrderSelectExpressListWindow.setOnClickListener(new OrderSelectExpressListWindow.OnClickListener() {
            @Override
            public void onClose() {
                mOrderSelectExpressListWindow.dismiss();
                backgroundAlpha(1f);
            }

            @Override
            public void onSelectExpress(int position, OrderConfirmFareBean bean) {
                // Marks only the chosen option as selected, so reopening the popup shows the
                // current choice.
                for (int i = 0; i < mOrderConfirmFareListData.size(); i++) {
                    if (position == i) {
                        mOrderConfirmFareListData.get(i).setSelect(true);
                    } else {
                        mOrderConfirmFareListData.get(i).setSelect(false);
                    }
                }
                // Kept so that fare replies after later quantity changes preselect the same type.
                expressType = bean.getType();
                // Selecting an option reprices the screen at once without a server round trip,
                // using the option's freightAmount.
                setPriceFormFare(bean);
            }
        });
    }

    /**
     * 显示优惠信息弹窗
     */
    private void showPreferentialMyCouponListPop() {
        // No coupons means no popup and no dimming.
        if (couponList == null || couponList.size() == 0) {
            return;
        }
        backgroundAlpha(0.6f);
        PreferentialMyCouponListWindow mPreferentialMyCouponListWindow = new PreferentialMyCouponListWindow(this);
        mPreferentialMyCouponListWindow.showAtLocation(llOrderConfirmBottom, Gravity.BOTTOM, 0, 0);
        // The current discount is read back from the preferential text view, so that view must
        // hold text Double.parseDouble can read.
        mPreferentialMyCouponListWindow.setPreferentialMyCouponListData(couponList, sumTotalPrice(), Double.parseDouble(tvOrderConfirmPreferential.getText().toString()));
        mPreferentialMyCouponListWindow.setOnClickListener(new PreferentialMyCouponListWindow.OnClickListener() {

            @Override
            public void onClose() {
                backgroundAlpha(1f);
                mPreferentialMyCouponListWindow.dismiss();
            }

            @Override
            public void onItemClick(int position, CouponListBean bean) {
                backgroundAlpha(1f);
                mPreferentialMyCouponListWindow.dismiss();
                // The coupon check reply arrives in onBackCouponPayCheckedSuccess, which rewrites
                // the discount and the payable amount.
                mOrderConfirmPresenter.requestOrderCouponPayChecked(bean);
            }
        });
    }

    /**
     * 收货地址返回数据进行UI处理
     *
     * @param mReceiptAddressAddressListBean
     */
    private void setDefaultAddressData(ReceiptAddressAddressListBean mReceiptAddressAddressListBean) {
        // Fills the address rows from a list-shaped address bean, records its id and province, and
        // saves the selection.
        if (mReceiptAddressAddressListBean != null) {
            // String.valueOf turns the id into text for storage and for the later equality check
            // in onBackAddressList.
            selectAddressId = TextUtils.isEmpty(String.valueOf(mReceiptAddressAddressListBean.getId())) ? "" : String.valueOf(mReceiptAddressAddressListBean.getId());
            province = TextUtils.isEmpty(String.valueOf(mReceiptAddressAddressListBean.getProvince())) ? "" : String.valueOf(mReceiptAddressAddressListBean.getProvince());
            tvOrderConfirmLocationDefaultLabel.setVisibility(mReceiptAddressAddressListBean.isDefaultX() ? View.VISIBLE : View.GONE);
            // The area's full name arrives comma-separated; commas are shown as spaces.
            String address_str = TextUtils.isEmpty(mReceiptAddressAddressListBean.getAreaFullName()) ? "" : mReceiptAddressAddressListBean.getAreaFullName().replace(",", " ");
            tvOrderConfirmLocation.setText(address_str);
            String address_two_str = TextUtils.isEmpty(mReceiptAddressAddressListBean.getDetailAddress()) ? "" : mReceiptAddressAddressListBean.getDetailAddress();
            tvOrderConfirmLocationTwoLevel.setText(address_two_str);
            tvOrderConfirmUserName.setText(TextUtils.isEmpty(mReceiptAddressAddressListBean.getConsignee()) ? "" : mReceiptAddressAddressListBean.getConsignee());
            tvOrderConfirmUserPhone.setText(TextUtils.isEmpty(String.valueOf(mReceiptAddressAddressListBean.getMobile())) ? "" : String.valueOf(mReceiptAddressAddressListBean.getMobile()));
            // Every address shown through this method is also saved as the order's address on the
            // server.
            mOrderConfirmPresenter.requestSaveAddressOrderSelect(selectAddressId);
        }
    }

    /**
     * 改变地址数据进行UI处理
     *
     * @param detailBean
     */
    private void setChangeAddressData(ReceiptAddressAddressDetailBean detailBean) {
        // Same UI fill for a detail-shaped bean, which names province, city and county separately
        // instead of one full name.
        if (detailBean != null) {
            province = TextUtils.isEmpty(String.valueOf(detailBean.getProvince())) ? "" : String.valueOf(detailBean.getProvince());
            tvOrderConfirmLocationDefaultLabel.setVisibility(detailBean.isDefaultX() ? View.VISIBLE : View.GONE);
            // The three region names are passed to appendStrings with single spaces between them.
            String address_str = ToolUtils.appendStrings(detailBean.getProvinceName(), " ", detailBean.getCityName(), " ", detailBean.getCountyName());
            tvOrderConfirmLocation.setText(address_str);
            String address_two_str = TextUtils.isEmpty(detailBean.getAddress()) ? "" : detailBean.getAddress();
            tvOrderConfirmLocationTwoLevel.setText(address_two_str);
            tvOrderConfirmUserName.setText(TextUtils.isEmpty(detailBean.getConsignee()) ? "" : detailBean.getConsignee());
            tvOrderConfirmUserPhone.setText(TextUtils.isEmpty(String.valueOf(detailBean.getMobile())) ? "" : String.valueOf(detailBean.getMobile()));
            // The detail bean's own id is not read; the save uses selectAddressId, which
            // onMessageEvent set before requesting the detail.
            mOrderConfirmPresenter.requestSaveAddressOrderSelect(selectAddressId);
        }
    }

    /**
     * 重置当前数量
     *
     * @param number
     */
    private void resetNumData(int position, int number) {
        // Only the matching index is changed; a position outside the list changes nothing and the
        // list is simply resent to the adapter.
        for (int i = 0; i < mBuyCarSelectData.size(); i++) {
            if (position == i) {
                mBuyCarSelectData.get(i).setNumber(number);
            }
        }
        L.e("setOnOrderConfirmChangeNumberClick", "mCurrentChangeNumberPosition:" + position);
        mAdapter.setList(mBuyCarSelectData);
    }

    /**
     * 计算商品总金额
     *
     * @return
     */
    private double sumTotalPrice() {
        // Sums sale price times quantity over the cart. For example, lines (12.5 x 2) and (30 x 1)
        // give 55.0; an empty cart gives 0.
        double total = 0;
        if (mBuyCarSelectData != null && mBuyCarSelectData.size() > 0) {
            for (int i = 0; i < mBuyCarSelectData.size(); i++) {
                OrderConfirmOrderInfoBean.CartBean.ItemsBean bean = mBuyCarSelectData.get(i);
                L.e("sumTotalPrice", "number:" + bean.getNumber());
                // The quantity is widened to double before multiplying.
                total += bean.getSalePrice() * (double) bean.getNumber();
            }
        }
        return total;
    }

    /**
     * 计算商品总重量
     *
     * @return
     */
    private double sumTotalWight() {
        // Sums weight times quantity in the same way; the result is sent as text with each fare
        // request.
        double total = 0;
        if (mBuyCarSelectData != null && mBuyCarSelectData.size() > 0) {
            for (int i = 0; i < mBuyCarSelectData.size(); i++) {
                OrderConfirmOrderInfoBean.CartBean.ItemsBean bean = mBuyCarSelectData.get(i);
                total += bean.getWeight() * bean.getNumber();
            }
        }
        return total;
    }

    /**
     * 计算最优优惠
     *
     * @param totalPrice 商品总金额
     * @return
     */
    private double sumPreferentialPrice(double totalPrice) {
        // 满减
        double greaterThanDiscountValue = 0;
        // The loop keeps the coupon whose quota is at or below the total and whose discount is the
        // largest. For example, coupons (quota 50, discount 5) then
        // (quota 80, discount 3) with total 100 picks the 5.
        CouponListBean couponListBean = null;
        // Without coupons the discount is just the first-order discount and isHasPreferential is
        // cleared.
        if (couponList != null && couponList.size() != 0) {
            for (int i = 0; i < couponList.size(); i++) {
                // The strict greater-than keeps the earlier coupon when two discounts are equal
                // and only the first of them qualifies on quota.
                if (couponList.get(i).getQuota() <= totalPrice && couponList.get(i).getDiscount() > greaterThanDiscountValue) {
                    greaterThanDiscountValue = couponList.get(i).getDiscount();
                    couponListBean = couponList.get(i);
                }
            }
            // When a coupon qualifies, calling this method also asks the server to apply it, and
            // the reply lands in onBackCouponPayCheckedSuccess.
            if (couponListBean != null && 0.00 < greaterThanDiscountValue) {
                mOrderConfirmPresenter.requestOrderCouponPayChecked(couponListBean);
            }
            L.e("sumPreferentialPrice", "greaterThanDiscountValue:" + greaterThanDiscountValue);
            L.e("sumPreferentialPrice", "firstOrderDiscount:" + firstOrderDiscount);
            // isHasPreferential is a side effect of this method and is read by setPriceFormFare
            // right after a call.
            if (0.00 != greaterThanDiscountValue) {
                isHasPreferential = true;
                // For example, a best coupon of 5 and a first-order discount of 10 return 15.0.
                return greaterThanDiscountValue + (double)firstOrderDiscount;
            } else {
                isHasPreferential = false;
                return (double) firstOrderDiscount;
            }
        } else {
            isHasPreferential = false;
            return (double) firstOrderDiscount;
        }
    }

    /**
     * 赋值运费、优惠和商品价格
     *
     * @param mOrderConfirmFareBean
     */
    private void setPriceFormFare(OrderConfirmFareBean mOrderConfirmFareBean) {
        // Does nothing for null, which happens when no fare option matches expressType.
        if (mOrderConfirmFareBean != null) {
            // Product price is shown with two decimals through save2Decimal after narrowing to
            // float.
            tvOrderConfirmProductPrice.setText(ToolUtils.save2Decimal((float) sumTotalPrice()));
            // Keeps the freight as text because it is sent as text with the submission.
            freightAmount = String.valueOf(mOrderConfirmFareBean.getFreightAmount());
            tvOrderConfirmFare.setText(ToolUtils.save2Decimal((float) mOrderConfirmFareBean.getFreightAmount()));
            // The call inside this log line also sets isHasPreferential, which the next branch
            // reads, so removing the line would change which preferential row state is shown.
            L.e("setPriceFormFare", "优惠:" + sumPreferentialPrice(sumTotalPrice()));
            if(isHasPreferential){
                rlOrderConfirmPreferential.setVisibility(View.VISIBLE);
                tvOrderConfirmPreferential.setText(ToolUtils.save2Decimal((float) sumPreferentialPrice(sumTotalPrice())));
            }else{
                rlOrderConfirmPreferential.setVisibility(View.GONE);
            }
            // Payable amount is total minus discounts plus freight. For example, a total of 100, a
            // coupon of 5, a first-order discount of 10 and freight of 8 give "93.00".
            resultMoney=ToolUtils.save2Decimal((float) (sumTotalPrice() - sumPreferentialPrice(sumTotalPrice()) + mOrderConfirmFareBean.getFreightAmount()));
            // Prescription orders keep the total text unchanged because their bottom bar is
            // hidden; resultMoney is still set for the next screen.
            if (!mIsRx) {
                tvOrderConfirmTotalPrice.setText(ToolUtils.save2Decimal((float) (sumTotalPrice() - sumPreferentialPrice(sumTotalPrice()) + mOrderConfirmFareBean.getFreightAmount())));
            }
        }
    }

    @Override
    public void onBackAddressList(List<ReceiptAddressAddressListBean> listBeans) {
        // An empty or null list leaves the current address as it is.
        if (listBeans == null || listBeans.size() == 0) {
            return;
        }
        int index = 0;
        // When no id matches, index stays 0 and the first address is used; when several match, the
        // last one wins.
        for (int i = 0; i < listBeans.size(); i++) {
            if (String.valueOf(listBeans.get(i).getId()).equals(selectAddressId)) {
                index = i;
            }
        }
        // Goes through setDefaultAddressData, so the chosen address is saved again on the server.
        setDefaultAddressData(listBeans.get(index));
    }

    @Override
    public void onBackAddressDetail(ReceiptAddressAddressDetailBean detailBean) {
        // A null detail leaves the address rows unchanged.
        if (detailBean != null) {
            setChangeAddressData(detailBean);
        }
    }

    @Override
    public void onBackSaveAddressOrderSelectSuccess() {

    }

    @Override
    public void onBackDrugUserListSuccess(List<ReceiptDrugUserDrugUserListBean> drugUserListData) {
        // The first drug user is selected by default and saved at once, so hasDrugUser turns true
        // only after that save succeeds.
        if (drugUserListData != null && drugUserListData.size() > 0) {
            // 默认选中第一个
            drugUserListData.get(0).setSelectStatus(true);
            // The same save request as a user tap; it leads to
            // onBackSaveDrugUserOrderSelectSuccess.
            mOrderConfirmPresenter.requestSaveDrugUserOrderSelect(drugUserListData.get(0).getId());
            this.mDrugUserListBean = drugUserListData.get(0);
            this.mDrugUserListData = drugUserListData;
            mOrderConfirmDrugUserAdapter.setList(drugUserListData);
        } else {
            // 清空用药人列表
            hasDrugUser = false;
            // With no drug users, hasDrugUser is false, so the prescription button opens the
            // add-drug-user dialog instead of submitting.
            this.mDrugUserListBean = null;
            mOrderConfirmDrugUserAdapter.setList(null);
        }
    }

    @Override
    public void onBackOrderInfoSuccess(OrderConfirmOrderInfoBean mOrderConfirmOrderInfoBean) {
        if (mOrderConfirmOrderInfoBean != null) {
            if (mOrderConfirmOrderInfoBean.getCart() != null) {
                // All three fields are replaced only when the reply has a cart; otherwise they
                // keep their previous values.
                mBuyCarSelectData = mOrderConfirmOrderInfoBean.getCart().getItems();
                firstOrderCoupon = mOrderConfirmOrderInfoBean.getCart().getFirstOrderCoupon();
                couponList = mOrderConfirmOrderInfoBean.getCart().getCouponList();
            }
        }
        // The adapter is only updated when there are items, so an empty cart leaves it showing
        // what it had before.
        if (mBuyCarSelectData.size() > 0) {
            mAdapter.setList(mBuyCarSelectData);
        }
        // The first-order coupon applies once the product total reaches its quota. For example,
        // with quota 50 and a total of 55, its discount is shown and stored in firstOrderDiscount.
        if (firstOrderCoupon != null && sumTotalPrice() >= firstOrderCoupon.getQuota()) {
            rlOrderConfirmFirstPreferential.setVisibility(View.VISIBLE);
            firstOrderDiscount = firstOrderCoupon.getDiscount();
            tvOrderConfirmFirstPreferential.setText(ToolUtils.save2Decimal((float) firstOrderCoupon.getDiscount()));
        } else {
            rlOrderConfirmFirstPreferential.setVisibility(View.GONE);
        }
        // Next step of the chain: the fare reply calls setPriceFormFare, which turns these totals
        // into the displayed prices.
        mOrderConfirmPresenter.requestFareData(String.valueOf(province), String.valueOf(sumTotalPrice()), String.valueOf(sumTotalWight()));
    }

    @Override
    public void onBackCouponPayCheckedSuccess(String msg,CouponListBean bean) {
        // The preferential text now shows only this coupon's discount, while the amount below also
        // subtracts the first-order discount.
        tvOrderConfirmPreferential.setText(ToolUtils.save2Decimal((float) bean.getDiscount()));
        // Freight is read back from the fare text view. For example, a total of 100, a coupon of
        // 5, a first-order discount of 10 and shown freight "8.00" give "93.00".
        resultMoney=ToolUtils.save2Decimal((float)(sumTotalPrice() - bean.getDiscount() - (double)firstOrderDiscount + Double.parseDouble(tvOrderConfirmFare.getText().toString())));
        if(!mIsRx){
            // Only non-prescription orders show the result in the bottom total.
            tvOrderConfirmTotalPrice.setText(ToolUtils.save2Decimal(Float.parseFloat(resultMoney)));
        }
    }

    @Override
    public void onBackFareSuccess(List<OrderConfirmFareBean> oFareBean) {
        // An empty reply leaves the previous fare options and prices in place.
        if (oFareBean != null && oFareBean.size() > 0) {
            OrderConfirmFareBean select_bean = null;
            mOrderConfirmFareListData = oFareBean;
            for (int i = 0; i < mOrderConfirmFareListData.size(); i++) {
                // Every option whose type equals expressType is marked, and the last match becomes
                // the one priced; if none match, nothing is priced.
                if (expressType == mOrderConfirmFareListData.get(i).getType()) {
                    mOrderConfirmFareListData.get(i).setSelect(true);
                    select_bean = mOrderConfirmFareListData.get(i);
                }
            }
           setPriceFormFare(select_bean);
        }
    }

    @Override
    public void onBackOrderSubmitSuccess(String msg, OrderSubmitBean mOrderInfoSubmitBean) {
        // The next screen receives the payable amount, the order number and a cancel time derived
        // from the order end time through DateUtil.
        showToast(msg);
        Bundle mBundle = new Bundle();
        mBundle.putString("amountKey", resultMoney);
        mBundle.putString("orderNoKey", mOrderInfoSubmitBean.getOrderNo());
        mBundle.putString("orderCancelTimeKey", DateUtil.setDate(DateUtil.dateDiff(mOrderInfoSubmitBean.getOrderEndTime())));
        // Other screens learn of the new order through the ORDER_SUBMIT_SUCCESS event, and this
        // screen finishes so it cannot be submitted twice from the back stack.
        UIHelper.startActivity(this, mBundle, OrderConfirmSelectPayTypeActivity.class);
        //发送事件
        EventBus.getDefault().post(EventType.Type.ORDER_SUBMIT_SUCCESS);
        //关闭当前页面
        this.finish();
    }

    @Override
    public void onBackPutFileSuccess(PutFileBean bean) {
        // A null upload result leaves the picture list unchanged.
        if (bean == null) {
            return;
        }
        // When the tapped slot is the -1 placeholder, isAdd stays true. When it is a real picture,
        // the loop always meets that same entry, so isAdd becomes false and the URL is replaced in
        // place.
        boolean isAdd = true;
        if (-1 != mSupplementaryPrescriptionPicList.get(currentSupplementaryPrescriptionPicPosition).getId()) {
            isAdd = true;
            for (int i = 0; i < mSupplementaryPrescriptionPicList.size(); i++) {
                L.e("onBackPutFileSuccess","id:"+mSupplementaryPrescriptionPicList.get(i).getId());
                L.e("onBackPutFileSuccess","current_id:"+mSupplementaryPrescriptionPicList.get(currentSupplementaryPrescriptionPicPosition).getId());
                if(mSupplementaryPrescriptionPicList.get(i).getId() == mSupplementaryPrescriptionPicList.get(currentSupplementaryPrescriptionPicPosition).getId()){
                    isAdd = false;
                }
            }
        }
        // The placeholder is dropped, the picture is added with an id equal to the list size after
        // the drop, and a new placeholder is added while fewer than four entries remain. For
        // example, [placeholder] becomes [(0,url), placeholder], and three pictures plus a new one
        // become four with no add slot.
        if (isAdd) {
            mSupplementaryPrescriptionPicList.remove(mSupplementaryPrescriptionPicList.size() - 1);
            mSupplementaryPrescriptionPicList.add(new OrderConfirmSupplementaryPrescriptionPicBean(mSupplementaryPrescriptionPicList.size(), bean.getUrl()));
            if (mSupplementaryPrescriptionPicList.size() < 4) {
                mSupplementaryPrescriptionPicList.add(new OrderConfirmSupplementaryPrescriptionPicBean(-1, ""));
            }
        } else {
            mSupplementaryPrescriptionPicList.get(currentSupplementaryPrescriptionPicPosition).setPicUrl(bean.getUrl());
        }
        // currentSupplementaryPrescriptionPicPosition still points inside the list here, because
        // adding keeps the list at least as long as the tapped position.
        L.e("onBackPutFileSuccess","add_id:"+mSupplementaryPrescriptionPicList.get(currentSupplementaryPrescriptionPicPosition).getId());
        mOrderConfirmSupplementaryPrescriptionPicAdapter.setList(mSupplementaryPrescriptionPicList);
    }

    @Override
    public void onBackOrderChangeSingleNumber() {
        // Applies the quantity that was pending since the dialog, then asks for fares again with
        // the new total and weight so freight and discounts are recomputed.
        resetNumData(mCurrentChangeNumberPosition, mCurrentChangeNumber);
        mOrderConfirmPresenter.requestFareData(String.valueOf(province), String.valueOf(sumTotalPrice()), String.valueOf(sumTotalWight()));
    }

    @Override
    public void onBackPrescriptionOrderConfirmDrugDiseaseSuccess(OrderConfirmPrescriptionDiseaseBean bean) {
        // A reply without indication items changes nothing, so the disease section stays empty and
        // checkFarePrescription cannot get past the indication check.
        if (bean != null && bean.getIndicationsList() != null && bean.getIndicationsList().size() != 0) {
            L.e("onBackPrescriptionOrderConfirmDrugDiseaseSuccess", "size:" + bean.getIndicationsList().size());
            for (int i = 0; i < bean.getIndicationsList().size(); i++) {
                // Each item is seeded with its first indication under its position key, so every
                // item starts with an answer; each item must therefore list at least one
                // indication.
                indicationsMap.put(String.valueOf(i), bean.getIndicationsList().get(i).getIndications().get(0));
                // Product ids and names from this reply feed the inquiry submission and the
                // consultation card text.
                pids = ToolUtils.appendStrings(String.valueOf(bean.getIndicationsList().get(i).getProductId()), ",", pids);
                pidNames = ToolUtils.appendStrings(String.valueOf(bean.getIndicationsList().get(i).getMedicineName()), ",", pidNames);
            }
            mTakeCharge = bean.isTakeCharge();
            mIndicationsList = bean.getIndicationsList();
            mOrderConfirmConfirmedDiseaseAdapter.setList(mIndicationsList);
            // When no pictures are needed the grid is hidden and emptied in the adapter, while the
            // activity's own list keeps its placeholder.
            if (!mTakeCharge) {
                llOrderConfirmConfirmedDiseaseSupplementaryPrescriptionPic.setVisibility(View.GONE);
                mOrderConfirmSupplementaryPrescriptionPicAdapter.setList(new ArrayList<>());
            } else {
                llOrderConfirmConfirmedDiseaseSupplementaryPrescriptionPic.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackOrderInquirySubmitSuccess(String msg, OrderInquirySubmitBean bean) {
        showToast(msg);
        // The consultation card is built from the selected drug user's id, age, name and sex text,
        // so mDrugUserListBean must be set, which the hasDrugUser check before submission ensures.
        drugUserBean = new OrderConfirmConsultationPrescriptionBean.DrugUserBean();
        drugUserBean.setId(String.valueOf(mDrugUserListBean.getId()));//用药人id
        drugUserBean.setAge(String.valueOf(mDrugUserListBean.getAge()));//用药人年龄
        drugUserBean.setName(mDrugUserListBean.getName());//用药人姓名
        drugUserBean.setSex(mDrugUserListBean.getSexText());//用药人性别
        // 用药人病情描述
        drugUserBean.setDiseaseDescription(ToolUtils.appendStrings(indications,
                ToolUtils.getString(this, R.string.order_confirm_consultation_prescription_drug_user_consultation_card_disease_description_start_str),
                pidNames,
                ToolUtils.getString(this, R.string.order_confirm_consultation_prescription_drug_user_consultation_card_disease_description_end_str)));
        // 传递数据到咨询购药页面
        Bundle mBundle = new Bundle();
        // The consultation screen receives the order number, the payable amount, the drug-user
        // card and the cancel time.
        mBundle.putString("orderNoKey", bean.getOrderNo());//订单号
        mBundle.putString("amountKey", resultMoney);//商品金额
        mBundle.putSerializable("drugUserBeanKey", drugUserBean);//用药人信息
        mBundle.putString("orderCancelTimeKey", DateUtil.setDate(DateUtil.dateDiff(bean.getOrderEndTime())));//订单取消时间
        UIHelper.startActivity(this, mBundle, OrderConfirmConsultationPrescriptionActivity.class);
        //发送事件
        EventBus.getDefault().post(EventType.Type.ORDER_SUBMIT_SUCCESS);
        //关闭当前页面
        this.finish();
    }

    @Override
    public void onBackSaveDrugUserOrderSelectSuccess() {
        // Only a confirmed server save marks the drug user as valid for prescription submission.
        hasDrugUser = true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    /**
     * Failures from this handler through onErrorOrderInfo show nothing to the user and leave the
     * screen as it was; only fare, submit, upload, inquiry and the generic onError show a toast.
     */
    @Override
    public void onErrorSaveAddressOrderSelect(String msg) {

    }

    @Override
    public void onErrorAddressList(String msg) {

    }

    @Override
    public void onErrorSaveDrugUserOrderSelect(String msg) {

    }

    @Override
    public void onErrorDrugUserList(String msg) {

    }

    @Override
    public void onErrorAddressDetail(String msg) {
    }

    @Override
    public void onErrorCouponPayChecked(String msg) {
    }

    @Override
    public void onErrorFare(String msg) {
        showToast(msg);
    }

    @Override
    public void onErrorOrderSubmit(String msg) {
        showToast(msg);
    }

    @Override
    public void onErrorPutFile(String msg) {
        showToast(msg);
    }

    @Override
    public void onErrorOrderChangeSingleNumber(String msg) {

    }

    @Override
    public void onErrorPrescriptionOrderConfirmDrugDisease(String msg) {

    }

    @Override
    public void onErrorOrderInfo(String msg) {

    }

    @Override
    public void onErrorOrderInquirySubmit(String msg) {
        showToast(msg);
    }

    /**
     * 上传图片
     */
    private void uploadPicEvent() {
        // Registers a toast for messages from the upload helper and then opens its picture source
        // dialog.
        new KttUploadPicUtils(this).setOnKttUploadPicUtilsClickListener(msg -> showToast(msg));
        KttUploadPicUtils.showSelectPicDialog();
    }

    /**
     * One-second countdown restarted on every scroll; only its onFinish matters, switching the
     * icons back to the idle state.
     */
    private final CountDownTimer scrollCountTimer = new CountDownTimer(1000, 1) {
        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            // Fires only after one full second without a new scroll restarting the timer.
            disposeScrollState(1);
        }
    };

    /**
     * 滚动计时器
     */
    private void initScrollViewScroll() {
        mNestedScrollView.setOnScrollChanged(new MonitorScrollNestedScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // While a finger is down, the touch handler already owns the state, so scroll
                // events are ignored.
                if (isDragState) {
                    return;
                }
                // Cancelling and then restarting on each scroll pushes the idle switch to one
                // second after the last scroll.
                scrollCountTimer.cancel();
                if (currentState != SCROLL_STATE_SCROLL) {//当前状态是否是滚动状态
                    disposeScrollState(2);
                }
                // If scrolling stops here, onFinish runs a second later and shows the full icon
                // again.
                scrollCountTimer.start();
            }

            @Override
            public void onTouch(boolean isTouch) {
                // 监听用户是否在拖拽
                isDragState = isTouch;
                // A touch switches to the scrolling state at once; releasing starts the countdown
                // back to idle.
                if (isTouch) {
                    scrollCountTimer.cancel();
                    disposeScrollState(2);
                } else {
                    // 重新启动计时器
                    scrollCountTimer.start();
                }
            }
        });
    }

    /**
     * 切换滚动状态
     */
    private void disposeScrollState(int state) {
        // State 1 shows the full icon and hides the half one, any other value does the reverse,
        // and each change animates over 1000 ms.
        currentState = state;
        if (SCROLL_STATE_IDLE == state) {
            KttAnimationUtils.showAndHiddenAnimation(ivOrderConfirmOnLineServiceAll, KttAnimationUtils.AnimationState.STATE_SHOW, 1000);
            KttAnimationUtils.showAndHiddenAnimation(ivOrderConfirmOnLineServiceHalf, KttAnimationUtils.AnimationState.STATE_HIDDEN, 1000);
        } else {
            KttAnimationUtils.showAndHiddenAnimation(ivOrderConfirmOnLineServiceAll, KttAnimationUtils.AnimationState.STATE_HIDDEN, 1000);
            KttAnimationUtils.showAndHiddenAnimation(ivOrderConfirmOnLineServiceHalf, KttAnimationUtils.AnimationState.STATE_SHOW, 1000);
        }
    }

    /**
     * 显示用药人信息说明弹窗
     */
    private void showReceiptDrugUserExplainDialog() {
        ReceiptDrugUserExplainDialog mReceiptDrugUserExplainDialog=new ReceiptDrugUserExplainDialog(this, R.style.MyDialog);
        Window dialogWindow=mReceiptDrugUserExplainDialog.getWindow();
        WindowManager.LayoutParams lp=dialogWindow.getAttributes();
        View mView=dialogWindow.getDecorView();
        // The decor view gets 90 px padding on each side with full-width layout params, so the
        // dialog spans the screen minus that margin and wraps its height.
        final int padding = 90;
        mView.setPadding(padding, 0, padding, 0);
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        mReceiptDrugUserExplainDialog.show();
        mReceiptDrugUserExplainDialog.setOnDialogClickListener(mReceiptDrugUserExplainDialog::dismiss);
    }

    /**
     * 显示运费说明弹窗
     * @param farePrice 运费
     */
    private void showBuyCartFareExplainDialog(String farePrice) {
        // Laid out the same way as the other explain dialogs, and it shows the given freight text.
        BuyCartFareExplainDialog mBuyCartFareExplainDialog = new BuyCartFareExplainDialog(this, R.style.MyDialog);
        Window dialogWindow = mBuyCartFareExplainDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        View mImageView = dialogWindow.getDecorView();
        final int padding = 90;
        mImageView.setPadding(padding, 0, padding, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        mBuyCartFareExplainDialog.show();
        mBuyCartFareExplainDialog.setFarePrice(farePrice);
        mBuyCartFareExplainDialog.setOnDialogClickListener(mBuyCartFareExplainDialog::dismiss);
    }

    /**
     * 显示添加用药人
     */
    private void showOrderConfirmAddDrugUserDialog() {
        // Offered when no valid drug user exists; confirming opens the add screen with the same
        // extras as the list footer.
        OrderConfirmAddDrugUserDialog mOrderConfirmAddDrugUserDialog = new OrderConfirmAddDrugUserDialog(this, R.style.MyDialog);
        Window dialogWindow = mOrderConfirmAddDrugUserDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        View mImageView = dialogWindow.getDecorView();
        final int padding = 90;
        mImageView.setPadding(padding, 0, padding, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        mOrderConfirmAddDrugUserDialog.show();
        mOrderConfirmAddDrugUserDialog.setOnDialogClickListener(new OrderConfirmAddDrugUserDialog.OrderTanningEvaluationExitClickListener() {
            @Override
            public void onNoClick() {
                mOrderConfirmAddDrugUserDialog.dismiss();
            }

            @Override
            public void onOkClick() {
                // Dismissed before navigating so the dialog is not left open when the user
                // returns.
                mOrderConfirmAddDrugUserDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("sourcePage", "order");
                bundle.putString("drugUserFlagKey", "0");
                UIHelper.startActivity(OrderConfirmActivity.this, bundle, ReceiptDrugUserAddActivity.class);
            }
        });
    }

    /**
     * 检查处方单
     */
    private void checkFarePrescription() {
        // 用药人
        if (!hasDrugUser) {
            // 没有用药人（跳转添加用药人）
            showOrderConfirmAddDrugUserDialog();
            // Without a saved drug user nothing else is checked and the add-drug-user dialog is
            // shown.
            return;
        }
        // 拼接病症
        indications = "";
        // Joins every chosen indication from the map; HashMap does not define an iteration order,
        // so the joined order need not follow item positions.
        for (String key : indicationsMap.keySet()) {
            L.e("OrderConfirmActivity", "key:" + key);
            L.e("OrderConfirmActivity", "value:" + indicationsMap.get(key));
            indications = ToolUtils.appendStrings(indicationsMap.get(key), ",", indications);
        }
        L.e("OrderConfirmActivity", "indications:" + indications);
        L.e("OrderConfirmActivity", "mTakeCharge:" + mTakeCharge);
        // 拼接补充处方图url
        if (mTakeCharge) {
            // rxPics is rebuilt only when pictures are required; otherwise it keeps its previous
            // value, which is empty unless set earlier.
            rxPics = "";
            for (int i = 0; i < mSupplementaryPrescriptionPicList.size(); i++) {
                L.e("OrderConfirmActivity", "picUrl:" + mSupplementaryPrescriptionPicList.get(i).getPicUrl());
                // The add placeholder carries no URL and is skipped.
                if (-1 == mSupplementaryPrescriptionPicList.get(i).getId()) {
                    continue;
                }
                rxPics = ToolUtils.appendStrings(mSupplementaryPrescriptionPicList.get(i).getPicUrl(), ",", rxPics);
            }
            L.e("OrderConfirmActivity", "rxPics:" + rxPics);
        }
        // Checks run in order, and only the first failing one reacts: missing indications shake
        // the disease section, fewer than two picture entries (only the add slot, or none) show a
        // toast, and an unchecked confirmation shakes its row and shows a toast. When every check
        // passes, the inquiry is submitted and its reply arrives in
        // onBackOrderInquirySubmitSuccess.
        if (TextUtils.isEmpty(indications)) {
            // 未选择确定病症
            KttAnimationUtils.shake(llOrderConfirmConfirmedDiseaseGroup).start();
        } else if (mTakeCharge && mSupplementaryPrescriptionPicList.size() < 2) {
            // 未上传补充处方图
            showToast(ToolUtils.getString(this, R.string.order_confirm_confirmed_disease_pic_hint_str));
        } else if (!cbOrderConfirmFarePrescriptionConfirmCheck.isChecked()) {
            // 未确认用药规范
            KttAnimationUtils.shake(llOrderConfirmFarePrescriptionConfirmCheck).start();
            // The shake and the toast together point the user to the unchecked confirmation box.
            showToast(ToolUtils.getString(this, R.string.order_confirm_fare_prescription_tips_hint_str));
        } else {
            // 提交处方
            mOrderConfirmPresenter.requestOrderInquirySubmit(pids, freightAmount,indications,rxPics);
        }
    }
}
