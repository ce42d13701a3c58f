/*
 * Binds a question to a list row with three image slots. It loads up to three of the question's
 * image URLs as small images and hides any slots left unused. A question with no images gets all
 * three slots shown, each loaded with a null URL. The slots are found and sized once, when
 * inflation finishes, so binding assumes onFinishInflate has already run.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.ArrayList;
import java.util.List;

public class QAMultiImageListItem extends QABaseListItem {

    private List<ImageView> imageViews = new ArrayList<>();

    public QAMultiImageListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindQuestion(BXAskQuestion question) {
        super.bindQuestion(question);
        List<String> urlList = question.getImageUrls();
        if (urlList != null && urlList.size() > 0) {
            int i = 0;
            // Stops at whichever runs out first, URLs or slots: five URLs fill slots 0 to 2 and
            // the rest are ignored, while two URLs fill slots 0 and 1.
            for (; i < urlList.size() && i < imageViews.size(); i++) {
                imageViews.get(i).setVisibility(VISIBLE);
                String url = urlList.get(i);
                WYImageLoader.getInstance().display(getContext(), url, imageViews.get(i), WYImageOptions.SMALL_IMAGE);
            }
            // hide the image slots left over
            for (; i < 3; i++) {
                // INVISIBLE rather than GONE keeps each hidden slot's space, so the shown images
                // keep their places in the row.
                imageViews.get(i).setVisibility(INVISIBLE);
            }
        } else {
            for (ImageView imageView : imageViews) {
                imageView.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext(), null, imageView, WYImageOptions.SMALL_IMAGE);
            }
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast assumes the attached data is a BXAskQuestion; any other type throws
        // ClassCastException.
        bindQuestion((BXAskQuestion) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageViews.add((ImageView) findViewById(R.id.image1));
        imageViews.add((ImageView) findViewById(R.id.image2));
        imageViews.add((ImageView) findViewById(R.id.image3));
        // All three slots get the same height: the screen width minus SizeUtils.dp2px(50.0F), divided by
        // three with integer division.
        int imageWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50.0F)) / 3;
        for (ImageView imageView : imageViews) {
            // Only the height is set here, and the width comes from the layout. For example, a
            // 1080px screen at 3x density loses 150px for the 50dp, giving (1080 - 150) / 3 =
            // 310px per slot.
            imageView.getLayoutParams().height = imageWidth;
        }
    }
}
