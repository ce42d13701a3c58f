/*
 * Lets the user pick a single region (province, city and county codes) and keeps it in one
 * BXClientExtendAddressInfo. setAddressInfo copies values in, and refreshViews shows the region
 * name by looking up the stored codes. Tapping the region opens the selection dialog, whose result
 * writes the codes straight into the same object. checkValidity only requires that a region is
 * chosen. The delete icon stays hidden in every mode, and the divider follows the same edit and
 * last rule as AddressBox.
 */
package com.sollevia.crm.view.addresses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXClientExtendAddressInfo;
import com.sollevia.crm.R2;
import com.sollevia.crm.view.selectbox.SingleSelectBox;
import com.sollevia.module.db.dao.AddressDaoImpl;
import com.sollevia.module.ui.commonaddress.AddressSelectDialogFragment;
import com.sollevia.module.ui.commonaddress.AddressSelectListener;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.input.BoxDeleteListener;
import com.sollevia.crm.R;

/**
 * <p>
 * 单个地址输入内容
 */

public class SingleAddressBox extends FrameLayout {
    @BindView(R2.id.iv_delete) ImageView ivDelete;
    @BindView(R2.id.ssb_region) SingleSelectBox ssbRegion;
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
     * getAddressInfo returns this same object, so a caller that keeps it sees later region picks.
     * The address and zip code values copied in by setAddressInfo are kept, and this view never
     * shows or edits them.
     */
    private final BXClientExtendAddressInfo addressInfo = new BXClientExtendAddressInfo();

    public SingleAddressBox(Context context) {
        this(context, null);
    }

    public SingleAddressBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The layout must be inflated before ButterKnife.bind, because bind looks up the three
        // child views by id in it.
        inflate(getContext(), R.layout.crm_single_address_box, this);
        ButterKnife.bind(this);

        ivDelete.setOnClickListener(this::onDeleteClick);
        ssbRegion.setOnClickListener(this::onRegionClick);
        refreshViews();
    }

    private void onRegionClick(View view) {
        showRegionDialog();
    }

    /**
     * 显示地址数据
     */
    private void refreshViews() {
        // The region text is blank only when all three codes are null. One non-null code is enough
        // to trigger the DAO lookup.
        if (addressInfo.getProvince() == null && addressInfo.getCity() == null && addressInfo.getCounty() == null) {
            ssbRegion.setDesc("");
        } else {
            String region = AddressDaoImpl.getInstance(getContext()).getAddressByAreaId(addressInfo.getProvince(), addressInfo.getCity(), addressInfo.getCounty());
            ssbRegion.setDesc(region);
        }

        updateEditState();
    }

    private void onDeleteClick(View view) {
        if (deleteInterface != null) {
            deleteInterface.deleteBox(this);
        }
    }

    private void updateEditState() {
        ssbRegion.setEditMode(editMode);

        // The delete icon is hidden whatever editMode is.
        ivDelete.setVisibility(View.GONE);
        // The divider shows only in view mode for a box that is not last. For example,
        // editMode=true gives GONE and editMode=false with last=false gives VISIBLE.
        dividerBottom.setVisibility((editMode || last) ? GONE : VISIBLE);
    }

    private void showRegionDialog() {
        // With a non-FragmentActivity context, tapping the region has no effect.
        if (getContext() instanceof FragmentActivity) {
            AddressSelectDialogFragment dialog =
                    AddressSelectDialogFragment.getInstance(addressInfo.getProvince(), addressInfo.getCity(), addressInfo.getCounty());

            dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "", new AddressSelectListener() {
                @Override
                public void onAddressSelect(String title, String code) {

                }

                @Override
                public void onAllSelected(Long provinceCode, Long cityCode, Long countyCode, String provinceName, String cityName, String countyName) {
                    addressInfo.setProvince(provinceCode);
                    addressInfo.setCity(cityCode);
                    addressInfo.setCounty(countyCode);

                    // The names from the dialog are joined with no separator. A later refreshViews
                    // replaces this text with the DAO lookup of the same codes.
                    String region = provinceName + cityName + countyName;
                    ssbRegion.setDesc(region);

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
     * Unlike checkRegionNoToast, this shows a toast when no region is set.
     */
    private boolean checkRegionSelected() {
        if (addressInfo.getProvince() == null && addressInfo.getCity() == null && addressInfo.getCounty() == null) {
            BxsToastUtils.showShortToast(R.string.customer_edit_region_hint);
            return false;
        }

        return true;
    }


    /**
     * 判断是否选择了地区（不提示）
     */
    public boolean checkRegionNoToast() {
        // This is the same test as checkRegionSelected, negated, but it shows no toast, so it can
        // be called just to query the state.
        return addressInfo.getProvince() != null || addressInfo.getCity() != null || addressInfo.getCounty() != null;
    }

    /**
     * 检查输入框是否完整
     *
     * @return 是否符合要求
     */
    public boolean checkValidity() {
        // A region is the only requirement, because this box has no text fields to validate.
        return checkRegionSelected();
    }

    /**
     * 获取地址详情
     *
     * @return 详情对象
     */
    public BXClientExtendAddressInfo getAddressInfo() {
        // No fields are synced here. The object already holds everything the box can change.
        return addressInfo;
    }

    /**
     * 检查是否修改过
     *
     * @param originInfo 查看详情前的地址
     * @return 是否修改过
     */
    public boolean isModified(BXClientExtendAddressInfo originInfo) {
        // A null origin compares as an empty address. An untouched box whose info matches it
        // serializes the same way, so it reports no change.
        if (originInfo == null) {
            originInfo = new BXClientExtendAddressInfo();
        }

        return !getAddressInfo().toJSONString().equals(originInfo.toJSONString());
    }

    /**
     * 设置地址
     *
     * @param info 地址详情
     */
    public void setAddressInfo(BXClientExtendAddressInfo info) {
        // A null argument leaves the box as it is. All five fields are copied, including address
        // and zip code, so isModified and getAddressInfo carry them along.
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
        refreshViews();
    }

    /**
     * This only stores the flag. It shows up at the next refreshViews, for example one triggered
     * by setEditMode.
     */
    public void setLast(boolean last) {
        this.last = last;
    }
}
