/*
 * Shows the paged list of users recorded against one invitation template and lets the user call,
 * text or export them. The template id comes in through the arguments set by newInstance, is read
 * in initializeVariable, and is then used both for every page request and for the export request.
 * A row's phone and SMS icons come back to handleFragmentMessage as message codes 1 and 2; code 1
 * dials the row's mobile once CALL_PHONE is granted, and code 2 opens an SMS. The export button
 * fetches share info, downloads the named file in the background, and downloadListener hands the
 * finished file to an external app through a send intent.
 */
package com.sollevia.sign.invitation.fragment;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.permissions.AppSettingsDialog;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXInvitationLetterRecordUser;
import com.sollevia.bxs.model.community.BXInvitationLetterShareInfo;
import com.sollevia.bxs.service.community.InvitationLetterRx;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.list.PagedListDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.R2;
import com.sollevia.util.FileUriUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.io.File;
import java.util.List;

import rx.Observable;
import com.sollevia.sign.R;

/**
 * @Description 签到邀请记录
 */

public class InvitationRecordUserListFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Bound by ButterKnife.bind in onContentViewCreated, so it is null before that point.
     */
    @BindView(R2.id.btn_one_key_export_wx)
    BxsCommonButton btnOneKeyExportWx;

    /**
     * Stays 0 if the fragment was created without arguments, since initializeVariable only assigns
     * it when a bundle exists.
     */
    private long templateId;
    /**
     * Holds the "tel:" URI between a row tap and callPhone, so a run of callPhone after the
     * permission dialog still dials the same number; each new call tap overwrites it.
     */
    private String callUri;

    /**
     * Stores the id under "key_template_id", the same key initializeVariable reads back.
     */
    public static InvitationRecordUserListFragment newInstance(long templateId) {
        InvitationRecordUserListFragment fragment = new InvitationRecordUserListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("key_template_id", templateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean initializeTitleBar() {
        // The back arrow finishes the whole host activity through onBackClick.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.sign_invite_record_user_list_title);
        return true;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle bundle = getArguments();
        if (bundle != null) {
            templateId = bundle.getLong("key_template_id");
        }
    }

    @Override
    protected ViewDelegate createPageDelegate() {
        // The delegate runs the paging: it asks getListRequest for each page and merges each
        // result with dealDataList. getHandler() is passed on to createAdapter and then to the
        // adapter, which is how row messages can reach handleFragmentMessage.
        return new PagedListDelegate<BXInvitationLetterRecordUser>(attachedContext, this, this, getHandler(), 0) {
            @Override
            public void dealDataList(List<BXInvitationLetterRecordUser> wholeList, BXPageResult refreshedList) {
                // Appends only the current page's records to the accumulated list; a page without
                // a record list adds nothing.
                if (wholeList != null && refreshedList.getInvitationLetterRecordUserList() != null) {
                    wholeList.addAll(refreshedList.getInvitationLetterRecordUserList());
                }
            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                InvitationLetterRx invitationLetterRx = new InvitationLetterRx();
                // pageIndex is kept by the delegate, so each call fetches whatever page it is on
                // for this template.
                return invitationLetterRx.getInvitationLetterRecordUserList(templateId, pageIndex);
            }

            @Override
            protected BasicRvAdapter<BXInvitationLetterRecordUser> createAdapter(Context context, int skuLayoutId, Handler handler, List<BXInvitationLetterRecordUser> dataList) {
                return new CommonRvAdapter<>(context, skuLayoutId, handler, dataList);
            }

            @Override
            public int getSkuLayoutId() {
                // Same layout that InvitationRecordUserListItem inflates, so rows are drawn by
                // that item.
                return R.layout.sign_item_invitation_record_user_list;
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result on so EasyPermissions can route it to onPermissionsGranted or
        // onPermissionsDenied and to any method annotated for the same request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {


    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // If Permission is permanently denied, open Setting screen to accept permission
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .build()
                    .show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fragment_invitation_record_user_list;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Must run before the listener is set below, or btnOneKeyExportWx is still null.
        ButterKnife.bind(this, view);

        btnOneKeyExportWx.setOnClickListener(this::onExportWxClick);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            // Code 1 is sent by a row's phone icon and code 2 by its SMS icon.
            case 1:
                // A message whose obj is not a record, or whose mobile is empty, does nothing
                // here.
                if (msg.obj instanceof BXInvitationLetterRecordUser) {
                    BXInvitationLetterRecordUser user = (BXInvitationLetterRecordUser) msg.obj;
                    if (!TextUtils.isEmpty(user.getMobile())) {
                        BxsStatsUtils.recordClickEvent(tag, "phone");
                        // Saved in a field instead of passed as an argument, because callPhone may
                        // run again later once the permission dialog closes.
                        callUri = "tel:" + user.getMobile();
                        callPhone();
                    }
                }
                break;
            case 2:
                if (msg.obj instanceof BXInvitationLetterRecordUser) {
                    BXInvitationLetterRecordUser user = (BXInvitationLetterRecordUser) msg.obj;
                    String phone = user.getMobile();
                    if (!TextUtils.isEmpty(phone)) {
                        BxsStatsUtils.recordClickEvent(tag, "message");
                        String content = "";
                        // Opens the SMS screen for that number with the message body left blank.
                        PhoneUtils.sendSms(phone, content);
                    }
                }
                break;
            default:
                break;
        }

        // Base handling still runs for every message, the two handled above included.
        return super.handleFragmentMessage(msg);
    }

    /**
     * One listener serves every export; both the failure and the success callbacks close the
     * loading dialog.
     */
    private DownloadFileHelper.OnDownloadedListener downloadListener = new DownloadFileHelper.OnDownloadedListener() {
        @Override
        public void notifyDownloadStart() {

        }

        @Override
        public void notifyFileDownloadFailed() {
            dismissLoadingDialog2();
            BxsToastUtils.showShortToast(R.string.base_tips_download_fail);
        }

        @Override
        public void notifyFileDownloadSucceed(File targetFile) {
            dismissLoadingDialog2();

            // A missing file ends the export silently.
            if (targetFile != null && targetFile.exists()) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The file is turned into a URI that the receiving app can read as the shared
                // stream.
                intent.putExtra(Intent.EXTRA_STREAM, FileUriUtils.getFileUri(attachedContext, targetFile));
                intent.setType("*/*");
                // Sends straight to one fixed component instead of showing a chooser.
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                intent.setComponent(comp);
                startActivity(intent);
            }
        }
    };

    /**
     * 一键导出到微信
     */
    private void onExportWxClick(View view) {
        // Logs the click together with the template id before the request goes out.
        BxsStatsUtils.recordClickEvent(tag, "btn_yjdcdwx", String.valueOf(templateId));


        reattachContext();
        // Every failure path below closes the loading dialog itself; on success the dialog is left
        // for downloadListener to close.
        manageRpcCall(new InvitationLetterRx().getInvitationLetterShareInfo(templateId),new ErrorHandlingSubscriber<BXInvitationLetterShareInfo>() {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                // Shows the server's message when there is one; otherwise a generic export failure
                // text.
                if (!TextUtils.isEmpty(apiError.getMessage())) {
                    BxsToastUtils.showShortToast(apiError.getMessage());
                } else {
                    BxsToastUtils.showShortToast(R.string.sign_invite_record_user_list_export_wx_tips_fail);
                }
                dismissLoadingDialog2();
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                dismissLoadingDialog2();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // An invalid session sends the user to login, with the result coming back to this
                // fragment.
                LoginRouter.LoginRoute.loginForResult(InvitationRecordUserListFragment.this);
                dismissLoadingDialog2();
            }

            @Override
            public void onSucceed(BXInvitationLetterShareInfo invitationLetterShareInfo) {
                // Both a URL and a file name are required; if either is missing, the export fails
                // with a toast.
                if (invitationLetterShareInfo != null && !TextUtils.isEmpty(invitationLetterShareInfo.getShareUrl()) && !TextUtils.isEmpty(invitationLetterShareInfo.getFileName())) {
                    String shareUrl = invitationLetterShareInfo.getShareUrl();
                    String fileName = invitationLetterShareInfo.getFileName();
                    // For example, "list.xlsx" gives the name "list" and the extension "xlsx", so
                    // the file is downloaded with the suffix ".xlsx"; a name with no extension
                    // gets no suffix.
                    String fileNameNoExtension = FileUtils.getFileNameNoExtension(fileName);
                    String fileExtension = FileUtils.getFileExtension(fileName);
                    LogUtils.d(tag, "FileName: " + fileNameNoExtension + " FileExtension: " + fileExtension);

                    DownloadFileHelper downloadFileHelper = BaseApplication.getInstance().getApplicationComponent().downloadFileHelper();
                    if (downloadFileHelper != null) {
                        downloadFileHelper.startDownloadBackground(shareUrl,
                                TextUtils.isEmpty(fileExtension) ? "" : "." + fileExtension,
                                fileNameNoExtension, downloadListener);
                    }
                } else {
                    BxsToastUtils.showShortToast(R.string.sign_invite_record_user_list_export_wx_tips_fail);
                    dismissLoadingDialog2();
                }
            }
        });


    }


    /**
     * Request code 7 matches the request made below, so this method can run again once CALL_PHONE
     * is granted.
     */
    @com.sollevia.base.permissions.AfterPermissionGranted(value = 7)
    private void callPhone() {
        if (hasCallPermission()) {
            // If no number has been stored yet, nothing happens even with the permission.
            if (!TextUtils.isEmpty(callUri)) {
                Uri uri = Uri.parse(callUri);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(uri);
                startActivity(intent);
            }
        } else {
            // Shows the phone rationale and asks for CALL_PHONE under code 7; a permanent denial
            // is handled in onPermissionsDenied.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission_phone),
                    7, Manifest.permission.CALL_PHONE);
        }
    }

    private boolean hasCallPermission() {
        return EasyPermissions.hasPermissions(attachedContext, Manifest.permission.CALL_PHONE);
    }

    private void onBackClick(View v) {
        // getActivity() is null once the fragment is detached, so the finish call is skipped then.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
