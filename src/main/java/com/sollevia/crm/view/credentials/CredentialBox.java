/*
 * Edits or displays one identity document: its type, number, validity start and end dates, and a
 * flag for validity with no end date. Every listener writes into the single credential object this
 * view owns, and refreshViews then redraws every child view from that object. The owner sets a
 * CredentialTypeProvider for the type names and a BoxDeleteListener for removal. setEditMode
 * switches between an editable form and a read-only summary; setLast only takes effect at the next
 * refresh.
 */
package com.sollevia.crm.view.credentials;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientConstant;
import com.sollevia.crm.R2;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.crm.view.selectbox.SingleSelectBox;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.DateUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.input.BoxDeleteListener;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.view.widgets.IconFont;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.sollevia.crm.R;

public class CredentialBox extends FrameLayout {

    @BindView(R2.id.iv_delete) ImageView ivDelete;
    @BindView(R2.id.ssb_credential_type) SingleSelectBox ssbCredentialType;
    @BindView(R2.id.seb_credential_number) SingleEditBox sebCredentialNumber;
    @BindView(R2.id.ssb_credential_validity_start) SingleSelectBox ssbCredentialValidityStart;
    @BindView(R2.id.ssb_credential_validity_end) SingleSelectBox ssbCredentialValidityEnd;
    @BindView(R2.id.cl_credential_validity_long) ConstraintLayout clCredentialValidityLong;
    @BindView(R2.id.ic_credential_validity_choose) IconFont icCredentialValidityChoose;
    @BindView(R2.id.divider_bottom) View dividerBottom;

    /**
     * Supplies the names shown in the type dialog; while it is null, tapping the type selector
     * does nothing.
     */
    private CredentialTypeProvider credentialTypeProvider;
    /**
     * Receives this box when the delete icon is tapped; while it is null, the tap is ignored.
     */
    private BoxDeleteListener deleteInterface;
    private boolean editMode = false;
    /**
     * Read only by updateEditMode, to hide the bottom divider on the final box.
     */
    private boolean last;
    /**
     * The one record this box edits. It is final, and setCredential copies fields into it, so
     * getCredential returns this same live object every time.
     */
    private final BXClientExtendCardInfo credential = new BXClientExtendCardInfo();

    public CredentialBox(Context context) {
        this(context, null);
    }

