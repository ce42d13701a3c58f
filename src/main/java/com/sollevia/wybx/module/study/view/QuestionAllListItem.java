/*
 * List row for a question that adds an image grid to the question binding done by QABaseListItem.
 * The grid is filled from the question's image URLs. Tapping any image posts code 42 with a
 * BXBigContentRecommendInfo wrapping the bound question.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;

import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.nineimage.NineImageLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.peerhelp.circlenews.NineImageAdapter;

import java.util.List;

/**
 * 全部问答列表项
 */

public class QuestionAllListItem extends QABaseListItem {

    private NineImageLayout imageLayout;

    public QuestionAllListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindQuestion(BXAskQuestion question) {
        super.bindQuestion(question);
        List imageUrls = question.getImageUrls();
        if (imageUrls != null && !imageUrls.isEmpty()) {
            imageLayout.setVisibility(VISIBLE);
            imageLayout.setupNineImageData(imageUrls);
            // The count tip appears only when there are more than three images: 5 URLs show 5张,
            // while 1 to 3 URLs clear the tip.
            if (3 < imageUrls.size()) {
                imageLayout.setTipText(imageUrls.size() + "张");
            } else {
                imageLayout.setTipText("");
            }
        } else {
            // A null or empty list hides the grid entirely.
            imageLayout.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        BXAskQuestion question = (BXAskQuestion) data;
        bindQuestion(question);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        imageLayout = (NineImageLayout) findViewById(R.id.nil_main);
        // One adapter is created per inflated view. Its click listener ignores the tapped index
        // and always sends the whole question.
        NineImageAdapter adapter = new NineImageAdapter(getContext());
        imageLayout.setupVirtualLayoutAdapter(adapter);
        //图片点击
        adapter.setOnImageItemClickListener((index) -> sendRecommendInfo());
    }

    /**
     * 发送推荐信息
     */
    private void sendRecommendInfo() {
        // The payload wraps the question returned by getData() at tap time, so it follows whatever
        // question is currently bound.
        BXBigContentRecommendInfo recommendInfo = new BXBigContentRecommendInfo();
        recommendInfo.setAskQuestion((BXAskQuestion) getData());
        Message msg = getHandler().obtainMessage();
        msg.obj = recommendInfo;
        msg.what = 42;
        notifyHandler(msg);
    }
}
