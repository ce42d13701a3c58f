/*
 * Builds the screen for creating a new sales customer or editing an existing one, chosen by the
 * FROM_WHERE intent extra. The form fields sit in a header above a ListView, whose adapter shows
 * plan, policy and activity-record sections. initView looks up the views and sets the mode;
 * initData then fills the form, either from an empty client or from the serialized client passed
 * in. Pickers for sex, card type, region and birthday, the avatar photo flow and the keyboard
 * focus helpers all write into activity fields. buildClient reads those fields and the text boxes
 * into a BXSalesClient for the add or edit RPC. In edit mode it also updates editingClient, whose
 * JSON is compared with a snapshot taken on entry to decide whether leaving needs a confirmation.
 */
package com.sollevia.wybx.module.customer.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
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

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.utils.wyutils.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.salesclient.SalesClientRpc;
import com.sollevia.bxs.service.user.RxIUploadFileService;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.salesClient.BXActivityRecord;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;
import com.sollevia.view.actionsheet.ActionSheet;
import com.sollevia.view.actionsheet.ActionSheetBuilder;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.customer.adapter.NewCustomerInfoAdapter;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.ui.dialog.CustomerAddressDialog;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.DBUtil;
import com.sollevia.wybx.utils.EmailCompleteUtils;
import com.sollevia.wybx.utils.ImageUtils;
import com.sollevia.wybx.utils.PhotoHelper;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.WyFileUtils;
import com.sollevia.wybx.utils.wyutils.WyStringUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own View.OnClickListener, so a single onClick switch handles the clicks
 * registered in initListeners and initView. As an ActionSheet.ActionSheetListener, an action sheet
 * button can start the camera or the gallery through openPhotoSource.
 */
public class NewCustomerInfoActivity extends BaseActivity implements View.OnClickListener, ActionSheet.ActionSheetListener {
    /**
     * Null until initView assigns it; initData creates the progress dialog with it, and the
     * dialogs, toasts and RPC subscribers use it too.
     */
    private Context context;
    /**
     * Simple class name, used as the log tag and as the page name passed to the MobclickAgent
     * start and end calls in onResume and onPause.
     */
    private String tag = NewCustomerInfoActivity.class.getSimpleName();

    @BindView(R.id.back_finish)LinearLayout backFinish;
    @BindView(R.id.tv_title_head)TextView tvTitleHead;
    @BindView(R.id.tv_title_right)TextView tvTitleRight;
    @BindView(R.id.lv_new_customer_info)ListView lvNewCustomerInfo;
    /**
     * Made visible and given a click listener only in new-customer mode. Its click opens
     * CustomerImportOrDeleteActivity, and the picked customer comes back under result code 34304.
     */
    TextView addFromContactText;//从手机导入

    private ImageView headImg;//头像
    LinearLayout sexLayout;//性别布局
    TextView sexText;//性别
    EditText nameEdit;//姓名
    EditText phoneEdit;//手机
    EmailCompleteUtils emailView;//邮箱
    LinearLayout contactPhoneLayout;//联系手机布局
    View contactPhoneLine;//联系手机布局底部的线
    LinearLayout birthLayout;//生日布局
    TextView birthText;//生日
    LinearLayout credentialLayout;//证件布局
    TextView credentialTypeText;//证件类型
    EditText cardNoEdit;//证件号码
    LinearLayout regionLayout;//区域布局
    TextView regionText;//区域
    EditText addressEdit;//地址
    EditText remarkEdit;//备注
    ImageView idNumberImgFirst;
    ImageView idNumberImgSecond;
    ImageView regionImg;//区域图片

    /**
     * Request code passed to VerifyPhoneActivity when an add or edit RPC reports a verify error.
     * onActivityResult matches it under result code 1002 and then rebuilds and resends the client.
     */
    public final int loginRequestCode = 8003;//登录请求码

    private NewCustomerInfoAdapter adapter;
    /**
     * Index of the field last tapped on API 24 and later: 1 name, 2 phone, 3 card number, 4
     * address, 5 email, 6 remark. requestFieldFocus reads it to choose the keyboard mode or to
     * move focus back. The card-type and region pickers set 3 and 4 before opening the keyboard on
     * their field.
     */
    private int focusField = 1;//聚焦控件

    /**
     * Client last built for saving. It is rebuilt from the form on each 完成 click and again after a
     * successful phone verification, so values typed in between are included.
     */
    private BXSalesClient pendingClient;

    private Intent intent;
    /**
     * FROM_NEW_CUSTOM or FROM_EDIT_CUSTOM, read in initView. Any other value skips both setup
     * branches there and in initData, and the save click then starts neither RPC.
     */
    private String fromWhere;
    /**
     * In edit mode this holds the client from the FROM_EDIT_CUSTOM_DATA extra, and its cid and
     * userType are copied into every built client. In new mode it stays null.
     */
    private BXSalesClient originalClient;//从客户详情传过来的原始客户
    /**
     * In edit mode this is the same object as originalClient, not a copy, so buildClient's writes
     * change that client directly. In new mode it is a fresh empty client that buildClient fills
     * and also reads when deciding the card-type rules.
     */
    private BXSalesClient editingClient;//编辑过程中的客户

    /**
     * JSON of originalClient, taken in initData before any edit. The back button and the back key
     * compare it with the JSON of editingClient after a rebuild. It stays null in new mode, where
     * neither comparison runs.
     */
    private String originalJson;

    /**
     * Shown when the add or edit RPC starts and dismissed in that call's onEnd callback.
     */
    private CustomProgressDialog progressDialog5;

    private String clientName;//姓名
    private String clientMobile;//手机
    /**
     * Set once the date picker reports a date. From then on, buildClient sends the picked birthday
     * on both clients instead of applying the stored-birthday rules.
     */
    private boolean birthdaySet = false;//生日设置了
    /**
     * The birth fields keep the month 0-based, as DatePickerDialog takes it, and start at 1970, 0,
     * 1. buildClient treats that exact triple as no birthday, unless birthdayUnset says it was
     * loaded from the client.
     */
    private int birthYear = 1970;//生日年
    private int birthMonth = 0;//生日月
    private int birthDay = 1;//生日日
    /**
     * pickedMonth is 1-based for the date text. These three keep the raw pick even when onDateSet
     * replaces a future date with today in the birth fields.
     */
    private int pickedYear;
    private int pickedMonth;
    private int birthDay2;
    /**
     * Millis of the last pick, built by Calendar and compared with the current time to catch a
     * future date.
     */
    private long selectedTimeMillis;
    /**
     * Set when a loaded birthday splits into 1970, 0, 1. buildClient then still resends that
     * stored value, although it matches the default triple.
     */
    private boolean birthdayUnset = false;//原有生日为1970年1月1日
    /**
     * -1 until chosen or loaded. The sex picker writes 1 for 男 and 2 for 女, and buildClient sends
     * the value only when it is not -1.
     */
    private int sex = -1;//性别
    /**
     * Card type code from UserUtils. previousCardType holds the code chosen last, so the picker
     * clears the card number only when the type actually changes.
     */
    private int cardType = -1;//证件类型
    private int previousCardType = -1;//之前的证件类型对应的code的值
    private String cardNo;//证件号码
    /**
     * The three region ids are null until loaded or picked, and each is sent only when set. While
     * any of them is null, focusing the address field shows a toast asking for the region.
     */
    private Long provinceId;//所在省
    private Long cityId;//所在城市
    private Long countyId;//所在县
    /**
     * Avatar URL, taken from the loaded client or from a finished upload. buildClient copies it
     * into the saved client, so a new avatar reaches the customer record only with the next 完成
     * save.
     */
    private String logoImgUrl;//头像地址
    /**
     * File that PhotoHelper returns for the camera capture. It is read back when request code 1
     * returns OK, to start the crop.
     */
    private File photoFile;
    private View carShowLine;//车牌布局显示的线
    private TextView carShowText;//车牌显示文本
    private LinearLayout carLayout;//车牌布局

