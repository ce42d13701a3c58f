/*
 * Places one page in a session with a trace id, the index within the session, and PageInfo for the
 * parent and current page; each PageEvent holds one of these.
 */
package com.sollevia.wybx.stat.model;

/**
 * 单个页面的轨迹信息
 */
public class Trace {
    private String tid; //轨迹id
    /**
     * Boxed, so null means no index was set.
     */
    private Integer ind; //页面在当前会话中的位置索引
    private PageInfo pinfo; //父页面信息
    private PageInfo cinfo; //当前页面信息

    public PageInfo getCinfo() {
        return cinfo;
    }

    public void setCinfo(PageInfo cinfo) {
        this.cinfo = cinfo;
    }

    public Integer getInd() {
        return ind;
    }

    public void setInd(Integer ind) {
        this.ind = ind;
    }

    public PageInfo getPinfo() {
        return pinfo;
    }

    public void setPinfo(PageInfo pinfo) {
        this.pinfo = pinfo;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
