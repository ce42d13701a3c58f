/*
 * Component contract for the QA tab: it injects the fragment and exposes the fragment's presenter.
 */
package com.sollevia.bigcontent.study.fragment.qatab;

public interface MvpQATabComponent {
    MvpQATabPresenter presenter();

    void inject(MvpQATabFragment questionLibrary);
}
