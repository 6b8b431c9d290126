/*
 * Submits a complaint form opened with ComplaintFeedbackTypeKey "1", whose title reads 投诉举报, and
 * checks what the server stores. A submit with only a phone leaves the server's complaint list
 * empty. With text added, exactly one complaint is saved, holding the trimmed content, the phone,
 * no voucher pictures and the logged-in user. Finally, the submit buttons of two list screens must
 * each open their form.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.complaintfeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.mvp.ui.activity.my.more.MyComplaintSuggestionsActivity;
import com.pelranex.mm.mvp.ui.activity.my.more.MyComplaintSuggestionsListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopState;

/** The complaint form sends its text and phone to the server; the list screens open when started. */
public class MyComplaintFeedbackActivityTest extends AppTestCase {
    private static final String PHONE = "13500000023";

    @Test
    public void complaintIsSavedOnceItHasText() {
        loginAs(PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyComplaintFeedbackActivity.class);
        intent.putExtra("ComplaintFeedbackTypeKey", "1");
        MyComplaintFeedbackActivity form = launch(MyComplaintFeedbackActivity.class, intent);
        assertEquals("投诉举报", text(form.findViewById(R.id.tv_app_title)));
        // The picture list starts with one item before any photo is chosen.
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rv_complaint_feedback_pic)).getAdapter().getItemCount());

        ((EditText) form.findViewById(R.id.et_complaint_feedback_phone)).setText(PHONE);
        click(form.findViewById(R.id.tv_complaint_feedback_submit));
        settle();
        // The emptiness is checked after settle, so a request sent by the tap would have had its
        // turn to be stored.
        assertTrue("no text: the server refuses", server.state().complaints.isEmpty());

        ((EditText) form.findViewById(R.id.et_complaint_feedback_problem)).setText("  药品包装破损  ");
        click(form.findViewById(R.id.tv_complaint_feedback_submit));
        idleUntil("complaint saved", () -> server.state().complaints.size() == 1);
        ShopState.Complaint saved = server.state().complaints.get(0);
        // The spaces typed around the text are gone in the stored content.
        assertEquals("药品包装破损", saved.content);
        assertEquals(PHONE, saved.mobile);
        // With no picture chosen, voucherPics is stored as the empty string, not null.
        assertEquals("", saved.voucherPics);
        assertEquals(server.state().usersByPhone.get(PHONE), saved.user);

        MyComplaintFeedbackListActivity list = launch(MyComplaintFeedbackListActivity.class);
        click(list.findViewById(R.id.tv_complaint_feedback_list_submit));
        next(list, MyComplaintFeedbackActivity.class);
        MyComplaintSuggestionsListActivity old = launch(MyComplaintSuggestionsListActivity.class);
        click(old.findViewById(R.id.tv_complaint_suggestions_submit));
        next(old, MyComplaintSuggestionsActivity.class);
    }
}
