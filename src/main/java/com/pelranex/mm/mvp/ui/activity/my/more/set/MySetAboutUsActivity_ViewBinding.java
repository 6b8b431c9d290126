/*
 * Attaches MySetAboutUsActivity's five view fields and its back-click handler to views found under
 * a source view, and detaches them in unbind. The one-argument form searches the activity's decor
 * view, so the content view must be set first. A missing id, or a view of the wrong class, throws
 * during construction. After unbind the fields are null, so code that touches them afterwards
 * fails.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.set;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class MySetAboutUsActivity_ViewBinding implements Unbinder {
    private MySetAboutUsActivity target;
    /**
     * Held so that unbind can remove the listener; the back view has no field of its own in the
     * activity.
     */
    private View backView;

    public MySetAboutUsActivity_ViewBinding(MySetAboutUsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MySetAboutUsActivity_ViewBinding(MySetAboutUsActivity target, View source) {
        this.target = target;

        target.ivMySetAboutUsBackground = Utils.findRequiredViewAsType(source, R.id.iv_list_background, "field 'ivMySetAboutUsBackground'", AppCompatImageView.class);
        target.tvMySetAboutUsTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tvMySetAboutUsTitle'", AppCompatTextView.class);
        target.rlMySetAboutUsPic = Utils.findRequiredViewAsType(source, R.id.rl_my_set_about_us_pic, "field 'rlMySetAboutUsPic'", RelativeLayout.class);
        target.ivMySetAboutUsPicBg = Utils.findRequiredViewAsType(source, R.id.iv_my_set_about_us_pic_bg, "field 'ivMySetAboutUsPicBg'", AppCompatImageView.class);
        target.tvMySetAboutUsCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_my_set_about_us_current_version, "field 'tvMySetAboutUsCurrentVersion'", AppCompatTextView.class);

        View view = Utils.findRequiredView(source, R.id.iv_list_back, "method 'onViewClicked'");
        backView = view;
        // Back taps are debounced and forwarded to onViewClicked, which finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target before clearing the fields makes a repeated unbind throw.
        MySetAboutUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMySetAboutUsBackground = null;
        target.tvMySetAboutUsTitle = null;
        target.rlMySetAboutUsPic = null;
        target.ivMySetAboutUsPicBg = null;
        target.tvMySetAboutUsCurrentVersion = null;

        // Detaching the listener stops a later tap from reaching the activity after unbinding.
        backView.setOnClickListener(null);
        backView = null;
    }
}
