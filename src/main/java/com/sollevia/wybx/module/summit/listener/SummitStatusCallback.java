/*
 * Single callback that hands a message string to its implementer.
 */
package com.sollevia.wybx.module.summit.listener;

public interface SummitStatusCallback {
    void sendMsg(String msg);
}
