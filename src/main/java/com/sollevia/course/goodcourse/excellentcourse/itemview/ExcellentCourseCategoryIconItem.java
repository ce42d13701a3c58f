/*
 * Shows the row of category icons in the course list. The item receives an ExcellentCourseModel
 * and hands its category icons to a BXIconInfoLayout. Each icon click that the layout reports is
 * turned into a server click event carrying the icon id and its position.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.widget.icon.BXIconInfoLayout;

import java.util.List;

public class ExcellentCourseCategoryIconItem extends EcListItem {

    @BindView(R2.id.iil_category_icon_list)
    BXIconInfoLayout illCategoryIconList;

    private Context context;
    public ExcellentCourseCategoryIconItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        bindCategoryIcons((ExcellentCourseModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_category_icon;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are looked up here, after inflation has finished. bindCategoryIcons relies on
        // illCategoryIconList having been set by this call.
        ButterKnife.bind(this);
    }

    protected void bindCategoryIcons(ExcellentCourseModel data){
        List<BXIconInfo> bxIconInfoList = data.getCategoryIcons();
        // Each click the layout reports is passed on with its class name, icon and position.
        illCategoryIconList.setOnRecordEventBySelfListener((className,bxIcon,pos) -> {
            recordCategoryClick(className,bxIcon,pos);
        });
        illCategoryIconList.bindData(bxIconInfoList, "GoodCourseIndexFragment");
    }

    private static void recordCategoryClick(String className, BXIconInfo info, int pos){
        // Logs under the event "tab" with the icon id as a string. For example, an icon with id 7
        // at position 2 records ("tab", "7", 2).
        BxsStatsUtils.recordClickEvent(className,"tab",String.valueOf(info.getIconId()),pos);
    }
}
