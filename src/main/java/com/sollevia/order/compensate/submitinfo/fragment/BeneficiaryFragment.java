/*
 * Collects the claim's beneficiary, or applicant, details and supporting photos, then validates
 * them and hands off to the host activity for submission. applySubmitInfo fills the list, either
 * from beneficiaries saved earlier in submitInfo or by converting the insured info's
 * beneficiaries. Each beneficiary gets several UploadManager slots that call back into
 * uploadNotification. Row actions arrive as integer message codes in handleFragmentMessage, which
 * records the target model in currentModel and the code in lastMessage; onActivityResult later
 * reads both to route picked images or a chosen bank. check() runs when next is tapped, and
 * onBackPressedSupport writes the list back into submitInfo.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sollevia.bxs.model.claim.BXBankCardOcrInfo;
import com.sollevia.bxs.model.claim.BXClaimBankInfoDto;
import com.sollevia.bxs.model.claim.BXClaimBeneficiary;
import com.sollevia.bxs.model.claim.BXClaimExample;
import com.sollevia.bxs.model.claim.BXClaimInsuredInfo;
import com.sollevia.bxs.model.claim.BXClaimProcedure;
import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.bxs.model.uploadFile.BXFileUploadRequest;
import com.sollevia.bxs.service.claim.ClaimService2;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.commonaddress.AddressSelectDialogFragment;
import com.sollevia.module.ui.commonaddress.AddressSelectListener;
import com.sollevia.module.ui.imguploader.UploadImage;
import com.sollevia.module.ui.imguploader.UploadManager;
import com.sollevia.module.ui.imguploader.UploadMoreActivity;
import com.sollevia.module.ui.imguploader.UploadNotifier;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.compensate.submitinfo.activity.SubmitInfoActivity;
import com.sollevia.order.compensate.submitinfo.activity.SupportBankActivity;
import com.sollevia.order.compensate.submitinfo.imagebrowser.ClaimExampleImageBrowser;
import com.sollevia.order.compensate.submitinfo.model.Beneficiary;
import com.sollevia.order.compensate.submitinfo.model.CertificateImagePair;
import com.sollevia.order.compensate.submitinfo.model.DocumentItem;
import com.sollevia.order.compensate.submitinfo.model.SubmitInfo;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.ued.input.SingleEditBox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.sollevia.order.R;

/**
 * Registers itself as the UploadNotifier on every upload model it creates or restores, so any
 * upload progress refreshes the whole list.
 */
public class BeneficiaryFragment extends BaseSubmitFragment implements UploadNotifier {


    /**
     * Assigned in getAdapter and read by the message handler, check(), applySubmitInfo and the
     * result callbacks, so those must run after getAdapter.
     */
    private BeneficiaryAdapter adapter;
    /**
     * The upload slot targeted by the most recent row action; onActivityResult uploads picked
     * files into whatever this points at when the result arrives.
     */
    private UploadManager currentModel;

    /**
     * Saved before the switch runs, so that onActivityResult can tell a single-image pick (1793)
     * from a multi-image pick after the chooser returns.
     */
    private int lastMessage;

    private List<BXClaimBankInfoDto> bankInfoList;
    /**
     * The row whose bank or bank area is being chosen; set from the message's adapter position and
     * written to by the bank and address results.
     */
    private Beneficiary selectedBeneficiary;
    private boolean relationHidden;
    /**
     * When false, check() treats the mobile number as valid without running its validator.
     */
    private boolean needBeneficiaryMobile;

    /**
     * These four examples are copied into every upload slot newBeneficiary builds, so they must be
     * loaded by applySubmitInfo before any beneficiary is created.
     */
    private BXClaimExample insuredIdCardExample;    //被保人身份证返回样例
    private BXClaimExample guardianIdCardExample;   //监护人身份证例子
    private BXClaimExample familyBookExample;       //户口本例子
    private BXClaimExample birthCertificateExample; //出生证例子

    private List<BXCommonNameValue> applicantDescriptions;

    /**
     * Organization and directory from the claim procedure; used for every upload request and for
     * the more-images editor.
     */
    private String ossOrg;
    private String uploadDir;

    /**
     * Footer add button; applySubmitInfo dereferences it, which is why initHeaderView assigns it
     * before calling applySubmitInfo.
     */
    private View addButton;



    /**
     * Packs count and pos into the fragment's argument bundle, which Android keeps across fragment
     * recreation.
     */
    public static BeneficiaryFragment getInstance(int count, int pos) {
        BeneficiaryFragment beneficiaryFragment = new BeneficiaryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("count", count);
        bundle.putInt("pos", pos);
        beneficiaryFragment.setArguments(bundle);
        return beneficiaryFragment;
    }


    @Override
    public String getTitle() {
        return "申请人信息";
    }


    @Override
    public void initHeaderView(HeaderRvAdapter headerRvAdapter) {
        // The footer is inflated against rvList with attachToRoot false, so the header adapter,
        // not the inflater, adds it to the list.
        View btnView = LayoutInflater.from(context).inflate(R.layout.order_footer_view_beneficiary_next, rvList, false);
        headerRvAdapter.addFooterView(btnView);
        addButton = btnView.findViewById(R.id.layout_add_btn);
        addButton.setOnClickListener(view -> onAddClick(view));
        TextView textView = (TextView) btnView.findViewById(R.id.tv_add_property);
        textView.setText("添加受益人");
        btnView.findViewById(R.id.btn_next).setOnClickListener(this::onNextClick);
        // Runs last because it hides addButton and fills the adapter, both of which must already
        // exist.
        applySubmitInfo(submitInfo);
    }


