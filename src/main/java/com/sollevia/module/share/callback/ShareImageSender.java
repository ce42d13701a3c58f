/*
 * Turns a bitmap into a share action: it either saves it to the gallery, or compresses it to
 * full-quality JPEG bytes and hands them to the WeChat or QQ dispatcher for a given channel, then
 * fires the matching ShareCompleteListener callback. The overloads that take a poster id also
 * report the share count to the poster service once the share call returns. The listener is held
 * until clean() drops it. After that, every action still runs but no callback fires.
 */
package com.sollevia.module.share.callback;

import android.content.Context;
import android.graphics.Bitmap;

import com.sollevia.bxs.service.poster.PosterService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.utils.imagechooser.MediaSaverUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ShareImageSender {

    private ShareCompleteListener listener;
    private Context context;

    /**
     * 上报分享次数
     *
     * @param posterConfigId 海报id
     */
    private void reportShareCount(Long posterConfigId) {
        // Callers map a null id to 0, so 0 means there is no poster and the report is skipped. The
        // Long is unboxed for this comparison.
        if (posterConfigId != 0) {
            // The success callback is empty, so the result of the count request is discarded.
            new PosterService2().addShareCount(posterConfigId)
                    .subscribe(new ErrorHandlingSubscriber<Void>() {
                        @Override
                        public void onSucceed(Void result) {
                        }
                    });
        }
    }

    public ShareImageSender(Context context, ShareCompleteListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Drops only the listener, so later calls stop calling back; the stored Context stays
     * referenced.
     */
    public void clean() {
        this.listener = null;
    }

    public void saveShareBitmap(Bitmap bmpShare) {
        // Saves under the name "Share" through MediaSaverUtils; the listener is told only after
        // this call returns.
        MediaSaverUtils.savePictureToGallery(context, "Share", bmpShare);
        if (listener != null) {
            listener.downLoadComplete();
        }
    }

    public void shareMoments(Bitmap bmpShare) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 100 keeps the JPEG at full quality. The dispatcher receives the resulting
            // byte array, not the bitmap itself.
            bmpShare.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bytes = baos.toByteArray();
            // Closing a ByteArrayOutputStream has no effect, but its declared IOException is why
            // the body sits in try/catch. On that path no callback fires.
            baos.close();

            // WECHAT_TIMELINE is the Moments channel; shareWeChat sends the same bytes on WECHAT
            // instead.
            ShareDispatcher.Companion.toWeChat().shareImg(ShareChannel.WECHAT_TIMELINE,bytes);

            if (listener != null) {
                listener.shareMomentsComplete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void shareMoments(Bitmap bmpShare, Long posterConfigId) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmpShare.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bytes = baos.toByteArray();
            baos.close();
            ShareDispatcher.Companion.toWeChat().shareImg(ShareChannel.WECHAT_TIMELINE,bytes);
            if (listener != null) listener.shareMomentsComplete();

            // A null id becomes 0, which reportShareCount treats as nothing to report. The report
            // runs only after the share and the callback complete without throwing.
            reportShareCount(posterConfigId != null ? posterConfigId : 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void shareWeChat(Bitmap bmpShare) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmpShare.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bytes = baos.toByteArray();
            baos.close();

            // Same encoding as shareMoments, but sent on the WECHAT channel and answered with
            // shareWeChatComplete.
            ShareDispatcher.Companion.toWeChat().shareImg(ShareChannel.WECHAT,bytes);

            if (listener != null) {
                listener.shareWeChatComplete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void shareWeChat(Bitmap bmpShare, Long posterConfigId) {

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmpShare.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bytes = baos.toByteArray();
            baos.close();
            ShareDispatcher.Companion.toWeChat().shareImg(ShareChannel.WECHAT, bytes);

            if (listener != null) listener.shareWeChatComplete();

            // Reported after the callback, so a listener sees completion before the count request
            // is issued.
            reportShareCount(posterConfigId != null ? posterConfigId : 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void shareQQ(Bitmap bmpShare) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmpShare.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bytes = baos.toByteArray();
            baos.close();
            // QQ dispatch takes the Context, unlike the WeChat path; completion is reported
            // through shareMomentsComplete.
            ShareDispatcher.Companion.toQQ(context).shareImg(ShareChannel.QQ,bytes);
            if (listener != null) {
                listener.shareMomentsComplete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
