/*
 * Renders one label category as a list row made of a title, an optional edit toggle and a
 * three-column grid of label cells. onAttachData casts the bound object to CustomerLabelType, and
 * bindLabelType sets the title, toggle and grid from its type code, edit flag and label list. The
 * grid's adapter is built with this item's event handler, so cell clicks and the edit toggle both
 * reach the same receiver.
 */
package com.sollevia.crm.fragment.customerlabel;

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
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

public class CustomerLabelItem extends ListItem {
    @BindView(R2.id.tv_customer_label_title)
    TextView tvCustomerLabelTitle;
    @BindView(R2.id.rv_customer_label_item)
    RecyclerView rvCustomerLabelItem;
    @BindView(R2.id.tv_customer_label_edit)
    TextView tvCustomerLabelEdit;


    private CommonRvAdapter<CustomerLabelContent> adapter;
    /**
     * Records which cell layout the current adapter was built with, so a later bind can tell
     * whether the adapter must be replaced.
     */
    private boolean adapterMultiple;

    public CustomerLabelItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onAttachData(Object data) {
        bindLabelType((CustomerLabelType) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_customer_label;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation finishes, because the annotated fields refer to views
        // inside the inflated layout.
        ButterKnife.bind(this);
    }

    // event 4: the edit button of the self-defined labels was clicked
    private void onEditClicked(View view) {
       obtainEvent(4).sendToTarget();
    }

    /**
     * A null argument leaves the row as it was. Each branch sets visibility explicitly because the
     * same row can be bound again with another category.
     */
    protected void bindLabelType(CustomerLabelType customerLabelType) {
        if (customerLabelType != null) {
            if (customerLabelType.getTagTypeCode() != null && customerLabelType.getTagTypeCode() == 5) {
                tvCustomerLabelTitle.setText(getResources().getString(R.string.customer_select_design_self_label));
                tvCustomerLabelTitle.setVisibility(View.VISIBLE);
                if (customerLabelType.getTagContentListExtends() != null && customerLabelType.getTagContentListExtends().size() > 0) {
                    // For code 5 with labels, the toggle reads cancel-edit while editing.
                    // Otherwise it is hidden when the list holds one entry and shows the edit text
                    // for two or more; for example, three labels show edit.
                    if (customerLabelType.isEditBtn()) {
                        tvCustomerLabelEdit.setVisibility(View.VISIBLE);
                        tvCustomerLabelEdit.setText(getResources().getString(R.string.customer_label_cancel_edit));
                    } else {
                        if(customerLabelType.getTagContentListExtends().size()==1){
                            tvCustomerLabelEdit.setVisibility(View.GONE);
                        }else{
                            tvCustomerLabelEdit.setText(getResources().getString(R.string.customer_label_edit));
                            tvCustomerLabelEdit.setVisibility(View.VISIBLE);
                        }

                    }
                    tvCustomerLabelEdit.setOnClickListener(view -> onEditClicked(view));

                } else {
                    tvCustomerLabelEdit.setVisibility(View.GONE);
                }
            } else if (customerLabelType.getTagTypeCode() != null && customerLabelType.getTagTypeCode() == 4) {
                tvCustomerLabelEdit.setVisibility(View.GONE);
                tvCustomerLabelTitle.setVisibility(View.GONE);
            } else {
                tvCustomerLabelEdit.setVisibility(View.GONE);
                tvCustomerLabelTitle.setText(customerLabelType.getTagType());
                tvCustomerLabelTitle.setVisibility(View.VISIBLE);
            }

            // A null code keeps the title but hides the grid, the same as code 4.
            if (customerLabelType.getTagTypeCode() != null && customerLabelType.getTagTypeCode() != 4) {
                // The adapter and its cell layout are chosen on the first bind, and chosen again
                // when a later bind has a different isMultiple.
                rvCustomerLabelItem.setVisibility(View.VISIBLE);
                if (adapter == null || adapterMultiple != customerLabelType.isMultiple()) {
                    adapterMultiple = customerLabelType.isMultiple();
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
                    rvCustomerLabelItem.setLayoutManager(layoutManager);
                    if (customerLabelType.isMultiple()) {
                        adapter = new CommonRvAdapter<>(getContext(), R.layout.crm_item_customer_multi_label_icon, getEventHandler());
                    } else {
                        adapter = new CommonRvAdapter<>(getContext(), R.layout.crm_item_customer_single_label_icon, getEventHandler());
                    }
                    rvCustomerLabelItem.setAdapter(adapter);
                }
                // Runs on every bind, whether or not the adapter was just created, so the grid
                // always shows the current list.
                adapter.addAllAndNotifyChanged(customerLabelType.getTagContentListExtends(), true);
            } else {
                rvCustomerLabelItem.setVisibility(View.GONE);
            }
        }
    }

}
