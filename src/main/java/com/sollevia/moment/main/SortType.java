/*
 * Two fixed instances each tie a sort code sent with list requests to an icon, a title and a
 * description string resource; no other instances can be made.
 */
package com.sollevia.moment.main;

import com.sollevia.bxs.constant.ModeCodes;
import com.sollevia.moment.R;

/**
 * Sort order of a subject's post list, with the icon and texts shown for it.
 */
class SortType {
    static SortType HOTTEST = new SortType(ModeCodes.CODE_1,
            R.string.iconfont_fire, R.string.moment_main_news_hottest, R.string.moment_main_hot_news);
    static SortType NEWEST = new SortType(ModeCodes.CODE_2,
            R.string.iconfont_electronic, R.string.moment_main_news_newest, R.string.moment_main_new_news);

    /**
     * Code that the fragment compares to detect a sort change and passes to the list request.
     */
    private int type;
    private int icon;
    private int title;
    private int description;

    private SortType(int type, int icon, int title, int description) {
        this.type = type;
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    int getIcon() {
        return icon;
    }

    int getTitle() {
        return title;
    }

    int getDescription() {
        return description;
    }

    int getType(){
        return type;
    }
}
