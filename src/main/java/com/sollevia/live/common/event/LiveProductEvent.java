/*
 * A mutable event holding a product price and content text. Price is stored as a boxed Double but
 * read and written as a primitive double.
 */
package com.sollevia.live.common.event;

public class LiveProductEvent {

    private Double price;
    private String content;

    public LiveProductEvent(Double price, String content) {
        this.price = price;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * Unboxing means a null price passed to the constructor throws NullPointerException here.
     */
    public double getPrice() {
        return price;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
