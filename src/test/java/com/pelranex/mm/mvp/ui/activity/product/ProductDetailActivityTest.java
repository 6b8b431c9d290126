/*
 * Covers the product detail screen in two tests. One opens ibuprofen from the home list, picks the
 * second of two specs in the add-to-cart popup and checks that a typed quantity is clamped. It
 * then adds three to the cart and checks the server cart, the success popup and the cart badge.
 * The other opens a sold-out product, finds the buy bar hidden, and goes through the arrival
 * notice screen, which refuses an empty phone and saves the notice once one is typed. loaded waits
 * until the spec text is filled before a test touches the screen.
 */
package com.pelranex.mm.mvp.ui.activity.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.widget.dialog.product.ProductDetailNoticeArrivalDialog;
import com.pelranex.mm.app.widget.popwindow.producetDetails.ProductDetailsAddSuccessWindow;
import com.pelranex.mm.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopState;

/** Product detail, spec and quantity, add to cart; and the arrival notice of a sold-out product. */
public class ProductDetailActivityTest extends AppTestCase {

    /**
     * The popup most recently recorded by the shadow application. It serves for both the spec
     * popup and the later success popup.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static ProductDetailActivity loaded(ProductDetailActivity detail) {
        // A non-empty spec text is taken as the sign that the product data has arrived.
        idleUntil("the product", () -> text(detail.findViewById(R.id.tv_detail_select_specs_content)).length() > 0);
        settle();
        return detail;
    }

    @Test
    public void chooseSpecAndQuantityThenAddToCart() {
        loginAs("13800000006");
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.rv_home_container_home_product_list);
        idleUntil("home products", () -> list.getChildCount() > 1);
        View row = null;
        // Only rows already laid out are searched. Rows without ll_home_product_list are skipped,
        // and the loop stops at the first name containing 布洛芬.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            View r = list.getChildAt(i).findViewById(R.id.ll_home_product_list);
            if (r != null && text(r.findViewById(R.id.tv_home_product_list_product_name)).contains("布洛芬")) row = r;
        }
        assertNotNull("ibuprofen is on the home list", row);
        click(row);
        ProductDetailActivity detail = loaded(next(main, ProductDetailActivity.class));

        click(detail.findViewById(R.id.tv_detail_join_cart));
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        ViewGroup specs = content.findViewById(R.id.tfl_product_details_select_norms_number_norms_list);
        assertEquals(2, specs.getChildCount());
        click(specs.getChildAt(1).findViewById(R.id.tv_item_product_details_select_norms_number_norms_list_norms));
        idleUntil("the second spec", () -> "0.4g*24粒".equals(text(detail.findViewById(R.id.tv_detail_select_specs_content))));
        // A typed quantity stays within 1 and the spec's limit.
        EditText num = content.findViewById(R.id.et_product_details_select_norms_number_num);
        // 99999999999 is larger than Integer.MAX_VALUE, yet the field settles on the maxSale limit
        // of the server product at index 2.
        num.setText("99999999999");
        assertEquals(String.valueOf(server.state().products.get(2).maxSale()), text(num));
        // Zero is raised to the floor of 1.
        num.setText("0");
        assertEquals("1", text(num));
        // Two taps on add take the quantity from 1 to 3, the number then found in the server cart
        // under key 2.
        click(content.findViewById(R.id.iv_product_details_select_norms_number_add));
        click(content.findViewById(R.id.iv_product_details_select_norms_number_add));
        click(content.findViewById(R.id.tv_product_details_select_norms_number_join_cart));

        ShopState.User user = server.state().usersByPhone.get("13800000006");
        idleUntil("the cart holds it", () -> user.cart.containsKey(2));
        assertEquals(3, user.cart.get(2).number);
        idleUntil("the success popup", () -> latestPopup() instanceof ProductDetailsAddSuccessWindow);
        assertTrue(latestPopup().isShowing());
        View badge = main.findViewById(R.id.tv_main_buy_car_number);
        // The main screen's cart badge appears and shows the same 3.
        idleUntil("the cart count", () -> badge.getVisibility() == View.VISIBLE && "3".equals(text(badge)));
    }

    @Test
    public void soldOutProductTakesAnArrivalNoticeWithAPhone() {
        loginAs("13800000016");
        MainActivity main = launch(MainActivity.class);
        // Opens product 4 directly, the id that the saved notice is checked against later.
        UIHelper.startProductDetail(main, "4", "5002");
        ProductDetailActivity detail = loaded(next(main, ProductDetailActivity.class));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_detail_buy).getVisibility());
        click(detail.findViewById(R.id.tv_detail_notice_arrival));
        ProductNoticeArrivalActivity notice = next(detail, ProductNoticeArrivalActivity.class);
        assertEquals("三九 感冒灵颗粒 10g*12袋", text(notice.findViewById(R.id.tv_product_arrival_notice_current_product_name)));

        // Confirming with an empty phone toasts the phone hint. The settle lets any request run,
        // so the empty notice list shows that nothing was saved.
        click(notice.findViewById(R.id.tv_product_arrival_notice_confirm));
        assertEquals(notice.getString(R.string.product_arrival_notice_phone_hint_str),
                text(ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg)));
        ShopState.User user = server.state().usersByPhone.get("13800000016");
        settle();
        assertTrue(user.notices.isEmpty());

        ((EditText) notice.findViewById(R.id.et_product_arrival_notice_current_phone)).setText("13900000016");
        click(notice.findViewById(R.id.tv_product_arrival_notice_confirm));
        // The notice screen finishes once the notice is saved. A dialog then shows, and its OK
        // finishes the detail screen too.
        idleUntil("the notice saved", notice::isFinishing);
        assertEquals(4, user.notices.get(0).product.id);
        assertEquals("13900000016", user.notices.get(0).mobile);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProductDetailNoticeArrivalDialog && dialog.isShowing());
        click(dialog.findViewById(R.id.dialog_product_details_notice_arrival_ok));
        assertTrue(detail.isFinishing());
    }
}
