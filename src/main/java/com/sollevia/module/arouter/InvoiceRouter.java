/*
 * Builds Postcards for the policy-application, invoice-application and gift-order screens. Each
 * method sets one path and one extra and leaves navigation to the caller, so the receiving screens
 * must read the same keys.
 */
package com.sollevia.module.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvoiceRouter {

    /**
     * 申请保单路由
     */
    public static class ApplyPolicy {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start ApplyPolicyActivity
         *
         * @param uuid uuid
         * @return Postcard
         */
        public static Postcard postcard(String uuid) {
            // Policy and invoice applications both pass their id under "key_uuid", so one uuid
            // value can feed either route.
            return ARouter.getInstance().build("/invoice/applyPolicy")
                    .withString("key_uuid", uuid);
        }
    }

    /**
     * 申请发票路由
     */
    public static class ApplyInvoice {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start ApplyInvoiceActivity
         *
         * @param uuid uuid
         * @return Postcard
         */
        public static Postcard postcard(String uuid) {
            // Differs from ApplyPolicy only in the path; the key and argument are the same.
            return ARouter.getInstance().build("/invoice/applyInvoice")
                    .withString("key_uuid", uuid);
        }
    }

    /**
     * 礼品订单管理路由
     */
    public static class GiftOrderManager {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start GiftOrderManagerActivity
         *
         * @param tabIndex tabIndex
         * @return Postcard
         */
        public static Postcard postcard(int tabIndex) {
            // tabIndex is stored under "key_tab_index" without a range check, so choosing a valid
            // tab is left to the receiving screen.
            return ARouter.getInstance().build("/invoice/giftOrderManager")
                    .withInt("key_tab_index", tabIndex);
        }
    }
}
