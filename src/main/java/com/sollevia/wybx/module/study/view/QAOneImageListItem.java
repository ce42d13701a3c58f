/*
 * Binds a question to a list row with a single image, using the question's first image URL if it
 * has one. Before the load starts, the view's size is set from that URL through
 * QAOneImageModuleView, with imageSize (180dp in pixels) as the limit. The bitmapTarget callback
 * instead sizes the view from a decoded bitmap's real dimensions and then shows that bitmap.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.modules.impl.QAOneImageModuleView;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

public class QAOneImageListItem extends QABaseListItem {

    private ImageView imageView;
    private int imageSize;

    /**
     * Scales the longer side of the bitmap to imageSize and the shorter side in proportion, but
     * never below 120px, then shows the bitmap.
     */
    private SimpleTarget<Bitmap> bitmapTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
            // imageView stays null until onFinishInflate runs, so before then the callback does
            // nothing.
            if (imageView != null) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                if (width == height) {
                    imageView.getLayoutParams().width = imageSize;
                    imageView.getLayoutParams().height = imageSize;
                } else if (width > height) {
                    imageView.getLayoutParams().width = imageSize;
                    // keep the aspect ratio, but no less than 120px
                    int imageHeight = height * imageSize / width;
                    if (imageHeight < 120) {
                        imageHeight = 120;
                    }
                    imageView.getLayoutParams().height = imageHeight;
                } else {
                    imageView.getLayoutParams().height = imageSize;
                    // This is the same rule with the sides swapped for portrait bitmaps: at
                    // imageSize 540, a 400x1600 bitmap gets width 400 * 540 / 1600 = 135px.
                    int imageWidth = width * imageSize / height;
                    if (imageWidth < 120) {
                        imageWidth = 120;
                    }
                    imageView.getLayoutParams().width = imageWidth;
                }
                imageView.setImageBitmap(resource);
            }
        }
    };

    public QAOneImageListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindQuestion(BXAskQuestion question) {
        super.bindQuestion(question);
        // imageUrl stays null when the question is null or has no images, and that null is passed
        // to both the size helper and the loader.
        String imageUrl = null;
        if (question != null) {
            if (question.getImageUrls() != null && question.getImageUrls().size() > 0) {
                imageUrl = question.getImageUrls().get(0);
            }
        }
        QAOneImageModuleView.setImageWidthAndHeightByUrl(imageSize, imageUrl, imageView);
        WYImageLoader.getInstance().display(getContext(), imageUrl, imageView, WYImageOptions.SMALL_IMAGE);
    }

    @Override
    protected void onAttachData(Object data) {
        bindQuestion((BXAskQuestion) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageView = (ImageView) findViewById(R.id.image);
        // Binding relies on this having run, because before it imageView is null and imageSize is
        // 0.
        imageSize = SizeUtils.dp2px(180.0F);
    }
}
