/*
 * List row showing an insurance product's name with a delete icon. Tapping the icon sends a
 * message to the list's event handler that carries this row's position, so the receiver can remove
 * the matching entry. Views are bound when inflation finishes, and data arrives through
 * onAttachData.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

public class ShareAddProductItem extends ListItem {
    @BindView(R2.id.tv_share_add_product_name)
    TextView tvName;
    @BindView(R2.id.ic_share_product_delete)
    IconFont icDelete;

    public ShareAddProductItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onDeleteClick(View view) {
        // The receiver matches on what (4101) and reads the row index from arg1.
        Message message = new Message();
        // getPosition() is read when the click happens, not when data is bound, so a reused row
        // reports the position it currently holds.
        message.arg1 = getPosition();
        message.what = 4101;
        // With no handler set, the click is silently dropped.
        if (getEventHandler() != null) {
            getEventHandler().sendMessage(message);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindProduct((BXInsureProduct) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindProduct(BXInsureProduct product) {
        if (product == null) {
            // A null product leaves the previous name and listener in place.
            return;
        }
        tvName.setText(product.getName());
        // The listener is set again on every bind. The method reference carries no product data,
        // so nothing stale is captured.
        icDelete.setOnClickListener(this::onDeleteClick);
    }


}
