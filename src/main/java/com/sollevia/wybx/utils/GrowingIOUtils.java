/*
 * Static helpers that send analytics to the GrowingIO SDK. They cover two custom events built as
 * JSON attribute objects, banner tracking on a ViewPager, and the user identity variable. Each
 * call fetches the SDK singleton itself, so nothing is held between calls.
 */
package com.sollevia.wybx.utils;

import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;

import com.growingio.android.sdk.collection.GrowingIO;
import com.sollevia.module.utils.EncryptUtils;
import com.sollevia.bxs.model.planbook.BXSalesUser;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GrowingIOUtils {
    private static final String KEY_USER_ID = "user_id";
    /**
     * Both trackActivity and trackLivePlayBackInfo put their url under this same key.
     */
    private static final String KEY_URL = "video_url";
    private static final String KEY_PLAY_LENGTH = "video_play_length";
    private static final String KEY_VIDEO_DURATION = "video_duration";
    private static final String EVENT_ACTIVITY = "activity";
    private static final String EVENT_WATCH_RECORD = "watch_record";

    /**
     * 活动事件
     * @param url 页面url
     */
    public static void trackActivity(String url) {
        GrowingIO growingIO = GrowingIO.getInstance();
        // When getInstance returns null, the event is silently skipped.
        if (growingIO != null) {
            try {
                JSONObject attributes = new JSONObject();
                attributes.put(KEY_URL, url);
                growingIO.track(EVENT_ACTIVITY, attributes);
            } catch (JSONException e) {
                // A JSON failure is only printed, and the event is not sent.
                e.printStackTrace();
            }
        }
    }

    /**
     * Banner事件
     * @param viewPager 嵌入 banner 的 viewPager 对象
     * @param params banner 列表
     */
    public static void trackBanner(ViewPager viewPager, List<String> params) {
        GrowingIO growingIO = GrowingIO.getInstance();
        growingIO.trackBanner(viewPager, params);
    }

    /**
     * 直播点播播放信息
     * @param url 视频 url
     * @param length 播放时长
     * @param duration 视频时长
     */
    public static void trackLivePlayBackInfo(String url, String length, String duration) {
        GrowingIO growingIO = GrowingIO.getInstance();
        if (growingIO != null) {
            try {
                JSONObject attributes = new JSONObject();
                attributes.put(KEY_URL, url);
                // Length and duration are sent as the strings passed in, with no unit conversion
                // here.
                attributes.put(KEY_PLAY_LENGTH, length);
                attributes.put(KEY_VIDEO_DURATION, duration);
                growingIO.track(EVENT_WATCH_RECORD, attributes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新 GrowingIO 用户信息，userid
     * @param salesUser 用户信息
     */
    public static void updateGrowingIOUserInfo(BXSalesUser salesUser) {
        GrowingIO growingIO = GrowingIO.getInstance();
        if (salesUser != null && !TextUtils.isEmpty(salesUser.getUuid())) {
            // The uuid is sent only as its MD5 hash, so the analytics side sees a stable id
            // derived from it rather than the uuid itself.
            growingIO.setCS1(KEY_USER_ID, EncryptUtils.getMD5(salesUser.getUuid()));
        } else {
            // With no user or an empty uuid, the variable is set to null.
            growingIO.setCS1(KEY_USER_ID, null);
        }
    }

}
