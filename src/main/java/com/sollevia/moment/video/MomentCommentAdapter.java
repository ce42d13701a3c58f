/*
 * RecyclerView adapter for a comment list with title rows and comment rows. Each item's getType
 * string picks the row layout from a shared registry. bindView then hands the row the adapter's
 * Handler, its position and the comment.
 */
package com.sollevia.moment.video;

import android.content.Context;
import android.os.Handler;

import com.sollevia.moment.R;
import com.sollevia.view.moduleadapter.ModuleRvAdapter;
import com.sollevia.view.moduleadapter.ModuleTypeRegistry;
import com.sollevia.view.modules.ModuleView;

public class MomentCommentAdapter extends ModuleRvAdapter {

    /**
     * Built once for all instances. Type "1" gives the title layout and "2" the comment layout. A
     * getType value outside these two has no layout here.
     */
    private static final ModuleTypeRegistry moduleTypes = new ModuleTypeRegistry.Builder()
            .register("1", R.layout.moment_item_video_comment_title)
            .register("2", R.layout.moment_item_video_comment)
            .build();

    /**
     * Passed to every bound row so row events reach the screen that created the adapter.
     */
    private Handler handler;

    MomentCommentAdapter(Context context, Handler handler) {
        super(context, moduleTypes);
        this.handler = handler;
    }

    @Override
    protected void bindView(ModuleView moduleView, Object item, int position) {
        // Every item must be a MomentComment, or this cast throws ClassCastException.
        attachComment(moduleView, (MomentComment) item, position);
    }

    @Override
    protected String getModuleType(Object item) {
        return getCommentType((MomentComment) item);
    }

    protected String getCommentType(MomentComment momentComment) {
        return momentComment.getType();
    }

    /**
     * The handler and position are set before attachData, so the row already has them while it
     * binds the comment.
     */
    protected void attachComment(ModuleView<MomentComment> view, MomentComment comment, int position) {
        view.setModuleHandler(handler);
        view.setPosition(position);
        view.attachData(comment);
    }

}
