/*
 * Drives the account page: a header with avatar, nickname, login-type hint and counts, a
 * five-column order-status grid, a rotating strip of latest logistics, and two four-column service
 * grids. initView builds the presenter and adapters and fills the header from the cached user, and
 * initListener then wires taps on those adapters. initData fires the presenter requests, whose
 * replies come back through the MineContract callbacks below, each of which updates one view.
 * Pull-to-refresh and the login, order, collect and coupon events all re-run initData. A newer
 * version reply stores mVersionBean and swaps one more-service entry, and tapping that entry leads
 * through the update dialog, the market check, storage permission and the download callbacks.
 */
package com.pelranex.mm.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseFragment;
import com.pelranex.mm.app.utils.DeviceUtils;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttShareUtils;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.KttVersionUpdateUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.utils.UmengShareUtils;
import com.pelranex.mm.app.utils.wx.WxUtils;
import com.pelranex.mm.app.widget.VerticalScrollLayout;
import com.pelranex.mm.app.widget.dialog.VersionUpdateDialog;
import com.pelranex.mm.app.widget.spring.SpringDefaultHeader;
import com.pelranex.mm.app.widget.spring.SpringView;
import com.pelranex.mm.bean.LoginBean;
import com.pelranex.mm.bean.MineCommonListBean;
import com.pelranex.mm.bean.OrderLogisticsNewBean;
import com.pelranex.mm.bean.VersionBean;
import com.pelranex.mm.mvp.contract.MineContract;
import com.pelranex.mm.mvp.presenter.MinePresenter;
import com.pelranex.mm.mvp.ui.activity.my.header.ArrivalNoticeOrReserveListActivity;
import com.pelranex.mm.mvp.ui.activity.my.header.MyBrowseRecordsListActivity;
import com.pelranex.mm.mvp.ui.activity.my.header.MyCollectListActivity;
import com.pelranex.mm.mvp.ui.activity.my.more.address.ReceiptAddressListActivity;
import com.pelranex.mm.mvp.ui.activity.my.more.complaintfeedback.MyComplaintFeedbackActivity;
import com.pelranex.mm.mvp.ui.activity.my.more.reservation.DrugReserveActivity;
import com.pelranex.mm.mvp.ui.activity.my.more.set.MySetActivity;
import com.pelranex.mm.mvp.ui.activity.my.more.set.MySetContactUsActivity;
import com.pelranex.mm.mvp.ui.activity.my.prescription.MyInquiriesListActivity;
import com.pelranex.mm.mvp.ui.activity.my.prescription.MyPrescriptionListActivity;
import com.pelranex.mm.mvp.ui.activity.my.prescription.drugUser.ReceiptDrugUserListActivity;
import com.pelranex.mm.mvp.ui.activity.order.OrderListActivity;
import com.pelranex.mm.mvp.ui.activity.order.function.OrderLogisticsDetails;
import com.pelranex.mm.mvp.ui.activity.preferential.PreferentialMyCouponActivity;
import com.pelranex.mm.mvp.ui.adapter.MineMoreServiceListAdapter;
import com.pelranex.mm.mvp.ui.adapter.MineOrderNewLocationAdapter;
import com.pelranex.mm.mvp.ui.adapter.MineOrderStatusListAdapter;
import com.pelranex.mm.mvp.ui.adapter.MinePrescriptionServiceListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class MineFragment extends BaseFragment implements MineContract {
    /**
     * Log tag for the refresh messages written in messageEvent.
     */
    private static final String TAG = "MineFragment";

    /**
     * Filled by ButterKnife binding rather than by this class. initView, the listeners and every
     * callback below read these views directly, so they assume binding has already happened.
     */
    @SuppressLint("NonConstantResourceId") @BindView(R.id.iv_main_mine_header_pic)
    AppCompatImageView ivMineHeaderPic;
    @SuppressLint("NonConstantResourceId") @BindView(R.id.iv_main_mine_header_message)
    AppCompatImageView ivMineHeaderMessage;
    @SuppressLint("NonConstantResourceId") @BindView(R.id.tv_main_mine_header_message_count)
    AppCompatTextView tvMineHeaderMessageCount;
    @SuppressLint("NonConstantResourceId") @BindView(R.id.fl_main_mine_header_message)
    FrameLayout flMineHeaderMessage;
    @SuppressLint("NonConstantResourceId") @BindView(R.id.tv_main_mine_header_account)
    AppCompatTextView tvMineHeaderAccount;
    @SuppressLint("NonConstantResourceId") @BindView(R.id.tv_main_mine_header_account_hint)
    AppCompatTextView tvMineHeaderAccountHint;
    @SuppressLint("NonConstantResourceId") @BindView(R.id.fl_main_mine_header_my_coupon)
    FrameLayout flMineHeaderMyCoupon;
    @SuppressLint("NonConstantResourceId") @BindView(R.id.tv_main_mine_header_my_coupon_count)
    AppCompatTextView tvMineHeaderMyCouponCount;
    @SuppressLint("NonConstantResourceId") @BindView(R.id.ll_main_mine_header_my_book)
    LinearLayout llMineHeaderMyBook;
    @SuppressLint("NonConstantResourceId") @BindView(R.id.tv_main_mine_header_my_book_count)
    AppCompatTextView tvMineHeaderMyBookCount;
    @SuppressLint("NonConstantResourceId") @BindView(R.id.ll_main_mine_header_my_collect)
    LinearLayout llMineHeaderMyCollect;
    @SuppressLint("NonConstantResourceId") @BindView(R.id.tv_main_mine_header_my_collect_count)
    AppCompatTextView tvMineHeaderMyCollectCount;
    @SuppressLint("NonConstantResourceId") @BindView(R.id.ll_main_mine_header_my_browse_records)
    LinearLayout llMineHeaderMyBrowseRecords;
    @SuppressLint("NonConstantResourceId") @BindView(R.id.tv_main_mine_header_my_browse_records_count)
    AppCompatTextView tvMineHeaderMyBrowseRecordsCount;
    @SuppressLint("NonConstantResourceId") @BindView(R.id.ll_main_mine_header_share)
    LinearLayout llMineHeaderShare;
    @SuppressLint("NonConstantResourceId") @BindView(R.id.rl_main_mine_header_feedback)
    RelativeLayout rlMineHeaderFeedBack;
    @SuppressLint("NonConstantResourceId") @BindView(R.id.scrollMiMineOrderNewLocationLayout)
    VerticalScrollLayout scrollMineOrderNewLocationLayout;
    @SuppressLint("NonConstantResourceId") @BindView(R.id.spring_view)
    SpringView mSpringView;

    /**
     * Grid positions used by the order-status and prescription click listeners.
     * MINE_POSITION_THREE is also the more-service index overwritten in onBackVersionData.
     */
    private static final int MINE_POSITION_ZERO = 0;
    private static final int MINE_POSITION_ONE = 1;
    private static final int MINE_POSITION_TWO = 2;
    private static final int MINE_POSITION_THREE = 3;
    private static final int MINE_POSITION_FOUR = 4;
    private static final int MINE_POSITION_FIVE = 5;
    private static final int MINE_POSITION_SIX = 6;
    private static final int MINE_POSITION_SEVEN = 7;

    private static final int MAX_PROGRESS = 100;//最大下载进度

    /**
     * Five-column grid set in initView. Its taps are translated into a selectIndexKey for
     * OrderListActivity.
     */
    @SuppressLint("NonConstantResourceId") @BindView(R.id.rv_main_mine_order_status_list)
    RecyclerView rvMineOrderStatusList;
    //订单列表
    private MineOrderStatusListAdapter mMineOrderStatusListAdapter;

    //订单最新物流
    private MineOrderNewLocationAdapter mMineOrderNewLocationAdapter;

    /**
     * Four-column grid whose first three positions open the inquiry, prescription and drug-user
     * lists.
     */
    @SuppressLint("NonConstantResourceId") @BindView(R.id.rv_main_mine_prescription_service_list)
    RecyclerView rvMinePrescriptionServiceList;
    //处方服务列表
    private MinePrescriptionServiceListAdapter mMinePrescriptionServiceListAdapter;

    @SuppressLint("NonConstantResourceId") @BindView(R.id.rv_main_mine_more_service_list)
    RecyclerView rvMineMoreServiceList;
    //更多服务列表
    private List<MineCommonListBean> moreServiceListData = new ArrayList<>();
    /**
     * Holds the list in moreServiceListData. It starts as an empty ArrayList and is swapped for
     * the presenter's own list in onBackMoreServiceData, so the later version swap edits that same
     * list object and then hands it back to this adapter.
     */
    private MineMoreServiceListAdapter mMineMoreServiceListAdapter;

    /**
     * Created in initView with this fragment as its view. initData, refresh, messageEvent and the
     * download path all call it, so they need initView to have run first.
     */
    private MinePresenter minePresenter;
    /**
     * Configured once in initView with the share payload and passed to the share dialog opened
     * from the header share row.
     */
    private UmengShareUtils mUmengShareUtils;
    /**
     * Recreated on every showVersionUpdateDialog call. The permission and progress callbacks write
     * into whichever instance was created last.
     */
    private VersionUpdateDialog versionUpdateDialog;
    /**
     * Non-null only while the server reports a version that compares as newer than the installed
     * one. It is set in onBackVersionData, cleared on a non-newer reply or error, and read by the
     * id-4 tap, noExistMarket and onBackAgreePermissionsSuccess.
     */
    private VersionBean mVersionBean = null;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public MineFragment() {
    }

    /**
     * 账号提示
     */
    private String getAccountHint(int loginType) {
        // Maps the cached login type to a hint: 1 and 3 give the phone hint, 2 WeChat and 4
        // Alipay. Any other value falls through to an empty string, which blanks the hint view.
        String str = "";
        switch (loginType) {
            case 1:
            case 3:
                str = ToolUtils.getString(getContext(), R.string.main_mine_login_phone_str);
                break;
            case 2:
                str = ToolUtils.getString(getContext(), R.string.main_mine_login_wechat_str);
                break;
            case 4:
                str = ToolUtils.getString(getContext(), R.string.main_mine_login_alipay_str);
                break;
        }
        return str;
    }

    @Override
    public void closeSpringView() {
        // Called to end the pull-to-refresh state started by the listener in initListener. The
        // null check covers calls arriving when the view is not bound.
        if (mSpringView != null) {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    private void setUserMessage() {
        // Returns before touching any view if there is no context or no cached user, so the header
        // keeps whatever it showed before.
        LoginBean user = KttShopCachedDataUtils.getUser();
        if (getContext() == null){
            return;
        }
        if (null == user) {
            return;
        }
        // Null or empty avatar URL and nickname are both normalised to an empty string before use.
        String headerUrl = TextUtils.isEmpty(user.getAvatarUrl()) ? "" : user.getAvatarUrl();
        String account = TextUtils.isEmpty(user.getNickName()) ? "" : user.getNickName();

        // The corner radius is 160dp converted to pixels for the current screen density through
        // DeviceUtils.dip2px.
        int cornerRadius = DeviceUtils.dip2px(getContext(), 160.0F);
        RequestBuilder<Drawable> requestBuilder = Glide.with(getContext()).load(headerUrl);
        // 这组选项未被使用，实际只应用下面的变换选项
        RequestOptions requestOptions = RequestOptions.centerCropTransform()
                .priority(Priority.HIGH)
                .placeholder(R.mipmap.main_mine_default_header)
                .error(R.mipmap.main_mine_default_header);
        RequestOptions transforms = RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius));
        // Only the rounded-corner transform with full disk caching and memory caching enabled is
        // applied to the avatar request.
        RequestBuilder<Drawable> CircleRequestBuilder = requestBuilder.apply(
                transforms.diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
        );
        CircleRequestBuilder.into(ivMineHeaderPic);

        tvMineHeaderAccount.setText(account);
        // The hint text comes from the cached login type via getAccountHint.
        tvMineHeaderAccountHint.setText(getAccountHint(user.getLoginType()));

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_mine;
    }

    @Override
    protected void initData() {
        // The requests below do not return values here. Results arrive through the onBack and
        // onError callbacks further down, which fill the header counts, the logistics strip and
        // the grids.
        super.initData();
        //界面数据
        minePresenter.requestMyCouponAvailableAmount();
        minePresenter.requestCollectCount();
        minePresenter.requestBrowseRecordsCount();
        minePresenter.requestArrivalNoticeOrReserveCount();
        minePresenter.requestOrderLogisticsStateWaitReceived();
        minePresenter.requestOrderCountMoreStatus();
        minePresenter.requestPrescriptionServiceData();
        minePresenter.requestMoreServiceData();
        // Requested after the more-service data. The index-3 replacement in onBackVersionData
        // needs that list filled first.
        minePresenter.requestVersionInformation();
    }

    @Override
    protected void initListener() {
        super.initListener();

        //下拉刷新
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });

        //订单列表
        mMineOrderStatusListAdapter.setOnMineOrderStatusListClickListener((position, bean) -> {
            Bundle bundle = new Bundle();
            switch (position) {
                case MINE_POSITION_ZERO:
                    bundle.putInt("selectIndexKey", 1);
                    break;
                case MINE_POSITION_ONE:
                    bundle.putInt("selectIndexKey", 2);
                    break;
                case MINE_POSITION_TWO:
                    bundle.putInt("selectIndexKey", 3);
                    break;
                case MINE_POSITION_THREE:
                    bundle.putInt("selectIndexKey", 4);
                    break;
                case MINE_POSITION_FOUR:
                    bundle.putInt("selectIndexKey", 0);
                    break;
            }
            UIHelper.startActivity(getContext(), bundle, OrderListActivity.class);
        });

        // Each logistics item opens its details screen keyed by that item's order number under
        // orderNoKey.
        mMineOrderNewLocationAdapter.setOnMineOrderNewLocationAdapterClickListener((position, bean) -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderNoKey", bean.getOrderNo());
            UIHelper.startActivity(getContext(), bundle, OrderLogisticsDetails.class);
        });

        //处方服务
        mMinePrescriptionServiceListAdapter.setOnMinePrescriptionServiceListClickListener((position, bean) -> {
            switch (position) {
                case MINE_POSITION_ZERO:
                    UIHelper.startActivity(getContext(), MyInquiriesListActivity.class);
                    break;
                case MINE_POSITION_ONE:
                    UIHelper.startActivity(getContext(), MyPrescriptionListActivity.class);
                    break;
                case MINE_POSITION_TWO:
                    UIHelper.startActivity(getContext(), ReceiptDrugUserListActivity.class);
                    break;
            }
        });

        //更多服务
        mMineMoreServiceListAdapter.setOnMineMoreServiceListClickListener((position, bean) -> {
            Bundle bundle = new Bundle();
            // Routes on the bean id rather than the grid position; a newer version's reply replaces
            // the update entry (id 4, slot 3) in place. Ids outside 0 to 7 do nothing.
            switch (bean.getId()) {
                case 0:
                    UIHelper.startActivity(getContext(), ReceiptAddressListActivity.class);
                    break;
                case 1:
                    UIHelper.startActivity(getContext(), DrugReserveActivity.class);
                    break;
                case 2:
                    // Ids 2 and 5 open the same feedback activity and differ only by
                    // ComplaintFeedbackTypeKey, which is "1" here and "2" for id 5.
                    bundle.putString("ComplaintFeedbackTypeKey", "1");
                    UIHelper.startActivity(getContext(), bundle, MyComplaintFeedbackActivity.class);
                    break;
                case 3:
                    // Same WxUtils call with two empty strings as the header feedback row in
                    // onViewClicked.
                    WxUtils mwxUtils = new WxUtils(getContext(), "", "");
                    mwxUtils.sendKf();
                    break;
                case 4:
                    // The dialog opens only when a newer version was recorded. Otherwise the tap
                    // just shows the up-to-date toast.
                    if (mVersionBean != null) {
                        showVersionUpdateDialog();
                    } else {
                        showToast(ToolUtils.getString(getContext(), R.string.main_mine_more_service_update_new_tips_str));
                    }
                    break;
                case 5:
                    bundle.putString("ComplaintFeedbackTypeKey", "2");
                    UIHelper.startActivity(getContext(), bundle, MyComplaintFeedbackActivity.class);
                    break;
                case 6:
                    UIHelper.startActivity(getContext(), MySetContactUsActivity.class);
                    break;
                case 7:
                    UIHelper.startActivity(getContext(), MySetActivity.class);
                    break;
            }
        });

    }

    @Override
    protected void initView() {
        // initListener registers listeners on the adapters created in this method, so it has to
        // run after initView or it would dereference null adapters.
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setHeader(new SpringDefaultHeader(getActivity()));

        //基本数据
        minePresenter = new MinePresenter(this, getContext());

        //设置用户信息
        setUserMessage();

        //分享工具实例化
        mUmengShareUtils = new UmengShareUtils(getActivity());
        // Sets the share payload used by the header share row: a download link, a title and
        // content from string resources, and an image link.
        mUmengShareUtils.UmUrl("https://m.shop.example/download.html", ToolUtils.getString(getActivity(), R.string.app_share_title_str), "http://img.shop.example/upload/img/20230406/1680766241710.png", ToolUtils.getString(getActivity(), R.string.app_share_content_str));

        //订单列表
        mMineOrderStatusListAdapter = new MineOrderStatusListAdapter(null);
        // Five columns, one per order-status position handled by the click listener.
        rvMineOrderStatusList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rvMineOrderStatusList.setAdapter(mMineOrderStatusListAdapter);

        //订单最新物流
        mMineOrderNewLocationAdapter = new MineOrderNewLocationAdapter(getContext());
        scrollMineOrderNewLocationLayout.setAdapter(mMineOrderNewLocationAdapter);
        // Starts the logistics strip with an empty list until onBackOrderNewLocation supplies
        // entries.
        mMineOrderNewLocationAdapter.setList(new ArrayList<OrderLogisticsNewBean>());

        //处方服务
        mMinePrescriptionServiceListAdapter = new MinePrescriptionServiceListAdapter(null);
        // Four columns for the prescription services.
        rvMinePrescriptionServiceList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvMinePrescriptionServiceList.setAdapter(mMinePrescriptionServiceListAdapter);

        //更多服务
        mMineMoreServiceListAdapter = new MineMoreServiceListAdapter(null);
        // Four columns for the more-service entries, whose taps route on bean id.
        rvMineMoreServiceList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvMineMoreServiceList.setAdapter(mMineMoreServiceListAdapter);

    }

    @Override
    protected void messageEvent(EventType.Type type) {
        super.messageEvent(type);
        // Login and bind events reload the header from the cache and then all data. Order,
        // collect, browse, reservation, arrival-notice, comment and coupon events reload data
        // only. Any other event type is ignored here.
        switch (type) {
            case LOGIN_SUCCESS:
            case BIND_PHONE_LOGIN_SUCCESS:
            case BIND_PHONE_DATA_MERGE:
                L.e(TAG, "执行刷新000000");
                //设置用户信息
                setUserMessage();
                initData();
                break;
            case ORDER_SUBMIT_SUCCESS:
            case ORDER_PAY_SUCCESS:
            case ORDER_CONFIRM_PRODUCT_SUCCESS:
            case COLLECT_CHANGE_STATUS:
            case BROWSE_RECORDS_REFRESH:
            case RESERVATION_SUCCESS:
            case NOTICE_ARRIVAL_SUCCESS:
            case ORDER_CANCEL_SUCCESS:
            case ORDER_COMMENT_SUCCESS:
            case RECEIVE_COUPON_SUCCESS:
                //刷新接口数据
                L.e(TAG, "执行刷新111111");
                initData();
                break;
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onBackCollectCountSuccess(String collectCount) {
        // A null or empty count shows a blank label rather than the text "null".
        tvMineHeaderMyCollectCount.setText(TextUtils.isEmpty(collectCount) ? "" : collectCount);
    }

    @Override
    public void onErrorCollectCount(String msg) {

    }

    @Override
    public void onBackMyCouponAvailableAmountSuccess(String number) {
        tvMineHeaderMyCouponCount.setText(TextUtils.isEmpty(number) ? "" : number);
    }

    @Override
    public void onErrorMyCouponAvailableAmount(String msg) {

    }

    @Override
    public void onBackBrowseRecordsCountSuccess(String count) {
        tvMineHeaderMyBrowseRecordsCount.setText(TextUtils.isEmpty(count) ? "" : count);
    }

    @Override
    public void onErrorBrowseRecordsCount(String msg) {

    }

    @Override
    public void onBackOrderStatusListData(List<MineCommonListBean> data) {
        // A null or empty reply leaves the current order grid unchanged. The error path instead
        // asks the presenter for its default order-status data.
        if (data == null || data.size() == 0) {
            return;
        }
        mMineOrderStatusListAdapter.setList(data);
    }

    @Override
    public void onErrorOrderStatusListData(String msg) {
        minePresenter.requestOrderStatusListDefaultData();
    }

    @Override
    public void onBackOrderNewLocation(List<OrderLogisticsNewBean> newLocationBeanList) {
        // The list is set before choosing the mode: with 0 or 1 entries flipping stops, and with 2
        // or more the strip rotates.
        mMineOrderNewLocationAdapter.setList(newLocationBeanList);
        if (newLocationBeanList.size() <= 1) {
            //停止翻转播放
            scrollMineOrderNewLocationLayout.stopFlipping();
        } else {
            //开始翻转播放
            scrollMineOrderNewLocationLayout.startFlipping();
        }
    }

    @Override
    public void onErrorOrderNewLocation(String msg) {

    }

    @Override
    public void onBackPrescriptionServiceData(List<MineCommonListBean> data) {
        // The prescription grid takes the presenter's list as given, with no empty check.
        mMinePrescriptionServiceListAdapter.setList(data);
    }

    @Override
    public void onBackArrivalNoticeOrReserveCountSuccess(String far) {
        // The click target is bound on every reply, so it follows the latest count. A count of "3"
        // opens the arrival-notice and reserve list, while "0" or an empty value opens the
        // reservation screen. Until a reply arrives, no listener from this class is on the row.
        tvMineHeaderMyBookCount.setText(TextUtils.isEmpty(far) ? "" : far);
        llMineHeaderMyBook.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(far) && Integer.parseInt(far) > 0) {
                UIHelper.startActivity(getContext(), ArrivalNoticeOrReserveListActivity.class);
            } else {
                UIHelper.startActivity(getContext(), DrugReserveActivity.class);
            }
        });
    }

    @Override
    public void onErrorArrivalNoticeOrReserveCount(String msg) {
        // On error the row always opens the reservation screen.
        llMineHeaderMyBook.setOnClickListener(v -> UIHelper.startActivity(getContext(), DrugReserveActivity.class));
    }

    @Override
    public void onBackMoreServiceData(List<MineCommonListBean> data) {
        // Keeps the presenter's list reference rather than a copy, which is the object
        // onBackVersionData later edits in place.
        moreServiceListData = data;
        mMineMoreServiceListAdapter.setList(moreServiceListData);
    }

    @Override
    public void onBackVersionData(VersionBean data) {
        //比较版本号
        if (ToolUtils.compareVersion(data.getVersion(), ToolUtils.getVersion(getContext())) == 1) {
            mVersionBean = data;
            // The version entry, whose id 4 opens the update dialog, replaces the update entry
            // at index 3 of the more-service list. The list must already hold at least four
            // entries when the version reply arrives, or set throws IndexOutOfBoundsException. The
            // replacement is made in place on the same list object the adapter was given.
            moreServiceListData.set(MINE_POSITION_THREE, new MineCommonListBean(4, R.mipmap.main_mine_more_service_update_version, ToolUtils.getString(getContext(), R.string.main_mine_more_service_update_str), ToolUtils.getString(getContext(), R.string.main_mine_more_service_update_tips_str)));
            // Re-hands the edited list so the grid redraws with the version entry.
            mMineMoreServiceListAdapter.setList(moreServiceListData);
        } else {
            mVersionBean = null;
        }
    }

    @Override
    public void onErrorVersionData(String msg) {
        // A failed version request is treated like no update being available.
        mVersionBean = null;
    }

    /**
     * 更新版本提示
     */
    private void showVersionUpdateDialog() {
        //版本更新
        versionUpdateDialog = new VersionUpdateDialog(getContext(), R.style.MyDialog, mVersionBean);
        // If the dialog has no window the method returns without showing it, though
        // versionUpdateDialog already points at the new instance.
        Window window = versionUpdateDialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        //设置左右padding
        window.getDecorView().setPadding(90, 0, 90, 0);
        //设置Dialog宽度充满全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置Dialog高度自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置生效
        window.setAttributes(params);
        //不可取消
        versionUpdateDialog.setCanceledOnTouchOutside(false);
        // The click listener is attached right after show(), so it is in place before the user can
        // tap a button.
        versionUpdateDialog.show();
        versionUpdateDialog.setOnDialogClickListener(new VersionUpdateDialog.VersionUpdateDialogClickListener() {
            @Override
            public void dismiss() {
                versionUpdateDialog.dismiss();
            }

            @Override
            public void onOkClick() {
                // goThirdApp reports whether an app market exists. Only the no-market branch
                // continues here, falling back to downloading the APK, while existMarket does
                // nothing in this class.
                KttVersionUpdateUtils.goThirdApp(getContext(), new KttVersionUpdateUtils.OnVersionUpdateUtilsClickListener() {
                    @Override
                    public void noExistMarket() {
                        //不存在任何一种类型应用市场 给他下载apk
                        if (mVersionBean == null || TextUtils.isEmpty(mVersionBean.getDownloadLink())) {
                            return;
                        }
                        //开始重新下载
                        minePresenter.requestStorePermissions();
                    }

                    @Override
                    public void existMarket() {

                    }
                });
            }
        });
    }

    /**
     * Reached only through the update dialog path, so it relies on versionUpdateDialog and
     * mVersionBean being set by that flow.
     */
    @Override
    public void onBackAgreePermissionsSuccess() {
        //开始重新下载
        versionUpdateDialog.setProgressData(ToolUtils.getString(getContext(), R.string.update_version_downLoad_start_str), false);
        minePresenter.downloadFileNet(mVersionBean.getDownloadLink());
    }

    @Override
    public void onBackDisagreePermissionsSuccess() {
        // On denial the download never starts, and only the storage-permission toast is shown.
        showToast(ToolUtils.getString(getContext(), R.string.permission_denied_storage_tip));
    }

    @Override
    public void onBackDownloadProgressSuccess(long contentLength, long total) {
        //设置进度
        int progress = (int) (contentLength * 100 / total);
        versionUpdateDialog.setProgressData(progress + ToolUtils.getString(getContext(), R.string.update_version_downLoad_sign_str), false);
        // At 100 the dialog shows the installing text and is then dismissed. Installation itself
        // is not started from this method.
        if (progress == 100) {
            //文件下载完成
            versionUpdateDialog.setProgressData(ToolUtils.getString(getContext(), R.string.update_version_installing_str), false);
            versionUpdateDialog.dismiss();
        }
    }

    /**
     * ButterKnife routes these six ids here. The reservation row is absent because its listener is
     * set by the arrival-notice count callbacks instead.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.fl_main_mine_header_my_coupon, R.id.iv_main_mine_header_setting, R.id.ll_main_mine_header_my_browse_records, R.id.ll_main_mine_header_my_collect, R.id.ll_main_mine_header_share, R.id.rl_main_mine_header_feedback})
    public void onViewClicked(View view) {
        // Coupon, browse records, collect and settings open their activities. Share opens the
        // share dialog with a copy-success toast, and feedback goes through WxUtils.
        switch (view.getId()) {
            case R.id.fl_main_mine_header_my_coupon:
                //我的优惠券
                UIHelper.startActivity(getContext(), PreferentialMyCouponActivity.class);
                break;
            case R.id.ll_main_mine_header_my_browse_records:
                //浏览记录
                UIHelper.startActivity(getContext(), MyBrowseRecordsListActivity.class);
                break;
            case R.id.ll_main_mine_header_my_collect:
                //我的收藏
                UIHelper.startActivity(getContext(), MyCollectListActivity.class);
                break;
            case R.id.iv_main_mine_header_setting:
                //设置
                UIHelper.startActivity(getContext(), MySetActivity.class);
                break;
            case R.id.ll_main_mine_header_share:
                //分享
                KttShareUtils.showShareDialog(getActivity(), () -> {
                    //复制
                    showToast(ToolUtils.getString(getContext(), R.string.product_details_share_copy_success_str));
                }, mUmengShareUtils);
                break;
            case R.id.rl_main_mine_header_feedback:
                WxUtils mwxUtils = new WxUtils(getContext(), "", "");
                mwxUtils.sendKf();
                break;
        }
    }

}
