/*
 * Bottom-sheet dialog for sending a red packet in a live room: it fetches preset amounts from
 * PaymentService, shows them as selectable options, and lets the user either pay for the
 * highlighted preset or type a custom amount. initAndShow must be called first; it binds the
 * views, wires the listeners, creates rpcManager, picks the list layout and starts the preset
 * load. Both send paths go through requestPayment, which requests an order and opens the returned
 * pay URL. Dismissing unsubscribes pending calls and sets rpcManager to null, so later requests
 * are skipped; the SheetCallback is told about show, verification errors and dismissal.
 */
package com.sollevia.live.hd.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.bxs.model.sales.BXPayInfo;
import com.sollevia.bxs.service.account.PaymentService;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.callback.SheetCallback;
import com.sollevia.live.common.danmu.PriceOption;
import com.sollevia.live.hd.adpater.HdLiveRedPacketAdapter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间红包弹窗
 */
public class HdLiveRedPacketDialog extends Dialog {
    public Context context;
    private static final String TAG = HdLiveRedPacketDialog.class.getSimpleName();
    @BindView(R2.id.ll_live_red_packet_choose)
    LinearLayout llChoose;
    @BindView(R2.id.rl_live_red_packet_edit)
    RelativeLayout rlEdit;

    @BindView(R2.id.rl_live_red_packet_close)
    RelativeLayout rlClose;
    @BindView(R2.id.btn_live_red_packet_send_big)
    Button btnBigSend;
    @BindView(R2.id.btn_live_red_packet_send_small)
    Button btnSmallSend;
    @BindView(R2.id.rl_live_red_packet_back)
    RelativeLayout rlBack;
    @BindView(R2.id.et_live_red_packet_money)
    EditText etMoney;
    @BindView(R2.id.rv_live_red_packet_price)
    RecyclerView rvPrice;
    @BindView(R2.id.rl_red_packet_container)
    RelativeLayout rvContainer;
    /**
     * Time of the last press on either send button. Both buttons share it, so a press on one
     * blocks the other for a second; it starts at 0, so the first press always passes.
     */
    private long lastClickTime;
    private int maxDecimalDigits = 2;
    /**
     * Upper limit for a custom amount, compared as a number in onSmallSendClick: 200 passes,
     * 200.01 is rejected.
     */
    private int maxAmount = 200;
    private String decimalPoint = ".";
    private List<PriceOption> priceList = new ArrayList<>();
    private HdLiveRedPacketAdapter priceAdapter;
    /**
     * Created in initAndShow and set to null on dismiss; every RPC call is skipped while it is
     * null.
     */
    protected RpcCallManager.RpcCallManagerImpl rpcManager;
    private SheetCallback callback;
    private Double defaultPrice;
    /**
     * Amount paid by the big send button. It stays null until presets load with at least one
     * entry, and until then that button does nothing.
     */
    private Double selectedPrice;
    private String moneyText;
    private Long liveId;
    private Long roomId;
    private String scene;
    /**
     * Index in priceList of the option flagged as selected; onPriceItemClick moves the flag from
     * this index to the new position.
     */
    private int selectedIndex;
    /**
     * A value of 2 gives a horizontal row of presets; any other value gives a two-column grid.
     */
    private int listType;

