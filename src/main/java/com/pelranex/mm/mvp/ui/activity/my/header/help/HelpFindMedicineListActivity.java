/*
 * Builds a list screen: initView sets the header image and title, then fills a vertical
 * RecyclerView from three empty-string items, and onViewClicked either closes the screen or opens
 * HelpFindMedicineActivity. HelpFindMedicineListActivity_ViewBinding assigns the three view fields
 * and wires both click targets.
 */
package com.pelranex.mm.mvp.ui.activity.my.header.help;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.mvp.ui.adapter.HelpFindMedicineListAdapter;

import java.util.ArrayList;

public class HelpFindMedicineListActivity extends BaseActivity {

    @BindView(R.id.iv_list_background)
    AppCompatImageView ivHelpFindMedicineListBackground;
    @BindView(R.id.tv_list_title)
    AppCompatTextView tvHelpFindMedicineListTitle;
    @BindView(R.id.rv_help_find_medicine_list)
    RecyclerView rvHelpFindMedicineList;

    /**
     * Created once in initView and attached to the RecyclerView.
     */
    private HelpFindMedicineListAdapter mHelpFindMedicineListAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_help_find_medicine_list;
    }

    @Override
    protected void initView() {
        ivHelpFindMedicineListBackground.setBackgroundResource(R.mipmap.help_find_medicine_list_header_bg);

        tvHelpFindMedicineListTitle.setText(ToolUtils.getString(this, R.string.search_result_purchase_request_str));

        // The adapter is handed three items, each an empty string.
        ArrayList<String> datas = new ArrayList<>();
        datas.add("");
        datas.add("");
        datas.add("");

        mHelpFindMedicineListAdapter = new HelpFindMedicineListAdapter(datas);
        // RecyclerView lays out no rows without a layout manager; a LinearLayoutManager built from
        // only a context stacks rows vertically.
        rvHelpFindMedicineList.setLayoutManager(new LinearLayoutManager(this));
        rvHelpFindMedicineList.setAdapter(mHelpFindMedicineListAdapter);
    }

    @OnClick({R.id.iv_list_back, R.id.tv_help_find_medicine_help})
    public void onViewClicked(View view) {
        // Both ids wired in the binding arrive here, and the clicked view's id picks the branch;
        // any other id leaves the switch with no action.
        switch (view.getId()) {
            case R.id.iv_list_back:
                finish();
                break;
            case R.id.tv_help_find_medicine_help:
                UIHelper.startActivity(this, HelpFindMedicineActivity.class);
                break;
        }
    }
}
