/*
 * Shows a paged list screen with a type chooser bar at its top. Tapping the bar opens an
 * InvoiceTypePopup with the labels in choices, and picking one resets and reloads the list
 * delegate and copies the label into the bar. View references come from ButterKnife when the
 * content view is created and are released in onDestroyView, together with the popup. The
 * delegate's request emits a single BXPageResult on the io scheduler, delivered on the main
 * thread.
 */
package com.sollevia.customerservice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.view.InvoiceTypePopup;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.list.PagedListDelegate;
import com.sollevia.module.base.list.ViewDelegate;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvoiceProgressFragment extends BaseFragment {

    @BindView(R2.id.tv_progress_inquiry_choose_type)
    TextView tvProgressInquiryChooseType;
    @BindView(R2.id.cl_progress_inquiry_choose)
    ConstraintLayout clProgressInquiryChoose;
    Unbinder unbinder;
    private InvoiceTypePopup chooserPopup;
    /**
     * Labels for the popup, indexed by the position the popup reports on click; the list is
     * rebuilt on every onContentViewCreated.
     */
    private List<String> choices;

    @Override
    protected int getLayoutId() {
        return R.layout.cs_fragment_progress_inquiry;
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        // Binding comes first so clProgressInquiryChoose is non-null when its visibility and click
        // listener are set below.
        unbinder = ButterKnife.bind(this, rootView);
        // The popup is created before choices is filled, but it only receives the list when the
        // bar is clicked, so this order does not affect what it shows.
        initChooserPopup();
        choices = new ArrayList<>();
        choices.add("个险纸质发票");
        choices.add("个险纸质发票");
        choices.add("个险电子发票");
        choices.add("个险纸质专票");
        choices.add("团险纸质发票");
        clProgressInquiryChoose.setVisibility(View.VISIBLE);
        clProgressInquiryChoose.setOnClickListener(this::onInquiryTypeClick);
    }

    /**
     * position indexes choices directly, so it must come from a popup showing that same list. The
     * delegate is reset and reloaded before the label changes, and the chosen label is not passed
     * to the request.
     */
    private void onChoiceSelected(View v, int position) {
        pageDelegate.resetRequestParam();
        pageDelegate.requestData();
        chooserPopup.dismiss();
        tvProgressInquiryChooseType.setText(choices.get(position));
    }

    /**
     * Does nothing while chooserPopup is null, which is the case after onDestroyView until
     * initChooserPopup runs again. The popup is anchored to the bar with a 1dp vertical offset.
     */
    private void showChoices(List<String> choices) {
        if (chooserPopup != null) {
            chooserPopup.notifyList(choices).show(clProgressInquiryChoose, 0, SizeUtils.dp2px(1));
        }
    }

    private void onInquiryTypeClick(View v) {
        showChoices(choices);
    }

    /**
     * An existing popup is reused, but the item listener is set again every time so it points at
     * this fragment's callback.
     */
    private void initChooserPopup() {
        if (chooserPopup == null) {
            chooserPopup = new InvoiceTypePopup(getActivity());
        }
        chooserPopup.setOnItemClickListener(this::onChoiceSelected);
    }

    @Override
    protected ViewDelegate createPageDelegate() {
        return new PagedListDelegate<String>(attachedContext, this,
                this, 0) {

            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                // emitEmptyResult runs on an io thread when subscribed, and its result is
                // delivered on the main thread.
                return Observable.<BXPageResult>create(subscriber -> emitEmptyResult(subscriber))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }

            // Emits nothing once the subscriber has unsubscribed; otherwise it sends one result
            // with isEnd set to false and then completes.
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
            public void resetRequestParam() {
                super.resetRequestParam();
            }

            @Override
            public void dealDataList(List<String> list, BXPageResult result) {
                // Adds five entries to list for each result passed in; result itself is not read.
                for (int i = 0; i < 5; i++) {
                    list.add("测试item" + i);
                }
            }
        }.disableRefresh();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Throws if this binding was already unbound, so each onDestroyView relies on a preceding
        // onContentViewCreated having bound again.
        unbinder.unbind();
        if (chooserPopup != null) {
            // The popup is dismissed and dropped so that a recreated view builds a new one in
            // initChooserPopup. Until then showChoices does nothing.
            chooserPopup.dismiss();
            chooserPopup = null;
        }
    }
}
