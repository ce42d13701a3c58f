/*
 * Event carrying a single int type value, set at construction and changeable by setter.
 */
package com.sollevia.wybx.event;

public class RedDotEvent {
    private int type;

    public RedDotEvent(int type){
        this.type = type;
    }

    public int getType(){
        return type;
    }

    public void setType(int type){
        this.type = type;
    }
}
