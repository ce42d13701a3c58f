/*
 * Plain holder for one popup row: label, item id and index.
 */
package com.sollevia.moment.video;

public class MomentVideoPopData {

    public String label;

    public Long itemId;


    public int index;

}
