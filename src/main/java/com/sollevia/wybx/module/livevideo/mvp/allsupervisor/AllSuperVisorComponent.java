/*
 * Declares the single entry point that fills an AllSuperVisorFragment's dependencies.
 */
package com.sollevia.wybx.module.livevideo.mvp.allsupervisor;

public interface AllSuperVisorComponent {
    void inject(AllSuperVisorFragment fragment);
}
