/*
 * Renders one interaction footmark as a timeline row: its time, event and optional description, a
 * row of trajectory icons and an optional action button. The upper marker is hidden on the first
 * row and the lower marker on the last. onAttachData casts the list data and passes it to
 * bindFootmark, which sets texts and visibility and wires three click listeners. showTrace then
 * fills llInteract with CrmInteractDetailTraceItem children. The row and trace clicks open URLs
 * held by the footmark through BxsScheme and record a stats event keyed by getParentId(), while
 * the action button sends event code 2 instead.
 */
package com.sollevia.crm.fragment.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmark;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.customernewdetails.CrmClientDetailFragment;
import com.sollevia.crm.fragment.huoke.CrmInteractDetailActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class CrmInteractDetailSubItem extends ListItem{
    @BindView(R2.id.cl_interact_sub)
    ConstraintLayout clInteractSub;
    @BindView(R2.id.view_up_point)
    View viewUpPoint;
    @BindView(R2.id.view_below_point)
    View viewBelowPoint;
    @BindView(R2.id.tv_interact_time)
    TextView tvInteractTime;
    @BindView(R2.id.tv_interact_action)
    TextView tvInteractAction;
    @BindView(R2.id.tv_interact_info)
    TextView tvInteractInfo;
    @BindView(R2.id.ll_interact_trace)
    LinearLayout llInteractTrace;
    @BindView(R2.id.ll_interact)
    LinearLayout llInteract;
    @BindView(R2.id.ll_interact_behavior)
    LinearLayout llInteractBehavior;
    @BindView(R2.id.tv_interact_behavior)
    TextView tvInteractBehavior;

    public CrmInteractDetailSubItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_interact_detail_sub;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The @BindView fields stay null until this bind runs after inflation, so bindFootmark can
        // only be called once the view has finished inflating.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object obj) {
        // Any other data type throws ClassCastException here; a null passes the cast and is
        // handled in bindFootmark.
        BXSalesUserClientFootmark footmark = (BXSalesUserClientFootmark) obj;
        bindFootmark(footmark);
    }

    protected void bindFootmark(BXSalesUserClientFootmark footmark) {
        // The markers are set before the null check, so even a null footmark gets correct first
        // and last edges.
        viewUpPoint.setVisibility(getIsFirst() ? View.GONE:View.VISIBLE);
        viewBelowPoint.setVisibility(getIsLast() ? View.GONE:View.VISIBLE);
        if (footmark != null) {
            tvInteractTime.setText(footmark.getCreateTimeStr());
            tvInteractAction.setText(footmark.getEvent());
            // TextUtils.isEmpty treats null and "" alike, so both hide the description line.
            if (!TextUtils.isEmpty(footmark.getDescription())) {
                tvInteractInfo.setVisibility(VISIBLE);
                tvInteractInfo.setText(footmark.getDescription());
            } else {
                tvInteractInfo.setVisibility(GONE);
            }

            // Listeners are reassigned on every bind, and each lambda captures the current
            // footmark, so a rebound row opens the new entry's URL.
            clInteractSub.setOnClickListener(view -> onJumpClick(footmark, view));

            showTrace(footmark.getTrajectoryList());

            llInteractTrace.setOnClickListener(view -> onTrajectoryClick(footmark,view));

            if (!TextUtils.isEmpty(footmark.getButtonText())) {
                llInteractBehavior.setVisibility(VISIBLE);
                tvInteractBehavior.setText(footmark.getButtonText());
                if (footmark.getContractButton()) {
                    llInteractBehavior.setOnClickListener(this::onContactClick);
                } else {
                    // The row stays visible with its text, but the previous listener is cleared so
                    // a rebound row does not keep a contact action.
                    llInteractBehavior.setOnClickListener(null);
                }
            } else {
                llInteractBehavior.setVisibility(GONE);
            }
        }
    }



    /**
     * 显示客户轨迹
     *
     * @param readTrajectory 客户轨迹
     */
    private void showTrace(List<String> readTrajectory) {
        // A null or empty list only hides the trace block; llInteract keeps its old children until
        // the next non-empty bind clears them.
        if (readTrajectory != null && readTrajectory.size() != 0) {
            llInteractTrace.setVisibility(VISIBLE);
            // Children from an earlier bind are removed first, or icons would pile up each time
            // the row is rebound.
            llInteract.removeAllViews();
            // More than five entries collapse into five slots: the first two, a null placeholder,
            // and the last two.
            boolean showReadMore = readTrajectory.size() > 5;
            if (showReadMore) {
                for (int i = 0; i < 5; i++) {
                    CrmInteractDetailTraceItem item = (CrmInteractDetailTraceItem) LayoutInflater.from(getContext()).inflate(R.layout.crm_item_interact_detail_trace,llInteract,false);
                    // setLast must come before bindIcon, because bindIcon reads getIsLast to
                    // decide whether to hide the arrow.
                    item.setLast(i == 4);
                    String trajectory;
                    if (i < 2) {
                        trajectory = readTrajectory.get(i);
                    } else if (i == 2) {
                        trajectory = null;
                    } else {
                        // For a list of 8, slot 3 reads index 8-(5-3)=6 and slot 4 reads
                        // 8-(5-4)=7, so the row shows entries 0, 1, the placeholder, 6 and 7.
                        trajectory = readTrajectory.get(readTrajectory.size() - (5 - i));
                    }
                    item.bindIcon(trajectory);
                    llInteract.addView(item);
                }
            } else {
                for (int i = 0; i < readTrajectory.size(); i++) {
                    CrmInteractDetailTraceItem item = (CrmInteractDetailTraceItem) LayoutInflater.from(getContext()).inflate(R.layout.crm_item_interact_detail_trace,llInteract,false);
                    item.setLast(i == readTrajectory.size() - 1);
                    item.bindIcon(readTrajectory.get(i));
                    llInteract.addView(item);
                }
            }
        } else {
            llInteractTrace.setVisibility(GONE);
        }
    }

    private void onContactClick(View view) {
        // This click does not navigate; it only sends event code 2 to its target and records a
        // stat.
        obtainEvent(2).sendToTarget();

        BxsStatsUtils.recordClickEvent(getParentId(), "jump_lxkh");
    }

    private void onJumpClick(BXSalesUserClientFootmark footmark, View view) {
        BxsScheme.bxsSchemeJump(getContext(), footmark.getJumpUrl());

        // The jump has already happened, so a parent id that matches neither screen name returns
        // without recording any stat.
        String parentId = null;
        String eventId;
        if (CrmInteractDetailActivity.class.getSimpleName().equals(getParentId())) {
            parentId = getParentId();
            eventId = "kp_hdkh";
        } else if (CrmClientDetailFragment.class.getSimpleName().equals(getParentId())) {
            parentId = getParentId();
            eventId = "kp_khdt";
        } else {
            return;
        }
        BxsStatsUtils.recordClickEvent(parentId, eventId);
    }

    private void onTrajectoryClick(BXSalesUserClientFootmark footmark,View view) {
        // This opens the footmark's read-trajectory URL, not one of the icon strings shown in the
        // trace row.
        BxsScheme.bxsSchemeJump(getContext(), footmark.getReadTrajectory());

        BxsStatsUtils.recordClickEvent(getParentId(), "gj");
    }

}
