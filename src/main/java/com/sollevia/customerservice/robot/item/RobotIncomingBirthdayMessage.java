/*
 * Shows a horizontal strip inside a chat row that starts with one card and grows to five when the
 * user expands it. After ButterKnife binds the views, attachData picks the card layout from the
 * row position. It then installs a StickyCenterLayoutManager with horizontal scrolling switched
 * off and wires three expansion triggers: a tap on llExpend, a leftward drag on llExpend, and the
 * expand callback of rvBirthday. Each trigger appends four items, hides llExpend, clears the
 * callback and scrolls to the second card after 500 ms, so whichever fires first leaves the other
 * two with nothing left to act on.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.robot.model.RobotMessage;
import com.sollevia.customerservice.robot.anim.RobotItemAnimator;
import com.sollevia.customerservice.robot.anim.StickyCenterLayoutManager;
import com.sollevia.customerservice.robot.view.VerticalScrollRecycleView;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.customerservice.R;

public class RobotIncomingBirthdayMessage extends ListItem<RobotMessage> {
    @BindView(R2.id.rv_birthday)
    VerticalScrollRecycleView rvBirthday;
    @BindView(R2.id.ll_expend)
    LinearLayout llExpend;
    private CommonRecyclerAdapter<String> adapter;

    public RobotIncomingBirthdayMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, once the XML children exist, fills rvBirthday and llExpend; attachData
        // dereferences both and needs them non-null.
        ButterKnife.bind(this);
    }

    /**
     * Returns size strings, each the fixed label plus its index 0..size-1; a size of 0 or less
     * gives an empty list. Indexes restart at 0 on each call, so after expansion the list reads
     * label0, label0, label1, label2, label3.
     */
    private List<String> createTestItems(int size) {
        List<String> itemList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            itemList.add("测试内容" + i);
        }
        return itemList;
    }


    /**
     * Shared by successive touch events on llExpend: downX is set on ACTION_DOWN, lastTouchX on
     * each ACTION_MOVE, and ACTION_UP compares the two.
     */
    private float downX;
    private float lastTouchX;

    @Override
    public void attachData(RobotMessage data) {
        // A new layout manager and adapter are built on every call, so rebinding the row replaces
        // the previous strip and its items.
        StickyCenterLayoutManager layoutManager = new StickyCenterLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBirthday.setLayoutManager(layoutManager);

        int viewRes;
        // Row position picks the card layout in turn: 0, 3, 6… use the ensure-result card, 1, 4,
        // 7… the product card, and the rest the birthday card. Position 4 gives 4 % 3 = 1, the
        // product card.
        if (getPosition() % 3 == 0) {//挨个显示
            viewRes = R.layout.robot_item_ensure_result;
        } else if (getPosition() % 3 == 1) {
            viewRes = R.layout.robot_item_product;
        } else {
            viewRes = R.layout.robot_item_birthday;
        }
        adapter = new CommonRecyclerAdapter<>(getContext(), viewRes, getModuleHandler());
        rvBirthday.setAdapter(adapter);
        RecyclerView.ItemAnimator itemAnimator = new RobotItemAnimator();
        // This 500 ms add animation matches the 500 ms delay each trigger waits before scrolling
        // to position 1.
        itemAnimator.setAddDuration(500);
        rvBirthday.setItemAnimator(itemAnimator);


        // Starts with a single item at index 0, which is why every expansion inserts the range
        // 1..4.
        adapter.addAllAndNotifyChanged(createTestItems(1), true);
        llExpend.setVisibility(VISIBLE);
        //点击展开
        llExpend.setOnClickListener(v -> {
            layoutManager.setHorizontallyScrollEnable(true);
            rvBirthday.setExpendAnimListener(null);
            adapter.getAllList().addAll(createTestItems(4));
            llExpend.setVisibility(GONE);
            // A range insert rather than a full refresh lets RobotItemAnimator play its add
            // animation on the four new cards.
            adapter.notifyItemRangeInserted(1, 4);
            rvBirthday.postDelayed(() -> rvBirthday.smoothScrollToPosition(1), 500);
        });

        //滑动展开
        layoutManager.setHorizontallyScrollEnable(false);
        rvBirthday.setExpendAnimListener(() -> {
            rvBirthday.setExpendAnimListener(null);
            adapter.getAllList().addAll(createTestItems(4));
            llExpend.setVisibility(GONE);
            adapter.notifyItemRangeInserted(1, 4);
            rvBirthday.postDelayed(() -> {
                rvBirthday.smoothScrollToPosition(1);
                layoutManager.setHorizontallyScrollEnable(true);
            }, 500);
        });

        // Returning true on ACTION_UP consumes the gesture so the click listener does not expand a
        // second time; a false return passes the event on to the view's own handling.
        llExpend.setOnTouchListener((v, event) -> {
            boolean result = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    lastTouchX = event.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    // Expands only for a leftward drag longer than 50 px. Down at 200 with a last
                    // move at 120 gives -80, which passes; a last move at 170 gives -30, which
                    // returns false.
                    if (lastTouchX - downX < 0 && Math.abs(lastTouchX - downX) > 50) {
                        layoutManager.setHorizontallyScrollEnable(true);
                        rvBirthday.setExpendAnimListener(null);
                        adapter.getAllList().addAll(createTestItems(4));
                        llExpend.setVisibility(GONE);
                        adapter.notifyItemRangeInserted(1, 4);
                        rvBirthday.postDelayed(() -> rvBirthday.smoothScrollToPosition(1), 500);
                        result = true;
                    }
                    break;
            }
            return result;
        });
    }
}
