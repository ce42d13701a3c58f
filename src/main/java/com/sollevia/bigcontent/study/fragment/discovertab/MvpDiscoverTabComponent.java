/*
 * Injection contract for the discover tab fragment, implemented by DaggerMvpDiscoverTabComponent.
 */
package com.sollevia.bigcontent.study.fragment.discovertab;

public interface MvpDiscoverTabComponent {
    void inject(MvpDiscoverTabFragment fragment);
}
