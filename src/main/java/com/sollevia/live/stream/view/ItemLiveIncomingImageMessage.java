/*
 * Renders an incoming chat bubble that carries a picture, together with the sender's name and
 * avatar. attachData acts only on a PicMessage. It first downloads the picture as a Bitmap through
 * a CustomViewTarget tied to imvMessageImage. Only when that download succeeds does
 * loadScaledImage size the view from the bitmap's pixel dimensions and load the picture a second
 * time with rounded corners. A failed first or second load shrinks the view back to the fixed
 * fallback size held in the shared static fields.
 */
package com.sollevia.live.stream.view;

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
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.live.stream.item.ImageSpec;
import com.sollevia.live.stream.item.PicMessage;
import com.sollevia.live.stream.shopping.ImageScaleUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WyImageLoadListener;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemLiveIncomingImageMessage extends BaseLiveChatItem {
    @BindView(R2.id.imv_header)
    ImageView imvHeader;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.imv_message_image)
    ImageView imvMessageImage;

    // Size of the image view when the picture could not be loaded
    private static int failImageWidth = SizeUtils.dp2px(80);
    /**
     * Both fail sizes are computed once, when the class loads, from the display density and are
     * shared by every item; at a density of 2 the fallback box is 160 by 120 pixels.
     */
    private static int failImageHeight = SizeUtils.dp2px(60);
    /**
     * Corner radius applied to a successfully loaded picture, 30 pixels at a density of 2.
     */
    private static int cornerRadius = SizeUtils.dp2px(15);

    public ItemLiveIncomingImageMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must wait until inflation has finished, because only then do the child views
        // with these ids exist; ButterKnife locates the generated
        // ItemLiveIncomingImageMessage_ViewBinding and fills the three fields.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(ChatMessage chatMessage) {
        // Any other ChatMessage type leaves the item unchanged.
        if (chatMessage instanceof PicMessage) {
            String from = chatMessage.getFrom();
            String headImg = chatMessage.getFromLogoImg();
            String picUrl = ((PicMessage) chatMessage).getPicUrl();
            tvName.setText(from);
            // TextUtils.isEmpty is true for null as well as for an empty string, so neither case
            // starts a download.
            if (!TextUtils.isEmpty(picUrl)) {
                // Download first to learn the bitmap size, then display it scaled
                WYImageLoader.getInstance().download(getContext(), picUrl, new CustomViewTarget<ImageView, Bitmap>(imvMessageImage) {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On a failed download the view is forced to the fixed fail size, and the
                        // placeholder drawable is stretched to fill it.
                        ViewGroup.LayoutParams params = getView().getLayoutParams();
                        params.width = failImageWidth;
                        params.height = failImageHeight;
                        getView().setScaleType(ImageView.ScaleType.FIT_XY);
                        getView().setImageResource(R.drawable.base_bg_chat_image);
                    }

                    @Override
                    protected void onResourceCleared(Drawable placeholder) {
                        // Runs when this target's load is cleared, and puts the view back into the
                        // same fallback state as a failure.
                        ViewGroup.LayoutParams params = getView().getLayoutParams();
                        params.width = failImageWidth;
                        params.height = failImageHeight;
                        getView().setScaleType(ImageView.ScaleType.FIT_XY);
                        getView().setImageResource(R.drawable.base_bg_chat_image);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Only the bitmap's pixel dimensions are used here; the picture itself is
                        // shown by the second load in loadScaledImage.
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        loadScaledImage(picUrl, width, height);
                    }
                });
            }

            // The literal "local_img" marks a sender whose avatar is the bundled drawable rather
            // than a URL to load.
            if ("local_img".equals(headImg)) {
                imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
            } else {
                WYImageLoader.getInstance().display(getContext(), headImg, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            }
        }
    }

    private void loadScaledImage(String picUrl, int width, int height) {
        // ImageScaleUtils maps the source pixel size to the width, height and scale type that the
        // bubble should use.
        ImageSpec spec = ImageScaleUtils.getImageScaleInfo(width, height);

        int realWidth = spec.getWidth();
        int realHeight = spec.getHeight();

        imvMessageImage.setScaleType(spec.getScaleType());
        ViewGroup.LayoutParams lp = imvMessageImage.getLayoutParams();
        lp.width = realWidth;
        lp.height = realHeight;
        // The view already carries the size from spec, so the picture is drawn at that size with
        // all corners rounded by cornerRadius and a margin of 0.
        WYImageLoader.getInstance().display(getContext(), picUrl, imvMessageImage, WYImageOptions.OPTION_CHAT_IMAGE_BROKEN, new RoundedCornersTransformation(cornerRadius, 0), new WyImageLoadListener() {
            @Override
            public void onSucceed(Drawable d) {

            }

            @Override
            public void onFail() {
                // On failure only the size is reverted to the fallback box; the scale type chosen
                // from spec stays in place.
                ViewGroup.LayoutParams params = imvMessageImage.getLayoutParams();
                params.width = failImageWidth;
                params.height = failImageHeight;
            }
        });
    }
}
