/*
 * Title row module view for recommendation data; it adds nothing to RelativeLayoutModuleView
 * beyond the (Context, AttributeSet) constructor.
 */
package com.sollevia.bigcontent.moneycourse;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class MoneyCourseTitleModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo> {
    public MoneyCourseTitleModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
