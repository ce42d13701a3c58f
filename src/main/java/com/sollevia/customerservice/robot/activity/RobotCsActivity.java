/*
 * Chat screen for an assistant robot: an intro animation plays, then the message list and input
 * appear and an opening request goes to the presenter. Typed text, option-menu picks and clicks
 * from list items all end in sendTextWithDetails, which shows the outgoing message at once and
 * hands it to the presenter 300 ms later with an option type and an optional client id and name.
 * List items report clicks through the activity's handler, whose message codes choose between
 * sending text, opening a scheme link, copying, viewing an image and resending. The presenter
 * calls back through RobotMessageView to append replies and to set the option type that later
 * sends use by default.
 */
package com.sollevia.customerservice.robot.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.IntelligentAssistant.BXButton;
import com.sollevia.bxs.model.IntelligentAssistant.BXGuaranteeCalc;
import com.sollevia.bxs.model.IntelligentAssistant.BXIntelligentAssistant;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.robot.adapter.RobotModulesAdapter;
import com.sollevia.customerservice.robot.anim.RobotAnimations;
import com.sollevia.customerservice.robot.contract.RobotMessageView;
import com.sollevia.customerservice.robot.model.RobotMessage;
import com.sollevia.customerservice.robot.presenter.RobotPresenter;
import com.sollevia.customerservice.robot.view.RobotInput;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.waveview.BezierWaveSurfaceView;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.module.arouter.WybxRouter;

@Route(path = "/customerService/robot")
public class RobotCsActivity extends BaseActivity implements RobotMessageView {

    @BindView(R2.id.rl_robot_start) RelativeLayout rlStartPage;
    @BindView(R2.id.tv_robot_welcome_top) TextView tvWelcomeTop;
    @BindView(R2.id.tv_robot_welcome_bottom) TextView tvWelcomeBottom;
    @BindView(R2.id.bezier_wave_view) BezierWaveSurfaceView bezierWaveSurfaceView;
    @BindView(R2.id.iv_robot_icon) ImageView ivIcon;
    @BindView(R2.id.iv_input_bg) ImageView ivInputBg;
    @BindView(R2.id.ic_back) IconFont icBack;
    @BindView(R2.id.tv_robot_title_history) TextView tvHistory;
    @BindView(R2.id.rv_robot_list) RecyclerView rvList;
    @BindView(R2.id.view_input) RobotInput inputView;

    private RobotPresenter presenter;
    private RobotModulesAdapter modulesAdapter;
    /**
     * The activity owns this list; the adapter is refreshed with it after every change, and its
     * last index is where the list scrolls to.
     */
    private List<RobotMessage> messages = new ArrayList<>();
    /**
     * Client id and name of the latest send, used by resendMessage only when a message has no
     * entry in sendParams.
     */
    private String pendingClientUid;
    private String pendingClientNickName;
    /**
     * Latest send's values. A resend uses the values recorded for its own message in sendParams
     * and falls back to these.
     */
    private int pendingOptionType;
    /**
     * Option type, client id and client name recorded for each sent message, keyed by instance.
     */
    private final Map<RobotMessage, Object[]> sendParams = new IdentityHashMap<>();
    /**
     * Set from each non-null assistant update; while it is null, typed text and plain button text
     * go out as option type 9.
     */
    private Integer optionType;

