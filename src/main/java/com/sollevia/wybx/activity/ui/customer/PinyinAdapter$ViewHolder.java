/*
 * Holds the views of one customer row for PinyinAdapter, so they are looked up once per inflated
 * row and reused when the row is recycled through its tag. The constructor has ButterKnife fill
 * each @InjectView field from the row view through PinyinAdapter$ViewHolder$$ViewInjector.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.wybx.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class PinyinAdapter$ViewHolder {
    final PinyinAdapter adapter;
    @InjectView(R.id.img_customer_item_head)
    ImageView imgCustomerItemHead;
    @InjectView(R.id.tv_customer_item_last_name)
    TextView tvCustomerItemLastName;
    @InjectView(R.id.head_layout)
    RelativeLayout headLayout;
    @InjectView(R.id.customer_name)
    TextView customerName;
    @InjectView(R.id.custom_isAdd)
    TextView customIsAdd;
    @InjectView(R.id.img_is_select_contact)
    ImageView imgIsSelectContact;
    @InjectView(R.id.customer_act)
    TextView customerAct;
    @InjectView(R.id.ll_customer_item)
    LinearLayout llCustomerItem;


    PinyinAdapter$ViewHolder(PinyinAdapter adapter, View view) {
        this.adapter = adapter;
        // The view passed in must be the row's root; any id missing under it throws here.
        ButterKnife.inject(this, view);
    }
}
