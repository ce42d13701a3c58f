/*
 * Holds one picked image: its local path, the URL it received on the server and an upload status
 * that is one of three codes. The status getter is package-private, so only code in this package
 * reads it.
 */
package com.sollevia.module.ui.addimg;

public class ImageItem {
    private String path;
    private String serverUrl;
    private int loadStatus;

    static final int UPLOAD_LOADING = 111;
    static final int UPLOAD_SUCCESS = 222;
    static final int UPLOAD_FAIL = 333;

    public ImageItem(String path,int status,String url){
        this.path = path;
        this.loadStatus = status;
        this.serverUrl = url;
    }

    public String getPath() {
        return path;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    int getLoadStatus() {
        return loadStatus;
    }

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
