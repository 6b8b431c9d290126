/*
 * Binds MySetLicenseInformationActivity to its layout. The title text view and the RecyclerView
 * are stored in the activity's fields, and the back arrow gets a click listener that calls
 * onViewClicked. Only the back arrow is held here, so unbind can remove its listener after
 * clearing the two fields.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.set;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class MySetLicenseInformationActivity_ViewBinding implements Unbinder {
    private MySetLicenseInformationActivity target;

    private View view7f090167;

    public MySetLicenseInformationActivity_ViewBinding(MySetLicenseInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MySetLicenseInformationActivity_ViewBinding(final MySetLicenseInformationActivity target, View source) {
        this.target = target;

        View view;
        target.tvMySetLicenseInformationTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvMySetLicenseInformationTitle'", AppCompatTextView.class);
        // Throws if the layout has no view with this id or the view is not a RecyclerView.
        target.rvMySetLicenseInformation = Utils.findRequiredViewAsType(source, R.id.rv_my_set_license_information, "field 'rvMySetLicenseInformation'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
        view7f090167 = view;
        // The debouncing listener ignores a click that follows another too quickly, so a double
        // tap does not trigger finish() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
								 target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MySetLicenseInformationActivity target = this.target;
        // Calling unbind twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMySetLicenseInformationTitle = null;
        target.rvMySetLicenseInformation = null;

        view7f090167.setOnClickListener(null);
        view7f090167 = null;
    }
}
