package com.obbelix.generic.rpc.rx;

public class RpcHttpError extends RuntimeException {
    private final int httpCode;

    /**
     * Constructor that provides a user-specific message suffix for the error.
     *
     * @param httpCode  The http return code after calling api
     * @param detailMessage The message suffix providing details of the error.
     */
    public RpcHttpError(int httpCode, String detailMessage) {
        super(detailMessage);
        this.httpCode = httpCode;
    }

    /**
     * @return the http code of the api call
     */
    public int getHttpCode() {
        return httpCode;
    }

}
