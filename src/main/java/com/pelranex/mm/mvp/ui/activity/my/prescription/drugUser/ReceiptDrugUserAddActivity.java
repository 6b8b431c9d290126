/*
 * Screen that either adds a new drug user or edits an existing one, chosen by the
 * "drugUserFlagKey" intent extra. initView reads the extras, creates the presenter and, in edit
 * mode, fills the form from the passed bean; initListener wires the focus and ID-number listeners;
 * initData then asks the presenter for the current user count. The health popup writes its choices
 * into the m* flag fields, and submit validates the form and hands the fields to the presenter.
 * Presenter callbacks show toasts and, on success, post an EventBus event and close the screen.
 */
package com.pelranex.mm.mvp.ui.activity.my.prescription.drugUser;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dilusense.customkeyboard.MyKeyBoardView;
import com.dilusense.customkeyboard.KeyboardUtils;
import com.dilusense.customkeyboard.KeyboardIdentity;
import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.widget.dialog.drugUser.ReceiptDrugUserExplainDialog;
import com.pelranex.mm.app.widget.popwindow.ReceiptDrugUserHealthInformationListWindow;
import com.pelranex.mm.bean.ReceiptDrugUserDrugUserListBean;
import com.pelranex.mm.mvp.contract.ReceiptDrugUserAddContract;
import com.pelranex.mm.mvp.presenter.ReceiptDrugUserAddPresenter;
import org.simple.eventbus.EventBus;

/*
    added drug user activity.
 */
public
class ReceiptDrugUserAddActivity extends BaseActivity implements ReceiptDrugUserAddContract {
    /**
     * All view fields are injected by ButterKnife from the ids in activity_receipt_drug_user_add,
     * so they are usable only after binding has run.
     */
    @BindView(R.id.mTitle)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView mTitle;

    @BindView(R.id.et_receipt_drug_user_add_real_name)
    @SuppressLint("NonConstantResourceId")
    EditText etReceiptDrugUserAddRealName;

    @BindView(R.id.iv_receipt_drug_user_add_real_name)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivReceiptDrugUserAddRealName;

    @BindView(R.id.et_receipt_drug_user_add_id_car)
    @SuppressLint("NonConstantResourceId")
    EditText etReceiptDrugUserAddIdCar;

    @BindView(R.id.et_receipt_drug_user_add_weight)
    @SuppressLint("NonConstantResourceId")
    EditText etReceiptDrugUserAddWeight;

    @BindView(R.id.ll_receipt_drug_user_add_weight)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llReceiptDrugUserAddWeight;

    @BindView(R.id.et_receipt_drug_user_add_phone)
    @SuppressLint("NonConstantResourceId")
    EditText etReceiptDrugUserAddPhone;

    @BindView(R.id.tv_receipt_drug_user_add_user_message)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvReceiptDrugUserAddUserMessage;

    @BindView(R.id.tv_receipt_drug_user_add_health_message)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvReceiptDrugUserAddHealthMessage;

    @BindView(R.id.cb_receipt_drug_user_add_default)
    @SuppressLint("NonConstantResourceId")
    AppCompatCheckBox cbReceiptDrugUserAddDefault;

    @BindView(R.id.tv_receipt_drug_user_add_submit)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvReceiptDrugUserAddSubmit;

    /**
     * Custom keyboard panel; it is made visible in initListener and hidden whenever the name,
     * weight or phone field gains focus or the health popup opens.
     */
    @BindView(R.id.myKeyBoardView)
    @SuppressLint("NonConstantResourceId")
    MyKeyBoardView myKeyBoardView;

    private ReceiptDrugUserAddPresenter mReceiptDrugUserAddPresenter;
    /**
     * Passed through unchanged to both presenter requests; an absent extra becomes "".
     */
    private String sourcePage = "";
    private String drugUserFlag;
    /**
     * Existing user from the "drugUserDataKey" extra; null on the add path, and edit mode only
     * fills the form when it is non-null.
     */
    private ReceiptDrugUserDrugUserListBean mReceiptDrugUserDrugUserListBean;
    /**
     * Stays null until onBackDrugUserCountSuccess runs, and both check methods skip the
     * default-user rule while it is empty.
     */
    private String mDrugUserCount;
    /**
     * Id of the user being edited; only requestDrugUserUpdate sends it, so in add mode it stays
     * "".
     */
    private String id = "";
    /**
     * Health flags kept as strings: getHealthInformation reads "1" as set for the first four and
     * any value but "0" as set for pregnancy. They start at "0" and empty details, and are
     * replaced by setUpdateDrugUser or the popup's onNext.
     */
    private String mHistoryAllergy = "0";
    private String mHistorySickness = "0";
    private String mAllergyDetail = "";
    private String mSicknessDetail = "";
    private String mLiver = "0";
    private String mRenal = "0";
    private String mPregnancy = "0";

