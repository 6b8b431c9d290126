/*
 * Attaches the header, list, empty-state and refresh views of ArrivalNoticeOrReserveListActivity
 * to its fields and sends clicks on the back icon and the help-find view to onViewClicked. The
 * two-argument constructor looks up every view by id below the given root; unbind clears the
 * fields, detaches the listeners and can run only once.
 */
package com.pelranex.mm.mvp.ui.activity.my.header;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.spring.SpringView;

public class ArrivalNoticeOrReserveListActivity_ViewBinding implements Unbinder {
    /**
     * Kept only until unbind; null means the bindings have been cleared.
     */
    private ArrivalNoticeOrReserveListActivity target;
    /**
     * Click targets are stored so unbind can remove their listeners.
     */
    private View backView;
    private View helpFindView;

    /**
     * Searches from the decor view, covering the activity's whole window.
     */
    public ArrivalNoticeOrReserveListActivity_ViewBinding(ArrivalNoticeOrReserveListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        ArrivalNoticeOrReserveListActivity target = this.target;
        // A repeated unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After these assignments the activity's view fields are null; closeSpringView checks
        // mSpringView for null before using it.
        target.ivArrivalNoticeOrReserveListBackground = null;
        target.ivArrivalNoticeOrReserveListBack = null;
        target.tvArrivalNoticeOrReserveListTitle = null;
        target.llArrivalNoticeOrReserveListEmpty = null;
        target.llArrivalNoticeOrReserveList = null;
        target.mSpringView = null;
        target.rvArrivalNoticeOrReserveList = null;
        // Removing the listeners lets the views drop their hold on the activity.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.helpFindView.setOnClickListener(null);
        this.helpFindView = null;
    }

    public ArrivalNoticeOrReserveListActivity_ViewBinding(final ArrivalNoticeOrReserveListActivity target, View view) {
        this.target = target;
        target.ivArrivalNoticeOrReserveListBackground = Utils.findRequiredViewAsType(view, R.id.iv_list_background, "field 'ivArrivalNoticeOrReserveListBackground'", AppCompatImageView.class);
        // The back icon is both a field and a click target, so one required lookup is cast and
        // reused.
        View view2 = Utils.findRequiredView(view, R.id.iv_list_back, "field 'ivArrivalNoticeOrReserveListBack' and method 'onViewClicked'");
        target.ivArrivalNoticeOrReserveListBack = Utils.castView(view2, R.id.iv_list_back, "field 'ivArrivalNoticeOrReserveListBack'", AppCompatImageView.class);
        this.backView = view2;
        // ButterKnife's debouncing listener drops rapid repeat taps.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvArrivalNoticeOrReserveListTitle = Utils.findRequiredViewAsType(view, R.id.tv_list_title, "field 'tvArrivalNoticeOrReserveListTitle'", AppCompatTextView.class);
        target.llArrivalNoticeOrReserveListEmpty = Utils.findRequiredViewAsType(view, R.id.ll_arrival_notice_or_reserve_list_empty, "field 'llArrivalNoticeOrReserveListEmpty'", LinearLayout.class);
        target.llArrivalNoticeOrReserveList = Utils.findRequiredViewAsType(view, R.id.ll_arrival_notice_or_reserve_list, "field 'llArrivalNoticeOrReserveList'", LinearLayout.class);
        target.mSpringView = Utils.findRequiredViewAsType(view, R.id.sv_arrival_notice_or_reserve_list, "field 'mSpringView'", SpringView.class);
        target.rvArrivalNoticeOrReserveList = Utils.findRequiredViewAsType(view, R.id.rv_arrival_notice_or_reserve_list, "field 'rvArrivalNoticeOrReserveList'", RecyclerView.class);
        // The help-find view is bound only for clicks and is not stored on the activity.
        View view3 = Utils.findRequiredView(view, R.id.tv_arrival_notice_or_reserve_list_help_find, "method 'onViewClicked'");
        this.helpFindView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }
}
