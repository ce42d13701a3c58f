/*
 * Shows a paged list screen with a header whose title comes from a string resource, using the same
 * page and item layouts as InvoiceProgressFragment but without a type chooser. ButterKnife binding
 * is made when the content view is created and released in onDestroyView. The list delegate's
 * request emits one BXPageResult on the io scheduler, observed on the main thread.
 */
package com.sollevia.customerservice.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.customerservice.R;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.list.PagedListDelegate;
import com.sollevia.module.base.list.ViewDelegate;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PolicyProgressFragment extends BaseFragment {

    /**
     * Set by ButterKnife.bind in onContentViewCreated, and onDestroyView expects it to be set.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.cs_fragment_progress_inquiry;
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    protected ViewDelegate createPageDelegate() {
        return new PagedListDelegate<String>(attachedContext,this,
                this, 0) {


            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                return Observable.<BXPageResult>create(subscriber -> emitEmptyResult(subscriber))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }

            // Emits nothing once the subscriber has unsubscribed; otherwise it sends one result
            // with isEnd false, then completion.
            private static void emitEmptyResult(final Subscriber<? super BXPageResult> emitter) {
                if (!emitter.isUnsubscribed()) {
                    final BXPageResult result = new BXPageResult();
                    result.setIsEnd(false);
                    emitter.onNext(result);
                    emitter.onCompleted();
                }
            }

            @Override
            public int getSkuLayoutId() {
                return R.layout.cs_recycle_item_progress_inquiry;
            }

            @Override
            protected void onHeaderAttached(FrameLayout flHeaderWrapper) {
                // Inflating with a null parent means the layout_ attributes on the header's root
                // are not applied; addView gives it default layout params.
                View headerView = LayoutInflater.from(attachedContext).inflate(R.layout.cs_header_progress_inquiry,null);
                TextView tvTitle = headerView.findViewById(R.id.tv_header_progress_inquiry_title);
                tvTitle.setText(getString(R.string.cs_chat_progress_inquiry_policy_title));
                // Clearing first keeps a single header in the wrapper even if this callback runs
                // more than once; the super call runs only after the new header is in place.
                flHeaderWrapper.removeAllViews();
                flHeaderWrapper.addView(headerView);
                super.onHeaderAttached(flHeaderWrapper);
            }

            @Override
            public void dealDataList(List<String> list, BXPageResult result) {
                // Adds five entries for each result passed in; result itself is not read.
                for (int i = 0; i < 5; i++) {
                    list.add("测试item" + i);
                }
            }
        }.disableRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
