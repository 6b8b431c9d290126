/*
 * Validates 15- or 18-character identity card numbers and reads birth dates and years out of them.
 * isValidIdcard runs its checks in a fixed order: length, allowed characters plus a weighted sum,
 * the two-digit region prefix against the static zoneNum table, year, month and day ranges, a
 * calendar check through DateUtil, and finally, for 18-character numbers only, the check
 * character. The remaining methods are independent helpers: they slice date fields from a number,
 * compute whole years between a yyyy-MM-dd string and the device clock, and reformat a yyyyMMdd
 * string.
 */
package com.pelranex.mm.app.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 身份证相关工具类
 */
public final class IdCardUtil {
    /**
     * Every member is static, and the private constructor blocks instances.
     */
    private IdCardUtil() {
    }

    /**
     * 省、直辖市代码表：
     */
    private static final Map<Integer, String> zoneNum = new HashMap<>(24);

    /**
     * 每位加权因子
     */
    private static final int[] POWER_LIST = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    /**
     * 第18位校检码
     */
    private static final int[] PARITYBIT = new int[]{'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    static {
        // Keys are the number's first two digits. They are filled once when the class loads and
        // only read afterwards, by isValidIdcard.
        zoneNum.put(11, "北京");
        zoneNum.put(12, "天津");
        zoneNum.put(13, "河北");
        zoneNum.put(14, "山西");
        zoneNum.put(15, "内蒙古");

        zoneNum.put(21, "辽宁");
        zoneNum.put(22, "吉林");
        zoneNum.put(23, "黑龙江");

        zoneNum.put(31, "上海");
        zoneNum.put(32, "江苏");
        zoneNum.put(33, "浙江");
        zoneNum.put(34, "安徽");
        zoneNum.put(35, "福建");
        zoneNum.put(36, "江西");
        zoneNum.put(37, "山东");

        zoneNum.put(41, "河南");
        zoneNum.put(42, "湖北");
        zoneNum.put(43, "湖南");
        zoneNum.put(44, "广东");
        zoneNum.put(45, "广西");
        zoneNum.put(46, "海南");

        zoneNum.put(50, "重庆");
        zoneNum.put(51, "四川");
        zoneNum.put(52, "贵州");
        zoneNum.put(53, "云南");
        zoneNum.put(54, "西藏");

        zoneNum.put(61, "陕西");
        zoneNum.put(62, "甘肃");
        zoneNum.put(63, "青海");
        zoneNum.put(64, "宁夏");
        zoneNum.put(65, "新疆");

        zoneNum.put(71, "台湾");
        zoneNum.put(81, "香港");
        zoneNum.put(82, "澳门");
        zoneNum.put(91, "国外");
    }

    /**
     * 验证身份证
     */
    public static boolean isValidIdcard(String idcard) {
        // Null, empty, or any length other than 15 or 18 fails before any substring is taken.
        if (TextUtils.isEmpty(idcard) || (idcard.length() != 15 && idcard.length() != 18))
            return false;

        // Upper-casing lets a lowercase x pass as the final check character.
        char chars[] = idcard.toUpperCase().toCharArray();
        int sum = 0;
        // This loop must run before the parseInt calls below. It rejects every non-digit except a
        // final X in an 18-character number, and the zone and date substrings never reach the last
        // character, so those parses cannot throw. Only the first 17 characters are weighted.
        for (int i = 0; i < chars.length; i++) {
            //最后一位有可能是X
            if((i == chars.length - 1) && chars.length == 18 && chars[i] == 'X') continue;

            //不能含有非正常字符
            if((chars[i] < '0') || (chars[i] > '9')) return false;

            //计算加权和
            if (i < chars.length - 1) sum += (chars[i] - '0') * POWER_LIST[i];
        }

        //验证省市Code
        if (!zoneNum.containsKey(Integer.parseInt(idcard.substring(0, 2)))) return false;

        //验证日期code
        int bir = Integer.parseInt(idcard.length() == 15 ? "19" + idcard.substring(6, 8) : idcard.substring(6, 10));
        // A 15-character number has "19" prepended to its two-digit year, so it can only reach
        // years 1900–1999. The upper bound is the current year from the device calendar.
        if (bir < 1900 || bir > Calendar.getInstance().get(Calendar.YEAR)) return false;

        //验证月份
        int mon = Integer.parseInt(idcard.length() == 15 ? idcard.substring(8, 10) : idcard.substring(10, 12));
        if (mon < 1 || mon > 12) return false;

        //验证每月的天数
        int day = Integer.parseInt(idcard.length() == 15 ? idcard.substring(10, 12) : idcard.substring(12, 14));
        if (day < 1 || day > 31) return false;

        // The 1..31 day check lets impossible dates through, such as month 2 day 30. validateDate
        // hands the combined date to DateUtil to reject those. For 18 characters, the check
        // character is PARITYBIT[sum % 11]; for example, a weighted sum of 35 gives 35 % 11 = 2,
        // so the last character must be 'X'.
        if (!validateDate(bir, mon, day)) return false;
        // 15-character numbers carry no check character, so passing the date checks is enough.
        if (idcard.length() == 15) return true;

        //验证校验码
        return chars[chars.length - 1] == PARITYBIT[sum % 11];
    }

