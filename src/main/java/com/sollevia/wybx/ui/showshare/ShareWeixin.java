/*
 * Sends web pages, plain text and images to WeChat. Each public static entry creates a new
 * ShareWeixin on the application context. It creates and registers an IWXAPI, shows a toast and
 * stops if WeChat is missing, and otherwise builds a SendMessageToWX.Req on a new background
 * thread. Downloads, decoding and compression run on that thread. Full images are compressed by
 * ImageCompressor toward SHARE_IMAGE_MAX_SIZE, and compressThumbBmp shrinks thumbnails until they
 * fit THUMB_IMAGE_MAX_SIZE. Failures inside the thread are only logged, so callers never learn
 * whether anything was sent.
 */
package com.sollevia.wybx.ui.showshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sollevia.util.ImageCompressor;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;
import com.sollevia.module.share.support.ShareTypeManager;

import java.io.InputStream;
import java.net.URL;

/**
 * 微信分享
 */
public class ShareWeixin {
    /**
     * Checked against whole kilobytes in compressThumbBmp and also passed to ImageCompressor as
     * the thumbnail target.
     */
    private static final int THUMB_IMAGE_MAX_SIZE = 30; //最大缩略图大小，单位KB
    private static final int SHARE_IMAGE_MAX_SIZE  = 120; //最大分享图片大小，单位KB

    /**
     * The application context, used for toasts, string lookups and API creation, so no Activity is
     * needed.
     */
    private Context context;
    /**
     * Each public entry uses a fresh instance, so this field belongs to one share; it is assigned
     * before the worker thread starts and read inside run().
     */
    private IWXAPI wxApi;

    private ShareWeixin() {
        context = BxsApplication.getContext();
    }

    private boolean checkAvailable(BXShareInfo info) {
        return info != null
                && !TextUtils.isEmpty(info.getImgUrl())
                && !TextUtils.isEmpty(info.getShareUrl());
    }

    /**
     * All three branches make the same call; the flag only picks the scene inside wechatShare. A
     * flag outside 0 to 2 sends nothing but still returns true. False comes back only when WeChat
     * is not installed, because shareWeixin has already checked info.
     */
    private boolean doWork(int flag, BXShareInfo info) {
        wxApi = getWeixinApi();
        if (wxApi.isWXAppInstalled() && info != null) {
            if (flag == 0) {
                wechatShare(flag, info.getShareUrl(), info.getTitle(), info.getContent(), info.getImgUrl());
            } else if (flag == 1) {
                wechatShare(flag, info.getShareUrl(), info.getTitle(), info.getContent(), info.getImgUrl());
            } else if (flag == 2) {
                wechatShare(flag, info.getShareUrl(), info.getTitle(), info.getContent(), info.getImgUrl());
            }

        } else {
            WyToastUtils.showSafeToast(context, context.getString(R.string.please_install_wx_before_share));
            return false;
        }
        return true;
    }

    /**
     * Creates a new API object and registers the app id on every call; doWork uses it for its
     * installed check.
     */
    public static IWXAPI getWeixinApi() {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(BxsApplication.getContext(), "YOUR_WEIXIN_APP_ID");
        wxApi.registerApp("YOUR_WEIXIN_APP_ID");
        return wxApi;
    }

    /**
     * @param flag 0-好友，1-朋友圈 2-收藏
     * @param info 分享内容
     */
    public static boolean shareWeixin(int flag, BXShareInfo info) {
        // True only means the send was started on a background thread; it says nothing about
        // whether the user completed the share. On invalid info the share resources held by
        // ShareTypeManager are cleared and false is returned.
        ShareWeixin shareWeixin = new ShareWeixin();
        boolean isSucceedToShare = false;
        if (shareWeixin.checkAvailable(info)) {
            isSucceedToShare = shareWeixin.doWork(flag, info);
        } else {
            Toast.makeText(BxsApplication.getContext(), BxsApplication.getContext().getString(R.string.share_fail_no_network), Toast.LENGTH_LONG).show();
            ShareTypeManager.INSTANCE.release();
        }
        return isSucceedToShare;
    }

