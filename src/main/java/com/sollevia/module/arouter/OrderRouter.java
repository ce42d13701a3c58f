/*
 * Builds ARouter Postcards for the order screens. Each nested class wraps one route path and
 * attaches the extras that screen reads. Callers get a Postcard that has not been navigated yet,
 * so they can add flags or more extras before calling navigation. The group, personal and car
 * routers use the same key_tab_index extra. PolicyButtonHelper only declares the operations on
 * policy buttons and adds no routing.
 */
package com.sollevia.module.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollevia.bxs.model.sales.BXPolicyButton;

import java.util.List;

public class OrderRouter {

    /**
     * 选险单
     */
    public static class SelectInsuranceOrderRouter {

        public static Postcard postcard() {
            return ARouter.getInstance().build("/order/selectInsuranceOrder");
        }
    }

    //    待支付投保单
    public static class UnpaidOrderRouter {

        public static Postcard postcard() {
            return ARouter.getInstance().build("/order/unpaidOrderActivity");
        }
    }


    //    投保记录
    public static class OrderRecordRouter {

        /**
         * A null clientCid is still stored under user_cid as a null string extra.
         */
        public static Postcard postcard(String clientCid) {
            return ARouter.getInstance().build("/order/orderRecord").withString("user_cid", clientCid);
        }
    }

    public static class GroupOrderRouter {

        public static Postcard postcard() {
            return ARouter.getInstance().build("/order/groupOrder");
        }

        /**
         * Puts defaultTab under key_tab_index. The no-argument overload leaves this extra unset.
         */
        public static Postcard postcard(int defaultTab) {
            return ARouter.getInstance().build("/order/groupOrder").withInt("key_tab_index", defaultTab);
        }
    }

    public static class PersonalOrderRouter {

        public static Postcard postcard() {
            return ARouter.getInstance().build("/order/personalOrder");
        }

        public static Postcard postcard(int defaultTab) {
            return ARouter.getInstance().build("/order/personalOrder").withInt("key_tab_index", defaultTab);
        }
    }

    public static class CarOrderRouter {

        public static Postcard postcard() {
            return ARouter.getInstance().build("/order/carOrder");
        }

        public static Postcard postcard(int defaultTab) {
            return ARouter.getInstance().build("/order/carOrder").withInt("key_tab_index", defaultTab);
        }
    }

    public static class AppraiseDetailRouter {
        public static Postcard postcard(String claimUuid) {
            return ARouter.getInstance().build("/order/appraiseDetail").withString("extra_claim_uuid", claimUuid);
        }
    }

    public static class AppraiseListRouter {
        /**
         * Both Long arguments are unboxed into withLong(String, long), so passing null throws
         * NullPointerException while the Postcard is being built.
         */
        public static Postcard postcard(Long companyId, Long productId) {
            return ARouter.getInstance().build("/order/appraiseList")
                    .withLong("extra_product_id", productId)
                    .withLong("extra_company_id", companyId);
        }
    }

    public static class SubmitOrderRouter {

        /**
         * productId, clickType and policyType are unboxed for withLong and withInt, so each must
         * be non-null. policyUuid may be null.
         */
        public static Postcard postcard(Long productId, Integer clickType, String policyUuid, Integer policyType) {
            return ARouter.getInstance().build("/order/submit")
                    .withLong("product_id", productId)
                    .withInt("click_type", clickType)
                    .withString("policy_uuid", policyUuid)
                    .withInt("insurance_type", policyType);
        }
    }

    /**
     * Contract for three button operations: splitting a button list at splitIndex into a list of
     * lists, handling a click, and reporting a url with post data.
     */
    public interface PolicyButtonHelper {
        List<List<BXPolicyButton>> splitTwoPartList(List<BXPolicyButton> buttonArrayList, int splitIndex);
        void clickAction(Context context, BXPolicyButton button);
        void clickStats(Context context, String url, String postData);
    }
}
