/*
 * Submits a phone number against a product id as an arrival notice request. initView reads the
 * product id, title and a prefilled phone from intent extras and creates the presenter. initData
 * then shows the title and phone, so it depends on initView having run first. Confirm sends the id
 * and the trimmed phone through the presenter. The save callbacks either post
 * NOTICE_ARRIVAL_SUCCESS on the default EventBus and close, or show the error and close.
 */
package com.pelranex.mm.mvp.ui.activity.product;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.ArrivalNoticeOrReserveListBean;
import com.pelranex.mm.mvp.contract.ArrivalNoticeOrReserveContract;
import com.pelranex.mm.mvp.presenter.ArrivalNoticeOrReservePresenter;

import java.util.List;
import org.simple.eventbus.EventBus;

public class ProductNoticeArrivalActivity extends BaseActivity implements ArrivalNoticeOrReserveContract{

    @BindView(R.id.tv_app_title)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvAppTitle;
    @BindView(R.id.tv_product_arrival_notice_current_product_name)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvProductArrivalNoticeCurrentProductName;
    @BindView(R.id.et_product_arrival_notice_current_phone)
    @SuppressLint("NonConstantResourceId")
    EditText etProductArrivalNoticePhone;
    @BindView(R.id.tv_product_arrival_notice_confirm)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvProductArrivalNoticeConfirm;
    private String productId;
    private String title;
    /**
     * The prefilled number from the intent, used only to seed the edit text; the value submitted
     * is read from the field itself.
     */
    private String phone;
    /**
     * Created in initView with this activity as the contract, so its results come back through the
     * callback methods below.
     */
    private ArrivalNoticeOrReservePresenter mArrivalNoticeOrReservePresenter;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_arrival_notice;
    }



    @OnClick({R.id.iv_app_back, R.id.tv_product_arrival_notice_confirm})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_product_arrival_notice_confirm:
                // The text is trimmed before the check, so input of only spaces counts as empty
                // and shows the hint toast without calling the presenter; " 138 " would be sent as
                // "138".
                if (TextUtils.isEmpty(etProductArrivalNoticePhone.getText().toString().trim())){
                    showToast(ToolUtils.getString(this, R.string.product_arrival_notice_phone_hint_str));
                    return;
                }
                mArrivalNoticeOrReservePresenter.requestArrivalNoticeOrReserveSaveComplaint(productId, etProductArrivalNoticePhone.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing title extra gives null, which is shown as an empty string.
        tvProductArrivalNoticeCurrentProductName.setText(TextUtils.isEmpty(title) ? "" : title);
        // Without a phone extra, the edit text keeps whatever the layout supplies.
        if (!TextUtils.isEmpty(phone)) {
            etProductArrivalNoticePhone.setText(phone);
        }
    }

    @Override
    protected void initView() {
        tvAppTitle.setText(ToolUtils.getString(this, R.string.product_arrival_notice_title_str));
        productId = getIntent().getStringExtra("NoticeArrivalProductIdKey");
        title = getIntent().getStringExtra("NoticeArrivalTitleKey");
        phone = getIntent().getStringExtra("NoticeArrivalPhoneKey");
        mArrivalNoticeOrReservePresenter = new ArrivalNoticeOrReservePresenter(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * The list and reserve callbacks take no action on this screen, which issues only the arrival
     * notice save.
     */
    @Override
    public void onBackArrivalNoticeOrReserveListSuccess(int currPage, List<ArrivalNoticeOrReserveListBean> arrivalNoticeOrReserveListBeans) {

    }

    @Override
    public void onErrorArrivalNoticeOrReserveList(String errorMessage) {

    }
    @Override
    public void onBackArrivalNoticeSaveSuccess(String msg) {
        // Other components listening on the default EventBus learn of the saved notice through
        // this event type, and the screen then closes.
        EventBus.getDefault().post(EventType.Type.NOTICE_ARRIVAL_SUCCESS);
        finish();
    }
    @Override
    public void onErrorArrivalNoticeSave(String errorMessage) {
        // A failed save still closes the screen after the message is shown, so the user must
        // reopen it to try again.
        showToast(errorMessage);
        finish();
    }
    @Override
    public void onBackDrugReserveSaveSuccess(String msg) {

    }

    @Override
    public void onErrorDrugReserveSave(String errorMessage) {

    }

    @Override
    public void closeSpringView() {

    }

    @Override
    public void onError(String errorMessage) {
        // A general error only shows a toast and leaves the screen open, unlike a failed save.
        showToast(errorMessage);
    }
}
