/*
 * Highlights keyword matches in a string by handing them to ViewUtils with the primary color,
 * which ResourcesCompat resolves with no theme.
 */
package com.sollevia.module.search;

import android.content.Context;
import android.text.SpannableString;

import androidx.core.content.res.ResourcesCompat;

import com.sollevia.module.R;
import com.sollevia.util.ViewUtils;

/**
 * 搜索关键词高亮工具类
 */

public class SearchHighlightUtils {

    public static SpannableString getSearchStr(Context context,String keys,String sourceStr){
        return ViewUtils.getHighLightSpannableStringByKeyWord(keys, sourceStr, ResourcesCompat.getColor(context.getResources(), R.color.bxs_color_primary, null));
    }

}
