/*
 * Lets the user create or edit one customer work schedule entry and save it through
 * `WorkScheduleRx`. `onBeforeSetContentLayout` builds the working `BXSchedule` from the intent: an
 * existing schedule, a serialized client, or an empty one with a start time. `initView` then wires
 * the inputs, and `initData` copies the schedule into them. Pickers, the voice dialog and the
 * image uploader write into fields of the activity. `prepareSchedule` later copies those fields
 * back into the schedule before `submitSchedule` posts it.
 */
package com.sollevia.crm.fragment.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechUtility;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.workSchedule.BXSchedule;
import com.sollevia.bxs.service.workschedule.WorkScheduleRx;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.activity.CustomerImportActivity;
import com.sollevia.crm.fragment.customernewdetails.CrmDetailConstants;
import com.sollevia.crm.utils.CalendarUtils;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.crm.view.selectbox.SingleSelectBox;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.imguploader.UploadImage;
import com.sollevia.module.ui.imguploader.UploadListener;
import com.sollevia.module.ui.imguploader.UploadManager;
import com.sollevia.module.ui.imguploader.UploadMoreActivity;
import com.sollevia.module.ui.imguploader.UploadView;
import com.sollevia.module.ui.imguploader.UploadViewAdapterBase;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.crm.activity.CustomerLocationActivity;
import com.sollevia.crm.model.LocationModel;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.edittext.watcher.EditTextLengthWatcher;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.view.widgets.IconFont;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements `ScheduleListenDialog.ResultPrinter` so recognized speech from `listenDialog` reaches
 * `printResult` and lands in the remark box.
 */
public class ScheduleEditActivity extends BaseActivity implements ScheduleListenDialog.ResultPrinter {
    private static final String KEY_SCHEDULE = "key_schedule";
    private static final String KEY_SETUP_DATE = "key_setup_date";
    private static final String KEY_CLIENT_INFO = "key_client_info";
    /**
     * Request codes for the address picker and the customer import screen, passed to
     * `startActivityForResult`.
     */
    private static final int REQ_LOCATION = 0x00000001;
    private static final int REQ_CONTACT = 0x00000002;

    private BXSchedule schedule;
    /**
     * Serialized client handed in by the caller; when non-empty, the name and mobile inputs and
     * the follow-plan row are hidden.
     */
    private String clientInfo;
    /**
     * Customer name plus mobile of the linked client, as built by `updateClientKey`;
     * `prepareSchedule` compares the typed values against it to decide whether the cid stays.
     */
    private String originalClientKey;

    /**
     * Schedule time in epoch milliseconds; it defaults to the intent date or now, and a non-zero
     * time stored on the schedule overrides both.
     */
    private long scheduleTime;
    private LocationModel location;
    /**
     * Selectable remark tags; their selected flags are synced from the schedule in
     * `refreshDateAndTags` and read back in `prepareSchedule`.
     */
    private List<ScheduleTag> markTags = ScheduleDataSource.getMarkTags();

    private final List<String> typeTags = new ArrayList<>();
    private final List<String> customTypeTags = new ArrayList<>();

    private ScheduleEventDialog eventDialog;
    private ScheduleListenDialog listenDialog;
    private CommonRvAdapter<ScheduleTag> markTagAdapter;
    /**
     * Whether a follow-up schedule editor opens after a successful save; it is only honoured while
     * the follow-plan row is visible.
     */
    private boolean followPlan;

    @BindView(R2.id.seb_name)
    SingleEditBox sebName;

    @BindView(R2.id.seb_mobile)
    SingleEditBox sebMobile;

    @BindView(R2.id.ssb_date)
    SingleSelectBox ssbDate;

    @BindView(R2.id.ssb_event)
    SingleSelectBox ssbEvent;

    @BindView(R2.id.ssb_address)
    SingleSelectBox ssbAddress;

    @BindView(R2.id.seb_address_detail)
    SingleEditBox sebAddressDetail;

    @BindView(R2.id.rv_mark_tag)
    RecyclerView rvMarkTag;

    @BindView(R2.id.et_mark)
    EditText etMark;

    @BindView(R2.id.tv_remark_count)
    TextView tvRemarkCount;

    @BindView(R2.id.schedule_add_img)
    UploadView scheduleAddImgView;

