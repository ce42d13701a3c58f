// Stand-in for the Tencent IM SDK class com.tencent.TIMUser (SDK not served): only the members the app calls; everything
// stays on this device (no network).
package com.tencent;

public class TIMUser {
    private String accountType;
    private String appIdAt3rd;
    private String identifier;

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAppIdAt3rd(String appIdAt3rd) {
        this.appIdAt3rd = appIdAt3rd;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
