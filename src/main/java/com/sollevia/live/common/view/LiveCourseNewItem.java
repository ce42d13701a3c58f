/*
 * Renders one live course row in a list from a BXVideoLiveCourseInfo passed in by the list
 * framework. The ListItem base supplies the layout through onAttachView and the data through
 * onAttachData; onFinishInflate binds the views, and bindCourse then fills them. An optional
 * search keyword, set beforehand with setKeywords, changes how the title is styled. The
 * description line shows a viewer count for replays or courses with status CODE_5 and a start time
 * otherwise, and the status badge with its animated dot appears only for courses of the living
 * type.
 */
package com.sollevia.live.common.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.constant.StepCodes;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.control.CourseAudioDetailModule;
import com.sollevia.module.search.SearchHighlightUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.Date;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LiveCourseNewItem extends ListItem {

    @BindView(R2.id.iv_head_icon)
    ImageView ivHeadIcon;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R2.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R2.id.tv_description)
    TextView tvDescription;
    @BindView(R2.id.iv_living_flash_point)
    ImageView ivLivingFlashPoint;
    @BindView(R2.id.cl_status_container)
    ConstraintLayout clStatusContainer;

    /**
     * Search term used by highlightKeyword; null or empty means no search is active, and it must
     * be set before data is attached to affect the title.
     */
    private String keywords;

    public LiveCourseNewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Picks one of three renderings: with keywords "java" the title "learn java" is highlighted,
     * "learn kotlin" stays plain, and with no keywords the title is parsed as HTML. The contains
     * check is case-sensitive, so "Java" does not match "java".
     */
    private Spanned highlightKeyword(String string) {
        if (StringUtils.isEmpty(string)) {
            // Empty or null titles give an empty span rather than null, so setText always gets a
            // value.
            return new SpannableString("");
        }

        if (!StringUtils.isEmpty(keywords)) {
            boolean isContainKeywords = string.contains(keywords);
            if (isContainKeywords) {
                return SearchHighlightUtils.getSearchStr(getContext(), string, keywords);
            } else {
                return new SpannableString(string);
            }
        } else {
            // HTML is only interpreted when no search is active; matched or unmatched search
            // results show the raw text.
            return Html.fromHtml(string);
        }

    }

    @Override
    protected void onAttachData(Object data) {
        bindCourse((BXVideoLiveCourseInfo) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_live_course_new;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * A null course returns early and leaves whatever the recycled row showed before.
     */
    protected void bindCourse(BXVideoLiveCourseInfo course) {
        if (course == null) {
            return;
        }

        // The image corners are rounded by the space_1 dimension, converted to whole pixels.
        WYImageLoader.getInstance().display(getContext(), course.getImgUrl(), ivHeadIcon,
                WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.space_1), 0));

        tvTitle.setText(highlightKeyword(course.getCourseName()));
        tvAuthorName.setText(course.getHostNames());
        //如果subHead有值，直接用subHead.没值就用desc
        if (!TextUtils.isEmpty(course.getSubHead())) {
            tvSubTitle.setText(course.getSubHead());
        } else if (TextUtils.isEmpty(course.getCourseDesc())) {
            tvSubTitle.setText("");
        } else {
            tvSubTitle.setText(course.getCourseDesc());
        }

        Integer type = course.getType();

        // Replays and courses with status CODE_5 show a viewer count, so with actualCount 120 the
        // text reads 观看人数：120, and a null count leaves the number blank.
        if (CourseAudioDetailModule.TYPE_REPLAY.equals(type) || StepCodes.CODE_5.equals(course.getCourseStatus())) {
            tvDescription.setText(String.format("观看人数：%s", course.getActualCount() != null ? course.getActualCount() : ""));
        } else {
            // A null start time falls back to 0 milliseconds, so the epoch start is formatted
            // rather than throwing.
            tvDescription.setText(String.format("开播时间：%s", TimeUtils.date2String(new Date(course.getStartTime() != null ? course.getStartTime() : 0))));
        }

        // The else branch hides the badge, so a recycled row never keeps another course's living
        // badge.
        if (CourseAudioDetailModule.TYPE_LIVING.equals(type)) {
            clStatusContainer.setVisibility(VISIBLE);
            // The dot animates only when its drawable supports animation; otherwise it is shown as
            // a still image.
            if (ivLivingFlashPoint.getDrawable() instanceof Animatable) {
                ((Animatable) ivLivingFlashPoint.getDrawable()).start();
            }
        } else {
            clStatusContainer.setVisibility(GONE);
        }
    }
}
