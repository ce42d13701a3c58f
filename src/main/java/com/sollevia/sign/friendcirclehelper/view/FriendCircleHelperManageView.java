/*
 * Shows subject cards in a horizontal RecyclerView inside a HorizontalDragContainer, and opens
 * FriendCircleManageActivity either when the "more" row is tapped or when the container's drag
 * listener fires. bindData builds a fresh adapter on every call. It uses the sign_item_manage
 * layout when there are more than two cards and sign_item_manage_grid otherwise, and swaps in a
 * matching spacing decoration. A tapped item is reported to the optional listener first. The
 * card's updated flag is then cleared and only that row is rebound.
 */
package com.sollevia.sign.friendcirclehelper.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistSubjectCard;
import com.sollevia.sign.R;
import com.sollevia.sign.friendcirclehelper.activity.FriendCircleManageActivity;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.FooterDrawer;

import java.util.List;

public class FriendCircleHelperManageView extends RelativeLayout {

    /**
     * Configured once in initViews; every bindData call replaces its adapter and item decoration.
     */
    private RecyclerView recyclerView;
    /**
     * Optional; stays null until setOnManageItemClickListener is called, and onItemClick checks
     * for null before using it.
     */
    private OnManageItemClickListener manageItemClickListener;
    /**
     * Gets a footer drawer and drag listener in initViews; it wraps the list that bindData fills.
     */
    private HorizontalDragContainer dragContainer;

    public FriendCircleHelperManageView(Context context) {
        this(context, null);
    }

    public FriendCircleHelperManageView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr so the three-argument constructor, and with it initViews, runs
        // exactly once whichever constructor is used.
        this(context, attrs, -1);
    }

    public FriendCircleHelperManageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Child views are looked up here, so recyclerView and dragContainer are non-null before
        // any bindData call.
        initViews();
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout's children directly, so the
        // findViewById calls below search this view.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.sign_view_manage, this);
        recyclerView = contentView.findViewById(R.id.rv_sing_manage);
        dragContainer = contentView.findViewById(R.id.drag_recycler_view);
        LinearLayout llMore = contentView.findViewById(R.id.ll_sign_manage_more);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Disabling change animations keeps the notifyItemChanged call in onItemClick from
        // cross-fading the row. The cast assumes the animator is a SimpleItemAnimator, as
        // RecyclerView's default one is.
        if (recyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // The footer is built from a left-pointing icon at icon size 16f with grey #999999 text.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.sign_direction_left);
        dragContainer.setFooterDrawer(new FooterDrawer.Builder(getContext())
                .setIconDrawable(drawable)
                .setIconSize(16f)
                .setTextColor(Color.parseColor("#999999"))
                .build());
        // Opening by drag and tapping "more" both start the same activity from this view's
        // context.
        dragContainer.setDragListener(this::onDragOpen);
        llMore.setOnClickListener(this::onMoreClick);
    }

    private void onMoreClick(View view) {
        getContext().startActivity(new Intent(getContext(), FriendCircleManageActivity.class));
    }

    /**
     * The listener receives the full list and position while the card's updated flag is still set.
     * Only after that is the flag cleared, so a listener can still see which card had an update.
     */
    private void onItemClick(final List<BXFriendCircleAssistSubjectCard> data,
                             final CommonRvAdapter<BXFriendCircleAssistSubjectCard> adapter, View view, int position) {
        if (manageItemClickListener != null) manageItemClickListener.onManageItemClick(data, position);
        BXFriendCircleAssistSubjectCard assistSubjectCard = data.get(position);
        // Guards null entries in the list; a card whose flag is already false causes no rebind.
        if (assistSubjectCard != null && assistSubjectCard.getUpdated()) {
            assistSubjectCard.setUpdated(false);
            // Rebinds only the tapped row, so its update badge is redrawn from the cleared flag.
            adapter.notifyItemChanged(position);
        }
    }

    private void onDragOpen() {
        getContext().startActivity(new Intent(getContext(), FriendCircleManageActivity.class));
    }

    /**
     * A null list is ignored, which leaves the previous adapter and decoration in place.
     */
    public void bindData(final List<BXFriendCircleAssistSubjectCard> data) {
        if (data != null) {
            // Decorations are always added at index 0, so removing index 0 drops the previous
            // call's spacing. Without it, offsets from repeated binds would stack.
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            CommonRvAdapter<BXFriendCircleAssistSubjectCard> adapter;
            // Three or more cards use the scrolling item layout; zero, one or two use the grid
            // item layout.
            if (data.size() > 2) {
                adapter = new CommonRvAdapter<>(getContext(), R.layout.sign_item_manage,
                        getHandler());
                recyclerView.setAdapter(adapter);
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Example with 4 cards: position 0 gets a 15dp left inset, position 3 gets
                        // 9dp left and 15dp right, and positions 1 and 2 get 9dp left. NO_POSITION
                        // (-1) falls into the middle case.
                        int position = parent.getChildAdapterPosition(view);
                        if (position == 0) {
                            outRect.set(SizeUtils.dp2px(15), 0, 0, 0);
                        } else if (position == data.size() - 1) {
                            outRect.set(SizeUtils.dp2px(9), 0, SizeUtils.dp2px(15), 0);
                        } else {
                            outRect.set(SizeUtils.dp2px(9), 0, 0, 0);
                        }
                    }
                }, 0);
            } else {
                adapter = new CommonRvAdapter<>(getContext(), R.layout.sign_item_manage_grid,
                        getHandler());
                recyclerView.setAdapter(adapter);
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int position = parent.getChildAdapterPosition(view);
                        // With 2 cards, position 0 gets 15dp left and position 1 gets 9dp left
                        // plus 15dp right. That totals 15+9+15dp, matching the width
                        // FriendCircleManageGridItem subtracts. With 1 card, position 0 is also
                        // the last, so it gets 9dp left and 15dp right.
                        if (position == data.size() - 1) {
                            outRect.set(SizeUtils.dp2px(9), 0, SizeUtils.dp2px(15), 0);
                        } else {
                            outRect.set(SizeUtils.dp2px(15), 0, 0, 0);
                        }
                    }
                }, 0);
            }
            // The lambda captures this call's list and adapter, so clicks always act on the data
            // from the most recent bind.
            adapter.setOnItemClickListener((view, position) -> onItemClick(data, adapter, view, position));
            // The list is added only after the click listener is attached to the new adapter.
            adapter.addAllAndNotifyChanged(data, true);
        }
    }

    public void setOnManageItemClickListener(OnManageItemClickListener listener) {
        this.manageItemClickListener = listener;
    }

    /**
     * Callback for an item tap, given the bound list and the tapped adapter position.
     */
    public interface OnManageItemClickListener {
        void onManageItemClick(List<BXFriendCircleAssistSubjectCard> data, int position);
    }

}
