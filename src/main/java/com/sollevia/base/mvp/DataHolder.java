/*
 * Holds one mutable value of any type; the no-argument constructor leaves it null.
 */
package com.sollevia.base.mvp;

public class DataHolder<DATA> {
    private DATA value;

    public DataHolder() {
    }

    public DataHolder(DATA value) {
        this.value = value;
    }

    public DATA get(){
        return value;
    }

    public void set(DATA data){
        this.value = data;
    }
}
