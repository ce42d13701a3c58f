/*
 * Shows one entrance entry built from a BXIconInfo: its icon image is loaded from a URL and its
 * title is set as text. ButterKnife binds the three view fields when inflation finishes.
 * onAttachData then forwards each record to bindIcon.
 */
package com.sollevia.course.goodcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

public class CourseEntranceIconView extends ListItem<BXIconInfo> {
    @BindView(R2.id.fl_red_point)
    FrameLayout flRedPoint;
    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.tv_name)
    TextView tvName;

    public CourseEntranceIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(BXIconInfo data) {
        bindIcon(data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_course_index_icon_view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // bindIcon writes to ivIcon and tvName, so it relies on this binding having run first.
        ButterKnife.bind(this);
    }

    protected void bindIcon(BXIconInfo info){
        // Unlike the course items, no corner transformation is passed here, and the view's own
        // getContext() is used.
        WYImageLoader.getInstance().display(getContext(), info.getIconUrl(), ivIcon, WYImageOptions.NONE);
        tvName.setText(info.getTitle());
    }
}
