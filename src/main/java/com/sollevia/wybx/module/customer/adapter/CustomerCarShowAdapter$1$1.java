/*
 * Button callback for the dialog that CustomerCarShowAdapter$1 shows. On true it calls
 * notifyCarMessage on the owning activity with the row car's id; on false, or when the id is null,
 * it does nothing.
 */
package com.sollevia.wybx.module.customer.adapter;

import com.sollevia.wybx.commonlib.ui.dialog.IPriorityListener;
import com.sollevia.wybx.module.customer.activity.CustomerCarShowActivity;

class CustomerCarShowAdapter$1$1  implements IPriorityListener {
    final CustomerCarShowAdapter$1 parentListener;

    CustomerCarShowAdapter$1$1(CustomerCarShowAdapter$1 this$0) {
        parentListener = this$0;
    }

    @Override
    public void refreshPriorityUI(boolean b) {
        if (b) {
            // The cast below needs adapter.activity to be a CustomerCarShowActivity, or it throws
            // ClassCastException.
            if (parentListener.carInfo.getCarId() != null) {
                ((CustomerCarShowActivity) parentListener.adapter.activity)
                        .notifyCarMessage(parentListener.carInfo.getCarId());
            }
        }
    }

}
