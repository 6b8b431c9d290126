/*
 * Binds the people who take the medicine into rows of item_receipt_drug_user_list, with edit,
 * delete and make-default actions going to one optional listener. The default checkbox stays
 * checked on the current default row, and only a new check on a row that is not the default is
 * reported. The delete control is hidden while the list holds exactly one entry.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.ReceiptDrugUserDrugUserListBean;

import java.util.List;

public class ReceiptDrugUserListAdapter extends BaseQuickAdapter<ReceiptDrugUserDrugUserListBean, BaseViewHolder> {

    /**
     * While it is null, the row actions do nothing.
     */
    private OnReceiptDrugUserListClickListener onReceiptDrugUserListClickListener;

    public ReceiptDrugUserListAdapter(List<ReceiptDrugUserDrugUserListBean> data) {
        super(R.layout.item_receipt_drug_user_list, data);
    }

    public void setOnReceiptDrugUserListClickListener(OnReceiptDrugUserListClickListener onReceiptDrugUserListClickListener) {
        this.onReceiptDrugUserListClickListener = onReceiptDrugUserListClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptDrugUserDrugUserListBean item) {
        // Taken when the row is bound; all three callbacks get this value, not a position looked
        // up at click time.
        int position = helper.getAdapterPosition();
        TextView tvItemReceiptAddressListUsername = helper.getView(R.id.tv_receipt_drug_user_name);
        TextView tvItemReceiptDrugUserRealName = helper.getView(R.id.tv_receipt_drug_user_real_name);
        TextView tvItemReceiptDrugUserSex = helper.getView(R.id.tv_receipt_drug_user_sex);
        TextView tvItemReceiptDrugUserAge = helper.getView(R.id.tv_receipt_drug_user_age);
        TextView tvItemReceiptDrugUserPhone = helper.getView(R.id.tv_receipt_drug_user_phone);
        AppCompatCheckBox cbItemReceiptDrugUserDefault = helper.getView(R.id.cb_receipt_drug_user_default);
        LinearLayout llItemReceiptDrugUserUpdate = helper.getView(R.id.ll_receipt_drug_user_update);
        LinearLayout llItemReceiptDrugUserDelete = helper.getView(R.id.ll_receipt_drug_user_delete);
        llItemReceiptDrugUserUpdate.setOnClickListener(v -> {
            if (onReceiptDrugUserListClickListener != null) {
                onReceiptDrugUserListClickListener.setOnUpdateDrugUser(position, item);
            }
        });
        llItemReceiptDrugUserDelete.setOnClickListener(v -> {
            if (onReceiptDrugUserListClickListener != null) {
                onReceiptDrugUserListClickListener.setOnDeleteDrugUser(position, item);
            }
        });
        // Visibility is set in both branches because rows are reused. A list of 1 hides delete,
        // and a list of 3 shows it on every row.
        if (1 == getData().size()) {
            llItemReceiptDrugUserDelete.setVisibility(View.GONE);
        } else {
            llItemReceiptDrugUserDelete.setVisibility(View.VISIBLE);
        }
        if (item.isDefaultX()) {
            cbItemReceiptDrugUserDefault.setChecked(true);
        }
        // Re-checks the box whenever it is unchecked on the row that is already the default, so
        // the default cannot be cleared from here.
        cbItemReceiptDrugUserDefault.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (item.isDefaultX()) {
                cbItemReceiptDrugUserDefault.setChecked(true);
            }
        });
        // The toggle happens before this runs, so isChecked is the new state. Only checking a row
        // that is not the default calls setOnDefaultDrugUser.
        cbItemReceiptDrugUserDefault.setOnClickListener(v -> {
            if (!item.isDefaultX()) {
                if (cbItemReceiptDrugUserDefault.isChecked()) {
                    if (onReceiptDrugUserListClickListener != null) {
                        onReceiptDrugUserListClickListener.setOnDefaultDrugUser(position, item);
                    }
                }
            }
        });
        // An empty or null name or sex text shows as empty text.
        tvItemReceiptAddressListUsername.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        tvItemReceiptDrugUserSex.setText(TextUtils.isEmpty(item.getSexText()) ? "" : item.getSexText());
        // The age is turned into a string by concatenation with "", so an age of 30 shows "30".
        tvItemReceiptDrugUserAge.setText(TextUtils.isEmpty(item.getAge()+"") ? "" : item.getAge()+"");
        tvItemReceiptDrugUserPhone.setText(!TextUtils.isEmpty(String.valueOf(item.getPhone())) ? String.valueOf(item.getPhone()) : "");
        // Set after both listeners are in place, so a reused row's box matches this item; false on
        // a row that is not the default is left unchecked.
        cbItemReceiptDrugUserDefault.setChecked(item.isDefaultX());
    }

    /**
     * Each callback gets the position taken at bind time, followed by the row's entry.
     */
    public interface OnReceiptDrugUserListClickListener {

        void setOnUpdateDrugUser(final int position, ReceiptDrugUserDrugUserListBean drugUserListBean);

        void setOnDeleteDrugUser(final int position, ReceiptDrugUserDrugUserListBean drugUserListBean);

        void setOnDefaultDrugUser(final int position, ReceiptDrugUserDrugUserListBean drugUserListBean);

    }

}
