/*
 * Lists background images and marks at most one row as selected with an icon. Each row's image
 * container is sized from the screen width so that three widths, plus fixed dp margins, fill the
 * screen. addData feeds the backing list and refreshes every row. setSelect moves the mark and
 * rebinds only the old and new rows. Clicks are passed to an optional listener, but the adapter
 * does not select the row itself; the caller must call setSelect.
 */
package com.sollevia.wybx.activity.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.user.BXCardBgImg;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：背景板列表
 */
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.MyHolder> {
    private OnItemClickListener listener;

    private boolean selectable = false;
    private int selectedPosition = -1;
    /**
     * Index of the row showing the select icon; -1 shows none.
     */
    private int selectPosition = -1;
    private List<BXCardBgImg> data = new ArrayList<>();
    private Context context;

    public BackgroundAdapter(Context context) {
        this.context = context;
    }

    /**
     * isClear replaces the contents instead of appending; a null or empty list with isClear just
     * empties the adapter. Every call refreshes all rows.
     */
    public void addData(List<BXCardBgImg> d, boolean isClear) {
        if (isClear) data.clear();
        if (d != null && d.size() > 0) {
            data.addAll(d);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so changes made through it are not shown until the adapter is
     * notified.
     */
    public List<BXCardBgImg> getCurrentData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the 104:167 dp proportion at a third of the spare width. At 1080 px and density 3, the
     * width is (1080 - 114 - 39) / 3 = 309, and the height is 501 / (312 / 309) ≈ 496.
     */
    public void initRelativeLayout(Context context, RelativeLayout relativeLayout) {
        //宽
        int width = (ScreenUtils.getScreenWidth()
                - ConvertUtils.dp2px(38) - ConvertUtils.dp2px(13)) / 3;
        //按比例缩放
        //高
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        layoutParams.width = width;
        float scale = (float) ConvertUtils.dp2px(104) / width;
        layoutParams.height = (int) (ConvertUtils.dp2px(167) / scale);
        relativeLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        String imageUrl = data.get(position).getBgImg();
        WYImageLoader.getInstance().display(context, imageUrl, holder.bgImage);
        // Visibility is set in both branches because recycled holders may still show the icon from
        // a previous row.
        if (selectPosition == position) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }

        // 如果设置了回调，则设置点击事件
        if (listener != null) {
            // The listener is only attached to rows bound after it has been set; rows already on
            // screen get it when they are next rebound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Reads the holder's position at click time, not the bound position, so rows
                    // shifted since binding still report their current index.
                    int pos = holder.getPosition();
                    listener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @Override
    public BackgroundAdapter.MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_background, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(MyHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public void setSelect(int selectPosition) {
        int previousPosition = this.selectPosition;
        this.selectPosition = selectPosition;
        // Rebinds the newly selected row so its select icon is shown.
        notifyItemChanged(selectPosition);
        // Rebinds the previously selected row so its select icon is hidden again.
        if (previousPosition >= 0 && previousPosition != selectPosition) {
            notifyItemChanged(previousPosition);
        }
    }

    /**
     * 条目点击回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 实例化控件
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView bgImage, selectIcon;
        private View rightView;
        private RelativeLayout imageContainer;

        public MyHolder(View itemView) {
            super(itemView);
            bgImage = (ImageView) itemView.findViewById(R.id.imv_bg);
            selectIcon = (ImageView) itemView.findViewById(R.id.imv_select);
            imageContainer = (RelativeLayout) itemView.findViewById(R.id.rl_imv);
            rightView = itemView.findViewById(R.id.view_right);
            // Runs once per inflated holder, so every recycled row keeps the size computed here.
            initRelativeLayout(context, imageContainer);
        }
    }

}
