/*
 * Search result row that shows the question title and the answer text, rendering each as HTML when
 * it is non-empty. It also shows follow and answer counts with string-resource suffixes. Views are
 * bound with ButterKnife after inflation, and the row registers a click event with code 45 and its
 * one-based position.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.ask.BXAskSearchResult;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

public class QuestionSearchListItem extends BaseAttachView {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.follow_number)
    TextView mFollowNumber;
    @BindView(R.id.answer_number)
    TextView mAnswerNumber;
    @BindView(R.id.line_divider)
    View lineDivider;

    public QuestionSearchListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_question_search;
    }

    protected void bindResult(BXAskSearchResult provider) {
        String questionTitle = provider.getQuestionTitle();
        // Html.fromHtml is applied only to non-empty titles; a null or empty title is set as is.
        if (!TextUtils.isEmpty(questionTitle)) {
            mTitle.setText(Html.fromHtml(questionTitle));
        } else {
            mTitle.setText(questionTitle);
        }

        String answerContent = provider.getAnswerContent();
        // Visibility is set on both branches, so it never keeps the state left by a previous
        // binding.
        if (TextUtils.isEmpty(answerContent)) {
            mContent.setVisibility(GONE);
        } else {
            mContent.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(answerContent)) {
            mContent.setText(Html.fromHtml(answerContent));
        } else {
            mContent.setText(answerContent);
        }

        // One StringBuilder builds both count labels and is cleared with delete between uses. Each
        // label is a count formatted by toThousandString followed by its string resource.
        StringBuilder builder = new StringBuilder();
        builder.append(StringUtils.toThousandString(provider.getFollowTimes()));
        builder.append(getResources().getString(R.string.qa_follow));

        mFollowNumber.setText(builder.toString());

        builder.delete(0, builder.length());
        builder.append(StringUtils.toThousandString(provider.getAnswerTimes()));
        builder.append(getResources().getString(R.string.qa_answer));
        mAnswerNumber.setText(builder.toString());

        // The divider is always shown for search rows; its left inset is set once in
        // onFinishInflate.
        lineDivider.setVisibility(VISIBLE);

        // The click event carries getPosition() + 1, so a row at position 0 reports 1.
        setClickEvent(45, getPosition() + 1);
    }

    @Override
    protected void onAttachData(Object data) {
        bindResult((BXAskSearchResult) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // ButterKnife.bind must run first, because the divider margin below uses lineDivider.
        ButterKnife.bind(this);
        // The cast requires the divider's parent to give it margin layout params; the 15dp left
        // inset then stays for the life of the view.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lineDivider.getLayoutParams();
        params.leftMargin = SizeUtils.dp2px(15);
        lineDivider.setLayoutParams(params);
    }
}