    private void wechatShare(final int flag, final String shareUrl, final String title, final String discription, final String imageUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 初始化一个WXWebpageObject对象
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareUrl;
                // 用WXWebpageObject对象初始化一个WXMediaMessage对象
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = discription;

                // If the download or decode fails, the error is logged and the message is still
                // sent with thumb left null. The 150x150 scale ignores the aspect ratio, so a
                // 600x300 image is squashed to a square.
                Bitmap thumb = null;
                try {
                    URL url = new URL(imageUrl);
                    try (InputStream is = url.openStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                    }
                } catch (Exception e) {
                    Log.i("error:", e.toString());
                }
                msg.setThumbImage(thumb);

                // 构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds serves as the request's transaction string.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;

                // 0 means a chat, 1 the timeline and 2 favorites; any other flag leaves req.scene
                // as the Req constructor set it.
                if (flag == 0) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (flag == 1) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                } else if (flag == 2) {
                    req.scene = SendMessageToWX.Req.WXSceneFavorite;
                }
                // 调用api接口发送数据到微信
                wxApi.sendReq(req);
            }
        }).start();
    }

    public static void wechatShareFriendText(final String shareTextContent) {
        ShareWeixin shareWeixin = new ShareWeixin();
        shareWeixin.doShareFriendText(shareTextContent);
    }

    /**
     * Text always goes to a chat, with no scene choice, and the same text is also set as the
     * message description.
     */
    private void doShareFriendText(final String shareTextContent) {
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WEIXIN_APP_ID");
        wxApi.registerApp("YOUR_WEIXIN_APP_ID");

        if (!wxApi.isWXAppInstalled()) {
            WyToastUtils.showSafeToast(context, context.getString(R.string.please_install_wx_before_share));
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 初始化一个WXTextObject对象
                    WXTextObject textObj = new WXTextObject();
                    textObj.text = shareTextContent;

                    // 用WXTextObject对象初始化一个WXMediaMessage对象
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = textObj;
                    msg.description = shareTextContent;


                    // 构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;

                    // 调用api接口发送数据到微信
                    wxApi.sendReq(req);
                }
            }).start();
        }
    }

    /**
     * 分享图片至微信
     * @param flag   0-好友 1-朋友圈 2-收藏
     * @param url 本地图片或者网络图片
     */
    public static void wechatShareImage(int flag, String url) {
        ShareWeixin shareWeixin = new ShareWeixin();
        shareWeixin.doShareImage(flag, url);
    }

    private void doShareImage(final int flag, final String url) {
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WEIXIN_APP_ID");
        wxApi.registerApp("YOUR_WEIXIN_APP_ID");

        // 判断是否安装微信
        if (!wxApi.isWXAppInstalled()) {
            WyToastUtils.showSafeToast(context, context.getString(R.string.please_install_wx_before_share));
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {

                    try {
                        // java.net.URL accepts http(s) and file: URLs; a bare file path throws
                        // MalformedURLException. The catch at the end of run() then only prints
                        // it, so nothing is sent and the caller is not told.
                        URL mUrl = new URL(url);
                        Bitmap bmp;
                        try (InputStream is = mUrl.openStream()) {
                            // decodeStream returns null for data it cannot decode; the later steps
                            // then fail, at the latest at bmp.getWidth(), and the share is dropped
                            // by the catch.
                            bmp = BitmapFactory.decodeStream(is);
                        }

                        // 初始化一个WXImageObject对象，填充分享原始图位数据
                        WXImageObject imgObj = new WXImageObject();
                        byte[] b = ImageCompressor.getImageData(bmp, SHARE_IMAGE_MAX_SIZE);
                        imgObj.imageData = b;

                        // 初始化一个WXMediaMessage对象，填充缩略图
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imgObj;
                        // 填充缩略图
                        byte[] thumbBmp = compressThumbBmp(bmp, bmp.getWidth(), bmp.getHeight());
                        msg.thumbData = thumbBmp;

                        // Recycling must come after both compressions, because compressThumbBmp
                        // rescales from bmp on every pass.
                        bmp.recycle();

                        // 构造一个Req
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;

                        // Scene 0-好友 1-朋友圈,  2-微信收藏
                        if (flag == 0) {
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                        } else if (flag == 1) {
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        } else if (flag == 2) {
                            req.scene = SendMessageToWX.Req.WXSceneFavorite;
                        }

                        wxApi.sendReq(req);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * 通过本地图片数据分享
     * @param flag
     * @param bytes
     */
    public static void wechatShareImageByBytes(int flag, byte[] bytes) {
        ShareWeixin shareWeixin = new ShareWeixin();
        shareWeixin.doShareImageByBytes(flag, bytes);
    }

    private void doShareImageByBytes(final int flag, final byte[] bytes) {
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WEIXIN_APP_ID");
        wxApi.registerApp("YOUR_WEIXIN_APP_ID");

        // 判断是否安装微信
        if (!wxApi.isWXAppInstalled()) {
            WyToastUtils.showSafeToast(context, context.getString(R.string.please_install_wx_before_share));
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A null array throws at bytes.length, and undecodable bytes give a null
                        // bitmap; in both cases the catch below drops the share.
                        Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                        // 初始化一个WXImageObject对象，填充分享原始图位数据
                        WXImageObject imgObj = new WXImageObject();
                        byte[] b = ImageCompressor.getImageData(bmp, SHARE_IMAGE_MAX_SIZE);
                        imgObj.imageData = b;

                        // 初始化一个WXMediaMessage对象，填充缩略图
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imgObj;
                        // 填充缩略图
                        byte[] thumbBmp = compressThumbBmp(bmp, bmp.getWidth(), bmp.getHeight());
                        msg.thumbData = thumbBmp;

                        bmp.recycle();

                        // 构造一个Req
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;

                        // Scene 0-好友 1-朋友圈,  2-微信收藏
                        if (flag == 0) {
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                        } else if (flag == 1) {
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        } else if (flag == 2) {
                            req.scene = SendMessageToWX.Req.WXSceneFavorite;
                        }

                        wxApi.sendReq(req);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * 压缩缩略图的图片大小
     * @param bitmap
     * @param scaleWidth
     * @param scaleHeight
     * @return
     */
    private byte[] compressThumbBmp(Bitmap bitmap, int scaleWidth, int scaleHeight) {
        // Example: a 1000x800 bitmap that compresses to 45 KB is tried again at 800x640, then at
        // 640x512, until it fits. Each pass scales from the original bitmap, not from the previous
        // thumbnail, so quality loss does not build up from pass to pass.
        Bitmap bmpThumb = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, true);
        byte[] b = ImageCompressor.getImageData(bmpThumb, THUMB_IMAGE_MAX_SIZE);

        // 如果缩略图大于30k，继续压缩
        if(b.length/1024 > THUMB_IMAGE_MAX_SIZE) {
            return compressThumbBmp(bitmap, (int) (scaleWidth * 0.8), (int) (scaleHeight * 0.8));
        } else {
            bmpThumb.recycle();
            return b;
        }
    }
}
