package com.sollevia.wybx.module.customer.customer;

import com.sollevia.crm.customer.PinyinStringComparator;
import com.sollevia.crm.model.BXSalesClientExtends;

import java.util.Comparator;

/**
 * Orders contacts by the pinyin of their names; a null name counts as "".
 */
public class LanguageComparatorExtends_CN implements Comparator<BXSalesClientExtends> {
	private final PinyinStringComparator comparator = new PinyinStringComparator();

	@Override
	public int compare(BXSalesClientExtends lhs, BXSalesClientExtends rhs) {
		String l = lhs.getName() == null ? "" : lhs.getName();
		String r = rhs.getName() == null ? "" : rhs.getName();
		return comparator.compare(l, r);
	}
}
