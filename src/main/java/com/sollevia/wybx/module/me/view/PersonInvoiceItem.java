/*
 * Invoice-history row that adds a checkbox and an expandable grid of instalment stages on top of
 * the base row. bindOrder sets the checkbox from the lock flag and the order. For
 * BXInsurePolicyOrderEx data, it then fills a three-column RecyclerView with stage cells and shows
 * how many are checked. Tapping the count bar flips the order's isExpand flag and posts 1002. The
 * stage adapter receives this row's ItemHandler; a 1003 message to it toggles one stage, updates
 * the count and may post 1001.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.bxs.model.sales.BXInstalmentInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.model.BXInsurePolicyOrderEx;

import java.lang.ref.WeakReference;

/**
 * 个人中心发票历史列表Item
 */
public class PersonInvoiceItem extends HistoryInvoiceItem {

    @BindView(R.id.item_person_invoice_by_stage_rv)
    RecyclerView recyclerView;

    @BindView(R.id.item_person_invoice_by_stage)
    View stageRootView;
    @BindView(R.id.item_person_invoice_by_stage_rv_container)
    View containerInner;

    @BindView(R.id.item_person_invoice_by_stage_num_container)
    View containerOuter;
    @BindView(R.id.item_person_invoice_by_stage_num)
    TextView selectNumber;


    @BindView(R.id.item_person_invoice_guide)
    IconFont guide;

    /**
     * Created in onFinishInflate and handed to every new stage adapter; it holds this row only
     * weakly.
     */
    private ItemHandler handler;


    public PersonInvoiceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Read at bind time, so set it before the row is bound.
     */
    private boolean isLockCheck;

    //锁定时复选框禁用并保持选中
    public void setIsLockCheck(boolean isLockCheck) {
        this.isLockCheck = isLockCheck;
    }

    /**
     * Wraps text in an HTML font tag; for example, colorText("#508cee", "3") gives <font
     * color='#508cee'>3</font>. Empty text gives "", so nothing is inserted.
     */
    private String colorText(String color, String text) {
        if (TextUtils.isEmpty(text)) return "";
        StringBuffer sb = new StringBuffer();
        sb.append("<font color='").append(color).append("'>").append(text).append("</font>");
        return sb.toString();
    }

    private void handleStageToggle(Message msg) {
        // Ignores every other message code, and rows whose data is not the stage-carrying subtype.
        if (msg.what != 1003 || !(getData() instanceof BXInsurePolicyOrderEx)) return;

        BXInsurePolicyOrderEx orderEx = (BXInsurePolicyOrderEx) getData();
        int curPos = (int) msg.obj;
        // Counts the checked stages before the toggle; the new count is then derived from this
        // value rather than recounted.
        int selectNumberNumber = 0;
        for (BXInstalmentInfo info : orderEx.getInstalmentInfoList()) {
            if (info instanceof BXInsurePolicyOrderEx.Stage && ((BXInsurePolicyOrderEx.Stage) info).isChecked)
                selectNumberNumber++;
        }

        // The entry at curPos must be a Stage, because the cast throws otherwise.
        BXInsurePolicyOrderEx.Stage curStage = (BXInsurePolicyOrderEx.Stage) orderEx.getInstalmentInfoList().get(curPos);
        curStage.isChecked = !curStage.isChecked;


        // For example, with 2 checked, tapping an unchecked stage gives 3 and tapping a checked
        // one gives 1.
        int newSelectNumber = curStage.isChecked ? selectNumberNumber + 1 : selectNumberNumber - 1;
        // Only the tapped cell is redrawn, since only its flag changed.
        recyclerView.getAdapter().notifyItemChanged(curPos);
        setCheckNumberTip(newSelectNumber);

        // 1001 is posted only when the count crosses zero: going from 0 to 1 (old count 0) or from
        // 1 to 0 (new count 0). A change from 2 to 3 posts nothing.
        if (newSelectNumber == 0 || selectNumberNumber == 0)
            obtainEvent(1001, getPosition()).sendToTarget();
    }


