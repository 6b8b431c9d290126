/*
 * Lets a user either write an order review (three star ratings, required text and up to three
 * uploaded pictures) or view an existing one, chosen by the orderCommentTypeKey extra. initView
 * reads the intent, creates the presenter and the picture adapter, and sets up the screen for the
 * mode. In view mode it also requests the stored review. initData then asks the presenter for the
 * banner info. Picked pictures come back through onActivityResult and are uploaded with
 * presenter.putFile, and onBackPutFileSuccess puts the returned URL into mProductCommentPicList,
 * which the adapter shows. Submitting sends the ratings, the text and the non-empty picture URLs,
 * and the presenter reports each outcome through the contract callbacks.
 */
package com.pelranex.mm.mvp.ui.activity.order.function;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttUploadPicUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.file.FileUtils;
import com.pelranex.mm.bean.OrderCommentDefaultInfoBean;
import com.pelranex.mm.bean.OrderCommentInfoBean;
import com.pelranex.mm.bean.ProductCommentPicBean;
import com.pelranex.mm.bean.PutFileBean;
import com.pelranex.mm.mvp.contract.OrderCommentContract;
import com.pelranex.mm.mvp.presenter.OrderCommentPresenter;
import com.pelranex.mm.mvp.ui.adapter.OrderCommentPicAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import org.simple.eventbus.EventBus;

/**
 * 订单评价页面
 */
public class OrderCommentActivity extends BaseActivity implements OrderCommentContract {

    /**
     * Created in initView and used by every request, so initData depends on initView having run
     * first.
     */
    private OrderCommentPresenter mOrderCommentPresenter;

    /**
     * Read from the "orderNoKey" extra; sent with both the stored-review request and the
     * submission.
     */
    private String orderNo;
    /**
     * Only "1" selects write mode (see isOrderCommentSubmit); any other value, including a missing
     * extra (null), selects view mode.
     */
    private String orderCommentType;

    /**
     * Index of the grid slot last tapped. onBackPutFileSuccess reads it to decide whether an
     * upload fills the add slot or replaces a picture. It is still 0 before any tap, which is
     * where the first upload's seeded add slot sits.
     */
    private int currentProductCommentPicPosition;
    /**
     * Write-mode pictures: an entry with id -1 and an empty URL is the add slot, and the other
     * entries hold uploaded URLs. The adapter is built on this list and is handed it again after
     * every change.
     */
    private List<ProductCommentPicBean> mProductCommentPicList = new ArrayList<>();
    private OrderCommentPicAdapter orderCommentPicAdapter;
    //标记第一次添加图片
    private boolean isFirstPic = true;

