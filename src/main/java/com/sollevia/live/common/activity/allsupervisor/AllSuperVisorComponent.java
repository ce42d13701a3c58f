/*
 * Dagger component whose inject fills AllSuperVisorFragment's injected presenter field.
 */
package com.sollevia.live.common.activity.allsupervisor;

public interface AllSuperVisorComponent {
    void inject(AllSuperVisorFragment fragment);
}