    /**
     * set up drug user.
     */
    private void setUpdateDrugUser() {
        // The id is stored as a string so it can be sent with the update request.
        id = TextUtils.isEmpty(String.valueOf(mReceiptDrugUserDrugUserListBean.getId())) ? "" : String.valueOf(mReceiptDrugUserDrugUserListBean.getId());
        ivReceiptDrugUserAddRealName.setVisibility(View.VISIBLE);
        // Name and ID number are locked in edit mode, and their stored values go into the hints,
        // not the text. The fields therefore read as empty, which is why update submits neither of
        // them.
        setEditTextEditStatus(etReceiptDrugUserAddRealName, false);
        etReceiptDrugUserAddRealName.setHint(TextUtils.isEmpty(mReceiptDrugUserDrugUserListBean.getName()) ? "" : mReceiptDrugUserDrugUserListBean.getName());

        setEditTextEditStatus(etReceiptDrugUserAddIdCar, false);
        etReceiptDrugUserAddIdCar.setHint(TextUtils.isEmpty(mReceiptDrugUserDrugUserListBean.getIdcard()) ? "" : mReceiptDrugUserDrugUserListBean.getIdcard());

        tvReceiptDrugUserAddUserMessage.setVisibility(View.VISIBLE);
        // Builds one line from the sex text, a space, the age and the age-suffix string, for
        // example sex text, " ", "35", suffix.
        tvReceiptDrugUserAddUserMessage.setText(ToolUtils.appendStrings(mReceiptDrugUserDrugUserListBean.getSexText(),
                " ", String.valueOf(mReceiptDrugUserDrugUserListBean.getAge()), ToolUtils.getString(this, R.string.receipt_drug_user_add_age_str)));

        // The ID is put in a hint rather than the text, so the ID TextWatcher never fires in edit
        // mode. The weight row is decided here once, from the bean's ID number.
        disposeWeightView(TextUtils.isEmpty(mReceiptDrugUserDrugUserListBean.getIdcard()) ? "" : mReceiptDrugUserDrugUserListBean.getIdcard());

        // The weight is filled even when the row stays hidden, but getWeightData ignores it in
        // that case.
        etReceiptDrugUserAddWeight.setText(TextUtils.isEmpty(mReceiptDrugUserDrugUserListBean.getWeight()) ? "" : mReceiptDrugUserDrugUserListBean.getWeight());

        etReceiptDrugUserAddPhone.setText(TextUtils.isEmpty(mReceiptDrugUserDrugUserListBean.getPhone()) ? "" : mReceiptDrugUserDrugUserListBean.getPhone());

        cbReceiptDrugUserAddDefault.setChecked(mReceiptDrugUserDrugUserListBean.isDefaultX());

        // Copying the bean's health values into the fields lets an update that never opens the
        // popup still resend the stored health data.
        mHistoryAllergy = String.valueOf(mReceiptDrugUserDrugUserListBean.getHistoryAllergy());
        mHistorySickness = String.valueOf(mReceiptDrugUserDrugUserListBean.getHistorySickness());
        mAllergyDetail = mReceiptDrugUserDrugUserListBean.getAllergyDetail() == null ? "" : String.valueOf(mReceiptDrugUserDrugUserListBean.getAllergyDetail());
        mSicknessDetail = mReceiptDrugUserDrugUserListBean.getSicknessDetail() == null ? "" : String.valueOf(mReceiptDrugUserDrugUserListBean.getSicknessDetail());
        mLiver = String.valueOf(mReceiptDrugUserDrugUserListBean.getLiver());
        mRenal = String.valueOf(mReceiptDrugUserDrugUserListBean.getRenal());
        mPregnancy = String.valueOf(mReceiptDrugUserDrugUserListBean.getPregnancy());

        // The summary text is only replaced when at least one condition is set; otherwise the
        // layout's own text stays.
        if (!TextUtils.isEmpty(getHealthInformation())) {
            tvReceiptDrugUserAddHealthMessage.setText(getHealthInformation());
        }
    }

