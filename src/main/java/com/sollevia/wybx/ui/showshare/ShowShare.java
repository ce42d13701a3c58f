/*
 * Shows a share panel that sends a BXShareInfo to QQ, WeChat friends or the WeChat timeline.
 * Callers start it through one of the jumpTo or jumpToForResult launchers, which pack the info and
 * an optional ShareType into the intent. onCreate unpacks them, shows the product title and only
 * the channel rows the info allows, and wires the three icons to onClick. onClick picks a link
 * share, a Base64 image share or an image-URL share from the info's type fields. closeShowShareUI
 * then shows a toast on success and finishes the activity either way.
 */
package com.sollevia.wybx.ui.showshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.log.LogUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BasicActivity;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.wybx.utils.SharePosterToQQHelper;
import com.sollevia.wybx.utils.ShareUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.List;

public class ShowShare extends BasicActivity implements View.OnClickListener {

    private static final String TAG = ShowShare.class.getSimpleName();

    /**
     * Filled from the "share_info" extra in getExtras; onCreate and onClick both read it, so it
     * must be set before the layout is filled.
     */
    private BXShareInfo mShareInfo;

    /**
     * Null when a two-argument launcher started the activity, because those put no "share_type"
     * extra; it is passed on unchanged to the link-share calls.
     */
    private ShareType mShareType;

    /**
     * Set to this in onCreate and handed to the QQ helpers; it is assigned before any click can
     * arrive.
     */
    private Context context;

    /**
     * Must run before anything reads mShareInfo; a key missing from the bundle comes back as null.
     */
    private void getExtras() {
        Bundle extras = getIntent().getExtras();
        mShareInfo = (BXShareInfo) extras.get("share_info");
        mShareType = (ShareType) extras.get("share_type");
    }

