/*
 * Shows one entrance icon entry. After inflation ButterKnife fills the view fields. Each attached
 * BXIconInfo then supplies an image, loaded from its icon URL, and a title label.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class CourseEntranceIconView extends ListItem {

    @BindView(R.id.fl_red_point)
    FrameLayout flRedPoint;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;

    public CourseEntranceIconView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected int onAttachView() {
        // Layout whose inflated children must contain every id bound above, or ButterKnife.bind
        // throws in onFinishInflate.
        return R.layout.item_course_index_icon_view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object o) {
        // Unchecked cast, so attaching data of any other type throws ClassCastException here.
        bindInfo((BXIconInfo) o);

    }

    protected void bindInfo(BXIconInfo bxIconInfo){
        WYImageLoader.getInstance().display(getContext(), bxIconInfo.getIconUrl(), ivIcon, WYImageOptions.NONE);
        tvName.setText(bxIconInfo.getTitle());

    }

}
