/*
 * Shows one selectable wish as a coloured marker and a text; tapping it returns the wish to the
 * hosting activity and closes that activity. onAttachData casts the data to a String, and bindWish
 * fills the text, picks one of five marker colours from the item's list position, and installs the
 * click handler. Views are bound in onFinishInflate, which must run before data is attached.
 */
package com.sollevia.wybx.module.customer.view;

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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;

public class CustomerSelectedWishItem extends AttachableItemView {
    @BindView(R.id.view_customer_selected_wish_item_color)
    View viewCustomerSelectedWishItemColor;
    @BindView(R.id.tv_customer_selected_wish_item_txt)
    TextView tvCustomerSelectedWishItemTxt;
    @BindView(R.id.rl_customer_selected_wish_item)
    RelativeLayout rlCustomerSelectedWishItem;
    /**
     * Must be an Activity, because the click handler casts it to call getIntent, setResult and
     * finish.
     */
    private Context context;


    public CustomerSelectedWishItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    protected void bindWish(final String wish){
        // String concatenation turns a null wish into the text "null" instead of throwing.
        tvCustomerSelectedWishItemTxt.setText(""+wish);
        int position = getPosition();
        // Colours cycle every five positions; for example, position 7 gives 7 % 5 = 2 and so
        // color_selected_2. A negative position matches no branch and leaves the old background.
        if(position % 5 == 0){
            viewCustomerSelectedWishItemColor.setBackgroundColor(context.getResources().getColor(R.color.color_selected_0));
        }else if(position % 5 == 1){
            viewCustomerSelectedWishItemColor.setBackgroundColor(context.getResources().getColor(R.color.color_selected_1));
        }else if(position % 5 == 2){
            viewCustomerSelectedWishItemColor.setBackgroundColor(context.getResources().getColor(R.color.color_selected_2));
        }else if(position % 5 == 3){
            viewCustomerSelectedWishItemColor.setBackgroundColor(context.getResources().getColor(R.color.color_selected_3));
        }else if(position % 5 == 4){
            viewCustomerSelectedWishItemColor.setBackgroundColor(context.getResources().getColor(R.color.color_selected_4));
        }

        // The listener is set again on each bind so that it captures the current wish, not one
        // from an earlier bind.
        rlCustomerSelectedWishItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // hand the chosen wish back to the calling activity
                Intent intent = ((Activity)context).getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("WISH_BACK_DATA", wish);
                intent.putExtras(bundle);
                ((Activity)context).setResult(34822, intent);
                ((Activity)context).finish();
            }
        });
    }

    @Override
    protected void onAttachData(Object data) {
        bindWish((String) data);

    }

    @Override
    protected int onAttachView() {
        return R.layout.customer_selected_wish_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

}
