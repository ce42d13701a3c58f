/*
 * A claim evaluation list adapter that groups items by case type before the default binding runs.
 * For each AppraiseNormalModuleView item it compares the item's case type with its neighbours'.
 * The divider shows only when the next item has the same type. The header shows only when the
 * previous item has a different type, or, with no previous item, when the type is 2.
 */
package com.sollevia.order.compensate.appraise.fragment;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.sollevia.bxs.model.claim.BXClaimEvaluateInfo;
import com.sollevia.order.compensate.appraise.view.AppraiseNormalModuleView;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.listitem.ListItem;

public class AppraiseListAdapter extends HeaderRvAdapter<BXClaimEvaluateInfo> {
    AppraiseListAdapter(Context context, int layoutId, Handler handler) {
        super(context, layoutId, handler);
    }

    @Override
    protected void bindDataToView(ListItem<BXClaimEvaluateInfo> item, BXClaimEvaluateInfo data) {
        if (item instanceof AppraiseNormalModuleView) {
            int position = item.getPosition();
            Integer caseType = data.getCaseType();

            // If getItem returns null for the next position, the divider visibility is left
            // unchanged.
            BXClaimEvaluateInfo nextItem = getItem(position + 1);
            if (nextItem != null) {
                Integer nextCaseType = nextItem.getCaseType();
                // A null caseType never matches, so the divider is hidden.
                if (caseType != null && caseType.equals(nextCaseType)) {
                    ((AppraiseNormalModuleView) item).setDividerVisibility(View.VISIBLE);
                } else {
                    ((AppraiseNormalModuleView) item).setDividerVisibility(View.GONE);
                }
            }

            BXClaimEvaluateInfo preItem = getItem(position - 1);
            if (preItem != null) {
                Integer nextCaseType = preItem.getCaseType();
                if (caseType != null && caseType.equals(nextCaseType)) {
                    ((AppraiseNormalModuleView) item).setHeaderVisibility(View.GONE);
                } else {
                    ((AppraiseNormalModuleView) item).setHeaderVisibility(View.VISIBLE);
                }
            } else if (caseType != null){
                if (!caseType.equals(2)) {
                    ((AppraiseNormalModuleView) item).setHeaderVisibility(View.GONE);
                } else {
                    ((AppraiseNormalModuleView) item).setHeaderVisibility(View.VISIBLE);
                }
            }
        }
        // The default binding runs after the visibility settings and for every item type.
        super.bindDataToView(item, data);
    }
}
