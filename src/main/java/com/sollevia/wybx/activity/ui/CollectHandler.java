/*
 * Applies the results posted by the fetch and delete callbacks to CollectActivity's views and
 * paging state, on the handler's thread. Codes 110, 119 and 111 come from GetFavouriteCallback
 * (data, other return code, error). Codes 501 and 502 come from DelFavouriteCallback (success,
 * error).
 */
package com.sollevia.wybx.activity.ui;

import android.os.Handler;
import android.os.Message;

import com.sollevia.bxs.model.learning.BXLFavouriteList;
import com.sollevia.bxs.model.learning.BXLNews;
import com.sollevia.wybx.utils.UIUtils;

import java.util.List;

class CollectHandler extends Handler {
    final CollectActivity activity;

    CollectHandler(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Results arriving once the page is finishing or destroyed are dropped, so they never
        // touch views cleared in onDestroy.
        if (activity.activity == null || activity.activity.isFinishing()
                || activity.activity.isDestroyed()) {
            return;
        }
        super.handleMessage(msg);
        switch (msg.what) {
            case 110: {
                BXLFavouriteList list = (BXLFavouriteList) msg.obj;
                List<BXLNews> news = list.getNewsList();
                boolean isFinal = list.getIsFinal();
                // The footer learns whether more pages remain from isFinal. page grows only for a
                // non-empty batch: page 0 returning 10 items moves the next request to page 1,
                // while an empty batch repeats the same page.
                activity.loadmore.loadMoreFinish(false, !isFinal);
                activity.addNews(news);
                if (null != news && news.size() > 0) {
                    activity.page++;
                }
                activity.setEditState(true);
                activity.errorLayout.setErrorType(4);
                break;
            }
            case 119:
                activity.showLoadFailure();
                break;
            case 111:
                activity.showNetworkError();
                break;
            case 501:
                UIUtils.showSalfToast(activity.activity, "删除成功");
                // 刷新页面
                activity.loadingMore = false;
                activity.page = 0;
                activity.loadData();
                break;
            case 502:
                UIUtils.showSalfToast(activity.activity, "删除失败,请重试");
                break;
            default:
                break;
        }
    }
}
