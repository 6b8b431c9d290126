/*
 * Gathers static view helpers for padding from window insets, overlays, elevation and tint modes.
 * setInsetsListener records a view's relative padding once and hands a fresh copy of it to an
 * InsetsListener on every insets pass. applyInsetsFromAttributes builds such a listener from XML
 * flags that add system window insets to that padding. It then forwards the result to an optional
 * caller listener. requestInsetsWhenAttached makes sure a pass happens even when the view is not
 * yet attached.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import com.google.android.material.R;

public class ViewUtils {

    /**
     * Receives a private copy of the baseline padding, which it may change and apply.
     */
    public interface InsetsListener {
        WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, RelativePadding relativePadding);
    }

    /**
     * Holds start/end rather than left/right, so the same values mirror correctly in right-to-left
     * layouts.
     */
    public static class RelativePadding {
        public int bottom;
        public int end;
        public int start;
        public int top;

        public RelativePadding(int start, int top, int end, int bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        public RelativePadding(RelativePadding other) {
            this.start = other.start;
            this.top = other.top;
            this.end = other.end;
            this.bottom = other.bottom;
        }

        public void applyToView(View view) {
            ViewCompat.setPaddingRelative(view, this.start, this.top, this.end, this.bottom);
        }
    }

    /**
     * Each of the three flags defaults to false, and the top inset is never added here.
     */
    public static void applyInsetsFromAttributes(final View view, AttributeSet attrs, int defStyleAttr, int defStyleRes, final InsetsListener listener) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.Insets, defStyleAttr, defStyleRes);
        final boolean applyBottomInset = a.getBoolean(R.styleable.Insets_paddingBottomSystemWindowInsets, false);
        final boolean applyLeftInset = a.getBoolean(R.styleable.Insets_paddingLeftSystemWindowInsets, false);
        final boolean applyRightInset = a.getBoolean(R.styleable.Insets_paddingRightSystemWindowInsets, false);
        // The flags are copied into final locals before recycling, so the listener below does not
        // touch the TypedArray.
        a.recycle();
        setInsetsListener(view, new InsetsListener() {
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, RelativePadding padding) {
                if (applyBottomInset) {
                    padding.bottom += insets.getSystemWindowInsetBottom();
                }
                // Left and right insets map to end and start in RTL. With RTL and a left inset of
                // 24, padding.end grows by 24.
                boolean isRtl = ViewUtils.isRtl(v);
                if (applyLeftInset) {
                    if (isRtl) {
                        padding.end += insets.getSystemWindowInsetLeft();
                    } else {
                        padding.start += insets.getSystemWindowInsetLeft();
                    }
                }
                if (applyRightInset) {
                    if (isRtl) {
                        padding.start += insets.getSystemWindowInsetRight();
                    } else {
                        padding.end += insets.getSystemWindowInsetRight();
                    }
                }
                // Padding is applied before the caller's listener runs, so changes that listener
                // makes to padding take effect only if it applies them again.
                padding.applyToView(v);
                if (listener != null) {
                    return listener.onApplyWindowInsets(v, insets, padding);
                }
                // With no caller listener the insets are returned as received.
                return insets;
            }
        });
    }

    public static void setInsetsListener(final View view, final InsetsListener listener) {
        // The baseline is captured once, at registration. Each pass starts from it: if
        // padding.bottom is 16 and the bottom inset is 48, every pass applies 64, never 112.
        final RelativePadding initialPadding = new RelativePadding(ViewCompat.getPaddingStart(view), view.getPaddingTop(), ViewCompat.getPaddingEnd(view), view.getPaddingBottom());
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // Copying keeps initialPadding unchanged whatever the listener does to its
                // argument.
                return listener.onApplyWindowInsets(v, insets, new RelativePadding(initialPadding));
            }
        });
        // Without this request, a view whose insets were already dispatched would not see the
        // listener run.
        requestInsetsWhenAttached(view);
    }

    public static float dpToPx(Context context, int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. At density 2.0, 8 dp gives 16.0 px.
        return TypedValue.applyDimension(1, (float) dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Looks up android.R.id.content under the root. Failing that, the root is used if it is a
     * ViewGroup other than the view itself; otherwise the result is null.
     */
    public static ViewGroup findContentView(View view) {
        if (view == null) {
            return null;
        }
        View toView = view.getRootView();
        ViewGroup content = (ViewGroup) toView.findViewById(android.R.id.content);
        if (content != null) {
            return content;
        }
        if (toView == view || !(toView instanceof ViewGroup)) {
            return null;
        }
        return (ViewGroup) toView;
    }

    /**
     * Returns null when sceneRoot is null or findContentView finds nothing.
     */
    public static ViewOverlayImpl getOverlay(View sceneRoot) {
        return createViewOverlay(findContentView(sceneRoot));
    }

    public static ViewOverlayImpl createViewOverlay(View view) {
        if (view == null) {
            return null;
        }
        // API 18 and later use ViewOverlayApi18; older versions go through
        // ViewOverlayApi14.createFrom.
        if (Build.VERSION.SDK_INT >= 18) {
            return new ViewOverlayApi18(view);
        }
        return ViewOverlayApi14.createFrom(view);
    }

    /**
     * Sums only the ancestors' elevation, not the view's own. A parent at 4 inside a grandparent
     * at 2 gives 6.
     */
    public static float getAccumulatedZ(View view) {
        float z = 0.0f;
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            z += ViewCompat.getElevation((View) parent);
        }
        return z;
    }

    public static boolean isRtl(View view) {
        // 1 is ViewCompat.LAYOUT_DIRECTION_RTL.
        return ViewCompat.getLayoutDirection(view) == 1;
    }

    /**
     * Any code not listed, including an unset value, returns defaultMode.
     */
    public static PorterDuff.Mode toPorterDuffMode(int tintMode, PorterDuff.Mode defaultMode) {
        switch (tintMode) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    /**
     * Requests insets now if attached. Otherwise a one-shot listener removes itself on the first
     * attach, so later reattachments do not trigger another request.
     */
    public static void requestInsetsWhenAttached(View view) {
        if (ViewCompat.isAttachedToWindow(view)) {
            ViewCompat.requestApplyInsets(view);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                ViewCompat.requestApplyInsets(v);
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
