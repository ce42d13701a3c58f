/*
 * Shows a robot message as a horizontal list, picking the row layout and data list from the
 * message's type code, and folds lists of more than three items down to the first item behind an
 * expand view. attachData builds the layout manager and adapter, then either shows every item
 * through collapseList or shows one item and wires three triggers that each set the message's
 * expand flag and call appendItems: a tap, a leftward swipe on the expand view, and the list's
 * expand animation callback. The expand flag is stored on the RobotMessage, so binding an already
 * expanded message shows all items at once.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.robot.anim.SlideInLeftUnderBelowAnimator;
import com.sollevia.customerservice.robot.model.RobotMessage;
import com.sollevia.customerservice.robot.view.VerticalScrollRecycleView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.customerservice.robot.anim.StickyCenterLayoutManager;
import com.sollevia.view.modules.RelativeLayoutModuleView;

import java.util.ArrayList;
import java.util.List;

public class RobotIncomingRvContainer extends RelativeLayoutModuleView<RobotMessage> {
    @BindView(R2.id.rv_birthday) VerticalScrollRecycleView rvContainer;
    @BindView(R2.id.ll_expend) LinearLayout llExpend;
    private StickyCenterLayoutManager layoutManager;
    private CommonRvAdapter adapter;
    /**
     * Starts empty; a type code outside the four handled ones leaves whatever list the last
     * attachData call set here.
     */
    private List items = new ArrayList();

    /**
     * Their difference on ACTION_UP decides whether the gesture counts as a left swipe.
     */
    private float downX, lastX; // 首尾point x坐标

    public RobotIncomingRvContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(RobotMessage data) {
        layoutManager = new StickyCenterLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvContainer.setLayoutManager(layoutManager);
        if (data != null) {
            // 按消息类型选择条目布局和数据
            int resId = 0;
            if (data.getMsgType() == 6005) {
                resId = R.layout.cs_recycle_item_robot_ensure_result;
                items = data.getBxGuaranteeCalcList();
            } else if (data.getMsgType() == 6006) {
                resId = R.layout.cs_recycle_item_robot_product;
                items = data.getBxBrokerGuaranteeCalcRecommendProductPlanList();
            } else if (data.getMsgType() == 6004) {
                resId = R.layout.cs_recycle_item_robot_birthday;
                items = data.getBxSalesClientBirthdayList();
            } else if (data.getMsgType() == 6007) {
                resId = R.layout.cs_recycle_item_robot_remind;
                items = data.getBxExpirePolicyAiDTOList();
            }
            adapter = new CommonRvAdapter<Object>(getContext(), resId, getModuleHandler());
            rvContainer.setAdapter(adapter);
            RecyclerView.ItemAnimator itemAnimator = new SlideInLeftUnderBelowAnimator();
            // New rows slide in over 500 ms; appendItems starts its scroll at 400 ms, while this
            // animation is still running.
            itemAnimator.setAddDuration(500);
            rvContainer.setItemAnimator(itemAnimator);
            // A null list leaves the adapter empty and the expand view's visibility unchanged.
            if (items != null) {
                //如果条目是展开状态或者是条目个数小于等于3
                if (data.isExpendFlag() || items.size() <= 3) {
                    collapseList();
                } else {
                    // For example, a five-item list becomes oneData holding item 0 and others
                    // holding items 1 to 4; only item 0 reaches the adapter now.
                    final List oneData = new ArrayList();
                    final List others = new ArrayList();
                    oneData.add(items.get(0));
                    for (int i = 0; i < items.size(); i++) {
                        if (i > 0) {
                            others.add(items.get(i));
                        }
                    }
                    // Horizontal scrolling stays off until a trigger calls appendItems, so the
                    // single shown item cannot be scrolled away.
                    layoutManager.setHorizontallyScrollEnable(false);
                    llExpend.setVisibility(View.VISIBLE);
                    adapter.addAllAndNotifyChanged(oneData, true);
                    // All three triggers end in appendItems, which clears the animation listener
                    // and hides the expand view, so the first one to fire does the expansion.
                    llExpend.setOnClickListener(v -> onExpendClick(data, others, v));
                    rvContainer.setExpendAnimListener(() -> expandItems(data, others));
                    llExpend.setOnTouchListener((v, event) -> onExpendTouch(data, others, v, event));
                }
            }
        }
    }


    /**
     * Shows the full items list at once, hides the expand view, turns horizontal scrolling on and
     * drops the expand animation listener.
     */
    private void collapseList() {
        llExpend.setVisibility(GONE);
        layoutManager.setHorizontallyScrollEnable(true);
        rvContainer.setExpendAnimListener(null);
        adapter.addAllAndNotifyChanged(items, true);
    }

    private void onExpendClick(RobotMessage robotMessage, List others, View v) {
        robotMessage.setExpendFlag(true);
        appendItems(others);
    }


    /**
     * Returns true only on ACTION_UP after a leftward drag of more than 50 px, which consumes the
     * up event so the tap listener does not also fire. For example, down at x 300 and last move at
     * 220 gives -80, so the list expands; down at 300 and last move at 280 gives -20, so false is
     * returned and normal tap handling runs.
     */
    private boolean onExpendTouch(RobotMessage robotMessage, List others, View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (lastX - downX < 0 && Math.abs(lastX - downX) > 50) {
                    robotMessage.setExpendFlag(true);
                    appendItems(others);
                    return true;
                }
                break;
        }
        return false;
    }


    private void expandItems(RobotMessage robotMessage, List others) {
        robotMessage.setExpendFlag(true);
        appendItems(others);
    }

    /**
     * Appends others straight into the adapter's backing list after the first item, then reports
     * only that range as inserted, so the slide-in animator runs for each new row instead of a
     * full refresh.
     */
    private void appendItems(List others) {
        layoutManager.setHorizontallyScrollEnable(true);
        rvContainer.setExpendAnimListener(null);
        adapter.getAllList().addAll(others);
        llExpend.setVisibility(GONE);
        // Range starts at 1 because index 0 already holds the first item.
        adapter.notifyItemRangeInserted(1, others.size());
        rvContainer.postDelayed(this::scrollToFirstItem, 400);
    }

    /**
     * Position 1 is the first item added by appendItems.
     */
    private void scrollToFirstItem() {
        rvContainer.smoothScrollToPosition(1);
    }

}
