/*
 * Recognises a fixed set of guide flag names by exact match.
 */
package com.sollevia.wybx.utils.wyutils.guidecheck;

import android.text.TextUtils;

class WyGuideCheck implements IGuideCheck {

    private final String[] guideList = {
            "community_main_guide_show",
            "study_guide_shown",
            "main_guide_shown",
            "study_detail_guide_shown"

    };

    @Override
    public String fileVersion() {
        // Fixed string that WyGuideStaticDelegate compares against the app's version name.
        return "2.8.0";
    }

    @Override
    public boolean checkFlag(String flag) {
        // Null or empty flags return false without scanning; otherwise matching is case-sensitive
        // through equals.
        if (!TextUtils.isEmpty(flag)) {
            for (String tempFlag : guideList) {
                if (tempFlag.equals(flag)) {
                    return true;
                }
            }
        }
        return false;
    }
}
