/*
 * Edits a product quantity in a cart dialog: the user types a value or taps add and reduce, and
 * confirm hands the field's text to a listener. The field `number` holds the working value. The
 * text watcher copies the typed text into `number`, and each tap changes `number` and writes it
 * back into the field. Views are bound in onCreate, so setDefaultNumber and
 * setOnDialogClickListener must be called only after the dialog is created, for example after
 * show(). Before that, the bound fields are null.
 */
package com.pelranex.mm.app.widget.dialog.buycar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.L;

/**
 * Describe: 修改商品数量对话框
 */
public class BuyCarUpdateProductNumberDialog extends Dialog {
     /** 商品可操作的最少数量 (默认：1) */
     public static final int MIN_DEFAULT = 1;
     /** 商品可操作的最多数量 (默认：99) */
     public static final int MAX_DEFAULT = 99;
    // 弹窗中的控件
    @BindView(R.id.tv_dialog_buy_cart_update_product_number_reduce) @SuppressLint("NonConstantResourceId") AppCompatImageView tvDialogBuyCartUpdateProductNumberReduce;
    @BindView(R.id.et_dialog_buy_cart_update_product_number_count)  @SuppressLint("NonConstantResourceId") EditText            etDialogBuyCartUpdateProductNumberCount;
    @BindView(R.id.tv_dialog_buy_cart_update_product_number_add)    @SuppressLint("NonConstantResourceId") AppCompatImageView tvDialogBuyCartUpdateProductNumberAdd;
    @BindView(R.id.tv_dialog_buy_cart_update_product_number_cancel) @SuppressLint("NonConstantResourceId") AppCompatTextView  tvDialogBuyCartUpdateProductNumberNo;
    @BindView(R.id.tv_dialog_buy_cart_update_product_number_confirm) @SuppressLint("NonConstantResourceId") AppCompatTextView  tvDialogBuyCartUpdateProductNumberOk;
    // 数量 （当前数量）
    public int number = MIN_DEFAULT;
    /** 操作的最多数量 (默认：99) */
    public int mMaxNumber = MAX_DEFAULT;

    /**
     * Only stores the theme and context. The views do not exist until onCreate inflates the layout
     * and binds them.
     */
    public BuyCarUpdateProductNumberDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    private Context mContext;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks up each id in
        // the window's decor view.
        setContentView(R.layout.dialog_buy_cart_update_product_number);
        ButterKnife.bind(this);

        // Typed values are not clamped here. Typing 500 with mMaxNumber at 99 sets number to 500;
        // add then leaves it unchanged, and reduce drops it to 499.
        etDialogBuyCartUpdateProductNumberCount.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty or blank field keeps the last parsed number, so clearing the text and
                // then pressing add or reduce continues from that value. Text past int range, e.g.
                // eleven digits, counts as the limit.
                if (!TextUtils.isEmpty(etDialogBuyCartUpdateProductNumberCount.getText().toString().trim())) {
                    try {
                        // trim() lets padded input such as " 7 " parse as 7.
                        number = Integer.parseInt(etDialogBuyCartUpdateProductNumberCount.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        number = mMaxNumber;
                    }
                }
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Reached through the debounced click listeners that the view binding attaches to the add and
     * reduce buttons.
     */
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"}) @OnClick({R.id.tv_dialog_buy_cart_update_product_number_add,
            R.id.tv_dialog_buy_cart_update_product_number_reduce}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_buy_cart_update_product_number_add:
                // The limit is inclusive. With mMaxNumber at 99 and number at 98, one tap gives
                // 99, and a second tap leaves 99 and rewrites "99".
                if (mMaxNumber > number) {
                    number++;
                }
                L.e("BuyCarUpdateProductNumberDialog", "add_number:" + number);
                // setText fires onTextChanged, which parses the same value back into number, so
                // the field and number stay equal after a tap.
                etDialogBuyCartUpdateProductNumberCount.setText(Integer.toString(number));
                break;
            case R.id.tv_dialog_buy_cart_update_product_number_reduce:
                // The floor is the constant MIN_DEFAULT and cannot be changed per product. At 1,
                // reduce leaves 1.
                if (MIN_DEFAULT < number) {
                    number--;
                }
                L.e("BuyCarUpdateProductNumberDialog", "reduce_number:" + number);
                etDialogBuyCartUpdateProductNumberCount.setText(Integer.toString(number));
                break;
        }
    }

    /**
     * 传入商品数量
     */
    public void setDefaultNumber(String defaultNumber, int maxNumber) {
        // setText first runs the watcher, which parses the text using the previous mMaxNumber as
        // its fallback. The next line then sets number directly. Integer.parseInt throws
        // NumberFormatException unless defaultNumber is a plain integer, such as "3".
        this.etDialogBuyCartUpdateProductNumberCount.setText(defaultNumber);
        this.number = Integer.parseInt(defaultNumber);
        // maxNumber is stored without checking it against the starting number. It takes effect
        // from the next add tap.
        mMaxNumber = maxNumber;
        L.e("BuyCarUpdateProductNumberDialog", "mMaxNumber:" + mMaxNumber);
    }

    /** * 设置点击监听器 */
    public void setOnDialogClickListener(BuyCarUpdateProductNumberDialogClickListener listener) {
        // A null listener leaves any earlier handlers in place. Nothing here dismisses the dialog.
        if (listener != null) {
            // Confirm passes the field's current text, which may be empty or above mMaxNumber,
            // rather than the int in number.
            tvDialogBuyCartUpdateProductNumberOk.setOnClickListener(
                    view -> listener.onOkClick(etDialogBuyCartUpdateProductNumberCount.getText().toString())
            );

            tvDialogBuyCartUpdateProductNumberNo.setOnClickListener(view -> listener.onNoClick());
        }
    }

    /**
     * Describe: 修改商品数量对话框点击监听接口
     */
    public interface BuyCarUpdateProductNumberDialogClickListener {

        /**
         * 点击了 取消
         */
        void onNoClick();

        /**
         * 点击了 确定
         *
         * @param number 修改后的商品数量
         */
        void onOkClick(String number);
    }
}
