/*
 * Shows a PK question card with the title, the formatted follow and argument counts, and a nested
 * PK item for the question's argument. onFinishInflate first sets the header and content layouts,
 * then looks up the child views, so those views exist before attachData fills them. The title
 * turns gray when the question's UUID is in the read-id list set by setReadArticleIdArray; that
 * list has to be set before attachData for the color to apply. A tap on the view with id follow
 * sends message 41 with that view's tag; any other tap sends 45.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import androidx.core.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.ask.BXAskQuestionArgument;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.QAPKListItem;

import java.util.List;

public class PKBodyModuleView extends BaseQAModuleView<BXBigContentRecommendInfo> implements View.OnClickListener {
    private QAPKListItem pkItem;
    private TextView titleView, followNumberView, answerNumberView;

    private List<String> readArticleIds;

    public PKBodyModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public void attachData(BXBigContentRecommendInfo data) {
        // The base class runs first. The data itself must not be null, because the next line reads
        // from it.
        super.attachData(data);

        BXAskQuestion question = data.getAskQuestion();
        BXAskQuestionArgument argument = null;
        if (question != null) {
            argument = question.getAskQuestionArgument();
        }

        //attach pk item data
        pkItem.setHandler(getModuleHandler());
        // The argument is null when the question is null, so the PK item also gets null.
        pkItem.attachData(argument);

        // One buffer builds both count labels; it is cleared before the second label is built.
        StringBuffer sb = new StringBuffer();

        //title
        String title = question == null ? null : question.getTitle();
        titleView.setText(title);

        //follow number
        if (question != null && question.getFollowTimes() != null) {
            // A follow count of 1234 becomes the thousand-formatted text followed by the qa_follow
            // string; a missing count shows 0 instead.
            sb.append(StringUtils.toThousandString(question.getFollowTimes().intValue()));
        } else {
            sb.append(0);
        }
        sb.append(getResources().getString(R.string.qa_follow));
        followNumberView.setText(sb.toString());

        //answer number
        sb.delete(0, sb.length());
        if (question != null && question.getAnswerTimes() != null) {
            sb.append(StringUtils.toThousandString(question.getAnswerTimes().intValue()));
        } else {
            sb.append(0);
        }
        sb.append(getResources().getString(R.string.qa_argument));
        answerNumberView.setText(sb.toString());

        showHeader(true);

        // If there is no read-id list or no question, the title stays black.
        if (readArticleIds != null && question != null && readArticleIds.contains(question.getQuestionUUID()))
            titleView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_99, null));
        else
            titleView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));

    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        setHeaderViewLayout(R.layout.module_study_qa_header);
        setContentViewLayout(R.layout.item_study_qa_pk);

        titleView = (TextView) findViewById(R.id.title);
        followNumberView = (TextView) findViewById(R.id.follow_number);
        answerNumberView = (TextView) findViewById(R.id.answer_number);

        // The whole card is the click target, so taps that are not on follow fall through to
        // message 45.
        setOnClickListener(this);

        // The PK item can be found only after the content layout has been set above.
        pkItem = (QAPKListItem) findViewById(R.id.pk_item);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.follow:
                sendWhatWithData(41, v.getTag());
                break;
            default:
                sendWhat(45);
                break;
        }
    }

    public void setReadArticleIdArray(List<String> readArticleIds) {
        this.readArticleIds = readArticleIds;
    }
}
