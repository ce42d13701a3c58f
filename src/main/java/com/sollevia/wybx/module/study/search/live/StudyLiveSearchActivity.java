/*
 * Search screen for live courses, opened through its ARouter path or jumpTo; it gives its base
 * class StudyLiveSearchFragment as the content.
 */
package com.sollevia.wybx.module.study.search.live;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;

/**
 * 直播搜索页面
 */

@Route(path = "/wybx/studyLiveSearch")
public class StudyLiveSearchActivity extends SearchActivityBase {

    public static void jumpTo(Context context) {
    	Intent intent=new Intent(context,StudyLiveSearchActivity.class);
    	context.startActivity(intent);
    }


    @Override
    protected SearchFragmentBase createFragment() {
        return new StudyLiveSearchFragment();
    }
}
