package com.pelranex.mm.app.utils;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SortUtils {

    public static final String SORT_DESC = "DESC";  // 降序
    public static final String SORT_ASC = "ASC";    // 升序


    /**
     * Sorts the list in place by the digits found in the named field's value.
     */
    public static <T> void sortList(List<T> list, final String property, final String sort) {
        Collections.sort(list, new Comparator<T>() {
            @Override
            public int compare(T first, T second) {
                try {
                    // getDeclaredField sees only fields declared on the runtime class itself, not
                    // inherited ones.
                    // Non-digits are dropped first, so "¥12.50" becomes 1250 and "-3" becomes 3. A
                    // value with no digits, a null field or a missing field has no number, and
                    // such items sort after every numbered item.
                    BigInteger firstValue = SortUtils.numberOf(first, property);
                    BigInteger secondValue = SortUtils.numberOf(second, property);
                    if (firstValue == null || secondValue == null) {
                        int missing = (firstValue == null ? 1 : 0) - (secondValue == null ? 1 : 0);
                        return sort.toUpperCase().equals("DESC") || sort.toUpperCase().equals("ASC") ? missing : 0;
                    }

                    // Matching ignores case. Any other sort value compares every pair equal, and
                    // since Collections.sort is stable the list order stays unchanged.
                    if (sort.toUpperCase().equals("DESC")) {
                        return secondValue.compareTo(firstValue);
                    } else if (sort.toUpperCase().equals("ASC")) {
                        return firstValue.compareTo(secondValue);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }

    private static BigInteger numberOf(Object item, String property) {
        try {
            Field field = item.getClass().getDeclaredField(property);
            field.setAccessible(true);
            String digits = getNumber(field.get(item).toString());
            return digits.isEmpty() ? null : new BigInteger(digits);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getNumber(String str) {
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }


}
