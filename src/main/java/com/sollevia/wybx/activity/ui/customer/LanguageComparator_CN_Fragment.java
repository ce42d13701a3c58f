/*
 * Orders BXSalesClient records by name in the same way as the comparator for BXSalesClientExtends,
 * with an added guard that puts clients without a name last. Names are compared position by
 * position, the first differing pair decides by first pinyin reading or raw code unit, and a
 * shared prefix falls back to length.
 */
package com.sollevia.wybx.activity.ui.customer;

import com.sollevia.bxs.model.salesClient.BXSalesClient;

import java.util.Comparator;

import net.sourceforge.pinyin4j.PinyinHelper;

public class LanguageComparator_CN_Fragment implements Comparator<BXSalesClient> {

	/**
	 * Takes only the first reading of a character with several readings, and returns null when
	 * PinyinHelper gives no array.
	 */
	private String getFirstPinyin(char sc) {
		String[] s = PinyinHelper.toHanyuPinyinStringArray(sc);
		return s == null ? null : s[0];
	}

	/**
	 * 对客户分组按照名称进行排序
	 */
	@Override
	public int compare(BXSalesClient lhs, BXSalesClient rhs) {

		// Clients with a null name compare equal to each other and sort after every named
		// client.
		if (lhs.getName() == null || rhs.getName() == null) {
			if (lhs.getName() == null && rhs.getName() == null) {
				return 0;
			}
			return lhs.getName() == null ? 1 : -1;
		}

		for (int i = 0; i < lhs.getName().length() && i < rhs.getName().length(); i++) {
			// 单个字符Unicode码的比较
			int lhsValue = lhs.getName().charAt(i);
			int rhsValue = rhs.getName().charAt(i);
			// 一个char是UTF-16的基本单元，可代表一个字符，两个char也可以代表一个字符
			if (Character.isSupplementaryCodePoint(lhsValue) || Character.isSupplementaryCodePoint(rhsValue)) {
				i++;
			}
			// Character.isSupplementaryCodePoint(lhsValue) ：判断Unicode是不是大于0x10000， 超过2^16
			// 两char代表一个字符
			if (lhsValue != rhsValue) {
				if (Character.isSupplementaryCodePoint(lhsValue) || Character.isSupplementaryCodePoint(rhsValue)) {
					return lhsValue - rhsValue;
				}
				String lhsPinyin = getFirstPinyin((char) lhsValue);
				String rhsPinyin = getFirstPinyin((char) rhsValue);
				// Characters without a reading, such as Latin letters, compare by code unit: 'A'
				// (65) against 'B' (66) gives -1, and a Latin letter sorts before any CJK
				// character, whose code units are far higher.
				if (lhsPinyin == null || rhsPinyin == null) {
					return lhsValue - rhsValue;
				}
				if (!lhsPinyin.equals(rhsPinyin)) {
					return lhsPinyin.compareTo(rhsPinyin);
				}
			}
		}
		// Reached when one name is a prefix of the other or every pair matched by reading: 王
		// against 王五 gives 1 - 2 = -1, so the shorter name comes first, and equal lengths give 0.
		return lhs.getName().length() - rhs.getName().length();
	}

}
