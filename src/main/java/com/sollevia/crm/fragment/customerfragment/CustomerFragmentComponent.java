/*
 * Declares one inject method, the entry point for filling a CustomerFragment's dependencies.
 */
package com.sollevia.crm.fragment.customerfragment;

public interface CustomerFragmentComponent {

    void inject(CustomerFragment fragment);
}