    @Override
    public HeaderRvAdapter getAdapter() {
        // Builds the adapter with this fragment's handler; the integer message codes handled below
        // are what its rows deliver.
        adapter = new BeneficiaryAdapter(context, R.layout.order_item_beneficiary, getHandler());
        return adapter;
    }


    @Override
    protected boolean handleFragmentMessage(Message msg) {

        // Recorded for every code, even ones that open no chooser, so a later result for request
        // 10100 compares against the latest action only.
        lastMessage = msg.what;

        Intent intent;

        switch (msg.what) {
            case 1024: { // add image
                if (msg.obj instanceof DocumentItem) {
                    DocumentItem documentItem = (DocumentItem) msg.obj;
                    currentModel = documentItem.getModel();
                    LogUtils.d(tag, "---------------------->MSG_ADD_IMAGE");

                    // arg2 is clamped to the range 0 to 9 before reaching the chooser; for example
                    // 12 becomes 9 and -3 becomes 0.
                    int max = msg.arg2;
                    if (max < 0) {
                        max = 0;
                    } else if (max > 9) {
                        max = 9;
                    }
                    // A final copy is needed because max is reassigned above, and a lambda may
                    // capture only effectively final locals.
                    final int chooserMax = max;

                    // With an empty slot that has an example, the example is shown first and its
                    // upload action opens the chooser; otherwise the chooser opens directly.
                    if ((currentModel != null ? currentModel.size() : 0) <= 0 // 没有图片
                            && currentModel != null && currentModel.getClaimExample() != null) { // 有示例图
                        ClaimExampleImageBrowser.viewLargeImageWithUploadFunction(context, currentModel.getClaimExample(), () -> showImageChooser(chooserMax));
                    } else {
                        showImageChooser(max);
                    }

                }
            }
            break;
            case 1280: { // more images
                if (msg.obj instanceof DocumentItem) {
                    DocumentItem documentItem = (DocumentItem) msg.obj;
                    currentModel = documentItem.getModel();
                    LogUtils.d(tag, "---------------------->MSG_MORE_IMAGE");
                    // The model is handed over through a static setter and cleared again in
                    // onActivityResult when request 20994 returns, whatever the result code.
                    UploadManager.setCustomModel(currentModel);
                    intent = UploadMoreActivity.editIntent(this.getContext(), documentItem.getDocName(), ossOrg, uploadDir, "");
                    startActivityForResult(intent, 20994);
                }
            }
            break;
            case 1536: { // sample browser
                LogUtils.d(tag, "---------------------->MSG_SAMPLE_BROWSER");
                if (msg.obj instanceof DocumentItem) {
                    UploadManager uploadManager = null;
                    DocumentItem data = (DocumentItem) msg.obj;
                    UploadManager model = data.getModel();
                    if (model != null) {
                        uploadManager = model;
                    }
                    // A row without a model still opens the browser, with a null example.
                    BXClaimExample claimExample = uploadManager != null ? uploadManager.getClaimExample() : null;
                    ClaimExampleImageBrowser.viewLargeImage(context, claimExample);
                }
            }
            break;

            case 1796:

                // Both example buttons log the same click event before showing the insured or
                // guardian ID example.
                BxsStatsUtils.recordClickEvent(tag, "fl", "-1");
                ClaimExampleImageBrowser.viewLargeImage(context, insuredIdCardExample);
                break;

            case 1797:

                BxsStatsUtils.recordClickEvent(tag, "fl", "-1");
                ClaimExampleImageBrowser.viewLargeImage(context, guardianIdCardExample);
                break;

            case 1798:

                // Shown as a child dialog, so it belongs to this fragment's child fragment
                // manager.
                ApplicantDescriptionDialog.newInstance(applicantDescriptions).show(getChildFragmentManager(), "applicant_dialog");
                break;
            case 1794: { // select bank
                // arg1 is the adapter position including headers; subtracting the header count
                // gives the list index, for example position 3 with one header is index 2.
                int pos = msg.arg1 - adapter.getHeaderCount();
                // If the index is out of range, selectedBeneficiary keeps its previous value, yet
                // the bank picker still opens.
                if (adapter.getAllList() != null && pos >= 0 && pos < adapter.getAllList().size()) {
                    selectedBeneficiary = adapter.getAllList().get(pos);
                }
                intent = new Intent(this.getContext(), SupportBankActivity.class);
                // Always passes a list, possibly empty, because getBankList never returns null.
                intent.putExtra("EXTRA_KEY_BANK_INFO", (Serializable) getBankList());
                startActivityForResult(intent, 20993);
            }
            break;

            case 1795: { // choose bank area
                int pos = msg.arg1 - adapter.getHeaderCount();
                if (adapter.getAllList() != null && pos >= 0 && pos < adapter.getAllList().size()) {
                    selectedBeneficiary = adapter.getAllList().get(pos);
                }
                showAddressSelector();
                break;
            }
            case 1799: // recognize bank card
                if (msg.obj instanceof UploadManager) {
                    currentModel = (UploadManager) msg.obj;
                    // Uses the server URL of the slot's first image; recognizeBankCard ignores an
                    // empty URL.
                    recognizeBankCard(currentModel.get(0).getServerUrl());
                }
                break;


            case 1793: // camera or gallery, single image
                if (msg.obj instanceof UploadManager) {
                    currentModel = (UploadManager) msg.obj;
                    // Limits the chooser to one file; because lastMessage is 1793, the result will
                    // clear the slot before uploading.
                    showImageChooser(1);
                }
                break;

            case 1801: { // browse selected image
                if (msg.obj instanceof UploadManager) {
                    currentModel = (UploadManager) msg.obj;
                    if (currentModel.size() > 0) {
                        UploadImage image = currentModel.get(0);
                        if (image != null) {
                            // Prefers the uploaded server URL and falls back to the local file
                            // path while an image is not yet uploaded.
                            String url = image.getServerUrl() != null ?
                                    image.getServerUrl() : image.getLocalPath();
                            ImageBrowserUtils.viewLargeImage(context, url);
                        }
                    }
                }
            }
            break;

        }
        return true;
    }

