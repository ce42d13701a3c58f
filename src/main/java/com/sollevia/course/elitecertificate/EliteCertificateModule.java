package com.sollevia.course.elitecertificate;

import dagger.Provides;

public class EliteCertificateModule {
    /**
     * There is no scope, so every request constructs a new presenter.
     */
    @Provides
    EliteCertificatePresenter providePresenter() {
        return new EliteCertificatePresenter();
    }
}
