/*
 * Shows one free course entry from a BXExcellentCoursePayCourseIndex: a cover image with rounded
 * corners, an HTML-styled title, the author introduction, a received tag, and an audio or video
 * label with a matching icon font glyph. ButterKnife fills the view fields in onFinishInflate.
 * onAttachData then hands each record to bindIndex, which reads the record and writes it into
 * those views, so bindIndex depends on the binding having already run.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseIndex;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.widgets.IconFont;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ExcellentFreeCourseItem extends ListItem<BXExcellentCoursePayCourseIndex> {
    @BindView(R2.id.imv_master_course)
    ImageView imvMasterCourse;
    @BindView(R2.id.view_media_type_bg)
    View viewMediaTypeBg;
    @BindView(R2.id.if_media_icon)
    IconFont ifMediaIcon;
    @BindView(R2.id.tv_course_media_type)
    TextView tvCourseMediaType;
    @BindView(R2.id.tv_master_course_title)
    TextView tvMasterCourseTitle;
    @BindView(R2.id.tv_master_course_description)
    TextView tvMasterCourseDescription;
    @BindView(R2.id.imv_receive_tag)
    ImageView imvReceiveTag;

    /**
     * Kept from the constructor and used for the image loader and the dp conversion; string
     * lookups in bindIndex go through getContext() instead.
     */
    private Context context;

    public ExcellentFreeCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    @Override
    protected void onAttachData(BXExcellentCoursePayCourseIndex course) {
        this.bindIndex(course);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_free_course;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields from the inflated children. Until this runs those fields are
        // null, so bindIndex must not be reached before it.
        ButterKnife.bind(this);

    }

    protected void bindIndex(BXExcellentCoursePayCourseIndex pojo) {
        String authorIntroduction = pojo.getAuthorIntroduction();
        String courseName = pojo.getCourseName();
        String listPic = pojo.getListPic();
        boolean isReceive = pojo.getIsReceive();
        // GONE rather than INVISIBLE, so the received tag takes no layout space when the course is
        // not received.
        imvReceiveTag.setVisibility(isReceive ? VISIBLE : GONE);

        Integer mediaType = pojo.getMediaType();
        // Audio is the default. Only a media type equal to MEDIA_TYPE_MEDIA switches to the video
        // text and play icon, so null or any other value shows audio. Keeping the constant on the
        // left of equals lets a null mediaType fall through without throwing.
        String mediaTypeText = getContext().getString(R.string.course_type_audio) ;
        if(BXExcellentCoursePayLesson.MEDIA_TYPE_MEDIA.equals(mediaType)){
            mediaTypeText = getContext().getString(R.string.course_type_video) ;
            ifMediaIcon.setText(getResources().getString(R.string.iconfont_play_circle));
        }else{
            ifMediaIcon.setText(getResources().getString(R.string.iconfont_audio));
        }
        // Rounds all four corners with a 6 dp radius, converted to pixels by DensityUtils.dp2px,
        // with a margin of 0.
        WYImageLoader.getInstance().display(context, listPic, imvMasterCourse, WYImageOptions.NONE, new RoundedCornersTransformation(DensityUtils.dp2px(context, 6), 0));
        tvMasterCourseDescription.setText(authorIntroduction);
        // A null or empty name shows an empty title. Otherwise the name is parsed as HTML, so its
        // markup is rendered as styled text.
        tvMasterCourseTitle.setText(TextUtils.isEmpty(courseName) ? "" : Html.fromHtml(courseName));
        tvCourseMediaType.setText(mediaTypeText);
    }

}
