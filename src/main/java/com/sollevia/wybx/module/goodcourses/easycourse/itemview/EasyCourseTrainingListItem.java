/*
 * Shows one training lesson row: cover image, optional corner tag, study status, title and read
 * count. Unlike the easy-course items that take an EasyCourseModel, this one receives a
 * BXMeetingTrainingLesson as its data. After inflation the views are bound. bindLesson then hides
 * each text part whose string is empty and otherwise shows and sets it.
 */
package com.sollevia.wybx.module.goodcourses.easycourse.itemview;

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
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;

public class EasyCourseTrainingListItem extends ListItem {

    @BindView(R.id.imv_training_course)
    ImageView imvTrainingCourse;
    @BindView(R.id.tv_learn_status)
    TextView tvLearnStatus;
    @BindView(R.id.tv_training_title)
    TextView tvTrainingTitle;
    @BindView(R.id.tv_read_and_support)
    TextView tvReadAndSupport;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;
    @BindView(R.id.tag_training)
    WyTag tagTraining;

    private Context context;

    public EasyCourseTrainingListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_easy_course_training_list;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any other type fails this cast with a ClassCastException.
        bindLesson((BXMeetingTrainingLesson) data);
    }

    protected void bindLesson(BXMeetingTrainingLesson bxMeetingTrainingLesson) {

        String corner = bxMeetingTrainingLesson.getCorner();
        String cornerColor = bxMeetingTrainingLesson.getCornerColor();
        bxMeetingTrainingLesson.getDetailUrl();
        String cover = bxMeetingTrainingLesson.getCover();
        String readCount = bxMeetingTrainingLesson.getReadCount();
        String title = bxMeetingTrainingLesson.getTitle();
        String studyInfo = bxMeetingTrainingLesson.getStudyInfo();

        // Same tag rule as the course card: shown only with corner text, filled from cornerColor,
        // and falling back to #FF5000 when that color string is null or malformed.
        if (TextUtils.isEmpty(corner)){
            tagTraining.setVisibility(GONE);
        }else {
            tagTraining.setVisibility(VISIBLE);
            tagTraining.setTagText(corner);
            int colorInt;
            try {
                colorInt = Color.parseColor(cornerColor);
            } catch (Exception e) {
                colorInt = Color.parseColor("#FF5000");
            }
            tagTraining.setFillColor(colorInt);
        }

        // Each text view is made visible again when it has text, because an earlier bind of this
        // same view may have hidden it.
        if (TextUtils.isEmpty(studyInfo)){
            tvLearnStatus.setVisibility(GONE);
        }else {
            tvLearnStatus.setVisibility(VISIBLE);
            tvLearnStatus.setText(studyInfo);
        }

        if (TextUtils.isEmpty(title)){
            tvTrainingTitle.setVisibility(GONE);
        }else {
            tvTrainingTitle.setVisibility(VISIBLE);
            tvTrainingTitle.setText(title);
        }

        // The cover loads unconditionally with the OPTION_SKU options, unlike the text parts,
        // which are gated on being non-empty.
        WYImageLoader.getInstance().display(getContext(), cover, imvTrainingCourse, WYImageOptions.OPTION_SKU);

        if (TextUtils.isEmpty(readCount)) {
            tvReadAndSupport.setVisibility(GONE);
        }else {
            tvReadAndSupport.setVisibility(VISIBLE);
            tvReadAndSupport.setText(readCount);
        }
    }

}
