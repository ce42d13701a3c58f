/*
 * Dagger component contract that injects this feature's dependencies into MvpArticleListActivity.
 */
package com.sollevia.bigcontent.study.activity.articlelist;

import com.sollevia.module.activity.ActivityComponent;

public interface ArticleListComponent extends ActivityComponent {
    void inject(MvpArticleListActivity mainActivity);
}