    @Override
    protected boolean handleMessage(final Message msg) {
        // Each case checks the payload type, so a message with the wrong kind of obj is ignored
        // for that code; every message, handled or not, still reaches the base class at the end.
        switch (msg.what) {
            case 1:
                if (msg.obj instanceof String) {
                    sendTextAs((String) msg.obj, 9);
                }
                break;
            case 4:
                if (msg.obj instanceof BXGuaranteeCalc) {
                    BXGuaranteeCalc calc = (BXGuaranteeCalc) msg.obj;
                    // The text is the recommend string resource formatted with the client's
                    // nickname, and the client id and name travel with the send so a resend can
                    // reuse them.
                    sendTextWithDetails(String.format(getString(R.string.cs_robot_send_recommend), calc.getClientNickName()),
                            10, calc.getClientUid(), calc.getClientNickName());
                    BxsStatsUtils.recordClickEvent(TAG, "bgcp");
                }
                break;
            case 3:
                if (msg.obj instanceof String) {
                    BxsScheme.bxsSchemeJump(this, (String) msg.obj);
                    BxsStatsUtils.recordClickEvent(TAG, "bgxq");
                }
                break;
            case 2:
                if (msg.obj instanceof String) {
                    BxsScheme.bxsSchemeJump(this, (String) msg.obj);
                    BxsStatsUtils.recordClickEvent(TAG, "blessing");
                }
                break;
            case 8:
                if (msg.obj instanceof String) {
                    sendTextAs((String) msg.obj, 9);
                }
                break;
            case 5:
                if (msg.obj instanceof BXButton) {
                    BXButton button = (BXButton) msg.obj;
                    // Start-type buttons always send their text with option type 18; other buttons
                    // open their URL when one is set, and otherwise send their text with the
                    // current option type, or 9 when none is known.
                    if (button.getIsStartType()) {
                        sendTextAs(button.getTextContent(), 18);
                    } else {
                        //有url则打开，没有url则发送按钮文字
                        if (!StringUtils.isEmpty(button.getUrl())) {
                            BxsScheme.bxsSchemeJump(this, button.getUrl());
                        } else {
                            sendTextAs(button.getTextContent(), optionType == null ? 9 : optionType);
                        }

                    }
                }
                break;
            case 6:
                if (msg.obj instanceof String) {
                    BxsScheme.bxsSchemeJump(this, (String) msg.obj);
                }
                break;
            case 7:
                if (msg.obj instanceof String) {
                    BxsScheme.bxsSchemeJump(this, (String) msg.obj);
                }
                break;
            case 12:
                if (msg.obj instanceof String) {
                    ClipboardUtils.copyText((String) msg.obj);
                }
                break;
            case 9:
                if (msg.obj instanceof String) {
                    BxsScheme.bxsSchemeJump(this, (String) msg.obj);
                }
                break;
            case 11:
                if (msg.obj instanceof String) {
                    BxsScheme.bxsSchemeJump(this, (String) msg.obj);
                }
                break;
            case 10:
                if (msg.obj instanceof String) {
                    String url = (String) msg.obj;
                    List<String> list = new ArrayList<>();
                    list.add(url);
                    // A one-item list opened at index 0 shows just the tapped image.
                    ImageBrowserUtils.viewLargeImage(this, list, 0);
                }
                break;
            case 0:
                // 从列表中移除后延时重新发送
                if (msg.obj instanceof RobotMessage) {
                    RobotMessage model = (RobotMessage) msg.obj;
                    // Removal goes through the list's equals-based remove; resendMessage
                    // re-appends the same object 300 ms later, so a resent message moves to the
                    // bottom of the list.
                    messages.remove(model);
                    modulesAdapter.refresh(messages);
                    getHandler().postDelayed(() -> resendMessage(model), 300);
                }
                break;
            default:
                break;
        }

        return super.handleMessage(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_activity_robot;
    }

    @Override
    public boolean initializeTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bxs_color_white));
        icBack.setOnClickListener(this);
        tvHistory.setOnClickListener(this);
        // The adapter gets this activity's handler, which is how item clicks arrive in
        // handleMessage.
        modulesAdapter = new RobotModulesAdapter(this, getHandler());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(modulesAdapter);
        rvList.addItemDecoration(new ItemOffsetDecoration());
        rvList.setOnTouchListener((v, event) -> onListTouch(v, event));
        // The wave view is shown after the set's 240 ms start delay, and when the set ends the
        // intro page is swapped for the chat views.
        AnimatorSet animatorSet = RobotAnimations.makeRobotStartAnimSet(ivIcon, tvWelcomeTop, tvWelcomeBottom, bezierWaveSurfaceView);
        animatorSet.setStartDelay(240);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                bezierWaveSurfaceView.postDelayed(() -> showWave(), animation.getStartDelay());
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rlStartPage.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
                inputView.setVisibility(View.VISIBLE);
                ivInputBg.setVisibility(View.VISIBLE);
                bezierWaveSurfaceView.setVisibility(View.GONE);

                // The opening request is a self message with empty content sent with type 8; it is
                // never added to the list, and it is skipped if initData has not yet created the
                // presenter.
                if (presenter != null) {
                    RobotMessage robotMessage = RobotMessage.generateModel();
                    robotMessage.setSelf(true);
                    robotMessage.setContent("");
                    presenter.sendMessage(robotMessage, 8);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            private void showWave() {
                bezierWaveSurfaceView.setVisibility(View.VISIBLE);
            }
        });
        animatorSet.start();
        initListeners();
    }

    private void initListeners() {
        // When the keyboard opens the input's rotation is reset; on any change the list keeps its
        // last message in view.
        KeyboardUtil.attach(this, inputView.getKpsLayout(), isVisible -> onKpsVisibilityChanged(isVisible));
        inputView.setOnSendTextEvent(new RobotInput.OnSendTextListener() {
            @Override
            public void onSendText(String content) {
                sendText(content);
            }
        });
        inputView.setOnMoreClickListener(new RobotInput.OnMoreClickListener() {
            @SingleClick
            @Override
            public void onMoreClick(int type, String name) {
                sendTextAs(name, 9);
            }
        });
        inputView.setScrollEvent(this::scrollToBottom);
    }

    private void addMessage(RobotMessage msg) {
        messages.add(msg);
        modulesAdapter.refresh(messages);
        // Called only by resendMessage, which is why it scrolls to the new last item itself.
        rvList.scrollToPosition(modulesAdapter.getItemCount() - 1);
    }

    private void sendToPresenter(RobotMessage msg, int type, String uid, String name) {
        presenter.sendMessage(msg, type, uid, name);
    }

    private void sendText(String content) {
        // Null, empty or whitespace-only input shows a toast and clears the box instead of
        // sending.
        if (TextUtils.isEmpty(content) || content.trim().isEmpty()) {
            showShortToast(getString(R.string.cs_robot_send_empty));
            inputView.setText("");
            return;
        }
        inputView.setText("");
        Integer sendType = optionType;
        // Typed text uses the option type from the latest assistant update, or 9 when none has
        // arrived.
        sendTextAs(content, sendType == null ? 9 : sendType);
    }

    private void sendTextAs(String content, int optionType) {
        sendTextWithDetails(content, optionType, "", "");
    }

    private void sendTextWithDetails(String content, int optionType, String uid, String name) {
        RobotMessage robotMessage = RobotMessage.generateModel();
        // The message is shown with send status 1 and message type 6000 before the presenter sees
        // it, so the user's bubble appears straight away.
        robotMessage.setSendStatus(1);
        robotMessage.setMsgType(6000);
        robotMessage.setSelf(true);
        robotMessage.setContent(content);
        messages.add(robotMessage);
        modulesAdapter.refresh(messages);
        rvList.scrollToPosition(modulesAdapter.getItemCount() - 1);

        // Without a presenter the bubble is still shown, but nothing is recorded or sent.
        if (presenter != null) {
            // 记录本次发送参数，供重发时使用
            pendingOptionType = optionType;
            pendingClientUid = uid;
            pendingClientNickName = name;
            // Values are stored per instance, so a later resend of this exact object uses its own
            // option type, id and name even after newer sends have replaced the pending fields.
            sendParams.put(robotMessage, new Object[]{optionType, uid, name});
            // The lambda captures the arguments, so the delayed send is not affected by pending
            // fields that change during the 300 ms wait.
            getHandler().postDelayed(() -> RobotCsActivity.this.sendToPresenter(robotMessage, optionType, uid, name), 300);
        }
    }

    private void onKpsVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            inputView.resetRotation();
        }
        rvList.scrollToPosition(modulesAdapter.getItemCount() - 1);
    }

    private boolean onListTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                hideMorePanel();
                break;
            default:
                break;
        }
        // Returning false lets the list keep scrolling while a touch down or move closes the more
        // panel.
        return false;
    }

    private void hideMorePanel() {
        if (inputView != null) {
            inputView.hideBottomMoreView();
        }
    }

    @Override
    public void initData() {
        presenter = new RobotPresenter(this, this);
    }

    @Override
    public void showMessageList(List<RobotMessage> list) {
        // Replies are appended after existing messages, and each gets a delayNum equal to its
        // index in this batch, so a batch of three gets 0, 1 and 2.
        if (list != null && list.size() > 0) {
            messages.addAll(list);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setDelayNum(i);
            }
            modulesAdapter.refresh(messages);
            rvList.scrollToPosition(modulesAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void updateMessageList(BXIntelligentAssistant data) {
        // The adapter is notified even when data is null; only a non-null update replaces
        // optionType.
        modulesAdapter.notifyDataSetChanged();
        if (data != null) {
            optionType = data.getOptionType();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ic_back) {
            finish();
        } else if (v.getId() == R.id.tv_robot_title_history) {
            WybxRouter.IntelligentAssistant.postcard().navigation(this);
            BxsStatsUtils.recordClickEvent(TAG, "history");
        }
    }

    /**
     * Status goes back to 1 and the message is re-appended, then sent with the values recorded
     * for that message (or the latest pending values) without the 300 ms delay.
     */
    private void resendMessage(RobotMessage msg) {
        msg.setSendStatus(1);
        addMessage(msg);
        Object[] params = sendParams.get(msg);
        if (params != null) {
            // sendTextWithDetails stores these as Integer, String and String in that order, which
            // these casts depend on.
            presenter.sendMessage(msg, (Integer) params[0], (String) params[1], (String) params[2]);
            return;
        }
        // With no recorded entry the latest send's values are used, which may belong to a
        // different message.
        presenter.sendMessage(msg, pendingOptionType, pendingClientUid, pendingClientNickName);
    }

    private void scrollToBottom() {
        rvList.scrollToPosition(modulesAdapter.getItemCount() - 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen slides in from the bottom; finish pairs this with a slide out to the bottom.
        overridePendingTransition(R.anim.slide_in_from_bottom, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter stays null if initData never ran.
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // On back-key release with the panel area not GONE, the panel and keyboard are hidden and
        // the key is consumed, so back leaves the screen only once that area is GONE.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                inputView.getKpsLayout().getVisibility() != View.GONE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(inputView.getKpsLayout());
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied here so every path that closes the screen gets the same exit animation.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the last item gets a 30 dp bottom gap, keeping it clear of the input; with any
            // other layout manager the offsets are left as passed in.
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            int viewPosition;
            if (manager instanceof LinearLayoutManager) {
                int count = ((LinearLayoutManager) manager).getItemCount();
                viewPosition = parent.getChildLayoutPosition(view);
                if (viewPosition == count - 1) {
                    outRect.set(0, 0, 0, SizeUtils.dp2px(30.0F));
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }
}
