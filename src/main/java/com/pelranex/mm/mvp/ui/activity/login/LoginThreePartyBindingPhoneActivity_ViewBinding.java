/*
 * Binds the phone field, the next button and the title views of
 * LoginThreePartyBindingPhoneActivity. The constructor finds each required view under the source
 * root and stores the field views in the activity. It gives the next button, the back arrow and
 * the right title text debouncing listeners that call onViewClicked. unbind clears the two fields
 * and detaches the three listeners; there is no base binding for it to call.
 */
package com.pelranex.mm.mvp.ui.activity.login;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class LoginThreePartyBindingPhoneActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null after unbind, so a second unbind throws
     * IllegalStateException.
     */
    private LoginThreePartyBindingPhoneActivity target;

    private View tvLoginThreePartyBindingPhoneNextView;
    private View ivTitleBackView;
    private View tvTitleRightContentView;

    public LoginThreePartyBindingPhoneActivity_ViewBinding(LoginThreePartyBindingPhoneActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public LoginThreePartyBindingPhoneActivity_ViewBinding(LoginThreePartyBindingPhoneActivity target, View source) {
        this.target = target;

        View view;
        // The phone field has no click binding, only a typed lookup that throws if the id is
        // missing.
        target.etLoginThreePartyBindingPhonePhone = Utils.findRequiredViewAsType(source, R.id.et_login_three_party_binding_phone_phone, "field 'etLoginThreePartyBindingPhonePhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button_login_three_party_binding_phone_next, "field 'tvLoginThreePartyBindingPhoneNext' and method 'onViewClicked'");
        target.tvLoginThreePartyBindingPhoneNext = Utils.castView(view, R.id.button_login_three_party_binding_phone_next, "field 'tvLoginThreePartyBindingPhoneNext'", AppCompatButton.class);
        tvLoginThreePartyBindingPhoneNextView = view;
        // The debounce stops a fast double tap from opening the verify screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The title views are only listened to and are never assigned to activity fields.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
        ivTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_right_content, "method 'onViewClicked'");
        tvTitleRightContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LoginThreePartyBindingPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etLoginThreePartyBindingPhonePhone = null;
        target.tvLoginThreePartyBindingPhoneNext = null;

        // Removing the listeners lets the views stop referencing the activity after unbind.
        tvLoginThreePartyBindingPhoneNextView.setOnClickListener(null);
        tvLoginThreePartyBindingPhoneNextView = null;
        ivTitleBackView.setOnClickListener(null);
        ivTitleBackView = null;
        tvTitleRightContentView.setOnClickListener(null);
        tvTitleRightContentView = null;
    }
}
