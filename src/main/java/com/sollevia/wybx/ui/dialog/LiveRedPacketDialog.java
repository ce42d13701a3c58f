/*
 * Shows a bottom-anchored dialog where a viewer picks a preset red-packet amount or types a custom
 * one, then requests an order and opens the payment screen. initAndShow binds the views, wires the
 * listeners, creates the RPC manager and loads the preset list; refreshShow resets to the choice
 * panel and reloads. Prices live in dataList, which the grid adapter shares, and the chosen amount
 * is held in selectPrice. Both send buttons share one debounce timestamp. Dismissing cancels
 * pending calls and drops the RPC manager, so every request method does nothing until it is
 * recreated.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.sales.BXPayInfo;
import com.sollevia.bxs.service.account.RxIPayService;
import com.galrivex.commonutils.KeyboardUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.livevideo.activity.LivePayActivity;
import com.sollevia.wybx.module.livevideo.adapter.LiveRedPacketAdapter;
import com.sollevia.wybx.module.livevideo.interf.ILiveRedPacketListener;
import com.sollevia.live.common.danmu.PriceOption;
import com.sollevia.wybx.rpc.RpcCallHelper;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播课程红包Dialog
 */

public class LiveRedPacketDialog extends Dialog {

    /**
     * Owns the in-flight RPC subscriptions; it is null before initAndShow and after dismiss, and
     * both request methods silently skip their call while it is null.
     */
    protected RpcCallHelper.RpcCallManager mRpcCallManager;
    private LiveRedPacketAdapter adapter;
    private static final String TAG = LiveRedPacketDialog.class.getSimpleName();
    @BindView(R.id.ll_live_red_packet_choose) LinearLayout llChoose;
    @BindView(R.id.rl_live_red_packet_edit) RelativeLayout rlEdit;
    @BindView(R.id.rl_live_red_packet_close) RelativeLayout rlClose;
    @BindView(R.id.btn_live_red_packet_send_big) Button btnBigSend;
    @BindView(R.id.btn_live_red_packet_send_small) Button btnSmallSend;
    @BindView(R.id.rl_live_red_packet_back) RelativeLayout rlBack;
    @BindView(R.id.et_live_red_packet_money) EditText etMoney;
    @BindView(R.id.gv_live_red_packet_price) GridView gvPrice;
    public Context mContext;
    private Long mRoomId;
    private Long mCourseId;
    private String mHostUuid;
    /**
     * Shared by both send buttons, so a tap on one can suppress a tap on the other within the
     * debounce window.
     */
    private long lastClickTime;
    private String customerPrice;
    /**
     * Index of the grid item currently flagged as selected, kept so that a new pick can clear the
     * old flag without scanning the list.
     */
    private int lastPosition;
    private Double firstPrice;
    /**
     * Amount sent by the big send button; set to the first preset on load and to the tapped preset
     * afterwards, and stays null until a non-empty list arrives.
     */
    private Double selectPrice;
    private ILiveRedPacketListener mListener;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and the grid is
     * refreshed rather than given a new list.
     */
    private List<PriceOption> dataList = new ArrayList<>();
    private View view;

