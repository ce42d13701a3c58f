/*
 * String codes for hit types, with the no-tag code as the default.
 */
package com.sollevia.bxs.model.common;

public interface BXHitTypeConstant {
    String HIT_TYPE_NO_TAG = "noTag";
    String HIT_TYPE_TAG = "tag";
    String HIT_TYPE_TJ = "tj";

    /**
     * 默认值
     */
    String HIT_TYPE_DEFAULT = HIT_TYPE_NO_TAG;
}
