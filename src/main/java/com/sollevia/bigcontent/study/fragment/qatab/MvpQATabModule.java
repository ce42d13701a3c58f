/*
 * Provides a new MvpQATabPresenter on each call, and the shared StudyArticleManager.INSTANCE after
 * giving it the database adapter.
 */
package com.sollevia.bigcontent.study.fragment.qatab;

import com.sollevia.bigcontent.study.utils.StudyArticleManager;
import com.sollevia.module.db.manager.StudyArticleManager2;

import dagger.Module;
import dagger.Provides;

@Module
public class MvpQATabModule {
    @Provides
    public MvpQATabPresenter provideMvpQATabPresenter() {
        return new MvpQATabPresenter();
    }

    @Provides
    StudyArticleManager provideStudyArticleManager(StudyArticleManager2 studyArticleManager2) {
        // This is the same static INSTANCE the discover tab module uses, so both modules call
        // setDbAdapter on one object.
        StudyArticleManager manager = StudyArticleManager.INSTANCE;
        manager.setDbAdapter(studyArticleManager2);
        return manager;
    }
}
