/*
 * Base for search result fragments. getInstance builds a subclass by reflection and stores the
 * keyword and the single-page flag as arguments, and initializeVariable reads them back into
 * fields. When the page is single, onContentViewCreated adds a divider to the root view.
 */
package com.sollevia.module.search;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.module.R;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.search.interfaces.SearchListener;

public abstract class SearchResultFragmentBase extends BaseFragment implements SearchListener {

    protected String keyWord;

    protected boolean singlePage = true;

    /**
     * Defaults to a single page, which also turns the divider on.
     */
    public static <T extends SearchResultFragmentBase> SearchResultFragmentBase getInstance(Class<T> resultFragmentClass, String keyWord) {
        return getInstance(resultFragmentClass, keyWord, true);
    }

    public static <T extends SearchResultFragmentBase> SearchResultFragmentBase getInstance(Class<T> resultFragmentClass, String keyWord, boolean singlePage) {
        SearchResultFragmentBase resultFragment = null;
        try {
            // Needs a public no-argument constructor. If instantiation fails, the stack trace is
            // printed and null is returned with no arguments set.
            resultFragment = resultFragmentClass.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (resultFragment != null) {
            Bundle bundle = new Bundle();
            bundle.putString("key_word", keyWord);
            bundle.putBoolean("single_page", singlePage);
            resultFragment.setArguments(bundle);
        }
        return resultFragment;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Arguments are read only while keyWord is null, so a keyword that is already set is kept.
        // A missing single_page flag defaults to true.
        if (keyWord == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                keyWord = bundle.getString("key_word");
                singlePage = bundle.getBoolean("single_page", true);
            }
        }
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Only single-page results get a divider of height SizeUtils.dp2px(0.5f), appended as the last
        // child of the root view.
        if (isSinglePage() && view instanceof ViewGroup) {
            View vDivider = new View(attachedContext);
            vDivider.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(0.5f)));
            vDivider.setBackgroundColor(getResources().getColor(R.color.bxs_color_divider));
            ((ViewGroup) view).addView(vDivider);
        }
    }

    /**
     * Subclasses can override this to decide on the divider independently of the stored argument.
     */
    protected boolean isSinglePage() {
        return singlePage;
    }
}
