/*
 * Feeds a RecyclerView with news items followed by one load-more footer row. Items map by their
 * ltype to two row layouts, a single-thumbnail row and a three-thumbnail row, and the footer
 * always sits at index newsList.size(). Callers append or replace data through addData and switch
 * the footer text through changeMoreStatus; both rebuild the whole list with notifyDataSetChanged.
 * Binding fills or resets every view on a recycled holder and loads thumbnails through the shared
 * Universal Image Loader instance. It also plays a slide-in animation the first time a position
 * beyond the furthest one animated so far is bound.
 */
package com.sollevia.wybx.activity.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollevia.bxs.model.learning.BXLNews;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.ImageLoadUtils;
import com.sollevia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The holder type is the base RecyclerView.ViewHolder because three unrelated holder classes are
 * returned; onBindViewHolder tells them apart with instanceof and the item's ltype.
 */
public class StudyFraNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing items in display order; created empty in the constructor and never replaced, only
     * cleared and appended to by addData.
     */
    private List<BXLNews> newsList;
    private Context context;
    private ImageLoader imageLoader;
    /**
     * Small-image display options shared by every thumbnail load in both row kinds.
     */
    DisplayImageOptions imageOptions;

    /**
     * Footer state read by onBindViewHolder: 0 shows the pull-up-to-load-more prompt, 1 shows the
     * loading-more message, and any other value leaves the footer's previous text.
     */
    private int loadMoreStatus = 0;

    /**
     * The context is used later for inflating rows and resolving tag colours.
     */
    public StudyFraNewAdapter(Context context) {
        this.context = context;
        newsList = new ArrayList<>();
        imageLoader = ImageLoader.getInstance();
        imageOptions = ImageLoadUtils.getDefaltSmallImageOptions();
    }

    // Converts half-width characters to their full-width forms.
    public static String ToSBC(String input) {
        // A space maps to U+3000, the ideographic space, and every other char below '\177' (127)
        // is shifted by 65248 (0xFEE0) into the fullwidth block, so 'A' (65) becomes 65313
        // (U+FF21) and '1' (49) becomes 65297 (U+FF11). Chars from 127 up, such as Chinese text,
        // pass through unchanged. A null input throws on toCharArray.
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] < '\177') {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    /**
     * Highest position that has played the enter animation; starting at -1 lets position 0 animate
     * on its first bind.
     */
    private int lastAnimatedPosition = -1;

    /**
     * Cancels any pending load aimed at this view before clearing it, so a late-finishing request
     * for the row's previous item cannot paint over the cleared slot.
     */
    private void clearImage(ImageView imageView) {
        imageLoader.cancelDisplayTask(imageView);
        imageView.setImageDrawable(null);
    }

    private void playEnterAnimation(View view, int position) {
        // Only positions past the furthest one already animated play, so scrolling back up or
        // rebinding after notifyDataSetChanged does not replay it; binding 0, 1, 2 and then 1
        // animates three times.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), com.sollevia.wybx.R.anim.item_bottom_down);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }


    /**
     * With isRefresh the list is cleared first, and a null or empty list adds nothing but still
     * notifies, so a refresh with no results leaves only the footer. Example: with 10 items,
     * addData(5 items, false) gives 15 items plus the footer, 16 rows; addData(null, true) then
     * gives 0 items and 1 row.
     */
    public void addData(List<BXLNews> list, boolean isRefresh) {
        if (isRefresh) {
            newsList.clear();
        }
        if (list != null && list.size() > 0) {
            newsList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row, not just the footer, because notifyDataSetChanged is the only
     * notification this adapter sends.
     */
    public void changeMoreStatus(int status) {
        loadMoreStatus = status;
        notifyDataSetChanged();
    }

    public int getCurrentStatus() {
        return loadMoreStatus;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, which is present even when newsList is empty.
        return newsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Checking position == size before indexing keeps the footer position from reading past
        // the list end. Items map ltype 1 to type 0 (single-thumbnail row) and ltype 2 to type 1
        // (three-thumbnail row); type 2 belongs to the footer, so news items are expected to carry
        // ltype 1 or 2.
        if (position == newsList.size()) {
            return 2;
        } else {
            return newsList.get(position).getLtype() - 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            // The footer is recognised by its holder class; news rows are then split by the item's
            // ltype, which must agree with getItemViewType so each cast below matches the holder
            // onCreateViewHolder built.
            if (holder instanceof StudyFraNewAdapter$FooterViewHolder) {
                StudyFraNewAdapter$FooterViewHolder viewHolder = (StudyFraNewAdapter$FooterViewHolder) holder;
                switch (loadMoreStatus) {
                    case 0:
                        viewHolder.tvFooter.setText("上拉加载更多...");
                        break;
                    case 1:
                        viewHolder.tvFooter.setText("正在加载更多数据...");
                        break;
                    default:
                        break;
                }
            } else {
                BXLNews bxlNews = newsList.get(position);
                // ltype 1 takes the single-thumbnail branch; every other ltype is treated as a
                // three-thumbnail row.
                if (bxlNews.getLtype() - 1 == 0) {
                    StudyFraNewAdapter$StudyFraViewHolder viewHolder = (StudyFraNewAdapter$StudyFraViewHolder) holder;
                    String title = bxlNews.getTitle();
                    if (!StringUtils.isEmpty(title)) {
                        String String = ToSBC(title);
                        viewHolder.tvTitle.setText(String);
                    }

                    viewHolder.tvTitle.setText(bxlNews.getTitle());

                    String source = bxlNews.getSource();
                    // Each view is set on both branches because holders are recycled: hiding or
                    // emptying here stops a previous item's source, date or tag from showing on
                    // this row.
                    if (!StringUtils.isEmpty(source)) {
                        viewHolder.tvSource.setVisibility(View.VISIBLE);
                        viewHolder.tvSource.setText(source);
                    } else {
                        viewHolder.tvSource.setVisibility(View.GONE);
                    }

                    String time = bxlNews.getTime();
                    if (!StringUtils.isEmpty(time)) {
                        viewHolder.tvDate.setText(time);
                    } else {
                        viewHolder.tvDate.setText("");
                    }
                    // hotType 1 to 6 each pick a badge background, text colour and label (hot,
                    // exclusive, recommended, news flash, event, insurance gift with the article);
                    // null or any other value hides the badge.
                    Integer hotType = bxlNews.getHotType();
                    if (hotType != null) {
                        switch (hotType) {
                            case 1:
                                viewHolder.tvTag.setVisibility(View.VISIBLE);
                                viewHolder.tvTag.setBackgroundResource(R.drawable.shape_stroke_rectangle_hot);
                                viewHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_by));
                                viewHolder.tvTag.setText("热门");
                                break;
                            case 2:
                                viewHolder.tvTag.setVisibility(View.VISIBLE);
                                viewHolder.tvTag.setBackgroundResource(R.drawable.shape_stroke_rectangle_original);
                                viewHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_ap));
                                viewHolder.tvTag.setText("独家");
                                break;
                            case 3:
                                viewHolder.tvTag.setVisibility(View.VISIBLE);
                                viewHolder.tvTag.setBackgroundResource(R.drawable.shape_stroke_rectangle_recommand);
                                viewHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_bz));
                                viewHolder.tvTag.setText("推荐");
                                break;
                            case 4:
                                viewHolder.tvTag.setVisibility(View.VISIBLE);
                                viewHolder.tvTag.setBackgroundResource(R.drawable.shape_stroke_rectangle_expresshot);
                                viewHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_bg));
                                viewHolder.tvTag.setText("快讯");
                                break;
                            case 5:
                                viewHolder.tvTag.setVisibility(View.VISIBLE);
                                viewHolder.tvTag.setBackgroundResource(R.drawable.shape_stroke_rectangle_activity);
                                viewHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_bj));
                                viewHolder.tvTag.setText("活动");
                                break;
                            case 6:
                                viewHolder.tvTag.setVisibility(View.VISIBLE);
                                viewHolder.tvTag.setBackgroundResource(R.drawable.shape_stroke_rectangle_free_insurance);
                                viewHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_bh));
                                viewHolder.tvTag.setText("随文赠险");
                                break;
                            default:
                                viewHolder.tvTag.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        viewHolder.tvTag.setVisibility(View.GONE);
                    }

                    // vType 1 shows the ic_play badge and 2 the short_video badge over the
                    // thumbnail; 0, null and any other value hide it.
                    Integer vType = bxlNews.getVType();
                    if (vType != null) {
                        switch (vType) {
                            case 0:
                                viewHolder.imvPlay.setVisibility(View.GONE);
                                break;
                            case 1:
                                viewHolder.imvPlay.setVisibility(View.VISIBLE);
                                viewHolder.imvPlay.setImageResource(R.mipmap.ic_play);
                                break;
                            case 2:
                                viewHolder.imvPlay.setVisibility(View.VISIBLE);
                                viewHolder.imvPlay.setImageResource(R.mipmap.short_video);
                                break;
                            default:
                                viewHolder.imvPlay.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        viewHolder.imvPlay.setVisibility(View.GONE);
                    }

                    // Only the first thumbnail is used in this layout; with none, the view is
                    // cleared instead of keeping a recycled row's image.
                    List<String> thumbnails = bxlNews.getThumbnails();
                    if (thumbnails != null && thumbnails.size() > 0) {
                        String s = thumbnails.get(0);
                        imageLoader.displayImage(s, viewHolder.ivDisplay, imageOptions);
                    } else {
                        clearImage(viewHolder.ivDisplay);
                    }


                } else {
                    // Title and time are set to empty text when missing rather than left as they
                    // were, so a recycled row shows nothing stale.
                    StudyFraNewAdapter$PicTextHolder viewHolder = (StudyFraNewAdapter$PicTextHolder) holder;
                    String title = bxlNews.getTitle();
                    if (!StringUtils.isEmpty(title)) {
                        viewHolder.tvTitle.setText(title);
                    } else {
                        viewHolder.tvTitle.setText("");
                    }

                    String source = bxlNews.getSource();
                    if (!StringUtils.isEmpty(source)) {
                        viewHolder.tvSource.setVisibility(View.VISIBLE);
                        viewHolder.tvSource.setText(source);
                    } else {
                        viewHolder.tvSource.setVisibility(View.GONE);
                    }

                    String time = bxlNews.getTime();
                    if (!StringUtils.isEmpty(time)) {
                        viewHolder.tvTime.setText(time);
                    } else {
                        viewHolder.tvTime.setText("");
                    }

                    Integer hotType = bxlNews.getHotType();
                    if (hotType != null) {
                        switch (hotType) {
                            case 1:
                                viewHolder.tvTag.setVisibility(View.VISIBLE);
                                viewHolder.tvTag.setBackgroundResource(R.drawable.shape_stroke_rectangle_hot);
                                viewHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_by));
                                viewHolder.tvTag.setText("热门");
                                break;
                            case 2:
                                viewHolder.tvTag.setVisibility(View.VISIBLE);
                                viewHolder.tvTag.setBackgroundResource(R.drawable.shape_stroke_rectangle_original);
                                viewHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_ap));
                                viewHolder.tvTag.setText("独家");
                                break;
                            case 3:
                                viewHolder.tvTag.setVisibility(View.VISIBLE);
                                viewHolder.tvTag.setBackgroundResource(R.drawable.shape_stroke_rectangle_recommand);
                                viewHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_bz));
                                viewHolder.tvTag.setText("推荐");
                                break;
                            case 4:
                                viewHolder.tvTag.setVisibility(View.VISIBLE);
                                viewHolder.tvTag.setBackgroundResource(R.drawable.shape_stroke_rectangle_expresshot);
                                viewHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_bg));
                                viewHolder.tvTag.setText("快讯");
                                break;
                            case 5:
                                viewHolder.tvTag.setVisibility(View.VISIBLE);
                                viewHolder.tvTag.setBackgroundResource(R.drawable.shape_stroke_rectangle_activity);
                                viewHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_bj));
                                viewHolder.tvTag.setText("活动");
                                break;
                            case 6:
                                viewHolder.tvTag.setVisibility(View.VISIBLE);
                                viewHolder.tvTag.setBackgroundResource(R.drawable.shape_stroke_rectangle_free_insurance);
                                viewHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_bh));
                                viewHolder.tvTag.setText("随文赠险");
                                break;
                            default:
                                viewHolder.tvTag.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        viewHolder.tvTag.setVisibility(View.GONE);
                    }


                    // Up to three thumbnails fill imv1 to imv3 in order; entries past the third
                    // are ignored, and an empty entry clears its slot.
                    List<String> thumbnails = bxlNews.getThumbnails();
                    if (thumbnails != null && thumbnails.size() > 0) {
                        String t1 = thumbnails.get(0);
                        // Missing second and third entries become empty strings, which the isEmpty
                        // checks below clear, so a short list shows only the images it has.
                        String t2 = thumbnails.size() > 1 ? thumbnails.get(1) : "";
                        String t3 = thumbnails.size() > 2 ? thumbnails.get(2) : "";
                        if (!StringUtils.isEmpty(t1)) {
                            imageLoader.displayImage(t1, viewHolder.imv1, imageOptions);
                        } else {
                            clearImage(viewHolder.imv1);
                        }
                        if (!StringUtils.isEmpty(t2)) {
                            imageLoader.displayImage(t2, viewHolder.imv2, imageOptions);
                        } else {
                            clearImage(viewHolder.imv2);
                        }
                        if (!StringUtils.isEmpty(t3)) {
                            imageLoader.displayImage(t3, viewHolder.imv3, imageOptions);
                        } else {
                            clearImage(viewHolder.imv3);
                        }

                    } else {
                        // With no thumbnail list every slot is cleared, cancelling any load still
                        // pending for the recycled views.
                        clearImage(viewHolder.imv1);
                        clearImage(viewHolder.imv2);
                        clearImage(viewHolder.imv3);
                    }
                }
                // Runs for both news row kinds but never for the footer, whose branch ends above.
                playEnterAnimation(holder.itemView, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type outside 0 to 2 falls to default and returns null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                // Inflating with a null parent means the root element's layout_ attributes are not
                // applied; the RecyclerView's layout manager gives the row default layout params
                // instead.
                View view = LayoutInflater.from(context).inflate(R.layout.item_news, null);
                holder = new StudyFraNewAdapter$StudyFraViewHolder(this, view);
                break;
            case 1:
                View v = LayoutInflater.from(context).inflate(R.layout.item_news_three, null);
                holder = new StudyFraNewAdapter$PicTextHolder(this, v);
                break;
            case 2:
                View heardView = LayoutInflater.from(context).inflate(R.layout.item_rv_footer, null);
                holder = new StudyFraNewAdapter$FooterViewHolder(this, heardView);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any enter animation still running when the row scrolls off, so the view is not
        // left animating when it is reused for another position.
        holder.itemView.clearAnimation();
    }
}
