/*
 * Attaches the views of LoginThreePartyBindingPhoneVerifyActivity to its fields and routes clicks
 * on the resend label, the back icon and the title-right view to onViewClicked. The two-argument
 * constructor finds each view by id under the given root; unbind reverses this and may run only
 * once.
 */
package com.pelranex.mm.mvp.ui.activity.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.VerificationCodeInput;

public class LoginThreePartyBindingPhoneVerifyActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private LoginThreePartyBindingPhoneVerifyActivity target;
    private View timeView;
    private View titleBackView;
    private View titleRightContentView;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * layout.
     */
    public LoginThreePartyBindingPhoneVerifyActivity_ViewBinding(LoginThreePartyBindingPhoneVerifyActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        LoginThreePartyBindingPhoneVerifyActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvPhone = null;
        target.tvTime = null;
        target.vciCode = null;
        // Listeners are removed before the references are dropped, so the views stop holding the
        // activity through the anonymous listeners.
        this.timeView.setOnClickListener(null);
        this.timeView = null;
        this.titleBackView.setOnClickListener(null);
        this.titleBackView = null;
        this.titleRightContentView.setOnClickListener(null);
        this.titleRightContentView = null;
    }

    public LoginThreePartyBindingPhoneVerifyActivity_ViewBinding(final LoginThreePartyBindingPhoneVerifyActivity target, View view) {
        this.target = target;
        target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_login_three_party_binding_phone_verify_phone, "field 'tvPhone'", AppCompatTextView.class);
        // One lookup serves both the tvTime field and its click listener; the message names both
        // in the error thrown if the id is missing.
        View view2 = Utils.findRequiredView(view, R.id.tv_login_three_party_binding_phone_verify_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view2, R.id.tv_login_three_party_binding_phone_verify_time, "field 'tvTime'", AppCompatTextView.class);
        this.timeView = view2;
        // ButterKnife's debouncing listener drops a click that arrives while a previous one is
        // still being handled.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.vciCode = Utils.findRequiredViewAsType(view, R.id.vci_login_three_party_binding_phone_verify_code, "field 'vciCode'", VerificationCodeInput.class);
        View view3 = Utils.findRequiredView(view, R.id.iv_title_back, "method 'onViewClicked'");
        this.titleBackView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.tv_title_right_content, "method 'onViewClicked'");
        this.titleRightContentView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }
}
