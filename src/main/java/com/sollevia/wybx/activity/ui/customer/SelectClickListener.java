/*
 * Toggles a client in or out of the adapter's selectedList when its row is tapped, then redraws;
 * clients with isSelect 0 ignore taps. For CUSTOMER_PRESENT_INSURANCE and CUSTOMER_NEW_CUSTOMER, a
 * new pick replaces a single held one; for other types, picks accumulate.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

class SelectClickListener implements View.OnClickListener {
    final PinyinSelectAdapter adapter;
    final BXSalesClientExtends client;

    SelectClickListener(PinyinSelectAdapter adapter, BXSalesClientExtends client) {
        this.adapter = adapter;
        this.client = client;
    }

    @Override
    public void onClick(View v) {
        if (client.getIsSelect() != 0) {
            if ("CUSTOMER_PRESENT_INSURANCE".equals(CustomerImportOrDelete.customerType) || "CUSTOMER_NEW_CUSTOMER".equals(CustomerImportOrDelete.customerType)) {
                if (adapter.selectedList.contains(client)) {
                    client.setIsSelect(1);
                    adapter.selectedList.remove(client);
                    adapter.notifyDataSetChanged();
                } else {
                    client.setIsSelect(2);
                    // Example: with one client held, tapping another removes index 0 and adds the
                    // new one, leaving size 1; with two or more held, nothing is removed first.
                    if (adapter.selectedList.size() == 1) adapter.selectedList.remove(0);
                    adapter.selectedList.add(client);
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (adapter.selectedList.contains(client)) {
                    client.setIsSelect(1);
                    adapter.selectedList.remove(client);
                    adapter.notifyDataSetChanged();
                } else {
                    client.setIsSelect(2);
                    adapter.selectedList.add(client);
                    adapter.notifyDataSetChanged();
                }

            }

        }
    }
}
