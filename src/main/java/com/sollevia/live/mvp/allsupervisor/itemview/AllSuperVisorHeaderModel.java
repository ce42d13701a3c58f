/*
 * Data object for a header row. It is a BXVideoLiveHostInfo subtype, so it can sit in the same
 * list as host entries. It carries the heading text and whether a top spacer is shown.
 */
package com.sollevia.live.mvp.allsupervisor.itemview;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;

public class AllSuperVisorHeaderModel extends BXVideoLiveHostInfo {
    private String headerName;
    private boolean hasMargin;

    public AllSuperVisorHeaderModel(String headerName, boolean hasMargin) {
        this.headerName = headerName;
        this.hasMargin = hasMargin;
    }

    /**
     * hasMargin keeps its default of false here, so the spacer stays hidden.
     */
    public AllSuperVisorHeaderModel(String headerName) {
        this.headerName = headerName;
    }

    public String getHeaderName() {
        return headerName;
    }

    public boolean isHasMargin() {
        return hasMargin;
    }

    public void setHasMargin(boolean hasMargin) {
        this.hasMargin = hasMargin;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }
}
