/*
 * Shows the user's coupons on three swipeable pages, one tab per state, under a tab strip.
 * initView builds the page list, gives it to a FragmentPagerAdapter, links the tabs to the pager
 * and opens the tab whose index the launching intent supplies. initData does nothing, and the back
 * arrow closes the screen.
 */
package com.pelranex.mm.mvp.ui.activity.preferential;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.mvp.ui.fragment.preferentialmycoupon.PreferentialMyCouponExpireFragment;
import com.pelranex.mm.mvp.ui.fragment.preferentialmycoupon.PreferentialMyCouponUseFragment;
import com.pelranex.mm.mvp.ui.fragment.preferentialmycoupon.PreferentialMyCouponWaitUseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 普惠 我的优惠券
 */
public class PreferentialMyCouponActivity extends BaseActivity {


    @BindView(R.id.tv_app_title)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView mTitle;

    @BindView(R.id.tab_preferential_my_coupon_list)
    @SuppressLint("NonConstantResourceId")
    SlidingTabLayout tabPreferentialMyCouponList;

    @BindView(R.id.vp_preferential_my_coupon_list)
    @SuppressLint("NonConstantResourceId")
    ViewPager vpPreferentialMyCouponList;

    /**
     * Built once in initView; the adapter reads from this list for both the page count and the
     * page fragments.
     */
    private List<Fragment> fragments;
    /**
     * The tab to open first. It is 0 unless the intent carries selectIndexKey; a value of 2, for
     * example, opens the third page.
     */
    private int selectIndex;

    @SuppressLint("NonConstantResourceId")
    @OnClick(value = {R.id.iv_app_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_app_back) {
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTitle.setText(ToolUtils.getString(this, R.string.preferential_my_coupon_title_str));

        selectIndex = getIntent().getIntExtra("selectIndexKey", 0);

        String[] mTitles = ToolUtils.getStringArray(this, R.array.preferential_my_coupon_title);
        fragments = new ArrayList<>();
        // The order of these adds fixes the tab positions: 0 is waiting-to-use, 1 is used and 2 is
        // expired. The title array must list its names in the same order.
        fragments.add(new PreferentialMyCouponWaitUseFragment());
        fragments.add(new PreferentialMyCouponUseFragment());
        fragments.add(new PreferentialMyCouponExpireFragment());
        vpPreferentialMyCouponList.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are read by pager position, so the array needs at least as many entries
                // as there are fragments.
                return mTitles[position];
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        // Both the tab strip and the adapter label tabs from the same title array.
        tabPreferentialMyCouponList.setViewPager(vpPreferentialMyCouponList, mTitles);
        tabPreferentialMyCouponList.setCurrentTab(selectIndex);
        // A limit of 3 covers all three pages, so switching tabs keeps the other pages alive
        // instead of rebuilding them.
        vpPreferentialMyCouponList.setOffscreenPageLimit(3);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_preferential_my_coupon;
    }
}
