/*
 * Edits one postal address as a region picker, a detail field and a zip code field, and keeps the
 * values in one BXClientExtendAddressInfo. setAddressInfo copies values in and refreshViews draws
 * them, along with the edit-mode state and the divider. Choosing a region in the dialog writes the
 * province, city and county codes straight into that object. getAddressInfo copies the two text
 * fields back in before returning it. checkValidity and isModified both read that same object, so
 * they see whatever was last drawn or picked.
 */
package com.sollevia.crm.view.addresses;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.bxs.model.salesClient.BXClientExtendAddressInfo;
import com.sollevia.crm.R2;
import com.sollevia.crm.view.selectbox.SingleSelectBox;
import com.sollevia.module.db.dao.AddressDaoImpl;
import com.sollevia.module.ui.commonaddress.AddressSelectDialogFragment;
import com.sollevia.module.ui.commonaddress.AddressSelectListener;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.input.BoxDeleteListener;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.crm.R;

/**
 * <p>
 * 单个地址输入内容
 */

public class AddressBox extends FrameLayout {
    /**
     * These fields are filled by ButterKnife.bind in init from the inflated layout, so they are
     * null until init has run.
     */
    @BindView(R2.id.iv_delete) ImageView ivDelete;
    @BindView(R2.id.ssb_region) SingleSelectBox ssbRegion;
    @BindView(R2.id.seb_address_detail) SingleEditBox sebAddressDetail;
    @BindView(R2.id.seb_zip_code) SingleEditBox sebZipCode;
    @BindView(R2.id.divider_bottom) View dividerBottom;

    /**
     * 是否是编辑模式
     */
    private boolean editMode = false;

    /**
     * 是不是最后一个
     */
    private boolean last = false;

    /**
     * 删除回调
     */
    private BoxDeleteListener deleteInterface;
    /**
     * One instance lives for the whole life of the box. setAddressInfo copies values into it, and
     * getAddressInfo returns this same object, so a caller that keeps it sees later edits.
     */
    private final BXClientExtendAddressInfo addressInfo = new BXClientExtendAddressInfo();

    public AddressBox(Context context) {
        this(context, null);
    }

    public AddressBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The layout must be inflated before bind, because bind looks up the child views by id in
        // that inflated layout.
        inflate(getContext(), R.layout.crm_view_single_address_box, this);
        ButterKnife.bind(this);

        ivDelete.setOnClickListener(this::onDeleteClick);
        ssbRegion.setOnClickListener(this::onRegionClick);

