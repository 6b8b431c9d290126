/*
 * Runs a three-page home screen whose pages are changed through a sliding tab bar, because the
 * pager is set with setCanScroll(false). initView builds the home, collect and browse-records
 * child fragments, hands each the same two online-service image views, puts them in a
 * FragmentPagerAdapter and opens the tab index passed in the activity intent. Each tab selection
 * goes through disposeIndicatorEvent, which shows one indicator image, saves the collect-guide
 * flag in SPUtils, posts HOME_COLLECT_GUIDE_IS_SHOW, and then calls disposeTabType to bold the
 * chosen title. messageEvent keeps the login banner and the cart badge in line with login, logout
 * and cart-count events.
 */
package com.pelranex.mm.mvp.ui.fragment.home;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseFragment;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.SPUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.utils.wx.WxUtils;
import com.pelranex.mm.app.widget.NoScrollViewPager;
import com.pelranex.mm.mvp.ui.activity.login.LoginThreePartyActivity;
import com.pelranex.mm.mvp.ui.activity.my.more.set.MySetActivity;
import com.pelranex.mm.mvp.ui.activity.search.SearchActivity;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 首页-容器
 */
public class HomeContainerFragment extends BaseFragment {

    /**
     * The three positions follow the order in which initView adds the fragments: 0 home, 1
     * collect, 2 browse records; any other position skips every indicator branch in
     * disposeIndicatorEvent.
     */
    private static final int HOME_CONTAINER_POSITION_ZERO = 0;//位置0
    private static final int HOME_CONTAINER_POSITION_ONE = 1;//位置1
    private static final int HOME_CONTAINER_POSITION_TWO = 2;//位置2

    /**
     * Tab to open first, read from the intent extra "selectIndexKey" with default 0; initView uses
     * it directly as both the tab index and the title index.
     */
    private int selectIndex;//tab下标
    /**
     * Filled once in initView; its size sets both the adapter count and the loop bound in
     * disposeTabType, so disposeTabType can only run after initView has filled it.
     */
    private List<Fragment> fragments;//碎片集

    @BindView(R.id.tab_home_container)
    @SuppressLint("NonConstantResourceId")
    SlidingTabLayout tabHomeContainer;
    @BindView(R.id.indicator_home_container_home)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView indicatorHomeContainerHome;
    @BindView(R.id.indicator_home_container_collect)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView indicatorHomeContainerCollect;
    @BindView(R.id.indicator_home_container_browse_records)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView indicatorHomeContainerBrowseRecords;
    @BindView(R.id.tv_home_container_title_buy_car_number)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvHomeContainerBuyCarNumber;
    @BindView(R.id.vp_home_container)
    @SuppressLint("NonConstantResourceId")
    NoScrollViewPager vpHomeContainer;
    @BindView(R.id.rl_home_container_immediately_login)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlHomeImmediatelyLogin;
    @BindView(R.id.iv_home_container_online_service_all)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivHomeOnLineServiceAll;
    @BindView(R.id.iv_home_container_online_service_half)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivHomeOnLineServiceHalf;

