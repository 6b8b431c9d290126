/*
 * Builds the health-information rows of a popup, one
 * ReceiptDrugUserDrugUserHealthInformationNapeBean per row, each with a No and a Have checkbox
 * that are kept mutually exclusive. When Have is checked on the last row of the list, a horizontal
 * list of supplement options appears. When it is checked on any other row whose napeHint is
 * non-empty, a free-text field appears instead. In both cases the choice or text is reported
 * through onBackHaveHealthStatus. Checking No hides these again and reports through
 * onBackNoHealthStatus. The options are drawn by
 * PopupWindowDrugUserHealthInformationListSupplementAdapter, whose clicks update the selection
 * flags of the last item and the value stored in mSelectHealthInformation. The listener may be
 * null, and then nothing is reported.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.ReceiptDrugUserDrugUserHealthInformationNapeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写收货地址管理健康信息
 */
public class PopupWindowDrugUserHealthInformationListAdapter extends BaseQuickAdapter<ReceiptDrugUserDrugUserHealthInformationNapeBean, BaseViewHolder> {

    /**
     * Needed to build the LinearLayoutManager for each supplement list.
     */
    private Context mContext;
    private OnPopupWindowDrugUserHealthInformationListClickListener mListener;
    /**
     * Replaced each time a row with two or more options binds; disposeSelectData refreshes
     * whichever adapter was created last.
     */
    private PopupWindowDrugUserHealthInformationListSupplementAdapter mSupplementAdapter;
    /**
     * A separate list filled once from the constructor data and sharing its elements. The last-row
     * test and disposeSelectData read this snapshot, so its size and last element fix which row
     * counts as the last.
     */
    private List<ReceiptDrugUserDrugUserHealthInformationNapeBean> mDataList = new ArrayList<>();
    /**
     * Sent as the supplement value when the last row's Have is checked. It starts at "1", which is
     * what the first option (position 0) reports, and then takes each clicked option's content.
     */
    private String mSelectHealthInformation = "1";

