/*
 * Callback for client list items, covering a refresh by position and a click on a single client's
 * input.
 */
package com.sollevia.crm.callback;

import com.sollevia.crm.model.BXSalesClientExtends;

public interface ClientItemListener {
    void notifyData(int position);

    void inputSingleClick(BXSalesClientExtends clientSingle);
}
