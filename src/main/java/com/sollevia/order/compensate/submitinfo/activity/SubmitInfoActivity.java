/*
 * Collects a claim application over a sequence of step fragments, keeps unfinished input as a
 * local draft, and submits it. On start, a saved draft is read from the local database on an IO
 * thread, then the claim procedure is fetched. The result is merged into the draft, or into a new
 * SubmitInfo, which is held by the shared view model. Three or four step fragments are then built,
 * depending on whether the procedure needs a report step. currentStep counts the steps pushed so
 * far and drives the title, forward navigation and whether back saves the draft and closes.
 * Submission converts the view model's data into a BXClaimApply, and on success deletes the draft
 * and opens the awaiting-audit screen.
 */
package com.sollevia.order.compensate.submitinfo.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ObjectUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.model.claim.BXClaimApply;
import com.sollevia.bxs.model.claim.BXClaimApplyResult;
import com.sollevia.bxs.model.claim.BXClaimBeneficiary;
import com.sollevia.bxs.model.claim.BXClaimEnsureTypeDoc;
import com.sollevia.bxs.model.claim.BXClaimProcedure;
import com.sollevia.bxs.service.claim.ClaimService2;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.imguploader.UploadManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.order.compensate.db.BaseOrderDatabase;
import com.sollevia.order.compensate.db.Policy;
import com.sollevia.order.compensate.db.PolicyDao;
import com.sollevia.order.compensate.submitinfo.fragment.BaseSubmitFragment;
import com.sollevia.order.compensate.submitinfo.fragment.BeneficiaryFragment;
import com.sollevia.order.compensate.submitinfo.fragment.DescriptionFragment;
import com.sollevia.order.compensate.submitinfo.fragment.ImageDataFragment;
import com.sollevia.order.compensate.submitinfo.fragment.ReportInfoFragment;
import com.sollevia.order.compensate.submitinfo.model.Beneficiary;
import com.sollevia.order.compensate.submitinfo.model.CertificateImagePair;
import com.sollevia.order.compensate.submitinfo.model.DocumentItem;
import com.sollevia.order.compensate.submitinfo.model.SelectOption;
import com.sollevia.order.compensate.submitinfo.model.SubmitInfo;
import com.sollevia.order.compensate.submitinfo.model.SubmitInfoViewModel;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.order.R;

@Route(path = "/order/submit")
public class SubmitInfoActivity extends SupportActivity implements HasComponent<ActivityComponent> {

    /**
     * Request parameters read from the launching intent in initVariable and passed on to the
     * procedure request, the draft and the submission; policyUid is also the key of the local
     * draft row.
     */
    private int clickType;
    private long productId;
    private String policyUid;
    private int insuranceType;

    /**
     * Set in initData; every draft read, write and delete goes through it on an IO thread.
     */
    private PolicyDao orderDao;
    private SubmitInfoViewModel viewModel;
    /**
     * Steps in display order, filled by initFragments from the procedure's needReport flag.
     */
    private ArrayList<BaseSubmitFragment> fragments = new ArrayList<>();
    /**
     * Count of steps pushed so far, which is also the index of the fragment next() will show: 1
     * after the root step is loaded, and equal to fragments.size() once the last step is visible.
     */
    private int currentStep = 0;

    /**
     * Builds the launch intent; the extra keys must match those read back in initVariable, where a
     * missing number defaults to 0 and a missing uid to null.
     */
    public static Intent intent(Context context, long productId, int clickType, String policyUid, int insuranceType) {
        Intent intent = new Intent(context, SubmitInfoActivity.class);
        intent.putExtra("product_id", productId);
        intent.putExtra("click_type", clickType);
        intent.putExtra("policy_uuid", policyUid);
        intent.putExtra("insurance_type", insuranceType);
        return intent;
    }

