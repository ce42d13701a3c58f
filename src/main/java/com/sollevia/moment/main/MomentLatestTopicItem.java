/*
 * List row for a latest-topic subject. It shows the title, participant count and a preview of the
 * featured post (cover image, text from HTML and publish time), and has a bottom divider the owner
 * can toggle. Data flows from onAttachData into bindSubject, after ButterKnife has bound the views
 * in onFinishInflate. Tapping the row opens MomentLatestActivity and records a click statistic.
 */
package com.sollevia.moment.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsSubject;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.moment.MomentUtils;
import com.sollevia.moment.R;
import com.sollevia.moment.R2;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 最新话题itemView
 */
public class MomentLatestTopicItem extends ListItem {
    @BindView(R2.id.tv_hot_topic_title)
    TextView tvTitle;
    @BindView(R2.id.tv_hot_topic_num_people)
    TextView tvPeopleNum;
    @BindView(R2.id.iv_hot_topic_image)
    ImageView ivImg;
    @BindView(R2.id.iv_hot_topic_play)
    ImageView ivPlay;
    @BindView(R2.id.tv_hot_topic_content)
    TextView tvContent;
    @BindView(R2.id.tv_hot_topic_time)
    TextView tvTime;
    @BindView(R2.id.rl_hot_topic_info)
    RelativeLayout rlInfo;
    /**
     * Plain View separator shown or hidden through showDivider.
     */
    @BindView(R2.id.view_divider)
    View viewDivider;

    public MomentLatestTopicItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object rawData) {
        // Casts the row data to a subject; null is accepted and skipped by bindSubject.
        bindSubject((BXCommunityNewsSubject) rawData);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound only after inflation, so showDivider and bindSubject need this to have
        // run first.
        ButterKnife.bind(this);
    }

    public void showDivider(boolean isShow) {
        // GONE removes the divider's space, so the row gets shorter when the divider is hidden.
        viewDivider.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    protected void bindSubject(final BXCommunityNewsSubject subject) {
        if (subject == null) return;
        // A missing name makes the title INVISIBLE rather than GONE, so it keeps its space and the
        // views around it do not shift.
        if (TextUtils.isEmpty(subject.getName())) {
            tvTitle.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            String title = String.format(getResources().getString(R.string.moment_hot_topic_item_subject), subject.getName());
            tvTitle.setText(title);
        }
        tvPeopleNum.setText(String.format(getResources().getString(R.string.moment_hot_topic_item_people), subject.getNumOfParticipantsStr()));
        BXCommunityNews news = subject.getHotCommunityNews();
        if (news != null) {
            String url;
            // Type 2 shows the play overlay and uses the video cover; any other value, including
            // null, uses the image URL.
            if (news.getGossipType() != null && news.getGossipType().equals(2)) {
                ivPlay.setVisibility(VISIBLE);
                url = news.getVideoImgUrl();
            } else {
                ivPlay.setVisibility(GONE);
                url = news.getImgUrl();
            }
            // An empty or null URL hides the image view instead of loading.
            if (TextUtils.isEmpty(url)) {
                ivImg.setVisibility(GONE);
            } else {
                ivImg.setVisibility(VISIBLE);
                // The cover loads with 6dp rounded corners converted to pixels and no margin.
                WYImageLoader.getInstance().display(getContext(), url, ivImg, WYImageOptions.OPTION_SKU,
                        new RoundedCornersTransformation(SizeUtils.dp2px(6.0F), 0));
            }
            tvContent.setText(MomentUtils.getCompleteTextFromHtml(news.getArtContent()));
            tvTime.setText(news.getPublishTimeStr());
        } else {
            // When there is no featured post, text and images are cleared so no earlier preview
            // remains.
            tvContent.setText("");
            ivPlay.setVisibility(GONE);
            ivImg.setVisibility(GONE);
            tvTime.setText("");
        }
        // The listener is replaced on each bind, so a tap refers to the latest subject.
        setOnClickListener(view -> onSubjectClick(subject, view));
    }

    private void onSubjectClick(BXCommunityNewsSubject subject, View view) {
        // Every tap opens the same latest-topic screen; the subject is used only for the
        // statistic.
        getContext().startActivity(new Intent(getContext(), MomentLatestActivity.class));
        // Records the tapped subject id; unlike the hot-topic row, no category map is sent.
        BxsStatsUtils.recordClickEvent("BXQSY","list_zxht",String.valueOf(subject.getId()));
    }

}
