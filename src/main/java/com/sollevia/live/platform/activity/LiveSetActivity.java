/*
 * Collects the settings a host picks before going live, asks the server to create a live room, and
 * then opens the anchor screen for that room. The BXVideoLiveInfo passed through jumpTo decides
 * the mode. A booked room (orderRoomId set) hides the paid and password options. A course list
 * switches to course mode, which uses the first course's name and tags. Otherwise the host's
 * permissions decide whether the paid option and password row appear. Widget changes are kept in
 * fields and read once in createRoom, and a chosen share runs first, with the room created on the
 * next onResume through the awaitingShare flag.
 */
package com.sollevia.live.platform.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomParams;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.platform.model.GoodsItem;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.view.widgets.WYInputView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 直播设置页
 * 获取roomid 并跳转到 直播间
 */
public class LiveSetActivity extends BaseActivity {

    @BindView(R2.id.btn_live_set_course)
    Button btnLiveSetCourse;
    @BindView(R2.id.et_live_set_title)
    EditText etLiveSetTitle;
    @BindView(R2.id.btn_live_set_tag)
    Button btnLiveSetTag;
    @BindView(R2.id.btn_live_set_start)
    Button btnLiveSetStart;
    @BindView(R2.id.cb_live_set_cost)
    CheckBox cbLiveSetCost;
    @BindView(R2.id.cb_live_set_share_qq)
    CheckBox cbLiveSetShareQQ;
    @BindView(R2.id.cb_live_set_share_wechat)
    CheckBox cbLiveSetShareWeChat;
    @BindView(R2.id.cb_live_set_share_wechat_moment)
    CheckBox cbLiveSetShareWeChatMoment;
    @BindView(R2.id.cb_live_set_room_num)
    CheckBox cbLiveSetRoomNum;
    @BindView(R2.id.tv_live_set_course_enter_prompt)
    TextView tvLiveSetCoursePrompt;
    @BindView(R2.id.tv_live_set_course_time)
    TextView tvLiveSetCourseTime;
    /**
     * Each progress step stands for (maxEndTime - startTime) / 90 ms, which is one minute with the
     * 90-minute window set in onCostCheckedChange.
     */
    @BindView(R2.id.sb_live_set_over_time)
    SeekBar sbTimeBar;
    @BindView(R2.id.rl_live_set_time_reduce)
    RelativeLayout rlTimeReduce;
    @BindView(R2.id.rl_live_set_time_add)
    RelativeLayout rlTimeAdd;
    @BindView(R2.id.tv_live_set_over_time)
    TextView tvOverTime;
    @BindView(R2.id.ll_live_set_room_num)
    LinearLayout llLiveSetRoomNum;
    @BindView(R2.id.gv_live_set_price)
    GridViewForScrollView gvPrice;
    @BindView(R2.id.ll_live_set_ticket)
    LinearLayout llLiveSetTicket;
    /**
     * Its text is sent as the room password in createRoom; it is cleared and hidden while the
     * room-number box is unchecked.
     */
    @BindView(R2.id.et_live_set_room_num)
    WYInputView etLiveSetRoomNum;
    @BindView(R2.id.kbl_live_set)
    KeyBoardLayout kblLiveSet;
    @BindView(R2.id.sv_live_set)
    ScrollView svLiveSet;

    /**
     * Rebuilt on every createRoomWithTags call, so tags from an earlier attempt do not pile up.
     */
    private List<String> roomTags = new ArrayList<>();//房间标签
    //直播可用标签
    private List<String> availableTags = new ArrayList<>();

    private List<GoodsItem> priceItems = new ArrayList<>();
    private ProviderListAdapter<GoodsItem> priceAdapter;

