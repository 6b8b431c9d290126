/*
 * Holds one health-information row's checkbox, position, views and bean, captured at construction,
 * and forwards each check change to the adapter's onNoHealthStatusChecked. The adapter receives
 * those values together with the toggled button and its new state.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.bean.ReceiptDrugUserDrugUserHealthInformationNapeBean;

/**
 * All fields are final, so each row needs its own listener instance; one reused across rows would
 * report the first row's position and views.
 */
public final class HealthInfoCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PopupWindowDrugUserHealthInformationListAdapter adapter;
    public final AppCompatCheckBox checkBox;
    public final int position;
    public final View rootView;
    public final RecyclerView recyclerView;
    public final ReceiptDrugUserDrugUserHealthInformationNapeBean bean;
    public final LinearLayout container;

    public HealthInfoCheckedListener(PopupWindowDrugUserHealthInformationListAdapter adapter, AppCompatCheckBox checkBox, int position, View rootView, RecyclerView recyclerView, ReceiptDrugUserDrugUserHealthInformationNapeBean bean, LinearLayout container) {
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.position = position;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.bean = bean;
        this.container = container;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The captured checkBox and the callback's buttonView are passed separately, so the
        // adapter gets both the row's stored checkbox and the view that actually fired.
        adapter.onNoHealthStatusChecked(checkBox,position,rootView,recyclerView,bean,container,buttonView,isChecked);
    }
}
