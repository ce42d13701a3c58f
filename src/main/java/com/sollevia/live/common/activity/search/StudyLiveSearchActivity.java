/*
 * Search screen for live courses: jumpTo starts it from any context, and the base search activity
 * gets its search fragment from createSearchFragment, which always returns a new
 * StudyLiveSearchFragment.
 */
package com.sollevia.live.common.activity.search;

import android.content.Context;
import android.content.Intent;

import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;

/**
 * This is search activity.
 */
public class StudyLiveSearchActivity extends SearchActivityBase {

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, StudyLiveSearchActivity.class));
    }

    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new StudyLiveSearchFragment();
    }
}
