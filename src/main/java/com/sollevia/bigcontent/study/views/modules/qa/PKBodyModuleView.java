/*
 * Shows a PK-style question: a header with the title and its follow and answer counts, and a PK
 * item built from the question's argument. onFinishInflate inflates the header and content layouts
 * and looks up their views, which attachData then fills from the recommended item. A list of read
 * ids, set from outside, greys out the title of questions already read. Clicks turn into handler
 * messages: 41 with the clicked view's tag for a view with id follow, and 45 with the bound data
 * for any other.
 */
package com.sollevia.bigcontent.study.views.modules.qa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.ask.BXAskQuestionArgument;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.module.ui.widget.QAPKListItem;
import com.sollevia.util.StringUtils;

import java.util.List;
import com.sollevia.bigcontent.R;

/**
 *  PK类型问题--内容模块
 */
public class PKBodyModuleView extends BaseQAModuleView<BXBigContentRecommendInfo> implements View.OnClickListener {
    private TextView titleView;
    private TextView followNumberView;
    private TextView answerNumberView;
    private List<String> readArticleIds;

    // PK组件
    private QAPKListItem pkItemView;

    public PKBodyModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        super.attachData(data);

        BXAskQuestion askQuestion = data.getAskQuestion();
        // A missing question leaves the argument null, and that null is still passed to the PK
        // item.
        BXAskQuestionArgument askQuestionArgument = askQuestion != null ? askQuestion.getAskQuestionArgument() : null;

        // The PK item is given this module's handler so its own messages reach the same receiver.
        pkItemView.setHandler(getModuleHandler());
        pkItemView.attachData(askQuestionArgument);

        // One buffer builds both count labels; with no question, the follow label is "0" followed
        // by the qa_follow string.
        StringBuffer buffer = new StringBuffer();
        String question = askQuestion == null ? null : askQuestion.getTitle();
        titleView.setText(question);

        if (askQuestion != null && askQuestion.getFollowTimes() != null) {
            buffer.append(StringUtils.toThousandString(askQuestion.getFollowTimes()));
        } else {
            buffer.append(0);
        }
        buffer.append(getResources().getString(R.string.qa_follow));
        followNumberView.setText(buffer.toString());
        // Emptied here so the answer label does not start with the follow text.
        buffer.delete(0, buffer.length());

        if (askQuestion != null && askQuestion.getAnswerTimes() != null) {
            buffer.append(StringUtils.toThousandString(askQuestion.getAnswerTimes()));
        } else {
            buffer.append(0);
        }
        buffer.append(getResources().getString(R.string.qa_argument));
        answerNumberView.setText(buffer.toString());

        showHeader(true);

        // The colour is set on both branches, so a title turns black again when the list is unset
        // or lacks this question's id.
        if (readArticleIds != null && askQuestion != null && readArticleIds.contains(askQuestion.getQuestionUUID()))
            titleView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_99, null));
        else
            titleView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.follow) {

            sendMessageWithObj(41, v.getTag());

        } else {
            sendMessageWhat(45);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both layouts must be inflated before the lookups below, since the title and count views
        // live inside them.
        setHeaderViewLayout(R.layout.module_study_qa_header);
        setContentViewLayout(R.layout.item_study_qa_pk);
        titleView = (TextView) findViewById(R.id.title);
        followNumberView = (TextView) findViewById(R.id.follow_number);
        answerNumberView = (TextView) findViewById(R.id.answer_number);

        setOnClickListener(this);
        pkItemView = (QAPKListItem) findViewById(R.id.pk_item);
    }

    /**
     * 设置已读id
     */
    public void setReadArticleIdArray(List<String> stringList) {
        // The list is kept as given and read at the next attachData, so it must be set before the
        // data to affect the title colour.
        this.readArticleIds = stringList;
    }

}
