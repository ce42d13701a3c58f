/*
 * Lets a host set up a live broadcast before it starts, with a title, tag, optional room password,
 * paid entry with a price and end time, and at most one share channel. initView reads the
 * BXVideoLiveInfo extra that jumpTo stores under "HOST_INFO" and wires the listeners. initData
 * then uses that object to hide or show controls for an order room, host permissions or a
 * scheduled course, so it sees a null liveInfo unless initView ran first. Pressing start runs
 * liveStart, which may hand off to WeChat or QQ and defer the request until onResume. requestRoom
 * and createRoom then send the room parameters and, on success, open LiveAnchorActivity and close
 * this screen. The price fields, end-time fields and seek bar progress are shared state kept in
 * step by the cost checkbox, the price grid, the seek bar and the plus/minus buttons.
 */
package com.sollevia.live.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.sollevia.util.log.LogUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomParams;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R2;
import com.sollevia.live.model.LivePriceItem;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.view.widgets.WYInputView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.sollevia.live.R;
import com.sollevia.module.arouter.LoginRouter;

public class LiveSetActivity extends BaseActivity {
    /**
     * Tags sent with the room request; requestRoom rebuilds this list on each start.
     */
    private List<String> selectedTags = new ArrayList<>();
    private List<String> allTags = new ArrayList<>();
    /**
     * Tag chosen in LiveTagSelectActivity, delivered through onActivityResult.
     */
    private String selectedTag;
    private List<LivePriceItem> priceItems = new ArrayList<>();
    private ProviderListAdapter<LivePriceItem> priceAdapter;
    /**
     * Index into priceItems of the highlighted price; the cost checkbox resets it to 0, the
     * default first item.
     */
    private int selectedPriceIndex = 0;
    private Long defaultPrice;
    /**
     * Earliest allowed end time, set to now plus 30 minutes when the cost box is checked; seek bar
     * progress 0 maps to this value.
     */
    private long minTime;
    /**
     * Latest allowed end time, now plus 120 minutes, so the range above minTime is 90 minutes,
     * matching the seek bar maximum of 90.
     */
    private long maxTime;
    /**
     * Planned end time sent as expectEnd; null means no end time is sent, as when paid entry is
     * off or this is an order room.
     */
    private Long overTime = null;
    private Long selectedPrice = null;
    /**
     * Milliseconds past minTime chosen on the seek bar.
     */
    private long timeOffset;
    /**
     * Set only when the host info carries a course list; when non-null, createRoom sends course
     * fields in place of the form values.
     */
    private Long courseId = null;
    private String courseName;
    private List<Long> pointAuthNums;
    private int roomId;
    private String groupId;
    /**
     * Last seek bar progress that passed the jump check; a rejected move is reset to this value.
     */
    private int lastProgress = 0;
    private List<String> courseTags;
    /**
     * Non-null only when liveInfo carries an order room id; it switches off password and
     * paid-entry controls.
     */
    private Long orderRoomId = null;

