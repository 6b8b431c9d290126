/*
 * Hosts the app's bottom-tab shell, where five radio buttons drive fragments in one container and
 * lastIndex records the fragment shown, so a switch hides it and shows the next one, adding it if
 * needed. At start it asks MainPresenter for the first-order coupon, the coupon list, version data
 * and, when logged in, the cart count. MainContract callbacks turn the replies into a badge,
 * promotional dialogs or an update dialog that tracks download progress. EventBus types select
 * tabs, refresh the count or toggle guide overlays whose state lives in SPUtils flags. Cached TPNS
 * data opens product or order details, then is cleared.
 */
package com.pelranex.mm.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.pelranex.mm.KttShopApplication;
import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.KttVersionUpdateUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.OauthUtils;
import com.pelranex.mm.app.utils.PermissionsUtils;
import com.pelranex.mm.app.utils.SPUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.widget.dialog.AdvertisingPromotionCouponDialog;
import com.pelranex.mm.app.widget.dialog.AdvertisingPromotionFirstDialog;
import com.pelranex.mm.app.widget.dialog.PermissionsDialog;
import com.pelranex.mm.app.widget.dialog.VersionUpdateDialog;
import com.pelranex.mm.bean.CouponListBean;
import com.pelranex.mm.bean.FirstOrderCouponBean;
import com.pelranex.mm.bean.VersionBean;
import com.pelranex.mm.mvp.contract.MainContract;
import com.pelranex.mm.mvp.presenter.MainPresenter;
import com.pelranex.mm.mvp.ui.activity.login.LoginThreePartyActivity;
import com.pelranex.mm.mvp.ui.activity.order.OrderListDetailActivity;
import com.pelranex.mm.mvp.ui.activity.preferential.PreferentialReceiveCouponCenterActivity;
import com.pelranex.mm.mvp.ui.activity.search.SearchActivity;
import com.pelranex.mm.mvp.ui.fragment.BuyCartFragment;
import com.pelranex.mm.mvp.ui.fragment.ClassifyListFragment;
import com.pelranex.mm.mvp.ui.fragment.MineFragment;
import com.pelranex.mm.mvp.ui.fragment.MyInquiriesListFragment;
import com.pelranex.mm.mvp.ui.fragment.home.HomeContainerFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import org.simple.eventbus.EventBus;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity implements MainContract {

    /**
     * Built in initData; every request below goes through it, including the download started after
     * storage permission is granted.
     */
    private MainPresenter mMainPresenter;
    /**
     * 最大进度值
     */
    private static final int MAX_PROGRESS = 100;
    /**
     * 是否需要再次点击，否则退出
     */
    private boolean isAgainClick;
    /**
     * 首页
     */
    @BindView(R.id.rb_main_home)
    @SuppressLint("NonConstantResourceId")
    RadioButton rbMainHome;
    /**
     * 查询
     */
    @BindView(R.id.rb_main_search)
    @SuppressLint("NonConstantResourceId")
    RadioButton rbMainSearch;
    /**
     * 我的询价
     */
    @BindView(R.id.rb_main_inquiries)
    @SuppressLint("NonConstantResourceId")
    RadioButton rbMainInquiries;
    /**
     * 购物车
     */
    @BindView(R.id.rb_main_buy_car)
    @SuppressLint("NonConstantResourceId")
    RadioButton rbMainBuyCar;
    /**
     * 我的
     */
    @BindView(R.id.rb_main_mine)
    @SuppressLint("NonConstantResourceId")
    RadioButton rbMainMine;
    /**
     * 导航群
     */
    @BindView(R.id.rg_main_radio)
    @SuppressLint("NonConstantResourceId")
    RadioGroup rgMainRadio;
    /**
     * 购物车数量父布局
     */
    @BindView(R.id.ll_main_buy_car_number)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llMainBuyCarNumber;
    /**
     * 购物车数量
     */
    @BindView(R.id.tv_main_buy_car_number)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvMainBuyCarNumber;
    /**
     * 只添加进购物车的引导
     */
    @BindView(R.id.rl_main_buy_car_guide_only_one)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlMainBuyCarGuideOnlyOne;
    /**
     * 底部布局
     */
    @BindView(R.id.rl_main_buy_car_guide_bottom_only_one)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlMainBuyCarGuideBottomOnlyOne;
    /**
     * 同时添加购物车与收藏的引导控制布局
     */
    @BindView(R.id.rl_main_buy_car_guide)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlMainBuyCarGuide;
    /**
     * 底部布局
     */
    @BindView(R.id.rl_main_buy_car_guide_bottom)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlMainBuyCarGuideBottom;
    /**
     * 首页点击收藏后引导布局
     */
    @BindView(R.id.rl_main_home_collect_guide)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlMainHomeCollectGuide;
    /**
     * 首页点击收藏后引导布局-底部
     */
    @BindView(R.id.rl_main_home_collect_guide_bottom)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlMainHomeCollectGuideBottom;
    /**
     * 保存fragment数据的列表
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * 记录上一次点击的下标位置
     */
    private int lastIndex = 0;
    /**
     * Positions in fragments as filled by initFragments: 0 HomeContainerFragment, 1
     * ClassifyListFragment, 2 MyInquiriesListFragment, 3 BuyCartFragment, 4 MineFragment. They are
     * compared with lastIndex so that reselecting the shown tab does nothing. Index 1 is never
     * passed to switchFragment here, because the search tab opens SearchActivity instead.
     */
    private static final int INDEX_DEFAULT_POSITION = 0;
    private static final int INDEX_ONE_POSITION = 1;
    private static final int INDEX_TWO_POSITION = 2;
    private static final int INDEX_THREE_POSITION = 3;
    private static final int INDEX_FOUR_POSITION = 4;
    /**
     * 用于更新提示框
     */
    private VersionUpdateDialog versionUpdateDialog;
    /**
     * Holds the update data between the download choice in the update dialog and the
     * storage-permission callback, which reads its download link. It is set only when that link is
     * non-empty.
     */
    private VersionBean mVersionBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // The presenter must exist before the requests that follow. Their results come back
        // through the matching onBack and onError methods of MainContract below.
        mMainPresenter = new MainPresenter(this, this);
        //优惠券-首单
        mMainPresenter.requestCouponFirstOrderData();
        //优惠券-首页优惠券
        mMainPresenter.requestCouponList();
        //版本号
        mMainPresenter.requestVersionInformation();
        //判断是否登录
        if (KttShopCachedDataUtils.isLogin()) {
            //请求购物车数量
            mMainPresenter.requestBuyCarProductNumber();
        }
        //底部布局点击事件
        rlMainBuyCarGuideBottomOnlyOne.setOnClickListener(view -> {
            //是否要显示了
            SPUtils.by().save(SPUtils.Type.BUY_CAR_GUIDE_IS_NEED_SHOW_DATA, false);
            //是否显示过
            SPUtils.by().save(SPUtils.Type.BUY_CAR_GUIDE_IS_SHOW_DATA, true);
            // The flags are written before the post, so the BUY_CAR_GUIDE_IS_SHOW handler rereads
            // them in disposeBuyCarGuideEvent and finds need-show false. It then hides both cart
            // guides and keeps them hidden until need-show is stored as true again.
            EventBus.getDefault().post(EventType.Type.BUY_CAR_GUIDE_IS_SHOW);
        });
        //底部布局点击事件
        rlMainBuyCarGuideBottom.setOnClickListener(view -> {
            //是否要显示了
            SPUtils.by().save(SPUtils.Type.BUY_CAR_GUIDE_IS_NEED_SHOW_DATA, false);
            //是否显示过
            SPUtils.by().save(SPUtils.Type.BUY_CAR_GUIDE_IS_SHOW_DATA, true);
            // Same flag writes and event as the single-item guide, so either cart guide variant
            // closes the same way.
            EventBus.getDefault().post(EventType.Type.BUY_CAR_GUIDE_IS_SHOW);
        });
        //底部布局点击事件
        rlMainHomeCollectGuideBottom.setOnClickListener(view -> {
            //是否要显示了
            SPUtils.by().save(SPUtils.Type.HOME_COLLECT_GUIDE_IS_NEED_SHOW_DATA, false);
            //是否显示过
            SPUtils.by().save(SPUtils.Type.HOME_COLLECT_GUIDE_IS_SHOW_DATA, true);
            // HOME_COLLECT_GUIDE_IS_SHOW reaches disposeHomeCollectGuideEvent only while the home
            // tab is checked. The flags written here make it hide the collect overlay.
            EventBus.getDefault().post(EventType.Type.HOME_COLLECT_GUIDE_IS_SHOW);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The TPNS redirect runs before the fragments are built. The OAuth helper goes into the
        // application-wide static field that onDestroy later releases.
        L.e("main_onNewIntent", "111111");
        L.e("main_onNewIntent", "receiverNotificationType:" + KttShopCachedDataUtils.getTpnsReceiverNotificationType());
        L.e("TPushReceiver", KttShopCachedDataUtils.getUserToken());
        //处理TPNS的跳转事件
        disposeTpnsSkipEvent();
        //绑定授权类
        KttShopApplication.oauthUtils = new OauthUtils(MainActivity.this);
        //首页Fragment
        initFragments();
        //按钮初始化
        initViewButton();
    }

    @Override
    protected void messageEvent(EventType.Type type) {
        // Each tab-selecting event clears all buttons and then checks one, so the selection is
        // handled by the radio group listener from initViewButton, with the login gate and guide
        // handling it applies.
        super.messageEvent(type);
        switch (type) {
            case HOME_FRAGMENT:
                setRBDefault();
                rbMainHome.setChecked(true);
                break;
            case BUY_CAR_FRAGMENT:
                //设置状态
                setRBDefault();
                rbMainBuyCar.setChecked(true);
                break;
            case MINE_FRAGMENT:
                setRBDefault();
                rbMainMine.setChecked(true);
                break;
            // Any event that can change the cart contents or the login state asks for a fresh
            // count. The reply updates the badge in onBackBuyCarNumber.
            case LOGIN_SUCCESS:
            case BIND_PHONE_LOGIN_SUCCESS:
            case ADD_BUY_CAR_SUCCESS:
            case DELETE_BUY_CAR_SUCCESS:
            case CHANGE_BUY_CAR_SINGLE_NUMBER_SUCCESS:
            case ORDER_SUBMIT_SUCCESS:
                //请求购物车数量
                mMainPresenter.requestBuyCarProductNumber();
                break;
            // On logout the badge is hidden directly, without a presenter request.
            case LOG_OUT_SUCCESS:
                tvMainBuyCarNumber.setVisibility(View.GONE);
                break;
            // Passes 0.6 to backgroundAlpha while the cart's preferential details window is shown
            // and 1.0 when it hides.
            case BUY_CAR_PREFERENTIAL_DETAILS_WINDOW_SHOW:
                backgroundAlpha(0.6f);
                break;
            case BUY_CAR_PREFERENTIAL_DETAILS_WINDOW_HIDE:
                backgroundAlpha(1.0f);
                break;
            // Guide events are ignored unless the matching tab is checked, so an overlay is not
            // raised over another tab.
            case BUY_CAR_GUIDE_IS_SHOW:
                //当前是购物车才走
                if (rbMainBuyCar.isChecked()) {
                    //处理购物车指引事件
                    disposeBuyCarGuideEvent();
                }
                break;
            case HOME_COLLECT_GUIDE_IS_SHOW:
                //当前是首页才走
                if (rbMainHome.isChecked()) {
                    //处理首页收藏指引
                    disposeHomeCollectGuideEvent();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 处理TPNS的跳转的事件
     */
    private void disposeTpnsSkipEvent() {
        // Only two notification types are acted on; for any other value the cached TPNS data is
        // left in place. Null or empty ids are replaced by empty strings before they are passed
        // on.
        if ("productDetailsValue".equals(KttShopCachedDataUtils.getTpnsReceiverNotificationType())) {
            //跳转产品详情
            UIHelper.startProductDetail(this,
                    TextUtils.isEmpty(KttShopCachedDataUtils.getTpnsPid()) ? "" : KttShopCachedDataUtils.getTpnsPid(),
                    !TextUtils.isEmpty(KttShopCachedDataUtils.getTpnsRegNumberId()) ? KttShopCachedDataUtils.getTpnsRegNumberId() : "");
            //数据清空
            cleanTpnsData();
        } else if ("orderDetailsValue".equals(KttShopCachedDataUtils.getTpnsReceiverNotificationType())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderNoKey", !TextUtils.isEmpty(KttShopCachedDataUtils.getTpnsOrderNo()) ? KttShopCachedDataUtils.getTpnsOrderNo() : "");
            //跳转订单详情
            UIHelper.startActivity(this, bundle, OrderListDetailActivity.class);
            //数据清空
            cleanTpnsData();
        }
    }

    /**
     * 清除TPNS跳转数据
     */
    private void cleanTpnsData() {
        // Resets all four cached TPNS values to empty strings so the same notification is not
        // handled again by a later initView or onNewIntent. It runs after each redirect and again
        // in onDestroy.
        KttShopCachedDataUtils.setTpnsReceiverNotificationType("");
        //产品id
        KttShopCachedDataUtils.setTpnsPid("");
        //档位ID
        KttShopCachedDataUtils.setTpnsRegNumberId("");
        //订单编号
        KttShopCachedDataUtils.setTpnsOrderNo("");
    }

    /**
     * 处理购物车指引事件
     */
    private void disposeBuyCarGuideEvent() {
        // A cart guide shows only while need-show is true and has-shown is false; both read as
        // false when unset. If the cached cart number is "1", the single-item layout appears. Any
        // other value, such as "3" or null, shows the combined layout. Every other flag state
        // hides both.
        L.e("disposeBuyCarGuideEvent", "isNeedShow" + (Boolean) SPUtils.by().get(SPUtils.Type.BUY_CAR_GUIDE_IS_NEED_SHOW_DATA, false));
        L.e("disposeBuyCarGuideEvent", "isShow" + (Boolean) SPUtils.by().get(SPUtils.Type.BUY_CAR_GUIDE_IS_SHOW_DATA, false));
        //是否要显示了-是否显示过
        if ((Boolean) SPUtils.by().get(SPUtils.Type.BUY_CAR_GUIDE_IS_NEED_SHOW_DATA, false) && !(Boolean) SPUtils.by().get(SPUtils.Type.BUY_CAR_GUIDE_IS_SHOW_DATA, false)) {
            //添加购物车数量为1
            if ("1".equals(KttShopCachedDataUtils.getUserBuyCarNumber())) {
                rlMainBuyCarGuideOnlyOne.setVisibility(View.VISIBLE);
                rlMainBuyCarGuide.setVisibility(View.GONE);
            } else {
                rlMainBuyCarGuideOnlyOne.setVisibility(View.GONE);
                rlMainBuyCarGuide.setVisibility(View.VISIBLE);
            }
        } else {
            rlMainBuyCarGuideOnlyOne.setVisibility(View.GONE);
            rlMainBuyCarGuide.setVisibility(View.GONE);
        }
    }

    /**
     * 处理首页收藏指引
     */
    private void disposeHomeCollectGuideEvent() {
        // Same two-flag rule as the cart guide: the overlay is visible only when need-show is true
        // and has-shown is false. It is hidden otherwise, including when neither flag has been
        // stored.
        L.e("disposeHomeCollectGuideEvent", "isNeedShow" + (Boolean) SPUtils.by().get(SPUtils.Type.HOME_COLLECT_GUIDE_IS_NEED_SHOW_DATA, false));
        L.e("disposeHomeCollectGuideEvent", "isShow" + (Boolean) SPUtils.by().get(SPUtils.Type.HOME_COLLECT_GUIDE_IS_SHOW_DATA, false));
        //是否要显示了-是否显示过
        if ((Boolean) SPUtils.by().get(SPUtils.Type.HOME_COLLECT_GUIDE_IS_NEED_SHOW_DATA, false) && !(Boolean) SPUtils.by().get(SPUtils.Type.HOME_COLLECT_GUIDE_IS_SHOW_DATA, false)) {
            rlMainHomeCollectGuide.setVisibility(View.VISIBLE);
        } else {
            rlMainHomeCollectGuide.setVisibility(View.GONE);
        }
    }

    /**
     * 添加全部的Fragment到列表中
     */
    public void initFragments() {
        //首页的fragment
        fragments.add(new HomeContainerFragment());
        // The order of this list defines the tab indexes used with lastIndex and the INDEX_
        // constants.
        fragments.add(new ClassifyListFragment());
        fragments.add(new MyInquiriesListFragment());
        fragments.add(new BuyCartFragment());
        fragments.add(new MineFragment());
        //开启事务fragment的控制
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the fragment manager can bring back fragments from the
        // previous instance. Those in the main container are removed so they do not sit beside the
        // new instances created above.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fl_main_container) {
                fragmentTransaction.remove(restored);
            }
        }
        // 默认选中的fragment的控制
        fragmentTransaction.add(R.id.fl_main_container, fragments.get(lastIndex));
        //显示fragment
        fragmentTransaction.show(fragments.get(lastIndex));
        //提交事务
        fragmentTransaction.commit();
    }

    /**
     * Fragment的切换方法
     */
    public void switchFragment(int currentFragmentIndex) {
        //开启事务
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //隐藏上个Fragment
        fragmentTransaction.hide(fragments.get(lastIndex));
        // Fragments are created in initFragments but each is added to the container only when
        // first selected. Hiding lastIndex before showing the new one keeps one tab visible, and
        // callers guard against passing the index already shown.
        Fragment fragment = fragments.get(currentFragmentIndex);
        if (!fragment.isAdded()) {
            fragmentTransaction.add(R.id.fl_main_container, fragment);
        }
        //显示当前Fragment
        fragmentTransaction.show(fragment);
        //提交事务
        fragmentTransaction.commit();
        // lastIndex moves only after the commit call, so the next switch hides this fragment.
        lastIndex = currentFragmentIndex;
    }

    /**
     * 按钮初始化
     */
    @SuppressLint({"No nConstantResourceId", "NonConstantResourceId"})
    public void initViewButton() {
        // The listener reads the group's checked id rather than checkedId, and each branch does
        // nothing when its index already equals lastIndex. The login-gated tabs call toLogin,
        // which puts the selection back on home. The search branch also rechecks home and starts
        // SearchActivity without switching fragments, so lastIndex never becomes 1.
        rgMainRadio.setOnCheckedChangeListener((group, checkedId) -> {
            //获取当前点击按钮
            switch (group.getCheckedRadioButtonId()) {
                case R.id.rb_main_home:
                    // Moving to home from another tab hides both cart guides and re-evaluates the
                    // home collect guide before switching.
                    if (INDEX_DEFAULT_POSITION != lastIndex) {
                        //加入购物车指引
                        rlMainBuyCarGuideOnlyOne.setVisibility(View.GONE);
                        rlMainBuyCarGuide.setVisibility(View.GONE);
                        //处理首页收藏指引
                        disposeHomeCollectGuideEvent();
                        //切換
                        switchFragment(INDEX_DEFAULT_POSITION);
                    }
                    break;
                case R.id.rb_main_search:
                    // Search is not a fragment tab. The bottom selection goes back to home and
                    // SearchActivity is started, so home is checked when the user returns.
                    if (INDEX_ONE_POSITION != lastIndex) {
                        //加入购物车指引
                        rlMainBuyCarGuideOnlyOne.setVisibility(View.GONE);
                        rlMainBuyCarGuide.setVisibility(View.GONE);
                        //处理首页收藏指引
                        disposeHomeCollectGuideEvent();
                        //设置状态
                        setRBDefault();
                        rbMainHome.setChecked(true);
                        //进入查询
                        UIHelper.startActivity(this, SearchActivity.class);
                    }
                    break;
                case R.id.rb_main_inquiries:
                    // Inquiries hides every guide overlay and requires login before switching to
                    // index 2.
                    if (INDEX_TWO_POSITION != lastIndex) {
                        //加入购物车指引
                        rlMainBuyCarGuideOnlyOne.setVisibility(View.GONE);
                        rlMainBuyCarGuide.setVisibility(View.GONE);
                        //处理首页收藏指引
                        rlMainHomeCollectGuide.setVisibility(View.GONE);
                        //增加登录判断
                        if (!KttShopCachedDataUtils.isLogin()) {
                            toLogin();
                        } else {
                            //切換
                            switchFragment(INDEX_TWO_POSITION);
                        }
                    }
                    break;
                case R.id.rb_main_buy_car:
                    // The cart guide is evaluated only after the login check passes and just
                    // before the cart fragment is shown. The home collect guide is hidden either
                    // way.
                    if (INDEX_THREE_POSITION != lastIndex) {
                        //处理首页收藏指引
                        rlMainHomeCollectGuide.setVisibility(View.GONE);
                        //增加登录判断
                        if (!KttShopCachedDataUtils.isLogin()) {
                            toLogin();
                        } else {
                            //处理购物车指引事件
                            disposeBuyCarGuideEvent();
                            switchFragment(INDEX_THREE_POSITION);
                        }
                    }
                    break;
                case R.id.rb_main_mine:
                    // Mine hides all three guide layouts. Like inquiries and cart, it opens the
                    // login screen instead of switching when no user is logged in.
                    if (INDEX_FOUR_POSITION != lastIndex) {
                        //加入购物车指引
                        rlMainBuyCarGuideOnlyOne.setVisibility(View.GONE);
                        rlMainHomeCollectGuide.setVisibility(View.GONE);
                        rlMainBuyCarGuide.setVisibility(View.GONE);
                        //增加登录判断
                        if (!KttShopCachedDataUtils.isLogin()) {
                            toLogin();
                        } else {
                            //切換
                            switchFragment(INDEX_FOUR_POSITION);
                        }
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 前往登录
     */
    private void toLogin() {
        //上方都没点中，跳转为首页
        setRBDefault();
        // Home is selected before the login screen starts, so the bottom bar shows home when the
        // user comes back, whether or not login succeeded.
        rbMainHome.setChecked(true);
        //去登录
        UIHelper.startActivity(this, LoginThreePartyActivity.class);
    }

    /**
     * 按钮状态设置
     */
    private void setRBDefault() {
        // Clears every button so the caller can check exactly one. Each caller follows this with
        // setChecked(true) on rbMainHome, rbMainBuyCar or rbMainMine.
        rbMainBuyCar.setChecked(false);
        rbMainHome.setChecked(false);
        rbMainSearch.setChecked(false);
        rbMainInquiries.setChecked(false);
        rbMainMine.setChecked(false);
    }

    @Override
    public void onBackBuyCarNumber(String number) {
        // An empty, null or "0" count hides the badge; "12" shows the badge with 12.
        // REFRESH_BUY_CAR_NUMBER_SUCCESS is posted in both cases.
        if (!TextUtils.isEmpty(number) && !"0".equals(number)) {
            tvMainBuyCarNumber.setVisibility(View.VISIBLE);
            tvMainBuyCarNumber.setText(number);
        } else {
            //没数量 不显示
            L.e("onBackBuyCarNumber", "首页-000000");
            tvMainBuyCarNumber.setVisibility(View.GONE);
        }
        //刷新购物车数量
        EventBus.getDefault().post(EventType.Type.REFRESH_BUY_CAR_NUMBER_SUCCESS);
    }

    @Override
    public void onErrorBuyCarNumber(String message) {

    }

    @Override
    public void onBackCouponFirstOrderSuccess(FirstOrderCouponBean data) {
        //首单弹窗-首单优惠礼包
        if (null == data || !data.isReceiveStatus()) {
            return;
        }
        showAdvertisingPromotionFirstDialog(data);
    }

    @Override
    public void onErrorCouponFirstOrder(String message) {

    }

    @Override
    public void onBackCouponListSuccess(List<CouponListBean> data) {
        //没数据-是否都领取了
        if (null == data || data.size() == 0 || isAllReceive(data)) {
            return;
        }
        showAdvertisingPromotionCouponDialog(data);
    }

    @Override
    public void onErrorCouponList(String message) {

    }

    @Override
    public void onBackCouponReceiveSuccess(String message) {
        showToast(message);
    }

    @Override
    public void onErrorCouponReceive(String message) {
        showToast(message);
    }

    @Override
    public void onBackVersionData(VersionBean data) {
        // The update dialog is shown only when compareVersion returns exactly 1 for the server
        // version against the installed one. Any other result, such as 0 or -1, shows no prompt.
        L.e("onBackVersionData", data.getVersion());
        L.e("onBackVersionData", ToolUtils.getVersion(this));
        //服务器版本号较新时提示更新
        if (1 == ToolUtils.compareVersion(data.getVersion(), ToolUtils.getVersion(this))) {
            //弹窗
            showVersionUpdateDialog(data);
        }
    }

    @Override
    public void onErrorVersionData(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(String message) {

    }


    /**
     * Reads versionUpdateDialog, set in showVersionUpdateDialog, and mVersionBean, set in
     * noExistMarket, so both must be set before this runs. The start text goes into the dialog
     * first, and onBackDownloadProgressSuccess later writes progress into the same dialog.
     */
    @Override
    public void onBackAgreePermissionsSuccess() {
        //开始显示
        versionUpdateDialog.setProgressData(ToolUtils.getString(MainActivity.this, R.string.update_version_downLoad_start_str), false);
        //现在有权限了 直接下载
        mMainPresenter.downloadFileNet(mVersionBean.getDownloadLink());
    }

    /**
     * A refused storage permission only shows a toast; the update dialog is left as it is.
     */
    @Override
    public void onBackDisagreePermissionsSuccess() {
        showToast(ToolUtils.getString(MainActivity.this, R.string.permission_denied_storage_tip));
    }

    /**
     * Progress is a whole percent, computed in long arithmetic before the int cast: 512 of 2048
     * bytes gives 512*100/2048 = 25, shown as 25 followed by the sign string. When the result is
     * exactly 100, as when currentLength reaches totalLength, the installing text is set and the
     * dialog is dismissed.
     */
    @Override
    public void onBackDownloadProgressSuccess(long currentLength, long totalLength) {
        L.e("onBackDownloadProgressSuccess", "currentLength:" + currentLength);
        L.e("onBackDownloadProgressSuccess", "totalLength:" + totalLength);
        //获取下载比例
        int progress = (int) (currentLength * MAX_PROGRESS / totalLength);
        versionUpdateDialog.setProgressData(progress + ToolUtils.getString(MainActivity.this, R.string.update_version_downLoad_sign_str), false);
        //下载成功
        if (progress == MAX_PROGRESS) {
            versionUpdateDialog.setProgressData(ToolUtils.getString(MainActivity.this, R.string.update_version_installing_str), false);
            versionUpdateDialog.dismiss();
        }
    }

    /**
     * 是否显示过首次引导页面
     * @return  不存在显示 存在不显示
     */
    private boolean hasFirstShowPermissions() {
        // Returns true unless the stored flag is true. onAgreeNoClick stores false, so after a
        // refusal this still returns true.
        return !(boolean) SPUtils.by().get(SPUtils.Type.IS_FIRST_SHOW_PERMISSIONS, false);
    }

    /**
     * 显示过首次页面之后保存状态
     * @param permission 是否同意
     */
    private void setFirstShowPermissions(boolean permission) {
        // Stores the user's choice, not just the fact that the dialog was seen.
        SPUtils.by().save(SPUtils.Type.IS_FIRST_SHOW_PERMISSIONS, permission);
    }

    /**
     * 同意权限Dialog
     */
    private void showPermissionsDialog() {
        // The refusal, granted and denied paths each post SHOW_PERMISSIONS_FINISH, so the event is
        // sent whichever way the user leaves. The click listener is attached after show(), and an
        // outside touch does not close the dialog.
        PermissionsDialog permissionsDialog = new PermissionsDialog(this, R.style.MyDialog);
        Window window2 = permissionsDialog.getWindow();
        if (null == window2) {
            return;
        }
        WindowManager.LayoutParams lp = window2.getAttributes();
        // Window setup shared by every dialog here: 90 px of decor padding on each side, full
        // width and content height, so the dialog spans the screen width minus 180 px. A null
        // window returns before show(), so that dialog is never displayed.
        window2.getDecorView().setPadding(90, 0, 90, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window2.setAttributes(lp);
        permissionsDialog.setCanceledOnTouchOutside(false);
        permissionsDialog.show();
        permissionsDialog.setOnDialogClickListener(new PermissionsDialog.OnPermissionsClickListener() {
            @Override
            public void onAgreeNoClick() {
                //保存状态
                setFirstShowPermissions(false);
                //隐藏
                permissionsDialog.dismiss();
                EventBus.getDefault().post(EventType.Type.SHOW_PERMISSIONS_FINISH);
            }

            @Override
            public void onAgreeOkClick() {
                //保存状态
                setFirstShowPermissions(true);
                //隐藏
                permissionsDialog.dismiss();
                PermissionsUtils.requestLocationDeviceInformation(MainActivity.this, new PermissionsUtils.OnPermissionsUtilsClickListener() {
                    @Override
                    public void onSuccess() {
                        EventBus.getDefault().post(EventType.Type.SHOW_PERMISSIONS_FINISH);
                    }

                    @Override
                    public void onFail() {
                        showToast(ToolUtils.getString(MainActivity.this, R.string.permission_denied_device_tip));
                        EventBus.getDefault().post(EventType.Type.SHOW_PERMISSIONS_FINISH);
                    }
                });
            }
        });
    }

    /**
     * 版本更新Dialog
     */
    private void showVersionUpdateDialog(VersionBean versionBean) {
        // Kept in a field because the permission and download-progress callbacks update this same
        // dialog. It cannot be cancelled with back or an outside touch.
        versionUpdateDialog = new VersionUpdateDialog(this, R.style.MyDialog, versionBean);
        versionUpdateDialog.setCancelable(false);
        Window window2 = versionUpdateDialog.getWindow();
        if (null == window2) {
            return;
        }
        WindowManager.LayoutParams lp = window2.getAttributes();
        window2.getDecorView().setPadding(90, 0, 90, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window2.setAttributes(lp);
        versionUpdateDialog.setCanceledOnTouchOutside(false);
        versionUpdateDialog.show();
        versionUpdateDialog.setOnDialogClickListener(new VersionUpdateDialog.VersionUpdateDialogClickListener() {
            @Override
            public void dismiss() {
                versionUpdateDialog.dismiss();
            }

            @Override
            public void onOkClick() {
                // The app downloads the file itself only when goThirdApp reports noExistMarket;
                // existMarket does nothing here. A missing bean or an empty link skips the
                // download.
                KttVersionUpdateUtils.goThirdApp(MainActivity.this, new KttVersionUpdateUtils.OnVersionUpdateUtilsClickListener() {
                    @Override
                    public void existMarket() {
                    }

                    @Override
                    public void noExistMarket() {
                        //开始下载
                        if (null != versionBean && !TextUtils.isEmpty(versionBean.getDownloadLink())) {
                            //先保存给全局变量
                            mVersionBean = versionBean;
                            //权限判断
                            mMainPresenter.requestStorePermissions();
                        }
                    }
                });
            }
        });
    }

    /**
     * 是否全部领取了
     *
     * @param data 值
     * @return 状态
     */
    private boolean isAllReceive(List<CouponListBean> data) {
        // Returns false at the first coupon whose receive status is true; statuses [false, true,
        // false] stop at index 1, so the dialog is shown. All-false returns true. An empty list
        // also returns true, though the caller checks the size first.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isReceiveStatus()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 优惠券弹窗
     *
     * @param couponListBeanS 优惠券（list的所有优惠卷）
     */
    private void showAdvertisingPromotionCouponDialog(List<CouponListBean> couponListBeanS) {
        AdvertisingPromotionCouponDialog advertisingPromotionCouponDialog = new AdvertisingPromotionCouponDialog(this, R.style.MyDialog);
        advertisingPromotionCouponDialog.setCancelable(false);
        Window window2 = advertisingPromotionCouponDialog.getWindow();
        if (null == window2) {
            return;
        }
        WindowManager.LayoutParams lp = window2.getAttributes();
        window2.getDecorView().setPadding(90, 0, 90, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window2.setAttributes(lp);
        advertisingPromotionCouponDialog.setCanceledOnTouchOutside(false);
        advertisingPromotionCouponDialog.show();
        // Data and listener are applied after show(). onNext opens the coupon center, then
        // dismisses the dialog.
        advertisingPromotionCouponDialog.setAdvertisingPromotionCouponData(couponListBeanS);
        advertisingPromotionCouponDialog.setOnDialogClickListener(new AdvertisingPromotionCouponDialog.AdvertisingPromotionCouponDialogClickListener() {
            @Override
            public void onClose() {
                advertisingPromotionCouponDialog.dismiss();
            }

            @Override
            public void onNext() {
                UIHelper.startActivity(MainActivity.this, PreferentialReceiveCouponCenterActivity.class);
                advertisingPromotionCouponDialog.dismiss();
            }
        });
    }

    /**
     * 首单优惠礼包
     *
     * @param data 值
     */
    private void showAdvertisingPromotionFirstDialog(FirstOrderCouponBean data) {
        AdvertisingPromotionFirstDialog advertisingPromotionFirstDialog = new AdvertisingPromotionFirstDialog(this, R.style.MyDialog);
        advertisingPromotionFirstDialog.setCancelable(false);
        Window window2 = advertisingPromotionFirstDialog.getWindow();
        if (null == window2) {
            return;
        }
        WindowManager.LayoutParams lp = window2.getAttributes();
        window2.getDecorView().setPadding(90, 0, 90, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window2.setAttributes(lp);
        advertisingPromotionFirstDialog.setCanceledOnTouchOutside(false);
        advertisingPromotionFirstDialog.show();
        advertisingPromotionFirstDialog.setAdvertisingPromotionFirstData(data);
        advertisingPromotionFirstDialog.setOnDialogClickListener(new AdvertisingPromotionFirstDialog.AdvertisingPromotionFirstDialogClickListener() {
            @Override
            public void onClose() {
                advertisingPromotionFirstDialog.dismiss();
            }

            // A logged-out user is sent to login instead of claiming the coupon, and the dialog is
            // dismissed either way. A logged-in claim's result is shown as a toast by
            // onBackCouponReceiveSuccess or onErrorCouponReceive.
            @Override
            public void onNext() {
                //处理需要登录
                if (!KttShopCachedDataUtils.isLogin()) {
                    UIHelper.startActivity(MainActivity.this, LoginThreePartyActivity.class);
                } else {
                    //优惠券领取
                    mMainPresenter.requestCouponReceive(String.valueOf(data.getId()));
                }
                advertisingPromotionFirstDialog.dismiss();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When a running instance receives a new intent, the cached TPNS type is checked again, so
        // a notification tapped while this page exists still redirects.
        super.onNewIntent(intent);
        L.e("main_onNewIntent", "000000");
        L.e("main_onNewIntent", "receiverNotificationType:" + KttShopCachedDataUtils.getTpnsReceiverNotificationType());
        //处理TPNS的跳转的事件
        disposeTpnsSkipEvent();
    }

    /**
     * 监听返回键，进行双击退出应用程序
     *
     * @param keyCode 按钮id
     * @param event   事件
     * @return 状态
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. On home, the first press sets isAgainClick and shows the
        // tip. The next press clears the flag, calls the MobclickAgent kill-process hook and
        // finishes the activity. On any other tab, back returns to home instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //首页的时候才去退出应用程序
            if (rbMainHome.isChecked()) {
                //再次按下点击为真
                if (isAgainClick) {
                    //再次点击后 在次为假 等待下次操作
                    isAgainClick = false;
                    //这个友盟的程序自杀系统的，还是手动杀死
                    MobclickAgent.onKillProcess(MainActivity.this);
                    //关闭
                    finish();
                } else {
                    isAgainClick = true;
                    showToast(ToolUtils.getString(MainActivity.this, R.string.main_back_tips_str));
                }
            } else {
                setRBDefault();
                rbMainHome.setChecked(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // After the MobclickAgent hook, the shared OAuth helper set in initView is released.
        // Cached TPNS data is cleared so a later launch does not handle it again.
        super.onDestroy();
        //这个友盟的程序自杀系统的，还是手动杀死
        MobclickAgent.onKillProcess(MainActivity.this);
        if (null != KttShopApplication.oauthUtils) {
            KttShopApplication.oauthUtils.release();
        }
        cleanTpnsData();
    }
}
