// Stand-in for the custom keyboard library (com.dilusense.customkeyboard), not served by Maven Central: a small working replacement.
package com.dilusense.customkeyboard;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The view, placed in the screen's layout, that shows the keys of a {@link BaseKeyboard}.
 */
public class MyKeyBoardView extends KeyboardView {

    public MyKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
