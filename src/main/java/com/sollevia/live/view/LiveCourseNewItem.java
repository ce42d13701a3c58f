/*
 * Shows one BXVideoLiveCourseInfo as a list entry and can highlight a search keyword in its title.
 * setKeywords stores the keyword that highlightKeywords reads during bindCourseInfo, so it must be
 * called before data is attached, and a later change shows only on the next bind. The course type
 * and status decide whether the description shows the viewer count or the start time, and whether
 * the live badge appears.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.constant.CourseStatus;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.live.control.CourseType;
import com.sollevia.module.search.SearchHighlighter;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.Date;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LiveCourseNewItem extends ListItem {

    @BindView(R.id.iv_head_icon)
    ImageView ivHeadIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.iv_living_flash_point)
    ImageView ivLivingFlashPoint;
    @BindView(R.id.cl_status_container)
    ConstraintLayout clStatusContainer;

    /**
     * Search term for title highlighting; when null or empty, highlighting is off and the title is
     * parsed as HTML instead.
     */
    private String keywords;

    public LiveCourseNewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_live_course_new;
    }

    /**
     * A null object passes the cast and binds nothing; any other class throws ClassCastException.
     */
    @Override
    protected void onAttachData(Object data) {
        bindCourseInfo((BXVideoLiveCourseInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(LiveCourseNewItem.this);
    }

    /**
     * Has four outcomes: empty text gives an empty span; a keyword found in the text goes to
     * SearchHighlighter; a keyword not found leaves the text as a plain spannable with no HTML
     * parsing; no keyword parses the text as HTML. Matching uses String.contains, so it is exact
     * and case-sensitive.
     */
    private Spanned highlightKeywords(String text) {
        if (StringUtils.isEmpty(text)) return new SpannableString("");
        if (!StringUtils.isEmpty(keywords)) {
            return text.contains(keywords) ? SearchHighlighter.getSearchStr(getContext(), text, keywords) : new SpannableString(text);
        } else {
            return Html.fromHtml(text);
        }
    }

    protected void bindCourseInfo(BXVideoLiveCourseInfo courseInfo) {
        if (courseInfo != null) {
            // 图片
            WYImageLoader.getInstance().display(getContext(), courseInfo.getImgUrl(), ivHeadIcon, WYImageOptions.OPTION_SKU,
                    new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.space_1), 0));
            // 标题
            tvTitle.setText(highlightKeywords(courseInfo.getCourseName()));
            // 作者
            tvAuthorName.setText(courseInfo.getHostNames());
            // 子标题
            if (!TextUtils.isEmpty(courseInfo.getSubHead())) {
                // Prefers the subhead and falls back to the course description.
                tvSubTitle.setText(courseInfo.getSubHead());
            } else if (!TextUtils.isEmpty(courseInfo.getCourseDesc())) {
                tvSubTitle.setText(courseInfo.getCourseDesc());
            } else {
                // Setting an empty string stops a reused item from showing an earlier course's
                // subtitle when both sources are empty.
                tvSubTitle.setText("");
            }
            // 描述（开播时间/观看人数等）
            Integer courseType = courseInfo.getType();
            // A playback type or ended status switches the text to the viewer count, with an empty
            // value when the count is null. Otherwise the start time is formatted with TimeUtils'
            // default pattern, and a null start time is formatted as epoch 0 rather than hidden.
            if (CourseType.PLAYBACK.equals(courseType) || CourseStatus.ENDED.equals(courseInfo.getCourseStatus())) {
                // 观看人数
                tvDescription.setText(String.format("观看人数：%s", courseInfo.getActualCount() != null ? courseInfo.getActualCount() : ""));
            } else {
                // 开播时间
                tvDescription.setText(String.format("开播时间：%s", TimeUtils.date2String(new Date(courseInfo.getStartTime() != null ? courseInfo.getStartTime() : 0L))));
            }
            // 是否直播中
            if (CourseType.LIVING.equals(courseType)) {
                // Badge visibility depends only on the type equalling CourseType.LIVING, not on
                // the course status.
                clStatusContainer.setVisibility(VISIBLE);
                if (ivLivingFlashPoint.getDrawable() instanceof Animatable) {
                    ((Animatable) ivLivingFlashPoint.getDrawable()).start();
                }
            } else {
                clStatusContainer.setVisibility(GONE);
            }
        }
    }

    /**
     * Only stores the value; it does not re-render an item that is already bound.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