    /**
     * 验证日期是否非法
     */
    private static boolean validateDate(int year, int month, int day) {
        // The parts are not zero-padded, so the string looks like "1990-1-5". DateUtil.isValidDate
        // receives it with a null second argument.
        String minDate = year + "-" + month + "-" + day;
        return DateUtil.isValidDate(minDate, null);
    }

    /**
     * 判断身份证号码的长度是否正常
     */
    public static boolean checkIdCardLength(String idCard) {
        if (idCard == null) {
            return false;
        }
        return (idCard.length() == 15 || idCard.length() == 18);
    }

    /**
     * 从身份证号中解析出生日期
     */
    public static String parseDateStringFromIdCardNo(String idcardNo) {
        // Only null and the length are checked. Non-digit characters are copied through unchanged.
        if (idcardNo == null || !(idcardNo.length() == 15 || idcardNo.length() == 18)) {
            return "";
        }
        // For 15 characters, year, month and day come from indices 6-7 (with "19" prepended), 8-9
        // and 10-11. For 18 characters they come from 6-9, 10-11 and 12-13.
        String yyyy = idcardNo.length() == 15 ? ("19" + idcardNo.substring(6, 8)) : idcardNo.substring(6, 10);
        String MM = idcardNo.length() == 15 ? idcardNo.substring(8, 10) : idcardNo.substring(10, 12);
        String dd = idcardNo.length() == 15 ? idcardNo.substring(10, 12) : idcardNo.substring(12, 14);
        return yyyy + "-" + MM + "-" + dd;
    }

    /**
     * 从身份证号中解析年份
     */
    public static String parseYearStringFromIdCardNo(String idcardNo) {
        if (idcardNo == null || !(idcardNo.length() == 15 || idcardNo.length() == 18)) {
            return "";
        }
        return idcardNo.length() == 15 ? ("19" + idcardNo.substring(6, 8)) : idcardNo.substring(6, 10);
    }

    /**
     * 获取当前时间戳，毫秒为单位
     */
    public static long getServerCurrentTimeMillis() {
        // Reads the local device clock. Both age calculations take "now" from this method.
        return System.currentTimeMillis();
    }

    /**
     * 根据出生日期 算出年龄
     */
    public static int calculateAge(String str) {
        Date dt = null;
        try {
            // If parsing fails, dt stays null and the method returns 0.
            dt = DateUtil.parseDate(str, "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int age = 0;

        if (dt != null) {
            Date date = new Date(IdCardUtil.getServerCurrentTimeMillis());
            // Moving "now" one day forward turns the strict day comparison into "on or after the
            // birthday". Birth 2000-06-15 with today 2024-06-15 gives tomorrow 06-16 > 15, so age
            // 24; on 2024-06-14 it gives 23.
            date.setDate(date.getDate() + 1);

            if ((date.getMonth() > dt.getMonth())
                    || (date.getMonth() == dt.getMonth()
                    && date.getDate() > dt.getDate())) {
                // getYear is offset by 1900 on both dates, so the offset cancels in the
                // difference.
                age = date.getYear() - dt.getYear();
            } else {
                age = date.getYear() - dt.getYear() - 1;
            }
        }

        return age;
    }

    /**
     * 根据日期 算出与当前日期相差的年数
     */
    public static int calculateAgeByTime(String str) {
        Date dt = null;
        try {
            // An unparseable string leaves dt null, and the result is 0.
            dt = DateUtil.parseDate(str, "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int age = 0;

        if (dt != null) {
            Date date = new Date(IdCardUtil.getServerCurrentTimeMillis());
            date.setDate(date.getDate() + 1);

            // && binds tighter than ||, so this groups as month-greater OR (same month AND
            // day-greater), the same test as calculateAge. The result is the target year minus the
            // current year, plus one when the shifted current month/day does not pass the
            // target's.
            if ((date.getMonth() > dt.getMonth())
                    || (date.getMonth() == dt.getMonth())
                    && date.getDate() > dt.getDate()) {
                age = dt.getYear() - date.getYear();
            } else {
                age = dt.getYear() - date.getYear() + 1;
            }
        }

        return age;
    }

    /**
     * 校验身份证日期格式输出
     */
    public static String validateIdentityDate(String str) {
        // The input must have at least 8 characters or substring throws. "19900101" becomes
        // "1990-01-01".
        String yyyy = str.substring(0, 4);
        String MM = str.substring(4, 6);
        String dd = str.substring(6, 8);
        return yyyy + "-" + MM + "-" + dd;
    }

}
