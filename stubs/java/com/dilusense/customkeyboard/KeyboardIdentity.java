// Stand-in for the custom keyboard library (com.dilusense.customkeyboard), not served by Maven Central: a small working replacement.
package com.dilusense.customkeyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;

import java.util.List;

/**
 * The keys of a Chinese ID card number, three to a row: 1-9, X, 0 and delete.
 */
public class KeyboardIdentity extends BaseKeyboard {

    /** The keys in order; "\b" stands for the delete key. */
    private static final String KEYS = "123456789X0\b";

    public KeyboardIdentity(Activity activity) {
        super(activity, new IdentityKeys(activity));
    }

    /**
     * Keyboard reads its keys from an XML resource. The one given here is a plain framework layout:
     * it holds no Keyboard, Row or Key element, so it gives an empty keyboard, and the keys are
     * added here, spread over the whole width, three to a row. They belong to no row the keyboard
     * knows of, so resizing the view leaves them where they are.
     */
    private static final class IdentityKeys extends Keyboard {
        private final int width;
        private final int height;
        private final int[] allKeys;

        IdentityKeys(Context context) {
            super(context, android.R.layout.simple_list_item_1);
            width = context.getResources().getDisplayMetrics().widthPixels;
            int keyHeight = getKeyHeight();
            int rows = (KEYS.length() + 2) / 3;
            height = rows * keyHeight;
            List<Key> keys = getKeys();
            for (int r = 0; r < rows; r++) {
                Row row = new Row(this);
                row.defaultWidth = width / 3;
                row.defaultHeight = keyHeight;
                for (int c = 0; c < 3 && r * 3 + c < KEYS.length(); c++) {
                    char ch = KEYS.charAt(r * 3 + c);
                    Key key = new Key(row);
                    key.x = c * row.defaultWidth;
                    key.y = r * keyHeight;
                    if (ch == '\b') {
                        key.codes = new int[]{KEYCODE_DELETE};
                        key.label = "删除";
                        key.repeatable = true;
                    } else {
                        key.codes = new int[]{ch};
                        key.label = String.valueOf(ch);
                    }
                    keys.add(key);
                }
            }
            allKeys = new int[keys.size()];
            for (int i = 0; i < allKeys.length; i++) {
                allKeys[i] = i;
            }
        }

        /**
         * The keys near a touch are found from a grid that only a keyboard read from its own XML
         * sets up; with this few keys the view simply checks them all.
         */
        @Override
        public int[] getNearestKeys(int x, int y) {
            return allKeys;
        }

        @Override
        public int getMinWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }
    }
}
