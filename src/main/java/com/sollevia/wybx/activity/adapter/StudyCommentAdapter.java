/*
 * Binds comment rows for a study page: the commenter's avatar and name, a time, the comment text,
 * an optional author reply, a like icon with count, and report and show-all links. getRealView
 * fills one row and reuses a recycled view's IHolder from its tag. To decide whether to offer
 * "show all", it lays out a second copy of the comment. On a later pre-draw pass, checkTruncated
 * compares that copy's height with the shown text. Report, show-all and like actions go to the
 * CommentActionListener passed in, and a like also updates the row locally through
 * changeLikeStatuss.
 */
package com.sollevia.wybx.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.learning.BXLComment;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.wybx.R;
import com.sollevia.wybx.listener.CommentActionListener;
import com.sollevia.wybx.fragment.adapter.BaseListAdapter;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.WyViewUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class StudyCommentAdapter extends BaseListAdapter<BXLComment> {

    private Context context;
    /**
     * Called directly from the click handlers, so it must not be null.
     */
    private CommentActionListener listener;

    public StudyCommentAdapter(Context context, CommentActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View getRealView(final int position, View view, ViewGroup viewGroup) {
        // dataList belongs to BaseListAdapter, and position must lie within it.
        final BXLComment item = dataList.get(position);
        final IHolder holder;
        if (view == null) {
            // Inflated with no parent; the holder is stored in the tag so recycled rows skip the
            // view lookups.
            view = getInflater(context).inflate(R.layout.item_study_comment, null);
            holder = new IHolder(view);
            view.setTag(holder);
        } else {
            holder = (IHolder) view.getTag();
        }

        String bxReplay = item.getBxReply();
        String bximg = item.getBxImg();

        // With no reply the whole author block is hidden, so a recycled row does not keep another
        // comment's reply.
        if (!StringUtils.isEmpty(bxReplay)) {
            holder.rl_author_message.setVisibility(View.VISIBLE);
            holder.tv_author_hf.setText(bxReplay);
            WYImageLoader.getInstance().display(context, bximg, holder.imv_author_header, WYImageOptions.NONE,new CropCircleTransformation());
        } else {
            holder.rl_author_message.setVisibility(View.GONE);
        }
        final String content = item.getComment();

        // 隐藏的对比文本用于测量全文高度
        holder.tvCompareComment.setVisibility(View.INVISIBLE);
        // Both views get the same text. The copy was set INVISIBLE first, so it still takes part
        // in layout and gets a height. A recycled row needs this because checkTruncated set the
        // copy to GONE during its last bind.
        holder.tvComment.setText(content);
        holder.tvCompareComment.setText(content);

        final IHolder currentHolder = holder;
        // The previous bind's pre-draw listener is replaced. checked stops measuring after the
        // first positive result, and returning true lets each draw go ahead.
        if (holder.overflowListener != null) {
            holder.fl_desc.getViewTreeObserver().removeOnPreDrawListener(holder.overflowListener);
        }
        // Example: if tvComment is laid out 120 px tall and the copy 300 px, checkTruncated
        // returns true and hides the copy; the listener then removes itself and shows "show all".
        // While either height is still 0, nothing is hidden and the check repeats on the next
        // pre-draw.
        holder.overflowListener = new ViewTreeObserver.OnPreDrawListener() {
            boolean checked = false;

            @Override
            public boolean onPreDraw() {
                if (!checked) {
                    checked = checkTruncated(currentHolder.tvComment, currentHolder.tvCompareComment);
                    // A GONE copy shows that a real measurement happened, whatever its result.
                    // Only then is the listener removed, and the holder's reference is cleared
                    // unless a newer bind has already replaced it.
                    if (currentHolder.tvCompareComment.getVisibility() == View.GONE) {
                        currentHolder.fl_desc.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (currentHolder.overflowListener == this) {
                            currentHolder.overflowListener = null;
                        }
                    }
                    if (checked) {
                        //显示查看全部
                        currentHolder.tvShowAll.setVisibility(View.VISIBLE);
                        // With no author reply, the time is shown in tvShowAllTime and tvTime is
                        // hidden; with a reply, tvTime keeps the time.
                        if (currentHolder.rl_author_message.getVisibility() == View.GONE) {
                            currentHolder.tvShowAllTime.setVisibility(View.VISIBLE);
                            currentHolder.tvShowAllTime.setText(item.getShowTime());
                            currentHolder.tvTime.setVisibility(View.GONE);
                        } else {
                            currentHolder.tvTime.setVisibility(View.VISIBLE);
                            currentHolder.tvShowAllTime.setVisibility(View.GONE);
                        }
                    } else {
                        // Either the text fits or layout has not happened yet: no show-all link,
                        // and the normal time label.
                        currentHolder.tvShowAll.setVisibility(View.GONE);
                        currentHolder.tvTime.setVisibility(View.VISIBLE);
                        currentHolder.tvShowAllTime.setVisibility(View.GONE);
                    }
                }
                return true;
            }
        };
        // Registered on fl_desc's observer, the same one the removal above uses, so a later bind
        // can detach it.
        holder.fl_desc.getViewTreeObserver().addOnPreDrawListener(holder.overflowListener);
        holder.tvTime.setText(item.getShowTime());
        holder.tvTitle.setText(item.getCname());
        // A hasSupport of 0 shows the zan icon in blue, and any other value shows zan1 in gray.
        // intValue is called on hasSupport directly, so it must be set.
        if (item.getHasSupport().intValue() == 0) {
            holder.imvZan.setImageResource(R.mipmap.zan);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.main_blue));
        } else {
            holder.imvZan.setImageResource(R.mipmap.zan1);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
        // Without a logo the default head image is set, replacing a recycled row's avatar.
        if (!StringUtils.isEmpty(item.getLogoImg())) {
            WYImageLoader.getInstance().display(context, item.getLogoImg(), holder.imvHeader, WYImageOptions.NONE, new CropCircleTransformation());
        } else {
            holder.imvHeader.setImageResource(R.mipmap.head_2x);
        }
        // The listeners are set again on every bind, so they capture this row's position, content
        // and holder rather than those of an earlier item.
        holder.tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onReport(position);
            }
        });
        holder.tvShowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看全部
                listener.onShowAll(content, currentHolder.tvCompareComment, currentHolder.tvComment);
            }
        });
        // Only a hasSupport of 1 counts as likeable here; for any other value the click does
        // nothing. A null id is reported as 0.
        holder.imvZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getHasSupport().intValue() == 1) { //当前能点赞
                    Long support = item.getId();
                    listener.onSupport(support == null ? 0 : support.longValue());
                } else {

                    return;
                }
                // The count and icon change locally only when the network is connected and a sales
                // user with a non-empty token exists. Otherwise the icon is animated and set back
                // to the gray zan1 state, after onSupport has already been called.
                BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
                if (NetworkUtils.isConnected() && bxSalesUser != null && !StringUtils.isEmpty(bxSalesUser.getToken())) { //用户处于登录状态
                    changeLikeStatuss(true, currentHolder);
                } else {
                    changeLikeStatuss(false, currentHolder);
                }
            }
        });
        String supportCount = item.getSupportCount();
        // An empty count shows as "0", which keeps the label readable by Integer.parseInt in
        // changeLikeStatuss.
        holder.tv_like.setText(StringUtils.isEmpty(supportCount) ? "0" : supportCount);
        return view;
    }

    /**
     * Compares the laid-out height of tv (the shown comment) with compareTv (the full copy) and
     * returns true when the copy is taller. While either height is 0 it returns false and changes
     * nothing. Otherwise it hides compareTv with GONE, which the pre-draw listener takes to mean
     * the measurement is done.
     */
    private boolean checkTruncated(TextView tv, TextView compareTv) {

        int availableTextHeight = tv.getHeight();

        int totalTextHeight = compareTv.getHeight();
        if (totalTextHeight == 0 || availableTextHeight == 0) {
            return false;
        }
        compareTv.setVisibility(View.GONE);
        if (totalTextHeight > availableTextHeight) {
            tv.setVisibility(View.VISIBLE);
            return true;

        }
        return false;
    }

    /**
     * Parses the count currently shown in tv_like, so the label must hold a plain integer. When
     * isAdd is true, 5 becomes 6, the icon turns to zan in blue, and the icon stops taking clicks.
     * When isAdd is false, the count is left as it is and the icon returns to gray zan1. Both
     * paths start the support animation on the icon.
     */
    public void changeLikeStatuss(boolean isAdd, IHolder holder) {

        //更改点赞数
        int did = Integer.parseInt(holder.tv_like.getText().toString());
        if (isAdd) {
            holder.imvZan.setImageResource(R.mipmap.zan);
            did++;
            holder.tv_like.setText(String.valueOf(did));
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.main_blue));
            // The next getRealView for this row makes the icon clickable again, because
            // setOnClickListener marks a view clickable.
            holder.imvZan.setClickable(false);
            WyViewUtils.startSupportAnimation(holder.imvZan);
        } else {
            WyViewUtils.startSupportAnimation(holder.imvZan);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.text_gray));
            holder.imvZan.setImageResource(R.mipmap.zan1);
        }

    }

    /**
     * Returns the base class's list itself, so changes made through it show in the adapter once
     * the widget redraws.
     */
    public List<BXLComment> getCurrentList() {
        return dataList;
    }

    class IHolder {
        @BindView(R.id.imv_header)
        ImageView imvHeader;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_show_time)
        TextView tvTime;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_compare_comment)
        TextView tvCompareComment;
        @BindView(R.id.ll_container)
        RelativeLayout llContainer;
        @BindView(R.id.tv_report)
        TextView tv_report;
        @BindView(R.id.tv_show_all)
        TextView tvShowAll;
        @BindView(R.id.fl_desc)
        FrameLayout fl_desc;
        @BindView(R.id.tv_like)
        TextView tv_like;
        @BindView(R.id.imv_zan)
        ImageView imvZan;
        @BindView(R.id.tv_add1)
        TextView tv_add1;
        @BindView(R.id.tv_del1)
        TextView tv_del1;
        @BindView(R.id.imv_author_header)
        ImageView imv_author_header;
        @BindView(R.id.tv_author_hf)
        TextView tv_author_hf;
        @BindView(R.id.rl_author_message)
        RelativeLayout rl_author_message;
        @BindView(R.id.tv_show_all_time)
        TextView tvShowAllTime;
        /**
         * The pre-draw listener from this holder's last bind, kept so the next bind can remove it;
         * it is set to null once a measurement has finished.
         */
        ViewTreeObserver.OnPreDrawListener overflowListener;

        IHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
