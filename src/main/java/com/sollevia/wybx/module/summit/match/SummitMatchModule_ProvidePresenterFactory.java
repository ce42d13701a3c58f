/*
 * Dagger factory around SummitMatchModule. Each get call invokes providePresenter, so unscoped
 * requests receive a fresh presenter. A null result throws with the given message instead of being
 * returned.
 */
package com.sollevia.wybx.module.summit.match;

public final class SummitMatchModule_ProvidePresenterFactory implements dagger.internal.Factory<SummitMatchContract.SummitMatchPresenter> {
    private final SummitMatchModule module;

    public SummitMatchModule_ProvidePresenterFactory(SummitMatchModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<SummitMatchContract.SummitMatchPresenter> create(SummitMatchModule module) {
        return new SummitMatchModule_ProvidePresenterFactory(module);
    }

    @Override
    public SummitMatchContract.SummitMatchPresenter get() {
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
