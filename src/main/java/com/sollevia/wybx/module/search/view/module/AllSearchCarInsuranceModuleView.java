/*
 * Shows a car-insurance entry in the combined search list by handing off to a SearchResultCarItem
 * child. After super.attachData, the child gets this module's position, the model's entrance data
 * and the module handler.
 */
package com.sollevia.wybx.module.search.view.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.trade.search.view.SearchResultCarItem;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.wybx.module.search.model.AllSearchItemModel;

public class AllSearchCarInsuranceModuleView extends RelativeLayoutModuleView<AllSearchItemModel> implements View.OnClickListener{

    public AllSearchCarInsuranceModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(AllSearchItemModel data) {
        super.attachData(data);
        if (data != null){
            // Only the first child is checked. If the layout does not put a SearchResultCarItem
            // there, binding does nothing.
            View item = getChildAt(0);
            if (item instanceof SearchResultCarItem){
                SearchResultCarItem carItem = (SearchResultCarItem) item;
                carItem.setPosition(getPosition());
                carItem.attachData(data.getEntrance());
                carItem.setHandler(getModuleHandler());
            }
        }
    }

    @Override
    public void onClick(View v) {

    }
}
