/*
 * Binds a list whose rows are either drug-user rows (item type 0) or doctor rows (item type 1);
 * within each row, the item's field show type picks which sub-view is visible. convert reads the
 * item type, looks up that layout's views and sets the time header. A drug-user row then shows an
 * inquiry card, a text message or a picture decoded from a local file. A doctor row shows a
 * prescription card, and the card's drug lines come from a nested
 * OrderConfirmConsultationPrescriptionDoctorPrescriptionListAdapter. Drug-user rows load the
 * cached login user's avatar through setUserImage, and prescription-card clicks go to an optional
 * listener with the row position captured when the row was bound.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.DateUtil;
import com.pelranex.mm.app.utils.DeviceUtils;
import com.pelranex.mm.app.utils.KttDisposeDataUtils;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.LoginBean;
import com.pelranex.mm.bean.OrderConfirmConsultationPrescriptionBean;
import com.pelranex.mm.bean.OrderConfirmPrescriptionLookBean;

import java.util.List;

/**
 * Views are looked up and click handlers attached again on every bind, so no per-row state is kept
 * in the adapter.
 */
public class OrderConfirmConsultationPrescriptionAdapter extends BaseMultiItemQuickAdapter<OrderConfirmConsultationPrescriptionBean,
        BaseViewHolder> {
    /**
     * Registers the two row layouts by item type: 0 inflates the drug-user layout and 1 the doctor
     * layout; convert only binds items whose getItemType returns one of these.
     */
    public OrderConfirmConsultationPrescriptionAdapter(List<OrderConfirmConsultationPrescriptionBean> data) {
        super(data);
        addItemType(0, R.layout.item_order_confirm_consultation_prescription_drug_user);
        addItemType(1, R.layout.item_order_confirm_consultation_prescription_doctor);
    }

    /**
     * 设置头像
     */
    private void setUserImage(final AppCompatImageView ivItemOrderConfirmConsultationPrescriptionDrugUserImage) {
        // Reads the logged-in user from the shop cache; with no cached user the method returns and
        // the image view keeps whatever it last showed.
        LoginBean loginBean = KttShopCachedDataUtils.getUser();
        if (loginBean == null) {
            return;
        }
        // TextUtils.isEmpty also covers null, so a null or empty avatar URL becomes "" and load
        // always receives a non-null string.
        String uri;
        if (TextUtils.isEmpty(loginBean.getAvatarUrl())) {
            uri = "";
        } else {
            uri = loginBean.getAvatarUrl();
        }

        RequestBuilder<Drawable> builder = Glide.with(getContext())
                .load(uri);

        RequestOptions options = RequestOptions.centerCropTransform().priority(Priority.HIGH);
        // Loads with a RoundedCorners transform whose 160dp radius is converted to pixels by
        // DeviceUtils.dip2px, caches both source and result on disk and keeps memory caching on.
        builder.apply(RequestOptions.bitmapTransform(new RoundedCorners(DeviceUtils.dip2px(getContext(), 160.0F)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false))
                .into(ivItemOrderConfirmConsultationPrescriptionDrugUserImage);
    }

    /**
     * Optional receiver for prescription-card clicks; while it is null, clicks on the card title
     * and pay button do nothing.
     */
    private OrderConfirmConsultationPrescriptionClickListener mOrderConfirmConsultationPrescriptionClickListener;

    /**
     * The click lambdas read this field when clicked, not when bound, so a listener set after the
     * rows are bound still receives their clicks.
     */
    public void setOrderConfirmConsultationPrescriptionClickListener(OrderConfirmConsultationPrescriptionClickListener orderConfirmConsultationPrescriptionClickListener) {
        this.mOrderConfirmConsultationPrescriptionClickListener = orderConfirmConsultationPrescriptionClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderConfirmConsultationPrescriptionBean item) {
        // Position captured once at bind time; the click lambdas below report this value and do
        // not re-read it when the click happens.
        final int position = helper.getAdapterPosition();
        LinearLayout llItemOrderConfirmConsultationPrescriptionDrugUserTime;
        AppCompatTextView tvItemOrderConfirmConsultationPrescriptionDrugUserTime;
        AppCompatImageView ivItemOrderConfirmConsultationPrescriptionDrugUserImage;
        LinearLayout llItemOrderConfirmConsultationPrescriptionDrugUserConsultationCard;
        AppCompatTextView tvItemOrderConfirmConsultationPrescriptionDrugUserInquirer;
        AppCompatTextView tvItemOrderConfirmConsultationPrescriptionDrugUserDiseaseDescription;
        AppCompatTextView tvItemOrderConfirmConsultationPrescriptionDrugUserText;
        AppCompatImageView ivItemOrderConfirmConsultationPrescriptionDrugUserPic;

        LinearLayout llItemOrderConfirmConsultationPrescriptionDoctorTime;
        AppCompatTextView tvItemOrderConfirmConsultationPrescriptionDoctorTime;
        LinearLayout llItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCard;
        LinearLayout llItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCardTitle;
        AppCompatTextView tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCardDrugUser;
        AppCompatTextView tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCardDiagnose;
        RecyclerView rvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCard;
        AppCompatTextView tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCardPay;
        AppCompatTextView tvItemOrderConfirmConsultationPrescriptionDoctorText;
        AppCompatImageView ivItemOrderConfirmConsultationPrescriptionDoctorPic;

        OrderConfirmConsultationPrescriptionBean.DrugUserBean drugUserBean;
        // Only item types 0 and 1 are handled; a row of any other type gets no views filled.
        switch (item.getItemType()) {
            case 0:
                llItemOrderConfirmConsultationPrescriptionDrugUserTime = helper.getView(R.id.ll_item_order_confirm_consultation_prescription_drug_user_time);
                tvItemOrderConfirmConsultationPrescriptionDrugUserTime = helper.getView(R.id.tv_item_order_confirm_consultation_prescription_drug_user_time);
                ivItemOrderConfirmConsultationPrescriptionDrugUserImage = helper.getView(R.id.iv_item_order_confirm_consultation_prescription_drug_user_image);
                llItemOrderConfirmConsultationPrescriptionDrugUserConsultationCard = helper.getView(R.id.ll_item_order_confirm_consultation_prescription_drug_user_consultation_card);
                tvItemOrderConfirmConsultationPrescriptionDrugUserInquirer = helper.getView(R.id.tv_item_order_confirm_consultation_prescription_drug_user_inquirer);
                tvItemOrderConfirmConsultationPrescriptionDrugUserDiseaseDescription = helper.getView(R.id.tv_item_order_confirm_consultation_prescription_drug_user_disease_description);
                tvItemOrderConfirmConsultationPrescriptionDrugUserText = helper.getView(R.id.tv_item_order_confirm_consultation_prescription_drug_user_text);
                ivItemOrderConfirmConsultationPrescriptionDrugUserPic = helper.getView(R.id.iv_item_order_confirm_consultation_prescription_drug_user_pic);
                // The header text is DateUtil.getCurDate with pattern HH:mm, evaluated on every
                // bind, so it is recomputed whenever the row is rebound.
                if (item.isShowTime()) {
                    llItemOrderConfirmConsultationPrescriptionDrugUserTime.setVisibility(View.VISIBLE);
                    tvItemOrderConfirmConsultationPrescriptionDrugUserTime.setText(DateUtil.getCurDate("HH:mm"));
                } else {
                    llItemOrderConfirmConsultationPrescriptionDrugUserTime.setVisibility(View.GONE);
                }

                // Every drug-user row reloads the avatar, whatever its field show type.
                setUserImage(ivItemOrderConfirmConsultationPrescriptionDrugUserImage);

                // Field show type 1 shows the inquiry card, 2 a plain text message, and every
                // other value a picture decoded from a local path.
                if (1 == item.getFieldShowType()) {
                    drugUserBean = item.getDrugUserBean();
                    if (drugUserBean != null) {
                        llItemOrderConfirmConsultationPrescriptionDrugUserConsultationCard.setVisibility(View.VISIBLE);
                        tvItemOrderConfirmConsultationPrescriptionDrugUserText.setVisibility(View.GONE);
                        ivItemOrderConfirmConsultationPrescriptionDrugUserPic.setVisibility(View.GONE);

                        // Joins name, age plus the age suffix, and sex with single spaces; empty
                        // parts become "" but their spaces stay, e.g. name "A", age "30", sex "M"
                        // gives "A 30<age suffix> M", while an empty age gives "A  M".
                        tvItemOrderConfirmConsultationPrescriptionDrugUserInquirer.setText(ToolUtils.appendStrings(TextUtils.isEmpty(drugUserBean.getName()) ? "" : drugUserBean.getName(), " ",
                                TextUtils.isEmpty(drugUserBean.getAge()) ? "" : ToolUtils.appendStrings(drugUserBean.getAge(), ToolUtils.getString(getContext(), R.string.receipt_drug_user_add_age_str)), " ",
                                TextUtils.isEmpty(drugUserBean.getSex()) ? "" : drugUserBean.getSex()));
                        // A null or empty disease description shows as "".
                        tvItemOrderConfirmConsultationPrescriptionDrugUserDiseaseDescription.setText(!TextUtils.isEmpty(drugUserBean.getDiseaseDescription()) ? drugUserBean.getDiseaseDescription() : "");
                    }
                } else if (2 == item.getFieldShowType()) {
                    llItemOrderConfirmConsultationPrescriptionDrugUserConsultationCard.setVisibility(View.GONE);
                    tvItemOrderConfirmConsultationPrescriptionDrugUserText.setVisibility(View.VISIBLE);
                    ivItemOrderConfirmConsultationPrescriptionDrugUserPic.setVisibility(View.GONE);
                    tvItemOrderConfirmConsultationPrescriptionDrugUserText.setText(item.getMessage());
                } else {
                    llItemOrderConfirmConsultationPrescriptionDrugUserConsultationCard.setVisibility(View.GONE);
                    tvItemOrderConfirmConsultationPrescriptionDrugUserText.setVisibility(View.GONE);
                    ivItemOrderConfirmConsultationPrescriptionDrugUserPic.setVisibility(View.VISIBLE);
                    // Logs the picture path before it is decoded.
                    L.e(OrderConfirmConsultationPrescriptionAdapter.class.getSimpleName(),item.getPicUrl());
                    // decodeFile treats getPicUrl as a local file path and decodes the whole image
                    // on the thread that binds the row; it returns null when the file is missing
                    // or cannot be decoded.
                    Bitmap bitmap = BitmapFactory.decodeFile(item.getPicUrl());
                    if (bitmap == null) {
                        L.e(OrderConfirmConsultationPrescriptionAdapter.class.getSimpleName(),"11111111111111");
                    }
                    // A null bitmap clears the image view rather than leaving a recycled row's
                    // previous picture.
                    ivItemOrderConfirmConsultationPrescriptionDrugUserPic.setImageBitmap(bitmap);
                }
                break;
            case 1:
                llItemOrderConfirmConsultationPrescriptionDoctorTime = helper.getView(R.id.ll_item_order_confirm_consultation_prescription_doctor_time);
                tvItemOrderConfirmConsultationPrescriptionDoctorTime = helper.getView(R.id.tv_item_order_confirm_consultation_prescription_doctor_time);
                llItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCard = helper.getView(R.id.ll_item_order_confirm_consultation_prescription_doctor_prescription_card);
                llItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCardTitle = helper.getView(R.id.ll_item_order_confirm_consultation_prescription_doctor_prescription_card_title);
                tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCardDrugUser = helper.getView(R.id.tv_item_order_confirm_consultation_prescription_doctor_prescription_card_drug_user);
                tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCardDiagnose = helper.getView(R.id.tv_item_order_confirm_consultation_prescription_doctor_prescription_card_diagnose);
                rvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCard = helper.getView(R.id.rv_item_order_confirm_consultation_prescription_doctor_prescription_card);
                tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCardPay = helper.getView(R.id.tv_item_order_confirm_consultation_prescription_doctor_prescription_card_pay);
                tvItemOrderConfirmConsultationPrescriptionDoctorText = helper.getView(R.id.tv_item_order_confirm_consultation_prescription_doctor_text);
                ivItemOrderConfirmConsultationPrescriptionDoctorPic = helper.getView(R.id.iv_item_order_confirm_consultation_prescription_doctor_pic);
                // Same time-header rule as the drug-user row.
                if (item.isShowTime()) {
                    llItemOrderConfirmConsultationPrescriptionDoctorTime.setVisibility(View.VISIBLE);
                    tvItemOrderConfirmConsultationPrescriptionDoctorTime.setText(DateUtil.getCurDate("HH:mm"));

                } else {
                    llItemOrderConfirmConsultationPrescriptionDoctorTime.setVisibility(View.GONE);
                }
                // Field show type 1 shows the prescription card, 2 the doctor's text and 3 the
                // picture view; for any other value the visibility of these three views is left
                // unchanged.
                if (1 == item.getFieldShowType()) {
                    llItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCard.setVisibility(View.VISIBLE);
                    tvItemOrderConfirmConsultationPrescriptionDoctorText.setVisibility(View.GONE);
                    ivItemOrderConfirmConsultationPrescriptionDoctorPic.setVisibility(View.GONE);
                    final OrderConfirmPrescriptionLookBean prescriptionLook = item.getOrderConfirmPrescriptionLookBean();
                    if (prescriptionLook != null) {
                        // Formats "name（age+suffix sex）" with full-width parentheses, e.g. name
                        // "A", age 30, sex text "M" gives "A（30<age suffix> M）"; the sex text
                        // comes from KttDisposeDataUtils.getSexText.
                        tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCardDrugUser.setText(ToolUtils.appendStrings(prescriptionLook.getPatientName(), "（", String.valueOf(prescriptionLook.getPatientAge()), ToolUtils.getString(getContext(), R.string.receipt_drug_user_add_age_str), " ", KttDisposeDataUtils.getSexText(prescriptionLook.getPatientSex(), getContext()), "）"));
                        // A null or empty primary diagnosis shows as "".
                        tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCardDiagnose.setText(!TextUtils.isEmpty(prescriptionLook.getPrimaryDiagnosis()) ? prescriptionLook.getPrimaryDiagnosis() : "");

                        // A new nested adapter and layout manager are created on every bind, so
                        // the drug list always matches the item's current patient items.
                        OrderConfirmConsultationPrescriptionDoctorPrescriptionListAdapter adapter = new OrderConfirmConsultationPrescriptionDoctorPrescriptionListAdapter(prescriptionLook.getPatientItems());
                        rvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCard.setLayoutManager(new LinearLayoutManager(getContext()));
                        rvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCard.setAdapter(adapter);
                        // Clicking the card title reports both the position and the item; the pay
                        // button below reports only the position.
                        llItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCardTitle.setOnClickListener(view -> {
                            if (mOrderConfirmConsultationPrescriptionClickListener != null) {
                                mOrderConfirmConsultationPrescriptionClickListener.setOnDoctorPrescriptionLookClick(position, item);
                            }
                        });
                        tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCardPay.setOnClickListener(view -> {
                            if (mOrderConfirmConsultationPrescriptionClickListener != null) {
                                mOrderConfirmConsultationPrescriptionClickListener.setOnDoctorPrescriptionPayClick(position);
                            }
                        });
                    }
                } else if (2 == item.getFieldShowType()) {
                    llItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCard.setVisibility(View.GONE);
                    tvItemOrderConfirmConsultationPrescriptionDoctorText.setVisibility(View.VISIBLE);
                    ivItemOrderConfirmConsultationPrescriptionDoctorPic.setVisibility(View.GONE);
                } else if (3 == item.getFieldShowType()) {
                    llItemOrderConfirmConsultationPrescriptionDoctorPrescriptionCard.setVisibility(View.GONE);
                    tvItemOrderConfirmConsultationPrescriptionDoctorText.setVisibility(View.GONE);
                    ivItemOrderConfirmConsultationPrescriptionDoctorPic.setVisibility(View.VISIBLE);
                }
                // The message text is set for every doctor row after the branches, even when the
                // text view is hidden.
                tvItemOrderConfirmConsultationPrescriptionDoctorText.setText(item.getMessage());
                break;
        }
    }

    /**
     * Callback for doctor prescription cards; both methods receive the position captured when the
     * row was bound.
     */
    public interface OrderConfirmConsultationPrescriptionClickListener {
        void setOnDoctorPrescriptionLookClick(int position, OrderConfirmConsultationPrescriptionBean item);

        void setOnDoctorPrescriptionPayClick(int position);

    }
}