    /**
     * 操作指示符事件
     *
     * @param position 位置
     */
    private void disposeIndicatorEvent(int position) {
        // On the home tab the collect guide is always turned off: the flag is saved as false
        // before the event is posted, so anything reacting to the event reads false.
        if (HOME_CONTAINER_POSITION_ZERO == position) {
            indicatorHomeContainerHome.setVisibility(View.VISIBLE);
            indicatorHomeContainerCollect.setVisibility(View.INVISIBLE);
            indicatorHomeContainerBrowseRecords.setVisibility(View.INVISIBLE);
            SPUtils.by().save(SPUtils.Type.HOME_COLLECT_GUIDE_IS_NEED_SHOW_DATA, false);
            EventBus.getDefault().post(EventType.Type.HOME_COLLECT_GUIDE_IS_SHOW);
        } else if (HOME_CONTAINER_POSITION_ONE == position) {
            indicatorHomeContainerHome.setVisibility(View.INVISIBLE);
            indicatorHomeContainerCollect.setVisibility(View.VISIBLE);
            indicatorHomeContainerBrowseRecords.setVisibility(View.INVISIBLE);
            // Only the collect tab can turn the guide on, and only when HOME_COLLECT_HAS_DATA is
            // stored as true; with no stored value the default false applies, so false is saved
            // and the guide stays off.
            if ((boolean) SPUtils.by().get(SPUtils.Type.HOME_COLLECT_HAS_DATA, false)) {
                SPUtils.by().save(SPUtils.Type.HOME_COLLECT_GUIDE_IS_NEED_SHOW_DATA, true);
            } else {
                SPUtils.by().save(SPUtils.Type.HOME_COLLECT_GUIDE_IS_NEED_SHOW_DATA, false);
            }
            // Posted after the save in every branch, so the flag is already written when
            // HOME_COLLECT_GUIDE_IS_SHOW goes out.
            EventBus.getDefault().post(EventType.Type.HOME_COLLECT_GUIDE_IS_SHOW);
        } else if (HOME_CONTAINER_POSITION_TWO == position) {
            indicatorHomeContainerHome.setVisibility(View.INVISIBLE);
            indicatorHomeContainerCollect.setVisibility(View.INVISIBLE);
            indicatorHomeContainerBrowseRecords.setVisibility(View.VISIBLE);
            SPUtils.by().save(SPUtils.Type.HOME_COLLECT_GUIDE_IS_NEED_SHOW_DATA, false);
            EventBus.getDefault().post(EventType.Type.HOME_COLLECT_GUIDE_IS_SHOW);
        }
        // Runs after whichever branch was taken, and also for a position outside 0..2, so the
        // title bolding always follows the selection.
        disposeTabType(position);
    }

