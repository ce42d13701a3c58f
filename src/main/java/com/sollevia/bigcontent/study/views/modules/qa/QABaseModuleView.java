/*
 * Binds one recommended answer into a card: the question title, optionally prefixed by a colored,
 * clickable "@name" for the invited answerer, the follow and answer counts, and the answerer's
 * avatar, name, user icon and member icon. onFinishInflate looks up the child views and makes this
 * view the click listener for the root and the portrait container. attachData then fills those
 * views, and onClick turns taps into handler messages. A message carries either the bound data or
 * the answer stored as the portrait container's tag. The list given to setReadArticleIdArray
 * decides whether the title is drawn gray or black, so it has to be set before attachData to take
 * effect.
 */
package com.sollevia.bigcontent.study.views.modules.qa;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.wybx.module.customerservice.utils.NoLineClickSpan;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.widgets.ClickSpanTextView;

import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * 问答--单品
 */
public class QABaseModuleView extends BaseQAModuleView<BXBigContentRecommendInfo> implements View.OnClickListener {

    private ClickSpanTextView titleView;
    private TextView followNumberView;
    private TextView answerNumberView;
    private ImageView portraitView;
    private TextView nameView;
    private ImageView tagView;
    private ImageView vipTagView;
    private TextView numberPointView;

    /**
     * Answer UUIDs counted as already read; while this is null, every title is drawn black.
     */
    private List<String> readArticleIdList;

    public QABaseModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hook for subclasses: onFinishInflate installs the returned header layout only when the id is
     * positive, so 0 means no header layout.
     */
    protected int getHeaderViewLayout() {
        return 0;
    }

    /**
     * Same rule as the header hook, applied to the content layout.
     */
    protected int getContentViewLayout() {
        return 0;
    }

