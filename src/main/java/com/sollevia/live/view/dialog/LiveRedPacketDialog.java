/*
 * Shows a bottom-anchored, full-width dialog where the viewer picks a red packet amount from a
 * server-supplied price grid or types a custom amount, then requests an order and opens the
 * returned payment URL in a web page. initAndShow must run first: it inflates and binds the views,
 * wires the adapter and listeners, creates the RPC presenter and loads prices. The dialog does not
 * show itself; once prices arrive it calls callback.show(). Dismissing cancels pending calls and
 * drops the presenter, and refreshShow rebuilds the presenter and reloads prices. priceList is
 * shared with the adapter and changed in place.
 */
package com.sollevia.live.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.bxs.model.sales.BXPayInfo;
import com.sollevia.bxs.service.account.PaymentService;
import com.sollevia.live.adapter.LiveRedPacketAdapter;
import com.sollevia.wybx.module.livevideo.interf.ILiveRedPacketListener;
import com.sollevia.live.common.danmu.PriceOption;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.module.arouter.WebRoutes;

/**
 * 直播间发红包弹窗
 */

public class LiveRedPacketDialog extends Dialog {

    private static final String TAG = LiveRedPacketDialog.class.getSimpleName();
    public Context context;
    protected RpcCallManager.RpcCallManagerImpl presenter;
    /**
     * Index into priceList of the highlighted option; set back to 0 after each price load.
     */
    private int selectedIndex;
    /**
     * Amount sent by the big send button; null until a price load returns at least one price.
     */
    private Double selectedPrice;
    private Double firstPrice;
    /**
     * Shared by both send buttons through isRepeatClick, so a press on one counts against the
     * other.
     */
    private long lastClickTime;
    private int maxDecimalDigits = 2;
    /**
     * Upper bound for a typed amount; only values strictly greater are rejected, so 200 itself
     * passes.
     */
    private int maxMoney = 200;
    private String inputMoney;
    private String decimalSeparator = ".";
    private Long sellerId;
    private Long liveId;
    private String sourceId;
    /**
     * The adapter holds this same list, so clearing and refilling it here is what the grid shows
     * after setAdapter or notifyDataSetChanged.
     */
    private List<PriceOption> priceList = new ArrayList<>();
    private LiveRedPacketAdapter adapter;
    private ILiveRedPacketListener callback;

    @BindView(R.id.ll_live_red_packet_choose)
    LinearLayout llChoose;
    @BindView(R.id.rl_live_red_packet_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.rl_live_red_packet_close)
    RelativeLayout rlClose;
    @BindView(R.id.btn_live_red_packet_send_big)
    Button btnBigSend;
    @BindView(R.id.btn_live_red_packet_send_small)
    Button btnSmallSend;
    @BindView(R.id.rl_live_red_packet_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_live_red_packet_money)
    EditText etMoney;
    @BindView(R.id.gv_live_red_packet_price)
    GridView gvPrice;

