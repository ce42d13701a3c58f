/*
 * Binds ArticleListActivity's three view fields through ButterKnife. inject looks up each required
 * view by id in source, casts it to the field's type and assigns it; the field name string appears
 * in the lookup's error text. reset nulls the same three fields, so the activity stops referencing
 * its views.
 */
package com.sollevia.wybx.module.study.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class ArticleListActivity$$ViewInjector<T extends ArticleListActivity> implements Injector<T> {

    @Override
    public void inject(Finder finder, T target, Object source) {
        target.lvArticles = finder.castView(finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_articles, "field 'lvArticles'"), com.sollevia.wybx.R.id.lv_articles, "field 'lvArticles'");
        target.loadMoreContainer = finder.castView(finder.findRequiredView(source, com.sollevia.wybx.R.id.load_more_container, "field 'loadMoreContainer'"), com.sollevia.wybx.R.id.load_more_container, "field 'loadMoreContainer'");
        target.ptrStudyContent = finder.castView(finder.findRequiredView(source, com.sollevia.wybx.R.id.ptr_study_content, "field 'ptrStudyContent'"), com.sollevia.wybx.R.id.ptr_study_content, "field 'ptrStudyContent'");
    }

    @Override
    public void reset(T target) {
        target.lvArticles = null;
        target.loadMoreContainer = null;
        target.ptrStudyContent = null;
    }
}
