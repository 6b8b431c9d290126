/*
 * Keeps one content view's height matched to the window's visible frame. assistActivity attaches a
 * helper to the given view's first child, or to the view itself when it has no children. A
 * global-layout listener then reads the bottom of the visible display frame on each layout pass
 * and writes it into that child's layout height when it changes. checkDeviceHasNavigationBar
 * stands apart and only reads system configuration.
 */
package com.pelranex.mm.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

/**
 * 虚拟导航栏遮挡布局的处理：内容铺到导航栏后面时，把内容高度限制在可见区域内
 */
public class AndroidWorkaround {

    private final View mChildOfContent;
    private int usableHeightPrevious;

    private AndroidWorkaround(View content) {
        // Only the first child is resized; any other children keep their own layout.
        mChildOfContent = content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0
                ? ((ViewGroup) content).getChildAt(0) : content;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    /**
     * 监听布局变化，把 content 的第一个子 View 高度设为可见区域的底部位置
     */
    public static void assistActivity(View content) {
        if (content != null) {
            new AndroidWorkaround(content);
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // 可见区域尚未确定（高度为 0）时不处理
        if (usableHeightNow > 0 && usableHeightNow != usableHeightPrevious) {
            ViewGroup.LayoutParams params = mChildOfContent.getLayoutParams();
            if (params != null) {
                params.height = usableHeightNow;
                mChildOfContent.requestLayout();
            }
            // This is recorded even when the layout params are null, so such a view is not retried
            // until the frame changes.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }

    /**
     * 是否存在虚拟导航栏
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return rs.getBoolean(id);
        }
        // 系统未提供配置时：没有实体菜单键和返回键即认为有虚拟导航栏
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }
}
