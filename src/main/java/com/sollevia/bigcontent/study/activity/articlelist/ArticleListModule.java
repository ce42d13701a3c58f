/*
 * Dagger module that takes a section id at construction and provides it as a plain int binding.
 */
package com.sollevia.bigcontent.study.activity.articlelist;

import dagger.Module;
import dagger.Provides;

@Module
public class ArticleListModule {

    private int sectionId;

    public ArticleListModule(int sectionId) {
        this.sectionId = sectionId;
    }

    @Provides
    public int provideSectionId() {
        return sectionId;
    }
}
