/*
 * Row view for one course in the new-youth list. After inflation it binds its child views. Each
 * data item handed to it is cast to a course and written into the cover image, title, author line
 * and a video or audio label.
 */
package com.sollevia.course.newyouth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.course.R;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NewYouthListItem extends ListItem {

    @BindView(R.id.imv_column_icon)
    ImageView imvColumnIcon;
    @BindView(R.id.tv_course_media_type)
    TextView tvCourseMediaType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R.id.view_space)
    View viewSpace;

    private Context context;

    public NewYouthListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // Any data object that is not a BXExcellentCoursePayCourse makes this cast throw
        // ClassCastException.
        bindCourse((BXExcellentCoursePayCourse) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_new_younth_list;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs after inflation finishes, so the child views looked up by ID already exist.
        ButterKnife.bind(this);
    }

    protected void bindCourse(BXExcellentCoursePayCourse entity) {
        String authorIntroduction = entity.getAuthorIntroduction();
        String courseName = entity.getCourseName();//课程标题
        String listPic = entity.getListPic();//课程列表图片
        Integer lessonMediaType = entity.getLessonMediaType();
        String audio = getContext().getString(R.string.course_type_audio);

        String courseMediaType;

        // Only a value equal to MEDIA_TYPE_MEDIA gets the video label. Because the constant is on
        // the left of equals, any other value, including null, falls through to the audio label.
        if (BXExcellentCoursePayLesson.MEDIA_TYPE_MEDIA.equals(lessonMediaType)) {
            courseMediaType = getContext().getString(R.string.course_type_video);
        } else {
            courseMediaType = audio;
        }

        // The cover is loaded with all four corners rounded by 2 dp, converted to pixels for this
        // screen's density, and no margin.
        WYImageLoader.getInstance().display(context, listPic, imvColumnIcon, WYImageOptions.NONE,
                new RoundedCornersTransformation(DensityUtils.dp2px(context, 2), 0, RoundedCornersTransformation.CornerType.ALL));
        tvTitle.setText(courseName);
        tvName.setText(authorIntroduction);
        tvCourseMediaType.setText(courseMediaType);
    }
}
