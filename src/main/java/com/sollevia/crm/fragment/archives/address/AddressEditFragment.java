/*
 * Edits, adds or deletes one address of a customer, working as a page pushed onto the address
 * activity. The arguments give the customer id, the original address and its list position; a null
 * address or position -1 selects add mode. Save and delete run a service call that first updates
 * the shared ArchivesModel cache through doOnNext. The subscriber then asks the host activity to
 * reload its list and goes back one page. Leaving with unsaved changes first asks for confirmation
 * in a dialog.
 */
package com.sollevia.crm.fragment.archives.address;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.salesClient.BXClientExtendAddressInfo;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R;
import com.sollevia.crm.fragment.archives.ArchivesModel;
import com.sollevia.crm.view.addresses.AddressBox;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;

import rx.Observable;

/**
 * 通讯地址编辑
 */
public class AddressEditFragment extends BaseFragment {
    /**
     * These argument keys are written in getInstance and read in initializeVariable, so both sides
     * must use the same keys. KEY_NEW is public because the activity's intents carry it.
     */
    private static final String KEY_CUSTOMER_ID = "cid";
    private static final String KEY_ADDRESS = "key_address";
    private static final String KEY_POSITION = "key_position";
    public static final String KEY_NEW = "key_new";

    private static final int MODE_ADD = 0;
    private static final int MODE_EDIT = 1;

    @BindView(R.id.address_box)
    AddressBox addressBox;
    @BindView(R.id.btn_delete)
    BxsCommonButton btnDelete;
    @BindView(R.id.btn_save)
    BxsCommonButton btnSave;
    Unbinder unbinder;

    /**
     * Set once in initializeVariable. It picks the title, whether the delete button is shown, and
     * whether save adds or updates.
     */
    private int mode;

    private String customerId;
    private BXClientExtendAddressInfo addressInfo;
    private int position;

    /**
     * The address goes into the bundle as a Serializable, so the page works with its own copy read
     * back from the arguments.
     */
    public static AddressEditFragment getInstance(String customerId, BXClientExtendAddressInfo addressInfo, int position){
        AddressEditFragment fragment = new AddressEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CUSTOMER_ID, customerId);
        bundle.putSerializable(KEY_ADDRESS, addressInfo);
        bundle.putInt(KEY_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> {
            onCloseClick(v);
        });

        // Reads mode, so it relies on initializeVariable having set it already.
        setCenterTitle(mode == MODE_ADD ? R.string.customer_edit_address_add : R.string.customer_edit_address_edit);
        return true;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle arguments = getArguments();
        if (arguments != null) {
            customerId = arguments.getString(KEY_CUSTOMER_ID);
            addressInfo = (BXClientExtendAddressInfo) arguments.getSerializable(KEY_ADDRESS);
            // If the position key is absent, getInt returns 0.
            position = arguments.getInt(KEY_POSITION);
        }
        // For example, the list's add action passes (null, -1) and gives MODE_ADD, while tapping
        // row 2 passes its address and 2 and gives MODE_EDIT.
        mode = addressInfo == null || position == -1 ? MODE_ADD : MODE_EDIT;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onContentViewCreated. Unbinding a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    //================================================================
    // Internal Events
    //================================================================

    void onDeleteClick(View view){
        deleteAddress();
    }

    void onCloseClick(View view){
        handleBackPressed();
    }

    void onSaveClick(View view){
        submitAddress();
    }

    //================================================================
    // Internal Logic
    //================================================================