    @BindView(R2.id.ic_voice_input)
    IconFont icVoiceInput;

    @BindView(R2.id.ic_follow_plan)
    IconFont icFollowPlan;

    @BindView(R2.id.ll_follow_plan)
    LinearLayout llFollowPlan;

    @BindView(R2.id.scroll_view)
    ScrollView scrollView;

    @BindView(R2.id.btn_complete)
    BxsCommonButton btnComplete;

    private UploadManager uploadModel;

    /**
     * Intent for a new schedule at `timeMill`; with no schedule extra, the schedule has no id and
     * the title shows the add text.
     */
    public static Intent addIntent(Context context, long timeMill) {
        Intent intent = new Intent(context, ScheduleEditActivity.class);
        intent.putExtra(KEY_SETUP_DATE, timeMill);
        return intent;
    }

    /**
     * Same as `addIntent`, but the client info pre-fills cid, name and mobile, and the name and
     * mobile inputs are hidden.
     */
    public static Intent addIntentWithClientInfo(Context context, long timeMill, String clientInfo) {
        Intent intent = new Intent(context, ScheduleEditActivity.class);
        intent.putExtra(KEY_SETUP_DATE, timeMill);
        intent.putExtra(KEY_CLIENT_INFO, clientInfo);
        return intent;
    }

    /**
     * Intent that opens the given schedule; `submitSchedule` also uses it to start the follow-up
     * editor.
     */
    public static Intent editIntent(Context context, BXSchedule schedule) {
        Intent intent = new Intent(context, ScheduleEditActivity.class);
        intent.putExtra(KEY_SCHEDULE, schedule);
        return intent;
    }

    public static Intent editIntent(Context context, BXSchedule schedule, String clientInfo) {
        Intent intent = new Intent(context, ScheduleEditActivity.class);
        intent.putExtra(KEY_SCHEDULE, schedule);
        intent.putExtra(KEY_CLIENT_INFO, clientInfo);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_schedule_edit;
    }

    @Override
    protected Map<String, String> getWyStaticsExtraMap() {
        Map<String, String> params = new HashMap<>(3);
        // The statistics value depends on whether the follow-plan row is visible, which is true
        // only for a non-future time without client info; the null check covers an unbound view.
        params.put("skd_type", llFollowPlan != null && llFollowPlan.getVisibility() == View.VISIBLE ? "rz" : "rc");
        return params;
    }

