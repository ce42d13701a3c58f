/*
 * Bottom sheet for sending a red packet in a live room: it loads preset amounts into a grid, lets
 * the user pick one or type a custom amount, and requests a payment order whose pay URL is then
 * opened. initAndShow must run first, since it binds the views, builds the adapter and wires the
 * listeners; refreshShow reuses the same dialog later. Every remote call goes through subscriber,
 * which onDismissed cancels and nulls, so loadPacketList and requestPayOrder do nothing until
 * initAndShow or refreshShow recreate it. The preset panel and the custom-amount editor share the
 * sheet, and the code switches between them by hiding one and showing the other.
 */
package com.sollevia.live.platform.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.bxs.model.sales.BXPayInfo;
import com.sollevia.bxs.service.account.PaymentService;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.callback.SheetCallback;
import com.sollevia.live.common.danmu.PriceOption;
import com.sollevia.live.platform.adapter.LiveRedPacketAdapter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveRedPacketDialog extends Dialog {

    private static final String TAG = LiveRedPacketDialog.class.getSimpleName();

    /**
     * Digits allowed after the decimal point; the text watcher trims anything longer.
     */
    private int maxDecimalDigits = 2;      //小数位
    /**
     * Upper limit for a typed amount; a value equal to it is accepted, and only larger values are
     * rejected.
     */
    private int maxMoney = 200;     //最大金额
    private String decimalPoint = ".";            //小数点

    /**
     * Wall-clock time of the last send click in milliseconds; it starts at 0, so the first click
     * is always far enough from it to count.
     */
    private long lastClickTime;

    /**
     * selectedPrice is what the big send button pays; it is set to the first loaded option and
     * then updated on each grid click.
     */
    private Double firstPrice, selectedPrice;
    /**
     * Index into priceList of the option currently marked selected; onPriceItemClick uses it to
     * clear the old mark.
     */
    private int selectedIndex;
    private String inputMoney;

    private Long liveId;
    private Long anchorId;
    private String sourceType;

    public Context context;

    @BindView(R2.id.ll_live_red_packet_choose) LinearLayout llChoose;
    @BindView(R2.id.rl_live_red_packet_edit) RelativeLayout rlEdit;

    @BindView(R2.id.rl_live_red_packet_close) RelativeLayout rlClose;

    @BindView(R2.id.btn_live_red_packet_send_big) Button btnBigSend;
    @BindView(R2.id.btn_live_red_packet_send_small) Button btnSmallSend;

    @BindView(R2.id.rl_live_red_packet_back) RelativeLayout rlBack;
    @BindView(R2.id.et_live_red_packet_money) EditText etMoney;
    @BindView(R2.id.gv_live_red_packet_price) GridView gvPrice;

    private LiveRedPacketAdapter adapter;

    /**
     * Tracks this dialog's remote calls; it is null after dismissal.
     */
    protected RpcCallManager.RpcCallManagerImpl subscriber;
    /**
     * Shared with the adapter and refilled in place by loadPacketList, so the list object handed
     * to the adapter stays the same.
     */
    private List<PriceOption> priceList = new ArrayList<>();

    private SheetCallback callback;

    public LiveRedPacketDialog(Context context, Long liveId, Long anchorId, String sourceType, SheetCallback callback) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.liveId = liveId;
        this.anchorId = anchorId;
        this.sourceType = sourceType;
        this.callback = callback;
    }

    /**
     * Reopens the sheet on the preset panel: hides the keyboard and the editor, recreates the call
     * manager if a dismissal cleared it, then reloads the amounts. The views must already have
     * been bound by initAndShow.
     */
    public void refreshShow() {
        KeyboardUtils.hideSoftInput(etMoney);
        rlEdit.setVisibility(View.GONE);
        llChoose.setVisibility(View.VISIBLE);
        if (subscriber == null) {
            subscriber = new RpcCallManager.RpcCallManagerImpl();
        }
        loadPacketList();
    }

    /**
     * The dialog itself is not shown here; that is left to callback.show(), which runs once the
     * amount list arrives.
     */
    public void initAndShow() {
        View view = getLayoutInflater().inflate(R.layout.dialog_live_red_packet, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);

        //绑定控件
        ButterKnife.bind(this, view);

        Window window = getWindow();
        if (window != null) {
            //底部弹出
            window.setGravity(Gravity.BOTTOM);
            //宽度铺满
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Order matters: the views must be bound before the adapter and listeners use them, and
        // the adapter must exist before the success handler in loadPacketList puts it on the grid.
        initAdapter();
        bindListeners();
        subscriber = new RpcCallManager.RpcCallManagerImpl();
        loadPacketList();
        setOnDismissListener(this::onDismissed);
    }

    /**
     * Cancels any pending list or order request so its handler cannot touch the dialog after it
     * closes, then notifies the callback.
     */
    private void onDismissed(DialogInterface dialogInterface) {
        if (subscriber != null) {
            subscriber.unSubscribeAll();
            subscriber = null;
        }
        if (callback != null) {
            callback.onDismiss();
        }
    }

    private void bindListeners() {
        //发送验证
        btnBigSend.setOnClickListener(this::onSendBigClick);
        //输入金额发送
        btnSmallSend.setOnClickListener(this::onSendSmallClick);
        //返回
        rlBack.setOnClickListener(this::onEditBackClick);
        //关闭
        rlClose.setOnClickListener(this::onCloseClick);
        //输入金额监听器
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (text.length() > 0) {
                    btnSmallSend.setEnabled(true);
                    //第一位是小数点
                    if (text.equals(decimalPoint)) {
                        // A lone "." becomes "0."; setText fires this watcher again with the new
                        // text, which then passes both checks unchanged.
                        text = "0" + text;
                        etMoney.setText(text);
                        etMoney.setSelection(etMoney.length());
                    }
                    //小数位大于最大范围监听
                    if (!text.endsWith(decimalPoint) && text.contains(decimalPoint) &&
                            text.length() - 1 - text.indexOf(decimalPoint) > maxDecimalDigits) {
                        // Drops the second-to-last character and keeps the last one, e.g. "1.234"
                        // becomes "1.2" + "4" = "1.24", which has two decimals again; the caret
                        // then moves to the end.
                        text = text.substring(0, text.length() - 2) + text.charAt(text.length() - 1);
                        etMoney.setText(text);
                        etMoney.setSelection(text.length());
                    }
                } else {
                    // Empty input disables sending, so onSendSmallClick is never run on an empty
                    // string.
                    btnSmallSend.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //选择金额
        gvPrice.setOnItemClickListener(this::onPriceItemClick);
    }

    /**
     * 请求红包金额列表
     */
    private void loadPacketList() {
        if (subscriber != null) {
            // The handlers below run when the amount list returns; errors go to the base
            // subscriber, API errors are also logged, and verify errors are also passed to the
            // callback.
            subscriber.manageRpcCall(new PaymentService().getPacketList(), new ErrorHandlingSubscriber<List<Double>>(context) {
                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    LogUtils.e(LiveRedPacketDialog.TAG, "apiError: " + error.getMessage());
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    if (callback != null) {
                        callback.onVerifyError();
                    }
                }

                @Override
                public void onSucceed(List<Double> list) {
                    //动态生成选项内容
                    if (list != null && list.size() > 0) {
                        // A null or empty list skips this loop, so the previous options and prices
                        // stay as they were.
                        priceList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            PriceOption option = new PriceOption();
                            option.setPrice(list.get(i));
                            Boolean isSelected = false;
                            // Only the first option starts selected, and its price becomes the
                            // default for the big send button.
                            if (i == 0) {
                                firstPrice = list.get(0);
                                selectedPrice = firstPrice;
                                isSelected = true;
                            }
                            option.setIsSelect(isSelected);
                            priceList.add(option);
                        }
                    }
                    // Setting the adapter again makes the grid redraw from the refilled list.
                    gvPrice.setAdapter(adapter);
                    //默认选中第一个
                    selectedIndex = 0;
                    // callback.show() is reached only on success, whether or not the list had
                    // items.
                    if (callback != null) {
                        callback.show();
                    }
                }

                @Override
                public void onError(Throwable error) {
                    super.onError(error);
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                }
            });
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new LiveRedPacketAdapter(context, priceList);
        // A tap reported through the adapter's other-price listener switches the sheet to the
        // custom-amount editor.
        adapter.setOnOtherPriceClickListener(this::onOtherPriceClick);
    }

    /**
     * 其他金额点击
     */
    private void onOtherPriceClick(View view) {
        // Opens the editor empty with sending disabled; the text watcher enables the button again
        // once text is entered.
        llChoose.setVisibility(View.GONE);
        rlEdit.setVisibility(View.VISIBLE);
        etMoney.setText("");
        btnSmallSend.setEnabled(false);
        KeyboardUtils.showSoftInput(etMoney);
    }

    /**
     * 金额价格点击事件
     */
    private void onPriceItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the end of priceList change nothing. Example: with option 0
        // selected, tapping 2 marks 2, unmarks 0, and sets selectedIndex to 2 and selectedPrice to
        // option 2's price; tapping 2 again only refreshes the grid.
        if (position < priceList.size()) {
            if (position != selectedIndex) {
                priceList.get(position).setIsSelect(true);
                priceList.get(selectedIndex).setIsSelect(false);
            }
            //设置当前选中的位置
            selectedIndex = position;
            selectedPrice = priceList.get(position).getPrice();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 点击返回按钮
     */
    private void onEditBackClick(View view) {
        KeyboardUtils.hideSoftInput(etMoney);
        rlEdit.setVisibility(View.GONE);
        llChoose.setVisibility(View.VISIBLE);
    }

    /**
     * 点击发送默认金额
     */
    private void onSendBigClick(View view) {
        // Pays the selected preset amount unless this click came within a second of the previous
        // one.
        if (!isRepeatClick()) {
            requestPayOrder(selectedPrice);
        }
    }

    /**
     * 输入金额发送
     */
    private void onSendSmallClick(View view) {
        if (isRepeatClick()) {
            return;
        }
        // The watcher has already capped the decimals and rewritten a leading ".", so only a
        // trailing point, the maximum and zero are left to check. Example: "12." is rejected,
        // "200" passes, "200.01" is above 200 and rejected, and "0.00" parses to 0 and is
        // rejected.
        inputMoney = etMoney.getText().toString();
        //以小数点结束,不能发送
        if (inputMoney.endsWith(decimalPoint)) {
            BxsToastUtils.showShortToast(R.string.live_red_packet_error_input);
        //大于最大金额,不能发送
        } else if (Double.valueOf(inputMoney) > maxMoney) {
            BxsToastUtils.showShortToast(R.string.live_red_packet_error_max);
            //等于0,不能发送
        } else if (Double.valueOf(inputMoney) == 0) {
            BxsToastUtils.showShortToast(R.string.live_red_packet_error_min);
        } else {
            requestPayOrder(Double.valueOf(inputMoney));
        }
    }

    /**
     * 请求支付订单
     * @param money 总金额
     */
    private void requestPayOrder(Double money) {
        if (subscriber != null) {
            // Requests an order for this amount in this live room. The dialog closes on success or
            // on a verify error, but stays open after an API error or a null result.
            subscriber.manageRpcCall(new PaymentService().getOrderInfoAndPayUrl(money, liveId, anchorId, sourceType), new ErrorHandlingSubscriber<BXPayInfo>(context) {
                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    LogUtils.e(LiveRedPacketDialog.TAG, "apiError: " + error.getMessage());
                    BxsToastUtils.showShortToast(R.string.server_error);
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    if (callback != null) {
                        callback.onVerifyError();
                    }
                    LiveRedPacketDialog.this.dismiss();
                }

                @Override
                public void onSucceed(BXPayInfo pay_info) {
                    if (pay_info != null) {
                        // An empty URL skips the jump, but the dialog still closes.
                        if (!StringUtils.isEmpty(pay_info.getPayUrl())) {
                            //跳转到第三方
                            BxsScheme.bxsSchemeJump(LiveRedPacketDialog.this.context, pay_info.getPayUrl());
                        }
                        LiveRedPacketDialog.this.dismiss();
                    } else {
                        BxsToastUtils.showShortToast(R.string.server_error);
                    }
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                }

                @Override
                public void onError(Throwable error) {
                    super.onError(error);
                }
            });
        }
    }

    /**
     * 点击关闭按钮
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 屏蔽最小时间内的重复点击
     * @return 是否是重复点击
     */
    private boolean isRepeatClick() {
        // Each call records the time, even a rejected one, so clicks stay rejected while each
        // follows the previous one within 1000 ms. Example: three clicks 800 ms apart are
        // accepted, rejected and rejected; a fourth click 1100 ms after the third is accepted.
        boolean isRepeat = false;
        long now = System.currentTimeMillis();
        long timeD = now - lastClickTime;
        lastClickTime = now;
        if (timeD <= 1000) {
            isRepeat = true;
        }
        return isRepeat;
    }
}
