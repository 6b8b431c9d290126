/*
 * Shows a list of drug users fetched through ReceiptDrugUserListPresenter and lets the user add,
 * edit, delete or set one as the default. initListener and initData use the presenter and adapter
 * that initView creates, so initView has to run before them. Each successful delete or
 * set-default, and each ADD_DRUG_USER_SUCCESS or UPDATE_DRUG_USER_SUCCESS event, refetches the
 * whole list, and the list callbacks switch between the empty panel and the add button. Adding and
 * editing both open ReceiptDrugUserAddActivity, told apart by the drugUserFlagKey extra: "0" for
 * add, and "1" for edit with the item in drugUserDataKey.
 */
package com.pelranex.mm.mvp.ui.activity.my.prescription.drugUser;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.bean.ReceiptDrugUserDrugUserListBean;
import com.pelranex.mm.mvp.contract.ReceiptDrugUserListContract;
import com.pelranex.mm.mvp.presenter.ReceiptDrugUserListPresenter;
import com.pelranex.mm.mvp.ui.adapter.ReceiptDrugUserListAdapter;

import org.simple.eventbus.EventBus;

import java.util.List;

public class ReceiptDrugUserListActivity extends BaseActivity implements ReceiptDrugUserListContract {

    @BindView(R.id.tv_app_title)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView mTitle;
    @BindView(R.id.rv_receipt_drug_user_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvReceiptDrugUserList;
    @BindView(R.id.ll_receipt_drug_user_list_add)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llReceiptDrugUserListAdd;
    @BindView(R.id.ll_receipt_drug_user_list_empty)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llReceiptDrugUserListEmpty;

    /**
     * Both are created in initView and stay null until it runs.
     */
    private ReceiptDrugUserListPresenter mReceiptDrugUserListPresenter;
    private ReceiptDrugUserListAdapter mReceiptDrugUserListAdapter;

    @Override
    protected void initData() {
        super.initData();
        // First fetch; the result arrives in onBackDrugUserListSuccess, or in onErrorDrugUserList
        // or onError.
        mReceiptDrugUserListPresenter.requestDrugUserList();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mReceiptDrugUserListAdapter.setOnReceiptDrugUserListClickListener(new ReceiptDrugUserListAdapter.OnReceiptDrugUserListClickListener() {
            @Override
            public void setOnDefaultDrugUser(int position, ReceiptDrugUserDrugUserListBean receiptDrugUserDrugUserListBean) {
                // The presenter takes ids as strings, so the numeric id is converted;
                // onBackDrugUserSetDefaultSuccess then refetches so the list shows the new
                // default.
                mReceiptDrugUserListPresenter.requestDrugUserSetDefault(String.valueOf(receiptDrugUserDrugUserListBean.getId()));
            }

            @Override
            public void setOnDeleteDrugUser(int position, ReceiptDrugUserDrugUserListBean receiptDrugUserDrugUserListBean) {
                // The result comes back in onBackDrugUserDeleteSuccess, which refetches, or in
                // onErrorDrugUserDelete, which does nothing.
                mReceiptDrugUserListPresenter.requestDrugUserDelete(String.valueOf(receiptDrugUserDrugUserListBean.getId()));
            }

            @Override
            public void setOnUpdateDrugUser(int position, ReceiptDrugUserDrugUserListBean receiptDrugUserDrugUserListBean) {
                Bundle drugUserBundle = new Bundle();
                // "1" selects edit mode; the item travels through putSerializable, so the bean
                // must stay Serializable.
                drugUserBundle.putString("drugUserFlagKey", "1");
                drugUserBundle.putSerializable("drugUserDataKey", receiptDrugUserDrugUserListBean);
                UIHelper.startActivity(ReceiptDrugUserListActivity.this, drugUserBundle, ReceiptDrugUserAddActivity.class);
            }
        });
    }

    @Override
    protected void initView() {
        mReceiptDrugUserListPresenter = new ReceiptDrugUserListPresenter(this);
        mTitle.setText(ToolUtils.getString(this, R.string.receipt_drug_user_add_drug_user_str));
        // Starts with no rows; setList fills the adapter when the list arrives.
        mReceiptDrugUserListAdapter = new ReceiptDrugUserListAdapter(null);
        rvReceiptDrugUserList.setLayoutManager(new LinearLayoutManager(this));
        rvReceiptDrugUserList.setAdapter(mReceiptDrugUserListAdapter);
    }

    @Override
    protected void messageEvent(EventType.Type type) {
        super.messageEvent(type);
        // Only add and update events trigger a refetch here; after a delete,
        // onBackDrugUserDeleteSuccess does the refetch.
        switch (type) {
            case ADD_DRUG_USER_SUCCESS:
            case UPDATE_DRUG_USER_SUCCESS:
                mReceiptDrugUserListPresenter.requestDrugUserList();
                break;
        }
    }

    @Override
    public void onBackDrugUserListSuccess(List<ReceiptDrugUserDrugUserListBean> drugUserList) {
        // Null and empty lists are treated alike: the empty panel, which has its own add entry,
        // replaces the add button, and the adapter is cleared so stale rows do not remain.
        if (drugUserList == null || drugUserList.size() == 0) {
            llReceiptDrugUserListEmpty.setVisibility(View.VISIBLE);
            llReceiptDrugUserListAdd.setVisibility(View.GONE);
            mReceiptDrugUserListAdapter.setList(null);
        } else {
            llReceiptDrugUserListEmpty.setVisibility(View.GONE);
            llReceiptDrugUserListAdd.setVisibility(View.VISIBLE);
            mReceiptDrugUserListAdapter.setList(drugUserList);
        }
    }

    @Override
    public void onBackDrugUserDeleteSuccess() {
        // Other screens are told about the delete before the toast and refetch.
        EventBus.getDefault().post(EventType.Type.DELETE_DRUG_USER_SUCCESS);
        showToast(ToolUtils.getString(this, R.string.receipt_drug_user_list_delete_success_str));
        mReceiptDrugUserListPresenter.requestDrugUserList();
    }

    @Override
    public void onBackDrugUserSetDefaultSuccess() {
        mReceiptDrugUserListPresenter.requestDrugUserList();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onErrorDrugUserList(String err) {
        // The null checks let this run even when the bound view fields have been cleared.
        if (llReceiptDrugUserListEmpty != null) {
            llReceiptDrugUserListEmpty.setVisibility(View.VISIBLE);
        }
        if (llReceiptDrugUserListAdd != null) {
            llReceiptDrugUserListAdd.setVisibility(View.GONE);
        }
        mReceiptDrugUserListAdapter.setList(null);
    }

    @Override
    public void onErrorDrugUserDelete(String err) {

    }

    @Override
    public void onErrorDrugUserSetDefault(String err) {

    }

    @Override
    public void onError(String err) {
        if (llReceiptDrugUserListEmpty != null) {
            llReceiptDrugUserListEmpty.setVisibility(View.VISIBLE);
        }
        if (llReceiptDrugUserListAdd != null) {
            llReceiptDrugUserListAdd.setVisibility(View.GONE);
        }
        mReceiptDrugUserListAdapter.setList(null);
    }

    @OnClick({R.id.iv_app_back, R.id.ll_receipt_drug_user_list_add, R.id.ll_receipt_drug_user_list_empty_add})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Back closes the screen; both add entries, in the list and in the empty panel, open the
        // form in add mode.
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.ll_receipt_drug_user_list_add:
            case R.id.ll_receipt_drug_user_list_empty_add:
                Bundle drugUserBundle = new Bundle();
                // "0" selects add mode, and no item is passed.
                drugUserBundle.putString("drugUserFlagKey", "0");
                UIHelper.startActivity(this, drugUserBundle, ReceiptDrugUserAddActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_receipt_drug_user_list;
    }
}
