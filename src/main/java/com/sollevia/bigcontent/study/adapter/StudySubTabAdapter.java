/*
 * RecyclerView adapter for second-level tabs. Each row shows a tab name and is highlighted, as
 * selected and fake-bold, when its position equals selectPos. In adjustMost mode the title fills
 * the row with no margins and both blank spacers are hidden. Otherwise the title wraps its text
 * with 15dp side margins, and a spacer appears before the first tab and after the last one. Clicks
 * forward the row view and position to a listener, and setSelectPos does not refresh by itself.
 */
package com.sollevia.bigcontent.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;

import java.util.List;

public class StudySubTabAdapter extends RecyclerView.Adapter<StudySubTabAdapter.SubTabViewHolder> {

    private Context context;
    private List<BXBigContentSecondTab> tabs;
    private OnItemClickListener onItemClickListener;
    /**
     * Position of the highlighted tab; it defaults to the first tab.
     */
    private int selectPos=0;
    /**
     * Only setAdjustMost changes this flag, and that call redraws all rows.
     */
    private boolean adjustMost;//占满一行

    public StudySubTabAdapter(Context context, List<BXBigContentSecondTab> tabs) {
        this.context = context;
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        return null!=tabs?tabs.size():0;
    }

    /**
     * Layout params and spacer visibility are reset on every bind, because a recycled holder may
     * still carry settings from the other mode or from another position.
     */
    @Override
    public void onBindViewHolder(SubTabViewHolder holder, int position) {
        LinearLayout.LayoutParams params;
        if(adjustMost){
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(40));
            params.setMargins(0,0,0,0);
            holder.title.setLayoutParams(params);
            holder.headBlank.setVisibility(View.GONE);
            holder.endBlank.setVisibility(View.GONE);
        }else {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(40));
            params.setMargins(SizeUtils.dp2px(15),0,SizeUtils.dp2px(15),0);
            holder.title.setLayoutParams(params);
            // With a single tab, position 0 is also the last index, but this branch wins, so only
            // the head blank shows.
            if(position==0){
                holder.headBlank.setVisibility(View.VISIBLE);
                holder.endBlank.setVisibility(View.GONE);
            }else if(position==tabs.size()-1){
                holder.headBlank.setVisibility(View.GONE);
                holder.endBlank.setVisibility(View.VISIBLE);
            }else {
                holder.headBlank.setVisibility(View.GONE);
                holder.endBlank.setVisibility(View.GONE);
            }
        }
        // A click handler is attached only if a listener was already set when the row was bound.
        // It captures the position from that bind.
        if(null!=tabs&&tabs.size()>0){
            holder.title.setText(tabs.get(position).getName());
            if(null!=onItemClickListener){
                holder.itemView.setOnClickListener(v -> onTabClicked(holder, position, v));
            }
        }
        // Both branches set the selected state and the paint, so a recycled holder never keeps a
        // previous highlight.
        if(selectPos==position){
            holder.title.setSelected(true);
            holder.title.getPaint().setFakeBoldText(true);
        }else {
            holder.title.setSelected(false);
            holder.title.getPaint().setFakeBoldText(false);
        }
    }

    @Override
    public SubTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubTabViewHolder(LayoutInflater.from(context).inflate(R.layout.item_study_sub_tab,null));
    }

    /**
     * Redraws every row so the new width and margin mode takes effect.
     */
    public void setAdjustMost(boolean adjustMost) {
        this.adjustMost = adjustMost;
        notifyDataSetChanged();
    }

    class SubTabViewHolder extends RecyclerView.ViewHolder{

        private TextView title;
        private View headBlank,endBlank;

        SubTabViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_item_study_sub_tab);
            headBlank=itemView.findViewById(R.id.view_blank_head);
            endBlank=itemView.findViewById(R.id.view_blank_end);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    /**
     * Rows already bound keep their old click state until they are bound again.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener=listener;
    }


    /**
     * The caller must notify the adapter afterwards for the highlight to move.
     */
    public void setSelectPos(int pos){
        this.selectPos=pos;
    }

    private void onTabClicked(SubTabViewHolder holder, int position, View view) {
        onItemClickListener.onItemClick(holder.itemView, position);
    }
}