    public CredentialBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.crm_view_single_credential_box, this);
        ButterKnife.bind(this);
        ivDelete.setOnClickListener(this::onDeleteClick);
        ssbCredentialType.setOnClickListener(this::onCardTypeClick);
        sebCredentialNumber.addEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the card number in step with every keystroke, storing null instead of an
                // empty string so that a cleared field reads as unset.
                credential.setCardNo(TextUtils.isEmpty(sebCredentialNumber.getEditContent())?null:sebCredentialNumber.getEditContent());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ssbCredentialValidityStart.setOnClickListener(this::onExpiryStartClick);
        ssbCredentialValidityEnd.setOnClickListener(this::onExpiryEndClick);
        clCredentialValidityLong.setOnClickListener(this::onValidityLongClick);
        refreshViews();
    }

    private void onCardTypeClick(View view) {
        showCardTypeDialog();
    }

    private void onDeleteClick(View view) {
        if (deleteInterface != null) {
            deleteInterface.deleteBox(this);
        }
    }

    private void onExpiryStartClick(View view) {
        showExpiryStartPicker();
    }

    private void onExpiryEndClick(View view) {
        showExpiryEndPicker();
    }

    private void onValidityLongClick(View view) {
        toggleExpiryInfinite();
    }

    /**
     * Maps the chosen name to its numeric type and back to a display name. When the type differs
     * from the previous one, including the first pick where the old type is null, the number, both
     * dates and the long-validity flag are cleared and the views are redrawn. Picking the same
     * type keeps them. In both cases the soft keyboard then opens on the number field.
     */
    private void onCardTypeSelected(List typeList, int position) {
        String cardType = (String) typeList.get(position);
        int cardTypeInt = SalesClientUtils.getCardTypeInt(cardType);
        ssbCredentialType.setDesc(SalesClientUtils.getCardType(cardTypeInt));
        Integer oldType = credential.getCardType();
        credential.setCardType(cardTypeInt);
        if (!credential.getCardType().equals(oldType)) {
            // 对比是否选择了不同的证件类型, 如果选择了不同的, 需要重置证件号和起止时间
            credential.setCardNo(null);
            credential.setExpiryDateStart(null);
            credential.setExpiryDateEnd(null);
            credential.setExpiryDateInfinite(false);
            refreshViews();
        }
        KeyboardUtils.showSoftInput(sebCredentialNumber.getEditTextView());
    }

    /**
     * A null date is ignored and the stored start stays unchanged; otherwise the date is stored as
     * epoch milliseconds.
     */
    private void onExpiryStartPicked(Date date, View v) {
        if (date != null) {
            credential.setExpiryDateStart(date.getTime());
            refreshViews();
        }
    }

    private void onExpiryEndPicked(Date date, View v) {
        if (date != null) {
            credential.setExpiryDateEnd(date.getTime());
            refreshViews();
        }
    }

    /**
     * Asks the provider for names at the moment of the tap, so the choices reflect the other boxes
     * as they are now. The picked index is resolved against this same list.
     */
    private void showCardTypeDialog() {
        if (credentialTypeProvider == null) {
            return;
        }
        final List cardTypeList = credentialTypeProvider.provideCredentialTypeList();
        CommonDialog commonDialog = new CommonDialog.CommonDialogBuilder(getContext())
            .setTitle(getContext().getString(R.string.customer_edit_policy))
            .convertToListType().setListData(cardTypeList)
            .setOnItemClickListener(position -> onCardTypeSelected(cardTypeList, position))
            .create();
        commonDialog.show();
        Window window = commonDialog.getWindow();
        if (window != null) {
            window.setLayout(SizeUtils.dp2px(300), SizeUtils.dp2px(370));
        }
    }

    /**
     * Hides the keyboard when the host is an Activity, then opens a date picker. If today is day D
     * of month M in year Y, startCal becomes D/M/(Y-100) and endCal becomes D/M/Y, and endCal is
     * also passed as the last calendar argument.
     */
    private void showExpiryStartPicker() {
        if (getContext() instanceof Activity) {
            KeyboardUtils.hideSoftInput(((Activity) getContext()));
        }
        Date nowDate = new Date(System.currentTimeMillis());
        int nowYear = DateUtils.getYear(nowDate);
        // Lowered by one before it reaches Calendar.set, whose months count from zero.
        int nowMonth = DateUtils.getMonth(nowDate) - 1;
        int nowDayOfMonth = DateUtils.getDayOfMonth(nowDate);
        Calendar startCal = Calendar.getInstance();
        startCal.set(nowYear - 100, nowMonth, nowDayOfMonth);
        Calendar endCal = Calendar.getInstance();
        endCal.set(nowYear, nowMonth, nowDayOfMonth);
        DialogHelp.getTimePickerView(getContext(),
            getResources().getString(R.string.customer_edit_validity_start), true, startCal,
            endCal, endCal, this::onExpiryStartPicked).build().show();
    }

    /**
     * Mirrors the start picker but runs forward, from today to the same day 50 years ahead, with
     * today (startCal) passed as the last calendar argument.
     */
    private void showExpiryEndPicker() {
        if (getContext() instanceof Activity) {
            KeyboardUtils.hideSoftInput(((Activity) getContext()));
        }
        Date nowDate = new Date(System.currentTimeMillis());
        int nowYear = DateUtils.getYear(nowDate);
        int nowMonth = DateUtils.getMonth(nowDate) - 1;
        int nowDayOfMonth = DateUtils.getDayOfMonth(nowDate);
        Calendar startCal = Calendar.getInstance();
        startCal.set(nowYear, nowMonth, nowDayOfMonth);
        Calendar endCal = Calendar.getInstance();
        endCal.set(nowYear + 50, nowMonth, nowDayOfMonth);
        DialogHelp.getTimePickerView(getContext(),
                getResources().getString(R.string.customer_edit_validity_end), true, startCal,
                endCal, startCal, this::onExpiryEndPicked).build().show();
    }

    /**
     * Redraws everything from credential: the type name or blank, the number, both dates as
     * yyyy-MM-dd or blank, and the long-validity icon in the primary colour when set or the hint
     * colour when not. It then sets the number validator, applies mode visibility and moves focus
     * onto the type selector.
     */
    private void refreshViews() {
        if (credential.getCardType() == null) {
            ssbCredentialType.setDesc("");
        } else {
            ssbCredentialType.setDesc(SalesClientUtils.getCardType(credential.getCardType()));
        }
        sebCredentialNumber.setEditContent(credential.getCardNo());
        ssbCredentialValidityStart.setDesc(credential.getExpiryDateStart() != null ?
                TimeUtils.millis2String(credential.getExpiryDateStart(), "yyyy-MM-dd") : "");
        ssbCredentialValidityEnd.setDesc(credential.getExpiryDateEnd() != null ?
                TimeUtils.millis2String(credential.getExpiryDateEnd(), "yyyy-MM-dd") : "");
        if (credential.getExpiryDateInfinite()) {
            icCredentialValidityChoose.setText(R.string.iconfont_choose_done_surface);
            icCredentialValidityChoose.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        } else {
            icCredentialValidityChoose.setText(R.string.iconfont_choose_none_line);
            icCredentialValidityChoose.setTextColor(getResources().getColor(R.color.bxs_color_hint));
        }
        // 身份证与其他证件使用不同的校验类型
        if(BXSalesClientConstant.CARD_TYPE_1.equals(credential.getCardType())) {
            // Chosen again on every refresh, so a change of type also changes how the number is
            // checked.
            sebCredentialNumber.setValidatorType(18, false);
        }else{
            sebCredentialNumber.setValidatorType(10, false);
        }
        // Must run after the end-date text above, because in read mode it replaces that text with
        // the long-validity label.
        updateEditMode();
        ssbCredentialType.setFocusable(true);
        ssbCredentialType.setFocusableInTouchMode(true);
        ssbCredentialType.requestFocus();
    }

    /**
     * Flips the no-end flag and clears the end date in both directions, so turning the flag off
     * leaves the end date blank rather than restoring the old one.
     */
    private void toggleExpiryInfinite() {
        boolean expiryDateInfinite = credential.getExpiryDateInfinite();
        credential.setExpiryDateInfinite(!expiryDateInfinite);
        credential.setExpiryDateEnd(null);
        refreshViews();
    }

    /**
     * Edit mode shows the delete icon, type selector and long-validity row. Read mode hides them
     * and shows the divider unless this box is last. In edit mode, the end-date box gets null when
     * long validity is set and true otherwise.
     */
    private void updateEditMode() {
        sebCredentialNumber.setEditMode(editMode);
        ssbCredentialValidityStart.setEditMode(editMode);
        ssbCredentialType.setEditMode(editMode);
        ivDelete.setVisibility(editMode?VISIBLE:GONE);
        ssbCredentialType.setVisibility(editMode?VISIBLE:GONE);
        dividerBottom.setVisibility(!editMode && !last?VISIBLE:GONE);
        if (editMode) {
            clCredentialValidityLong.setVisibility(VISIBLE);
            ssbCredentialValidityEnd.setEditMode(credential.getExpiryDateInfinite()?null:true);
        } else {
            clCredentialValidityLong.setVisibility(GONE);
            ssbCredentialValidityEnd.setEditMode(false);
            if (credential.getExpiryDateInfinite()) {
                ssbCredentialValidityEnd.setDesc(getResources().getString(R.string
                        .customer_edit_validity_long));
            }
        }
    }

    /**
     * Shows a toast and fails when no type is chosen; otherwise returns the number box's own
     * check. The dates are never checked.
     */
    public boolean checkValidity() {
        if (credential.getCardType() == null) {
            BxsToastUtils.showShortToast("请选择证件类型");
            return false;
        }
        return sebCredentialNumber.checkValidity();
    }

    public BXClientExtendCardInfo getCredential() {
        return credential;
    }

    /**
     * Compares the JSON text of both records, treating a null oldInfo as a fresh empty record.
     */
    public boolean isModified(BXClientExtendCardInfo oldInfo) {
        BXClientExtendCardInfo info = oldInfo != null ? oldInfo : new BXClientExtendCardInfo();
        return !credential.toJSONString().equals(info.toJSONString());
    }

    /**
     * Copies the five fields into this box's own object, so later edits leave the caller's
     * instance untouched. A null argument is ignored, and the current values and views stay as
     * they were.
     */
    public void setCredential(BXClientExtendCardInfo credential) {
        if (credential != null) {
            this.credential.setCardType(credential.getCardType());
            this.credential.setCardNo(credential.getCardNo());
            this.credential.setExpiryDateStart(credential.getExpiryDateStart());
            this.credential.setExpiryDateEnd(credential.getExpiryDateEnd());
            this.credential.setExpiryDateInfinite(credential.getExpiryDateInfinite());
            refreshViews();
        }
    }

    public void setCredentialTypeProvider(CredentialTypeProvider credentialTypeProvider) {
        this.credentialTypeProvider = credentialTypeProvider;
    }

    public void setDeleteInterface(BoxDeleteListener deleteInterface) {
        this.deleteInterface = deleteInterface;
    }

    /**
     * Stores the mode and redraws immediately.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        refreshViews();
    }

    /**
     * Only stores the flag; MultiCredentialBox follows it with setEditMode, whose refresh applies
     * it.
     */
    public void setLast(boolean last) {
        this.last = last;
    }
}
