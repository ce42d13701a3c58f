/*
 * Shows the user's feedback history as a cursor-paged list. For each page, the delegate requests
 * data from SalesUserService2 with its current lastId and appends the page's feedback entries to
 * the shared list. Rows use the item_feedback_history layout, and item clicks do nothing.
 */
package com.sollevia.wybx.module.message.feedbackhistory;

import android.view.View;

import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.msg.BXFeedbackMsg;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.list.CursorListDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.wybx.R;

import java.util.List;

import rx.Observable;

public class FeedbackHistoryFragment extends BaseFragment {

    private CursorListDelegate listDelegate;

    public static FeedbackHistoryFragment newInstance() {
        return new FeedbackHistoryFragment();
    }


    @Override
    protected void onContentViewCreated(View contentView) {

    }

    @Override
    protected ViewDelegate createPageDelegate() {
        // The delegate is created with 0L as its initial cursor value and kept in listDelegate as
        // well as returned.
        listDelegate = new CursorListDelegate<BXFeedbackMsg>(getContext(), this, this, 0L) {

            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void dealDataList(List<BXFeedbackMsg> list, BXPageResult pageResult) {
                // A null feedback list leaves the list unchanged, so such a page adds no rows.
                if (pageResult.getFeedbackList() != null) {
                    list.addAll(pageResult.getFeedbackList());
                }
            }

            @Override
            public int getSkuLayoutId() {
                return R.layout.item_feedback_history;
            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                // lastId is the delegate's cursor field, read each time a request is built.
                return new SalesUserService2().getFeedbackList(lastId);
            }

        };

        return listDelegate;
    }

}