    /**
     * A null shareInfo launches nothing, in this and the other three launchers.
     */
    public static void jumpTo(Context context, BXShareInfo shareInfo) {
        if (null != shareInfo) {
            Intent intent = new Intent(context, ShowShare.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("share_info", shareInfo);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    public static void jumpTo(Context context, BXShareInfo shareInfo, ShareType shareType) {
        if (null != shareInfo) {
            Intent intent = new Intent(context, ShowShare.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("share_info", shareInfo);
            bundle.putSerializable("share_type", shareType);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * Starts with request code 100, so the caller's onActivityResult sees that code once this
     * screen finishes.
     */
    public static void jumpToForResult(Activity activity, BXShareInfo shareInfo) {
        if (null != shareInfo) {
            Intent intent = new Intent(activity, ShowShare.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("share_info", shareInfo);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 100);
        }
    }

    public static void jumpToForResult(Activity activity, BXShareInfo shareInfo, ShareType shareType) {
        if (null != shareInfo) {
            Intent intent = new Intent(activity, ShowShare.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("share_info", shareInfo);
            bundle.putSerializable("share_type", shareType);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 100);
        }
    }

    /**
     * 将BASE64图片解码为bytes，分享至qq
     */
    private void shareToQQImageByBytes(String data) {
        // Empty input does nothing. The string is first passed through StringUtils.parseBase64,
        // and only a non-empty result is decoded with Base64.DEFAULT and shared as raw bytes. Any
        // exception, including a decode failure on malformed Base64, is logged and swallowed, so
        // the caller cannot tell whether anything was shared.
        if (!StringUtils.isEmpty(data)) {
            try {
                data = StringUtils.parseBase64(data);
                if (!StringUtils.isEmpty(data)) {
                    byte[] bytes = Base64.decode(data, Base64.DEFAULT);
                    SharePosterToQQHelper sharePosterToQQHelper = new SharePosterToQQHelper(context);
                    sharePosterToQQHelper.shareQQToImageByBytes(bytes);
                }
            } catch (Exception e) {
                LogUtils.e(TAG, "shareToQQImageByBytes e: " + e.getMessage());
            }
        }
    }

    /**
     * 将BASE64图片解码为byte数组分享至微信
     *
     * @param scene  1:微信朋友圈 其它:微信好友
     */
    private boolean shareToWeixinImageByBytes(int scene, String iconPath) {
        // Stays false unless decoding succeeded and the bytes reached ShareUtils without an
        // exception; that result decides whether closeShowShareUI shows the wait toast.
        boolean bShare = false;
        if (!StringUtils.isEmpty(iconPath)) {
            try {
                String imagePath = StringUtils.parseBase64(iconPath);
                if (!StringUtils.isEmpty(imagePath)) {
                    byte[] imageBytes = Base64.decode(imagePath, Base64.DEFAULT);
                    if (imageBytes != null) {
                        ShareUtils.ShareToWeixinImageByBytes(scene, imageBytes);
                        bShare = true;
                    }
                }
            } catch (Exception e) {
                LogUtils.e(TAG, "shareToWeixinImageByBytes e: " + e.getMessage());
            }
        }
        return bShare;
    }

    /**
     * Shows the toast only when bSuc is true but finishes in every case, so a failed share still
     * closes the panel with no message.
     */
    void closeShowShareUI(boolean bSuc) {
        if(bSuc) {
            WyToastUtils.showToast(this, getString(R.string.sharing_please_wait));
        }

        finish();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Each of the three channels is routed the same way. Type 0, any other type and a null
        // type share a link. Type 1 shares an image: as Base64 bytes when imageType is 1,
        // otherwise by URL if one is set.
        boolean bShare = false;
        // Reports the click to the analytics SDK before the switch runs.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.share_qq:
                if (mShareInfo.getType() != null) {
                    switch (mShareInfo.getType()) {
                        case 0:
                            //纯链接分享
                            ShareUtils.ShareToQQ(context, mShareInfo, mShareType);
                            break;
                        case 1:
                            //纯图片分享
                            if (mShareInfo.getImageType() != null && mShareInfo.getImageType() == 1) {
                                //分享BASE64图片
                                shareToQQImageByBytes(mShareInfo.getImageData());
                            } else {
                                if (!StringUtils.isEmpty(mShareInfo.getImgUrl())) {
                                    //分享图片URL
                                    SharePosterToQQHelper sharePosterToQQHelper = new SharePosterToQQHelper(context);
                                    sharePosterToQQHelper.shareQQToImageByUrl(mShareInfo.getImgUrl());
                                }
                            }
                            break;
                        default:
                            ShareUtils.ShareToQQ(context, mShareInfo, mShareType);
                            break;
                    }
                } else {
                    ShareUtils.ShareToQQ(context, mShareInfo, mShareType);
                }

                // Set true on every QQ path, so the wait toast shows even when no share call was
                // made, for example a type-1 info with no imageType and an empty URL.
                bShare = true;
                closeShowShareUI(bShare);
                break;
            // Scene 1 targets the WeChat timeline; the share_weixin case below uses scene 0 for a
            // friend chat.
            case R.id.share_friend_circle:
                if (mShareInfo.getType() != null) {
                    switch (mShareInfo.getType()) {
                        case 0:
                            //纯链接分享
                            bShare = ShareUtils.ShareToWeixin(1, mShareInfo, mShareType);
                            break;
                        case 1:
                            //纯图片分享
                            if (mShareInfo.getImageType() != null && mShareInfo.getImageType() == 1) {
                                //分享BASE64图片
                                bShare = shareToWeixinImageByBytes(1, mShareInfo.getImageData());
                            } else {
                                // An empty URL leaves bShare false, so the panel closes without
                                // the toast.
                                if (!StringUtils.isEmpty(mShareInfo.getImgUrl())) {
                                    //分享图片URL
                                    ShareUtils.ShareToWeixinImage(1, mShareInfo.getImgUrl());
                                    bShare = true;
                                }
                            }
                            break;
                        default:
                            bShare = ShareUtils.ShareToWeixin(1, mShareInfo, mShareType);
                            break;
                    }
                } else {
                    bShare = ShareUtils.ShareToWeixin(1, mShareInfo, mShareType);
                }

                closeShowShareUI(bShare);

                break;
            // Same routing as the timeline case, with scene 0 passed to every WeChat call.
            case R.id.share_weixin:
                if (mShareInfo.getType() != null) {
                    switch (mShareInfo.getType()) {
                        case 0:
                            //纯链接分享
                            bShare = ShareUtils.ShareToWeixin(0, mShareInfo, mShareType);
                            break;
                        case 1:
                            //纯图片分享
                            if (mShareInfo.getImageType() != null && mShareInfo.getImageType() == 1) {
                                //分享BASE64图片
                                bShare = shareToWeixinImageByBytes(0, mShareInfo.getImageData());
                            } else {
                                if (!StringUtils.isEmpty(mShareInfo.getImgUrl())) {
                                    //分享图片URL
                                    ShareUtils.ShareToWeixinImage(0, mShareInfo.getImgUrl());
                                    bShare = true;
                                }
                            }
                            break;
                        default:
                            bShare = ShareUtils.ShareToWeixin(0, mShareInfo, mShareType);
                            break;
                    }
                } else {
                    bShare = ShareUtils.ShareToWeixin(0, mShareInfo, mShareType);
                }

                closeShowShareUI(bShare);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.item_share);
        ButterKnife.bind(this);

        // Must come before mShareInfo is read below for the title and the channel rows.
        getExtras();

        context = this;
        ImageView weiXinShare = (ImageView) findViewById(R.id.share_weixin);
        weiXinShare.setOnClickListener(this);

        ImageView weiXinCircleShare = (ImageView) findViewById(R.id.share_friend_circle);
        weiXinCircleShare.setOnClickListener(this);

        ImageView qqShare = (ImageView) findViewById(R.id.share_qq);
        qqShare.setOnClickListener(this);

        LinearLayout llQq = (LinearLayout) findViewById(R.id.ll_qq);
        LinearLayout llWxTimeline = (LinearLayout) findViewById(R.id.ll_wx_timeline);
        LinearLayout llWxFriend = (LinearLayout) findViewById(R.id.ll_wx_friend);
        TextView tvShareTitle = (TextView) findViewById(R.id.tv_share_title);
        // The title shows only the first product entry, and only when that entry is non-empty; a
        // null or empty list hides it.
        List<String> productInfo = mShareInfo.getProductInfo();
        if (productInfo != null && productInfo.size() > 0) {
            String productName = productInfo.get(0);
            if (!StringUtils.isEmpty(productName)) {
                tvShareTitle.setVisibility(View.VISIBLE);
                tvShareTitle.setText(productName + "");
            } else {
                tvShareTitle.setVisibility(View.GONE);
            }
        } else {
            tvShareTitle.setVisibility(View.GONE);
        }
        // A null or empty channel list shows all three rows. Otherwise all rows are hidden and
        // only the rows named in the list come back: for example, ["wechat_friends", "qq_friends"]
        // shows WeChat friends and QQ but not the timeline. Unknown names and repeated names
        // change nothing.
        List<String> shareChannelList = mShareInfo.getShareChannel();
        if (shareChannelList == null || shareChannelList.size() == 0) {
            llQq.setVisibility(View.VISIBLE);
            llWxFriend.setVisibility(View.VISIBLE);
            llWxTimeline.setVisibility(View.VISIBLE);
        } else {
            llQq.setVisibility(View.GONE);
            llWxFriend.setVisibility(View.GONE);
            llWxTimeline.setVisibility(View.GONE);
            for (int i = 0; i < shareChannelList.size(); i++) {
                switch (shareChannelList.get(i)) {
                    case "qq_friends":
                        llQq.setVisibility(View.VISIBLE);
                        break;
                    case "wechat_timeline":
                        llWxTimeline.setVisibility(View.VISIBLE);
                        break;
                    case "wechat_friends":
                        llWxFriend.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }
}