        sebAddressDetail.setValidatorType(19, false);
        // The zip code field gets a numeric input type. The detail field gets the validator type
        // that checkDetailValidity later relies on.
        sebZipCode.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Draws the initial state: an empty region, empty fields and view mode, since editMode
        // starts out false.
        refreshViews();
    }

    private void onRegionClick(View view) {
        showRegionDialog();
    }

    /**
     * 显示地址数据
     */
    private void refreshViews() {
        // A region counts as unset only when all three codes are null. If any one is set, the DAO
        // lookup runs.
        if (addressInfo.getProvince() == null && addressInfo.getCity() == null && addressInfo.getCounty() == null) {
            ssbRegion.setDesc("");
        } else {
            // Here the region text comes from looking up the stored ids. After a dialog pick, the
            // text is instead the names that the dialog returns.
            String region = AddressDaoImpl.getInstance(getContext()).getAddressByAreaId(addressInfo.getProvince(), addressInfo.getCity(), addressInfo.getCounty());
            ssbRegion.setDesc(region);
        }

        sebAddressDetail.setEditContent(addressInfo.getAddress());
        sebZipCode.setEditContent(addressInfo.getZipCode());

        // This runs on every refresh, so setEditMode and setAddressInfo both re-apply the edit
        // flags and the divider rule.
        updateEditState();
    }

    private void onDeleteClick(View view) {
        if (deleteInterface != null) {
            deleteInterface.deleteBox(this);
        }
    }

    private void updateEditState() {
        ssbRegion.setEditMode(editMode);
        sebAddressDetail.setEditMode(editMode);
        sebZipCode.setEditMode(editMode);

        ivDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The divider shows only in view mode on a box that is not last. For example,
        // editMode=false and last=false gives VISIBLE, while editMode=false and last=true gives
        // GONE.
        dividerBottom.setVisibility((editMode || last) ? GONE : VISIBLE);
    }

    private void showRegionDialog() {
        // If the context is not a FragmentActivity, tapping the region does nothing.
        if (getContext() instanceof FragmentActivity) {
            // The dialog opens on the codes currently stored, which may be null when no region has
            // been chosen yet.
            AddressSelectDialogFragment dialog =
                    AddressSelectDialogFragment.getInstance(addressInfo.getProvince(), addressInfo.getCity(), addressInfo.getCounty());

            dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "", new AddressSelectListener() {
                @Override
                public void onAddressSelect(String title, String code) {

                }

                @Override
                public void onAllSelected(Long provinceCode, Long cityCode, Long countyCode, String provinceName, String cityName, String countyName) {
                    // The codes are stored at once, so checkRegionSelected passes afterwards even
                    // before any text is typed.
                    addressInfo.setProvince(provinceCode);
                    addressInfo.setCity(cityCode);
                    addressInfo.setCounty(countyCode);

                    String region = provinceName + cityName + countyName;
                    ssbRegion.setDesc(region);

                    // 默认选中地址输入框
                    KeyboardUtils.showSoftInput(sebAddressDetail.getEditTextView());

                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onCancel() {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * When this fails it also shows a toast, so calling it counts as user-visible feedback and not
     * just a query.
     */
    private boolean checkRegionSelected() {
        if (addressInfo.getProvince() == null && addressInfo.getCity() == null && addressInfo.getCounty() == null) {
            BxsToastUtils.showShortToast(R.string.customer_edit_region_hint);
            return false;
        }

        return true;
    }

    private boolean checkDetailValidity() {
        return sebAddressDetail.checkValidity();
    }

    /**
     * 检查输入框是否完整
     *
     * @return 是否符合要求
     */
    public boolean checkValidity() {
        // The && stops early. If no region is chosen, only the region toast appears and the detail
        // field is not checked.
        return checkRegionSelected() && checkDetailValidity();
    }

    /**
     * 获取地址详情
     *
     * @return 详情对象
     */
    public BXClientExtendAddressInfo getAddressInfo() {
        // An empty field is stored as null rather than "", so a box left untouched compares equal
        // to an origin whose fields are null.
        addressInfo.setAddress(TextUtils.isEmpty(sebAddressDetail.getEditContent()) ? null : sebAddressDetail.getEditContent());
        addressInfo.setZipCode(TextUtils.isEmpty(sebZipCode.getEditContent()) ? null : sebZipCode.getEditContent());

        return addressInfo;
    }

    /**
     * 检查是否修改过
     *
     * @param originInfo 查看详情前的地址
     * @return 是否修改过
     */
    public boolean isModified(BXClientExtendAddressInfo originInfo) {
        // A null origin is treated as an empty address. A fresh box with no region and empty
        // fields therefore reports that it is not modified.
        if (originInfo == null) {
            originInfo = new BXClientExtendAddressInfo();
        }

        // getAddressInfo syncs the text fields first. Then the two JSON strings are compared, so a
        // change to any serialized field counts as a modification.
        return !getAddressInfo().toJSONString().equals(originInfo.toJSONString());
    }

    /**
     * 设置地址
     *
     * @param info 地址详情
     */
    public void setAddressInfo(BXClientExtendAddressInfo info) {
        // A null argument is ignored and leaves the current values and views as they are.
        // Otherwise each field is copied, and the argument object is not kept.
        if (info != null) {
            addressInfo.setProvince(info.getProvince());
            addressInfo.setCity(info.getCity());
            addressInfo.setCounty(info.getCounty());
            addressInfo.setAddress(info.getAddress());
            addressInfo.setZipCode(info.getZipCode());

            refreshViews();
        }
    }

    public void setDeleteInterface(BoxDeleteListener deleteInterface) {
        this.deleteInterface = deleteInterface;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // The whole view is redrawn, not just the flags, so the field contents are written from
        // addressInfo again.
        refreshViews();
    }

    public void setLast(boolean last) {
        // This only stores the flag. The divider changes on the next refreshViews, which is why
        // MultiAddressBox calls setLast before setEditMode.
        this.last = last;
    }
}
