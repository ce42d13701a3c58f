/*
 * Maps each ShareChannel ordinal to a switch case number: WECHAT to 1, WECHAT_TIMELINE to 2, QQ to
 * 3. Any other channel keeps 0.
 */
package com.sollevia.module.share.support;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 16})
public final class ShareChannelSwitchMap {
    public static final int[] $SwitchMap$com$sollevia$module$share$support$ShareChannel = new int[ShareChannel.values().length];

    static {
        $SwitchMap$com$sollevia$module$share$support$ShareChannel[ShareChannel.WECHAT.ordinal()] = 1;
        $SwitchMap$com$sollevia$module$share$support$ShareChannel[ShareChannel.WECHAT_TIMELINE.ordinal()] = 2;
        $SwitchMap$com$sollevia$module$share$support$ShareChannel[ShareChannel.QQ.ordinal()] = 3;
    }
}
