/*
 * Binds MySetAccountActivity's title field and two click targets, the back view and the cancel
 * row, to views under a source view, and releases them in unbind. Both targets forward debounced
 * clicks to onViewClicked, which chooses by id. The one-argument constructor searches the decor
 * view, so it needs the content view to be set first.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.set;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class MySetAccountActivity_ViewBinding implements Unbinder {
    private MySetAccountActivity target;

    /**
     * Neither clickable view has a field in the activity, so these references exist only for
     * unbind.
     */
    private View appBackView;
    private View cancelView;

    public MySetAccountActivity_ViewBinding(MySetAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MySetAccountActivity_ViewBinding(final MySetAccountActivity target, View source) {
        this.target = target;

        target.tvMySetTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvMySetTitle'", AppCompatTextView.class);

        View view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
        appBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.rl_my_set_account_cancel, "method 'onViewClicked'");
        cancelView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws instead of clearing again.
        MySetAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMySetTitle = null;

        // Removing the listeners stops taps after unbinding from reaching the activity.
        appBackView.setOnClickListener(null);
        appBackView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
