/*
 * Sets up a ButterKnife-bound RecyclerView as a three-column grid with a
 * ProductDetailSimilarDetailListAdapter over a new empty list. Nothing in this fragment loads or
 * adds items, so the grid stays empty unless its adapter is filled from elsewhere.
 */
package com.pelranex.mm.mvp.ui.fragment.productdetail;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseFragment;
import com.pelranex.mm.mvp.ui.adapter.ProductDetailSimilarDetailListAdapter;

import java.util.ArrayList;

/**
 * 同成分/同功效的一页商品列表（三列网格）
 */
public class ProductDetailSimilarDetailFragment extends BaseFragment {

    /**
     * Number of columns given to GridLayoutManager; each row holds this many items.
     */
    private static final int SPAN_COUNT = 3;

    @BindView(R.id.rv_product_detail_similar_detail_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvSimilarDetailList;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_detail_similar_detail;
    }

    @Override
    protected void initView() {
        // 创建者不传参数，也没有接口提供同类商品，列表从空开始
        rvSimilarDetailList.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        rvSimilarDetailList.setAdapter(new ProductDetailSimilarDetailListAdapter(new ArrayList<>()));
    }
}