    /**
     * @param context 上下文
     * @param room_id 直播间ID
     * @param lesson_id 课程ID
     * @param host_uuid 主播名片ID
     */
    public LiveRedPacketDialog(Context context, Long room_id, Long lesson_id, String host_uuid,
                               ILiveRedPacketListener mListener) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        mRoomId = room_id;
        mCourseId = lesson_id;
        mHostUuid = host_uuid;
        this.mListener = mListener;
    }


    /**
     * 获取可选红包金额列表
     */
    private void getPacketList() {
        // The manager is recreated by initAndShow and refreshShow before they call here; if it is
        // null the price list is simply not requested.
        if (mRpcCallManager != null) {
            mRpcCallManager.manageRpcCall(new RxIPayService().getPacketList(),
                    new ErrorHandlingSubscriber<List<Double>>(mContext) {
                        @Override
                        public void onApiError(RpcApiError apiError) {
                            super.onApiError(apiError);
                            LogUtils.e(TAG, "apiError: " + apiError.getMessage());
                        }

                        @Override
                        public void onEnd() {
                            super.onEnd();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onSucceed(List<Double> list) {
                            // A null or empty response leaves dataList as it was, but the adapter
                            // is still set and the listener still told to show.
                            if (list != null && list.size() > 0) {
                                dataList.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    PriceOption module = new PriceOption();
                                    module.setPrice(list.get(i));
                                    // Only the first amount starts out selected, which matches
                                    // lastPosition being reset to 0 below.
                                    if (i == 0) {
                                        firstPrice = list.get(0);
                                        selectPrice = firstPrice;
                                        module.setIsSelect(true);
                                    } else {
                                        module.setIsSelect(false);
                                    }
                                    dataList.add(module);
                                }
                            }
                            // Setting the adapter again makes the grid redraw from the rebuilt
                            // dataList.
                            gvPrice.setAdapter(adapter);
                            lastPosition = 0;
                            // The listener is told to show only after a successful load, so its
                            // call follows the price list rather than initAndShow.
                            if (mListener != null) mListener.show();
                        }

                        @Override
                        public void onVerifyError() {
                            super.onVerifyError();
                            if (mListener != null) mListener.onVerifyError();
                        }
                    });
        }
    }

    /**
     * 获取订单信息，并跳转支付选择
     *
     * @param money 金额
     */
    private void getOrderInfoAndPayChannel(Double money) {
        if (mRpcCallManager != null) {
            mRpcCallManager.manageRpcCall(new RxIPayService().getOrderInfoAndPayChannel(money,
                    mRoomId, mCourseId, mHostUuid), new ErrorHandlingSubscriber<BXPayInfo>(mContext) {
                @Override
                public void onApiError(RpcApiError apiError) {
                    super.onApiError(apiError);
                    LogUtils.e(TAG, "apiError: " + apiError.getMessage());
                    WyToastUtils.showSafeToast(mContext, R.string.server_error);
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onSucceed(BXPayInfo bxPayInfo) {
                    // Only a non-null pay info opens the payment activity; the dialog closes
                    // afterwards, which also cancels any other pending calls through the dismiss
                    // listener.
                    if (bxPayInfo != null) {
                        LivePayActivity.jumpTo(mContext, bxPayInfo);
                        LiveRedPacketDialog.this.dismiss();
                    } else {
                        Toast toast = Toast.makeText(mContext, mContext.getString(R.string
                                .server_error), Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast(toast);
                        }
                    }
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    if (mListener != null) mListener.onVerifyError();
                    // A verification failure both notifies the listener and closes the dialog.
                    LiveRedPacketDialog.this.dismiss();
                }
            });
        }
    }

    private void initPriceGirdView() {
        // 实例化GridView的适配器
        adapter = new LiveRedPacketAdapter(mContext, dataList);
        // Tapping the adapter's other-price cell swaps the choice panel for the custom-amount
        // editor.
        adapter.setOnOtherPriceClickListener(new LiveRedPacketAdapter.OtherPriceClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                llChoose.setVisibility(View.GONE);
                rlEdit.setVisibility(View.VISIBLE);
                // Clearing the text also runs the watcher, which disables the small send button;
                // the explicit disable below keeps it off either way until the user types.
                etMoney.setText("");
                btnSmallSend.setEnabled(false);
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(etMoney);
            }
        });
    }

    // click可能触发两次的解决方法
    private boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        lastClickTime = currentTime;
        // Every call records its time, even a rejected one. For example, taps at 0, 800 and 1500
        // ms: the second gap is 800 ms and the third is 700 ms, so both are rejected and only a
        // pause longer than a second lets a tap through.
        if (timeD <= 1000) return true;
        return false;
    }

    private void setOnClickEvent() {
        btnBigSend.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!isFastDoubleClick()) {
                    getOrderInfoAndPayChannel(selectPrice);
                }
            }
        });
        btnSmallSend.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!isFastDoubleClick()) {
                    // The button is enabled only for non-empty text, so Double.valueOf is not
                    // given an empty string here.
                    customerPrice = etMoney.getText().toString();
                    if (customerPrice.endsWith(".")) {
                        WyToastUtils.showSafeToast(mContext, R.string.live_red_packet_error_input);
                        return;
                    } else if (Double.valueOf(customerPrice) > 200) {
                        WyToastUtils.showSafeToast(mContext, R.string.live_red_packet_error_max);
                        return;
                    } else if (Double.valueOf(customerPrice) == 0) {
                        WyToastUtils.showSafeToast(mContext, R.string.live_red_packet_error_min);
                        return;
                    }
                    getOrderInfoAndPayChannel(Double.valueOf(customerPrice));
                }
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                KeyboardUtils.hideSoftKeyboard(mContext, etMoney);
                rlEdit.setVisibility(View.GONE);
                llChoose.setVisibility(View.VISIBLE);
            }
        });
        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        //设置etMoney的监听事件
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String cost = s.toString();
                if (cost.length() > 0) {
                    btnSmallSend.setEnabled(true);
                    // 不能以点号开头
                    if (cost.substring(0).equals(".")) {
                        etMoney.setText("0" + cost);
                        etMoney.setSelection(etMoney.length()); //保持光标在最后的位置
                    }
                    // With more than two digits after the dot, the second-to-last character is
                    // removed and the newest digit kept. For "1.234" the dot is at 1 and
                    // 5-1-1=3>2, so it becomes "1.2"+"4"="1.24"; the re-entrant call then sees
                    // 4-1-1=2 and stops.
                    if (!cost.endsWith(".") && cost.contains(".") && cost.length() - 1 - cost.toString().indexOf(".") > 2) {
                        cost = cost.substring(0, cost.length() - 2) + cost.charAt(cost.length() - 1);
                        etMoney.setText(cost);
                        etMoney.setSelection(cost.length());
                    }
                } else {
                    // 输入为空时不可发送
                    btnSmallSend.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        gvPrice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            /**
             * 当GridView经的某一项被点击时执行此刻调用onItemClicked方法
             * parent
             * 点击的GridView对象
             * view
             * 当前点击的对象
             * position
             * view在数据中对应的数字
             * id
             * view所在组的id
             */
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Positions at or beyond dataList's size are ignored and change neither the
                // selection nor selectPrice.
                if (position < dataList.size()) {
                    if (position != lastPosition) {
                        dataList.get(position).setIsSelect(true);
                        dataList.get(lastPosition).setIsSelect(false);
                    }
                    lastPosition = position;
                    // Tapping the already selected item leaves the flags alone but still refreshes
                    // selectPrice and the grid.
                    selectPrice = dataList.get(position).getPrice();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void initAndShow() {
        // The views must be bound before initPriceGirdView and setOnClickEvent, because both use
        // the bound fields straight away.
        view = getLayoutInflater().inflate(R.layout.dialog_live_red_packet, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, view);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initPriceGirdView();
        setOnClickEvent();
        // The manager is created before getPacketList, which would otherwise skip its request.
        mRpcCallManager = new RpcCallHelper.RpcCallManager();
        getPacketList();
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Unsubscribing here drops responses that arrive after dismissal; clearing the
                // field makes later requests no-ops until refreshShow recreates the manager.
                if (mRpcCallManager != null) {
                    mRpcCallManager.unSubscribeAll();
                    mRpcCallManager = null;
                }
                if (mListener != null) mListener.onDismiss();
            }
        });
    }

    /**
     * 刷新显示UI
     */
    public void refreshShow() {
        // 隐藏输入法
        KeyboardUtils.hideSoftKeyboard(mContext, etMoney);
        // 显示红包金额选择
        rlEdit.setVisibility(View.GONE);
        llChoose.setVisibility(View.VISIBLE);
        // Needed after a dismiss has cleared the manager; without it getPacketList would do
        // nothing.
        if (mRpcCallManager == null) {
            mRpcCallManager = new RpcCallHelper.RpcCallManager();
        }
        getPacketList();
    }
}
