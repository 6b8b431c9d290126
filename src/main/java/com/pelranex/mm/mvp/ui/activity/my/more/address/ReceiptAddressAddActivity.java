/*
 * Creates or edits one receipt address. initView reads the intent extras to choose add mode or
 * update mode, and in update mode it prefills the form from the passed address; initData asks the
 * presenter for the user's address count. The area row opens a picker whose callback fills the
 * province, city and county ids and names. Submit runs checkMessage and then hands every field to
 * the presenter's save request. On a successful save an add or update event is posted on the event
 * bus before the screen closes, and when opened from the order page the returned string is posted
 * as well.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.address;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.widget.dialog.address.AddressCommonUseBean;
import com.pelranex.mm.app.widget.dialog.address.ThemDialogManager;
import com.pelranex.mm.bean.ReceiptAddressAddressListBean;
import com.pelranex.mm.mvp.contract.ReceiptAddressAddContract;
import com.pelranex.mm.mvp.presenter.ReceiptAddressAddPresenter;

import java.util.List;
import org.simple.eventbus.EventBus;

/**
 * Form screen whose region fields are filled either from the edited address or from the picker
 * callback, and are read only at submit time.
 */
public class ReceiptAddressAddActivity extends BaseActivity implements ReceiptAddressAddContract {

    @BindView(R.id.tv_app_title)
    AppCompatTextView mTitle;
    @BindView(R.id.ll_receipt_address_add_name)
    LinearLayout llReceiptAddressAddName;
    @BindView(R.id.et_receipt_address_add_name)
    EditText etReceiptAddressAddName;
    @BindView(R.id.ll_receipt_address_add_phone)
    LinearLayout llReceiptAddressAddPhone;
    @BindView(R.id.et_receipt_address_add_phone)
    EditText etReceiptAddressAddPhone;
    @BindView(R.id.ll_receipt_address_add_area)
    LinearLayout llReceiptAddressAddArea;
    @BindView(R.id.tv_receipt_address_add_area)
    AppCompatTextView tvReceiptAddressAddArea;
    @BindView(R.id.ll_receipt_address_add_details_address)
    LinearLayout llReceiptAddressAddDetailsAddress;
    @BindView(R.id.et_receipt_address_add_details_address)
    EditText etReceiptAddressAddDetailsAddress;
    @BindView(R.id.cb_receipt_address_add_default)
    AppCompatCheckBox cbReceiptAddressAddDefault;
    @BindView(R.id.tv_receipt_address_add_submit)
    AppCompatTextView tvReceiptAddressAddSubmit;

    private ReceiptAddressAddPresenter mReceiptAddressAddPresenter;
    private ThemDialogManager manager;

    /**
     * Server id of the address being edited, sent with the save request; only setUpdateAddress
     * assigns it, so it stays null in add mode.
     */
    private String id;
    /**
     * Region ids and names sent on save. They are filled either from the edited address or from
     * the area picker, which clears the levels it does not return.
     */
    private String mProvinceId, mProvinceName;
    private String mCityId, mCityName;
    private String mCountyId, mCountyName;
    /**
     * Name of the opening page; initView overwrites the empty default with the intent extra, which
     * may be null, and the value "orderInfo" makes a successful save also post the returned
     * string.
     */
    private String sourcePage = "";
    /**
     * Mode flag from the intent: "0" means add, and any other value, including null, means update
     * (see isAddAddress).
     */
    private String addressFlag;
    /**
     * Address count as text from the presenter; stays null until the count request succeeds, and
     * while it is null or empty checkMessage skips the default-address rule.
     */
    private String mAddressCount;

    /**
     * Address passed in for editing; null in add mode or when the extra is absent, and then the
     * form starts blank.
     */
    private ReceiptAddressAddressListBean mReceiptAddressAddressListBean;

    @Override
    protected void initView() {
        // Created here because both initData and the submit branch of the click handler call it.
        mReceiptAddressAddPresenter = new ReceiptAddressAddPresenter(this);
        sourcePage = getIntent().getStringExtra("sourcePage");
        addressFlag = getIntent().getStringExtra("addressFlagKey");
        mReceiptAddressAddressListBean = (ReceiptAddressAddressListBean) getIntent().getSerializableExtra("addressDataKey");
        // The title follows the mode, so it must be set after addressFlag is read from the intent.
        mTitle.setText(isAddAddress() ? ToolUtils.getString(this, R.string.receipt_address_add_title_str) : ToolUtils.getString(this, R.string.receipt_address_add_update_title_str));
        // Prefill happens only in update mode with data; update mode without data leaves the form
        // blank and the region fields null.
        if (!isAddAddress() && mReceiptAddressAddressListBean != null)
            setUpdateAddress();
    }

