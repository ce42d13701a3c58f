/*
 * Holds six int resource ids, a text id and an image id for each of three display cases: no data,
 * no network and a data error. The constructor sets all six at once, and each can then be changed
 * through its own setter; nothing is checked or derived.
 */
package com.sollevia.wybx.ui.empty;

public class EmptyModel {

    /**
     * Each id is stored and returned exactly as given, with no check that it names a real
     * resource.
     */
    private int noDataTextResId;
    private int noDataImageResId;

    private int noNetworkTextResId;
    private int noNetworkImageResId;

    private int errorDataTextResId;
    private int errorDataImageResId;

    /**
     * Arguments come in pairs, text before image, in the order no data, no network, error;
     * swapping two ints still compiles, so callers must keep this order.
     */
    public EmptyModel(int noDataTextResId, int noDataImageResId, int noNetworkTextResId,
                      int noNetworkImageResId, int errorDataTextResId, int errorDataImageResId) {
        this.noDataTextResId = noDataTextResId;
        this.noDataImageResId = noDataImageResId;
        this.noNetworkTextResId = noNetworkTextResId;
        this.noNetworkImageResId = noNetworkImageResId;
        this.errorDataTextResId = errorDataTextResId;
        this.errorDataImageResId = errorDataImageResId;
    }

    public int getErrorDataImageResId() {
        return errorDataImageResId;
    }

    public int getErrorDataTextResId() {
        return errorDataTextResId;
    }

    public int getNoDataImageResId() {
        return noDataImageResId;
    }

    public int getNoDataTextResId() {
        return noDataTextResId;
    }

    public int getNoNetworkImageResId() {
        return noNetworkImageResId;
    }

    public int getNoNetworkTextResId() {
        return noNetworkTextResId;
    }

    public void setErrorDataImageResId(int errorDataImageResId) {
        this.errorDataImageResId = errorDataImageResId;
    }

    public void setErrorDataTextResId(int errorDataTextResId) {
        this.errorDataTextResId = errorDataTextResId;
    }

    public void setNoDataImageResId(int noDataImageResId) {
        this.noDataImageResId = noDataImageResId;
    }

    public void setNoDataTextResId(int noDataTextResId) {
        this.noDataTextResId = noDataTextResId;
    }

    public void setNoNetworkImageResId(int noNetworkImageResId) {
        this.noNetworkImageResId = noNetworkImageResId;
    }

    public void setNoNetworkTextResId(int noNetworkTextResId) {
        this.noNetworkTextResId = noNetworkTextResId;
    }
}