    /**
     * 操作tab类型
     *
     * @param position 位置
     */
    private void disposeTabType(int position) {
        // Resets every title on each call. For position 1 with three fragments, title 1 becomes
        // bold and titles 0 and 2 go back to the default typeface.
        for (int i = 0; i < fragments.size(); i++) {
            if (i == position) {
                tabHomeContainer.getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tabHomeContainer.getTitleView(i).setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /**
     * 设置购物车数量
     */
    private void setBuyCarNumber() {
        // Hides the badge when the cached count is empty or exactly "0". A cached "3" shows the
        // badge with the text "3".
        if (TextUtils.isEmpty(KttShopCachedDataUtils.getUserBuyCarNumber()) || "0".equals(KttShopCachedDataUtils.getUserBuyCarNumber())) {
            tvHomeContainerBuyCarNumber.setVisibility(View.GONE);
        } else {
            tvHomeContainerBuyCarNumber.setVisibility(View.VISIBLE);
            tvHomeContainerBuyCarNumber.setText(KttShopCachedDataUtils.getUserBuyCarNumber());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_home_container;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only onTabSelect does any work; tapping the tab that is already selected leaves the
        // indicators, the guide flag and the titles as they are.
        tabHomeContainer.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                disposeIndicatorEvent(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void initView() {
        selectIndex = getActivity().getIntent().getIntExtra("selectIndexKey", 0);
        final String[] mTitles = ToolUtils.getStringArray(getContext(), R.array.home_container_title);
        fragments = new ArrayList<>();
        // All three pages receive the same two service image views, which belong to this
        // container's layout, so any page can change them.
        fragments.add(new HomeContainerHomeFragment()
                .setHomeContainerHomeIvHomeOnLineServiceAll(ivHomeOnLineServiceAll)
                .setHomeContainerHomeIvHomeOnLineServiceHalf(ivHomeOnLineServiceHalf));
        fragments.add(new HomeContainerCollectFragment()
                .setHomeContainerCollectIvHomeOnLineServiceAll(ivHomeOnLineServiceAll)
                .setHomeContainerCollectIvHomeOnLineServiceHalf(ivHomeOnLineServiceHalf));
        fragments.add(new HomeContainerBrowseRecordsFragment()
                .setHomeContainerBrowseRecordsIvHomeOnLineServiceAll(ivHomeOnLineServiceAll)
                .setHomeContainerBrowseRecordsIvHomeOnLineServiceHalf(ivHomeOnLineServiceHalf));
        // Uses the child fragment manager so the pages are nested inside this fragment.
        // getPageTitle indexes mTitles by page position, so the string array needs an entry for
        // every fragment.
        vpHomeContainer.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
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
        // The tab bar takes its titles from mTitles and its page count from the pager set up just
        // above.
        tabHomeContainer.setViewPager(vpHomeContainer, mTitles);
        tabHomeContainer.setCurrentTab(selectIndex);
        // A limit of 3 is more than the two neighbours any of the three pages can have, so the
        // pager keeps all three pages alive once they are created.
        vpHomeContainer.setOffscreenPageLimit(3);
        vpHomeContainer.setCanScroll(false);
        // The first tab is bolded here directly, because disposeTabType is only reached through
        // the tab-select listener.
        tabHomeContainer.getTitleView(selectIndex).setTypeface(Typeface.DEFAULT_BOLD);
        // The "log in now" banner is visible only while no user is logged in; messageEvent updates
        // it later.
        rlHomeImmediatelyLogin.setVisibility(KttShopCachedDataUtils.isLogin() ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.rl_main_home_container, R.id.fl_home_container_title_buy_car, R.id.rl_home_container_search, R.id.tv_home_container_qualifications_rules, R.id.tv_home_container_immediately_login, R.id.iv_home_container_online_service_all, R.id.iv_home_container_online_service_half})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Each clickable view bound in the @OnClick list maps to one case; the two service icons
        // share a case and both trigger the same sendKf call.
        switch (view.getId()) {
            case R.id.rl_main_home_container:
                // A click on the root container posts HOME_COLLECT_CANCEL_NO_SHOW.
                EventBus.getDefault().post(EventType.Type.HOME_COLLECT_CANCEL_NO_SHOW);
                break;
            case R.id.fl_home_container_title_buy_car:
                // The cart icon posts BUY_CAR_FRAGMENT instead of starting an activity itself.
                EventBus.getDefault().post(EventType.Type.BUY_CAR_FRAGMENT);
                break;
            case R.id.rl_home_container_search:
                UIHelper.startActivity(getContext(), SearchActivity.class);
                break;
            case R.id.tv_home_container_qualifications_rules:
                UIHelper.startActivity(getContext(), MySetActivity.class);
                break;
            case R.id.tv_home_container_immediately_login:
                UIHelper.startActivity(getContext(), LoginThreePartyActivity.class);
                break;
            case R.id.iv_home_container_online_service_all:
            case R.id.iv_home_container_online_service_half:
                new WxUtils(getContext(), "", "").sendKf();
                break;
        }
    }

    @Override
    protected void messageEvent(EventType.Type type) {
        super.messageEvent(type);
        // Runs after the base handling. Login success and bind-phone login hide the banner; logout
        // shows it again and refreshes the badge; a data merge shows a toast and refreshes the
        // badge; any other type is ignored here.
        switch (type) {
            case LOGIN_SUCCESS:
            case BIND_PHONE_LOGIN_SUCCESS:
                rlHomeImmediatelyLogin.setVisibility(View.GONE);
                break;
            case LOG_OUT_SUCCESS:
                rlHomeImmediatelyLogin.setVisibility(View.VISIBLE);
                setBuyCarNumber();
                break;
            case REFRESH_BUY_CAR_NUMBER_SUCCESS:
                setBuyCarNumber();
                break;
            case BIND_PHONE_DATA_MERGE:
                showToast(ToolUtils.getString(getContext(), R.string.bind_phone_login_success_str));
                setBuyCarNumber();
                break;
        }
    }

}
