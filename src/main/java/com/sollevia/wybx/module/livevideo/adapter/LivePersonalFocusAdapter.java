/*
 * Shows followed hosts from a list of BXVideoLiveFocusInfo in a RecyclerView, one
 * item_live_personal_center_focus row each. Binding reads the entry's host info and fills the
 * name, avatar, level icon, divider and live tag. When the host info or a field is missing, it
 * falls back to blank text, the default head image and hidden views. A click listener, if one was
 * set before binding, is told the clicked row's current position.
 */
package com.sollevia.wybx.module.livevideo.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.videoLive.BXVideoLiveFocusInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.util.StringExUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class LivePersonalFocusAdapter extends RecyclerView.Adapter<LivePersonalFocusAdapter.RecordHolder> {
    private List<BXVideoLiveFocusInfo> focusInfos = new ArrayList<>();
    private Context context;
    private OnItemClickListener itemClickListener;

    /**
     * The list passed in replaces the empty default and is kept by reference, so changes made to
     * it later show after a notify call on this adapter.
     */
    public LivePersonalFocusAdapter(Context context, List<BXVideoLiveFocusInfo> focusInfos) {
        this.context = context;
        this.focusInfos = focusInfos;
    }

    @Override
    public int getItemCount() {
        return focusInfos.size();
    }

    @Override
    public void onBindViewHolder(final RecordHolder holder, int position) {
        // Every view is set on every branch because RecyclerView reuses holders. A view left unset
        // would still show the previous row's name, image or tags.
        BXVideoLiveHostInfo hostInfo = focusInfos.get(position).getHostInfo();
        if (hostInfo != null) {
            if (!StringExUtils.isEmpty(hostInfo.getHostName())){
                holder.nameView.setText(hostInfo.getHostName());
            }else {
                holder.nameView.setText("");
            }

            if (!StringExUtils.isEmpty(hostInfo.getLogoImg())) {
                // Remote avatars load through WYImageLoader with circle cropping. An empty URL
                // uses the default head resource instead.
                WYImageLoader.getInstance().display(context, hostInfo.getLogoImg(), holder.avatarView, WYImageOptions.CIRCLE_HEAD_IMAGE, new CropCircleTransformation(context));
            } else {
                holder.avatarView.setImageResource(R.mipmap.default_head);
            }
            if (hostInfo.getLv() != null) {
                holder.levelView.setVisibility(View.VISIBLE);
                // UserUtils.chooseHostLvImage maps the level to a drawable. A null level hides the
                // icon.
                holder.levelView.setImageResource(UserUtils.chooseHostLvImage(hostInfo.getLv()));
            } else {
                holder.levelView.setVisibility(View.GONE);
            }
            if (position == focusInfos.size() - 1) {//关注最后一个分割线
                holder.dividerView.setVisibility(View.GONE);
            } else {
                holder.dividerView.setVisibility(View.VISIBLE);
            }
            // The live tag needs both the host's on-video flag and a room id on the focus entry.
            // If either is missing, the tag is hidden.
            if (hostInfo.getIsOnVideo() && focusInfos.get(position).getRoomId() != null) {//直播中标签
                holder.tagView.setVisibility(View.VISIBLE);
            } else {
                holder.tagView.setVisibility(View.GONE);
            }
        }else {
            holder.nameView.setText("");
            holder.avatarView.setImageResource(R.mipmap.default_head);
            holder.tagView.setVisibility(View.GONE);
            holder.levelView.setVisibility(View.GONE);
        }
        // The listener is attached only if one is registered at bind time. Setting it later
        // affects only rows bound afterwards.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The position is read from the holder at click time rather than taken from
                    // the bind, so it follows the row after inserts or removals.
                    int position = holder.getPosition();
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }


    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_personal_center_focus, null);
        return new RecordHolder(view);
    }

    class RecordHolder extends RecyclerView.ViewHolder {
        public RecordHolder(View itemView) {
            super(itemView);
            this.avatarView = (ImageView) itemView.findViewById(R.id.iv_item_live_personal_center_focus);
            this.nameView = (TextView) itemView.findViewById(R.id.tv_item_live_personal_center_focus);
            this.dividerView = itemView.findViewById(R.id.view_item_live_personal_center_focus_divider);
            this.tagView = (TextView) itemView.findViewById(R.id.tv_item_live_personal_center_focus_tag);
            this.levelView = (ImageView) itemView.findViewById(R.id.iv_item_live_personal_center_lv);
        }

        private ImageView avatarView;
        private TextView nameView;
        private View dividerView;
        private TextView tagView;
        private ImageView levelView;

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
