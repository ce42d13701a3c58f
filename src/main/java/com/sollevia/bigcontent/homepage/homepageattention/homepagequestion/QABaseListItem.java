/*
 * Base row view for a question. After inflation, ButterKnife binds the child views and the follow
 * button gets this view as its click listener, and each attached data item is then bound as a
 * question. Binding builds the title, with a tappable mention of the invited answerer in front
 * when a name is present, writes the follow and answer counts, and hides the follow controls and
 * the time. Tapping the follow button posts an event that carries the row's data.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepagequestion;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.wybx.module.customerservice.utils.NoLineClickSpan;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.ClickSpanTextView;

/**
 * Subclasses extend bindQuestion and call super first, so the title and counters are set before
 * their own views.
 */
public class QABaseListItem extends ListItem implements View.OnClickListener {
    @BindView(R.id.title)
    ClickSpanTextView mTitle;
    @BindView(R.id.follow_number)
    TextView mFollowNumber;
    @BindView(R.id.answer_number)
    TextView mAnswerNumber;
    @BindView(R.id.follow_point)
    TextView mFollowPoint;
    @BindView(R.id.follow)
    TextView mFollow;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.line_divider)
    View lineDivider;

    public QABaseListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before the listener line, because mFollow stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        mFollow.setOnClickListener(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindQuestion((BXAskQuestion) data);
    }

    @Override
    public void onClick(View v) {
        // obtainEvent builds a message with event code 40 and the data last attached to this row,
        // and sendToTarget delivers it.
        obtainEvent(40, getData()).sendToTarget();
    }

    protected void bindQuestion(final BXAskQuestion question) {
        // A null question leaves every view unchanged.
        if (question != null) {
            //设置title的高亮部分属性
            String uname = question.getInviteAnswerUserName();
            if (!StringUtils.isEmpty(uname)) {

                // For example, the name ab and the title T give "@ab T". Both the color span and
                // the click span cover offsets 0 to 3, which is only the "@ab" part.
                final String title = "@" + uname + " " + question.getTitle();
                SpannableStringBuilder spannableString = new SpannableStringBuilder(title);
                final ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#508cee"));
                spannableString.setSpan(colorSpan, 0, uname.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                NoLineClickSpan noLineClickSpan = new NoLineClickSpan(title.substring(0, uname.length() + 1));
                noLineClickSpan.setOnClickListener(v1 -> openHomePage(question, v1));
                //获取下标，可以把它当做参数
                int start = 0;
                int end = uname.length() + 1;
                spannableString.setSpan(noLineClickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // This movement method lets the title pass touches on to the click span, so the
                // mention can open the home page.
                mTitle.setMovementMethod(ClickSpanTextView.ClickSpanLinkMovementMethod.getInstance());
                mTitle.setText(spannableString);
            } else {
                mTitle.setText(question.getTitle());
            }
            // One buffer is reused for both counters and emptied between them. A null count is
            // shown as 0, and any other count goes through toThousandString before the localized
            // suffix is added.
            StringBuffer stringBuffer = new StringBuffer();
            if (question.getFollowTimes() == null) {
                stringBuffer.append(0);
            } else {
                stringBuffer.append(StringUtils.toThousandString(question.getFollowTimes().intValue()));
            }
            stringBuffer.append(getResources().getString(R.string.qa_follow));
            mFollowNumber.setText(stringBuffer.toString());
            stringBuffer.delete(0, stringBuffer.length());
            if (question.getAnswerTimes() == null) {
                stringBuffer.append(0);
            } else {
                stringBuffer.append(StringUtils.toThousandString(question.getAnswerTimes().intValue()));
            }
            stringBuffer.append(getResources().getString(R.string.qa_answer));
            mAnswerNumber.setText(stringBuffer.toString());
            // Binding always hides the follow controls and the time.
            hideBotton();
            mTime.setVisibility(GONE);
        }
    }

    /**
     * 点击@跳转到被邀请回答者的主页
     */
    private void openHomePage(BXAskQuestion question, View v) {
        // The intent is built from the invited answerer's uuid, the same user whose name is shown
        // in the mention.
        Intent intent = HomePageActivity.makeHomeIntent(getContext(), question.getInviteAnswerUserUuid());
        getContext().startActivity(intent);
    }

    public void hideBotton() {
        mFollowPoint.setVisibility(GONE);
        mFollow.setVisibility(GONE);
    }

    /**
     * Same as hideBotton, except that it also shows the divider line.
     */
    public void hideFollowButton() {
        mFollowPoint.setVisibility(GONE);
        mFollow.setVisibility(GONE);
        lineDivider.setVisibility(VISIBLE);
    }

}
