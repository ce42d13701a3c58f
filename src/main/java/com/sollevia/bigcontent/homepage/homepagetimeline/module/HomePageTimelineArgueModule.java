/*
 * Fills one timeline row for a debate item in the same way as the answer module. It fills the
 * author header from the user info, then shows either the voice player or the speech text with its
 * first image and image count. It then builds a grey-labelled topic line, the publish time and the
 * counts. Unlike the answer module, it has no inviter link or click handling, and it sets the
 * header info text even when the item is null. Its views come from ButterKnife in onFinishInflate,
 * so the module must be inflated before attachData runs.
 */
package com.sollevia.bigcontent.homepage.homepagetimeline.module;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.homepage.homepagetimeline.HomePageTimelineItem;
import com.sollevia.bigcontent.study.utils.AnswerTypeUtils;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.module.ui.audio.AudioView;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.view.widgets.ClickSpanTextView;

/**
 * 个人主页-时间线module-辩论
 */
public class HomePageTimelineArgueModule extends RelativeLayoutModuleView<HomePageTimelineItem> {

    /**
     * Filled by ButterKnife.bind in onFinishInflate and null before it; package-private so a
     * binding class in this package can assign them.
     */
    @BindView(R2.id.iv_head_icon)
    ImageView ivHead;
    @BindView(R2.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R2.id.iv_head_lv)
    ImageView ivLevel;
    @BindView(R2.id.iv_head_vip)
    ImageView ivVip;
    @BindView(R2.id.tv_head_info)
    TextView tvHeadInfo;
    @BindView(R2.id.tv_homepage_timeline_answer_content)
    TextView tvContent;
    @BindView(R2.id.iv_homepage_timeline_answer_image)
    ImageView ivImage;
    @BindView(R2.id.iv_homepage_timeline_answer_image_border)
    View ivImageBorder;
    @BindView(R2.id.tv_homepage_timeline_answer_image_num)
    TextView tvImageNum;
    @BindView(R2.id.audio_view)
    AudioView audioView;
    @BindView(R2.id.tv_homepage_timeline_answer_question)
    ClickSpanTextView tvQuestion;
    @BindView(R2.id.tv_timeline_date)
    TextView tvTime;
    @BindView(R2.id.tv_timeline_count)
    TextView tvCount;

