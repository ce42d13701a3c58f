/*
 * Holds a numeric code and a message string, the shape JsBridgeMessage uses for its context. No
 * meaning is attached to any code value here.
 */
package com.sollevia.web.bean;

public class CodeMsgBean {

    /**
     * code : 0
     * msg : string
     */

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