    /**
     * For each condition that is set, passes the "have" string, the condition string and "、" to
     * ToolUtils.appendStrings, and passes "" for each one that is not. Example: allergy "1", liver
     * "1", the rest "0" gives have+allergy+"、"+have+liver+"、" with three empty parts. Pregnancy
     * "2" also adds an entry because only "0" excludes it.
     */
    private String getHealthInformation() {
        return ToolUtils.appendStrings(
                "1".equals(mHistoryAllergy) ? ToolUtils.appendStrings(
                        ToolUtils.getString(this, R.string.receipt_drug_user_add_health_information_have_str),
                        ToolUtils.getString(this, R.string.receipt_drug_user_add_health_information_allergy_str), "、") : "",
                "1".equals(mHistorySickness) ? ToolUtils.appendStrings(
                        ToolUtils.getString(this, R.string.receipt_drug_user_add_health_information_have_str),
                        ToolUtils.getString(this, R.string.receipt_drug_user_add_health_information_disease_str), "、") : "",
                "1".equals(mLiver) ? ToolUtils.appendStrings(
                        ToolUtils.getString(this, R.string.receipt_drug_user_add_health_information_have_str),
                        ToolUtils.getString(this, R.string.receipt_drug_user_add_health_information_liver_str), "、") : "",
                "1".equals(mRenal) ? ToolUtils.appendStrings(
                        ToolUtils.getString(this, R.string.receipt_drug_user_add_health_information_have_str),
                        ToolUtils.getString(this, R.string.receipt_drug_user_add_health_information_renal_str), "、") : "",
                !"0".equals(mPregnancy) ? ToolUtils.appendStrings(
                        ToolUtils.getString(this, R.string.receipt_drug_user_add_health_information_have_str),
                        ToolUtils.getString(this, R.string.receipt_drug_user_add_health_information_gestational_lactation_str), "、") : ""
        );
    }

    /**
     * Returns the trimmed weight only while the weight row is visible. Example: an adult's ID
     * hides the row, so "" is sent even if the field still holds a value from the bean.
     */
    private String getWeightData() {
        return llReceiptDrugUserAddWeight.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(etReceiptDrugUserAddWeight.getText().toString().trim()) ? etReceiptDrugUserAddWeight.getText().toString().trim() : "";
    }

