/*
 * Live shopping screen that hosts one main fragment built from a JSON room description passed in
 * the intent. initVariable reads the JSON, initData parses it into liveInfo, and initView adds the
 * fragment, so the extra must be read first. A single message center for the room's group is
 * created lazily, shared with fragments through provideTIMCenter, started after login only for
 * status PhaseCodes.CODE_1, and stopped in onDestroy. Incoming chat, picture, product and coupon
 * messages are appended to one list, which notifyRefresh swaps for an empty one.
 */
package com.sollevia.live.stream;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sollevia.bxs.constant.PhaseCodes;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.live.R;
import com.sollevia.live.common.base.BaseLiveActivity;
import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.live.common.danmu.CouponMessage;
import com.sollevia.live.common.danmu.ProductMessage;
import com.sollevia.live.common.danmu.TextMessage;
import com.sollevia.live.stream.im.LiveMessageListener;
import com.sollevia.live.stream.im.TIMCenterProvider;
import com.sollevia.live.stream.im.TIMMessageCenter;
import com.sollevia.live.stream.item.PicMessage;
import com.sollevia.live.stream.main.LiveShopMainFragment;
import com.sollevia.module.callback.BackPressListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 直播购物
 */
public class LiveShopActivity extends BaseLiveActivity implements TIMCenterProvider, LiveMessageListener {

    //view
    private Fragment currentFragment;
    //var
    private BXVideoLiveInfoInteractionInfo liveInfo;
    /**
     * Raw JSON from the intent. When it is empty, liveInfo stays null and no fragment is shown.
     */
    private String mJsonData;
    //tim
    private TIMMessageCenter timCenter;
    //message
    private final Object lock = new Object();
    /**
     * Replaced with a new list, not cleared, by clearMessages under lock; the add methods append
     * to whichever list is current.
     */
    private List<ChatMessage> messageList = new ArrayList<>();

    /**
     * The key "extra_key_json" must match the one read in initVariable.
     */
    public static Intent getIntent(Context context, String jsonData) {
        Intent intent = new Intent(context, LiveShopActivity.class);
        intent.putExtra("extra_key_json", jsonData);
        return intent;
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    public void initData() {
        // liveInfo stays null for empty JSON, yet provideTIMCenter and loginTim both read its
        // group id, so they need a parsed liveInfo.
        if (!TextUtils.isEmpty(mJsonData)) {
            liveInfo = BXVideoLiveInfoInteractionInfo.createFrom(mJsonData);
        }
        super.initData();
    }

    @Override
    protected void initVariable() {
        if (getIntent() != null) {
            mJsonData = getIntent().getStringExtra("extra_key_json");
        }
    }

    @Override
    public void initView() {
        if (!TextUtils.isEmpty(mJsonData)) {
            // The fragment receives the same JSON string rather than the parsed object.
            showFragment(LiveShopMainFragment.getInstance(mJsonData));
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timCenter is null if no fragment asked for it and login never succeeded.
        if (timCenter != null) {
            timCenter.stop();
        }
    }

    /**
     * 提供给fragment的tim
     */
    public TIMMessageCenter provideTIMCenter() {
        // Creates the center only once, so this method and loginTim share the same instance
        // whichever runs first.
        if (timCenter == null) {
            timCenter = new TIMMessageCenter(liveInfo.getGroupId());
        }
        return timCenter;
    }

    /**
     * 显示fragment
     */
    private void showFragment(Fragment fragment) {
        addFragment(R.id.fragmentContainer, fragment);
        currentFragment = fragment;
        setLoadDataSucceed(null);
    }

    /**
     * tim登录
     */
    private void loginTim() {
        if (timCenter == null) {
            timCenter = new TIMMessageCenter(liveInfo.getGroupId());
        }
        // For any other status the center is created but gets no listener and is not started.
        if (PhaseCodes.CODE_1.equals(liveInfo.getStatus())) {
            timCenter.addListener(this);
            timCenter.start();
        }
    }

    @Override
    protected void onLoginSuccess() {
        loginTim();
    }

    @Override
    protected void onLoginFailed(int errCode) {

    }

    @Override
    public void notifyRefresh() {
        // Clearing is posted to the activity's handler, so it runs on that handler's thread rather
        // than the caller's.
        getHandler().post(this::clearMessages);
    }

    public void pushGroupEnd() {

    }

    private void clearMessages() {
        synchronized (lock) {
            if (messageList != null) {
                messageList = new ArrayList<>();
            }
        }
    }

    @Override
    public void addPicMsg(PicMessage picMsg) {
        messageList.add(picMsg);
    }

    @Override
    public void addTextMsg(TextMessage msg) {
        messageList.add(msg);
    }

    @Override
    public void addProduct(ProductMessage product) {
        messageList.add(product);
    }

    @Override
    public void addCoupon(CouponMessage coupon) {
        messageList.add(coupon);
    }

    @Override
    public void onBackPressed() {
        // The current fragment gets the first chance to handle back; when it returns true, the
        // activity does not go back.
        if (currentFragment != null && currentFragment instanceof BackPressListener) {
            boolean backIntercept = ((BackPressListener) currentFragment).onBackPressed();
            if (backIntercept) {
                return;
            }
        }
        super.onBackPressed();
    }
}
