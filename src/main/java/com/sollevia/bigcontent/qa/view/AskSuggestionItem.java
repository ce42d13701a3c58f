/*
 * Shows one question suggestion row: the question title rendered as HTML, then the follow and
 * answer counts. Each count is formatted by StringUtils.toThousandString and followed by a label
 * string. The list framework hands data to onAttachData, which casts it to BXAskSearchResult. The
 * child views are bound in onFinishInflate, so the row must be inflated from XML before data
 * arrives.
 */
package com.sollevia.bigcontent.qa.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.ask.BXAskSearchResult;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

public class AskSuggestionItem extends ListItem {

    @BindView(R2.id.tv_suggestion_content) TextView tvSuggestionContent;
    @BindView(R2.id.follow_number) TextView mFollowNumber;
    @BindView(R2.id.answer_number) TextView mAnswerNumber;

    private String keywords;

    public AskSuggestionItem(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any other type throws ClassCastException here.
        bindSearchResult((BXAskSearchResult) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    protected void bindSearchResult(BXAskSearchResult result) {
        String contentStr = result.getQuestionTitle();
        if (!StringUtils.isEmpty(contentStr)) {
            // An empty title clears the text, so a reused row does not keep the previous question.
            tvSuggestionContent.setText(Html.fromHtml(contentStr));
        }else{
            tvSuggestionContent.setText("");
        }

        StringBuffer followBuffer= new StringBuffer();
        // Negative counts display as 0; for example, a follow count of -1 shows 0 followed by the
        // qa_follow text.
        if (result != null && result.getFollowTimes() >= 0){
            followBuffer.append(StringUtils.toThousandString(result.getFollowTimes()));
        }else{
            followBuffer.append(0);
        }
        followBuffer.append(getResources().getString(R.string.qa_follow));
        mFollowNumber.setText(followBuffer.toString());

        // The same buffer is emptied and reused to build the answer count.
        followBuffer.delete(0 , followBuffer.length());

        if (result != null && result.getAnswerTimes() >=0){
            followBuffer.append(StringUtils.toThousandString(result.getAnswerTimes()));
        }else{
            followBuffer.append(0);
        }
        followBuffer.append(getResources().getString(R.string.qa_answer));
        mAnswerNumber.setText(followBuffer.toString());
    }
}