    /**
     * Turning off both focusable and focusable-in-touch-mode stops the field from taking focus, so
     * it cannot be typed into. The enabling branch restores both and moves focus to the field.
     */
    private void setEditTextEditStatus(EditText editText, boolean isEdit) {
        if (!isEdit) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        } else {
            editText.setFocusableInTouchMode(true);
            editText.setFocusable(true);
            editText.requestFocus();
        }
    }

    /**
     * Only the exact string "0" means add; a null or any other flag takes the update path for the
     * title and for submit.
     */
    private boolean isAddDrugUser() {
        return "0".equals(drugUserFlag);
    }

    /**
     * get drug user count.
     */
    @Override
    protected void initData() {
        super.initData();
        // Uses the presenter created in initView, so initView must have run first; the answer
        // arrives in onBackDrugUserCountSuccess or onErrorDrugUserCount.
        mReceiptDrugUserAddPresenter.requestDrugUserCount();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Set up input boxes that cannot input Spaces.
        ToolUtils.setEditTextInputSpace(etReceiptDrugUserAddRealName);

        // The custom keyboard starts visible, and the focus listeners below hide it once the name,
        // weight or phone field takes focus.
        myKeyBoardView.setVisibility(View.VISIBLE);
        disposeKeyBoardViewEvent(etReceiptDrugUserAddRealName);
        disposeKeyBoardViewEvent(etReceiptDrugUserAddWeight);
        disposeKeyBoardViewEvent(etReceiptDrugUserAddPhone);

        // Every edit to the ID number re-evaluates whether the weight row is needed. It is called
        // from both onTextChanged and afterTextChanged with the same text, so the result is the
        // same either way.
        etReceiptDrugUserAddIdCar.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                disposeWeightView(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                disposeWeightView(s.toString());
            }
        });
    }

    /**
     * get data and set up.
     */
    @Override
    protected void initView() {
        // The presenter is created before any other setup because initData and the submit handler
        // both call it.
        mReceiptDrugUserAddPresenter = new ReceiptDrugUserAddPresenter(this);
        drugUserFlag = getIntent().getStringExtra("drugUserFlagKey");// 0=add, other=update.

        sourcePage = TextUtils.isEmpty(getIntent().getStringExtra("sourcePage")) ? "" : getIntent().getStringExtra("sourcePage");
        mReceiptDrugUserDrugUserListBean = (ReceiptDrugUserDrugUserListBean) getIntent().getSerializableExtra("drugUserDataKey");

        // The title follows the flag alone, so a non-"0" flag gives the update title even when no
        // bean was passed.
        mTitle.setText(ToolUtils.getString(this, isAddDrugUser() ? R.string.receipt_drug_user_add_title_str : R.string.receipt_drug_user_add_update_title_str));

        if (!isAddDrugUser() && (mReceiptDrugUserDrugUserListBean != null)) {
            // update drug user.
            setUpdateDrugUser();
        } else {
            // add drug user.
            KeyboardUtils.bindEditTextEvent(new KeyboardIdentity(this), etReceiptDrugUserAddIdCar);
        }

        // prohibit copy and paste.
        etReceiptDrugUserAddIdCar.setLongClickable(false);
        // Returning false from onCreateActionMode stops the text-selection action bar from
        // starting, so no cut, copy or paste options appear.
        etReceiptDrugUserAddIdCar.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });

        // IME_FLAG_NO_EXTRACT_UI stops the input method from replacing the screen with its
        // full-screen extract editor, for example in landscape.
        etReceiptDrugUserAddIdCar.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }

    /**
     * add drug user, update drug user.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_receipt_drug_user_add_explain,
            R.id.ll_receipt_drug_user_add_health_information,
            R.id.tv_receipt_drug_user_add_submit})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_receipt_drug_user_add_explain:
                // show receipt drug user explain dialog.
                showReceiptDrugUserExplainDialog();
                break;
            case R.id.ll_receipt_drug_user_add_health_information:
                // The custom keyboard is hidden first so it does not sit under the health popup,
                // which is anchored to the bottom.
                myKeyBoardView.setVisibility(View.GONE);
                showReceiptDrugUserHealthInformationPop();
                break;
            case R.id.tv_receipt_drug_user_add_submit:
                // Add sends the name, ID number and phone as typed, untrimmed, although
                // checkAddMessage tested their trimmed form.
                if (isAddDrugUser()) {// add drug user.
                    if (checkAddMessage()) {
                        mReceiptDrugUserAddPresenter.requestDrugUserAdd(sourcePage, etReceiptDrugUserAddRealName.getText().toString(),
                                etReceiptDrugUserAddIdCar.getText().toString(),
                                etReceiptDrugUserAddPhone.getText().toString(),
                                mHistoryAllergy, mHistorySickness, mAllergyDetail, mSicknessDetail, mLiver, mRenal, mPregnancy,
                                cbReceiptDrugUserAddDefault.isChecked(), getWeightData());
                    }
                } else {
                    // update drug user.
                    if (checkUpdateMessage()) {
                        // Update sends the stored id and the phone, but no name or ID number,
                        // because those fields are locked in edit mode.
                        mReceiptDrugUserAddPresenter.requestDrugUserUpdate(sourcePage, id,
                                etReceiptDrugUserAddPhone.getText().toString(),
                                mHistoryAllergy, mHistorySickness, mAllergyDetail, mSicknessDetail, mLiver, mRenal, mPregnancy,
                                cbReceiptDrugUserAddDefault.isChecked(), getWeightData());
                    }
                }
                break;
        }
    }

    /**
     * check add drug user message.
     */
    private boolean checkAddMessage() {
        // Checks run in screen order and stop at the first failure, so only one toast is shown per
        // tap.
        if (TextUtils.isEmpty(etReceiptDrugUserAddRealName.getText().toString().trim())) {
            showToast(ToolUtils.getString(this, R.string.receipt_drug_user_add_name_input_hint_str));
            return false;
        }
        if (TextUtils.isEmpty(etReceiptDrugUserAddIdCar.getText().toString().trim())) {
            showToast(ToolUtils.getString(this, R.string.receipt_drug_user_add_id_car_input_hint_str));
            return false;
        }
        // Weight is required only while the row is visible, which disposeWeightView allows only
        // for an 18-character ID judged under 14.
        if (llReceiptDrugUserAddWeight.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etReceiptDrugUserAddWeight.getText().toString().trim())) {
                showToast(ToolUtils.getString(this, R.string.receipt_drug_user_add_weight_hint_str));
                return false;
            }
        }
        if (TextUtils.isEmpty(etReceiptDrugUserAddPhone.getText().toString().trim())) {
            showToast(ToolUtils.getString(this, R.string.receipt_drug_user_add_phone_input_hint_str));
            return false;
        } else {
            // Check if the phone number has at least 11 digits.
            if (etReceiptDrugUserAddPhone.getText().toString().trim().length() < 11) {
                showToast(ToolUtils.getString(this, R.string.receipt_drug_user_add_phone_right_input_hint_str));
                return false;
            }
        }
        // When the server reports "0" existing users, the new user must be marked default. If the
        // count has not arrived, this rule is skipped.
        if (!TextUtils.isEmpty(mDrugUserCount)) {
            if (Integer.parseInt(mDrugUserCount) == 0) {
                if (!cbReceiptDrugUserAddDefault.isChecked()) {
                    showToast(ToolUtils.getString(this, R.string.receipt_drug_user_add_default_hint_str));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * check update drug user message.
     */
    private boolean checkUpdateMessage() {

        // Only the phone and the default-user rule are checked for updates, because name and ID
        // number cannot change and weight is optional here.
        if (TextUtils.isEmpty(etReceiptDrugUserAddPhone.getText().toString().trim())) {
            showToast(ToolUtils.getString(this, R.string.receipt_drug_user_add_phone_input_hint_str));
            return false;
        } else {
            // Check if the phone number has at least 11 digits.
            if (etReceiptDrugUserAddPhone.getText().toString().trim().length() < 11) {
                showToast(ToolUtils.getString(this, R.string.receipt_drug_user_add_phone_right_input_hint_str));
                return false;
            }
        }
        if (!TextUtils.isEmpty(mDrugUserCount)) {
            if (Integer.parseInt(mDrugUserCount) == 0) {
                if (!cbReceiptDrugUserAddDefault.isChecked()) {
                    showToast(ToolUtils.getString(this, R.string.receipt_drug_user_add_default_hint_str));
                    return false;
                }
            }
        }
        return true;
    }

    private void showReceiptDrugUserHealthInformationPop() {
        // dim background.
        backgroundAlpha(0.6f);
        // A new popup is created on each tap, and the listener below keeps a reference to it so
        // onClose can dismiss it.
        ReceiptDrugUserHealthInformationListWindow mReceiptDrugUserHealthInformationListWindow = new ReceiptDrugUserHealthInformationListWindow(this);
        mReceiptDrugUserHealthInformationListWindow.showAtLocation(tvReceiptDrugUserAddSubmit, Gravity.BOTTOM, 0, 0);
        mReceiptDrugUserHealthInformationListWindow.setOnClickListener(new ReceiptDrugUserHealthInformationListWindow.OnClickListener() {

            @Override
            public void onShowTips(String errorMsg) {
                showToast(errorMsg);
            }

            // Dismissing the popup and restoring full alpha happen only here; onNext only stores
            // values.
            @Override
            public void onClose() {
                mReceiptDrugUserHealthInformationListWindow.dismiss();
                backgroundAlpha(1f);
            }

            @Override
            public void onNext(String historyAllergy, String historySickness, String allergyDetail,
                               String sicknessDetail, String liver, String renal, String pregnancy,
                               String healthInformation) {
                // Storing the choices in the fields makes the next submit send them.
                mHistoryAllergy = historyAllergy;
                mHistorySickness = historySickness;
                mAllergyDetail = allergyDetail;
                mSicknessDetail = sicknessDetail;
                mLiver = liver;
                mRenal = renal;
                mPregnancy = pregnancy;
                L.e("showReceiptDrugUserHealthInformationPop", "mHistoryAllergy:" + mHistoryAllergy);
                L.e("showReceiptDrugUserHealthInformationPop", "mHistorySickness:" + mHistorySickness);
                L.e("showReceiptDrugUserHealthInformationPop", "mAllergyDetail:" + mAllergyDetail);
                L.e("showReceiptDrugUserHealthInformationPop", "mSicknessDetail:" + mSicknessDetail);
                L.e("showReceiptDrugUserHealthInformationPop", "mLiver:" + mLiver);
                L.e("showReceiptDrugUserHealthInformationPop", "mRenal:" + mRenal);
                L.e("showReceiptDrugUserHealthInformationPop", "mPregnancy:" + mPregnancy);
                L.e("showReceiptDrugUserHealthInformationPop", "healthInformation:" + healthInformation);
                // An empty summary from the popup leaves the previous text in place rather than
                // clearing it.
                if (!TextUtils.isEmpty(healthInformation)) {
                    tvReceiptDrugUserAddHealthMessage.setText(healthInformation);
                }
            }
        });
    }

    /**
     * show receipt drug user explain dialog.
     */
    private void showReceiptDrugUserExplainDialog() {
        // The dialog's window is changed before show(): 90-pixel side padding on the decor view
        // and full width make it span the screen minus 90 px on each side, with height set by its
        // content.
        ReceiptDrugUserExplainDialog dialog = new ReceiptDrugUserExplainDialog(this, R.style.MyDialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.getDecorView().setPadding(90, 0, 90, 0);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog.show();

        // click ok event.
        dialog.setOnDialogClickListener(dialog::dismiss);
    }

    @Override
    public void onBackDrugUserCountSuccess(String drugUserCount) {
        // Stored as a string and parsed with Integer.parseInt only inside the check methods.
        mDrugUserCount = drugUserCount;
    }

    @Override
    public void onBackDrugUserAddSuccess() {
        showToast(ToolUtils.getString(this, R.string.receipt_drug_user_list_add_success_str));
        // Other screens subscribed to EventBus can react to this event; it is posted before
        // finish(), so it is sent even though this screen is closing.
        EventBus.getDefault().post(EventType.Type.ADD_DRUG_USER_SUCCESS);
        finish();
    }

    @Override
    public void onBackDrugUserUpdateSuccess() {
        showToast(ToolUtils.getString(this, R.string.receipt_drug_user_list_update_success_str));
        // Same order as the add case, with its own event type so subscribers can tell add from
        // update.
        EventBus.getDefault().post(EventType.Type.UPDATE_DRUG_USER_SUCCESS);
        finish();
    }

    @Override
    public void onError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onErrorDrugUserCount(String errorMsg) {
        // Count failure only shows the message and leaves mDrugUserCount null, so the default-user
        // rule is not applied.
        showToast(errorMsg);
    }

    @Override
    public void onErrorDrugUserAdd(String errorMsg) {
        // Unlike the other error callbacks, the server message is ignored and a fixed failure
        // string is shown.
        showToast(ToolUtils.getString(this, R.string.receipt_drug_user_add_fail_str));
    }

    @Override
    public void onErrorDrugUserUpdate(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_receipt_drug_user_add;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * The row is shown only when the ID is non-empty, exactly 18 characters long and
     * ToolUtils.isChildUnderTargetAge(idCard, 14, false) returns true. Example: a 15-character ID
     * hides the row without any age check.
     */
    private void disposeWeightView(String idCard) {
        if (!TextUtils.isEmpty(idCard)) {
            if (idCard.length() == 18) {
                if (ToolUtils.isChildUnderTargetAge(idCard, 14, false)) {
                    llReceiptDrugUserAddWeight.setVisibility(View.VISIBLE);
                } else {
                    llReceiptDrugUserAddWeight.setVisibility(View.GONE);
                }
            } else {
                llReceiptDrugUserAddWeight.setVisibility(View.GONE);
            }
        } else {
            llReceiptDrugUserAddWeight.setVisibility(View.GONE);
        }
    }

    /**
     * Applied to the name, weight and phone fields; on gaining focus the custom keyboard panel is
     * hidden, and losing focus changes nothing on screen.
     */
    private void disposeKeyBoardViewEvent(EditText editText) {
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {// focus.
                L.e("disposeKeyBoardViewEvent", "获取到焦点");
                myKeyBoardView.setVisibility(View.GONE);
            } else {// lose focus.
                L.e("disposeKeyBoardViewEvent", "失去焦点");
            }
        });
    }
}
