/*
 * Takes a photo of a business card with the system camera, uploads it, sends the uploaded file's
 * URL to a recognition call and fills a new-customer form from the result; the user then submits
 * the form to create the customer. Opening the view starts the camera, asking for the camera
 * permission first when needed. The captured file's path is stored in imagePath,
 * uploadBusinessCard's success callback passes the URL to recognizeBusinessCard, and that call's
 * success replaces salesClient and fills the form. The create button runs isInputValid and then
 * requestCreateCustomer, which copies the form into salesClient and sends it. When a call reports
 * a verification error, a login screen is opened for a result and onActivityResult retries the
 * upload or the creation.
 */
package com.sollevia.crm.fragment.scanresult;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.base.permissions.AppSettingsDialog;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.salesClient.BXClientExtendAddressInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.customernewdetails.CrmDetailConstants;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.crm.view.addresses.SingleAddressBox;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.upload.UploadItem;
import com.sollevia.module.upload.UploadUiDisplayAdapter;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.imagechooser.ImageChooserUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.edittext.watcher.EditTextLengthWatcher;
import com.sollevia.view.ued.input.SingleEditBox;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 扫描结果
 */

public class ScanResultFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    public static ScanResultFragment newInstance() {
        return new ScanResultFragment();
    }

    /**
     * Record that is finally sent to addClient; it starts empty and is replaced by the recognition
     * result, and since requestCreateCustomer overwrites only some of its fields, other recognised
     * fields are submitted unchanged.
     */
    private BXSalesClient salesClient;

    @BindView(R2.id.seb_name)
    SingleEditBox sebName;
    @BindView(R2.id.seb_mobile)
    SingleEditBox sebMobile;
    @BindView(R2.id.seb_email)
    SingleEditBox sebEmail;
    @BindView(R2.id.address_box)
    SingleAddressBox addressBox;
    @BindView(R2.id.seb_address_detail)
    SingleEditBox sebAddressDetail;
    @BindView(R2.id.btn_create_customer)
    Button btnCreateCustomer;

    /**
     * Path of the captured photo, set in the capture branch of onActivityResult and reused there
     * to upload again after a login; when it is empty there is nothing to upload.
     */
    private String imagePath;

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // An empty record lets requestCreateCustomer submit even when recognition never succeeds.
        salesClient = new BXSalesClient();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_scan_result;
    }

    @Override
    protected void onContentViewCreated(View view) {
        // Binding must come first because every view field used below is null until it runs.
        ButterKnife.bind(this, view);

        // The loading state lasts through capture, upload and recognition and is cleared by
        // setLoadDataSucceed in uploadFail or in recognition's onEnd.
        setLoading(null);
        openCamera();
        getPageTag();
        sebName.setValidatorType(13);
        // Input beyond the box's maximum length is reported as a short toast carrying the
        // formatted max-length message.
        sebName.addEditTextWatcher(new EditTextLengthWatcher(sebName.getEditTextView(), sebName.getMaxLength(),
                getString(R.string.customer_edit_name_max_length, sebName.getMaxLength())) {
            @Override
            public void showErrorUI(String error) {
                ScanResultFragment.this.showShortToast(error);
            }
        });
        sebMobile.setValidatorType(6);
        sebMobile.setInputType(InputType.TYPE_CLASS_NUMBER);
        addressBox.setEditMode(true);
        addressBox.setLast(true);
        // The email box gets a validator too, but isInputValid checks it only when the email is
        // not empty.
        sebEmail.setValidatorType(4,true);
    }

    /**
     * The fragment listens for clicks on both views; onClick acts only on the create button's id.
     */
    void getPageTag() {
        btnCreateCustomer.setOnClickListener(this);
        sebAddressDetail.setOnClickListener(this);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Return from the login opened by addClient's verification error: result 1002 with
            // isLogin true revalidates and resubmits, result 1002 otherwise just returns, and any
            // other result breaks out to close the activity.
            case 10001:
                if (resultCode == 1002) {
                    if (data.getBooleanExtra("isLogin", false) && isInputValid()) {
                        requestCreateCustomer();
                    }
                    return;
                }
                break;
            // Return from the login opened during upload or recognition: on success the stored
            // photo is uploaded again, so upload and recognition both rerun.
            case 10002:
                if (resultCode != 1002 || !data.getBooleanExtra("isLogin", false)) {
                    return;
                }
                if (TextUtils.isEmpty(imagePath)) {
                    return;
                }
                setLoading(null);
                uploadBusinessCard();

                return;
            // Camera result; the image file comes from ImageChooserUtils, not from the intent, and
            // a cancelled capture closes the page because the form has nothing to start from.
            case 10101:
                if (resultCode == Activity.RESULT_OK) {
                    File file = ImageChooserUtils.getCurrentImageFileFromCapture();
                    if (file == null) {
                        return;
                    }
                    imagePath = file.getPath();
                    if (TextUtils.isEmpty(imagePath)) {
                        return;
                    }
                    uploadBusinessCard();
                } else {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        getActivity().finish();
                    }
                }
                return;
            default:
                return;
        }
        // Reached only through the break in the first case.
        getActivity().finish();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_create_customer) {
            if (isInputValid()) {
                requestCreateCustomer();
                // The click is recorded once the request has been started, not when it succeeds.
                BxsStatsUtils.recordClickEvent(tag, "cjkh");
            }
        }
    }

    /**
     * A null recognition result leaves both the form and salesClient unchanged.
     */
    private void recognizeBusinessCard(final String url) {
        manageRpcCall(new SalesClientService2().getBusinessCardInfo(url),
                new ErrorHandlingSubscriber<BXSalesClient>() {
                    @Override
                    public void onSucceed(BXSalesClient data) {
                        if (data != null) {
                            salesClient = data;
                            fillClientForm(salesClient);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // Using the upload's request code means a successful login re-uploads the
                        // photo before recognising it again.
                        LoginRouter.LoginRoute.loginForResult(ScanResultFragment.this, 10002);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Runs on success and on failure, so the loading state always ends here.
                        ScanResultFragment.this.setLoadDataSucceed(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // uploadBusinessCard puts a listener on this shared uploader that calls back into the
        // fragment, so the uploader is released with the fragment.
        FileUploader.getInstance().release();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.d(tag, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.d(tag, "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // When the user has turned the request off for good, the settings dialog is shown and the
        // page stays open.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else if (getActivity() != null && !getActivity().isFinishing()) {
            // Without the camera the page has nothing to show, so it closes like a cancelled capture.
            getActivity().finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls the callbacks above and, for request
        // code 2, openCamera.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        LogUtils.d(tag, "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        LogUtils.d(tag, "onRationaleDenied:" + requestCode);
    }

    /**
     * Name and mobile are always required, email only when filled, and the region and detail
     * address depend on each other. Example: detail filled but no region shows
     * customer_scan_address_hint and returns false; a region with an empty detail leaves the
     * decision to the detail box's own validity; neither one passes.
     */
    private boolean isInputValid() {
        if (!sebName.checkValidity()) {
            return false;
        }
        if (!sebMobile.checkValidity()) {
            return false;
        }
        if (!TextUtils.isEmpty(sebEmail.getEditContent())){
            if(!sebEmail.checkValidity()){
                return false;
            }
        }
        if (!TextUtils.isEmpty(sebAddressDetail.getEditContent())) {
            if (!addressBox.checkRegionNoToast()) {
                BxsToastUtils.showShortToast(R.string.customer_scan_address_hint);
                return false;
            }
        }
        // Picking a region makes the detail address subject to its validator.
        if (addressBox.checkRegionNoToast()) {
            if (!sebAddressDetail.checkValidity()) {
                return false;
            }
        }
        return true;
    }

    private void uploadBusinessCard() {
        // The listener is set again on every call, so the shared uploader always reports to the
        // most recent upload.
        FileUploader.getInstance().setUploadFileUiDisplayListener(new UploadUiDisplayAdapter() {


            @Override
            public void jumpToVerify() {
                LoginRouter.LoginRoute.loginForResult(ScanResultFragment.this, 10002);
            }

            @Override
            public void uploadFail(UploadItem uploadItem) {
                ScanResultFragment.this.setLoadDataSucceed(null);
            }

            @Override
            public void uploadSuccess(UploadItem uploadItem) {
                // A successful upload goes straight on to recognition; the loading state stays
                // until recognition ends.
                if (uploadItem != null) {
                    LogUtils.i(tag, "url : " + uploadItem.getFileUrl());
                    recognizeBusinessCard(uploadItem.getFileUrl());
                }
            }

        });

        FileUploader.getInstance().doUploadImage(imagePath, -1L, new FileUploader.UploadRequestBuilder().bizType("visitingCard").create());
    }

    /**
     * The 2 here matches the request code passed to requestPermissions, which ties this method to
     * that request.
     */
    @AfterPermissionGranted(2)
    private void openCamera() {
        if (hasCameraPermission()) {
            // With the permission granted, the camera opens at once; its result comes back through
            // the capture branch of onActivityResult.
            ImageChooserUtils.openSystemCamera(this);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission_camera),
                    2, Manifest.permission.CAMERA);
        }
    }

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(attachedContext, Manifest.permission.CAMERA);
    }

    /**
     * Does nothing when no sales user is available. The mobile list becomes just the typed number,
     * and an empty email field sets the email list to null, dropping recognised emails.
     */
    public void requestCreateCustomer() {
        if (salesClient != null) {
            final BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            if (salesUser != null) {
                salesClient.setSalesId(salesUser.getUserId());
                salesClient.setName(sebName.getEditContent());
                List<String> mobileLists = new ArrayList<>();
                mobileLists.add(sebMobile.getEditContent());
                salesClient.setMobileList(mobileLists);
                if (!TextUtils.isEmpty(sebEmail.getEditContent())) {
                    List<String> emailList = new ArrayList<>();
                    emailList.add(sebEmail.getEditContent());
                    salesClient.setEmailList(emailList);
                } else {
                    salesClient.setEmailList(null);
                }
                BXClientExtendAddressInfo bxClientExtendAddressInfo = addressBox.getAddressInfo();
                if (bxClientExtendAddressInfo != null) {
                    List<BXClientExtendAddressInfo> addressInfoList = new ArrayList<>();
                    // The address is replaced only when at least one of province, city or county
                    // is set; otherwise salesClient keeps its existing address list.
                    if (bxClientExtendAddressInfo.getCity() != null || bxClientExtendAddressInfo.getCounty() != null || bxClientExtendAddressInfo.getProvince() != null) {
                        if (!TextUtils.isEmpty(sebAddressDetail.getEditContent())) {
                            bxClientExtendAddressInfo.setAddress(sebAddressDetail.getEditContent());
                        }
                        addressInfoList.add(bxClientExtendAddressInfo);
                        salesClient.setAddressInfoList(addressInfoList);
                    }
                }

                manageRpcCall(new SalesClientService2().addClient(salesClient),
                        new ErrorHandlingSubscriber<Boolean>(getContext()) {
                            @Override
                            public void onApiError(RpcApiError rpcApiError) {
                                super.onApiError(rpcApiError);
                            }

                            @Override
                            public void onSucceed(Boolean data) {
                                // Only an explicit FALSE stops here; Boolean.FALSE.equals(null) is
                                // false, so a null result is handled like TRUE.
                                if (Boolean.FALSE.equals(data)) {
                                    return;
                                }
                                // The customer list is refreshed and an event posted before the
                                // activity closes.
                                CustomerListModel.INSTANCE.notifyClientsChanged();
                                EventBus.getDefault().post(new CrmDetailConstants());
                                ScanResultFragment.this.getActivity().finish();
                            }

                            @Override
                            public void onVerifyError() {
                                // No super call here; the login result returns under request code
                                // 10001, which revalidates and resubmits.
                                LoginRouter.LoginRoute.loginForResult(ScanResultFragment.this, 10001);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (e != null) {
                                    // The error's message is shown as a short toast after the base
                                    // handling.
                                    ScanResultFragment.this.showShortToast(e.getMessage());
                                }
                            }

                            @Override
                            public void onEnd() {
                                super.onEnd();
                            }
                        });
            }
        }
    }
    /**
     * Only the first mobile and the first email are shown, and empty lists leave those boxes as
     * they are, while name and address are set even when null.
     */
    private void fillClientForm(BXSalesClient newSalesClient) {
        if (newSalesClient != null) {
            sebName.setEditContent(newSalesClient.getName());

            List<String> mobileList = newSalesClient.getMobileList();
            if (mobileList != null && mobileList.size() > 0) {
                sebMobile.setEditContent(mobileList.get(0));
            }

            List<String> emailList = newSalesClient.getEmailList();
            if (emailList != null && emailList.size() > 0) {
                sebEmail.setEditContent(emailList.get(0));
            }

            sebAddressDetail.setEditContent(newSalesClient.getAddress());
        }
    }
}