    /**
     * Builds a blank beneficiary with five upload slots: bank card pair, insured ID pair,
     * applicant ID pair, household booklet and birth certificate. Each one registers this fragment
     * for upload callbacks.
     */
    private Beneficiary newBeneficiary(boolean bool) {
        Beneficiary beneficiary = new Beneficiary();

        // A pair holds a left and a right UploadManager; check() requires at least one uploaded
        // URL on each side.
        CertificateImagePair uploadBankImageBean = new CertificateImagePair();
        UploadManager model = UploadManager.getSingleInstance(null);
        beneficiary.setUploadBankImageBean(uploadBankImageBean);
        uploadBankImageBean.setLeftModel(model);
        model.addNotification(this);
        model = UploadManager.getSingleInstance(null);
        uploadBankImageBean.setRightModel(model);
        model.addNotification(this);

        CertificateImagePair uploadIdentityCardImageBean = new CertificateImagePair();
        // The insured and applicant ID pairs carry their example on the pair, while the booklet
        // and birth-certificate slots carry it on the model itself.
        uploadIdentityCardImageBean.setClaimExample(insuredIdCardExample);
        model = UploadManager.getSingleInstance(null);
        beneficiary.setUploadIdentityCardImageBean(uploadIdentityCardImageBean);
        uploadIdentityCardImageBean.setLeftModel(model);
        model.addNotification(this);
        model = UploadManager.getSingleInstance(null);
        uploadIdentityCardImageBean.setRightModel(model);
        model.addNotification(this);

        CertificateImagePair uploadApplicantIdentityCardImageBean = new CertificateImagePair();
        uploadApplicantIdentityCardImageBean.setClaimExample(guardianIdCardExample);
        model = UploadManager.getSingleInstance(null);
        model.addNotification(this);
        uploadApplicantIdentityCardImageBean.setLeftModel(model);
        model = UploadManager.getSingleInstance(null);
        model.addNotification(this);
        uploadApplicantIdentityCardImageBean.setRightModel(model);
        beneficiary.setUploadApplicantIdentityCardImageBean(uploadApplicantIdentityCardImageBean);

        model = UploadManager.getSingleInstance(null);
        model.setClaimExample(familyBookExample);
        model.addNotification(this);
        beneficiary.setPermanentResidenceBookletModel(model);

        UploadManager birthCertificateModel = UploadManager.getSingleInstance(null);
        birthCertificateModel.setClaimExample(birthCertificateExample);
        birthCertificateModel.addNotification(this);
        beneficiary.setBirthCertificateModel(birthCertificateModel);

        // The stored flag is the inverse of the argument; callers in this class pass
        // relationHidden, which applySubmitInfo sets to false.
        beneficiary.setRelationHide(!bool);
        // Age type 1 makes check() require the insured ID pair; type 0 requires the applicant ID
        // pair, booklet and birth certificate instead.
        beneficiary.setChooseAgeType(1);
        return beneficiary;
    }

    /**
     * With isBXCall false, a non-empty list is cut down to its first beneficiary; null, empty or
     * isBXCall true return the input list itself.
     */
    private List<Beneficiary> filterBeneficiaries(List<Beneficiary> beneficiaries, boolean isBXCall) {
        List<Beneficiary> ret = new ArrayList<>();
        if (beneficiaries == null || beneficiaries.isEmpty() || isBXCall) {
            return beneficiaries;
        } else {
            ret.add(beneficiaries.get(0));
        }
        return ret;
    }


