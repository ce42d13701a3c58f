package com.sollevia.wybx.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DemoPlanBean implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances readable after compatible changes to
     * the class.
     */
    private static final long serialVersionUID = 4565058473974461207L;

    private int contentType;

    /**
     * Typed as ArrayList rather than List, which keeps the field's type Serializable. The getter
     * and setter pass the same list instance, so callers share it.
     */
    private ArrayList<String> data;

    private String placeholder;

    private int showPosition;

    private int showType;

    private String title;

    /**
     * @return the contentType
     */
    public int getContentType() {
        return this.contentType;
    }

    /**
     * @return the data
     */
    public ArrayList<String> getData() {
        return this.data;
    }

    /**
     * @return the placeholder
     */
    public String getPlaceholder() {
        return this.placeholder;
    }

    /**
     * @return the showPosition
     */
    public int getShowPosition() {
        return this.showPosition;
    }

    /**
     * @return the showType
     */
    public int getShowType() {
        return this.showType;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * @param contentType
     *            the contentType to set
     */
    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * @param data
     *            the data to set
     */
    public void setData(ArrayList<String> data) {
        this.data = data;
    }

    /**
     * @param placeholder
     *            the placeholder to set
     */
    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    /**
     * @param showPosition
     *            the showPosition to set
     */
    public void setShowPosition(int showPosition) {
        this.showPosition = showPosition;
    }

    /**
     * @param showType
     *            the showType to set
     */
    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * @param title
     *            the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
