/*
 * Handles the reply to the member-list request sent by CustomerHomeMember.loadMembers. Every view
 * change is posted through runOnUiThread rather than made directly in the callback.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.content.Intent;
import android.util.Log;

import com.sollevia.bxs.model.salesClient.BXSalesClientMember;
import com.sollevia.bxs.service.salesclient.ISalesClientService;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.ui.empty.EmptyLayout;

import java.util.List;

class CustomerHomeMember$1 extends ISalesClientService.GetMemberList {

    final CustomerHomeMember member;

    CustomerHomeMember$1(CustomerHomeMember customerHomeMember) {
        member = customerHomeMember;
    }

    @Override
    public void onError()
    {
        // The error state replaces the loading state that loadMembers set.
        super.onError();
        member.runOnUiThread(() -> {
            if(member.errorLayout != null)
                member.errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        });
    }

    @Override
    public void onResponse()
    {
        super.onResponse();
        // Return code 3 skips the list and opens VerifyPhoneActivity with request 8200.
        // CustomerHomeMember.onActivityResult reloads once that screen returns 1002 with isLogin
        // true.
        if(getReturnCode() == 3)
        {
            Intent intent = new Intent(member.context, VerifyPhoneActivity.class);
            member.startActivityForResult(intent, 8200);
        } else
        {
            Log.i(member.pageName, (new StringBuilder()).append("GetMemberList result").append(getResult()).toString());
            List<BXSalesClientMember> result = getResult();
            // The runnable keeps its own reference to the list, which may be null, and chooses
            // there between the list and the empty panel.
            member.runOnUiThread(new CustomerHomeMember$1$1(this, result));
        }
    }

}
