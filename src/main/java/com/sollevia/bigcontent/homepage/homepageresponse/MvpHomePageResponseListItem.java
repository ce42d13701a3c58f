/*
 * Draws one answer as a list row. After inflation it binds the child views and fixes the height of
 * the three grid thumbnails. Each bound answer then sets the title, with a colored, clickable
 * @name prefix when the question names an invited user. AnswerTypeUtils picks one of four layouts:
 * text, voice, single image or multi image. Last come the like and comment counts. Each branch
 * sets the visibility of the media views itself, so a rebind does not rely on what an earlier
 * answer showed. The @name span opens that user's home page.
 */
package com.sollevia.bigcontent.homepage.homepageresponse;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R2;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.bigcontent.study.utils.AnswerTypeUtils;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.module.ui.audio.AudioView;
import com.sollevia.wybx.module.customerservice.utils.NoLineClickSpan;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.wyutils.WyImageUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.ClickSpanTextView;

import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * MVP 个人主页-回答 --- 回答资讯模块
 */

public class MvpHomePageResponseListItem extends ListItem {

    /**
     * Bound to the rl_response_item view. The type branches show or hide it along with the media
     * views.
     */
    @BindView(R2.id.rl_response_item)       MvpHomePageResponseListItem rlResponseItem;
    @BindView(R2.id.title)                  ClickSpanTextView tvTitle;
    @BindView(R2.id.content)                TextView tvContent;
    @BindView(R2.id.audio_view)             AudioView audioView;
    @BindView(R2.id.image1)                 ImageView mImageViewLeft;    /*文章多图左*/
    @BindView(R2.id.image2)                 ImageView mImageViewMid;     /*文章多图中*/
    @BindView(R2.id.image3)                 ImageView mImageViewRight;   /*文章多图右*/
    @BindView(R2.id.ll_multi_image)         LinearLayout llMultiImage;
    @BindView(R2.id.image)                  ImageView mImageView;        /*文章单图*/
    @BindView(R2.id.follow_number)          TextView mFollowNumber;      /*赞数*/
    @BindView(R2.id.answer_number)          TextView mAnswerNumber;      /*评论数*/
    @BindView(R2.id.follow_point)           TextView followPoint;       /*关注点*/
    @BindView(R2.id.follow)                 TextView follow;      /*关注多少人*/
    @BindView(R2.id.time)                   TextView mTime;             /*时间*/
    @BindView(R2.id.ll_bottom)              LinearLayout llBottom;      /*底部 控件*/
    @BindView(R2.id.line_divider)           View lineDivider;           /*分割线*/
    /**
     * Width limit in pixels for the single image, set once in onFinishInflate.
     */
    private int singleImageMaxWidth;       /*单图的最大宽度*/

    public MvpHomePageResponseListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.homepage_response_list_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The bound fields stay null until this call, so it must come before the layout params
        // below are touched.
        ButterKnife.bind(this);

        singleImageMaxWidth = SizeUtils.dp2px(180);

