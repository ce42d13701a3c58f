/*
 * Pairs a BXCoupon with two mutable flags, isExpand and selected, both starting false.
 */
package com.sollevia.wybx.module.me.mvp.redpack

import com.sollevia.bxs.model.coupon.BXCoupon

import java.io.Serializable

data class BXCouponExtend(
    val bxCoupon: BXCoupon,
    var isExpand: Boolean = false,
    var selected: Boolean = false
) : Serializable
