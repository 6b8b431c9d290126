/*
 * Wraps XXPermissions runtime-permission requests behind a two-method callback, with one static
 * method per permission group. Each method builds a request for the given activity and asks for
 * its permissions. It maps onGranted to onSuccess and onDenied to onFail, ignoring the library's
 * all and never flags. The storage request branches on the platform version, and the camera
 * request reports only on the camera permission.
 */
package com.pelranex.mm.app.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionsUtils {

    /**
     * Callers get no permission list or never flag, so they cannot tell which permissions were
     * granted or whether a denial is permanent.
     */
    public interface OnPermissionsUtilsClickListener {
        void onSuccess();

        void onFail();
    }

    /**
     * 位置信息权限
     */
    public static void requestLocationPermissions(Activity activity, OnPermissionsUtilsClickListener onPermissionsUtilsClickListener) {
        // Only ACCESS_FINE_LOCATION is asked, so a single answer reaches exactly one of the two
        // callbacks.
        XXPermissions mPermissionRequest = XXPermissions.with(activity);
        mPermissionRequest.permission(Manifest.permission.ACCESS_FINE_LOCATION);
        mPermissionRequest.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                onPermissionsUtilsClickListener.onSuccess();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                onPermissionsUtilsClickListener.onFail();
            }
        });
    }

    /**
     * 设备信息权限
     */
    public static void requestLocationDeviceInformation(Activity activity, OnPermissionsUtilsClickListener onPermissionsUtilsClickListener) {
        XXPermissions mPermissionRequest = XXPermissions.with(activity);
        // Asks for READ_PHONE_STATE alone and reports it through the same success or fail pair.
        mPermissionRequest.permission(Manifest.permission.READ_PHONE_STATE);
        mPermissionRequest.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                onPermissionsUtilsClickListener.onSuccess();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                onPermissionsUtilsClickListener.onFail();
            }
        });
    }

    /**
     * 拍照权限
     */
    public static void requestCameraPermissions(Activity activity, OnPermissionsUtilsClickListener onPermissionsUtilsClickListener) {
        XXPermissions mPermissionRequest = XXPermissions.with(activity);
        // All three are requested together; the camera permission alone decides success or failure.
        mPermissionRequest.permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        mPermissionRequest.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Each callback lists only the permissions that ended in its state. With camera
                // granted and storage denied, only onSuccess fires; with camera denied, only
                // onFail fires. The storage results never reach the caller on their own.
                if (permissions.contains(Manifest.permission.CAMERA)) {
                    onPermissionsUtilsClickListener.onSuccess();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (permissions.contains(Manifest.permission.CAMERA)) {
                    onPermissionsUtilsClickListener.onFail();
                }
            }
        });
    }

    /**
     * 存储权限
     */
    public static void requestStoragePermissions(Activity activity, OnPermissionsUtilsClickListener onPermissionsUtilsClickListener) {

        // From API 30 (Android 11) on, the request is MANAGE_EXTERNAL_STORAGE through
        // requestStoragePermissionsDown. Below that, write and read are asked together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestStoragePermissionsDown(activity, onPermissionsUtilsClickListener);
        } else {
            XXPermissions mPermissionRequest = XXPermissions.with(activity);
            mPermissionRequest.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            // Two permissions are asked here, so a mixed answer can reach both callbacks, and the
            // caller may get onSuccess and onFail for one request.
            mPermissionRequest.request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {

                    onPermissionsUtilsClickListener.onSuccess();
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    onPermissionsUtilsClickListener.onFail();
                }
            });
        }
    }

    /**
     * android11 存储权限
     */
    public static void requestStoragePermissionsDown(Activity activity, OnPermissionsUtilsClickListener onPermissionsUtilsClickListener) {

        // Public and unguarded, so it asks for MANAGE_EXTERNAL_STORAGE whatever the SDK level when
        // called directly.
        XXPermissions mPermissionRequest = XXPermissions.with(activity);
        mPermissionRequest.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        mPermissionRequest.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                onPermissionsUtilsClickListener.onSuccess();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                onPermissionsUtilsClickListener.onFail();
            }
        });
    }

    /**
     * 电话权限
     */
    public static void requestPhonePermissions(Activity activity, OnPermissionsUtilsClickListener onPermissionsUtilsClickListener) {
        XXPermissions mPermissionRequest = XXPermissions.with(activity);

        // CALL_PHONE is requested alone, so exactly one callback fires per answer.
        mPermissionRequest.permission(Manifest.permission.CALL_PHONE);
        mPermissionRequest.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                onPermissionsUtilsClickListener.onSuccess();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                onPermissionsUtilsClickListener.onFail();
            }
        });
    }

}
