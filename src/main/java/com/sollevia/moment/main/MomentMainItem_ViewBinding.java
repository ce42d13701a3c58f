/*
 * Looks up the views of a moment feed row by resource id and stores them in fifteen
 * package-visible fields of MomentMainItem, then sets those same fields back to null on unbind.
 * Building a binding fills every field in one pass, and unbind undoes it exactly once. The item
 * must therefore be bound before any of these fields are read, and must not be read after unbind.
 */
package com.sollevia.moment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.videoforitem.ItemVideoPlayer;
import com.sollevia.moment.R;
import com.sollevia.moment.view.MomentContentTextView;
import com.sollevia.view.widgets.IconFont;

public class MomentMainItem_ViewBinding implements Unbinder {

    /**
     * The item whose fields are filled. A null value means unbind has already run, and the unbind
     * guard checks for it.
     */
    private MomentMainItem target;

    public MomentMainItem_ViewBinding(MomentMainItem momentMainItem) {
        // Uses the item itself as the root view to search, so all fifteen ids must be inside the
        // item's own inflated layout.
        this(momentMainItem, momentMainItem);
    }

    /**
     * Each lookup fails with an exception naming the field if the id is absent under the given
     * view or the view has a different type, so the layout and these fields must change together.
     */
    public MomentMainItem_ViewBinding(MomentMainItem momentMainItem, View view) {
        this.target = momentMainItem;
        momentMainItem.ivHeader = Utils.findRequiredViewAsType(view, R.id.iv_moment_main_header, "field 'ivHeader'", ImageView.class);
        momentMainItem.tvName = Utils.findRequiredViewAsType(view, R.id.tv_moment_main_name, "field 'tvName'", TextView.class);
        // The title is looked up as MomentContentTextView, not a plain TextView, so the layout
        // must declare that subclass for this id.
        momentMainItem.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_moment_main_title, "field 'tvTitle'", MomentContentTextView.class);
        momentMainItem.rlPhoto = Utils.findRequiredViewAsType(view, R.id.rl_moment_main_photo, "field 'rlPhoto'", RelativeLayout.class);
        momentMainItem.rvPhoto = Utils.findRequiredViewAsType(view, R.id.rv_moment_main_photo, "field 'rvPhoto'", RecyclerView.class);
        momentMainItem.tvPhotoNum = Utils.findRequiredViewAsType(view, R.id.tv_moment_main_photo_num, "field 'tvPhotoNum'", TextView.class);
        momentMainItem.videoPlayer = Utils.findRequiredViewAsType(view, R.id.moment_main_player, "field 'videoPlayer'", ItemVideoPlayer.class);
        momentMainItem.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_moment_main_time, "field 'tvTime'", TextView.class);
        momentMainItem.llComment = Utils.findRequiredViewAsType(view, R.id.ll_moment_main_comment, "field 'llComment'", LinearLayout.class);
        momentMainItem.tvCommentNum = Utils.findRequiredViewAsType(view, R.id.tv_moment_main_comment_num, "field 'tvCommentNum'", TextView.class);
        momentMainItem.llPraise = Utils.findRequiredViewAsType(view, R.id.ll_moment_main_praise, "field 'llPraise'", LinearLayout.class);
        momentMainItem.tvPraiseNum = Utils.findRequiredViewAsType(view, R.id.tv_moment_main_praise_num, "field 'tvPraiseNum'", TextView.class);
        momentMainItem.icPraise = Utils.findRequiredViewAsType(view, R.id.ic_moment_main_praise, "field 'icPraise'", IconFont.class);
        momentMainItem.llMore = Utils.findRequiredViewAsType(view, R.id.ll_moment_main_more, "field 'llMore'", LinearLayout.class);
        momentMainItem.tvTopic = Utils.findRequiredViewAsType(view, R.id.tv_moment_main_topic, "field 'tvTopic'", TextView.class);
    }

    @Override
    public void unbind() {
        MomentMainItem momentMainItem = this.target;
        // A second unbind on the same binding throws rather than silently doing nothing.
        if (momentMainItem == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind call hits the guard above.
        this.target = null;
        momentMainItem.ivHeader = null;
        momentMainItem.tvName = null;
        momentMainItem.tvTitle = null;
        momentMainItem.rlPhoto = null;
        momentMainItem.rvPhoto = null;
        momentMainItem.tvPhotoNum = null;
        momentMainItem.videoPlayer = null;
        momentMainItem.tvTime = null;
        momentMainItem.llComment = null;
        momentMainItem.tvCommentNum = null;
        momentMainItem.llPraise = null;
        momentMainItem.tvPraiseNum = null;
        momentMainItem.icPraise = null;
        momentMainItem.llMore = null;
        momentMainItem.tvTopic = null;
    }
}
