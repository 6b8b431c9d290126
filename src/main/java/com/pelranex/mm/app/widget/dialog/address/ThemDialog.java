/*
 * Dialog pinned to the bottom of the screen for picking an address level by level: province, then
 * city, then county. It shows one tab per chosen level plus a trailing placeholder tab, and
 * mSelectedList holds the chosen entry for each level at the same index as its tab. Row taps go
 * through adapterListener, which records the choice, adds or replaces tabs and asks
 * ThemDialogFactory for the next level; selecting a tab reloads the list for that level. The
 * dialog closes when a level comes back empty or null, and dismiss hands the chosen list to the
 * listener given to the Builder.
 */
package com.pelranex.mm.app.widget.dialog.address;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelranex.mm.R;

import java.util.ArrayList;
import java.util.List;

public class ThemDialog extends Dialog implements TabLayout.OnTabSelectedListener, ShowCountryAdapter.OnClickListener {

    private Context mContext;
    private TabLayout mCountryTab, mSelectShowTab;
    private ShowCountryAdapter mTextAdapter;
    private ResultDTO mAddress;
    private SideBar mSideBar;
    /**
     * One chosen entry per level, index matching its tab; the cancel button sets it to null so
     * dismiss reports nothing.
     */
    private List<AddressCommonUseBean> mSelectedList;
    /**
     * True while a tab other than the last one is selected, so the next row tap replaces that
     * level instead of appending; addTab clears it.
     */
    private boolean ISSELECTED = false;
    private RecyclerView mRecyclerCity;


    private OnSelectedListener onSelectedListener;

    public ThemDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The builder's context must be an Activity, because onCreate casts it to read the display
     * size.
     */
    public ThemDialog(Builder builder) {
        super(builder.context);
        this.mContext = builder.context;
        this.mAddressProvinceList = builder.addressProvinceListData;
        this.onSelectedListener = builder.onSelectedListener;
    }


    /**
     * Province list from the Builder; onCreate wraps it in mAddress before the first list is
     * shown.
     */
    private List<AddressBean> mAddressProvinceList;

    private void adapterListener(AddressCommonUseBean addressCommonUseBean) {
        if (addressCommonUseBean == null) {
            return;
        }
        addAddressKey(addressCommonUseBean);
        addOrSetTab(addressCommonUseBean);
        // By now addOrSetTab has selected the new placeholder tab, so its position minus one is
        // the level just chosen: 0 fetches cities, 1 counties, and 2 answers null at once.
        // Selecting that placeholder in addTab also starts a load through onTabSelected. An empty
        // or null answer closes the dialog, which then reports mSelectedList.
        ThemDialogFactory.getAddress(mSelectShowTab.getSelectedTabPosition() - 1, addressCommonUseBean, (o) -> {
            ThemDialogFactory.setAdapter(o);
            if (o == null || o.size() == 0) {
                ThemDialog.this.dismiss();
            }
        });
        ((LinearLayoutManager) mRecyclerCity.getLayoutManager()).scrollToPosition(0);
    }

    private void addAddressKey(AddressCommonUseBean addressCommonUseBean) {
        int tabPosition = getTabCountryPosition();
        // The flag is "CN" while the first country tab is selected, otherwise the entry's own key.
        if (tabPosition == 0) {
            addressCommonUseBean.setFlag("CN");
        } else {
            addressCommonUseBean.setFlag(addressCommonUseBean.getKey());
        }
    }

