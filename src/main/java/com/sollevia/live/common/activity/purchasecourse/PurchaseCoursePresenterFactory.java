/*
 * Supplies PurchaseCoursePresenter instances to Dagger by delegating to the module given at
 * construction. create only wraps the constructor, and get asks the module for a presenter on
 * every call.
 */
package com.sollevia.live.common.activity.purchasecourse;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Dagger factory that provides the PurchaseCoursePresenter from PurchaseCourseModule.
 */
public final class PurchaseCoursePresenterFactory implements Factory<PurchaseCoursePresenter> {
    private final PurchaseCourseModule module;

    public PurchaseCoursePresenterFactory(PurchaseCourseModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<PurchaseCoursePresenter> create(PurchaseCourseModule module) {
        return new PurchaseCoursePresenterFactory(module);
    }

    /**
     * Get the presenter.
     *
     * @return PurchaseCoursePresenter
     */
    @Override
    public PurchaseCoursePresenter get() {
        // checkNotNull throws with this message if the module returns null, so a caller never
        // receives null.
        return checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
