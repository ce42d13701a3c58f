/*
 * Sorts strings so that those starting with a letter or a Chinese character come first. Those
 * starting with a digit, a symbol or a blank come last. Within each group, strings compare
 * case-insensitively by their space-separated pinyin.
 */
package com.sollevia.crm.customer;

import android.text.TextUtils;

import java.util.Comparator;

public class PinyinStringComparator implements Comparator<String> {
    public static boolean isAlpha(char c) {
        return ('A' <= c && c <= 'Z') || ('a' <= c && c <= 'z');
    }

    public static boolean isDigital(char c) {
        return '0' <= c && c <= '9';
    }

    public static boolean isSymbol(String string) {
        if (string == null) {
            return true;
        }
        if (string.trim().length() == 0) {
            return true;
        }
        char c = string.trim().charAt(0);
        if (isDigital(c)) {
            return true;
        } else if (isAlpha(c)) {
            return false;
        } else {
            // The character is neither a digit nor an ASCII letter, so the whole string is
            // converted. A leading letter in the result, as from a Chinese character, counts as
            // non-symbol.
            String shenmo = PinyinUtils.toSpacedPinyin(string);
            if (!TextUtils.isEmpty(shenmo)) {
                shenmo = shenmo.trim();
                if (shenmo.length() > 0 && isAlpha(shenmo.charAt(0))) {
                    return false;
                }
            }
            return true;
        }
    }

    static public final int compareString(String lhs, String rhs) {
        // Identical references, including two nulls, are equal, and a single null sorts first.
        if (lhs == rhs)
            return 0;
        if (lhs == null)
            return (rhs == null) ? 0 : -1;
        if (rhs == null)
            return 1;
        return lhs.compareToIgnoreCase(rhs);
    }

    @Override
    public int compare(String lhs, String rhs) {
        boolean lhsSymbol = isSymbol(lhs);
        boolean rhsSymbol = isSymbol(rhs);
        if (lhsSymbol != rhsSymbol) {
            // Symbol strings go after non-symbol strings whatever their text.
            return lhsSymbol ? 1 : -1;
        }
        return compareString(PinyinUtils.toSpacedPinyin(lhs), PinyinUtils.toSpacedPinyin(rhs));
    }
}
