package com.sollevia.module.base;

import java.util.List;

/**
 * An adapter that takes a page of raw data, converts it to its items and refreshes itself.
 */
public interface DataConvertListener {

    /**
     * @param clear true to replace the items shown, false to append
     */
    void addConvertDataAndNotify(List data, boolean clear);
}