    @Override
    public void initData() {
        if (schedule == null) {
            return;
        }
        sebName.setEditContent(schedule.getCustomerName());
        sebMobile.setEditContent(schedule.getCustomerMobile());

        // `refreshDateAndTags` calls `markTagAdapter`, which only exists after
        // `setupOptionalFields` has run from `initView`.
        refreshDateAndTags();

        // The tag lists are cleared and refilled, not replaced, because both fields are final and
        // later handed to the event dialog.
        typeTags.clear();
        if (schedule.getTypeTag() != null && schedule.getTypeTag().size() != 0) {
            typeTags.addAll(schedule.getTypeTag());
        }

        customTypeTags.clear();
        if (schedule.getCustomTypeTag() != null && schedule.getCustomTypeTag().size() != 0) {
            customTypeTags.addAll(schedule.getCustomTypeTag());
        }

        ssbEvent.setDesc(CalendarUtils.getTypeStr(typeTags, customTypeTags));
        refreshAddress();

        sebAddressDetail.setEditContent(schedule.getAddressDetail());
        etMark.setText(schedule.getRemarks());

        // The upload model is created only once, so a repeated `initData` call keeps images added
        // since, instead of resetting to the schedule's saved pictures.
        if (uploadModel == null) {
            uploadModel = UploadManager.newInstance();
            uploadModel.setup(schedule.getPics());
        }

        scheduleAddImgView.setUploadImgModel(uploadModel);

        // When a client was passed in, the name and mobile already come from it, so those inputs
        // are hidden.
        sebName.setVisibility(TextUtils.isEmpty(clientInfo) ? View.VISIBLE : View.GONE);
        sebMobile.setVisibility(TextUtils.isEmpty(clientInfo) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        setupBasicInputs();
        setupOptionalFields();

        icFollowPlan.setOnClickListener(this::onFollowPlanClick);
        btnComplete.setOnClickListener(this::onCompleteClick);

        // One event dialog is reused for every tap on the event selector.
        if (eventDialog == null) {
            eventDialog = new ScheduleEventDialog();
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        // A schedule without a server id counts as new, which includes one built from client info
        // alone.
        setCenterTitle(schedule == null || schedule.getScheduleId() == null ? R.string.crm_schedule_title_add : R.string.crm_schedule_title_edit);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches are chosen mainly by result code; only the picture branch also checks the
        // request code and needs `RESULT_OK`.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10100 && data != null) {
                ArrayList<String> picPath = data.getStringArrayListExtra("key_return_multi_paths");
                if (picPath != null && !picPath.isEmpty()) {
                    // Each selected local path is uploaded with the CRM business type;
                    // `scheduleAddImgView` tracks progress and failures in `uploadModel`.
                    scheduleAddImgView.upload(picPath, new FileUploader.UploadRequestBuilder().bizType("CRM").create());
                }
            }
        } else if (resultCode == 100) {
            // 地址列表回来
            if (data != null) {
                LocationModel locationModel = (LocationModel) data.getSerializableExtra("extra_location_info");
                // The returned location has its select flag cleared before it becomes the schedule
                // location, and the address row is redrawn from it.
                locationModel.setSelectFlag(false);
                this.location = locationModel;
                refreshAddress();
            }
        } else if (resultCode == 34304) {
            // customer picked in the import screen
            if (data == null) {
                return;
            }
            // The client chosen in the import screen replaces cid, name, mobile and the comparison
            // key.
            String clientInfo = data.getStringExtra("client_info");
            fillClientInfo(clientInfo);
        }
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();

        // The speech service is initialised before the content is set, so it is ready before
        // `listenDialog` is created in `initView`.
        SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID");

        Intent intent = getIntent();
        if (intent != null) {
            schedule = (BXSchedule) intent.getSerializableExtra(KEY_SCHEDULE);
            scheduleTime = intent.getLongExtra(KEY_SETUP_DATE, System.currentTimeMillis());
            clientInfo = intent.getStringExtra(KEY_CLIENT_INFO);
            // A client without a schedule starts a fresh schedule that is already linked to that
            // client's cid, name and mobile.
            if (schedule == null && !TextUtils.isEmpty(clientInfo)) {
                BXSalesClient salesClient = BXSalesClient.createFrom(clientInfo);
                schedule = new BXSchedule();
                schedule.setCid(salesClient.getCid());
                schedule.setCustomerName(salesClient.getName());
                schedule.setCustomerMobile(salesClient.getMobile());
            }
        }
        if (schedule == null) {
            schedule = new BXSchedule();
        }
        // A stored non-zero schedule time wins over the intent date; null or 0 keeps the intent
        // value or the current time.
        if (schedule.getScheduleTime() != null && schedule.getScheduleTime() != 0) {
            scheduleTime = schedule.getScheduleTime();
        }
        // Records the starting name and mobile so `prepareSchedule` can tell whether the user
        // changed them.
        updateClientKey(schedule.getCustomerName(), schedule.getCustomerMobile());
        // The location is rebuilt from the stored address string, which `prepareSchedule` writes
        // as the JSON form of `location`.
        location = LocationModel.parseAddress(schedule.getAddress());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The voice dialog holds recognizer resources, so it is released along with the activity.
        if (listenDialog != null) {
            listenDialog.release();
        }
    }

