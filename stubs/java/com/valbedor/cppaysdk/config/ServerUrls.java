// Stand-in for the ValbeDor card-payment SDK class com.valbedor.cppaysdk.config.ServerUrls (SDK not served):
// there is no payment server here, so no address is known.
package com.valbedor.cppaysdk.config;

public class ServerUrls {
    public static String testUrl;
    public static String formalUrl;
    public static String thirdUrl;
    public static String currentUrl;
}
