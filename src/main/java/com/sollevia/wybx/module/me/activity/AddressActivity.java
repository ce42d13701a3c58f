/*
 * Edits an address made of a province, city and county plus a free-text detail, and returns it to
 * the caller as a BXSalesUser result. jumpToEdit starts the screen for a result with the current
 * ids, and initVariable reads them. initView turns the ids into a display name through
 * AddressDaoImpl, falling back to the device location when the ids give no name, then builds
 * salesUser and sets the save button. Picking a new area in the dialog updates the ids and
 * salesUser and clears the detail. Save is enabled only while the detail is non-blank and a
 * non-zero province is set.
 */
package com.sollevia.wybx.module.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.db.dao.AddressDaoImpl;
import com.sollevia.module.ui.commonaddress.AddressSelectDialogFragment;
import com.sollevia.module.ui.commonaddress.AddressSelectListener;
import com.sollevia.wybx.utils.location.LocationManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;

/**
 * 編輯地址
 **/

public class AddressActivity extends BaseActivity {
    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(R.id.ll_address) LinearLayout llAddress;
    @BindView(R.id.et_address_detail) EditText etAddressDetail;
    @BindView(R.id.ll_detail_address) LinearLayout llDetailAddress;

    private AddressSelectDialogFragment selectDialog;

    /**
     * Area ids, where 0 means none chosen. The intent extras are read with 0 as their default, so
     * these are never null after initVariable.
     */
    private Long provinceId;
    private Long cityId;
    private Long countyId;
    private String addressText;
    private String addressDetail;
    /**
     * Result object. It stays null until initAddressData calls fillSalesUser, which is why
     * updateSaveButton checks it for null.
     */
    private BXSalesUser salesUser; //当前传过来的归属地
    private Context context;

    /**
     * Callers must handle request code 515 in onActivityResult and read the BXSalesUser stored
     * under "saveaddressok". citycode goes into the "prodId" extra, which initVariable reads as
     * the province id.
     */
    public static void jumpToEdit(Activity activity, String addressDetail, Long citycode, Long child, Long grandchild) {
        Intent intent = new Intent(activity, AddressActivity.class);
        intent.putExtra("addressDetail", addressDetail);
        intent.putExtra("prodId", citycode);
        intent.putExtra("cityId", child);
        intent.putExtra("countyId", grandchild);
        activity.startActivityForResult(intent, 515);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();

        addressDetail = intent.getStringExtra("addressDetail");
        provinceId = intent.getLongExtra("prodId", 0);
        cityId = intent.getLongExtra("cityId", 0);
        countyId = intent.getLongExtra("countyId", 0);


    }
    @Override
    public void initView() {
        context = this;
        initAddressData();
        setClickListeners();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        setCenterTitle(R.string.address_title_center);
        setRightTitle(R.string.address_right_save, false, this::onSaveClick);
        return true;
    }

    /**
     * Starts from the detail text passed in, not the edited one; onSaveClick replaces the address
     * with the trimmed field text before returning.
     */
    private void fillSalesUser() {
        salesUser = new BXSalesUser();
        salesUser.setAddress(addressDetail); //设置详细地址
        salesUser.setProvince(provinceId);
        salesUser.setCity(cityId);
        salesUser.setCounty(countyId);
    }



    private void onBackClick(View v){
        finish();
    }
    private void onSaveClick(View v){
        String addDetail = "";
        if(etAddressDetail.getText() != null){
            addDetail = etAddressDetail.getText().toString().trim();

        }
        // A province of 0 or null means no area is picked. The toast then depends on addressText:
        // with no resolved area name the user is asked to select an address, otherwise to type the
        // detail. For example, an area shown with a blank detail field gives the detail prompt.
        Long tmpId = salesUser.getProvince();
        if(TextUtils.isEmpty(addDetail) || tmpId == null || tmpId == 0){
            showShortToast(getString(TextUtils.isEmpty(addressText) ? R.string.address_select_address : R.string.address_input_address_detail));
            return;
        }

        // salesUser already carries the ids from the last dialog selection or from
        // initAddressData.
        salesUser.setAddress(addDetail);
        saveAndFinish();
    }
    private void saveAndFinish() {
        final Intent intent = new Intent();
        intent.putExtra("saveaddressok", salesUser);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
    private void initAddressData() {
        etAddressDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the detail at 100 characters. setText re-enters this watcher, so the check
                // stops repeating only once the replacement is 100 characters or fewer.
                // setSelection(100) puts the cursor at index 100.
                String addText = s.toString();
                if (addText.length() > 100) {
                    String subStrings = StringUtils.getSubString(0, 100, addText);
                    etAddressDetail.setText(subStrings);
                    showShortToast(getString( R.string.address_detail_text_limit));
                    etAddressDetail.setSelection(100);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the prefill below, which happens before salesUser
                // exists.
                updateSaveButton();
            }
        });

