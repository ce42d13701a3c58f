/*
 * Carries a header title and a top-margin flag as a host-info object, so header rows can sit in
 * the same list data as host entries. The one-argument constructor leaves the margin flag false,
 * which hides the header's spacer.
 */
package com.sollevia.live.common.activity.allsupervisor.itemview;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;

public class AllSuperVisorHeaderModel extends BXVideoLiveHostInfo {
    private String headerName;
    private boolean hasMargin;

    public AllSuperVisorHeaderModel(String headerName){
        this.headerName = headerName;
    }
    public AllSuperVisorHeaderModel(String headerName,boolean hasMargin){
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
