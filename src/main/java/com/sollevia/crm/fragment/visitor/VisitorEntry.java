/*
 * Wraps one visitor client with the date label of its event and the label of the entry shown
 * before it. The label is computed once at construction against the current clock and is not
 * refreshed later.
 */
package com.sollevia.crm.fragment.visitor;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.salesClient.BXCustomerClientVO;

import java.util.Calendar;
import java.util.GregorianCalendar;

class VisitorEntry {
    private String previousDate;
    private String dateLabel;
    private BXCustomerClientVO customer;

    /**
     * Customer must be non-null because its timestamp is read straight away.
     */
    VisitorEntry(BXCustomerClientVO customer) {
        this.customer = customer;
        dateLabel = formatDateLabel(customer.getEventtimestamp());
    }

    /**
     * A null timestamp becomes epoch 0 and so falls through to a full yyyy-MM-dd date.
     */
    private static String formatDateLabel(Long millis) {
        final GregorianCalendar now = new GregorianCalendar();
        final GregorianCalendar time = new GregorianCalendar();
        time.setTimeInMillis(millis != null ? millis : 0);

        // future timestamps and timestamps of the current day count as today
        if (now.compareTo(time) == -1 ||
                (now.get(Calendar.YEAR) == time.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR))) {
            return "今天";
        } else {
            // Calendar.add carries into the year, so on 1 January the check for yesterday compares
            // against 31 December of the prior year.
            now.add(Calendar.DAY_OF_YEAR, -1);
            if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR)) {
                return "昨天";
            } else {
                return TimeUtils.date2String(time.getTime(), "yyyy-MM-dd");
            }
        }
    }

    BXCustomerClientVO getCustomer() {
        return customer;
    }

    void setPreviousDate(String previousDate) {
        this.previousDate = previousDate;
    }

    String getDateLabel() {
        return dateLabel;
    }

    String getPreviousDate() {
        return previousDate;
    }
}
