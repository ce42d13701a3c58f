/*
 * Shows the user's clients as an expandable list of groups with a letter side index,
 * pull-to-refresh, header rows for invalid and duplicate clients, and buttons to add a client by
 * hand or import phone contacts. onContentViewCreated binds the views and wires the listeners.
 * onViewCreated then shows the loading state and calls loadData, which fetches the two header
 * counts, applies the cached sorted groups through updateClients and then starts a fresh request
 * through requestClients. A subscription made in onCreate also feeds updateClients from the
 * model's client stream for the fragment's whole life. Contact import is gated behind
 * READ_CONTACTS under request code 4.
 */
package com.sollevia.crm.fragment.contact;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.base.permissions.AppSettingsDialog;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientRepeatInfo;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.activity.ContactInvalidActivity;
import com.sollevia.crm.activity.ContactMergeActivity;
import com.sollevia.crm.activity.CustomerImportActivity;
import com.sollevia.wybx.activity.ui.customer.AssortView;
import com.sollevia.crm.fragment.archives.NewArchivesActivity;
import com.sollevia.crm.model.ClientGroup;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Implements the EasyPermissions callbacks so permission results reach this fragment; apart from
 * logging, only a permanent denial leads to any action.
 */
public class ContactManageFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {

    /**
     * Bound views are set in onContentViewCreated and set back to null by unbind in onDestroyView,
     * so callbacks that can fire later check them for null.
     */
    @BindView(R2.id.elv_clients)
    ExpandableListView elvClients;
    @BindView(R2.id.srl_contact)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.assort)
    AssortView assort;
    @BindView(R2.id.tv_add_contact_hand)
    TextView tvAddContactHand;
    @BindView(R2.id.tv_import_contact)
    TextView tvImportContact;

    /**
     * Held so onDestroyView can release the bindings; it is null until onContentViewCreated runs.
     */
    Unbinder unbinder;
    /**
     * Loading, empty and no-data layout taken from the list header rather than the fragment
     * layout, so it scrolls with the header rows.
     */
    private EmptyLayout emptyLayout3;
    /**
     * Created in initListView with no data; updateClients returns early while it is still null.
     */
    private ContactListAdapter adapter;

    /**
     * Header row for invalid clients; it is visible only while listUnEffectiveClient returns a
     * non-empty list.
     */
    private BxsSingleLineListItem deleteItem;
    /**
     * Header row for duplicate clients; it is visible only while listRepeatClient returns a
     * non-empty list.
     */
    private BxsSingleLineListItem mergeItem;
    /**
     * Spacer that is visible while at least one of the two header rows is visible.
     */
    private View gapView;


    public ContactManageFragment() {

    }

    /**
     * 获取联系人管理fragment
     */
    public static ContactManageFragment newInstance() {
        return new ContactManageFragment();
    }


    /**
     * Reloads 500 ms after the pull; the refresh indicator is stopped in requestClients' onEnd, so
     * it stays until that request ends.
     */
    private void onRefreshDelayed(RefreshLayout refreshLayout) {
        smartRefreshLayout.postDelayed(this::loadData, 500);
    }

    /**
     * The adapter's return value tells ExpandableListView whether the child click was handled.
     */
    private boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                 long id) {
        return adapter.onChildClick(groupPosition, childPosition);
    }

    private void onImportContactClick(View view) {
        importContacts();
    }

    /**
     * Runs after updateClients on the cached emission, so the cached list appears first and the
     * network request starts afterwards.
     */
    private void onClientsLoaded(List clients) {
        requestClients();
    }


    private void onAddHandClick(View v) {
        attachedContext.startActivity(NewArchivesActivity.intent(attachedContext));
        BxsStatsUtils.recordClickEvent(tag, "btn_sdtj");
    }

    private void onMergeClick(View v) {
        startActivity(ContactMergeActivity.intent(attachedContext));
        BxsStatsUtils.recordClickEvent(tag, "hbcf");
    }

    private void onInvalidClick(View v) {
        startActivity(ContactInvalidActivity.intent(attachedContext));
        BxsStatsUtils.recordClickEvent(tag, "wxkh");
    }

    private void initListView() {

        // Inflated against the list but not attached, so it gets list layout params; addHeaderView
        // adds it below.
        View view = LayoutInflater.from(attachedContext)
                .inflate(R.layout.crm_fragment_contact_main_header, elvClients, false);

        deleteItem = view.findViewById(R.id.sl_delete);
        mergeItem = view.findViewById(R.id.sl_merge);
        gapView = view.findViewById(R.id.view_gap);
        emptyLayout3 = view.findViewById(R.id.half_empty_layout);
        deleteItem.setOnClickListener(this::onInvalidClick);
        mergeItem.setOnClickListener(this::onMergeClick);

        tvAddContactHand.setOnClickListener(this::onAddHandClick);
        tvImportContact.setOnClickListener(this::onImportContactClick);

        adapter = new ContactListAdapter(attachedContext, null);
        // The header is added before setAdapter because older ListView versions reject
        // addHeaderView once an adapter is set.
        elvClients.addHeaderView(view);
        elvClients.setAdapter(adapter);


        elvClients.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Scroll callbacks can still arrive after unbind has nulled the bound views.
                if (elvClients == null) {
                    return;
                }
                // Headers take the first positions, so the side index appears only after they
                // scroll away; with one header, firstVisibleItem 0 hides it and 1 shows it.
                if (firstVisibleItem >= elvClients.getHeaderViewsCount()) {//可以看到 Item

                    if (assort == null) {
                        return;
                    }

                    assort.setVisibility(View.VISIBLE);
                } else {
                    if (assort == null) {
                        return;
                    }
                    assort.setVisibility(View.INVISIBLE);
                }
            }
        });

        elvClients.setOnChildClickListener(this::onChildClick);
    }

    private void initRefresh() {
        // The whole list arrives at once, so only pull-to-refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(this::onRefreshDelayed);
    }

    private void setupEmptyView() {
        if (emptyLayout3 == null) {
            return;
        }

        emptyLayout3.setNoDataResIds(R.string.customer_contact_no_customer,
                R.drawable.icon_empty_view_no_data_common);
    }

    /**
     * Starts three independent loads: the two header counts, then the cached groups. The empty
     * onSucceed is there because the work happens in the doOnNext steps, in order.
     */
    private void loadData() {
        loadUnEffectiveClients();
        loadRepeatClients();

        CustomerListModel.INSTANCE.getCachedSortedClients()
                .doOnNext(this::updateClients)
                .doOnNext(this::onClientsLoaded)
                .subscribe(new ErrorHandlingSubscriber<List<ClientGroup>>() {
                    @Override
                    public void onSucceed(List<ClientGroup> clientWrappers) {
                    }
                });

    }

    private void loadUnEffectiveClients() {

        manageRpcCall(new SalesClientService2().listUnEffectiveClient(), new ErrorHandlingSubscriber<List<BXSalesClient>>() {
            @Override
            public void onSucceed(List<BXSalesClient> clients) {
                // A null list counts as empty; for example, 3 clients shows the row with a count
                // of 3, while 0 or null hides it.
                int i = clients != null ? clients.size() : 0;
                if (i != 0) {
                    deleteItem.setVisibility(View.VISIBLE);
                    deleteItem.setDescriptionText(getString(R.string.customer_contact_delete_customer_count, i));
                } else {
                    deleteItem.setVisibility(View.GONE);
                }

                // Both count callbacks recompute the gap from both rows because their responses
                // can arrive in either order.
                gapView.setVisibility(deleteItem.getVisibility() == View.VISIBLE || mergeItem.getVisibility()
                        == View.VISIBLE ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void loadRepeatClients() {
        manageRpcCall(new SalesClientService2().listRepeatClient(), new ErrorHandlingSubscriber<List<BXSalesClientRepeatInfo>>() {
            @Override
            public void onSucceed(List<BXSalesClientRepeatInfo> list) {
                int i = list != null ? list.size() : 0;
                if (i != 0) {
                    mergeItem.setVisibility(View.VISIBLE);
                    mergeItem.setDescriptionText(getString(R.string.customer_contact_merge_customer_count, i));
                } else {
                    mergeItem.setVisibility(View.GONE);
                }

                gapView.setVisibility(deleteItem.getVisibility() == View.VISIBLE || mergeItem.getVisibility()
                        == View.VISIBLE ? View.VISIBLE : View.GONE);
            }
        });
    }


    /**
     * Held from onCreate to onDestroy, so it outlives view recreation; updateClients and
     * expandAllGroups guard against the missing views in between.
     */
    private Subscription subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed before any view exists; updateClients ignores emissions until initListView
        // has created the adapter.
        subscription = CustomerListModel.INSTANCE.getClientWrapperObservable().subscribe(new ErrorHandlingSubscriber<List<ClientGroup>>() {
            @Override
            public void onSucceed(List<ClientGroup> clientWrappers) {
                updateClients(clientWrappers);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released through the model rather than by unsubscribing directly.
        CustomerListModel.INSTANCE.unSubscribe(subscription);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which the scroll listener and expandAllGroups
        // check for.
        unbinder.unbind();
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.d(tag, "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // When a permission counts as permanently denied, a new request would not prompt, so a
        // dialog leading to app settings is shown instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.d(tag, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        LogUtils.d(tag, "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        LogUtils.d(tag, "onRationaleDenied:" + requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call the callbacks above and rerun the method annotated
        // with @AfterPermissionGranted for this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses emptyLayout3, which initListView assigns from the header.
        setLoading(emptyLayout3);
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_contact_main;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Binding must happen before initListView, which uses the bound list, index and text
        // views.
        unbinder = ButterKnife.bind(this, view);
        initListView();
        initRefresh();
        setupEmptyView();
    }

    /**
     * The annotation value matches the request code passed below, so after a grant this method
     * runs again and the import starts.
     */
    @AfterPermissionGranted(4)
    private void importContacts() {
        if (hasContactPermission()) {
            startActivity(CustomerImportActivity.inputIntent(attachedContext));
            BxsStatsUtils.recordClickEvent(tag, "btn_dr");
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission_contacts),
                    4, Manifest.permission.READ_CONTACTS);
        }
    }

    private boolean hasContactPermission() {
        return EasyPermissions.hasPermissions(attachedContext, Manifest.permission.READ_CONTACTS);
    }

    private void expandAllGroups() {
        if (elvClients == null) {
            return;
        }

        // Expands every group after each update so that all children are visible.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            elvClients.expandGroup(i);
        }

        // Posted so the scroll happens after the list has laid out the expanded rows.
        elvClients.post(this::scrollToTop);
    }


    private void scrollToTop() {
        // Position 0 is the header, so this returns to the very top.
        elvClients.setSelection(0);
    }


    /**
     * Letter popup shared by the index touch callbacks and requestClients' onEnd; null means no
     * popup is showing.
     */
    private PopupWindow popupWindow;

    void updateClients(List<ClientGroup> clientGroups) {
        if (adapter == null) {
            return;
        }

        // A null list becomes empty, so the adapter gets a list and the no-data state is shown.
        if (clientGroups == null) {
            clientGroups = new ArrayList<>();
        }

        adapter.notify(clientGroups);
        expandAllGroups();

        if (assort != null) {
            // A new listener replaces the old one on each update; its popup content view is
            // inflated once, when the listener is created.
            assort.setOnTouchAssortListener(new AssortView.OnTouchAssortListener() {
                View contentView = LayoutInflater.from(attachedContext).inflate(R.layout.crm_dialog_assort,
                        null);
                TextView contentText = contentView.findViewById(R.id.content);

                @Override
                public void onTouchAssortListener(String key) {
                    // When no group matches the key, indexOfGroup gives -1 and the list stays
                    // where it is, but the popup still shows the key.
                    int i = adapter.indexOfGroup(key);
                    if (i != -1) {
                        elvClients.setSelectedGroup(i);
                    }

                    //实例化PopupWindow
                    if (popupWindow == null) {
                        // The popup is created and shown only on the first touch of a gesture;
                        // later moves only change its text.
                        popupWindow = new PopupWindow(contentView, SizeUtils.dp2px(60), SizeUtils.dp2px(60), false);
                        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
                    contentText.setText(key);
                }

                @Override
                public void onTouchAssortUP() {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    // Cleared so the next touch creates and shows a new popup.
                    popupWindow = null;
                }
            });
        }

        // An empty group list switches the layout to no-data; otherwise the loading state is
        // replaced by the content.
        if (clientGroups.size() == 0) {
            setNoData(emptyLayout3, null);

        } else {
            setLoadDataSucceed(emptyLayout3);
        }

    }

    void requestClients() {
        manageRpcCall(CustomerListModel.INSTANCE.requestClients(), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onEnd() {
                super.onEnd();
                dismissLoadingDialog2();
                smartRefreshLayout.finishRefresh();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }

            @Override
            public void onSucceed(Boolean aBoolean) {

            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(ContactManageFragment.this);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled: when isLogin is true the context is reattached and the
        // data reloaded; otherwise the host activity is closed.
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                reattachContext();
                loadData();
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }
}
