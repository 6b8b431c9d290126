// Stand-in for the custom keyboard library (com.dilusense.customkeyboard), not served by Maven Central: a small working replacement.
package com.dilusense.customkeyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * A set of keys shown in the activity's {@link MyKeyBoardView}; the keys pressed are typed into
 * the EditText it is attached to.
 */
public abstract class BaseKeyboard implements KeyboardView.OnKeyboardActionListener {

    private final Activity activity;
    private final Keyboard keyboard;
    private EditText target;

    protected BaseKeyboard(Activity activity, Keyboard keyboard) {
        this.activity = activity;
        this.keyboard = keyboard;
    }

    /**
     * Types into the EditText from now on. With show, hides the soft keyboard and shows this one.
     */
    void attach(EditText editText, boolean show) {
        target = editText;
        MyKeyBoardView view = findKeyboardView(activity.getWindow().getDecorView());
        if (view == null) {
            return;
        }
        if (view.getKeyboard() != keyboard) {
            view.setKeyboard(keyboard);
        }
        view.setPreviewEnabled(false);
        view.setOnKeyboardActionListener(this);
        if (show) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
            view.setVisibility(View.VISIBLE);
        }
    }

    private static MyKeyBoardView findKeyboardView(View view) {
        if (view instanceof MyKeyBoardView) {
            return (MyKeyBoardView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MyKeyBoardView found = findKeyboardView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Replaces the selection (or inserts at the cursor) with the key's character; the delete key
     * removes the selection or the character before the cursor.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (target == null) {
            return;
        }
        Editable text = target.getText();
        int a = Math.max(0, target.getSelectionStart());
        int b = Math.max(0, target.getSelectionEnd());
        int start = Math.min(a, b);
        int end = Math.max(a, b);
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (start != end) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else if (primaryCode > 0) {
            text.replace(start, end, String.valueOf((char) primaryCode));
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
