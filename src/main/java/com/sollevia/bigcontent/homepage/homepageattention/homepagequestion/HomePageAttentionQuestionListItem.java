/*
 * Renders one question row of the followed-questions list. The base row fills in the title and the
 * counters, and this subclass adds a nine-image grid whose taps post a question event to the row's
 * event handler. onFinishInflate must run before any binding, because it looks up the grid and
 * attaches its adapter. bindQuestion then shows or hides the grid and sets its count tip.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepagequestion;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.peerhelp.image.NineImageDisplayAdapter;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.nineimage.NineImageLayout;

import java.util.List;

public class HomePageAttentionQuestionListItem extends QABaseListItem {

    private NineImageLayout imageLayout;

    public HomePageAttentionQuestionListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageLayout = (NineImageLayout) findViewById(R.id.nil_main);
        NineImageDisplayAdapter adapter = new NineImageDisplayAdapter(getContext());
        imageLayout.setupVirtualLayoutAdapter(adapter);
        // Any image tap sends the same question event, whatever its position.
        adapter.setOnImageItemClickListener(this::onImageItemClick);
    }

    @Override
    protected void onAttachData(Object data) {
        // The attached object is cast to a question, so any other type fails here with a
        // ClassCastException.
        bindQuestion((BXAskQuestion) data);
    }

    private void onImageItemClick(int position) {
        sendQuestionEvent();
    }

    @Override
    protected void bindQuestion(BXAskQuestion question) {
        super.bindQuestion(question);
        List<String> imageUrls = question.getImageUrls();
        // A null or empty URL list hides the whole grid.
        if (imageUrls == null || imageUrls.isEmpty()) {
            imageLayout.setVisibility(GONE);
        } else {
            imageLayout.setVisibility(VISIBLE);
            imageLayout.setupNineImageData(imageUrls);
            int size = 3;
            // The count tip appears only when there are more than three images. For example, 5
            // URLs give "5张", while exactly 3 URLs set an empty tip.
            if (size < imageUrls.size()) {
                StringBuilder sb = new StringBuilder();
                sb.append(imageUrls.size());
                sb.append("张");
                imageLayout.setTipText(sb.toString());
            } else {
                imageLayout.setTipText("");
            }
        }
    }

    /**
     * 问题被点击事件
     */
    private void sendQuestionEvent() {
        BXBigContentRecommendInfo bigContentRecommendInfo = new BXBigContentRecommendInfo();
        bigContentRecommendInfo.setAskQuestion((BXAskQuestion) getData());

        // The message is built from this view's own handler but is sent only through the event
        // handler, and only when one is set. arg1 holds a one-based position, so row 0 sends 1.
        Message message = getHandler().obtainMessage();
        message.obj = bigContentRecommendInfo;
        message.arg1 = getPosition() + 1;
        message.what = 42;
        if (getEventHandler() != null) {
            getEventHandler().sendMessage(message);
        }
    }
}
