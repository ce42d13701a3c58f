/*
 * Static entry points for sharing to QQ and WeChat. Each public method records the share type in
 * ShareTypeManager, plus the share info for link shares, and then hands off to ShareQQUtils or
 * ShareWeixin. The WithShareInfo methods and shareToWechatFriendCircle choose the route from
 * BXShareInfo. Type 1 is an image, given either as Base64 data when imageType is 1 or as imgUrl;
 * any other or missing type is sent as a link share with the share info.
 */
package com.sollevia.wybx.utils;

import android.content.Context;
import android.util.Base64;

import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.wybx.ui.showshare.ShareQQUtils;
import com.sollevia.wybx.ui.showshare.ShareWeixin;
import com.sollevia.module.share.support.ShareTypeManager;

public class ShareUtils {

    private ShareUtils() {
    }

    /**
     * Shares with a null share type.
     */
    public static void ShareToQQ(Context context, BXShareInfo shareInfo) {
        ShareToQQ(context, shareInfo, null);
    }

    /**
     * Every entry point writes the share type (and info, where given) to the fields of
     * ShareTypeManager before sharing, so a null type overwrites any earlier one.
     */
    public static void ShareToQQ(Context context, BXShareInfo shareInfo, ShareType shareType) {
        ShareTypeManager.INSTANCE.setShareType(shareType);
        ShareTypeManager.INSTANCE.setShareInfo(shareInfo);
        ShareQQUtils.shareQQ(context, shareInfo, false);
    }

    /**
     * Empty paths are dropped here; the three-argument form passes any path through.
     */
    public static void ShareToQQImage(Context context, String imagePath) {
        if (!StringUtils.isEmpty(imagePath)) {
            ShareToQQImage(context, imagePath, null);
        }
    }

    public static void ShareToQQImage(Context context, String imagePath, ShareType shareType) {
        ShareTypeManager.INSTANCE.setShareType(shareType);
        // Image shares overwrite only the type, leaving the share info in ShareTypeManager as it
        // was.
        ShareQQUtils.shareQQByImage(context, imagePath, true);
    }

    public static void ShareToWeixin(int shareTo, BXShareInfo shareInfo) {
        ShareToWeixin(shareTo, shareInfo, null);
    }

    /**
     * Returns what ShareWeixin.shareWeixin reports; the two-argument form discards that result.
     */
    public static boolean ShareToWeixin(int shareTo, BXShareInfo shareInfo, ShareType shareType) {
        ShareTypeManager.INSTANCE.setShareType(shareType);
        ShareTypeManager.INSTANCE.setShareInfo(shareInfo);
        return ShareWeixin.shareWeixin(shareTo, shareInfo);
    }

    public static void ShareToWeixinFriendText(String shareText) {
        ShareToWeixinFriendText(shareText, null);
    }

    public static void ShareToWeixinFriendText(String shareText, ShareType shareType) {
        ShareTypeManager.INSTANCE.setShareType(shareType);
        ShareWeixin.wechatShareFriendText(shareText);
    }

    public static void ShareToWeixinImage(int shareTo, String imagePath) {
        if (!StringUtils.isEmpty(imagePath)) {
            ShareToWeixinImage(shareTo, imagePath, null);
        }
    }

    public static void ShareToWeixinImage(int shareTo, String imagePath, ShareType shareType) {
        ShareTypeManager.INSTANCE.setShareType(shareType);
        ShareWeixin.wechatShareImage(shareTo, imagePath);
    }

    /**
     * A null array is dropped here; the three-argument form does not check.
     */
    public static void ShareToWeixinImageByBytes(int shareTo, byte[] imageBytes) {
        if (imageBytes != null) {
            ShareToWeixinImageByBytes(shareTo, imageBytes, null);
        }
    }

    public static void ShareToWeixinImageByBytes(int shareTo, byte[] imageBytes, ShareType shareType) {
        ShareTypeManager.INSTANCE.setShareType(shareType);
        ShareWeixin.wechatShareImageByBytes(shareTo, imageBytes);
    }

    /**
     * The raw data goes through StringUtils.parseBase64 before Base64 decoding. Any exception,
     * such as malformed Base64, is logged and nothing is shared.
     */
    private static void shareToQQImageByBytes(Context context, String rawBase64ImageData) {
        if (!StringUtils.isEmpty(rawBase64ImageData)) {
            try {
                String temp = StringUtils.parseBase64(rawBase64ImageData);
                if (!StringUtils.isEmpty(temp)) {
                    byte[] imageBytes = Base64.decode(temp, Base64.DEFAULT);
                    new SharePosterToQQHelper(context).shareQQToImageByBytes(imageBytes);
                }
            } catch (Exception e) {
                LogUtils.e("CommonToolDialog", "shareToQQImageByBytes e: " + e.getMessage());
            }
        }
    }

