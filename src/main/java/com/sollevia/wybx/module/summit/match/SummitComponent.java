/*
 * Declares the single injection point that supplies a SummitFragment's dependencies.
 */
package com.sollevia.wybx.module.summit.match;

public interface SummitComponent {
    void inject(SummitFragment fragment);
}