    public HdLiveRedPacketDialog(Context context, Long liveId, Long roomId, String scene, int listType, SheetCallback callback) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.liveId = liveId;
        this.roomId = roomId;
        this.scene = scene;
        this.listType = listType;
        this.callback = callback;
    }

    private void onContainerClick() {
        this.dismiss();
    }

    /**
     * Returns from custom input to the preset panel, hiding the keyboard first.
     */
    private void onBackClick() {
        KeyboardUtils.hideSoftInput(etMoney);
        rlEdit.setVisibility(View.GONE);
        llChoose.setVisibility(View.VISIBLE);
    }

    private void onCloseClick() {
        this.dismiss();
    }

    private void onBigSendClick() {
        if (isRapidClick()) {
            return;
        }
        if (null == selectedPrice) {
            return;
        }
        requestPayment(selectedPrice);

    }

    /**
     * Checks the typed amount in this order: trailing point, above maxAmount, zero; only a
     * non-zero amount within range is paid. For example, "12." shows the input error, "250" the
     * max error, "0.00" the min error, and "12.5" requests payment of 12.5.
     */
    private void onSmallSendClick() {
        if (isRapidClick()) {
            return;
        }
        moneyText = etMoney.getText().toString();
        int code;
        if (moneyText.endsWith(decimalPoint)) {
            //输入以小数点结尾
            code = R.string.live_red_packet_error_input;
        } else if (Double.valueOf(moneyText) > maxAmount) {
            //超过红包金额最大值
            code = R.string.live_red_packet_error_max;
        } else if (Double.valueOf(moneyText) != 0) {
            requestPayment(Double.valueOf(moneyText));
            return;
        } else {
            code = R.string.live_red_packet_error_min;
        }
        BxsToastUtils.showShortToast(code);
    }

    /**
     * Returns true when 1000 ms or less passed since the previous call, and records this call's
     * time either way, so tapping faster than once a second keeps being blocked.
     */
    private boolean isRapidClick() {
        long current = System.currentTimeMillis();
        long timeD = current - lastClickTime;
        lastClickTime = current;
        return timeD <= 1000;
    }

    /**
     * Requests an order for the amount with the live, room and scene values; nothing happens once
     * rpcManager is null after dismissal.
     */
    private void requestPayment(Double price) {
        if (rpcManager != null) {
            rpcManager.manageRpcCall(new PaymentService().getOrderInfoAndPayUrl(price, liveId, roomId, scene), new ErrorHandlingSubscriber<BXPayInfo>() {
                @Override
                public void onApiError(RpcApiError apiError) {
                    super.onApiError(apiError);
                    LogUtils.e(TAG, "apiError: " + apiError.getMessage());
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
                public void onSucceed(BXPayInfo bxPayInfo) {
                    // Any non-null result closes the dialog, even when it has no pay URL; only a
                    // non-empty URL is opened through BxsScheme.bxsSchemeJump.
                    if (null != bxPayInfo) {
                        if (!StringUtils.isEmpty(bxPayInfo.getPayUrl())) {
                            BxsScheme.bxsSchemeJump(context, bxPayInfo.getPayUrl());
                        }
                        HdLiveRedPacketDialog.this.dismiss();
                    } else {
                        BxsToastUtils.showShortToast(R.string.server_error);
                    }
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    // The callback hears about the verification error first, then the dialog
                    // closes.
                    if (null != callback) {
                        callback.onVerifyError();
                    }
                    HdLiveRedPacketDialog.this.dismiss();
                }
            });
        }
    }

    /**
     * 初始化UI元素监听
     */
    private void bindListeners() {

        btnBigSend.setOnClickListener(v -> onBigSendClick());

        btnSmallSend.setOnClickListener(v -> onSmallSendClick());

        rlBack.setOnClickListener(v -> onBackClick());

        rlClose.setOnClickListener(v -> onCloseClick());

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (text.length() > 0) {
                    btnSmallSend.setEnabled(true);
                    // A lone point becomes "0."; setText runs this watcher again with the new
                    // text, and that text passes the checks below unchanged.
                    if (text.equals(decimalPoint)) {
                        //第一位输入.
                        text = "0" + text;
                        etMoney.setText(text);
                        etMoney.setSelection(etMoney.length());
                    }

                    if (!text.endsWith(decimalPoint) && text.contains(decimalPoint)) {
                        //小数点后最多保留2位
                        int decimalCount = text.length() - 1 - text.indexOf(decimalPoint);
                        if (decimalCount > maxDecimalDigits) {
                            text = text.substring(0, text.length() - 2) + text.charAt(text.length() - 1);
                            etMoney.setText(text);
                            etMoney.setSelection(text.length());
                        }
                    }
                } else {
                    // Empty input disables the small send button.
                    btnSmallSend.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rvContainer.setOnClickListener(a->onContainerClick());
    }

    /**
     * Unsubscribes all managed calls and drops rpcManager, so requestPayment and loadPacketList do
     * nothing afterwards, then tells the callback.
     */
    private void onDialogDismiss(DialogInterface dialog) {
        if (null != rpcManager) {
            rpcManager.unSubscribeAll();
            rpcManager = null;
        }
        if (null != callback) {
            callback.onDismiss();
        }
    }

    /**
     * 获取红包的默认价格list
     */
    private void loadPacketList() {
        if (rpcManager != null) {
            rpcManager.manageRpcCall(new PaymentService().getPacketList(), new ErrorHandlingSubscriber<List<Double>>(context) {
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
                public void onSucceed(List<Double> result) {
                    // The first amount becomes both the default and the selected price, and all
                    // others start unselected. A null or empty result leaves priceList as it was.
                    if (null != result && result.size() > 0) {
                        priceList.clear();
                        for (int i = 0; i < result.size(); i++) {
                            PriceOption priceOption = new PriceOption();
                            priceOption.setPrice(result.get(i));
                            Boolean addCount;
                            //默认选中 list.get(0)
                            if (i == 0) {
                                defaultPrice = result.get(0);
                                selectedPrice = defaultPrice;
                                addCount = true;
                            } else {
                                addCount = false;
                            }
                            priceOption.setIsSelect(addCount);
                            priceList.add(priceOption);
                        }
                    }
                    // The adapter is attached and callback.show() runs even for an empty result;
                    // selectedIndex is reset to 0 to match the first option, which is flagged.
                    rvPrice.setAdapter(priceAdapter);
                    selectedIndex = 0;
                    if (null != callback) {
                        callback.show();
                    }
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    if (null != callback) {
                        callback.onVerifyError();
                    }
                }
            });
        }
    }

    /**
     * 初始化总金额的 Adapter 并且监听
     */
    private void initAdapter() {
        // The adapter is built over priceList before any presets arrive; loadPacketList fills that
        // list and then attaches the adapter to rvPrice.
        priceAdapter = new HdLiveRedPacketAdapter(context, priceList);
        priceAdapter.setOnOtherPriceClickListener(v -> onOtherPriceClick());

        priceAdapter.setOnItemClickListener((view, position) -> onPriceItemClick(view, position));
    }

    /**
     * The layout must be set as content before ButterKnife.bind, and rpcManager must exist before
     * loadPacketList, or the preset request is skipped. Dialog.show() is not called here;
     * loadPacketList's success path calls callback.show().
     */
    public void initAndShow() {
        View rootView = getLayoutInflater().inflate(R.layout.dialog_hd_live_red_packet, null);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, rootView);
        Window window = getWindow();
        if (window != null) {
            // Adjust-resize makes the window shrink when the soft keyboard opens, so the
            // bottom-anchored sheet stays above it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initAdapter();
        bindListeners();
        rpcManager = new RpcCallManager.RpcCallManagerImpl();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);

        RecyclerView.ItemDecoration itemDecoration1 = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(SizeUtils.dp2px(20.0F), 0, SizeUtils.dp2px(6.0F), 0);
            }
        };

        RecyclerView.ItemDecoration itemDecoration2 = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(SizeUtils.dp2px(30.0F), 0, SizeUtils.dp2px(30.0F), 0);
            }
        };
        rvPrice.removeItemDecoration(itemDecoration2);

        rvPrice.removeItemDecoration(itemDecoration1);
        // Type 2 gives a horizontal row with 20dp on the left and 6dp on the right of each item;
        // otherwise a two-column grid with 30dp on each side.
        if (listType == 2) {
            rvPrice.addItemDecoration(itemDecoration1);
            rvPrice.setLayoutManager(linearLayoutManager);
        } else {
            rvPrice.addItemDecoration(itemDecoration2);
            rvPrice.setLayoutManager(gridLayoutManager);
        }

        loadPacketList();
        setOnDismissListener(this::onDialogDismiss);

    }

    /**
     * 输入红包金额
     */
    private void onOtherPriceClick() {
        // Switches to the custom amount panel with empty input; the send button stays disabled
        // until the watcher sees text.
        llChoose.setVisibility(View.GONE);
        rlEdit.setVisibility(View.VISIBLE);
        etMoney.setText("");
        btnSmallSend.setEnabled(false);
        KeyboardUtils.showSoftInput(etMoney);
    }

    /**
     * 选中某个价格
     */
    private void onPriceItemClick(View view, int position) {
        // Positions at or past the size of priceList are ignored. Setting the new flag and
        // clearing the old one keeps a single option selected; tapping the selected option again
        // only refreshes the list.
        if (position < priceList.size()) {
            if (position != selectedIndex) {
                priceList.get(position).setIsSelect(true);
                priceList.get(selectedIndex).setIsSelect(false);
            }
            selectedIndex = position;
            selectedPrice = priceList.get(selectedIndex).getPrice();
            priceAdapter.notifyDataSetChanged();
        }
    }
}