    public static void shareToQQWithShareInfo(Context context, BXShareInfo shareInfo, ShareType shareType) {
        // shareInfo must not be null. The image branches ignore shareType, and the share helpers
        // they reach record a null type instead.
        if (shareInfo.getType() != null) {
            switch (shareInfo.getType()) {
                case 1:
                    if (shareInfo.getImageType() != null && shareInfo.getImageType() == 1) {
                        shareToQQImageByBytes(context, shareInfo.getImageData());
                    } else if (!StringUtils.isEmpty(shareInfo.getImgUrl())) {
                        // The URL share happens after the download finishes, so this method
                        // returns before anything is shared.
                        new SharePosterToQQHelper(context).shareQQToImageByUrl(shareInfo.getImgUrl());
                    }
                    break;
                default:
                    ShareToQQ(context, shareInfo, shareType);
                    break;
            }
        } else {
            ShareToQQ(context, shareInfo, shareType);
        }
    }

    public static boolean shareToWechatFriendCircle(Context context, BXShareInfo shareInfo, ShareType shareType) {
        // Starts true, so a URL image share counts as success because ShareToWeixinImage returns
        // nothing. Only missing image data or a failed decode give false.
        boolean shareResult = true;
        if (shareInfo.getType() != null) {
            switch (shareInfo.getType()) {
                case 1:
                    if (shareInfo.getImageType() != null && shareInfo.getImageType() == 1) {
                        // Passes shareTo 1 on every route of this method.
                        shareResult = shareToWeixinImageByBytes(1, shareInfo.getImageData());
                    } else if (!StringUtils.isEmpty(shareInfo.getImgUrl())) {
                        // imgUrl is passed on as the image path.
                        ShareToWeixinImage(1, shareInfo.getImgUrl());
                    } else {
                        shareResult = false;
                    }
                    break;
                default:
                    shareResult = ShareToWeixin(1, shareInfo, shareType);
                    break;
            }
        } else {
            shareResult = ShareToWeixin(1, shareInfo, shareType);
        }
        return shareResult;
    }

    public static boolean shareToWechatWithShareInfo(Context context, BXShareInfo shareInfo, ShareType shareType) {
        // Starts false, so a type 1 share with neither Base64 data nor imgUrl returns false
        // without a separate branch.
        boolean shareResult = false;
        if (shareInfo.getType() != null) {
            switch (shareInfo.getType()) {
                case 1:
                    if (shareInfo.getImageType() != null && shareInfo.getImageType() == 1) {
                        // Passes shareTo 0 on every route of this method.
                        shareResult = shareToWeixinImageByBytes(0, shareInfo.getImageData());
                    } else if (!StringUtils.isEmpty(shareInfo.getImgUrl())) {
                        ShareToWeixinImage(0, shareInfo.getImgUrl());
                        shareResult = true;
                    }
                    break;
                default:
                    shareResult = ShareToWeixin(0, shareInfo, shareType);
                    break;
            }
        } else {
            shareResult = ShareToWeixin(0, shareInfo, shareType);
        }
        return shareResult;
    }

    /**
     * Returns true once the data decodes and is handed to ShareToWeixinImageByBytes. Empty input,
     * an empty parse result or an exception gives false. The result does not say whether WeChat
     * accepted the share.
     */
    private static boolean shareToWeixinImageByBytes(int shareTo, String rawBase64ImageData) {
        boolean shareResult = false;
        if (!StringUtils.isEmpty(rawBase64ImageData)) {
            try {
                String temp = StringUtils.parseBase64(rawBase64ImageData);
                if (!StringUtils.isEmpty(temp)) {
                    byte[] imageBytes = Base64.decode(temp, Base64.DEFAULT);
                    if (imageBytes != null) {
                        ShareToWeixinImageByBytes(shareTo, imageBytes);
                        shareResult = true;
                    }
                }
            } catch (Exception e) {
                LogUtils.e("CommonToolDialog", "shareToWeixinImageByBytes e: " + e.getMessage());
            }
        }
        return shareResult;
    }

}
