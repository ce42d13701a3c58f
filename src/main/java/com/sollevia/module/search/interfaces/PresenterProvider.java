/*
 * Interface for anything that can produce the search presenter on demand.
 */
package com.sollevia.module.search.interfaces;

import com.sollevia.module.search.mvp.SearchContract;

public interface PresenterProvider {
    SearchContract.SearchPresenter produce();
}