    private LinearLayout birthAutoAddLayout;//自动添加生日布局
    private LinearLayout birthdayBottomLayout;//生日提醒布局

    private TextView birthdayBottomText;//生日提醒文本
    private View headerView;//头部头像信息布局整合部分的视图
    private View birthdayRemindView;//底部生日信息整合部分的视图

    /**
     * The layout holds the title bar and lvNewCustomerInfo. The form itself is a header view that
     * initView inflates into that list.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.new_customer_info;
    }
    /**
     * Relies on initView having already set context, intent, fromWhere, the views and the adapter.
     * It attaches the focus listeners, creates the progress dialog, and fills the form and adapter
     * for the current mode. Edit mode reads the client from the intent extra, snapshots it as
     * JSON, and binds it to the views.
     */
    @Override
    public void initData() {
        bindFocusListeners();
        progressDialog5 = CustomProgressDialog.createDialog(context);
        editingClient = new BXSalesClient();
        // New mode sets the hints and the default card type. It then sends the adapter the same
        // three placeholders, with counts 1, 1, 1, that initView already sent.
        if("FROM_NEW_CUSTOM".equals(fromWhere)){//新建客户信息界面
            emailView.setHint("******@****.com");
            cardNoEdit.setHint("请填写");
            remarkEdit.setHint("请填写");
            addressEdit.setHint("请填写");
            //证件类型默认：身份证
            credentialTypeText.setText(UserUtils.getCardType(1));
            // The default card type is the first STR_CARD_TYPE entry. previousCardType starts
            // equal to it, so picking that same type later keeps whatever number was typed.
            cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[0]);
            previousCardType = cardType;
            regionText.setHint("请填写");
            idNumberImgFirst.setVisibility(View.VISIBLE);
            idNumberImgSecond.setVisibility(View.VISIBLE);
            regionImg.setVisibility(View.VISIBLE);
            // One empty item per section keeps the plan, policy and activity sections visible for
            // a customer who has none of them.
            List list = new ArrayList();
            //方案
            BXPlanbookResult planResult = new BXPlanbookResult();
            list.add(planResult);
            //保单
            BXInsurePolicy bxInsurePolicy = new BXInsurePolicy();
            list.add(bxInsurePolicy);
            //活动
            BXActivityRecord bxActivityRecord = new BXActivityRecord();
            list.add(bxActivityRecord);
            if(adapter != null){
                adapter.notify(list,1,1,1);
            }
        }else if("FROM_EDIT_CUSTOM".equals(fromWhere)){//编辑客户资料界面
            // editingClient becomes this same object, so the JSON snapshot must be taken here,
            // before any buildClient call writes into it.
            originalClient = (BXSalesClient) intent.getSerializableExtra("FROM_EDIT_CUSTOM_DATA");
            editingClient = originalClient;
            originalJson = JSON.toJSONString(originalClient);
            if(originalClient!=null){
                //赋值
                bindClient(originalClient);

                List<BXSalesClientCarInfo> carInfoList = originalClient.getCarInfoList();
                if (carShowText != null) {
                    // Plates are joined with " , ", so a list with plates A1 and B2 shows "A1 ,
                    // B2". A null plate appends the text "null", as StringBuffer does. An empty or
                    // missing list hides the car row and its divider.
                    StringBuffer buffer = new StringBuffer();
                    if (carInfoList != null) {
                        for (int i = 0; i < carInfoList.size(); i++) {
                            buffer.append(carInfoList.get(i).getLicensePlate());
                            if (i != carInfoList.size() - 1) {
                                buffer.append(" , ");
                            }
                        }
                    }
                    if (buffer != null && !"".equals(buffer.toString())) {
                        carLayout.setVisibility(View.VISIBLE);
                        carShowLine.setVisibility(View.VISIBLE);
                        carShowText.setText("" + buffer);
                    } else {
                        carLayout.setVisibility(View.GONE);
                        carShowLine.setVisibility(View.GONE);
                    }
                }
                if (originalClient.getLogoImg() != null) {
                    WYImageLoader.getInstance().display(this, originalClient.getLogoImg(), headImg, WYImageOptions.NONE, new CropCircleTransformation());
                    logoImgUrl = originalClient.getLogoImg();
                }
                if (originalClient.getName() != null) {
                    nameEdit.setText(originalClient.getName());
                } else {
                    nameEdit.setHint("请输入姓名");
                }
                if (originalClient.getSex() != null) {
                    sexText.setText(UserUtils.getSexString(originalClient.getSex()));
                    sex = originalClient.getSex();
                } else {
                    sexText.setHint("请选择性别");
                }
                if (originalClient.getMobile() != null && !"".equals(originalClient.getMobile())) {
                    phoneEdit.setText(originalClient.getMobile());
                } else {
                    phoneEdit.setHint("请输入手机号");
                }
                if (originalClient.getMail() != null) {
                    emailView.setText(originalClient.getMail());
                } else {
                    emailView.setHint("******@****.com");
                }
                if (originalClient.getCardType() != null) {
                    credentialTypeText.setText(UserUtils.getCardType(originalClient.getCardType()));
                    cardType = originalClient.getCardType();
                } else {
                    credentialTypeText.setText(UserUtils.getCardType(1));
                    cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[0]);
                    previousCardType = cardType;
                }
                if (originalClient.getCardNo() != null) {
                    cardNoEdit.setText("" + originalClient.getCardNo());
                } else {
                    cardNoEdit.setHint("请填写");
                }
                if (originalClient.getRemarks() != null) {
                    remarkEdit.setText(originalClient.getRemarks());
                } else {
                    remarkEdit.setHint("请填写");
                }
                if (originalClient.getAddress() != null) {
                    addressEdit.setText(originalClient.getAddress());
                } else {
                    addressEdit.setHint("请填写");
                }
                if (originalClient.getCardType() != null) {
                    credentialTypeText.setText(UserUtils.getCardType(originalClient.getCardType()));
                } else {
                    credentialTypeText.setHint("请选择");
                }
                Long birthday = originalClient.getBirthday();
                if (birthday != null) {
                    birthText.setText(DateUtils.getDateString(birthday));
                    birthYear = DateUtils.getDateYear(birthday);
                    birthMonth = DateUtils.getDateMonth(birthday);
                    birthDay = DateUtils.getDateDay(birthday);
                    birthAutoAddLayout.setVisibility(View.GONE);
                    birthdayBottomLayout.setVisibility(View.VISIBLE);
                    birthdayBottomText.setText(DateUtils.getDateNoYearString(originalClient.getBirthday()) + " 生日提醒");
                    // A loaded birthday that splits into the default triple is flagged, so
                    // buildClient can tell it apart from a birthday that was never set.
                    if (birthYear == 1970 && birthMonth == 0 && birthDay == 1) {
                        birthdayUnset = true;
                    }
                } else {
                    birthAutoAddLayout.setVisibility(View.VISIBLE);
                    birthdayBottomLayout.setVisibility(View.GONE);
                }
                // The region text is filled as soon as any of the three ids is present. Only when
                // all three are null does the hint stay.
                if (originalClient.getProvince() == null && originalClient.getCity() == null && originalClient.getCounty() == null) {
                    regionText.setHint("请填写");
                } else if (regionText != null) {
                    regionText.setText("" + DBUtil.getAddressByAreaId(originalClient.getProvince(), originalClient.getCity(), originalClient.getCounty()));
                    provinceId = originalClient.getProvince();
                    cityId = originalClient.getCity();
                    countyId = originalClient.getCounty();
                }
                idNumberImgFirst.setVisibility(View.VISIBLE);
                idNumberImgSecond.setVisibility(View.VISIBLE);
                regionImg.setVisibility(View.VISIBLE);
                // The adapter list holds plans, then policies, then activity records, and each
                // section gets one empty item when it has none. For example, 2 plans, no policies
                // and 3 records give six items with counts 2, 1, 3.
                List<Object> list = new ArrayList<>();
                //方案
                List<BXPlanbookResult> planbookList = originalClient.getPlanbookList();
                int planCount;
                if (planbookList != null && planbookList.size() > 0) {
                    for (BXPlanbookResult result : planbookList) {
                        list.add(result);
                    }
                    planCount = planbookList.size();
                } else {
                    list.add(new BXPlanbookResult());
                    planCount = 1;
                }
                //保单
                List<BXInsurePolicy> policyList = originalClient.getPolicyList();
                int policyCount;
                if (policyList != null && policyList.size() > 0) {
                    for (BXInsurePolicy policy : policyList) {
                        list.add(policy);
                    }
                    policyCount = policyList.size();
                } else {
                    list.add(new BXInsurePolicy());
                    policyCount = 1;
                }
                //活动
                int activityCount = 1;
                List<BXActivityRecord> activityRecordList = originalClient.getActivityRecordList();
                if (activityRecordList != null && activityRecordList.size() > 0) {
                    for (BXActivityRecord record : activityRecordList) {
                        list.add(record);
                    }
                    activityCount = activityRecordList.size();
                } else {
                    list.add(new BXActivityRecord());
                }
                if (adapter != null) {
                    adapter.notify(list, planCount, policyCount, activityCount);
                }
            }
        }
    }

    /**
     * 用客户信息填充界面
     */
    private void bindClient(BXSalesClient client) {
        // Fills the header views and the fields the pickers use, then rebuilds the adapter list.
        // activityCount starts at 1 to match the single placeholder added when the client has no
        // activity records.
        int activityCount = 1;
        List<BXSalesClientCarInfo> carInfoList = client.getCarInfoList();
        if (carShowText != null) {
            StringBuffer buffer = new StringBuffer();
            if (carInfoList != null) {
                for (int i = 0; i < carInfoList.size(); i++) {
                    buffer.append(carInfoList.get(i).getLicensePlate());
                    if (i != carInfoList.size() - 1) {
                        buffer.append(" , ");
                    }
                }
            }
            if (buffer != null && !"".equals(buffer.toString())) {
                carLayout.setVisibility(View.VISIBLE);
                carShowLine.setVisibility(View.VISIBLE);
                carShowText.setText("" + buffer);
            } else {
                carLayout.setVisibility(View.GONE);
                carShowLine.setVisibility(View.GONE);
            }
        }
        // A null logo leaves both headImg and logoImgUrl as they were. A non-null one is drawn
        // cropped to a circle and kept for the next save.
        if (client.getLogoImg() != null) {
            WYImageLoader.getInstance().display(this, client.getLogoImg(), headImg, WYImageOptions.NONE, new CropCircleTransformation());
            logoImgUrl = client.getLogoImg();
        }
        if (client.getName() != null) {
            nameEdit.setText(client.getName());
        } else {
            nameEdit.setHint("请输入姓名");
        }
        if (client.getSex() != null) {
            sexText.setText(UserUtils.getSexString(client.getSex()));
            sex = client.getSex();
        } else {
            sexText.setHint("请选择性别");
        }
        // An empty mobile is treated like a null one and shows the hint instead.
        if (client.getMobile() != null && !"".equals(client.getMobile())) {
            phoneEdit.setText(client.getMobile());
        } else {
            phoneEdit.setHint("请输入手机号");
        }
        if (client.getMail() != null) {
            emailView.setText(client.getMail());
        } else {
            emailView.setHint("******@****.com");
        }
        // previousCardType is set to the loaded type, so the first card-type pick clears the
        // number only when the user chooses a different type.
        if (client.getCardType() != null) {
            credentialTypeText.setText(UserUtils.getCardType(client.getCardType()));
            cardType = client.getCardType();
            previousCardType = cardType;
        } else {
            credentialTypeText.setText(UserUtils.getCardType(1));
            cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[0]);
            previousCardType = cardType;
        }
        if (client.getCardNo() != null) {
            cardNoEdit.setText("" + client.getCardNo());
        } else {
            cardNoEdit.setHint("请填写");
        }
        if (client.getRemarks() != null) {
            remarkEdit.setText(client.getRemarks());
        } else {
            remarkEdit.setHint("请填写");
        }
        if (client.getAddress() != null) {
            addressEdit.setText(client.getAddress());
        } else {
            addressEdit.setHint("请填写");
        }
        // With no stored type, the default type's text written above is replaced here by the 请选择
        // hint, while cardType still holds the default code.
        if (client.getCardType() != null) {
            credentialTypeText.setText(UserUtils.getCardType(client.getCardType()));
        } else {
            credentialTypeText.setHint("请选择");
        }
        // A stored birthday hides the auto-add row and shows the reminder row, labelled with the
        // day and month. A value that splits into 1970, 0, 1 also sets birthdayUnset.
        Long birthday = client.getBirthday();
        if (birthday != null) {
            birthText.setText(DateUtils.getDateString(birthday));
            birthYear = DateUtils.getDateYear(birthday);
            birthMonth = DateUtils.getDateMonth(birthday);
            birthDay = DateUtils.getDateDay(birthday);
            birthAutoAddLayout.setVisibility(View.GONE);
            birthdayBottomLayout.setVisibility(View.VISIBLE);
            birthdayBottomText.setText(DateUtils.getDateNoYearString(client.getBirthday()) + " 生日提醒");
            if (birthYear == 1970 && birthMonth == 0 && birthDay == 1) {
                birthdayUnset = true;
            }
        } else {
            birthAutoAddLayout.setVisibility(View.VISIBLE);
            birthdayBottomLayout.setVisibility(View.GONE);
        }
        if (client.getProvince() == null && client.getCity() == null && client.getCounty() == null) {
            regionText.setHint("请填写");
        } else if (regionText != null) {
            regionText.setText("" + DBUtil.getAddressByAreaId(client.getProvince(), client.getCity(), client.getCounty()));
            provinceId = client.getProvince();
            cityId = client.getCity();
            countyId = client.getCounty();
        }
        idNumberImgFirst.setVisibility(View.VISIBLE);
        idNumberImgSecond.setVisibility(View.VISIBLE);
        regionImg.setVisibility(View.VISIBLE);
        // Same section layout as in initData: plans, policies and records, each padded with one
        // empty item, and the three counts passed to notify.
        List<Object> list = new ArrayList<>();
        //方案
        List<BXPlanbookResult> planbookList = client.getPlanbookList();
        int planCount;
        if (planbookList != null && planbookList.size() > 0) {
            for (BXPlanbookResult result : planbookList) {
                list.add(result);
            }
            planCount = planbookList.size();
        } else {
            list.add(new BXPlanbookResult());
            planCount = 1;
        }
        //保单
        List<BXInsurePolicy> policyList = client.getPolicyList();
        int policyCount;
        if (policyList != null && policyList.size() > 0) {
            for (BXInsurePolicy policy : policyList) {
                list.add(policy);
            }
            policyCount = policyList.size();
        } else {
            list.add(new BXInsurePolicy());
            policyCount = 1;
        }
        //活动
        List<BXActivityRecord> activityRecordList = client.getActivityRecordList();
        if (activityRecordList != null && activityRecordList.size() > 0) {
            for (BXActivityRecord record : activityRecordList) {
                list.add(record);
            }
            activityCount = activityRecordList.size();
        } else {
            list.add(new BXActivityRecord());
        }
        if (adapter != null) {
            adapter.notify(list, planCount, policyCount, activityCount);
        }
    }

    @Override
    public void initView() {
        // The adapter starts with no data and -1 counts until notify is called, either by the
        // new-mode branch below or by initData.
        context = this;
        adapter = new NewCustomerInfoAdapter(this, null, -1, -1, -1);

        //头部信息
        headerView = getLayoutInflater().inflate(R.layout.customer_new_body_head, null);

        nameEdit = (EditText) headerView.findViewById(R.id.edt_new_customer_name);
        sexText = (TextView) headerView.findViewById(R.id.tv_customer_edit_sex);
        birthText = (TextView) headerView.findViewById(R.id.tv_customer_edit_birth);

        phoneEdit = (EditText) headerView.findViewById(R.id.edt_new_customer_phone);
        emailView = (EmailCompleteUtils) headerView.findViewById(R.id.custom_email);
        credentialTypeText = (TextView) headerView.findViewById(R.id.tv_customer_credent_type);
        cardNoEdit = (EditText) headerView.findViewById(R.id.custom_id_number);
        remarkEdit = (EditText) headerView.findViewById(R.id.custom_remark);
        regionText = (TextView) headerView.findViewById(R.id.tv_reginal);
        addressEdit = (EditText) headerView.findViewById(R.id.custom_home_address);
        birthLayout = (LinearLayout) headerView.findViewById(R.id.ll_customer_edit_birth);
        addFromContactText = (TextView) headerView.findViewById(R.id.tv_add_from_contact);
        regionLayout = (LinearLayout) headerView.findViewById(R.id.ll_custom_reginal);
        credentialLayout = (LinearLayout) headerView.findViewById(R.id.ll_customer_credent_type);
        sexLayout = (LinearLayout) headerView.findViewById(R.id.ll_customer_edit_sex);

        regionLayout = (LinearLayout) headerView.findViewById(R.id.ll_custom_reginal);

        idNumberImgFirst = (ImageView) headerView.findViewById(R.id.custom_id_number_img);
        idNumberImgSecond = (ImageView) headerView.findViewById(R.id.custom_id_number_img);
        regionImg = (ImageView) headerView.findViewById(R.id.custom_reginal_img);

        headImg = (ImageView) headerView.findViewById(R.id.img_new_customer_head);

        contactPhoneLayout = (LinearLayout) headerView.findViewById(R.id.ll_new_customer_contact_phone);
        contactPhoneLine = headerView.findViewById(R.id.line_new_customer_contact_phone);

        //车牌部分
        carLayout = (LinearLayout) headerView.findViewById(R.id.ll_custom_car);
        carShowText = (TextView) headerView.findViewById(R.id.tv_car_show);
        carShowLine = headerView.findViewById(R.id.line_car_show);

        // Before API 19, ListView accepted header views only before setAdapter, so the header is
        // added before the adapter is set below.
        lvNewCustomerInfo.addHeaderView(headerView);

        //生日信息部分
        birthdayRemindView = getLayoutInflater().inflate(R.layout.customer_details_birthday_remind_item,null);

        birthdayBottomLayout = (LinearLayout) birthdayRemindView.findViewById(R.id.ll_customer_birthday_bottom);
        birthdayBottomText = (TextView) birthdayRemindView.findViewById(R.id.tv_customer_birthday_bottom);
        birthAutoAddLayout = (LinearLayout) birthdayRemindView.findViewById(R.id.customer_birth_auto_add_item);

        lvNewCustomerInfo.setAdapter(adapter);

        contactPhoneLayout.setVisibility(View.VISIBLE);
        contactPhoneLine.setVisibility(View.VISIBLE);

        // The mode is read here, and the rest of initView and all of initData branch on it.
        intent = getIntent();
        fromWhere = intent.getStringExtra("FROM_WHERE");
        // Both modes show 完成 and the auto-add birthday row and hide the car row. Only new mode
        // shows the import-from-contacts entry and seeds the adapter here.
        if("FROM_NEW_CUSTOM".equals(fromWhere)){//如果是新建用户
            tvTitleHead.setText("新建客户资料");
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText("完成");
            addFromContactText.setVisibility(View.VISIBLE);
            addFromContactText.setOnClickListener(this);

            birthAutoAddLayout.setVisibility(View.VISIBLE);

            //隐藏车辆
            carLayout.setVisibility(View.GONE);
            carShowLine.setVisibility(View.GONE);

            if(adapter!=null){
                List list = new ArrayList();
                //方案
                BXPlanbookResult planResult = new BXPlanbookResult();
                list.add(planResult);
                //保单
                BXInsurePolicy bxInsurePolicy = new BXInsurePolicy();
                list.add(bxInsurePolicy);
                //活动
                BXActivityRecord bxActivityRecord = new BXActivityRecord();
                list.add(bxActivityRecord);
                adapter.notify(list,1,1,1);
            }
        }else if("FROM_EDIT_CUSTOM".equals(fromWhere)){//如果是编辑客户信息
            tvTitleHead.setText("编辑资料");
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText("完成");
            birthAutoAddLayout.setVisibility(View.VISIBLE);
            //隐藏车辆
            carLayout.setVisibility(View.GONE);
            carShowLine.setVisibility(View.GONE);
        }
        initListeners();
        // On API 24 and later, each touch-up stores the field's index in focusField. An
        // OnTouchListener runs before the view's own touch handling, and returning false lets the
        // EditText still handle the touch as usual.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            nameEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction()== MotionEvent.ACTION_UP){
                        focusField = 1;
                    }
                    return false;
                }
            });
            phoneEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction()== MotionEvent.ACTION_UP){
                        focusField = 2;
                    }
                    return false;
                }
            });
            cardNoEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction()== MotionEvent.ACTION_UP){
                        focusField = 3;
                    }
                    return false;
                }
            });
            addressEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction()== MotionEvent.ACTION_UP){
                        focusField = 4;
                    }
                    return false;
                }
            });
            emailView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction()== MotionEvent.ACTION_UP){
                        focusField = 5;
                    }
                    return false;
                }
            });
            remarkEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction()== MotionEvent.ACTION_UP){
                        focusField = 6;
                    }
                    return false;
                }
            });
        }
    }
    /**
     * 绑定焦点改变监听
     */
    private void bindFocusListeners() {
        // Each listener acts only when its field gains focus. Name and phone set pan, while card
        // number, address, email and remark set resize. Below API 24 this happens directly; from
        // API 24 it goes through requestFieldFocus.
        nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        requestFieldFocus(v);
                    } else {
                        setAdjustPan();
                    }
                }
            }
        });

        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        requestFieldFocus(v);
                    } else {
                        setAdjustPan();
                    }
                }
            }
        });

        cardNoEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        requestFieldFocus(v);
                    } else {
                        setAdjustResize();
                    }
                }
            }
        });

        addressEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        requestFieldFocus(v);
                    } else {
                        setAdjustResize();
                    }
                    // Any of the three region ids still null means no region was chosen, so the
                    // user is reminded before typing the address.
                    if(provinceId == null || cityId == null || countyId == null) {
                        Toast.makeText(NewCustomerInfoActivity.this,"请选择所在地区",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        emailView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        requestFieldFocus(v);
                    } else {
                        setAdjustResize();
                    }
                }
            }
        });
        remarkEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        requestFieldFocus(v);
                    } else {
                        setAdjustResize();
                    }
                }
            }
        });
    }


    /**
     * 按最后点击的输入框调整软键盘模式或把焦点移回该输入框
     */
    private void requestFieldFocus(View v) {
        // If the view gaining focus is the field recorded in focusField, only the keyboard mode is
        // set. Moving on from the name field to the phone field records the phone field instead.
        // Otherwise focus is moved back to the recorded field, which triggers this listener
        // again for that field.
        switch (focusField) {
            case 1:
                if (v.getId() == R.id.edt_new_customer_name) {
                    //adjustPan  软件盘显示，布局自动上移
                    setAdjustPan();
                } else if (v.getId() == R.id.edt_new_customer_phone) {
                    focusField = 2;
                    setAdjustPan();
                } else {
                    nameEdit.setFocusable(true);
                    nameEdit.setFocusableInTouchMode(true);
                    nameEdit.requestFocus();
                }
                break;

            // Example: with focusField 2, if the remark field gains focus, phoneEdit requests
            // focus back, the phone listener fires with the phone id, and the window is set to
            // pan.
            case 2:
                if (v.getId() == R.id.edt_new_customer_phone) {//电话编辑框
                    //adjustPan  软件盘显示，布局自动上移
                    setAdjustPan();
                } else {
                    phoneEdit.setFocusable(true);
                    phoneEdit.setFocusableInTouchMode(true);
                    phoneEdit.requestFocus();
                }
                break;

            // Card number, address, email and remark use resize, so the whole keyboard fits below
            // the shrunk layout. Name and phone use pan.
            case 3:
                if (v.getId() == R.id.custom_id_number) {
                    //adjustResize软件盘显示，布局被压缩，完全显示软件盘
                    setAdjustResize();
                } else {
                    cardNoEdit.setFocusable(true);
                    cardNoEdit.setFocusableInTouchMode(true);
                    cardNoEdit.requestFocus();

                }
                break;

            case 4:
                if (v.getId() == R.id.custom_home_address) {
                    //adjustResize软件盘显示，布局被压缩，完全显示软件盘
                    setAdjustResize();
                } else {
                    addressEdit.setFocusable(true);
                    addressEdit.setFocusableInTouchMode(true);
                    addressEdit.requestFocus();
                }
                break;

            case 5:
                if (v.getId() == R.id.custom_email) {
                    //adjustResize软件盘显示，布局被压缩，完全显示软件盘
                    setAdjustResize();
                } else {
                    emailView.setFocusable(true);
                    emailView.setFocusableInTouchMode(true);
                    emailView.requestFocus();
                }
                break;
            case 6:
                if (v.getId() == R.id.custom_remark) {
                    //adjustResize软件盘显示，布局被压缩，完全显示软件盘
                    setAdjustResize();
                } else {
                    remarkEdit.setFocusable(true);
                    remarkEdit.setFocusableInTouchMode(true);
                    remarkEdit.requestFocus();
                }
                break;
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end calls are paired on the same tag, so every resume has a matching
        // pause for this screen's analytics.
        MobclickAgent.onPageStart(tag);
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
        MobclickAgent.onPause(this);
    }
    /**
     * Registers this activity as the click listener for the header controls and the title buttons,
     * and caps the remark at 100 characters.
     */
    void initListeners() {

        backFinish.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        regionLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        credentialLayout.setOnClickListener(this);
        birthLayout.setOnClickListener(this);
        headImg.setOnClickListener(this);
        carLayout.setOnClickListener(this);
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Pasting 120 characters cuts the text with StringUtils.getSubString(0, 100, ...),
                // shows the toast and moves the cursor to offset 100. The setText call fires this
                // watcher again, and the length check then stops it repeating.
                String userDescContent = remarkEdit.getText().toString();
                if (userDescContent.length() > 100) {
                    String subContent = StringUtils.getSubString(0,100,userDescContent);
                    remarkEdit.setText(subContent);
                    WyToastUtils.showSafeToast(context,"输入字数已达上限");
                    remarkEdit.setSelection(100);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 弹出软键盘
     */
    void showInputFor(EditText editText) {
        // The field must hold focus before the keyboard is requested, because showSoftInput only
        // acts on a focused view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // The window's soft input state is set to always visible first. SHOW_FORCED keeps the
        // keyboard open until it is hidden explicitly.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 添加客户
     */
    void addClient2(BXSalesClient bxSalesClient) {
        // Shows the progress dialog, then runs addClient through manageRpcCall; onEnd dismisses
        // the dialog. On success, result code 34832 is set and the activity finishes whatever the
        // Boolean says. A verify error opens VerifyPhoneActivity for loginRequestCode.
        if (progressDialog5 != null) {
            progressDialog5.show();
        }
        manageRpcCall(new SalesClientRpc().addClient(bxSalesClient),
                new ErrorHandlingSubscriber<Boolean>(context) {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        if (progressDialog5 != null) {
                            progressDialog5.dismiss();
                        }
                    }
                    @Override
                    public void onSucceed(Boolean b) {
                        // The Boolean from the server is only logged; it does not change the
                        // outcome on this path.
                        Log.i(tag, "RxISalesClientService result" + b);
                        setResult(34832);
                        finish();
                    }

                    @Override
                    public void onApiError(RpcApiError rpcApiError) {
                        super.onApiError(rpcApiError);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        VerifyPhoneActivity.jumpToForResult(NewCustomerInfoActivity.this , loginRequestCode);
                    }

                }
        );
    }

    /**
     * 编辑 客户
     */
    void editClient2(BXSalesClient bxSalesClient) {
        // Same flow as addClient2, except that result 33792 is set only when the server returns
        // true. The activity finishes in either case, and API errors log their return code.
        if (progressDialog5 != null) {
            progressDialog5.show();
        }
        manageRpcCall(new SalesClientRpc().editClient(bxSalesClient),
                new ErrorHandlingSubscriber<Boolean>(context) {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        if (progressDialog5 != null) {
                            progressDialog5.dismiss();
                        }
                    }
                    @Override
                    public void onSucceed(Boolean b) {
                        if(b!=null && b){
                            setResult(33792);
                        }
                        finish();
                    }
                    @Override
                    public void onApiError(RpcApiError rpcApiError) {
                        super.onApiError(rpcApiError);
                        LogUtils.i(tag,"editClient error"+rpcApiError.getReturnCode());
                    }
                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        VerifyPhoneActivity.jumpToForResult(NewCustomerInfoActivity.this , loginRequestCode);
                    }
                }
        );
    }

    /**
     * 弹出性别选择器
     */
    void showSexPicker() {
        // The list position maps to the codes used elsewhere: 0 gives 男 with sex 1, and 1 gives 女
        // with sex 2.
        List<String> mProvinces = new ArrayList<>();
        mProvinces.add("男");
        mProvinces.add("女");
        WYCommonDialog sexDialog = new WYCommonDialog.Builder(context)
                .setTitle("性别")
                .setIsListType(true)
                .setListData(mProvinces)
                .setOnItemClickListener(new WYCommonDialog.PriorityListListener() {
                    @Override
                    public void refreshPriorityUI(int position) {
                        switch (position) {
                            case 0:
                                sexText.setText("男");
                                sex = 1;
                                break;
                            case 1:
                                sexText.setText("女");
                                sex = 2;
                                break;
                        }
                    }
                })
                .create();
        sexDialog.show();
        // The window is sized after show: 300dp wide, with its height wrapping the two rows.
        sexDialog.getWindow().setLayout(SizeUtils.dp2px(300), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 显示并设置证件
     */
    void showCredentialPicker() {
        // Reads the first ten entries of STR_CARD_TYPE_UI, so that array must hold at least ten
        // labels.
        List<String> mProvinces = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            String str_i = UserUtils.STR_CARD_TYPE_UI[i];
            mProvinces.add(str_i);
        }
        WYCommonDialog sexDialog = new WYCommonDialog.Builder(context)
        .setTitle("证件类型")
                .setIsListType(true)
                .setListData(mProvinces)
                .setOnItemClickListener(
                new WYCommonDialog.PriorityListListener() {
                    @Override
                    public void refreshPriorityUI(int position) {
                        // The chosen UI label maps to a code through getCardTypeInt, and the text
                        // shows that code's name. A code that differs from previousCardType clears
                        // the number field. Focus then moves to the number field with the keyboard
                        // open.
                        credentialTypeText.setText(UserUtils.getCardType(UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE_UI[position])));
                        cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE_UI[position]);
                        if(cardType != previousCardType) {
                            cardNoEdit.setText("");
                        }
                        previousCardType = cardType;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            focusField = 3;
                        }
                        showInputFor(cardNoEdit);
                    }
                }).create();
        sexDialog.show();
        sexDialog.getWindow().setLayout(SizeUtils.dp2px(300), SizeUtils.dp2px(369));
    }

    /**
     * 显示地区选择器
     */
    void showRegionPicker() {
        // DBUtil.getProvince runs on a new thread. The dialog is then built on the UI thread
        // through runOnUiThread, since Android views may be touched only on that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List list = DBUtil.getProvince();
                LogUtils.e("list.size=" + list.size());

                NewCustomerInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final CustomerAddressDialog sexDialog = new CustomerAddressDialog(context
                                , "所在地区", list , new CustomerAddressDialog.PriorityBigListener() {
                            // The callback's parameters share the field names, so the fields are
                            // written through NewCustomerInfoActivity.this. Focus then moves to
                            // the address field, recorded as focusField 4.
                            @Override
                            public void refreshPriorityBigUI(long provinceId, long cityId, long countyId, String areaName) {
                                regionText.setText(areaName);
                                NewCustomerInfoActivity.this.provinceId = provinceId;
                                NewCustomerInfoActivity.this.cityId = cityId;
                                NewCustomerInfoActivity.this.countyId = countyId;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    focusField = 4;
                                }
                                showInputFor(addressEdit);
                            }
                        });
                        sexDialog.show();
                        sexDialog.getWindow().setLayout(SizeUtils.dp2px(300), SizeUtils.dp2px(369));
                    }
                });

            }
        }).start();
    }

    /**
     * adjustPan  软件盘显示，布局自动上移
     */
    void setAdjustPan() {
        // setSoftInputMode replaces the window's whole soft input mode, so this also drops the
        // always-visible state that showInputFor set.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN );
    }

    /**
     * adjustResize软件盘显示，布局被压缩，完全显示软件盘
     */
    void setAdjustResize() {
        // Like setAdjustPan, this replaces the whole mode, including any keyboard state flag set
        // before.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 显日期选择器
     */
    void showBirthdayPicker() {
        //日期选择器
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view,
                                          int year,
                                          int monthOfYear,
                                          int dayOfMonth) {
                        // Picking 15 March 1990 gives monthOfYear 2. pickedMonth becomes 3 for the
                        // text, while birthMonth keeps 2 for the picker and buildClient.
                        birthdaySet = true;
                        pickedYear = year;
                        pickedMonth = monthOfYear + 1;
                        birthDay2 = dayOfMonth;
                        birthYear = pickedYear;
                        birthMonth = monthOfYear;
                        birthDay = birthDay2;

                        // Calendar.getInstance holds the current time of day, and set changes only
                        // the date. Picking today therefore gives a time just before now, and it
                        // is not treated as a future date.
                        Calendar cal = Calendar.getInstance();
                        cal.set(pickedYear, monthOfYear, birthDay2);
                        selectedTimeMillis = cal.getTimeInMillis();
                        if (selectedTimeMillis > System.currentTimeMillis()) {
                            // A future pick is replaced by today in the birth fields and the text.
                            // Date.getYear counts from 1900 and getMonth from 0, hence the added
                            // 1900 and 1. buildClient reads the birth fields, not the raw pick.
                            Date date = new Date(System.currentTimeMillis());
                            int intYear = date.getYear() + 1900;
                            int intMonth = date.getMonth();
                            int intDay = date.getDate();
                            birthYear = intYear;
                            birthMonth = intMonth;
                            birthDay = intDay;
                            Toast.makeText(context, "选择的生日大于当前时间了哦~", Toast.LENGTH_SHORT).show();
                            birthText.setText(intYear + "年" + (intMonth + 1) + "月" + intDay + "日");
                        } else {
                            birthText.setText(pickedYear + "年" + pickedMonth + "月" + birthDay2 + "日");
                        }
                    }
                }, birthYear ,birthMonth , birthDay);
        datePickerDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code first and the request code second. Results 34304 and 34560
        // are handled whichever request produced them.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    // Request 0 crops the URI returned in data, and request 1 crops photoFile from
                    // the camera, both at 200 by 200. Request 69 uploads the portrait that
                    // PhotoHelper holds.
                    case 0:
                        if (data != null) {
                            PhotoHelper.getInstance().startActionCrop(this, data.getData(), 200, 200, 200, 200);
                        }
                        break;
                    case 1:
                        if (photoFile != null) {
                            PhotoHelper.getInstance().startActionCrop(this, Uri.fromFile(photoFile), 200, 200, 200, 200);
                        }
                        break;
                    case 69:
                        uploadPhoto();
                        break;

                }
                break;
            case 1002:
                switch (requestCode) {
                    case loginRequestCode:
                        // data must be non-null here. A true isLogin rebuilds the client from the
                        // current form and sends it as an edit or an add, depending on the mode.
                        boolean isLogin = data.getBooleanExtra("isLogin", false);
                        if (isLogin) {
                            pendingClient = buildClient(false);
                            if ("FROM_EDIT_CUSTOM".equals(fromWhere)) {
                                editClient2(pendingClient);
                            } else {
                                addClient2(pendingClient);
                            }
                        }
                }

                break;
            case 34304://新建客户中选择选择一个客户信息
                // The picked customer arrives as a JSON string. Only the name and mobile are
                // copied into the form, each with the cursor placed at its end.
                String customerSingle = data.getStringExtra("GET_CUSOMER_SINGLE_INFO");
                if(customerSingle==null || "".equals(customerSingle)){//返回的数据是null直接返回
                    break;
                }
                BXSalesClient singleClient = JSON.parseObject(customerSingle, BXSalesClient.class);
                if(singleClient != null){
                    if(nameEdit != null && singleClient.getName() != null){
                        nameEdit.setText(""+singleClient.getName());
                        nameEdit.setSelection(singleClient.getName().length());
                    }

                    if(phoneEdit != null && singleClient.getMobile() != null){
                        phoneEdit.setText(""+singleClient.getMobile());
                        phoneEdit.setSelection(singleClient.getMobile().length());
                    }


                }
                break;
            case 34560:
                // The edited car list comes back as a serializable extra and is joined into the
                // plate row the same way as in initData. An empty list hides the row again.
                List<BXSalesClientCarInfo> carShowList = (List<BXSalesClientCarInfo>)data.getExtras().getSerializable("CUSTOMER_CAR_INFO_BACK");
                if (carShowText != null) {
                    StringBuffer buffer = new StringBuffer();

                    if (carShowList != null) {
                        for (int i = 0; i < carShowList.size(); i++) {
                            buffer.append(carShowList.get(i).getLicensePlate());
                            if (i != carShowList.size() - 1) {
                                buffer.append(" , ");
                            }
                        }
                    }
                    if (buffer != null && !"".equals(buffer.toString())) {
                        carLayout.setVisibility(View.VISIBLE);
                        carShowLine.setVisibility(View.VISIBLE);
                        carShowText.setText("" + buffer);
                    } else {
                        carLayout.setVisibility(View.GONE);
                        carShowLine.setVisibility(View.GONE);
                    }
                }
                break;
        }

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_finish:
                //客户详情界面修改客户资料后直接返回不保存更改
                if("FROM_EDIT_CUSTOM".equals(fromWhere)) {

                    // NewCustomerInfoAdapter keeps a static flag for edited plans or activity
                    // records. When it is set, result 33792 is returned even if the form itself is
                    // left unchanged.
                    if(adapter != null && NewCustomerInfoAdapter.getIsEditPlanOrActivityRecorder()){
                        setResult(33792);
                    }

                    // Rebuilds silently, with isBack true, only to refresh editingClient for the
                    // comparison; the returned client is discarded. If the name or mobile is
                    // empty, the rebuild returns before touching editingClient, so other edits do
                    // not show in the comparison.
                    buildClient(true);

                    String bxSalesClientAfterString = JSON.toJSONString(editingClient);
                    LogUtils.i("bxSalesClientAfterString", "bxSalesClientAfterString : " + bxSalesClientAfterString + " \n" +
                            "bxSalesClientBeforeJsonString : " + originalJson);
                    // Any difference asks for confirmation: 确定 sets 33792 and finishes, while 取消
                    // keeps the screen open. Equal JSON finishes at once.
                    if(!originalJson.equals(bxSalesClientAfterString)) {
                        final WYCommonDialog dialog = WYCommonDialog.createBuilder(context)
                                .setTitle("用户资料尚未保存")
                                .setContent("是否退出？")
                                .setPositiveBtn("确定")
                                .setNegativeBtn("取消")
                                .setBtnListener(new PriorityListener() {
                                    @Override
                                    public void refreshPriorityUI(boolean positive) {
                                        if(positive){
                                            setResult(33792);
                                            finish();
                                        }
                                    }
                                })
                                .create();
                        dialog.show();
                        return ;
                    }
                    finish();
                    return ;
                }
                finish();
                break;
            case R.id.tv_title_right:
                // buildClient shows its own toast for an empty name or mobile. Sending then
                // requires a salesId, a name and a mobile. Card type 1 with a non-empty number
                // must also pass UserUtils.idCardAvail, and the mobile must be at most 20
                // characters.
                pendingClient = buildClient(false);
                if (pendingClient != null && pendingClient.getSalesId() != null
                        && !TextUtils.isEmpty(pendingClient.getName())
                        && !TextUtils.isEmpty(pendingClient.getMobile())) {
                    if (pendingClient.getCardType() != null && pendingClient.getCardType() == 1
                            && !TextUtils.isEmpty(pendingClient.getCardNo())
                            && !UserUtils.idCardAvail(pendingClient.getCardNo())) {
                        Toast.makeText(context,"对不起，身份证输入不正确",Toast.LENGTH_SHORT).show();
                    } else if (!TextUtils.isEmpty(pendingClient.getMobile()) && pendingClient.getMobile().length() <= 20) {
                        if("FROM_NEW_CUSTOM".equals(fromWhere)){
                            addClient2(pendingClient);
                        }else if("FROM_EDIT_CUSTOM".equals(fromWhere)&&pendingClient.getCid()!=null){
                            editClient2(pendingClient);
                        }
                    } else {
                        Toast.makeText(context,"对不起，手机号输入不正确",Toast.LENGTH_SHORT).show();
                    }
                }
                //发送搜索广播
                Intent updateSearch = new Intent("BROADCASE_SEARCH");
                this.sendBroadcast(updateSearch);
                break;
            case R.id.img_new_customer_head:
                showActionSheet("拍照", "从相册选择");
                break;
            case R.id.ll_customer_edit_sex:
                showSexPicker();
                break;
            case R.id.ll_customer_edit_birth:
                showBirthdayPicker();
                break;
            case R.id.tv_add_from_contact:
                //导入
                Intent fromContactIntent = new Intent(context,CustomerImportOrDeleteActivity.class);
                Bundle fromContactBundle = new Bundle();
                fromContactBundle.putString("CUSTOMER_FROM_WHERE","CUSTOMER_NEW_CUSTOMER");
                fromContactIntent.putExtras(fromContactBundle);
                startActivityForResult(fromContactIntent,34304);
                break;
            case R.id.ll_customer_credent_type:
                showCredentialPicker();
                break;
            case R.id.ll_custom_reginal:
                showRegionPicker();
                break;
            case R.id.ll_custom_car:
                // originalClient is null in new mode, where the car row stays hidden. The edited
                // list returns under result code 34560.
                CustomerCarShowActivity.jumpTo(this,originalClient ,8680);
                break;
        }
    }

    /**
     * 弹出选择图片的界面
     */
    public void showActionSheet(String... titles) {
        // The title order matters: titleClick index 0 starts the camera and any other index opens
        // the gallery, so "拍照" must stay first.
        ActionSheetBuilder.createBuilder(this).setTitles(titles).setCancelTitle("取消")
                .setOnItemClickListener(
                        new ActionSheetBuilder.ActionSheetItemListener() {
                            @Override
                            public void cancelClick() {

                            }

                            @Override
                            public void titleClick(int n) {
                                if (n == 0) {
                                    openPhotoSource(0);

                                } else {

                                    openPhotoSource(1);

                                }
                            }
                        }).build().show();
    }


    /**
     * 打开相机跟相册
     *
     * @param from 相机跟相册的标识
     */
    private void openPhotoSource(int from) {
        // Camera capture uses request code 1 and keeps the returned file for the crop. In
        // onActivityResult, request code 0 is handled as a returned image URI.
        switch (from) {
            case 0:
                photoFile = PhotoHelper.getInstance().takePhoto(this, 1);
                break;
            case 1:
                PhotoHelper.getInstance().openImagePick(this);
                break;
        }
    }

    /**
     * Reads the form into a fresh client for the RPC and mirrors the same values into
     * editingClient for the unsaved-changes check. isBack true suppresses the two toasts. An empty
     * name or mobile returns a client with nothing set and leaves editingClient untouched.
     */
    private BXSalesClient buildClient(boolean isBack) {
        BXSalesClient client = new BXSalesClient();

        clientName = nameEdit.getText().toString();
        clientMobile = phoneEdit.getText().toString();
        if (clientName != null) {
            clientName = clientName.trim();
        }
        if (clientMobile != null) {
            clientMobile = clientMobile.trim();
        }
        if (TextUtils.isEmpty(clientName)) {
            if(!isBack){
                Toast.makeText(context, "请输入姓名", Toast.LENGTH_SHORT).show();
            }
            return client;
        }
        if (TextUtils.isEmpty(clientMobile)) {
            if(!isBack){
                Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            }
            return client;
        }

        client.setName(clientName);
        editingClient.setName(clientName);
        client.setMobile(clientMobile);
        editingClient.setMobile(clientMobile);
        // The logged-in user's id is used as salesId. The 完成 click sends nothing unless getSalesId
        // is non-null.
        BXSalesUser bxSalesUser = UserUtils.getUserBean();
        if (bxSalesUser != null) {
            client.setSalesId(bxSalesUser.getUserId());
            editingClient.setSalesId(bxSalesUser.getUserId());
        }
        //编辑进来的需要用到这个参数
        if (originalClient != null) {
            client.setCid(originalClient.getCid());
            editingClient.setCid(originalClient.getCid());
        }
        // A picked date is sent on both clients. Otherwise the default triple is sent only when
        // birthdayUnset flags it as loaded, and any other triple, such as 1985, 4, 20 from a
        // loaded birthday, is sent. These fallback branches write only to client, since in edit
        // mode editingClient already holds the loaded birthday.
        if (birthdaySet) {
            long birthLong = DateUtils.getTimeSecond(birthYear, birthMonth, birthDay);
            client.setBirthday(birthLong);
            editingClient.setBirthday(birthLong);
        } else {
            if(birthYear==1970&&birthMonth==0&&birthDay==1){//这时表示生日没有设置过
                if(birthdayUnset){
                    long birthLong = DateUtils.getTimeSecond(birthYear, birthMonth, birthDay);
                    client.setBirthday(birthLong);
                }
            }else{
                long birthLong = DateUtils.getTimeSecond(birthYear, birthMonth, birthDay);
                client.setBirthday(birthLong);
            }
        }
        if (sex != -1) {
            client.setSex(sex);
            editingClient.setSex(sex);
        }
        // If editingClient has no card type yet, the default type is withheld and any other type
        // is sent. For example, a new customer who keeps the default type and types no number
        // sends no card type at all. Once editingClient has a type, the current one is always
        // sent.
        if(editingClient.getCardType() == null){
            if(cardType != UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[0])){
                client.setCardType(cardType);
                editingClient.setCardType(cardType);
            }
        }else{
            client.setCardType(cardType);
            editingClient.setCardType(cardType);
        }
        String cardNoEd = cardNoEdit.getText().toString();
        cardNo = cardNoEd;
        if (!TextUtils.isEmpty(cardNo)) {
            // A number typed under the default type makes that type worth sending, so it is set
            // here when it was withheld above.
            if (cardType == UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[0]) && editingClient.getCardType() == null) {
                client.setCardType(cardType);
                editingClient.setCardType(cardType);
            }
            client.setCardNo(cardNo);
            editingClient.setCardNo(cardNo);
            //有证件号 取生日
            if (cardType == UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[0]) && client.getBirthday()==null) {
                Long birthDate = WyStringUtils.getBirthLongFromIdCard(cardNo);
                if(birthDate != null){
                    client.setBirthday(birthDate);
                    editingClient.setBirthday(birthDate);
                }
            }
        } else {
            // client always gets an empty string for an empty number. editingClient changes only
            // if it held a number, so a client that never had one still compares equal.
            client.setCardNo("");
            if (editingClient.getCardNo() != null) {
                editingClient.setCardNo("");
            }
        }

        // An empty mail, remark or address is left unset, unless a stored value is being
        // cleared, which is sent as empty.
        String  useMail = emailView.getCompleteContent();
        if(!TextUtils.isEmpty(useMail))  {
            client.setMail(useMail);
            editingClient.setMail(useMail);
        } else if (editingClient.getMail() != null) {
            client.setMail("");
            editingClient.setMail("");
        }

        String remarks = remarkEdit.getText().toString();
        if (remarks != null && !"".equals(remarks)) {
            client.setRemarks(remarks);
            editingClient.setRemarks(remarks);
        } else if (editingClient.getRemarks() != null) {
            client.setRemarks("");
            editingClient.setRemarks("");
        }

        String address = addressEdit.getText().toString();
        if (address != null && !"".equals(address)) {
            client.setAddress(address);
            editingClient.setAddress(address);
        } else if (editingClient.getAddress() != null) {
            client.setAddress("");
            editingClient.setAddress("");
        }
        // Each region id is copied only when non-null, so an id that was never set stays absent on
        // both clients.
        if (provinceId != null) {
            client.setProvince(provinceId);
            editingClient.setProvince(provinceId);
        }
        if (cityId != null) {
            client.setCity(cityId);
            editingClient.setCity(cityId);
        }
        if (countyId != null) {
            client.setCounty(countyId);
            editingClient.setCounty(countyId);
        }
        if (logoImgUrl != null) {
            client.setLogoImg(logoImgUrl);
            editingClient.setLogoImg(logoImgUrl);
        }
        // The stored userType is carried through unchanged, since the form has no field for it.
        if (originalClient != null) {
            if(originalClient.getUserType() != null){
                client.setUserType(originalClient.getUserType());
                editingClient.setUserType(originalClient.getUserType());
            }
        }
        return client;
    }

    private void uploadPhoto() {
        // The wait dialog can be dismissed with back but not by touching outside it. Every branch
        // below either starts the upload or hides the dialog.
        ProgressDialog progressDialog = showWaitDialog("正在上传头像...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        String proTraitFilePath = PhotoHelper.getInstance().getProtraitPath();
        File proTraitFile = PhotoHelper.getInstance().getProtraitFile();
        Bitmap _bm = null;
        // An empty path or a missing file shows a toast and leaves the bitmap null, which hides
        // the dialog further down. Otherwise a 200 by 200 thumbnail is loaded for the upload.
        if (!StringUtils.isEmpty(proTraitFilePath) && proTraitFile.exists()) {
            _bm = ImageUtils.loadImgThumbnail(proTraitFilePath, 200, 200);
        } else {
            showShortToast("图像不存在，上传失败");
        }

        if (_bm != null) {
            uploadHeadImage(_bm);
        } else {
            hideWaitDialog();
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Same mapping as the action sheet in showActionSheet: index 0 starts the camera, and
        // anything else opens the gallery.
        if (index == 0) {
            openPhotoSource(0);
        } else {
            openPhotoSource(1);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //客户详情界面修改客户资料后直接返回不保存更改
                if("FROM_EDIT_CUSTOM".equals(fromWhere)) {
                    // Unlike the title back button, this rebuild passes false, so an empty name or
                    // mobile shows its toast while leaving. The comparison and confirmation are
                    // otherwise the same.
                    buildClient(false);
                    String bxSalesClientAfterJsonString = JSON.toJSONString(editingClient);
                    LogUtils.i("bxSalesClientAfterString", "bxSalesClientAfterString : " + bxSalesClientAfterJsonString + " \n" +
                            "bxSalesClientBeforeJsonString : " + originalJson);
                    if (originalJson.equals(bxSalesClientAfterJsonString)) {
                        finish();

                    } else {
                        final WYCommonDialog dialog = WYCommonDialog.createBuilder(context)
                                .setTitle("用户资料尚未保存")
                                .setContent("是否退出？")
                                .setPositiveBtn("确定")
                                .setNegativeBtn("取消")
                                .setBtnListener(new PriorityListener() {
                                    @Override
                                    public void refreshPriorityUI(boolean positive) {
                                        if(positive){
                                            setResult(33792);
                                            finish();
                                        }
                                    }
                                })
                                .create();
                        dialog.show();
                    }
                }else{
                    finish();
                }
        }
        // false is returned for every key, including back after the handling above.
        return false;

    }



    /**
     * 上传头像
     */
    private void uploadHeadImage(Bitmap bitmap) {
        // The bitmap is uploaded as bytes from WyFileUtils.bitmap2Bytes. On success the URL is
        // stored in logoImgUrl and shown cropped to a circle. Each failure callback hides the wait
        // dialog, and a verify error opens VerifyPhoneActivity without a request code, so nothing
        // here retries the upload.
        RxIUploadFileService communityImageApi = new RxIUploadFileService();
        manageRpcCall(communityImageApi.updateUserClientImg(WyFileUtils.bitmap2Bytes(bitmap)),
                new ErrorHandlingSubscriber<String>(this) {

                    @Override
                    public void onSucceed(String url) {
                        hideWaitDialog();
                        logoImgUrl = url;
                        WYImageLoader.getInstance().display(NewCustomerInfoActivity.this, logoImgUrl, headImg, WYImageOptions.NONE, new CropCircleTransformation());
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        hideWaitDialog();
                        showShortToast("头像上传失败");
                    }

                    @Override
                    public void onHttpError(RpcHttpError httpError) {
                        super.onHttpError(httpError);
                        hideWaitDialog();
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        hideWaitDialog();
                        VerifyPhoneActivity.jumpTo(NewCustomerInfoActivity.this);
                    }


                });

    }
}
