/*
 * Shows one credential in an editable CredentialBox and saves or deletes it on the server for the
 * customer given in its arguments. The arguments from getInstance set the mode: no credential or
 * position -1 means adding, and anything else means editing the entry at that position. Save and
 * delete each send a request whose emitted value first updates the shared ArchivesModel copy. The
 * success handler then tells the host activity through CredentialListCallback and goes back.
 * Leaving with unsaved changes asks for confirmation first.
 */
package com.sollevia.crm.fragment.archives.credential;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.archives.ArchivesModel;
import com.sollevia.crm.view.credentials.CredentialBox;
import com.sollevia.crm.view.credentials.CredentialTypeProvider;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;

import rx.Observable;

public class CredentialEditFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R2.id.credential_box)
    CredentialBox credentialBox;
    @BindView(R2.id.btn_delete)
    BxsCommonButton btnDelete;
    @BindView(R2.id.btn_save)
    BxsCommonButton btnSave;

    /**
     * 0 for adding a new credential, 1 for editing an existing one. It picks the title, hides or
     * shows the delete button and selects the add or update request.
     */
    private int mode;
    private String customerId;
    private BXClientExtendCardInfo credential;
    /**
     * Index of the credential in the customer's list, passed unchanged to the server calls and to
     * ArchivesModel. -1 means there is no existing entry.
     */
    private int position;

    public CredentialEditFragment() {
    }

    public static CredentialEditFragment getInstance(String customerId, BXClientExtendCardInfo credential, int position) {

        CredentialEditFragment fragment = new CredentialEditFragment();
        Bundle args = new Bundle();
        args.putString("cid", customerId);
        args.putSerializable("key_credential", credential);
        args.putInt("key_position", position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public boolean initializeTitleBar() {

        setLeftTitle(R.string.iconfont_arrows_left, this::onCloseClick);
        setCenterTitle(mode == 0? R.string.customer_edit_policy_add : R.string.customer_edit_policy_edit);
        return true;
    }

    @Override
    protected void initializeVariable() {

        super.initializeVariable();

        Bundle args = getArguments();
        if (args != null) {
            customerId = args.getString("cid");
            credential = (BXClientExtendCardInfo) args.getSerializable("key_credential");
            // Defaults to -1 when the key is missing, which makes the mode below fall to add.
            position = args.getInt("key_position", -1);
        }

        // Edit mode needs both a credential and a real position. For example, getInstance(id,
        // null, -1) from the add buttons gives 0, while a row at index 2 gives 1.
        mode = (credential == null || position == -1)? 0 : 1;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Clears the view fields bound in onContentViewCreated; a second call on the same Unbinder
        // throws.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_archives_credential_edit;
    }

    @Override
    protected void onContentViewCreated(View view) {

        super.onContentViewCreated(view);

        unbinder = ButterKnife.bind(this, view);
        credentialBox.setCredential(credential);
        if (getActivity() instanceof CredentialTypeProvider) {
            // Lets the box ask the activity which card types are still free; a host without the
            // provider interface skips this step.
            credentialBox.setCredentialTypeProvider((CredentialTypeProvider)getActivity());
        }
        credentialBox.setEditMode(true);
        credentialBox.setLast(true);

        // A new credential has nothing on the server to delete, so the button is hidden in add
        // mode.
        btnDelete.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
        btnDelete.setOnClickListener(this::onDeleteClick);
        btnSave.setOnClickListener(this::onSaveClick);
    }

    private void onCloseClick(View view) {

        confirmAbandon();
    }

    private void onSaveClick(View view) {

        saveCredential();
        BxsStatsUtils.recordClickEvent(tag, "save");
    }

    private void onDeleteClick(View view) {

        doDelete();
        BxsStatsUtils.recordClickEvent(tag, "delete");
    }

    private void confirmAbandon() {

        // Compares what the box now holds with the credential it was given. The user is asked to
        // confirm only when they differ.
        if (credentialBox.isModified(credential)) {
            // ask user to confirm
            CommonDialog.createBuilder(getContext())
                    .setTitle(getResources().getString(R.string.customer_edit_abandon_confirm))
                    .setPositiveBtn(getResources().getString(R.string.customer_edit_abandon_abandon))
                    .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                    .setNegativeBtn(getResources().getString(R.string.customer_edit_cancel))
                    .setBtnListener((btn) -> onAbandonConfirmed(btn))
                    .create().show();
        } else {
            // no change
            getActivity().onBackPressed();
        }
    }

    private void onAbandonConfirmed(boolean confirmed) {

        if (confirmed) {
            // Going back through the activity pops this page, or finishes the activity when this
            // page is the only entry.
            getActivity().onBackPressed();
        }
    }

    /**
     * The local ArchivesModel update is attached with doOnNext, so it runs for each value the
     * server call emits, before the subscriber's onSucceed receives it.
     */
    private Observable<Boolean> createSaveRequest(BXClientExtendCardInfo c) {

        Observable<Boolean> result;

        if (mode == 0) {
            // add credential
            result = new SalesClientService2().addClientCardInfo(customerId, c)
                    .doOnNext(b -> addLocalCredential(c, b))
                    ;
        } else {
            // edit credential
            result = new SalesClientService2().updateClientCardInfo(customerId, c, position)
                    .doOnNext(b -> updateLocalCredential(c, b))
                    ;
        }

        return result;
    }

    private void addLocalCredential(BXClientExtendCardInfo c, Boolean b) {

        // Adds the new credential to the shared copy for any emitted value; the Boolean is not
        // looked at.
        ArchivesModel.INSTANCE.addCredential(customerId, c);

    }

    private void updateLocalCredential(BXClientExtendCardInfo c, Boolean b) {

        // Replaces the entry at the same position the server was asked to update.
        ArchivesModel.INSTANCE.updateCredential(customerId, position, c);

    }

    private void saveCredential() {

        // Invalid input ends the save here, with no request sent.
        if (!credentialBox.checkValidity()) {
            return;
        }

        BXClientExtendCardInfo c = credentialBox.getCredential();

        // reattachContext runs when the request is subscribed. onEnd dismisses the loading dialog,
        // and onSucceed closes the page after the local copy was already updated.
        manageRpcCall(createSaveRequest(c)
            .doOnSubscribe(this::reattachContext)
            , new ErrorHandlingSubscriber<Boolean>() {

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        dismissLoadingDialog2();
                    }

                    @Override
                    public void onSucceed(Boolean resp) {

                        notifyAndClose();
                    }
            });
    }

    private void removeLocalCredential(Boolean b) {

        // Removes the entry at this position from the shared copy once the server call has
        // emitted.
        ArchivesModel.INSTANCE.deleteCredential(customerId, position);

    }

    private void doDelete() {

        // This is the same test that yields mode 0, so an add-mode page never sends a delete.
        if (credential == null || position == -1) {
            return;
        }

        manageRpcCall(new SalesClientService2().delClientCardInfo(customerId, credential, position)
                .doOnNext(this::removeLocalCredential)
                .doOnSubscribe(this::reattachContext)
                , new ErrorHandlingSubscriber<Boolean>() {

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        dismissLoadingDialog2();
                    }

                    @Override
                    public void onSucceed(Boolean resp) {

                        BxsToastUtils.showShortToast(R.string.customer_edit_delete_done);
                        notifyAndClose();
                    }
        });
    }

    private void notifyAndClose() {

        // Notifies before going back, so the list reloads its data as it becomes visible again.
        if (getActivity() instanceof CredentialListCallback) {
            ((CredentialListCallback)getActivity()).credentialModified();
        }
        getActivity().onBackPressed();
    }

}
