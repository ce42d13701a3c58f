/*
 * Renders one row of a customer merge list: a circular avatar, a name, a phone number and a check
 * box, plus a tappable area that reports clicks upward. Data arrives through onAttachData as a
 * CustomerMergeItemModel, and bindClient copies the model's client fields into the views. Those
 * views are bound in onFinishInflate, so the item must be inflated and bound before any data is
 * attached. The check state is read from the model on every bind.
 */
package com.sollevia.wybx.module.customer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.invoice.view.AvatarImageView;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

public class CustomerMergeItem extends AttachableItemView implements View.OnClickListener{
    /**
     * Constructor context, used to pick the avatar colour from the client's name.
     */
    private Context context;
    @BindView(R.id.img_customer_merge_item_head)
    AvatarImageView imgCustomerMergeItemHead;
    @BindView(R.id.img_customer_merge_item_no_perfect)
    ImageView imgCustomerMergeItemNoPerfect;
    @BindView(R.id.tv_customer_merge_item_name)
    TextView tvCustomerMergeItemName;
    @BindView(R.id.tv_customer_merge_item_tel)
    TextView tvCustomerMergeItemTel;
    @BindView(R.id.cb_customer_merge_item_check)
    CheckBox cbCustomerMergeItemCheck;
    @BindView(R.id.view_customer_merge_item_click_area)
    View viewCustomerMergeItemClickArea;

    public CustomerMergeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    /**
     * Only forwards the click to the tracking agent; row taps are handled by the listener set in
     * onFinishInflate.
     */
    @Override @Instrumented public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    /**
     * Casts without checking, so attaching any other type throws ClassCastException.
     */
    @Override protected void onAttachData(Object data) {
        bindClient((com.sollevia.wybx.module.customer.model.CustomerMergeItemModel)data);
    }

    protected void bindClient(com.sollevia.wybx.module.customer.model.CustomerMergeItemModel client){
        // Without a logo URL, the avatar shows the name's first character on a colour derived from
        // the name; for example, the name "Zhou" gives the text "Z", and an empty or null name
        // gives blank text. With a logo URL, the image loader draws the logo cropped to a circle
        // instead.
        if (TextUtils.isEmpty(client.getBxSalesClient().getLogoImg())){
            if (TextUtils.isEmpty(client.getBxSalesClient().getName())){
                imgCustomerMergeItemHead.setTextAndColor("", UserUtils.getCRMHeadInt(context, client.getBxSalesClient().getName()));
            }else {
                imgCustomerMergeItemHead.setTextAndColor(client.getBxSalesClient().getName().substring(0, 1), UserUtils.getCRMHeadInt(context, client.getBxSalesClient().getName() ));
            }
        }else {
            WYImageLoader.getInstance().display(getContext(), client.getBxSalesClient().getLogoImg(), imgCustomerMergeItemHead, WYImageOptions.NONE, new jp.wasabeef.glide.transformations.CropCircleTransformation());
        }

        // A null name or mobile clears the text rather than leaving whatever an earlier bind set.
        if (null != client.getBxSalesClient().getName()){
            tvCustomerMergeItemName.setText(client.getBxSalesClient().getName());
        }else {
            tvCustomerMergeItemName.setText("");
        }

        if (null != client.getBxSalesClient().getMobile()){
            tvCustomerMergeItemTel.setText(client.getBxSalesClient().getMobile());
        }else {
            tvCustomerMergeItemTel.setText("");
        }

        // These two visibilities are fixed on every bind whatever the data: the no-perfect icon is
        // shown and the phone view is hidden.
        imgCustomerMergeItemNoPerfect.setVisibility(VISIBLE);
        tvCustomerMergeItemTel.setVisibility(GONE);
        // Both branches are set explicitly, so the check state always mirrors the model's
        // isSelected flag.
        if (client.getIsSelected()){
            cbCustomerMergeItemCheck.setChecked(true);
        }else {
            cbCustomerMergeItemCheck.setChecked(false);
        }

    }
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here, after inflation, because the annotated fields are null until then.
        ButterKnife.bind(this);
        viewCustomerMergeItemClickArea.setOnClickListener(new OnClickListener() {
            @Override @Instrumented public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Taps that DoubleClickUtils reports as fast repeats are dropped; only accepted
                // taps reach notifyHandler with code 1.
                if (!DoubleClickUtils.isFastDoubleClick()){
                    // report the item click to the list's handler
                    notifyHandler(1);
                }
            }
        });
    }
}
