/*
 * Static helpers that share no state. They cover resource lookups, null-tolerant string joins,
 * two-decimal money formatting, dotted version comparison, APK installation through a content or
 * file Uri depending on API level, clipboard and soft-keyboard handling, and an input filter that
 * strips whitespace. Both money formatters round the decimal text of the value to two places
 * before formatting. The age check chains IdCardUtil and DateUtil and returns false at the first
 * step that fails.
 */
package com.pelranex.mm.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.pelranex.mm.BuildConfig;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

/**
 * 常用工具：资源读取、字符串拼接、金额格式化、版本比较、安装包、剪贴板、软键盘等
 */
public final class ToolUtils {

    /**
     * 安装包用的 FileProvider（与分享使用同一个）
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.tencent.sample2.fileprovider";

    private ToolUtils() {
    }

    /**
     * 获取字符串资源
     */
    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * 获取字符串数组资源
     */
    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }

    /**
     * 获取颜色值
     */
    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    /**
     * 获取尺寸（像素）
     */
    public static int getDimens(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    /**
     * 拼接字符串，null 视为空串
     */
    public static String appendStrings(String... strings) {
        StringBuilder builder = new StringBuilder();
        // A null array and null elements both contribute nothing, so a null array yields "" and
        // (null, "a") yields "a".
        if (strings != null) {
            for (String s : strings) {
                if (s != null) {
                    builder.append(s);
                }
            }
        }
        return builder.toString();
    }

    /**
     * 保留两位小数，例：12 -> "12.00"，3.456 -> "3.46"
     */
    public static String save2Decimal(double value) {
        return formatDecimal("0.00", value);
    }

    /**
     * 最多保留两位小数，去掉末尾的 0，例：10.0 -> "10"，5.5 -> "5.5"
     */
    public static String saveDecimal(double value) {
        return formatDecimal("0.##", value);
    }

    /**
     * 按十进制写法四舍五入到两位（1.005 -> 1.01），再按 pattern 输出
     */
    private static String formatDecimal(String pattern, double value) {
        // US symbols fix the decimal separator to a dot whatever the device locale.
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        // BigDecimal.valueOf cannot represent NaN or infinity and would throw, so those values go
        // straight to DecimalFormat.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return format.format(value);
        }
        // valueOf goes through Double.toString, so 1.005 is scaled as the text "1.005" and rounds
        // up to 1.01, not down as its binary value just below it would.
        return format.format(BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * 获取当前应用版本名
     */
    public static String getVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached when the package lookup fails or reports an empty name; the build-time version
        // name is then used.
        return BuildConfig.VERSION_NAME;
    }

    /**
     * 比较版本号（按“.”分段逐段比较数字）
     *
     * @return 1：version1 较新；-1：version2 较新；0：相同或无法比较
     */
    public static int compareVersion(String version1, String version2) {
        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
            return 0;
        }
        String[] parts1 = version1.trim().split("\\.");
        String[] parts2 = version2.trim().split("\\.");
        // Missing trailing segments count as 0, so "1.2" equals "1.2.0". Segments compare as
        // numbers, so "1.10" is newer than "1.9".
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            long v1 = i < parts1.length ? parseVersionPart(parts1[i]) : 0;
            long v2 = i < parts2.length ? parseVersionPart(parts2[i]) : 0;
            if (v1 > v2) {
                return 1;
            } else if (v1 < v2) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * 取一段版本号开头的数字，例："7-beta" -> 7
     */
    private static long parseVersionPart(String part) {
        int end = 0;
        // The 18-digit cap keeps Long.parseLong within the long range. A segment that starts with
        // a non-digit, such as "beta", counts as 0.
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }

    /**
     * 安装下载好的 APK
     */
    public static void installAPK(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            L.e("installAPK", "file not found: " + path);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed when the context is not an Activity, since the installer is then started outside
        // any existing task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
            } catch (IllegalArgumentException e) {
                L.e("installAPK", "no FileProvider for " + path);
                return;
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            L.e("installAPK", "no installer: " + e.getMessage());
        }
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copeTextString(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", text));
        }
    }

    /**
     * EditText 获取焦点并弹出软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Posting moves showSoftInput to a later pass of the view's message queue, after focus has
        // been requested.
        editText.post(() -> {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * 禁止 EditText 输入空格（保留原有的过滤器，如长度限制）
     */
    public static void setEditTextInputSpace(EditText editText) {
        InputFilter noSpace = (source, start, end, dest, dstart, dend) -> {
            // The builder is created only at the first whitespace found and is seeded with the
            // characters before it. Input without spaces allocates nothing and is accepted as is,
            // while "a b" becomes "ab".
            StringBuilder builder = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isWhitespace(c) || c == '\u3000') {
                    if (builder == null) {
                        builder = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (builder != null) {
                    builder.append(c);
                }
            }
            // null 表示原样接受
            return builder == null ? null : builder.toString();
        };
        InputFilter[] old = editText.getFilters();
        // Existing filters are kept and this one runs last; calling the method twice adds a second
        // copy.
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = noSpace;
        editText.setFilters(filters);
    }

    /**
     * 根据身份证号判断是否未满目标年龄
     *
     * @param idCard      身份证号（15 或 18 位）
     * @param targetAge   目标年龄，例如 14
     * @param checkIdCard true 时身份证号须通过完整校验（地区、日期、校验码），否则只读取出生日期
     * @return 出生日期有效且周岁小于 targetAge 时为 true
     */
    public static boolean isChildUnderTargetAge(String idCard, int targetAge, boolean checkIdCard) {
        if (!IdCardUtil.checkIdCardLength(idCard)) {
            return false;
        }
        if (checkIdCard && !IdCardUtil.isValidIdcard(idCard)) {
            return false;
        }
        String birthday = IdCardUtil.parseDateStringFromIdCardNo(idCard);
        // Strict validation rejects impossible dates, such as day 30 of February, before parseDate
        // is reached, so the catch below only acts as a safety net.
        if (!DateUtil.isValidDate(birthday, "yyyy-MM-dd")) {
            return false;
        }
        // 出生日期不能晚于今天
        try {
            if (DateUtil.parseDate(birthday, "yyyy-MM-dd").getTime() > System.currentTimeMillis()) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        // The comparison is strict, so an age equal to targetAge does not count as under it.
        return IdCardUtil.calculateAge(birthday) < targetAge;
    }
}
