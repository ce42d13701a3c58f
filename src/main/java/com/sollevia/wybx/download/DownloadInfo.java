/*
 * Holds one download's source URL, file name, save path, resume and rename flags, and the
 * HttpHandler that runs it. Once a handler is set, the reported state comes from that handler. The
 * stored state is reported only while the handler is null.
 */
package com.sollevia.wybx.download;

import com.lidroid.xutils.http.HttpHandler;

import java.io.File;

/**
 * One download kept by the {@link DownloadManager}: where from, where to, and its handle.
 */
public class DownloadInfo {

    private String downloadUrl;
    private String fileName;
    private String fileSavePath;
    private boolean autoResume;
    private boolean autoRename;
    /**
     * Set by DownloadManager right after the download starts; null until then.
     */
    private HttpHandler<File> handler;
    /**
     * Starts as WAITING. setState changes only this stored value, which getState no longer reports
     * once a handler is set.
     */
    private HttpHandler.State state = HttpHandler.State.WAITING;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    public boolean isAutoRename() {
        return autoRename;
    }

    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }

    public HttpHandler<File> getHandler() {
        return handler;
    }

    public void setHandler(HttpHandler<File> handler) {
        this.handler = handler;
    }

    /**
     * The state of the running download, or the last state set when none runs.
     */
    public HttpHandler.State getState() {
        return handler != null ? handler.getState() : state;
    }

    public void setState(HttpHandler.State state) {
        this.state = state;
    }
}
