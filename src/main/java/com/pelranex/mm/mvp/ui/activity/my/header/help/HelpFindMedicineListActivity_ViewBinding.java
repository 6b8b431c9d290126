/*
 * Wires HelpFindMedicineListActivity to its layout. The constructor looks up three views into the
 * activity's fields and attaches debounced click listeners to the back and help views, and both
 * listeners call onViewClicked. unbind reverses this: it nulls the fields, detaches both listeners
 * and drops the activity, so a second call throws.
 */
package com.pelranex.mm.mvp.ui.activity.my.header.help;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class HelpFindMedicineListActivity_ViewBinding implements Unbinder {

    private HelpFindMedicineListActivity target;

    /**
     * Held only so unbind can remove the listener it set.
     */
    private View ivListBackView;
    private View helpView;

    public HelpFindMedicineListActivity_ViewBinding(HelpFindMedicineListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HelpFindMedicineListActivity_ViewBinding(HelpFindMedicineListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that message.
        target.ivHelpFindMedicineListBackground = Utils.findRequiredViewAsType(source, R.id.iv_list_background, "field 'ivHelpFindMedicineListBackground'", AppCompatImageView.class);
        target.tvHelpFindMedicineListTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tvHelpFindMedicineListTitle'", AppCompatTextView.class);
        target.rvHelpFindMedicineList = Utils.findRequiredViewAsType(source, R.id.rv_help_find_medicine_list, "field 'rvHelpFindMedicineList'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_list_back, "method 'onViewClicked'");
        ivListBackView = view;
        // Butter Knife's debouncing listener drops further clicks until a reset posted to the main
        // thread runs, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so the activity can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_help_find_medicine_help, "method 'onViewClicked'");
        helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HelpFindMedicineListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHelpFindMedicineListBackground = null;
        target.tvHelpFindMedicineListTitle = null;
        target.rvHelpFindMedicineList = null;

        ivListBackView.setOnClickListener(null);
        ivListBackView = null;
        helpView.setOnClickListener(null);
        helpView = null;
    }
}
