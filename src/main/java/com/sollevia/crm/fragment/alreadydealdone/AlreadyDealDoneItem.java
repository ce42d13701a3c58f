/*
 * Renders one client row by showing the client's name in a single TextView bound in
 * onFinishInflate. onAttachData casts each attached item to BXSalesClient, so the list must supply
 * clients. A null client returns early and leaves the text the row already showed, which matters
 * when rows are reused.
 */
package com.sollevia.crm.fragment.alreadydealdone;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.view.listitem.ListItem;

/**
 * 已签单item
 */
public class AlreadyDealDoneItem extends ListItem {

    @BindView(R2.id.tv_already_deal_done)
    TextView tvAlreadyDealDone;

    public AlreadyDealDoneItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object o) {
        bindClient((BXSalesClient) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_already_deal_done;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindClient(BXSalesClient bxSalesClient) {
        if (bxSalesClient ==null) return;
        tvAlreadyDealDone.setText(bxSalesClient.getName());
    }
}
