/*
 * Applies a loaded member list to the screen on the UI thread: it hides the error layout, hands
 * the list to the adapter and switches the no-members panel.
 */
package com.sollevia.wybx.activity.ui.customer;

import com.sollevia.wybx.ui.empty.EmptyLayout;

import java.util.List;

class CustomerHomeMember$1$1 implements Runnable {

    final CustomerHomeMember$1 parent;
    final List result;

    CustomerHomeMember$1$1(CustomerHomeMember$1 customerHomeMember$1, List list) {
        parent = customerHomeMember$1;
        result = list;
    }

    @Override
    public void run()
    {
        if(parent.member.errorLayout != null)
            parent.member.errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        parent.member.adapter.setMembers(result);
        // A non-empty list sets the no-members panel to GONE (8); a null or empty list makes it
        // VISIBLE (0).
        if(result != null && result.size() > 0)
        {
            if(parent.member.llCustomNoHomeMember != null)
                parent.member.llCustomNoHomeMember.setVisibility(8);
        } else
        if(parent.member.llCustomNoHomeMember != null)
            parent.member.llCustomNoHomeMember.setVisibility(0);
    }
}
