/*
 * Renders one answer in the invite-response list: the asking user's name, avatar, level and VIP
 * images, the question title and images, the prefixed answer text, follow and answer counts, the
 * publish time and, for voice-only answers, an audio player. ButterKnife fills the view fields
 * once the layout is inflated. Each onAttachData call casts its data to BXAskAnswer and hands it
 * to renderAnswer, which rewrites the views from that answer. A click on the item notifies the
 * handler with code 1001, the code the list fragment's handleFragmentMessage matches to open the
 * question's detail page.
 */
package com.sollevia.wybx.module.homepage.homepageinviteresponse;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.ask.BXAskUser;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.view.nineimage.NineImageLayout;
import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.wybx.R;
import com.sollevia.bigcontent.peerhelp.image.NineImageDisplayAdapter;
import com.sollevia.wybx.module.study.utils.AnswerUtils;
import com.sollevia.wybx.module.study.view.modules.impl.QAAudioView;

import java.util.List;

public class HomePageInviteResponseItem extends BaseAttachView {
    /**
     * Bound to the view with id homepage_invite_response and typed as this same class;
     * renderAnswer puts the item click listener on it.
     */
    @BindView(R.id.homepage_invite_response)
    HomePageInviteResponseItem homepageInviteResponse;

    @BindView(R.id.iv_head_icon)
    ImageView ivHeadIcon;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.iv_head_lv)
    ImageView ivHeadLv;
    @BindView(R.id.iv_head_vip)
    ImageView ivHeadVip;

    @BindView(R.id.tv_invite_response_content)
    TextView tvInviteResponseContent;
    @BindView(R.id.nil_homepage_invite_response)
    NineImageLayout nilHomepageInviteResponse;
    @BindView(R.id.tv_timeline_time)
    TextView tvTimelineTime;
    @BindView(R.id.tv_homepage_attention_answer_num)
    TextView tvHomepageAttentionAnswerNum;

    @BindView(R.id.invite_response_audio_view)
    QAAudioView inviteResponseAudioView;
    @BindView(R.id.tv_invite_response_question)
    ClickSpanTextView tvInviteResponseQuestion;

    public HomePageInviteResponseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The @BindView fields stay null until this runs, so renderAnswer must not be reached
        // before inflation finishes.
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_homepage_invite_response;
    }

    @Override
    protected void onAttachData(Object data) {
        // Data that is not a BXAskAnswer throws ClassCastException here; null passes the cast, and
        // renderAnswer then changes nothing.
        renderAnswer((BXAskAnswer) data);
    }

    /**
     * With a null question only the audio view and the click listener are updated. With a null
     * user the name and the three header images keep what they showed before.
     */
    protected void renderAnswer(BXAskAnswer answer) {
        if (answer != null) {
            BXAskQuestion question = answer.getQuestion();
            if (question != null) {
                BXAskUser user = question.getUser();
                if (user != null) {
                    // An empty or null name is set too, which leaves the name view blank.
                    String userName = user.getUserName();
                    if (!TextUtils.isEmpty(userName)) {
                        tvHeadName.setText(userName);
                    } else {
                        tvHeadName.setText(userName);
                    }
                    //头像
                    String headIconUrl = user.getUserAvatar();
                    // The avatar uses the circular head option plus a further transformation built
                    // from the context.
                    WYImageLoader.getInstance().display(getContext(), headIconUrl, ivHeadIcon,
                            WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.b(getContext()));
                    //等级
                    String headLvUrl = user.getUserIcon();
                    WYImageLoader.getInstance().display(getContext(), headLvUrl, ivHeadLv,
                            WYImageOptions.NONE);
                    //VIP
                    String headVipUrl = user.getMemberIconUrl();
                    WYImageLoader.getInstance().display(getContext(), headVipUrl, ivHeadVip,
                            WYImageOptions.NONE);
                }

                // A missing title still shows the prefix alone: null gives "问:  ", while "Hi"
                // gives "问:  Hi".
                String content = question.getTitle();
                if (TextUtils.isEmpty(content)) {
                    content = "问:  ";
                } else {
                    content = "问:  " + content;

                }
                tvInviteResponseContent.setText(content);

                String inviteAnswerContent = answer.getContent();
                // No answer text hides the answer line. Otherwise it gets the answer prefix, plus
                // the [图] marker when the answer has at least one image, so "ok" with two images
                // becomes "答:  [图]ok".
                if (TextUtils.isEmpty(inviteAnswerContent)) {
                    tvInviteResponseQuestion.setVisibility(GONE);
                } else {
                    if (answer.getImageUrls() != null && answer.getImageUrls().size() > 0) {
                        inviteAnswerContent = "答:  [图]" + inviteAnswerContent;
                    } else {
                        inviteAnswerContent = "答:  " + inviteAnswerContent;
                    }
                    // The span covers indices 0 up to 3, which are the prefix character, the colon
                    // and the first space, and paints them #333333; EXCLUSIVE_INCLUSIVE stretches
                    // it over text inserted right at index 3.
                    SpannableStringBuilder tem = new SpannableStringBuilder(inviteAnswerContent);
                    tem.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                            0,3,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvInviteResponseQuestion.setVisibility(VISIBLE);
                    tvInviteResponseQuestion.setText(tem);
                }


                NineImageDisplayAdapter mNineImageAdapter = new NineImageDisplayAdapter(getContext());
                nilHomepageInviteResponse.setupVirtualLayoutAdapter(mNineImageAdapter);
                // The grid shows the question's images, not the answer's; the answer's images only
                // decide the [图] marker above.
                List<String> imageList = question.getImageUrls();
                nilHomepageInviteResponse.setupNineImageData(imageList);
                if (imageList != null && imageList.size() > 0) {
                    nilHomepageInviteResponse.setVisibility(VISIBLE);
                    int imageSize = imageList.size();
                    // More than three images adds a count tip, so five give "5张"; three or fewer
                    // clear it.
                    if (imageSize > 3) {
                        nilHomepageInviteResponse.setTipText(imageSize + "张");
                    } else {
                        nilHomepageInviteResponse.setTipText(null);
                    }
                    // The listener captures imageList, so tapping position 2 opens the large-image
                    // browser over the whole list at index 2.
                    nilHomepageInviteResponse.setOnImageItemClickListener((position) -> {
                        ImageBrowserUtils.viewLargeImage(getContext(), imageList, position);
                    });
                } else {
                    nilHomepageInviteResponse.setTipText(null);
                    nilHomepageInviteResponse.setVisibility(GONE);
                }
                // The format string gets the follow count first and the answer count second, both
                // already strings on the question.
                String text = String.format(getResources().getString(R.string.study_focus_module_focus_answer_num), question.getFollowTimesStr(), question.getAnswerTimesStr());
                tvHomepageAttentionAnswerNum.setText(text);
            }
            // Without a question the time view is not touched and keeps its earlier text.
            if (question != null) {
                tvTimelineTime.setText(question.getPublishTimeStr());
            }

            // The audio view shows only for voice-only answers. Its data is attached only when
            // both duration and URL are present; otherwise it is hidden.
            if (AnswerUtils.answerIsOnlyVoice(answer)) {
                inviteResponseAudioView.setVisibility(VISIBLE);
                if (answer.getVoiceTimeMillis() != null && !TextUtils.isEmpty(answer.getVoiceUrl())) {
                    inviteResponseAudioView.attachData(answer.getVoiceTimeMillis(), answer.getVoiceUrl());
                } else {
                    inviteResponseAudioView.setVisibility(GONE);
                }
            } else {
                inviteResponseAudioView.setVisibility(GONE);
            }
            // Set again on every render; 1001 is the code that handleFragmentMessage in the list
            // fragment acts on.
            homepageInviteResponse.setOnClickListener((v) -> notifyHandler(1001));

        }
    }
}
