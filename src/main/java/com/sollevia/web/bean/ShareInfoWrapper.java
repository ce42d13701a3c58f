/*
 * Pairs share info with an async flag. Both are fixed at construction, since the class has no
 * setters.
 */
package com.sollevia.web.bean;

import com.sollevia.bxs.model.common.BXShareInfo;

public class ShareInfoWrapper {
    private boolean async;
    private BXShareInfo shareInfo;

    public ShareInfoWrapper(boolean async, BXShareInfo shareInfo) {
        this.async = async;
        this.shareInfo = shareInfo;
    }

    public BXShareInfo getShareInfo() {
        return shareInfo;
    }

    public boolean isAsync() {
        return async;
    }
}
