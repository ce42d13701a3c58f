/*
 * Three int codes, 0 to 2, that the GiftListModel constructor switches on.
 */
package com.sollevia.wybx.model;

@Deprecated
public class GiftType {
    public final static int TYPE_1 = 0;
    public final static int TYPE_2 = 1;
    public final static int TYPE_3 = 2;
}
