/*
 * Provides the screen for adding a saved contact address, or editing one passed in the launching
 * Intent. initFlags reads the optional address; initView wires listeners and, in edit mode, fills
 * the form. The save click listener is attached only by updateSaveButton, which runs after text
 * edits and region picks, once contact, phone, detail address and a region are all present. Saving
 * validates the input, then sends either a clone of the edited address or a new one through
 * SalesUserService2; on success it posts AddressChangedEvent and finishes. Back navigation
 * compares the form with its starting state and asks before discarding changes.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.event.AddressChangedEvent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.commonaddress.AddressSelectListener;
import com.sollevia.module.ui.commonaddress.AddressSelectDialogFragment;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.utils.DBUtil;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 类的用途：新增或编辑常用地址
 *
 */
public class AddAddressActivity extends BaseActivity {
    /**
     * These fields are assigned by ButterKnife.bind in onCreate, using the IDs from
     * activity_add_address.
     */
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.edt_contact)
    EditText edtContact;
    @BindView(R.id.edt_phone_num)
    EditText edtPhoneNum;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.edt_detail_address)
    EditText edtDetailAddress;
    @BindView(R.id.tv_tag_home)
    TextView tvTagHome;
    @BindView(R.id.tv_tag_company)
    TextView tvTagCompany;


    /**
     * Set to this in initFlags and used for toasts, dialogs and RPC subscribers. The region IDs
     * below stay null until a region is picked or loaded from editingAddress, and updateSaveButton
     * treats a null provinceId as no region chosen.
     */
    private Context context;
    //被编辑的地址
    private BXSalesUserCommonlyUsedAddress editingAddress;
    // 选中的省、市、区ID
    private Long provinceId, cityId, countyId;
    //地址的描述
    private String addressText;
    //地址标签：0无，1公司，2家
    private int addressTagType;

    /**
     * Activity跳转方法
     *
     * @param context 上下文
     */
    public static void jumpTo(Context context) {
        // No extra is added, so editingAddress stays null and the screen opens in add mode.
        Intent intent = new Intent(context, AddAddressActivity.class);
        context.startActivity(intent);
    }

    public static void jumpTo(Context context, BXSalesUserCommonlyUsedAddress data) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        // initFlags reads this key back, which switches the screen into edit mode.
        intent.putExtra("COMMON_USED_ADDRESS", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through AddAddressActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initFlags() {
        super.initFlags();
        context = this;
        // Resets the form state to its add-mode defaults before the optional address is read.
        addressTagType = 0;
        provinceId = null;
        cityId = null;
        countyId = null;
        // Null means add mode. Non-null means edit mode, and a copy of this object is updated and
        // sent on save.
        editingAddress = (BXSalesUserCommonlyUsedAddress) getIntent().getSerializableExtra("COMMON_USED_ADDRESS");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Listeners are attached before fillForm, so its setText calls already pass through the
        // watchers. That includes the phone formatter, which re-spaces the loaded number.
        bindListeners();
        // Both tag flags start as false, so selectTag can unbox them as boolean.
        tvTagCompany.setTag(false);
        tvTagHome.setTag(false);
        if (editingAddress != null) {
            fillForm();
        }
    }


    @Override
    public void onBackPressed() {
        // The hardware back key follows the same unsaved-changes check as the title-bar back icon.
        handleBack();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_back:
                handleBack();
                break;
            case R.id.tv_save:
                // Returns early when isFastDoubleClick reports a repeat tap, so one save cannot
                // start two requests.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                //trim mean to get rid of blanks at two ends
                String detailAddress = edtDetailAddress.getText().
                        toString().trim().replace("\n", "");
                // Spaces are stripped here because the phone watcher inserts them for display.
                String phoneNum = edtPhoneNum.getText().
                        toString().trim().replace(" ", "");
                String contact = edtContact.getText().
                        toString().trim().replace("\n", "");
                // Checks run in order and stop at the first failure with a toast. For example,
                // contact "A" (length 1) fails here before the phone is looked at.
                boolean conInvalid = contact.length() < 2;
                if (conInvalid) {
                    WyToastUtils.showSafeToast(context, "姓名不能少于2个字符");
                    return;
                }
                boolean containEmoji = StringUtils.isContainEmoji(contact);
                if (containEmoji) {
                    WyToastUtils.showSafeToast(context, "姓名中不能包含表情");
                    return;
                }
                // Only the length is checked: at least 11 characters once spaces are removed. "138
                // 0013 800" becomes "1380013800" (10) and is rejected.
                boolean numInvalid = phoneNum.length() < 11;
                if (numInvalid) {
                    WyToastUtils.showSafeToast(context, "手机号码填写错误");
                    return;
                }
                boolean detailInvalid = detailAddress.length() < 5;
                if (detailInvalid) {
                    WyToastUtils.showSafeToast(context, "详细地址不少于5个字符");
                    return;
                }
                boolean addressIncludeEmoji = StringUtils.isContainEmoji(detailAddress);
                if (addressIncludeEmoji) {
                    WyToastUtils.showSafeToast(context, "详细地址中不能包含表情");
                    return;
                }
                // Together with the check above, the detail address must be 5 to 30 characters
                // after trimming and removing newlines.
                boolean addressTooLong = detailAddress.length() > 30;
                if (addressTooLong) {
                    WyToastUtils.showSafeToast(context, "详细地址不能超过30个字符");
                    return;
                }
                if (editingAddress != null) {
                    // Works on a clone so editingAddress keeps its loaded values. If the request
                    // fails and the user stays, hasNoChanges still compares against the original.
                    BXSalesUserCommonlyUsedAddress updated = (BXSalesUserCommonlyUsedAddress) editingAddress.clone();
                    updated.setAddress(detailAddress);
                    updated.setAddressTag(addressTagType);
                    updated.setContacts(contact);
                    updated.setMobile(phoneNum);
                    updated.setProvince(provinceId);
                    updated.setCity(cityId);
                    updated.setCounty(countyId);
                    // manageRpcCall runs the update with this subscriber. A verification error
                    // opens VerifyPhoneActivity after the default handling; success notifies
                    // EventBus subscribers and closes the screen.
                    manageRpcCall(new SalesUserService2().updateCommonlyUsedAddress(updated),
                            new ErrorHandlingSubscriber<Void>(context) {
                                @Override
                                public void onVerifyError() {
                                    super.onVerifyError();
                                    VerifyPhoneActivity.jumpTo(context);
                                }

                                @Override
                                public void onSucceed(Void aVoid) {
                                    WyToastUtils.showSafeToast(context, "编辑成功");
                                    EventBus.getDefault().post(new AddressChangedEvent());
                                    finish();
                                }
                            });
                } else {
                    // Add mode builds a fresh object with the same fields set as in edit mode.
                    BXSalesUserCommonlyUsedAddress address = new BXSalesUserCommonlyUsedAddress();
                    address.setAddress(detailAddress);
                    address.setAddressTag(addressTagType);
                    address.setContacts(contact);
                    address.setMobile(phoneNum);
                    address.setProvince(provinceId);
                    address.setCity(cityId);
                    address.setCounty(countyId);
                    // Same result handling as the update branch, but the success toast differs.
                    manageRpcCall(new SalesUserService2().addCommonlyUsedAddress(address),
                            new ErrorHandlingSubscriber<Void>(context) {
                                @Override
                                public void onVerifyError() {
                                    super.onVerifyError();
                                    VerifyPhoneActivity.jumpTo(context);
                                }

                                @Override
                                public void onSucceed(Void aVoid) {
                                    WyToastUtils.showSafeToast(context, "添加成功");
                                    EventBus.getDefault().post(new AddressChangedEvent());
                                    finish();
                                }
                            });
                }
                break;
            case R.id.tv_select_address:
                // The picker is seeded with the current IDs, which are all null in add mode until
                // a region has been chosen.
                final AddressSelectDialogFragment fragment = AddressSelectDialogFragment.getInstance(
                        provinceId, cityId, countyId);
                fragment.show(getSupportFragmentManager(), "", new AddressSelectListener() {
                    // Partial picks and cancelling leave the form state unchanged; only a complete
                    // pick is stored.
                    @Override
                    public void onAddressSelect(String province, String city) {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onAllSelected(Long provinceId, Long cityId, Long countyId,
                                             String province, String city, String county) {
                        // Qualified with AddAddressActivity.this because the callback parameters
                        // shadow the fields.
                        AddAddressActivity.this.provinceId = provinceId;
                        AddAddressActivity.this.cityId = cityId;
                        AddAddressActivity.this.countyId = countyId;
                        // The label joins the three names with no separator; for example "A", "B"
                        // and "C" give "ABC".
                        addressText = province + city + county;
                        tvSelectAddress.setText(addressText);
                        tvSelectAddress.setTextColor(getResources().getColor(R.color.text_black));
                        // provinceId may have just become non-null, so the save button's enabled
                        // state is recomputed.
                        updateSaveButton();
                        if (fragment != null) {
                            fragment.dismiss();
                        }
                    }
                });
                break;
            case R.id.tv_tag_home:
                selectTag(2);
                break;
            case R.id.tv_tag_company:
                selectTag(1);
                break;
        }
    }

    /**
     * Toggles a tag, keeping each view's selected flag in its View tag. 1 is company, 2 is home,
     * and any other value clears both. Tapping the selected tag clears the selection (type 0).
     * Tapping the other tag switches to it; for example, with company selected, tapping home sets
     * type 2 and company's flag to false.
     */
    private void selectTag(int tag) {
        if (tag == 1) {
            // Guards the unboxing cast below against a view whose tag was never set.
            if (tvTagCompany.getTag() == null) {
                tvTagCompany.setTag(false);
            }
            boolean currentCompany = (boolean) tvTagCompany.getTag();
            if (currentCompany) {
                resetTags();
            } else {
                tvTagCompany.setBackgroundResource(R.drawable.shape_address_tag_selected);
                tvTagHome.setBackgroundResource(R.drawable.shape_address_tag_unselected);
                tvTagCompany.setTextColor(getResources().getColor(R.color.main_blue));
                tvTagHome.setTextColor(getResources().getColor(R.color.text_black));
                addressTagType = 1;
            }
            // resetTags leaves the view tags untouched, so both flags are written here for either
            // branch.
            tvTagHome.setTag(false);
            tvTagCompany.setTag(!currentCompany);
        } else if (tag == 2) {
            if (tvTagHome.getTag() == null) {
                tvTagHome.setTag(false);
            }
            boolean currentHome = (boolean) tvTagHome.getTag();
            if (currentHome) {
                resetTags();
            } else {
                tvTagCompany.setBackgroundResource(R.drawable.shape_address_tag_unselected);
                tvTagHome.setBackgroundResource(R.drawable.shape_address_tag_selected);
                tvTagCompany.setTextColor(getResources().getColor(R.color.text_black));
                tvTagHome.setTextColor(getResources().getColor(R.color.main_blue));
                addressTagType = 2;
            }
            tvTagCompany.setTag(false);
            tvTagHome.setTag(!currentHome);
        } else {
            resetTags();
            tvTagCompany.setTag(false);
            tvTagHome.setTag(false);
        }
    }

    /**
     * 处理返回键和状态栏左上角返回键功能
     */
    private void handleBack() {
        // Leaves at once when nothing differs from the starting state; otherwise it asks first.
        if (!hasNoChanges()) {
            showExitDialog();
        } else {
            finish();
        }
    }

    /**
     * Reports whether the form still matches its starting state, using the same trimming and space
     * stripping as save.
     */
    private boolean hasNoChanges() {
        String contact = edtContact.getText().
                toString().trim().replace("\n", "");
        String detailAddress = edtDetailAddress.getText().
                toString().trim().replace("\n", "");
        String phoneNum = edtPhoneNum.getText().
                toString().trim().replace(" ", "");
        // Edit mode compares every field with the loaded address. getMobile, getContacts and
        // getAddress must be non-null, since equals is called on them. A null tag counts as 0, so
        // an address with no tag and no tag selected counts as unchanged.
        if (editingAddress != null) {
            Long province = editingAddress.getProvince();
            Long city = editingAddress.getCity();
            Long county = editingAddress.getCounty();
            // The phone is compared with its spaces stripped, so the formatter's spacing alone
            // does not count as an edit when the stored mobile has none.
            String mobile = editingAddress.getMobile();
            String con = editingAddress.getContacts();
            String address = editingAddress.getAddress();
            Integer addressTag = editingAddress.getAddressTag();
            int type = addressTag == null ? 0 : addressTag;
            return sameId(province, provinceId) && sameId(city, cityId) && sameId(county, countyId)
                    && mobile.equals(phoneNum) && con.equals(contact)
                    && address.equals(detailAddress) && type == addressTagType;
        } else {
            // Add mode counts as unchanged only when every text field is empty, no region is
            // chosen and no tag is selected.
            boolean empty = TextUtils.isEmpty(contact) && TextUtils.isEmpty(phoneNum)
                    && TextUtils.isEmpty(detailAddress) && provinceId == null;
            return empty && addressTagType == 0;
        }
    }

    private static boolean sameId(Long a, Long b) {
        // Null-safe equality: two nulls match, and a null never matches a value.
        return a == null ? b == null : a.equals(b);
    }

    private void showExitDialog() {
        // The prompt text depends on the mode. Only a confirm finishes the screen; otherwise the
        // form stays as it is.
        String tip = editingAddress != null ? getString(R.string.address_edit_exit_tips)
                : getString(R.string.address_add_exit_tips);
        new WYCommonDialog.Builder(context)
                .setContent(tip)
                .setPositiveBtn("确定")
                .setNegativeBtn("取消")
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isConfirm) {
                        if (isConfirm) {
                            finish();
                        }
                    }
                }).create().show();
    }

    /**
     * Clears the tag type and styles both tags as unselected. Callers are responsible for
     * resetting the View tag flags.
     */
    private void resetTags() {
        addressTagType = 0;
        tvTagCompany.setBackgroundResource(R.drawable.shape_address_tag_unselected);
        tvTagHome.setBackgroundResource(R.drawable.shape_address_tag_unselected);
        tvTagCompany.setTextColor(getResources().getColor(R.color.text_black));
        tvTagHome.setTextColor(getResources().getColor(R.color.text_black));
    }

    private void fillForm() {
        // Contact, phone and detail are set while provinceId is still null, so the watchers they
        // trigger leave save disabled until the final updateSaveButton call.
        edtContact.setText(editingAddress.getContacts());
        // Places the cursor at the end of the loaded name.
        edtContact.setSelection(editingAddress.getContacts().length());
        edtPhoneNum.setText(editingAddress.getMobile());
        edtDetailAddress.setText(editingAddress.getAddress());
        Long province = editingAddress.getProvince();
        Long city = editingAddress.getCity();
        Long county = editingAddress.getCounty();
        // The region label is looked up from the stored IDs rather than taken from the address
        // object.
        String areaText = DBUtil.getAddressByAreaId(province, city, county);
        tvSelectAddress.setText(areaText);
        tvSelectAddress.setTextColor(getResources().getColor(R.color.text_black));

        Integer addressTag = editingAddress.getAddressTag();
        if (addressTag != null) {
            // Compares via longValue so that two boxed numbers are compared by value, not by
            // reference.
            if (addressTag.longValue() == BXSalesUserCommonlyUsedAddress.addressTagCompany.longValue()) {
                selectTag(1);
            } else if (addressTag.longValue() == BXSalesUserCommonlyUsedAddress.addressTagHome.longValue()) {
                selectTag(2);
            } else {
                selectTag(0);
            }
        }

        provinceId = province;
        cityId = city;
        countyId = county;
        addressText = areaText;
        // Runs after selectTag and overwrites the type it set with the raw stored value. A stored
        // value other than company or home is therefore kept, so hasNoChanges matches on an
        // untouched form.
        addressTagType = addressTag == null ? 0 : addressTag;

        // Re-evaluated now that provinceId is set, which enables save for a complete address.
        updateSaveButton();
    }

    private void bindListeners() {
        // tvSave is deliberately absent; updateSaveButton attaches and removes its listener.
        imvBack.setOnClickListener(this);
        tvTagHome.setOnClickListener(this);
        tvTagCompany.setOnClickListener(this);
        tvSelectAddress.setOnClickListener(this);
        // Each field gets its own watcher instance, since each one keeps its own length.
        edtDetailAddress.addTextChangedListener(new AddressTextWatcher());
        edtPhoneNum.addTextChangedListener(new AddressTextWatcher());
        edtContact.addTextChangedListener(new AddressTextWatcher());
        //format phoneNum
        edtPhoneNum.addTextChangedListener(new TextWatcher() {

            // Regroups the phone text as 3-4-4-4 digits with spaces. beforeTextChanged counts the
            // old spaces, and onTextChanged captures the new text and decides whether to reformat.
            // afterTextChanged rewrites the field and moves the cursor past any spaces added.
            int previousLength = 0;
            int currentLength = 0;
            boolean formatting = false;
            int cursorPos = 0;
            private StringBuffer digitBuffer = new StringBuffer();
            private char[] charBuffer;
            int spaceCount = 0;
            int lastAfterLength = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                previousLength = s.length();
                if (digitBuffer.length() > 0)
                    digitBuffer.delete(0, digitBuffer.length());
                spaceCount = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ')
                        spaceCount++;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                currentLength = s.length();
                digitBuffer.append(s.toString());
                // Reformats only when the length changed and exceeds 3. The re-entrant call caused
                // by setText below sees formatting already true and resets it, which prevents
                // endless recursion.
                if (currentLength != previousLength && currentLength > 3 && !formatting) {
                    formatting = true;
                } else {
                    formatting = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (formatting) {
                    cursorPos = edtPhoneNum.getSelectionEnd();
                    int index = 0;
                    // Removes existing spaces first so the grouping is rebuilt from bare digits.
                    while (index < digitBuffer.length()) {
                        if (digitBuffer.charAt(index) == ' ') {
                            digitBuffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }
                    int newSpaceCount = 0;
                    for (int i = 0; i < digitBuffer.length(); i++) {
                        // The loop re-reads the length after each insert. For example,
                        // "13800138000" gets a space at 3 and then at 8, giving "138 0013 8000";
                        // 13 is then not below the length of 13.
                        if (i == 3 || i == 8 || i == 13 || i == 18) {
                            digitBuffer.insert(i, ' ');
                            newSpaceCount++;
                        }
                    }
                    // Typing the 4th digit of "1380" adds one space where there were none, so the
                    // cursor moves from 4 to 5.
                    if (newSpaceCount > spaceCount) {
                        cursorPos = cursorPos + (newSpaceCount - spaceCount);
                    }
                    charBuffer = new char[digitBuffer.length()];
                    digitBuffer.getChars(0, digitBuffer.length(), charBuffer, 0);
                    String str = digitBuffer.toString();
                    // Clamped so setSelection never gets a position outside the new text.
                    if (cursorPos > str.length()) {
                        cursorPos = str.length();
                    } else if (cursorPos < 0) {
                        cursorPos = 0;
                    }
                    edtPhoneNum.setText(str);
                    Selection.setSelection(edtPhoneNum.getText(), cursorPos);
                    formatting = false;
                }
                // Refreshes save when the field becomes empty or goes from empty to non-empty.
                if (s.length() == 0) {
                    updateSaveButton();
                } else if (lastAfterLength == 0) {
                    updateSaveButton();
                }
                lastAfterLength = s.length();
            }
        });
    }

    /**
     * Enables save only when the trimmed contact, phone and detail are non-empty and a province is
     * chosen, attaching or removing the click listener to match. It returns the state it applied.
     */
    private boolean updateSaveButton() {
        boolean can;
        String detailAddress = edtDetailAddress.getText().
                toString().trim().replace("\n", "");
        String phoneNum = edtPhoneNum.getText().
                toString().trim().replace(" ", "");
        String contact = edtContact.getText().
                toString().trim().replace("\n", "");
        if (TextUtils.isEmpty(contact) || TextUtils.isEmpty(phoneNum)
                || TextUtils.isEmpty(detailAddress) || provinceId == null) {
            can = false;
            tvSave.setTextColor(getResources().getColor(R.color.text_gray));
            tvSave.setOnClickListener(null);
        } else {
            can = true;
            tvSave.setTextColor(getResources().getColor(R.color.main_blue));
            tvSave.setOnClickListener(this);
        }
        return can;
    }

    /**
     * Watcher shared by the three text fields; every branch calls updateSaveButton, so each edit
     * re-evaluates the save button.
     */
    class AddressTextWatcher implements TextWatcher {
        int previousLength = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == 0) {
                updateSaveButton();
            } else if (previousLength == 0) {
                updateSaveButton();
            } else {
                updateSaveButton();
            }
            // Remembers this field's length for the next change.
            previousLength = s.length();
        }
    }
}
