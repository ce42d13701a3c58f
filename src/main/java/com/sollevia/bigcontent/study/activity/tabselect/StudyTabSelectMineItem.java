/*
 * Row in the user's own tab list: it shows a tab name and turns taps, long presses, drags and
 * delete taps into numbered events carrying the row position. bindData styles the row from the
 * model's edit flag and the shared TabSelectManager selection, then installs listeners bound to
 * that model. Outside edit mode a tap sends 101. In edit mode, taps and the delete area send 100,
 * and a touch that is held and then moved sends 104.
 */
package com.sollevia.bigcontent.study.activity.tabselect;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTabTypeConstantV59;
import com.sollevia.view.listitem.ListItem;

public class StudyTabSelectMineItem extends ListItem {

    @BindView(R2.id.tv_study_tab_select_item_mine)
    TextView tvTab;
    @BindView(R2.id.rl_study_tab_select_del)
    RelativeLayout rlDel;
    /**
     * Time of the last ACTION_DOWN in edit mode, reset to 0 on ACTION_UP or ACTION_CANCEL;
     * onTabTouch measures how long the touch was held before a move against this value.
     */
    private long lastTouchTime;
    /**
     * 构造方法.
     *
     * @param context      context
     * @param attributeSet attributeSet
     */
    public StudyTabSelectMineItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((TabItemModel) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindData(final TabItemModel data) {
        if (data != null) {
            String name = data.getBxBigContentSecondTabV59() == null ? "" : data.getBxBigContentSecondTabV59().getName();
            // Names over three characters get the smaller size: "Java" (4) shows at 12 and "Art"
            // (3) at 14. A missing tab gives an empty name and size 14.
            tvTab.setTextSize(name.length() > 3 ? 12 : 14);
            tvTab.setText(name);
            if (data.isEditMode()) {
                // In edit mode the row at position 1 is greyed and gets no delete area; every
                // other row shows the delete area.
                if (getPosition() == 1) {
                    rlDel.setVisibility(View.GONE);
                    tvTab.setTextColor(Color.parseColor("#cccccc"));
                } else {
                    tvTab.setTextColor(Color.parseColor("#333333"));
                    rlDel.setVisibility(View.VISIBLE);
                }

                tvTab.setBackgroundResource(R.drawable.shape_study_tab_select_item_normal_bg);
            } else {
                // The shared selection is offset by one from the row position, so selectPos 0
                // highlights the row at position 1.
                if (TabSelectManager.getInstance().getSelectPos() == getPosition() - 1) {

                    tvTab.setTextColor(Color.parseColor("#508cee"));
                    tvTab.setBackgroundResource(R.drawable.shape_study_tab_select_item_select_bg);
                } else {
                    tvTab.setTextColor(Color.parseColor("#333333"));
                    tvTab.setBackgroundResource(R.drawable.shape_study_tab_select_item_normal_bg);

                }
                rlDel.setVisibility(View.GONE);
            }
            // Listeners are replaced on every non-null bind, so the lambdas use the newly attached
            // model; a null model leaves the earlier listeners in place.
            rlDel.setOnClickListener(this::onDeleteClick);
            tvTab.setOnClickListener((view) -> onTabClick(data, view));
            tvTab.setOnLongClickListener((view) -> onLongClick(data, view));
            tvTab.setOnTouchListener((view, event) -> onTabTouch(data, view, event));
        }
    }

    /**
     * 删除
     */
    private void onDeleteClick(View view) {
        obtainEvent(100).arg1(getPosition()).sendToTarget();
    }

    /**
     * 长按拖动
     */
    private boolean onLongClick(TabItemModel data, View view) {
        if (data.getBxBigContentSecondTabV59() == null || !BXBigContentSecondTabTypeConstantV59.TYPE_LEARNING_RECOMMEND.equals(data.getBxBigContentSecondTabV59().getType())) {
            obtainEvent(102).sendToTarget();
        }
        return false;
    }

    /**
     * 点击，根据不同模式做不同操作
     */
    private void onTabClick(TabItemModel data, View view) {
        int type;
        if (data.isEditMode()) {
            // In edit mode a TYPE_LEARNING_RECOMMEND tab sends nothing; any other tab sends 100,
            // the same event as the delete area.
            if (data.getBxBigContentSecondTabV59() != null && BXBigContentSecondTabTypeConstantV59.TYPE_LEARNING_RECOMMEND.equals(data.getBxBigContentSecondTabV59().getType())) {
            } else {
                type = 100;
                obtainEvent(type).arg1(getPosition()).sendToTarget();
            }
        } else {
            type = 101;
            obtainEvent(type).arg1(getPosition()).sendToTarget();
        }
    }

    /**
     * 触摸事件，按住超过100毫秒后移动时开启拖动
     */
    private boolean onTabTouch(TabItemModel data, View view, MotionEvent event) {
        if (data.isEditMode()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Each ACTION_MOVE more than 100 ms after ACTION_DOWN sends 104 again. For
                    // example, after a down at 0 ms, moves at 80 and 150 ms send one event, at
                    // 150.
                    if (System.currentTimeMillis() - lastTouchTime > 100) {
                        obtainEvent(104).arg1(getPosition()).sendToTarget();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    lastTouchTime = 0;
                    break;

            }
        }
        return false;
    }
}
