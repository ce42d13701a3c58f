/*
 * Declares disableRefresh with a flag, and setType, for order list views.
 */
package com.sollevia.invoice.list;

public interface OrderListView {

    void disableRefresh(boolean enable);
    void setType(int type);
}
