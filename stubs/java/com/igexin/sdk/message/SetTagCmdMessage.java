/*
 * Stand-in for the Getui SDK's SetTagCmdMessage (Getui is not served by a registry): the result of
 * setting tags (action 10009): its serial number and result code.
 */
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public SetTagCmdMessage(String sn, String code) {
        super(10009);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
