/*
 * Host-info subtype that marks a header row in a host list, carrying the title text and a flag for
 * top spacing. AllSuperVisorHeaderItem uses an instanceof check on it to decide whether to render
 * a header.
 */
package com.sollevia.wybx.module.livevideo.mvp.allsupervisor.itemview;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;

public class AllSuperVisorHeaderModel extends BXVideoLiveHostInfo {

    private String headerName;
    private boolean hasMargin;


    /**
     * hasMargin keeps its default false here, so the header's spacer stays hidden.
     */
    public AllSuperVisorHeaderModel(String headerName) {
        this.headerName = headerName;

    }

    public AllSuperVisorHeaderModel(String headerName, boolean hasMargin) {
        this.headerName = headerName;
        this.hasMargin = hasMargin;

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
