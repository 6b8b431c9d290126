/*
 * Runs the search screen. Typing asks the presenter for associated suggestions. A typed search, a
 * history chip, a fixed find chip or a suggestion all end in jumpSearchResult, which records the
 * keyword and opens SearchResultActivity. initView builds the presenter and the three adapters and
 * loads the cached history into historyList. initListener and initData use those objects, so
 * initView has to run before them. Presenter results come back through the SearchContract
 * callbacks onBackSearchAssociateSuccess and onError.
 */
package com.pelranex.mm.mvp.ui.activity.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.widget.flowlayout.SearchFoldLayout;
import com.pelranex.mm.bean.SearchAssociateBean;
import com.pelranex.mm.bean.SearchHistoryBean;
import com.pelranex.mm.mvp.contract.SearchContract;
import com.pelranex.mm.mvp.presenter.SearchPresenter;
import com.pelranex.mm.mvp.ui.adapter.SearchAssociateAdapter;
import com.pelranex.mm.mvp.ui.adapter.SearchFindAdapter;
import com.pelranex.mm.mvp.ui.adapter.SearchHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 搜索
 */

public class SearchActivity extends BaseActivity implements SearchContract {
    //搜索内容
    @BindView(R.id.et_search_title_search_content)
    @SuppressLint("NonConstantResourceId")
    EditText etSearchContent;
    //联想到得数据
    @BindView(R.id.rv_search_associate)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvSearchAssociate;
    //历史搜索
    @BindView(R.id.ll_search_history)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llSearchHistory;
    @BindView(R.id.rl_search_history_title)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlSearchHistoryTitle;
    @BindView(R.id.iv_search_history_delete)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivSearchHistoryDelete;
    @BindView(R.id.ll_search_history_delete_show)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llSearchHistoryDeleteShow;

    @BindView(R.id.tfl_search_history)
    @SuppressLint("NonConstantResourceId")
    SearchFoldLayout tflSearchHistory;

    //搜索发现
    @BindView(R.id.ll_search_find)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llSearchFind;
    @BindView(R.id.rl_search_find_title)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlSearchFindTitle;
    @BindView(R.id.tv_search_find)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvSearchFind;
    @BindView(R.id.iv_search_find_hide)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivSearchFindHide;
    @BindView(R.id.tfl_search_find)
    @SuppressLint("NonConstantResourceId")
    SearchFoldLayout tflSearchFind;
    /**
     * Created in initView with this activity as its contract, so results of requestAssociateData
     * arrive in onBackSearchAssociateSuccess.
     */
    private SearchPresenter mSearchPresenter;
    //历史搜索适配器
    private SearchHistoryAdapter mSearchHistoryAdapter;
    /**
     * Working copy of the cached search history. It must be non-null whenever setHistoryData or
     * the finish click reads its size. It is reassigned from the cache after the delete, clear-all
     * and finish actions, so the adapter gets the stored list.
     */
    private List<SearchHistoryBean> historyList;
    //搜索发现适配器
    private SearchFindAdapter mSearchFindAdapter;
    //联想检索适配器
    private SearchAssociateAdapter mSearchAssociateAdapter;

    /**
     * Every id bound by SearchActivity_ViewBinding must exist in this layout, or binding throws.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    /**
     * Every route to the results screen goes through here. A non-empty keyword is written to the
     * cached history with the flag false before leaving. An empty keyword skips the cache but
     * still opens SearchResultActivity, with an empty keywordsKey.
     */
    private void jumpSearchResult(String searchContent) {
        if (!TextUtils.isEmpty(searchContent)) {
            KttShopCachedDataUtils.setSingleSearchHistory(new SearchHistoryBean(searchContent, "0"), false);
        }
        L.e("SearchActivityJumpSearchResult", "000000:" + searchContent);
        Bundle bundle = new Bundle();
        //0表示来自搜索
        bundle.putString("enterSearchResultSourceKey", "0");
        bundle.putString("keywordsKey", searchContent);
        Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The test 1 > size is true only for size 0, which hides the whole history block. Otherwise
     * the block is shown and the list is handed to the chip adapter. An empty list is never pushed
     * to the adapter, so it keeps whatever chips it held before.
     */
    private void setHistoryData() {
        if (1 > historyList.size()) {
            llSearchHistory.setVisibility(View.GONE);
        } else {
            llSearchHistory.setVisibility(View.VISIBLE);
            mSearchHistoryAdapter.setNewData(historyList);
        }
    }

    /**
     * Uses the history list that initView loaded, which is why initView must run first.
     */
    @Override
    protected void initData() {
        super.initData();
        setHistoryData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each change that leaves text in the box asks the presenter for suggestions using the
        // trimmed text. Clearing the box empties the suggestion list locally and sends no request.
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //关键字
                if (!TextUtils.isEmpty(s.toString())) {
                    mSearchPresenter.requestAssociateData(etSearchContent.getText().toString().trim());
                } else {
                    mSearchAssociateAdapter.setList(new ArrayList<>());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard's search action submits the trimmed text; returning true consumes it. Any
        // other action returns false and gets default handling.
        etSearchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                jumpSearchResult(etSearchContent.getText().toString().trim());
                return true;
            }
            return false;
        });