    @BindView(R2.id.btn_live_set_course) Button btnLiveSetCourse;
    @BindView(R2.id.cb_live_set_cost) CheckBox cbLiveSetCost;
    @BindView(R2.id.cb_live_set_share_wechat_moment) CheckBox cbLiveSetShareWeChatMoment;
    @BindView(R2.id.cb_live_set_share_wechat) CheckBox cbLiveSetShareWeChat;
    @BindView(R2.id.cb_live_set_share_qq) CheckBox cbLiveSetShareQQ;
    @BindView(R2.id.btn_live_set_tag) Button btnLiveSetTag;
    @BindView(R2.id.et_live_set_title) EditText etLiveSetTitle;
    @BindView(R2.id.et_live_set_room_num) WYInputView etLiveSetRoomNum;
    @BindView(R2.id.cb_live_set_room_num) CheckBox cbLiveSetRoomNum;
    @BindView(R2.id.ll_live_set_room_num) LinearLayout llLiveSetRoomNum;
    @BindView(R2.id.rl_live_set_time_reduce) RelativeLayout rlTimeReduce;
    @BindView(R2.id.rl_live_set_time_add) RelativeLayout rlTimeAdd;
    @BindView(R2.id.sb_live_set_over_time) SeekBar sbTimeBar;
    @BindView(R2.id.btn_live_set_start) Button btnLiveSetStart;
    @BindView(R2.id.tv_live_set_course_enter_prompt) TextView tvLiveSetCoursePrompt;
    @BindView(R2.id.tv_live_set_course_time) TextView tvLiveSetCourseTime;
    @BindView(R2.id.gv_live_set_price) GridViewForScrollView gvPrice;
    @BindView(R2.id.ll_live_set_ticket) LinearLayout llLiveSetTicket;
    @BindView(R2.id.tv_live_set_over_time) TextView tvOverTime;
    @BindView(R2.id.kbl_live_set) KeyBoardLayout kblLiveSet;
    @BindView(R2.id.sv_live_set) ScrollView svLiveSet;
    private BXVideoLiveInfo liveInfo;
    /**
     * Set when a share was launched; onResume then clears it and requests the room, so the room is
     * created only after returning from the share app.
     */
    private boolean pendingShare = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_set;
    }

    @Override
    public void initData() {
        // Without an extra, all visibility logic is skipped and only the tag list loads.
        if (liveInfo != null) {
            if(liveInfo.getOrderRoomId() != null) {
                orderRoomId = liveInfo.getOrderRoomId();
                // An order room offers no password, ticket or paid entry and reuses the existing
                // room title.
                llLiveSetRoomNum.setVisibility(View.GONE);
                llLiveSetTicket.setVisibility(View.GONE);
                cbLiveSetCost.setVisibility(View.GONE);
                if(liveInfo.getRoomInfo() != null) {
                    etLiveSetTitle.setText(liveInfo.getRoomInfo().getRoomTitle());
                }
                // Clearing both keeps createRoom from sending a price or end time for an order
                // room.
                overTime = null;
                selectedPrice = null;
            } else {
                orderRoomId = null;
                // The paid-entry checkbox appears only when the host has paid permission and a
                // list of allowed prices.
                if (liveInfo.getHostInfo().getHasPointAuth()) { // 有付费上课权限
                    if (liveInfo.getHostInfo().getPointAuthNums() == null) {
                        cbLiveSetCost.setVisibility(View.GONE); // 没有付费券
                    } else {
                        cbLiveSetCost.setVisibility(View.VISIBLE);
                    }
                } else {
                    cbLiveSetCost.setVisibility(View.GONE);
                }
                if (liveInfo.getHostInfo().getHasSecAuth()) { // 有房间密码权限
                    llLiveSetRoomNum.setVisibility(View.VISIBLE);
                } else {
                    llLiveSetRoomNum.setVisibility(View.GONE);
                }
            }
            if (liveInfo.getCourseInfoList() == null) {
                btnLiveSetCourse.setVisibility(View.GONE);
            } else {
                btnLiveSetCourse.setVisibility(View.VISIBLE);
                List<BXVideoLiveCourseInfo> courseInfoList = liveInfo.getCourseInfoList();
                // Only the first course in the list is used; its id, name and tags replace the
                // typed title and chosen tag in createRoom.
                courseId = courseInfoList.get(0).getCourseId();
                courseName = courseInfoList.get(0).getCourseName();
                courseTags = courseInfoList.get(0).getCourseTags();
                showCourseTime(courseInfoList.get(0)
                        .getStartTime(), courseInfoList.get(0)
                        .getEndTime());
            }
        }
        loadTagList();

    }

    @Override
    public void initView() {
        // Must run before anything reads liveInfo; the key matches the one written in jumpTo.
        liveInfo = (BXVideoLiveInfo) getIntent().getSerializableExtra("HOST_INFO");
        setCenterTitle(R.string.live_set_title);
        setLeftTitle(R.string.iconfont_arrows_left, view -> {
            KeyboardUtils.hideSoftInput(LiveSetActivity.this);
            finish();
        });
        btnLiveSetStart.setOnClickListener(this);
        btnLiveSetTag.setOnClickListener(this);
        llLiveSetRoomNum.setOnClickListener(this);
        rlTimeReduce.setOnClickListener(this);
        rlTimeAdd.setOnClickListener(this);
        focusAndShowKeyboard(etLiveSetTitle);
        initPriceGrid();
        etLiveSetTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Start is enabled only while the title has text; showCourseTime enables it on its
                // own because the title field is hidden there.
                if (!TextUtils.isEmpty(charSequence)) {
                    if (String.valueOf(charSequence).length() > 0) {
                        btnLiveSetStart.setEnabled(true);
                    } else {
                        btnLiveSetStart.setEnabled(false);
                    }
                } else {
                    btnLiveSetStart.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Checking shows the password input and focuses it; unchecking empties it, so createRoom
        // then reads an empty password.
        cbLiveSetRoomNum.setOnCheckedChangeListener((compoundButton, b) -> {
            KeyboardUtils.hideSoftInput(LiveSetActivity.this);
            if (b) {
                etLiveSetRoomNum.setVisibility(View.VISIBLE);
                focusAndShowKeyboard(etLiveSetRoomNum);
            } else {
                etLiveSetRoomNum.setText("");
                etLiveSetRoomNum.clearInputText();
                etLiveSetRoomNum.setVisibility(View.GONE);
            }
        });
        cbLiveSetCost.setOnCheckedChangeListener((compoundButton, b) -> {
            KeyboardUtils.hideSoftInput(LiveSetActivity.this);
            // Checking resets paid entry to the first price and an end time 30 minutes from now,
            // on a 90-minute window ending 120 minutes from now.
            if (b) {
                // Moves the selection flag back to item 0 only when another item was highlighted,
                // then refreshes the grid.
                if (selectedPriceIndex != 0) {
                    priceItems.get(selectedPriceIndex).setIsSelect(false);
                    priceItems.get(0).setIsSelect(true);
                    if (priceAdapter != null) {
                        priceAdapter.notifyDataSetChanged();
                    }
                }
                selectedPriceIndex = 0;
                selectedPrice = defaultPrice;
                lastProgress = 0;
                timeOffset = 0;
                // Resetting lastProgress before setProgress(0) lets the jump check accept the
                // change.
                sbTimeBar.setProgress(0);
                maxTime = System.currentTimeMillis() + 120 * 60 * 1000;
                overTime = System.currentTimeMillis() + 30 * 60 * 1000;
                minTime = System.currentTimeMillis() + 30 * 60 * 1000;
                String coTime = TimeUtils.date2String(new Date(minTime), "HH:mm");
                tvOverTime.setText(String.format(getString(R.string.live_set_check_live_over), coTime));
                // The checkbox label shows the current price, e.g. the default first price after a
                // fresh check.
                cbLiveSetCost.setText(String.format(getString(R.string.live_set_check_live_price), String.valueOf(selectedPrice)));
                llLiveSetTicket.setVisibility(View.VISIBLE);
            } else {
                // Unchecking clears price and end time so createRoom sends neither.
                selectedPrice = null;
                overTime = null;
                llLiveSetTicket.setVisibility(View.GONE);
                cbLiveSetCost.setText(getString(R.string.live_set_check_live_cost));
            }
        });
        // One step per minute, since the window between minTime and maxTime is 90 minutes.
        sbTimeBar.setMax(90);
        sbTimeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // jumps of more than 10 steps are reverted to the last accepted progress
                if (i <= lastProgress + 10 && i >= lastProgress - 10) {
                    // Progress i becomes i minutes past minTime; for example i = 20 gives
                    // timeOffset = 20 * 90 min / 90 = 20 minutes, so overTime = minTime + 20 min.
                    timeOffset = i * (maxTime - minTime) / 90;
                    updateOverTime(minTime + timeOffset);
                    overTime = minTime + timeOffset;
                    lastProgress = i;
                } else {
                    // A move from 20 to 35 is refused and the bar goes back to 20; that callback
                    // repeats with i equal to lastProgress and passes the check.
                    sbTimeBar.setProgress(lastProgress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // On layout state -3, unless the cost box is checked or the title has focus, the scroll
        // view moves to the tag button after the current layout pass.
        kblLiveSet.setOnkbdStateListener(state -> {
            if (state == -3) {
                if (cbLiveSetCost.isChecked() || etLiveSetTitle.isFocused()) {
                    return;
                }
                // Posting waits until layout is done, so getBottom returns the laid-out position.
                svLiveSet.post(() -> svLiveSet.smoothScrollTo(0, btnLiveSetTag.getBottom()));
            }
        });
        // The three share boxes exclude each other: checking one unchecks the other two, and a
        // click event is logged only when a box becomes checked.
        cbLiveSetShareQQ.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbLiveSetShareWeChatMoment.setChecked(false);
                cbLiveSetShareWeChat.setChecked(false);
                BxsStatsUtils.recordClickEvent(TAG, "share_qq");
            }
        });
        cbLiveSetShareWeChat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbLiveSetShareWeChatMoment.setChecked(false);
                cbLiveSetShareQQ.setChecked(false);
                BxsStatsUtils.recordClickEvent(TAG, "share_wx");
            }
        });
        cbLiveSetShareWeChatMoment.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbLiveSetShareQQ.setChecked(false);
                cbLiveSetShareWeChat.setChecked(false);
                BxsStatsUtils.recordClickEvent(TAG, "share_pyq");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 101 carries the chosen tag under "TAG_SELECT"; the tag button shows it in
        // black.
        if (resultCode == 101) {
            selectedTag = data.getStringExtra("TAG_SELECT");
            btnLiveSetTag.setText(selectedTag);
            btnLiveSetTag.setTextColor(Color.rgb(0, 0, 0));
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The whole password row toggles its checkbox, which fires the checkbox listener above.
        if (i == R.id.ll_live_set_room_num) {
            if (cbLiveSetRoomNum.isChecked()) {
                cbLiveSetRoomNum.setChecked(false);
            } else {
                cbLiveSetRoomNum.setChecked(true);
            }
        } else if (i == R.id.btn_live_set_tag) {
            showTag();

        } else if (i == R.id.btn_live_set_start) {
            liveStart();

        } else if (i == R.id.rl_live_set_time_add) {
            // At 90 the end time is already maxTime, so the plus button does nothing.
            if (sbTimeBar.getProgress() != 90) {
                addTime();
            }
        } else if (i == R.id.rl_live_set_time_reduce) {
            // At 0 the end time is already minTime, so the minus button does nothing.
            if (sbTimeBar.getProgress() != 0) {
                reduceTime();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the tag and price lists and clears any pending share when the activity is
        // destroyed.
        allTags = null;
        priceItems = null;
        pointAuthNums = null;
        pendingShare = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.hideSoftInput(this);
        // Resumes the deferred start from liveStart after the share app returns; clearing the flag
        // first ensures one request per share.
        if (pendingShare) {
            pendingShare = false;
            requestRoom();
        }
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * Repeated taps within 500 ms are ignored, and the tag screen gets the list from loadTagList,
     * or the initial empty list if that call has not finished.
     */
    @SingleClick(interval = 500L)
    private void showTag() {
        KeyboardUtils.hideSoftInput(this);
        LiveTagSelectActivity.jumpToForResult(LiveSetActivity.this, 0, allTags);
    }

    /**
     * The 2000 ms single-click interval guards against creating two rooms from fast double taps.
     */
    @SingleClick(interval = 2000L)
    private void liveStart() {
        BxsStatsUtils.recordClickEvent(TAG, "btn_ljzb");
        KeyboardUtils.hideSoftInput(this);
        // With share info and a checked box, the first checked channel gets the share and the room
        // request waits for onResume; otherwise the room is requested at once.
        BXShareInfo shareInfo = liveInfo.getShareInfo();
        if (shareInfo != null) {
            if (cbLiveSetShareWeChatMoment.isChecked()) {
                pendingShare = true;
                ShareDispatcher.Companion.toWeChat().shareType(ShareType.LIVE).share(ShareChannel.WECHAT_TIMELINE, shareInfo);
            } else if (cbLiveSetShareWeChat.isChecked()) {
                pendingShare = true;
                ShareDispatcher.Companion.toWeChat().shareType(ShareType.LIVE).share(ShareChannel.WECHAT, shareInfo);
            } else if (cbLiveSetShareQQ.isChecked()) {
                pendingShare = true;
                ShareDispatcher.Companion.toQQ(this).shareType(ShareType.LIVE).share(ShareChannel.QQ, shareInfo);
            } else {
                requestRoom();
            }
        } else {
            LogUtils.e(TAG, "mShareInfo == null");
            requestRoom();
        }
    }

    private void requestRoom() {
        LogUtils.d(TAG, "step 1 向服务器请求聊天室和relationid!!!!!!");
        // Tags are the room's first existing tag, if any, followed by the chosen tag, if any, so
        // the list holds zero, one or two entries.
        selectedTags.clear();
        if (liveInfo.getRoomInfo() != null && liveInfo.getRoomInfo()
                .getRoomTags() != null && !liveInfo.getRoomInfo().getRoomTags().isEmpty()) {
            selectedTags.add(liveInfo.getRoomInfo()
                    .getRoomTags()
                    .get(0));
        }
        if (!StringUtils.isEmpty(selectedTag)) {
            selectedTags.add(selectedTag);
        }
        createRoom(etLiveSetTitle.getText()
                .toString(), selectedTags);
    }

    private void loadTagList() {
        // Fills allTags asynchronously for the tag picker; on failure allTags keeps its previous
        // value.
        manageRpcCall(new VideoLiveService3().getTagList(), new ErrorHandlingSubscriber<List<String>>(this) {
            @Override
            public void onSucceed(List<String> data) {
                allTags = data;
            }

        });
    }

    /**
     * Moves the end time back 5 minutes, clamped at minTime, then updates the label and moves the
     * bar to match; it works on the times set by the cost checkbox.
     */
    private void reduceTime() {
        overTime -= 5 * 60 * 1000;
        if (overTime <= minTime) {
            overTime = minTime;
        }
        updateOverTime(overTime);
        updateTimeBar(overTime);
    }

    /**
     * Moves the end time forward 5 minutes, clamped at maxTime; from minTime + 20 min this gives
     * minTime + 25 min and progress 25.
     */
    private void addTime() {
        overTime += 5 * 60 * 1000;
        if (overTime >= maxTime) {
            overTime = maxTime;
        }
        updateOverTime(overTime);
        updateTimeBar(overTime);

    }

    private void updateTimeBar(Long time) {
        // Whole minutes past minTime become the progress; a 5-minute button step stays inside the
        // 10-step jump limit, so the bar listener accepts it.
        int progess = (int) ((time - minTime) / (60 * 1000));
        sbTimeBar.setProgress(progess);
    }

    /**
     * A course room shows the course name and its date and time span and hides every editable
     * field, since course values are sent in their place.
     */
    private void showCourseTime(Long startTime, Long endTime) {
        btnLiveSetCourse.setText(courseName);
        btnLiveSetCourse.setTextColor(Color.rgb(51, 51, 51));
        tvLiveSetCoursePrompt.setVisibility(View.VISIBLE);
        tvLiveSetCourseTime.setVisibility(View.VISIBLE);
        String startDay = TimeUtils.date2String(new Date(startTime), "MM月dd日");
        String courseStartTime = TimeUtils.date2String(new Date(startTime), "HH:mm");
        String courseEndTime = TimeUtils.date2String(new Date(endTime), "HH:mm");
        tvLiveSetCourseTime.setText(String.format(getString(R.string.live_set_course_time_prompt),
                startDay,
                courseStartTime,
                courseEndTime));
        btnLiveSetStart.setEnabled(true);
        etLiveSetTitle.setVisibility(View.GONE);
        btnLiveSetTag.setVisibility(View.GONE);
        llLiveSetRoomNum.setVisibility(View.GONE);
        etLiveSetRoomNum.setVisibility(View.GONE);
        cbLiveSetCost.setVisibility(View.GONE);
        llLiveSetTicket.setVisibility(View.GONE);
    }

    private void createRoom(String title, List<String> selectedTags) {
        String roomNum = etLiveSetRoomNum.getText()
                .toString();
        LogUtils.e(TAG, "selectPrice: " + selectedPrice + "selectOverTime: " + overTime);
        showProgressDialog(this);
        BXVideoLiveRoomParams roomParams = new BXVideoLiveRoomParams();
        // Course rooms send course id, name and tags, plus the order room id if present; other
        // rooms send the typed title, tags, password, price and end time.
        if (courseId != null) {
            roomParams.setCourseId(courseId);
            roomParams.setRoomTitle(courseName);
            roomParams.setRoomTags(courseTags);
            if (orderRoomId != null) {
                roomParams.setOrderRoomId(orderRoomId);
            }
        } else {
            roomParams.setOrderRoomId(orderRoomId);
            roomParams.setRoomTitle(title);
            roomParams.setRoomTags(selectedTags);
            roomParams.setSec(roomNum);
            roomParams.setNeedPoints(selectedPrice);
            roomParams.setExpectEnd(overTime);
        }
        manageRpcCall(new VideoLiveService3().createRoom211(roomParams), new ErrorHandlingSubscriber<BXVideoLiveRoomInfo>(this) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard()
                        .navigation(LiveSetActivity.this);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // Return codes 9007, 9002 and 9008 get their own messages, 9008 showing the server
                // text in a dialog; any other code shows the generic failure toast.
                if (error.getReturnCode() == 9007) {
                    showShortToast(getString(R.string.live_set_error_room_password));
                } else if (error.getReturnCode() == 9002) {
                    showShortToast(getString(R.string.live_set_error_no_auth));
                } else if (error.getReturnCode() == 9008) {
                    showErrorDialog(error.getMessage());
                } else {
                    showShortToast(getString(R.string.live_set_error_create_fail));
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(BXVideoLiveRoomInfo data) {
                if (data == null) {
                    showShortToast(getString(R.string.live_set_error_create_fail));
                } else {
                    // The room id is read through its string form and parsed as an int.
                    roomId = Integer.parseInt(data.getRoomId()
                            .toString());
                    groupId = data.getGroupId();
                    BXVideoLiveHostInfo hostInfo = data.getHostInfo();
                    if (hostInfo != null) {
                        // Stores the host level from the response, or 0 when none is given.
                        SelfUserInfoControl.getInstance()
                                .setMyLv(hostInfo.getLv() != null ? hostInfo.getLv().intValue() : 0);
                    }
                    LogUtils.d(TAG, "createChatRoom: relationId: " + data.getRoomId() + " relationId: " + roomId);
                    LogUtils.d(TAG, "createChatRoom: groupId: " + groupId);
                    // Opens the anchor screen with the order room id, the own identifier and the
                    // room data, then finishes so back does not return here.
                    LiveAnchorActivity.jumpTo(LiveSetActivity.this, orderRoomId, SelfUserInfoControl.getInstance()
                            .getIdentifier(), data);
                    finish();
                }
            }
        });
    }


    private void initPriceGrid() {
        priceAdapter = new ProviderListAdapter<>(this, getHandler(), R.layout.item_live_set_price);
        gvPrice.setAdapter(priceAdapter);
        // Builds one grid item per allowed price; the first is preselected and becomes
        // defaultPrice, and with no prices the grid stays empty.
        pointAuthNums = liveInfo.getHostInfo()
                .getPointAuthNums();
        if (pointAuthNums != null) {
            for (int i = 0; i < pointAuthNums.size(); i++) {
                LivePriceItem priceItem = new LivePriceItem();
                priceItem.setPrice(pointAuthNums.get(i));
                if (i == 0) {
                    defaultPrice = pointAuthNums.get(i);
                    priceItem.setIsSelect(true);
                } else {
                    priceItem.setIsSelect(false);
                }
                priceItems.add(priceItem);
            }
        }
        priceAdapter.addAllAndNotifyChanged(priceItems, true);
        gvPrice.setOnItemClickListener((adapterView, view, position, id) -> {
            // Clicking a different item moves the selection flag; clicking the highlighted item
            // only refreshes price and label.
            if (position != selectedPriceIndex) {
                priceItems.get(position)
                        .setIsSelect(true);
                priceItems.get(selectedPriceIndex)
                        .setIsSelect(false);
            }
            selectedPriceIndex = position;
            selectedPrice = priceItems.get(position)
                    .getPrice();
            cbLiveSetCost.setText(String.format(getString(R.string.live_set_check_live_price),
                    String.valueOf(selectedPrice)));
            priceAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    private void updateOverTime(Long overTime) {
        String coTime = TimeUtils.date2String(new Date(overTime), "HH:mm");
        tvOverTime.setText(String.format(getString(R.string.live_set_check_live_over), coTime));
    }

    /**
     * The dialog button closes it and runs no further action; tapping outside also closes it.
     */
    private void showErrorDialog(String content) {
        CommonDialog.createBuilder(this)
                .setContent(content)
                .setPositiveBtn(getString(R.string.live_main_order_dialog_btn))
                .setBtnListener(sweetAlertDialog -> {
                })
                .setTouchOutside(true)
                .create()
                .show();
    }

    /**
     * Makes the field focusable, focuses it and asks the input method to show the keyboard with
     * the forced flag.
     */
    private void focusAndShowKeyboard(EditText text) {
        text.setFocusable(true);
        text.setFocusableInTouchMode(true);
        text.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(text, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Passes the live info as a serializable extra under "HOST_INFO", the key initView reads.
     */
    public static void jumpTo(Context context, BXVideoLiveInfo liveInfo) {
        Intent intent = new Intent(context, LiveSetActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("HOST_INFO", liveInfo);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }
}