    public HomePageTimelineArgueModule(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(HomePageTimelineItem data) {
        // super.attachData receives the item before the null check, null included.
        super.attachData(data);
        if (data != null) {
            BXBigContentFocusNewsInfo35 args = data.getOriginData();
            BXCommunityUserInfo userInfo = args.getUserInfo();
            // Without user info the header is cleared.
            if (userInfo != null) {
                WYImageLoader.getInstance().display(getContext(), userInfo.getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
                tvHeadName.setText(userInfo.getName());
                // Each badge is shown only for a non-empty URL and hidden otherwise, so a badge
                // from an earlier bind does not remain.
                if (!TextUtils.isEmpty(userInfo.getCommunityUserTitleImgUrl())) {
                    ivLevel.setVisibility(View.VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), userInfo.getCommunityUserTitleImgUrl(), ivLevel);
                } else {
                    ivLevel.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(userInfo.getMemberIconUrl())) {
                    ivVip.setVisibility(View.VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), userInfo.getMemberIconUrl(), ivVip);
                } else {
                    ivVip.setVisibility(View.GONE);
                }
            } else {
                WYImageLoader.getInstance().display(getContext(), null, ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
                tvHeadName.setText(null);
                ivLevel.setVisibility(View.GONE);
                ivVip.setVisibility(View.GONE);
            }

            BXAskAnswer askAnswer = args.getAskAnswer();
            // A null answer leaves the body, topic, time and count views as an earlier call set
            // them.
            if (askAnswer != null) {
                // Voice-only answers hide all text and image views and show only the audio player.
                if (AnswerTypeUtils.answerIsOnlyVoice(askAnswer)) {
                    tvContent.setVisibility(View.GONE);
                    ivImage.setVisibility(View.GONE);
                    ivImageBorder.setVisibility(GONE);
                    tvImageNum.setVisibility(View.GONE);

                    audioView.setVisibility(View.VISIBLE);

                    // The player gets data only when both duration and url are present, and is
                    // hidden otherwise.
                    if (askAnswer.getVoiceTimeMillis() != null && !TextUtils.isEmpty(askAnswer.getVoiceUrl())) {
                        audioView.attachData(askAnswer.getVoiceTimeMillis(), askAnswer.getVoiceUrl());
                    } else {
                        audioView.setVisibility(View.GONE);
                    }
                } else {
                    // All text and image views are shown first; the branch below hides those
                    // without data.
                    tvContent.setVisibility(View.VISIBLE);
                    ivImage.setVisibility(View.VISIBLE);
                    ivImageBorder.setVisibility(VISIBLE);
                    tvImageNum.setVisibility(View.VISIBLE);

                    audioView.setVisibility(View.GONE);

                    String content = askAnswer.getContent();

                    // The "发言:  " prefix is always written, so empty content still shows the
                    // label.
                    String preFormatContent = TextUtils.isEmpty(content) ? "发言:  " : "发言:  " + content;
                    tvContent.setText(preFormatContent);

                    // A null or empty image list hides the image, border and count and allows two
                    // lines of text; otherwise the text gets three lines and only the first URL is
                    // loaded.
                    if (askAnswer.getImageUrlList() == null || askAnswer.getImageUrlList().size() == 0) {
                        ivImage.setVisibility(View.GONE);
                        tvImageNum.setVisibility(View.GONE);
                        ivImageBorder.setVisibility(GONE);
                        tvContent.setMaxLines(2);
                    } else {
                        tvContent.setMaxLines(3);
                        ivImage.setVisibility(View.VISIBLE);
                        ivImageBorder.setVisibility(VISIBLE);

                        String imgUrl = askAnswer.getImageUrlList().get(0);
                        WYImageLoader.getInstance().display(getContext(), imgUrl, ivImage, WYImageOptions.OPTION_SKU);

                        // The count appears only for two or more images, e.g. 4 URLs show "4 张".
                        if (1 == (askAnswer.getImageUrlList().size())) {
                            tvImageNum.setVisibility(View.GONE);
                        } else {
                            tvImageNum.setVisibility(View.VISIBLE);
                            String text = askAnswer.getImageUrlList().size() + " 张";
                            tvImageNum.setText(text);
                        }
                    }

                }

                String answerTitle = askAnswer.getTitle();

                String preFormatQuestion;
                // The label plus two spaces is seven chars and the text is never shorter, so the
                // fixed span end of 6 below stays in range.
                String qString = "辩论PK:";
                if (!TextUtils.isEmpty(answerTitle)) {
                    // The title is shown alone, with no inviter part.
                    preFormatQuestion = qString + "  " + answerTitle;
                } else {
                    preFormatQuestion = qString + "  ";
                }
                SpannableStringBuilder sb = new SpannableStringBuilder(preFormatQuestion);
                // Both branches apply the same grey span over index 0 to 5, which covers "辩论PK:"
                // and the first of the two spaces.
                if (askAnswer.getIsArgument()) {
                    ForegroundColorSpan fcs_q = new ForegroundColorSpan(Color.parseColor("#666666"));
                    sb.setSpan(fcs_q, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    ForegroundColorSpan fcs_q = new ForegroundColorSpan(Color.parseColor("#666666"));
                    sb.setSpan(fcs_q, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                // setText replaces all earlier text and spans in the view.
                tvQuestion.setText(sb);

                tvTime.setText(askAnswer.getPublishTimeStr());

                // Empty counts become "0" so plain string compares decide the text; a value such
                // as "00" would be treated as non-zero.
                String discussCount = askAnswer.getAgreeTimesStr();
                if (StringUtils.isEmpty(discussCount)) {
                    discussCount = "0";
                }
                String commentCount = askAnswer.getCommentTimesStr();
                if (StringUtils.isEmpty(commentCount)) {
                    commentCount = "0";
                }

                // The view is shown first because the both-zero branch may have hidden it on an
                // earlier bind.
                tvCount.setVisibility(VISIBLE);
                // Four cases: both counts go through the format string, two zeros hide the view,
                // and otherwise only the non-zero count is shown. For example, agree "3" and
                // comment "0" gives "3赞".
                if (!discussCount.equals("0") && !commentCount.equals("0")) {
                    tvCount.setText(String.format(getContext().getString(R.string.homepage_timeline_answer_num), discussCount, commentCount));
                } else if (discussCount.equals("0") && commentCount.equals("0")){
                    tvCount.setVisibility(GONE);
                } else if (discussCount.equals("0")) {
                    tvCount.setText(commentCount + "评论");
                } else if (commentCount.equals("0")) {
                    tvCount.setText(discussCount + "赞");
                }
            }
        }
        // This sits outside the null check, so the info text is set for a null item too.
        tvHeadInfo.setText(R.string.homepage_timeline_vote);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding runs only after inflation so the child views exist; calling attachData before
        // this would meet null fields.
        ButterKnife.bind(this);
    }
}
