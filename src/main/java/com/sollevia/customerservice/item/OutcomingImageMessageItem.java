/*
 * Chat row for an image the user sent. bindSendingStatus, reached from onAttachData, shows or
 * hides the time header, parses the message content into an ImageContent, makes a tap post event 7
 * with the image URL, then sizes and loads the picture with rounded corners and draws the user's
 * own avatar. The image view's width and height come from ImageScaleUtils before loading starts,
 * and the load callbacks may then change them, falling back to a fixed default size on failure.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.chat.ImageScaleUtils;
import com.sollevia.customerservice.model.ImageContent;
import com.sollevia.customerservice.model.ImageScaleInfo;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WyImageLoadListener;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.DateUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The size constants are converted from dp once, when the class loads; at a density of 2, 80 by 60
 * dp gives a 160 by 120 px fallback, and 15 dp gives 30 px corners.
 */
public class OutcomingImageMessageItem extends BaseChatListItem<ChatMsgModel> {
    //聊天ListView Item中图片默认宽度
    private static int DEFAULT_IMAGE_WIDTH = ConvertUtils.dp2px(80);
    //聊天ListView Item中图片默认高度
    private static int DEFAULT_IMAGE_HEIGHT = ConvertUtils.dp2px(60);
    //聊天ListView Item中图片角的弧度
    private static int CORNER_RADIUS = ConvertUtils.dp2px(15);
    @BindView(R2.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R2.id.iv_msg_content)
    ImageView ivMsgContent;
    @BindView(R2.id.csv_send_status)
    ChatSendingView csvSendStatus;
    @BindView(R2.id.iv_msg_header)
    ImageView ivMsgHeader;

    public OutcomingImageMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onAttachData(ChatMsgModel chatMsgModel) {
        bindSendingStatus(chatMsgModel);
    }


    private void onImageClick(ImageContent imageContent, View view) {
        // Posts event 7 carrying the image URL through obtainEvent and sendToTarget.
        obtainEvent(7, imageContent.getImgUrl()).sendToTarget();
    }


    @Override
    protected int onAttachView() {
        return R.layout.cs_item_outcoming_image_message;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected ChatSendingView getSendingView() {
        // Handed to the base class so it can show this message's send state.
        return csvSendStatus;
    }

    @Override
    protected void bindSendingStatus(ChatMsgModel model) {
        super.bindSendingStatus(model);
        tvMsgTime.setVisibility(model.isShowTime() ? View.VISIBLE : View.GONE);
        // Creation time is in seconds; the 1000L factor turns it into milliseconds using long
        // arithmetic, so 90 becomes 90000 without int overflow.
        tvMsgTime.setText(DateUtils.getFriendlyMessageTime(model.getCreateTime() * 1000L));
        ImageContent imageContent = ImageContent.createFrom(model.getMessageContent());
        // The listener captures this bind's ImageContent, so rebinding a reused row replaces it
        // with the new message's image.
        ivMsgContent.setOnClickListener(view -> onImageClick(imageContent, view));
        loadImage(imageContent.getImgUrl(), imageContent.getWidth(), imageContent.getHeight());
        // The avatar comes from SelfUserInfoControl rather than from the message model, and is
        // drawn as a circle.
        WYImageLoader.getInstance().display(getContext(), SelfUserInfoControl.getInstance().getHeadIcon(),
                ivMsgHeader, WYImageOptions.OPTION_HEAD_CIRCLE);

    }


    private void loadImage(String imageUrl, int imageWidth, int imageHeight) {
        // Converts the original dimensions into a display size and scale type; w and h are final
        // so the success listener below can reapply them.
        ImageScaleInfo imageScaleInfo = ImageScaleUtils.getImageScaleInfo(imageWidth, imageHeight);
        final int w = imageScaleInfo.getWidth();
        final int h = imageScaleInfo.getHeight();
        ivMsgContent.setScaleType(imageScaleInfo.getScaleType());
        // The layout params object is changed in place before display starts, so the view is laid
        // out at the scaled size while loading.
        ViewGroup.LayoutParams layoutParams = ivMsgContent.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;

        // Rounds every corner by CORNER_RADIUS with a zero margin.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(CORNER_RADIUS, 0);
        boolean network = isNetworkUrl(imageUrl);
        WYImageLoader.getInstance().display(getContext(), imageUrl, ivMsgContent, WYImageOptions.OPTION_CHAT_IMAGE_BROKEN,
                transformation,
                network ? new WyImageLoadListener() {
                    @Override public void onFail() {
                        ViewGroup.LayoutParams layoutParams = ivMsgContent.getLayoutParams();
                        layoutParams.width = DEFAULT_IMAGE_WIDTH;
                        layoutParams.height = DEFAULT_IMAGE_HEIGHT;
                    }

                    @Override public void onSucceed(Drawable drawable) {}
                } : new WyImageLoadListener() {
                    @Override public void onFail() {
                        ViewGroup.LayoutParams layoutParams = ivMsgContent.getLayoutParams();
                        layoutParams.width = DEFAULT_IMAGE_WIDTH;
                        layoutParams.height = DEFAULT_IMAGE_HEIGHT;
                    }

                    @Override public void onSucceed(Drawable drawable) {
                        ViewGroup.LayoutParams layoutParams = ivMsgContent.getLayoutParams();
                        layoutParams.width = w;
                        layoutParams.height = h;
                    }
                });
    }

    private boolean isNetworkUrl(String url) {
        // A string beginning with http, which includes https, returns true; a local file path, an
        // empty string or null returns false.
        return !TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"));
    }

}