    @SuppressLint("WrongConstant")
    private void initView() {
        mRecyclerCity = findViewById(R.id.city_recyclerview);
        mSelectShowTab = findViewById(R.id.tab_select_show_view_id);
        mSideBar = findViewById(R.id.sidebar_location);
        // The first placeholder tab and the country tab are added below before any tab listener is
        // attached, so those initial selections never reach onTabSelected.
        mCountryTab = findViewById(R.id.country_tab_layout);

        //初始化list
        mSelectedList = new ArrayList<>();
        //添加第一个Tab
        addTab();
        //设置国家Tab并选中
        setCountryTab(getContext().getString(R.string.receipt_address_list_cn_str), true);
        //Tab监听
        mCountryTab.setOnTabSelectedListener(this);
        //Tab监听
        mSelectShowTab.setOnTabSelectedListener(this);

        mSelectShowTab.setSelectedTabIndicatorHeight(0);

        //创建适配器，设置点击监听
        mTextAdapter = ThemDialogFactory.createAdapter(mContext);
        // The adapter comes from the factory, which keeps it in a static field; the factory
        // setters and the callbacks here all write into this one instance, so it must exist before
        // setCountry shows the provinces.
        mTextAdapter.setOnClickListener(this);
        //设置布局管理器
        mRecyclerCity.setLayoutManager(new LinearLayoutManager(mContext));
        //设置Adapter
        mRecyclerCity.setAdapter(mTextAdapter);
        //显示地址列表
        ThemDialogFactory.setCountry(mAddress, getTabCountryPosition());
        //取消按钮监听
        findViewById(R.id.iv_cancel).setOnClickListener((v) -> {
            // Emptying and nulling the list makes dismiss skip onSelected; when nothing was chosen
            // the empty list stays and is still passed on.
            if (!mSelectedList.isEmpty()) {
                mSelectedList.clear();
                mSelectedList = null;
            }
            ThemDialog.this.dismiss();
        });
        //侧边导航监听
        mSideBar.setOnTouchingLetterChangedListener((selected) -> {
            //该字母首次出现的位置
            int position = mTextAdapter.getPositionForSection(selected.charAt(0));
            // -1 means no row starts with the touched letter, so the list stays where it is.
            if (position == -1) {
                return;
            }
            moverPositonTop(position);
        });
    }

    /**
     * Puts the row at the very top: scrollToPosition only brings it into view, and the offset call
     * then aligns it with the top edge.
     */
    private void moverPositonTop(int position) {
        //滚动到指定位置
        mRecyclerCity.scrollToPosition(position);
        //指定位置显示在顶部
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerCity.getLayoutManager();
        linearLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * mAddress must be filled before initView, since initView shows its provinces at once.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_select_address);

        //初始化对象
        mAddress = new ResultDTO();
        //设置省列表
        mAddress.setAddressProvinceBeanList(mAddressProvinceList);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Casts the context to Activity; any other Context type throws ClassCastException here.
        WindowManager m = ((Activity) mContext).getWindowManager();
        Display d = m.getDefaultDisplay();
        //设置显示在 底部
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置背景为白色
        window.getDecorView().setBackgroundColor(-1);
        //设置为 宽至全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置为屏幕的 2/3
        lp.height = d.getHeight() * 2 / 3;

        // Example: a 1920-pixel-tall display gives a dialog 1280 pixels tall, and integer math
        // turns 1000 into 666.
        window.setAttributes(lp);

        //初始化工厂
        ThemDialogFactory.init();

