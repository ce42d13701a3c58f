package com.sollevia.module.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.util.List;

public class BXIconInfoUtils {

    public static boolean checkIconListValidity(List<BXIconInfo> iconInfoList) {
        // Returns true only for two or more entries. Null, empty and single-entry lists all return
        // false.
        return iconInfoList != null && !iconInfoList.isEmpty() && iconInfoList.size() > 1;
    }

    public static void clickBXIcon(String pageName, BXIconInfo iconInfo, int position) {
        String category = "icon";
        // The icon id becomes the stats type string, so clicks are grouped per icon rather than
        // per position.
        String type = String.valueOf(iconInfo.getIconId());
        BxsStatsUtils.recordClickEvent(pageName, category, type, position);

        recordBXIconRedDotTagClickTime(iconInfo);
    }

    /**
     * Splits the width left over after col icons into col*4 parts. Example: width 1080, iconSpec
     * 150, col 5 gives (1080 - 750) / 20 = 16, since integer division drops the remainder.
     */
    public static int getSpaceOffset(int col, int iconSpec) {
        return (ScreenUtils.getScreenWidth() - iconSpec * col) / (col * 4);
    }

    public static void parseJumpUrl(Context context, String jumpUrl) {
        if (context != null && !TextUtils.isEmpty(jumpUrl)) {
            BxsScheme.bxsSchemeJump(context, jumpUrl);
        }
    }

    /**
     * A local icon url "mipmap://name" names a bundled mipmap; 0 when there is none of that name.
     */
    public static int getIconResId(String iconUrl) {
        if (TextUtils.isEmpty(iconUrl) || !iconUrl.startsWith("mipmap://")) {
            return 0;
        }
        String name = iconUrl.substring("mipmap://".length());
        Context context = Utils.getApp();
        // getIdentifier returns 0 when no mipmap has that name, which matches the 0 returned for
        // non-local urls.
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    public static boolean isRedDotTagVisible(BXIconInfo iconInfo) {
        Long iconId = iconInfo.getIconId();
        String redDotTag = iconInfo.getRedDotTag();
        // An icon with no id or an empty tag never shows a red dot. Otherwise the dot shows until
        // a click time has been saved under the id.
        if (iconId != null && !TextUtils.isEmpty(redDotTag)) {
            String key = String.valueOf(iconId);
            Long time = GlobalPreferencesManager.getInstance().getBXIconTagClickTimePreference(key).get();
            if (time == null) {
                return true;
            }
        }
        return false;
    }

    public static void recordBXIconRedDotTagClickTime(BXIconInfo iconInfo) {
        Long iconId = iconInfo.getIconId();
        String redDotTag = iconInfo.getRedDotTag();
        if (iconId != null && !TextUtils.isEmpty(redDotTag)) {
            String key = String.valueOf(iconId);
            Preference<Long> longPreference = GlobalPreferencesManager.getInstance().getBXIconTagClickTimePreference(key);
            // Only the first click time is saved, and later clicks do not overwrite it. This hides
            // the dot for good for that icon id.
            if (longPreference.get() == null) {
                longPreference.set(System.currentTimeMillis());
            }
        }
    }
}
