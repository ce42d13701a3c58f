/*
 * Shows one course card from a BXExcellentCoursePayCourse, with a cover with rounded top corners,
 * an HTML-styled title, the author introduction, and an audio or video label with a matching icon
 * font glyph. ButterKnife binds the view fields when inflation finishes. onAttachData then passes
 * each record to bindCourse, which needs those fields already bound. Unlike MasterCourseItem, it
 * shows no price, class count or purchase state.
 */
package com.sollevia.course.goodcourse.itemview;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.widgets.IconFont;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NewYouthCourseItem extends ListItem<BXExcellentCoursePayCourse> {
    @BindView(R2.id.imv_master_course)
    ImageView imvMasterCourse;

    @BindView(R2.id.if_media_icon)
    IconFont ifMediaIcon;

    @BindView(R2.id.tv_course_media_type)
    TextView tvCourseMediaType;

    @BindView(R2.id.tv_master_course_title)
    TextView tvMasterCourseTitle;

    @BindView(R2.id.tv_master_course_description)
    TextView tvMasterCourseDescription;

    /**
     * Kept from the constructor for the image loader and dp conversion.
     */
    private Context context;

    public NewYouthCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    @Override
    protected void onAttachData(BXExcellentCoursePayCourse course) {
        this.bindCourse(course);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_new_younth;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // bindCourse writes to the bound fields, so it must not run before this.
        ButterKnife.bind(this);

    }

    protected void bindCourse(BXExcellentCoursePayCourse pojo) {
        String authorIntroduction = pojo.getAuthorIntroduction();
        String courseName = pojo.getCourseName();
        String coverPic = pojo.getCoverPic();
        Integer mediaType = pojo.getLessonMediaType();
        // Audio text and icon are the defaults. Only a media type equal to MEDIA_TYPE_MEDIA
        // switches both to video; null or any other value stays audio.
        String mediaTypeText = getContext().getString(R.string.course_type_audio) ;
        if(BXExcellentCoursePayLesson.MEDIA_TYPE_MEDIA.equals(mediaType)){
            mediaTypeText = getContext().getString(R.string.course_type_video) ;
            ifMediaIcon.setText(getResources().getString(R.string.iconfont_play_circle));
        }else{
            ifMediaIcon.setText(getResources().getString(R.string.iconfont_audio));
        }
        // Rounds only the top corners, with a 6 dp radius and no margin.
        WYImageLoader.getInstance().display(context, coverPic, imvMasterCourse, WYImageOptions.NONE, new RoundedCornersTransformation(DensityUtils.dp2px(context, 6), 0 , RoundedCornersTransformation.CornerType.TOP));
        tvMasterCourseDescription.setText(authorIntroduction);
        // A null or empty name gives an empty title; otherwise the name's HTML markup is rendered
        // as styled text.
        tvMasterCourseTitle.setText(TextUtils.isEmpty(courseName) ? "" : Html.fromHtml(courseName));
        tvCourseMediaType.setText(mediaTypeText);
    }

}