    /**
     * Index into priceItems of the item flagged as selected; onPriceItemClick and
     * onCostCheckedChange move the flag and this index together.
     */
    private int selectedPriceIndex = 0;
    /**
     * First entry of the host's pointAuthNums; stays null when that list is null or empty.
     */
    private Long defaultPrice;//默认价格
    private Long selectPrice = null;//已选价格
    /**
     * maxEndTime and startTime are set only when the paid box is checked: start is 30 minutes from
     * then, max end two hours from then.
     */
    private long maxEndTime;//最大可选结束时间
    private long startTime; //开始时间
    private Long selectOverTime = null;//已选结束时间，空表示选择不付费直播
    /**
     * Offset from startTime chosen by the seek bar, in milliseconds.
     */
    private long timeDelta;
    private Long courseId = null;//课程ID
    private Long orderRoomId = null;//预约直播间ID,若不为空则为选择预约直播
    private String mCourseName;
    private List<String> mCourseTags;
    /**
     * Parsed from the created room's id in createRoom's success callback.
     */
    private int roomId;//直播间ID
    private String groupId;

    private BXVideoLiveInfo liveInfo;//直播信息
    private String selectedTag;
    /**
     * Last accepted seek bar position; onProgressChanged rejects moves of more than 10 steps away
     * from it.
     */
    private int lastProgress = 0;
    private List<Long> pointAuthNums;
    /**
     * True between launching a share and the next onResume, which then creates the room and clears
     * it.
     */
    private boolean awaitingShare = false;

