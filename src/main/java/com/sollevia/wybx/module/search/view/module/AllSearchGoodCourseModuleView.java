/*
 * Shows a paid-course column in the combined search list by handing off to a GoodColumnItem child.
 * After super.attachData, the child gets this module's position, the model's course data and the
 * module handler.
 */
package com.sollevia.wybx.module.search.view.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.course.GoodColumnItem;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.wybx.module.search.model.AllSearchItemModel;

public class AllSearchGoodCourseModuleView extends RelativeLayoutModuleView<AllSearchItemModel> implements View.OnClickListener{

    public AllSearchGoodCourseModuleView(Context context, AttributeSet attrs) {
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
            // Only the first child is checked. If the layout does not put a GoodColumnItem there,
            // binding does nothing.
            if (item instanceof GoodColumnItem){
                GoodColumnItem courseItem = (GoodColumnItem) item;
                courseItem.setPosition(getPosition());
                courseItem.attachData(data.getPayCourses());
                courseItem.setHandler(getModuleHandler());
            }
        }
    }

    @Override
    public void onClick(View v) {

    }
}
