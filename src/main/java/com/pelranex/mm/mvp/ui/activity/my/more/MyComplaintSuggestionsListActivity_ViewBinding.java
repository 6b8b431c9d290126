/*
 * Binds MyComplaintSuggestionsListActivity: it assigns the header image, title and RecyclerView
 * fields and hooks the back and submit views to onViewClicked through debounced listeners. unbind
 * undoes every one of those steps and clears the activity reference, so it can run only once per
 * binding.
 */
package com.pelranex.mm.mvp.ui.activity.my.more;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class MyComplaintSuggestionsListActivity_ViewBinding implements Unbinder {

    private MyComplaintSuggestionsListActivity target;

    /**
     * Kept so unbind can detach the listener; nulled afterwards so the view is no longer held.
     */
    private View ivListBackView;
    private View submitView;

    public MyComplaintSuggestionsListActivity_ViewBinding(MyComplaintSuggestionsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyComplaintSuggestionsListActivity_ViewBinding(MyComplaintSuggestionsListActivity target, View source) {
        this.target = target;

        // The lookups throw if an id is missing from the layout or the view has the wrong class,
        // naming the field from the quoted text.
        target.ivComplaintSuggestionsListBackground = Utils.findRequiredViewAsType(source, R.id.iv_list_background, "field 'ivComplaintSuggestionsListBackground'", AppCompatImageView.class);
        target.tvComplaintSuggestionsListTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tvComplaintSuggestionsListTitle'", AppCompatTextView.class);
        target.rvComplaintSuggestionsList = Utils.findRequiredViewAsType(source, R.id.rv_complaint_suggestions_list, "field 'rvComplaintSuggestionsList'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_list_back, "method 'onViewClicked'");
        ivListBackView = view;
        // Debounced: after one click, more clicks are ignored until a reset posted to the main
        // thread runs, so one fast double tap on submit opens the form once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complaint_suggestions_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyComplaintSuggestionsListActivity target = this.target;
        // Reading target into a local first lets the fields be cleared after this.target is set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivComplaintSuggestionsListBackground = null;
        target.tvComplaintSuggestionsListTitle = null;
        target.rvComplaintSuggestionsList = null;

        ivListBackView.setOnClickListener(null);
        ivListBackView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