    @Override
    public void printResult(RecognizerResult results) {
        String text = ScheduleSpeechParser.parseIatResult(results.getResultString());
        // `getSelectionStart` gives -1 when the EditText has no selection.
        int pos = etMark.getSelectionStart();
        // With no cursor (-1) the recognized text is appended to the remark. Otherwise the text is
        // inserted at the cursor.
        if (pos < 0) {
            etMark.getText().append(text);
            etMark.setSelection(etMark.length());
        } else {
            etMark.getText().insert(pos, text);
            // The cursor is moved only while the new position fits within the 200-character remark
            // limit. For example, pos 5 with "abc" puts the cursor at 8; pos 199 with "abc" would
            // give 202, so the cursor is left alone.
            if (pos + text.length() <= 200) {
                etMark.setSelection(pos + text.length());
            }
        }
        // Keeps the remark box in view after speech text is added.
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void setupBasicInputs() {
        sebName.setValidatorType(13);
        sebName.addEditTextWatcher(new EditTextLengthWatcher(sebName.getEditTextView(), sebName.getMaxLength(),
                getString(R.string.customer_edit_name_max_length, sebName.getMaxLength())) {
            @Override
            public void showErrorUI(String message) {
                showShortToast(message);
            }
        });
        // The name box's action button opens the customer import screen, whose result fills name
        // and mobile through `fillClientInfo`.
        sebName.setOnActionClickListener(this::onCustomerImportClick);
        sebMobile.setValidatorType(6);

        ssbDate.setOnClickListener(this::onDateClick);
        // Lets the selected event types wrap onto as many lines as needed instead of being cut
        // off.
        ssbEvent.setMaxLine(Integer.MAX_VALUE);
        ssbEvent.showBottomLine(false);
        ssbEvent.setOnClickListener(this::onEventClick);
    }

    private void setupOptionalFields() {
        ssbAddress.setOnClickListener(this::onAddressClick);
        sebAddressDetail.addEditTextWatcher(new EditTextLengthWatcher(sebAddressDetail.getEditTextView(), sebAddressDetail.getMaxLength(),
                getString(R.string.crm_schedule_detail_address_max, sebAddressDetail.getMaxLength())) {
            @Override
            public void showErrorUI(String message) {
                showShortToast(message);
            }
        });

        // Remark tags are laid out four per row.
        rvMarkTag.setLayoutManager(new GridLayoutManager(this, 4));
        markTagAdapter = new CommonRvAdapter<ScheduleTag>(this, R.layout.crm_item_schedule_event) {
            @Override
            protected void bindDataToView(ListItem item, ScheduleTag data) {
                bindMarkTag(item, data);
            }

            protected void bindMarkTag(ListItem<ScheduleTag> item, ScheduleTag data) {
                if (item instanceof ScheduleEventItem) {
                    ((ScheduleEventItem) item).setBlockType("bzsj");
                }
                super.bindDataToView(item, data);
            }
        };
        rvMarkTag.setAdapter(markTagAdapter);

        icVoiceInput.setOnClickListener(this::onVoiceInputClick);
        // The remark box is limited to 200 characters with no error message, and every change
        // refreshes the character counter.
        etMark.addTextChangedListener(new EditTextLengthWatcher(etMark, 200, "") {
            @Override
            public void showErrorUI(String message) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                tvRemarkCount.setText(String.format(Locale.CHINA, "%d", etMark.length()));
                // The counter uses the primary text color once any text exists, and the hint color
                // when empty.
                tvRemarkCount.setTextColor(getResources().getColor(etMark.length() > 0 ?
                        R.color.bxs_color_text_primary_dark :
                        R.color.bxs_color_hint));
            }
        });
        // Opening the voice dialog scrolls to the remark box and focuses it, so recognized text
        // goes into it.
        listenDialog = new ScheduleListenDialog(this);
        listenDialog.setOnShowListener(this::scrollToMarkInput);
        listenDialog.setResultListener(this);

        scheduleAddImgView.setAdapter(new UploadViewAdapterBase(this) {
            @Override
            public int gridSpanCount() {
                return 0;
            }

            @Override
            public int linearHeaderSpaceDp() {
                return 15;
            }
        });
        // At most six thumbnails are displayed; extra images are reached through `onMoreImage`.
        scheduleAddImgView.setMaxDisplayCount(6);
        scheduleAddImgView.setUploadImgListener(new UploadListener() {
            @Override
            public void onAddImage(int requestCode) {
                BxsStatsUtils.recordClickEvent(TAG, "sctp");
                // The chooser count is clamped to 0..9; for example, 12 becomes 9 and -3 becomes
                // 0.
                if (requestCode < 0) {
                    requestCode = 0;
                } else if (requestCode > 9) {
                    requestCode = 9;
                }
                MediaChooserUtils.showMultiImagesChooserDialog(ScheduleEditActivity.this, requestCode);
            }

            @Override
            public void onDropImage(int position) {
                BxsStatsUtils.recordClickEvent(TAG, "tpsc");
            }

            @Override
            public void onItemClick(UploadImage uploadImage, int position) {
                if (uploadImage == null) {
                    return;
                }
                // A local path takes precedence, so images still uploading can be previewed;
                // otherwise the server URL is shown.
                String path = uploadImage.getLocalPath() != null ? uploadImage.getLocalPath() : uploadImage.getServerUrl();
                ImageBrowserUtils.viewLargeImage(ScheduleEditActivity.this, path);
            }

            @Override
            public void onMoreImage() {
                // The model is handed over through a static setter so the more-images screen works
                // on the same image list as this screen.
                UploadManager.setCustomModel(uploadModel);
                startActivity(UploadMoreActivity.editIntent(ScheduleEditActivity.this, "备注图片", "",
                        "",
                        "CRM"));
            }
        });
    }