    /**
     * 若{@link SubmitInfo#getBeneficiaryList()} 为空，则使用{@link BXClaimInsuredInfo#getBeneficiaryList()}，并进行类型转换
     */
    private List<Beneficiary> convertBeneficiaries(List<BXClaimBeneficiary> beneficiaryList, boolean relationHide, boolean chooseAgeType) {
        // An empty or null source still yields one blank beneficiary, so the screen always has at
        // least one row to fill in.
        List<Beneficiary> ret = new ArrayList<>();
        if (beneficiaryList == null || beneficiaryList.isEmpty()) {
            ret.add(newBeneficiary(relationHide));
            return ret;
        }
        for (BXClaimBeneficiary beneficiary : beneficiaryList) {
            Beneficiary bene = newBeneficiary(relationHide);
            // A null bank ID becomes 0L; identity number and bank card number are not copied and
            // start empty.
            bene.setBankId(beneficiary.getBankId() != null ? beneficiary.getBankId() : 0L);
            bene.setBankCardOwnerName(beneficiary.getBankCardOwnerName());
            bene.setBeneficiaryMobile(beneficiary.getBeneficiaryMobile());
            bene.setBankName(beneficiary.getBankName());
            bene.setBankArea(beneficiary.getBankArea());
            bene.setBranchBank(beneficiary.getBranchBank());
            ret.add(bene);
        }
        return ret;
    }


    private void showImageChooser(int max) {
        // Only the max count is passed here; the chooser's result comes back through
        // onActivityResult under request 10100.
        MediaChooserUtils.showMultiImagesChooserDialog(this, max);
    }