    /**
     * Only stores the ids forwarded to the payment request and the callback; no views exist until
     * initAndShow runs.
     */
    public LiveRedPacketDialog(Context context, Long sellerId, Long liveId, String sourceId, ILiveRedPacketListener callback) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.sellerId = sellerId;
        this.liveId = liveId;
        this.sourceId = sourceId;
        this.callback = callback;
    }

    /**
     * 请求创建订单与支付链接
     */
    private void requestPayment(Double money) {
        // presenter is null after dismiss, so the request is silently skipped until refreshShow
        // creates a new one.
        if (presenter != null) {
            presenter.manageRpcCall(new PaymentService().getOrderInfoAndPayUrl(money, sellerId, liveId, sourceId), new ErrorHandlingSubscriber<BXPayInfo>(context) {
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
                public void onSucceed(BXPayInfo BXPayInfo) {
                    if (BXPayInfo != null) {
                        if (!StringUtils.isEmpty(BXPayInfo.getPayUrl())) {
                            WebRoutes.CommonWebRoutes.postcard(BXPayInfo.getPayUrl()).navigation(context);
                        }

                        dismiss();
                    } else {
                        BxsToastUtils.showShortToast(R.string.server_error);
                    }
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    if (callback != null) {
                        callback.onVerifyError();
                    }
                    dismiss();
                }
            });
        }
    }

    private void setupAdapter() {
        adapter = new LiveRedPacketAdapter(context, priceList);
        // The "other price" entry swaps the grid panel for the edit panel, clears old input and
        // disables the small send button until text is typed.
        adapter.setOnOtherPriceClickListener(v -> {
            llChoose.setVisibility(View.GONE);
            rlEdit.setVisibility(View.VISIBLE);
            etMoney.setText("");
            btnSmallSend.setEnabled(false);
            KeyboardUtils.showSoftInput(etMoney);
        });
    }

    private void bindClickListeners() {
        btnBigSend.setOnClickListener(v -> {
            // isRepeatClick records every press, even rejected ones, so steady tapping less than
            // one second apart keeps being ignored.
            if (!isRepeatClick()) {
                requestPayment(selectedPrice);
            }
        });
        btnSmallSend.setOnClickListener(v -> {
            if (!isRepeatClick()) {
                inputMoney = etMoney.getText().toString();
                // Input such as "5." is rejected here before parsing.
                if (inputMoney.endsWith(decimalSeparator)) {
                    BxsToastUtils.showShortToast(R.string.live_red_packet_error_input);
                } else {
                    // Example: "200" passes, "200.01" gets the max toast, and "0" or "0.00" parse
                    // to 0 and get the min toast.
                    if (Double.valueOf(inputMoney) > maxMoney) {
                        BxsToastUtils.showShortToast(R.string.live_red_packet_error_max);
                    } else if (Double.valueOf(inputMoney) == 0) {
                        BxsToastUtils.showShortToast(R.string.live_red_packet_error_min);
                    } else {
                        requestPayment(Double.valueOf(inputMoney));
                    }
                }
            }
        });
        // Goes back to the grid without clearing the typed text.
        rlBack.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(etMoney);
            rlEdit.setVisibility(View.GONE);
            llChoose.setVisibility(View.VISIBLE);
        });
        rlClose.setOnClickListener(v -> dismiss());
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Calling setText below runs this watcher again with the new text; each rewritten
                // string no longer matches its condition, so the nesting stops after one level.
                String str = s.toString();
                if (str.length() > 0) {
                    btnSmallSend.setEnabled(true);
                    // A lone separator becomes "0." with the cursor moved to the end.
                    if (str.equals(decimalSeparator)) {
                        String tempStr = "0" + str;
                        etMoney.setText(tempStr);
                        etMoney.setSelection(etMoney.length());
                    }
                    if (!str.endsWith(decimalSeparator) && str.contains(decimalSeparator)) {
                        // Digits after the separator, e.g. "1.234": 5 - 1 - 1 = 3, which exceeds
                        // 2.
                        int decimalLength = str.length() - 1 - str.indexOf(decimalSeparator);
                        if (decimalLength > maxDecimalDigits) {
                            // Drops the second-to-last character and keeps the last: "1.234"
                            // becomes "1.2" + "4" = "1.24".
                            String tempStr = str.substring(0, str.length() - 2) + str.charAt(str.length() - 1);
                            etMoney.setText(tempStr);
                            etMoney.setSelection(tempStr.length());
                        }
                    }
                } else {
                    btnSmallSend.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Positions at or past the size of priceList are ignored. Flags change only when a
        // different cell is chosen, so tapping the selected cell keeps it selected.
        gvPrice.setOnItemClickListener((parent, view, position, id) -> {
            if (position < priceList.size()) {
                if (position != selectedIndex) {
                    priceList.get(position).setIsSelect(true);
                    priceList.get(selectedIndex).setIsSelect(false);
                }
                selectedIndex = position;
                selectedPrice = priceList.get(position).getPrice();
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void loadPacketPrices() {
        if (presenter != null) {
            presenter.manageRpcCall(new PaymentService().getPacketList(), new ErrorHandlingSubscriber<List<Double>>(context) {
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
                public void onSucceed(List<Double> doubles) {
                    if (doubles != null && doubles.size() > 0) {
                        priceList.clear();
                        for (int i = 0; i < doubles.size(); i++) {
                            PriceOption packetPrice = new PriceOption();
                            packetPrice.setPrice(doubles.get(i));
                            // The first price is selected by default, matching selectedIndex = 0
                            // below.
                            if (i == 0) {
                                firstPrice = doubles.get(0);
                                selectedPrice = firstPrice;
                                packetPrice.setIsSelect(true);
                            } else {
                                packetPrice.setIsSelect(false);
                            }
                            priceList.add(packetPrice);
                        }
                    }
                    gvPrice.setAdapter(adapter);
                    selectedIndex = 0;
                    if (callback != null) {
                        callback.show();
                    }
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    if (callback != null) {
                        // Unlike a payment verify error, this one does not dismiss the dialog.
                        callback.onVerifyError();
                    }
                }
            });
        }
    }

    /**
     * Treats a press within 1000 ms of the previous press as a repeat. Example: presses at 1000 ms
     * and 1800 ms give 800, so the second is a repeat. On the first press lastClickTime is 0, so
     * the interval is the full clock value and the press passes.
     */
    private boolean isRepeatClick() {
        long curClickTime = System.currentTimeMillis();
        long intervalClickTime = curClickTime - lastClickTime;
        lastClickTime = curClickTime;
        if (intervalClickTime <= 1000) {
            return true;
        }
        return false;
    }

    public void initAndShow() {
        View view = getLayoutInflater().inflate(R.layout.dialog_live_red_packet, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        // Views are bound before setupAdapter and bindClickListeners because both use the bound
        // fields.
        ButterKnife.bind(this, view);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setupAdapter();
        bindClickListeners();
        // Created before loadPacketPrices, which does nothing while presenter is null.
        presenter = new RpcCallManager.RpcCallManagerImpl();
        loadPacketPrices();
        // Cancels outstanding calls and clears presenter, so later sends do nothing until
        // refreshShow runs.
        setOnDismissListener(dialog -> {
            if (presenter != null) {
                presenter.unSubscribeAll();
                presenter = null;
            }
            if (callback != null) {
                callback.onDismiss();
            }
        });
    }

    /**
     * Resets to the grid panel, recreates the presenter if a dismiss cleared it, and reloads
     * prices, which again ends in callback.show().
     */
    public void refreshShow() {
        KeyboardUtils.hideSoftInput(etMoney);
        rlEdit.setVisibility(View.GONE);
        llChoose.setVisibility(View.VISIBLE);
        if (presenter == null) {
            presenter = new RpcCallManager.RpcCallManagerImpl();
        }
        loadPacketPrices();
    }

}
