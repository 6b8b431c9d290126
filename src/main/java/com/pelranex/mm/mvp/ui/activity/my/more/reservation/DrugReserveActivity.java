/*
 * Lets the user submit a reservation made of three text entries (a message, a number and a phone)
 * and reacts to the result. initView sets up the header and creates the presenter, so it must run
 * before any submit click, because onViewClicked uses that presenter. A submit click runs
 * checkMessage and, only when every check passes, hands the three trimmed texts to the presenter's
 * save-reserve request. The presenter answers through the contract callbacks. Only the
 * drug-reserve success and error callbacks act here; the other callbacks have empty bodies.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.reservation;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.bean.ArrivalNoticeOrReserveListBean;
import com.pelranex.mm.mvp.contract.ArrivalNoticeOrReserveContract;
import com.pelranex.mm.mvp.presenter.ArrivalNoticeOrReservePresenter;
import com.pelranex.mm.mvp.ui.activity.my.header.ArrivalNoticeOrReserveListActivity;

import java.util.List;
import org.simple.eventbus.EventBus;

public class DrugReserveActivity extends BaseActivity implements ArrivalNoticeOrReserveContract {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_list_background)
    AppCompatImageView ivMyReservationBackground;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_list_back)
    AppCompatImageView ivMyReservationBack;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_list_title)
    AppCompatTextView tvMyReservationTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.et_drug_reservation_message)
    EditText etDrugReservationMessage;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.et_drug_reservation_number)
    EditText etDrugReservationNumber;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.et_drug_reservation_phone)
    EditText etDrugReservationPhone;

    /**
     * Created in initView and reused for every submit; it is null before initView runs.
     */
    private ArrivalNoticeOrReservePresenter presenter;

    /**
     * Checks the three fields in on-screen order and stops at the first failure, toasting that
     * field's hint, so each click shows at most one toast. Each text is trimmed first, so a field
     * holding only spaces counts as empty. The phone rule is only a minimum length of 11 after
     * trimming: a 10-character entry fails, while a 12-character one passes.
     */
    private boolean checkMessage() {
        if (TextUtils.isEmpty(etDrugReservationMessage.getText().toString().trim())) {
            showToast(ToolUtils.getString(this, R.string.main_mine_more_service_drug_reservation_message_hint_str));
            return false;
        }
        if (TextUtils.isEmpty(etDrugReservationNumber.getText().toString().trim())) {
            showToast(ToolUtils.getString(this, R.string.main_mine_more_service_drug_reservation_number_hint_str));
            return false;
        }
        if (TextUtils.isEmpty(etDrugReservationPhone.getText().toString().trim())) {
            showToast(ToolUtils.getString(this, R.string.login_phone_verify_input_phone_hint_str));
            return false;
        }
        if (etDrugReservationPhone.getText().toString().trim().length() < 11) {
            showToast(ToolUtils.getString(this, R.string.login_phone_verify_input_phone_length_str));
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_drug_reservation;
    }

    @Override
    protected void initView() {
        // The header views take this screen's background, back icon, title text and title colour
        // from resources.
        ivMyReservationBackground.setBackgroundResource(R.mipmap.my_reservation_list_header_bg);
        ivMyReservationBack.setImageResource(R.mipmap.back);
        tvMyReservationTitle.setText(ToolUtils.getString(this, R.string.main_home_quick_classify_drug_reservation_str));
        tvMyReservationTitle.setTextColor(ToolUtils.getColor(this, R.color.colorGray12));
        // The presenter gets this activity as its view, so its results come back through the
        // contract callbacks below.
        presenter = new ArrivalNoticeOrReservePresenter(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_list_background, R.id.tv_drug_reservation_submit})
    public void onViewClicked(View v) {
        // Two ids route here: tapping the header background view closes the screen, and the submit
        // view sends the form.
        switch (v.getId()) {
            case R.id.iv_list_background:
                finish();
                break;
            case R.id.tv_drug_reservation_submit:
                // The fields are read and trimmed again here, so the values sent are the same
                // trimmed values that checkMessage just accepted.
                if (checkMessage())
                    presenter.requestArrivalNoticeOrReserveSaveReserve(etDrugReservationMessage.getText().toString().trim(),
                            etDrugReservationNumber.getText().toString().trim(), etDrugReservationPhone.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onBackArrivalNoticeSaveSuccess(String msg) {

    }

    @Override
    public void onErrorArrivalNoticeSave(String msg) {

    }

    @Override
    public void onBackDrugReserveSaveSuccess(String msg) {
        // The RESERVATION_SUCCESS event goes to the default bus first. Then the server message is
        // shown, the reservation list screen is opened and this form is finished, so going back
        // does not return to it.
        EventBus.getDefault().post(EventType.Type.RESERVATION_SUCCESS);
        showToast(msg);
        UIHelper.startActivity(this, ArrivalNoticeOrReserveListActivity.class);
        finish();
    }

    @Override
    public void onErrorDrugReserveSave(String msg) {
        // On failure the form stays open with its entries intact, so the user can correct them and
        // submit again.
        showToast(msg);
    }

    @Override
    public void onBackArrivalNoticeOrReserveListSuccess(int type, List<ArrivalNoticeOrReserveListBean> resultList) {

    }

    @Override
    public void onErrorArrivalNoticeOrReserveList(String msg) {

    }

    @Override
    public void closeSpringView() {

    }
}
