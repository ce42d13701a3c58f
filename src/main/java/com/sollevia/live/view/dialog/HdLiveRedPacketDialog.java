/*
 * A bottom-anchored dialog where the user picks or types a red packet amount and then starts
 * payment. initAndShow must be called before anything works: it inflates and binds the views,
 * builds the adapter and listeners, creates the RPC manager, chooses a horizontal list (scene 2)
 * or a two-column grid, and then loads the preset amounts. Tapping a preset updates selectedIndex
 * and selectedPrice. Tapping "other" swaps in an edit panel, and its text watcher keeps the input
 * to two decimals. Both send buttons lead to sendRedPacket, which asks for payment info and routes
 * to the returned pay URL. Dismissing cancels pending calls and clears the manager, so every later
 * RPC method does nothing.
 */
package com.sollevia.live.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.bxs.model.sales.BXPayInfo;
import com.sollevia.bxs.service.account.PaymentService;
import com.sollevia.live.adapter.PacketPriceAdapter;
import com.sollevia.live.listener.LiveRedPacketDialogListener;
import com.sollevia.live.model.PacketPrice;
import com.sollevia.module.arouter.AppRouter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

public class HdLiveRedPacketDialog extends Dialog {
    private static final String LOG_TAG = HdLiveRedPacketDialog.class.getSimpleName();
    public Context context;
    @BindView(R.id.ll_live_red_packet_choose)
    LinearLayout llChoose;//中间包含列表的区域
    @BindView(R.id.rl_live_red_packet_edit)
    RelativeLayout rlEdit;//中间输入的区域
    @BindView(R.id.rl_live_red_packet_close)
    RelativeLayout rlClose;//右上角关闭的区域
    @BindView(R.id.btn_live_red_packet_send_big)
    Button btnBigSend;//底部选择的发送按钮
    @BindView(R.id.btn_live_red_packet_send_small)
    Button btnSmallSend;//输入框里的发送按钮
    @BindView(R.id.rl_live_red_packet_back)
    RelativeLayout rlBack;//输入框里的返回按钮
    @BindView(R.id.et_live_red_packet_money)
    EditText etMoney;//输入框里的输入框
    @BindView(R.id.rv_live_red_packet_price)
    RecyclerView rvPrice;//红包列表
    @BindView(R.id.rl_red_packet_container)
    RelativeLayout rvContainer;//整个界面

    private PacketPriceAdapter adapter;
    /**
     * Shared by both send buttons, so a tap on either one within 1000 ms of a tap on the other is
     * ignored.
     */
    private long lastClickTime;
    private Double firstPrice;//列表里的第一个元素
    /**
     * Stays null until a load returns at least one amount. After that it follows the highlighted
     * preset.
     */
    private Double selectedPrice;//当前选中项的金额
    /**
     * 0 by default and reset to 0 after each load. It must index a valid entry, because the item
     * click clears that entry's highlight.
     */
    private int selectedIndex;//当前选中项的下标
    private String inputText;//输入框里输入金额
    private int maxDecimals = 2;//输入金额的最大小数点位数
    private int maxAmount = 200;//单个红包的限额
    private String decimalPoint = ".";//小数点
    private Long userId;
    private Long liveId;
    private String sourceId;
    //场景，2 时横向列表，否则两列网格
    private int scene;
    private List<PacketPrice> priceList = new ArrayList<>();

    /**
     * Null before initAndShow and again after dismissal. Both RPC methods check it and skip the
     * request when it is null.
     */
    protected RpcCallManager.RpcCallManagerImpl rpcManager;
    private LiveRedPacketDialogListener callback;

