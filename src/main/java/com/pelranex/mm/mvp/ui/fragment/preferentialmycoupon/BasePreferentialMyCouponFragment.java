/*
 * Shows the user's coupons for one numeric status as a paged list inside a SpringView that
 * supports pull-to-refresh and load-more. initView creates the presenter and an empty adapter, and
 * initListener wires both gestures to initData, so the adapter must exist before initListener
 * runs. initData asks the presenter for page `page` with 10 rows. onBackMyCouponListSuccess then
 * replaces or appends rows, advances `page`, or shows the empty layout. Subclasses only change
 * `status` and add an event-driven reload.
 */
package com.pelranex.mm.mvp.ui.fragment.preferentialmycoupon;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseFragment;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.widget.spring.SpringDefaultFooter;
import com.pelranex.mm.app.widget.spring.SpringDefaultHeader;
import com.pelranex.mm.app.widget.spring.SpringView;
import com.pelranex.mm.bean.MyCouponListBean;
import com.pelranex.mm.mvp.contract.MyCouponContract;
import com.pelranex.mm.mvp.presenter.MyCouponPresenter;
import com.pelranex.mm.mvp.ui.activity.search.SearchResultActivity;
import com.pelranex.mm.mvp.ui.adapter.PreferentialMyCouponAdapter;

import java.util.List;

public class BasePreferentialMyCouponFragment extends BaseFragment implements MyCouponContract {
    /**
     * Status code sent to the presenter as a string; subclasses overwrite this default in their
     * initView.
     */
    public int status = 2;
    /**
     * Next page to request: set back to 1 by refresh, advanced by 1 after every successful
     * response.
     */
    public int page = 1;
    private String pageSize = "10";
    private PreferentialMyCouponAdapter mPreferentialMyCouponAdapter;
    private MyCouponPresenter myCouponPresenter;

    @BindView(R.id.sv_preferential_my_coupon)
    @SuppressLint("NonConstantResourceId")
    SpringView mSpringView;
    @BindView(R.id.rv_preferential_my_coupon_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvPreferentialMyCouponList;
    @BindView(R.id.ll_preferential_my_coupon_list_empty)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llPreferentialMyCouponListEmpty;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_preferential_my_coupon;
    }

    @Override
    protected void initView() {
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setHeader(new SpringDefaultHeader(getActivity()));
        mSpringView.setFooter(new SpringDefaultFooter(getActivity()));

        //创建p层对象
        myCouponPresenter = new MyCouponPresenter(this, getContext());

        //创建适配器对象
        rvPreferentialMyCouponList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no rows; setList or addData fill it when the presenter answers.
        mPreferentialMyCouponAdapter = new PreferentialMyCouponAdapter(null);
        rvPreferentialMyCouponList.setAdapter(mPreferentialMyCouponAdapter);

    }

    @Override
    protected void initListener() {
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the reply go through the first-page empty-state check.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // No reset here: the previous success already advanced `page`, so this fetches the
                // following page.
                initData();
            }
        });
        //item点击
        mPreferentialMyCouponAdapter.setOnPreferentialMyCouponClickListener((position, data) -> {
            // Position and row data are ignored; every click opens the same search result screen.
            UIHelper.startActivity(getContext(), SearchResultActivity.class);
        });
    }

    @Override
    public void initData() {
        myCouponPresenter.requestMyCouponList(String.valueOf(status), page, pageSize);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(String data) {

    }

    @Override
    public void onBackMyCouponListSuccess(int call_type, List<MyCouponListBean.ListBean> list) {
        // Only a first page decides the empty state. For example, page 1 with 0 rows shows the
        // empty layout and returns with `page` still 1, while page 3 with 0 rows keeps the list,
        // shows the toast and moves `page` to 4.
        if (page == 1) {
            if (list == null || list.size() == 0) {
                //空页面
                llPreferentialMyCouponListEmpty.setVisibility(View.VISIBLE);
                mSpringView.setVisibility(View.GONE);
                return;
            }
            llPreferentialMyCouponListEmpty.setVisibility(View.GONE);
            mSpringView.setVisibility(View.VISIBLE);
        }
        // call_type 1 replaces the whole list, even with a null list; any other value appends, and
        // only when the list is non-null.
        if (call_type == 1) {
            mPreferentialMyCouponAdapter.setList(list);
        } else if (list != null) {
            mPreferentialMyCouponAdapter.addData(list);
        }
        // The counter advances even when the page came back empty, so a later load-more asks past
        // the end again.
        page += 1;
        if (list == null || list.size() == 0) {
            showToast(ToolUtils.getString(getContext(), R.string.search_result_load_no_more_str));
        }
    }

    @Override
    public void closeSpringView() {
        // unbind nulls this field, so a late callback after the views are released would otherwise
        // fail here.
        if (mSpringView != null) {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void onErrorMyCouponList(String message) {
        //空页面
        llPreferentialMyCouponListEmpty.setVisibility(View.VISIBLE);
        // Any list error hides the list and shows the empty layout, whatever page was requested,
        // even if rows were already shown.
        mSpringView.setVisibility(View.GONE);
    }
}
