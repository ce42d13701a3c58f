/*
 * Fills one article row from the BXLLearningNewsInfo carried by ExcellentCourseData: thumbnail,
 * subject marker, title coloured by read state, a read and support count line, the author name
 * with level and member icons, and an optional label tag. Which author views and tag end up
 * visible then decides the left margin of the count line, and the bottom divider is hidden on the
 * last item. setReadArticleIdArray must be called before binding for the read colouring to take
 * effect; without it every title is black. When the news info is null only the divider is updated.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.content.Context;
import androidx.core.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.ExcellentCourseData;

import java.util.List;

public class ExcellentCourseAuthorColumnItem extends EcListItem {
    @BindView(R.id.iv_study_discovery_article_img) ImageView ivImg;
    @BindView(R.id.tv_study_discovery_article_title) TextView tvTitle;
    @BindView(R.id.tv_study_discovery_article_name) TextView tvName;
    @BindView(R.id.tv_study_discovery_article_read_num) TextView tvNum;
    @BindView(R.id.iv_study_discovery_article_subject_label) ImageView ivSubject;
    @BindView(R.id.iv_study_discovery_article_head) ImageView ivHead;
    @BindView(R.id.iv_study_discovery_article_level) ImageView ivLevel;
    @BindView(R.id.iv_study_discovery_article_badge) ImageView ivBadge;
    @BindView(R.id.iv_study_discovery_article_label) WyTag tagLabel;
    @BindView(R.id.view_bottom_line) View viewBottomLine;

    /**
     * Content ids already read, held as strings; null means no title is shown as read.
     */
    private List<String> readArticleIds;

    public ExcellentCourseAuthorColumnItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the first thumbnail, or null for a null or empty list, so the loader gets null
     * rather than an index error.
     */
    private String firstThumbnail(BXLLearningNewsInfo info) {
        List<String> thumbnails = info.getThumbnails();
        return thumbnails == null || thumbnails.isEmpty() ? null : thumbnails.get(0);
    }

    protected void bindData(ExcellentCourseData courseData) {
        BXLLearningNewsInfo bxlLearningNewsInfo = courseData.getBxlLearningNewsInfo();
        if (bxlLearningNewsInfo != null) {
            WYImageLoader.getInstance().display(getContext(), firstThumbnail(bxlLearningNewsInfo), ivImg,
                    WYImageOptions.OPTION_SKU);
            // Only a non-null content type other than 0 shows the subject marker.
            if (bxlLearningNewsInfo.getContentType() != null) {
                if (bxlLearningNewsInfo.getContentType().equals(0)) {
                    ivSubject.setVisibility(View.GONE);
                } else {
                    ivSubject.setVisibility(View.VISIBLE);
                }
            } else {
                ivSubject.setVisibility(View.GONE);
            }
            tvTitle.setText(bxlLearningNewsInfo.getTitle());
            // The id is compared in its string form, so a content id 123 matches the entry "123"
            // and the title turns gray.
            if (readArticleIds != null && bxlLearningNewsInfo.getContentId() != null &&
                    readArticleIds.contains(String.valueOf(bxlLearningNewsInfo.getContentId()))) {

                tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_99, null));
            } else {
                tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
            }
            // Empty counts fall back to "0", so the cases below compare only against that string.
            String numStr = "0";
            String commentCountStr = "0";

            if (!StringUtils.isEmpty(bxlLearningNewsInfo.getReadCount())) {
                numStr = bxlLearningNewsInfo.getReadCount();
            }
            if (!StringUtils.isEmpty(bxlLearningNewsInfo.getSupportCountShow())) {
                commentCountStr = bxlLearningNewsInfo.getSupportCountShow();
            }
            // Reset to visible first because only the both-zero case hides it again; the other
            // cases need it shown even if a previous bind hid it.
            tvNum.setVisibility(View.VISIBLE);
            // Example: read count "12" with an empty support count leaves commentCountStr at "0",
            // so only the read-count format is used, with 12; when both are non-zero the combined
            // format gets the read count first.
            if (commentCountStr.equals("0") || numStr.equals("0")) {
                if (commentCountStr.equals("0") && numStr.equals("0")) {
                    tvNum.setVisibility(View.GONE);
                } else if (commentCountStr.equals("0")) {
                    tvNum.setText(String.format(getContext().getString(R.string
                            .study_item_article_read_num), numStr));
                } else if (numStr.equals("0")) {
                    tvNum.setText(String.format(getContext().getString(R.string
                            .study_item_article_comment_num), commentCountStr));
                }
            } else {
                tvNum.setText(String.format(getContext().getString(R.string
                        .study_item_article_read_and_comment_num), numStr, commentCountStr));
            }

            BXCommunityUserInfo userInfo = bxlLearningNewsInfo.getUserInfo();
            if (userInfo != null) {
                String name = userInfo.getName();
                // The head image is hidden in every branch of this method, so it never shows here.
                ivHead.setVisibility(View.GONE);
                if (TextUtils.isEmpty(name)) {
                    tvName.setVisibility(View.GONE);
                    ivLevel.setVisibility(View.GONE);
                    ivBadge.setVisibility(View.GONE);
                } else {
                    // Names longer than 8 characters are cut to their first 8, e.g. a 10-character
                    // name keeps characters 0 to 7.
                    if (name.length() > 8) {
                        name = name.substring(0, 8);
                    }
                    tvName.setText(name);
                    tvName.setVisibility(View.VISIBLE);
                    if (StringUtils.isEmpty(userInfo.getCommunityUserTitleImgUrl())) {
                        ivLevel.setVisibility(View.GONE);
                    } else {
                        ivLevel.setVisibility(View.VISIBLE);
                        WYImageLoader.getInstance().display(getContext(), userInfo
                                .getCommunityUserTitleImgUrl(), ivLevel, WYImageOptions.NONE);
                    }
                    if (StringUtils.isEmpty(userInfo.getMemberIconUrl())) {
                        ivBadge.setVisibility(View.GONE);
                    } else {
                        ivBadge.setVisibility(View.VISIBLE);
                        WYImageLoader.getInstance().display(getContext(), userInfo
                                .getMemberIconUrl(), ivBadge, WYImageOptions.NONE);
                    }
                }

            } else {
                ivHead.setVisibility(View.GONE);
                ivLevel.setVisibility(View.GONE);
                ivBadge.setVisibility(View.GONE);
                tvName.setVisibility(View.GONE);
            }
            if (StringUtils.isEmpty(bxlLearningNewsInfo.getOutShowLabel())) {
                tagLabel.setVisibility(View.GONE);
            } else {
                // A label takes the place of the author views, overriding whatever the user-info
                // block showed above.
                tagLabel.setVisibility(View.VISIBLE);
                tagLabel.setTagText(bxlLearningNewsInfo.getOutShowLabel());
                ivHead.setVisibility(View.GONE);
                ivLevel.setVisibility(View.GONE);
                ivBadge.setVisibility(View.GONE);
                tvName.setVisibility(View.GONE);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvNum
                    .getLayoutParams();
            // With none of these five views visible the count line starts flush left; otherwise a
            // 3dp gap separates it from them. The cast requires the count view's parent to be a
            // LinearLayout.
            if (ivHead.getVisibility() == View.GONE && ivBadge.getVisibility() == View.GONE &&
                    ivLevel.getVisibility() == View.GONE && tvName.getVisibility() == View
                    .GONE && tagLabel.getVisibility() == View.GONE) {
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                layoutParams.setMargins(SizeUtils.dp2px(3.0f), 0, 0, 0);
            }
        }
        // Runs even when the news info is null, so the divider always tracks the item's position.
        viewBottomLine.setVisibility(getIsLast() ? GONE : VISIBLE);
    }

    @Override protected void onAttachData(Object data) {
        bindData((ExcellentCourseData) data);
    }

    @Override protected int onAttachView() {
        return R.layout.item_excellent_course_author_column;
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Stores the caller's list itself, so later changes to that list show on the next bind.
     */
    public void setReadArticleIdArray(List<String> readArticleIdArray) {
        this.readArticleIds = readArticleIdArray;
    }
}
