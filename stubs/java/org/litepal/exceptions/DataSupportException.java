/*
 * Stand-in for LitePal's DataSupportException (LitePal is not served by a registry): a failed
 * save/update/delete of a DataSupport model.
 */
package org.litepal.exceptions;

public class DataSupportException extends RuntimeException {

    public DataSupportException(String message) {
        super(message);
    }

    public DataSupportException(String message, Throwable cause) {
        super(message, cause);
    }
}
