/*
 * Each time data is attached, hands the icon list from an EasyCourseModel to a BXIconInfoLayout
 * together with the fixed string "EasyCourseIconEntrance".
 */
package com.sollevia.course.easycourse.itemview;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.course.R2;
import com.sollevia.course.easycourse.model.EasyCourseModel;
import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.course.R;

public class EasyCourseIconEntrance extends ListItem {

    @BindView(R2.id.iil_easy_course)BXIconInfoLayout bxIconInfoLayout;

    public EasyCourseIconEntrance(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast requires an EasyCourseModel; a null model fails in bindIcons when
        // getIconInfoList is called on it.
        bindIcons((EasyCourseModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_icon_entrance;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindIcons(EasyCourseModel easyCourseModel){
        // There is no null or empty check here; the list goes to bindData unchanged.
        List<BXIconInfo> iconInfoList = easyCourseModel.getIconInfoList();
        bxIconInfoLayout.bindData(iconInfoList,"EasyCourseIconEntrance");

    }
}
