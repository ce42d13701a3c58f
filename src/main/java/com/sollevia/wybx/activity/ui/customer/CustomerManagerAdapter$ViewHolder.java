/*
 * Holds the views of one customer list row so the adapter can rebind a recycled row without
 * searching its view tree again. The constructor binds every annotated field through ButterKnife
 * against the given row view.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class CustomerManagerAdapter$ViewHolder {
    /**
     * Avatar image, which the adapter fills either with a circle-cropped logo or with a
     * placeholder shown together with the initial in customManagerName.
     */
    @InjectView(2131624783)
    ImageView customManagerHead;
    @InjectView(2131624784)
    TextView customManagerName;
    @InjectView(2131624790)
    View lineCustomerBottomManagerItem;
    @InjectView(2131624782)
    View lineCustomerManagerItem;
    @InjectView(2131624779)
    LinearLayout llCustomerManagerAllItem;
    @InjectView(2131624786)
    TextView tvCustomerManagerItemName1;
    @InjectView(2131624787)
    TextView tvCustomerManagerItemName2;
    @InjectView(2131624788)
    TextView tvCustomerManagerItemName3;
    @InjectView(2131624781)
    TextView tvCustomerManagerItemShow;
    @InjectView(2131624789)
    TextView tvCustomerManagerSend;
    @InjectView(2131624780)
    View viewCustomerManagerItem;
    final CustomerManagerAdapter adapter;

    CustomerManagerAdapter$ViewHolder(CustomerManagerAdapter customerManagerAdapter, View view) {
        this.adapter = customerManagerAdapter;
        // inject fills every @InjectView field from view, so each id must exist in the inflated
        // row layout or the constructor throws.
        ButterKnife.inject(this, view);
    }
}
