/*
 * Renders an incoming chat image message with its time stamp and sender avatar, and reports image
 * taps as event 7 carrying the image URL. bindSendingStatus takes one of two paths. When
 * createMessageContent yields content, its text is treated as an image URL: it is downloaded as a
 * bitmap so its real size is known, then displayed, and the robot avatar is shown. Otherwise the
 * message body is parsed as ImageContent, whose stored width and height size the view, and the
 * customer avatar is loaded. Non-URL content and failed loads fall back to a fixed placeholder
 * box.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.chat.ImageScaleUtils;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.model.ImageContent;
import com.sollevia.customerservice.model.ImageScaleInfo;
import com.sollevia.customerservice.model.MessageContent;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WyImageLoadListener;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.DateUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class IncomingImageMessageItem extends BaseChatListItem {
    /**
     * Placeholder box of 80 by 60 dp, converted to pixels once when the class loads and reused for
     * every fallback.
     */
    private static int placeholderWidth = SizeUtils.dp2px(80.0f);
    private static int placeholderHeight = SizeUtils.dp2px(60.0f);
    /**
     * Corner radius for the chat image in pixels; the avatar uses its own 2 dp radius instead.
     */
    private static int cornerRadius = SizeUtils.dp2px(15.0f);

    @BindView(R2.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R2.id.iv_msg_content)
    ImageView ivMsgContent;
    @BindView(R2.id.iv_msg_header)
    ImageView ivMsgHeader;

    public IncomingImageMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Applies the width, height and scale type chosen by ImageScaleUtils to the content view
     * before loading, so the view already has its final box while the image is fetched. The layout
     * params object is edited in place rather than replaced. Only failure needs extra work: the
     * box shrinks to the placeholder size.
     */
    private void displayImage(String url, int width, int height) {
        ImageScaleInfo scaleInfo = ImageScaleUtils.getImageScaleInfo(width, height);
        width = scaleInfo.getWidth();
        height = scaleInfo.getHeight();
        ivMsgContent.setScaleType(scaleInfo.getScaleType());
        ViewGroup.LayoutParams params = ivMsgContent.getLayoutParams();
        params.width = width;
        params.height = height;
        WYImageLoader.getInstance().display(getContext(),
                                            url,
                                            ivMsgContent,
                                            WYImageOptions.OPTION_CHAT_IMAGE_BROKEN,
                                            new RoundedCornersTransformation(cornerRadius, 0),
                                            new WyImageLoadListener() {
                                                @Override
                                                public void onSucceed(Drawable resource) {

                                                }

                                                @Override
                                                public void onFail() {
                                                    ViewGroup.LayoutParams params = ivMsgContent.getLayoutParams();
                                                    params.width = placeholderWidth;
                                                    params.height = placeholderHeight;
                                                }
                                            });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The @BindView fields stay null until this bind runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_incoming_image_message;
    }

    @Override
    protected void onAttachData(Object t) {
        // 附加数据
        bindSendingStatus((ChatMsgModel) t);
    }

    @Override
    protected ChatSendingView getSendingView() {
        // Incoming items supply no sending view, so the base class receives null here.
        return null;
    }

    @Override
    protected void bindSendingStatus(ChatMsgModel m) {
        super.bindSendingStatus(m);

        tvMsgTime.setVisibility(m.isShowTime() ? VISIBLE : GONE);
        // The long literal keeps the product in long arithmetic. For example, 1,700,000,000
        // seconds becomes 1,700,000,000,000 ms without int overflow.
        tvMsgTime.setText(DateUtils.getFriendlyMessageTime(m.getCreateTime() * 1000L));
        MessageContent messageContent = createMessageContent(m);
        if (messageContent != null) {
            final String content = messageContent.getContent();
            if (isValidUrl(content)) {
                ivMsgContent.setOnClickListener(v -> onImageTapped(content, v));
                // The whole bitmap is downloaded first only to learn its real width and height.
                // onResourceReady then hands those to displayImage, which loads the same URL again
                // into the view.
                WYImageLoader.getInstance().download(getContext(), content, new CustomViewTarget<ImageView, Bitmap>(ivMsgContent) {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        ViewGroup.LayoutParams params = getView().getLayoutParams();
                        params.width = placeholderWidth;
                        params.height = placeholderHeight;
                        getView().setScaleType(ImageView.ScaleType.FIT_XY);
                        getView().setImageResource(R.drawable.base_bg_chat_image);
                    }

                    // When the request is cleared, the view is reset to the placeholder, so no
                    // stale image or size from another message remains.
                    @Override
                    protected void onResourceCleared(Drawable placeholder) {
                        ViewGroup.LayoutParams params = getView().getLayoutParams();
                        params.width = placeholderWidth;
                        params.height = placeholderHeight;
                        getView().setScaleType(ImageView.ScaleType.FIT_XY);
                        getView().setImageResource(R.drawable.base_bg_chat_image);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource,
                            Transition<? super Bitmap> transition) {
                        // For example, a 1200x800 bitmap is passed on as 1200 and 800, and
                        // ImageScaleUtils decides the box actually shown.
                        displayImage(content, resource.getWidth(), resource.getHeight());
                    }
                });
            } else {
                // Content that isn't an http URL gets the placeholder box, and its click listener
                // is cleared.
                ViewGroup.LayoutParams params = ivMsgContent.getLayoutParams();
                params.width = placeholderWidth;
                params.height = placeholderHeight;
                ivMsgContent.setScaleType(ImageView.ScaleType.FIT_XY);
                ivMsgContent.setImageResource(R.drawable.base_bg_chat_image);
                ivMsgContent.setOnClickListener(null);
            }
            ivMsgHeader.setImageResource(R.drawable.robot_icon_incoming_header);
        } else {
            // Here the raw message body is parsed by ImageContent.createFrom, giving both the URL
            // and stored dimensions, so no measuring download is needed.
            ImageContent imageContent = ImageContent.createFrom(m.getMessageContent());
            final String imgUrl = imageContent.getImgUrl();
            if (!TextUtils.isEmpty(imgUrl)) {
                // An empty URL clears the listener, so a reused view does not keep the previous
                // message's tap target.
                ivMsgContent.setOnClickListener(v -> onImageClicked(imgUrl, v));
            } else {
                ivMsgContent.setOnClickListener(null);
            }
            // This call is not guarded by the empty check above; displayImage runs even when
            // imgUrl is empty.
            displayImage(imgUrl, imageContent.getWidth(), imageContent.getHeight());
            WYImageLoader.getInstance().display(getContext(),
                                                m.getCustomerImg(),
                                                ivMsgHeader,
                                                WYImageOptions.OPTION_HEAD_CS,
                                                new RoundedCornersTransformation(SizeUtils.dp2px(2.0f), 0));
        }
    }

    private boolean isValidUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"));
    }

    /**
     * Both tap handlers post the same event code 7 with the image URL, via obtainEvent and
     * sendToTarget.
     */
    private void onImageTapped(final String url, View v) {
        // 图片点击事件
        obtainEvent(7, url).sendToTarget();
    }

    private void onImageClicked(final String url, View v) {
        // 图片点击事件
        obtainEvent(7, url).sendToTarget();
    }
}
