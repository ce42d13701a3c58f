/*
 * Static helpers for the live screens: sizing a view from the screen width, gating playback on the
 * network and a wifi-only preference, a 30-second pass interval, keyword highlighting, sex labels,
 * and routing a tap to a URL or a content page. lastCheckTime is the only state, and every
 * checkInterval caller shares it.
 */
package com.sollevia.live.common.utils;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.NetworkUtils;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.WebRoutes;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.SearchHighlightUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;

/**
 * 直播工具类
 */
public class LiveUtils {
    /**
     * Time in ms of the last passing checkInterval call; 0 means no call has passed yet.
     */
    private static long lastCheckTime;

    /**
     *
     * @param minusWidth 上下或左右边界的宽度宽
     * @param otherHeight 上下或左右边界的宽度高
     * @param widthHeightRatio 宽高比
     * @return 自适应宽高比后的高度
     */
    public static int adjustHeight(Context mContext, int minusWidth, int otherHeight, float widthHeightRatio) {
        // 负值按0处理
        minusWidth = minusWidth < 0 ? 0 : minusWidth;
        otherHeight = otherHeight < 0 ? 0 : otherHeight;
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // Both margins are taken from the screen width before dividing. With width 1080, margins
        // 40 and 40 and ratio 16/9, (1080 - 80) / 1.78 is 562.5, which is truncated to 562. A
        // ratio of 0 gives float infinity, which casts to Integer.MAX_VALUE.
        return (int) ((screenWidth - minusWidth - otherHeight) / widthHeightRatio);
    }

    /**
     * 是否可以播放
     *
     * @param mContext    Context
     * @param displayType 1 视频  其他 音频
     */
    public static boolean canPlay(Context mContext, int displayType) {
        boolean downInWifi = (boolean) GlobalPreferencesManager.getInstance().isDownInWifi().get();
        // Wifi, and no connection at all, both allow play with no toast; only a mobile connection
        // goes on to the preference check.
        if (NetworkUtils.isWifiConnected() || !NetworkUtils.isConnected()) {
            return true;
        } else if (downInWifi) {
            BxsToastUtils.showShortToastSafe(mContext.getString(R.string.wifi_play));
            return false;
        } else {
            // With the wifi-only preference off, a mobile connection still plays after a warning,
            // worded for video when displayType is 1 and for audio otherwise.
            BxsToastUtils.showShortToastSafe(mContext.getString(displayType == 1 ? R.string.no_wifi_play_video : R.string.no_wifi_play_audio));
        }
        return true;
    }

    /**
     * 距上次通过是否已满30秒
     */
    public static boolean checkInterval() {
        long currentTime = System.currentTimeMillis();

        // Zero marks the first call, which always passes and starts the window.
        if (0 == lastCheckTime) {
            lastCheckTime = currentTime;
            return true;
        }

        // A call passes only 30000 ms or more after the last passing one. If a call passed at
        // 10000, one at 39999 fails and one at 40000 passes and moves the mark.
        if (currentTime < lastCheckTime + 1000 * 30) {
            return false;
        }

        lastCheckTime = currentTime;
        return true;
    }

    /**
     * 获取高亮string
     *
     * @param text text
     * @param label  关键字
     */
    public static Spanned getHighLightStr(Context mContext, String text, String label) {
        Spanned spanned = null;
        if (StringUtils.isEmpty(text)) return new SpannableString("");
        // HTML is parsed only when no label is given. With a label, the text is highlighted if it
        // contains the label, or kept as plain text if it doesn't.
        if (!StringUtils.isEmpty(label)) {
            if (text.contains(label)) {
                spanned = SearchHighlightUtils.getSearchStr(mContext, text, label);
            } else {
                spanned = new SpannableString(text);
            }
        } else {
            spanned = Html.fromHtml(text);
        }
        return spanned;
    }

    /**
     * 1为男，2为女
     */
    public static String getSexString(Integer sex) {
        // Null, or any code other than 1 and 2, gives an empty string.
        if (sex != null) {
            if (sex == 1) {
                return "男";
            } else if (sex == 2) {
                return "女";
            }
        }
        return "";
    }

    /**
     * 直播跳转接口
     * @param jumpType      跳转类型 1 跳转到url  2 跳转到内容
     * @param url           跳转到url地址
     * @param newsType      内容类型
     * @param contentId     内容id
     * @param contentType   内容子类型
     * @param isNewTask     是否添加newtask标签
     */
    @SingleClick
    public static void jumpTo(Context context, Integer jumpType, String url, Integer newsType, Integer contentId, Integer contentType, boolean isNewTask) {
        // The public entry carries @SingleClick and hands every argument unchanged to
        // navigateByType.
        navigateByType(context, jumpType, url, newsType, contentId, contentType, isNewTask);
    }

    static final void navigateByType(Context context, Integer jumpType, String url, Integer newsType, Integer contentId, Integer contentType, boolean isNewTask) {
        if (context == null) {
            return;
        }

        // Jump type 1 opens url through the scheme handler. Type 2 needs a non-null newsType. Any
        // other type, null included, does nothing.
        if (jumpType != null && jumpType == 1) {
            BxsScheme.bxsSchemeJump(context, url);
        } else if (jumpType != null && jumpType == 2 && newsType != null) {
            Postcard postcard = null;
            // newsType 1 opens url as a web page when contentType is 0, or a series by contentId
            // when it is 1. Types 3 and 4 open video or audio detail for contentType and
            // contentId. Every other combination leaves postcard null, so nothing opens.
            switch (newsType) {
                case 1: {
                    if (contentType == 0) {
                        postcard = WebRoutes.CommonWebRoutes.postcard(url);
                        if (isNewTask) {
                            // FLAG_ACTIVITY_NEW_TASK lets the route start from a context that is
                            // not an Activity.
                            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                    } else if (contentType == 1) {
                        postcard = BigContentRoutes.SeriesRoutes.postcard(contentId);
                        if (isNewTask) {
                            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                    }
                    break;
                }
                case 3: {
                    postcard = BigContentRoutes.VideoDetailRoutes.postcard(contentType, contentId);
                    if (isNewTask) {
                        postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    break;
                }
                case 4: {
                    postcard = BigContentRoutes.AudioDetailRoutes.postcard(contentType, contentId);
                    if (isNewTask) {
                        postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    break;
                }
            }
            if (postcard != null) {
                postcard.navigation(context);
            }
        }
    }

}
