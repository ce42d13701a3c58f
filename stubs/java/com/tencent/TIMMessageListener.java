// Stand-in for the Tencent IM SDK class com.tencent.TIMMessageListener (SDK not served): only the members the app calls; everything
// stays on this device (no network).
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
