/*
 * Shows a question-and-answer card with the answer text and up to three thumbnails.
 * onFinishInflate collects three image views in a fixed order and sets their height from the
 * screen width. attachData sets the text, then fills the thumbnails in order from the answer's
 * image URLs through the shared image loader. The position of a view in imageViews matches the
 * position of its URL in the list.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.ArrayList;
import java.util.List;

public class QAMultiImageModuleView extends InteractiveMessageComponent {
    private TextView contentText;
    /**
     * After inflation this holds image1, image2 and image3 in that order, and attachData indexes
     * into it by URL position.
     */
    private List<ImageView> imageViews = new ArrayList<>();

    public QAMultiImageModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getHeaderViewLayout() {
        return R.layout.module_study_qa_header;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.module_study_qa_body_multi_image;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentText = (TextView) findViewById(R.id.content);
        imageViews.add((ImageView) findViewById(R.id.image1));
        imageViews.add((ImageView) findViewById(R.id.image2));
        imageViews.add((ImageView) findViewById(R.id.image3));
        //修改图片大小
        int size = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(119.0F)) / 3;
        for (ImageView img : imageViews) {
            img.getLayoutParams().height = size;
        }
    }

    @Override
    public void attachData(BXBigContentRecommendInfo bxBigContentRecommendInfo) {
        super.attachData(bxBigContentRecommendInfo);
        BXAskAnswer bxAskAnswer = bxBigContentRecommendInfo.getAskAnswer();
        //设置标题
        String content = bxAskAnswer == null ? null : bxAskAnswer.getContent();
        contentText.setText(content);

        //设置图片

        List<String> imageUrls = bxAskAnswer == null ? null : bxAskAnswer.getImageUrls();
        if (imageUrls != null && imageUrls.size() > 0) {
            int i = 0;
            // The loop stops at whichever list is shorter, so URLs past the third are ignored, and
            // two URLs fill only image1 and image2.
            for (; i < imageUrls.size() && i < imageViews.size(); i++) {
                imageViews.get(i).setVisibility(View.VISIBLE);
                String imageUrl = imageUrls.get(i);
                WYImageLoader.getInstance().display(getContext(), imageUrl, imageViews.get(i), WYImageOptions.SMALL_IMAGE);
            }
            // Unused slots become INVISIBLE rather than GONE, so they keep their space; the bound
            // of 3 matches the three views in imageViews.
            if(i<3){
                for(;i<3;i++){
                    imageViews.get(i).setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // With no URLs, every slot stays visible and the loader is asked to display a null URL
            // in each one.
            for (ImageView imageView : imageViews) {
                imageView.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), null, imageView, WYImageOptions.SMALL_IMAGE);
            }
        }
    }

}
