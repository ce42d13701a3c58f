/*
 * Renders one answer from a user's home page as a list row: the asking user's name and three
 * images, the question line, a coloured answer line, the question's image grid, follow and answer
 * counts, publish time and an optional voice player. onAttachData hands the row's BXAskAnswer to
 * bindAnswer, which fills the views that ButterKnife bound in onFinishInflate. A tap on the
 * content area sends event 1001, which HomePageInviteResponseListFragment handles in
 * handleFragmentMessage.
 */
package com.sollevia.bigcontent.homepage.homepageinviteresponse;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.sollevia.bigcontent.peerhelp.image.NineImageDisplayAdapter;
import com.sollevia.bigcontent.study.utils.AnswerTypeUtils;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.ask.BXAskUser;
import com.sollevia.module.ui.audio.AudioView;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.nineimage.NineImageLayout;
import com.sollevia.view.widgets.ClickSpanTextView;

import java.util.List;

public class HomePageInviteResponseItem extends ListItem{

    /**
     * Bound by id to a view of this same class inside the inflated layout; bindAnswer puts the
     * content click listener on it, not on the row itself.
     */
    @BindView(R2.id.homepage_invite_response)
    HomePageInviteResponseItem homepageInviteResponse;
    @BindView(R2.id.iv_head_icon)
    ImageView ivHeadIcon;
    @BindView(R2.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R2.id.iv_head_lv)
    ImageView ivHeadLv;
    @BindView(R2.id.iv_head_vip)
    ImageView ivHeadVip;
    @BindView(R2.id.tv_invite_response_content)
    TextView tvInviteResponseContent;
    @BindView(R2.id.nil_homepage_invite_response)
    NineImageLayout nilHomepageInviteResponse;
    @BindView(R2.id.tv_timeline_time)
    TextView tvTimelineTime;
    @BindView(R2.id.tv_homepage_attention_answer_num)
    TextView tvHomepageAttentionAnswerNum;
    @BindView(R2.id.invite_response_audio_view)
    AudioView inviteResponseAudioView;
    @BindView(R2.id.tv_invite_response_question)
    ClickSpanTextView tvInviteResponseQuestion;

    public HomePageInviteResponseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each row gets one data object. Anything other than a BXAskAnswer fails this cast with
     * ClassCastException, while null passes and bindAnswer returns at once.
     */
    @Override
    protected void onAttachData(Object data) {
        bindAnswer((BXAskAnswer) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_homepage_invite_response;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every @BindView field stays null until this runs, so bindAnswer must not be reached
        // before inflation is finished or it throws NullPointerException.
        ButterKnife.bind(this);
    }

    protected void bindAnswer(BXAskAnswer answer) {
        if (answer == null) {
            return;
        }
        BXAskQuestion question = answer.getQuestion();
        if (question != null) {
            BXAskUser user = question.getUser();
            if (user != null) {
                String userName = user.getUserName();
                tvHeadName.setText(userName);
                String userAvatar = user.getUserAvatar();
                WYImageOptions options = WYImageOptions.OPTION_HEAD_CIRCLE;
                WYImageLoader.getInstance().display(getContext(), userAvatar, this.ivHeadIcon, options);
                String userIcon = user.getUserIcon();
                WYImageLoader.getInstance().display(getContext(), userIcon, this.ivHeadLv, WYImageOptions.NONE);
                String memberIconUrl = user.getMemberIconUrl();
                WYImageLoader.getInstance().display(getContext(), memberIconUrl, this.ivHeadVip, WYImageOptions.NONE);
            }

            //问
            String title = question.getTitle();
            String replyStr = "";
            if (!TextUtils.isEmpty(title)) {
                // For example, the title "abc" gives "问:  abc". An empty or null title still keeps
                // the prefix, so the line is never blank.
                replyStr = "问:  " + title;
            } else {
                replyStr = "问:  ";
            }
            tvInviteResponseContent.setText(replyStr);
            String content = answer.getContent();
            if (TextUtils.isEmpty(content)) {
                tvInviteResponseQuestion.setVisibility(View.GONE);
            } else {
                //答
                if (answer.getImageUrls() != null && answer.getImageUrls().size() > 0) {
                    replyStr = "答:  [图]" + content;
                } else {
                    replyStr = "答:  " + content;
                }
                SpannableStringBuilder stylish = new SpannableStringBuilder(replyStr);
                // The span covers indices 0 to 3: the character 答, the colon and the first space.
                // The content after them keeps the TextView's own colour.
                stylish.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvInviteResponseQuestion.setVisibility(View.VISIBLE);
                tvInviteResponseQuestion.setText(stylish);
            }
            // A new adapter is attached on every bind, so nothing from a recycled row's earlier
            // data carries over.
            NineImageDisplayAdapter mNineImageDisplayAdapter = new NineImageDisplayAdapter(getContext());
            nilHomepageInviteResponse.setupVirtualLayoutAdapter(mNineImageDisplayAdapter);
            final List<String> urls = question.getImageUrls();
            nilHomepageInviteResponse.setupNineImageData(urls);
            if (urls != null && urls.size() > 0) {
                nilHomepageInviteResponse.setVisibility(View.VISIBLE);

                // With 5 URLs the tip reads "5张". With 1 to 3 URLs the tip is cleared, and the
                // listener captures this bind's list.
                if (urls.size() > 3) {
                    nilHomepageInviteResponse.setTipText(urls.size() + "张");
                } else {
                    nilHomepageInviteResponse.setTipText(null);
                }
                nilHomepageInviteResponse.setOnImageItemClickListener(position -> showImageBrowser(urls, position));
            } else {
                nilHomepageInviteResponse.setTipText(null);
                nilHomepageInviteResponse.setVisibility(View.GONE);
            }
            // Both counts come in as ready-made strings and fill the two placeholders of the
            // shared string resource, follow count first.
            tvHomepageAttentionAnswerNum.setText(String.format(getResources().getString(R.string.study_focus_module_focus_answer_num), question.getFollowTimesStr(), question.getAnswerTimesStr()));
        }
        // The time is only set when a question exists. Without one, the row keeps whatever text it
        // already had.
        if (question != null) {
            tvTimelineTime.setText(question.getPublishTimeStr());
        }
        // The audio view is shown only for voice-only answers. If the duration or URL is missing,
        // the view is hidden.
        if (AnswerTypeUtils.answerIsOnlyVoice(answer)
                && answer.getVoiceTimeMillis() != null && !TextUtils.isEmpty(answer.getVoiceUrl())) {
            inviteResponseAudioView.setVisibility(View.VISIBLE);
            inviteResponseAudioView.attachData(answer.getVoiceTimeMillis(), answer.getVoiceUrl());
        } else {
            inviteResponseAudioView.setVisibility(View.GONE);
        }
        // The listener is set anew on each bind and does not depend on the answer's content.
        homepageInviteResponse.setOnClickListener(this::onContentClick);
    }

    private void showImageBrowser(List<String> list, int clickPosition) {
        ImageBrowserUtils.viewLargeImage(getContext(), list, clickPosition);
    }

    private void onContentClick(View view) {
        // Only the event code 1001 is set here. The fragment acts on it only when the message
        // carries a BXAskAnswer.
        obtainEvent(1001).sendToTarget();
    }
}
