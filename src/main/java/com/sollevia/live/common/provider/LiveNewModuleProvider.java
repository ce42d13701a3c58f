/*
 * Routed provider that builds the adapter for a list of live sessions shown below a header row.
 * Raw interaction records pass through LiveInteractionUtils.wrapInteraction, which wraps each one
 * in a LivingCourseInfo, and the adapter appends the result. Tapping a row other than the header
 * records a click statistic and follows that record's jump URL. init must run before
 * getModuleAdapter, because both the adapter and the jump use the stored context.
 */
package com.sollevia.live.common.provider;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.live.R2;
import com.sollevia.live.common.danmu.LivingCourseInfo;
import com.sollevia.live.common.utils.LiveInteractionUtils;
import com.sollevia.module.arouter.provider.IModuleAdapterProvider;
import com.sollevia.module.base.DataConvertListener;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

import java.util.List;

@Route(path = "/live/newLiveProvider")
public class LiveNewModuleProvider implements IModuleAdapterProvider {

    private Context appContext;

    @Override
    public void init(Context context) {
        appContext = context;
    }

    @Override
    public BasicRvAdapter getModuleAdapter(String pageName) {
        // The listener captures pageName, so each click statistic is tagged with the page that
        // asked for this adapter.
        BasicRvAdapter adapter = new LiveAdapter(appContext, R2.layout.item_live_and_course);
        adapter.setOnItemClickListener((view, position) -> handleItemClick(adapter, pageName, view, position));
        return adapter;
    }

    private void handleItemClick(BasicRvAdapter adapter, String pageName, View view, int position) {
        // 位置0为header
        if (position == 0) {
            return;
        }
        // Rows are shifted by one for the header, so tapped position 3 reads list item 2.
        BXVideoLiveInfoInteractionInfo interactionInfo = ((LivingCourseInfo) adapter.getAllList().get(position - 1)).getInteractionInfo();
        String jumpUrl = interactionInfo.getJumpUrl();
        BxsStatsUtils.recordClickEvent(pageName, "list_zb", String.valueOf(interactionInfo.getId()));
        BxsScheme.bxsSchemeJump(appContext, jumpUrl);
    }

    public class LiveAdapter extends HeaderRvAdapter<LivingCourseInfo> implements DataConvertListener {
        public LiveAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        public LiveAdapter(Context context, int layoutId, Handler handler) {
            super(context, layoutId, handler);
        }

        public LiveAdapter(Context mContext, int layoutId, Handler handler, List<LivingCourseInfo> data) {
            super(mContext, layoutId, handler, data);
        }

        private void appendConverted(boolean clear, Object object) {
            addAllAndNotifyChanged((List<LivingCourseInfo>) object, clear);
        }

        @Override
        public void addConvertDataAndNotify(List data, boolean clear) {
            // Passing type 1 makes every wrapped item type 1, whatever its status. The converted
            // list is then appended, with clear passed through unchanged.
            LiveInteractionUtils.wrapInteraction(data, 1)
                    .subscribe(object -> appendConverted(clear, object));
        }
    }
}
