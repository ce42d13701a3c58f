/*
 * Shows a live or course entry in the combined search list by handing off to a LiveAndCourseItem
 * child. After super.attachData, the child gets this module's position, the model's live course
 * data and the module handler.
 */
package com.sollevia.wybx.module.search.view.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.live.common.view.LiveAndCourseItem;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.wybx.module.search.model.AllSearchItemModel;

public class AllSearchLiveModuleView extends RelativeLayoutModuleView<AllSearchItemModel> implements View.OnClickListener{

    public AllSearchLiveModuleView(Context context, AttributeSet attrs) {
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
            View item = getChildAt(0);
            // Only the first child is checked. If the layout does not put a LiveAndCourseItem
            // there, binding does nothing.
            if (item instanceof LiveAndCourseItem){
                LiveAndCourseItem liveItem = (LiveAndCourseItem) item;
                liveItem.setPosition(getPosition());
                liveItem.attachData(data.getLivingCourseModel());
                liveItem.setHandler(getModuleHandler());
            }
        }
    }

    @Override
    public void onClick(View v) {

    }
}
