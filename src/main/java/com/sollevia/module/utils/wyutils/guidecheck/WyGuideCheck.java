/*
 * Answers checkFlag by a linear search of a fixed list of nine guide keys and reports a constant
 * version string.
 */
package com.sollevia.module.utils.wyutils.guidecheck;

import android.text.TextUtils;

class WyGuideCheck implements IGuideCheck {

    private final String[] guideList = new String[] {
            "study_tab_guide_shown",
            "main_guide_shown",
            "exhibition_icon_guide_shown",
            "me_guide_shown",
            "crm_huoke_guide_shown",
            "sign_guide_shown",
            "moment_guide_shown",
            "sign_remind_shown",
            "sign_rule_shown"
    };

    @Override
    public boolean checkFlag(String insKey) {
        // Null or empty keys are rejected before searching; matching is exact and case-sensitive,
        // so only the listed spellings return true.
        if (TextUtils.isEmpty(insKey)) {
            return false;
        }
        String[] currentGuideList = guideList;
        if (currentGuideList != null && currentGuideList.length > 0) {
            for (String key : currentGuideList) {
                if (key.equals(insKey)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String fileVersion() {
        return "5.0.0";
    }
}