    public HdLiveRedPacketDialog(Context context, Long userId, Long liveId, String sourceId, int scene, LiveRedPacketDialogListener callback) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.userId = userId;
        this.liveId = liveId;
        this.sourceId = sourceId;
        this.scene = scene;
        this.callback = callback;
    }

    /**
     * On success with a non-null payInfo, a non-empty pay URL is opened through the router, and
     * the dialog closes even when the URL is empty. A null payInfo shows a server-error toast and
     * keeps the dialog open. A verify error is passed to the callback and closes the dialog. An
     * API error only logs and shows a toast.
     */
    private void sendRedPacket(Double price) {
        if (rpcManager != null) {
            rpcManager.manageRpcCall(new PaymentService().getOrderInfoAndPayUrl(price, userId, liveId, sourceId), new ErrorHandlingSubscriber<BXPayInfo>(context) {
                @Override
                public void onApiError(RpcApiError apiError) {
                    super.onApiError(apiError);
                    LogUtils.e(LOG_TAG, "apiError: " + apiError.getMessage());
                    BxsToastUtils.showShortToast(R.string.server_error);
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
                public void onSucceed(BXPayInfo payInfo) {
                    if (payInfo != null) {
                        //跳转到支付页
                        if (!StringUtils.isEmpty(payInfo.getPayUrl())) {
                            AppRouter.router.postcard(payInfo.getPayUrl())
                                    .navigation(context);
                        }
                        dismiss();
                    } else {
                        BxsToastUtils.showShortToast(R.string.server_error);
                    }
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    if (callback != null)
                        callback.onVerifyError();
                    dismiss();
                }
            });
        }
    }

    private void initAdapter() {
        adapter = new PacketPriceAdapter(context, priceList);
        // Switches to the edit panel with empty text and a disabled small send button. The text
        // watcher turns the button back on once something is typed.
        adapter.setOnOtherPriceClickListener(v -> {
            llChoose.setVisibility(View.GONE);
            rlEdit.setVisibility(View.VISIBLE);
            etMoney.setText("");
            btnSmallSend.setEnabled(false);
            KeyboardUtils.showSoftInput(etMoney);
        });
        adapter.setOnItemClickListener((v, index) -> {
            // Example: with selectedIndex 0, a tap on index 2 highlights item 2, clears item 0,
            // and sets selectedPrice to item 2's amount. Tapping the item that is already selected
            // leaves the flags alone and only refreshes the price.
            if (index < priceList.size()) {
                //处理列表高亮问题
                if (index != selectedIndex) {
                    priceList.get(index).setIsSelect(true);
                    priceList.get(selectedIndex).setIsSelect(false);
                }
                selectedIndex = index;
                selectedPrice = priceList.get(index).getPrice();
                adapter.notifyDataSetChanged();
            }
        });
    }


    private void bindListeners() {
        btnBigSend.setOnClickListener(v -> {
            // isRapidClick records the time even when it reports a rapid click, so repeated fast
            // taps keep pushing the lockout forward.
            if (isRapidClick()) {
                //isRapidClick()为true 快速点击
                return;
            }
            //选中状态下的点击发送按钮,需要传该选中项的金额
            sendRedPacket(selectedPrice);
        });
        btnSmallSend.setOnClickListener(v -> {
            if (isRapidClick()) {
                return;
            }
            //输入框中点击发送按钮的逻辑
            inputText = etMoney.getText().toString();
            //输入小数点的不能发送
            if (inputText.endsWith(decimalPoint)) {
                BxsToastUtils.showShortToast(R.string.live_red_packet_error_input);
            } else if (Double.valueOf(inputText) > maxAmount) {
                //单个红包的限额不能超过200
                BxsToastUtils.showShortToast(R.string.live_red_packet_error_max);
            } else if (Double.valueOf(inputText) == 0) {
                //金额不能为0
                BxsToastUtils.showShortToast(R.string.live_red_packet_error_min);
            } else {
                sendRedPacket(Double.valueOf(inputText));
            }
        });
        //点击箭头，关闭输入框，返回到列表
        rlBack.setOnClickListener(v -> {
            //返回时，隐藏软键盘
            KeyboardUtils.hideSoftInput(etMoney);
            // The typed text stays in the field here. The "other" path clears it when the panel is
            // opened again.
            rlEdit.setVisibility(View.GONE);
            llChoose.setVisibility(View.VISIBLE);
        });
        //点击X，关闭整个红包界面
        rlClose.setOnClickListener(v -> dismiss());

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Calling setText below fires this watcher again with the corrected text, which
                // then passes both checks unchanged.
                String text = s.toString();
                if (text.length() > 0) {
                    btnSmallSend.setEnabled(true);
                    // A lone "." becomes "0.". That text ends with the point, so the decimal check
                    // below is skipped for it.
                    if (text.equals(decimalPoint)) {
                        //在第一位处理小数点的逻辑,输入框中禁止第一个字符为 .
                        text = "0" + text;
                        etMoney.setText(text);
                        etMoney.setSelection(etMoney.length());
                    }
                    if (!text.endsWith(decimalPoint)) {
                        //小数点后最多有两位
                        if (text.contains(decimalPoint)
                                && (text.length() - 1 - text.indexOf(decimalPoint)) > maxDecimals) {
                            // This drops the second-to-last character and keeps the newest one,
                            // assuming typing happens at the end. Example: "1.23" followed by "4"
                            // gives "1.234", which has 3 decimals (more than 2); "1.2" plus "4"
                            // becomes "1.24".
                            text = text.substring(0, text.length() - 2) + text.charAt(text.length() - 1);
                            etMoney.setText(text);
                            etMoney.setSelection(text.length());
                        }
                    }
                } else {
                    // An emptied field disables sending again.
                    btnSmallSend.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //点击红包外的蒙层关闭弹窗
        rvContainer.setOnClickListener(v -> dismiss());
    }

    /**
     * On a non-empty result, the list is rebuilt with the first amount selected. On a null or
     * empty result, the previous list and selection are kept. In both cases the adapter is
     * attached, selectedIndex goes back to 0 and the callback's show() is called.
     */
    private void loadPacketList() {
        if (rpcManager != null) {
            rpcManager.manageRpcCall(new PaymentService().getPacketList(), new ErrorHandlingSubscriber<List<Double>>(context) {
                @Override
                public void onApiError(RpcApiError apiError) {
                    super.onApiError(apiError);
                    LogUtils.e(LOG_TAG, "apiError: " + apiError.getMessage());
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
                public void onSucceed(List<Double> amountList) {
                    /*
                     * amountList 不为空时,渲染列表,列表默认取第一个作为当前选中项
                     * */
                    if (amountList != null && amountList.size() > 0) {
                        priceList.clear();
                        for (int i = 0; i < amountList.size(); i++) {
                            PacketPrice price = new PacketPrice();
                            price.setPrice(amountList.get(i));
                            if (i == 0) {
                                //默认选中第一项
                                firstPrice = amountList.get(0);
                                selectedPrice = firstPrice;
                                price.setIsSelect(true);
                            } else {
                                price.setIsSelect(false);
                            }
                            priceList.add(price);
                        }
                    }
                    // The list has no adapter until the first successful load, so it shows nothing
                    // before then.
                    rvPrice.setAdapter(adapter);
                    selectedIndex = 0;
                    if (callback != null)
                        callback.show();
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    if (callback != null)
                        callback.onVerifyError();
                }
            });
        }
    }

    /**
     * 判断当前是否发生了快速点击操作
     */
    private boolean isRapidClick() {
        // The first call compares against a lastClickTime of 0, so it is not treated as rapid.
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        lastClickTime = currentTime;
        // 1000代表经过1000毫秒后，就不算快速点击
        return timeD <= 1000;
    }

    /**
     * Order matters here. Views must be bound before initAdapter and bindListeners use them, and
     * rpcManager must exist before loadPacketList, which otherwise skips the request.
     */
    public void initAndShow() {
        View view = getLayoutInflater().inflate(R.layout.dialog_hd_live_red_packet, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, view);
        Window window = this.getWindow();
        if (window != null) {
            // Resizing the window lets the edit field stay above the soft keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initAdapter();
        bindListeners();
        rpcManager = new RpcCallManager.RpcCallManagerImpl();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        // The horizontal list gets 20dp on the left and 6dp on the right of each item; the grid
        // gets 30dp on both sides.
        RecyclerView.ItemDecoration leftDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(6f), 0);
            }
        };
        RecyclerView.ItemDecoration normalDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(SizeUtils.dp2px(30f), 0, SizeUtils.dp2px(30f), 0);
            }
        };
        rvPrice.removeItemDecoration(normalDecoration);
        rvPrice.removeItemDecoration(leftDecoration);
        if (this.scene == 2) {
            rvPrice.addItemDecoration(leftDecoration);
            rvPrice.setLayoutManager(manager);
        } else {
            rvPrice.addItemDecoration(normalDecoration);
            rvPrice.setLayoutManager(gridLayoutManager);
        }
        loadPacketList();
        // Cancels any pending requests and clears the manager, so later send or load calls become
        // no-ops. After that the callback is told about the dismissal.
        setOnDismissListener(dialog -> {
            if (rpcManager != null) {
                rpcManager.unSubscribeAll();
                rpcManager = null;
            }
            if (callback != null)
                callback.onDismiss();
        });
    }
}
