/*
 * Shows a paged list of one product's comments inside a pull-to-refresh SpringView, with an
 * empty-state layout when there are none. initView builds the presenter and adapter, and
 * initListener wires the pull gestures. Both refresh, which first resets page to 1, and load-more
 * go through initData. The presenter answers through onBackProductDetailCommentSuccess or
 * onErrorProductDetailComment and closes the gesture with closeSpringView. The shared field page
 * is the next page to ask for, while pid and isOnlyHavePic are set by subclasses and read on every
 * request.
 */
package com.pelranex.mm.mvp.ui.fragment.allcomment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseFragment;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.widget.spring.SpringDefaultFooter;
import com.pelranex.mm.app.widget.spring.SpringDefaultHeader;
import com.pelranex.mm.app.widget.spring.SpringView;
import com.pelranex.mm.bean.MyCollectDetailBean;
import com.pelranex.mm.bean.ProductDetailCommentBean;
import com.pelranex.mm.mvp.contract.ProductDetailCommentContract;
import com.pelranex.mm.mvp.presenter.ProductDetailCommentPresenter;
import com.pelranex.mm.mvp.ui.adapter.ProductDetailCommentAdapter;

public class BaseProductDetailAllCommentFragment extends BaseFragment implements ProductDetailCommentContract {

    @BindView(R.id.sv_product_detail_all_comment)
    @SuppressLint("NonConstantResourceId")
    SpringView mSpringView;
    @BindView(R.id.rv_product_detail_all_comment_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvProductDetailAllCommentList;
    @BindView(R.id.ll_product_detail_all_comment_empty)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llProductDetailAllCommentEmpty;

    /**
     * Product id for the request; while it is empty, initData sends nothing. It is public so the
     * subclasses' setPid can fill it.
     */
    public String pid = "";
    /**
     * One-based number of the next page to request; reset to 1 on refresh and advanced after each
     * accepted reply.
     */
    public int page = 1;
    private String pageSize = "10";
    /**
     * Passed to the presenter on each request; subclasses set it to choose between all comments
     * and comments with pictures.
     */
    public boolean isOnlyHavePic = false;

    private ProductDetailCommentPresenter mProductDetailCommentPresenter;
    private ProductDetailCommentAdapter mProductDetailCommentAdapter;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_detail_all_comment;
    }

    @Override
    protected void initListener() {
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again from the first page, while load-more leaves page as it is
                // because it already points past the last page shown.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                initData();
            }
        });
    }

    @Override
    protected void initView() {
        mProductDetailCommentPresenter = new ProductDetailCommentPresenter(this);

        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setHeader(new SpringDefaultHeader(getActivity()));
        mSpringView.setFooter(new SpringDefaultFooter(getActivity()));

        rvProductDetailAllCommentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no rows; rows arrive through setList or addData in the success callback.
        mProductDetailCommentAdapter = new ProductDetailCommentAdapter(null);
        rvProductDetailAllCommentList.setAdapter(mProductDetailCommentAdapter);
    }

    @Override
    public void initData() {
        L.e("BaseProductDetailAllCommentFragment", "pid:" + pid);
        if (!TextUtils.isEmpty(pid)) {
            mProductDetailCommentPresenter.requestProductDetailComment(pid, page, pageSize, isOnlyHavePic, "1");
        }
    }


    @Override
    public void onBackAddCartSuccess(String msg) {

    }

    @Override
    public void onErrorAddCart(String msg) {

    }

    @Override
    public void onBackBuyNowSuccess(int version, String msg) {

    }

    @Override
    public void onErrorBuyNow(String msg) {

    }

    @Override
    public void onBackCollectDetailSuccess(MyCollectDetailBean bean) {

    }

    @Override
    public void onErrorCollectDetail(String msg) {

    }

    @Override
    public void onBackCollectAddSuccess(MyCollectDetailBean bean) {

    }

    @Override
    public void onErrorCollectAdd(String msg) {

    }

    @Override
    public void onBackCollectDeleteSuccess() {

    }

    @Override
    public void onErrorCollectDelete(String msg) {

    }

    @Override
    public void onBackProductDetailCommentSuccess(int version, ProductDetailCommentBean bean) {
        // A null reply hides the whole list, including rows from earlier pages.
        if (bean == null) {
            mSpringView.setVisibility(View.GONE);
            return;
        }
        // An empty first page means the product has no comments, so the list gives way to the
        // empty layout. An empty later page falls through to the toast below instead.
        if (page == 1 && (bean.getList() == null || bean.getList().size() == 0)) {
            mSpringView.setVisibility(View.GONE);
            llProductDetailAllCommentEmpty.setVisibility(View.VISIBLE);
            return;
        }

        llProductDetailAllCommentEmpty.setVisibility(View.GONE);

        // Version 1 replaces the rows and any other value appends them: with 20 rows shown and 10
        // arriving, that leaves 10 or 30.
        if (version == 1) {
            mProductDetailCommentAdapter.setList(bean.getList());
        } else if (bean.getList() != null) {
            mProductDetailCommentAdapter.addData(bean.getList());
        }

        // The counter advances even when the page came back empty, so after an empty page 3 the
        // next load-more asks for page 4.
        page++;
        if (bean.getList() == null || bean.getList().size() == 0) {
            showToast(ToolUtils.getString(getContext(), R.string.search_result_load_no_more_str));
        }

    }

    @Override
    public void onErrorProductDetailComment(String msg) {
        // Only a failed first page switches to the empty layout; a failed later page keeps its
        // rows and leaves page unchanged, so load-more retries the same page.
        if (page == 1) {
            mSpringView.setVisibility(View.GONE);
            llProductDetailAllCommentEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void closeSpringView() {
        // The binding's unbind sets this view to null, so a reply arriving after that does nothing
        // here.
        if (mSpringView != null) {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void onError(String msg) {

    }
}
