/*
 * Declares integer codes for VIP membership status: none, active, expired.
 */
package com.sollevia.bxs.model.community;

/**
 * VIP类型定义
 */
public interface BXVipMemberTypeConstant {
    int NOT_VIP = 0;
    int VIP = 1;
    int EXPIRE_VIP = 2;
}
