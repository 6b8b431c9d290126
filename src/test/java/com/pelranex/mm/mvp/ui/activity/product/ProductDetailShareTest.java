/*
 * Starts the product detail screen for product "1" with "5001" as its registration id and opens
 * the share dialog. It checks that sharing to WeChat toasts 分享失败 here. It also checks that the
 * copy link option puts text ending in /download.html on the clipboard and toasts the copy success
 * string.
 */
package com.pelranex.mm.mvp.ui.activity.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.dialog.ShareDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Share from the product page: a platform reports failure here, copy link puts the link on the clipboard. */
public class ProductDetailShareTest extends AppTestCase {

    /**
     * Reads tv_msg from the latest toast's custom view, so a toast with that view must already
     * have been shown.
     */
    private static String toast() {
        return text(ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg));
    }

    @Test
    public void copyLinkPutsTheLinkOnTheClipboard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("productIdKey", "1").putExtra("productRegNumberIdKey", "5001");
        ProductDetailActivity detail = launch(ProductDetailActivity.class, intent);
        // The screen loads with no user logged in; settle is called before the share button is
        // tapped.
        settle();
        click(detail.findViewById(R.id.iv_detail_share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog && dialog.isShowing());

        click(dialog.findViewById(R.id.tv_dialog_share_wechat));
        assertEquals("分享失败", toast());

        // The tv_dialog_share_cope option is the copy link choice, and the same dialog stays open
        // after the WeChat attempt for it to be tapped.
        click(dialog.findViewById(R.id.tv_dialog_share_cope));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/download.html"));
        assertEquals(detail.getString(R.string.product_details_share_copy_success_str), toast());
    }
}
