/*
 * Binds MySetContactUsActivity to its layout: four text views are looked up and stored in the
 * activity's fields. The back arrow gets a click listener that forwards to onViewClicked. The back
 * arrow is the only view with a listener, so it is the only view this class keeps. unbind clears
 * the activity's fields and detaches that listener.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.set;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class MySetContactUsActivity_ViewBinding implements Unbinder {
    private MySetContactUsActivity target;

    private View view7f090167;

    public MySetContactUsActivity_ViewBinding(MySetContactUsActivity target) {
        // When only the activity is given, its window's decor view is used as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public MySetContactUsActivity_ViewBinding(final MySetContactUsActivity target, View source) {
        this.target = target;

        View view;
        target.tvMySetTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvMySetTitle'", AppCompatTextView.class);
        // Each lookup throws if the id is absent from the layout or the view is not an
        // AppCompatTextView.
        target.tvMySetContactUsPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_set_contact_us_phone, "field 'tvMySetContactUsPhone'", AppCompatTextView.class);
        target.tvMySetContactUsEmail = Utils.findRequiredViewAsType(source, R.id.tv_my_set_contact_us_email, "field 'tvMySetContactUsEmail'", AppCompatTextView.class);
        target.tvMySetContactUsAddress = Utils.findRequiredViewAsType(source, R.id.tv_my_set_contact_us_address, "field 'tvMySetContactUsAddress'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
        view7f090167 = view;
        // The debouncing listener ignores a click that follows another too quickly, so one double
        // tap calls finish() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
								 target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MySetContactUsActivity target = this.target;
        // unbind works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMySetTitle = null;
        target.tvMySetContactUsPhone = null;
        target.tvMySetContactUsEmail = null;
        target.tvMySetContactUsAddress = null;

        view7f090167.setOnClickListener(null);
        view7f090167 = null;
    }
}
