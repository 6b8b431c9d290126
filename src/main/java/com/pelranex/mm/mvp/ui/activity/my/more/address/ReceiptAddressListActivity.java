/*
 * Shows the user's receipt addresses and lets the user add, edit, delete or pick one. initView
 * builds the presenter and an empty adapter, initData requests the list, and each presenter
 * callback switches between the list with its add row and the empty placeholder. Adapter callbacks
 * send default and delete requests by address id, open ReceiptAddressAddActivity in update mode,
 * or, when opened from the order page ("orderInfo"), return the tapped address as a result. Add
 * and update success events from the bus, and a successful delete or default change, each reload
 * the whole list.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.address;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.pelranex.mm.bean.ReceiptAddressAddressListBean;
import com.pelranex.mm.mvp.contract.ReceiptAddressListContract;
import com.pelranex.mm.mvp.presenter.ReceiptAddressListPresenter;
import com.pelranex.mm.mvp.ui.adapter.ReceiptAddressListAdapter;

import java.util.List;
import org.simple.eventbus.EventBus;

public class ReceiptAddressListActivity extends BaseActivity implements ReceiptAddressListContract {

    @BindView(R.id.tv_app_title)
    AppCompatTextView mTitle;
    @BindView(R.id.rv_receipt_address_list)
    RecyclerView rvReceiptAddressList;
    @BindView(R.id.ll_receipt_address_list_add)
    LinearLayout llReceiptAddressListAdd;
    @BindView(R.id.ll_receipt_address_list_empty)
    LinearLayout llReceiptAddressListEmpty;

    private ReceiptAddressListPresenter mReceiptAddressListPresenter;
    private ReceiptAddressListAdapter mReceiptAddressListAdapter;
    /**
     * When it is "orderInfo", tapping an item returns it as a result, and opening the add or edit
     * screen also closes this one.
     */
    private String sourcePage = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_receipt_address_list;
    }

    @Override
    protected void initView() {
        mTitle.setText(ToolUtils.getString(this, R.string.receipt_address_str));
        mReceiptAddressListPresenter = new ReceiptAddressListPresenter(this);
        sourcePage = getIntent().getStringExtra("sourcePage");
        // The adapter starts with no data; setList fills it when the list arrives.
        mReceiptAddressListAdapter = new ReceiptAddressListAdapter(null);
        rvReceiptAddressList.setLayoutManager(new LinearLayoutManager(this));
        rvReceiptAddressList.setAdapter(mReceiptAddressListAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        mReceiptAddressListPresenter.requestAddressList();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mReceiptAddressListAdapter.setOnReceiptAddressClickListener(new ReceiptAddressListAdapter.OnReceiptAddressClickListener() {
            @Override
            public void setOnAddressDefault(ReceiptAddressAddressListBean data, int position) {
                // Only the id is sent; the list is reloaded in onBackAddressSetDefault rather than
                // changed locally.
                mReceiptAddressListPresenter.requestAddressSetDefault(String.valueOf(data.getId()));
            }

            @Override
            public void setOnAddressDelete(ReceiptAddressAddressListBean data, int position) {
                mReceiptAddressListPresenter.requestAddressDelete(String.valueOf(data.getId()));
            }

            @Override
            public void setOnAddressUpdate(ReceiptAddressAddressListBean data, int position) {
                // Flag "1" selects update mode in the add screen, and the address object goes
                // along to prefill the form.
                Bundle bundle = new Bundle();
                bundle.putString("addressFlagKey", "1");
                bundle.putString("sourcePage", sourcePage);
                bundle.putSerializable("addressDataKey", data);
                UIHelper.startActivity(ReceiptAddressListActivity.this, bundle, ReceiptAddressAddActivity.class);
                // From the order page this list closes, so after a save the add screen reaches the
                // order page through the event bus rather than through this list.
                if ("orderInfo".equals(sourcePage))
                    finish();
            }

            @Override
            public void setOnItemClick(ReceiptAddressAddressListBean data) {
                // Outside the order flow an item tap does nothing.
                if ("orderInfo".equals(sourcePage))
                    setForActivityResult(data);
            }
        });
    }

    /**
     * Add and update success both trigger the same full reload from the presenter.
     */
    @Override
    protected void messageEvent(EventType.Type type) {
        super.messageEvent(type);
        switch (type) {
            case UPDATE_ADDRESS_SUCCESS:
                mReceiptAddressListPresenter.requestAddressList();
                break;
            case ADD_ADDRESS_SUCCESS:
                mReceiptAddressListPresenter.requestAddressList();
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_app_back, R.id.ll_receipt_address_list_add, R.id.ll_receipt_address_list_empty_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.ll_receipt_address_list_add:
            case R.id.ll_receipt_address_list_empty_add:
                Bundle bundle = new Bundle();
                bundle.putString("sourcePage", sourcePage);
                // Flag "0" selects add mode, and no address data is passed.
                bundle.putString("addressFlagKey", "0");
                UIHelper.startActivity(this, bundle, ReceiptAddressAddActivity.class);
                if ("orderInfo".equals(sourcePage))
                    finish();
                break;
        }
    }

    /**
     * Returns the chosen address under "ReceiptAddressAddressListKey" with result code 201 and
     * closes, so the caller must test for 201.
     */
    private void setForActivityResult(ReceiptAddressAddressListBean receiptAddressAddressListBean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ReceiptAddressAddressListKey", receiptAddressAddressListBean);
        intent.putExtras(bundle);
        setResult(201, intent);
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(String errorMsg) {
        // The view fields are null-checked before use; an error shows the empty placeholder, hides
        // the add row and clears the adapter.
        if (null != llReceiptAddressListEmpty)
            llReceiptAddressListEmpty.setVisibility(View.VISIBLE);
        if (null != llReceiptAddressListAdd)
            llReceiptAddressListAdd.setVisibility(View.GONE);
        mReceiptAddressListAdapter.setList(null);
    }

    @Override
    public void onBackAddressList(List<ReceiptAddressAddressListBean> lists) {
        // A null or empty list is treated like an error: placeholder shown, add row hidden,
        // adapter cleared.
        if (null != lists && 0 != lists.size()) {
            llReceiptAddressListEmpty.setVisibility(View.GONE);
            llReceiptAddressListAdd.setVisibility(View.VISIBLE);
            mReceiptAddressListAdapter.setList(lists);
        } else {
            llReceiptAddressListEmpty.setVisibility(View.VISIBLE);
            llReceiptAddressListAdd.setVisibility(View.GONE);
            mReceiptAddressListAdapter.setList(null);
        }
    }

    @Override
    public void onErrorAddressList(String errorMsg) {
        if (null != llReceiptAddressListEmpty)
            llReceiptAddressListEmpty.setVisibility(View.VISIBLE);
        if (null != llReceiptAddressListAdd)
            llReceiptAddressListAdd.setVisibility(View.GONE);
        mReceiptAddressListAdapter.setList(null);
    }

    @Override
    public void onBackAddressDelete() {
        // Reloads the list and posts DELETE_ADDRESS_SUCCESS for other screens.
        mReceiptAddressListPresenter.requestAddressList();
        EventBus.getDefault().post(EventType.Type.DELETE_ADDRESS_SUCCESS);
    }

    @Override
    public void onErrorAddressDelete(String errorMsg) {

    }

    @Override
    public void onBackAddressSetDefault() {
        // Reloads the list so the new default shows, then posts SET_DEFAULT_ADDRESS_SUCCESS.
        mReceiptAddressListPresenter.requestAddressList();
        EventBus.getDefault().post(EventType.Type.SET_DEFAULT_ADDRESS_SUCCESS);
    }

    @Override
    public void onErrorAddressSetDefault(String errorMsg) {

    }
}
