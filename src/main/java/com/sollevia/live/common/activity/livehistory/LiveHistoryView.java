/*
 * Extends the list view contract for history pages with a callback that opens a tapped item at its
 * position.
 */
package com.sollevia.live.common.activity.livehistory;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfoList;

public interface LiveHistoryView extends ListView2<BXVideoLiveInfoInteractionInfoList> {
    void viewListDetail(BXVideoLiveInfoInteractionInfo item,int position);
}
