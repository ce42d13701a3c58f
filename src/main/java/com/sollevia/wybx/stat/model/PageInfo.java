/*
 * Page information with field names matching a web API, kept as a plain bean; Trace holds two of
 * these, one for the parent page and one for the current page. Wrapper types let every field stay
 * null when unset.
 */
package com.sollevia.wybx.stat.model;

/**
 * 兼容web api接口定义的页面信息类
 */

public class PageInfo {
    private String iid; //实例id
    private String pname; //当前页面id
    private Long ct; //创建实例的时间
    /**
     * Stored as a nullable Integer rather than a boolean.
     */
    private Integer wsind; //标识是否为嵌入的web页面
    private String wurl; //如果是webview页面记录的url
    /**
     * Holds JSON text as a String; it is not parsed in this class.
     */
    private String emjson; //页面基本信息 json

    public Long getCt() {
        return ct;
    }

    public void setCt(Long ct) {
        this.ct = ct;
    }

    public String getEmjson() {
        return emjson;
    }

    public void setEmjson(String emjson) {
        this.emjson = emjson;
    }

    public String getIid() {
        return iid;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public Integer getWsind() {
        return wsind;
    }

    public void setWsind(Integer wsind) {
        this.wsind = wsind;
    }

    public String getWurl() {
        return wurl;
    }

    public void setWurl(String wurl) {
        this.wurl = wurl;
    }
}
