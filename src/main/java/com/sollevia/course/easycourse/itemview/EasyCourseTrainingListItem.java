/*
 * Binds one training lesson row from a BXMeetingTrainingLesson. After inflation ButterKnife fills
 * the views, onAttachData casts the data, and bindLesson fills the tag, study status, title, cover
 * and read and like count. Each text element is shown only when its string is non-empty and is
 * hidden otherwise, so a recycled row never shows a field from its previous lesson.
 */
package com.sollevia.course.easycourse.itemview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingLesson;
import com.sollevia.course.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.course.R;

public class EasyCourseTrainingListItem extends ListItem {
    @BindView(R2.id.imv_training_course) ImageView imvTrainingCourse ;
    @BindView(R2.id.tag_training) WyTag tagTraining;
    @BindView(R2.id.tv_training_title) TextView tvTrainingTitle;
    @BindView(R2.id.tv_learn_status) TextView tvLearnStatus;

    @BindView(R2.id.tv_read_and_support) TextView tvReadAndSupport;
    @BindView(R2.id.view_bottom_line) View viewBottomLine;

    private Context context;

    public EasyCourseTrainingListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // Any data other than a BXMeetingTrainingLesson makes this cast throw ClassCastException.
        bindLesson((BXMeetingTrainingLesson) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_easy_course_training_list;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This must follow super so the child views exist when ButterKnife looks them up.
        ButterKnife.bind(this);
    }

    protected void bindLesson(BXMeetingTrainingLesson lesson){

        //标签
        String Corner = lesson.getCorner();
        //标签颜色
        String CornerColor = lesson.getCornerColor();
        //详情的链接
        lesson.getDetailUrl();
        //课程的封面
        String cover = lesson.getCover();
        //课程的阅读与点赞数
        String readCount = lesson.getReadCount();
        //课程标题
        String title = lesson.getTitle();
        //学习状态
        String studyInfo = lesson.getStudyInfo();

        //标签
        if (TextUtils.isEmpty(Corner)){
            // The colour string is parsed only when there is a tag to show.
            tagTraining.setVisibility(GONE);
        }else {
            tagTraining.setVisibility(VISIBLE);
            tagTraining.setTagText(Corner);
            int tagColor;
            // Any parsing exception, such as an unrecognised colour string, falls back to a fixed
            // default. The colour goes straight to the WyTag fill rather than through a background
            // drawable.
            try {
                tagColor = Color.parseColor(CornerColor);
            } catch (Exception e) {
                tagColor = Color.parseColor("#FF5000");
            }
            tagTraining.setFillColor(tagColor);
        }

        //学习状态
        if (TextUtils.isEmpty(studyInfo)){
            tvLearnStatus.setVisibility(GONE);
        }else {
            tvLearnStatus.setVisibility(VISIBLE);
            tvLearnStatus.setText(studyInfo);
        }

        //课程标题
        if (TextUtils.isEmpty(title)){
            tvTrainingTitle.setVisibility(GONE);
        }else {
            tvTrainingTitle.setVisibility(VISIBLE);
            tvTrainingTitle.setText(title);
        }

        // Unlike the other cells, the cover uses the OPTION_SKU image options with no shape
        // transformation, and takes its context from getContext().
        WYImageLoader.getInstance().display(getContext(), cover, imvTrainingCourse, WYImageOptions.OPTION_SKU);

        //阅读 点赞数
        if (TextUtils.isEmpty(readCount)){
            // The count is displayed as the model's string, so any formatting of the read and like
            // numbers comes from the data.
            tvReadAndSupport.setVisibility(GONE);
        }else {
            tvReadAndSupport.setVisibility(VISIBLE);
            tvReadAndSupport.setText(readCount);
        }

    }
}
