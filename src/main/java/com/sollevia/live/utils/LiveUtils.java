/*
 * Static helpers for the live module. They cover a network check that decides whether playback may
 * start and shows a toast on mobile data, a 30-second throttle, keyword highlighting, a gender
 * label lookup, a router dispatch chosen from jump and news types, and a height derived from
 * screen width. The only shared state is one static timestamp, which only checkInterval reads and
 * writes.
 */
package com.sollevia.live.utils;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.NetworkUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.arouter.AppRouter;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.search.SearchHighlightUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.live.R;

/**
 * 直播帮助类
 */
public class LiveUtils {

    /**
     * Time in milliseconds of the last accepted check, where zero means no check yet. Because it
     * is static, one throttle window is shared by every caller of checkInterval in the process.
     */
    private static long lastCheckTime;

    /**
     * 检查是否可以播放,WIFI/流量
     *
     * @param context 上下文
     * @param type    1.视频 2.音频
     * @return 是否可以播放
     */
    public static boolean canPlay(Context context, int type) {
        // The Wi-Fi-only preference is read on every call, so a change applies to the next check.
        // Only an active non-Wi-Fi connection is handled below; on Wi-Fi, or with no connection at
        // all, the method returns true without a toast.
        boolean isDownloadOnlyWifi = GlobalPreferencesManager.getInstance().isDownInWifi().get();
        //Wifi不可用状态
        if (!NetworkUtils.isWifiConnected() && NetworkUtils.isConnected()) {
            //开启仅WIFI下载 非WIFI网络不允许开直播
            if (isDownloadOnlyWifi) {
                // Wi-Fi-only is on and the device is on another network, so the user is warned and
                // playback is refused.
                BxsToastUtils.showShortToastSafe(context.getString(R.string.wifi_play));
                return false;
            } else {
                //允许开启直播
                if (type == 1) {
                    // Playback is allowed, but the user is warned about mobile data. Type 1 picks
                    // the video message, and any other value picks the audio one.
                    BxsToastUtils.showShortToastSafe(context.getString(R.string.no_wifi_play_video));
                } else {
                    BxsToastUtils.showShortToastSafe(context.getString(R.string.no_wifi_play_audio));
                }
                return true;
            }
        }
        return true;
    }

    /**
     * 检查与之前时间的间隔 30秒
     *
     * @return boolean
     */
    public static boolean checkInterval() {
        // The first call always passes and opens the window. If a check passed at t = 100000 ms, a
        // call at 129999 returns false and leaves the timestamp alone. A call at 130000 returns
        // true and moves the window start to 130000, so rejected calls never extend the window.
        if (0 == lastCheckTime) {
            lastCheckTime = System.currentTimeMillis();
            return true;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis < (lastCheckTime + 30 * 1000)) {
                return false;
            } else {
                lastCheckTime = currentTimeMillis;
                return true;
            }
        }
    }

    /**
     * 设置高亮字符串
     *
     * @param context  上下文
     * @param text     字符串内容
     * @param keywords 关键字
     * @return 高亮后的字段
     */
    public static Spanned getHighLightStr(Context context, String text, String keywords) {
        //字符串为空
        if (StringUtils.isEmpty(text)) {
            // Null or empty text gives an empty spannable, whatever the keywords are.
            return new SpannableString("");
            //关键字不为空
        } else if (!StringUtils.isEmpty(keywords)) {
            //字符串包含关键字的
            if (text.contains(keywords)) {
                // The match is an exact, case-sensitive substring test. When the keyword is
                // absent, the text is returned as-is, without HTML parsing.
                return SearchHighlightUtils.getSearchStr(context, keywords, text);
            } else {
                //不包含关键字
                return new SpannableString(text);
            }
        } else {//不需要高亮
            // Only this branch, where there are no keywords, interprets the text as HTML markup.
            return Html.fromHtml(text);
        }
    }


    /**
     * 获取性别字符串
     *
     * @param gender 性别int属性值
     * @return 性别字符串
     */
    public static String getSexString(Integer gender) {
        // 1 and 2 map to the two fixed labels. Null or any other value gives an empty string.
        if (gender != null) {
            if (gender == 1) {
                return "男";
            } else if (gender == 2) {
                return "女";
            }
        }
        return "";
    }

    /**
     * 根据跳转类型和新闻类型跳转相应的页面
     *
     * @param context     上下文
     * @param jumpType    跳转类型 1按url跳转，2按新闻类型跳转
     * @param url         跳转地址
     * @param newsType    新闻类型
     * @param contentId   内容id
     * @param contentType 内容类型
     * @param isNewTask   是否在新的任务栈中打开
     */
    @SingleClick
    public static void jumpTo(Context context, Integer jumpType, String url, Integer newsType, Integer contentId, Integer contentType, boolean isNewTask) {
        // A null context does nothing. Jump type 1 routes straight to the url and does not add the
        // new-task flag, even when isNewTask is true. Jump type 2 dispatches on the news type, and
        // any other jump type does nothing.
        if (context != null) {
            if (jumpType != null && jumpType == 1) {
                AppRouter.router.postcard(url).navigation(context);
            } else if (jumpType != null && jumpType == 2) {
                // A null contentType opens nothing, whatever the news type.
                if (newsType != null && contentType != null) {
                    // News type 1 opens the url when contentType is 0, or the series page for
                    // contentId when it is 1. Types 3 and 4 pass contentType and contentId to the
                    // video and audio detail routes, and other types do nothing. Every route
                    // opened here gets the new-task flag first when isNewTask is set.
                    switch (newsType) {
                        case 1:
                            if (contentType == 0) {
                                Postcard postcard = AppRouter.router.postcard(url);
                                if (isNewTask) {
                                    postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                postcard.navigation(context);
                            } else if (contentType == 1) {
                                Postcard postcard = BigContentRoutes.SeriesRoutes.postcard(contentId);
                                if (isNewTask) {
                                    postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                postcard.navigation(context);
                            }
                            break;
                        case 3:
                            Postcard postcard = BigContentRoutes.VideoDetailRoutes.postcard(contentType, contentId);
                            if (isNewTask) {
                                postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            postcard.navigation(context);
                            break;
                        case 4:
                            Postcard postcard1 = BigContentRoutes.AudioDetailRoutes.postcard(contentType, contentId);
                            if (isNewTask) {
                                postcard1.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            postcard1.navigation(context);
                            break;
                        default:
                            break;
                    }
                }
            }
        }

    }

    /**
     * 根据屏幕宽度按比例计算高度
     *
     * @param context     上下文对象
     * @param paddingLeft 左边间距
     * @param paddingRight 右边间距
     * @param width       宽度比例
     * @return 适配后的高度
     */
    public static int adjustHeight(Context context, int paddingLeft, int paddingRight, float width) {
        // Usable width is screen width minus both paddings, with negative paddings counted as
        // zero. The result is that width divided by the ratio, truncated toward zero. Example: a
        // 1080 px screen with paddings 30 and 30 and ratio 1.6 gives (1080 - 60) / 1.6 = 637.5,
        // returned as 637.
        int wd = context.getResources().getDisplayMetrics().widthPixels;
        wd = wd - (paddingLeft < 0 ? 0 : paddingLeft) - (paddingRight < 0 ? 0 : paddingRight);
        return (int) (wd / width);
    }
}
