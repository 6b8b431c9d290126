/*
 * Runs a scripted consultation chat for one order before payment: it shows the drug user's details
 * and tips in a RecyclerView, lets the user add text and pictures, and waits for a prescription
 * result. The order number, amount, cancel time and an optional drug user arrive as intent extras.
 * Without a drug user it loads the order details first, and either path ends in setDefaultData,
 * which builds the list, adapter and layout manager that every later append needs. Three seconds
 * later an EventBus event adds the doctor's tips and starts a status query, and each answer other
 * than 2 or 3 schedules another query six seconds on. Status 2 shows the prescription and a pay
 * button, status 3 shows a refusal and a customer service button, and paying forwards the same
 * three values to the pay type screen and closes this one.
 */
package com.pelranex.mm.mvp.ui.activity.order.process;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttDialogUtils;
import com.pelranex.mm.app.utils.KttDisposeDataUtils;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.KttUploadPicUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.utils.file.FileUtils;
import com.pelranex.mm.app.utils.wx.WxUtils;
import com.pelranex.mm.bean.OrderConfirmConsultationPrescriptionBean;
import com.pelranex.mm.bean.OrderConfirmPrescriptionLookBean;
import com.pelranex.mm.bean.OrderListDetailsBean;
import com.pelranex.mm.mvp.contract.OrderConfirmConsultationPrescriptionContract;
import com.pelranex.mm.mvp.presenter.OrderConfirmConsultationPrescriptionPresenter;
import com.pelranex.mm.mvp.ui.adapter.OrderConfirmConsultationPrescriptionAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import org.simple.eventbus.EventBus;

/**
 * Serves as the presenter's view: order detail and prescription status results come back through
 * the callbacks below, and the success paths append to mListData through the adapter and
 * layoutManager, which exist only after setDefaultData has run.
 */
