/*
 * Pairs a type string with a data string. The data is kept as raw text, so any structure inside it
 * has to be parsed separately.
 */
package com.sollevia.web.bean;

public class TypeDataBean {


    /**
     * type : string
     * data : string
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
