/*
 * Dagger module that supplies EliteCertificatePresenter by constructing a new one per request.
 */
package com.sollevia.course.elitecertificate;

import dagger.Module;
import dagger.Provides;

@Module
public class EliteCertificateModule {
    @Provides
    EliteCertificatePresenter providePresenter() {
        return new EliteCertificatePresenter();
    }
}
