// Stand-in for the ValbeDor mobile payment SDK class com.valbedor.mobilepayment.global.ResultInfo (SDK not served):
// the result of the SDK's pay screen, only the member the app reads.
package com.valbedor.mobilepayment.global;

public class ResultInfo {
    private final String respCode;

    public ResultInfo(String respCode) {
        this.respCode = respCode;
    }

    public String getRespCode() {
        return respCode;
    }
}
