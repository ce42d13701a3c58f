/*
 * Stand-in for the number-auth (one-key login) SDK's PhoneNumberAuthHelper (not served by a
 * registry): one-key login is not available here. The environment check finds no carrier auth,
 * pre-login fails, and a token request fails with the code the login screen reads as "cannot use
 * one-key login", so the screen goes on to the phone and code login.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.InitResult;

public class PhoneNumberAuthHelper {
    private static final String VENDOR = "none";
    private static final String NOT_AVAILABLE = "{\"code\":\"-10003\",\"msg\":\"not available\"}";

    private final TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public InitResult checkAuthEnvEnable() {
        return new InitResult();
    }

    public void preLogin(int timeoutSeconds, PreLoginResultListener preLoginListener) {
        if (preLoginListener != null) {
            preLoginListener.onTokenFailed(VENDOR, NOT_AVAILABLE);
        }
    }

    public void getLoginToken(int timeoutMillis) {
        if (listener != null) {
            listener.onTokenFailed(NOT_AVAILABLE);
        }
    }

    public void quitAuthActivity() {
    }

    public void onDestroy() {
    }
}
