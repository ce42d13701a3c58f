/*
 * Shows one sales client as a list row: name, act source in full-width brackets, car info text,
 * policy and birthday tags, a bottom divider and an optional selection icon. ButterKnife binds the
 * views after inflation, and onAttachData casts its data to a client and fills them. Each optional
 * field is hidden when its text is empty. The selection icon follows state set through isSelected,
 * which must be called before the data is bound.
 */
package com.sollevia.crm.fragment.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;
import com.sollevia.crm.R2;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;

import java.util.List;
import java.util.Locale;
import com.sollevia.crm.R;

public class ContactContentItem extends ListItem {
    @BindView(R2.id.iv_selected)
    ImageView ivSelected;
    @BindView(R2.id.customer_name)
    TextView customerName;
    @BindView(R2.id.customer_act)
    TextView customerAct;
    @BindView(R2.id.tv_customer_car_info)
    TextView tvCustomerCarInfo;
    @BindView(R2.id.wt_client_policy)
    WyTag wtClientPolicy;
    @BindView(R2.id.wt_client_birth)
    WyTag wtClientBirth;
    @BindView(R2.id.bottom_line)
    View bottomLine;


    public ContactContentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_contact_client;
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast assumes this row only receives BXSalesClient data; any other type throws
        // ClassCastException.
        bindClient((BXSalesClient) data);
    }

    /**
     * Has three states: null hides the selection icon, true shows the checked icon and false shows
     * the unchecked one.
     */
    private Boolean selected = null;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the annotated fields once the child views exist; calling bindClient before this
        // would hit null fields.
        ButterKnife.bind(this);

    }

    /**
     * Only stores the state; the icon changes on the next bindClient, not at once.
     */
    public void isSelected(Boolean selected) {
        this.selected = selected;
    }

    protected void bindClient(BXSalesClient client) {
        if (client == null) {
            return;
        }

        customerName.setText(client.getName());
        customerAct.setText(client.getActSource() != null ?
                String.format(Locale.CHINA, "（%s）", client.getActSource()) : "");
        List<BXSalesClientCarInfo> carInfoList = client.getCarInfoList();
        StringBuffer carInfoListString = SalesClientUtils.getCarInfoListString(getContext(), carInfoList);
        if (!TextUtils.isEmpty(carInfoListString)) {
            tvCustomerCarInfo.setVisibility(VISIBLE);
        } else {
            tvCustomerCarInfo.setVisibility(GONE);
        }
        tvCustomerCarInfo.setText(carInfoListString);

        if (!TextUtils.isEmpty(client.getPolicyNumberText())) {
            wtClientPolicy.setVisibility(VISIBLE);
            wtClientPolicy.setTagText(client.getPolicyNumberText());
        } else {
            wtClientPolicy.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(client.getBirthDayText())) {
            wtClientBirth.setVisibility(VISIBLE);
            wtClientBirth.setTagText(client.getBirthDayText());
        } else {
            wtClientBirth.setVisibility(GONE);
        }
        // The last row in the list drops its divider.
        bottomLine.setVisibility(getIsLast() ? GONE : VISIBLE);
        if (selected == null) {
            ivSelected.setVisibility(GONE);
        } else {
            ivSelected.setVisibility(View.VISIBLE);
            ivSelected.setBackgroundDrawable(selected ?
                    getResources().getDrawable(R.drawable.crm_icon_item_checked) :
                    getResources().getDrawable(R.drawable.crm_icon_item_unchecked));
        }
    }
}
