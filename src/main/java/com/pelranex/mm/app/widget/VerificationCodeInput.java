/*
 * Builds a fixed row of one-digit EditText boxes in the constructor and wires each box to move
 * focus. Typing a digit jumps forward, and delete on an empty box clears the previous box and
 * focuses it. After every non-empty edit it joins the boxes in order and reports the code only
 * when none is empty. The position in mBoxes matches the index each box's listeners captured,
 * which the forward and backward lookups rely on.
 */
package com.pelranex.mm.app.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelranex.mm.app.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信验证码输入框：一排BOX_COUNT个数字格，每格一位。输入一位后焦点自动跳到下一格，空格上按删除键回到上一格并删掉那一位；
 * 全部格子填满时把整段验证码回调给Listener。
 */
public class VerificationCodeInput extends LinearLayout {

    /**
     * Number of digits. The layout, the focus moves and the completion check all follow this
     * count.
     */
    private static final int BOX_COUNT = 4;
    private static final int BOX_SIZE_DP = 48;
    private static final int BOX_MARGIN_DP = 12;

    private final List<EditText> mBoxes = new ArrayList<>();
    private Listener mListener;

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < BOX_COUNT; i++) {
            addBox(i);
        }
    }

    /**
     * Converts dp to pixels through DeviceUtils for sizes, margins, stroke and corner radius.
     */
    private int dp(int value) {
        return DeviceUtils.dip2px(getContext(), value);
    }

    private void addBox(final int index) {
        final EditText box = new EditText(getContext());
        // The number input type brings up a digit keypad. LengthFilter(1) keeps each box to one
        // character, so pasted text is cut to its first character.
        box.setInputType(InputType.TYPE_CLASS_NUMBER);
        box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        box.setGravity(Gravity.CENTER);
        box.setSingleLine(true);
        box.setPadding(0, 0, 0, 0);
        box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        box.setTextColor(0xFF333333);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setStroke(dp(1), 0xFFCCCCCC);
        background.setCornerRadius(dp(4));
        box.setBackground(background);
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing a box, including the delete handler's setText(""), also lands here.
                // Returning early keeps focus where that handler put it and skips the completion
                // check.
                if (s.length() == 0) {
                    return;
                }
                // The last box has no next box, so focus stays and only the completion check runs.
                if (index < BOX_COUNT - 1) {
                    mBoxes.get(index + 1).requestFocus();
                }
                checkComplete();
            }
        });
        // 当前格为空时按删除键：清空上一格并把焦点移过去
        box.setOnKeyListener((v, keyCode, event) -> {
            // Reacting only to ACTION_DOWN moves back one box per key press instead of two. A
            // non-empty box lets the EditText delete its own digit, and the first box has nothing
            // before it.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && box.getText().length() == 0 && index > 0) {
                EditText previous = mBoxes.get(index - 1);
                previous.setText("");
                previous.requestFocus();
                // Consumed so the EditText does not handle the key as well.
                return true;
            }
            return false;
        });
        LayoutParams lp = new LayoutParams(dp(BOX_SIZE_DP), dp(BOX_SIZE_DP));
        // The margin goes only between boxes, so the row is 4 × 48 + 3 × 12 = 228 dp wide.
        if (index > 0) {
            lp.leftMargin = dp(BOX_MARGIN_DP);
        }
        // Boxes are added in index order, so mBoxes.get(index ± 1) finds the neighbouring box.
        mBoxes.add(box);
        addView(box, lp);
    }

    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        // Returns at the first empty box, so onComplete needs all four filled, for example
        // "1","2","3","4" gives "1234". Editing a box while all the others are filled fires it
        // again.
        for (EditText box : mBoxes) {
            if (box.getText().length() == 0) {
                return;
            }
            code.append(box.getText());
        }
        if (mListener != null) {
            mListener.onComplete(code.toString());
        }
    }

    public void setOnCompleteListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        /**
         * 所有格子都已填写
         *
         * @param code 完整验证码
         */
        void onComplete(String code);
    }
}
