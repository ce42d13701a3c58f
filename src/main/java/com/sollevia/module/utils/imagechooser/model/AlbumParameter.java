/*
 * An immutable pair of a multi-select flag and a limit, read by MediaChooserUtils to choose
 * between a multi-image picker and the single-image system album.
 */
package com.sollevia.module.utils.imagechooser.model;

/**
 * 相册选择参数：是否多选、最多可选数
 */
public class AlbumParameter {

    private boolean supportMulti;
    private int limit;

    public AlbumParameter(boolean supportMulti, int limit) {
        this.supportMulti = supportMulti;
        this.limit = limit;
    }

    public boolean isSupportMulti() {
        return supportMulti;
    }

    public int getLimit() {
        return limit;
    }
}
