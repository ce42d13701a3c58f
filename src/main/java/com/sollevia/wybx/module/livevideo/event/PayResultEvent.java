/*
 * Mutable event carrying a payment price and a content string, both settable after construction.
 */
package com.sollevia.wybx.module.livevideo.event;

public class PayResultEvent {

    private Double price;
    private String content;

    public PayResultEvent(Double price, String content) {
        this.price = price;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * Unboxes the stored Double, so an instance built with a null price throws
     * NullPointerException here.
     */
    public double getPrice() {
        return price;
    }



    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Autoboxes the primitive argument, so after this call the price can no longer be null.
     */
    public void setPrice(double price) {
        this.price = price;
    }
}