        if (!TextUtils.isEmpty(addressDetail)) {
            etAddressDetail.setText(addressDetail);
            etAddressDetail.setSelection(addressDetail.length());                            //设置光标位置
        }

        // An empty name here means the passed ids did not map to a known area, for example when
        // all three are 0 because the caller had no address.
        addressText = AddressDaoImpl.getInstance(context).getAddressByAreaId(provinceId, cityId, countyId);
        if (TextUtils.isEmpty(addressText)) {
            //先用地理位置，拿到当前所在城市
            LocationManager locationM = BxsApplication.getInstance().getLocationManager();
            if (null != locationM && locationM.getLocationInfo() != null) {

                LocationManager.LocationInfo locationInfo = locationM.getLocationInfo();
                // Ids are looked up by name in order: the province with an empty city name, then
                // the city within the province, then the county within that city, and the combined
                // name is resolved again. If it is still empty, tvAddress keeps its layout text
                // but the looked-up ids stay in the fields.
                provinceId = AddressDaoImpl.getInstance(context).getCityCode(locationInfo.getProvince(), "");
                cityId = AddressDaoImpl.getInstance(context).getCityCode(locationInfo.getProvince(), locationInfo.getCity());
                countyId = AddressDaoImpl.getInstance(context).getCountyCodeByName(cityId, locationInfo.getDistrict());

                addressText = AddressDaoImpl.getInstance(context).getAddressByAreaId(provinceId, cityId, countyId);

                if (!TextUtils.isEmpty(addressText)) {
                    tvAddress.setText(addressText);
                    tvAddress.setTextColor(getResources().getColor(R.color.text_black));
                }

            }
        } else {
            tvAddress.setText(addressText);
            tvAddress.setTextColor(getResources().getColor(R.color.text_black));
        }

        // Must follow the id resolution above so that salesUser carries the ids the screen ended
        // up with.
        fillSalesUser();
        updateSaveButton();

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_address:showAddressSelectDialog();break;
            case R.id.ll_detail_address:
                // Tapping the detail row before an area is set only shows a prompt.
                if(salesUser.getProvince() == null || salesUser.getProvince() == 0){

                    BxsToastUtils.showShortToast(getString( R.string.address_select_address));
                }break;
        }
    }

    private void updateSaveButton() {
        String strDetaldress = "";
        if(etAddressDetail.getText() != null){
            strDetaldress = etAddressDetail.getText().toString().trim();

        }
        // The disabled state greys the save text; onSaveClick repeats the same checks as a second
        // guard.
        if (TextUtils.isEmpty(strDetaldress) || salesUser == null || salesUser.getProvince() == null || salesUser.getProvince() == 0) {
            titleBar.getRightTitle().setEnabled(false);
            titleBar.getRightTitle().setTextColor(getResources().getColor(R.color.text_cccccc));
        } else {
            titleBar.getRightTitle().setEnabled(true);
            titleBar.getRightTitle().setTextColor(getResources().getColor(R.color.text_gray_black));
        }
    }

    private void setClickListeners() {

        llAddress .setOnClickListener(this);
        llDetailAddress.setOnClickListener(this);

    }

    private void showAddressSelectDialog() {  //选择省市

        // Passes the current ids into the dialog.
        selectDialog = AddressSelectDialogFragment.getInstance(provinceId, cityId, countyId);
        selectDialog.show(getSupportFragmentManager(), "", new AddressSelectListener() {

            @Override
            public void onAddressSelect(String level, String addressName) {

            }

            @Override
            public void onAllSelected(Long provinceId, Long cityId, Long countyId, String provinceName, String cityName, String countyName) {
                //根据省市县的名称 设置 地址的显示
                AddressActivity.this.provinceId = provinceId;
                AddressActivity.this.cityId = cityId;
                AddressActivity.this.countyId = countyId;

                // Names are joined with no separator, so "A", "B" and "C" give "ABC".
                addressText = provinceName + cityName + countyName;

                tvAddress.setText(addressText);
                tvAddress.setTextColor(getResources().getColor(R.color.text_black));
                if(salesUser != null){
                    salesUser.setProvince(provinceId);
                    salesUser .setCity(cityId);
                    salesUser.setCounty(countyId);
                    // A new area invalidates the old detail, so both salesUser's address and the
                    // field are cleared. Clearing the field fires the watcher, which disables save
                    // until new detail is typed.
                    salesUser.setAddress("");
                }

                BxsToastUtils.showShortToast(getString( R.string.address_input_address_detail));
                etAddressDetail.setText("");

                if (selectDialog != null) {
                    selectDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                if (selectDialog != null) {
                    selectDialog.dismiss();
                }
            }

        });
    }

    /*
 *
 * 友盟页面统计
 *
 * */
    @Override
    protected void onPause() {
        super.onPause();
        // Page end and session pause mirror the onPageStart and onResume calls in onResume and use
        // the same page name.
        MobclickAgent.onPageEnd("AddressActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AddressActivity");
        MobclickAgent.onResume(this);
    }
}
