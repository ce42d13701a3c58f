/*
 * Shows invalid sales clients in an expandable list, lets the user select some or all, and deletes
 * the selection after a confirmation dialog. onViewCreated starts a fetch whose result is kept in
 * clients; refreshClientList wraps that list into one ClientGroup off the main thread, and
 * showClientGroups hands it to the adapter, expands it and updates the count. The select-all state
 * lives in the tag of llSelectAll, which toggleSelectAll flips and selectAllChanged redraws.
 * Deleting sends the selected cids to the service, strips them from clients on a background
 * thread, then redraws and notifies CustomerListModel.
 */
package com.sollevia.crm.fragment.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.model.ClientGroup;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 无效联系人页面
 */

public class ContactInvalidFragment extends BaseFragment implements SelectAllListener {
    @BindView(R2.id.tv_invalid_count)
    TextView tvInvalidCount;
    @BindView(R2.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R2.id.tv_delete_contact)
    TextView tvDeleteContact;
    @BindView(R2.id.lv_invalid)
    ExpandableListView lvInvalid;

    /**
     * Receives the group list in showClientGroups and owns which children are selected;
     * getSelectedCids and isAllSelected drive deletion.
     */
    private ContactListAdapter adapter;
    /**
     * Last list returned by the service, replaced on each successful fetch and rebuilt after
     * deletion; null or empty means nothing is loaded or everything was removed.
     */
    private List<BXSalesClient> clients;
    Unbinder unbinder;