    @Override
    protected void initData() {
        super.initData();

        // The count decides in checkMessage whether the default box must be ticked for the first
        // address.
        mReceiptAddressAddPresenter.requestAddressCount();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_app_back, R.id.ll_receipt_address_add_area, R.id.tv_receipt_address_add_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.ll_receipt_address_add_area:
                showBottomLocationWindow();
                break;
            case R.id.tv_receipt_address_add_submit:
                // A failed check has already shown its toast, so nothing is sent.
                if (!checkMessage()) return;
                // Details, name and phone are sent untrimmed, although checkMessage tests the
                // trimmed text; id is null in add mode.
                mReceiptAddressAddPresenter.requestAddressSave(sourcePage, mProvinceId, mProvinceName, mCityId, mCityName,
                        mCountyId, mCountyName, etReceiptAddressAddDetailsAddress.getText().toString(), etReceiptAddressAddName.getText().toString(), etReceiptAddressAddPhone.getText().toString(),
                        id, cbReceiptAddressAddDefault.isChecked());
                break;
        }
    }

    /**
     * Checks fields in a fixed order, toasts only the first failure and returns true when all
     * pass. The phone must be at least 11 characters after trimming, e.g. a 10-character entry
     * fails and any 11-character entry passes, since no digit check is made here. A non-empty area
     * text is not enough: city and county names must also be set, so a picker result with the
     * province alone fails at the city step.
     */
    private boolean checkMessage() {
        if (TextUtils.isEmpty(etReceiptAddressAddName.getText().toString().trim())) {
            showToast(ToolUtils.getString(this, R.string.receipt_address_add_name_hint_str));
            return false;
        }
        if (TextUtils.isEmpty(etReceiptAddressAddPhone.getText().toString().trim())) {
            showToast(ToolUtils.getString(this, R.string.receipt_address_add_phone_hint_str));
            return false;
        }
        if (etReceiptAddressAddPhone.getText().toString().trim().length() < 11) {
            showToast(ToolUtils.getString(this, R.string.receipt_address_add_phone_right_hint_str));
            return false;
        }
        if (TextUtils.isEmpty(tvReceiptAddressAddArea.getText().toString().trim())) {
            showToast(ToolUtils.getString(this, R.string.receipt_address_add_area_input_hint_str));
            return false;
        }
        if (TextUtils.isEmpty(mCityName)) {
            showToast(ToolUtils.getString(this, R.string.receipt_address_add_area_city_input_hint_str));
            return false;
        }
        if (TextUtils.isEmpty(mCountyName)) {
            showToast(ToolUtils.getString(this, R.string.receipt_address_add_area_county_input_hint_str));
            return false;
        }
        if (TextUtils.isEmpty(etReceiptAddressAddDetailsAddress.getText().toString().trim())) {
            showToast(ToolUtils.getString(this, R.string.receipt_address_add_details_address_input_hint_str));
            return false;
        }
        // With a count of "0" the address must be saved as default, e.g. an unticked box shows the
        // hint and blocks the save, while a count of "3" skips this rule.
        if (!TextUtils.isEmpty(mAddressCount)) {
            if (Integer.parseInt(mAddressCount) == 0) {
                if (!cbReceiptAddressAddDefault.isChecked()) {
                    showToast(ToolUtils.getString(this, R.string.receipt_address_list_default_address_hint_str));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The list screen passes "0" when adding and "1" when editing.
     */
    private boolean isAddAddress() {
        return "0".equals(addressFlag);
    }

    /**
     * Copies the passed address into the form and the region fields, putting "" where a name is
     * empty; the area's full name is shown with commas replaced by spaces, e.g. "A,B,C" becomes "A
     * B C".
     */
    private void setUpdateAddress() {
        id = TextUtils.isEmpty(String.valueOf(mReceiptAddressAddressListBean.getId())) ? "" : String.valueOf(mReceiptAddressAddressListBean.getId());
        etReceiptAddressAddName.setText(TextUtils.isEmpty(mReceiptAddressAddressListBean.getConsignee()) ? "" : mReceiptAddressAddressListBean.getConsignee());
        etReceiptAddressAddPhone.setText(TextUtils.isEmpty(String.valueOf(mReceiptAddressAddressListBean.getMobile())) ? "" : String.valueOf(mReceiptAddressAddressListBean.getMobile()));
        tvReceiptAddressAddArea.setText(TextUtils.isEmpty(mReceiptAddressAddressListBean.getAreaFullName()) ? "" : mReceiptAddressAddressListBean.getAreaFullName().replace(",", " "));
        etReceiptAddressAddDetailsAddress.setText(TextUtils.isEmpty(mReceiptAddressAddressListBean.getDetailAddress()) ? "" : mReceiptAddressAddressListBean.getDetailAddress());
        cbReceiptAddressAddDefault.setChecked(mReceiptAddressAddressListBean.isDefaultX());
        mProvinceId = TextUtils.isEmpty(String.valueOf(mReceiptAddressAddressListBean.getProvince())) ? "" : String.valueOf(mReceiptAddressAddressListBean.getProvince());
        mProvinceName = TextUtils.isEmpty(mReceiptAddressAddressListBean.getProvinceName()) ? "" : mReceiptAddressAddressListBean.getProvinceName();
        mCityId = TextUtils.isEmpty(String.valueOf(mReceiptAddressAddressListBean.getCity())) ? "" : String.valueOf(mReceiptAddressAddressListBean.getCity());
        mCityName = TextUtils.isEmpty(mReceiptAddressAddressListBean.getCityName()) ? "" : mReceiptAddressAddressListBean.getCityName();
        mCountyId = TextUtils.isEmpty(String.valueOf(mReceiptAddressAddressListBean.getCounty())) ? "" : String.valueOf(mReceiptAddressAddressListBean.getCounty());
        mCountyName = TextUtils.isEmpty(mReceiptAddressAddressListBean.getCountyName()) ? "" : mReceiptAddressAddressListBean.getCountyName();
    }

    /**
     * Creates the dialog manager on the first tap and reuses it afterwards, registering a fresh
     * listener through init on every tap. The area text is set from the province string even when
     * the level list is empty, and in that case the region fields keep their previous values.
     */
    private void showBottomLocationWindow() {
        if (manager == null) {
            manager = ThemDialogManager.getInstance(this);
        }
        manager.init(new ThemDialogManager.OnSelectListener() {
            @Override
            public void onNext(List<AddressCommonUseBean> lists, String province) {
                tvReceiptAddressAddArea.setText(TextUtils.isEmpty(province) ? "" : province);
                if (null == lists || 0 == lists.size())
                    return;
                // Levels arrive in order: index 0 is the province, 1 the city and 2 the county. A
                // shorter list clears the missing levels.
                mProvinceId = TextUtils.isEmpty(lists.get(0).getKey()) ? "" : lists.get(0).getKey();
                mProvinceName = TextUtils.isEmpty(lists.get(0).getValue()) ? "" : lists.get(0).getValue();
                // e.g. a two-item list sets province and city and clears the county, which makes
                // checkMessage reject the save.
                if (1 < lists.size()) {
                    mCityId = TextUtils.isEmpty(lists.get(1).getKey()) ? "" : lists.get(1).getKey();
                    mCityName = TextUtils.isEmpty(lists.get(1).getValue()) ? "" : lists.get(1).getValue();
                } else {
                    mCityId = "";
                    mCityName = "";
                }
                if (2 < lists.size()) {
                    mCountyId = TextUtils.isEmpty(lists.get(2).getKey()) ? "" : lists.get(2).getKey();
                    mCountyName = TextUtils.isEmpty(lists.get(2).getValue()) ? "" : lists.get(2).getValue();
                } else {
                    mCountyId = "";
                    mCountyName = "";
                }
            }

            // Picker errors are ignored, leaving the area text and region fields as they were.
            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_receipt_address_add;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onBackAddressCountSuccess(String data) {
        // Stored as received; checkMessage parses it as an integer.
        mAddressCount = data;
    }

    @Override
    public void onErrorAddressCount(String errorMsg) {

    }

    /**
     * Posts the add or update event before finishing. For sourcePage "orderInfo" the returned
     * string is then posted on the bus as a plain String event, separate from the event types.
     */
    @Override
    public void onBackAddressSaveSuccess(String orderIdData) {
        if (isAddAddress())
            EventBus.getDefault().post(EventType.Type.ADD_ADDRESS_SUCCESS);
        else
            EventBus.getDefault().post(EventType.Type.UPDATE_ADDRESS_SUCCESS);
        finish();
        if ("orderInfo".equals(sourcePage)) EventBus.getDefault().post(orderIdData);
    }

    @Override
    public void onErrorAddressSave(String errorMsg) {
    }
}
