/*
 * Binds one product row of an order list: each ItemsBean becomes a row in item_order_list_items,
 * and convert sets its labels, picture, name tag, usage line, price and quantity. The patient
 * status given to the constructor decides which prescription labels every row shows. After that,
 * the bean's otherInfo JSON, when present and parsed, picks how the picture is loaded and whether
 * the usage line shows, and can override the usage visibility the status chose. Taps on the
 * product area go to the listener set through setOrderListItemsClickListener, which can be set or
 * replaced at any time because the click handler reads the field only when tapped.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttDisposeDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.TagTextViewConfigUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.widget.dialog.address.JsonUtils;
import com.pelranex.mm.bean.OrderListItemListBean;
import com.view.text.view.TagTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class OrderListItemsAdapter extends BaseQuickAdapter<OrderListItemListBean.ItemsBean, BaseViewHolder> {

    /**
     * Read on every bind, so all rows of one adapter share the same label layout. The values 0 and
     * 1, then 2, then -1 are handled. Any other value leaves the two labels and the usage line as
     * the layout or an earlier bind left them.
     */
    private final int mPatientStatus;
    /**
     * May stay null, and taps are then ignored.
     */
    private OnOrderListItemsClickListener mOnOrderListItemsClickListener;

    public void setOrderListItemsClickListener(OnOrderListItemsClickListener onOrderListItemsClickListener) {
        mOnOrderListItemsClickListener = onOrderListItemsClickListener;
    }

    /**
     * patientStatus is kept for the adapter's lifetime, and data becomes the adapter's list, shown
     * with item_order_list_items.
     */
    public OrderListItemsAdapter(int patientStatus, List<OrderListItemListBean.ItemsBean> data) {
        super(R.layout.item_order_list_items, data);
        mPatientStatus = patientStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListItemListBean.ItemsBean itemsBean) {
        // Captured once per bind and used later by the click handler, so the reported position is
        // the one at bind time.
        int adapterPosition = helper.getAdapterPosition();
        RelativeLayout rlOrderListProduct = helper.getView(R.id.rl_item_order_list_product);
        AppCompatImageView ivOrderListProductPic = helper.getView(R.id.iv_item_order_list_product_pic);
        LinearLayout llOrderListProductPicPrescriptionExplain = helper.getView(R.id.ll_item_order_list_product_pic_prescription_explain);
        AppCompatTextView tvOrderListPrescriptionPolicyLabel = helper.getView(R.id.tv_item_order_list_prescription_policy_label);
        AppCompatTextView tvOrderListOpenPrescriptionLabel = helper.getView(R.id.tv_item_order_list_open_prescription_label);
        AppCompatTextView tvOrderListProductPrice = helper.getView(R.id.tv_item_order_list_product_price);
        TextView tvOrderListProductNumber = helper.getView(R.id.tv_item_order_list_product_number);
        TagTextView tvOrderListProductName = helper.getView(R.id.tv_item_order_list_product_name);
        LinearLayout llOrderListProductUsage = helper.getView(R.id.ll_item_order_list_product_usage);
        AppCompatTextView tvOrderListProductUsage = helper.getView(R.id.tv_item_order_list_product_usage);

        //商品点击事件
        rlOrderListProduct.setOnClickListener(v -> {
            if (null != mOnOrderListItemsClickListener){
                mOnOrderListItemsClickListener.setOnItemClick(itemsBean, adapterPosition);
            }
        });

        //判断订单类型
        if (mPatientStatus == 0 || 1 == mPatientStatus){
            //显示非处方施策
            tvOrderListPrescriptionPolicyLabel.setVisibility(View.VISIBLE);
            //显示开具处方状态
            tvOrderListOpenPrescriptionLabel.setVisibility(View.VISIBLE);
            //显示开具处方状态文字
            tvOrderListOpenPrescriptionLabel.setText(ToolUtils.getString(getContext(),R.string.order_list_details_no_prescription_str));
            //隐藏规格用法用量
            llOrderListProductUsage.setVisibility(View.GONE);
        }else if (2 == mPatientStatus){
            //隐藏非处方施策
            tvOrderListPrescriptionPolicyLabel.setVisibility(View.GONE);
            //显示开具处方状态
            tvOrderListOpenPrescriptionLabel.setVisibility(View.VISIBLE);
            //显示开具处方状态文字
            tvOrderListOpenPrescriptionLabel.setText(ToolUtils.getString(getContext(),R.string.order_list_details_open_prescription_str));
            //显示规格用法用量
            llOrderListProductUsage.setVisibility(View.VISIBLE);
        }else if (-1 == mPatientStatus){
            //隐藏非处方施策
            tvOrderListPrescriptionPolicyLabel.setVisibility(View.GONE);
            //隐藏开具处方状态
            tvOrderListOpenPrescriptionLabel.setVisibility(View.GONE);
            //隐藏规格用法用量
            llOrderListProductUsage.setVisibility(View.GONE);
        }

        // Runs after the status branch, so the usage visibility chosen there is only a default.
        // When otherInfo parses, the usage and dosage checks below set it again; for example,
        // status -1 hides the usage line, but a non-empty usage shows it again.
        L.e("OrderListAdapter", "333333:" + itemsBean.getOtherInfo());
        //设置商品名称
        tvOrderListProductName.setText(TextUtils.isEmpty(itemsBean.getProductTitle())? "":itemsBean.getProductTitle());

        //加载商品图片
        if (!TextUtils.isEmpty(itemsBean.getOtherInfo())) {
            // otherInfo holds a JSON object parsed into OtherInfoBean. Only a non-null result
            // drives the picture, the tag and the usage line below.
            OrderListItemListBean.ItemsBean.OtherInfoBean otherInfoBean = JsonUtils.fromJson(itemsBean.getOtherInfo(), OrderListItemListBean.ItemsBean.OtherInfoBean.class);
            if (otherInfoBean != null){
                if (!TextUtils.isEmpty(otherInfoBean.getProductType())){
                    // productType must be decimal integer text, because it goes through
                    // Integer.parseInt here, which throws NumberFormatException otherwise. The
                    // number selects the prescription note over the picture, the way the main
                    // picture is set, and the name tag.
                    L.e("OrderListAdapter", "444444:" + itemsBean.getOtherInfo());
                    //设置商品图片处方说明
                    KttDisposeDataUtils.setProductPicPrescriptionExplain(llOrderListProductPicPrescriptionExplain,Integer.parseInt(otherInfoBean.getProductType()));
                    //设置商品主图
                    KttDisposeDataUtils.setProductPic(getContext(),ivOrderListProductPic,Integer.parseInt(otherInfoBean.getProductType()),itemsBean.getProductImg());

                    //加载商品标签
                    if (null != TagTextViewConfigUtils.getTagConfig(getContext(),Integer.parseInt(otherInfoBean.getProductType()))){
                        // getTagConfig is called again for the config it just null-checked, so a
                        // tag is added only when one exists for this product type.
                        tvOrderListProductName.addTag(TagTextViewConfigUtils.getTagConfig(getContext(),Integer.parseInt(otherInfoBean.getProductType())));
                    }
                }else {
                    // Without a product type the image URL is loaded directly: centre-cropped,
                    // with product_default_154 shown while loading and on failure, cached on disk
                    // for both source and transformed images, and allowed in the memory cache.
                    Glide.with(getContext()).load(itemsBean.getProductImg()).apply(RequestOptions.centerCropTransform().placeholder(R.mipmap.product_default_154).error(R.mipmap.product_default_154).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)).into(ivOrderListProductPic);
                }
                //设置规格用法用量
                if (TextUtils.isEmpty(otherInfoBean.getUsage()) && TextUtils.isEmpty(otherInfoBean.getDosage())){
                    //隐藏规格用法用量
                    llOrderListProductUsage.setVisibility(View.GONE);
                }else if (TextUtils.isEmpty(otherInfoBean.getUsage()) || TextUtils.isEmpty(otherInfoBean.getDosage())){
                    //显示规格用法用量
                    llOrderListProductUsage.setVisibility(View.VISIBLE);
                    // Reached when exactly one of usage and dosage is empty. The text is still
                    // built through appendStrings with the comma, the same way as when both are
                    // present.
                    tvOrderListProductUsage.setText(ToolUtils.appendStrings(otherInfoBean.getUsage(),",",otherInfoBean.getDosage()));
                }else {
                    //显示规格用法用量
                    llOrderListProductUsage.setVisibility(View.VISIBLE);
                    // Both usage and dosage are present, so they are joined by appendStrings with
                    // a comma between them.
                    tvOrderListProductUsage.setText(ToolUtils.appendStrings(otherInfoBean.getUsage(),",",otherInfoBean.getDosage()));
                }
            }
        } else {
            // No otherInfo at all: the same Glide request as in the missing-type case, so the row
            // still gets the product picture or the default image.
            Glide.with(getContext()).load(itemsBean.getProductImg()).apply(RequestOptions.centerCropTransform().placeholder(R.mipmap.product_default_154).error(R.mipmap.product_default_154).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)).into(ivOrderListProductPic);
        }
        //设置商品价格
        tvOrderListProductPrice.setText(ToolUtils.save2Decimal(itemsBean.getSalePrice()));
        //设置商品数量
        tvOrderListProductNumber.setText(ToolUtils.appendStrings(ToolUtils.getString(getContext(),R.string.order_list_details_total_str),String.valueOf(itemsBean.getSaleNum()),ToolUtils.appendStrings(ToolUtils.getString(getContext(),R.string.order_list_details_unit_str))));

    }

    /**
     * Receives the bound bean and its bind-time adapter position when the product area
     * rl_item_order_list_product is tapped.
     */
    public interface OnOrderListItemsClickListener{
        /**
         * 订单列表商品列表点击事件
         */
        void setOnItemClick(final OrderListItemListBean.ItemsBean itemsBean, final int position);
    }
}
