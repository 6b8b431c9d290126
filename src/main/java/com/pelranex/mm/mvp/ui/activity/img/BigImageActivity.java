/*
 * Builds a full-screen image pager from the intent extras and keeps the index label in step with
 * it. initView reads the list and start index, checking both, then gives the ViewPager an adapter
 * that creates one clickable ImageView per page and loads it with Glide. A page listener and a
 * direct call after the initial jump both go through showIndex, so the label is set before any
 * swipe.
 */
package com.pelranex.mm.mvp.ui.activity.img;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图：全屏左右滑动浏览"mDatasKey"中的图片地址，从"positionKey"那一张开始，底部显示"当前/总数"，点击图片关闭。
 */
public class BigImageActivity extends BaseActivity {

    private ViewPager vpBigImage;
    private TextView tvBigImageIndex;
    private List<String> mDatas;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_big_image;
    }

    @Override
    protected void initView() {
        // A missing extra becomes an empty list, so getCount returns 0 and showIndex hides the
        // label instead of failing.
        mDatas = getIntent().getStringArrayListExtra("mDatasKey");
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        // An index outside the list falls back to the first image. For example, index 5 with 3
        // images becomes 0, and with an empty list any index becomes 0.
        int position = getIntent().getIntExtra("positionKey", 0);
        if (position < 0 || position >= mDatas.size()) {
            position = 0;
        }
        vpBigImage = findViewById(R.id.vp_big_image);
        tvBigImageIndex = findViewById(R.id.tv_big_image_index);

        vpBigImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is the ImageView itself, so comparing identity is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap on any image closes the whole screen.
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // This position is the page being built, not the start index read from the intent.
                Glide.with(BigImageActivity.this).load(mDatas.get(position)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view that instantiateItem added, so pages leaving the pager's range
                // do not stay in the container.
                container.removeView((View) object);
            }
        });
        vpBigImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        vpBigImage.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int position) {
        // An empty list hides the label. Otherwise the 0-based page becomes 1-based: page 0 of 4
        // shows "1/4".
        if (mDatas.isEmpty()) {
            tvBigImageIndex.setVisibility(View.GONE);
        } else {
            tvBigImageIndex.setText((position + 1) + "/" + mDatas.size());
        }
    }
}
