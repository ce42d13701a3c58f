package com.sollevia.bigcontent.peerhelp.allcircles;

/**
 * Mutable holder for a single value.
 */
public class DataHolder<DATA> {
    /**
     * Null is a valid stored value, distinct from having no holder at all.
     */
    private DATA value;

    public DataHolder() {

    }

    /**
     * Initialize the holder with the given initial value
     * @param initValue the initial value
     */
    public DataHolder(DATA initValue) {
        value = initValue;
    }

    public DATA get() {
        return value;
    }

    public void set(DATA data) {
        value = data;
    }
}