    /**
     * The info is stored under "HOST_INFO", the same key initView reads back; it must be
     * Serializable to travel in the bundle.
     */
    public static void jumpTo(Context context, BXVideoLiveInfo info) {
        Intent intent = new Intent(context, LiveSetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("HOST_INFO", info);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_set;
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    /**
     * Sets which options are visible from liveInfo, which initView reads from the intent; when
     * liveInfo is null only the tag list is loaded.
     */
    @Override
    public void initData() {
        if (liveInfo != null) {
            // Booked room: room number, ticket and paid options are hidden, the title is
            // prefilled, and price and end time are cleared so createRoom sends none.
            if (liveInfo.getOrderRoomId() != null) {
                orderRoomId = liveInfo.getOrderRoomId();
                llLiveSetRoomNum.setVisibility(View.GONE);
                llLiveSetTicket.setVisibility(View.GONE);
                cbLiveSetCost.setVisibility(View.GONE);

                if (liveInfo.getRoomInfo() != null)
                    etLiveSetTitle.setText(liveInfo.getRoomInfo().getRoomTitle());
                selectOverTime = null;
                selectPrice = null;
            } else {
                // The paid option needs both the auth flag and a non-null price list, because the
                // price grid is built from that list.
                orderRoomId = null;
                //该主播是否允许收费直播
                if (liveInfo.getHostInfo().getHasPointAuth() && liveInfo.getHostInfo().getPointAuthNums() != null) {
                    cbLiveSetCost.setVisibility(View.VISIBLE);
                } else {
                    cbLiveSetCost.setVisibility(View.GONE);
                }
                //该主播是否允许秘密直播
                if (liveInfo.getHostInfo().getHasSecAuth()) {
                    llLiveSetRoomNum.setVisibility(View.VISIBLE);
                } else {
                    llLiveSetRoomNum.setVisibility(View.GONE);
                }
            }

            // Course mode uses only the first course; showCourseTime then hides the title, tag and
            // paid controls, overriding the visibility set above.
            if (liveInfo.getCourseInfoList() != null) {
                btnLiveSetCourse.setVisibility(View.VISIBLE);
                List<BXVideoLiveCourseInfo> courseInfoList = liveInfo.getCourseInfoList();
                courseId = courseInfoList.get(0).getCourseId();
                mCourseName = courseInfoList.get(0).getCourseName();
                mCourseTags = courseInfoList.get(0).getCourseTags();

                showCourseTime(courseInfoList.get(0).getStartTime(), courseInfoList.get(0).getEndTime());
            } else {
                btnLiveSetCourse.setVisibility(View.GONE);
            }
        }
        // Loaded in every case, including when liveInfo is null.
        loadTagList();
    }

    private void loadTagList() {
        VideoLiveService3 service = new VideoLiveService3();
        manageRpcCall(service.getTagList(), new ErrorHandlingSubscriber<List<String>>(this) {
            @Override
            public void onSucceed(List<String> result) {
                // The server list replaces the current one; on failure ErrorHandlingSubscriber
                // handles the error and availableTags keeps its old value.
                availableTags = result;
            }
        });
    }

    @Override
    public void initView() {
        // Must be read before initPriceGrid below, which reads the host's price list from it.
        liveInfo = (BXVideoLiveInfo) getIntent().getSerializableExtra("HOST_INFO");
        setCenterTitle(R.string.live_set_title);
        setLeftTitle(R.string.iconfont_arrows_left, view -> onBackClick(view));
        btnLiveSetStart.setOnClickListener(this);
        btnLiveSetTag.setOnClickListener(this);
        llLiveSetRoomNum.setOnClickListener(this);
        rlTimeReduce.setOnClickListener(this);
        rlTimeAdd.setOnClickListener(this);
        focusAndShowKeyboard(etLiveSetTitle);
        initPriceGrid();

        etLiveSetTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The start button is enabled only while a title is present; course mode enables
                // it separately in showCourseTime, where the title field is hidden.
                if (!TextUtils.isEmpty(s) && String.valueOf(s).length() > 0) {
                    btnLiveSetStart.setEnabled(true);
                } else {
                    btnLiveSetStart.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cbLiveSetRoomNum.setOnCheckedChangeListener((buttonView, isChecked) -> onRoomNumCheckedChange(buttonView, isChecked));
        cbLiveSetCost.setOnCheckedChangeListener((buttonView, isChecked) -> onCostCheckedChange(buttonView, isChecked));

        // 90 steps over a 90-minute window gives one minute per step, which syncSeekBar relies on
        // when converting back.
        sbTimeBar.setMax(90);
        sbTimeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar sbTimeBar, int progress, boolean fromUser) {
                // A jump of more than 10 steps, such as a tap that moves from 20 to 45, snaps back
                // to lastProgress; the resulting setProgress call re-enters this listener with an
                // in-range value.
                if (progress > (lastProgress + 10) || progress < (lastProgress - 10)) {
                    sbTimeBar.setProgress(lastProgress);
                    return;
                }
                // Multiplying before dividing keeps integer precision. Example: window 5,400,000
                // ms at progress 30 gives 30 * 5,400,000 / 90 = 1,800,000 ms, so the end is 30
                // minutes after start.
                timeDelta = progress * (maxEndTime - startTime) / 90;
                updateOverTime(startTime + timeDelta);
                // syncSeekBar's setProgress also lands here, so the slider and the +/- buttons
                // share this one value.
                selectOverTime = startTime + timeDelta;
                lastProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar sbTimeBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar sbTimeBar) {
            }
        });
        kblLiveSet.setOnkbdStateListener(state -> onKeyboardStateChanged(state));
        cbLiveSetShareQQ.setOnCheckedChangeListener((buttonView, isChecked) -> onShareQQCheckedChange(buttonView, isChecked));
        cbLiveSetShareWeChat.setOnCheckedChangeListener((buttonView, isChecked) -> onShareWeChatCheckedChange(buttonView, isChecked));
        cbLiveSetShareWeChatMoment.setOnCheckedChangeListener((buttonView, isChecked) -> onShareMomentCheckedChange(buttonView, isChecked));
    }

    /**
     * Builds one GoodsItem per price the host may charge; the first is preselected and becomes
     * defaultPrice.
     */
    private void initPriceGrid() {
        priceAdapter = new ProviderListAdapter<>(this, getHandler(), R.layout.item_live_set_price);
        gvPrice.setAdapter(priceAdapter);

        pointAuthNums = liveInfo.getHostInfo().getPointAuthNums();
        if (pointAuthNums != null) {
            for (int i = 0; i < pointAuthNums.size(); i++) {
                GoodsItem item = new GoodsItem();
                item.setPrice(pointAuthNums.get(i));
                item.setIsSelect(i == 0);
                if (i == 0)
                    defaultPrice = pointAuthNums.get(i);
                priceItems.add(item);
            }
        }
        priceAdapter.addAllAndNotifyChanged(priceItems, true);

        gvPrice.setOnItemClickListener((parent, view, position, id) -> onPriceItemClick(parent, view, position, id));
    }

