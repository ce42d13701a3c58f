/*
 * Extends the question row with a nine-image grid. onFinishInflate finds the grid and wires a
 * StudyNineImageAdapter to it, and showQuestion shows the grid only when the question has images.
 * Tapping any image posts message 42, which carries the question wrapped in a
 * BXBigContentRecommendInfo and the 1-based row position.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;

import com.sollevia.bigcontent.study.adapter.StudyNineImageAdapter;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.nineimage.NineImageLayout;

import java.util.List;
import com.sollevia.bigcontent.R;

public class QuestionAllListItem extends QABaseListItem {

    private NineImageLayout imageLayout;

    public QuestionAllListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void sendQuestionMessage() {
        BXBigContentRecommendInfo recommendInfo = new BXBigContentRecommendInfo();
        recommendInfo.setAskQuestion((BXAskQuestion) getData());
        // The message comes from the view's own handler but is sent only through the event
        // handler, and only if one is set.
        Message msg = getHandler().obtainMessage();
        msg.obj = recommendInfo;
        // The position is shifted by one, so the first row sends arg1 = 1.
        msg.arg1 = getPosition() + 1;
        msg.what = 42;
        if (getEventHandler() != null) {
            getEventHandler().sendMessage(msg);
        }
    }

    /**
     * The tapped image index is ignored, so every image sends the same question message.
     */
    private void onImageItemClick(int position) {
        sendQuestionMessage();
    }

    @Override
    protected void onAttachData(Object data) {
        showQuestion((BXAskQuestion) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // super.onFinishInflate runs first, so the inherited views are bound before the grid is
        // set up.
        imageLayout = findViewById(R.id.nil_main);
        StudyNineImageAdapter adapter = new StudyNineImageAdapter(getContext());
        imageLayout.setupVirtualLayoutAdapter(adapter);
        adapter.setOnImageItemClickListener(this::onImageItemClick);
    }

    @Override
    protected void showQuestion(BXAskQuestion question) {
        super.showQuestion(question);
        // Unlike the parent, this line throws on a null question, after super has skipped it.
        List<String> images = question.getImageUrls();
        if (images == null || images.isEmpty()) {
            imageLayout.setVisibility(GONE);
            return;
        }
        imageLayout.setVisibility(VISIBLE);
        imageLayout.setupNineImageData(images);
        // The count tip appears only above three images: four images show "4张", and three or fewer
        // show an empty tip.
        if (3 < images.size()) {
            imageLayout.setTipText(images.size() + "张");
        } else {
            imageLayout.setTipText("");
        }
    }
}
