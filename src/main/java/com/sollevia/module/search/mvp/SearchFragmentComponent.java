/*
 * Hand-written Dagger-style component that injects the search presenter into SearchFragmentBase.
 * The builder must get a SearchModule before build. Building wraps that module in a
 * PresenterFactory and hands the factory to the fragment's members injector. inject then fills the
 * fragment's fields.
 */
package com.sollevia.module.search.mvp;

import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.SearchFragmentBase_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFragmentComponent implements SearchFragmentInjector {
    private Provider<SearchContract.SearchPresenter> presenterProvider;

    private MembersInjector<SearchFragmentBase> membersInjector;

    private SearchFragmentComponent(SearchFragmentComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static SearchFragmentComponentBuilder builder() {
        return new SearchFragmentComponentBuilder();
    }

    private void initialize(final SearchFragmentComponentBuilder builder) {
        // Must run before the injector is created, because the injector takes this provider.
        this.presenterProvider = PresenterFactory.create(builder.searchModule);

        // Every injectMembers call pulls from presenterProvider, which asks the module for a
        // presenter each time.
        this.membersInjector = SearchFragmentBase_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(SearchFragmentBase searchFragmentBase) {
        membersInjector.injectMembers(searchFragmentBase);
    }

    public static final class SearchFragmentComponentBuilder {
        private SearchModule searchModule;

        private SearchFragmentComponentBuilder() {
        }

        public SearchFragmentInjector build() {
            // Fails early with IllegalStateException when searchModule was never set, so no
            // component exists without a presenter source.
            if (searchModule == null) {
                throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
            }
            return new SearchFragmentComponent(this);
        }

        public SearchFragmentComponentBuilder searchModule(SearchModule searchModule) {
            // A null module is rejected here with a NullPointerException, so build can only fail
            // when no module was set at all.
            this.searchModule = Preconditions.checkNotNull(searchModule);
            return this;
        }
    }
}