    /**
     * 获取实例
     * @return 页面
     */
    public static ContactInvalidFragment newInstance() {
        return new ContactInvalidFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_contact_invalid;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.customer_contact_invalid_title);
        return true;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        setupEmptyView();
        initAdapter();
        // The tag holds the current select-all state as a Boolean that toggleSelectAll unboxes, so
        // it must be set before any toggle runs.
        llSelectAll.setTag(false);
        llSelectAll.setOnClickListener(this::onSelectAllClick);
        tvDeleteContact.setOnClickListener(this::onDeleteClick);
    }

    // Sets the text and icon shown when there are no invalid contacts
    private void setupEmptyView() {
        getEmptyLayout().setNoDataResIds(R.string.customer_contact_invalid_no_invalid,
                R.drawable.icon_empty_view_no_data_common);
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    private void onSelectAllClick(View view) {
        toggleSelectAll();
    }

    @Override
    public void selectAllChanged(boolean flag) {
        IconFont icon = llSelectAll.findViewById(R.id.ic_select);
        if (flag) {
            icon.setText(R.string.iconfont_choose_done_surface);
            icon.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        } else {
            icon.setText(R.string.iconfont_choose_none_line);
            icon.setTextColor(getResources().getColor(R.color.bxs_color_hint));
        }
        // Stores the new state so the next toggleSelectAll inverts it.
        llSelectAll.setTag(flag);
    }

    private void initAdapter() {
        adapter = new ContactListAdapter(attachedContext, this);
        adapter.setEditable(true);
        lvInvalid.setAdapter(adapter);
        lvInvalid.setOnChildClickListener(this::onChildItemClick);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    private void requestUnEffectiveClients() {
        // The full-page loading state appears only when nothing is held yet; with a list already
        // shown, the old data stays visible while the request runs.
        if (clients == null || clients.size() == 0) {
            setLoading(null);
        } else {
            reattachContext();
        }
        SalesClientService2 service = new SalesClientService2();
        Observable<List<BXSalesClient>> observable = service.listUnEffectiveClient();
        manageRpcCall(observable, new ErrorHandlingSubscriber<List<BXSalesClient>>() {
            @Override
            public void onEnd() {
                super.onEnd();
                dismissLoadingDialog2();
            }

            @Override
            public void onError(Throwable tr) {
                super.onError(tr);
                // With data already on screen, a failure keeps it visible instead of replacing it
                // with the error page.
                if (clients == null || clients.size() == 0) {
                    setLoadDataError(null, null);
                } else {
                    setLoadDataSucceed(null);
                }
            }

            @Override
            public void onSucceed(List<BXSalesClient> clients) {
                ContactInvalidFragment.this.clients = clients;
                // Passing true resets the select-all tag, so every freshly fetched client starts
                // selected.
                refreshClientList(true);
            }
        });
    }

    private void refreshClientList(boolean updateViewOnly) {
        // A null or empty list shows the no-data view set up in setupEmptyView instead of the
        // list.
        if (clients == null || clients.size() == 0) {
            setNoData(null, null);
        } else {
            // The group model is built on the io scheduler and shown back on the main thread;
            // subscribe is what starts the chain.
            Observable.just(clients)
                .observeOn(Schedulers.io())
                .map(this::buildGroupModel)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(clientGroup -> showClientGroups(updateViewOnly, clientGroup))
                .subscribe(new ErrorHandlingSubscriber());
        }
    }

    private void showClientGroups(boolean updateViewOnly, ClientGroup clientGroup) {
        setLoadDataSucceed(null);
        tvInvalidCount.setText(getResources().getString(R.string.customer_contact_invalid_count,
            clientGroup.getSortedClients().size()));
        final List<ClientGroup> groups = new ArrayList<>();
        groups.add(clientGroup);
        adapter.notify(groups);
        // Every group is expanded so clients show without a tap; with the single group built here
        // only index 0 is expanded.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            lvInvalid.expandGroup(i);
        }
        // Posted so the scroll runs after the list has laid out the new data.
        lvInvalid.post(() -> scrollToTop());
        // Example: the tag is set to false, toggle reads false and computes true, so
        // adapter.selectAll(true) runs and the icon shows the chosen state. When false, as after a
        // deletion, the tag and icon are left as they were.
        if (updateViewOnly) {
            llSelectAll.setTag(false);
            toggleSelectAll();
        }
    }

    private void toggleSelectAll() {
        // Inverts the stored state; the adapter and the icon both follow the new value.
        boolean newValue = !(boolean) llSelectAll.getTag();
        adapter.selectAll(newValue);
        selectAllChanged(newValue);
    }

    private ClientGroup buildGroupModel(List<BXSalesClient> clients) {
        // Builds one group from the clients field; when called from refreshClientList this is the
        // same list that was emitted.
        return new ClientGroup(null, this.clients);
    }

    private boolean onChildItemClick(ExpandableListView listView, View view, int groupPosition, int childPosition, long id) {
        // Per-child selection is handled by the adapter, whose return value tells the list whether
        // the click was consumed.
        return adapter.onChildClick(groupPosition, childPosition);
    }

   private void onDeleteClick(View view) {
        confirmDelete();

    }

    private void confirmDelete() {
        // An empty selection only shows a toast and never opens the dialog.
        if (adapter.getSelectedCids().size() == 0) {
            BxsToastUtils.showShortToast("请选择要删除的客户");
            return;
        }
        // The dialog title differs when every client is selected.
        String content = adapter.isAllSelected() ? "确定删除所有客户吗？" : "确定删除吗？";
        showDeleteConfirmDialog(content);
    }

    private void showDeleteConfirmDialog(String title) {
        new CommonDialog.CommonDialogBuilder(getContext())
                .setTitle(title)
                .setContent("客户资料删除后不可恢复")
                .setContentColor(getResources().getColor(R.color.gray_99))
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setNegativeBtn("取消")
                .setBtnListener(this::onDeleteConfirmed)
                .create()
                .show();
    }

    private void onDeleteConfirmed(boolean yes) {
        if (yes) {
            // Only the positive button deletes, and the cids are read at confirmation time.
            deleteClients(adapter.getSelectedCids());
        }
    }

    private void deleteClients(List<String> cids) {
        reattachContext();
        SalesClientService2 service = new SalesClientService2();
        Observable<Void> observable = service.delUnEffectiveClient(cids);
        manageRpcCall(
            observable
                .observeOn(Schedulers.computation())
                .doOnNext(aVoid -> removeDeletedClients(cids, aVoid))
                .observeOn(AndroidSchedulers.mainThread()),
            new ErrorHandlingSubscriber<Void>(getContext()) {
                @Override
                public void onEnd() {
                    super.onEnd();
                    dismissLoadingDialog2();
                }

                @Override
                public void onSucceed(Void result) {
                    // False keeps the select-all tag unchanged; the redraw uses the trimmed list,
                    // and other customer lists are told the data changed.
                    refreshClientList(false);
                    CustomerListModel.INSTANCE.notifyClientsChanged();
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    // A verification failure sends the user to log in, with the result returned to
                    // this fragment.
                    LoginRouter.LoginRoute.loginForResult(ContactInvalidFragment.this);
                }
            });
    }

    private void removeDeletedClients(List<String> cids, Void aVoid) {
        if (clients != null) {
            Iterator<BXSalesClient> iterator = clients.iterator();
            // A LinkedHashMap keeps the original order while allowing removal by cid; clients
            // sharing a cid collapse to one entry. Example: clients A, B, C with cids [B] leave a
            // new list A, C, and unknown cids are ignored.
            Map<String, BXSalesClient> clientsMap = new LinkedHashMap<>();
            while (iterator.hasNext()) {
                BXSalesClient client = iterator.next();
                clientsMap.put(client.getCid(), client);
            }
            for (String cid: cids) {
                clientsMap.remove(cid);
            }
            // A new list replaces the field rather than the old one being edited.
            this.clients = new ArrayList<>(clientsMap.values());
        }
    }

    private void scrollToTop() {
        lvInvalid.setSelection(0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading state is also set inside requestUnEffectiveClients when no clients are held.
        setLoading(null);
        requestUnEffectiveClients();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a second unbind would throw from the binding.
        unbinder.unbind();
    }
}
