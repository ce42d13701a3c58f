/*
 * Binds family-member rows for the members list. Before the base adapter binds each row's data, it
 * hands the row the count of confirmed members, so the row can tell from its position whether it
 * shows a member or a possible member.
 */
package com.sollevia.crm.fragment.customerhomemembers;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.salesClient.BXSalesClientMember;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

public class CustomerHomeMembersAdapter extends CommonRvAdapter {

    /**
     * Number of leading list entries that are confirmed members. The fragment sets it before
     * handing over new list data, and it stays 0 until then.
     */
    private int memberListSize;

    public CustomerHomeMembersAdapter(Context context, int itemLayoutRes, Handler handler) {
        super(context, itemLayoutRes, handler);
    }

    @Override
    protected void bindDataToView(ListItem view, Object data) {
        bindMemberToItem(view, (BXSalesClientMember) data);
    }

    public void setMemberListSize(int size) {
        this.memberListSize = size;
    }

    protected void bindMemberToItem(ListItem<BXSalesClientMember> memberItem, BXSalesClientMember memberDetailList) {
        // Only CustomerHomeMembersItem rows take the size; any other row type goes straight to the
        // base binding.
        if (memberItem instanceof CustomerHomeMembersItem) {
            CustomerHomeMembersItem item = (CustomerHomeMembersItem) memberItem;
            item.setMemberListSize(memberListSize);
        }
        super.bindDataToView(memberItem, memberDetailList);
    }

}
