/*
 * Builds and shows a CommonToolDialog whose header lists the given missions, and records a stats
 * event when the user cancels it.
 */
package com.sollevia.wybx.module.summit.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.sollevia.bxs.model.videoLive.BXVideoLiveQAMissionInfo;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.wybx.R;

import java.util.List;

public class SummitMissionDialog {
    /**
     * 展示任务列表的dialog
     * @param context 上下文
     * @param listener 传给列表适配器的 Handler
     * @param missions 任务列表
     */
    public static Dialog showMissonDialog(Context context, Handler listener, List<BXVideoLiveQAMissionInfo> missions) {
        // Passes a null tool list, unlike SummitShareDialog, which passes share channel keys.
        CommonToolDialog msgDialog = new CommonToolDialog(context, null);
        //自定义头部
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_summit_mission_head, null);
        LinearListView missionListView = (LinearListView) view.findViewById(R.id.llv_rules);
        // Each mission is rendered with the item_summit_mission layout, and the Handler is handed
        // to the adapter unchanged.
        ProviderListAdapter<BXVideoLiveQAMissionInfo> adapter = new ProviderListAdapter<>(context, listener, R.layout.item_summit_mission, missions);
        missionListView.setAdapter(adapter);
        msgDialog.setTitleLayout(view);

        // onLoadJs is left empty, so only cancel has an effect: it records click event CJRW/qx.
        msgDialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void onLoadJs(String url) {

            }

            @Override
            public void cancelClick() {
                BxsStatsUtils.recordClickEvent("CJRW", "qx");
            }
        });

        msgDialog.show();

        // The dialog is returned already shown so the caller can dismiss it later.
        return msgDialog;
    }


}
