/*
 * Shows one question row: a title, a follow count and an answer count. Butter Knife binds the
 * fields in onFinishInflate. onAttachData casts the data and calls bindQuestion. When a user was
 * invited to answer, bindQuestion puts a coloured, tappable "@name" in front of the title. onClick
 * sends the attached data to the handler as a message with what = 40.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.wybx.module.customerservice.utils.NoLineClickSpan;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;

public class QABaseListItem extends BaseAttachView implements View.OnClickListener {
    @BindView(R.id.title)
    ClickSpanTextView mTitle;
    @BindView(R.id.follow_number)
    TextView mFollowNumber;
    @BindView(R.id.answer_number)
    TextView mAnswerNumber;
    private boolean hideFollow =false;
    public QABaseListItem(Context context, AttributeSet attrs) {
        super(context,attrs);
    }


    /**
     * A null question leaves the views unchanged.
     */
    protected void bindQuestion(final BXAskQuestion question){
        if(question!=null)
        {
            String uname = question.getInviteAnswerUserName();
            if(!StringUtils.isEmpty(uname)){
                // Example: uname "Li" gives "@Li <title>", and both spans cover indices 0 to 3,
                // that is "@Li" without the trailing space.
                String text = "@"+uname+" "+question.getTitle();
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#508cee"));
                builder.setSpan(blueSpan,0,uname.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                NoLineClickSpan clickSpan = new NoLineClickSpan(text.substring(0,uname.length()+1));
                // Tapping the name opens that invited user's home page, using the uuid from the
                // question.
                clickSpan.setOnClickListener(v -> getContext().startActivity(HomePageActivity.makeHomeIntent(getContext(), question.getInviteAnswerUserUuid())));
                builder.setSpan(clickSpan,0,uname.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without this movement method the click span would not receive taps; it is set
                // only in this branch.
                mTitle.setMovementMethod(ClickSpanTextView.ClickSpanLinkMovementMethod.getInstance());
                mTitle.setText(builder);
            }else{
                mTitle.setText(question.getTitle());
            }

            StringBuffer buffer = new StringBuffer();
            // A null count shows as 0; otherwise the count goes through toThousandString, followed
            // by the label string.
            if(question.getFollowTimes()==null)
                buffer.append(0);
            else 
                buffer.append(StringUtils.toThousandString(question.getFollowTimes().intValue()));
            StringBuffer followBuffer = buffer.append(getResources().getString(R.string.qa_follow));
            mFollowNumber.setText(followBuffer.toString());
            // followBuffer is the same object as buffer, but its text was already copied by
            // toString, so clearing it for reuse is harmless.
            buffer.delete(0,buffer.length());
            if(question.getAnswerTimes()==null)
                buffer.append(0);
            else
                buffer.append(StringUtils.toThousandString(question.getAnswerTimes().intValue()));
            StringBuffer answerBuffer = buffer.append(getResources().getString(R.string.qa_answer));
            mAnswerNumber.setText(answerBuffer.toString());
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindQuestion((BXAskQuestion) data);
    }

    @Override
    public void onClick(View v) {
        // The message comes from getHandler, so a handler must be attached before a click arrives.
        Message message = getHandler().obtainMessage();
        message.obj = getData();
        message.what = 40;
        notifyHandler(message);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setHideFollow(boolean hideFollow){
        this.hideFollow = hideFollow;
    }
}
