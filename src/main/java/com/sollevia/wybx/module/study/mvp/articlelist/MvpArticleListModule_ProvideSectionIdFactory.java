/*
 * Adapts MvpArticleListModule to an Integer factory that calls provideSectionId on every get().
 */
package com.sollevia.wybx.module.study.mvp.articlelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class MvpArticleListModule_ProvideSectionIdFactory implements Factory<Integer> {
    private final MvpArticleListModule module;

    public MvpArticleListModule_ProvideSectionIdFactory(MvpArticleListModule module) {  
        assert module != null;
        this.module = module;
    }

    @Override
    public Integer get() {  
        // The int is boxed before the check, so the check never fails; the component adds
        // DoubleCheck on top to cache the value.
        return Preconditions.checkNotNull(
            module.provideSectionId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(MvpArticleListModule module) {
        return new MvpArticleListModule_ProvideSectionIdFactory(module);
    }
}
