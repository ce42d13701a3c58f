/*
 * List adapter for plan-book rows that picks one of four layouts for each BXInsuranceType from its
 * item type and maps each layout to a fixed view type index. It passes a shared push-money
 * visibility flag to insurance rows and marks the row just above a trailing footer as the last
 * one.
 */
package com.sollevia.wybx.module.exhibition.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.view.adapter.TemplateListAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.view.PlanBookInsuranceListItem;

import java.util.ArrayList;
import java.util.List;

public class PlanBookAdapter extends TemplateListAdapter<Integer, BXInsuranceType> {

    /**
     * Item type markers read from BXInsuranceType.getItemType(). Any value getLayoutId does not
     * match, including ITEM_TYPE_PLAN, falls back to item_book_plan.
     */
    public static final Integer ITEM_TYPE_HEADER = -1;
    public static final Integer ITEM_TYPE_FOOTER = -2;
    public static final Integer ITEM_TYPE_PLAN = -3;

    private List<Integer> layoutIds;
    private boolean showPushMoney;

    public PlanBookAdapter(Context context, Handler handler) {
        super(context, handler);
        initLayoutIds();
    }

    public PlanBookAdapter(Context context, Handler handler, List<BXInsuranceType> initData) {
        super(context, handler, initData);
        initLayoutIds();
    }

    /**
     * This order fixes the view type numbers: insurance 0, plan 1, header 2, footer 3.
     */
    private void initLayoutIds() {
        layoutIds = new ArrayList<>();
        layoutIds.add(R.layout.item_book_plan_insurance);
        layoutIds.add(R.layout.item_book_plan);
        layoutIds.add(R.layout.item_book_plan_header);
        layoutIds.add(R.layout.item_book_plan_footer);
    }

    @Override
    public int getViewTypeCount() {
        return layoutIds.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Turns the layout into its index in layoutIds. For example, a header item yields
        // item_book_plan_header and so view type 2, below the getViewTypeCount of 4.
        Integer layoutId = getLayoutId(position);
        return layoutIds.indexOf(layoutId);
    }

    @Override
    public int getLayoutId(int position) {
        BXInsuranceType bxInsuranceType = getItem(position);
        //销售品
        if (BXInsuranceType.ITEM_TYPE_SALES_PRODUCT.equals(bxInsuranceType.getItemType())) {
            return R.layout.item_book_plan_insurance;
        }
        //头布局
        if (ITEM_TYPE_HEADER.equals(bxInsuranceType.getItemType())) {
            return R.layout.item_book_plan_header;
        }
        //尾布局
        if (ITEM_TYPE_FOOTER.equals(bxInsuranceType.getItemType())) {
            return R.layout.item_book_plan_footer;
        }
        return R.layout.item_book_plan;
    }

    /**
     * bindData reads this flag, so rows already bound keep the old value until they are bound
     * again.
     */
    public void setIsShowPushMoney(boolean isShowPushMoney) {
        showPushMoney = isShowPushMoney;
    }

    @Override
    protected void bindData(ListItem<BXInsuranceType> itemView, BXInsuranceType itemData) {
        // The flag is set before the base class binds the data, so the row already has it while
        // showing that data.
        if (itemView instanceof PlanBookInsuranceListItem) {
            ((PlanBookInsuranceListItem) itemView).setIsShowPushMoney(showPushMoney);
        }
        super.bindData(itemView, itemData);
    }

    @Override
    protected void onBindItem(ListItem<BXInsuranceType> itemView, BXInsuranceType itemData, int position) {
        // With a footer at the end, the item before it is the last real row: a count of 5 with a
        // footer at index 4 marks index 3.
        int lastPosition = getCount() - 2;
        if (position == lastPosition && ITEM_TYPE_FOOTER.equals(getItem(getCount() - 1).getItemType())) {
            itemView.setLast(true);
        }
    }
}
