/*
 * Fills one list row for an article item from an ExcellentCourseModel: a thumbnail, a title grayed
 * when its id is in the read-id list, a read/like count line, an author name with title and member
 * icons, and an optional label that replaces the author block. onFinishInflate binds the view
 * fields, and onAttachData then passes the model to bindItem. bindItem works in a fixed order: the
 * image and title first, then the counts, then the author block, then the label, and last the left
 * margin of the count text. The margin step reads the visibility values that the earlier steps
 * set.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.tag.WyTag;

import java.util.List;

public class ExcellentCourseAuthorColumnItem extends EcListItem {
    @BindView(R2.id.iv_study_discovery_article_img) ImageView ivImg;
    @BindView(R2.id.tv_study_discovery_article_title) TextView tvTitle;
    @BindView(R2.id.tv_study_discovery_article_name) TextView tvName;
    @BindView(R2.id.tv_study_discovery_article_read_num) TextView tvNum;

    @BindView(R2.id.iv_study_discovery_article_subject_label) ImageView ivSubject;
    @BindView(R2.id.iv_study_discovery_article_head) ImageView ivHead;
    @BindView(R2.id.iv_study_discovery_article_level) ImageView ivLevel;
    @BindView(R2.id.iv_study_discovery_article_badge) ImageView ivBadge;
    @BindView(R2.id.iv_study_discovery_article_label) WyTag tagLabel;
    @BindView(R2.id.view_bottom_line) View viewBottomLine;
    /**
     * Ids of articles already read, compared against the article's content id turned into a
     * String. The setter stores the list reference as given, and a null list means no title is
     * grayed.
     */
    private List<String> readArticleIdArray;

    public ExcellentCourseAuthorColumnItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns null when the thumbnail list is null or empty; the loader then gets a null URL for
     * ivImg.
     */
    private String getFirstThumbnail(BXLLearningNewsInfo newsInfo) {
        List<String> list = newsInfo.getThumbnails();
        if (list == null || list.isEmpty())
            return null;
        return list.get(0);
    }

    @Override
    protected void onAttachData(Object data) {
        bindItem((ExcellentCourseModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_author_column;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to run after super.onFinishInflate so the child views exist; bindItem
        // dereferences every one of these fields.
        ButterKnife.bind(this);
    }

    /**
     * Only affects title colour on the next bindItem call; rows already bound keep their colour.
     */
    public void setReadArticleIdArray(List<String> readArticleIdArray) {
        this.readArticleIdArray = readArticleIdArray;
    }

    /**
     * Within the newsInfo branch, every view gets an explicit visibility and colour on each path,
     * so a second bind on the same view leaves nothing over from the first. When newsInfo is null,
     * only the bottom line is updated.
     */
    protected void bindItem(ExcellentCourseModel model) {
        BXLLearningNewsInfo newsInfo = model.getBxlLearningNewsInfo();
        if (newsInfo != null) {
            WYImageLoader.getInstance().display(getContext(), getFirstThumbnail(newsInfo), ivImg, WYImageOptions.OPTION_SKU);
            // A null content type or a value equal to 0 hides the subject badge; any other value
            // shows it.
            if (newsInfo.getContentType() == null || newsInfo.getContentType().equals(0)) {
                ivSubject.setVisibility(GONE);
            } else {
                ivSubject.setVisibility(VISIBLE);
            }
            tvTitle.setText(newsInfo.getTitle());
            // Example: content id 42 becomes "42", and if the list contains "42" the title turns
            // gray_99; otherwise it is black.
            if (readArticleIdArray != null && newsInfo.getContentId() != null && readArticleIdArray.contains(String.valueOf(newsInfo.getContentId()))) {
                tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_99, null));
            } else {
                tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
            }
            // Null or empty counts become "0", so the checks below only compare strings against
            // "0".
            final String mReadCount = !StringUtils.isEmpty(newsInfo.getReadCount()) ? newsInfo.getReadCount() : "0";
            final String mSupportCount = !StringUtils.isEmpty(newsInfo.getSupportCountShow()) ? newsInfo.getSupportCountShow() : "0";
            tvNum.setVisibility(VISIBLE);
            // Example: read "120", likes "5" uses the combined string. Likes "0" and read "120"
            // shows the read-only string. Both "0" hides tvNum.
            if (!mSupportCount.equals("0") && (!mReadCount.equals("0"))) {
                tvNum.setText(String.format(getContext().getString(R.string.course_item_article_read_and_comment_num), mReadCount, mSupportCount));
            } else if (!mSupportCount.equals("0") || !mReadCount.equals("0")) {
                if (!mSupportCount.equals("0")) {
                    if (mReadCount.equals("0"))
                        tvNum.setText(String.format(getContext().getString(R.string.course_item_article_comment_num), mSupportCount));
                } else {
                    tvNum.setText(String.format(getContext().getString(R.string.course_item_article_read_num), mReadCount));
                }
            } else {
                tvNum.setVisibility(GONE);
            }
            BXCommunityUserInfo userInfo = newsInfo.getUserInfo();
            if (userInfo != null) {
                String name = userInfo.getName();
                // The head image is hidden on every path, so only name, level, badge and label
                // decide the margin below.
                ivHead.setVisibility(GONE);
                if (TextUtils.isEmpty(name)) {
                    tvName.setVisibility(GONE);
                    ivLevel.setVisibility(GONE);
                    ivBadge.setVisibility(GONE);
                } else {
                    // Names longer than 8 chars are cut, e.g. "ABCDEFGHIJ" shows as "ABCDEFGH".
                    if (name.length() > 8) {
                        name = name.substring(0, 8);
                    }
                    tvName.setText(name);
                    tvName.setVisibility(VISIBLE);

                    //置位社区头衔等级
                    if (StringUtils.isEmpty(userInfo.getCommunityUserTitleImgUrl())) {
                        ivLevel.setVisibility(GONE);
                    } else {
                        ivLevel.setVisibility(VISIBLE);
                        WYImageLoader.getInstance().display(getContext(), userInfo.getCommunityUserTitleImgUrl(), ivLevel, WYImageOptions.NONE);
                    }

                    //置位会员勋章
                    if (!StringUtils.isEmpty(userInfo.getMemberIconUrl())) {
                        ivBadge.setVisibility(VISIBLE);
                        WYImageLoader.getInstance().display(getContext(), userInfo.getMemberIconUrl(), ivBadge, WYImageOptions.NONE);
                    } else {
                        ivBadge.setVisibility(GONE);
                    }
                }
            } else {
                ivHead.setVisibility(GONE);
                ivLevel.setVisibility(GONE);
                ivBadge.setVisibility(GONE);
                tvName.setVisibility(GONE);
            }

            // This block must follow the author block, because a non-empty label hides the name,
            // level and badge that were just shown.
            if (StringUtils.isEmpty(newsInfo.getOutShowLabel())) {
                tagLabel.setVisibility(GONE);
            } else {
                tagLabel.setVisibility(VISIBLE);
                tagLabel.setTagText(newsInfo.getOutShowLabel());

                ivHead.setVisibility(GONE);
                ivLevel.setVisibility(GONE);
                ivBadge.setVisibility(GONE);
                tvName.setVisibility(GONE);
            }

            // The cast needs tvNum's parent to be a LinearLayout. The left gap is 3 dp only when
            // some view before it is still visible.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvNum.getLayoutParams();
            if (ivHead.getVisibility() == GONE && ivBadge.getVisibility() == GONE && ivLevel.getVisibility() == GONE && tvName.getVisibility() == GONE && tagLabel.getVisibility() == GONE) {
                params.setMargins(0, 0, 0, 0);
            } else {
                params.setMargins(SizeUtils.dp2px(3), 0, 0, 0);//4个参数按顺序分别是左上右下
            }
        }
        // Runs even when newsInfo is null; the last row hides its divider.
        viewBottomLine.setVisibility(getIsLast() ? GONE : VISIBLE);
    }
}
