/*
 * Declares the two exits of the graph: a presenter and fragment injection.
 */
package com.sollevia.course.elitecertificate;

public interface EliteCertificateComponent {
    EliteCertificatePresenter presenter();

    void inject(EliteCertificateFragment fragment);
}
