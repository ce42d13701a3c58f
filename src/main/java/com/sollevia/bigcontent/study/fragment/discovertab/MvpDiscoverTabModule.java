/*
 * Supplies the StudyArticleManager for the discover tab by handing the database adapter to the
 * shared StudyArticleManager.INSTANCE and returning it.
 */
package com.sollevia.bigcontent.study.fragment.discovertab;

import com.sollevia.bigcontent.study.utils.StudyArticleManager;
import com.sollevia.module.db.manager.StudyArticleManager2;

import dagger.Module;
import dagger.Provides;

@Module
public class MvpDiscoverTabModule {

    @Provides
    StudyArticleManager provideStudyArticleManager(StudyArticleManager2 studyArticleManager2) {
        // The same static INSTANCE is returned on every call, so setDbAdapter acts on an object
        // shared beyond this component.
        StudyArticleManager manager = StudyArticleManager.INSTANCE;
        manager.setDbAdapter(studyArticleManager2);
        return manager;
    }


}
