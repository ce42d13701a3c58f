/*
 * RecyclerView adapter for a video detail list holding comment titles, comments, a detail row and
 * a divider. As in the comment adapter, each item's getType selects the layout. The difference is
 * that comment rows are bound with their reply label hidden.
 */
package com.sollevia.moment.video;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.sollevia.moment.R;
import com.sollevia.view.moduleadapter.ModuleRvAdapter;
import com.sollevia.view.moduleadapter.ModuleTypeRegistry;
import com.sollevia.view.modules.ModuleView;

public class MomentDetailAdapter extends ModuleRvAdapter {

    /**
     * Type strings "1" to "4" map to the title, comment, detail and divider layouts. Items of
     * every type must still be MomentComment instances.
     */
    private static final ModuleTypeRegistry moduleTypes = new ModuleTypeRegistry.Builder()
            .register("1", R.layout.moment_item_video_comment_title)
            .register("2", R.layout.moment_item_video_comment)
            .register("3", R.layout.moment_item_video_detail)
            .register("4", R.layout.moment_item_video_detail_divider)
            .build();

    /**
     * Shared by all rows bound by this adapter.
     */
    private Handler handler;

    MomentDetailAdapter(Context context, Handler handler) {
        super(context, moduleTypes);
        this.handler = handler;
    }

    @Override
    protected void bindView(ModuleView moduleView, Object item, int position) {
        attachComment(moduleView, (MomentComment) item, position);
    }

    @Override
    protected String getModuleType(Object item) {
        return getCommentType((MomentComment) item);
    }

    protected String getCommentType(MomentComment momentComment) {
        return momentComment.getType();
    }

    protected void attachComment(ModuleView<MomentComment> view, MomentComment comment, int position) {
        // Comment rows apply replyVisibility inside attachData. Setting it first makes the GONE
        // take effect on this bind.
        if (view instanceof MomentModuleViewCommentItem) {
            ((MomentModuleViewCommentItem) view).setReplyVisibility(View.GONE);
        }
        view.setModuleHandler(handler);
        view.setPosition(position);
        view.attachData(comment);
    }

}
