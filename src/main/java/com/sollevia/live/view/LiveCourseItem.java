/*
 * Renders one live-course row from a BXVideoLiveCourseInfo. The course type picks the status tag,
 * time line and count tag: live, upcoming, or anything else treated as playback. The rest of the
 * row follows for every type: price, rounded cover image, host and count line, title, description
 * fallback, divider and padding by position. Views are bound in onFinishInflate, and onAttachData
 * casts the payload and passes it to bindCourseInfo. The keyword, price and first-padding setters
 * only affect rows bound after they are called.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.live.control.LiveCourseType;
import com.sollevia.live.utils.CourseStatusUtils;
import com.sollevia.module.search.SearchUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;

import java.util.Date;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.live.R;

public class LiveCourseItem extends ListItem {
    @BindView(R.id.imv_column_icon)
    ImageView imvColumnIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.wt_play_status)
    WyTag wtPlayStatus;
    @BindView(R.id.wt_course_count)
    WyTag wtCourseCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.line_horizontal)
    View lineHorizontal;
    @BindView(R.id.tv_advance_time)
    TextView tvAdvanceTime;

    private String keywords;

    private boolean showPrice = true;

    private boolean isAdvance;

    private boolean firstPaddingEnabled;

    public LiveCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any other payload type throws ClassCastException; null passes through and leaves the row
        // unchanged.
        bindCourseInfo((BXVideoLiveCourseInfo) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_live_course;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindCourseInfo(BXVideoLiveCourseInfo data) {
        super.onAttachData(data);
        if (data != null) {
            Integer i = data.getType();
            // Calling equals on the constant tolerates a null type, which then falls to the
            // playback branch.
            if (LiveCourseType.LIVING.equals(i)) {//直播中
                wtPlayStatus.setVisibility(VISIBLE);
                wtPlayStatus.setTagColor(WyTag.DefaultTagColor.RED);
                wtPlayStatus.setTagText("直播中");
                BXVideoLiveRoomInfo roomInfo = data.getRoomInfo();
                if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getShowMsg())) {
                    tvAdvanceTime.setVisibility(VISIBLE);
                    tvAdvanceTime.setText(roomInfo.getShowMsg());
                } else {
                    tvAdvanceTime.setVisibility(GONE);
                }
                // The count tag slot is reused for the HD label, shown only when the room type is
                // exactly 1; the null check avoids an unboxing exception.
                if (roomInfo != null && roomInfo.getType() != null && roomInfo.getType() == 1) {
                    wtCourseCount.setVisibility(VISIBLE);
                    wtCourseCount.setTagText("高清");
                } else {
                    wtCourseCount.setVisibility(GONE);
                }
            } else if (LiveCourseType.ADVANCE.equals(i)) {//预告直播课程
                wtPlayStatus.setVisibility(GONE);
                tvAdvanceTime.setVisibility(VISIBLE);

                Long courseStartTime = data.getStartTime();
                // A missing start time leaves the time line visible but empty.
                String date = null == courseStartTime ? "" : DateUtils.getDateString("MM月dd日 HH:mm", new Date(courseStartTime));

                tvAdvanceTime.setText(date);

                Integer cnt = data.getCourseNum() == null ? 0 : data.getCourseNum();
                // The count tag appears only for more than one lesson; 3 gives "3课", while 1 or
                // null hides it.
                if (cnt > 1) {
                    wtCourseCount.setVisibility(VISIBLE);
                    wtCourseCount.setTagText(String.format(Locale.CHINA, "%d课", cnt));
                } else {
                    wtCourseCount.setVisibility(GONE);
                }
            } else {   //点播
                tvAdvanceTime.setVisibility(GONE);
                String typeName = CourseStatusUtils.getCourseStatusNameOnlyPlayback(getContext(), data.getCourseStatus());

                // Colour and text are set even when the tag is hidden, so a recycled row holds no
                // stale values.
                wtPlayStatus.setVisibility(TextUtils.isEmpty(typeName) ? GONE : VISIBLE);
                wtPlayStatus.setTagColor(WyTag.DefaultTagColor.BLUE);
                wtPlayStatus.setTagText(typeName);

                Integer cnt = data.getCourseNum() == null ? 0 : data.getCourseNum();
                if (cnt > 1) {
                    wtCourseCount.setVisibility(VISIBLE);
                    wtCourseCount.setTagText(String.format(Locale.CHINA, "%d课", cnt));
                } else {
                    wtCourseCount.setVisibility(GONE);
                }
            }


            // A null points value shows "免费"; an empty string is shown as it is.
            String price = data.getNeedPoints() == null ? "免费" : data.getNeedPoints();
            if (showPrice) {
                tvPrice.setText(price);
                tvPrice.setVisibility(VISIBLE);
            } else {
                tvPrice.setVisibility(GONE);
            }

            String url = data.getImgUrl();
            WYImageLoader.getInstance().display(getContext(),
                    url, imvColumnIcon,
                    WYImageOptions.COURSE_IMAGE,
                    new RoundedCornersTransformation(getContext(), (int) getContext().getResources().getDimension(R.dimen.space_1), 0));

            String type = TextUtils.isEmpty(data.getActualCount()) ? "" : data.getActualCount();
            String name = TextUtils.isEmpty(data.getHostNames()) ? "" : data.getHostNames();
            tvName.setText(String.format("%s · %s", name, type));
            // The separator is always written, so a host "A" with no count reads "A · "; the line
            // hides only when both parts are empty.
            tvName.setVisibility(TextUtils.isEmpty(name + type) ? GONE : VISIBLE);

            tvTitle.setText(buildTitleSpanned(data.getCourseName()));

            String desc = data.getSubHead();
            String courseDesc = data.getCourseDesc();
            // The subheading wins over the course description. The text is cleared when both are
            // empty, so a recycled row shows nothing stale.
            if (!TextUtils.isEmpty(desc)) {
                tvContent.setVisibility(VISIBLE);
                tvContent.setText(desc);
            } else if (!TextUtils.isEmpty(courseDesc)) {
                tvContent.setVisibility(VISIBLE);
                tvContent.setText(courseDesc);
            } else {
                tvContent.setVisibility(GONE);
                tvContent.setText("");
            }

            if (getIsLast()) {
                lineHorizontal.setVisibility(GONE);
            } else {
                lineHorizontal.setVisibility(VISIBLE);
            }

            // The left padding is always 15dp. Only the first row, when enabled, loses its 15dp
            // top padding.
            if (getIsFirst() && firstPaddingEnabled) {
                setPadding(com.blankj.utilcode.utils.u.dp2px(15), 0, 0, 0);
            } else {
                setPadding(com.blankj.utilcode.utils.u.dp2px(15), com.blankj.utilcode.utils.u.dp2px(15), 0, 0);
            }

        }
    }

    public void setIsAdvance(boolean isAdvance) {
        this.isAdvance = isAdvance;
    }

    public void setFirstPaddingEnable() {
        this.firstPaddingEnabled = true;
    }

    public void setIsShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Highlighting applies only when keywords are set and the title contains them exactly.
     * Otherwise, with keywords set, the title is shown as plain text; with no keywords it is
     * parsed as HTML.
     */
    private Spanned buildTitleSpanned(String originTitle) {
        if (StringUtils.isEmpty(originTitle)) {
            return new SpannableString("");
        }
        if (!StringUtils.isEmpty(keywords)) {

            if (originTitle.contains(keywords)) {
                return SearchUtils.getSearchStr(getContext(), originTitle, keywords);
            }
            return new SpannableString(originTitle);
        } else {
            return Html.fromHtml(originTitle);
        }
    }

}
