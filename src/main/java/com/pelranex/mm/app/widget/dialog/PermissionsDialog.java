/*
 * Shows a permission prompt with a grant text and a skip text. onCreate inflates
 * dialog_permissions and binds both texts. setOnDialogClickListener installs their handlers and
 * needs onCreate to have run first.
 */
package com.pelranex.mm.app.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.mm.R;

public class PermissionsDialog extends Dialog {


    private final Context mContext;
    //跳过
    @BindView(R.id.tv_dialog_permission_skip)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvSkip;

    //授权
    @BindView(R.id.tv_dialog_permission_go)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvGo;


    public PermissionsDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);
        ButterKnife.bind(this);
    }

    /**
     * Handlers are installed even for a null listener, and each one checks the listener on every
     * tap. Passing null therefore replaces earlier handlers with ones that do nothing, and no tap
     * dismisses the dialog.
     */
    public void setOnDialogClickListener(OnPermissionsClickListener listener) {
        // A tap on the grant text reports onAgreeOkClick.
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener){
                    listener.onAgreeOkClick();
                }
            }
        });

        // A tap on the skip text reports onAgreeNoClick.
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener){
                    listener.onAgreeNoClick();
                }
            }
        });
    }

    public interface OnPermissionsClickListener {
        void onAgreeOkClick();

        void onAgreeNoClick();
    }

}
