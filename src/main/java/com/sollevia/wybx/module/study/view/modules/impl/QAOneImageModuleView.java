/*
 * Shows a question-and-answer card with the answer text and a single image whose view is sized
 * from the picture's shape. attachData hides the text when it is empty and takes the first image
 * URL. It sets the view's layout size from the dimensions in the URL's file name, then asks the
 * image loader to display the image. imageSize is fixed in onFinishInflate and is the length given
 * to the image's longer side, both by the URL-based sizing and by the bitmap target.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.List;

public class QAOneImageModuleView extends InteractiveMessageComponent {
    private TextView contentText;
    private ImageView imageView;
    /**
     * Pixel length for the image's longer side, from 92 + 24 + 52 = 168 dp, for example 504 px at
     * 3x density.
     */
    private int imageSize;

    public QAOneImageModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getHeaderViewLayout() {
        return R.layout.module_study_qa_header;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.module_study_qa_body_one_image;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentText = (TextView) findViewById(R.id.content);
        imageView = (ImageView) findViewById(R.id.image);
        imageSize = SizeUtils.dp2px(92.f + 24.f + 52.f);
    }


    /**
     * Glide target that sizes the view from a loaded bitmap and then sets the bitmap. The longer
     * side becomes imageSize. The shorter side is scaled by the aspect ratio using integer
     * division and raised to at least 120 px.
     */
    private SimpleTarget<Bitmap> bitmapTarget = new SimpleTarget<Bitmap>() {


        @Override
        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
            if (imageView != null) {
                if (bitmap.getWidth() == bitmap.getHeight()) {
                    //正方形
                    imageView.getLayoutParams().width = imageSize;
                    imageView.getLayoutParams().height = imageSize;
                } else if (bitmap.getWidth() > bitmap.getHeight()) {
                    imageView.getLayoutParams().width = imageSize;
                    // For example, a 400x100 bitmap with imageSize 504 gives 100 * 504 / 400 =
                    // 126, which is above the 120 floor.
                    int height = bitmap.getHeight() * imageSize / bitmap.getWidth();
                    int min = 120;
                    if (height < min) {
                        height = min;
                    }
                    imageView.getLayoutParams().height = height;
                } else {
                    imageView.getLayoutParams().height = imageSize;
                    int width = bitmap.getWidth() * imageSize / bitmap.getHeight();
                    int min = 120;
                    if (width < min) {
                        width = min;
                    }
                    imageView.getLayoutParams().width = width;
                }
                imageView.setImageBitmap(bitmap);
            }

        }
    };

    /**
     * 通过返回的图片的url地址获取它的原始宽高，之后在以一定比例缩放
     *
     * @param width
     * @param imgUrl
     * @param img
     */
    public static void setImageWidthAndHeightByUrl(int width, String imgUrl, ImageView img) {
        // Reads the last path segment. The text before its last dot is split on underscores, and
        // the last two parts, each with its final character dropped, are parsed as width and
        // height. For example, "a/p_400w_100h.jpg" gives w1 400 and h1 100, and with width 504, h1
        // becomes 126. An empty URL or a null view returns with the layout params unchanged.
        if (TextUtils.isEmpty(imgUrl) || img == null) {
            return;
        }
        try {
            String[] split = imgUrl.split("/");
            // A URL with no slash, or a file name with no underscore, leaves the view's size as it
            // was.
            if (split.length > 1) {
                String substring = split[split.length - 1];
                // With no dot, lastIndexOf returns -1 and substring throws
                // StringIndexOutOfBoundsException, which is caught below.
                String wh = substring.substring(0, substring.lastIndexOf("."));
                String[] split1 = wh.split("_");
                if (split1.length > 1) {
                    String height = split1[split1.length - 1];
                    String h = height.substring(0, height.length() - 1);
                    String width1 = split1[split1.length - 2];
                    String w = width1.substring(0, width1.length() - 1);
                    int h1 = Integer.valueOf(h);
                    int w1 = Integer.valueOf(w);
                    int min = 120;
                    if (w1 == h1) {
                        //正方形
                        img.getLayoutParams().width = width;
                        img.getLayoutParams().height = width;
                    } else if (w1 > h1) {
                        img.getLayoutParams().width = width;
                        h1 = h1 * width / w1;
                        if (h1 < min) {
                            h1 = min;
                        }
                        img.getLayoutParams().height = h1;
                    } else {
                        img.getLayoutParams().height = width;
                        w1 = w1 * width / h1;
                        if (w1 < min) {
                            w1 = min;
                        }
                        img.getLayoutParams().width = w1;
                    }
                    // CENTER_CROP is used when either side ended at exactly 120, whether clamped
                    // or not, and FIT_XY otherwise. For example, 400x50 with width 504 gives 63,
                    // which is clamped to 120, so the image is cropped.
                    if (min == w1 || min == h1) {
                        img.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    } else {
                        img.setScaleType(ImageView.ScaleType.FIT_XY);
                    }


                }
            }
        } catch (NumberFormatException e) {
            // Parse failures are only logged, and the view keeps whatever size and scale type it
            // had.
            e.printStackTrace();
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachData(BXBigContentRecommendInfo bxBigContentRecommendInfo) {
        super.attachData(bxBigContentRecommendInfo);
        BXAskAnswer bxAskAnswer = bxBigContentRecommendInfo.getAskAnswer();
        //设置标题
        String content = bxAskAnswer == null ? null : bxAskAnswer.getContent();
        contentText.setText(content);
        // Empty text removes the text view from the layout instead of leaving a blank line.
        if (TextUtils.isEmpty(content)) {
            contentText.setVisibility(GONE);
        } else {
            contentText.setVisibility(VISIBLE);
        }

        //设置图片
        List<String> imageUrls = bxAskAnswer == null ? null : bxAskAnswer.getImageUrls();
        String first = null;
        if (imageUrls != null && imageUrls.size() > 0) {
            first = imageUrls.get(0);
        }

        // Sizing runs before display, so the layout params are in place before the loader draws. A
        // null first URL returns early from sizing and leaves the earlier size.
        setImageWidthAndHeightByUrl(imageSize, first, imageView);
        WYImageLoader.getInstance().display(getContext(), first, imageView, WYImageOptions.SMALL_IMAGE);
    }


}
