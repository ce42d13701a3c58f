/*
 * Orders BXSalesClientExtends records by name, one character at a time, using each Chinese
 * character's first pinyin reading. A null name counts as empty.
 */
package com.sollevia.crm.customer;

import com.sollevia.crm.model.BXSalesClientExtends;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Comparator;

public class ClientExtendsNameComparator implements Comparator<BXSalesClientExtends> {
    private String pinyinOf(char ch) {
        String s[] = PinyinHelper.toHanyuPinyinStringArray(ch);
        return s == null ? null : s[0];
    }

    @Override
    public int compare(BXSalesClientExtends lhs, BXSalesClientExtends rhs) {
        String l = lhs.getName() != null ? lhs.getName() : "";
        String r = rhs.getName() != null ? rhs.getName() : "";
        for (int i = 0; i < l.length() && i < r.length(); ++i) {
            char cL = l.charAt(i);
            char cR = r.charAt(i);
            /* 处理 UTF-16 编码中，和基本多语言平面 (BMP：Basic Multinlingual Plane)的码位重叠的情况 */
            if (Character.isSupplementaryCodePoint(cL) || Character.isSupplementaryCodePoint(cR)) {
                ++i;
            }
            // Equal characters leave the order to later positions. So do different characters that
            // share a first reading, such as 张 and 章.
            if (cL != cR) {
                /* 处理 UTF-16 编码中，和基本多语言平面 (BMP：Basic Multinlingual Plane)的码位重叠的情况 */
                if (Character.isSupplementaryCodePoint(cL) || Character.isSupplementaryCodePoint(cR)) {
                    return cL - cR;
                }
                /* 获取拼音，如果任一不能获取则返回 */
                String pL = pinyinOf(cL);
                String pR = pinyinOf(cR);
                if (pL == null || pR == null) {
                    // If either character has no reading, as with Latin letters or digits, the raw
                    // UTF-16 difference decides, so 'A' (65) precedes 'b' (98).
                    return cL - cR;
                }
                /* 比较拼音 */
                if (!pL.equals(pR)) {
                    // Readings carry tone digits, so "ma1" sorts before "ma3".
                    return pL.compareTo(pR);
                }
            }
        }
        // When all compared positions tie, the shorter name comes first, so "李" sorts before "李四".
        return l.length() - r.length();
    }
}
