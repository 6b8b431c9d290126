/*
 * Wraps a Context in a theme overlay taken from the materialThemeOverlay attribute, read through
 * the view's default style. If the view's attributes also set android:theme or the app theme
 * attribute, that theme is reapplied on top, so it wins over the overlay. The original context
 * comes back unchanged when there is no overlay or it is already the wrapper's theme.
 */
package com.google.android.material.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class MaterialThemeOverlay {
    private static final int[] MATERIAL_OVERLAY_ATTRS = new int[]{R.attr.materialThemeOverlay};
    private static final int[] THEME_ATTRS = new int[]{android.R.attr.theme, R.attr.theme};

    /**
     * android:theme takes precedence over the app theme attribute, and 0 means neither is set.
     */
    private static int getThemeId(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int androidThemeId = a.getResourceId(0, 0);
        int appCompatThemeId = a.getResourceId(1, 0);
        a.recycle();
        if (androidThemeId == 0) {
            return appCompatThemeId;
        }
        return androidThemeId;
    }

    private static int getOverlayThemeId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, MATERIAL_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int overlayThemeId = a.getResourceId(0, 0);
        a.recycle();
        return overlayThemeId;
    }

    public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int overlayThemeId = getOverlayThemeId(context, attrs, defStyleAttr, defStyleRes);
        boolean hasOverlay;
        // Guards against double wrapping: a wrapper whose getThemeResId() already equals the overlay id is
        // reused.
        if (!(context instanceof ContextThemeWrapper)) {
            hasOverlay = false;
        } else if (((ContextThemeWrapper) context).getThemeResId() == overlayThemeId) {
            hasOverlay = true;
        } else {
            hasOverlay = false;
        }
        // An overlay id of 0 means the attribute is absent.
        if (overlayThemeId == 0 || hasOverlay) {
            return context;
        }
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, overlayThemeId);
        int themeId = getThemeId(context, attrs);
        if (themeId != 0) {
            // force=true lets the view's own theme values replace ones the overlay already set.
            contextThemeWrapper.getTheme().applyStyle(themeId, true);
        }
        return contextThemeWrapper;
    }
}
