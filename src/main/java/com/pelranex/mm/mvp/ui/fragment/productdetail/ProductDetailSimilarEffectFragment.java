/*
 * Shows two child pages of ProductDetailSimilarDetailFragment in a ViewPager, with indicator dots
 * below, one dot per page. initView builds the page list, appends one disabled dot per page,
 * enables the first dot and then attaches the adapter and this fragment as page listener. On each
 * page change the enabled state moves from the dot at mCurrentPosition to the selected one, so
 * exactly one dot stays enabled.
 */
package com.pelranex.mm.mvp.ui.fragment.productdetail;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseFragment;
import com.pelranex.mm.app.widget.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 同功效vp+Fragment
 */
public class ProductDetailSimilarEffectFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * Index of the currently enabled dot. It starts at 0 to match the dot enabled in initView, and
     * it must remain a valid child index of the indicator layout.
     */
    private int mCurrentPosition;
    private List<Fragment> fragments;

    @BindView(R.id.vp_product_detail_similar_effect_list)
    @SuppressLint("NonConstantResourceId")
    ViewPagerForScrollView vpProductDetailSimilarEffectList;
    @BindView(R.id.ll_product_detail_similar_effect_indicator)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llDetailSimilarEffectIndicator;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_detail_similar_effect;
    }

    @Override
    protected void initView() {
        // The page list holds two entries. The adapter count and the number of dots both come from
        // its size, so they stay equal.
        fragments = new ArrayList<>();
        fragments.add(new ProductDetailSimilarDetailFragment());
        fragments.add(new ProductDetailSimilarDetailFragment());

        //动态创建与页面个数相同的指示点
        createIndicatorView(fragments.size());
        //选中第一个点
        llDetailSimilarEffectIndicator.getChildAt(0).setEnabled(true);

        // Pages come from this fragment's child fragment manager, so they follow this fragment's lifecycle.
        vpProductDetailSimilarEffectList.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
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
                // Every page gets an empty title.
                return "";
            }
        });

        //注册viewpager切换的监听事件
        vpProductDetailSimilarEffectList.addOnPageChangeListener(this);

    }

    @Override
    protected void initData() {
        // Adds nothing beyond the base class.
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Example: swiping from page 1 back to page 0 disables dot 1, enables dot 0 and sets
     * mCurrentPosition to 0.
     */
    @Override
    public void onPageSelected(int position) {
        //取消上一个点的选中状态
        llDetailSimilarEffectIndicator.getChildAt(mCurrentPosition).setEnabled(false);
        //选中当前位置的点
        llDetailSimilarEffectIndicator.getChildAt(position).setEnabled(true);
        //重置mCurrentPosition为当前位置
        mCurrentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 依据页面个数动态创建指示点
     *
     * @param count 个数，与页面个数相同
     */
    private void createIndicatorView(int count) {
        // Each dot is appended disabled; initView enables dot 0 afterwards.
        for (int i = 0; i < count; i++) {
            View view = new View(getActivity());
            view.setBackgroundResource(R.drawable.product_detail_similar_effect_bg);
            view.setEnabled(false);
            // Width 50 and height 9 are raw pixels, as LinearLayout.LayoutParams expects.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(50, 9);
            layoutParams.gravity = Gravity.CENTER;
            llDetailSimilarEffectIndicator.addView(view, layoutParams);
        }
    }
}
