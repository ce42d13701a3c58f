/*
 * Shows a bottom dialog that lists treasure boxes in a three-column grid and tells its adapter
 * which box is the current one. Each item compares that index with its own position, so only that
 * box runs a countdown. The current box is the first box that is not opened and whose countdown is
 * greater than the play time read from LiveChestUtils. onCreate binds the views, builds the list
 * and sizes the window. Callers can later refresh the whole list or swap in one updated box, and
 * every dismiss stores the play time through LiveChestUtils.
 */
package com.sollevia.live.platform.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInteractionTreasureBox;
import com.sollevia.live.R;
import com.sollevia.live.platform.chest.LiveChestUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

import java.util.List;

public class LiveChestDialog extends AppCompatDialog {
    private Context context;
    private Handler handler;
    /**
     * Set only by the three-argument constructor. refresh(box) overwrites its entries in place by
     * matching id.
     */
    private List<BXVideoLiveInteractionTreasureBox> boxes;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.if_close) IconFont ifClose;
    @BindView(R.id.view_line) View viewLine;
    @BindView(R.id.rv_content) RecyclerView rvContent;
    private LiveChestAdapter adapter;

    public LiveChestDialog(Context context) {
        this(context, R.style.BottomDialogStyle);
    }

    public LiveChestDialog(Context context, int theme) {
        super(context,theme);
        this.context = context;
    }

    public LiveChestDialog(Context context, List<BXVideoLiveInteractionTreasureBox> boxes, Handler handler) {
        this(context, R.style.BottomDialogStyle);
        this.boxes = boxes;
        this.handler = handler;
    }

    /**
     * A null countdown is read as 0. If the list is null or empty, or no box qualifies, the result
     * falls back to 0. For example, with play time 120 and boxes [opened, 60], [unopened, 100],
     * [unopened, 300], box 1 fails because 100 is not greater than 120, so the result is 2.
     */
    private int findCurrentBoxIndex(List<BXVideoLiveInteractionTreasureBox> boxes){
        long livePlayTime = LiveChestUtils.getInstance().getLivePlayTime();
        if (boxes != null && boxes.size() > 0)
        for(int i = 0; i < boxes.size(); i ++){
            BXVideoLiveInteractionTreasureBox box = boxes.get(i);
            boolean opened = box.getOpened();
            Long countDown = box.getCountDown() == null ? 0L : box.getCountDown();
            if (!opened && countDown > livePlayTime){
                return i;
            }
        }
        return 0;
    }

    private void setupList(){
        // Three boxes per row. The adapter gets the item layout and the dialog's handler.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rvContent.setLayoutManager(gridLayoutManager);
        adapter = new LiveChestAdapter(context, R.layout.item_live_chest_dialog, handler);
        rvContent.setAdapter(adapter);
        // The current position is set before the items are added, so the binds triggered by the
        // add already see it.
        adapter.setCurrentPosition(findCurrentBoxIndex(boxes));
        adapter.addAllAndNotifyChanged(boxes, true);
    }

    private void onCloseClick(View view){
        dismiss();
    }

    /**
     * The close icon, a touch outside and back all lead here, since Dialog.cancel ends in dismiss.
     * The play time is saved after the dialog closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        LiveChestUtils.getInstance().saveLivePlayTimeNow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind must follow setContentView, because it searches the dialog's content
        // for tv_title, if_close, view_line and rv_content.
        setContentView(R.layout.dialog_live_chest);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ifClose.setOnClickListener(this::onCloseClick);
        setupList();
        // Full width, 306 dp high and pinned to the bottom. getWindow can return null, so it is
        // checked first.
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(306.0F));
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Keeps the data but recomputes the current box from the latest play time, then rebinds every
     * item so the countdown moves to that box.
     */
    public void refresh(){
        adapter.setCurrentPosition(findCurrentBoxIndex(boxes));
        adapter.notifyDataSetChanged();
    };

    /**
     * Every entry with a matching id is replaced, not just the first one, and then the current
     * index is recomputed and the list reloaded. A null box does nothing, and the given box needs
     * a non-null id for equals.
     */
    public void refresh(BXVideoLiveInteractionTreasureBox box) {
        if (box != null) {
            String id = box.getId();
            for (int i = 0; i < boxes.size(); i ++) {
                if (id.equals(boxes.get(i).getId())) {
                    boxes.set(i, box);
                }
            }
            adapter.setCurrentPosition(findCurrentBoxIndex(boxes));
            adapter.addAllAndNotifyChanged(boxes, true);
        }
    }

    /**
     * Passes its current position to each LiveDialogChestItem before that item binds its box.
     */
    private class LiveChestAdapter extends CommonRvAdapter {
        /**
         * Starts at -1. setupList and both refresh methods set it before any bind.
         */
        private int currentPosition = -1;

        public LiveChestAdapter(Context context, int itemLayoutId, Handler handler) {
            super(context, itemLayoutId, handler);
        }

        @Override
        protected void bindDataToView(ListItem listItem, Object dataItem) {
            bindChestItem(listItem, (BXVideoLiveInteractionTreasureBox) dataItem);
        }

        @Override
        protected void onDefBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Marking the holder non-recyclable keeps RecyclerView from reusing this item view,
            // along with its running countdown, for another position.
            holder.setIsRecyclable(false);
            super.onDefBindViewHolder(holder, position);
        }

        public void setCurrentPosition(int position) {
            this.currentPosition = position;
        }

        protected void bindChestItem(ListItem<BXVideoLiveInteractionTreasureBox> listItem, BXVideoLiveInteractionTreasureBox dataItem) {
            // The index is pushed before super binds the data, because bindBox compares it with
            // the item's position to decide whether to start the countdown.
            if (listItem instanceof LiveDialogChestItem)
            ((LiveDialogChestItem) listItem).setCurrentChest(currentPosition);
            super.bindDataToView(listItem, dataItem);
        }
    }
}
