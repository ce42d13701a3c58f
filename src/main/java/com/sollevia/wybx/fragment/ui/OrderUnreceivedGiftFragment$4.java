/*
 * Receives the result of the coupon-page request made in loadCoupons and writes it into the
 * fragment: it appends on a load-more and replaces the list otherwise, then refreshes the list,
 * the footer and the loading state. API and HTTP errors switch the page to ERROR, and a verify
 * error opens VerifyPhoneActivity. Every path except the verify error and a null result posts
 * message 13000, so the fragment's handler closes the pull-to-refresh header.
 */
package com.sollevia.wybx.fragment.ui;

import android.content.Context;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsureShareInfo;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.util.log.LogUtils;

import java.util.List;

class OrderUnreceivedGiftFragment$4 extends UiRpcSubscriber<BXPageResult> {
    final OrderUnreceivedGiftFragment fragment;

    OrderUnreceivedGiftFragment$4(OrderUnreceivedGiftFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onApiError(RpcApiError error) {
        LogUtils.e(OrderUnreceivedGiftFragment.TAG, "req fail.");
        this.fragment.setLoadingState(LoadingState.ERROR);
        this.fragment.sendMessage(13000, null);
    }

    @Override
    public void onVerifyError() {
        LogUtils.e(OrderUnreceivedGiftFragment.TAG, "not login");
        VerifyPhoneActivity.jumpToForResult(this.fragment);
    }

    @Override
    public void onHttpError(RpcHttpError error) {
        // HTTP failures take the same path as API failures; onApiError never reads its argument,
        // so null is passed.
        onApiError(null);
    }

    @Override
    public void onSucceed(BXPageResult data) {
        LogUtils.e(OrderUnreceivedGiftFragment.TAG, "is login");
        LogUtils.e(OrderUnreceivedGiftFragment.TAG, "coupon req success, start checking...");
        if (data != null) {
            List<BXInsureShareInfo> list = data.getInsureShareInfoList();
            // A page without a list counts as a failure, not as an empty page; an empty list
            // instead goes through showCoupons and ends in the empty state.
            if (list == null) {
                this.fragment.setLoadingState(LoadingState.ERROR);
                this.fragment.sendMessage(13000, null);
                return;
            }
            OrderUnreceivedGiftFragment orderUnreceivedGiftFragment;
            // loadingMore was set before the request was made; true means this page follows
            // lastUuid, so it is added after the items already shown.
            if (this.fragment.loadingMore) {
                LogUtils.e(OrderUnreceivedGiftFragment.TAG, "load more success, size is " + list.size());
                this.fragment.coupons.addAll(list);
                orderUnreceivedGiftFragment = this.fragment;
            } else {
                LogUtils.e(OrderUnreceivedGiftFragment.TAG, "unreceived result check success, size is " + list.size());
                this.fragment.coupons.clear();
                this.fragment.coupons.addAll(list);
                orderUnreceivedGiftFragment = this.fragment;
            }
            // showCoupons also recomputes lastUuid from the new last item, sets LOADED and posts
            // 13000 itself, so this path sends 13000 twice.
            orderUnreceivedGiftFragment.showCoupons();
            // Passes whether the list is now empty and the negation of the server's isEnd flag;
            // for example, 10 items with isEnd false give loadMoreFinish(false, true).
            this.fragment.loadMoreListViewContainer.loadMoreFinish(this.fragment.coupons.size() == 0, !data.getIsEnd());
            this.fragment.sendMessage(13000, null);
        }
    }
}
