/*
 * Shows a stock-arrival notice whose middle phrase is rendered bold and monospace, with one
 * confirm button reported to a listener. onCreate inflates the layout and binds the views with
 * ButterKnife. It then builds the message: formatTextBold combines three string resources with
 * <b><tt> tags around the middle one, and Html.fromHtml turns that markup into styled text.
 * setOnDialogClickListener needs the bound views, so call it only after the dialog is created.
 */
package com.pelranex.mm.app.widget.dialog.product;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;

public class ProductDetailNoticeArrivalDialog extends Dialog {

    @BindView(R.id.dialog_product_details_notice_arrival_content)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvProductDetailsNoticeArrivalContent;
    @BindView(R.id.dialog_product_details_notice_arrival_ok)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvProductDetailsNoticeArrivalOk;

    /**
     * Used by formatTextBold to resolve string resources.
     */
    private Context mContext;

    public ProductDetailNoticeArrivalDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /**
     * Passes the start text, an opening <b><tt>, the centre text, the closing </tt></b> and the
     * end text to ToolUtils.appendStrings in that order, so only the centre resource sits inside
     * the tags.
     */
    private String formatTextBold(@StringRes int startStrRes, @StringRes int centenStrRes, @StringRes int endStrRes) {
        return ToolUtils.appendStrings(ToolUtils.getString(mContext, startStrRes),
                "<b><tt>", ToolUtils.getString(mContext, centenStrRes), "</tt></b>", ToolUtils.getString(mContext, endStrRes));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_detail_notice_arrival);
        ButterKnife.bind(this);

        //设置到货提醒文案加粗
        tvProductDetailsNoticeArrivalContent.setText(Html.fromHtml(formatTextBold(R.string.product_details_notice_arrival_tips_start_str,
                R.string.product_details_notice_arrival_tips_center_str,
                R.string.product_details_notice_arrival_tips_end_str)));
    }

    /**
     * A null listener leaves the button without a handler, or with an earlier one. The handler
     * does not dismiss the dialog itself.
     */
    public void setOnDialogClickListener(ProductDetailNoticeArrivalClickListener listener) {
        if (listener != null) {
            tvProductDetailsNoticeArrivalOk.setOnClickListener(v -> {
                listener.onOkClick();
            });
        }
    }

    public interface ProductDetailNoticeArrivalClickListener {
        void onOkClick();
    }

}
