/*
 * Sorts plain strings in pinyin order by the same rules as the client-name comparator. At the
 * first position where the chars differ, different first readings decide by string order, and a
 * char without a reading falls back to the char-code difference. Chars with the same reading count
 * as equal, and if no position decides, the shorter string sorts first.
 */
package com.sollevia.wybx.activity.ui.customer;

import java.util.Comparator;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 字符串按拼音排序
 */
public class LanguageComparator_Head_CN implements Comparator<String> {

    /**
     * Returns only the first reading, or null for a char with no Hanyu reading.
     */
    private String getPinyin(char chs) {
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(chs);
        if (pinyin == null) {
            return null;
        }
        return pinyin[0];
    }

    @Override
    public int compare(String lhs, String rhs) {
        int lhs_len = lhs.length();
        int rhs_len = rhs.length();
        int lhs_cur = 0;
        int rhs_cur = 0;
        while (lhs_cur < lhs_len && rhs_cur < rhs_len) {
            char lhs_ch = lhs.charAt(lhs_cur);
            char rhs_ch = rhs.charAt(rhs_cur);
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
                    // Mixed input such as '1' against 'a' is ordered by char code: 49 - 97 = -48.
                    return lhs_ch - rhs_ch;
                } else {
                    if (!lhspinyin.equals(rhspinyin)) {
                        return lhspinyin.compareTo(rhspinyin);
                    }
                }
            }
            lhs_cur++;
            rhs_cur++;
        }
        // Strings whose chars all match or share readings, such as '李' and '李四', fall through to
        // here: 1 - 2 = -1.
        return lhs.length() - rhs.length();

    }
}
