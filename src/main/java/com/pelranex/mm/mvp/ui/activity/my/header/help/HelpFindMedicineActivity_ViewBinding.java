/*
 * Looks up the activity's title view by id and stores it in the activity's field; unbind clears
 * that field and its own link to the activity, so a second unbind throws.
 */
package com.pelranex.mm.mvp.ui.activity.my.header.help;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class HelpFindMedicineActivity_ViewBinding implements Unbinder {

    private HelpFindMedicineActivity target;

    public HelpFindMedicineActivity_ViewBinding(HelpFindMedicineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HelpFindMedicineActivity_ViewBinding(HelpFindMedicineActivity target, View source) {
        this.target = target;

        // Butter Knife throws if the id is absent or the view is not an AppCompatTextView; the
        // quoted text names the field in that error.
        target.tvHelpFindMedicineTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvHelpFindMedicineTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        HelpFindMedicineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHelpFindMedicineTitle = null;
    }

}
