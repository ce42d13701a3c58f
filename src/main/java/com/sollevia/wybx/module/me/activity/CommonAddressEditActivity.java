/*
 * Screen for adding or editing one commonly used address: contact name, phone, area as province,
 * city and county ids, street text and an optional home or company tag. initVariable reads the
 * intent extras, and a parsed address JSON switches the screen into edit mode. initData copies
 * that address into the inputs and working fields, and initView wires the click dispatch and text
 * watchers. Tag taps and the area picker update the working fields, which saveAddress validates
 * and sends as an update or add request. Back navigation compares the inputs with the loaded
 * address and, in edit mode only, asks before discarding changes.
 */
package com.sollevia.wybx.module.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.db.dao.AddressDaoImpl;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.commonaddress.AddressSelectDialogFragment;
import com.sollevia.module.ui.commonaddress.AddressSelectListener;
import com.sollevia.module.ui.widget.DeleteEditText;
import com.sollevia.wybx.utils.stats.server.CydzStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;

import rx.Observable;

/**
 * 常用地址 添加页面
 */

@Route(path = "/wybx/commonAddressEdit")
public class CommonAddressEditActivity extends BaseActivity {
    @BindView(R.id.tv_tag_home)
    TextView tvTagHome;
    @BindView(R.id.tv_tag_company)
    TextView tvTagCompany;
    @BindView(R.id.et_contact)
    DeleteEditText etContact;
    @BindView(R.id.et_phone)
    DeleteEditText etPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    DeleteEditText etAddress;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.ll_single_btn_layout)
    LinearLayout llSingleBtnLayout;
    @BindView(R.id.btn_save)
    BxsCommonButton btnSave;
    @BindView(R.id.btn_delete)
    BxsCommonButton btnDelete;
    @BindView(R.id.btn_single_save)
    BxsCommonButton btnSingleSave;

    /**
     * Tag chosen in the UI: 0 none, 1 company, 2 home, as set by selectTag and resetTagSelection;
     * after initData it holds the loaded model's tag value, with null read as 0.
     */
    private int addressTag;
    /**
     * Area ids stay null until loaded or picked in the dialog; saveAddress rejects the form while
     * any of the three is null.
     */
    private Long provinceId;
    private Long cityId;
    private Long countyId;
    /**
     * Area text last shown in tvArea, either from the local lookup or from the picker names.
     */
    private String areaText;
    /**
     * Address being edited, parsed from the "address_info" extra; null in add mode, and it is the
     * baseline isAddressUnchanged compares against.
     */
    BXSalesUserCommonlyUsedAddress address;
    private boolean isEdit;
    /**
     * True when the caller wants the saved address returned as JSON in the result intent.
     */
    boolean isChooseAddress;

    /**
     * 跳转到添加新地址
     * @param context 上下文
     * @return intent
     */
    public static Intent makeCommonAddressAdd(Context context) {
        return new Intent(context, CommonAddressEditActivity.class);
    }

    /**
     * 跳转到添加新地址，添加完直接选中
     * @param context 上下文
     * @return intent
     */
    public static Intent makeCommonAddressAddAndChoose(Context context){
        Intent intent = new Intent(context, CommonAddressEditActivity.class);
        // Read back in initVariable as isChooseAddress; the result on save then carries
        // "choose_address_info".
        intent.putExtra("key_is_choose_address", true);
        return intent;
    }

    /**
     * 跳转到地址修改页面
     * @param context 上下文
     * @param addressJson 之前地址的JSON字符串
     * @return intent
     */
    public static Intent makeCommonAddressEdit(Context context, String addressJson) {
        Intent intent = new Intent(context, CommonAddressEditActivity.class);
        // initVariable parses this JSON, and a non-empty string that yields an address opens the
        // screen in edit mode.
        intent.putExtra("address_info", addressJson);
        return intent;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        addressTag = 0;
        provinceId = null;
        cityId = null;
        countyId = null;
        // A missing or empty extra leaves address null, so isEdit is false and the screen runs in
        // add mode.
        String addressJson = getIntent().getStringExtra("address_info");
        if (!TextUtils.isEmpty(addressJson)) {
            address = BXSalesUserCommonlyUsedAddress.createFrom(addressJson);
        }
        isEdit = address != null;
        isChooseAddress = getIntent().getBooleanExtra("key_is_choose_address",false);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, v -> onLeftClick(v));
        // Picks the edit or add title from isEdit, so initVariable must already have set it.
        setCenterTitle(isEdit ? R.string.title_bar_center_common_address_edit : R.string.title_bar_center_common_address_add);
        return true;
    }

    private void onLeftClick(View view) {
        handleBack();
    }

    private void handleBack() {
        // The discard dialog appears only when editing and something differs; in add mode the
        // screen closes at once even with typed input.
        if (!isAddressUnchanged() && isEdit) {
            showBackDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void initData() {
        // Edit mode shows the save and delete pair, and add mode shows the single save button;
        // both save buttons go to doSaveAddress.
        llBtnLayout.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        llSingleBtnLayout.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        if (address == null) {
            return;
        }
        String contact = address.getContacts();
        if (contact != null) {
            // Loaded names are cut to 16 characters, the same limit the contact watcher warns
            // about; a 20-character name shows its first 16.
            if (contact.length() > 16) {
                contact = contact.substring(0, 16);
            }
            etContact.setText(contact);
            etContact.setSelection(contact.length());
        }
        etPhone.setText(address.getMobile());
        etAddress.setText(address.getAddress());
        Long province = address.getProvince();
        Long city = address.getCity();
        Long county = address.getCounty();
        // Turns the three stored area ids into display text through the local address database.
        String addressText = AddressDaoImpl.getInstance(this).getAddressByAreaId(province, city, county);
        tvArea.setText(addressText);
        tvArea.setTextColor(getResources().getColor(R.color.text_black));
        // Maps the model tag onto selectTag positions: company to 1, home to 2, anything else to
        // 0, which clears both tags.
        Integer tag = address.getAddressTag();
        if (tag != null) {
            if (tag.longValue() == BXSalesUserCommonlyUsedAddress.addressTagCompany) {
                selectTag(1);
            } else if (tag.longValue() == BXSalesUserCommonlyUsedAddress.addressTagHome) {
                selectTag(2);
            } else {
                selectTag(0);
            }
        }
        // Loads the original values into the working fields so that isAddressUnchanged reports no
        // change until the user edits.
        provinceId = province;
        cityId = city;
        countyId = county;
        areaText = addressText;
        addressTag = tag == null ? 0 : tag;
    }

    @Override
    public void initView() {
        // The activity itself is the click listener, and onClick dispatches on view id.
        tvTagHome.setOnClickListener(this);
        tvTagCompany.setOnClickListener(this);
        tvArea.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        btnSingleSave.setOnClickListener(this);

        // Formats the phone as groups split by spaces at indices 3, 8, 13 and 18, so typing
        // 13812345678 shows "138 1234 5678". beforeTextChanged captures the old space count,
        // onTextChanged collects the new text and decides whether to reformat, and
        // afterTextChanged rewrites it.
        etPhone.addTextChangedListener(new TextWatcher() {

            int lastLength = 0;//记录最后一次文本的长度
            int currentLength = 0;//记录当前文本的长度
            private char[] chars;
            // Set in onTextChanged when the length changed and exceeds 3, and consumed by
            // afterTextChanged; it also stops the nested callbacks from setText from reformatting
            // again.
            boolean formatting = false;
            int selectionPos = 0;
            // Holds the new text between onTextChanged and afterTextChanged and is cleared in each
            // beforeTextChanged.
            private StringBuffer digits = new StringBuffer();
            int oldSpaceCount = 0;
            int textLength = 0;

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting){
                    // Cursor position before the rewrite, taken so it can be shifted past inserted
                    // spaces.
                    selectionPos = etPhone.getSelectionEnd();
                    //清除空格
                    int index = 0;
                    while (index < digits.length()) {
                        if (digits.charAt(index) == ' ') {
                            digits.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }
                    //空格数
                    int spaceCount = 0;
                    // Insertions lengthen the buffer during the loop, so the indices count the
                    // spaces already added. For "13812345678" a space goes in at 3, giving "138
                    // 12345678", then at 8, giving "138 1234 5678", and the loop stops at length
                    // 13.
                    for (int i = 0; i < digits.length(); i++) {
                        if (i == 3 || i == 8 || i == 13 || i == 18) {
                            digits.insert(i, ' ');
                            spaceCount++;
                        }
                    }
                    // The cursor moves right only when spaces were added. Typing the 4th digit
                    // turns "1381" into "138 1", so the cursor goes from 4 to 5; when spaces drop,
                    // it is only clamped.
                    if (spaceCount > oldSpaceCount) {
                        selectionPos += (spaceCount - oldSpaceCount);
                    }

                    chars = new char[digits.length()];
                    digits.getChars(0, digits.length(), chars, 0);
                    String str = digits.toString();
                    if (selectionPos > str.length()) {
                        selectionPos = str.length();
                    } else if (selectionPos < 0) {
                        selectionPos = 0;
                    }
                    // setText calls this watcher again. The nested onTextChanged sees formatting
                    // true, resets it and returns, so the nested afterTextChanged skips
                    // formatting, and the line after setSelection clears the flag again.
                    etPhone.setText(str);
                    Editable e = etPhone.getText();
                    Selection.setSelection(e, selectionPos);
                    formatting = false;
                }
                textLength = s.length();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastLength = s.length();
                // Clears the text collected on the previous change so that digits holds only the
                // upcoming text.
                if (digits.length() > 0) {
                    digits.delete(0, digits.length());
                }
                oldSpaceCount = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        oldSpaceCount++;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                currentLength = s.length();//记录当前文本的长度
                digits.append(s.toString());
                // No reformat when the length is unchanged, such as a same-length replacement,
                // when there are 3 characters or fewer and no space is needed, or on the
                // re-entrant call from setText.
                if (currentLength == lastLength || currentLength <= 3 || formatting) {//如果改变字数不发生变化，返回
                    formatting = false;
                    return;
                } else {
                    formatting = true;
                }
            }
        });



        etContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Warns once the name reaches 16 characters; this watcher shows a toast and does
                // not cut the text.
                if ((s != null ? s.length() : 0) >= 16) {
                    BxsToastUtils.showShortToast(R.string.common_address_edit_contact_tips_max_length);
                }
            }
        });

        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Warns at 50 or more characters of street text and does not truncate it.
                if ((s != null ? s.length() : 0) >= 50){
                    BxsToastUtils.showShortToast(R.string.common_address_edit_address_tips_max_length);
                }
            }
        });

        // Each tag view's Tag holds its Boolean selected state, which selectTag reads to toggle.
        tvTagCompany.setTag(false);
        tvTagHome.setTag(false);

        etContact.setNoSearchIcon();
        etPhone.setNoSearchIcon();
        etAddress.setNoSearchIcon();
    }

    /**
     * Position 1 is company, 2 is home and anything else clears both. Tapping a selected tag
     * clears it, and picking one unselects the other: with company selected, a company tap sets
     * addressTag to 0, then a home tap sets it to 2 and company's state to false.
     */
    private void selectTag(int position) {
        boolean isSelected;
        switch (position) {
            case 1:
                // Guards the Boolean cast below, since unboxing a null Tag would throw.
                if (tvTagCompany.getTag() == null) {
                    tvTagCompany.setTag(false);
                }
                isSelected = (boolean) tvTagCompany.getTag();
                if (isSelected) {
                    resetTagSelection();
                } else {
                    tvTagCompany.setBackgroundResource(R.drawable.shape_address_tag_selected);
                    tvTagHome.setBackgroundResource(R.drawable.shape_address_tag_unselected);
                    tvTagCompany.setTextColor(getResources().getColor(R.color.bxs_color_white));
                    tvTagHome.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                    addressTag = 1;
                }
                // View states are set after styling, so the other tag is always marked unselected
                // and the tapped one flips.
                tvTagHome.setTag(false);
                tvTagCompany.setTag(!isSelected);
                break;
            case 2:
                if (tvTagHome.getTag() == null) {
                    tvTagHome.setTag(false);
                }
                isSelected = (boolean) tvTagHome.getTag();
                if (isSelected) {
                    resetTagSelection();
                } else {
                    tvTagCompany.setBackgroundResource(R.drawable.shape_address_tag_unselected);
                    tvTagHome.setBackgroundResource(R.drawable.shape_address_tag_selected);
                    tvTagCompany.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                    tvTagHome.setTextColor(getResources().getColor(R.color.bxs_color_white));
                    addressTag = 2;
                }
                tvTagCompany.setTag(false);
                tvTagHome.setTag(!isSelected);
                break;
            default:
                resetTagSelection();
                tvTagCompany.setTag(false);
                tvTagHome.setTag(false);
                break;
        }
    }

    /**
     * Resets styles and addressTag only; callers update the view Tag states themselves.
     */
    private void resetTagSelection() {
        addressTag = 0;
        tvTagCompany.setBackgroundResource(R.drawable.shape_address_tag_unselected);
        tvTagHome.setBackgroundResource(R.drawable.shape_address_tag_unselected);
        tvTagCompany.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        tvTagHome.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_address_edit;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tag_home:
                selectTag(2);
                break;
            case R.id.tv_tag_company:
                selectTag(1);
                break;
            case R.id.tv_area:
                // The picker is seeded with the current ids, which are null in a fresh add.
                final AddressSelectDialogFragment dialog = AddressSelectDialogFragment.getInstance(provinceId, cityId, countyId);
                dialog.show(getSupportFragmentManager(), "", new AddressSelectListener() {
                    @Override
                    public void onAddressSelect(String addressItem, String addressId) {

                    }

                    @Override
                    public void onAllSelected(Long provinceId, Long cityId, Long countyId, String provinceName, String cityName, String countyName) {
                        // Only a full three-level selection updates the area, and the per-level
                        // onAddressSelect callback is ignored. The names are joined with no
                        // separator, so "A", "B" and "C" give "ABC".
                        CommonAddressEditActivity.this.provinceId = provinceId;
                        CommonAddressEditActivity.this.cityId = cityId;
                        CommonAddressEditActivity.this.countyId = countyId;
                        areaText = provinceName + cityName + countyName;
                        tvArea.setText(areaText);
                        tvArea.setTextColor(getResources().getColor(R.color.text_black));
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
                break;
            case R.id.btn_delete:
                // Delete is reachable only in edit mode, and the stats event is sent right after
                // the request starts, not after it succeeds.
                if (address != null) {
                    deleteAddress(address.getAddressId());
                    CydzStatsUtils.clickCydzDelete(String.valueOf(address.getAddressId()));
                }
                break;
            case R.id.btn_save:
            case R.id.btn_single_save:
                doSaveAddress();
                break;
            default:
                break;
        }
    }

    @SingleClick
    private void doSaveAddress() {
        saveAddress(this);
    }

    /**
     * Static and given the activity explicitly; it reads every input through that reference.
     * Newlines are removed from the name and street, and all spaces from the phone, so the
     * watcher's "138 1234 5678" is checked and sent as 11 digits.
     */
    static final void saveAddress(final CommonAddressEditActivity activity) {
        String contact = activity.etContact.getText().toString().trim().replace("\n","");
        String phone = activity.etPhone.getText().toString().trim().replace(" ","");
        String address = activity.etAddress.getText().toString().trim().replace("\n","");

        // 验证联系人
        int tipsId = 0;
        // Checks run in form order and only the first failure is shown. tipsId stays 0 when all
        // pass, and the phone check rejects only lengths under 11, not longer ones.
        if (TextUtils.isEmpty(contact)) {
            tipsId = R.string.common_address_edit_contact_tips_null;
        } else if (contact.length() < 2) {
            tipsId = R.string.common_address_edit_contact_tips_min_length;
        } else if (TextUtils.isEmpty(phone)) {
            tipsId = R.string.common_address_edit_phone_tips_null;
        } else if (phone.length() < 11) {
            tipsId = R.string.common_address_edit_phone_tips_error;
        } else if (activity.provinceId == null || activity.cityId == null || activity.countyId == null) {
            tipsId = R.string.common_address_edit_area_tips_null;
        } else if (TextUtils.isEmpty(address)) {
            tipsId = R.string.common_address_edit_address_tips_null;
        } else if (address.length() < 5) {
            tipsId = R.string.common_address_edit_address_tips_min_length;
        }

        if (tipsId != 0) {
            BxsToastUtils.showShortToast(tipsId);
            return;
        }

        Observable observable = null;
        ErrorHandlingSubscriber subscriber = null;
        // Editing writes the new values into a copy of the loaded address before the update request.
        // The add path builds a fresh object instead.
        if (activity.address != null) {
            // Because the copy takes the edits, a failed update leaves address holding the
            // original values, and the unsaved-changes check still compares against them.
            final BXSalesUserCommonlyUsedAddress updated = BXSalesUserCommonlyUsedAddress.createFrom(activity.address.toJSONString());
            updated.setAddress(address);
            updated.setAddressTag(activity.addressTag);
            updated.setContacts(contact);
            updated.setMobile(phone);
            updated.setProvince(activity.provinceId);
            updated.setCity(activity.cityId);
            updated.setCounty(activity.countyId);
            // The update request yields Void, so the choose result is built from the local copy
            // rather than from a server response.
            observable = new SalesUserService2().updateCommonlyUsedAddress(updated);
            subscriber = new ErrorHandlingSubscriber<Void>() {
                @Override
                public void onSucceed(Void result) {
                    BxsToastUtils.showShortToast(R.string.common_address_edit_save_tips_success);
                    if(activity.isChooseAddress){
                        Intent intent = new Intent();
                        intent.putExtra("choose_address_info", updated.toJSONString());
                        // When choosing, the caller gets the saved address as JSON under
                        // "choose_address_info".
                        activity.setResult(Activity.RESULT_OK, intent);
                    }else {
                        activity.setResult(Activity.RESULT_OK);
                    }
                    activity.finish();
                }
                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    // After the base class handles a verification failure, the login route is
                    // opened from this activity.
                    LoginRouter.LoginRoute.postcard().navigation(activity);
                }
            };
        } else {
            BXSalesUserCommonlyUsedAddress created = new BXSalesUserCommonlyUsedAddress();
            created.setAddress(address);
            created.setAddressTag(activity.addressTag);
            created.setContacts(contact);
            created.setMobile(phone);
            created.setProvince(activity.provinceId);
            created.setCity(activity.cityId);
            created.setCounty(activity.countyId);
            // The add request returns the created address, which the choose result uses; a null
            // result sends RESULT_OK with no address extra.
            observable = new SalesUserService2().addCommonlyUsedAddressV47(created);
            subscriber = new ErrorHandlingSubscriber<BXSalesUserCommonlyUsedAddress>() {
                @Override
                public void onSucceed(BXSalesUserCommonlyUsedAddress result) {
                    BxsToastUtils.showShortToast(R.string.common_address_edit_save_tips_success);
                    if(activity.isChooseAddress){
                        Intent intent = new Intent();
                        if (result != null) {
                            intent.putExtra("choose_address_info", result.toJSONString());
                        }
                        activity.setResult(Activity.RESULT_OK, intent);
                    }else {
                        activity.setResult(Activity.RESULT_OK);
                    }
                    activity.finish();
                }
                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    LoginRouter.LoginRoute.postcard().navigation(activity);
                }
            };
        }
        // Both branches assign observable and subscriber, and one base-class call runs whichever
        // request was built.
        activity.manageRpcCall(observable, subscriber);
    }

    private void deleteAddress(Long addressId) {
        // Delete always returns RESULT_OK with no extras, even in choose mode.
        manageRpcCall(new SalesUserService2().deleteCommonlyUsedAddress(addressId), new ErrorHandlingSubscriber<Void>(this) {
            @Override
            public void onSucceed(Void result) {
                BxsToastUtils.showShortToast(R.string.common_address_edit_delete_tips_success);
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    private void showBackDialog() {
        new CommonDialog.CommonDialogBuilder(this)
                .setContent(getString(R.string.common_address_edit_back_dialog_tips))
                .setPositiveBtn(getString(R.string.common_address_edit_back_dialog_btn_ok))
                .setNegativeBtn(getString(R.string.common_address_edit_back_dialog_btn_cancel))
                .setBtnListener(confirmed -> finishIfConfirmed(confirmed))
                .create().show();
    }

    /**
     * Only the positive button closes the screen; cancel keeps the user editing.
     */
    private void finishIfConfirmed(boolean confirmed) {
        if (confirmed) {
            finish();
        }
    }

    /**
     * Inputs are normalized the same way as in saveAddress, so the phone's formatting spaces are
     * not seen as a change: "138 1234 5678" matches a saved "13812345678". In edit mode every
     * field and the tag, with null read as 0, must match; in add mode the form must be empty with
     * no area or tag.
     */
    private boolean isAddressUnchanged() {
        String contact = etContact.getText().toString().trim().replace("\n","");
        String address = etAddress.getText().toString().trim().replace("\n","");
        String phone = etPhone.getText().toString().trim().replace(" ","");
        if (this.address != null) {
            Long province = this.address.getProvince();
            Long city = this.address.getCity();
            Long county = this.address.getCounty();
            String savePhone = this.address.getMobile();
            String saveContacts = this.address.getContacts();
            String saveAddress = this.address.getAddress();
            Integer saveAddressTag = this.address.getAddressTag();
            int tag = saveAddressTag == null ? 0 : saveAddressTag;
            return equals(province, provinceId) &&
                    equals(city, cityId) &&
                    equals(county, countyId) &&
                    savePhone.equals(phone) &&
                    saveContacts.equals(contact) &&
                    saveAddress.equals(address) &&
                    tag == this.addressTag;
        }
        return TextUtils.isEmpty(contact) &&
                TextUtils.isEmpty(phone) &&
                TextUtils.isEmpty(address) &&
                provinceId == null &&
                addressTag == 0;
    }

    /**
     * Null-safe equality: two nulls are equal, and boxed ids are compared by value, so two
     * distinct Long objects holding the same id still match.
     */
    public static boolean equals(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }
}