    private void onKeyboardStateChanged(int state) {
        // On state -3, scrolls to the tag button unless the paid box is checked or the title has
        // focus; it is posted so it runs after the current event is handled.
        if (state == -3) {
            if (!cbLiveSetCost.isChecked() && !etLiveSetTitle.isFocused()) svLiveSet.post(() -> scrollToTag());
        }
    }

    private void onBackClick(View view) {
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    private void onPriceItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicking the already selected item skips the flag swap, so it stays selected.
        if (position != selectedPriceIndex) {
            priceItems.get(position).setIsSelect(true);
            priceItems.get(selectedPriceIndex).setIsSelect(false);
        }
        selectedPriceIndex = position;
        // The chosen price is stored and shown in the paid checkbox label.
        selectPrice = priceItems.get(selectedPriceIndex).getPrice();
        cbLiveSetCost.setText(String.format(getString(R.string.live_set_check_live_price), String.valueOf(selectPrice)));

        priceAdapter.notifyDataSetChanged();
    }

    /**
     * The three share boxes act like radio buttons: checking one unchecks the other two and
     * records a click event, while unchecking does nothing.
     */
    private void onShareMomentCheckedChange(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            cbLiveSetShareQQ.setChecked(false);
            cbLiveSetShareWeChat.setChecked(false);
            BxsStatsUtils.recordClickEvent(TAG, "share_pyq");
        }
    }

    /**
     * Makes the field focusable in touch mode before requesting focus, then forces the soft
     * keyboard open for it.
     */
    private void focusAndShowKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * SingleClick with interval 500 limits repeated taps; request code 0 opens the picker, and its
     * result arrives in onActivityResult.
     */
    @SingleClick(interval = 500)
    private void showTag() {
        KeyboardUtils.hideSoftInput(this);
        LiveTagSelectActivity.jumpToForResult(this, 0, availableTags);
    }

    /**
     * Converts the millisecond offset into minutes to get the slider step; for example, an end 35
     * minutes after start gives progress 35.
     */
    private void syncSeekBar(Long overTime) {
        int currentProgress = (int) ((overTime - startTime) / (60 * 1000));
        sbTimeBar.setProgress(currentProgress);
    }

    /**
     * Shows the course name and its date and start-end times, then hides the free-form options
     * because course mode sends the course's own title and tags.
     */
    private void showCourseTime(Long start, Long end) {
        btnLiveSetCourse.setText(mCourseName);
        btnLiveSetCourse.setTextColor(Color.rgb(51, 51, 51));
        tvLiveSetCoursePrompt.setVisibility(View.VISIBLE);
        tvLiveSetCourseTime.setVisibility(View.VISIBLE);
        String date = TimeUtils.date2String(new Date(start), "MM月dd日");
        String timeStart = TimeUtils.date2String(new Date(start), "HH:mm");
        String timeEnd = TimeUtils.date2String(new Date(end), "HH:mm");
        tvLiveSetCourseTime.setText(String.format(getString(R.string.live_set_course_time_prompt),
                date, timeStart, timeEnd));
        btnLiveSetStart.setEnabled(true);
        etLiveSetTitle.setVisibility(View.GONE);
        btnLiveSetTag.setVisibility(View.GONE);
        llLiveSetRoomNum.setVisibility(View.GONE);
        etLiveSetRoomNum.setVisibility(View.GONE);
        cbLiveSetCost.setVisibility(View.GONE);
        llLiveSetTicket.setVisibility(View.GONE);
    }

    /**
     * Callback for the dialog button; the flag it gets is discarded.
     */
    private static void ignoreFlag(boolean flag) {
    }

    /**
     * Shown for API error 9008 with the server's message as the content; tapping outside closes
     * it.
     */
    private void showOrderDialog(String message) {
        CommonDialog.createBuilder(LiveSetActivity.this)
                .setContent(message)
                .setPositiveBtn(getString(R.string.live_main_order_dialog_btn))
                .setBtnListener(flag -> ignoreFlag(flag))
                .setTouchOutside(true)
                .create().show();
    }

    /**
     * Unchecking clears both the text and the input view's own state, so createRoom then sends an
     * empty password.
     */
    private void onRoomNumCheckedChange(CompoundButton buttonView, boolean isChecked) {
        KeyboardUtils.hideSoftInput(this);
        if (isChecked) {
            etLiveSetRoomNum.setVisibility(View.VISIBLE);
            focusAndShowKeyboard(etLiveSetRoomNum);
        } else {
            etLiveSetRoomNum.setText("");
            etLiveSetRoomNum.clearInputText();
            etLiveSetRoomNum.setVisibility(View.GONE);
        }
    }

    /**
     * Checking resets paid settings to the first price and a zero-length window; unchecking sends
     * free live by nulling price and end.
     */
    private void onCostCheckedChange(CompoundButton buttonView, boolean isChecked) {
        KeyboardUtils.hideSoftInput(this);
        if (isChecked) {
            // Moves the selection flag back to item 0 so the grid matches selectedPriceIndex.
            if (selectedPriceIndex != 0) {
                priceItems.get(selectedPriceIndex).setIsSelect(false);
                priceItems.get(0).setIsSelect(true);
                if (priceAdapter != null) priceAdapter.notifyDataSetChanged();
            }

            selectedPriceIndex = 0;
            selectPrice = defaultPrice;
            lastProgress = 0;
            timeDelta = 0;
            sbTimeBar.setProgress(0);
            // Separate clock reads for each value; startTime and selectOverTime both sit 30
            // minutes ahead, matching slider position 0, and maxEndTime 90 minutes after that.
            maxEndTime = System.currentTimeMillis() + 2 * 60 * 60 * 1000;
            selectOverTime = System.currentTimeMillis() + 30 * 60 * 1000;
            startTime = System.currentTimeMillis() + 30 * 60 * 1000;

            // At position 0 the end equals the start, so the start time is shown as the end time.
            String timeEnd = TimeUtils.date2String(new Date(startTime), "HH:mm");

            tvOverTime.setText(String.format(getString(R.string.live_set_check_live_over), timeEnd));
            cbLiveSetCost.setText(String.format(getString(R.string.live_set_check_live_price), String.valueOf(selectPrice)));
            llLiveSetTicket.setVisibility(View.VISIBLE);
        } else {
            selectPrice = null;
            selectOverTime = null;
            llLiveSetTicket.setVisibility(View.GONE);
            cbLiveSetCost.setText(getString(R.string.live_set_check_live_cost));
        }
    }

    /**
     * SingleClick with interval 2000 limits repeated presses of start.
     */
    @SingleClick(interval = 2000)
    private void liveStart() {
        BxsStatsUtils.recordClickEvent(TAG, "btn_ljzb");
        KeyboardUtils.hideSoftInput(this);

        //分享
        BXShareInfo shareInfo = liveInfo.getShareInfo();
        // Only the first checked channel, in the order moments, WeChat, QQ, is used, and room
        // creation waits for onResume after the share. Without share info or a checked channel,
        // the room is created at once.
        if (shareInfo != null) {
            if (cbLiveSetShareWeChatMoment.isChecked()) {
                awaitingShare = true;
                ShareDispatcher.Companion.toWeChat()
                        .shareType(ShareType.LIVE)
                        .share(ShareChannel.WECHAT_TIMELINE, shareInfo);
            } else if (cbLiveSetShareWeChat.isChecked()) {
                awaitingShare = true;
                ShareDispatcher.Companion.toWeChat()
                        .shareType(ShareType.LIVE)
                        .share(ShareChannel.WECHAT, shareInfo);
            } else if (cbLiveSetShareQQ.isChecked()) {
                awaitingShare = true;
                ShareDispatcher.Companion.toQQ(this)
                        .shareType(ShareType.LIVE)
                        .share(ShareChannel.QQ, shareInfo);
            } else {
                createRoomWithTags();
            }
        } else {
            LogUtils.e(TAG, "mShareInfo == null");
            createRoomWithTags();
        }
    }

    private void onShareQQCheckedChange(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            cbLiveSetShareWeChatMoment.setChecked(false);
            cbLiveSetShareWeChat.setChecked(false);
            BxsStatsUtils.recordClickEvent(TAG, "share_qq");
        }
    }

    /**
     * The tag list holds at most two entries: the first tag the server gave the room, then the
     * user's pick. For example, room tags [A, B] and pick C give [A, C].
     */
    private void createRoomWithTags() {
        LogUtils.d(TAG, "step 1 向服务器请求聊天室和relationid!!!!!!");
        roomTags.clear();
        if (liveInfo.getRoomInfo() != null && liveInfo.getRoomInfo().getRoomTags() != null
                && !liveInfo.getRoomInfo().getRoomTags().isEmpty()) {
            roomTags.add(liveInfo.getRoomInfo().getRoomTags().get(0));//插入固定标签
        }
        if (!StringUtils.isEmpty(selectedTag)) {
            roomTags.add(selectedTag);
        }

        createRoom(etLiveSetTitle.getText().toString(), roomTags);
    }

    private void onShareWeChatCheckedChange(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            cbLiveSetShareWeChatMoment.setChecked(false);
            cbLiveSetShareQQ.setChecked(false);
            BxsStatsUtils.recordClickEvent(TAG, "share_wx");
        }
    }

    /**
     * Builds the create-room request from the fields collected on this screen, shows a progress
     * dialog, and handles each server outcome.
     */
    private void createRoom(String title, List<String> tags) {
        String livePassword = etLiveSetRoomNum.getText().toString();
        LogUtils.e(TAG, "selectPrice: " + selectPrice + "selectOverTime: " + selectOverTime);
        showProgressDialog(this);

        BXVideoLiveRoomParams param = new BXVideoLiveRoomParams();
        // Course mode sends the course name and tags and ignores the typed title, tags, password,
        // price and end time.
        if (courseId != null) {
            param.setCourseId(courseId);
            param.setRoomTitle(mCourseName);//课程ID不为空则直接使用课程名
            param.setRoomTags(mCourseTags);//课程ID不为空则直接使用课程tag
            if (orderRoomId != null) param.setOrderRoomId(orderRoomId);
        } else {
            // Here orderRoomId is set even when null, and a null price with a null end is sent for
            // free live.
            param.setOrderRoomId(orderRoomId);
            param.setRoomTitle(title);
            param.setRoomTags(tags);
            param.setSec(livePassword);
            param.setNeedPoints(selectPrice);
            param.setExpectEnd(selectOverTime);
        }

        VideoLiveService3 service = new VideoLiveService3();
        manageRpcCall(service.createRoom211(param), new ErrorHandlingSubscriber<BXVideoLiveRoomInfo>(this) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard()
                        .navigation(LiveSetActivity.this);
            }

            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                // Error 9007 shows the room-password message, 9002 the no-auth message, 9008 the
                // booking dialog, and any other code the generic failure toast.
                if (e.getReturnCode() == 9007) {
                    showShortToast(getString(R.string.live_set_error_room_password));
                } else if (e.getReturnCode() == 9002) {
                    showShortToast(getString(R.string.live_set_error_no_auth));
                } else if (e.getReturnCode() == 9008) {
                    showOrderDialog(e.getMessage());
                } else {
                    showShortToast(getString(R.string.live_set_error_create_fail));
                }
            }

            @Override
            public void onEnd() {
                // Closes the progress dialog opened at the start of createRoom.
                super.onEnd();
                dismissProgressDialog();
            }


            @Override
            public void onSucceed(BXVideoLiveRoomInfo roomInfo) {
                // A null room is treated as a creation failure.
                if (roomInfo == null) {
                    showShortToast(getString(R.string.live_set_error_create_fail));
                    return;
                }

                // The room id is converted through its string form to an int.
                roomId = Integer.parseInt(roomInfo.getRoomId().toString());
                groupId = roomInfo.getGroupId();

                BXVideoLiveHostInfo hostInfo = roomInfo.getHostInfo();
                if (hostInfo != null)
                    SelfUserInfoControl.getInstance().setMyLv(hostInfo.getLv() != null ? hostInfo.getLv().intValue() : 0);
                LogUtils.d(TAG, "createChatRoom: relationId: " + roomInfo.getRoomId() + " relationId: " + roomId);
                LogUtils.d(TAG, "createChatRoom: groupId: " + groupId);

                // Passes the booked room id, the user's own identifier and the new room to the
                // anchor screen; finish removes this screen from the back stack.
                LiveAnchorActivity.jumpTo(LiveSetActivity.this, orderRoomId, SelfUserInfoControl.getInstance().getIdentifier(), roomInfo);
                finish();
            }
        });
    }

    /**
     * Shows the given end time as HH:mm in the end-time label.
     */
    private void updateOverTime(Long selectOverTime) {
        String selectOverTimeText = TimeUtils.date2String(new Date(selectOverTime), "HH:mm");
        tvOverTime.setText(String.format(getString(R.string.live_set_check_live_over), selectOverTimeText));
    }

    /**
     * Moves the end back five minutes and clamps it to startTime; for example, an end 3 minutes
     * after start becomes the start. The slider then moves five steps, which passes the 10-step
     * limit.
     */
    private void reduceOverTime() {
        selectOverTime = selectOverTime - 5 * 60 * 1000;
        if (selectOverTime <= startTime)
            selectOverTime = startTime;
        updateOverTime(selectOverTime);
        syncSeekBar(selectOverTime);
    }

    /**
     * Moves the end forward five minutes and clamps it to maxEndTime, then updates the label and
     * slider the same way.
     */
    private void addOverTime() {
        selectOverTime = selectOverTime + 5 * 60 * 1000;
        if (selectOverTime >= maxEndTime)
            selectOverTime = maxEndTime;
        updateOverTime(selectOverTime);
        syncSeekBar(selectOverTime);
    }

    /**
     * Scrolls so the bottom edge of the tag button is at the top of the scroll view.
     */
    private void scrollToTag() {
        svLiveSet.smoothScrollTo(0, btnLiveSetTag.getBottom());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 101 comes from the tag picker; the chosen tag is read under "TAG_SELECT" and
        // shown in black on the tag button.
        if (resultCode == 101) {
            selectedTag = data.getStringExtra("TAG_SELECT");
            btnLiveSetTag.setText(selectedTag);
            btnLiveSetTag.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the row toggles its checkbox, which runs onRoomNumCheckedChange.
        if (v.getId() == R.id.ll_live_set_room_num) {
            cbLiveSetRoomNum.setChecked(!cbLiveSetRoomNum.isChecked());
        } else if (v.getId() == R.id.btn_live_set_tag) {
            showTag();
        } else if (v.getId() == R.id.btn_live_set_start) {
            liveStart();
        } else if (v.getId() == R.id.rl_live_set_time_add) {
            // The +/- buttons do nothing at the slider's ends, 90 and 0.
            if (sbTimeBar.getProgress() != 90) addOverTime();
        } else if (v.getId() == R.id.rl_live_set_time_reduce) {
            if (sbTimeBar.getProgress() != 0) reduceOverTime();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the lists and clears the pending share so nothing is left referenced after
        // destruction.
        availableTags = null;
        priceItems = null;
        pointAuthNums = null;
        awaitingShare = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page session begun in onResume.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.hideSoftInput(this);
        // On return from the share app, creates the room once and clears the flag first, so later
        // resumes do not repeat the request.
        if (awaitingShare) {
            awaitingShare = false;
            createRoomWithTags();
        }
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
