/*
 * Shows the user's collected products in a paged list, with a two-column product grid beneath it.
 * From either list the user can open product detail, add an item to the cart, or search for
 * similar items, and from the grid the user can also buy one item directly. initData fires three
 * presenter requests: one page of the collection, the saved-address count and the grid products.
 * Results come back through the contract callbacks. A buy tap goes straight to order confirmation
 * when an address is known. Otherwise it waits on isFirstAddAddress until an address-change event
 * leads through onBackAddressCount and onBackAddressList to disposeBuyNowEvent.
 */
package com.pelranex.mm.mvp.ui.activity.my.header;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttDialogUtils;
import com.pelranex.mm.app.utils.KttDisposeDataUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.widget.dialog.buycar.BuyCartAddAddressDialog;
import com.pelranex.mm.app.widget.spring.SpringDefaultFooter;
import com.pelranex.mm.app.widget.spring.SpringDefaultHeader;
import com.pelranex.mm.app.widget.spring.SpringView;
import com.pelranex.mm.bean.BuyCartListBean;
import com.pelranex.mm.bean.HomeProductListBean;
import com.pelranex.mm.bean.MyCollectListBean;
import com.pelranex.mm.bean.OrderConfirmProductBean;
import com.pelranex.mm.bean.ReceiptAddressAddressListBean;
import com.pelranex.mm.mvp.contract.MyCollectContract;
import com.pelranex.mm.mvp.presenter.MyCollectPresenter;
import com.pelranex.mm.mvp.ui.activity.my.more.address.ReceiptAddressAddActivity;
import com.pelranex.mm.mvp.ui.activity.order.process.OrderConfirmActivity;
import com.pelranex.mm.mvp.ui.activity.search.SearchResultActivity;
import com.pelranex.mm.mvp.ui.adapter.HomeProductListAdapter;
import com.pelranex.mm.mvp.ui.adapter.MyCollectListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @Describe : 我的收藏
 */
public class MyCollectActivity extends BaseActivity implements MyCollectContract {

    @BindView(R.id.tv_app_title)
    AppCompatTextView tvAppTitle;
    @BindView(R.id.ll_my_collect_empty)
    LinearLayout llMyCollectEmpty;
    @BindView(R.id.ll_my_collect_list)
    LinearLayout llMyCollectList;

    @BindView(R.id.sv_my_collect)
    SpringView mSpringView;
    @BindView(R.id.rv_my_collect_list)
    RecyclerView rvMyCollectList;
    @BindView(R.id.rv_my_collect_history_list)
    RecyclerView rvMyCollectHistoryList;

    /**
     * Holds the collected items, whose contents are replaced or appended by
     * onBackMyCollectListSuccess depending on its dataSize argument.
     */
    private MyCollectListAdapter mMyCollectListAdapter;

    /**
     * The page number sent with the next collection request. It starts at 1, is reset to 1 on
     * pull-to-refresh, and is advanced after every response that is not an empty first page.
     */
    private int page = 1;
    private String pageSize = "10";

    private MyCollectPresenter mMyCollectPresenter;
    /**
     * Rebuilt on every initData call. It gathers the default address in onBackAddressList and a
     * one-item product list in disposeBuyNowEvent, and is then passed whole to the order
     * confirmation screen.
     */
    private OrderConfirmProductBean mOrderConfirmProductBean;

    /**
     * Written only by onBackAddressCount. It decides whether a buy tap opens the order directly or
     * first asks for an address.
     */
    private boolean hasAddress;
    /**
     * Marks a buy that is waiting for a new address. onBuyClick sets it, and it is cleared either
     * by cancelling the dialog or by onBackAddressList, which then finishes the buy.
     */
    private boolean isFirstAddAddress;

    /**
     * The grid product from the most recent buy tap, read later by disposeBuyNowEvent.
     */
    private HomeProductListBean homeProductListBean;
    private HomeProductListAdapter homeProductListAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initView() {
        tvAppTitle.setText(ToolUtils.getString(MyCollectActivity.this, R.string.main_mine_more_service_my_collection_str));

        mMyCollectPresenter = new MyCollectPresenter(this);

        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setHeader(new SpringDefaultHeader(this));
        mSpringView.setFooter(new SpringDefaultFooter(this));

        mMyCollectListAdapter = new MyCollectListAdapter(this, null);
        rvMyCollectList.setLayoutManager(new LinearLayoutManager(this));
        rvMyCollectList.setAdapter(mMyCollectListAdapter);

        homeProductListAdapter = new HomeProductListAdapter(this, null);
        // Two columns laid out vertically, so items of different heights pack into a staggered
        // grid.
        rvMyCollectHistoryList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvMyCollectHistoryList.setAdapter(homeProductListAdapter);
    }

