/*
 * Renders one question-and-answer row: onAttachData casts the attached object to BXAskAnswer and
 * bindAnswer fills the views that ButterKnife binds in onFinishInflate. Voice-only answers show an
 * audio player and hide the text and images. Other answers show prefixed text, the first image
 * thumbnail and an image count. The question line gets a prefix, colored spans and, when an
 * invited user is named, a clickable mention that opens that user's home page. Taps are passed on
 * as handler messages with codes 62 and 63.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.module.utils.NoLineClickSpan;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.wybx.module.study.utils.AnswerUtils;
import com.sollevia.wybx.module.study.view.modules.impl.QAAudioView;

public class StudyNewQaListItem extends BaseAttachView implements View.OnClickListener {
    @BindView(R.id.tv_study_focus_qa_content)
    TextView tvContent;
    @BindView(R.id.iv_study_focus_qa_image)
    ImageView ivImage;
    @BindView(R.id.iv_study_focus_qa_image_border)
    View ivImageBorder;
    @BindView(R.id.tv_study_focus_qa_image_num)
    TextView tvImageNum;
    @BindView(R.id.audio_view)
    QAAudioView audioView;
    @BindView(R.id.tv_study_focus_qa_question)
    ClickSpanTextView tvQuestion;
    @BindView(R.id.tv_study_focus_qa_num)
    TextView tvNum;
    @BindView(R.id.rl_study_focus_question)
    RelativeLayout rlQuestion;
    @BindView(R.id.rl_study_focus_container)
    RelativeLayout rlContainer;

    public StudyNewQaListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to run after inflation so the @BindView fields resolve against the inflated
        // children; bindAnswer would hit null views if data arrived earlier.
        ButterKnife.bind(this);
    }


    /**
     * A null answer changes nothing, so a recycled row keeps whatever the previous binding showed.
     */
    protected void bindAnswer(BXAskAnswer bxAskAnswer) {
        //初始化回答内容和图片的显示
        if (bxAskAnswer!=null){
            if (AnswerUtils.answerIsOnlyVoice(bxAskAnswer)) {
                    tvContent.setVisibility(View.GONE);
                    ivImage.setVisibility(View.GONE);
                    ivImageBorder.setVisibility(View.GONE);
                    tvImageNum.setVisibility(View.GONE);
                    audioView.setVisibility(View.VISIBLE);
                    // In voice-only mode a tap on the question area sends message 63 with
                    // getPosition() as arg1 and the answer as obj.
                    rlQuestion.setOnClickListener((v) -> notifyHandler(getHandler().obtainMessage(63,getPosition(), 0, bxAskAnswer)));
                    // The player gets data only when both duration and URL are present. Otherwise
                    // it is hidden.
                    if (bxAskAnswer.getVoiceTimeMillis() != null && !TextUtils.isEmpty(bxAskAnswer.getVoiceUrl())) {
                        audioView.attachData(bxAskAnswer.getVoiceTimeMillis(),bxAskAnswer.getVoiceUrl());
                    } else {
                        audioView.setVisibility(View.GONE);
                    }
            } else {
                tvContent.setVisibility(View.VISIBLE);
                ivImage.setVisibility(View.VISIBLE);
                ivImageBorder.setVisibility(View.VISIBLE);
                tvImageNum.setVisibility(View.VISIBLE);
                audioView.setVisibility(View.GONE);
                // setOnClickListener in the voice branch makes rlQuestion clickable, so a recycled
                // row switches that off here when it shows a text answer.
                rlQuestion.setClickable(false);
                String contentText = bxAskAnswer.getContent();
                // The prefix depends on the argument flag; empty content still shows the bare
                // prefix, e.g. "答:  ".
                if (bxAskAnswer.getIsArgument()) {
                    contentText = TextUtils.isEmpty(contentText)?"发言:  ":"发言:  "+contentText;
                }
                else {
                    contentText = TextUtils.isEmpty(contentText)?"答:  ":"答:  "+contentText;
                }
                tvContent.setText(contentText);

                if (bxAskAnswer.getImageUrlList()!=null && bxAskAnswer.getImageUrlList().size()!=0){
                    // With images the text gets three lines and a thumbnail; without them it drops
                    // back to two lines (see the else branch).
                    tvContent.setMaxLines(3);
                    ivImage.setVisibility(View.VISIBLE);
                    ivImageBorder.setVisibility(View.VISIBLE);
                    String url = (String) bxAskAnswer.getImageUrlList().get(0);
                    WYImageLoader.getInstance().display(getContext(), url, ivImage, WYImageOptions.SMALL_IMAGE);

                    // Only the first image is loaded; the count label appears only for several
                    // images, e.g. four URLs give "4 张" and a single URL hides the label.
                    if (1 == bxAskAnswer.getImageUrlList().size()){
                        tvImageNum.setVisibility(View.GONE);
                    }
                    else{
                        tvImageNum.setVisibility(View.VISIBLE);
                        String str = bxAskAnswer.getImageUrlList().size()+" 张";
                        tvImageNum.setText( str );
                    }
                }
                else{
                    ivImage.setVisibility(View.GONE);
                    ivImageBorder.setVisibility(View.GONE);
                    tvImageNum.setVisibility(View.GONE);
                    tvContent.setMaxLines(2);
                }
            }
            //回答点击事件
            rlContainer.setOnClickListener((v) -> notifyHandler(getHandler().obtainMessage(62, bxAskAnswer)));

            String strQuestion = "";
            String inviteAnswerUserName = "";

            strQuestion = bxAskAnswer.getTitle();

            BXAskQuestion bxAskQuestion = bxAskAnswer.getQuestion();
            if (bxAskQuestion!=null){
                inviteAnswerUserName = bxAskQuestion.getInviteAnswerUserName();
            }

            if (bxAskAnswer.getIsArgument()) {
                strQuestion = TextUtils.isEmpty(strQuestion)?"辩论PK:  ":"辩论PK:  "+strQuestion;
            } else {
                // Example: title "T" and invited name "abc" give "问:  @abc T"; an empty title
                // gives just "问:  " even when a name exists.
                strQuestion = TextUtils.isEmpty(strQuestion)?"问:  ":StringUtils.isEmpty(inviteAnswerUserName)
                        ?"问:  "+strQuestion:"问:  @"+inviteAnswerUserName+" "+strQuestion;
            }

            SpannableStringBuilder builder = new SpannableStringBuilder(strQuestion);
            if (bxAskAnswer.getIsArgument()) {
                // The dark span covers the first six characters of "辩论PK:  " or the first three of
                // "问:  ", i.e. the prefix up to its first space.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            // This condition is the same one under which the "@name " part was inserted, so the
            // offsets are valid. For "问:  @abc T", index 4 is '@' and 5 + 3 = 8 ends the name, so
            // the blue span covers "@abc".
            if (!bxAskAnswer.getIsArgument() && !TextUtils.isEmpty(bxAskAnswer.getTitle()) && !StringUtils.isEmpty(inviteAnswerUserName)){
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#508cee")), 4, 5 + inviteAnswerUserName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                NoLineClickSpan clickSpan = new NoLineClickSpan(strQuestion.substring(4,5+inviteAnswerUserName.length()));
                clickSpan.setOnClickListener(v -> {
                    // bxAskQuestion is read again here when the span is tapped, not when it is
                    // built.
                    getContext().startActivity(HomePageActivity.makeHomeIntent(getContext(), bxAskQuestion.getInviteAnswerUserUuid()));
                });
                // The click span starts at 3, one character before the colored "@", so the space
                // before the mention is tappable as well.
                builder.setSpan(clickSpan, 3, 5 + inviteAnswerUserName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without this movement method taps would not reach the click span; it is set only
                // on this path and stays on the view afterwards.
                tvQuestion.setMovementMethod(ClickSpanTextView.ClickSpanMovementMethod.getInstance());
            }

            tvQuestion.setText(builder);

            //关注数/回答数
            if (bxAskQuestion!=null){
                if (bxAskAnswer.getIsArgument()) {
                    // The format string gets the follow count and then the answer count; argument
                    // rows use the speak-count wording.
                    tvNum.setText(String.format(getResources().getString(R.string.study_focus_module_focus_speak_num),bxAskQuestion.getFollowTimesStr(),bxAskQuestion.getAnswerTimesStr()));
                }
                else {
                    tvNum.setText(String.format(getResources().getString(R.string.study_focus_module_focus_answer_num),bxAskQuestion.getFollowTimesStr(),bxAskQuestion.getAnswerTimesStr()));
                }
            } else {
                // Cleared so a recycled row does not keep the counts of an earlier question.
                tvNum.setText("");
            }

        }



    }

    @Override
    protected void onAttachData(Object data) {
        // Throws ClassCastException if the attached object is not a BXAskAnswer.
        bindAnswer((BXAskAnswer) data);
    }

    @Override
    public void onClick(View v) {

    }
}
