/*
 * Connects SearchActivity to its layout. The constructor finds each bound view in the source tree,
 * casts it and stores it in the activity's field. It also registers click listeners on six views,
 * all of which forward to onViewClicked. Those six views are kept here so unbind can detach their
 * listeners. unbind then nulls every view field on the activity and works only once per binding.
 */
package com.pelranex.mm.mvp.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.flowlayout.SearchFoldLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private SearchActivity target;

    /**
     * Clickable views are held here so unbind can remove their listeners. The back, search,
     * clear-all and finish views have no activity field, so these are their only references.
     */
    private View ivSearchHistoryDeleteView;
    private View ivSearchFindHideView;
    private View ivSearchTitleBackView;
    private View tvSearchTitleSearchView;
    private View tvSearchHistoryAllDeleteView;
    private View tvSearchHistoryFinishView;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set when
     * this runs.
     */
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws with its quoted description if the id is missing from source
     * or the view has the wrong type. A layout lacking one of these ids therefore fails here
     * rather than leaving a null field.
     */
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_title_search_content, "field 'etSearchContent'", EditText.class);
        target.rvSearchAssociate = Utils.findRequiredViewAsType(source, R.id.rv_search_associate, "field 'rvSearchAssociate'", RecyclerView.class);
        target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
        target.rlSearchHistoryTitle = Utils.findRequiredViewAsType(source, R.id.rl_search_history_title, "field 'rlSearchHistoryTitle'", RelativeLayout.class);
        // This view is both a field and a click target, so it is found once, cast separately and
        // then reused for the listener.
        View view = Utils.findRequiredView(source, R.id.iv_search_history_delete, "field 'ivSearchHistoryDelete' and method 'onViewClicked'");
        target.ivSearchHistoryDelete = Utils.castView(view, R.id.iv_search_history_delete, "field 'ivSearchHistoryDelete'", AppCompatImageView.class);
        ivSearchHistoryDeleteView = view;
        // DebouncingOnClickListener forwards a click to doClick only when it is not a rapid
        // repeat, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llSearchHistoryDeleteShow = Utils.findRequiredViewAsType(source, R.id.ll_search_history_delete_show, "field 'llSearchHistoryDeleteShow'", LinearLayout.class);
        target.tflSearchHistory = Utils.findRequiredViewAsType(source, R.id.tfl_search_history, "field 'tflSearchHistory'", SearchFoldLayout.class);
        target.llSearchFind = Utils.findRequiredViewAsType(source, R.id.ll_search_find, "field 'llSearchFind'", LinearLayout.class);
        target.rlSearchFindTitle = Utils.findRequiredViewAsType(source, R.id.rl_search_find_title, "field 'rlSearchFindTitle'", RelativeLayout.class);
        target.tvSearchFind = Utils.findRequiredViewAsType(source, R.id.tv_search_find, "field 'tvSearchFind'", AppCompatTextView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_search_find_hide, "field 'ivSearchFindHide' and method 'onViewClicked'");
        target.ivSearchFindHide = Utils.castView(view2, R.id.iv_search_find_hide, "field 'ivSearchFindHide'", AppCompatImageView.class);
        ivSearchFindHideView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tflSearchFind = Utils.findRequiredViewAsType(source, R.id.tfl_search_find, "field 'tflSearchFind'", SearchFoldLayout.class);
        // The local view is reused for the four click-only views. Each one is saved to its own
        // field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.iv_search_title_back, "method 'onViewClicked'");
        ivSearchTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_title_search, "method 'onViewClicked'");
        tvSearchTitleSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_history_all_delete, "method 'onViewClicked'");
        tvSearchHistoryAllDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_history_finish, "method 'onViewClicked'");
        tvSearchHistoryFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Can succeed only once for a given binding.
     */
    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second call fails here because the first call nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After these lines, any use of these fields in SearchActivity sees null.
        target.etSearchContent = null;
        target.rvSearchAssociate = null;
        target.llSearchHistory = null;
        target.rlSearchHistoryTitle = null;
        target.ivSearchHistoryDelete = null;
        target.llSearchHistoryDeleteShow = null;
        target.tflSearchHistory = null;
        target.llSearchFind = null;
        target.rlSearchFindTitle = null;
        target.tvSearchFind = null;
        target.ivSearchFindHide = null;
        target.tflSearchFind = null;

        // Each listener is removed so the view no longer calls back into the activity, and then
        // the reference is dropped.
        ivSearchHistoryDeleteView.setOnClickListener(null);
        ivSearchHistoryDeleteView = null;
        ivSearchFindHideView.setOnClickListener(null);
        ivSearchFindHideView = null;
        ivSearchTitleBackView.setOnClickListener(null);
        ivSearchTitleBackView = null;
        tvSearchTitleSearchView.setOnClickListener(null);
        tvSearchTitleSearchView = null;
        tvSearchHistoryAllDeleteView.setOnClickListener(null);
        tvSearchHistoryAllDeleteView = null;
        tvSearchHistoryFinishView.setOnClickListener(null);
        tvSearchHistoryFinishView = null;
    }
}
