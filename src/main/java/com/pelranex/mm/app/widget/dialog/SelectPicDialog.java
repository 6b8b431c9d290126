/*
 * Shows a full-width bottom sheet with camera, picture and cancel rows, and passes the first two
 * taps to a caller-supplied listener. onCreate inflates the layout, binds the three views and then
 * applies window placement through init, so the view fields stay null until the dialog has been
 * shown once. setOnDialogClickListener must therefore be called after show(), because it attaches
 * handlers to views that already exist. Camera and picture taps only notify the listener and leave
 * dismissal to the caller, while cancel dismisses directly.
 */
package com.pelranex.mm.app.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.mm.R;

public class SelectPicDialog extends Dialog {

    @BindView(R.id.tv_selectdialog_camera)
    @SuppressLint("NonConstantResourceId")
    TextView tvSelectdialogCamera;
    @BindView(R.id.tv_selectdialog_pic)
    @SuppressLint("NonConstantResourceId")
    TextView tvSelectdialogPic;
    @BindView(R.id.tv_selectdialog_cancel)
    @SuppressLint("NonConstantResourceId")
    TextView tvSelectdialogCancel;

    private Context mContext;


    public SelectPicDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    /**
     * Stretches the window to the full screen width, pins it to the bottom edge and applies the
     * DialogBottomAnim window animation; onCreate calls it after the content view is set.
     */
    public void init() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogBottomAnim);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_pic);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
        init();
    }

    public interface MyDialogClickListener {
        void onCameraClick();

        void onPicClick();
    }

    public void setOnDialogClickListener(MyDialogClickListener listener) {
        // A null listener leaves all three rows without click handlers, cancel included, and any
        // handlers set by an earlier call stay attached.
        if (listener != null) {
            tvSelectdialogCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCameraClick();
                }
            });

            tvSelectdialogPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPicClick();
                }
            });

            tvSelectdialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        }
    }

}
