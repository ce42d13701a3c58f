package com.sollevia.wybx.utils.wyutils.guidecheck;

public interface IGuideCheck {

    String fileVersion();

    /**
     * Tells whether flag is a guide key this check recognises.
     */
    boolean checkFlag(String flag);

}
