/*
 * Click handler for the header's send-wish layout. It opens CustomerWish with FROM_FESTIVAL_WISH
 * and passes whatever majorInfo holds at click time as a serializable extra, which may be null
 * before any data has arrived.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class CustomerManager$1 implements View.OnClickListener {

    final CustomerManager manager;

    CustomerManager$1(CustomerManager customerManager) {
        manager = customerManager;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(manager.context, CustomerWish.class);
        intent.putExtra("FROM_WHERE", "FROM_FESTIVAL_WISH");
        Bundle bundle = new Bundle();
        bundle.putSerializable("FROM_FESTIVAL_WISH_DATA", manager.majorInfo);
        intent.putExtras(bundle);
        manager.startActivity(intent);
    }

}
