/*
 * Wraps one customer client record together with a time bucket that is computed once, at
 * construction, from the client's event timestamp. A separate display bucket is set later by
 * callers. The bucket never changes afterwards, even if the wrapper outlives the day it was built.
 */
package com.sollevia.crm.fragment.visitor;

import com.sollevia.bxs.model.salesClient.BXCustomerClientVO;

import java.util.Calendar;
import java.util.GregorianCalendar;
import com.sollevia.crm.R;

class CrmVisitorWrapModel {

    /**
     * Each bucket carries the string resource id of its label.
     */
    public enum VisitorType {
        TODAY(R.string.crm_visitor_type_today),
        A_MONTH(R.string.crm_visitor_type_in_a_month),
        EARLIER(R.string.crm_visitor_type_earlier);

        int nameRes;

        VisitorType(int nameRes) {
            this.nameRes = nameRes;
        }

        public int getNameRes() {
            return nameRes;
        }
    }

    private BXCustomerClientVO client;
    private VisitorType type;
    private VisitorType displayType;

    /**
     * The client must be non-null, since its event timestamp is read here.
     */
    CrmVisitorWrapModel(BXCustomerClientVO client) {
        this.client = client;
        this.type = resolveType(client.getEventtimestamp());
    }

    private static VisitorType resolveType(Long timestamp) {
        GregorianCalendar now = new GregorianCalendar();
        GregorianCalendar calendar = new GregorianCalendar();
        // A null timestamp becomes 0, the epoch, which normally falls into EARLIER.
        calendar.setTimeInMillis(timestamp != null ? timestamp : 0);
        // A timestamp later than now also counts as today.
        if (now.compareTo(calendar) == -1) {
            return VisitorType.TODAY;
        }else if (now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
            return VisitorType.TODAY;
        } else {
            // Moves now back 30 days. A visit 10 days ago is at or after that point and gives
            // A_MONTH; one 45 days ago gives EARLIER.
            now.add(Calendar.DAY_OF_YEAR, -30);
            if (now.compareTo(calendar) <= 0) return VisitorType.A_MONTH;
            else return VisitorType.EARLIER;
        }
    }

    BXCustomerClientVO getClient() {
        return client;
    }

    void setDisplayType(VisitorType displayType) {
        this.displayType = displayType;
    }

    VisitorType getType() {
        return type;
    }

    VisitorType getDisplayType() {
        return displayType;
    }
}
