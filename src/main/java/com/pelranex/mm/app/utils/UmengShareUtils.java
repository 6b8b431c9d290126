/*
 * Shares a web link with a title, thumbnail and description to several platforms through the Umeng
 * social SDK, and reports outcomes with toasts. UmUrl must run first, since it builds the UMWeb
 * and stores the title that every share method sends; without it the share methods pass a null
 * media object. All share methods use one listener, which shows a toast for each outcome. For a
 * WeChat success after WXshare with type 1, the listener also opens the order list and closes the
 * activity.
 */
package com.pelranex.mm.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.pelranex.mm.R;
import com.pelranex.mm.mvp.ui.activity.order.OrderListActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UmengShareUtils {

    /**
     * The activity that launches shares, receives the toasts and is finished in the order-list
     * case.
     */
    private Activity mActivity;
    private UMWeb web;
    private String title;
    private int type;

    public UmengShareUtils(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void UmUrl(String url, String title, String imgUrl, String description) {
        // The field keeps the caller's title, even when null, while the web title below is
        // replaced by an empty string.
        this.title = title;
        web = new UMWeb(url);
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        web.setTitle(title);
        UMImage umImage = new UMImage(mActivity, imgUrl);//网络图片
        umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        umImage.compressFormat = Bitmap.CompressFormat.PNG;//PNG 格式
        UMImage image;
        // An empty image URL falls back to a bundled drawable, so the link always has a thumbnail.
        if (TextUtils.isEmpty(imgUrl)) {
            image = new UMImage(mActivity, R.drawable.slice_83);
        } else {
            image = new UMImage(mActivity, imgUrl);
        }
        web.setThumb(image);  //缩略图
        // An empty description becomes a single space rather than an empty string.
        if (TextUtils.isEmpty(description)) {
            description = " ";
        }
        web.setDescription(description);//描述
    }

    public void QQshare() {
        new ShareAction(mActivity)
                .setPlatform(SHARE_MEDIA.QQ)
                .withText(title)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    public void QQfriend() {
        new ShareAction(mActivity)
                .setPlatform(SHARE_MEDIA.QZONE)
                .withText(title)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    public void WXshare(int type) {
        new ShareAction(mActivity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withText(title)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
        // type is stored after share() is called and is read by onResult. No other share method
        // resets it, so onResult only takes the order-list path for a WEIXIN success.
        this.type = type;
    }

    public void WXfriend() {
        new ShareAction(mActivity)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(title)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    public void SINAShare() {
        new ShareAction(mActivity).
                setPlatform(SHARE_MEDIA.SINA).
                withText(title).
                withMedia(web).
                setCallback(shareListener).
                share();
    }

    /**
     * The SDK calls these back for whichever share method started the share; only onResult looks
     * at the platform.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @desc 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Both conditions must hold, type 1 from WXshare and the WEIXIN platform; a success on
            // any other platform, or with any other type, gets the generic success toast.
            if (type == 1 && platform == SHARE_MEDIA.WEIXIN) {
                ToastViewUtil.showToast(mActivity, "已发送给微信好友");
                mActivity.startActivity(new Intent(mActivity, OrderListActivity.class));
                mActivity.finish();
            } else
                ToastViewUtil.showToast(mActivity, "分享成功");
        }

        /**
         * @desc 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastViewUtil.showToast(mActivity, "分享失败");
        }

        /**
         * @desc 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastViewUtil.showToast(mActivity, "取消分享");
        }
    };
}
