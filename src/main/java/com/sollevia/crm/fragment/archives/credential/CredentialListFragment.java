/*
 * Loads a customer's credentials from the server into a list with an add button in its footer.
 * Each successful load also replaces the shared ArchivesModel copy. Taps on a row's edit text
 * arrive as fragment messages and, like the add buttons, go to the host activity through
 * CredentialListCallback, which opens the editor. The loading, empty and error states use the base
 * fragment's empty layout, and which one shows depends on whether the adapter already holds rows.
 * provideCurrentTypes reports the type names in use so the editor can leave them out.
 */
package com.sollevia.crm.fragment.archives.credential;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.archives.ArchivesModel;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CredentialListFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R2.id.lv_archives_property)
    ListView lvArchivesProperty;

    /**
     * Holds the rows shown on screen. Its count decides between the full loading state and a quiet
     * refresh, and between the error view and keeping old rows.
     */
    private ProviderListAdapter<BXClientExtendCardInfo> adapter;

    private String customerId;

    public CredentialListFragment() {
    }

    public static CredentialListFragment getInstance(String customerId) {

        CredentialListFragment fragment = new CredentialListFragment();
        Bundle args = new Bundle();
        args.putString("cid", customerId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public boolean initializeTitleBar() {

        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.customer_edit_policy_title);
        return true;
    }

    @Override
    protected void initializeVariable() {

        super.initializeVariable();

        Bundle args = getArguments();
        if (args != null) {
            customerId = args.getString("cid");
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Loads each time a view is created, in addition to the reloads the activity requests
        // after an edit.
        requestCredentialList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_archives_property_list;
    }

    @Override
    protected void onContentViewCreated(View view) {

        super.onContentViewCreated(view);

        unbinder = ButterKnife.bind(this, view);
        setupListView();
        setupEmptyView();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {

        if (msg == null) {
            return true;
        }

        switch (msg.what) {
            case 1:
                Object obj = msg.obj;     // the user item clicked
                // Rows send what 1 with their position in arg1; a message without a credential in
                // obj is dropped.
                if (obj instanceof BXClientExtendCardInfo) {
                    int position = msg.arg1;
                    openEditor((BXClientExtendCardInfo)obj, position);
                    BxsStatsUtils.recordClickEvent(tag, "card_edit");
                }

                break;
            default:
        }

        return true;
    }

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    private void onRefresh(View view) {

        requestCredentialList();
    }

    private void onFooterAddClick(View view) {

        addCredential();
        BxsStatsUtils.recordClickEvent(tag, "card_add");
    }

    public void requestCredentialList() {

        // With nothing on screen the page shows its loading state. Otherwise the current rows stay
        // visible and only the context is reattached for the call.
        if (adapter.getCount() == 0) {
            setLoading(null);
        } else {
            reattachContext();
        }

        manageRpcCall(
                new SalesClientService2().getBXClientExtendCardInfo(customerId),
                new ErrorHandlingSubscriber<List<BXClientExtendCardInfo>>() {

                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);

                        // show property list and error tip
                        showLoadResult();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();

                        dismissLoadingDialog2();
                    }

                    @Override
                    public void onSucceed(List<BXClientExtendCardInfo> clientCardInfos) {

                        showCredentials(clientCardInfos);
                        // The shared copy receives the list exactly as returned, including an
                        // empty or null one.
                        ArchivesModel.INSTANCE.updateCredential(customerId, clientCardInfos);
                    }

                    @Override
                    public void onVerifyError() {
                        // A verification failure sends the user to the login screen, without
                        // calling the base handler.
                        LoginRouter.LoginRoute.postcard().navigation(attachedContext);
                    }
                }
        );
    }

    private void showCredentials(List<BXClientExtendCardInfo> clientCardInfos) {

        // Null and empty both count as no data. The rows are cleared so stale entries do not stay
        // behind the no-data view.
        if (clientCardInfos == null || clientCardInfos.size() == 0) {
            adapter.clear();
            setNoData(null, null);
        } else {
            setLoadDataSucceed(null);
            adapter.addAllAndNotifyChanged(clientCardInfos, true);
        }
    }

    private void openEditor(BXClientExtendCardInfo credential, int position) {

        if (getActivity() instanceof CredentialListCallback) {
            ((CredentialListCallback)getActivity()).editCredential(credential, position);
        }
    }

    private void addCredential() {
        // A null credential with position -1 opens the editor in add mode.
        openEditor(null, -1);
    }

    private void setupEmptyView() {

        getEmptyLayout().setNoDataResIds(
                R.string.customer_edit_policy_empty, R.drawable.icon_empty_view_no_data_common
        );
        getEmptyLayout().setOnRefreshListener(this::onRefresh);
        // The empty view's action button also starts an add, so a customer with no credentials can
        // add one from there.
        getEmptyLayout().setOnActionClickListener(R.string.customer_edit_policy_add, this::onEmptyAddClick);
    }

    private void onEmptyAddClick(View view) {
        addCredential();
    }

    @Override
    protected int getEmptyLayoutId() {

        return R.layout.widget_empty_view;
    }

    private void showLoadResult() {

        if (adapter.getCount() == 0) {
            setLoadDataError(null, null);
        } else {
            setLoadDataSucceed(null);
        }
    }

    private void setupListView() {

        // init adapter
        adapter = new ProviderListAdapter<>(getContext(), getHandler(), R.layout.crm_item_archives_credential);

        // add add-button at list bottom
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.base_item_add_banner_btn,
                lvArchivesProperty, false);
        TextView tvAddProperty = footer.findViewById(R.id.tv_add_property);
        tvAddProperty.setText(R.string.customer_edit_policy_add);
        footer.setOnClickListener(this::onFooterAddClick);
        // The footer is added before setAdapter, which ListView requires on older platform
        // versions.
        lvArchivesProperty.addFooterView(footer);

        lvArchivesProperty.setAdapter(adapter);
    }

    public List<String> provideCurrentTypes() {
        // Names come from mapping each row's type code through SalesClientUtils.getCardType, and
        // rows without a type are skipped. Two rows with the same code yield that name twice,
        // which the activity's contains check handles.
        List<BXClientExtendCardInfo> credentials = adapter.getAllList();
        List<String> ret = new ArrayList<>();
        if (credentials != null && credentials.size() != 0) {
            for (BXClientExtendCardInfo c : credentials) {
                if (c != null && c.getCardType() != null) {
                    ret.add(SalesClientUtils.getCardType(c.getCardType()));
                }
            }
        }
        return ret;
    }
}
