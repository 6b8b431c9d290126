/*
 * Date parsing and formatting helpers, each built on a fresh non-lenient SimpleDateFormat per
 * call, so no formatter is shared between threads. Strict parsing rejects impossible dates.
 * isValidDate also requires the whole string to match, while the other parsers accept trailing
 * text. dateDiff turns an end time into remaining milliseconds, and setDate renders such a count
 * as a countdown.
 */
package com.pelranex.mm.app.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * 默认日期格式
     */
    private static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd";
    /**
     * 服务器时间格式，例："2024-05-01 12:30:00"
     */
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * A new instance is made each time because SimpleDateFormat is not thread-safe. Non-lenient
     * mode makes 2023-02-30 an error instead of rolling it into March.
     */
    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        return format;
    }

    /**
     * 按格式解析日期
     */
    public static Date parseDate(String date, String pattern) throws ParseException {
        if (date == null) {
            throw new ParseException("date is null", 0);
        }
        return format(pattern).parse(date);
    }

    /**
     * 日期是否合法（整串必须符合格式，且为真实存在的日期，如 2023-2-30 不合法）
     *
     * @param pattern 为 null 时按 yyyy-MM-dd
     */
    public static boolean isValidDate(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return false;
        }
        ParsePosition position = new ParsePosition(0);
        Date result = format(pattern == null ? DEFAULT_DATE_PATTERN : pattern).parse(date, position);
        // Parsing stops at the first unmatched character, so "2024-05-01x" returns a date but
        // leaves the index at 10. That is short of the length 11, so the string is rejected.
        return result != null && position.getIndex() == date.length();
    }

    /**
     * 当前时间按格式输出，例：getCurDate("HH:mm") -> "09:05"
     */
    public static String getCurDate(String pattern) {
        return format(pattern).format(new Date());
    }

    /**
     * 日期字符串换格式，例：("2024-05-01", "yyyy-MM-dd", "yyyy年MM月dd日") -> "2024年05月01日"；
     * 无法解析时原样返回
     */
    public static String stringPattern(String date, String oldPattern, String newPattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            // 只解析开头部分，"2024-05-01 23:59:59" 也按 yyyy-MM-dd 读取
            Date parsed = format(oldPattern).parse(date);
            return format(newPattern).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * 从现在到结束时间还剩多少毫秒；结束时间为 yyyy-MM-dd HH:mm:ss（也接受 yyyy-MM-dd HH:mm 与毫秒/秒时间戳）。
     * 为空或无法解析时返回 0，已过期时为负数
     */
    public static long dateDiff(String endTime) {
        if (TextUtils.isEmpty(endTime)) {
            return 0;
        }
        String time = endTime.trim();
        long end;
        // Ten digits are read as seconds, so "1714537800" becomes 1714537800000 ms; thirteen
        // digits are taken as milliseconds.
        if (time.matches("\\d{10}")) {
            end = Long.parseLong(time) * 1000L;
        } else if (time.matches("\\d{13}")) {
            end = Long.parseLong(time);
        } else {
            Date date = parseLeading(time, DATE_TIME_PATTERN);
            if (date == null) {
                // "2024-05-01 12:30" fails the seconds pattern at the missing ":ss" and is read
                // here instead.
                date = parseLeading(time, "yyyy-MM-dd HH:mm");
            }
            if (date == null) {
                return 0;
            }
            end = date.getTime();
        }
        return end - System.currentTimeMillis();
    }

    private static Date parseLeading(String time, String pattern) {
        try {
            return format(pattern).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 剩余毫秒数转为时:分:秒，例：3725000 -> "01:02:05"；小时数可超过 24，负数按 0
     */
    public static String setDate(long millis) {
        // Example: 90061000 ms is 90061 s, which gives 25 h, 1 min and 1 s, printed as "25:01:01".
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
