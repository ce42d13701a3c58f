/*
 * Renders one lesson row in the easy-learning home list. The list framework inflates the layout
 * returned by onAttachView, and the view fields are bound once inflation finishes. Each
 * onAttachData call casts the item to a lesson and fills in its cover, title, read count and type
 * tag. Tapping the row opens the lesson's detail URL through the scheme router.
 */
package com.sollevia.course.easycourse.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingLesson;
import com.sollevia.course.R2;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.course.R;

/**
 * 易学版首页中列表
 */
public class EasyCourseListItem extends ListItem {

    @BindView(R2.id.imv_course_icon)
    ImageView imvCourseIcon;
    @BindView(R2.id.tv_media_type)
    TextView tvMediaType;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_study_count)
    TextView tvStudyCount;

    /**
     * Kept from construction so that the image loader and the scheme jump both use the context the
     * view was created with.
     */
    private Context context;

    public EasyCourseListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast is unchecked: data must be a BXMeetingTrainingLesson, or a ClassCastException
        // is thrown.
        BXMeetingTrainingLesson lesson = (BXMeetingTrainingLesson) data;
        bindLesson(lesson);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_easy_course_list;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the layout's children exist, makes the annotated view fields
        // non-null before any onAttachData call.
        ButterKnife.bind(this);
    }

    protected void bindLesson(BXMeetingTrainingLesson lesson) {
        String title = lesson.getTitle();
        String readCount = lesson.getReadCount();
        String cover = lesson.getCover();

        // The cover is clipped with rounded corners whose radius is the space_6 dimension in
        // pixels; the int cast drops any fraction.
        WYImageLoader.getInstance().display(context,
                cover,
                imvCourseIcon,
                WYImageOptions.NONE,
                new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.space_6), 0));
        tvTitle.setText(title);
        tvStudyCount.setText(readCount);

        String lessonType = lesson.getLessonType();
        // The type tag is hidden when the lesson type is null or empty. The text is still set, so
        // a reused row never keeps an earlier lesson's type.
        tvMediaType.setVisibility(TextUtils.isEmpty(lessonType) ? View.GONE : View.VISIBLE);
        tvMediaType.setText(lessonType);

        // A new listener replaces the old one on every bind, so a reused row opens the lesson it
        // currently shows.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                BxsScheme.bxsSchemeJump(context, lesson.getDetailUrl());

            }
        });
    }
}
