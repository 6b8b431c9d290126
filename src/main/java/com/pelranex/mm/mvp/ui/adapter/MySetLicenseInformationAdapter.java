/*
 * Shows certificate images in a list and loads each URL with Glide into one of two image views,
 * picked by the record's type. Each bind shows the chosen view and hides the other.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.bean.MySetLicenseInformationBean;

import java.util.List;

/**
 * 我的设置证照信息列表 - 适配器
 */
public class MySetLicenseInformationAdapter extends BaseQuickAdapter<MySetLicenseInformationBean.CertListBean, BaseViewHolder> {

    /**
     * Rows inflate item_my_set_license_information, which holds both a horizontal and a vertical
     * image view.
     */
    public MySetLicenseInformationAdapter(List<MySetLicenseInformationBean.CertListBean> data) {
        super(R.layout.item_my_set_license_information, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySetLicenseInformationBean.CertListBean item) {
        // ViewHolder
        AppCompatImageView ivLicense = helper.getView(R.id.iv_item_my_set_license_information);
        AppCompatImageView ivLicenseVertical = helper.getView(R.id.iv_item_my_set_license_information_vertical);

        // Logs the type on every bind through the app's L helper.
        L.e("MySetLicenseInformationAdapter", "type:" + item.getType());

        // Type 0 uses the horizontal view; any other value, such as 1 or -1, uses the vertical
        // one.
        if (item.getType() == 0) {

            // Both views are set on every bind because a recycled row may still show the other
            // orientation from an earlier item.
            ivLicense.setVisibility(View.VISIBLE);
            ivLicenseVertical.setVisibility(View.GONE);

            // Both branches use the same options: centre crop, high priority, disk caching of all
            // data and the memory cache left on; only the target view differs.
            Glide.with(getContext())
                    .load(item.getUrl())
                    .apply(RequestOptions.centerCropTransform()
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false)
                    )
                    .into(ivLicense);
        } else {

            ivLicense.setVisibility(View.GONE);
            ivLicenseVertical.setVisibility(View.VISIBLE);

            Glide.with(getContext())
                    .load(item.getUrl())
                    .apply(RequestOptions.centerCropTransform()
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false)
                    )
                    .into(ivLicenseVertical);
        }
    }

}
