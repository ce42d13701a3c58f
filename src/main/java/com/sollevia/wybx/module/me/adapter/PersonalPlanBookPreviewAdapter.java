/*
 * Feeds a RecyclerView with BXPlanbookResult items drawn as small tiles, each with a logo or an
 * add icon and an optional name. onCreateViewHolder sizes every tile from the screen width so that
 * four fit across one row. Data comes in through addData or addItem, and each call triggers a full
 * refresh. An optional OnItemClickListener is wired to every tile at bind time and told the tile's
 * position at the moment of the tap.
 */
package com.sollevia.wybx.module.me.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.util.StringExUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PersonalPlanBookPreviewAdapter extends RecyclerView.Adapter<PersonalPlanBookPreviewAdapter.MyHolder> {
    private Context context;
    private List<BXPlanbookResult> data;
    private OnItemClickListener itemClickListener;
    private int selectedPosition = -1;

    public PersonalPlanBookPreviewAdapter(Context context) {
        data = new ArrayList<>();
        this.context = context;
    }

    /**
     * When needRefresh is true the old items are dropped first. A null or empty list then adds
     * nothing but still refreshes, so calling it with true and null empties the view.
     */
    public void addData(List<BXPlanbookResult> data, boolean needRefresh) {
        if (needRefresh) {
            this.data.clear();
        }
        if (data != null && data.size() > 0) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addItem(BXPlanbookResult bxPlanbookResult) {
        data.add(bxPlanbookResult);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own backing list, not a copy, so changes made through it bypass the
     * refresh calls.
     */
    public List<BXPlanbookResult> getCurrentData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Width is the screen width minus 36dp and three 28dp gaps, split four ways. Height is 60dp
     * divided by (60dp / width), which works out to the width itself, making the tile square. On a
     * 1080px screen at 3px per dp: 1080 - 108 - 252 = 720, 720 / 4 = 180, scale 1.0, height 180.
     */
    public void initRelativeLayout(Context context, RelativeLayout rlPic) {
        int p = ScreenUtils.getScreenWidth()
                - ConvertUtils.dp2px(36f)
                - ConvertUtils.dp2px(28f) * 3;
        p = p / 4;
        RelativeLayout.LayoutParams rlPicParams = (RelativeLayout.LayoutParams) rlPic.getLayoutParams();
        rlPicParams.width = p;
        float scale = (float) ConvertUtils.dp2px(60f) / p;
        rlPicParams.height = (int) ((float) (ConvertUtils.dp2px(60f)) / scale);
        rlPic.setLayoutParams(rlPicParams);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        if (position < data.size()) {
            BXPlanbookResult planbookResult = data.get(position);
            String logoUrl = planbookResult.getLogoUrl();
            // An empty logo URL marks the image with a false tag and shows the add icon instead of
            // loading a picture.
            if (!StringExUtils.isEmpty(logoUrl)) {
                WYImageLoader.getInstance().display(context, logoUrl, holder.image, WYImageOptions.NONE, new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.radius_4), 0));
            } else {
                holder.image.setTag(false);
                holder.image.setImageResource(R.mipmap.add);
            }
            String planName = planbookResult.getPlName();
            if (!StringExUtils.isEmpty(planName)) {
                holder.nameText.setText(planName);
                holder.nameText.setVisibility(View.VISIBLE);
            } else {
                holder.nameText.setVisibility(View.GONE);
            }
        }
        // The fourth tile (position 3) has its right divider hidden, matching the four-per-row
        // width from initRelativeLayout.
        holder.rightDivider.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
        // The listener is attached only if one is set before binding; tiles bound earlier stay
        // without a click handler until they are bound again.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The position is read from the holder at tap time, so it reflects where the
                    // tile is now rather than the position it was bound at.
                    int position = holder.getPosition();
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each tile is sized when created, so the sizing runs once per view holder and not on
        // every bind.
        View root = LayoutInflater.from(context).inflate(R.layout.item_personal_pic, parent, false);
        RelativeLayout rlPic = (RelativeLayout) root.findViewById(R.id.rl_pic);
        initRelativeLayout(context, rlPic);
        return new MyHolder(root);
    }

    @Override
    public void onViewDetachedFromWindow(MyHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public void setmOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private RelativeLayout container;
        private TextView nameText;
        private View rightDivider;

        public MyHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.rl_pic);
            image = (ImageView) itemView.findViewById(R.id.imv_pic);
            rightDivider = itemView.findViewById(R.id.view_right);
            nameText = (TextView) itemView.findViewById(R.id.pic_name);
        }
    }

    /**
     * Receives the tapped tile's view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
