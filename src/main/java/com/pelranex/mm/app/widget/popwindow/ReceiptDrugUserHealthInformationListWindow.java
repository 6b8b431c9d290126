/*
 * Shows a bottom popup with a fixed list of five health-history items. For each item it records a
 * "0"/"1" flag, an optional detail and a summary fragment in fields, all updated from adapter
 * callbacks. The constructor inflates the layout, builds the adapter from requestDataList() with a
 * footer that holds the submit button, and then wires the listeners; initListener() depends on
 * views and the adapter that initView() creates first. On submit it checks that any allergy or
 * disease flagged "1" has a detail. It then joins the five fragments into one summary and passes
 * every field to onNext, then onClose. The close icon, submit and dismissal each report onClose to
 * the one registered listener.
 */
package com.pelranex.mm.app.widget.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.ReceiptDrugUserDrugUserHealthInformationNapeBean;
import com.pelranex.mm.mvp.ui.adapter.PopupWindowDrugUserHealthInformationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReceiptDrugUserHealthInformationListWindow extends PopupWindow {
    private Activity activity;

    private AppCompatImageView close;

    private RecyclerView mDrugUserHealthInformationRecyclerView;
    private PopupWindowDrugUserHealthInformationListAdapter mPopupWindowDrugUserHealthInformationListAdapter;

    private View footerView;
    private AppCompatTextView tvSubmit;

    private ReceiptDrugUserHealthInformationListWindow.OnClickListener listener;

    /**
     * Allergy flag for position 0: "1" after a have-status callback and "0" after a no-status
     * callback, sent unchanged through onNext.
     */
    private String mHistoryAllergy = "0";

    private String mHistorySickness = "0";

    /**
     * Detail text for position 0; submit refuses to proceed while the allergy flag is "1" and this
     * is empty.
     */
    private String mAllergyDetail = "";

    /**
     * Disease detail for position 1, filled from the same adapter parameter that carries the
     * allergy detail for position 0.
     */
    private String mSicknessDetail = "";

    private String mLiver = "0";

    private String mRenal = "0";

    /**
     * Unlike the other flags, a have-status callback does not force this to "1": it takes the
     * adapter's mPregnancyExplain value. A no-status callback resets it to "0".
     */
    private String mPregnancy = "0";

    /**
     * Built only on submit from the five fragments, so it always matches the state at the moment
     * of the click.
     */
    private String mHealthInformation = "";

    /**
     * Each fragment is either the "have" string followed by the item name and "、", or "" when the
     * item is marked absent.
     */
    private String mHistoryAllergyHealthInformation = "";

    private String mHistorySicknessHealthInformation = "";

    private String mLiverHealthInformation = "";

    private String mRenalHealthInformation = "";

    private String mPregnancyHealthInformation = "";

    /**
     * initView() runs here, so the views, adapter and listeners exist before a caller can register
     * a listener. Until then, every callback sees a null listener and does nothing.
     */
    public ReceiptDrugUserHealthInformationListWindow(Activity activity) {
        this.activity = activity;
        initView();
    }

    /**
     * Must run after initView() has found close and tvSubmit and created the adapter, or these
     * calls hit null fields.
     */
    private void initListener() {
        // Because this fires on any dismissal, onClose is reported again if the listener dismisses
        // the window after a close click or submit.
        setOnDismissListener(() -> {
            if (listener != null) {
                listener.onClose();
            }
        });

        // The close icon does not dismiss the window itself; it only reports onClose and leaves
        // dismissal to the listener.
        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
        });

        // Without a listener the click does nothing at all, including validation. The checks run
        // in order, allergy and then disease, and only the first failure is reported as a tip.
        tvSubmit.setOnClickListener(v -> {
            if (listener != null) {
                // The tip reuses the same string that requestDataList() gives the allergy item as
                // its hint.
                if ("1".equals(mHistoryAllergy) && TextUtils.isEmpty(mAllergyDetail)) {
                    listener.onShowTips(ToolUtils.getString(activity, R.string.receipt_drug_user_add_health_information_allergy_hint_str));
                    return;
                }
                if ("1".equals(mHistorySickness) && TextUtils.isEmpty(mSicknessDetail)) {
                    listener.onShowTips(ToolUtils.getString(activity, R.string.receipt_drug_user_add_health_information_disease_hint_str));
                    return;
                }
                mHealthInformation = ToolUtils.appendStrings(mHistoryAllergyHealthInformation, mHistorySicknessHealthInformation, mLiverHealthInformation, mRenalHealthInformation, mPregnancyHealthInformation);
                listener.onNext(mHistoryAllergy, mHistorySickness, mAllergyDetail, mSicknessDetail, mLiver, mRenal, mPregnancy, mHealthInformation);
                // onClose follows onNext so the listener gets the data first; the window is not
                // dismissed here.
                listener.onClose();
            }
        });

        // Callbacks are keyed by list position, matching the order built in requestDataList(): 0
        // allergy, 1 disease, 2 liver, 3 renal, 4 pregnancy/lactation. Any other position, such as
        // a footer row, falls to default and changes nothing.
        mPopupWindowDrugUserHealthInformationListAdapter.setOnPopupWindowDrugUserHealthInformationListClickListenerClickListener(new PopupWindowDrugUserHealthInformationListAdapter.OnPopupWindowDrugUserHealthInformationListClickListener() {
            // Sets the item's flag and builds its fragment. Example: position 3 sets mRenal to "1"
            // and mRenalHealthInformation to the "have" string plus the item name plus "、". The
            // third parameter supplies the detail for both position 0 and position 1.
            @Override
            public void onBackHaveHealthStatus(ReceiptDrugUserDrugUserHealthInformationNapeBean bean, int position, String mAllergyDetail, String mPregnancyExplain) {
                switch (position) {
                    case 0:
                        mHistoryAllergy = "1";
                        // The qualified this is needed because the callback parameter has the same
                        // name and would otherwise shadow the field.
                        ReceiptDrugUserHealthInformationListWindow.this.mAllergyDetail = mAllergyDetail;
                        mHistoryAllergyHealthInformation = ToolUtils.appendStrings(ToolUtils.getString(activity, R.string.receipt_drug_user_add_health_information_have_str), bean.getNapeName(), "、");
                        break;
                    case 1:
                        mHistorySickness = "1";
                        ReceiptDrugUserHealthInformationListWindow.this.mSicknessDetail = mAllergyDetail;
                        mHistorySicknessHealthInformation = ToolUtils.appendStrings(ToolUtils.getString(activity, R.string.receipt_drug_user_add_health_information_have_str), bean.getNapeName(), "、");
                        break;
                    case 2:
                        mLiver = "1";
                        mLiverHealthInformation = ToolUtils.appendStrings(ToolUtils.getString(activity, R.string.receipt_drug_user_add_health_information_have_str), bean.getNapeName(), "、");
                        break;
                    case 3:
                        mRenal = "1";
                        mRenalHealthInformation = ToolUtils.appendStrings(ToolUtils.getString(activity, R.string.receipt_drug_user_add_health_information_have_str), bean.getNapeName(), "、");
                        break;
                    case 4:
                        // Stores the adapter-chosen value rather than "1", so the pregnancy flag
                        // can carry whichever code the selected option uses.
                        mPregnancy = mPregnancyExplain;
                        mPregnancyHealthInformation = ToolUtils.appendStrings(ToolUtils.getString(activity, R.string.receipt_drug_user_add_health_information_have_str), bean.getNapeName(), "、");
                        break;
                    default:
                        break;
                }
            }

            // Undoes what onBackHaveHealthStatus set for the same position. The flag goes back to
            // "0" and the detail and fragment become empty, so submit neither validates the item
            // nor includes it in the summary.
            @Override
            public void onBackNoHealthStatus(ReceiptDrugUserDrugUserHealthInformationNapeBean bean, int position) {
                switch (position) {
                    case 0:
                        mHistoryAllergy = "0";
                        // No parameter shadows the field here, so the plain name writes the
                        // window's own field.
                        mAllergyDetail = "";
                        mHistoryAllergyHealthInformation = "";
                        break;
                    case 1:
                        mHistorySickness = "0";
                        mSicknessDetail = "";
                        mHistorySicknessHealthInformation = "";
                        break;
                    case 2:
                        mLiver = "0";
                        mLiverHealthInformation = "";
                        break;
                    case 3:
                        mRenal = "0";
                        mRenalHealthInformation = "";
                        break;
                    case 4:
                        mPregnancy = "0";
                        mPregnancyHealthInformation = "";
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Builds the five items in the order that fixes the positions used by the adapter callbacks.
     * The second argument is the hint; liver, renal and pregnancy get "" for it. Only the fifth
     * item gets options: three choices, the first coded "1" and the other two "0".
     */
    private List<ReceiptDrugUserDrugUserHealthInformationNapeBean> requestDataList() {
        List<ReceiptDrugUserDrugUserHealthInformationNapeBean> list = new ArrayList<>();
        List<ReceiptDrugUserDrugUserHealthInformationNapeBean.ReceiptDrugUserDrugUserHealthInformationNapeSelect> mSelectList = new ArrayList<>();
        ReceiptDrugUserDrugUserHealthInformationNapeBean.ReceiptDrugUserDrugUserHealthInformationNapeSelect mSelect = new ReceiptDrugUserDrugUserHealthInformationNapeBean.ReceiptDrugUserDrugUserHealthInformationNapeSelect(ToolUtils.getString(activity, R.string.receipt_drug_user_add_health_information_gestational_lactation_one_str), "1");
        ReceiptDrugUserDrugUserHealthInformationNapeBean.ReceiptDrugUserDrugUserHealthInformationNapeSelect mSelect2 = new ReceiptDrugUserDrugUserHealthInformationNapeBean.ReceiptDrugUserDrugUserHealthInformationNapeSelect(ToolUtils.getString(activity, R.string.receipt_drug_user_add_health_information_gestational_lactation_two_str), "0");
        ReceiptDrugUserDrugUserHealthInformationNapeBean.ReceiptDrugUserDrugUserHealthInformationNapeSelect mSelect3 = new ReceiptDrugUserDrugUserHealthInformationNapeBean.ReceiptDrugUserDrugUserHealthInformationNapeSelect(ToolUtils.getString(activity, R.string.receipt_drug_user_add_health_information_gestational_lactation_three_str), "0");
        mSelectList.add(mSelect);
        mSelectList.add(mSelect2);
        mSelectList.add(mSelect3);

        ReceiptDrugUserDrugUserHealthInformationNapeBean mBean = new ReceiptDrugUserDrugUserHealthInformationNapeBean(ToolUtils.getString(activity, R.string.receipt_drug_user_add_health_information_allergy_str), ToolUtils.getString(activity, R.string.receipt_drug_user_add_health_information_allergy_hint_str), null);
        ReceiptDrugUserDrugUserHealthInformationNapeBean mBean2 = new ReceiptDrugUserDrugUserHealthInformationNapeBean(ToolUtils.getString(activity, R.string.receipt_drug_user_add_health_information_disease_str), ToolUtils.getString(activity, R.string.receipt_drug_user_add_health_information_disease_hint_str), null);
        ReceiptDrugUserDrugUserHealthInformationNapeBean mBean3 = new ReceiptDrugUserDrugUserHealthInformationNapeBean(ToolUtils.getString(activity, R.string.receipt_drug_user_add_health_information_liver_str),"", null);
        ReceiptDrugUserDrugUserHealthInformationNapeBean mBean4 = new ReceiptDrugUserDrugUserHealthInformationNapeBean(ToolUtils.getString(activity, R.string.receipt_drug_user_add_health_information_renal_str),"", null);
        ReceiptDrugUserDrugUserHealthInformationNapeBean mBean5 = new ReceiptDrugUserDrugUserHealthInformationNapeBean(ToolUtils.getString(activity, R.string.receipt_drug_user_add_health_information_gestational_lactation_str),"", mSelectList);

        list.add(mBean);
        list.add(mBean2);
        list.add(mBean3);
        list.add(mBean4);
        list.add(mBean5);
        return list;
    }

    /**
     * Touches outside the window do not dismiss it, and the window takes focus. update() applies
     * these settings before the animation style is set.
     */
    public void initView() {
        View contentView = View.inflate(activity, R.layout.popup_window_receipt_drug_user_health_information, null);
        close = contentView.findViewById(R.id.iv_popup_window_receipt_drug_user_health_information);
        mDrugUserHealthInformationRecyclerView = contentView.findViewById(R.id.rv_popup_window_receipt_drug_user_health_information);
        setContentView(contentView);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(true);
        setTouchable(true);
        update();
        setAnimationStyle(R.style.DialogBottomAnim);

        mDrugUserHealthInformationRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mPopupWindowDrugUserHealthInformationListAdapter = new PopupWindowDrugUserHealthInformationListAdapter(activity, requestDataList());
        // The footer is inflated against the RecyclerView so its layout params resolve, with
        // attachToRoot false because the adapter, not the inflater, adds it.
        footerView = activity.getLayoutInflater().inflate(R.layout.popup_window_receipt_drug_user_health_information_bottom, mDrugUserHealthInformationRecyclerView, false);
        mPopupWindowDrugUserHealthInformationListAdapter.addFooterView(footerView);
        // Must follow the footer inflation, since the submit button lives in the footer rather
        // than in contentView.
        tvSubmit = footerView.findViewById(R.id.tv_popup_window_receipt_drug_user_health_information_submit);
        mDrugUserHealthInformationRecyclerView.setAdapter(mPopupWindowDrugUserHealthInformationListAdapter);

        initListener();
    }

    /**
     * Replaces any earlier listener; the window holds only one.
     */
    public void setOnClickListener(ReceiptDrugUserHealthInformationListWindow.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * onNext receives the flags ("0"/"1", with pregnancy as the adapter's value), both details and
     * the joined summary. onShowTips receives a validation message, and onClose covers close,
     * submit and dismissal.
     */
    public interface OnClickListener {
        void onNext(String mHistoryAllergy, String mHistorySickness, String mAllergyDetail, String mSicknessDetail, String mLiver, String mRenal, String mPregnancy, String mHealthInformation);

        void onShowTips(String msg);

        void onClose();
    }
}
