/*
 * Edits one sales client's record, either starting from a blank form or from a serialized client
 * passed in the intent, and sends it to the add or the edit client service. initView builds a list
 * header holding the form, reads the FROM_WHERE mode and binds listeners. initData relies on the
 * mode and intent that initView stored, so it must run after it; it then fills the fields and
 * gives the adapter its plan book, policy and activity record rows. Pickers, dialogs and the
 * avatar upload write shared fields (birth date parts, sex, card type, area ids, logo URL), which
 * collectClient reads to build a client and to mirror into editingClient. On leaving in edit mode,
 * editingClient's JSON is compared with the JSON taken at load to decide whether to warn about
 * unsaved changes.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.salesClient.BXActivityRecord;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;
import com.sollevia.bxs.service.salesclient.ISalesClientService;
import com.sollevia.bxs.service.user.RxIUploadFileService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.commonlib.ui.actionsheet.ActionSheet;
import com.sollevia.wybx.commonlib.ui.dialog.GeneralDialogiOS;
import com.sollevia.wybx.commonlib.ui.dialog.IPriorityListener;
import com.sollevia.wybx.module.customer.activity.CustomerCarShowActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.dialog.CustomerAddressDialog;
import com.sollevia.wybx.ui.dialog.CustomerMyGeneralBigDialog;
import com.sollevia.wybx.ui.dialog.CustomerMyListDialog;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.DBUtil;
import com.sollevia.wybx.utils.EmailCompleteUtils;
import com.sollevia.wybx.utils.ImageUtils;
import com.sollevia.wybx.utils.PhotoHelper;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TimeZoneUtil;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.util.log.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class NewCustomerInfoActivity extends BaseActivity implements View.OnClickListener, ActionSheet.ActionSheetListener {

    @InjectView(R.id.layout_back)
    LinearLayout backFinish;
    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;
    @InjectView(R.id.tv_title_right)
    TextView tvTitleRight;
    @InjectView(R.id.lv_nci)
    ListView lvNewCustomerInfo;

    /**
     * These header views are looked up by id in initView from the inflated header layout; they are
     * not injected.
     */
    LinearLayout layoutBirthday, layoutSex, layoutAddress, layoutCardType;
    LinearLayout layoutMember;
    EditText etName, etMobile, etRemarks, etCardNo, etAddress;
    EmailCompleteUtils emailInput;
    TextView tvBirthday, tvSex, tvImport, tvAddress, tvCardType, tvRelationHint, tvExtraInfo;
    ImageView ivAvatar, ivAddPlanbook, ivAddPolicy, ivAddRecord;
    LinearLayout layoutExtra;
    View viewExtra;
    private LinearLayout layoutCarInfo;
    private TextView tvCarInfo;
    private View viewCarInfoDivider;
    /**
     * Footer views: the reminder row is shown when an edited client has a birthday, and the empty
     * row otherwise.
     */
    private LinearLayout layoutBirthdayReminder;
    private TextView tvBirthdayReminder;
    private LinearLayout layoutBirthdayEmpty;
    /**
     * Used as the analytics page name in onResume and onPause and as a log tag.
     */
    String pageName = "NewCustomerInfoActivity";

    Context context;

    /**
     * Request code for VerifyPhoneActivity, started when a service call returns code 3;
     * onActivityResult matches it only together with result code 1002.
     */
    private final int requestLogin = 8003;

    /**
     * Last date picked in the dialog, with pickedMonth 1-based for display (index 2 becomes 3),
     * while birthMonth keeps the 0-based month that Calendar and DatePickerDialog use.
     */
    int pickedYear, pickedMonth, pickedDay;

    /**
     * Millis of the picked date, used only to reject dates after the current time.
     */
    long birthMillis;

    /**
     * January 1 1970 (month index 0) is both the picker's starting date and the value
     * collectClient treats as "no birthday" when the picker was never used.
     */
    int birthYear = 1970;
    int birthMonth = 0;
    int birthDay = 1;

    /**
     * -1 means no type chosen yet; lastCardType holds the previous choice so the card number is
     * cleared only when the type really changes.
     */
    int cardType = -1;
    int lastCardType = -1;

    /**
     * -1 means unset; the sex picker stores 1 for its first option and 2 for its second.
     */
    int sex = -1;

    /**
     * "FROM_NEW_CUSTOM" or "FROM_EDIT_CUSTOM", read from the FROM_WHERE extra; any other value
     * gets none of the mode-specific setup, and the save button then starts no request.
     */
    private String fromWhere;

    private Intent intent;

    CustomProgressDialog progressDialog;

    /**
     * Last client built by collectClient(false) for a save, reused when the phone check comes
     * back.
     */
    private BXSalesClient saveClient;

    private String clientName, clientMobile;

    /**
     * File the camera writes to; it is cropped when request 1 returns.
     */
    private File photoFile;
    /**
     * Area ids from the address dialog or from the loaded client; each stays null until known and
     * is copied into the client only when non-null.
     */
    Long province, city, county;

    /**
     * URL of the uploaded avatar, or the loaded client's logo, copied into the client whenever
     * non-null.
     */
    String logoUrl;

    /**
     * Client passed in edit mode, null in new mode; supplies the cid and user type that
     * collectClient copies.
     */
    private BXSalesClient originalClient;

    private NewCustomerInfoAdapter adapter;

    private View headerView, footerView;

    /**
     * A fresh empty client in new mode; in edit mode the very object originalClient refers to, so
     * collectClient's updates to it also change originalClient.
     */
    private BXSalesClient editingClient;
    /**
     * JSON of the client as loaded in edit mode, taken before any field is edited; stays null in
     * new mode, where it is never compared.
     */
    private String originalJson;

    private String cardNo;

    /**
     * 根据输入内容生成对应的客户信息，同时更新editingClient
     *
     * @param silent 为true时不弹出toast提示
     * @return clientBean
     */
    private BXSalesClient collectClient(boolean silent) {
        // Always returns a new object; when name or mobile is empty it comes back with no fields
        // set, and callers detect that through its null name, mobile and sales id.
        BXSalesClient result = new BXSalesClient();
        clientName = etName.getText().toString();
        clientMobile = etMobile.getText().toString();
        // The name is checked before the mobile, so with both empty only the name toast appears.
        if (clientName != null && !"".equals(clientName)) {
            if (clientMobile != null && !"".equals(clientMobile)) {
                result.setName(clientName);
                editingClient.setName(clientName);
                //Mobile为必填字段
                result.setMobile(clientMobile);
                editingClient.setMobile(clientMobile);
                // The sales id comes from the logged-in user; with no user bean it stays null and
                // the save in onClick is skipped.
                BXSalesUser salesUserBean = UserUtils.getUserBean();
                if (salesUserBean != null) {
                    result.setSalesId(salesUserBean.getUserId());
                    editingClient.setSalesId(salesUserBean.getUserId());
                }
                //设置cid
                if (originalClient != null) {
                    result.setCid(originalClient.getCid());
                    editingClient.setCid(originalClient.getCid());
                }
                //设置生日
                if (birthdaySet) {
                    long birthLong = TimeZoneUtil.getTimeSecond(birthYear, birthMonth, birthDay);
                    result.setBirthday(birthLong);
                    editingClient.setBirthday(birthLong);
                } else {
                    if (birthYear != 1970 || birthMonth != 0 || birthDay != 1) {
                        long birthLong = TimeZoneUtil.getTimeSecond(birthYear, birthMonth, birthDay);
                        result.setBirthday(birthLong);
                    }
                }
                //设置性别
                if (sex != -1) {
                    result.setSex(sex);
                    editingClient.setSex(sex);
                }
                //设置证件类型
                if (editingClient.getCardType() == null) {
                    if (cardType != UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[0])) {
                        result.setCardType(cardType);
                        editingClient.setCardType(cardType);
                    }
                } else {
                    result.setCardType(cardType);
                    editingClient.setCardType(cardType);
                }
                //设置证件号
                cardNo = etCardNo.getText().toString();
                if (cardNo != null && !"".equals(cardNo)) {
                    // A number entered under the default type while no type is stored forces the
                    // default type to be written too, so the number never goes out without its
                    // type.
                    if (cardType == UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[0]) && editingClient.getCardType() == null) {
                        result.setCardType(cardType);
                        editingClient.setCardType(cardType);
                    }
                    result.setCardNo(cardNo);
                    editingClient.setCardNo(cardNo);
                    //自动填充生日
                    if (cardType == UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[0]) && result.getBirthday() == null) {
                        Long birth = TimeZoneUtil.getBirthLongFromIdCard(cardNo);
                        if (birth != null) {
                            result.setBirthday(birth);
                            editingClient.setBirthday(birth);
                        }
                    }
                }
                //设置邮箱地址
                String emailAddress = emailInput.getCompleteContent();
                // Text that is not empty is copied. Empty text becomes "" only when a value was
                // stored before; a field that was null stays null, so null versus "" does not
                // register as a change in the JSON comparison.
                if (emailAddress != null && !"".equals(emailAddress)) {
                    result.setMail(emailAddress);
                    editingClient.setMail(emailAddress);
                } else if (editingClient.getMail() != null) {
                    result.setMail("");
                    editingClient.setMail("");
                }
                //设置备注
                String remarks = etRemarks.getText().toString();
                if (remarks != null && !"".equals(remarks)) {
                    result.setRemarks(remarks);
                    editingClient.setRemarks(remarks);
                } else if (editingClient.getRemarks() != null) {
                    result.setRemarks("");
                    editingClient.setRemarks("");
                }
                //设置具体地址
                String address = etAddress.getText().toString();
                // Same rule as email and remarks: empty text clears a stored address to "" but
                // leaves a null one null.
                if (address != null && !"".equals(address)) {
                    result.setAddress(address);
                    editingClient.setAddress(address);
                } else if (editingClient.getAddress() != null) {
                    result.setAddress("");
                    editingClient.setAddress("");
                }
                //设置省市县
                if (province != null) {
                    result.setProvince(province);
                    editingClient.setProvince(province);
                }
                if (city != null) {
                    result.setCity(city);
                    editingClient.setCity(city);
                }
                if (county != null) {
                    result.setCounty(county);
                    editingClient.setCounty(county);
                }
                //设置logo
                if (logoUrl != null) {
                    result.setLogoImg(logoUrl);
                    editingClient.setLogoImg(logoUrl);
                }
                //UserType
                if (originalClient != null && originalClient.getUserType() != null) {
                    result.setUserType(originalClient.getUserType());
                    editingClient.setUserType(originalClient.getUserType());
                }
            } else {
                // silent is true only for the back button in the title bar; the back key and the
                // save button let these toasts show.
                if (!silent) {
                    Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            if (!silent) {
                Toast.makeText(context, "请输入姓名", Toast.LENGTH_SHORT).show();
            }
        }
        return result;
    }

    /**
     * Choice 0 takes a photo with request code 1 and keeps the target file for cropping; choice 1
     * opens the gallery, whose image onActivityResult crops when request 0 returns. Other values
     * do nothing.
     */
    private void handlePhotoChoice(int which) {
        PhotoHelper photoHelper = PhotoHelper.getInstance();

        switch (which) {
            case 0:
                photoFile = photoHelper.takePhoto(this, 1);
                break;
            case 1:
                photoHelper.openImagePick(this);
                break;
        }
    }

    private void uploadAvatar(Bitmap bitmap) {
        // Each callback closes the wait dialog opened by cropAndUploadAvatar. On success the
        // returned URL becomes logoUrl, which collectClient copies into the client, and the image
        // is shown cropped to a circle.
        manageRpcCall(new RxIUploadFileService().updateUserClientImg(UIUtils.bitmap2Bytes(bitmap)),
                new UiRpcSubscriber<String>(NewCustomerInfoActivity.this) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        hideWaitDialog();
                        showShortToast("头像上传失败");

                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        hideWaitDialog();
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        hideWaitDialog();
                        VerifyPhoneActivity.jumpTo(NewCustomerInfoActivity.this);
                    }

                    @Override
                    public void onSucceed(String result) {
                        hideWaitDialog();
                        logoUrl = result;
                        WYImageLoader.getInstance().display(NewCustomerInfoActivity.this, logoUrl, ivAvatar, WYImageOptions.NONE, new CropCircleTransformation(NewCustomerInfoActivity.this));
                    }
                });
    }

    /**
     * Opens the wait dialog before checking the file. When no bitmap is loaded, it is closed
     * here.
     */
    private void cropAndUploadAvatar() {
        ProgressDialog progressDialog = showWaitDialog("正在上传头像...");
        // Back can cancel the wait dialog, but a tap outside it cannot.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);

        String avatarPath = PhotoHelper.getInstance().getProtraitPath();
        File avatarFile = PhotoHelper.getInstance().getProtraitFile();
        Bitmap bitmap = null;
        if (!StringUtils.isEmpty(avatarPath) && avatarFile.exists()) {
            // Loads a 200 by 200 thumbnail of the cropped portrait rather than the full image.
            bitmap = ImageUtils.loadImgThumbnail(avatarPath, 200, 200);
        } else {
            showShortToast("图像不存在，上传失败");
        }

        if (bitmap != null) {
            uploadAvatar(bitmap);
        } else {
            hideWaitDialog();
        }
    }


    /**
     * Each field switches the window's soft input mode when it gains focus: name and mobile pan
     * the window, while the lower fields resize it so they stay above the keyboard.
     */
    private void bindFocusListeners() {
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setAdjustPan();
                }
            }
        });
        etMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setAdjustPan();
                }
            }
        });
        etCardNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setAdjustResize();
                }
            }
        });
        etAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setAdjustResize();
                    // The detail address field reminds the user to choose an area when any one of
                    // the three area ids is still null.
                    if (province == null || city == null || county == null) {
                        Toast.makeText(NewCustomerInfoActivity.this, "请选择所在地区", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        emailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setAdjustResize();
                }
            }
        });
        etRemarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setAdjustResize();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_customer_info;
    }

    /**
     * Used after the card type and area pickers close, so the user can type the matching number or
     * address at once.
     */
    void showSoftInput(EditText et) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        InputMethodManager m = (InputMethodManager) et.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
        m.showSoftInput(et, InputMethodManager.SHOW_FORCED);
    }

    void addClient(BXSalesClient result) {
        // progressDialog is created in initData; the null check covers calls made before it
        // exists.
        if (progressDialog != null)
            progressDialog.show();
        new ISalesClientService.AddClient() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Return code 3 starts phone verification with requestLogin; onActivityResult then
                // collects the form again and repeats the save.
                if (getReturnCode() == 3) {
                    Intent intent = new Intent(context, VerifyPhoneActivity.class);
                    startActivityForResult(intent, requestLogin);
                } else {
                    Log.i(pageName, "iSalesClientService result" + getResult());
                    getResult();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 34832 is the result the caller receives after an add; the activity
                            // finishes once the service has answered without code 3.
                            NewCustomerInfoActivity.this.setResult(34832);
                            NewCustomerInfoActivity.this.finish();
                        }
                    });
                }
            }
        }.call(result);
    }


    void bindClickListeners() {
        backFinish.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        layoutMember.setOnClickListener(this);
        layoutBirthday.setOnClickListener(this);
        layoutSex.setOnClickListener(this);
        layoutCardType.setOnClickListener(this);
        layoutAddress.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
        layoutCarInfo.setOnClickListener(this);
        // Caps remarks at 100 characters. For example, pasting 120 characters keeps the first 100;
        // setText runs this watcher again, but the length is then exactly 100, so it stops there,
        // and the cursor moves to the end.
        etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String temp = etRemarks.getText().toString();
                if (temp.length() > 100) {
                    temp = StringUtils.getSubString(0, 100, temp);
                    etRemarks.setText(temp);
                    UIUtils.showSalfToast(context, "输入字数已达上限");
                    etRemarks.setSelection(100);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    void editClient(BXSalesClient result) {
        if (progressDialog != null)
            progressDialog.show();
        new ISalesClientService.EditClient() {

            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Same phone-check path as addClient.
                if (getReturnCode() == 3) {
                    Intent intent = new Intent(context, VerifyPhoneActivity.class);
                    startActivityForResult(intent, requestLogin);
                } else {
                    Log.i(pageName, "EditClient result" + getResult());
                    // 33792 is set only when the service returned true; the activity still
                    // finishes when the result is false or null.
                    final Boolean result = getResult();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result != null) {
                                if (result) {
                                    NewCustomerInfoActivity.this.setResult(33792);
                                }
                            }
                            NewCustomerInfoActivity.this.finish();
                        }
                    });
                }
            }
        }.call(result);
    }

    /**
     * Set by the birthday picker and never reset; from then on collectClient writes the birthday
     * into editingClient as well.
     */
    boolean birthdaySet = false;

    void showBirthdayPicker() {
        // The dialog opens at birthYear, birthMonth and birthDay, which hold a 0-based month.
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int i, int j, int k) {
                birthdaySet = true;
                pickedYear = i;
                pickedMonth = j + 1;
                pickedDay = k;

                birthYear = pickedYear;
                birthMonth = j;
                birthDay = pickedDay;
                Calendar calendar = Calendar.getInstance();
                calendar.set(pickedYear, j, pickedDay);
                birthMillis = calendar.getTimeInMillis();
                // A future date is replaced by today's date, taken from Date as year minus 1900
                // and a 0-based month, and the label is shown with the month plus one; birthdaySet
                // stays true, so today's date is saved.
                if (birthMillis > System.currentTimeMillis()) {
                    Date date = new Date(System.currentTimeMillis());
                    birthYear = date.getYear() + 1900;
                    birthMonth = date.getMonth();
                    birthDay = date.getDate();
                    Toast.makeText(context, "选择的生日大于当前时间了哦~", Toast.LENGTH_SHORT).show();
                    tvBirthday.setText(birthYear + "年" + (birthMonth + 1) + "月" + birthDay + "日");
                } else {
                    // pickedMonth is already 1-based, so no adjustment is needed here.
                    tvBirthday.setText(pickedYear + "年" + pickedMonth + "月" + pickedDay + "日");
                }
            }
        }, birthYear, birthMonth, birthDay).show();
    }

    void showSexPicker() {
        final String[] strings = {"男", "女"};
        CustomerMyGeneralBigDialog dialog1 = new CustomerMyGeneralBigDialog(context, 2, "性别", strings[0], strings[1], new CustomerMyGeneralBigDialog.PriorityBigListener() {
            @Override
            public void refreshPriorityBigUI(int position) {
                // Positions other than 0 and 1 leave both the label and sex unchanged.
                switch (position) {
                    case 0:
                        tvSex.setText("男");
                        sex = 1;
                        break;
                    case 1:
                        tvSex.setText("女");
                        sex = 2;
                        break;
                    default:
                        break;
                }
            }
        });
        dialog1.show();
    }

    void showCardTypePicker() {
        // Lists the first 10 display names; the chosen position is mapped back to a type number
        // through getCardTypeInt.
        List<String> types = new ArrayList<String>();
        for (int i = 0; i < 10; i++) {
            types.add(UserUtils.STR_CARD_TYPE_UI[i]);
        }
        CustomerMyListDialog customerMyListDialog = new CustomerMyListDialog(context, "证件类型", types, new CustomerMyListDialog.PriorityBigListener() {

            @Override
            public void refreshPriorityBigUI(int position) {
                tvCardType.setText(UserUtils.getCardType(UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE_UI[position])));
                cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE_UI[position]);
                // Choosing a different type clears the card number, because a number is only
                // meaningful for its own type; choosing the same type again keeps it.
                if (cardType != lastCardType) {
                    etCardNo.setText("");
                }
                lastCardType = cardType;
                showSoftInput(etCardNo);
            }
        });
        customerMyListDialog.show();
        // The window is sized to 300 by 369 dp after show().
        customerMyListDialog.getWindow().setLayout(UIUtils.dip2px(300), UIUtils.dip2px(369));
    }

    void loadProvinces() {
        // Reads the provinces from the database off the UI thread, then builds and shows the
        // dialog back on the UI thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                final List list = DBUtil.getProvince();
                LogUtils.e("list.size=" + list.size());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CustomerAddressDialog customerAddressDialog = new CustomerAddressDialog(context, "所在地区", list, new CustomerAddressDialog.PriorityBigListener() {
                            @Override
                            public void refreshPriorityBigUI(long province1, long city1, long county1, String address) {
                                tvAddress.setText(address);
                                province = province1;
                                city = city1;
                                county = county1;
                                showSoftInput(etAddress);
                            }
                        });
                        customerAddressDialog.show();
                        customerAddressDialog.getWindow().setLayout(UIUtils.dip2px(300), UIUtils.dip2px(369));
                    }
                });
            }

        }).start();
    }

    void setAdjustPan() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    void setAdjustResize() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Focus listeners are bound first. editingClient starts as an empty client and is replaced by
     * the loaded one in edit mode.
     */
    @Override
    public void initData() {
        bindFocusListeners();
        progressDialog = CustomProgressDialog.createDialog(context);
        editingClient = new BXSalesClient();
        if ("FROM_NEW_CUSTOM".equals(fromWhere)) {
            emailInput.setHint("******@****.com");
            etCardNo.setHint("请填写");
            etRemarks.setHint("请填写");
            etAddress.setHint("请填写");
            // New clients start on the default card type, and lastCardType matches it, so the
            // first pick of a different type clears the number field.
            tvCardType.setText(UserUtils.getCardType(1));
            cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[0]);
            lastCardType = cardType;
            tvAddress.setHint("请填写");

            tvRelationHint.setText("请选择");
            ivAddPlanbook.setVisibility(View.VISIBLE);
            ivAddPolicy.setVisibility(View.VISIBLE);
            ivAddRecord.setVisibility(View.VISIBLE);
            // Each of the three sections gets one empty placeholder row, so the counts passed to
            // the adapter are 1, 1 and 1.
            List<Object> objects = new ArrayList<Object>();
            objects.add(new BXPlanbookResult());
            objects.add(new BXInsurePolicy());
            objects.add(new BXActivityRecord());
            if (adapter != null)
                adapter.setData(objects, 1, 1, 1);
        } else if ("FROM_EDIT_CUSTOM".equals(fromWhere)) {
            originalClient = (BXSalesClient) intent.getSerializableExtra("FROM_EDIT_CUSTOM_DATA");
            editingClient = originalClient;
            // The snapshot is taken before any field is changed, so the back handlers compare the
            // current state against the record as it was loaded.
            originalJson = JSON.toJSONString(originalClient);
            if (originalClient != null) {
                List<BXSalesClientCarInfo> mCursor = originalClient.getCarInfoList();
                if (tvCarInfo != null) {
                    // Joins the licence plates with " , ": two plates A and B give "A , B"; with
                    // no plates the car row and its divider stay hidden.
                    StringBuffer licensePlate = new StringBuffer();
                    if (mCursor != null) {
                        for (int i = 0; i < mCursor.size(); i++) {
                            licensePlate.append(mCursor.get(i).getLicensePlate());
                            if (i != mCursor.size() - 1) {
                                licensePlate.append(" , ");
                            }
                        }
                    }
                    if (licensePlate == null || "".equals(licensePlate.toString())) {
                        layoutCarInfo.setVisibility(View.GONE);
                        viewCarInfoDivider.setVisibility(View.GONE);
                    } else {
                        layoutCarInfo.setVisibility(View.VISIBLE);
                        viewCarInfoDivider.setVisibility(View.VISIBLE);
                        tvCarInfo.setText("" + licensePlate);
                    }
                }

                // Keeping the loaded logo URL means a save without a new avatar sends the existing
                // one back.
                if (originalClient.getLogoImg() != null) {
                    WYImageLoader.getInstance().display(this, originalClient.getLogoImg(), ivAvatar, WYImageOptions.NONE, new CropCircleTransformation(this));
                    logoUrl = originalClient.getLogoImg();
                }
                if (originalClient.getName() != null) {
                    etName.setText(originalClient.getName());
                } else {
                    etName.setHint("请输入姓名");
                }
                if (originalClient.getSex() != null) {
                    tvSex.setText(UserUtils.getSexString(originalClient.getSex()));
                    sex = originalClient.getSex();
                } else {
                    tvSex.setHint("请选择性别");
                }
                if (originalClient.getMobile() != null) {
                    if (!"".equals(originalClient.getMobile()))
                        etMobile.setText(originalClient.getMobile());
                    else
                        etMobile.setHint("请输入手机号");
                } else
                    etMobile.setHint("请输入手机号");
                if (originalClient.getMail() != null) {
                    emailInput.setText(originalClient.getMail());
                } else {
                    emailInput.setHint("******@****.com");
                }
                // With no stored type, the default type is shown and used; collectClient still
                // leaves it out unless a number is entered.
                if (originalClient.getCardType() != null) {
                    tvCardType.setText(UserUtils.getCardType(originalClient.getCardType()));
                    cardType = originalClient.getCardType();
                } else {
                    tvCardType.setText(UserUtils.getCardType(1));
                    cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[0]);
                    lastCardType = cardType;
                }
                if (originalClient.getCardNo() != null) {
                    etCardNo.setText("" + originalClient.getCardNo());
                } else {
                    etCardNo.setHint("请填写");
                }
                if (originalClient.getRemarks() != null) {
                    etRemarks.setText(originalClient.getRemarks());
                } else {
                    etRemarks.setHint("请填写");
                }
                if (originalClient.getAddress() != null) {
                    etAddress.setText(originalClient.getAddress());
                } else {
                    etAddress.setHint("请填写");
                }
                if (originalClient.getCardType() != null) {
                    tvCardType.setText(UserUtils.getCardType(originalClient.getCardType()));
                } else {
                    tvCardType.setHint("请选择");
                }
                Long birthday = originalClient.getBirthday();
                if (birthday != null) {
                    tvBirthday.setText(TimeZoneUtil.getDateString(birthday));
                    // The parts are loaded so the picker opens at this date and collectClient
                    // recomputes the birthday for result.
                    birthYear = TimeZoneUtil.getDateYear(birthday);
                    birthMonth = TimeZoneUtil.getDateMonth(birthday);
                    birthDay = TimeZoneUtil.getDateDay(birthday);

                    layoutBirthdayEmpty.setVisibility(View.GONE);
                    layoutBirthdayReminder.setVisibility(View.VISIBLE);
                    tvBirthdayReminder.setText(TimeZoneUtil.getDateNoYearString(originalClient.getBirthday()) + " 生日提醒");
                } else {
                    layoutBirthdayEmpty.setVisibility(View.VISIBLE);
                    layoutBirthdayReminder.setVisibility(View.GONE);

                }
                // The area ids are loaded only when at least one is set; otherwise they stay null
                // and the address shows a hint.
                if (originalClient.getProvince() == null && originalClient.getCity() == null && originalClient.getCounty() == null) {
                    tvAddress.setHint("请填写");
                } else {
                    if (tvAddress != null) {
                        tvAddress.setText("" + DBUtil.getAddressByAreaId(originalClient.getProvince(), originalClient.getCity(), originalClient.getCounty()));
                        province = originalClient.getProvince();
                        city = originalClient.getCity();
                        county = originalClient.getCounty();
                    }
                }
                ivAddPlanbook.setVisibility(View.VISIBLE);
                ivAddPolicy.setVisibility(View.VISIBLE);
                ivAddRecord.setVisibility(View.VISIBLE);
                // Each section adds its own items or one empty placeholder, and its count tells
                // the adapter where the section ends: for example 2 plan books, no policies and 3
                // records give 6 rows with counts 2, 1 and 3.
                List<Object> objects = new ArrayList<Object>();
                List<BXPlanbookResult> planbookList = originalClient.getPlanbookList();
                int planbookLength;
                if (planbookList != null && planbookList.size() > 0) {
                    for (BXPlanbookResult planbookResult : planbookList) {
                        objects.add(planbookResult);
                    }
                    planbookLength = planbookList.size();
                } else {
                    objects.add(new BXPlanbookResult());
                    planbookLength = 1;
                }
                List<BXInsurePolicy> policyList = originalClient.getPolicyList();
                int policyLength;
                if (policyList != null && policyList.size() > 0) {
                    for (BXInsurePolicy insurePolicy : policyList) {
                        objects.add(insurePolicy);
                    }
                    policyLength = policyList.size();
                } else {
                    objects.add(new BXInsurePolicy());
                    policyLength = 1;
                }
                List<BXActivityRecord> recordList = originalClient.getActivityRecordList();
                int recordLength;
                if (recordList != null && recordList.size() > 0) {
                    for (BXActivityRecord activityRecord : recordList) {
                        objects.add(activityRecord);
                    }
                    recordLength = recordList.size();
                } else {
                    objects.add(new BXActivityRecord());
                    recordLength = 1;
                }
                if (adapter != null)
                    adapter.setData(objects, planbookLength, policyLength, recordLength);

            }
        }
    }

    @Override
    public void initView() {
        // context is set first because the dialogs, toasts and initData all use it.
        context = this;
        // The adapter starts with no data and -1 counts; setData fills it later, depending on the
        // mode.
        adapter = new NewCustomerInfoAdapter(this, null, -1, -1, -1);
        headerView = getLayoutInflater().inflate(R.layout.view_customer_header, null);
        layoutMember = (LinearLayout) headerView.findViewById(R.id.layout_member);
        etName = (EditText) headerView.findViewById(R.id.et_name);
        tvSex = (TextView) headerView.findViewById(R.id.tv_sex);
        tvBirthday = (TextView) headerView.findViewById(R.id.tv_birthday);
        etMobile = (EditText) headerView.findViewById(R.id.et_mobile);
        emailInput = (EmailCompleteUtils) headerView.findViewById(R.id.et_email);
        tvCardType = (TextView) headerView.findViewById(R.id.tv_card_type);
        etCardNo = (EditText) headerView.findViewById(R.id.et_card_no);
        etRemarks = (EditText) headerView.findViewById(R.id.et_remarks);
        tvAddress = (TextView) headerView.findViewById(R.id.tv_address);
        etAddress = (EditText) headerView.findViewById(R.id.et_house_number);
        tvExtraInfo = (TextView) headerView.findViewById(R.id.tv_extra_info);
        layoutBirthday = (LinearLayout) headerView.findViewById(R.id.layout_birthday);

        tvImport = (TextView) headerView.findViewById(R.id.tv_import);
        layoutSex = (LinearLayout) headerView.findViewById(R.id.layout_address);
        layoutCardType = (LinearLayout) headerView.findViewById(R.id.layout_card_type);
        layoutSex = (LinearLayout) headerView.findViewById(R.id.layout_sex);
        layoutAddress = (LinearLayout) headerView.findViewById(R.id.layout_address);

        tvRelationHint = (TextView) headerView.findViewById(R.id.tv_relation_hint);
        ivAddPlanbook = (ImageView) headerView.findViewById(R.id.iv_add_planbook);
        ivAddPolicy = (ImageView) headerView.findViewById(R.id.iv_add_planbook);
        ivAddRecord = (ImageView) headerView.findViewById(R.id.iv_add_record);
        ivAvatar = (ImageView) headerView.findViewById(R.id.iv_customer_avatar);
        layoutExtra = (LinearLayout) headerView.findViewById(R.id.layout_extra);
        viewExtra = headerView.findViewById(R.id.view_extra);
        layoutCarInfo = (LinearLayout) headerView.findViewById(R.id.layout_car_info);
        tvCarInfo = (TextView) headerView.findViewById(R.id.tv_car_info);
        viewCarInfoDivider = headerView.findViewById(R.id.view_car_info);
        // The header holding the form is added to the list before setAdapter is called.
        lvNewCustomerInfo.addHeaderView(headerView);
        footerView = getLayoutInflater().inflate(R.layout.view_footer_customer_home, null);
        layoutBirthdayReminder = (LinearLayout) footerView.findViewById(R.id.layout_birthday_reminder);
        tvBirthdayReminder = (TextView) footerView.findViewById(R.id.tv_birthday_reminder);
        layoutBirthdayEmpty = (LinearLayout) footerView.findViewById(R.id.layout_bottom_empty);
        lvNewCustomerInfo.setAdapter(adapter);
        layoutExtra.setVisibility(View.VISIBLE);
        viewExtra.setVisibility(View.VISIBLE);
        // Mode and intent are stored here for initData and for the save and back handlers.
        intent = getIntent();
        fromWhere = intent.getStringExtra("FROM_WHERE");
        // New mode shows the import link and hides the car row; edit mode hides the car row until
        // initData finds plates.
        if ("FROM_NEW_CUSTOM".equals(fromWhere)) {
            tvTitleHead.setText("新建客户资料");
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText("完成");
            tvImport.setVisibility(View.VISIBLE);
            tvImport.setOnClickListener(this);
            layoutBirthdayEmpty.setVisibility(View.VISIBLE);
            layoutCarInfo.setVisibility(View.GONE);
            viewCarInfoDivider.setVisibility(View.GONE);
            if (adapter != null) {
                List<Object> objects = new ArrayList<Object>();
                objects.add(new BXPlanbookResult());
                objects.add(new BXInsurePolicy());
                objects.add(new BXActivityRecord());
                adapter.setData(objects, 1, 1, 1);
            }
        } else if ("FROM_EDIT_CUSTOM".equals(fromWhere)) {
            tvTitleHead.setText("编辑资料");
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText("完成");
            layoutBirthdayEmpty.setVisibility(View.VISIBLE);
            layoutCarInfo.setVisibility(View.GONE);
            viewCarInfoDivider.setVisibility(View.GONE);
        }
        bindClickListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Avatar flow: request 0 (a picked image) and request 1 (the camera file) are both
            // sent to cropping, and request 69, the crop step's result, starts the upload.
            switch (requestCode) {
                case 0:
                    if (data != null) {
                        PhotoHelper.getInstance().startActionCrop(this, data.getData(),
                                200, 200, 200, 200);
                    }
                    break;
                case 1:
                    if (photoFile != null) {
                        PhotoHelper.getInstance().startActionCrop(this, Uri.fromFile(photoFile),
                                200, 200, 200, 200);
                    }
                    break;
                case 69:
                    cropAndUploadAvatar();
                    break;
            }
        }
        // Result 1002 from the phone check started by addClient or editClient. On success the form
        // is collected again and sent through editClient when editing, otherwise addClient.
        if (resultCode == 1002) {
            switch (requestCode) {
                case requestLogin:
                    // data is read without a null check in this branch.
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        saveClient = collectClient(false);
                        if ("FROM_EDIT_CUSTOM".equals(fromWhere)) {
                            editClient(saveClient);
                        } else {
                            addClient(saveClient);
                        }
                    }
                    break;
            }
        }
        // These cases depend only on the result code, whatever request produced it.
        switch (resultCode){
            case 0x8600:
                // The import screen returns a client as JSON; only name and mobile are copied,
                // each with the cursor placed at its end.
                final String data1 = data.getStringExtra("GET_CUSOMER_SINGLE_INFO");
                if (data1!=null&&!"".equals(data1)){
                    BXSalesClient bxSalesClient1 = JSON.parseObject(data1, BXSalesClient.class);
                    if (bxSalesClient1!=null){
                        if (etName!=null&&bxSalesClient1.getName()!=null){
                            etName.setText(""+bxSalesClient1.getName());
                            etName.setSelection(bxSalesClient1.getName().length());
                        }
                        if (etMobile!=null&&bxSalesClient1.getMobile()!=null){
                            etMobile.setText(""+bxSalesClient1.getMobile());
                            etMobile.setSelection(bxSalesClient1.getMobile().length());
                        }
                    }
                }
                break;
            case 0x8700:
                // A returned car list rebuilds the plate text with the same joining and hiding
                // rules as initData.
                List<BXSalesClientCarInfo> mCursor = (List<BXSalesClientCarInfo>) data.getExtras().getSerializable("CUSTOMER_CAR_INFO_BACK");
                if (tvCarInfo != null) {
                    StringBuffer licensePlate = new StringBuffer();
                    if (mCursor != null) {
                        for (int i = 0; i < mCursor.size(); i++) {
                            licensePlate.append(mCursor.get(i).getLicensePlate());
                            if (i != mCursor.size() - 1) {
                                licensePlate.append(" , ");
                            }
                        }
                    }
                    if (licensePlate == null || "".equals(licensePlate.toString())) {
                        layoutCarInfo.setVisibility(View.GONE);
                        viewCarInfoDivider.setVisibility(View.GONE);
                    } else {
                        layoutCarInfo.setVisibility(View.VISIBLE);
                        viewCarInfoDivider.setVisibility(View.VISIBLE);
                        tvCarInfo.setText("" + licensePlate);
                    }
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                // In edit mode, changes to plan books or activity records made through the adapter
                // set 33792 before anything else, so the caller gets it even when the user leaves
                // without saving the form.
                if ("FROM_EDIT_CUSTOM".equals(fromWhere)) {
                    if (adapter!=null){
                        if (adapter.getIsEditPlanOrActivityRecorder()){
                            setResult(33792);
                        }
                    }
                    // Silently refreshes editingClient from the form so its JSON can be compared
                    // with the snapshot taken at load.
                    collectClient(true);
                    String bxSalesClientAfterString = JSON.toJSONString(editingClient);
                    LogUtils.i("bxSalesClientAfterString", "bxSalesClientAfterString : " + bxSalesClientAfterString + " \nbxSalesClientBeforeJsonString : " + originalJson);
                    if (originalJson.equals(bxSalesClientAfterString)) {
                        finish();
                    } else {
                        // Confirming leaves with 33792 and without saving; cancelling keeps the
                        // screen open.
                        GeneralDialogiOS.newInstance(context).setTitle("用户资料尚未保存").setContent("是否退出？").setPositiveBtn("确定").setNegativeBtn("取消")
                                .setBtnListener(new IPriorityListener() {
                                    @Override
                                    public void refreshPriorityUI(boolean selectorIn) {
                                        if (selectorIn) {
                                            setResult(33792);
                                            finish();
                                        }
                                    }
                                })
                                .show();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.tv_title_right:
                // A rejected form returns a client with null name, mobile and sales id, which
                // skips the save below.
                saveClient = collectClient(false);
                if (saveClient != null)
                    if (saveClient.getSalesId() != null && saveClient.getName() != null && saveClient.getMobile() != null) {
                        // Card type 1 with a number must pass idCardAvail. The mobile must not be
                        // empty and must be at most 20 characters: a 21-character mobile shows the
                        // error toast.
                        if (saveClient.getCardType() != null && saveClient.getCardType() == 1 && saveClient.getCardNo()!=null && !UserUtils.idCardAvail(saveClient.getCardNo())) {
                            Toast.makeText(context, "对不起，身份证输入不正确", Toast.LENGTH_SHORT).show();
                        } else if (saveClient.getMobile() != null && !"".equals(saveClient.getMobile()) && saveClient.getMobile().length() <= 20) {
                            if ("FROM_NEW_CUSTOM".equals(fromWhere)) {
                                addClient(saveClient);
                            } else if ("FROM_EDIT_CUSTOM".equals(fromWhere)) {
                                // An edit is sent only when the client has a cid, which
                                // collectClient copies from the loaded client.
                                if (saveClient.getCid() != null)
                                    editClient(saveClient);
                            }
                        } else {
                            Toast.makeText(context, "对不起，手机号输入不正确", Toast.LENGTH_SHORT).show();
                        }
                    }
                // This broadcast is sent on every tap of the save button, whether or not a save
                // was started.
                sendBroadcast(new Intent("BROADCASE_SEARCH"));
                break;
            case R.id.iv_customer_avatar:
                showActionSheet("拍照", "从相册选择");
                break;
            case R.id.layout_birthday:
                showBirthdayPicker();
                break;
            case R.id.layout_sex:
                showSexPicker();
                break;
            case R.id.layout_card_type:
                showCardTypePicker();
                break;
            case R.id.layout_address:
                loadProvinces();
                break;
            case R.id.tv_import:
                Intent addImportIntent = new Intent(context, CustomerImportOrDeleteActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("CUSTOMER_FROM_WHERE","CUSTOMER_NEW_CUSTOMER");
                addImportIntent.putExtras(bundle);
                // The import screen's name and mobile come back under result code 0x8600.
                startActivityForResult(addImportIntent,0x8600);
                break;
            case R.id.layout_car_info:
                // Opens the car screen for the loaded client with request code 8680; in new mode
                // initView hides this row.
                CustomerCarShowActivity.jumpTo(this, originalClient,8680);
                break;
            case R.id.layout_member:
                Intent intent = new Intent(context, CustomerHomeMemberActivity.class);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the four @InjectView fields once super.onCreate has run.
        ButterKnife.inject(this);
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("FROM_EDIT_CUSTOM".equals(fromWhere)) {
                collectClient(false);
                String bxSalesClientAfterString = JSON.toJSONString(editingClient);
                LogUtils.i("bxSalesClientAfterString", "bxSalesClientAfterString : " + bxSalesClientAfterString + " \nbxSalesClientBeforeJsonString : " + originalJson);
                if (originalJson.equals(bxSalesClientAfterString)) {
                    finish();
                } else {
                    GeneralDialogiOS.newInstance(context).setTitle("用户资料尚未保存").setContent("是否退出？").setPositiveBtn("确定").setNegativeBtn("取消")
                            .setBtnListener(new IPriorityListener() {
                                @Override
                                public void refreshPriorityUI(boolean selectorIn) {
                                    if (selectorIn) {
                                        setResult(33792);
                                        finish();
                                    }
                                }
                            })
                            .show();
                }
            } else {
                finish();
            }
        }
        // Returns false for every key, so the event is never consumed here.
        return false;
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // The sheet lists the camera first, so index 0 takes a photo and any other index opens the
        // gallery.
        if (index == 0) {
            handlePhotoChoice(0);
        } else {
            handlePhotoChoice(1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume under the same name.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    public void showActionSheet(String... items) {
        // The sheet reports the chosen button to onOtherButtonClick and closes on a tap outside
        // it.
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(items)
                .setCancelableOnTouchOutside(true)
                .setListener(this).show();
    }
}
