/*
 * Shows an update prompt built from a VersionBean: a version label, the upgrade content list, and
 * buttons to confirm or close, plus a download view that replaces the default button row when
 * setProgressData is called. onCreate inflates and binds the views and fills the two text views
 * only when the bean and its data are present, so a null bean leaves the layout's own text.
 * Callers set the listener after show() and then call setProgressData to switch to the download
 * view; both methods use fields bound in onCreate.
 */
package com.pelranex.mm.app.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.widget.MyTextView;
import com.pelranex.mm.bean.VersionBean;

public class VersionUpdateDialog extends Dialog {
    @BindView(R.id.tv_my_version_dialog_code)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvMyVersionDialogCode;
    @BindView(R.id.tv_my_version_dialog_text)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvMyVersionDialogText;
    @BindView(R.id.ll_my_version_dialog_default)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llMyVersionDialogDefault;
    @BindView(R.id.tv_my_version_dialog_close)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvMyVersionDialogClose;
    @BindView(R.id.tv_my_version_dialog_ok)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvMyVersionDialogOk;
    @BindView(R.id.tv_my_version_dialog_download)
    @SuppressLint("NonConstantResourceId")
    MyTextView tvMyVersionDialogDownload;

    private final VersionBean versionBean;

    public VersionUpdateDialog(Context context, int themeResId, VersionBean versionBean) {
        super(context, themeResId);
        this.versionBean = versionBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version_update);
        ButterKnife.bind(this);

        if (versionBean != null && !TextUtils.isEmpty(versionBean.getVersion())) {
            tvMyVersionDialogCode.setText(ToolUtils.appendStrings("v", versionBean.getVersion()));
        }

        if (versionBean != null && versionBean.getUpgradeContent() != null && versionBean.getUpgradeContent().size() > 0) {
            String text = "";
            for (int i = 0; i < versionBean.getUpgradeContent().size(); i++) {
                // A "\n" is appended after every entry except the last. With three entries, i = 0
                // and i = 1 get the separator and i = 2 does not, so the text ends without a
                // newline.
                if (i != versionBean.getUpgradeContent().size() - 1) {
                    text = ToolUtils.appendStrings(text, versionBean.getUpgradeContent().get(i), "\n");
                } else {
                    text = ToolUtils.appendStrings(text, versionBean.getUpgradeContent().get(i));
                }
            }
            tvMyVersionDialogText.setText(text);
        }
    }

    public interface VersionUpdateDialogClickListener {
        void onOkClick();

        void dismiss();
    }

    public void setOnDialogClickListener(VersionUpdateDialogClickListener listener) {
        if (listener != null) {

            tvMyVersionDialogOk.setOnClickListener(view -> listener.onOkClick());

            // The download view reports the same onOkClick as the OK button.
            tvMyVersionDialogDownload.setOnClickListener(view -> listener.onOkClick());

            // Close calls the listener's dismiss(), not Dialog.dismiss(), so the dialog stays open
            // unless the listener closes it.
            tvMyVersionDialogClose.setOnClickListener(view -> listener.dismiss());
        }
    }

    /**
     * Hides the default button row and shows the animating download view with progressTitle. The
     * OK button is enabled only when isShowProgress is true.
     */
    public void setProgressData(String progressTitle, boolean isShowProgress) {
        llMyVersionDialogDefault.setVisibility(View.GONE);
        tvMyVersionDialogDownload.setVisibility(View.VISIBLE);
        tvMyVersionDialogDownload.setAnimating(true);
        tvMyVersionDialogDownload.setText(progressTitle);
        if (isShowProgress) {
            tvMyVersionDialogOk.setEnabled(true);
        } else {
            tvMyVersionDialogOk.setEnabled(false);
        }
    }
}