    public PopupWindowDrugUserHealthInformationListAdapter(Context context,List<ReceiptDrugUserDrugUserHealthInformationNapeBean> data) {
        super(R.layout.item_popup_window_receipt_drug_user_health_information, data);
        mContext = context;
        // addAll copies the references into the private list. Changes to a bean's select list show
        // through both lists, but rows added to or removed from the adapter later do not change
        // mDataList.
        mDataList.addAll(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptDrugUserDrugUserHealthInformationNapeBean receiptDrugUserDrugUserHealthInformationNapeBean) {
        // Captured at bind and used by every listener below, so callbacks report the position at
        // bind time.
        int adapterPosition = helper.getAdapterPosition();
        AppCompatTextView tvPopupWindowReceiptDrugUserHealthInformationName = helper.getView(R.id.tv_popup_window_receipt_drug_user_health_information_name);
        AppCompatCheckBox cbPopupWindowReceiptDrugUserHealthInformationNo = helper.getView(R.id.cb_popup_window_receipt_drug_user_health_information_no);
        AppCompatCheckBox cbPopupWindowReceiptDrugUserHealthInformationHave = helper.getView(R.id.cb_popup_window_receipt_drug_user_health_information_have);
        View viewPopupWindowReceiptDrugUserHealthInformationLine = helper.getView(R.id.view_popup_window_receipt_drug_user_health_information_line);
        LinearLayout llPopupWindowReceiptDrugUserHealthInformationReplenish = helper.getView(R.id.ll_popup_window_receipt_drug_user_health_information_replenish);
        EditText etPopupWindowReceiptDrugUserHealthInformationReplenish = helper.getView(R.id.et_popup_window_receipt_drug_user_health_information_replenish);
        RecyclerView rvPopupWindowReceiptDrugUserHealthInformationSupplement = helper.getView(R.id.rv_popup_window_receipt_drug_user_health_information_supplement);

        //设置点击事件
        cbPopupWindowReceiptDrugUserHealthInformationNo.setOnCheckedChangeListener((compoundButton, b) -> onNoHealthStatusChecked(
                cbPopupWindowReceiptDrugUserHealthInformationHave, adapterPosition, viewPopupWindowReceiptDrugUserHealthInformationLine, rvPopupWindowReceiptDrugUserHealthInformationSupplement, receiptDrugUserDrugUserHealthInformationNapeBean, llPopupWindowReceiptDrugUserHealthInformationReplenish, compoundButton, b));

        //设置健康信息点击事件
        cbPopupWindowReceiptDrugUserHealthInformationHave.setOnCheckedChangeListener((compoundButton, b) -> {
            //设置否选中状态
            cbPopupWindowReceiptDrugUserHealthInformationNo.setChecked(!b);

            //判断是否需要展开补充内容
            if (adapterPosition == mDataList.size() - 1){
                //设置分割线是否可见
                viewPopupWindowReceiptDrugUserHealthInformationLine.setVisibility(b ? View.GONE : View.VISIBLE);
                //设置补充选项列表是否可见
                rvPopupWindowReceiptDrugUserHealthInformationSupplement.setVisibility(b ? View.VISIBLE : View.GONE);

                //推送数据
                if (mListener != null && b) {
                    // Only checking Have reports, not unchecking it. The last row sends empty text
                    // and the current supplement value, for example "1" if no option has been
                    // clicked yet.
                    mListener.onBackHaveHealthStatus(receiptDrugUserDrugUserHealthInformationNapeBean, adapterPosition, "", mSelectHealthInformation);
                }
            }else {
                //设置补充填写内容是否可见
                if (!TextUtils.isEmpty(receiptDrugUserDrugUserHealthInformationNapeBean.getNapeHint())){
                    // Rows with a hint show the text field and hide the divider while Have is
                    // checked; unchecking reverses both.
                    llPopupWindowReceiptDrugUserHealthInformationReplenish.setVisibility(b ? View.VISIBLE : View.GONE);
                    viewPopupWindowReceiptDrugUserHealthInformationLine.setVisibility(b ? View.GONE : View.VISIBLE);
                    //推送数据
                    if (mListener != null && b) {
                        // Sends whatever is already typed, which may be empty, so checking Have
                        // again after typing reports the earlier text.
                        mListener.onBackHaveHealthStatus(receiptDrugUserDrugUserHealthInformationNapeBean, adapterPosition, etPopupWindowReceiptDrugUserHealthInformationReplenish.getText().toString(), "");
                    }
                }else {
                    // Without a hint there is no text to collect, so the field stays hidden and
                    // the divider stays visible in either state.
                    llPopupWindowReceiptDrugUserHealthInformationReplenish.setVisibility(View.GONE);
                    viewPopupWindowReceiptDrugUserHealthInformationLine.setVisibility(View.VISIBLE);
                    //推送数据
                    if (mListener != null && b) {
                        // Reports the choice with both the text and the supplement value empty.
                        mListener.onBackHaveHealthStatus(receiptDrugUserDrugUserHealthInformationNapeBean, adapterPosition, "", "");
                    }
                }
            }
        });

        //设置健康信息名称
        tvPopupWindowReceiptDrugUserHealthInformationName.setText(TextUtils.isEmpty(receiptDrugUserDrugUserHealthInformationNapeBean.getNapeName()) ? "":receiptDrugUserDrugUserHealthInformationNapeBean.getNapeName());
        // A non-empty napeHint both sets the field's hint and marks this row as one that collects
        // free text when Have is checked.
        if (!TextUtils.isEmpty(receiptDrugUserDrugUserHealthInformationNapeBean.getNapeHint())){
            etPopupWindowReceiptDrugUserHealthInformationReplenish.setHint(receiptDrugUserDrugUserHealthInformationNapeBean.getNapeHint());
        }

        //设置填写内容联动改变属性值
        Object oldWatcher = etPopupWindowReceiptDrugUserHealthInformationReplenish.getTag(R.id.et_popup_window_receipt_drug_user_health_information_replenish);
        // The watcher added by an earlier bind is stored as a tag under the EditText's own id.
        // Removing it first stops a recycled field from reporting typing against an earlier bean
        // and position, and stops watchers piling up on one view.
        if (oldWatcher instanceof TextWatcher) {
            etPopupWindowReceiptDrugUserHealthInformationReplenish.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher replenishWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-blank text is reported, so typing "  " sends nothing and clearing the
                // field sends no update.
                if (!TextUtils.isEmpty(etPopupWindowReceiptDrugUserHealthInformationReplenish.getText().toString().trim())){
                    //推送数据
                    if (mListener != null) {
                        // Sends the untrimmed text and an empty supplement value on each change
                        // that passes the check above.
                        mListener.onBackHaveHealthStatus(receiptDrugUserDrugUserHealthInformationNapeBean, adapterPosition, etPopupWindowReceiptDrugUserHealthInformationReplenish.getText().toString(), "");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        };
        etPopupWindowReceiptDrugUserHealthInformationReplenish.addTextChangedListener(replenishWatcher);
        // Stored so that the next bind of this view can find and remove it.
        etPopupWindowReceiptDrugUserHealthInformationReplenish.setTag(R.id.et_popup_window_receipt_drug_user_health_information_replenish, replenishWatcher);

        //设置补充列表数据
        if (receiptDrugUserDrugUserHealthInformationNapeBean.getNapeSelectList() != null && 1 < receiptDrugUserDrugUserHealthInformationNapeBean.getNapeSelectList().size()){
            //创建Adapter
            mSupplementAdapter = new PopupWindowDrugUserHealthInformationListSupplementAdapter(receiptDrugUserDrugUserHealthInformationNapeBean.getNapeSelectList());
            // Only rows whose option list has at least two entries reach this point; their options
            // are laid out horizontally.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            rvPopupWindowReceiptDrugUserHealthInformationSupplement.setLayoutManager(layoutManager);
            rvPopupWindowReceiptDrugUserHealthInformationSupplement.setAdapter(mSupplementAdapter);

            //监听列表点击事件
            mSupplementAdapter.setOnPopupWindowDrugUserHealthInformationListSupplementClickListener((position, content) -> {

                //处理选择数据
                disposeSelectData(position);
                //设置选择数据
                mSelectHealthInformation = content;

                //推送数据
                if (mListener != null) {
                    // A click reports at once with empty text and the option's content; for
                    // example, the second option sends "2". disposeSelectData has already run, so
                    // the highlighted option matches what is sent.
                    mListener.onBackHaveHealthStatus(receiptDrugUserDrugUserHealthInformationNapeBean, adapterPosition, "", content);
                }
            });
        }
    }
    /**
     * Called when the No box changes; it first sets Have to the opposite state. Because setChecked
     * runs Have's own listener when the state changes, that listener sets No back to the value it
     * already has, which fires nothing more, so after any change exactly one box is checked. The
     * visibility rules here are the reverse of Have's: on the last row, checking No shows the
     * divider and hides the supplement list.
     */
    public void onNoHealthStatusChecked(AppCompatCheckBox cbPopupWindowReceiptDrugUserHealthInformationHave, int adapterPosition, View viewPopupWindowReceiptDrugUserHealthInformationLine, RecyclerView rvPopupWindowReceiptDrugUserHealthInformationSupplement, ReceiptDrugUserDrugUserHealthInformationNapeBean receiptDrugUserDrugUserHealthInformationNapeBean, LinearLayout llPopupWindowReceiptDrugUserHealthInformationReplenish, CompoundButton compoundButton, boolean b) {
        //设置是否选中状态
        cbPopupWindowReceiptDrugUserHealthInformationHave.setChecked(!b);

        //判断是否需要展开补充内容
        if (adapterPosition == mDataList.size() - 1){
            //设置分割线是否可见
            viewPopupWindowReceiptDrugUserHealthInformationLine.setVisibility(b ? View.VISIBLE : View.GONE);
            //设置补充选项列表是否可见
            rvPopupWindowReceiptDrugUserHealthInformationSupplement.setVisibility(b ? View.GONE : View.VISIBLE);
        }else {
            //设置补充填写内容是否可见
            if (!TextUtils.isEmpty(receiptDrugUserDrugUserHealthInformationNapeBean.getNapeHint())){
                // On a hint row, checking No hides the text field and shows the divider; the typed
                // text stays in the field.
                llPopupWindowReceiptDrugUserHealthInformationReplenish.setVisibility(b ? View.GONE : View.VISIBLE);
                viewPopupWindowReceiptDrugUserHealthInformationLine.setVisibility(b ? View.VISIBLE : View.GONE);
            }else {
                llPopupWindowReceiptDrugUserHealthInformationReplenish.setVisibility(View.GONE);
                viewPopupWindowReceiptDrugUserHealthInformationLine.setVisibility(View.VISIBLE);
            }
        }
        //推送数据
        if (mListener != null && b) {
            // Sent only when No becomes checked.
            mListener.onBackNoHealthStatus(receiptDrugUserDrugUserHealthInformationNapeBean, adapterPosition);
        }
    }

    /**
     * 处理选择状态
     */
    private void disposeSelectData(final int position) {
        //更新数据
        for (int i = 0; i < mDataList.get(mDataList.size() - 1).getNapeSelectList().size(); i++) {
            // Always works on the last item of mDataList, since only the last row shows a
            // supplement list, and that item's napeSelectList must be non-null. The clicked index
            // gets "1" and every other option gets "0"; with three options and position 1, the
            // flags become "0", "1", "0".
            if (position == i){
                mDataList.get(mDataList.size() - 1).getNapeSelectList().get(i).setSelectStatus("1");
            }else {
                mDataList.get(mDataList.size() - 1).getNapeSelectList().get(i).setSelectStatus("0");
            }
        }
        //刷新数据
        mSupplementAdapter.setList(mDataList.get(mDataList.size() - 1).getNapeSelectList());
    }

    /**
     * Callbacks to the popup owner, where position is the bind-time adapter position. In
     * onBackHaveHealthStatus, replenish is the free text ("" on the last row and on rows without a
     * hint), and supplementIndex is the 1-based option string, or "" on rows other than the last.
     */
    public interface OnPopupWindowDrugUserHealthInformationListClickListener{
        /**
         * 否选项选中状态回调
         */
        void onBackNoHealthStatus(final ReceiptDrugUserDrugUserHealthInformationNapeBean drugUserHealthInformationNapeBean,final int position);

        /**
         * 是选项选中状态回调
         */
        void onBackHaveHealthStatus(final ReceiptDrugUserDrugUserHealthInformationNapeBean drugUserHealthInformationNapeBean,final int position,final String replenish,final String supplementIndex);
    }

    /**
     * Stores the listener used by every row's callbacks; rows already bound also pick it up,
     * because their lambdas read the field when they fire.
     */
    public void setOnPopupWindowDrugUserHealthInformationListClickListenerClickListener(OnPopupWindowDrugUserHealthInformationListClickListener listener) {
        mListener = listener;
    }
}
