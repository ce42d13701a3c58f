/*
 * Holds a success flag and a message that describe an operation's outcome. Setters can change both
 * fields after construction. Nothing here checks the message for null.
 */
package com.sollevia.bigcontent.peerhelp.model;

public class OperationResult {

    private boolean succeed;
    private String message;

    public OperationResult(boolean succeed, String message) {
        this.succeed = succeed;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }
}
