/*
 * Stand-in for the number-auth (one-key login) SDK's InitResult (not served by a registry): the
 * stand-in helper never finds a carrier auth environment.
 */
package com.mobile.auth.gatewayauth.model;

public class InitResult {
    private boolean can4GAuth;

    public boolean isCan4GAuth() {
        return can4GAuth;
    }

    public void setCan4GAuth(boolean can4GAuth) {
        this.can4GAuth = can4GAuth;
    }
}
