/*
 * Callbacks the supervisor list presenter makes on its view: the list callbacks plus
 * showEmpty(int).
 */
package com.sollevia.live.common.activity.allsupervisor;

import com.sollevia.base.mvp.list.BaseListView;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostListInfo;

public interface AllSuperVisorView extends BaseListView<BXVideoLiveHostListInfo> {

    void showEmpty(int error);
}
