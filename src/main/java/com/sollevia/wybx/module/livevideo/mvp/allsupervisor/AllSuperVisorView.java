/*
 * View for BXVideoLiveHostListInfo data, adding showEmpty, which the presenter calls before a
 * first load.
 */
package com.sollevia.wybx.module.livevideo.mvp.allsupervisor;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostListInfo;
import com.sollevia.wybx.mvp.lle.MvpLleView;

public interface AllSuperVisorView extends MvpLleView<BXVideoLiveHostListInfo>{

    void showEmpty(int status);

}
