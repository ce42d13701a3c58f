/*
 * Orders BXSalesClient records by name. The first differing characters decide, by their first
 * pinyin reading when both have one and by UTF-16 code difference otherwise. Length breaks ties
 * when one name is a prefix of the other.
 */
package com.sollevia.crm.customer;

import com.sollevia.bxs.model.salesClient.BXSalesClient;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Comparator;

public class ClientNameComparator implements Comparator<BXSalesClient> {

    private String pinyinOf(char ch) {
        String[] s = PinyinHelper.toHanyuPinyinStringArray(ch);
        return s == null ? null : s[0];
    }

    @Override
    public int compare(BXSalesClient c0, BXSalesClient c1) {
        // A null name sorts before any non-null name and two null names compare equal, whereas
        // ClientExtendsNameComparator treats null as "".
        if (c0.getName() != null && c1.getName() != null) {
            // The loop runs only over the length of the shorter name.
            for (int i = 0; i < c0.getName().length() && i < c1.getName().length(); ++i) {
                char cL = c0.getName().charAt(i);
                char cR = c1.getName().charAt(i);
                /* 处理 UTF-16 编码中，和基本多语言平面 (BMP：Basic Multinlingual Plane)的码位重叠的情况 */
                if (Character.isSupplementaryCodePoint(cL) || Character.isSupplementaryCodePoint(cR)) {
                    ++i;
                }
                if (cL != cR) {
                    /* 处理 UTF-16 编码中，和基本多语言平面 (BMP：Basic Multinlingual Plane)的码位重叠的情况 */
                    if (Character.isSupplementaryCodePoint(cL) || Character.isSupplementaryCodePoint(cR)) {
                        return cL - cR;
                    }
                    /* 获取拼音，如果任一不能获取则返回 */
                    String pL = pinyinOf(cL);
                    String pR = pinyinOf(cR);
                    // Characters without a reading fall back to code difference, so "Amy" sorts
                    // before "bob" because 'A' is 65 and 'b' is 98.
                    if (pL == null || pR == null) {
                        return cL - cR;
                    }
                    /* 比较拼音 */
                    if (!pL.equals(pR)) {
                        return pL.compareTo(pR);
                    }
                }
            }
            // All compared positions tied, so the shorter name sorts first: "王" before "王五".
            return c0.getName().length() - c1.getName().length();

        } else {
            return c0.getName() == null ? (c1.getName() == null ? 0 : -1) : 1;
        }

    }
}
