/*
 * Binds shipping addresses into rows of item_receipt_address_list. Each row offers four actions
 * that go to one optional listener: select the row, make it the default, edit it and delete it.
 * The default checkbox is kept checked on the row that is already the default, and only a new
 * check on a row that is not the default reports a change. The delete control is hidden while the
 * list holds exactly one address.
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
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.ReceiptAddressAddressListBean;

import java.util.List;

public class ReceiptAddressListAdapter extends BaseQuickAdapter<ReceiptAddressAddressListBean, BaseViewHolder> {

    /**
     * One listener takes all four row actions; while it is null, taps do nothing.
     */
    private OnReceiptAddressClickListener onOrderCommentClickListener;

    public ReceiptAddressListAdapter(List<ReceiptAddressAddressListBean> data) {
        super(R.layout.item_receipt_address_list, data);
    }

    public void setOnReceiptAddressClickListener(OnReceiptAddressClickListener onOrderCommentClickListener) {
        this.onOrderCommentClickListener = onOrderCommentClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReceiptAddressAddressListBean item) {
        // Taken when the row is bound and passed to the default, update and delete callbacks, but
        // not to the plain row tap.
        final int position = helper.getAdapterPosition();
        LinearLayout llItemReceiptAddressList = helper.getView(R.id.ll_item_receipt_address_list);
        llItemReceiptAddressList.setOnClickListener(v -> {
            if (onOrderCommentClickListener != null) {
                onOrderCommentClickListener.setOnItemClick(item);
            }
        });
        TextView tvItemReceiptAddressListUsername = helper.getView(R.id.tv_item_receipt_address_list_username);
        TextView tvItemReceiptAddressListPhone = helper.getView(R.id.tv_item_receipt_address_list_phone);
        TextView tvItemReceiptAddressListPlace = helper.getView(R.id.tv_item_receipt_address_list_place);
        AppCompatCheckBox cbItemReceiptAddressListDefaultStatus = helper.getView(R.id.cb_item_receipt_address_list_default_status);
        LinearLayout llItemReceiptAddressListDefault = helper.getView(R.id.ll_item_receipt_address_list_default);
        llItemReceiptAddressListDefault.setOnClickListener(v -> {
            if (onOrderCommentClickListener != null) {
                onOrderCommentClickListener.setOnAddressDefault(item, position);
            }
        });
        LinearLayout llItemReceiptAddressListUpdate = helper.getView(R.id.ll_item_receipt_address_list_update);
        llItemReceiptAddressListUpdate.setOnClickListener(v -> {
            if (onOrderCommentClickListener != null) {
                onOrderCommentClickListener.setOnAddressUpdate(item, position);
            }
        });
        LinearLayout llItemReceiptAddressListDelete = helper.getView(R.id.ll_item_receipt_address_list_delete);
        llItemReceiptAddressListDelete.setOnClickListener(v -> {
            if (onOrderCommentClickListener != null) {
                onOrderCommentClickListener.setOnAddressDelete(item, position);
            }
        });
        // Both branches set visibility because rows are reused. With a size of 1 the delete
        // control is GONE; with a size of 2 both rows show it.
        if (1 == getData().size()) {
            llItemReceiptAddressListDelete.setVisibility(View.GONE);
        } else {
            llItemReceiptAddressListDelete.setVisibility(View.VISIBLE);
        }
        // An empty or null consignee shows as empty text.
        tvItemReceiptAddressListUsername.setText(TextUtils.isEmpty(item.getConsignee()) ? "" : item.getConsignee());
        // The mobile value is shown as its String.valueOf form.
        tvItemReceiptAddressListPhone.setText(!TextUtils.isEmpty(String.valueOf(item.getMobile())) ? String.valueOf(item.getMobile()) : "");
        // Commas in the area name become spaces, so "A,B,C" becomes "A B C" before
        // ToolUtils.appendStrings joins it with the detail address.
        tvItemReceiptAddressListPlace.setText(
                ToolUtils.appendStrings(item.getAreaFullName().replace(",", " "), item.getDetailAddress()
                ));
        if (item.isDefaultX()) {
            cbItemReceiptAddressListDefaultStatus.setChecked(true);
        }
        // If this row is already the default, any uncheck is turned straight back into a check, so
        // the user cannot clear the default from its own row.
        cbItemReceiptAddressListDefaultStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (item.isDefaultX()) {
                cbItemReceiptAddressListDefaultStatus.setChecked(true);
            }
        });
        // CompoundButton toggles its state before the click listener runs, so isChecked here is
        // the new state. Only checking a row that is not the default reports setOnAddressDefault;
        // unchecking it reports nothing.
        cbItemReceiptAddressListDefaultStatus.setOnClickListener(v -> {
            if (!item.isDefaultX()) {
                if (cbItemReceiptAddressListDefaultStatus.isChecked()) {
                    if (onOrderCommentClickListener != null) {
                        onOrderCommentClickListener.setOnAddressDefault(item, position);
                    }
                }
            }
        });
        // Runs after the new listeners are attached, so a reused row that was checked is cleared
        // when its item is not the default.
        cbItemReceiptAddressListDefaultStatus.setChecked(item.isDefaultX());
    }

    /**
     * Callbacks for the row actions. Every method except setOnItemClick also gets the position
     * taken at bind time.
     */
    public interface OnReceiptAddressClickListener {
        void setOnItemClick(ReceiptAddressAddressListBean addressBean);

        void setOnAddressDefault(ReceiptAddressAddressListBean addressBean, final int position);

        void setOnAddressUpdate(ReceiptAddressAddressListBean addressBean, final int position);

        void setOnAddressDelete(ReceiptAddressAddressListBean addressBean, final int position);
    }

}
