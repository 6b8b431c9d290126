/*
 * Connects MyComplaintSuggestionsActivity to its views. The constructor finds the title view and
 * three EditTexts and stores them in the activity's fields. It then gives the back and submit
 * views debounced listeners, and both listeners call onViewClicked. unbind may run only once per
 * binding: it nulls the four fields, removes both listeners and forgets the activity.
 */
package com.pelranex.mm.mvp.ui.activity.my.more;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class MyComplaintSuggestionsActivity_ViewBinding implements Unbinder {

    private MyComplaintSuggestionsActivity target;

    /**
     * References to the two clicked views, kept so unbind can set their listeners back to null.
     */
    private View ivAppBackView;
    private View submitView;

    public MyComplaintSuggestionsActivity_ViewBinding(MyComplaintSuggestionsActivity target) {
        // Without an explicit source, views are searched under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyComplaintSuggestionsActivity_ViewBinding(MyComplaintSuggestionsActivity target, View source) {
        this.target = target;

        target.tvComplaintSuggestionsTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvComplaintSuggestionsTitle'", AppCompatTextView.class);
        target.etComplaintSuggestionsProblem = Utils.findRequiredViewAsType(source, R.id.et_complaint_suggestions_problem, "field 'etComplaintSuggestionsProblem'", EditText.class);
        target.etComplaintSuggestionsPhone = Utils.findRequiredViewAsType(source, R.id.et_complaint_suggestions_phone, "field 'etComplaintSuggestionsPhone'", EditText.class);
        target.etComplaintSuggestionsName = Utils.findRequiredViewAsType(source, R.id.et_complaint_suggestions_name, "field 'etComplaintSuggestionsName'", EditText.class);
        // One local is reused for both click views; each is stored in its field before the next
        // lookup replaces it.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
        ivAppBackView = view;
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
        MyComplaintSuggestionsActivity target = this.target;
        // target is cleared first, so any later unbind sees null and throws instead of touching
        // fields that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComplaintSuggestionsTitle = null;
        target.etComplaintSuggestionsProblem = null;
        target.etComplaintSuggestionsPhone = null;
        target.etComplaintSuggestionsName = null;

        ivAppBackView.setOnClickListener(null);
        ivAppBackView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
