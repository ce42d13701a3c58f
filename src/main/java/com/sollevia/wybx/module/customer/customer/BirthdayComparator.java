package com.sollevia.wybx.module.customer.customer;

import com.sollevia.bxs.model.salesClient.BXSalesClient;

import java.util.Calendar;
import java.util.Comparator;

/**
 * Orders clients by the day of year of their birthday (birth year ignored); clients without a
 * birthday come last.
 */
public class BirthdayComparator implements Comparator<BXSalesClient> {
	@Override
	public int compare(BXSalesClient lhs, BXSalesClient rhs) {
		if (lhs.getBirthday() == null || rhs.getBirthday() == null) {
			return lhs.getBirthday() == null ? (rhs.getBirthday() == null ? 0 : 1) : -1;
		}
		return dayOfYear(lhs.getBirthday()) - dayOfYear(rhs.getBirthday());
	}

	private static int dayOfYear(long time) {
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		calendar.setTimeInMillis(time);
		calendar.set(Calendar.YEAR, year);
		return calendar.get(Calendar.DAY_OF_YEAR);
	}
}
