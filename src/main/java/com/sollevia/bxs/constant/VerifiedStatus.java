/*
 * Three literal verification statuses, 1 to 3. Compare with equals.
 */
package com.sollevia.bxs.constant;

/**
 * 实名认证状态
 */
public interface VerifiedStatus {

    public final Integer STATUS_FIRST = 1;

    public final Integer STATUS_SECOND = 2;

    public final Integer STATUS_THIRD = 3;

}
