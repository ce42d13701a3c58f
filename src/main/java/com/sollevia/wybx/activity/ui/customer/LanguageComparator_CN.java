/*
 * Orders sales clients by name in Chinese pinyin order. Names are walked one char at a time, and
 * at the first position where the chars differ, their first pinyin readings decide. If either char
 * has no reading, such as a Latin letter or digit, the raw char codes decide. Chars that differ
 * but share a reading count as equal, and when one name runs out the shorter sorts first.
 */
package com.sollevia.wybx.activity.ui.customer;

import com.sollevia.bxs.model.salesClient.BXSalesClient;

import java.util.Comparator;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 中文排序
 */
public class LanguageComparator_CN implements Comparator<BXSalesClient> {

    /**
     * Polyphonic characters use only the first reading pinyin4j returns; null means the char has
     * no Hanyu reading.
     */
    private String getPinyin(char chs) {
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(chs);
        if (pinyin == null) {
            return null;
        }
        return pinyin[0];
    }

    @Override
    public int compare(BXSalesClient lhs, BXSalesClient rhs) {
        // getName must not return null for either client.
        int lhs_len = lhs.getName().length();
        int rhs_len = rhs.getName().length();
        int lhs_cur = 0;
        int rhs_cur = 0;
        while (lhs_cur < lhs_len && rhs_cur < rhs_len) {
            char lhs_ch = lhs.getName().charAt(lhs_cur);
            char rhs_ch = rhs.getName().charAt(rhs_cur);
            if (Character.isSupplementaryCodePoint(lhs_ch)
                    || Character.isSupplementaryCodePoint(rhs_ch)) {
                lhs_cur++;
                rhs_cur++;
            }

            if (lhs_ch != rhs_ch) {
                if (Character.isSupplementaryCodePoint(lhs_ch)
                        || Character.isSupplementaryCodePoint(rhs_ch)) {
                    return lhs_ch - rhs_ch;
                }

                String lhspinyin, rhspinyin;

                lhspinyin = getPinyin(lhs_ch);
                rhspinyin = getPinyin(rhs_ch);

                if (lhspinyin == null || rhspinyin == null) {
                    // For example, 'A' against 'B' returns 65 - 66 = -1.
                    return lhs_ch - rhs_ch;
                } else {
                    if (!lhspinyin.equals(rhspinyin)) {
                        // Readings are compared with String.compareTo, so a char read 'li…' sorts
                        // before one read 'zhang…'.
                        return lhspinyin.compareTo(rhspinyin);
                    }
                }
            }
            lhs_cur++;
            rhs_cur++;
        }
        // For example, '王' against '王五' returns 1 - 2 = -1, so the prefix sorts first.
        return lhs.getName().length() - rhs.getName().length();

    }
}
