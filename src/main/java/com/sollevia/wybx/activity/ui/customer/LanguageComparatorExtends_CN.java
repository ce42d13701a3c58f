/*
 * Orders BXSalesClientExtends records by name, walking both names one character at a time. The
 * first differing pair decides by its first pinyin reading, or by raw code unit when either
 * character has no reading, and a name that is a prefix of the other sorts first.
 */
package com.sollevia.wybx.activity.ui.customer;

import java.util.Comparator;

import net.sourceforge.pinyin4j.PinyinHelper;

public class LanguageComparatorExtends_CN implements Comparator<BXSalesClientExtends> {

	private String getFirstPinyin(char sc) {
		String[] s = PinyinHelper.toHanyuPinyinStringArray(sc);
		return s == null ? null : s[0];
	}

	@Override
	public int compare(BXSalesClientExtends lhs, BXSalesClientExtends rhs) {
		for (int i = 0; i < lhs.getName().length() && i < rhs.getName().length(); i++) {
			int lhsValue = lhs.getName().charAt(i);
			int rhsValue = rhs.getName().charAt(i);
			if (Character.isSupplementaryCodePoint(lhsValue) || Character.isSupplementaryCodePoint(rhsValue)) {
				i++;
			}
			// Differing characters that share a first reading do not decide the order: 张 and 章 are
			// both zhang1, so 张三 against 章四 is settled at the second position, where san1 comes
			// before si4.
			if (lhsValue != rhsValue) {
				if (Character.isSupplementaryCodePoint(lhsValue) || Character.isSupplementaryCodePoint(rhsValue)) {
					return lhsValue - rhsValue;
				}
				String lhsPinyin = getFirstPinyin((char) lhsValue);
				String rhsPinyin = getFirstPinyin((char) rhsValue);
				if (lhsPinyin == null || rhsPinyin == null) {
					return lhsValue - rhsValue;
				}
				if (!lhsPinyin.equals(rhsPinyin)) {
					return lhsPinyin.compareTo(rhsPinyin);
				}
			}
		}
		return lhs.getName().length() - rhs.getName().length();
	}

}