    private void prepareSchedule() {
        // At least one standard or custom event type is required; otherwise only a toast is shown
        // and nothing is saved.
        if (typeTags.size() == 0 && customTypeTags.size() == 0) {
            BxsToastUtils.showShortToast(R.string.crm_schedule_visit_event_no_selected);
        } else {
            schedule.setCustomerName(sebName.getEditContent());
            schedule.setCustomerMobile(sebMobile.getEditContent());

            // name or mobile edited by hand: the schedule no longer belongs to the imported client
            if (!(schedule.getCustomerName() + schedule.getCustomerMobile()).equals(originalClientKey)) {
                schedule.setCid(null);
            }

            schedule.setScheduleTime(scheduleTime);
            schedule.setTypeTag(typeTags);
            schedule.setCustomTypeTag(customTypeTags);
            // A missing location clears the address instead of keeping the old value.
            schedule.setAddress(location != null ? JSON.toJSONString(location) : null);
            schedule.setAddressDetail(sebAddressDetail.getEditContent());
            schedule.setRemarks(etMark.getText().toString());
            // Remark tags are read only while their list is visible, meaning a non-future time. An
            // empty selection leaves whatever tags the schedule already had.
            if (rvMarkTag.getVisibility() == View.VISIBLE) {
                List<String> selectedMarkTags = new ArrayList<>();
                for (ScheduleTag tag : markTags) {
                    if (tag != null && tag.isSelected()) {
                        selectedMarkTags.add(tag.getName());
                    }
                }

                if (selectedMarkTags.size() != 0) {
                    schedule.setRemarksTag(selectedMarkTags);
                }
            }

            // Takes the current image list, including any images the user chose to keep despite a
            // pending or failed upload.
            schedule.setPics(scheduleAddImgView.getUploadImgList());
            submitSchedule();
            // The schedule is logged right after the request starts; the server response arrives
            // later in `onSucceed`.
            LogUtils.e(TAG, schedule.toJSONString());
        }
    }

    private void submitSchedule() {
        showProgressDialog(this);
        // `manageRpcCall` ties the request to this activity, and `onEnd` dismisses the progress
        // dialog whether the call succeeds or fails.
        manageRpcCall(new WorkScheduleRx().saveWorkSchedule(schedule), new ErrorHandlingSubscriber<BXSchedule>() {
            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(BXSchedule resSchedule) {
                // With the follow plan checked, a second editor opens for the same client, time
                // and address taken from the server response. It has no client info, so its name
                // and mobile inputs are visible.
                if (llFollowPlan.getVisibility() == View.VISIBLE && followPlan && resSchedule != null) {
                    BXSchedule newSchedule = new BXSchedule();
                    newSchedule.setCid(resSchedule.getCid());
                    newSchedule.setCustomerName(resSchedule.getCustomerName());
                    newSchedule.setCustomerMobile(resSchedule.getCustomerMobile());
                    newSchedule.setScheduleTime(resSchedule.getScheduleTime());
                    newSchedule.setAddress(resSchedule.getAddress());
                    startActivity(editIntent(ScheduleEditActivity.this, newSchedule));
                }
                BxsToastUtils.showShortToast("创建完成");
                // Notifies the customer list and posts an EventBus event so other screens reload,
                // then returns `RESULT_OK` to the caller.
                CustomerListModel.INSTANCE.notifyClientsChanged();
                EventBus.getDefault().post(new CrmDetailConstants());
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification error sends the user to the login route after the default
                // handling.
                LoginRouter.LoginRoute.postcard().navigation(ScheduleEditActivity.this);
            }
        });
    }

