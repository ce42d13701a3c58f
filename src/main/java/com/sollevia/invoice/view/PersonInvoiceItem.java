/*
 * Extends the history invoice row with a selection check box and a collapsible three-column grid
 * of instalment stages. bindOrder sets the check state from lockCheck and the order, then
 * bindStages fills the grid when the order carries stages. Messages reach a Handler that holds
 * this row only weakly. On event 1003, handleStageCheck toggles one stage, refreshes that cell and
 * the count tip, and raises event 1001 when the selection goes from empty to non-empty or back.
 * Tapping the expand area flips a flag on the order and raises event 1002.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollevia.bxs.model.sales.BXInstalmentInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.invoice.R2;
import com.sollevia.invoice.model.BXInsurePolicyOrderEx;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.widgets.IconFont;

import java.lang.ref.WeakReference;
import com.sollevia.invoice.R;

public class PersonInvoiceItem extends HistoryInvoiceItem {
    @BindView(R2.id.item_person_invoice_by_stage)
    View stageRootView;
    @BindView(R2.id.item_person_invoice_by_stage_rv)
    RecyclerView recyclerView;

    @BindView(R2.id.item_person_invoice_by_stage_num)
    TextView selectNumber;
    @BindView(R2.id.item_person_invoice_by_stage_num_container)
    View containerOuter;
    @BindView(R2.id.item_person_invoice_by_stage_rv_container)
    View containerInner;
    @BindView(R2.id.item_person_invoice_guide)
    IconFont guide;
    private StageHandler handler;

    /**
     * Holds the row through a WeakReference, so a queued message does not keep the row reachable.
     * Messages arriving after the row is collected are dropped.
     */
    private static class StageHandler extends Handler {
        private WeakReference<PersonInvoiceItem> ownerRef;

        StageHandler(PersonInvoiceItem owner) {
            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            if (ownerRef.get() == null) return;
            ownerRef.get().handleStageCheck(msg);
        }
    }


    public PersonInvoiceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindOrder((BXInsurePolicyOrder) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The check box only displays state: bindOrder sets it, and taps do not toggle it.
        checkBox.setVisibility(VISIBLE);
        checkBox.setClickable(false);
        // Three columns; PersonInvoiceSelectItem aligns its content by position modulo 3 to match.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // Created once per row and handed to every stage adapter this row builds.
        handler = new StageHandler(this);

    }

    /**
     * Must be set before the row is bound, because bindOrder reads it. While it is true, the order
     * shows as checked and its check box is disabled.
     */
    private boolean lockCheck;

    public void setIsLockCheck(boolean lock) {
        this.lockCheck = lock;
    }

    @Override
    protected void bindOrder(BXInsurePolicyOrder order) {
        super.bindOrder(order);
        if (order == null) return;

        checkBox.setEnabled(!lockCheck);
        checkBox.setButtonDrawable(lockCheck ? R.drawable.shape_checkbox_disable : R.drawable.shape_checkbox_big);
        checkBox.setChecked(lockCheck || order.getIsMemberCount());
        // A locked row whose order is not already counted is shown checked anyway, and event 1001
        // is sent with this row's position.
        if (lockCheck && !order.getIsMemberCount()) {
            obtainEvent(1001, getPosition()).sendToTarget();
        }
        bindStages(order);
    }

    private void bindStages(BXInsurePolicyOrder order) {
        if (order instanceof BXInsurePolicyOrderEx) {
            BXInsurePolicyOrderEx orderEx = (BXInsurePolicyOrderEx) order;
            // getInstalmentInfoList must not return null here. An empty list hides the whole stage
            // area.
            if (orderEx.getInstalmentInfoList().isEmpty()) {
                stageRootView.setVisibility(GONE);
            } else {
                stageRootView.setVisibility(VISIBLE);
                // A fresh adapter is built on every bind, so the grid shows this order's list. The
                // adapter also receives this row's handler.
                CommonRvAdapter<BXInstalmentInfo> adapter = new CommonRvAdapter<>(getContext(), R.layout.item_person_invoice_select, handler);
                adapter.addAllAndNotifyChanged(orderEx.getInstalmentInfoList(), true);
                recyclerView.setAdapter(adapter);

                // The expand state lives on the order object rather than on the row, so it is
                // reapplied here on each bind even when the row is reused.
                containerInner.setVisibility(orderEx.isExpand ? VISIBLE : GONE);
                guide.setText(orderEx.isExpand
                        ? getResources().getString(R.string.iconfont_arrows_up)
                        : getResources().getString(R.string.iconfont_arrows_down));
                containerOuter.setOnClickListener(v -> onExpandClick(orderEx, v));
                // Counts checked stages so the tip matches the stored selection; entries that are
                // not Stage instances are ignored.
                int count = 0;
                for (BXInstalmentInfo stage : orderEx.getInstalmentInfoList()) {
                    if (stage instanceof BXInsurePolicyOrderEx.Stage) {
                        if (((BXInsurePolicyOrderEx.Stage) stage).isChecked) {
                            count++;
                        }
                    }
                }
                setCheckNumberTip(count);
            }
        }
    }

    private void onExpandClick(BXInsurePolicyOrderEx orderEx, View v) {
        BxsStatsUtils.recordClickEvent("DZFP_SQJG", "xzkpqs");
        // Only the flag is flipped here; containerInner and the arrow change when bindStages runs
        // on the next bind.
        orderEx.isExpand = !orderEx.isExpand;
        int what = 1002;
        obtainEvent(what, getPosition()).sendToTarget();
    }

    private void handleStageCheck(Message msg) {
        if (msg.what == 1003) {
            if (getData() instanceof BXInsurePolicyOrderEx) {
                BXInsurePolicyOrderEx orderEx = (BXInsurePolicyOrderEx) getData();
                // msg.obj must be an Integer index into the stage list, and that entry must be a
                // Stage, or a cast fails.
                int index = (int) msg.obj;
                int checkedCount = 0;
                for (BXInstalmentInfo stage :
                        orderEx.getInstalmentInfoList()) {
                    if (stage instanceof BXInsurePolicyOrderEx.Stage) {
                        if (((BXInsurePolicyOrderEx.Stage) stage).isChecked) {
                            checkedCount++;
                        }
                    }
                }
                // Keeps the count from before the toggle. With 0 checked, one tap gives previous 0
                // and new 1, so event 1001 fires. With 2 checked, ticking another gives 3 and no
                // event. With 1 checked, unticking it gives 0 and the event fires again.
                int previousCount = checkedCount;
                BXInsurePolicyOrderEx.Stage stage = (BXInsurePolicyOrderEx.Stage) orderEx.getInstalmentInfoList().get(index);
                stage.isChecked = !stage.isChecked;
                if (stage.isChecked) {
                    checkedCount++;
                } else {
                    checkedCount--;
                }
                // Refreshes only the toggled cell instead of the whole grid.
                recyclerView.getAdapter().notifyItemChanged(index);
                setCheckNumberTip(checkedCount);
                if (checkedCount == 0 || previousCount == 0) {
                    obtainEvent(1001, getPosition()).sendToTarget();
                }
            }
        }
    }

    private void setCheckNumberTip(int count) {
        // A positive count shows the total text, with the number wrapped in a colored font tag and
        // parsed as HTML. Zero shows the plain periods prompt instead.
        if (count > 0) {
            selectNumber.setText(Html.fromHtml(getResources().getString(R.string.renewal_choose_number_total, wrapColorText("#508cee", String.valueOf(count)))));
        } else {
            selectNumber.setText(getResources().getString(R.string.renewal_choose_number_periods));
        }
    }

    /**
     * For example, ("#508cee", "2") gives <font color='#508cee'>2</font>, while an empty text
     * gives "".
     */
    private String wrapColorText(String color, String colorText) {
        if (TextUtils.isEmpty(colorText)) {
            return "";
        }
        StringBuilder html = new StringBuilder();
        html.append("<font color='").append(color).append("'>");
        html.append(colorText).append("</font>");
        return html.toString();
    }
}
