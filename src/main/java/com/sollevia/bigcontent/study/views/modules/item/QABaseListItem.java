/*
 * Renders a question row: the title, with an optional clickable @inviter prefix, plus follow and
 * answer counts with localized suffixes. Views are bound in onFinishInflate and filled by
 * showQuestion, which onAttachData calls. A tap on the inviter opens that user's home page, while
 * onClick sends event 40 with the row's data. Subclasses override showQuestion and call super
 * first.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.wybx.module.customerservice.utils.NoLineClickSpan;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.bigcontent.R;

public class QABaseListItem extends ListItem implements View.OnClickListener {
    @BindView(R2.id.title)
    ClickSpanTextView mTitle;
    @BindView(R2.id.follow_number)
    TextView mFollowNumber;
    @BindView(R2.id.answer_number)
    TextView mAnswerNumber;
    private boolean hideFollow = false;

    public QABaseListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        showQuestion((BXAskQuestion) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setHideFollow(boolean hideFollow) {
        this.hideFollow = hideFollow;
    }

    /**
     * A null question leaves every view unchanged.
     */
    protected void showQuestion(BXAskQuestion question) {
        if (question != null) {

            String inviter = question.getInviteAnswerUserName();

            if (!StringUtils.isEmpty(inviter)) {
                // Example: inviter "ab" and title "T" give "@ab T". Both spans end at
                // inviter.length() + 1 = 3, so they cover "@ab" and leave the space out.
                String completeTitle = "@" + inviter + " " + question.getTitle();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(completeTitle);
                // 邀请人姓名设置为蓝色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#508cee"));
                spannableStringBuilder.setSpan(colorSpan, 0, inviter.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 邀请人点击事件
                NoLineClickSpan span = new NoLineClickSpan(completeTitle.substring(0, inviter.length() + 1));
                // The lambda captures this question, so a tap navigates with the inviter uuid of
                // the question bound when the span was made.
                span.setOnClickListener(v -> onInviterClick(question, v));
                spannableStringBuilder.setSpan(span, 0, inviter.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Sets the movement method that passes taps on the text to the click span.
                mTitle.setMovementMethod(ClickSpanTextView.ClickSpanLinkMovementMethod.getInstance());
                mTitle.setText(spannableStringBuilder);
            } else {
                // Without an inviter, the plain title is set and no spans are applied.
                mTitle.setText(question.getTitle());
            }
            StringBuffer sb = new StringBuffer();
            // A null follow count is shown as 0. Otherwise toThousandString formats the value, and
            // the qa_follow string is appended after it.
            if (question.getFollowTimes() == null) {
                sb.append(0);
            } else {
                sb.append(StringUtils.toThousandString(question.getFollowTimes().intValue()));
            }
            sb.append(getResources().getString(R.string.qa_follow));
            mFollowNumber.setText(sb.toString());
            // The buffer is emptied so it can be reused for the answer count in the same way.
            sb.delete(0, sb.length());
            if (question.getAnswerTimes() == null) {
                sb.append(0);
            } else {
                sb.append(StringUtils.toThousandString(question.getAnswerTimes().intValue()));
            }
            sb.append(getResources().getString(R.string.qa_answer));
            mAnswerNumber.setText(sb.toString());

        }
    }

    private void onInviterClick(BXAskQuestion question, View view) {
        // Opens the inviter's home page using the inviter uuid stored on the question.
        BigContentRoutes.HomePageRoutes.postcard(question.getInviteAnswerUserUuid()).navigation(getContext());
    }

    @Override
    public void onClick(View v) {
        // Builds event 40 carrying the currently bound data and sends it to its target.
        obtainEvent(40, getData()).sendToTarget();
    }
}