        initView();

    }

    /**
     * Runs for every way the dialog closes, including cancel and the empty-level close; the
     * listener receives the mSelectedList reference itself.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mSelectedList != null && onSelectedListener != null) {
            onSelectedListener.onSelected(mSelectedList);
        }
    }

    /**
     * Records a tapped entry as the selected tab's level, keeping the tab count one more than the
     * list size because of the trailing placeholder.
     */
    private void addOrSetTab(AddressCommonUseBean addressCommonUseBean) {
        if (addressCommonUseBean == null) {
            return;
        }
        if (!ISSELECTED) {
            // Here the selected tab is the placeholder, so it is renamed to the chosen value
            // before a new placeholder follows.
            setTab(addressCommonUseBean.getValue());
            mSelectedList.add(addressCommonUseBean);
            addTab();
        } else {
            // When editing the last tab, append as above. Otherwise overwrite that level, drop the
            // later levels and add a fresh placeholder, whose onTabSelected reloads its list.
            if (mSelectShowTab.getTabAt(mSelectShowTab.getSelectedTabPosition() + 1) == null) {
                mSelectedList.add(addressCommonUseBean);
                setTab(addressCommonUseBean.getValue());
                addTab();
            } else {
                // Example: tabs Prov, City, placeholder with tab 0 selected; a new province
                // replaces index 0, the list shrinks to one entry, tabs shrink to one, and addTab
                // appends and selects a fresh placeholder.
                int position = mSelectShowTab.getSelectedTabPosition();
                setTab(addressCommonUseBean.getValue());
                mSelectedList.set(position, addressCommonUseBean);
                mSelectedList.subList(position + 1, mSelectedList.size()).clear();
                while (mSelectShowTab.getTabCount() > position + 1) {
                    mSelectShowTab.removeTabAt(position + 1);
                }
                addTab();
            }
        }
    }

    /**
     * Appends a placeholder tab and selects it, which runs onTabSelected once listeners are
     * attached; ISSELECTED is reset because the new tab is the last.
     */
    private void addTab() {
        ISSELECTED = false;
        if (mSelectShowTab != null) {
            TabLayout.Tab tab = mSelectShowTab.newTab();
            tab.setText(getContext().getString(R.string.receipt_address_list_select_str));
            mSelectShowTab.addTab(tab, true);
        }
    }

    /**
     * Renames the selected tab; empty text is ignored, so an entry with no value leaves the old
     * label.
     */
    private void setTab(String text) {
        if (mSelectShowTab != null && !TextUtils.isEmpty(text)) {
            mSelectShowTab.getTabAt(mSelectShowTab.getSelectedTabPosition()).setText(text);
        }
    }


    private void setCountryTab(String text, boolean isSelect) {
        TabLayout.Tab tab = mCountryTab.newTab();
        tab.setText(text);
        mCountryTab.addTab(tab, isSelect);
    }

    @Override
    public void onClick(AddressCommonUseBean addressCommonUseBean, int position) {
        adapterListener(addressCommonUseBean);
    }

    /**
     * Handles both tab rows: a selection tab reloads the list for its level, a country tab resets
     * all levels.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Acts only when the event is for the currently selected selection tab, which excludes
        // country tabs.
        if (tab == mSelectShowTab.getTabAt(mSelectShowTab.getSelectedTabPosition())) {
            final int selectedTabPosition = mSelectShowTab.getSelectedTabPosition();
            if (selectedTabPosition == 0) {
                // Tab 0 with a prior choice reloads provinces, ticks the chosen one and scrolls to
                // its letter.
                if (mSelectedList.size() > 0) {
                    ThemDialogFactory.setCountry(mAddress, mSelectedList.get(0).getKey(), getTabCountryPosition());
                    int position = mTextAdapter.getPositionForSection(mSelectedList.get(0).getSortLetters().charAt(0));
                    moverPositonTop(position);
                } else {
                    //设置适配数据
                    ThemDialogFactory.setCountry(mAddress, getTabCountryPosition());
                }
            } else {
                // A chosen entry exists for this tab, so its level is reloaded with that entry
                // ticked and scrolled into view; otherwise this is the placeholder, loaded with
                // nothing ticked. E.g. with three chosen entries tab 1 takes this branch, while a
                // placeholder at index 3 does not.
                if (mSelectedList.size() - 1 >= selectedTabPosition) {
                    ThemDialogFactory.getAddress(getTabCountryPosition(), mSelectedList.get(selectedTabPosition - 1), (o) -> {
                        ThemDialogFactory.setAdapter(o, mSelectedList.get(selectedTabPosition).getKey());
                        int positon = mTextAdapter.getPositionForSection(mSelectedList.get(selectedTabPosition).getSortLetters().charAt(0));
                        moverPositonTop(positon);
                    });
                } else {
                    //获取下一级地址列表
                    ThemDialogFactory.getAddress(mSelectShowTab.getSelectedTabPosition() - 1, mSelectedList.get(selectedTabPosition - 1), (o) -> {
                        //设置地址列表适配
                        ThemDialogFactory.setAdapter(o);
                    });
                }
            }
            // Selecting an earlier tab puts the dialog in replace mode for the next row tap.
            if (selectedTabPosition < mSelectShowTab.getTabCount() - 1) {
                ISSELECTED = true;
            }
        }

        if (tab == mCountryTab.getTabAt(getTabCountryPosition())) {
            // Selecting a country tab discards all chosen levels and starts again with one
            // placeholder.
            mSelectShowTab.removeAllTabs();
            mSelectedList.clear();
            addTab();
        }

    }

    /**
     * Index of the selected country tab, passed as the region choice; TabLayout gives -1 when none
     * is selected.
     */
    private int getTabCountryPosition() {
        return mCountryTab.getSelectedTabPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public interface OnSelectedListener {
        void onSelected(List<AddressCommonUseBean> result);
    }

    /**
     * Collects the context, province list and listener; builder() passes them to the dialog
     * constructor without checking them.
     */
    public static class Builder {

        private Context context;
        private List<AddressBean> addressProvinceListData;
        private OnSelectedListener onSelectedListener;

        public Builder(Context context) {
            this.context = context;
        }

        public ThemDialog builder() {
            return new ThemDialog(this);
        }

        public Builder setAddressProvinceListData(List<AddressBean> addressProvinceListData) {
            this.addressProvinceListData = addressProvinceListData;
            return this;
        }

        public Builder setOnSelectedListener(OnSelectedListener onSelectedListener) {
            this.onSelectedListener = onSelectedListener;
            return this;
        }

    }
}
