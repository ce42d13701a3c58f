/*
 * A mutable boolean holder that serves as both the lock and the flag for a single open login
 * screen. In this code it is only read or written while synchronized on the instance.
 */
package com.sollevia.wybx.activity.ui;

class VerifyPhoneActivity$LoginObject
{

    public boolean isLoginShowing()
    {
        return loginShowing;
    }

    public void setLoginShowing(boolean loginShowing)
    {
        this.loginShowing = loginShowing;
    }

    private boolean loginShowing;

    public VerifyPhoneActivity$LoginObject(boolean loginShowing) { this.loginShowing = loginShowing; }
}
