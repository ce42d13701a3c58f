/*
 * Renders one live-course row: cover image, title with optional search highlighting, host and view
 * count, subtitle, price, a status tag, a count tag, an advance-time line, a divider and top
 * padding. The caller sets keywords, price visibility and first-row padding through the setters.
 * These take effect at the next data attach, because bindCourseInfo reads them while binding.
 * onAttachData forwards to bindCourseInfo, which branches on the course type into TYPE_LIVE,
 * TYPE_ADVANCE and any other type, then fills the fields shared by all three.
 */
package com.sollevia.wybx.module.goodcourses;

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

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.constant.CourseStatus;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.module.search.SearchHighlightUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.search.live.LivingSearchResultFragment;

import java.util.Date;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LiveCourseItem extends ListItem<BXVideoLiveCourseInfo>{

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

    /**
     * Set to true in the constructor, so the price shows unless setIsShowPrice(false) is called.
     */
    private boolean showPrice;
    private boolean isAdvance;
    /**
     * Search term used by highlightText; a null or empty value turns highlighting off.
     */
    private String keywords;

    /**
     * Can only be switched on; once set, the first row loses its top padding.
     */
    private boolean firstPadding;

    public void setFirstPaddingEnable() {
        this.firstPadding = true;
    }

    public void setIsAdvance(boolean isAdvance) {
        this.isAdvance = isAdvance;
    }

    public void setIsShowPrice(boolean isShowPrice){
        this.showPrice = isShowPrice;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Empty input gives an empty span. With keywords set, the match is an exact, case-sensitive
     * contains: the title "Tax tips" with keywords "tax" falls through to plain text, and that
     * branch does not parse HTML. Without keywords the text is parsed as HTML.
     */
    private Spanned highlightText(String originStr){
        if (StringUtils.isEmpty(originStr)){
            return new SpannableString("");
        }else {
            if (!StringUtils.isEmpty(keywords)){
                if (originStr.contains(keywords)){
                    return SearchHighlightUtils.getSearchStr(getContext(),originStr,keywords);
                }else {
                    return new SpannableString(originStr);
                }
            }else {
                return Html.fromHtml(originStr);
            }
        }
    }

    public LiveCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        showPrice = true;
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

    protected void bindCourseInfo(BXVideoLiveCourseInfo info) {
        super.onAttachData(info);
        // A null info changes nothing, so the row keeps whatever an earlier bind put there.
        if (info != null) {
            Integer type = info.getType();
            // The check calls equals on the Integer type, so a null type falls to the last branch.
            if (LivingSearchResultFragment.TYPE_LIVE.equals(type)) {
                wtPlayStatus.setVisibility(VISIBLE);
                wtPlayStatus.setTagColor(WyTag.DefaultTagColor.RED);
                wtPlayStatus.setTagText("直播中");
                BXVideoLiveRoomInfo roomInfo = info.getRoomInfo();
                // The room's show message uses the advance-time line; with no room or no message,
                // that line is hidden.
                if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getShowMsg())) {
                    tvAdvanceTime.setVisibility(VISIBLE);
                    tvAdvanceTime.setText(roomInfo.getShowMsg());
                }else {
                    tvAdvanceTime.setVisibility(GONE);
                }

                // In a live room of type 1, the count tag holds a fixed quality label instead of a
                // course count.
                if (roomInfo != null && roomInfo.getType() != null && roomInfo.getType() == 1) {
                    wtCourseCount.setVisibility(VISIBLE);
                    wtCourseCount.setTagText("高清");
                }else {
                    wtCourseCount.setVisibility(GONE);
                }

            }else if (LivingSearchResultFragment.TYPE_ADVANCE.equals(type)){
                wtPlayStatus.setVisibility(GONE);
                tvAdvanceTime.setVisibility(VISIBLE);
                String timeStr;
                Long startTime = info.getStartTime();
                // startTime is read as epoch milliseconds for Date; a null value leaves the line
                // visible but empty.
                timeStr = startTime == null? "":DateUtils.getDateString("MM月dd日 HH:mm", new Date(startTime));
                tvAdvanceTime.setText(timeStr);

                // A null course count counts as zero, and the tag appears only above one: 3 shows
                // "3课", while 0 or 1 hides it.
                Integer couserNum = info.getCourseNum() == null ? 0 : info.getCourseNum();
                if (couserNum > 1) {
                    wtCourseCount.setVisibility(VISIBLE);
                    wtCourseCount.setTagText(String.format(Locale.CHINA, "%d课", couserNum));

                } else {
                    wtCourseCount.setVisibility(GONE);
                }
            } else {
                tvAdvanceTime.setVisibility(GONE);
                // This branch covers any type other than the two above. The status tag shows, in
                // blue, only for a finished course; for any other status the tag text is null and
                // the tag view is hidden.
                String tag = getCourseStatusNameOnlyPlayback(getContext(), info.getCourseStatus());
                wtPlayStatus.setVisibility(!TextUtils.isEmpty(tag) ? VISIBLE : GONE);
                wtPlayStatus.setTagColor(WyTag.DefaultTagColor.BLUE);
                wtPlayStatus.setTagText(tag);

                Integer couserNum = info.getCourseNum() == null ? 0 : info.getCourseNum();
                if (couserNum > 1) {
                    wtCourseCount.setVisibility(VISIBLE);
                    wtCourseCount.setTagText(String.format(Locale.CHINA, "%d课", couserNum));
                } else {
                    wtCourseCount.setVisibility(GONE);
                }
            }

            // A null needPoints shows "免费", and the text is set only when showPrice is on.
            String price = info.getNeedPoints() == null ? "免费" : info.getNeedPoints();
            if (showPrice){
                tvPrice.setText(price);
                tvPrice.setVisibility(VISIBLE);
            }else {
                tvPrice.setVisibility(GONE);
            }

            String url = info.getImgUrl();

            WYImageLoader.getInstance().display(getContext(), url, imvColumnIcon, WYImageOptions.COURSE_IMAGE,
                    new RoundedCornersTransformation(getContext(), (int) getContext().getResources().getDimension(R.dimen.space_1), 0));
            String viewNum = info.getActualCount() == null ? "" : info.getActualCount();
            String lecturerName = TextUtils.isEmpty(info.getHostNames())?"":info.getHostNames();

            // Missing parts become empty strings: host "A" with no count gives "A · ". With both
            // empty the text is " · ", but the view is hidden.
            tvName.setText(String.format("%s · %s", lecturerName,viewNum));
            tvName.setVisibility(!TextUtils.isEmpty(viewNum + lecturerName) ? VISIBLE : GONE);

            tvTitle.setText(highlightText(info.getCourseName()));

            String courseSubHead = info.getSubHead();
            String courseDesc = info.getCourseDesc();
            // The subhead wins over the description; with neither, the text is cleared and the
            // view hidden.
            if (!TextUtils.isEmpty(courseSubHead)) {
                tvContent.setVisibility(VISIBLE);
                tvContent.setText(courseSubHead);
            } else if (!TextUtils.isEmpty(courseDesc)) {
                tvContent.setVisibility(VISIBLE);
                tvContent.setText(courseDesc);
            } else {
                tvContent.setVisibility(GONE);
                tvContent.setText("");
            }
            if(getIsLast()) {
                lineHorizontal.setVisibility(GONE);
            }else {
                lineHorizontal.setVisibility(VISIBLE);
            }
            // Left padding is 15dp on every row. The top 15dp is dropped only for the first row,
            // and only once setFirstPaddingEnable has been called.
            if (getIsFirst()&&firstPadding){
                setPadding(SizeUtils.dp2px(15),0,0,0);
            }else {
                setPadding(SizeUtils.dp2px(15),SizeUtils.dp2px(15),0,0);
            }
        }
    }

    /**
     * Returns the over-status string only when courseStatus equals CourseStatus.OVER; a null or
     * any other status gives null.
     */
    public String getCourseStatusNameOnlyPlayback(Context context, Integer courseStatus) {
        if(courseStatus != null && CourseStatus.OVER.equals(courseStatus)) {
            return context.getResources().getString(R.string.live_course_status_over);
        } else {
            return null;
        }
    }


    @Override
    protected void onAttachData(BXVideoLiveCourseInfo info) {
        bindCourseInfo(info);

    }
}
