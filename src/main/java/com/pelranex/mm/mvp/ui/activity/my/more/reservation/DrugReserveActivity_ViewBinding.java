/*
 * Attaches DrugReserveActivity's annotated fields and its click handler to views in its layout,
 * and clears them again in unbind. The one-argument constructor searches from the window's decor
 * view, so it only works once the activity's content view is set. Each required lookup throws,
 * naming the field or method, when the id is missing or the view has the wrong class. Both
 * clickable views forward to the same onViewClicked, which tells them apart by id. Call unbind at
 * most once.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.reservation;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class DrugReserveActivity_ViewBinding implements Unbinder {
    private DrugReserveActivity target;
    /**
     * Kept only so unbind can detach the click listeners from these two views.
     */
    private View ivListBackgroundView;
    private View submitView;

    public DrugReserveActivity_ViewBinding(DrugReserveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DrugReserveActivity_ViewBinding(final DrugReserveActivity target, View source) {
        this.target = target;

        // The background view is both a bound field and a click target, so it is found once as a
        // plain View and then cast to the field's type.
        View view = Utils.findRequiredView(source, R.id.iv_list_background, "field 'ivMyReservationBackground' and method 'onViewClicked'");
        target.ivMyReservationBackground = Utils.castView(view, R.id.iv_list_background, "field 'ivMyReservationBackground'", AppCompatImageView.class);
        ivListBackgroundView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a rapid
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMyReservationBack = Utils.findRequiredViewAsType(source, R.id.iv_list_back, "field 'ivMyReservationBack'", AppCompatImageView.class);
        target.tvMyReservationTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tvMyReservationTitle'", AppCompatTextView.class);
        target.etDrugReservationMessage = Utils.findRequiredViewAsType(source, R.id.et_drug_reservation_message, "field 'etDrugReservationMessage'", EditText.class);
        target.etDrugReservationNumber = Utils.findRequiredViewAsType(source, R.id.et_drug_reservation_number, "field 'etDrugReservationNumber'", EditText.class);
        target.etDrugReservationPhone = Utils.findRequiredViewAsType(source, R.id.et_drug_reservation_phone, "field 'etDrugReservationPhone'", EditText.class);

        // The submit view has no field in the activity, so only this reference is stored, for
        // unbind.
        View view1 = Utils.findRequiredView(source, R.id.tv_drug_reservation_submit, "method 'onViewClicked'");
        submitView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of running the cleanup again.
        DrugReserveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMyReservationBackground = null;
        target.ivMyReservationBack = null;
        target.tvMyReservationTitle = null;
        target.etDrugReservationMessage = null;
        target.etDrugReservationNumber = null;
        target.etDrugReservationPhone = null;

        // Removing the listeners stops later taps from calling back into the activity after
        // unbinding.
        ivListBackgroundView.setOnClickListener(null);
        ivListBackgroundView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
