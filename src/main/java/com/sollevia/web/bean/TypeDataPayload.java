/*
 * Same shape as TypeDataBean: a type string and a data string. As the sample shows, data holds a
 * JSON object serialized into a string, so reading it needs a second parse.
 */
package com.sollevia.web.bean;

public class TypeDataPayload {

    /**
     * type : medical
     * data : {"inner_id":1234,"insurable_item":[214,214,214],"orig_data":"","product":""}
     */

    private String type;
    private String data;

    public String getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }
}
