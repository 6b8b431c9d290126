// Stand-in for the custom keyboard library (com.dilusense.customkeyboard), not served by Maven Central: a small working replacement.
package com.dilusense.customkeyboard;

import android.widget.EditText;

/**
 * Links an EditText to a {@link BaseKeyboard}.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * The EditText takes its input from the keyboard instead of the soft keyboard: the keyboard
     * types into it now, and comes up again whenever the EditText gains focus or is tapped.
     */
    public static void bindEditTextEvent(final BaseKeyboard keyboard, final EditText editText) {
        editText.setShowSoftInputOnFocus(false);
        keyboard.attach(editText, false);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyboard.attach(editText, true);
            }
        });
        editText.setOnClickListener(v -> keyboard.attach(editText, true));
    }
}
