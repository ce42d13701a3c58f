package com.obbelix.generic.rpc.rx;

public class RpcApiError extends RuntimeException {
    private final int returnCode;

    /**
     * Constructor that provides a user-specific message suffix for the error.
     *
     * @param returnCode  The int return code after calling api
     * @param detailMessage The message suffix providing details of the error.
     */
    public RpcApiError(int returnCode, String detailMessage) {
        super(detailMessage);
        this.returnCode = returnCode;
    }

    /**
     * @return the return code of the api call
     */
    public int getReturnCode() {
        return returnCode;
    }

}
