/*
 * Shows the hosts the user follows and lets them enter a host's live room, or unfollow and
 * re-follow, from a dialog. loadFocusList fills focusList from getFocusList and pushes it to the
 * adapter, and pull-to-refresh repeats that load after a 500 ms delay. Tapping a row opens
 * LiveFocusDialog; an unfollow there keeps the row until the dialog is dismissed. A handler
 * message 4098 carrying a row index unfollows that row and removes it at once. canRefreshFocus is
 * cleared when a message-driven unfollow starts and set again when any unfollow request ends, so
 * messages arriving in between are dropped.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.videoLive.BXVideoLiveFocusInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.module.livevideo.event.LiveFocusChangeEvent;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.dialog.LiveFocusDialog;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LiveMoreMyFocusActivity extends BaseSwipeBackActivity {

    /**
     * Both views are assigned from the layout by LiveMoreMyFocusActivity_ViewBinding and set back
     * to null when it unbinds.
     */
    @BindView(R.id.lv_more_focus) ListView lvMoreFocus;
    @BindView(R.id.ptr_display_live_more_focus) PtrFrameLayout ptrDisplay;
    private BaseListAdapter<BXVideoLiveFocusInfo> adapter;
    /**
     * Shared by the list load, the dialog callbacks and the unfollow callback; loadFocusList
     * refills this same object in place, and onDestroy sets it to null.
     */
    private List<BXVideoLiveFocusInfo> focusList = new ArrayList<>();
    /**
     * Holds the last dialog opened; the addFocus and cancelFocus callbacks reach the dialog only
     * through this field.
     */
    private LiveFocusDialog focusDialog;
    /**
     * True while no unfollow request is running: handleMessage clears it before starting one, and
     * cancelFocus sets it again when any request ends.
     */
    private boolean canRefreshFocus;
    /**
     * Row index from the latest 4098 message, read again by cancelFocus on success to find the row
     * to remove.
     */
    private int currentPosition;

    /**
     * Builds a dialog for the row at position and wires its four listeners. The listeners keep the
     * index as it was when the dialog opened, so they read whatever row sits there when they run.
     */
    private void showFocusDialog(final int position) {
        focusDialog = new LiveFocusDialog(this, focusList.get(position));
        focusDialog.setOnLiveClickListener(new LiveFocusDialog.OnLiveClickListener() {
            @Override
            public void onLiveClick(View view) {
                BXVideoLiveFocusInfo focusInfo = focusList.get(position);
                if (focusInfo != null) {
                    // A room can be entered only with a room id. A room that needs points also
                    // needs a points value, and without one the click does nothing, with no jump
                    // and no toast.
                    if (focusInfo.getRoomId() != null) {
                        if (focusInfo.getIsNeed()) {
                            if (focusInfo.getNeedPoints() != null) {
                                LiveAudienceActivity.jumpTo(LiveMoreMyFocusActivity.this,
                                    focusInfo.getRoomId(), focusInfo.getNeedPoints(), false, focusInfo.getHostInfo().getRoomImg());
                            }
                        } else {
                            LiveAudienceActivity.jumpTo(LiveMoreMyFocusActivity.this, focusInfo.getRoomId(), (long)-1, false, focusInfo.getHostInfo().getRoomImg());
                        }
                    } else {
                        showShortToast("无法进入直播间");
                    }
                } else {
                    showShortToast("无法进入直播间");
                }
            }
        });
        focusDialog.setOnCancelClickListener(new LiveFocusDialog.OnCancelClickListener() {
            @Override
            public void onCancelClick(View view) {
                // With addButton true the row stays and the dialog offers re-follow. Both cancel
                // buttons stay disabled until the unfollow fails or addFocus succeeds and re-enables them.
                cancelFocus(focusList.get(position).getHostInfo().getUuid(), true);
                focusDialog.getBtnCancelLeft().setEnabled(false);
                focusDialog.getBtnCancelCenter().setEnabled(false);
            }
        });
        focusDialog.setOnCloseClickListener(new LiveFocusDialog.OnCloseClickListener() {
            @Override
            public void onCloseClick(View view) {
                focusDialog.dismiss();
            }
        });
        focusDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // the add-focus button is only shown after the focus was cancelled
                if (focusDialog.getBtnAddFocus().getVisibility() == View.VISIBLE) {
                    // Example: with three rows and the dialog opened on row 1, unfollowing and
                    // then closing without re-following removes row 1 and leaves two rows;
                    // re-following hides the button, so the row stays.
                    focusList.remove(position);
                    adapter.addAllAndNotifyChanged(focusList, true);
                }
            }
        });
        focusDialog.show();
    }

    /**
     * Re-follows one host by passing a one-element uuid list to setFocus. Only a true result hides
     * the add button and re-enables the cancel buttons that the unfollow click disabled; a false
     * result or an error just shows a toast. The add button, disabled on click, is enabled again
     * in onEnd.
     */
    private void addFocus(final String uuid) {
        List<String> uuids = new ArrayList<>();
        uuids.add(uuid);
        manageRpcCall(new VideoLiveService3().setFocus(uuids), new ErrorHandlingSubscriber<Boolean>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(LiveMoreMyFocusActivity.this.TAG, "onApiError: " + error.getMessage());
                showShortToast("添加关注失败");
            }

            @Override
            public void onSucceed(Boolean success) {
                if (success) {
                    showShortToast(getString(R.string.live_set_focus_success));
                    focusDialog.hideAddFocusBtn();
                    focusDialog.getBtnCancelLeft().setEnabled(true);
                    focusDialog.getBtnCancelCenter().setEnabled(true);
                } else {
                    showShortToast("添加关注失败");
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                showShortToast("添加关注失败");
            }

            // Opens phone verification with jumpTo rather than for a result, so nothing here
            // retries the follow afterwards.
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(LiveMoreMyFocusActivity.this);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                focusDialog.getBtnAddFocus().setEnabled(true);
            }
        });
    }

    /**
     * Unfollows one host behind a progress dialog that onEnd dismisses. The dialog calls it with
     * addButton true, which keeps the row and offers re-follow. handleMessage calls it with
     * addButton false, which removes the row at currentPosition once the server reports success.
     */
    private void cancelFocus(final String uuid, final boolean addButton) {
        LogUtils.e(TAG, "uuid: " + uuid);
        showProgressDialog(this);
        manageRpcCall(new VideoLiveService3().setUnFocus(uuid), new ErrorHandlingSubscriber<Boolean>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(LiveMoreMyFocusActivity.this.TAG, "setUnFocus onApiError: " + error.getMessage());
                showShortToast("取消关注失败");
            }

            @Override
            public void onSucceed(Boolean success) {
                if (success) {
                    // The uuid captured here is the one re-followed if the user taps the add
                    // button, which is disabled while that request runs.
                    if (addButton) {
                        focusDialog.showAddFocusBtn();
                        focusDialog.setOnAddFocusClickListener(new LiveFocusDialog.OnAddFocusClickListener() {
                            @Override
                            public void onAddFocusClick(View view) {
                                focusDialog.getBtnAddFocus().setEnabled(false);
                                addFocus(uuid);
                            }
                        });
                    } else {
                        if (focusList != null) {
                            // The list may have been reloaded or shortened while the request was
                            // in flight, so the index and the host are checked again before removal.
                            if (currentPosition <= focusList.size() - 1
                                && TextUtils.equals(uuid, focusList.get(currentPosition).getHostInfo().getUuid())) {
                                // Example: a message for row 2 followed by a reload to two rows
                                // gives 2 <= 1, so nothing is removed; a three-row list whose row
                                // 2 now holds another host fails the uuid check.
                                focusList.remove(currentPosition);
                                adapter.addAllAndNotifyChanged(focusList, true);
                            }
                        }
                    }
                } else {
                    showShortToast("取消关注失败");
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(LiveMoreMyFocusActivity.this);
            }

            // Resetting canRefreshFocus here lets the next 4098 message start an unfollow. After a
            // dialog unfollow, a hidden add button means the unfollow did not take effect, so the
            // cancel buttons are enabled again for another try.
            @Override
            public void onEnd() {
                super.onEnd();
                canRefreshFocus = true;
                if (addButton && focusDialog.getBtnAddFocus().getVisibility() != View.VISIBLE) {
                    focusDialog.getBtnCancelLeft().setEnabled(true);
                    focusDialog.getBtnCancelCenter().setEnabled(true);
                }
                dismissProgressDialog();
            }
        });
    }

    /**
     * Sets up the pull-to-refresh header with 10 dp vertical padding, ignores horizontal drags and
     * closes the header over 1000 ms. A pull starts only when the list can be pulled down; it logs
     * the pull for stats and reloads after a 500 ms delay, and loadFocusList calls refreshComplete
     * when its request ends.
     */
    private void initPullRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks lvMoreFocus itself rather than the content view passed in.
                return PtrContentChecker.checkContentCanBePulledDown(frame, lvMoreFocus, header);
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                HomePageStatsUtils.clickPullRefresh(LiveMoreMyFocusActivity.this);
                ptrDisplay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadFocusList();
                    }
                }, 500);
            }
        });
    }

    /**
     * Fetches the followed hosts, replaces focusList's contents in place and hands the list to the
     * adapter. onEnd closes the pull-to-refresh header, and verification is opened for a result so
     * onActivityResult can reload or close.
     */
    private void loadFocusList() {
        manageRpcCall(new VideoLiveService3().getFocusList(), new ErrorHandlingSubscriber<List<BXVideoLiveFocusInfo>>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(LiveMoreMyFocusActivity.this.TAG, "getFocusList onApiError:" + error.getMessage());
            }

            @Override
            public void onSucceed(List<BXVideoLiveFocusInfo> bxVideoLiveFocusInfos) {
                focusList.clear();
                focusList.addAll(bxVideoLiveFocusInfos);
                adapter.addAllAndNotifyChanged(focusList, true);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                if (ptrDisplay != null) {
                    ptrDisplay.refreshComplete();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(LiveMoreMyFocusActivity.this);
            }
        });
    }

    /**
     * Starts this screen from any context with no extras.
     */
    public static void jumpTo (Context context){
        Intent intent = new Intent(context, LiveMoreMyFocusActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_more_my_focus;
    }

    /**
     * Message 4098 carries a row index in obj as an Integer. It starts an unfollow for that row
     * only when no unfollow is running and the index is within the list; otherwise it is dropped,
     * though currentPosition is still updated. Every message is passed on to the superclass.
     */
    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 4098:
                currentPosition = (int) msg.obj;
                if (focusList != null) {
                    if (canRefreshFocus && currentPosition <= focusList.size() - 1) {
                        canRefreshFocus = false;
                        cancelFocus(focusList.get(currentPosition).getHostInfo().getUuid(), false);
                    }
                }
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    /**
     * Allows the first message-driven unfollow and loads the list.
     */
    @Override
    public void initData() {
        canRefreshFocus = true;
        loadFocusList();
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.live_more_focus_title), 0, null);
        setLeftTitle("", R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The adapter is built with the activity's handler and the row layout; every refresh
        // passes focusList to addAllAndNotifyChanged with true.
        adapter = new BaseListAdapter<>(this, getHandler(), R.layout.live_more_focus_item);
        lvMoreFocus.setAdapter(adapter);
        lvMoreFocus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView position indexes the adapter data, which is filled from focusList,
                // so it is used directly as a focusList index.
                showFocusDialog(position);
            }
        });
        initPullRefresh();
    }

    /**
     * Handles result 1002 with an intent: isLogin true reloads the list, and anything else closes
     * the screen. Other results and a missing intent are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002 && data != null) {
            if (data.getBooleanExtra("isLogin", false)) {
                loadFocusList();
            } else {
                finish();
            }
        }
    }

    /**
     * Every destroy posts LiveFocusChangeEvent, whether or not any follow changed, and then drops
     * the list.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new LiveFocusChangeEvent());
        focusList = null;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Ends the analytics page under TAG; onResume starts it again, so the two stay paired.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
