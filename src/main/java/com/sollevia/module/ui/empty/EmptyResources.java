/*
 * Mutable holder for three text and image resource id pairs, one each for EmptyLayout's no-data,
 * no-network and load-error states. The values are plain ints and nothing checks that they name
 * real resources. Each setter replaces one id, so a state's text and image can change
 * independently. EmptyLayout reads the ids when setErrorType runs, so changes show at the next
 * state change.
 */
package com.sollevia.module.ui.empty;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class EmptyResources {
    private @StringRes int noDataTextResId;
    private @DrawableRes int noDataImageResId;
    private @StringRes int noNetworkTextResId;
    private @DrawableRes int noNetworkImageResId;
    private @StringRes int errorDataTextResId;
    private @DrawableRes int errorDataImageResId;

    /**
     * Arguments run text then image for each state, in the order no data, no network, error. The
     * parameters carry no resource annotations, so passing them in the wrong order still compiles
     * without a lint warning.
     */
    public EmptyResources(int noDataTextResId, int noDataImageResId, int noNetworkTextResId, int noNetworkImageResId, int errorDataTextResId, int errorDataImageResId) {
        this.noDataTextResId = noDataTextResId;
        this.noDataImageResId = noDataImageResId;
        this.noNetworkTextResId = noNetworkTextResId;
        this.noNetworkImageResId = noNetworkImageResId;
        this.errorDataTextResId = errorDataTextResId;
        this.errorDataImageResId = errorDataImageResId;
    }

    /**
     * Getters return whatever the constructor or the latest setter stored.
     */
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

    /**
     * Changes made here show only when EmptyLayout next enters the matching state.
     */
    public void setErrorDataImageResId(@DrawableRes int errorDataImageResId) {
        this.errorDataImageResId = errorDataImageResId;
    }

    public void setErrorDataTextResId(@StringRes int errorDataTextResId) {
        this.errorDataTextResId = errorDataTextResId;
    }

    public void setNoDataImageResId(@DrawableRes int noDataImageResId) {
        this.noDataImageResId = noDataImageResId;
    }

    public void setNoDataTextResId(@StringRes int noDataTextResId) {
        this.noDataTextResId = noDataTextResId;
    }

    public void setNoNetworkImageResId(@DrawableRes int noNetworkImageResId) {
        this.noNetworkImageResId = noNetworkImageResId;
    }

    public void setNoNetworkTextResId(@StringRes int noNetworkTextResId) {
        this.noNetworkTextResId = noNetworkTextResId;
    }
}