    /**
     * Always writes into the first beneficiary in the list, whichever row's card was recognized.
     * An empty OCR field leaves the existing value untouched.
     */
    private void fillBankCardInfo(BXBankCardOcrInfo bankCardOcrInfo) {
        if (bankCardOcrInfo == null) return;
        if (adapter != null) {
            if (adapter.getAllList() == null || adapter.getAllList().isEmpty()) return;
            if (!TextUtils.isEmpty(bankCardOcrInfo.getBankCardNumber())) {
                adapter.getAllList().get(0).setBankCardNumber(bankCardOcrInfo.getBankCardNumber());
            }
            if (!TextUtils.isEmpty(bankCardOcrInfo.getBankName())) {
                adapter.getAllList().get(0).setBankName(bankCardOcrInfo.getBankName());
            }
            // The refresh runs even when neither field changed.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Validates every beneficiary in order, stopping at the first one that fails. An image-missing
     * message takes precedence; otherwise failed uploads, then uploads still running, block
     * submission. Only when all pass and nothing is failing or uploading are URLs synced into
     * submitInfo and the claim committed.
     */
    @SingleClick(interval = 1500L)
    private void check() {
        beforeSubmit();
        BxsStatsUtils.recordClickEvent(tag, "btn");

        // Failure and in-progress counts are summed across all checked slots of all beneficiaries
        // reached before the loop stops.
        int failed = 0, uploading = 0;
        String bankError = null;
        boolean ok = false;

        // One offscreen SingleEditBox is reused as a validator: each field is loaded as its text
        // and checked under a different validator type.
        SingleEditBox singleEditBox = new SingleEditBox(context);
        List<Beneficiary> allList = adapter.getAllList();
        for (Beneficiary beneficiary : allList) {
            // setCheck(true) is applied only to beneficiaries the loop reaches; rows after the
            // first failing one are not marked.
            beneficiary.setCheck(true);
            singleEditBox.getEditTextView().setText(beneficiary.getBankCardOwnerName());
            singleEditBox.setValidatorType(13);
            boolean bankOwnerName = singleEditBox.checkValidity();

            singleEditBox.getEditTextView().setText(beneficiary.getBeneficiaryMobile());
            singleEditBox.setValidatorType(6);
            // Defaults to valid so an optional mobile number never blocks submission.
            boolean mobile = true;
            if (needBeneficiaryMobile) {
                mobile = singleEditBox.checkValidity();
            }

            singleEditBox.getEditTextView().setText(beneficiary.getIdentityCardNumber());
            singleEditBox.setValidatorType(18);
            boolean idNumber = singleEditBox.checkValidity();

            singleEditBox.getEditTextView().setText(beneficiary.getBankCardNumber());
            singleEditBox.setValidatorType(2);
            boolean bankNum = singleEditBox.checkValidity();

            singleEditBox.getEditTextView().setText(beneficiary.getBankName());
            singleEditBox.setValidatorType(19);
            boolean bankName = singleEditBox.checkValidity();

            singleEditBox.getEditTextView().setText(beneficiary.getBankArea());
            singleEditBox.setValidatorType(19);
            boolean bankArea = singleEditBox.checkValidity();

            singleEditBox.getEditTextView().setText(beneficiary.getBranchBank());
            singleEditBox.setValidatorType(19);
            boolean branchBank = singleEditBox.checkValidity();

            // The bank card photo counts as present only when both sides have an uploaded URL;
            // pending or failed uploads do not count.
            boolean bank = beneficiary.getUploadBankImageBean().getLeftModel().getUploadedUrls().size() >= 1 &&
                    beneficiary.getUploadBankImageBean().getRightModel().getUploadedUrls().size() >= 1;

            failed += beneficiary.getUploadBankImageBean().getLeftModel().uploadFailedCount();
            failed += beneficiary.getUploadBankImageBean().getRightModel().uploadFailedCount();
            uploading += beneficiary.getUploadBankImageBean().getLeftModel().uploadingCount();
            uploading += beneficiary.getUploadBankImageBean().getRightModel().uploadingCount();

            // The bank card message is set first, so it wins over the identity message written
            // below, which only fills an empty bankError.
            if (!bank) {
                bankError = getString(R.string.order_submit_beneficiary_bank);
            }

            boolean identity = true;
            // Identity counts are added only for age type 1; other age types leave identity true.
            if (1 == beneficiary.getChooseAgeType()) {
                identity = beneficiary.getUploadIdentityCardImageBean().getLeftModel().getUploadedUrls().size() >= 1 &&
                        beneficiary.getUploadIdentityCardImageBean().getRightModel().getUploadedUrls().size() >= 1;
                failed += beneficiary.getUploadIdentityCardImageBean().getLeftModel().uploadFailedCount();
                failed += beneficiary.getUploadIdentityCardImageBean().getRightModel().uploadFailedCount();
                uploading += beneficiary.getUploadIdentityCardImageBean().getLeftModel().uploadingCount();
                uploading += beneficiary.getUploadIdentityCardImageBean().getRightModel().uploadingCount();
                if (!identity && TextUtils.isEmpty(bankError)) {
                    bankError = getString(R.string.order_submit_identity_title, "");
                }
            }

            boolean applicant = true;
            // Type 0 requires the applicant ID pair plus at least one booklet and one
            // birth-certificate image; a missing model counts as not uploaded rather than
            // throwing.
            if (beneficiary.getChooseAgeType() == 0) {
                if (beneficiary.getUploadApplicantIdentityCardImageBean() == null
                        || beneficiary.getUploadApplicantIdentityCardImageBean().getLeftModel() == null
                        || beneficiary.getUploadApplicantIdentityCardImageBean().getRightModel() == null) {
                    applicant = false;
                } else {
                    applicant = beneficiary.getUploadApplicantIdentityCardImageBean().getLeftModel().getUploadedUrls().size() >= 1 &&
                            beneficiary.getUploadApplicantIdentityCardImageBean().getRightModel().getUploadedUrls().size() >= 1;
                    failed += beneficiary.getUploadApplicantIdentityCardImageBean().getLeftModel().uploadFailedCount();
                    failed += beneficiary.getUploadApplicantIdentityCardImageBean().getRightModel().uploadFailedCount();
                    uploading += beneficiary.getUploadApplicantIdentityCardImageBean().getLeftModel().uploadingCount();
                    uploading += beneficiary.getUploadApplicantIdentityCardImageBean().getRightModel().uploadingCount();
                }

                boolean permanent;
                if (beneficiary.getPermanentResidenceBookletModel() == null) {
                    permanent = false;
                } else {
                    permanent = beneficiary.getPermanentResidenceBookletModel().getUploadedUrls().size() > 0;
                    failed += beneficiary.getPermanentResidenceBookletModel().uploadFailedCount();
                    uploading += beneficiary.getPermanentResidenceBookletModel().uploadingCount();
                }

                boolean birth;
                if (beneficiary.getBirthCertificateModel() == null) {
                    birth = false;
                } else {
                    birth = beneficiary.getBirthCertificateModel().getUploadedUrls().size() > 0;
                    failed += beneficiary.getBirthCertificateModel().uploadFailedCount();
                    uploading += beneficiary.getBirthCertificateModel().uploadingCount();
                }

                // Folds the booklet and birth certificate into applicant, so a single message
                // covers all three.
                applicant = applicant && permanent && birth;

                if (!applicant && TextUtils.isEmpty(bankError)) {
                    bankError = getString(R.string.order_submit_identity_title, "");
                }
            }


            // Text fields, the bank photo and the age-specific photos must all pass for this
            // beneficiary to count as ok.
            ok = bankOwnerName && mobile && idNumber && bankNum && bankName && bankArea &&
                    branchBank && bank && identity && applicant;

            // Stops at the first invalid beneficiary, so ok stays false and later rows are neither
            // validated nor counted.
            if (!ok) {
                break;
            }
        }

        // Refreshes every row, so rows marked by setCheck(true) redraw even when no tip follows.
        adapter.notifyDataSetChanged();

        // When bankError is set, this beneficiary also failed, so the photo message is shown and
        // nothing is submitted.
        if (!TextUtils.isEmpty(bankError)) {
            showTip(getString(R.string.order_submit_image_upload_please, bankError));
            return;
        }

        // If ok is false without an image message (an invalid text field), no tip is shown; the
        // refreshed list is the only feedback.
        if (ok) {
            // Example: all fields valid, no failures and two images still uploading gives the
            // uploading tip with 2; one failure shows the failed tip regardless of pending
            // uploads.
            if (failed > 0) {
                ImageDataFragment.showFailedTip(context, failed);
            } else if (uploading > 0) {
                showTip(getString(R.string.order_submit_image_uploading_tip, uploading));
            } else {
                // Copies uploaded URLs into the string fields before storing the list, so
                // submitInfo holds the final server URLs.
                syncImageUrls(allList);
                submitInfo.setBeneficiaryList(allList);
                commitClaim();
            }
        }
    }


    /**
     * Loads upload settings and example images from the claim procedure, then fills the adapter
     * either with beneficiaries saved in submitInfo or with ones converted from the insured info.
     */
    private void applySubmitInfo(SubmitInfo submitInfo) {
        // Each early return leaves the examples, upload settings and adapter untouched, so the
        // list stays empty.
        if (submitInfo == null) {
            return;
        }

        BXClaimProcedure bxProcedure = submitInfo.getBxClaimProcedure();
        if (bxProcedure == null) {
            return;
        }

        BXClaimInsuredInfo insuredInfo = bxProcedure.getInsuredInfo();
        if (insuredInfo == null) {
            return;
        }

        // These must be set before any beneficiary is built, since newBeneficiary and the restore
        // steps below copy them into the upload slots.
        ossOrg = bxProcedure.getOssOrg();
        uploadDir = bxProcedure.getUploadDir();
        insuredIdCardExample = insuredInfo.getInsuredIdCardExample();//被保人身份证返回样例
        guardianIdCardExample = insuredInfo.getGuardianIdCardExample();
        familyBookExample = insuredInfo.getFamilyBookExample();
        birthCertificateExample = insuredInfo.getBirthCertificateExample();//出生证例子
        bankInfoList = insuredInfo.getBankInfoList();
        needBeneficiaryMobile = insuredInfo.getNeedBeneficiaryMobile();  //标记手机号码的可不填性
        applicantDescriptions = insuredInfo.getApplicantDescription();

        // The add button is hidden whichever branch runs, so addBeneficiary is only reachable if
        // something shows it again.
        addButton.setVisibility(View.GONE);

        relationHidden = false;
        List<Beneficiary> beneficiaryList;
        // 为 APP 保存
        if (submitInfo.getBeneficiaryList() != null && !submitInfo.getBeneficiaryList().isEmpty()) {
            // Restores a saved list: seeds empty models from saved URL strings, fills in missing
            // examples, and creates any upload slots that are missing.
            beneficiaryList = submitInfo.getBeneficiaryList();
            for (Beneficiary beneficiary : beneficiaryList) {
                // The bank and insured ID pairs are restored but never created here, so
                // syncImageUrls and check() rely on saved beneficiaries already having them.
                syncImagePair(beneficiary.getUploadBankImageBean());
                CertificateImagePair imageBean = beneficiary.getUploadIdentityCardImageBean();
                // Fills in the insured ID example only where the pair lacks one, keeping an
                // example already attached.
                if (imageBean != null && imageBean.getClaimExample() == null && insuredIdCardExample != null) {
                    imageBean.setClaimExample(insuredIdCardExample);
                }
                syncImagePair(imageBean);
                //申请人
                CertificateImagePair applicantImageBean = beneficiary.getUploadApplicantIdentityCardImageBean();
                // Creates the applicant ID pair if missing, so an age type 0 check has models to
                // inspect instead of failing on null.
                if (applicantImageBean == null) {
                    applicantImageBean = new CertificateImagePair();
                    applicantImageBean.setClaimExample(guardianIdCardExample);
                    // currentModel is reused as a temporary here, so after this branch it points
                    // at the new right-hand model.
                    currentModel = UploadManager.getSingleInstance(null);
                    currentModel.addNotification(this);
                    applicantImageBean.setLeftModel(currentModel);
                    currentModel = UploadManager.getSingleInstance(null);
                    currentModel.addNotification(this);
                    applicantImageBean.setRightModel(currentModel);
                    beneficiary.setUploadApplicantIdentityCardImageBean(applicantImageBean);
                } else {
                    syncImagePair(applicantImageBean);
                }

                UploadManager permanentResidenceBookletModel = beneficiary.getPermanentResidenceBookletModel();
                if (permanentResidenceBookletModel == null) {
                    permanentResidenceBookletModel = UploadManager.getSingleInstance(null);
                    permanentResidenceBookletModel.setClaimExample(familyBookExample);
                    permanentResidenceBookletModel.addNotification(this);
                    beneficiary.setPermanentResidenceBookletModel(permanentResidenceBookletModel);
                } else if (beneficiary.getPermanentResidenceBookletImageList() != null
                        && beneficiary.getPermanentResidenceBookletImageList().size() > permanentResidenceBookletModel.getUploadedUrls().size()) {
                    // Re-seeds only when the saved list is longer than what the model has
                    // uploaded; for example three saved URLs against one uploaded URL triggers
                    // setup with all three.
                    permanentResidenceBookletModel.setup(beneficiary.getPermanentResidenceBookletImageList());
                    permanentResidenceBookletModel.addNotification(this);
                }

                UploadManager birthCertificateModel = beneficiary.getBirthCertificateModel();
                if (birthCertificateModel == null) {
                    birthCertificateModel = UploadManager.getSingleInstance(null);
                    birthCertificateModel.setClaimExample(birthCertificateExample);
                    birthCertificateModel.addNotification(this);
                    beneficiary.setBirthCertificateModel(birthCertificateModel);
                } else if (beneficiary.getBirthCertificateImageList() != null
                        && beneficiary.getBirthCertificateImageList().size() > birthCertificateModel.getUploadedUrls().size()) {
                    birthCertificateModel.setup(beneficiary.getBirthCertificateImageList());
                    birthCertificateModel.setup(beneficiary.getBirthCertificateImageList());
                    birthCertificateModel.addNotification(this);
                }

                // relationHidden is false here, so every restored beneficiary gets
                // setRelationHide(true).
                beneficiary.setRelationHide(!relationHidden);
            }

        } else {
            // 不为 APP 保存
            beneficiaryList = convertBeneficiaries(insuredInfo.getBeneficiaryList(), relationHidden, false);
            // Stores the converted list at once, so a return to this screen takes the saved-list
            // branch instead of converting again.
            submitInfo.setBeneficiaryList(beneficiaryList);
        }

        // Passed to the adapter before the rows are added, so rows can reflect whether the mobile
        // number is required.
        adapter.setNeedBeneficiaryMobile(needBeneficiaryMobile);
        // With isBXCall false, only the first beneficiary is shown, while submitInfo may still
        // hold the full list.
        beneficiaryList = filterBeneficiaries(beneficiaryList, false);
        adapter.addAllAndNotifyChanged(beneficiaryList, true);
    }


    /**
     * Restores a pair's models from its saved left and right image strings, one URL per side.
     */
    private void syncImagePair(CertificateImagePair uploadBankImageBean) {
        if (uploadBankImageBean != null) {
            UploadManager model = uploadBankImageBean.getLeftModel();
            // Seeds a side only when its model has no uploaded URLs and a saved string exists, so
            // uploads already in the model are not replaced.
            if (model != null && model.getUploadedUrls().size() == 0 && !TextUtils.isEmpty(uploadBankImageBean.getLeftImage())) {
                List<String> tp = new ArrayList<>();
                tp.add(uploadBankImageBean.getLeftImage());
                model.setup(tp);
                model.addNotification(this);
            }
            model = uploadBankImageBean.getRightModel();
            if (model != null && model.getUploadedUrls().size() == 0 && !TextUtils.isEmpty(uploadBankImageBean.getRightImage())) {
                List<String> tp = new ArrayList<>();
                tp.add(uploadBankImageBean.getRightImage());
                model.setup(tp);
                model.addNotification(this);
            }
        }
    }


    /**
     * Sends a single image URL to the bank card OCR service; on success the result is written into
     * the first beneficiary.
     */
    private void recognizeBankCard(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        List<String> images = Collections.singletonList(path);

        // manageRpcCall is given the call and subscriber together; only the success path is
        // handled here, with errors left to ErrorHandlingSubscriber.
        manageRpcCall(new ClaimService2().identifyBankCardOcr(images),
                new ErrorHandlingSubscriber<BXBankCardOcrInfo>() {
                    @Override
                    public void onSucceed(BXBankCardOcrInfo data) {
                        fillBankCardInfo(data);
                    }
                });
    }


    /**
     * The reverse of syncImagePair: each side's string becomes its model's first uploaded URL, or
     * null when nothing is uploaded, and image lists are set from the models.
     */
    private void syncImageUrls(List<Beneficiary> beneficiaries) {
        for (Beneficiary beneficiary : beneficiaries) {
            // The bank and insured ID pairs and their models are dereferenced without null checks,
            // so every beneficiary passed in must have them.
            if (beneficiary.getUploadBankImageBean().getLeftModel().getUploadedUrls().size() > 0) {
                beneficiary.getUploadBankImageBean().setLeftImage(beneficiary.getUploadBankImageBean().getLeftModel().getUploadedUrls().get(0));
            } else {
                beneficiary.getUploadBankImageBean().setLeftImage(null);
            }

            if (beneficiary.getUploadBankImageBean().getRightModel().getUploadedUrls().size() > 0) {
                beneficiary.getUploadBankImageBean().setRightImage(beneficiary.getUploadBankImageBean().getRightModel().getUploadedUrls().get(0));
            } else {
                beneficiary.getUploadBankImageBean().setRightImage(null);
            }

            if (beneficiary.getUploadIdentityCardImageBean().getLeftModel().getUploadedUrls().size() > 0) {
                beneficiary.getUploadIdentityCardImageBean().setLeftImage(beneficiary.getUploadIdentityCardImageBean().getLeftModel().getUploadedUrls().get(0));
            } else {
                beneficiary.getUploadIdentityCardImageBean().setLeftImage(null);
            }

            if (beneficiary.getUploadIdentityCardImageBean().getRightModel().getUploadedUrls().size() > 0) {
                beneficiary.getUploadIdentityCardImageBean().setRightImage(beneficiary.getUploadIdentityCardImageBean().getRightModel().getUploadedUrls().get(0));
            } else {
                beneficiary.getUploadIdentityCardImageBean().setRightImage(null);
            }

            // The applicant pair and its models may be absent and are checked individually; a
            // missing side saves null.
            if (beneficiary.getUploadApplicantIdentityCardImageBean() != null) {
                CertificateImagePair uploadApplicantIdentityCardImageBean = beneficiary.getUploadApplicantIdentityCardImageBean();
                uploadApplicantIdentityCardImageBean.setLeftImage(
                        uploadApplicantIdentityCardImageBean.getLeftModel() != null &&
                        uploadApplicantIdentityCardImageBean.getLeftModel().getUploadedUrls().size() > 0 ?
                        uploadApplicantIdentityCardImageBean.getLeftModel().getUploadedUrls().get(0) : null);
                uploadApplicantIdentityCardImageBean.setRightImage(
                        uploadApplicantIdentityCardImageBean.getRightModel() != null &&
                        uploadApplicantIdentityCardImageBean.getRightModel().getUploadedUrls().size() > 0 ?
                        uploadApplicantIdentityCardImageBean.getRightModel().getUploadedUrls().get(0) : null);
            }

            if (beneficiary.getPermanentResidenceBookletModel() != null) {
                // Stores the model's uploaded URL list on the beneficiary, which applySubmitInfo
                // later compares against the model when restoring.
                beneficiary.setPermanentResidenceBookletImageList(beneficiary.getPermanentResidenceBookletModel().getUploadedUrls());
            }

            if (beneficiary.getBirthCertificateModel() != null) {
                beneficiary.setBirthCertificateImageList(beneficiary.getBirthCertificateModel().getUploadedUrls());
            }
        }
    }

    private void onNextClick(View view) {
        check();
    }

    private void onAddClick(View view) {
        addBeneficiary();
    }

    private void addBeneficiary() {
        BxsStatsUtils.recordClickEvent(tag, "tjsyr");
        List<Beneficiary> beneficiaries = new ArrayList<>();
        // A new row uses the examples loaded by applySubmitInfo; calling this before they are
        // loaded gives slots with null examples.
        beneficiaries.add(newBeneficiary(relationHidden));
        // The false flag is passed, unlike the true used in applySubmitInfo, and the new row is
        // added after the current ones.
        adapter.addAllAndNotifyChanged(beneficiaries, false);
    }

    private void commitClaim() {
        // Does nothing when hosted by another activity, so validation passes silently without a
        // submit.
        if (getActivity() instanceof SubmitInfoActivity) {
            ((SubmitInfoActivity) getActivity()).commitClaimProcedure();
        }
    }


    @Override
    public boolean onBackPressedSupport() {
        // Saves the current rows and their uploaded URLs into submitInfo before leaving, so
        // applySubmitInfo can restore them later through the saved-list branch.
        List<Beneficiary> beneficiaries = adapter.getAllList();
        syncImageUrls(beneficiaries);
        submitInfo.setBeneficiaryList(beneficiaries);
        return super.onBackPressedSupport();
    }

    @Override
    public void uploadNotification() {
        // Upload callbacks may arrive before getAdapter runs, hence the null check; every
        // notification refreshes the whole list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared before the result code is checked, so the static model is released even when the
        // editor is cancelled.
        if (requestCode == 20994) { // 更多功能
            UploadManager.setCustomModel(null);
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10100: {
                    // 选择/拍照
                    ArrayList<String> paths = null;
                    if (data != null) {
                        paths = data.getStringArrayListExtra("key_return_multi_paths");
                    }
                    // Picked files go to the slot chosen by the last row action; with no paths or
                    // no current model the result is dropped.
                    if (paths != null && !paths.isEmpty() && currentModel != null) {
                        FileUploader.UploadRequestBuilder builder = new FileUploader.UploadRequestBuilder();
                        BXFileUploadRequest request = builder.organization(ossOrg)
                                .dir(uploadDir)
                                .create();
                        // a single-image pick replaces the current image
                        if (lastMessage == 1793) {
                            currentModel.removeAll();
                        }
                        // Each upload is tagged with the organization and directory loaded by
                        // applySubmitInfo.
                        currentModel.upload(paths, request);
                        // Registers again after uploading, since currentModel may be a slot this
                        // fragment has not yet registered on.
                        currentModel.addNotification(this);
                    }
                }
                break;

                case 20993: {
                    // The chosen bank comes back under the same extra key used to send the list;
                    // data is read without a null check.
                    BXClaimBankInfoDto bankInfoDto = (BXClaimBankInfoDto) data.getSerializableExtra("EXTRA_KEY_BANK_INFO");
                    // Updates both the bank name and bank ID on the row picked in message 1794; a
                    // null bank or row only refreshes the list.
                    if (selectedBeneficiary != null && bankInfoDto != null) {
                        selectedBeneficiary.setBankName(bankInfoDto.getBankName());
                        selectedBeneficiary.setBankId(bankInfoDto.getBankId());
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    /**
     * Returns the stored bank list itself when it has entries and a new empty list otherwise, so
     * callers never get null.
     */
    private List<BXClaimBankInfoDto> getBankList() {
        List<BXClaimBankInfoDto> list = new ArrayList<>();
        if (bankInfoList != null && !bankInfoList.isEmpty()) {
            list = bankInfoList;
        }
        return list;
    }

    private void showAddressSelector() {
        // All IDs start at 0, so the dialog opens with nothing preselected rather than the row's
        // current bank area.
        Long provinceId = 0L;
        Long cityId = 0L;
        Long districtId = 0L;

        final AddressSelectDialogFragment addressDialog =
                AddressSelectDialogFragment.getInstance(provinceId, cityId, districtId);
        // Only the final full selection is handled; the intermediate province and city callback
        // does nothing.
        addressDialog.show(getChildFragmentManager(), "", new AddressSelectListener() {

            @Override
            public void onAddressSelect(String province, String city) {
            }

            @Override
            public void onAllSelected(Long pId, Long cId, Long dId, String province, String city, String district) {
                if (addressDialog != null) {
                    addressDialog.dismiss();
                }
                if (selectedBeneficiary != null) {
                    // The three names are joined without separators, so province P, city C and
                    // district D become "PCD".
                    selectedBeneficiary.setBankArea(province + city + district);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {
                // Cancelling dismisses the dialog and leaves the row's bank area unchanged.
                if (addressDialog != null) {
                    addressDialog.dismiss();
                }
            }
        });
    }
}
