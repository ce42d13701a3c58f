/*
 * Shows an incoming chat row that holds a picture. attachData first downloads the picture as a
 * bitmap only to learn its pixel size. loadImage then asks ImageScaleUtils for a display width,
 * height and scale type, resizes the image view, and loads the picture again by URL with rounded
 * corners. If the download fails or its result is cleared, the view falls back to a fixed
 * placeholder size and a default chat-image drawable. The avatar and name are set from the message
 * independently of the picture load.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WyImageLoadListener;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.shopping.b.ChatMessage;
import com.sollevia.shopping.b.ImageScaleInfo;
import com.sollevia.shopping.b.PicMessage;
import com.sollevia.shopping.d.ImageScaleUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.live.R;

public class ItemLiveIncomingImageMessage extends BaseLiveChatItem {

    /**
     * These sizes are converted from dp to pixels once, when the class loads. At a density of 2.0
     * they come to 160 by 120 pixels and a 30-pixel corner radius.
     */
    private static int placeholderWidth = SizeUtils.dp2px(80.0F);
    private static int placeholderHeight = SizeUtils.dp2px(60.0F);
    private static int cornerRadius = SizeUtils.dp2px(15.0F);

    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.imv_message_image)
    ImageView imvMessageImage;

    public ItemLiveIncomingImageMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private void loadImage(final String picUrl, int picWidth, int picHeight) {
        // The width, height and scale type all come from the bitmap's own dimensions, which the
        // download callback passes in.
        final ImageScaleInfo imageScaleInfo = ImageScaleUtils.getImageScaleInfo(picWidth, picHeight);
        final int width = imageScaleInfo.getWidth();
        final int height = imageScaleInfo.getHeight();
        imvMessageImage.setScaleType(imageScaleInfo.getScaleType());
        // The existing layout params object is changed in place, so the new size applies on the
        // view's next layout pass.
        ViewGroup.LayoutParams layoutParams = imvMessageImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;

        WYImageLoader.getInstance().display(getContext(), picUrl, imvMessageImage,
                WYImageOptions.OPTION_CHAT_IMAGE_BROKEN, new RoundedCornersTransformation(cornerRadius, 0),
                new WyImageLoadListener() {
                    @Override
                    public void onFail() {
                        // If the display fails, the view shrinks back to the same placeholder box
                        // used when the first download fails.
                        ViewGroup.LayoutParams layoutParams = imvMessageImage.getLayoutParams();
                        layoutParams.width = placeholderWidth;
                        layoutParams.height = placeholderHeight;
                    }

                    @Override
                    public void onSucceed(Drawable bitmap) {

                    }
                });
    }

    @Override
    public void attachData(ChatMessage data) {
        if (data instanceof PicMessage) {
            String from = data.getFrom();
            String fromLogoImg = data.getFromLogoImg();
            final String picUrl = ((PicMessage) data).getPicUrl();
            tvName.setText(from);
            // With a null or empty URL, no load starts and the image view keeps whatever size and
            // content it already had.
            if (!TextUtils.isEmpty(picUrl)) {
                // Download first to learn the picture's size, then display it scaled
                WYImageLoader.getInstance().download(getContext(), picUrl, new CustomViewTarget<ImageView, Bitmap>(imvMessageImage) {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On failure the view returns to the 80 by 60 dp placeholder box, and
                        // FIT_XY stretches the default drawable to fill it.
                        ViewGroup.LayoutParams layoutParams = getView().getLayoutParams();
                        layoutParams.width = placeholderWidth;
                        layoutParams.height = placeholderHeight;
                        getView().setScaleType(ImageView.ScaleType.FIT_XY);
                        getView().setImageResource(R.drawable.base_bg_chat_image);
                    }

                    @Override
                    protected void onResourceCleared(Drawable placeholder) {
                        // Glide calls this when the download's result is cleared, and the view
                        // returns to the same placeholder state as on failure.
                        ViewGroup.LayoutParams layoutParams = getView().getLayoutParams();
                        layoutParams.width = placeholderWidth;
                        layoutParams.height = placeholderHeight;
                        getView().setScaleType(ImageView.ScaleType.FIT_XY);
                        getView().setImageResource(R.drawable.base_bg_chat_image);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // Only the bitmap's width and height are used here; loadImage fetches the
                        // picture again by URL to display it.
                        loadImage(picUrl, bitmap.getWidth(), bitmap.getHeight());
                    }
                });
            }
            // "local_img" selects the built-in avatar instead of a remote image
            if ("local_img".equals(fromLogoImg)) {
                imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
            } else {
                WYImageLoader.getInstance().display(getContext(), fromLogoImg, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The @BindView fields stay null until this runs, so attachData must be called only after
        // inflation has finished.
        ButterKnife.bind(this);
    }
}