    @BindView(R.id.tv_app_title)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView mTitle;
    @BindView(R.id.iv_product_comment_advert_pic)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivProductCommentAdvertPic;
    @BindView(R.id.view_product_comment_hint)
    @SuppressLint("NonConstantResourceId")
    View viewProductCommentHint;
    @BindView(R.id.rb_product_comment_product_comment)
    @SuppressLint("NonConstantResourceId")
    MaterialRatingBar rbProductCommentProductComment;
    @BindView(R.id.rb_product_comment_delivery_speed)
    @SuppressLint("NonConstantResourceId")
    MaterialRatingBar rbProductCommentDeliverySpeed;
    @BindView(R.id.rb_product_comment_online_comment)
    @SuppressLint("NonConstantResourceId")
    MaterialRatingBar rbProductCommentOnlineComment;
    @BindView(R.id.iv_product_comment_replenish)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivProductCommentReplenish;
    @BindView(R.id.et_product_comment_replenish)
    @SuppressLint("NonConstantResourceId")
    EditText etProductCommentReplenish;
    @BindView(R.id.ll_product_comment_pic)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llProductCommentPic;
    @BindView(R.id.tv_product_comment_preferential_content)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvProductCommentPreferentialContent;
    @BindView(R.id.ll_product_comment_replenish_pic_empty)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llProductCommentReplenishPicEmpty;
    @BindView(R.id.rv_product_comment_replenish_pic)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvProductCommentReplenishPic;
    @BindView(R.id.tv_product_comment_show_hint)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvProductCommentShowHint;
    @BindView(R.id.tv_product_comment_submit)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvProductCommentSubmit;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_comment;
    }

    @Override
    protected void initData() {
        // Requests the banner in both modes; the result arrives in
        // onBackOrderCommentDefaultInfoSuccess.
        super.initData();
        mOrderCommentPresenter.requestOrderCommentDefaultInfo();
    }

    @Override
    protected void initListener() {
        // Uses orderCommentPicAdapter, so this must run after initView has created it, or it
        // throws NullPointerException.
        super.initListener();
        orderCommentPicAdapter.setOnProductCommentPicClickListener(new OrderCommentPicAdapter.OnProductCommentPicClickListener() {
            @Override
            public void onItemClick(int position, ProductCommentPicBean bean) {
                // Remembered so that the upload result lands in this slot: a picture slot gets its
                // URL replaced, and the add slot gets a new picture.
                currentProductCommentPicPosition = position;
                uploadPicEvent();
            }

            @Override
            public void onCloseClick(int position, ProductCommentPicBean bean) {
                // Closing a picture in a full list leaves no add slot, so the loop below puts one
                // back. For example, [1, 2, 3] with index 1 closed becomes [1, 3, add]. A list
                // that still has its add slot is left alone, so it keeps at most one.
                mProductCommentPicList.remove(position);

                boolean isHaveEmptyPic = false;
                for (int i = 0; i < mProductCommentPicList.size(); i++) {
                    if (-1 == mProductCommentPicList.get(i).getId()) {
                        isHaveEmptyPic = true;
                    }
                }
                if (!isHaveEmptyPic) {
                    mProductCommentPicList.add(new ProductCommentPicBean(-1, ""));
                }

                orderCommentPicAdapter.setList(mProductCommentPicList);
                L.e("OrderCommentActivityDelete", "mProductCommentPicList:" + mProductCommentPicList.size());
            }
        });
    }

    @Override
    protected void initView() {
        orderNo = getIntent().getStringExtra("orderNoKey");
        orderCommentType = getIntent().getStringExtra("orderCommentTypeKey");

        //数据交互Presenter初始化
        mOrderCommentPresenter = new OrderCommentPresenter(this, OrderCommentActivity.this);
        // Write mode keeps the default layout and shows the submit button. View mode hides the
        // banner and the replenish icon, makes the text read-only by removing focusability, and
        // fetches the stored review.
        if (isOrderCommentSubmit()) {
            mTitle.setText(ToolUtils.getString(this, R.string.order_list_details_tanning_evaluation_str));
            tvProductCommentSubmit.setVisibility(View.VISIBLE);
        } else {
            mTitle.setText(ToolUtils.getString(this, R.string.order_list_details_look_tanning_evaluation_str));

            ivProductCommentAdvertPic.setVisibility(View.GONE);
            viewProductCommentHint.setVisibility(View.VISIBLE);
            ivProductCommentReplenish.setVisibility(View.GONE);
            etProductCommentReplenish.setFocusable(false);
            etProductCommentReplenish.setFocusableInTouchMode(false);
            tvProductCommentSubmit.setVisibility(View.GONE);

            //获取订单评论信息
            mOrderCommentPresenter.requestOrderCommentInfo(orderNo);
        }
        // The adapter wraps mProductCommentPicList itself. A three-column grid holds the
        // three-picture maximum in a single row.
        orderCommentPicAdapter = new OrderCommentPicAdapter(mProductCommentPicList);
        rvProductCommentReplenishPic.setLayoutManager(new GridLayoutManager(this, 3));
        rvProductCommentReplenishPic.setAdapter(orderCommentPicAdapter);

    }

    /**
     * Handles two picker results, and both end in presenter.putFile with a local file path. A null
     * Intent, a result other than RESULT_OK or any other request code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Request code 103 returns a Bitmap in the "data" extra. It is written as a PNG named by
        // the current time in milliseconds under FileUtils.getDownImage(), so that there is a path
        // to upload. Any exception here is printed and the upload is skipped.
        if (103 == requestCode && Activity.RESULT_OK == resultCode) {
            try {
                if (data.getExtras() != null) {
                    Bundle extras = data.getExtras();
                    Bitmap bitmap = (Bitmap) extras.get("data");
                    String dirPath = FileUtils.getDownImage().getPath();
                    String fileName = System.currentTimeMillis() + ".png";
                    File file = FileUtils.saveBitmapFile(bitmap, new File(dirPath, fileName));
                    if (file != null) {
                        //上传图片文件
                        String imagePath = file.getPath();
                        L.e("ProductCommentActivityCamera", "imagePath:" + imagePath);
                        // onBackPutFileSuccess or onErrorPutFile dismisses this loading indicator.
                        showLoading();
                        mOrderCommentPresenter.putFile(imagePath);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (102 == requestCode && Activity.RESULT_OK == resultCode) {
            // Request code 102 returns a content Uri. Only MIME types starting with "image"
            // continue, and the local path is read from the MediaStore DATA column of the first
            // row.
            Uri uri = data.getData();
            if (uri != null) {
                ContentResolver cr = this.getContentResolver();
                String mimeType = cr.getType(uri);
                if (mimeType != null && mimeType.startsWith("image")) {
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor picCursor = cr.query(uri, filePathColumn, null, null, null);
                    if (picCursor == null) {
                        return;
                    }
                    String imagePath;
                    // The finally block closes the cursor even when moveToFirst finds no row and
                    // the method returns early.
                    try {
                        if (!picCursor.moveToFirst()) {
                            return;
                        }
                        int columnIndex = picCursor.getColumnIndex(filePathColumn[0]);
                        imagePath = picCursor.getString(columnIndex);
                    } finally {
                        picCursor.close();
                    }
                    L.e("ProductCommentActivityPic", "imagePath:" + imagePath);
                    //上传图片文件
                    mOrderCommentPresenter.putFile(imagePath);
                }
            }
        }
    }

    /**
     * The empty-pictures panel is only visible before the first upload. Opening the picker from it
     * without setting currentProductCommentPicPosition therefore works, because the first upload
     * seeds the add slot at index 0.
     */
    @OnClick({R.id.ll_product_comment_replenish_pic_empty, R.id.tv_product_comment_submit, R.id.iv_app_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_product_comment_replenish_pic_empty:
                uploadPicEvent();
                break;
            case R.id.tv_product_comment_submit:
                // The text is the only required input; ratings and pictures may be left at their
                // defaults.
                if (TextUtils.isEmpty(etProductCommentReplenish.getText().toString())) {
                    showToast(ToolUtils.getString(OrderCommentActivity.this, R.string.order_comment_hint_str));
                } else {
                    L.e("OrderCommentActivitySubmit", "mProductCommentPicList:" + mProductCommentPicList.size());
                    // Entries with an empty URL are skipped, which drops the add slot. The first
                    // URL goes to ToolUtils.appendStrings with a comma, and each later URL goes
                    // with the comma and the string built so far.
                    String picture = "";
                    for (int i = 0; i < mProductCommentPicList.size(); i++) {
                        L.e("OrderCommentActivitySubmit", "picUrl:" + mProductCommentPicList.get(i).getPicUrl());
                        if (!TextUtils.isEmpty(mProductCommentPicList.get(i).getPicUrl())) {
                            if (!TextUtils.isEmpty(picture)) {
                                picture = ToolUtils.appendStrings(mProductCommentPicList.get(i).getPicUrl(), ",", picture);
                            } else {
                                picture = ToolUtils.appendStrings(mProductCommentPicList.get(i).getPicUrl(), ",");
                            }
                        }
                    }
                    // Each float rating is rounded to the nearest whole number and sent as a
                    // string, so 3.5 becomes "4" and 2.4 becomes "2". The argument order is online
                    // service, product description, then delivery speed.
                    L.e("OrderCommentActivitySubmit", "picture:" + picture);
                    //提交订单评价
                    mOrderCommentPresenter.requestOrderCommentSubmit(orderNo,
                            String.valueOf(Math.round(rbProductCommentOnlineComment.getRating())),
                            String.valueOf(Math.round(rbProductCommentProductComment.getRating())),
                            String.valueOf(Math.round(rbProductCommentDeliverySpeed.getRating())),
                            etProductCommentReplenish.getText().toString(), picture);
                }
                break;
            case R.id.iv_app_back:
                finish();
                break;
        }
    }

    /**
     * 是否是订单评价提交
     */
    private boolean isOrderCommentSubmit() {
        // Comparing from the literal side makes a null type return false instead of throwing.
        return "1".equals(orderCommentType);
    }

    /**
     * 图片上传事件
     */
    private void uploadPicEvent() {
        // The KttUploadPicUtils instance is not stored. Its listener shows each message as a
        // toast, and the static showSelectPicDialog is then called.
        new KttUploadPicUtils(OrderCommentActivity.this)
                .setOnKttUploadPicUtilsClickListener(msg -> OrderCommentActivity.this.showToast(msg));
        KttUploadPicUtils.showSelectPicDialog();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void dismissLoading() {
        dissProgress();
    }

    /**
     * Both error callbacks ignore the message. A failed banner request therefore leaves
     * ivProductCommentAdvertPic as the layout set it.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void onErrorOrderCommentDefaultInfo(String msg) {

    }

    @Override
    public void onErrorPutFile(String msg) {
        // Ends the loading state started before a camera upload and shows the server's message.
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void onBackPutFileSuccess(PutFileBean bean) {
        if (bean == null) {
            return;
        }
        // After a successful upload the empty panel gives way to the grid for good, since nothing
        // here shows it again.
        llProductCommentReplenishPicEmpty.setVisibility(View.GONE);
        rvProductCommentReplenishPic.setVisibility(View.VISIBLE);

        // Seed one add slot so the list is never empty when it is indexed below. The first upload
        // turns [add] into [pic id 1, add].
        if (isFirstPic) {
            //添加默认一张图片
            mProductCommentPicList.add(new ProductCommentPicBean(-1, ""));
            isFirstPic = false;
        }
        boolean isNew = true;
        L.e("OrderCommentActivityPutFileSuccess", "000000");
        // A tapped picture slot always matches its own id in this loop. So isNew becomes false
        // whenever the current slot is not the add slot, and that slot's URL is replaced. Tapping
        // the add slot (id -1) skips the loop and adds a new picture.
        if (-1 != mProductCommentPicList.get(currentProductCommentPicPosition).getId()) {
            for (int i = 0; i < mProductCommentPicList.size(); i++) {
                if (mProductCommentPicList.get(i).getId() == mProductCommentPicList.get(currentProductCommentPicPosition).getId()) {
                    isNew = false;
                }
            }
        }
        L.e("OrderCommentActivityPutFileSuccess", "111111");
        if (isNew) {
            //先移除默认空图片
            mProductCommentPicList.remove(mProductCommentPicList.size() - 1);

            // The id is one more than the size after the add slot is removed, so [id 1, add] gives
            // id 2; uploaded pictures never get the id 0 that hides the close button. A third
            // picture fills the list, so no add slot is appended.
            mProductCommentPicList.add(new ProductCommentPicBean(mProductCommentPicList.size() + 1, bean.getUrl()));
            if (mProductCommentPicList.size() < 3) {
                mProductCommentPicList.add(new ProductCommentPicBean(-1, ""));
            }
        } else {
            // Replacing keeps the slot's id and its position in the grid.
            mProductCommentPicList.get(currentProductCommentPicPosition).setPicUrl(bean.getUrl());
        }
        L.e("OrderCommentActivityPutFileSuccess", "mProductCommentPicList:" + mProductCommentPicList.size());
        dismissLoading();
        // The adapter is given the same list object again so that it redraws with the change.
        orderCommentPicAdapter.setList(mProductCommentPicList);
    }

    @Override
    public void onBackOrderCommentDefaultInfoSuccess(OrderCommentDefaultInfoBean bean) {
        L.e("onBackOrderCommentDefaultInfoSuccess", "111111");
        //banner地址
        if (bean != null && !TextUtils.isEmpty(bean.getBannerUrl())) {
            L.e("onBackOrderCommentDefaultInfoSuccess", "222222:" + bean.getBannerUrl());
            // Glide falls back to the bundled order_comment_banner if the URL fails to load. A
            // null bean or an empty URL loads nothing and keeps the layout image.
            Glide.with(OrderCommentActivity.this)
                    .load(bean.getBannerUrl())
                    .error(R.mipmap.order_comment_banner)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .into(ivProductCommentAdvertPic);
        }
    }

    @Override
    public void onErrorOrderCommentInfo(String msg) {
        showToast(msg);
    }

    @Override
    public void onBackOrderCommentInfoSuccess(OrderCommentInfoBean bean) {
        // Fills in the stored ratings and text; the text stays read-only because initView removed
        // its focusability.
        if (bean == null) {
            return;
        }
        //描述分数
        rbProductCommentProductComment.setRating(bean.getDescScore());
        //配送速度
        rbProductCommentDeliverySpeed.setRating(bean.getLogisServiceScore());
        //在线客服
        rbProductCommentOnlineComment.setRating(bean.getConsultingScore());

        if (!TextUtils.isEmpty(bean.getCommentContent())) {
            etProductCommentReplenish.setText(bean.getCommentContent());
        }

        // With stored pictures, the grid gets a fresh list built with the no-argument constructor
        // and only the URL set. mProductCommentPicList therefore stays empty in view mode. A null
        // or empty list hides the whole picture section.
        if (bean.getPictureList() != null && 0 != bean.getPictureList().size()) {
            llProductCommentPic.setVisibility(View.VISIBLE);
            tvProductCommentPreferentialContent.setVisibility(View.GONE);
            llProductCommentReplenishPicEmpty.setVisibility(View.GONE);
            rvProductCommentReplenishPic.setVisibility(View.VISIBLE);
            tvProductCommentShowHint.setVisibility(View.INVISIBLE);

            List<ProductCommentPicBean> list = new ArrayList<>();
            for (int i = 0; i < bean.getPictureList().size(); i++) {
                ProductCommentPicBean productCommentPicBean = new ProductCommentPicBean();
                productCommentPicBean.setPicUrl(bean.getPictureList().get(i));
                list.add(productCommentPicBean);
            }
            orderCommentPicAdapter.setList(list);
        } else {
            llProductCommentPic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorOrderCommentSubmit(String msg) {
        showToast(msg);
    }

    @Override
    public void onBackOrderCommentSubmitSuccess() {
        // ORDER_COMMENT_SUCCESS is posted on the default EventBus before the screen closes, so its
        // subscribers receive it.
        showToast(ToolUtils.getString(OrderCommentActivity.this, R.string.order_comment_success_str));
        //发送event到各页面
        EventBus.getDefault().post(EventType.Type.ORDER_COMMENT_SUCCESS);
        finish();
    }
}
