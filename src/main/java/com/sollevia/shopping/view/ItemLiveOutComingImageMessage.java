package com.sollevia.shopping.view;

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
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WyImageLoadListener;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.shopping.model.ChatMessage;
import com.sollevia.shopping.model.ImageScaleInfo;
import com.sollevia.shopping.model.PicMessage;
import com.sollevia.shopping.utils.ImageScaleUtils;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 外发图片卡片IM消息
 */

public class ItemLiveOutComingImageMessage extends BaseLiveChatItem {
    /**
     * These sizes are computed once when the class loads and are shared by every instance.
     */
    private static int placeholderWidth = SizeUtils.dp2px(80.0F);
    private static int placeholderHeight = SizeUtils.dp2px(60.0F);
    private static int cornerRadius = SizeUtils.dp2px(15.0F);

    public ItemLiveOutComingImageMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.imv_message_image)
    ImageView imvMessageImage;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation finishes, so the bound fields stay null until
        // here.
        ButterKnife.bind(this);
    }

    /**
     * Sizes the view from the bitmap's natural width and height through ImageScaleUtils. It then
     * requests the URL a second time for display with rounded corners. The existing LayoutParams
     * object is changed in place.
     */
    private void loadImage(String picUrl, int width, int height) {
        ImageScaleInfo imageScaleInfo = ImageScaleUtils.getImageScaleInfo(width, height);
        int realImageWidth = imageScaleInfo.getWidth();
        int realImageHeight = imageScaleInfo.getHeight();

        imvMessageImage.setScaleType(imageScaleInfo.getScaleType());
        ViewGroup.LayoutParams params = imvMessageImage.getLayoutParams();
        params.width = realImageWidth;
        params.height = realImageHeight;
        // This request draws the picture; the earlier download only supplied its dimensions.
        WYImageLoader.getInstance().display(getContext(), picUrl, imvMessageImage, WYImageOptions.OPTION_CHAT_IMAGE_BROKEN,
                new RoundedCornersTransformation(cornerRadius, 0), new WyImageLoadListener() {
                    @Override
                    public void onSucceed(Drawable resource) {
                    }

                    @Override
                    public void onFail() {
                        // On failure the view falls back to the fixed placeholder size and keeps
                        // the scale type chosen above.
                        ViewGroup.LayoutParams params = imvMessageImage.getLayoutParams();
                        params.width = placeholderWidth;
                        params.height = placeholderHeight;
                    }
                });
    }

    @Override
    public void attachData(ChatMessage message) {
        if (message instanceof PicMessage) {
            String fromLogoImg = message.getFromLogoImg();
            String picUrl = ((PicMessage) message).getPicUrl();
            // An empty or null URL skips the image entirely, leaving the image view as it was last
            // bound; only the avatar is updated.
            if (!TextUtils.isEmpty(picUrl)) {
                // The bitmap is fetched first only to learn its width and height, which decide the
                // view size in loadImage.
                WYImageLoader.getInstance().download(getContext(), picUrl, new CustomViewTarget<ImageView, Bitmap>(imvMessageImage) {

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Same fallback as onResourceCleared: placeholder size, FIT_XY, and the
                        // chat image background.
                        ViewGroup.LayoutParams params = getView().getLayoutParams();
                        params.width = placeholderWidth;
                        params.height = placeholderHeight;
                        getView().setScaleType(ImageView.ScaleType.FIT_XY);
                        getView().setImageResource(R.drawable.base_bg_chat_image);
                    }

                    @Override
                    protected void onResourceCleared(Drawable placeholder) {

                        ViewGroup.LayoutParams params = getView().getLayoutParams();
                        params.width = placeholderWidth;
                        params.height = placeholderHeight;
                        getView().setScaleType(ImageView.ScaleType.FIT_XY);
                        getView().setImageResource(R.drawable.base_bg_chat_image);

                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Only the bitmap's dimensions are used; the bitmap itself is never set on
                        // the view.
                        loadImage(picUrl, resource.getWidth(), resource.getHeight());
                    }
                });
            }

            // The literal "local_img" selects the bundled manager head icon; any other value goes
            // to the image loader as a URL.
            if ("local_img".equals(fromLogoImg)) {
                imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
            } else {
                WYImageLoader.getInstance().display(getContext(), fromLogoImg, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            }
        }
    }
}