    @Override
    protected void initData() {
        super.initData();

        // A fresh bean drops any address stored by an earlier load. It is refilled only when the
        // count callback reports at least one address.
        mOrderConfirmProductBean = new OrderConfirmProductBean();

        // These three requests run independently, and nothing here depends on the order their
        // callbacks arrive in.
        mMyCollectPresenter.requestCollectList(page, pageSize);
        mMyCollectPresenter.requestAddressCount();

        mMyCollectPresenter.requestHomeProductList();
    }

    @Override
    protected void initListener() {
        super.initListener();

        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response replace the list instead of appending to it.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps page as is, because the previous response already advanced it.
                // Address count and grid products are re-requested as well.
                initData();
            }
        });

        mMyCollectListAdapter.setMyCollectListClickListener(new MyCollectListAdapter.MyCollectListClickListener() {
            @Override
            public void setOnItemClick(int position, MyCollectListBean.ListBean collectItem) {
                UIHelper.startProductDetail(MyCollectActivity.this,
                        String.valueOf(collectItem.getProductId()),
                        String.valueOf(collectItem.getRegNumberId()));
            }

            @Override
            public void setOnAddBuyCarClick(int position, MyCollectListBean.ListBean collectItem) {
                mMyCollectPresenter.requestBuyCarAddCart(String.valueOf(collectItem.getProductId()), "");
            }

            @Override
            public void setOnSimilarDrugsClick(int position, MyCollectListBean.ListBean collectItem) {
                Bundle bundle = new Bundle();
                // A missing common name becomes an empty search keyword rather than null.
                bundle.putString("keywordsKey", TextUtils.isEmpty(collectItem.getCommonName()) ? "" : collectItem.getCommonName());
                UIHelper.startActivity(MyCollectActivity.this, bundle, SearchResultActivity.class);
            }

            @Override
            public void setOnNoticeArrivalClick(int position, MyCollectListBean.ListBean collectItem) {
                KttDialogUtils.showProductDetailNoticeArrivalDialog(MyCollectActivity.this, () -> {

                });
            }
        });

        homeProductListAdapter.setOnHomeProductListClickListener(new HomeProductListAdapter.OnHomeProductListClickListener() {
            @Override
            public void onItemClick(int position, HomeProductListBean homeProductListBean) {
                UIHelper.startProductDetail(MyCollectActivity.this,
                        String.valueOf(homeProductListBean.getId()),
                        String.valueOf(homeProductListBean.getRegNumberId()));
            }

            @Override
            public void onAddBuyCarClick(int position, HomeProductListBean homeProductListBean) {
                mMyCollectPresenter.requestBuyCarAddCart(String.valueOf(homeProductListBean.getId()), "");
            }

            @Override
            public void onBuyClick(int position, HomeProductListBean homeProductListBean) {
                MyCollectActivity.this.homeProductListBean = homeProductListBean;

                // Without a known address the buy is parked: the flag is set and the add-address
                // dialog is shown.
                if (!hasAddress) {
                    isFirstAddAddress = true;
                    showBuyCartAddAddressDialog();
                } else {
                    disposeBuyNowEvent();
                }
            }
        });
    }

    /**
     * Builds a one-item order from homeProductListBean with quantity 1 and the prescription flag
     * derived from its product type. It then opens order confirmation. When no product is stored,
     * the bean is sent with whatever it already holds.
     */
    private void disposeBuyNowEvent() {
        if (homeProductListBean != null) {
            mOrderConfirmProductBean.setRx(KttDisposeDataUtils.isPrescription(homeProductListBean.getProductType()));

            List<BuyCartListBean.ItemsBean> buyCarDataList = new ArrayList<>();

            BuyCartListBean.ItemsBean itemsBean = new BuyCartListBean.ItemsBean();
            itemsBean.setProductId(homeProductListBean.getId());
            itemsBean.setProductName(homeProductListBean.getProductName());
            itemsBean.setProductType(homeProductListBean.getProductType());
            itemsBean.setProductTitle(homeProductListBean.getTitle());
            itemsBean.setProductImg(homeProductListBean.getProductImg());
            itemsBean.setNumber(1);
            itemsBean.setSpec(homeProductListBean.getSpec());
            itemsBean.setSalePrice(homeProductListBean.getSalePrice());
            itemsBean.setWeight(homeProductListBean.getWeight());

            buyCarDataList.add(itemsBean);

            mOrderConfirmProductBean.setBuyCarDataList(buyCarDataList);
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("buyCarProductListKey", mOrderConfirmProductBean);
        UIHelper.startActivity(this, bundle, OrderConfirmActivity.class);
    }

    @OnClick({R.id.iv_app_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Any address change re-asks for the count. That refreshes hasAddress and, through the address
     * list, can complete a buy parked by onBuyClick.
     */
    @Override
    protected void messageEvent(EventType.Type type) {
        super.messageEvent(type);
        switch (type) {
            case ADD_ADDRESS_SUCCESS:
            case DELETE_ADDRESS_SUCCESS:
            case SET_DEFAULT_ADDRESS_SUCCESS:
                mMyCollectPresenter.requestAddressCount();
                break;
        }
    }

    @Override
    public void onError(String code) {
        showToast(code);
    }

    @Override
    public void onBackMyCollectListSuccess(int dataSize, MyCollectListBean collectListBean) {
        if (collectListBean == null) {
            llMyCollectList.setVisibility(View.GONE);
            llMyCollectEmpty.setVisibility(View.VISIBLE);

            return;
        }

        if (page == 1 && (collectListBean.getList() == null || collectListBean.getList().size() == 0)) {
            llMyCollectList.setVisibility(View.GONE);
            llMyCollectEmpty.setVisibility(View.VISIBLE);

            return;
        }

        llMyCollectList.setVisibility(View.VISIBLE);
        llMyCollectEmpty.setVisibility(View.GONE);

        // dataSize 1 replaces the adapter contents; any other value appends the new items.
        if (dataSize == 1) {
            mMyCollectListAdapter.setList(collectListBean.getList());
        } else {
            mMyCollectListAdapter.addData(collectListBean.getList());
        }

        page++;

        if (collectListBean.getList().size() == 0) {
            showToast(ToolUtils.getString(MyCollectActivity.this, R.string.search_result_load_no_more_str));
        }
    }

    @Override
    public void onErrorMyCollectList(String code) {
        llMyCollectList.setVisibility(View.GONE);
        llMyCollectEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackAddCartSuccess(String msg) {
        showToast(msg);

        // Broadcast so that other screens listening for cart additions can update.
        EventBus.getDefault().post(EventType.Type.ADD_BUY_CAR_SUCCESS);
    }

    @Override
    public void onErrorAddCart(String code) {

    }

    @Override
    public void onBackHomeProductListData(List<HomeProductListBean> data) {
        homeProductListAdapter.setList(data);
    }

    @Override
    public void onErrorHomeProductList(String code) {

    }

    @Override
    public void onBackAddressCount(String count) {
        // A non-empty count must be a decimal integer string, or parseInt throws. Only a count of
        // 1 or more fetches the address list.
        if (!TextUtils.isEmpty(count) && 1 <= Integer.parseInt(count)) {
            hasAddress = true;

            mMyCollectPresenter.requestAddressList();
        } else {
            hasAddress = false;
        }
    }

    @Override
    public void onErrorAddressCount(String code) {

    }

    @Override
    public void onBackAddressList(List<ReceiptAddressAddressListBean> data) {
        // The first address returned becomes the order's default address.
        if (data != null && data.size() > 0) {
            mOrderConfirmProductBean.setDefaultAddressData(data.get(0));
        }

        // Continues a buy that was parked while the user added an address, and runs it only once.
        if (isFirstAddAddress) {
            isFirstAddAddress = false;
            disposeBuyNowEvent();
        }
    }

    @Override
    public void onErrorAddressList(String code) {

    }

    @Override
    public void closeSpringView() {
        // mSpringView is nulled when the view bindings are released, so a late callback is
        // skipped.
        if (null != mSpringView) {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    /**
     * Shows a full-width dialog with 90 pixels of horizontal padding, offering to add an address.
     * Confirming leaves isFirstAddAddress set, so a later ADD_ADDRESS_SUCCESS event can finish the
     * buy; cancelling clears it.
     */
    private void showBuyCartAddAddressDialog() {
        final BuyCartAddAddressDialog buyCartAddAddressDialog = new BuyCartAddAddressDialog(this, R.style.MyDialog);
        final Window dialogWindow = buyCartAddAddressDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.getDecorView().setPadding(90, 0, 90, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        buyCartAddAddressDialog.show();

        buyCartAddAddressDialog.setOnDialogClickListener(new BuyCartAddAddressDialog.BuyCartAddAddressDialogClickListener() {
            @Override
            public void onOkClick() {
                buyCartAddAddressDialog.dismiss();

                Bundle noticeArrivalBundle = new Bundle();
                // Opens the add-address screen with address flag "0" and source page "cart".
                noticeArrivalBundle.putString("addressFlagKey", "0");
                noticeArrivalBundle.putString("sourcePage", "cart");
                UIHelper.startActivity(MyCollectActivity.this, noticeArrivalBundle, ReceiptAddressAddActivity.class);
            }

            @Override
            public void onNoClick() {
                isFirstAddAddress = false;
                buyCartAddAddressDialog.dismiss();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

}