    /**
     * Builds the key by concatenation with nulls skipped: name "Li" and mobile "138" give "Li138",
     * only mobile "138" gives "138", and both null give null.
     */
    private void updateClientKey(String name, String mobile) {
        originalClientKey = null;
        if (name != null) {
            originalClientKey = name;
        }

        if (mobile != null) {
            originalClientKey = originalClientKey == null ? mobile : originalClientKey + mobile;
        }
    }

    private void fillClientInfo(String clientInfo) {
        // Empty client info is ignored. Otherwise the cid, the key and both inputs are overwritten
        // together so `prepareSchedule` keeps the new cid.
        if (!TextUtils.isEmpty(clientInfo)) {
            if (schedule == null) {
                schedule = new BXSchedule();
            }
            BXSalesClient salesClient = BXSalesClient.createFrom(clientInfo);
            schedule.setCid(salesClient.getCid());
            updateClientKey(salesClient.getName(), salesClient.getMobile());
            sebName.setEditContent(salesClient.getName());
            sebMobile.setEditContent(salesClient.getMobile());
        }
    }

    private void scrollToMarkInput(DialogInterface dialog) {
        scrollView.fullScroll(View.FOCUS_DOWN);
        etMark.requestFocus();
    }

    private boolean hasClientInfo() {
        return !TextUtils.isEmpty(clientInfo);
    }

    private void refreshDateAndTags() {
        ssbDate.setDesc(TimeUtils.date2String(TimeUtils.millis2Date(scheduleTime), "yyyy-MM-dd HH:mm"));

        // A future time hides the remark tags and the follow-plan row. A time at or before now
        // shows the tags, plus the follow-plan row when no client info was passed.
        boolean futureSchedule = scheduleTime > System.currentTimeMillis();
        if (futureSchedule) {
            rvMarkTag.setVisibility(View.GONE);
            llFollowPlan.setVisibility(View.GONE);
        } else {
            rvMarkTag.setVisibility(View.VISIBLE);

            List<String> scheduleTags = schedule.getRemarksTag();
            // Tag selection is synced only when the schedule has remark tags, so tags picked in
            // the UI survive a date change when it has none.
            if (scheduleTags != null && scheduleTags.size() != 0) {
                for (ScheduleTag tag : markTags) {
                    tag.setSelected(scheduleTags.contains(tag.getName()));
                }
            }
            markTagAdapter.addAllAndNotifyChanged(markTags, true);
            llFollowPlan.setVisibility(hasClientInfo() ? View.GONE : View.VISIBLE);
            // Redraws the checkbox because the row may have been hidden while `followPlan`
            // changed.
            updateFollowPlanIcon(followPlan);
        }
    }

    private void refreshAddress() {
        // Without a location the address row keeps its current text.
        if (location != null) {
            ssbAddress.setDesc(location.getFullAddress());
        }
    }

    private void onVoiceInputClick(View v) {
        listenDialog.show();
        BxsStatsUtils.recordClickEvent(TAG, "yysr");
    }

    private void onDatePicked(Date date, View v) {
        if (date != null) {
            scheduleTime = date.getTime();
            // A new date can move the schedule across now, so the tag and follow-plan visibility
            // is re-evaluated.
            refreshDateAndTags();
        }
    }

    private void onDateClick(View v) {
        // The keyboard and voice dialog are closed first so they do not cover the picker.
        KeyboardUtils.hideSoftInput(this);
        listenDialog.hide();

        Calendar startDate = Calendar.getInstance();
        // `Calendar.set` with seconds leaves the milliseconds from `getInstance`, so the range
        // bounds carry the current millisecond value.
        startDate.set(2018, 6, 1, 0, 0, 0);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2025, 11, 30, 23, 59, 59);
        Calendar selectedDate = Calendar.getInstance();
        // The picker opens on the current schedule time.
        selectedDate.setTimeInMillis(scheduleTime);