public class OrderConfirmConsultationPrescriptionActivity extends BaseActivity implements OrderConfirmConsultationPrescriptionContract {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_app_title)
    AppCompatTextView tvAppTitle;
    /**
     * ivAppMore is bound to the title bar's delete view; initView gives it a "more" image, and a
     * click on it closes the screen just like the back button.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_app_delete)
    AppCompatImageView ivAppMore;
    /**
     * These three step titles act as a progress bar; resetProgressTitleStyle highlights one of
     * them at a time.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_order_confirm_consultation_prescription_improve_information)
    AppCompatTextView tvOrderConfirmConsultationPrescriptionImproveInformation;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_order_confirm_consultation_prescription_prescribe)
    AppCompatTextView tvOrderConfirmConsultationPrescriptionPrescribe;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_order_confirm_consultation_prescription_buy_drug)
    AppCompatTextView tvOrderConfirmConsultationPrescriptionBuyDrug;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_order_confirm_consultation_prescription_inquiry_status)
    AppCompatTextView tvOrderConfirmConsultationPrescriptionInquiryStatus;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_order_confirm_consultation_prescription_inquiry_time)
    AppCompatTextView tvOrderConfirmConsultationPrescriptionInquiryTime;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rv_order_confirm_consultation_prescription)
    RecyclerView rvOrderConfirmConsultationPrescription;
    /**
     * The consult input bar and the result panel swap once a final prescription status (2 or 3)
     * arrives: the bar is hidden and the panel shown.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ll_order_confirm_consultation_prescription_consult)
    LinearLayout llOrderConfirmConsultationPrescriptionConsult;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rl_order_confirm_consultation_prescription_result)
    RelativeLayout rlOrderConfirmConsultationPrescriptionResult;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_order_confirm_consultation_prescription_result_top_tips)
    AppCompatTextView tvOrderConfirmConsultationPrescriptionResultTopTips;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_order_confirm_consultation_prescription_result_bottom_tips)
    AppCompatTextView tvOrderConfirmConsultationPrescriptionResultBottomTips;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_order_confirm_consultation_prescription_result_submit)
    AppCompatTextView tvOrderConfirmConsultationPrescriptionResultSubmit;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.et_order_confirm_consultation_prescription_consult_hint)
    EditText etOrderConfirmConsultationPrescriptionConsultHint;

    /**
     * * 订单号
     */
    private String orderNo;
    /**
     * * 订单金额
     */
    private String amount;
    /**
     * * 处方单结果查看
     */
    private OrderConfirmConsultationPrescriptionPresenter mOrderConfirmConsultationPrescriptionPresenter;
    /**
     * * 数据
     */
    private List<OrderConfirmConsultationPrescriptionBean> mListData = new ArrayList<>();
    /**
     * * LinearLayoutManager
     */
    private LinearLayoutManager layoutManager;
    /**
     * * 适配器
     */
    private OrderConfirmConsultationPrescriptionAdapter mOrderConfirmConsultationPrescriptionAdapter;
    /**
     * * 用药人信息
     */
    private OrderConfirmConsultationPrescriptionBean.DrugUserBean mDrugUserBean;
    /**
     * * 当前订单取消倒计时
     */
    private String cancelTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_confirm_consultation_prescription;
    }

    @Override
    protected void initData() {
        super.initData();
        // A drug user passed in the intent skips the network round trip; otherwise the order
        // details are requested and onBackOrderListDetailsDataSuccess builds the drug user. The
        // presenter and orderNo are both set in initView, so initView must have run before this.
        if (null == mDrugUserBean) {
            mOrderConfirmConsultationPrescriptionPresenter.requestOrderDetail(orderNo);
        } else {
            setDefaultData(mDrugUserBean);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        etOrderConfirmConsultationPrescriptionConsultHint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        // These keys match the ones onNextPay writes, so the order number, amount and cancel time
        // pass through unchanged; any missing extra is left null.
        orderNo = getIntent().getStringExtra("orderNoKey");
        L.e("OrderConfirmConsultationPrescriptionActivity", orderNo);
        amount = getIntent().getStringExtra("amountKey");
        // getSerializableExtra returns null when the extra is absent, which makes initData request
        // the order details instead.
        mDrugUserBean = (OrderConfirmConsultationPrescriptionBean.DrugUserBean) getIntent().getSerializableExtra("drugUserBeanKey");
        cancelTime = getIntent().getStringExtra("orderCancelTimeKey");
        mOrderConfirmConsultationPrescriptionPresenter = new OrderConfirmConsultationPrescriptionPresenter(this);
        tvAppTitle.setText(ToolUtils.getString(this, R.string.order_confirm_consultation_prescription_title_str));
        ivAppMore.setImageResource(R.mipmap.order_confirm_consultation_prescription_more);
        // This event type has no case in this class's messageEvent, so here it only reaches the
        // default branch.
        EventBus.getDefault().post(EventType.Type.ORDER_CONFIRM_CONSULTATION_PRESCRIPTION);
    }


    @Override
    protected void messageEvent(EventType.Type type) {
        super.messageEvent(type);
        switch (type) {
            // The doctor-default branch runs when setDefaultData's three-second timer fires. It
            // adds two doctor tips (the first with the last argument true, the second false),
            // highlights the prescribe step and then starts the status chain.
            case ORDER_CONFIRM_CONSULTATION_PRESCRIPTION_DOCTOR_DEFAULT:
                //医生默认提示
                mListData.add(new OrderConfirmConsultationPrescriptionBean(1, 2, null, null, ToolUtils.getString(this, R.string.order_confirm_consultation_prescription_doctor_default_tips_one_str), "", true));
                mListData.add(new OrderConfirmConsultationPrescriptionBean(1, 2, null, null, ToolUtils.getString(this, R.string.order_confirm_consultation_prescription_doctor_default_tips_two_str), "", false));
                mOrderConfirmConsultationPrescriptionAdapter.setList(mListData);
                // Scrolls to the newest entry; for example, after the two initial entries plus
                // these two the size is 4 and position 3 is shown.
                layoutManager.scrollToPosition(mListData.size() - 1);
                resetProgressTitleStyle(tvOrderConfirmConsultationPrescriptionPrescribe);
                // Posts the status event at once, so the first status query follows the tips
                // without waiting six seconds.
                EventBus.getDefault().post(EventType.Type.ORDER_CONFIRM_CONSULTATION_PRESCRIPTION_DOCTOR_PRESCRIPTION_STATUS);
                break;
            // Fired both by the branch above and by checkPrescriptionStatus's timer; each firing
            // sends exactly one status request.
            case ORDER_CONFIRM_CONSULTATION_PRESCRIPTION_DOCTOR_PRESCRIPTION_STATUS:
                //处方单状态
                mOrderConfirmConsultationPrescriptionPresenter.requestOrderPrescriptionLookStatus(orderNo);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e("resultCode====" + resultCode + "==" + requestCode);
        // Only successful results are handled; a cancelled camera or picker result leaves the list
        // unchanged.
        if (resultCode == RESULT_OK) {
            //拍照返回
            if (103 == requestCode) {
                // Camera branch: the bitmap stored under the "data" extra is saved as a PNG named
                // from the current milliseconds plus ".png" in FileUtils.getDownImage()'s folder.
                // Any exception, including missing extras, is printed and no entry is added.
                try {
                    Bundle bundle = data.getExtras();
                    Bitmap bitmap = (Bitmap) bundle.get("data");
                    String fileName = System.currentTimeMillis() + ".png";
                    File downloadFile = FileUtils.getDownImage();
                    String downLoadPath = downloadFile.getPath();
                    File file = new File(downLoadPath, fileName);
                    File file1 = FileUtils.saveBitmapFile(bitmap, file);
                    // A null result from saveBitmapFile means the save produced no file, so
                    // nothing is appended.
                    if (null != file1) {
                        String sdcardTempFile = file1.getPath();
                        // Type 3 entries carry a local file path for the adapter to show; the
                        // first argument is 0, as it is for every other entry built from the
                        // user's own input.
                        mListData.add(new OrderConfirmConsultationPrescriptionBean(0, 3, null, null, "", sdcardTempFile, false));
                        mOrderConfirmConsultationPrescriptionAdapter.setList(mListData);
                        layoutManager.scrollToPosition(mListData.size() - 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (102 == requestCode) {//图片选择返回
                // Picker branch: the returned Uri is accepted only when its content type starts
                // with "image".
                Uri uri = data.getData();
                ContentResolver cr = this.getContentResolver();
                //判断图片
                String mimeType = cr.getType(uri);
                //判断选取图片
                if (mimeType.startsWith("image")) {
                    // The MediaStore DATA column gives a file path. A null cursor or an empty
                    // result returns without adding anything, and the cursor is closed on each
                    // path after it was opened.
                    Cursor cursor = cr.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    if (cursor == null) {
                        return;
                    }
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        return;
                    }
                    String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    cursor.close();
                    L.e("ConsultationPrescriptionSelectPicture", "imagePath:" + imagePath);
                    mListData.add(new OrderConfirmConsultationPrescriptionBean(0, 3, null, null, "", imagePath, false));
                    mOrderConfirmConsultationPrescriptionAdapter.setList(mListData);
                    layoutManager.scrollToPosition(mListData.size() - 1);
                }

            }
        }
    }

    /**
     * * 隐藏
     */
    private void hideSoftKeyboard(Context context, final EditText editText) {
        // Both keyboard helpers return quietly when either argument is null or the input method
        // service is unavailable.
        if (editText == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null == imm) {
            return;
        }
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * * 显示
     */
    private void showSoftKeyboard(Context context, final EditText editText) {
        if (editText == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null == imm) {
            return;
        }
        // SHOW_FORCED asks the input method to show the keyboard even when it was not requested
        // implicitly.
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void onErrorOrderListDetailsData(String message) {
        showToast(message);
    }

    @Override
    public void onBackOrderListDetailsDataSuccess(OrderListDetailsBean data) {
        // amount and cancelTime are overwritten from the loaded order, so onNextPay forwards these
        // values rather than the intent extras; String.valueOf turns the payment amount into text.
        amount = String.valueOf(data.getOrder().getPaymentAmount());
        cancelTime = data.getOrder().getOrderEndTime();
        // Builds the drug user from the order details, then continues exactly as if the drug user
        // had come in the intent.
        OrderConfirmConsultationPrescriptionBean.DrugUserBean drugUserBean = KttDisposeDataUtils.getDrugUserBean(this, data);
        setDefaultData(drugUserBean);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_app_back, R.id.iv_app_delete, R.id.ll_order_confirm_consultation_prescription_contact_customer_service, R.id.ll_order_confirm_consultation_prescription_apply_medication, R.id.ll_order_confirm_consultation_prescription_pic, R.id.tv_order_confirm_consultation_prescription_send})
    public void onViewClicked(View view) {
        // Back and delete share one branch, and both close the screen.
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.iv_app_delete://返回
                finish();
                break;
            // Apply medication sends the default drug user tip text as a user message, exactly as
            // if it had been typed.
            case R.id.ll_order_confirm_consultation_prescription_apply_medication://申请用药
                resetInputMessageData(ToolUtils.getString(this, R.string.order_confirm_consultation_prescription_drug_user_default_tips_str));
                break;
            case R.id.ll_order_confirm_consultation_prescription_pic://上传图片
                // A new helper is created on each click; its listener only turns the messages it
                // reports into toasts.
                KttUploadPicUtils kttUploadPicUtils = new KttUploadPicUtils(this);
                kttUploadPicUtils.setOnKttUploadPicUtilsClickListener(message -> showToast(message));
                kttUploadPicUtils.showSelectPicDialog();
                break;
            case R.id.ll_order_confirm_consultation_prescription_contact_customer_service://联系客服
                // This is the same customer service call the refusal panel's button makes.
                WxUtils wxUtils = new WxUtils(this, "", "");
                wxUtils.sendKf();
                break;
            case R.id.tv_order_confirm_consultation_prescription_send://发送
                // TextUtils.isEmpty rejects only empty text, so text that is only spaces is still
                // sent. The text is read again as the argument before resetInputMessageData clears
                // the box.
                if (!TextUtils.isEmpty(etOrderConfirmConsultationPrescriptionConsultHint.getText().toString())) {
                    hideSoftKeyboard(this, etOrderConfirmConsultationPrescriptionConsultHint);
                    resetInputMessageData(etOrderConfirmConsultationPrescriptionConsultHint.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * * 重置输入消息
     */
    private void resetInputMessageData(String content) {
        // Appends a user text entry (first argument 0, type 2) to the shared list and hands the
        // same list back to the adapter.
        mListData.add(new OrderConfirmConsultationPrescriptionBean(0, 2, null, null, content, "", false));
        mOrderConfirmConsultationPrescriptionAdapter.setList(mListData);
        // The input is cleared only after its text has been copied into the new entry.
        etOrderConfirmConsultationPrescriptionConsultHint.setText("");
        // Scrolls to the new last index; with 5 entries it scrolls to position 4.
        layoutManager.scrollToPosition(mListData.size() - 1);
    }

    /**
     * * 默认数据
     */
    private void setDefaultData(OrderConfirmConsultationPrescriptionBean.DrugUserBean drugUserBean) {
        //用药人信息
        mListData.add(new OrderConfirmConsultationPrescriptionBean(0, 1, drugUserBean, null, "", "", true));
        //消息默认第一条数据提示
        mListData.add(new OrderConfirmConsultationPrescriptionBean(0, 2, null, null, ToolUtils.getString(this, R.string.order_confirm_consultation_prescription_drug_user_default_tips_str), "", false));
        // The adapter and layoutManager are created only here, so messageEvent, onActivityResult,
        // resetInputMessageData and the status callback all depend on this having run. The adapter
        // receives the same mListData instance the other methods append to, which after the two
        // adds above holds the drug user card at 0 and the tip at 1. Each call appends two more
        // entries and schedules another tip event.
        mOrderConfirmConsultationPrescriptionAdapter = new OrderConfirmConsultationPrescriptionAdapter(mListData);
        layoutManager = new LinearLayoutManager(this);
        rvOrderConfirmConsultationPrescription.setLayoutManager(layoutManager);
        rvOrderConfirmConsultationPrescription.setAdapter(mOrderConfirmConsultationPrescriptionAdapter);
        //修改进度标题样式
        resetProgressTitleStyle(tvOrderConfirmConsultationPrescriptionImproveInformation);
        //三秒后发出医生默认提示
        final Timer timer = new Timer();
        // A one-shot timer: its task posts the doctor-default event after 3000 ms and then cancels
        // the timer, so the timer's thread ends after that single run.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(EventType.Type.ORDER_CONFIRM_CONSULTATION_PRESCRIPTION_DOCTOR_DEFAULT);
                timer.cancel();
            }
        };
        timer.schedule(task, 3000L);
        mOrderConfirmConsultationPrescriptionAdapter.setOrderConfirmConsultationPrescriptionClickListener(new OrderConfirmConsultationPrescriptionAdapter.OrderConfirmConsultationPrescriptionClickListener() {
            @Override
            public void setOnDoctorPrescriptionLookClick(int position, OrderConfirmConsultationPrescriptionBean bean) {
                // Only entries added by the status 2 branch carry an
                // OrderConfirmPrescriptionLookBean, and its image URL is what the dialog shows.
                String rpImgFileUrl = bean.getOrderConfirmPrescriptionLookBean().getRpImgFileUrl();
                KttDialogUtils.showLookPrescriptionDialog(OrderConfirmConsultationPrescriptionActivity.this, rpImgFileUrl);
            }

            @Override
            public void setOnDoctorPrescriptionPayClick(int position) {
                //下一步
                onNextPay();
            }
        });
    }

    /**
     * * 处方单检查
     */
    private void checkPrescriptionStatus() {
        // Each check uses a new Timer whose task runs once after 6000 ms and then cancels it;
        // repeated checks come from the status callback calling this again.
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(EventType.Type.ORDER_CONFIRM_CONSULTATION_PRESCRIPTION_DOCTOR_PRESCRIPTION_STATUS);
                timer.cancel();
            }
        };
        timer.schedule(task, 6000L);
    }

    /**
     * * 重置进度标题样式
     */
    private void resetProgressTitleStyle(AppCompatTextView textView) {
        // All three step titles are reset to colorGray11 at 13dip first, so the previous highlight
        // is cleared before the chosen one is set. For example, moving from prescribe to buy drug
        // returns prescribe to 13dip and grows buy drug to 14dip.
        tvOrderConfirmConsultationPrescriptionImproveInformation.setTextColor(ToolUtils.getColor(this, R.color.colorGray11));
        tvOrderConfirmConsultationPrescriptionImproveInformation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        tvOrderConfirmConsultationPrescriptionPrescribe.setTextColor(ToolUtils.getColor(this, R.color.colorGray11));
        tvOrderConfirmConsultationPrescriptionPrescribe.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        tvOrderConfirmConsultationPrescriptionBuyDrug.setTextColor(ToolUtils.getColor(this, R.color.colorGray11));
        tvOrderConfirmConsultationPrescriptionBuyDrug.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);

        // Only the chosen title ends up in colorGray12 at 14dip.
        textView.setTextColor(ToolUtils.getColor(this, R.color.colorGray12));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
    }

    @Override
    public void onErrorOrderPrescriptionLookStatus(String message) {
        showToast(message);
    }

    @Override
    public void onBackOrderPrescriptionLookStatusSuccess(OrderConfirmPrescriptionLookBean data) {
        // A null answer returns without scheduling another check, so polling stops here. An error
        // stops it as well, since onErrorOrderPrescriptionLookStatus only shows a toast. Any
        // status other than 2 or 3 reaches checkPrescriptionStatus and is asked again six seconds
        // later.
        if (null == data) {
            return;
        }
        if (2 == data.getPatientStatus()) {//处方单已生成
            // Status 2: the prescription exists, so a cached flag is set before the prescription
            // entry is added.
            KttShopCachedDataUtils.setUserIsOpenPrescription(true);
            L.e("onBackOrderPrescriptionLookStatusSuccess", "000:" + mListData.size());
            // Type 1 with the look bean as the fourth argument and the first argument 1; this is
            // the entry whose look click reads rpImgFileUrl.
            mListData.add(new OrderConfirmConsultationPrescriptionBean(1, 1, null, data, "", "", false));

            L.e("onBackOrderPrescriptionLookStatusSuccess", "111:" + mListData.size());
            mOrderConfirmConsultationPrescriptionAdapter.setList(mListData);
            layoutManager.scrollToPosition(mListData.size() - 1);
            //修改进度标题样式
            resetProgressTitleStyle(tvOrderConfirmConsultationPrescriptionBuyDrug);
            // The input bar is hidden and the result panel shown, so no more messages can be typed
            // after a final status.
            llOrderConfirmConsultationPrescriptionConsult.setVisibility(View.GONE);
            rlOrderConfirmConsultationPrescriptionResult.setVisibility(View.VISIBLE);
            tvOrderConfirmConsultationPrescriptionResultTopTips.setText(ToolUtils.getString(this, R.string.order_confirm_consultation_prescription_prescription_str));
            tvOrderConfirmConsultationPrescriptionResultBottomTips.setText(ToolUtils.getString(this, R.string.order_confirm_consultation_prescription_pay_consult_customer_service_str));
            tvOrderConfirmConsultationPrescriptionResultSubmit.setText(ToolUtils.getString(this, R.string.order_confirm_consultation_prescription_pay_str));
            // The panel's submit button leads to the same payment step as the adapter's pay click.
            tvOrderConfirmConsultationPrescriptionResultSubmit.setOnClickListener(view -> onNextPay());
        } else if (3 == data.getPatientStatus()) {//医生拒绝开药
            // Status 3: the doctor refused to prescribe, so the third doctor tip is added and the
            // panel offers customer service instead of payment.
            mListData.add(new OrderConfirmConsultationPrescriptionBean(1, 2, null, null, ToolUtils.getString(this, R.string.order_confirm_consultation_prescription_doctor_default_tips_three_str), "", false));
            mOrderConfirmConsultationPrescriptionAdapter.setList(mListData);
            layoutManager.scrollToPosition(mListData.size() - 1);
            //修改进度标题样式
            resetProgressTitleStyle(tvOrderConfirmConsultationPrescriptionBuyDrug);
            llOrderConfirmConsultationPrescriptionConsult.setVisibility(View.GONE);
            rlOrderConfirmConsultationPrescriptionResult.setVisibility(View.VISIBLE);
            tvOrderConfirmConsultationPrescriptionResultTopTips.setText(ToolUtils.getString(this, R.string.order_confirm_consultation_prescription_prescription_fail_str));
            tvOrderConfirmConsultationPrescriptionResultBottomTips.setText(ToolUtils.getString(this, R.string.order_confirm_consultation_prescription_fail_consult_customer_service_str));
            tvOrderConfirmConsultationPrescriptionResultSubmit.setText(ToolUtils.getString(this, R.string.order_confirm_consultation_prescription_consult_customer_service_str));
            // A new WxUtils is created on each click, with the same empty arguments used in
            // onViewClicked.
            tvOrderConfirmConsultationPrescriptionResultSubmit.setOnClickListener(view -> {
                WxUtils wxUtils = new WxUtils(this, "", "");
                wxUtils.sendKf();
            });
        } else {
            //处方未生成，定时去查询
            checkPrescriptionStatus();
        }

    }

    @Override
    public void onErrorOrderPrescriptionSubmit(String message) {

    }

    @Override
    public void onBackOrderPrescriptionSubmitSuccess() {
        // A successful submit goes straight on to choosing the payment type.
        onNextPay();
    }

    /**
     * * 下一步选取支付方式
     */
    private void onNextPay() {
        // Forwards the order number, amount and cancel time under the same keys initView reads, so
        // the next screen gets the values this one ended with.
        Bundle bundle = new Bundle();
        bundle.putString("orderNoKey", orderNo);
        bundle.putString("amountKey", amount);
        bundle.putString("orderCancelTimeKey", cancelTime);
        UIHelper.startActivity(this, bundle, OrderConfirmSelectPayTypeActivity.class);
        // Closes this screen once the pay type screen has been started.
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(String message) {
        // General presenter errors are shown as a toast, just like the specific error callbacks
        // above.
        showToast(message);
    }
}
