/*
 * Binds a plan-book search row by handing the model's plan book, the row position and the module
 * handler to the PlanSearchListItem that is the first child of this layout.
 */
package com.sollevia.wybx.module.search.view.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.wybx.module.exhibition.view.PlanSearchListItem;
import com.sollevia.wybx.module.search.model.AllSearchItemModel;

public class AllSearchPlanModuleView extends RelativeLayoutModuleView<AllSearchItemModel> implements View.OnClickListener {

    public AllSearchPlanModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing is bound if the first child is not a PlanSearchListItem. The child's own handler
     * receives its events, so this view adds no click handling of its own.
     */
    @Override
    public void attachData(AllSearchItemModel data) {
        super.attachData(data);
        if (data != null) {
            View view = getChildAt(0);
            if (view instanceof PlanSearchListItem) {
                PlanSearchListItem planSearchListItem = (PlanSearchListItem) view;
                planSearchListItem.setPosition(getPosition());
                planSearchListItem.attachData(data.getPlanBook());
                planSearchListItem.setHandler(getModuleHandler());
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
