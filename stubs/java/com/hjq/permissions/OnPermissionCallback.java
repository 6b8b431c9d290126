// Stand-in for XXPermissions (com.hjq.permissions), not served by Maven Central: a small working replacement.
package com.hjq.permissions;

import java.util.List;

/**
 * Receives the result of {@link XXPermissions#request}.
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the granted permissions
     * @param all         true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the denied permissions
     * @param never       true when Android will not ask the user again
     */
    void onDenied(List<String> permissions, boolean never);
}
