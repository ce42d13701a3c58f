/*
 * Stand-in for the number-auth (one-key login) SDK's TokenResultListener (not served by a
 * registry). Results arrive as JSON text that TokenRet reads.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
