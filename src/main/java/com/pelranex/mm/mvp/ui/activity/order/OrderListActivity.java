/*
 * Hosts five order-list fragments in a ViewPager driven by a SlidingTabLayout, and opens on the
 * tab index passed in the launching intent. initView builds the fragment list and the title array
 * side by side, so pager position i pairs fragment i with title i. Events delivered to
 * messageEvent switch tabs, post a refresh event on the EventBus, or change the background alpha,
 * and the back icon closes the screen.
 */
package com.pelranex.mm.mvp.ui.activity.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.mvp.ui.fragment.orderlist.OrderFragmentAllOrder;
import com.pelranex.mm.mvp.ui.fragment.orderlist.OrderFragmentCancel;
import com.pelranex.mm.mvp.ui.fragment.orderlist.OrderFragmentWaitComment;
import com.pelranex.mm.mvp.ui.fragment.orderlist.OrderFragmentWaitPay;
import com.pelranex.mm.mvp.ui.fragment.orderlist.OrderFragmentWaitReceiveProduct;

import java.util.ArrayList;
import java.util.List;
import org.simple.eventbus.EventBus;

public class OrderListActivity extends BaseActivity {

    @BindView(R.id.tv_app_title)
    @SuppressLint("NonConstantResourceId") AppCompatTextView mTitle;
    @BindView(R.id.iv_app_right_icon)
    @SuppressLint("NonConstantResourceId") AppCompatImageView ivAppRightApp;
    @BindView(R.id.tab_order_list)
    @SuppressLint("NonConstantResourceId") SlidingTabLayout tabOrderList;
    @BindView(R.id.vp_order_list)
    @SuppressLint("NonConstantResourceId") ViewPager vpOrderList;
    /**
     * The order of this list fixes the tab indices: 0 OrderFragmentAllOrder, 1
     * OrderFragmentWaitPay, 2 OrderFragmentWaitReceiveProduct, 3 OrderFragmentWaitComment, 4
     * OrderFragmentCancel; messageEvent relies on index 3.
     */
    private List<Fragment> fragments;
    /**
     * Initial tab from the intent extra selectIndexKey, 0 when the extra is absent; it is read
     * once and not updated when the user swipes.
     */
    private int selectIndex;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView() {
        mTitle.setText(ToolUtils.getString(this, R.string.order_list_title_str));
        ivAppRightApp.setVisibility(View.VISIBLE);
        ivAppRightApp.setImageResource(R.mipmap.order_list_more);
        selectIndex = getIntent().getIntExtra("selectIndexKey", 0);
        // The array must hold one title per fragment, since getPageTitle indexes it by pager
        // position and the tab layout builds its tabs from it.
        final String[] mTitles = ToolUtils.getStringArray(this, R.array.order_list_classify_title);
        fragments = new ArrayList<>();
        fragments.add(new OrderFragmentAllOrder());
        fragments.add(new OrderFragmentWaitPay());
        fragments.add(new OrderFragmentWaitReceiveProduct());
        fragments.add(new OrderFragmentWaitComment());
        fragments.add(new OrderFragmentCancel());
        vpOrderList.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

        });
        // The tab layout is wired after the adapter is set because it builds its tabs from the
        // pager; selectIndex 2, for example, selects the tab paired with
        // OrderFragmentWaitReceiveProduct.
        tabOrderList.setViewPager(vpOrderList, mTitles);
        tabOrderList.setCurrentTab(selectIndex);
        // With five pages and a limit of 5, every page stays attached once created instead of
        // being torn down when swiped away.
        vpOrderList.setOffscreenPageLimit(5);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_app_back)
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Only the back icon is bound to this handler, but the id check keeps any other view from
        // finishing the activity.
        if (view.getId() == R.id.iv_app_back) {
            finish();
        }
    }

    @Override
    protected void messageEvent(EventType.Type event) {
        super.messageEvent(event);
        switch (event) {
            case ORDER_CONFIRM_PRODUCT_SUCCESS:
                // Index 3 is OrderFragmentWaitComment in fragments, so a confirmed delivery jumps
                // to that tab before the refresh event is posted.
                tabOrderList.setCurrentTab(3);
                // Posts the Integer 6 under the tag freshOrderData, reaching subscribers
                // registered for that tag.
                EventBus.getDefault().post(6, "freshOrderData");
                break;
            case ORDER_CANCEL_WINDOW_SHOW:
                // Dims the background while the cancel window shows; the HIDE case restores it
                // with 1f.
                backgroundAlpha(0.6f);
                break;
            case ORDER_CANCEL_WINDOW_HIDE:
                backgroundAlpha(1f);
                break;
            default:
                break;
        }
    }
}