    private void submitAddress() {
        // If validation fails, nothing is sent.
        if (! isAddressValid()){
            return;
        }

        // The payload is built from what the address box currently shows, not from the original
        // addressInfo.
        BXClientExtendAddressInfo info = addressBox.getAddressInfo();
        // The loading dialog appears when the call is subscribed, and onEnd hides it again.
        manageRpcCall(saveAddress(info)
                .doOnSubscribe(this::showSaveLoading),
        new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onEnd() {
                super.onEnd();
                dismissLoadingDialog2();
            }

            @Override
            public void onSucceed(Boolean result) {
                onSaveSucceeded();
            }
        });
    }

    /**
     * 新增地址成功
     */
    private void cacheAddedAddress(BXClientExtendAddressInfo info, Boolean result) {
        ArchivesModel.INSTANCE.addAddress(customerId, info);
    }

    /**
     * 更新地址成功
     */
    private void cacheUpdatedAddress(BXClientExtendAddressInfo info, Boolean result) {
        // Replaces the cached entry at the position this page was opened for.
        ArchivesModel.INSTANCE.updateAddress(customerId, position, info);
    }

    /**
     * 删除地址成功
     */
    private void cacheDeletedAddress(Boolean b) {
        // Removes the cached entry at this page's position. It runs through doOnNext before the
        // success toast is shown.
        ArchivesModel.INSTANCE.deleteAddress(customerId, position);
    }

    private void onSaveSucceeded() {
        // Asks the host to reload the list, then goes back. That pops this editor, or closes the
        // activity when the editor is the only entry.
        if (getActivity() instanceof AddressOperationListener){
            ((AddressOperationListener) getActivity()).addressModified();
        }
        getActivity().onBackPressed();
    }

    private void handleBackPressed() {
        // Compares the box contents with the original address, so the dialog only appears when
        // something was changed.
        if (addressBox.isModified(addressInfo)){
            CommonDialog.createBuilder(getContext())
                    .setTitle(getResources().getString(R.string.customer_edit_abandon_confirm))
                    .setPositiveBtn(getResources().getString(R.string.customer_edit_abandon_abandon))
                    .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                    .setNegativeBtn(getResources().getString(R.string.customer_edit_cancel))
                    .setBtnListener(this::finishIfSucceeded)
                    .create().show();
        } else {
            getActivity().onBackPressed();
        }
    }

    private void finishIfSucceeded(boolean result) {
        // Only a true result from the dialog leaves the page; otherwise the editor stays open.
        if (result) {
            getActivity().onBackPressed();
        }
    }

    private boolean isAddressValid() {
        return addressBox.checkValidity();
    }

    /**
     * 保存地址
     */
    private Observable<Boolean> saveAddress(BXClientExtendAddressInfo addressInfo){
        // In both modes the cache is updated in doOnNext, so it already holds the change when the
        // subscriber's onSucceed runs.
        return mode == MODE_ADD ?
                new SalesClientService2().addClientAddressInfo(customerId, addressInfo)
                        .doOnNext(b -> cacheAddedAddress(addressInfo, b)) :
                new SalesClientService2().updateClientAddressInfo(customerId, addressInfo, position)
                        .doOnNext(b -> cacheUpdatedAddress(addressInfo, b));
    }

    private void showSaveLoading(){
        showLoadingDialog2(attachedContext);
    }

    /**
     * 删除地址
     */
    private void deleteAddress(){
        // Deleting needs an existing address and a real position, which add mode never has.
        if (addressInfo != null && position != -1) {
            manageRpcCall(new SalesClientService2().delClientAddressInfo(customerId, addressInfo, position)
                .doOnNext(b -> cacheDeletedAddress(b))
                .doOnSubscribe(this::showDeleteLoading),
            new ErrorHandlingSubscriber<Boolean>() {
                @Override
                public void onEnd() {
                    super.onEnd();
                    dismissLoadingDialog2();
                }

                @Override
                public void onSucceed(Boolean data) {
                    BxsToastUtils.showShortToast(R.string.customer_edit_delete_done);
                    onSaveSucceeded();
                }
            });
        }
    }

    private void showDeleteLoading(){
        showLoadingDialog2(attachedContext);
    }

    //================================================================
    // Life Cycle
    //================================================================

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_archives_address_edit;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);

        unbinder = ButterKnife.bind(this, view);

        // In add mode the box is given null. isModified is later checked against the same value.
        addressBox.setAddressInfo(addressInfo);
        addressBox.setEditMode(true);
        addressBox.setLast(true);
        // The delete button is hidden in add mode. deleteAddress guards against it anyway.
        btnDelete.setVisibility(mode == MODE_ADD ? View.GONE : View.VISIBLE);
        btnDelete.setOnClickListener(v -> onDeleteClick(v));
        btnSave.setOnClickListener(v -> onSaveClick(v));
    }
}
