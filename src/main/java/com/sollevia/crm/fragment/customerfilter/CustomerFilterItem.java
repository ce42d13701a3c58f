/*
 * Draws one tag group row: a title and a three-column grid of the group's tag contents, each drawn
 * by the single or multi label item layout. onAttachData receives a CustomerLabelType and hands it
 * to bindData. bindData sets the title text and visibility from the group's type code, then fills
 * the grid. The grid's adapter is given this item's event handler for the content items' events.
 */
package com.sollevia.crm.fragment.customerfilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.customerlabel.CustomerLabelContent;
import com.sollevia.crm.fragment.customerlabel.CustomerLabelType;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

public class CustomerFilterItem extends ListItem {
    @BindView(R2.id.tv_customer_label_title)
    TextView tvCustomerLabelTitle;
    @BindView(R2.id.rv_customer_label_item)
    RecyclerView rvCustomerLabelItem;


    /**
     * Grid adapter kept across binds of this reused row; contentAdapterMultiple records which item
     * layout it was made with.
     */
    private CommonRvAdapter<CustomerLabelContent> contentAdapter;
    private boolean contentAdapterMultiple;

    public CustomerFilterItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {return R.layout.crm_item_customer_filter;}

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((CustomerLabelType) data);
    }

    protected void bindData(CustomerLabelType typeData) {
        if (typeData == null) {
            return;
        }
        // Type code 5 hides the title and, below, skips the grid. Code 4 shows a fixed title and
        // forces it visible. Other codes set the text and force it visible.
        if (typeData.getTagTypeCode() != null && typeData.getTagTypeCode() == 5) {
            tvCustomerLabelTitle.setVisibility(View.GONE);
        } else {
            if (typeData.getTagTypeCode() != null && typeData.getTagTypeCode() == 4) {
                tvCustomerLabelTitle.setText(getResources().getString(R.string.customer_select_others));
                tvCustomerLabelTitle.setVisibility(View.VISIBLE);
            } else {
                tvCustomerLabelTitle.setText(typeData.getTagType());
                tvCustomerLabelTitle.setVisibility(View.VISIBLE);
            }
        }
        // A null type code shows the title with the group's name but hides the grid, as code 5
        // does, and returns before any adapter work.
        if (typeData.getTagTypeCode() == null || typeData.getTagTypeCode() == 5) {
            rvCustomerLabelItem.setVisibility(View.GONE);
            return;
        }
        rvCustomerLabelItem.setVisibility(View.VISIBLE);
        // The grid adapter is made again whenever the bound type switches between the multi
        // and single layouts.
        if (contentAdapter == null || contentAdapterMultiple != typeData.isMultiple()) {
            contentAdapterMultiple = typeData.isMultiple();
            // Three contents per grid row.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            rvCustomerLabelItem.setLayoutManager(layoutManager);
            if (typeData.isMultiple()) {
                contentAdapter = new CommonRvAdapter<>(getContext(), R.layout.crm_item_filter_multi_label_icon, getEventHandler());
            } else {
                contentAdapter = new CommonRvAdapter<>(getContext(), R.layout.crm_item_filter_single_label_icon, getEventHandler());
            }
            rvCustomerLabelItem.setAdapter(contentAdapter);
        }
        // Replaces the grid contents with this group's wrappers, so their select flags drive each
        // cell.
        contentAdapter.addAllAndNotifyChanged(typeData.getTagContentListExtends(), true);
    }

}
