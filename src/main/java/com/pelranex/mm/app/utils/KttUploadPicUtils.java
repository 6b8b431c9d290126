/*
 * Lets the user choose camera or gallery in a dialog. It then asks for camera or storage
 * permission and, once granted, starts the camera with request code 103 or the gallery with 102
 * through startActivityForResult. The picked image therefore arrives in the stored Activity's
 * onActivityResult. The Activity and the failure listener are static fields set through the
 * constructor and the setter. An instance must be created before showSelectPicDialog, and each new
 * instance replaces the values for every caller.
 */
package com.pelranex.mm.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.dialog.SelectPicDialog;

public class KttUploadPicUtils {

    /**
     * A single static Activity shared by all instances; the last constructor call decides which
     * Activity launches the intents.
     */
    @SuppressLint("StaticFieldLeak")
    private static Activity mActivity;
    /**
     * Also static. A null listener means a permission denial produces no message.
     */
    private static OnKttUploadPicUtilsClickListener mOnKttUploadPicUtilsClickListener;

    public KttUploadPicUtils(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 检查相机权限
     */
    private static void checkCameraPermission() {
        // On grant this opens the camera. On denial it passes a string-resource message to the
        // listener instead of launching anything.
        PermissionsUtils.requestCameraPermissions(mActivity, new PermissionsUtils.OnPermissionsUtilsClickListener() {
            @Override
            public void onSuccess() {
                selectCamera();
            }

            @Override
            public void onFail() {
                if (mOnKttUploadPicUtilsClickListener != null) {
                    mOnKttUploadPicUtilsClickListener.onFail(ToolUtils.getString(mActivity, R.string.permission_denied_camera_tip));
                }
            }
        });
    }

    /**
     * 检查相册权限
     */
    private static void checkPicturePermission() {
        PermissionsUtils.requestStoragePermissions(mActivity, new PermissionsUtils.OnPermissionsUtilsClickListener() {
            @Override
            public void onSuccess() {
                selectPicture();
            }

            @Override
            public void onFail() {
                if (mOnKttUploadPicUtilsClickListener != null) {
                    mOnKttUploadPicUtilsClickListener.onFail(ToolUtils.getString(mActivity, R.string.permission_denied_storage_tip));
                }
            }
        });
    }

    /**
     * 调用相机
     */
    private static void selectCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 请求码 103：拍照
        mActivity.startActivityForResult(intent, 103);
    }

    /**
     * 调取系统相册
     */
    private static void selectPicture() {
        Intent intent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        // 请求码 102：相册选图
        mActivity.startActivityForResult(intent, 102);
    }


    public static void showSelectPicDialog() {

        //显示选择图片进行提交的对话框
        SelectPicDialog mDialog = new SelectPicDialog(mActivity, R.style.MyDialog);
        mDialog.show();
        mDialog.setOnDialogClickListener(new SelectPicDialog.MyDialogClickListener() {
            @Override
            public void onCameraClick() {
                // The permission request starts before the dialog is dismissed; its result arrives
                // through the callbacks later.
                checkCameraPermission();
                mDialog.dismiss();
            }

            @Override
            public void onPicClick() {
                checkPicturePermission();
                mDialog.dismiss();
            }
        });
    }

    public void setOnKttUploadPicUtilsClickListener(OnKttUploadPicUtilsClickListener mOnKttUploadPicUtilsClickListener) {
        // Writes the shared static field, so the listener applies to every instance.
        this.mOnKttUploadPicUtilsClickListener = mOnKttUploadPicUtilsClickListener;
    }

    public interface OnKttUploadPicUtilsClickListener {
        void onFail(String errorText);
    }

}