    /**
     * Opens the home page of the invited answerer, identified by the question's invite UUID; the
     * clicked view is not used.
     */
    private void openInviteUser(BXAskQuestion askQuestion, View view) {
        BigContentRoutes.HomePageRoutes.postcard(askQuestion.getInviteAnswerUserUuid()).navigation(getContext());
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        super.attachData(data);

        // Without an answer nothing below runs, so this method updates none of the card's views.
        BXAskAnswer askAnswer = data.getAskAnswer();
        if (askAnswer == null) {
            return;
        }

        BXAskQuestion question = askAnswer.getQuestion();
        String title = question == null ? null : question.getTitle();
        StringBuilder followStrBuilder = new StringBuilder();
        if (question != null && !StringUtils.isEmpty(question.getInviteAnswerUserName())) {
            String atNameStr = question.getInviteAnswerUserName();
            // Example: invited name "Ann" and title "How to claim?" give "@Ann How to claim?".
            // Both spans below cover indices 0 to 4, which is "@Ann" without the trailing space.
            String atNameTitle = "@" + atNameStr + " " + title;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(atNameTitle);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#508cee"));
            spannableStringBuilder.setSpan(colorSpan, 0, atNameStr.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            NoLineClickSpan noLineClickSpan = new NoLineClickSpan(atNameTitle.substring(0, atNameStr.length() + 1));
            noLineClickSpan.setOnClickListener((view) -> openInviteUser(question, view));
            spannableStringBuilder.setSpan(noLineClickSpan, 0, atNameStr.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The click span only receives taps once the link movement method is set on the text
            // view.
            titleView.setMovementMethod(ClickSpanTextView.ClickSpanLinkMovementMethod.getInstance());
            titleView.setText(spannableStringBuilder);
        } else {
            titleView.setText(title);
        }
        // A missing question or a null count is treated as zero.
        int followTimes = question != null && question.getFollowTimes() != null ? question.getFollowTimes() : 0;// 关注数
        int answerTimes = question != null && question.getAnswerTimes() != null ? question.getAnswerTimes() : 0;// 回答数
        // When both counts are nonzero, both labels are shown together with the separator dot
        // between them.
        if (followTimes != 0 && answerTimes != 0) {
            followNumberView.setVisibility(View.VISIBLE);
            numberPointView.setVisibility(View.VISIBLE);
            answerNumberView.setVisibility(View.VISIBLE);

            followStrBuilder.append(StringUtils.toThousandString(question.getFollowTimes()));
            followStrBuilder.append(getResources().getString(R.string.qa_follow));
            followNumberView.setText(followStrBuilder.toString());

            // The builder is emptied so the same buffer can be reused for the answer label.
            followStrBuilder.delete(0, followStrBuilder.length());
            followStrBuilder.append(StringUtils.toThousandString(question.getAnswerTimes()));
            followStrBuilder.append(getResources().getString(R.string.qa_answer));
            answerNumberView.setText(followStrBuilder.toString());
        } else if (answerTimes == 0 && followTimes == 0) {
            followNumberView.setVisibility(View.GONE);
            numberPointView.setVisibility(View.GONE);
            answerNumberView.setVisibility(View.GONE);
        } else {
            followNumberView.setVisibility(answerTimes == 0 ? View.VISIBLE : View.GONE);
            numberPointView.setVisibility(View.GONE);
            answerNumberView.setVisibility(answerTimes == 0 ? View.GONE : View.VISIBLE);
            if (answerTimes == 0) {
                followStrBuilder.append(StringUtils.toThousandString(question.getFollowTimes()));
                followStrBuilder.append(getResources().getString(R.string.qa_follow));
                followNumberView.setText(followStrBuilder.toString());
            } else {
                followStrBuilder.append(StringUtils.toThousandString(question.getAnswerTimes()));
                followStrBuilder.append(getResources().getString(R.string.qa_answer));
                answerNumberView.setText(followStrBuilder.toString());
            }
        }

        showHeader(true);
        // The answer is stored on the portrait container so onClick can send it with message 43.
        findViewById(R.id.portrait_container).setTag(askAnswer);

        // Anonymous answers get no avatar URL, which sends them to the anonymous drawable below.
        String userAvatar = askAnswer == null || askAnswer.getAnswerUser() == null || askAnswer.getAnonymous() ? null : askAnswer.getAnswerUser().getUserAvatar();
        if (TextUtils.isEmpty(userAvatar) && askAnswer.getAnonymous()) {
            portraitView.setImageResource(R.drawable.qa_anonymous);
        } else {
            // Answers that are not anonymous go through the image loader with the circular head
            // option.
            WYImageLoader.getInstance().display(getContext(), userAvatar, portraitView, WYImageOptions.OPTION_HEAD_CIRCLE);
        }
        // Anonymous answers show the qa_anonymous string instead of the user name; a missing
        // answer user gives a null name.
        String userName = askAnswer == null || askAnswer.getAnswerUser() == null ? null : askAnswer.getAnonymous() ? getResources().getString(R.string.qa_anonymous) : askAnswer.getAnswerUser().getUserName();
        nameView.setText(userName);

        String userIcon = askAnswer == null || askAnswer.getAnswerUser() == null ? null : askAnswer.getAnswerUser().getUserIcon();
        if (TextUtils.isEmpty(userIcon)) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setVisibility(View.VISIBLE);
            // Clearing the drawable first keeps an icon from an earlier bind from showing while
            // Glide loads the new one.
            tagView.setImageDrawable(null);
            Glide.with(getContext()).load(userIcon).into(tagView);
        }

        String memberIcon = askAnswer == null || askAnswer.getAnswerUser() == null ? null : askAnswer.getAnswerUser().getMemberIconUrl();
        if (TextUtils.isEmpty(memberIcon)) {
            vipTagView.setVisibility(View.GONE);
        } else {
            vipTagView.setVisibility(View.VISIBLE);
            vipTagView.setImageDrawable(null);
            Glide.with(getContext()).load(memberIcon).into(vipTagView);
        }

        // A title whose answer UUID is in the read list turns gray. Otherwise it is set to black,
        // which also resets a gray color left by an earlier bind.
        if (readArticleIdList != null && askAnswer.getAnswerUUID() != null && readArticleIdList.contains(askAnswer.getAnswerUUID())) {
            titleView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_99, null));
        } else {
            titleView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.portrait_container) {
            // A portrait tap sends message 43 with the answer that attachData tagged on the
            // container.
            sendMessageWithObj(43, view.getTag());
        } else if (viewId == R.id.qa_root) {
            // A card tap sends message 45 with the bound data. arg1 is the 1-based position and
            // arg2 the 1-based log index, so position 0 and log index 2 give arg1 1 and arg2 3.
            Message msg = getHandler().obtainMessage(45, getData());
            msg.arg1 = getPosition() + 1;
            msg.arg2 = getData().getLogIndex() + 1;
            notifyHandler(msg);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Layouts are installed before the lookups below so that their child views can be found.
        int headerLayout = getHeaderViewLayout();
        if (headerLayout > 0) {
            setHeaderViewLayout(headerLayout);
        }

        int layout = getContentViewLayout();
        if (layout > 0) {
            setContentViewLayout(layout);
        }

        titleView = findViewById(R.id.title);
        followNumberView = findViewById(R.id.follow_number);
        numberPointView = findViewById(R.id.number_point);
        answerNumberView = findViewById(R.id.answer_number);
        portraitView = findViewById(R.id.portrait);
        nameView = findViewById(R.id.name);
        tagView = findViewById(R.id.tag);
        vipTagView = findViewById(R.id.vip_tag);
        //点击事件(baseModule)
        findViewById(R.id.qa_root).setOnClickListener(this);
        // Both clickable containers route to this view's onClick, which tells them apart by view
        // id.
        findViewById(R.id.portrait_container).setOnClickListener(this);
    }

    /**
     * Stores the list reference; it is read only in attachData, so a change shows after the next
     * bind.
     */
    public void setReadArticleIdArray(List<String> readArticleIdArray) {
        this.readArticleIdList = readArticleIdArray;
    }
}
