/*
 * Sends shares to WeChat through its open SDK. Every public method first returns silently when
 * ShareCheck reports WeChat missing, then builds a WXMediaMessage and hands it to send. Webpage
 * shares, mini program shares and image shares by url load their picture through loadImage, which
 * calls back with a Bitmap or null: at once for a blank url, later for a Glide load. The callback
 * attaches a thumbnail with setThumb and sends. send picks chat or timeline from the channel and
 * posts through the shared IWXAPI of WeiXinManager.
 */
package com.sollevia.module.share.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.module.share.core.WeiXinManager;
import com.sollevia.module.share.model.MiniProgramData;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.share.support.ShareCheck;
import com.sollevia.module.share.support.ShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.io.File;

import rx.functions.Action1;

/**
 * 微信好友/朋友圈分享。The result comes back to wxapi.WXEntryActivity.
 */
public class WeChatShare implements ShareHandler {

    /**
     * Thumbnails are scaled to exactly 150 by 150 pixels, whatever the source's aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    @Override
    public void share(final ShareChannel channel, final BXShareInfo shareInfo) {
        if (!ShareCheck.INSTANCE.isWXInstalled()) {
            return;
        }
        loadImage(shareInfo.getImgUrl(), new Action1<Bitmap>() {
            @Override
            public void call(Bitmap bitmap) {
                // A null bitmap means no thumbnail, not a failed share: the webpage message is
                // still sent with its title and description.
                WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(shareInfo.getShareUrl()));
                msg.title = shareInfo.getTitle();
                msg.description = shareInfo.getContent();
                setThumb(msg, bitmap);
                send(channel, msg, "webpage");
            }
        });
    }

    @Override
    public void shareBigImg(ShareChannel channel, byte[] imgBytes) {
        if (!ShareCheck.INSTANCE.isWXInstalled()) {
            return;
        }
        // Large images go by file: the message itself only carries a small amount of data.
        File file = new File(Utils.getApp().getExternalCacheDir(), "share_" + System.currentTimeMillis() + ".jpg");
        // A failed write ends the share with nothing sent.
        if (!FileIOUtils.writeFileFromBytesByStream(file, imgBytes)) {
            return;
        }
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(file.getAbsolutePath());
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        // decodeByteArray returns null for bytes it cannot decode, and setThumb then leaves the
        // message without a thumbnail.
        setThumb(msg, BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length));
        send(channel, msg, "img");
    }

    @Override
    public void shareImg(final ShareChannel channel, String imgUrl) {
        if (!ShareCheck.INSTANCE.isWXInstalled()) {
            return;
        }
        loadImage(imgUrl, new Action1<Bitmap>() {
            @Override
            public void call(Bitmap bitmap) {
                // When the picture fails to load nothing is shared; otherwise it is re-encoded as
                // JPEG at quality 100 and passed to the byte-array overload, which checks
                // installation again.
                if (bitmap != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    shareImg(channel, out.toByteArray());
                }
            }
        });
    }

    @Override
    public void shareImg(ShareChannel channel, byte[] imgBytes) {
        if (!ShareCheck.INSTANCE.isWXInstalled()) {
            return;
        }
        // Here the bytes travel inside the message itself, unlike shareBigImg, which passes a file
        // path.
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(imgBytes));
        setThumb(msg, BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length));
        send(channel, msg, "img");
    }

    @Override
    public void shareMiniProgram(final ShareChannel channel, final MiniProgramData data) {
        if (!ShareCheck.INSTANCE.isWXInstalled()) {
            return;
        }
        loadImage(data.getImageUrl(), new Action1<Bitmap>() {
            @Override
            public void call(Bitmap bitmap) {
                WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                miniProgram.webpageUrl = data.getWebPageUrl();
                miniProgram.miniprogramType = data.getMiniprogramType();
                miniProgram.userName = data.getUserName();
                miniProgram.path = data.getPath();
                WXMediaMessage msg = new WXMediaMessage(miniProgram);
                msg.title = data.getTitle();
                msg.description = data.getDescription();
                setThumb(msg, bitmap);
                // Mini program cards go to chats only.
                send(ShareChannel.WECHAT, msg, "miniProgram");
            }
        });
    }

    @Override
    public void shareText(ShareChannel channel, String text) {
        if (!ShareCheck.INSTANCE.isWXInstalled()) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXTextObject(text));
        msg.description = text;
        send(channel, msg, "text");
    }

    /**
     * Loads the image of a share through Glide; a blank url or a failed load hands on null.
     */
    private static void loadImage(String url, final Action1<Bitmap> onLoaded) {
        // A blank url skips Glide and calls back at once, on the caller's thread, with null.
        if (TextUtils.isEmpty(url)) {
            onLoaded.call(null);
            return;
        }
        // Glide is bound to the application context, so no page's lifecycle stops the load;
        // onLoaded runs from either onResourceReady or onLoadFailed.
        Glide.with(Utils.getApp()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                onLoaded.call(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                onLoaded.call(null);
            }

            // The callback uses the bitmap at once and the target keeps no reference to it, so
            // there is nothing to release when Glide clears the target.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static void setThumb(WXMediaMessage msg, Bitmap bitmap) {
        if (bitmap != null) {
            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
        }
    }

    private static void send(ShareChannel channel, WXMediaMessage msg, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is the share type followed by the current time in milliseconds,
        // labelling the request by kind.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Only WECHAT_TIMELINE posts to Moments; every other channel, including WECHAT, goes to a
        // chat session.
        req.scene = channel == ShareChannel.WECHAT_TIMELINE
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WeiXinManager.getWeiXinApi().sendReq(req);
    }
}
