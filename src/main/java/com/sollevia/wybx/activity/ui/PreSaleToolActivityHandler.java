/*
 * Applies load results posted by PreSaleToolActivity.sendMessage to the activity, on the thread
 * the handler was created on. It holds the activity only weakly and drops messages once the
 * activity is gone or finishing. Code 1001 must carry a List whose first element, if there is one,
 * is a BXInsureIdeaItem. Such a list replaces the activity's items and refreshes the list. Any
 * other payload, and code 1002, sets ERROR.
 */
package com.sollevia.wybx.activity.ui;

import android.os.Handler;
import android.os.Message;

import com.sollevia.bxs.model.planbook.BXInsureIdeaItem;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.util.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.List;

class PreSaleToolActivityHandler extends Handler {
    private final WeakReference<PreSaleToolActivity> reference;

    public PreSaleToolActivityHandler(PreSaleToolActivity activity) {
        this.reference = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        PreSaleToolActivity activity = reference.get();
        if (activity != null && !activity.isFinishing()) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:// 请求成功
                    LogUtils.e(PreSaleToolActivity.TAG, "idea items request success, start checking...");
                    if (msg.obj instanceof List<?>) {
                        // Only the first element is type-checked. An empty list passes and ends in
                        // LOADED, which makes updateErrorLayout pick type 3.
                        if (((List<?>) msg.obj).size() == 0 || ((List<?>) msg.obj).get(0) instanceof BXInsureIdeaItem) {
                            List<BXInsureIdeaItem> newData = (List<BXInsureIdeaItem>) msg.obj;
                            if (newData == null) {
                                LogUtils.e(PreSaleToolActivity.TAG, "items check fail: is null");
                                activity.setLoadingState(LoadingState.ERROR);
                            } else {
                                LogUtils.e(PreSaleToolActivity.TAG, "items check success, size is " + newData.size());
                                // Contents are replaced in place, so the adapter sees the new rows
                                // through activity.ideaItems.
                                activity.ideaItems.clear();
                                activity.ideaItems.addAll(newData);
                                activity.refreshList();
                            }
                        } else {
                            activity.setLoadingState(LoadingState.ERROR);
                        }
                    } else {
                        activity.setLoadingState(LoadingState.ERROR);
                    }
                    break;
                case 1002:// 请求错误
                    activity.setLoadingState(LoadingState.ERROR);
                    break;
            }
        }
    }
}