    /**
     * Exposes the activity's dependency component through HasComponent.
     */
    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    public void onBackPressed() {
        // Only the first step, or none, is showing, so back leaves the flow and saves the current
        // data as a draft before finishing; from later steps back goes through the fragment back
        // stack instead.
        if (currentStep <= 1)
        {
            saveDraftAndExit();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_submit_info;
    }

    @Override
    public boolean initializeTitleBar() {
        // The title-bar arrow goes through onBackPressed, so it behaves the same as the system
        // back key.
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        return true;
    }

    /**
     * Each getInstance call receives the total number of steps followed by that fragment's index.
     * With a report step the order is report, description, images, beneficiary (4 steps); without
     * it, the last three (3 steps).
     */
    private void initFragments(BXClaimProcedure bxClaimProcedure)
    {
        if (bxClaimProcedure.getNeedReport())
        {
            fragments.add(ReportInfoFragment.getInstance(4, 0));
            fragments.add(DescriptionFragment.getInstance(4, 1));
            fragments.add(ImageDataFragment.getInstance(4, 2));
            fragments.add(BeneficiaryFragment.getInstance(4, 3));
        }
        else
        {
            fragments.add(DescriptionFragment.getInstance(3, 0));
            fragments.add(ImageDataFragment.getInstance(3, 1));
            fragments.add(BeneficiaryFragment.getInstance(3, 2));
        }
        // The root step is loaded only when no fragment is on screen yet; it shows fragments[0]
        // and moves currentStep to 1, so next() continues with index 1.
        if (getTopFragment() == null)
        {
            BaseSubmitFragment submitFragment = fragments.get(currentStep);
            loadRootFragment(R.id.fragmentContainer, submitFragment);
            ++currentStep;
            titleBar.getCenterTitle()
                    .setText(submitFragment.getTitle());
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void saveDraftAndExit() {
        // Saving runs on an IO thread because it writes to the database, and finish() runs back on
        // the main thread only after the write returns.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(this::saveDraft)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::closeActivity, SubmitInfoActivity::ignoreDraftError);
    }

    /**
     * Save errors are swallowed, so a failed write leaves the activity open with no message.
     */
    private static void ignoreDraftError(Throwable throwable) {

    }

    private void closeActivity(Void v) {
        finish();
    }

    /**
     * Shows the loading view, then requests the procedure for this policy, insurance type and
     * click type; item is the restored draft, or null when there is none.
     */
    private void loadClaimProcedure(SubmitInfo item) {
        setLoading(null);
        manageRpcCall(new ClaimService2().getClaimProcedure(policyUid, insuranceType, clickType), new ErrorHandlingSubscriber<BXClaimProcedure>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Retry reissues the same request with the same draft.
                setLoadDataError(null, v -> retry(item, v));
            }

            @Override
            public void onSucceed(BXClaimProcedure bxClaimProcedure) {
                // A null procedure shows the empty view and builds no steps.
                if (bxClaimProcedure == null) {
                    setNoData(null, null);
                    return;
                }
                setLoadDataSucceed(null);
                // Without a draft a fresh SubmitInfo is created. With one, the entered data is
                // kept and only the identifying fields and the procedure are overwritten from this
                // screen's parameters and the new response.
                if (item == null) {
                    SubmitInfo submitInfo = new SubmitInfo();
                    submitInfo.setPolicyUid(policyUid);
                    submitInfo.setProductId(productId);
                    submitInfo.setInsuranceType(insuranceType);
                    submitInfo.setBxClaimProcedure(bxClaimProcedure);
                    viewModel.setLiveData(submitInfo);
                } else {
                    item.setPolicyUid(policyUid);
                    item.setProductId(productId);
                    item.setInsuranceType(insuranceType);
                    item.setBxClaimProcedure(bxClaimProcedure);
                    viewModel.setLiveData(item);
                }
                initFragments(bxClaimProcedure);
            }
        });
    }

    private void retry(SubmitInfo item, View v) {
        loadClaimProcedure(item);
    }

    /**
     * Pushes the fragment at index currentStep and advances it. With 3 steps: after the root
     * currentStep is 1, so next shows index 1 (then 2), then index 2 (then 3). Further calls do
     * nothing because 3 is not below size().
     */
    public void next() {
        if (currentStep >= 0 && currentStep < fragments.size())
        {
            BaseSubmitFragment showFragment = fragments.get(currentStep);
            start(showFragment);
            ++currentStep;
            titleBar.getCenterTitle()
                    .setText(showFragment.getTitle());
        }
    }

    @Override
    public void onBackPressedSupport() {
        // After the delegate handles back, currentStep is decremented and the title comes from
        // fragments[currentStep - 1], the step now on top. Going back from 3 leaves 2 and shows
        // index 1's title; at 0 or below the title is left as is.
        super.onBackPressedSupport();
        --currentStep;
        if (currentStep > 0)
        {
            BaseSubmitFragment fragment = fragments.get(currentStep - 1);
            titleBar.getCenterTitle()
                    .setText(fragment.getTitle());
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向动画
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void initData() {
        orderDao = BaseOrderDatabase.getInstance(getApplicationContext(), "order")
                .getDao();
        viewModel = ViewModelProviders.of(this)
                .get(SubmitInfoViewModel.class);
        viewModel.getMutableLiveData();
        // The draft is read on an IO thread and the result, possibly null, is handed to
        // loadClaimProcedure on the main thread. Load errors are ignored, so if the read throws
        // the procedure is never requested.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(this::loadDraft)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loadClaimProcedure, SubmitInfoActivity::ignoreLoadError);
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        productId = getIntent().getLongExtra("product_id", 0);
        clickType = getIntent().getIntExtra("click_type", 0);
        policyUid = getIntent().getStringExtra("policy_uuid");
        insuranceType = getIntent().getIntExtra("insurance_type", 0);
    }

    private static void ignoreLoadError(Throwable throwable) {

    }

    /**
     * Returns the saved draft for policyUid, or null when there is no row or its content is empty.
     */
    private SubmitInfo loadDraft(String event) {
        Policy draft = orderDao.findByUid(policyUid);
        if (draft == null || TextUtils.isEmpty(draft.content))
        {
            return null;
        }
        try {
            return JSON.parseObject(draft.content, SubmitInfo.class);
        } catch (Exception e) {
            // A row that fastjson cannot parse is deleted so the next start does not hit it again,
            // and null is returned as if there were no draft.
            orderDao.deleteByUid(policyUid);
        }
        return null;
    }

    /**
     * Always returns null; it exists as a map step so that navigation runs only after the delete
     * finishes.
     */
    private Object clearLocalCache(String s) {
        orderDao.deleteByUid(policyUid);
        return null;
    }

    /**
     * Closes this screen and opens the awaiting-audit screen with the same product, click type and
     * policy.
     */
    private void navigateToAwaitingAudit(Object o) {
        finish();
        startActivity(AwaitingAuditActivity.intent(this, productId, clickType, policyUid));
    }

    private void finishSubmit() {
        // Deletes the draft on an IO thread, then navigates on the main thread; if the delete
        // throws, the error is ignored and no navigation happens.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(this::clearLocalCache)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::navigateToAwaitingAudit, SubmitInfoActivity::ignoreError);
    }

    private static void ignoreError(Throwable throwable) {

    }

    /**
     * Serializes the view model's SubmitInfo into one Policy row keyed by policyUid. Nothing is
     * written when the view model has no value, and the caller still finishes.
     */
    private Void saveDraft(String event) {
        SubmitInfo submitInfo = viewModel.getMutableLiveData()
                .getValue();
        if (submitInfo == null) {
            return null;
        }
        Policy draft = new Policy();
        // An empty uid is replaced with a fixed key and stored back into policyUid, so later
        // loads, deletes and the submitted policyUuid all use that key.
        if (TextUtils.isEmpty(policyUid)) {
            policyUid = "TEST";
        }
        draft.uuid = policyUid;
        // DisableCircularReferenceDetect makes fastjson write each repeated object out in full
        // rather than as a $ref reference.
        draft.content = JSON.toJSONString(submitInfo, SerializerFeature.DisableCircularReferenceDetect);
        List<Policy> insertList = new ArrayList<>();
        insertList.add(draft);
        orderDao.insert(insertList);
        return null;
    }

    /**
     * Returns the ids of selected options in list order; null or empty input gives an empty list,
     * never null.
     */
    private List<Long> collectSelectedIds(List<SelectOption> optionBeanList) {
        List<Long> list = new ArrayList<>();
        if (optionBeanList == null || optionBeanList.isEmpty()) {
            return list;
        }
        for (SelectOption option : optionBeanList) {
            if (option.isSelected()) {
                list.add(option.getId());
            }
        }
        return list;
    }

    /**
     * Maps each document item field by field: the item's upload list fills the doc's example image
     * list, and its claim type becomes claimTypeId. Null or empty input yields an empty list.
     */
    private List<BXClaimEnsureTypeDoc> convertEnsureTypeDocs(List<DocumentItem> imageDataList) {
        List<BXClaimEnsureTypeDoc> list = new ArrayList<>();
        if (imageDataList == null || imageDataList.isEmpty()) {
            return list;
        }
        for (DocumentItem item : imageDataList) {
            BXClaimEnsureTypeDoc doc = new BXClaimEnsureTypeDoc();
            doc.setId(item.getId());
            doc.setDocName(item.getDocName());
            doc.setLimitNum(item.getLimitNum());
            doc.setNecessary(item.isNecessary());
            doc.setExampleImgUrlList(item.getUploadList());
            doc.setClaimTypeId(item.getBelongClaimType());
            list.add(doc);
        }
        return list;
    }

    /**
     * Maps each beneficiary to the request shape; each image list is set only when its images are
     * present, otherwise that field is left unset on the beneficiary.
     */
    private List<BXClaimBeneficiary> convertBeneficiaries(List<Beneficiary> beneficiaries) {
        List<BXClaimBeneficiary> list = new ArrayList<>();
        if (beneficiaries == null || beneficiaries.isEmpty()) {
            return list;
        }
        for (Beneficiary beneficiary : beneficiaries) {
            BXClaimBeneficiary claimBeneficiary = new BXClaimBeneficiary();
            claimBeneficiary.setBankCardOwnerName(beneficiary.getBankCardOwnerName());
            claimBeneficiary.setBeneficiaryMobile(beneficiary.getBeneficiaryMobile());
            claimBeneficiary.setBankId(beneficiary.getBankId());
            claimBeneficiary.setBankName(beneficiary.getBankName());
            claimBeneficiary.setBankArea(beneficiary.getBankArea());
            claimBeneficiary.setBranchBank(beneficiary.getBranchBank());
            claimBeneficiary.setChooseAgeType(beneficiary.getChooseAgeType());
            claimBeneficiary.setBankCardNum(beneficiary.getBankCardNumber());
            claimBeneficiary.setBankIdCardNumber(beneficiary.getIdentityCardNumber());
            //银行卡正反面
            CertificateImagePair bankImageBean = beneficiary.getUploadBankImageBean();
            // Both the left and right bank-card uploads need at least one URL. The first URL of
            // each is then sent, left before right; if either side is missing, no bank-card images
            // are sent.
            if (bankImageBean != null && bankImageBean.getLeftModel() != null &&
                    bankImageBean.getLeftModel().getUploadedUrls()
                            .size() > 0 && bankImageBean.getRightModel() != null &&
                    bankImageBean.getRightModel().getUploadedUrls()
                            .size() > 0) {
                List<String> bankCardImgList = new ArrayList<>();
                bankCardImgList.add(bankImageBean.getLeftModel()
                        .getUploadedUrls()
                        .get(0));
                bankCardImgList.add(bankImageBean.getRightModel()
                        .getUploadedUrls()
                        .get(0));
                claimBeneficiary.setBankCardImgList(bankCardImgList);
            }
            //受益人身份证正反面
            CertificateImagePair idCardImageBean = beneficiary.getUploadIdentityCardImageBean();
            // Same rule for the identity card: one URL from each side, left first, or none at all.
            if (idCardImageBean != null && idCardImageBean.getLeftModel() != null &&
                    idCardImageBean.getLeftModel().getUploadedUrls()
                            .size() > 0 && idCardImageBean.getRightModel() != null &&
                    idCardImageBean.getRightModel().getUploadedUrls()
                            .size() > 0) {
                List<String> beneficiallyCardImgList = new ArrayList<>();
                beneficiallyCardImgList.add(idCardImageBean.getLeftModel()
                        .getUploadedUrls()
                        .get(0));
                beneficiallyCardImgList.add(idCardImageBean.getRightModel()
                        .getUploadedUrls()
                        .get(0));
                claimBeneficiary.setBeneficiallyCardImgList(beneficiallyCardImgList);
            }
            //受益人家庭证明
            if (beneficiary.getUploadApplicantIdentityCardImageBean() != null && beneficiary.getPermanentResidenceBookletModel() != null && beneficiary.getBirthCertificateModel() != null) {
                CertificateImagePair permanentResidenceCard = beneficiary.getUploadApplicantIdentityCardImageBean();
                UploadManager residenceModel = beneficiary.getPermanentResidenceBookletModel();
                UploadManager birthCertificateModel = beneficiary.getBirthCertificateModel();

                List<String> beneficiallyRTIImgList = new ArrayList<>();
                if (!TextUtils.isEmpty(permanentResidenceCard.getLeftImage())) {
                    beneficiallyRTIImgList.add(permanentResidenceCard.getLeftImage());
                }
                if (!TextUtils.isEmpty(permanentResidenceCard.getRightImage())) {
                    beneficiallyRTIImgList.add(permanentResidenceCard.getRightImage());
                }

                if (ObjectUtils.isNotEmpty(residenceModel.getUploadedUrls())) {
                    beneficiallyRTIImgList.addAll(residenceModel.getUploadedUrls());
                }
                if (ObjectUtils.isNotEmpty(birthCertificateModel.getUploadedUrls())) {
                    beneficiallyRTIImgList.addAll(birthCertificateModel.getUploadedUrls());
                }
                claimBeneficiary.setBeneficiallyRTIImgList(beneficiallyRTIImgList);
            }
            list.add(claimBeneficiary);
        }
        return list;
    }

    /**
     * Builds the claim request from the view model's data and submits it; does nothing when the
     * view model has no value.
     */
    public void commitClaimProcedure() {
        SubmitInfo submitInfo = viewModel.getMutableLiveData()
                .getValue();
        if (submitInfo == null) {
            return;
        }
        BXClaimApply claimApply = new BXClaimApply();
        claimApply.setClaimOrder(submitInfo.getClaimOrder());
        claimApply.setEmail(submitInfo.getHolderEmail());
        claimApply.setInjuredTime(submitInfo.getOccurrenceTime());
        claimApply.setInjuredReason(submitInfo.getReason());
        claimApply.setPolicyUuid(policyUid);
        claimApply.setInsuranceType(insuranceType);
        claimApply.setSourceType(1);
        claimApply.setClaimTypeList(collectSelectedIds(submitInfo.getOptionBeanList()));
        claimApply.setTypeDocList(convertEnsureTypeDocs(submitInfo.getImageDataList()));
        claimApply.setBeneficiaryList(convertBeneficiaries(submitInfo.getBeneficiaryList()));
        manageRpcCall(new ClaimService2().commitClaimProcedureV55(claimApply), new ErrorHandlingSubscriber<BXClaimApplyResult>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // API errors first get the default handling, then their message, if any, is shown
                // as a toast.
                if (!TextUtils.isEmpty(error.getMessage())) {
                    BxsToastUtils.showShortToast(error.getMessage());
                }
            }

            @Override
            public void onSucceed(BXClaimApplyResult basePage) {
                // A null result is ignored. A successful result clears the draft and leaves for
                // the awaiting-audit screen; an unsuccessful one shows its error message if
                // present and stays here.
                if (basePage != null) {
                    if (basePage.getSuccess()) {
                        finishSubmit();
                    } else {
                        if (!TextUtils.isEmpty(basePage.getErrorMsg())) {
                            BxsToastUtils.showShortToast(basePage.getErrorMsg());
                        }
                    }
                }
            }
        });
    }
}
