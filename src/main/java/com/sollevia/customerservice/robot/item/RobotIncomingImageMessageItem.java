/*
 * Shows an incoming robot chat message whose content is an image address. attachData first
 * downloads the bitmap through WYImageLoader into a CustomViewTarget only to learn its pixel size.
 * applyImageScale then gets a display size and scale type from ImageScaleUtils, writes them into
 * the view's layout params and loads the same address again for display with rounded corners.
 * Content that does not start with "http", a failed download and a cleared resource each fall back
 * to a fixed 80×60 dp placeholder. Tapping a loaded image sends message code 10 with the address
 * to the handler, and ButterKnife must bind ivMsgContent in onFinishInflate before attachData
 * runs.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.chat.ImageScaleUtils;
import com.sollevia.customerservice.model.ImageScaleInfo;
import com.sollevia.customerservice.robot.model.RobotMessage;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WyImageLoadListener;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.modules.RelativeLayoutModuleView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RobotIncomingImageMessageItem extends RelativeLayoutModuleView<RobotMessage> {

    /**
     * Null until ButterKnife.bind in onFinishInflate, so attachData depends on inflation having
     * finished.
     */
    @BindView(R2.id.iv_robot_image) ImageView ivMsgContent;

    /**
     * Placeholder size in pixels, converted from dp once when the class loads and shared by every
     * fallback path in this class.
     */
    private static int defaultWidth = SizeUtils.dp2px(80);
    private static int defaultHeight = SizeUtils.dp2px(60);
    /**
     * Radius for the RoundedCornersTransformation in applyImageScale, which is given a margin of
     * 0.
     */
    private static int cornerRadius = SizeUtils.dp2px(12);

    public RobotIncomingImageMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(RobotMessage robotMessage) {

        // A null message returns without touching the view, so it keeps whatever image and click
        // listener it had before.
        if (robotMessage != null) {
            String imgContent = robotMessage.getContent();

            if (isUrl(imgContent)) {
                ivMsgContent.setOnClickListener(view -> this.onImageClick(imgContent, view));

                // Only the bitmap's width and height are used here; the visible image is set by
                // the second load in applyImageScale.
                WYImageLoader.getInstance().download(getContext(), imgContent, new CustomViewTarget<ImageView, Bitmap>(ivMsgContent) {

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Download failed: the placeholder is stretched with FIT_XY to the default
                        // 80×60 dp size.
                        ViewGroup.LayoutParams params = getView().getLayoutParams();
                        params.width = defaultWidth;
                        params.height = defaultHeight;
                        getView().setScaleType(ImageView.ScaleType.FIT_XY);
                        getView().setImageResource(R.mipmap.base_bg_chat_image);
                    }

                    @Override
                    protected void onResourceCleared(Drawable placeholder) {
                        // Same placeholder when the downloaded resource is cleared, so the view
                        // does not keep showing a released bitmap.
                        ViewGroup.LayoutParams params = getView().getLayoutParams();
                        params.width = defaultWidth;
                        params.height = defaultHeight;
                        getView().setScaleType(ImageView.ScaleType.FIT_XY);
                        getView().setImageResource(R.mipmap.base_bg_chat_image);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int imageWidth = resource.getWidth();
                        int imageHeight = resource.getHeight();
                        // The measured size picks the display size before the image is loaded
                        // again for display.
                        applyImageScale(imgContent, imageWidth, imageHeight);
                    }
                });

            } else {
                // Clears any listener left from an earlier binding, so the placeholder does not
                // react to taps.
                ivMsgContent.setOnClickListener(null);
                ViewGroup.LayoutParams params = ivMsgContent.getLayoutParams();
                params.width = defaultWidth;
                params.height = defaultHeight;
                ivMsgContent.setScaleType(ImageView.ScaleType.FIT_XY);
                ivMsgContent.setImageResource(R.mipmap.base_bg_chat_image);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     *  按比例显示图片
     *
     * @param imageUrl 图片地址
     */
    private void applyImageScale(String imageUrl, int width, int height) {
        // ImageScaleUtils turns the source pixel size into the size and ScaleType this view should
        // use.
        ImageScaleInfo imageScaleInfo = ImageScaleUtils.getImageScaleInfo(width, height);

        int imgWidth = imageScaleInfo.getWidth();
        int imgHeight = imageScaleInfo.getHeight();

        ivMsgContent.setScaleType(imageScaleInfo.getScaleType());

        // The params object is changed in place before display starts, so the loader sees the new
        // size.
        ViewGroup.LayoutParams lp = ivMsgContent.getLayoutParams();
        lp.width = imgWidth;
        lp.height = imgHeight;

        // Second load of the same address: rounded corners with cornerRadius, and the chat-image
        // broken option for error handling.
        WYImageLoader.getInstance().display(
                getContext(),
                imageUrl,
                ivMsgContent,
                WYImageOptions.OPTION_CHAT_IMAGE_BROKEN,
                new RoundedCornersTransformation(cornerRadius, 0),
                new WyImageLoadListener() {
                    @Override
                    public void onSucceed(Drawable resource) {
                    }

                    @Override
                    public void onFail() {
                        // Only the size falls back to the default; the scale type set above stays
                        // in place.
                        ViewGroup.LayoutParams params = ivMsgContent.getLayoutParams();
                        params.width = defaultWidth;
                        params.height = defaultHeight;
                    }
                }
        );
    }

    /**
     * 图片点击
     *
     * @param content 内容
     * @param v       view
     */
    private void onImageClick(String content, View v) {
        // Code 10 carries the image address as the message object.
        notifyHandler(getHandler().obtainMessage(10, content));
    }

    private boolean isUrl(String content) {
        // Any non-empty string starting with "http" passes, and that prefix already covers
        // "https".
        return !TextUtils.isEmpty(content) && (content.startsWith("http") || content.startsWith("https"));
    }
}