        // Each thumbnail height is one third of the screen width left after taking away 50dp.
        // Example: a 1080px screen at density 3 gives (1080 - 150) / 3 = 310px.
        int wid = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50)) / 3;
        mImageViewLeft.getLayoutParams().height = wid;
        mImageViewMid.getLayoutParams().height = wid;
        mImageViewRight.getLayoutParams().height = wid;
    }

    @Override
    protected void onAttachData(Object data) {
        // data must be a BXAskAnswer, or the cast throws. A null passes the cast, and bindAnswer
        // then does nothing.
        BXAskAnswer answer = (BXAskAnswer) data;
        bindAnswer(answer);
    }

    protected void bindAnswer(BXAskAnswer answer) {
        if (answer != null) {
            String title = answer.getTitle();
            final BXAskQuestion question = answer.getQuestion();
            // An empty title keeps its space (INVISIBLE) rather than collapsing.
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.INVISIBLE : View.VISIBLE);
            String inviteAnswerUserName;
            // The name is only read when question is non-null. With no question or no name, the
            // plain title is shown.
            if (question == null || StringUtils.isEmpty(inviteAnswerUserName = question.getInviteAnswerUserName())) {
                tvTitle.setText(title);
            } else {
                // Example: the name "ab" and the title "Why?" give "@ab Why?". Both spans cover
                // indexes 0 to 3, exclusive of 3, which is "@ab" without the trailing space.
                String titleText = "@" + inviteAnswerUserName + " " + answer.getTitle();
                SpannableStringBuilder style = new SpannableStringBuilder(titleText);
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#508cee")), 0, inviteAnswerUserName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //需要截取@开头的一串字符串
                NoLineClickSpan clickSpan = new NoLineClickSpan(titleText.substring(0, inviteAnswerUserName.length() + 1));
                // The lambda captures the final question, so the click opens that question's
                // invited user.
                clickSpan.setOnClickListener(view -> openInviteUserHome(question, view));
                style.setSpan(clickSpan, 0, inviteAnswerUserName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Installs ClickSpanTextView's link movement method so that clicks on the span are
                // dispatched.
                tvTitle.setMovementMethod(ClickSpanTextView.ClickSpanLinkMovementMethod.getInstance());
                tvTitle.setText(style);
            }
            String content;
            // The type checks run in order: text, voice, single image, multi image. The first
            // match decides the layout. An answer matching none hides rlResponseItem, the content
            // and all the media views.
            if (AnswerTypeUtils.answerIsOnlyText(answer)) {   /*纯文字*/
                rlResponseItem.setVisibility(View.VISIBLE);
                audioView.setVisibility(View.GONE);
                llMultiImage.setVisibility(View.GONE);
                mImageView.setVisibility(View.GONE);
                content = answer.getContent();
                tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                tvContent.setText(content);
            } else if (AnswerTypeUtils.answerIsOnlyVoice(answer)) {           /*纯语音*/
                rlResponseItem.setVisibility(VISIBLE);
                tvContent.setVisibility(View.GONE);
                llMultiImage.setVisibility(View.GONE);
                mImageView.setVisibility(GONE);
                String voiceUrl = answer.getVoiceUrl();
                Integer duration = answer.getVoiceTimeMillis();
                // A missing URL or a null duration hides the player instead of binding partial
                // data.
                if (TextUtils.isEmpty(voiceUrl) || duration == null) {
                    audioView.setVisibility(View.GONE);
                } else {
                    audioView.attachData(duration, voiceUrl);
                    audioView.setVisibility(View.VISIBLE);
                }
            } else if (AnswerTypeUtils.answerIsSingleImage(answer)) {          /*单图*/
                List<String> imageUrls = answer.getImageUrls();
                rlResponseItem.setVisibility(View.VISIBLE);
                audioView.setVisibility(View.GONE);
                llMultiImage.setVisibility(View.GONE);
                mImageView.setVisibility(VISIBLE);
                // get(0) needs a non-empty list; it throws otherwise.
                String url = imageUrls.get(0);
                // The size is read from the URL. The view is then sized with singleImageMaxWidth
                // and 120 before the image starts loading.
                Rect rect = WyImageUtils.getWidthAndHeightFromUrl(url);
                WyImageUtils.setImageWidthAndHeight(singleImageMaxWidth, 120, rect, mImageView);
                WYImageLoader.getInstance().display(getContext(), url, mImageView, WYImageOptions.OPTION_SKU);
                content = answer.getContent();
                tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                tvContent.setText(content);
            } else if (AnswerTypeUtils.answerIsMultiImage(answer)){        /*多图*/
                List<String> imageUrls = answer.getImageUrls();
                rlResponseItem.setVisibility(View.VISIBLE);
                audioView.setVisibility(View.GONE);
                mImageView.setVisibility(View.GONE);
                llMultiImage.setVisibility(View.VISIBLE);
                content = answer.getContent();
                tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                tvContent.setText(content);
                // Zero or one URL loads nothing into the grid. Two URLs fill left and middle, and
                // the right slot is INVISIBLE, so it still takes its space. Three or more show
                // only the first three.
                switch (imageUrls.size()) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        WYImageLoader.getInstance().display(getContext(), imageUrls.get(0), mImageViewLeft, WYImageOptions.OPTION_SKU);
                        WYImageLoader.getInstance().display(getContext(), imageUrls.get(1), mImageViewMid, WYImageOptions.OPTION_SKU);
                        mImageViewLeft.setVisibility(VISIBLE);
                        mImageViewMid.setVisibility(VISIBLE);
                        mImageViewRight.setVisibility(INVISIBLE);
                        break;
                    default:
                        WYImageLoader.getInstance().display(getContext(), imageUrls.get(0), mImageViewLeft, WYImageOptions.OPTION_SKU);
                        WYImageLoader.getInstance().display(getContext(), imageUrls.get(1), mImageViewMid, WYImageOptions.OPTION_SKU);
                        WYImageLoader.getInstance().display(getContext(), imageUrls.get(2), mImageViewRight, WYImageOptions.OPTION_SKU);
                        mImageViewLeft.setVisibility(VISIBLE);
                        mImageViewMid.setVisibility(VISIBLE);
                        mImageViewRight.setVisibility(VISIBLE);
                        break;
                }
            }
            else {
                rlResponseItem.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                audioView.setVisibility(View.GONE);
                llMultiImage.setVisibility(View.GONE);
                mImageView.setVisibility(View.GONE);
            }
            // Null or empty count strings fall back to "0", so the labels read for example "0赞"
            // and "12评论".
            String likeNumberStr = TextUtils.isEmpty(answer.getAgreeTimesStr()) ? "0" : answer.getAgreeTimesStr();
            String commentNumberStr = TextUtils.isEmpty(answer.getCommentTimesStr()) ? "0" : answer.getCommentTimesStr();
            mFollowNumber.setText(String.format("%s赞", likeNumberStr));
            mAnswerNumber.setText(String.format("%s评论", commentNumberStr));
            // Every answer, whatever its type, gets the follow views and time hidden and the
            // divider shown.
            follow.setVisibility(GONE);
            followPoint.setVisibility(GONE);
            lineDivider.setVisibility(VISIBLE);
            mTime.setVisibility(GONE);
        }

    }

    private void openInviteUserHome(BXAskQuestion question, View view) {
        // Opens the home page of the question's invited user. It is reached only through the span,
        // which is created only when that user's name is non-empty.
        getContext().startActivity(HomePageActivity.makeHomeIntent(getContext(), question.getInviteAnswerUserUuid()));
    }
}
