/*
 * Shows one selected wish string as a list row with a coloured strip, and sends that string back
 * to the calling screen when the row is tapped. The list framework inflates the layout named by
 * onAttachView, onFinishInflate binds the child views, and then onAttachData passes each item's
 * string to bindWish. A tap puts the string into the hosting activity's own intent under
 * WISH_BACK_DATA, sets it as the result and finishes the activity.
 */
package com.sollevia.crm.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.crm.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.crm.R;

public class CustomerSelectedWishItem extends ListItem {
    /**
     * Kept from the constructor. onWishClick casts it to Activity, so the row must be created with
     * an Activity context or a tap throws ClassCastException.
     */
    private Context context;
    @BindView(R2.id.view_customer_selected_wish_item_color)
    View viewCustomerSelectedWishItemColor;
    @BindView(R2.id.tv_customer_selected_wish_item_txt)
    TextView tvCustomerSelectedWishItemTxt;
    @BindView(R2.id.rl_customer_selected_wish_item)
    RelativeLayout rlCustomerSelectedWishItem;

    public CustomerSelectedWishItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private void onWishClick(String string, View view) {
        // Reuses the activity's launching intent as the result intent, so any extras already on it
        // go back along with the wish.
        Intent intent = ((Activity) context).getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("WISH_BACK_DATA", string);
        intent.putExtras(bundle);
        ((Activity) context).setResult(34822, intent);
        ((Activity) context).finish();

    }

    @Override
    protected void onAttachData(Object object) {
        bindWish((String) object);

    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_selected_wish;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

    }

    protected void bindWish(String selectedWish) {
        tvCustomerSelectedWishItemTxt.setText(selectedWish);
        // The strip colour cycles through five resources by position. For example, position 7
        // gives 7 % 5 = 2, which picks color_selected_2.
        switch (this.getPosition() % 5) {
            case 0:
                viewCustomerSelectedWishItemColor.setBackgroundColor(context.getResources().getColor(R.color.color_selected_0));
                break;
            case 1:
                viewCustomerSelectedWishItemColor.setBackgroundColor(context.getResources().getColor(R.color.color_selected_1));
                break;
            case 2:
                viewCustomerSelectedWishItemColor.setBackgroundColor(context.getResources().getColor(R.color.color_selected_2));
                break;
            case 3:
                viewCustomerSelectedWishItemColor.setBackgroundColor(context.getResources().getColor(R.color.color_selected_3));
                break;
            case 4:
                viewCustomerSelectedWishItemColor.setBackgroundColor(context.getResources().getColor(R.color.color_selected_4));
                break;
        }
        // The listener is replaced on every bind, so a recycled row always returns the string it
        // currently shows.
        rlCustomerSelectedWishItem.setOnClickListener(view -> {
            onWishClick(selectedWish, view);
        });

    }
}
