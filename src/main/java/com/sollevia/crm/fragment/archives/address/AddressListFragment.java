/*
 * Lists one customer's addresses and is the starting page when the activity is opened for editing.
 * The list is loaded from the sales client service when the view is created, and again whenever
 * the host calls requestAddressList after a save or delete. Results fill the adapter and are also
 * written to the ArchivesModel cache. With no rows, the page shows a loading, error or empty
 * layout. The empty layout and a footer under the list both open the editor in add mode. Row edit
 * events arrive as message 1 and open the editor for that row.
 */
package com.sollevia.crm.fragment.archives.address;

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
import com.sollevia.bxs.model.salesClient.BXClientExtendAddressInfo;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R;
import com.sollevia.crm.fragment.archives.ArchivesModel;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.view.adapter.ProviderListAdapter;

import java.util.List;

/**
 * 通讯地址列表
 * 分为空状态和有数据时的状态
 */
public class AddressListFragment extends BaseFragment {
    private static final String KEY_CUSTOMER_ID = "cid";

    @BindView(R.id.lv_archives_property)
    ListView lvArchivesProperty;
    Unbinder unbinder;

    private String customerId;
    private ProviderListAdapter<BXClientExtendAddressInfo> adapter;

    public static AddressListFragment getInstance(String customerId){
        AddressListFragment fragment = new AddressListFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_CUSTOMER_ID, customerId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public boolean initializeTitleBar() {

        // Back goes through the activity, which closes it when the list is the only page left.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.customer_edit_address_title);
        return true;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle arguments = getArguments();
        if (arguments != null) {
            customerId = arguments.getString(KEY_CUSTOMER_ID);
        }
    }

    void onBackClick(View view){
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestAddressList();
    }

    public void requestAddressList(){
        // The adapter is created in setupListView during onContentViewCreated and must exist before
        // this runs. An empty adapter gets the full-page loading state. Later reloads keep the
        // rows visible and show a dialog instead.
        if (adapter.getCount() == 0){
            setLoading(null);
        } else {
            showLoadingDialog2(attachedContext);
        }

        manageRpcCall(new SalesClientService2().getBXClientExtendAddressInfo(customerId),
        new ErrorHandlingSubscriber<List<BXClientExtendAddressInfo>>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // The failure state is chosen by whether the adapter already has rows.
                onRequestFailed();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Runs on both success and failure, and hides the dialog shown for reloads.
                dismissLoadingDialog2();
            }

            @Override
            public void onSucceed(List<BXClientExtendAddressInfo> bxClientExtendAddressInfos) {
                showAddressList(bxClientExtendAddressInfos);
                // The whole fetched list replaces the customer's cached addresses.
                ArchivesModel.INSTANCE.updateAddress(customerId, bxClientExtendAddressInfos);
            }

            @Override
            public void onVerifyError() {
                //登录失效 去登录
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }
        });
    }

    private void onRequestFailed(){
        // With no rows shown, the full-page error is used and offers a refresh. With rows shown,
        // the old rows stay visible and the page is marked as loaded.
        if (adapter.getCount() == 0){
            setLoadDataError(null, null);
        } else {
            setLoadDataSucceed(null);
        }
    }

    private void showAddressList(List<BXClientExtendAddressInfo> bxClientExtendAddressInfos) {
        // A null or empty result shows the no-data layout, which carries the add action set up in
        // setupEmptyView.
        if (bxClientExtendAddressInfos == null || bxClientExtendAddressInfos.size() == 0) {
            setNoData(null, null);
        } else {
            setLoadDataSucceed(null);
            adapter.addAllAndNotifyChanged(bxClientExtendAddressInfos, true);
        }
    }

    private void openEditor(BXClientExtendAddressInfo addressInfo, int position){
        // Does nothing if the host activity does not implement AddressOperationListener.
        if (getActivity() instanceof AddressOperationListener){
            ((AddressOperationListener) getActivity()).editAddress(addressInfo, position);
        }
    }

    private void onEmptyAddClick(View view){
        openNewAddress();
    }

    private void openNewAddress() {
        // Null and -1 are the values that make AddressEditFragment run in add mode.
        openEditor(null, -1);
    }

    private void onRefreshClick(View view) {
        requestAddressList();
    }

    private void onFooterAddClick(View v) {
        openNewAddress();
    }

    private void setupListView(){
        // The adapter is given the fragment's handler and the address row layout.
        adapter = new ProviderListAdapter<>(getContext(), getHandler(), R.layout.crm_item_archives_address);
        View addView = LayoutInflater.from(getContext()).inflate(R.layout.base_item_add_banner_btn, lvArchivesProperty, false);
        ((TextView) addView.findViewById(R.id.tv_add_property)).setText(R.string.customer_edit_address_add);
        addView.setOnClickListener(this::onFooterAddClick);
        // The footer is added before setAdapter is called, which older ListView versions require.
        lvArchivesProperty.addFooterView(addView);
        lvArchivesProperty.setAdapter(adapter);
        lvArchivesProperty.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.bxs_spacing_module_to_module));
    }

    private void setupEmptyView(){
        getEmptyLayout().setNoDataResIds(R.string.customer_edit_address_empty, R.drawable.icon_empty_view_no_data_common);
        getEmptyLayout().setOnRefreshListener(this::onRefreshClick);
        getEmptyLayout().setOnActionClickListener(R.string.customer_edit_address_add, this::onEmptyAddClick);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Every message is reported as handled, including ones that match no case.
        if (msg != null) {
            // message 1: edit the address item at position arg1
            if (msg.what == 1 && msg.obj instanceof BXClientExtendAddressInfo) {
                int position = msg.arg1;
                BXClientExtendAddressInfo address = (BXClientExtendAddressInfo) msg.obj;

                // The position comes from arg1, as set by the row's edit button.
                openEditor(address, position);

                return true;
            }
        }

        return true;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_archives_property_list;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);

        // Binding must come first, because setupListView uses lvArchivesProperty.
        unbinder = ButterKnife.bind(this, view);

        //设置数据部分布局
        setupListView();

        //设置空view
        setupEmptyView();
    }
}
