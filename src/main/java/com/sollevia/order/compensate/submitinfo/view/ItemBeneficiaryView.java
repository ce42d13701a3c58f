/*
 * Shows and edits one beneficiary entry in a list. After inflation it binds child views, wires
 * click handlers that post events tagged with the item's position, and attaches text watchers that
 * write each edit straight into the Beneficiary held as the item's data. bindModel then copies the
 * model into the inputs, shows sample links only when a claim example passes
 * ClaimExampleImageBrowser.check, and turns validity warnings on or off from the model's check
 * flag. Phone and bank card inputs gain spaces while typing, but the model keeps the digits
 * without spaces, and the age radio group switches between the adult and juvenile upload sections.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.module.ui.imguploader.UploadManager;
import com.sollevia.order.compensate.submitinfo.imagebrowser.ClaimExampleImageBrowser;
import com.sollevia.order.compensate.submitinfo.model.Beneficiary;
import com.sollevia.order.compensate.submitinfo.model.CertificateImagePair;
import com.sollevia.order.compensate.submitinfo.model.DocumentItem;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.order.R;

public class ItemBeneficiaryView extends ListItem {
    private static final String TAG = ItemBeneficiaryView.class.getSimpleName();
    /**
     * 持卡人
     */
    @BindView(R.id.seb_name)
    SingleEditBox sebName;

    /**
     * 联系电话
     */
    @BindView(R.id.seb_phone)
    SingleEditBox sebPhone;

    /**
     * 身份证号
     */
    @BindView(R.id.seb_identity_card_number)
    SingleEditBox sebIdentityCardNumber;

    /**
     * 银行卡号
     */
    @BindView(R.id.seb_bank_card_number)
    SingleEditBox sebBankCardNumber;
    /**
     * 所属分行
     */
    @BindView(R.id.seb_bank_subbranch)
    SingleEditBox sebSubBranch;

    @BindView(R.id.order_upload_bank_image_view)
    CertificateUploadComponentView uploadBankImageView;
    @BindView(R.id.order_upload_identity_card)
    CertificateUploadComponentView uploadIdentityCard;


    /**
     * Filled in bindModel from the applicant identity card pair, not from the beneficiary's own
     * identity card pair.
     */
    @BindView(R.id.order_upload_identity_card_work_as_juveniles)
    CertificateUploadComponentView orderUploadIdentityCardWorkAsJuveniles;

    //付款银行
    @BindView(R.id.seb_bank)
    SingleEditBox sebBank;

    // 付款银行开户地
    @BindView(R.id.seb_bank_address)
    SingleEditBox sebBankAddress;

    // 身份证图片
    @BindView(R.id.tv_identity_sample)
    TextView tvIdentitySample;


    // 受益成年人
    @BindView(R.id.age_group)
    RadioGroup ageGroup;


    @BindView(R.id.tv_identity_sample_work_as_juveniles)
    TextView tvIdentitySampleWorkAsJuveniles;

    //成年人
    @BindView(R.id.ll_order_adult_upload_data)
    LinearLayout llOrderAdultUploadData;

    //未成年人
    @BindView(R.id.ll_order_juveniles_upload_data)
    LinearLayout llOrderJuvenilesUploadData;

    /**
     * Both ItemImageDataView fields receive a DocumentItem built in bindModel, not the model
     * object itself.
     */
    @BindView(R.id.order_upload_permanent_residence_booklet)
    ItemImageDataView permanentResidenceBookletUploadView;

    @BindView(R.id.order_upload_birth_certificate)
    ItemImageDataView birthCertificateUploadView;

    /**
     * Defaults to showing the phone box; bindModel reads it both for the box's visibility and for
     * whether the phone is validated.
     */
    private boolean needBeneficiaryMobile = true;

    public ItemBeneficiaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.order_item_beneficiary;
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a Beneficiary; any other type fails here with a ClassCastException.
        bindModel((Beneficiary) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, because every later step in this method uses the injected view
        // fields.
        ButterKnife.bind(this);

        initUploadViews();

        // The two sample links post different event codes, one for the beneficiary's identity card
        // and one for the juvenile case.
        tvIdentitySample.setOnClickListener(this::onIdentitySampleClick);

        tvIdentitySampleWorkAsJuveniles.setOnClickListener(this::onIdentitySampleWorkAsJuvenilesClick);

        sebBank.setOnBoxClickListener(this::onBankClick);

        sebBankAddress.setOnBoxClickListener(this::onBankAddressClick);

        // 持有人名称
        sebName.setSingleLine();
        // Each watcher casts getData() to Beneficiary on every change, so data must already be
        // attached when text changes.
        sebName.addEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((Beneficiary) getData()).setBankCardOwnerName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 身份证号
        sebIdentityCardNumber.setKeyListener("xX1234567890");
        sebIdentityCardNumber.addEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((Beneficiary) getData()).setIdentityCardNumber(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 联系电话
        initPhoneInput();

        // 银行卡号
        initBankCardInput();

        // 所属分行
        sebSubBranch.setSingleLine();
        // The Done action on this last text box closes input instead of moving focus to another
        // field.
        sebSubBranch.getEditTextView().setImeOptions(EditorInfo.IME_ACTION_DONE);
        sebSubBranch.addEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((Beneficiary) getData()).setBranchBank(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        ageGroup.setOnCheckedChangeListener(this::onAgeGroupChanged);

        findViewById(R.id.ll_applicant).setOnClickListener(this::onApplicantClick);

        findViewById(R.id.tips_for_applicant).setOnClickListener(this::onTipsForApplicantClick);

        // 设置 验证 类型
        sebName.setValidatorType(13);

        sebPhone.setValidatorType(6);

        sebIdentityCardNumber.setValidatorType(18);

        sebBankCardNumber.setValidatorType(2);

        sebSubBranch.setValidatorType(19);

        sebBank.setValidatorType(19);

        sebBankAddress.setValidatorType(19);
    }


    /**
     * Sets up the three certificate uploaders with front, back and empty-warning strings and
     * default background drawables. Only the bank card uploader also gets upload-finish event
     * codes; all three share the same image-operate pair.
     */
    private void initUploadViews() {
        // 银行卡image 初始化
        uploadBankImageView.setConfigData(
                getResources().getString(R.string.order_submit_bank_card_positive),
                getResources().getString(R.string.order_submit_bank_card_negative),
                getResources().getString(R.string.order_submit_bank_card_not_empty));
        uploadBankImageView.setUploadFinishEvent(1799, 1800);
        uploadBankImageView.setImageOperateEvent(1801, 1793);
        uploadBankImageView.setBackground(
                R.drawable.order_bank_default_obverse,
                R.drawable.order_bank_default_reverse);

        // 身份证 初始化
        uploadIdentityCard.setConfigData(
                getResources().getString(R.string.order_submit_bank_identity_positive),
                getResources().getString(R.string.order_submit_bank_identity_negative),
                getResources().getString(R.string.order_submit_bank_identity_card_not_empty));
        uploadIdentityCard.setImageOperateEvent(1801, 1793);
        uploadIdentityCard.setBackground(
                R.drawable.order_id_default_obverse,
                R.drawable.order_id_default_reverse);

        // 持卡人 初始化
        orderUploadIdentityCardWorkAsJuveniles.setConfigData(
                getResources().getString(R.string.order_submit_bank_identity_positive),
                getResources().getString(R.string.order_submit_bank_identity_negative),
                getResources().getString(R.string.order_submit_bank_identity_card_not_empty));
        orderUploadIdentityCardWorkAsJuveniles.setImageOperateEvent(1801, 1793);
        orderUploadIdentityCardWorkAsJuveniles.setBackground(
                R.drawable.order_id_default_obverse,
                R.drawable.order_id_default_reverse);
    }


    /**
     * 设置开户地点事件
     */
    private void onBankAddressClick(){
        // Each click handler posts an event with this item's list position in arg1, so the event
        // can be matched to this beneficiary.
        obtainEvent(1795).arg1(getPosition()).sendToTarget();
    }

    /**
     * 点击身份证示例
     */
    private void onIdentitySampleClick(View view) {
        obtainEvent(1796).arg1(getPosition()).sendToTarget();
    }


    /**
     * 点击银行卡，选择银行
     */
    private void onBankClick() {
        obtainEvent(1794).arg1(getPosition()).sendToTarget();
    }

    /**
     * 点击身份证示例
     */
    private void onIdentitySampleWorkAsJuvenilesClick(View view) {
        obtainEvent(1797).arg1(getPosition()).sendToTarget();
    }


    /**
     * Pushes every model field into the view and must run after onFinishInflate, since it uses the
     * bound fields. Each upload view gets the event handler and position before its bindData call.
     */
    protected void bindModel(Beneficiary item) {

        sebName.setEditContent(item.getBankCardOwnerName());

        sebIdentityCardNumber.setEditContent(item.getIdentityCardNumber());

        sebBankCardNumber.setEditContent(item.getBankCardNumber());

        sebPhone.setEditContent(item.getBeneficiaryMobile());

        // Visibility follows needBeneficiaryMobile; the phone text is filled in even when the box
        // is hidden.
        sebPhone.setVisibility(needBeneficiaryMobile ? VISIBLE : GONE);

        String bankName = item.getBankName();
        sebBank.setEditContent(bankName);

        sebBankAddress.setEditContent(item.getBankArea());

        sebSubBranch.setEditContent(item.getBranchBank());

        CertificateImagePair imagePair = item.getUploadIdentityCardImageBean();
        // The sample link shows only when the pair exists and its claim example passes the check;
        // a null pair hides it.
        tvIdentitySample.setVisibility(imagePair !=null && ClaimExampleImageBrowser.check(imagePair.getClaimExample()) ? VISIBLE : GONE);

        CertificateImagePair imagePairWorkAsJuvenile = item.getUploadApplicantIdentityCardImageBean();
        tvIdentitySampleWorkAsJuveniles.setVisibility(imagePairWorkAsJuvenile !=null && ClaimExampleImageBrowser.check(imagePairWorkAsJuvenile.getClaimExample()) ? VISIBLE : GONE);

        LogUtils.d(TAG, "position: " + getPosition() + " checkStatus: " + item.isCheck() + " and bankName is " + bankName);

        // 是否输出警告
        if (item.isCheck()) {
            sebName.checkValidity();
            if (needBeneficiaryMobile) sebPhone.checkValidity();
            sebIdentityCardNumber.checkValidity();
            sebBankCardNumber.checkValidity();
            sebSubBranch.checkValidity();
            sebBank.checkValidity();
            sebBankAddress.checkValidity();
        } else {
            sebName.checkValidity(false);
            if (needBeneficiaryMobile) sebPhone.checkValidity(false);
            sebIdentityCardNumber.checkValidity(false);
            sebBankCardNumber.checkValidity(false);
            sebSubBranch.checkValidity(false);
            sebBank.checkValidity(false);
            sebBankAddress.checkValidity(false);
        }

        // 检查并展示是否 必传image
        if (item.isCheck()) {
            uploadBankImageView.validity(true);
        } else {
            uploadBankImageView.validity(false);
        }
        uploadBankImageView.setHandler(getEventHandler());
        uploadBankImageView.setPosition(getPosition());
        uploadBankImageView.bindData(item.getUploadBankImageBean());

        if (item.isCheck()) {
            uploadIdentityCard.validity(true);
        } else {
            uploadIdentityCard.validity(false);
        }
        uploadIdentityCard.setHandler(getEventHandler());
        uploadIdentityCard.setPosition(getPosition());
        uploadIdentityCard.bindData(item.getUploadIdentityCardImageBean());

        if (item.isCheck()) {
            orderUploadIdentityCardWorkAsJuveniles.validity(true);
        } else {
            orderUploadIdentityCardWorkAsJuveniles.validity(false);
        }
        orderUploadIdentityCardWorkAsJuveniles.setHandler(getEventHandler());
        orderUploadIdentityCardWorkAsJuveniles.setPosition(getPosition());
        orderUploadIdentityCardWorkAsJuveniles.bindData(item.getUploadApplicantIdentityCardImageBean());


        UploadManager permanentResidenceBookletModel = item.getPermanentResidenceBookletModel();
        // A new DocumentItem is built on every bind, with fixed id 1, marked necessary and
        // wrapping the model's UploadManager; the sample flag is false when that manager is null.
        DocumentItem permanentResidenceBookletDocumentItem = new DocumentItem();
        permanentResidenceBookletDocumentItem.setId(1L);
        permanentResidenceBookletDocumentItem.setDocName("被保险人户口本页");
        permanentResidenceBookletDocumentItem.setNecessary(true);
        boolean isShowPermanentResidenceBookletSample = permanentResidenceBookletModel == null ? false : ClaimExampleImageBrowser.check(permanentResidenceBookletModel.getClaimExample());
        permanentResidenceBookletDocumentItem.setShowSample(isShowPermanentResidenceBookletSample); // 是否可以显示 样例
        permanentResidenceBookletDocumentItem.setCheck(item.isCheck());
        permanentResidenceBookletDocumentItem.setModel(permanentResidenceBookletModel);
        permanentResidenceBookletUploadView.setHandler(getEventHandler());
        permanentResidenceBookletUploadView.setPosition(getPosition());
        permanentResidenceBookletUploadView.bindData(permanentResidenceBookletDocumentItem);


        UploadManager birthCertificateModel = item.getBirthCertificateModel();
        // Built the same way as the booklet item, but with its own id of 2.
        DocumentItem birthCertificateDocumentItem = new DocumentItem();
        birthCertificateDocumentItem.setId(2L);
        birthCertificateDocumentItem.setDocName("被保险人出生证明");
        birthCertificateDocumentItem.setNecessary(true);
        boolean isShowBirthCertificateSample = birthCertificateModel == null ? false : ClaimExampleImageBrowser.check(birthCertificateModel.getClaimExample());
        birthCertificateDocumentItem.setShowSample(isShowBirthCertificateSample); // 是否可以显示 样例
        birthCertificateDocumentItem.setCheck(item.isCheck());
        birthCertificateDocumentItem.setModel(birthCertificateModel);
        birthCertificateUploadView.setHandler(getEventHandler());
        birthCertificateUploadView.setPosition(getPosition());
        birthCertificateUploadView.bindData(birthCertificateDocumentItem);
    }

    /**
     * Formats the phone box into 3-4-4 digit groups while typing, so 13812345678 becomes 138 1234
     * 5678. It keeps the cursor next to the digit just typed or deleted and stores the number in
     * the model with all spaces removed.
     */
    private void initPhoneInput() {
        sebPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        sebPhone.addEditTextWatcher(new TextWatcher() {
            StringBuilder sb;
            CharSequence trimmed;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int index = sebPhone.getEditTextView().getSelectionEnd();
                boolean deleteSpace = false;
                //在空格位置输入时，光标后移跳过空格
                if (1 == count && (start == 3 || start == 8)) {
                    index++;
                }
                //删除空格后的字符时，光标前移
                if (count == 0 && (start - 1 == 3 || start - 1 == 8)) {
                    deleteSpace = true;
                    index--;
                }
                sb = new StringBuilder();
                // Trimming drops a space left at the end after a deletion, so 138 followed by a
                // space rebuilds as 138.
                trimmed = s.toString().trim();
                for (int i = 0; i < trimmed.length(); i++) {
                    // Characters at index 3 and 8 are kept even when they are spaces, and other
                    // spaces are dropped. Whenever the result reaches length 4 or 9 ending in a
                    // non-space, a space goes before that last character, so 1381 becomes 138 1.
                    if (i == 3 || i == 8 || trimmed.charAt(i) != ' ') {
                        sb.append(trimmed.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9)
                                && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // Text is rewritten only when formatting changed it. setText runs this watcher
                // again, and that second pass finds the text equal and stops, so the calls do not
                // loop. The cursor index is clamped to the new length.
                if (!sb.toString().equals(s.toString())) {
                    sebPhone.getEditTextView().setText(sb.toString());
                    index = index > sb.toString().length() ? sb.toString().length()
                            : index;
                    sebPhone.getEditTextView().setSelection(index);
                } else if (deleteSpace) {
                    // A deletion that leaves the text unchanged still needs the cursor moved back
                    // over the space.
                    sebPhone.getEditTextView().setSelection(index);
                }

                ((Beneficiary) getData()).setBeneficiaryMobile(s.toString().replaceAll(" ", ""));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Uses the same scheme as the phone input but with groups of four and spaces at indexes 4, 9,
     * 14 and 19, so 6222021234567890 shows as 6222 0212 3456 7890. Digits after index 19 are not
     * split further, and the model stores the number without spaces.
     */
    private void initBankCardInput() {
        sebBankCardNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        sebBankCardNumber.addEditTextWatcher(new TextWatcher() {
            StringBuilder sb;
            CharSequence trimmed;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int index = sebBankCardNumber.getEditTextView().getSelectionEnd();
                boolean deleteSpace = false;
                //在空格位置输入时，光标后移跳过空格
                if (1 == count && (start == 4 || start == 9 || start == 14 || start == 19)) {
                    index++;
                }
                //删除空格后的字符时，光标前移
                if (count == 0 && (start - 1 == 4 || start - 1 == 9 || start - 1 == 14 || start - 1 == 19)) {
                    deleteSpace = true;
                    index--;
                }
                sb = new StringBuilder();
                trimmed = s.toString().trim();
                for (int i = 0; i < trimmed.length(); i++) {
                    // Spaces are kept only at 4, 9, 14 and 19. A space is inserted when the result
                    // reaches length 5, 10, 15 or 20 ending in a non-space, so 62220 becomes 6222
                    // 0.
                    if (i == 4 || i == 9 || i == 14 || i == 19 || trimmed.charAt(i) != ' ') {
                        sb.append(trimmed.charAt(i));
                        if ((sb.length() == 5 || sb.length() == 10 || sb.length() == 15 || sb.length() == 20)
                                && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // The text is rewritten only when it changed; the nested watcher call on the
                // formatted text finds it equal and does not call setText again.
                if (!sb.toString().equals(s.toString())) {
                    sebBankCardNumber.getEditTextView().setText(sb.toString());
                    index = index > sb.toString().length() ? sb.toString().length()
                            : index;
                    sebBankCardNumber.getEditTextView().setSelection(index);
                } else if (deleteSpace) {
                    sebBankCardNumber.getEditTextView().setSelection(index);
                }

                ((Beneficiary) getData()).setBankCardNumber(s.toString().replaceAll(" ", ""));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Shares its event code with onTipsForApplicantClick, so tapping the applicant row or its tips
     * link posts the same event.
     */
    private void onApplicantClick(View view) {
        obtainEvent(1798).arg1(getPosition()).sendToTarget();
    }

    /**
     * Records the age choice in the model as 1 for 18 and over or 0 for under 18, and shows only
     * the matching upload section. Any other id, such as the cleared state, changes nothing.
     */
    private void onAgeGroupChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.more_than_18) {
            ((Beneficiary) getData()).setChooseAgeType(1);
            llOrderAdultUploadData.setVisibility(VISIBLE);
            llOrderJuvenilesUploadData.setVisibility(GONE);
        } else if (checkedId == R.id.less_than_18) {
            ((Beneficiary) getData()).setChooseAgeType(0);
            llOrderAdultUploadData.setVisibility(GONE);
            llOrderJuvenilesUploadData.setVisibility(VISIBLE);
        }
    }

    private void onTipsForApplicantClick(View view) {
        obtainEvent(1798).arg1(getPosition()).sendToTarget();
    }

    /**
     * Changing this does not refresh the view; the new value takes effect at the next bindModel
     * call.
     */
    public void setNeedBeneficiaryMobile(boolean needBeneficiaryMobile) {
        this.needBeneficiaryMobile = needBeneficiaryMobile;
    }
}