        // Single delete passes the entry to the cache with the flag true, then re-reads the list.
        // setHistoryData then hides the section if the list became empty.
        mSearchHistoryAdapter.setSearchHistoryClickListener(new SearchHistoryAdapter.SearchHistoryClickListener() {
            @Override
            public void setOnDelete(int position, SearchHistoryBean searchHistoryBean) {
                KttShopCachedDataUtils.setSingleSearchHistory(searchHistoryBean, true);
                historyList = KttShopCachedDataUtils.getSearchHistory();
                setHistoryData();
            }

            @Override
            public void setOnItemClick(int position, SearchHistoryBean searchHistoryBean) {
                jumpSearchResult(searchHistoryBean.getContent());
            }
        });
        // Find chips and associated suggestions submit their text by the same path as a typed
        // search.
        mSearchFindAdapter.setSearchFindClickListener((position, searchFindContent) -> jumpSearchResult(searchFindContent));

        mSearchAssociateAdapter.setOnSearchAssociateClickListener((currentPosition, mCurrentSearchAssociateBean, content) -> jumpSearchResult(content));
    }

    @Override
    protected void initView() {
        mSearchPresenter = new SearchPresenter(this);
        //历史搜索
        historyList = KttShopCachedDataUtils.getSearchHistory();
        mSearchHistoryAdapter = new SearchHistoryAdapter();
        tflSearchHistory.setAdapter(mSearchHistoryAdapter);
        //搜索发现
        List<String> strings = new ArrayList<>();
        strings.add("西地那非片");
        strings.add("半夏天麻丸");
        strings.add("血塞通");
        strings.add("冠心丸");
        strings.add("生力片");
        strings.add("宁神丸");
        strings.add("利脑心片");
        strings.add("苯磺酸氨氯地平");
        strings.add("恩替卡韦");
        strings.add("二甲双胍格列本脲");
        mSearchFindAdapter = new SearchFindAdapter();
        mSearchFindAdapter.setNewData(strings);
        tflSearchFind.setAdapter(mSearchFindAdapter);
        //联想
        mSearchAssociateAdapter = new SearchAssociateAdapter(this, null);

        rvSearchAssociate.setLayoutManager(new LinearLayoutManager(this));
        rvSearchAssociate.setAdapter(mSearchAssociateAdapter);

        //弹出键盘
        ToolUtils.showSoftInputFromWindow(this, etSearchContent);
    }

    /**
     * A null list is ignored, so the previous suggestions stay on screen. Otherwise the current
     * trimmed text is set as the key before the new rows are installed.
     */
    @Override
    public void onBackSearchAssociateSuccess(List<SearchAssociateBean> mSearchAssociateList) {
        if (null != mSearchAssociateList) {
            mSearchAssociateAdapter.setKeyString(etSearchContent.getText().toString().trim());
            mSearchAssociateAdapter.setList(mSearchAssociateList);
        }
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    /**
     * Loading callbacks from the contract show no indicator on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * A failed suggestion request changes nothing, so the previous suggestions stay visible.
     */
    @Override
    public void onErrorSearchAssociate(String consigneeErrorMessage) {

    }

    /**
     * Single handler for all six views that SearchActivity_ViewBinding registers, chosen by view
     * id.
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_title_back:
                finish();
                break;
            // Same submit path as the keyboard search action.
            case R.id.tv_search_title_search:
                jumpSearchResult(etSearchContent.getText().toString().trim());
                break;
            // Enters delete mode by swapping the delete icon for llSearchHistoryDeleteShow. Every
            // cached entry then gets status "1", is written back and re-read, so the chips redraw
            // from stored data.
            case R.id.iv_search_history_delete:
                //将自己删除
                ivSearchHistoryDelete.setVisibility(View.GONE);
                llSearchHistoryDeleteShow.setVisibility(View.VISIBLE);
                historyList = KttShopCachedDataUtils.getSearchHistory();
                for (int i = 0; i < historyList.size(); i++) {
                    historyList.get(i).setStatus("1");
                }
                KttShopCachedDataUtils.setSearchHistory(historyList);
                historyList = KttShopCachedDataUtils.getSearchHistory();
                mSearchHistoryAdapter.setNewData(historyList);
                break;
            // Hides the history section, passes null to clear the stored history, then re-reads
            // the list for the adapter.
            case R.id.tv_search_history_all_delete:
                llSearchHistory.setVisibility(View.GONE);
                KttShopCachedDataUtils.setSearchHistory(null);
                historyList = KttShopCachedDataUtils.getSearchHistory();
                mSearchHistoryAdapter.setNewData(historyList);
                break;
            // Leaves delete mode by swapping the controls back. Entries are reset to status "0"
            // and stored again only when historyList is non-empty, so after a clear-all only the
            // controls change.
            case R.id.tv_search_history_finish:
                //将自己显示
                ivSearchHistoryDelete.setVisibility(View.VISIBLE);
                llSearchHistoryDeleteShow.setVisibility(View.GONE);
                if (0 < historyList.size()) {
                    for (int i = 0; i < historyList.size(); i++) {
                        historyList.get(i).setStatus("0");
                    }
                    KttShopCachedDataUtils.setSearchHistory(historyList);
                    historyList = KttShopCachedDataUtils.getSearchHistory();
                    mSearchHistoryAdapter.setNewData(historyList);
                }
                break;
            // Each click swaps which of tvSearchFind and tflSearchFind is visible and sets the
            // icon to match the new state.
            case R.id.iv_search_find_hide:
                if (View.VISIBLE == tvSearchFind.getVisibility()) {
                    //展示
                    tvSearchFind.setVisibility(View.GONE);
                    tflSearchFind.setVisibility(View.VISIBLE);
                    ivSearchFindHide.setImageResource(R.mipmap.search_find_display);
                } else {
                    //隐藏
                    tvSearchFind.setVisibility(View.VISIBLE);
                    tflSearchFind.setVisibility(View.GONE);
                    ivSearchFindHide.setImageResource(R.mipmap.search_find_hide);
                }
                break;
            default:
                break;
        }
    }
}
