/*
 * Builds ARouter Postcards for account screens. Each static method names a route path and attaches
 * the extras that screen reads, and leaves navigation to the caller. The nested classes share no
 * state.
 */
package com.sollevia.module.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("WeakerAccess")
public class AccountRoutes {
    /**
     * Both methods open the same path and differ only in the single extra they attach: an int
     * channel under key_from_channel or a string code under key_identifying_code.
     */
    public static class TradePasswordRoutes {
        /**
         * 设置交易密码
         * @param channel 来源渠道
         */
        public static Postcard postcardSetPwd(int channel) {
            return ARouter.getInstance().build("/account/tradePassword").withInt("key_from_channel", channel);
        }

        /**
         * 修改交易密码
         * @param identifyingCode 验证码
         */
        public static Postcard postcardUpdatePwd(String identifyingCode) {
            return ARouter.getInstance().build("/account/tradePassword").withString("key_identifying_code", identifyingCode);
        }
    }

    public static class AuthenticationRoutes {
        public static Postcard postcard(String phoneNumber) {
            // The phone number travels under key_phone_number, and that key string has to match
            // exactly what the destination reads.
            return ARouter.getInstance().build("/account/authentication").withString("key_phone_number", phoneNumber);
        }
    }

    public static class ModifyPhoneNumberWayRoutes {
        public static Postcard postcard(String authenticationCode) {
            return ARouter.getInstance().build("/account/modifyPhoneNumberWay").withString("key_phone_number", authenticationCode);
        }
    }
}
