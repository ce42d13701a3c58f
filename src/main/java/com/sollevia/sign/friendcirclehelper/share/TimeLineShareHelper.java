/*
 * Handles a tap on share for one friend-circle post. updateShareInfo bumps the post's local share
 * count, fills its display strings, copies its description to the clipboard and then branches on
 * the post type. Type 0 posts share text or images through WeChat intents, the multi-image forward
 * screen or a channel dialog. Types 1 to 3 open a channel dialog from the post's own BXShareInfo,
 * and type 4 and unknown types stop after the clipboard copy. The channel dialog hands picks to
 * ShareDispatcher, except that a type 1 share info going to the WeChat timeline is sent by a
 * direct intent that reuses the clipboard text as its caption.
 */
package com.sollevia.sign.friendcirclehelper.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssist;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.friendcirclehelper.PictureLayout;
import com.sollevia.sign.friendcirclehelper.activity.TimeLineHelperActivity;
import com.sollevia.sign.friendcirclehelper.fragment.FchMultiImagesComposeDialogFragment;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TimeLineShareHelper {
    /**
     * Public and static; it is written on several share paths here and by
     * TimeLineDownloadManager.openWechat, and nothing in this file reads it.
     */
    public static String sourceTag;
    /**
     * One converter shared by all calls, used to serialize the composite picture layout.
     */
    private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

    public static void updateShareInfo(final Context mContext, final BXFriendCircleAssist friendCircleAssist, final FragmentManager fragmentManager) {
        if (friendCircleAssist == null) return;
        // The count changes only on this object: null becomes 1 and 5 becomes 6. No server call is
        // made here.
        if (friendCircleAssist.getShareCount() != null) {
            friendCircleAssist.setShareCount(friendCircleAssist.getShareCount() + 1);
        } else {
            friendCircleAssist.setShareCount(1L);
        }
        String passTime = mContext.getResources().getString(R.string.sign_friend_circle_helper_pass_time);
        friendCircleAssist.setPassedTime(passTime);


        String shareInfoTemplate = mContext.getResources().getString(R.string.sign_friend_circle_helper_shareInfo);
        // Type 4 swaps in the download template; every other type uses the default one.
        if (friendCircleAssist.getType() != null && friendCircleAssist.getType() == 4) {
            shareInfoTemplate = mContext.getResources().getString(R.string.sign_friend_circle_helper_download_shareInfo);
        }
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        String shareInfo = "";
        // The template is filled with the real name, else the account name, else an empty string;
        // the empty string is also used when there is no sales user.
        if (bxSalesUser != null) {
            if (StringUtils.isEmpty(bxSalesUser.getRealName())) {
                if (!StringUtils.isEmpty(bxSalesUser.getName())) {
                    shareInfo = String.format(shareInfoTemplate, bxSalesUser.getName());
                } else {
                    shareInfo = String.format(shareInfoTemplate, "");
                }
            } else {
                shareInfo = String.format(shareInfoTemplate, bxSalesUser.getRealName());
            }
        } else {
            shareInfo = String.format(shareInfoTemplate, "");
        }
        friendCircleAssist.setShareUserInfo(shareInfo);
        // A post without a type gets its count and texts updated but is neither copied to the
        // clipboard nor shared.
        if (friendCircleAssist.getType() == null) {
            return;
        }

        try {
            // The description is copied before branching, and the timeline path later reads it
            // back from the clipboard as its caption. Failures are printed and sharing continues.
            ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                ClipData clip = ClipData.newPlainText(null, friendCircleAssist.getDescription());
                clipboardManager.setPrimaryClip(clip);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        BXShareInfo shareInfoData;
        switch (friendCircleAssist.getType()) {
            case 0:
                ArrayList<String> imagesUrl = new ArrayList<>();
                // With no photos, the text alone is shared through a WeChat text intent.
                if (friendCircleAssist.getPhotoUrlList() == null || friendCircleAssist.getPhotoUrlList().size() <= 0) {
                    sourceTag = "using_friend_assistant";
                    Intent shareToWechatFrdIntent = TimeLineDownloadManager.getInstance().getShareWeChatTextIntent(friendCircleAssist.getDescription());
                    mContext.startActivity(shareToWechatFrdIntent);
                } else {
                    imagesUrl.addAll(friendCircleAssist.getPhotoUrlList());
                    // With more than one photo, a composite picture URL opens the choice between
                    // forwarding and composing; otherwise the forward screen opens directly with
                    // all URLs.
                    boolean onClick = friendCircleAssist.getPhotoUrlList().size() > 1;
                    if (onClick) {
                        String compositePicture = friendCircleAssist.getCompositePicture();
                        if (!TextUtils.isEmpty(compositePicture)) {
                            showForwardOptionsDialog(mContext, imagesUrl, new PictureLayout(compositePicture, friendCircleAssist.getCompositePictureWidth(),
                                    friendCircleAssist.getCompositePictureHeight()), fragmentManager);
                        } else {
                            Intent shareToWechatFrdIntent = TimeLineHelperActivity.makeTimeLineHelperIntent(mContext, imagesUrl);
                            mContext.startActivity(shareToWechatFrdIntent);
                        }
                    } else {
                        sourceTag = "using_friend_assistant";
                        String imgUrl = friendCircleAssist.getPhotoUrlList().get(0);
                        // With exactly one photo, a post without share info gets a fresh one
                        // offering WeChat friends, WeChat timeline and QQ; an existing one is
                        // changed in place.
                        if (friendCircleAssist.getShareInfo() == null) {
                            shareInfoData = new BXShareInfo();
                            List<String> channels = new ArrayList<>();
                            channels.add("wechat_friends");
                            channels.add("wechat_timeline");
                            channels.add("qq_friends");
                            shareInfoData.setShareChannel(channels);
                        } else {
                            shareInfoData = friendCircleAssist.getShareInfo();
                        }
                        // Type 1 makes the dialog send a timeline pick through
                        // shareImageToTimeLine rather than ShareDispatcher.
                        shareInfoData.setType(1);
                        shareInfoData.setImageType(0);
                        shareInfoData.setImgUrl(imgUrl);
                        showShareChannelDialog(mContext, shareInfoData);
                    }
                }
                break;
            case 2:
            case 1:
            case 3:
                sourceTag = "using_friend_assistant";
                // This may be null, in which case showShareChannelDialog shows nothing.
                shareInfoData = friendCircleAssist.getShareInfo();
                showShareChannelDialog(mContext, shareInfoData);
                break;
            // Type 4 and unknown types end here, after the clipboard copy.
            default: {
            }
        }
    }

    private static void showForwardOptionsDialog(Context hostContext, ArrayList<String> imageUrls,
                                                 PictureLayout compositeInfo, FragmentManager fragmentManager) {
        // These keys are matched against the clicked key in onLoadJs.
        List<String> buttons = new ArrayList<>();
        buttons.add("one_key_forward");
        buttons.add("multi_images_compose");
        CommonToolDialog dialog = new CommonToolDialog(hostContext, buttons);
        dialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void cancelClick() {
            }

            @Override
            public void onLoadJs(String clickStr) {
                switch (clickStr) {
                    case "one_key_forward":
                        hostContext.startActivity(TimeLineHelperActivity.makeTimeLineHelperIntent(hostContext, imageUrls));
                        break;
                    case "multi_images_compose":
                        if (compositeInfo != null) {
                            // The layout is passed to the compose fragment as a JSON string made
                            // by the shared converter.
                            FchMultiImagesComposeDialogFragment fragment = FchMultiImagesComposeDialogFragment.newInstance(jsonConverter.toJson(compositeInfo));
                            fragment.show(fragmentManager, "FchMultiImagesComposeDialogFragment");
                        } else {
                            BxsToastUtils.showShortToast("多图合成失败");
                        }
                        break;
                    default:
                        break;
                }
            }

        });
        dialog.show();
    }

    private static void showShareChannelDialog(final Context context, final BXShareInfo items) {
        if (items == null) {
            return;
        }
        // Entries come from the share info's channel list, and the title comes from its action
        // sheet title.
        CommonToolDialog dialog = new CommonToolDialog(context, items.getShareChannel(), items.getActionSheetTitle());
        dialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void cancelClick() {
            }

            @Override
            public void onLoadJs(String clickStr) {
                ShareDispatcher shareDispatcher;
                ShareChannel channel;
                switch (clickStr) {
                    case "wechat_friends":
                        shareDispatcher = ShareDispatcher.Companion.toWeChat();
                        channel = ShareChannel.WECHAT;
                        break;
                    case "qq_friends":
                        shareDispatcher = ShareDispatcher.Companion.toQQ(context);
                        channel = ShareChannel.QQ;
                        break;
                    case "wechat_timeline":
                        // Image shares of type 1 skip the dispatcher: a toast is shown, the image
                        // goes to the timeline through shareImageToTimeLine, and the method
                        // returns before the shared dispatch call.
                        if (items.getType() != null && items.getType() == 1) {
                            BxsToastUtils.showLongToast("文字已复制，可直接粘贴");
                            shareImageToTimeLine(context, items);
                            return;
                        }
                        shareDispatcher = ShareDispatcher.Companion.toWeChat();
                        channel = ShareChannel.WECHAT_TIMELINE;
                        break;
                    default:
                        // Any other key shares nothing.
                        return;
                }
                // Reached only for the three keys above, each of which sets both the dispatcher
                // and the channel.
                shareDispatcher.share(channel, items);
            }

        });
        dialog.show();
    }

    private static void shareImageToTimeLine(Context context, BXShareInfo item) {
        String imageUrl = item.getImgUrl();
        // Without a context or an image URL nothing is shared, not even through the fallback.
        if (context == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // The caption is read from the clipboard now, at click time, when it normally holds the
        // description copied by updateShareInfo; a null clipboard gives an empty caption.
        final CharSequence text = ClipboardUtils.getText();
        final String description = text == null ? "" : text.toString();
        WYImageLoader.getInstance().download(context, imageUrl, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                try {
                    // The bitmap is saved to the media store to get a content URI, then sent
                    // straight to WeChat's timeline screen with the caption in the Kdescription
                    // extra.
                    Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), resource, null, null));
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.putExtra("Kdescription", description);
                    intent.setType("image/*");
                    intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
                    context.startActivity(intent);
                } catch (Exception e) {
                    // Any failure here, such as in the insert or the activity start, falls back to
                    // a ShareDispatcher timeline share of the same info.
                    e.printStackTrace();
                    LogUtils.e("TimeLineShareHelper", "error: " + e.getMessage() + " SDK分享");
                    ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE, item);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed image download also falls back to the dispatcher.
                ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE, item);
            }
        });
    }
}
