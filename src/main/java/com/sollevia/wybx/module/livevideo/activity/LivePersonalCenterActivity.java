/*
 * Shows a live-video personal center: name, level badge, round avatar, host figures and a
 * horizontal strip of up to five followed hosts. It is the view side of a presenter pair: initData
 * creates the presenter and loads personal info, initView wires clicks, pull-to-refresh and the
 * strip, and the presenter answers through the show, hide and enable callbacks. The focus list is
 * requested again on each onResume, on pull-to-refresh, after a login result and when a dialog
 * that cancelled a follow is dismissed.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.videoLive.BXVideoLiveFocusInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.module.livevideo.adapter.LivePersonalFocusAdapter;
import com.sollevia.wybx.module.livevideo.event.PersonRefreshEvent;
import com.sollevia.wybx.module.livevideo.interf.ILivePersonalCenterMvpView;
import com.sollevia.wybx.module.livevideo.presenter.LivePersonalCenterPresenter;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.ui.dialog.LiveFocusDialog;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播个人中心页
 */
public class LivePersonalCenterActivity extends BaseSwipeBackActivity implements ILivePersonalCenterMvpView {

    /**
     * Filled by ButterKnife.inject in onCreate through the matching injector, which writes these
     * package-private fields directly and nulls them on reset.
     */
    @InjectView(R.id.ll_back)
    LinearLayout llBack;
    @InjectView(R.id.ll_prestige)
    LinearLayout llPrestige;
    @InjectView(R.id.tv_prestige_num)
    TextView tvPrestigeNum;
    @InjectView(R.id.iv_head)
    ImageView ivHead;
    @InjectView(R.id.iv_lv)
    ImageView ivLv;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_fans)
    TextView tvFans;
    @InjectView(R.id.tv_summary)
    TextView tvSummary;
    @InjectView(R.id.tv_focus)
    TextView tvFocus;
    @InjectView(R.id.tv_focus_more)
    TextView tvFocusMore;
    @InjectView(R.id.tv_record)
    TextView tvRecord;
    @InjectView(R.id.rl_meeting)
    RelativeLayout rlMeeting;
    @InjectView(R.id.rl_focus)
    RelativeLayout rlFocus;
    @InjectView(R.id.rl_record)
    RelativeLayout rlRecord;
    @InjectView(R.id.rv_focus)
    RecyclerView rvFocus;
    @InjectView(R.id.rv_record)
    RecyclerView rvRecord;
    @InjectView(R.id.sv_center)
    ScrollView svCenter;
    @InjectView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    @InjectView(R.id.tv_no_focus)
    TextView tvNoFocus;
    @InjectView(R.id.tv_no_record)
    TextView tvNoRecord;
    @InjectView(R.id.ll_live_record)
    LinearLayout llLiveRecord;

    /**
     * Wraps focusList itself, so in-place edits to that list appear after notifyDataSetChanged.
     */
    private LivePersonalFocusAdapter focusAdapter;
    /**
     * Created in initData; onResume and the listener classes call it, so it must exist before the
     * first resume.
     */
    LivePersonalCenterPresenter presenter;
    /**
     * Holds at most five entries and is rebuilt in place by showFocusList; dialog listeners read
     * it by the clicked position.
     */
    List<BXVideoLiveFocusInfo> focusList = new ArrayList<>();
    /**
     * Replaced on every focus item click; the dialog callbacks below act on the latest one.
     */
    LiveFocusDialog focusDialog;
    /**
     * Set by a cancel-follow click and cleared by the dismiss listener, which reloads the focus
     * list only when the flag was set.
     */
    boolean needRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_personal_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every view field; none of them may be used before this line.
        ButterKnife.inject(this);
    }

    /**
     * Opens the screen without extras; all content comes from the presenter.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, LivePersonalCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        presenter = new LivePersonalCenterPresenter(this);
        presenter.getPersonalInfo();
    }

    @Override
    public void initView() {
        llBack.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        rlMeeting.setOnClickListener(this);
        rlFocus.setOnClickListener(this);
        rlRecord.setOnClickListener(this);
        llPrestige.setOnClickListener(this);
        tvFans.setText(String.format(getString(R.string.txt_host_fans),0));
        tvFocus.setText(String.format(getString(R.string.live_person_focus_num_txt),0));
        tvRecord.setText(String.format(getString(R.string.txt_live_person_history),0));
        tvPrestigeNum.setText("0");
        initPtrDisplay();
        initFocusList();
        // Paired with unregister in onDestroy, so PersonRefreshEvent reloads personal info only
        // while the activity lives.
        EventBus.getDefault().register(this);
    }

    private void initPtrDisplay() {
        final MyPtrHeader ptrHeader = new MyPtrHeader(getApplication());
        ptrHeader.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));
        ptrDisplay.disableWhenHorizontalMove(true);
        // The header takes 1000 ms to close after a refresh completes.
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(ptrHeader);
        ptrDisplay.addPtrUIHandler(ptrHeader);
        ptrDisplay.setPtrHandler(new LivePersonalCenterActivity$1(this));
    }

    private void initFocusList(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFocus.setLayoutManager(manager);
        focusAdapter = new LivePersonalFocusAdapter(this, focusList);
        rvFocus.setAdapter(focusAdapter);
        focusAdapter.setOnItemClickListener(new LivePersonalCenterActivity$2(this));
    }

    @Override
    public void showName(String name) {
        // Names that StringUtils.isEmpty rejects set empty text, so an earlier name is not left
        // showing.
        if (!StringUtils.isEmpty(name)) {
            tvName.setText(name);
        } else {
            tvName.setText("");
        }
    }

    @Override
    public void showUserLv(Integer userLv) {
        // A null level hides the badge; otherwise UserUtils picks the image for that level.
        if (userLv != null) {
            ivLv.setVisibility(View.VISIBLE);
            ivLv.setImageResource(UserUtils.chooseHostLvImage(userLv));
        } else {
            ivLv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHeadImg(String pic) {
        WYImageLoader.getInstance().display(this,pic,ivHead,WYImageOptions.CIRCLE_HEAD_IMAGE, new CropCircleTransformation(this));
    }

    @Override
    public void showFocusList(List<BXVideoLiveFocusInfo> focus) {
        // Copies in place because the adapter holds this same list: 8 entries keep the first 5, 3
        // keep all 3, and none leaves it empty.
        focusList.clear();
        if (focus.size() > 5) {
            for (int i = 0; i < 5; i++) {
                focusList.add(focus.get(i));
            }
        } else {
            for (int i = 0; i < focus.size(); i++) {
                focusList.add(focus.get(i));
            }
        }

        // With entries, the strip and the more label show and rlFocus takes clicks; with none, the
        // empty text shows and rlFocus stops forwarding clicks.
        if (focusList != null && focusList.size() > 0) {
            rvFocus.setVisibility(View.VISIBLE);
            tvNoFocus.setVisibility(View.GONE);
            tvFocusMore.setVisibility(View.VISIBLE);
            rlFocus.setClickable(true);
            if (focusAdapter != null) {
                focusAdapter.notifyDataSetChanged();
            }
        } else {
            rvFocus.setVisibility(View.GONE);
            tvNoFocus.setVisibility(View.VISIBLE);
            tvFocusMore.setVisibility(View.GONE);
            rlFocus.setClickable(false);
        }
    }

    @Override
    public void showFocusNum(int num) {
        tvFocus.setText(String.format(getString(R.string.live_person_focus_num_txt), num));
    }

    @Override
    public void showHostInfo(Long reputation, String notes, Long totalFans) {
        // Shows the three host views first, then fills only present values: a null reputation or
        // fan count keeps the earlier text, and empty notes hide the summary again.
        llPrestige.setVisibility(View.VISIBLE);
        tvFans.setVisibility(View.VISIBLE);
        tvSummary.setVisibility(View.VISIBLE);
        if (reputation != null) {
            tvPrestigeNum.setText(StringUtils.changeTenThousandNum(this, reputation));
        }
        if (totalFans != null) {
            tvFans.setText(String.format(getString(R.string.txt_host_fans), String.valueOf(totalFans)));
        }
        if (!StringUtils.isEmpty(notes)) {
            tvSummary.setText(String.format(getString(R.string.txt_live_person_summary), notes));
        } else {
            tvSummary.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideHostInfo() {
        llPrestige.setVisibility(View.GONE);
        tvFans.setVisibility(View.GONE);
        tvSummary.setVisibility(View.GONE);
    }

    @Override
    public void enableDialogCancelBtn() {
        // Re-enables both cancel buttons that the cancel-follow click disabled; focusDialog must
        // already exist from an item click.
        focusDialog.getBtnCancelLeft().setEnabled(true);
        focusDialog.getBtnCancelCenter().setEnabled(true);
    }

    @Override
    public void enableDialogAddFocusBtn() {
        focusDialog.getBtnAddFocus().setEnabled(true);
    }

    @Override
    public void hideDialogAddFocus() {
        focusDialog.hideAddFocusBtn();
    }

    @Override
    public void showDialogAddFocus(final String uuid){
        // Each call replaces the add-follow listener, so the button acts on the latest uuid.
        focusDialog.showAddFocusBtn();
        focusDialog.setOnAddFocusClickListener(new LivePersonalCenterActivity$3(this, uuid));
    }

    @Override
    public void showToast(String text) {
        showShortToast(text);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, which is why initData loads only personal
        // info.
        presenter.getFocusList();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        focusList = null;
        presenter.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void jumpToVerifyPhone() {
        VerifyPhoneActivity.jumpToForResult(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 1002 with isLogin true reloads personal info and focus list, with isLogin
        // false closes the screen, and with no data does nothing; resultCode 9000 reloads only
        // personal info.
        if (resultCode == 1002) {
            if (data != null) {
                boolean isLogin = data.getBooleanExtra("isLogin",false);
                if (isLogin) {
                    presenter.getPersonalInfo();
                    presenter.getFocusList();
                } else {
                    finish();
                }
            }
        } else if (resultCode == 9000) {
            presenter.getPersonalInfo();
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PersonRefreshEvent event) {
        presenter.getPersonalInfo();
    }

    @Override
    public void jumpToLiveInfoForResult(String uuid,String hostName,String title,String img,boolean isLive) {
        LiveInfoActivity.jumpToForResult(LivePersonalCenterActivity.this,uuid,hostName,title,img,isLive,9000);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void refreshPtrDisplay() {
        // The null check skips the call when the view field is not bound.
        if (ptrDisplay != null) {
            ptrDisplay.refreshComplete();
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Records the click for analytics, then forwards only the view id, so the presenter
        // decides what each of the six registered views does.
        VdsAgent.onClick(this, view);
        presenter.onClickEvent(view.getId());
    }
}
