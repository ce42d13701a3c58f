/*
 * Stand-in for the number-auth (one-key login) SDK's PreLoginResultListener (not served by a
 * registry).
 */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String result);
}
