/*
 * Binds the views and click handlers of LoginThreePartyActivity to its fields. The constructor
 * first lets BaseLoginActivity_ViewBinding bind the shared views. It then looks up each required
 * view by id, casts the ones kept in activity fields, and sets a debouncing listener that forwards
 * clicks to onViewClicked. unbind reverses this: it clears the activity fields, detaches and drops
 * the five listener views, and only then lets the base class unbind.
 */
package com.pelranex.mm.mvp.ui.activity.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class LoginThreePartyActivity_ViewBinding extends BaseLoginActivity_ViewBinding {
    /**
     * The bound activity. It is null after unbind, which makes a second unbind throw.
     */
    private LoginThreePartyActivity target;

    /**
     * These views are kept only so that unbind can remove their click listeners; the two tab views
     * have no field in the activity.
     */
    private View ivTitleBackView;
    private View tvTitleRightContentView;

    private View tvLoginThreePartyLoginView;

    private View tvLoginThreeWechatView;
    private View tvLoginThreeAlipayView;

    public LoginThreePartyActivity_ViewBinding(LoginThreePartyActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public LoginThreePartyActivity_ViewBinding(LoginThreePartyActivity target, View source) {
        // The base binding runs first, so the shared views are set before this class binds its
        // own.
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", AppCompatImageView.class);
        ivTitleBackView = view;
        // The debouncing listener drops rapid repeat clicks, so a fast double tap on the login
        // button does not start two logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_right_content, "field 'tvTitleRightContent' and method 'onViewClicked'");
        target.tvTitleRightContent = Utils.castView(view, R.id.tv_title_right_content, "field 'tvTitleRightContent'", AppCompatTextView.class);
        tvTitleRightContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These four views take no clicks, so a single typed lookup fills each field.
        target.ivLoginThreePartyHeaderImage = Utils.findRequiredViewAsType(source, R.id.iv_login_three_party_header_image, "field 'ivLoginThreePartyHeaderImage'", AppCompatImageView.class);
        target.ivLoginThreePartyLogo = Utils.findRequiredViewAsType(source, R.id.iv_login_three_party_logo, "field 'ivLoginThreePartyLogo'", AppCompatImageView.class);
        target.tvLoginThreePartyName = Utils.findRequiredViewAsType(source, R.id.tv_login_three_party_name, "field 'tvLoginThreePartyName'", AppCompatTextView.class);
        target.tvLoginThreePartyLoginStatus = Utils.findRequiredViewAsType(source, R.id.tv_login_three_party_login_status, "field 'tvLoginThreePartyLoginStatus'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.button_login_three_party_login, "field 'tvLoginThreePartyLogin' and method 'onViewClicked'");
        target.tvLoginThreePartyLogin = Utils.castView(view, R.id.button_login_three_party_login, "field 'tvLoginThreePartyLogin'", AppCompatButton.class);
        tvLoginThreePartyLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The tab views only feed onViewClicked and are never stored in the activity.
        view = Utils.findRequiredView(source, R.id.tv_login_three_wechat, "method 'onViewClicked'");
        tvLoginThreeWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_three_alipay, "method 'onViewClicked'");
        tvLoginThreeAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LoginThreePartyActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleBack = null;
        target.tvTitleRightContent = null;
        target.ivLoginThreePartyHeaderImage = null;
        target.ivLoginThreePartyLogo = null;
        target.tvLoginThreePartyName = null;
        target.tvLoginThreePartyLoginStatus = null;
        target.tvLoginThreePartyLogin = null;

        // Detaching the listeners stops the views from keeping the activity reachable through the
        // forwarding callbacks.
        ivTitleBackView.setOnClickListener(null);
        ivTitleBackView = null;
        tvTitleRightContentView.setOnClickListener(null);
        tvTitleRightContentView = null;
        tvLoginThreePartyLoginView.setOnClickListener(null);
        tvLoginThreePartyLoginView = null;
        tvLoginThreeWechatView.setOnClickListener(null);
        tvLoginThreeWechatView = null;
        tvLoginThreeAlipayView.setOnClickListener(null);
        tvLoginThreeAlipayView = null;

        // The base unbind runs last, after this class has cleared its own fields and listeners.
        super.unbind();
    }
}
