/*
 * Adds only a distinct type over its parent and passes the code through unchanged.
 */
package com.sollevia.personal.personalcenter.model;

public class DefaultResultStatus extends CommonResultStatus {

    public DefaultResultStatus(int commonResultStatus) {
        super(commonResultStatus);
    }
}
