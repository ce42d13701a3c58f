/*
 * Pairs a string payload with an int result code; both are private fields reached only through
 * their getters and setters.
 */
package com.sollevia.wybx.model;

@Deprecated
public class ResponseDataDO {
    private String data;

    private int resultCode;

    public String getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
