/*
 * Binds one question into a ListItem and makes the whole card clickable. Subclasses choose the
 * content layout through getContentViewLayout, which onFinishInflate installs before looking up
 * list_item. A tap anywhere on the card sends message 42.
 */
package com.sollevia.bigcontent.study.views.modules.qa;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.bigcontent.R;

/**
 * 问答--单品
 */
public class QuestionBaseModuleView extends BaseQAModuleView<BXBigContentRecommendInfo> implements View.OnClickListener {

    private ListItem listItem;

    public QuestionBaseModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        super.attachData(data);

        BXAskQuestion question = data.getAskQuestion();
        // Without a question the ListItem gets no new handler or data and keeps what an earlier
        // bind gave it.
        if (question == null) return;
        listItem.setHandler(getModuleHandler());
        listItem.attachData(question);
    }

    /**
     * Returning 0 means no content layout is installed; subclasses return a positive layout id.
     */
    protected int getContentViewLayout() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        Message msg = getHandler().obtainMessage();
        msg.obj = getData();
        msg.what = 42;
        // arg1 is the 1-based position, so position 4 gives 5.
        msg.arg1 = getPosition() + 1;
        notifyHandler(msg);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int layout = getContentViewLayout();
        if (layout > 0) {
            setContentViewLayout(layout);
        }

        listItem = findViewById(R.id.list_item);
        setOnClickListener(this);
    }
}
