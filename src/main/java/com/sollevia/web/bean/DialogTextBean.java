/*
 * Holds the texts of a prompt dialog: the message and the labels of its ok and cancel buttons. Any
 * of the three may be null, since the bean sets no defaults.
 */
package com.sollevia.web.bean;

/**
 * 提示弹框
 */
public class DialogTextBean {

    private String text;
    private String okText;
    private String cancelText;

    public String getCancelText() {
        return cancelText;
    }

    public String getOkText() {
        return okText;
    }

    public String getText() {
        return text;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }

    public void setText(String text) {
        this.text = text;
    }
}