    private void bindStages(BXInsurePolicyOrder data) {
        if (!(data instanceof BXInsurePolicyOrderEx)) return;
        BXInsurePolicyOrderEx bxInsurePolicyOrderEx = (BXInsurePolicyOrderEx) data;
        // An order with no stages hides the whole stage section.
        if (bxInsurePolicyOrderEx.getInstalmentInfoList().isEmpty()) stageRootView.setVisibility(View.GONE);
        else {
            stageRootView.setVisibility(View.VISIBLE);
            // A new adapter is made on each bind, so a recycled row never shows the previous
            // order's stages.
            CommonRecyclerAdapter adapter = new CommonRecyclerAdapter<>(getContext(), R.layout.item_person_invoice_select, handler);
            adapter.addAllAndNotifyChanged(bxInsurePolicyOrderEx.getInstalmentInfoList(), true);
            recyclerView.setAdapter(adapter);
            // isExpand is stored on the data, so the open or closed state survives recycling and
            // rebinding.
            containerInner.setVisibility(bxInsurePolicyOrderEx.isExpand ? VISIBLE : GONE);

            if (bxInsurePolicyOrderEx.isExpand)
                guide.setText(getResources().getString(R.string.iconfont_arrows_up));
            else
                guide.setText(getResources().getString(R.string.iconfont_arrows_down));


            // The click only flips the flag and posts 1002. The section and arrow change only when
            // the row is bound again.
            containerOuter.setOnClickListener(v -> {
                BxsStatsUtils.recordClickEvent("DZFP_SQJG", "xzkpqs");
                bxInsurePolicyOrderEx.isExpand = !bxInsurePolicyOrderEx.isExpand;
                obtainEvent(1002, getPosition()).sendToTarget();
            });

            // Recounted from the data on each bind, so the tip always matches the stored flags.
            int selectNumberNumber = 0;
            for (BXInstalmentInfo info : bxInsurePolicyOrderEx.getInstalmentInfoList()) {
                if (info instanceof BXInsurePolicyOrderEx.Stage && ((BXInsurePolicyOrderEx.Stage) info).isChecked)
                    selectNumberNumber++;
            }
            setCheckNumberTip(selectNumberNumber);

        }
    }


    /**
     * A positive count fills the total template with the number coloured through HTML; zero shows
     * the plain prompt string instead.
     */
    private void setCheckNumberTip(int selectNumberNumber) {
        if (selectNumberNumber > 0) {
            selectNumber.setText(Html.fromHtml(getResources().getString(R.string.renewal_choose_number_total,
                    colorText("#508cee", String.valueOf(selectNumberNumber)))));
        } else {
            selectNumber.setText(getResources().getString(R.string.renewal_choose_number_periods));
        }
    }


    @Override
    protected void bindOrder(BXInsurePolicyOrder data) {
        super.bindOrder(data);
        if (data != null) {
            // A locked row gets a disabled checkbox that is forced checked, whatever
            // getIsMemberCount returns.
            checkBox.setEnabled(!isLockCheck);
            if (isLockCheck)
                checkBox.setButtonDrawable(R.drawable.shape_checkbox_disable);
            else
                checkBox.setButtonDrawable(R.drawable.shape_checkbox_big);

            checkBox.setChecked(isLockCheck || data.getIsMemberCount());

            // A locked row whose order is not already counted posts 1001 during binding.
            if (isLockCheck && !data.getIsMemberCount())
                obtainEvent(1001, getPosition()).sendToTarget();
            // Stages are bound last and only for non-null data.
            bindStages(data);
        }

    }

    @Override
    protected void onAttachData(Object data) {
        BXInsurePolicyOrder rvObject = (BXInsurePolicyOrder) data;
        bindOrder(rvObject);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        checkBox.setVisibility(VISIBLE);
        // Not clickable, so its state changes only through binding.
        checkBox.setClickable(false);
        // Three columns, matching the left, centre or right alignment each stage cell picks from
        // its position mod 3.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        handler = new ItemHandler(this);
    }

    /**
     * Static, with a weak reference, so queued messages do not keep a detached row alive. Messages
     * that arrive after the row is collected are dropped.
     */
    private static class ItemHandler extends Handler {
        private WeakReference<PersonInvoiceItem> itemRef;

        ItemHandler(PersonInvoiceItem personInvoiceItem) {
            itemRef = new WeakReference<>(personInvoiceItem);
        }

        @Override
        public void handleMessage(Message msg) {
            if (itemRef.get() == null) return;
            itemRef.get().handleStageToggle(msg);
        }
    }
}
