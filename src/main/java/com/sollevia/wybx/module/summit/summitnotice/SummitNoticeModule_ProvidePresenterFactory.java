/*
 * Dagger factory whose get() delegates to the module's providePresenter, so every call returns
 * what that method builds, here a new presenter.
 */
package com.sollevia.wybx.module.summit.summitnotice;

public final class SummitNoticeModule_ProvidePresenterFactory implements dagger.internal.Factory<SummitNoticeContract.NoticePresenter> {
    private final SummitNoticeModule module;

    public SummitNoticeModule_ProvidePresenterFactory(SummitNoticeModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<SummitNoticeContract.NoticePresenter> create(SummitNoticeModule module) {
        return new SummitNoticeModule_ProvidePresenterFactory(module);
    }

    @Override
    public SummitNoticeContract.NoticePresenter get() {
        // A null from the module throws here at once instead of reaching the injected fragment.
        return dagger.internal.Preconditions.checkNotNull(this.module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
