/*
 * Represents one message passed across the JS bridge: a method name, a data payload and a code and
 * message context. As the sample shows, data is itself a JSON document carried as an escaped
 * string, so it needs its own parse after the outer message is read.
 */
package com.sollevia.web.bean;

public class JsBridgeMessage {

    /**
     * data : string
     * method : string
     * context : {"code":0,"msg":"string"}
     * <p>
     * {
     * "data": "{\"inner_id\":1234,\"insurable_item\":[214,214,214],\"orig_data\":\"\",\"product\":\"\"}",
     * "method": "incremental",
     * "context": {
     * "code": 0,
     * "msg": ""
     * }
     * }
     */

    private String data;
    private String method;
    /**
     * Status of the call, held as a CodeMsgBean with a code and a message.
     */
    private CodeMsgBean context;

    public CodeMsgBean getContext() {
        return context;
    }

    public String getData() {
        return data;
    }

    public String getMethod() {
        return method;
    }

    public void setContext(CodeMsgBean context) {
        this.context = context;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
