/*
 * Integer constants for the row display modes that ApplyPolicyItem switches on.
 */
package com.sollevia.invoice.model;

public interface PolicyOrderMode {
    Integer MODE_NORMAL = 0;
    Integer MODE_APPLY = 1;
    Integer MODE_DETAIL = 2;
}
