/*
 * Tests a flag against known guide keys and returns a version string.
 */
package com.sollevia.module.utils.wyutils.guidecheck;

public interface IGuideCheck {

    boolean checkFlag(String flag);

    String fileVersion();
}
