package com.sollevia.wybx.module.exhibition.adapter;

/**
 * Item types of the planbook list rows the client adds itself, beside the server's
 * BXInsuranceType.ITEM_TYPE_PLANBOOK (1) and ITEM_TYPE_SALES_PRODUCT (2).
 */
public class PlanbookItemType {

    public static final Integer ITEM_TYPE_HEADER = -1;
    public static final Integer ITEM_TYPE_MORE = -2;
    public static final Integer ITEM_TYPE_TRADE_SECTION = -3;
}