        DialogHelp.getTimePickerView(this, "日程时间", true, startDate, endDate, selectedDate, this::onDatePicked)
                .setType(new boolean[]{true, true, true, true, true, false})
                .build().show();
        BxsStatsUtils.recordClickEvent(TAG, "rcsj");
    }

    private void onEventTypesSelected(List<String> typeTags, List<String> customTypeTags) {
        // Both lists are cleared before copying; null or empty input leaves them empty, and the
        // event text is rebuilt from them.
        this.typeTags.clear();
        if (typeTags != null && typeTags.size() != 0) {
            this.typeTags.addAll(typeTags);
        }
        this.customTypeTags.clear();
        if (customTypeTags != null && customTypeTags.size() != 0) {
            this.customTypeTags.addAll(customTypeTags);
        }
        ssbEvent.setDesc(CalendarUtils.getTypeStr(this.typeTags, this.customTypeTags));
    }

    private void onEventClick(View v) {
        if (eventDialog != null) {
            // The dialog receives the current selections and reports back through
            // `onEventTypesSelected`.
            eventDialog.show(this.getSupportFragmentManager(), this.typeTags, 
                    this.customTypeTags, this::onEventTypesSelected);
        }
    }

    private void onAddressClick(View v) {
        // The current location is passed so the picker can start from it; the choice returns
        // through `onActivityResult`.
        startActivityForResult(CustomerLocationActivity.makeIntent(this, location), REQ_LOCATION);
        BxsStatsUtils.recordClickEvent(TAG, "dd");
    }

    private void updateFollowPlanIcon(boolean followPlan) {
        // The filled icon in primary color means checked; the outline icon in hint color means
        // unchecked.
        if (followPlan) {
            icFollowPlan.setText(R.string.iconfont_choose_done_surface);
            icFollowPlan.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        } else {
            icFollowPlan.setText(R.string.iconfont_choose_none_line);
            icFollowPlan.setTextColor(getResources().getColor(R.color.bxs_color_hint));
        }
    }

    private void onFollowPlanClick(View v) {
        // The click statistic is recorded only when the plan is switched on.
        if (followPlan) {
            followPlan = false;
        } else {
            followPlan = true;
            BxsStatsUtils.recordClickEvent(TAG, "hxjh");
        }
        updateFollowPlanIcon(followPlan);
    }

    private void onUploadConfirmed(boolean confirmed) {
        // Choosing to continue saves with the images as they are; cancelling leaves the screen
        // open.
        if (confirmed) {
            prepareSchedule();
        }
    }

    private void showUploadPendingDialog() {
        int errorCount = uploadModel.uploadFailedCount();
        int pendingCount = uploadModel.uploadingCount();

        // Pending uploads take priority: 2 uploading and 1 failed reports the 2 uploading. 0
        // uploading and 1 failed reports the failure, and both zero gives an empty message.
        String message = pendingCount > 0 ? String.format(getString(R.string.crm_schedule_upload_uploading), pendingCount) :
                errorCount > 0 ? String.format(getString(R.string.crm_schedule_upload_has_failed), errorCount) : "";

        new CommonDialog.CommonDialogBuilder(this)
                .setContent(message)
                .setNegativeBtn(getString(R.string.crm_schedule_upload_cancel))
                .setPositiveBtn(getString(R.string.crm_schedule_upload_continue))
                .setBtnListener(this::onUploadConfirmed)
                .create()
                .show();
    }

    private void validateAndSave() {
        // Both validators run before the check, so the mobile is still validated when the name
        // fails.
        boolean nameValidated = sebName.checkValidity();
        boolean mobileValidated = sebMobile.checkValidity();
        if (nameValidated && mobileValidated) {
            // Without an upload model, or with all uploads settled, the schedule saves at once;
            // otherwise the user must confirm first.
            if (uploadModel == null || uploadModel.checkAvailable()) {
                prepareSchedule();
            } else {
                showUploadPendingDialog();
            }
        }
    }

    private void onCompleteClick(View v) {
        Map<String, String> params = new HashMap<>(3);
        params.put("skd_type", llFollowPlan != null && llFollowPlan.getVisibility() == View.VISIBLE ? "rz" : "rc");
        // Records the completion click with the same schedule-type value as the screen statistics.
        BxsStatsUtils.recordClickEvent(TAG, "btn_wc", "", -1, params);
        validateAndSave();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCustomerImportClick() {
        BxsStatsUtils.recordClickEvent(TAG, "bfdx");
        // The picked customer returns through `onActivityResult` and `fillClientInfo`.
        startActivityForResult(CustomerImportActivity.outputIntent(this), REQ_CONTACT);
    }
}
