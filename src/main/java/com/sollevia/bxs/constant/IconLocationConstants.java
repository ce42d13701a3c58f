/*
 * Icon position code for policy expiry, taken from FieldCodes. Compare with equals.
 */
package com.sollevia.bxs.constant;

/**
 * 图标位置（同 FieldCodes）
 */
public interface IconLocationConstants {

    public final Integer POLICY_EXPIRE = FieldCodes.CODE_6;

}
