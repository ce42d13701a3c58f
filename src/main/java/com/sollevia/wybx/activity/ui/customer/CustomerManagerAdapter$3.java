/*
 * Click handler for a birthday row's send button. It starts CustomerWishActivity with the
 * FROM_WHERE extra set to FROM_BIRTHDAY_WISH and the row's client put in a Bundle under
 * FROM_BIRTHDAY_WISH_DATA, so BXSalesClientExtends must be Serializable for putSerializable to
 * accept it.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.model.BXSalesClientExtends;

class CustomerManagerAdapter$3 implements View.OnClickListener {
    final CustomerManagerAdapter adapter;
    final BXSalesClientExtends item;

    CustomerManagerAdapter$3(CustomerManagerAdapter customerManagerAdapter, BXSalesClientExtends item) {
        this.adapter = customerManagerAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, CustomerWishActivity.class);
        intent.putExtra("FROM_WHERE", "FROM_BIRTHDAY_WISH");
        Bundle bundle = new Bundle();
        bundle.putSerializable("FROM_BIRTHDAY_WISH_DATA", this.item);
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
