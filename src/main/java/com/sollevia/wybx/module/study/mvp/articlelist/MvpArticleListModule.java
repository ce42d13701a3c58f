/*
 * Holds the section id given at construction and offers it to the injection graph as an int.
 */
package com.sollevia.wybx.module.study.mvp.articlelist;

import dagger.Module;
import dagger.Provides;

@Module
public class MvpArticleListModule {
    private int sectionId;
    public MvpArticleListModule(int sectionId){
        this.sectionId = sectionId;
    }

    @Provides
    public int provideSectionId(){
        return sectionId;
    }
}
