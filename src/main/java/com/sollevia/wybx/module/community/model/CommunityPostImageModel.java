/*
 * Holds one image of a community post as a mutable record of a path, an int load status and a
 * server URL, each settable after construction.
 */
package com.sollevia.wybx.module.community.model;

public class CommunityPostImageModel {
    private int loadStatus;
    private String path;
    private String serverUrl;

    /**
     * Parameters come in the order path, loadStatus, serverUrl, which differs from the field order
     * above.
     */
    public CommunityPostImageModel(String path, int loadStatus, String serverUrl) {
        this.path = path;
        this.loadStatus = loadStatus;
        this.serverUrl = serverUrl;
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    public String getPath() {
        return path;
    }

    public String getServerUrl() {
        return serverUrl;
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
