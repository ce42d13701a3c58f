/*
 * Opens a study search screen for a given page type and gives the base search activity a
 * StudySearchFragment built for that type. It reports search type 1 to any fragment that asks for
 * it.
 */
package com.sollevia.wybx.module.study.search;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.callback.SearchTypeProvider;
import com.sollevia.wybx.module.search.page.SearchPageTypeUtils;

@Route(path = "/wybx/studySearch")
public class StudySearchActivity extends SearchActivityBase implements SearchTypeProvider {

    /**
     * Holds 3 until initVariable reads the intent. createSearchFragment passes on whatever value
     * is here when it is called.
     */
    private int pageType = 3;

    /**
     * 启动学习搜索页
     *
     * @param context  context
     * @param pageType 页面类型
     */
    public static void jumpTo(Context context, int pageType) {
        Intent intent = new Intent(context, StudySearchActivity.class);
        intent.putExtra("page", pageType);
        context.startActivity(intent);
    }

    @Override
    protected SearchFragmentBase createSearchFragment() {
        return StudySearchFragment.newInstance(pageType);
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "page" extra falls back to 3, the same as the field default, before
            // SearchPageTypeUtils maps it.
            int pageType = intent.getIntExtra("page", 3);
            this.pageType = SearchPageTypeUtils.getPageType(pageType);
        }
    }

    @Override
    public Integer providerSearchType() {
        return 1;
    }
}
