/*
 * Shows one medal category as a header with a gained-count label above an inner RecyclerView of
 * medal cells. Each onAttachData builds a fresh layout manager and adapter, chosen by signMode.
 * Sign mode gives a horizontal strip of small cells with spacing and padding; otherwise it is a
 * three-column grid. Taps on inner cells are forwarded as an event carrying both this row's
 * position and the tapped cell's position.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.user.BXHonorMedalCategory;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.sign.R2;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.sign.R;

public class MedalListView extends ListItem<BXHonorMedalCategory> {
    @BindView(R2.id.tv_name)
    TextView mName;
    @BindView(R2.id.tv_number)
    TextView mNumber;
    @BindView(R2.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R2.id.ll_category)
    LinearLayout llCategory;
    /**
     * Read only inside onAttachData, so setSignMode must be called before data is attached to take
     * effect.
     */
    private boolean signMode = false;

    public MedalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachData(BXHonorMedalCategory data) {
        // Cleared first so that an empty or null category shows no count.
        mNumber.setText("");
        mRecyclerView.setLayoutManager(signMode
                ? new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
                : new GridLayoutManager(getContext(), 3));
        final CommonRvAdapter adapter = new CommonRvAdapter(getContext(),
                signMode ? R.layout.sign_item_medal_list_cell_small : R.layout.sign_item_medal_list_cell,
                getEventHandler());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> onItemClick(view, position));

        final List<BXHonorMedalInfo> tempList = null != data ? data.getHonorMedalList() : null;
        // Null data or an empty list stops here, leaving the adapter empty and the name unchanged.
        if (null == tempList || tempList.isEmpty()) return;
        adapter.addAllAndNotifyChanged(tempList, true);

        // Counts the medals already gained; 2 gained out of 5 shows as 2/5 in sign mode and as
        // (2/5) otherwise.
        int hasGainNum = 0;
        for (BXHonorMedalInfo bxHonorMedalInfo : tempList) {
            if (bxHonorMedalInfo.getHasGain()) hasGainNum++;
        }
        if (signMode) {
            mName.setText("我的签到勋章");
            mNumber.setText(String.format("%d/%d", hasGainNum, tempList.size()));
            mNumber.setTextSize(13);
            mNumber.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            // The decoration is added only once, since each added decoration would stack its
            // offsets on top of the earlier ones.
            if (mRecyclerView.getItemDecorationCount() == 0) {
                mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int position = parent.getChildAdapterPosition(view);
                        // The first item gets 15 on the left, the last gets 18 on the left and 15
                        // on the right, and the others get 18 on the left, all passed through
                        // SizeUtils.dp2px. A lone item matches the first branch only.
                        if (position == 0) {
                            outRect.left = SizeUtils.dp2px(15);
                        } else if (position == state.getItemCount() - 1) {
                            outRect.left = SizeUtils.dp2px(18);
                            outRect.right = SizeUtils.dp2px(15);
                        } else {
                            outRect.left = SizeUtils.dp2px(18);
                        }
                    }
                });
            }
            llCategory.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(6));
        } else {
            mNumber.setText(String.format("(%d/%d)", hasGainNum, tempList.size()));
            // data is non-null here, since a null category returned above.
            mName.setText(data.getName());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflates the layout into this view itself before binding, so the bound fields exist by
        // the time onAttachData runs.
        LayoutInflater.from(getContext()).inflate(R.layout.sign_item_medal_view, this, true);
        ButterKnife.bind(this);
    }

    private void onItemClick(View view, int position) {
        // Sends event 34960 to the handler, with arg1 as this row's position and arg2 as the
        // tapped cell's index in the inner list.
        obtainEvent(34960)
                .arg1(getPosition())
                .arg2(position)
                .sendToTarget();
    }

    /**
     * Only hides the label; onAttachData still writes text into it.
     */
    public void hideNumber() {
        mNumber.setVisibility(View.GONE);
    }

    public void setSignMode(boolean signMode) {
        this.signMode = signMode;
    }
}
