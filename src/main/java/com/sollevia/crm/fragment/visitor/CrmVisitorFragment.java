/*
 * Shows a paged list of visitor clients without a cid and opens a detail screen when one is
 * tapped. Each page's result is mapped into VisitorEntry objects. Each entry records the date
 * label of the entry before it, across page boundaries too. CrmVisitorItem uses that to show a
 * date header only where the date changes. The list logic lives in an anonymous PagedListDelegate,
 * and the fragment itself only sets the empty-state text and image.
 */
package com.sollevia.crm.fragment.visitor;

import android.text.TextUtils;
import android.view.View;

import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.salesClient.BXCustomerClientVO;
import com.sollevia.bxs.service.salesclient.WxClientObservable;
import com.sollevia.crm.activity.CustomerDetailActivity;
import com.sollevia.crm.activity.CustomerVisitorDetailsActivity;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.list.PagedListDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;

import java.util.List;

import rx.Observable;
import com.sollevia.crm.R;

public class CrmVisitorFragment extends BaseFragment {

    public static CrmVisitorFragment newInstance() {
        return new CrmVisitorFragment();
    }

    @Override
    protected ViewDelegate createPageDelegate() {
        // The delegate asks for pages by its pageIndex and fills the shared datas list that backs
        // the adapter; the item layout is the same one CrmVisitorItem inflates.
        return new PagedListDelegate<VisitorEntry>(attachedContext, this, this, 0) {

            @Override
            public int getSkuLayoutId() {
                return R.layout.crm_item_huoke_visitor;
            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                return new WxClientObservable().queryNoneCidWechatClientV500(pageIndex);
            }

            @Override
            public void dealDataList(List<VisitorEntry> datas, BXPageResult pageResult) {
                // A null or empty client list adds nothing, which also guarantees appendVisitors
                // later sees at least one new entry.
                List<BXCustomerClientVO> customerVisitors = pageResult.getCustomerClientVOList();
                if (customerVisitors != null && customerVisitors.size() != 0) {
                    // With no scheduler set, this chain runs synchronously, so datas is already
                    // extended when dealDataList returns; links inside the page are set before the
                    // page is joined to the existing list.
                    Observable.from(customerVisitors)
                            .map(VisitorEntry::new)
                            .toList()
                            .doOnNext(visitors -> linkPreviousDates(visitors))
                            .subscribe(
                                    newVisitors -> appendVisitors(datas, newVisitors),
                                    this::logError);
                }
            }

            private void logError(Throwable error) {
                if (error != null) {
                    LogUtils.e(CrmVisitorFragment.this.tag, "error msg : " + error.getMessage());
                }
            }

            // Each entry from index 1 onward gets the label of the one before it, so labels today,
            // today, yesterday give previous dates null, today, today; index 0 is left for
            // appendVisitors.
            private static void linkPreviousDates(List<VisitorEntry> datas) {
                for (int i = 0; i < datas.size(); i++) {
                    if (i != 0) {
                        datas.get(i).setPreviousDate(datas.get(i - 1).getDateLabel());
                    }
                }
            }

            private static void appendVisitors(List<VisitorEntry> datas, List<VisitorEntry> newVisitors) {
                // On a later page the first new entry is linked to the last entry already shown,
                // so a date that continues across pages gets no second header; on the first page
                // it stays null and always shows a header.
                if (datas.size() != 0) {
                    newVisitors.get(0).setPreviousDate(datas.get(datas.size() - 1).getDateLabel());
                }
                datas.addAll(newVisitors);
            }

            @Override
            public void onItemClick(View view, int position) {
                // A cid opens the customer detail screen, otherwise a non-empty uuid opens the
                // visitor detail screen; the click event is recorded even when neither id is
                // present.
                VisitorEntry visitorEntry = adapter.getItem(position);
                if (visitorEntry != null && visitorEntry.getCustomer() != null) {
                    if (!TextUtils.isEmpty(visitorEntry.getCustomer().getCid())) {
                        CustomerDetailActivity.jumpTo(CrmVisitorFragment.this.attachedContext, visitorEntry.getCustomer().getCid());
                    } else {
                        if (!TextUtils.isEmpty(visitorEntry.getCustomer().getUuid())) {
                            CrmVisitorFragment.this.startActivity(CustomerVisitorDetailsActivity.intent(CrmVisitorFragment.this.attachedContext, visitorEntry.getCustomer().getUuid()));
                        }
                    }
                    BxsStatsUtils.recordClickEvent(CrmVisitorFragment.this.tag, "list_dt");
                }
            }
        };
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // The empty layout may be absent, so the no-visitor text and image are set only when it
        // exists.
        if (getEmptyLayout() != null) {
            getEmptyLayout().setNoDataResIds(
                    R.string.customer_contact_manage_no_visitor,
                    R.mipmap.icon_empty_view_no_data_common);
        }
    }
}
