// Stand-in for the Tencent AVSDK class com.tencent.av.sdk.AVView (SDK not served): the view request fields the app sets.
package com.tencent.av.sdk;

public class AVView {
    public int videoSrcType;
    public int viewSizeType;
}
