/*
 * Static helpers that read the system screen brightness and set both that system setting and the
 * given activity window's brightness.
 */
package com.sollevia.wybx.ui.video;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

import com.sollevia.module.utils.wyutils.BxsToastUtils;

public class LightnessController {

    public static int getLightness(Activity activity) {
        // Returns -1 when the setting is missing.
        return Settings.System.getInt(activity.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, -1);
    }

    public static void setLightness(Activity activity, int lightness) {
        try {
            Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, lightness);
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            // Values at or below 0 are raised to 1, so 255 gives 1.0f and 0 gives about 0.004f,
            // never a fully dark window.
            int screenBrightness = lightness <= 0 ? 1 : lightness;
            float screenBrightnessF = screenBrightness / 255.0f;
            layoutParams.screenBrightness = screenBrightnessF;
            activity.getWindow().setAttributes(layoutParams);
        } catch (Exception e) {
            // If writing the system setting throws, for example without permission to change it,
            // only this toast is shown and the window keeps its brightness.
            BxsToastUtils.showShortToast("无法改变亮度");
        }
    }

}
