/*
 * Shows an outgoing picture chat message with the sender's avatar. attachData first downloads the
 * picture as a bitmap only to learn its pixel size. When it arrives, showImage asks
 * ImageScaleUtils for a display size and scale type, resizes the picture view, and loads the same
 * URL into it again with rounded corners. A failure at either stage shrinks the view to an 80 by
 * 60 dp placeholder size.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.live.R;
import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.live.stream.item.ImageSpec;
import com.sollevia.live.stream.item.PicMessage;
import com.sollevia.live.stream.shopping.ImageScaleUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WyImageLoadListener;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemLiveOutComingImageMessage extends BaseLiveChatItem {
    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.imv_message_image)
    ImageView imvMessageImage;

    /**
     * These dp values are converted to pixels once, when the class loads, and every instance
     * shares them.
     */
    private static int placeholderWidth = SizeUtils.dp2px(80);
    private static int placeholderHeight = SizeUtils.dp2px(60);
    private static int cornerRadius = SizeUtils.dp2px(15);

    public ItemLiveOutComingImageMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Called only from the download callback, with the decoded bitmap's width and height.
     */
    private void showImage(String url, int imageWidth, int imageHeight) {
        // Turns the bitmap's width and height into the size and scale type the view should use.
        ImageSpec imageScaleInfo = ImageScaleUtils.getImageScaleInfo(imageWidth, imageHeight);
        int width = imageScaleInfo.getWidth();
        int height = imageScaleInfo.getHeight();

        imvMessageImage.setScaleType(imageScaleInfo.getScaleType());
        // The current layout params object is edited in place rather than replaced.
        ViewGroup.LayoutParams layoutParams = imvMessageImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        // Rounds the corners by cornerRadius with a zero margin, and OPTION_CHAT_IMAGE_BROKEN
        // supplies the loader options for this load.
        WYImageLoader.getInstance().display(getContext(), url, imvMessageImage, WYImageOptions.OPTION_CHAT_IMAGE_BROKEN, new RoundedCornersTransformation(cornerRadius, 0), new WyImageLoadListener() {
            @Override
            public void onFail() {
                // Only the size returns to the placeholder here; the scale type chosen above
                // stays.
                ViewGroup.LayoutParams layoutParams = imvMessageImage.getLayoutParams();

                layoutParams.width = placeholderWidth;
                layoutParams.height = placeholderHeight;
            }

            @Override
            public void onSucceed(Drawable resource) {
            }
        });
    }

    @Override
    public void attachData(ChatMessage chatMessage) {
        if (chatMessage instanceof PicMessage) {
            PicMessage picMessage = (PicMessage) chatMessage;
            String headUrl = chatMessage.getFromLogoImg();
            String url = picMessage.getPicUrl();

            // A null or empty URL starts no request, so the picture view is left as it was.
            if (!TextUtils.isEmpty(url)) {
                // The bitmap target is tied to imvMessageImage, but only its dimensions are used.
                // showImage draws the pixels with a second load.
                WYImageLoader.getInstance().download(getContext(), url, new CustomViewTarget<ImageView, Bitmap>(imvMessageImage) {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On failure the view falls back to the 80 by 60 dp size, with
                        // base_bg_chat_image stretched by FIT_XY.
                        ViewGroup.LayoutParams layoutParams = getView().getLayoutParams();
                        layoutParams.width = placeholderWidth;
                        layoutParams.height = placeholderHeight;
                        getView().setScaleType(ImageView.ScaleType.FIT_XY);
                        getView().setImageResource(R.drawable.base_bg_chat_image);
                    }

                    @Override
                    protected void onResourceCleared(Drawable placeholder) {
                        // Clearing the request puts the view back into the same placeholder state
                        // as a failed load.
                        ViewGroup.LayoutParams layoutParams = getView().getLayoutParams();
                        layoutParams.width = placeholderWidth;
                        layoutParams.height = placeholderHeight;
                        getView().setScaleType(ImageView.ScaleType.FIT_XY);
                        getView().setImageResource(R.drawable.base_bg_chat_image);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // url is the local captured from attachData, so the second load fetches
                        // the same picture whose size was just measured.
                        showImage(url, resource.getWidth(), resource.getHeight());
                    }
                });
            }

            // The avatar is set right after the picture request starts and does not wait for it.
            boolean isLocalImg = "local_img".equals(headUrl);

            if (isLocalImg) {
                imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
            } else {
                WYImageLoader.getInstance().display(getContext(), headUrl, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            }
        }
    }
}
