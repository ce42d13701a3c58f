/*
 * Opens the study search screen routed at "/wybx/studySearch". jumpTo puts the requested page type
 * under the "page" extra, initVariable reads it and normalises it through SearchPageTypes, and
 * createSearchFragment passes the result to a new StudySearchFragment. The screen also reports
 * search type 1 through SearchTypeProvider.
 */
package com.sollevia.wybx.module.search.study;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;

import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.interfaces.SearchTypeProvider;
import com.sollevia.wybx.module.search.tabs.SearchPageTypes;

@Route(path = "/wybx/studySearch")
public class StudySearchActivity extends SearchActivityBase implements SearchTypeProvider {

    /**
     * Stays at NEWS when the intent is null, and is otherwise overwritten in initVariable.
     */
    private int pageType = SearchPageTypes.NEWS; //默认在资讯tab

    /**
     * Starts the activity with an explicit intent rather than the route path. The caller's value
     * is stored raw and normalised only later, on read.
     */
    public static void jumpTo(Context context, int pageType) {
        Intent intent = new Intent(context, StudySearchActivity.class);
        intent.putExtra("page", pageType);
        context.startActivity(intent);
    }

    @Override
    protected void initVariable() {
        super.initVariable();

        Intent intent = getIntent();
        if (intent != null) {
            // The key "page" must match jumpTo. A missing extra falls back to the news tab, and the
            // value is then normalised by SearchPageTypes.
            pageType = intent.getIntExtra("page", SearchPageTypes.NEWS);
            pageType = SearchPageTypes.getPageType(pageType);
        }
    }

    @Override
    public Integer providerSearchType() {
        // A fixed value; it does not depend on pageType.
        return 1;
    }

    @Override
    protected SearchFragmentBase createSearchFragment() {
        // Uses pageType as it stands at call time, so the fragment gets the NEWS default if this
        // runs before initVariable.
        return StudySearchFragment.newInstance(pageType);
    }
}
