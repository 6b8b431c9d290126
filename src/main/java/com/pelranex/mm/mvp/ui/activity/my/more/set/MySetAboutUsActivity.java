/*
 * Shows the about screen: a header image, a title and a line with the current version, and a tap
 * on back closes it. initView fills these views from resources and from ToolUtils.getVersion.
 * createQRCode turns a text into a black-and-white bitmap through ZXing's QRCodeWriter; initView
 * does not call it.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.set;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.ToolUtils;

import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.BarcodeFormat;

import java.util.Hashtable;

public class MySetAboutUsActivity extends BaseActivity {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_list_background)
    AppCompatImageView ivMySetAboutUsBackground;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_list_title)
    AppCompatTextView tvMySetAboutUsTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rl_my_set_about_us_pic)
    RelativeLayout rlMySetAboutUsPic;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_my_set_about_us_pic_bg)
    AppCompatImageView ivMySetAboutUsPicBg;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_my_set_about_us_current_version)
    AppCompatTextView tvMySetAboutUsCurrentVersion;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_set_about_us;
    }

    /**
     * 根据内容生成二维码
     *
     * @param content 生成所用的内容
     * @param qrCodeWidth 二维码的宽度
     * @param qrCodeHeight 二维码的高度
     * @return bitmap
     */
    public Bitmap createQRCode(String content, int qrCodeWidth, int qrCodeHeight) {
        // Any exception from encoding or from bitmap creation, such as one for bad content or
        // sizes, is caught and turned into a null return, so callers must check for null.
        try {
            // 配置参数
            Hashtable<EncodeHintType, Object> map = new Hashtable<>();
            // UTF-8 lets non-ASCII text such as Chinese be encoded. The top error-correction level
            // keeps the code readable when part of it is covered, at the cost of data capacity. A
            // margin of 1 keeps the quiet-zone border thin.
            map.put(EncodeHintType.CHARACTER_SET, "utf-8");
            map.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // 容错率, 最高要求
            map.put(EncodeHintType.MARGIN, 1);

            // 生成矩阵
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, qrCodeWidth, qrCodeHeight, map);

            // 二维矩阵转为一维像素数组
            int width = matrix.getWidth();
            // The size is read back from the matrix rather than taken from the requested width and
            // height, because the writer can return a larger matrix when the requested size is
            // smaller than the code needs.
            int height = matrix.getHeight();
            // Rows are laid out one after another: cell (x, y) goes to index y * width + x. For
            // example, in a 200-wide matrix, cell (3, 2) lands at 403.
            int[] pixels = new int[width * height];

            int color = 0xFF000000; // 黑色
            int bgColor = 0xFFFFFFFF; //白色
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = color;
                    } else {
                        pixels[y * width + x] = bgColor;
                    }
                }
            }

            // 生成二维码图片
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the pixel rows are packed with no padding between
            // them.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void initView() {
        ivMySetAboutUsBackground.setBackgroundResource(R.mipmap.my_set_about_us);
        tvMySetAboutUsTitle.setText(ToolUtils.getString(this, R.string.main_mine_more_service_set_about_us_str));
        // The version text is appended straight after the label string, and no separator is added
        // here.
        tvMySetAboutUsCurrentVersion.setText(ToolUtils.getString(this, R.string.main_mine_more_service_set_about_us_current_version_str) + ToolUtils.getVersion(this));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_list_back})
    public void onViewClicked(View v) {
        // Only iv_list_back is bound to this handler, so every click that reaches it passes the id
        // check.
        if (v.getId() == R.id.iv_list_back) finish();
    }
}
