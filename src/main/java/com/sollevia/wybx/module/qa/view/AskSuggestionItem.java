/*
 * Renders one question suggestion row: the title, with its HTML markup interpreted, plus follow
 * and answer counts, each followed by a localized label. Data arrives through onAttachData from
 * BaseAttachView and is cast to BXAskSearchResult, so any other attached object throws a
 * ClassCastException. Views are bound in onFinishInflate, which must have run before data is
 * attached.
 */
package com.sollevia.wybx.module.qa.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.utils.v;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.ask.BXAskSearchResult;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

public class AskSuggestionItem extends BaseAttachView {

    @BindView(R.id.tv_suggestion_content)
    TextView tvSuggestionContent;

    @BindView(R.id.follow_number)
    TextView mFollowNumber;

    @BindView(R.id.answer_number)
    TextView mAnswerNumber;

    private String keywords;
    public AskSuggestionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindSearchResult(BXAskSearchResult item) {
        String content = item.getQuestionTitle();
        if(!v.isEmpty(content)){
            tvSuggestionContent.setText(Html.fromHtml(content));
        }else{
            tvSuggestionContent.setText("");
        }
        // A single buffer builds both labels and is emptied between them. A negative count prints
        // as 0, so a followTimes of -1 gives "0" followed by the qa_follow text.
        StringBuffer followNum = new StringBuffer();
        if(item!=null && item.getFollowTimes()>=0){
            followNum.append(StringUtils.toThousandString(item.getFollowTimes()));
        }else{
            followNum.append(0);
        }
        followNum.append(getResources().getString(R.string.qa_follow));
        mFollowNumber.setText(followNum.toString());
        followNum.delete(0, followNum.length());
        if(item!=null && item.getAnswerTimes()>=0){
            followNum.append(StringUtils.toThousandString(item.getAnswerTimes()));
        }else{
            followNum.append(0);
        }
        followNum.append(getResources().getString(R.string.qa_answer));
        mAnswerNumber.setText(followNum.toString());
    }
    @Override
    protected void onAttachData(Object attachData) {
        BXAskSearchResult result = (BXAskSearchResult) attachData;
        bindSearchResult(result);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setKeywords(String word) {
        this.keywords = word;
    }
}
