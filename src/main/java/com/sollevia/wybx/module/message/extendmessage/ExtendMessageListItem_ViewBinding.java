/*
 * Binds and releases the seven view fields of ExtendMessageListItem by looking each one up by ID
 * under a root view. The constructor must run before the fields are used. unbind nulls every field
 * and the stored target, and a second unbind throws IllegalStateException.
 */
package com.sollevia.wybx.module.message.extendmessage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.LinearLayoutEx;

public class ExtendMessageListItem_ViewBinding implements Unbinder {
    private ExtendMessageListItem target;

    public ExtendMessageListItem_ViewBinding(ExtendMessageListItem target) {
        // The item itself serves as the root view that is searched.
        this(target, target);
    }

    public ExtendMessageListItem_ViewBinding(ExtendMessageListItem target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or the view has a different type; the quoted
        // string names the field in that error.
        target.tvExtendMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_extend_message_time, "field 'tvExtendMessageTime'", TextView.class);
        target.imgExtendMessageIcon = Utils.findRequiredViewAsType(source, R.id.img_extend_message_icon, "field 'imgExtendMessageIcon'", RoundedImageView.class);
        target.tvExtendMessageTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_extend_message_title_item, "field 'tvExtendMessageTitleItem'", TextView.class);
        target.tvExtendMessageContentItem = Utils.findRequiredViewAsType(source, R.id.tv_extend_message_content_item, "field 'tvExtendMessageContentItem'", TextView.class);
        target.llexExtendMessageItem = Utils.findRequiredViewAsType(source, R.id.llex_extend_message_item, "field 'llexExtendMessageItem'", LinearLayoutEx.class);
        target.tvExtendMessageSystemRedIcon = Utils.findRequiredViewAsType(source, R.id.tv_extend_message_extend_red_icon, "field 'tvExtendMessageSystemRedIcon'", TextView.class);
        target.iconfontEditIcon = Utils.findRequiredViewAsType(source, R.id.iconfont_edit_icon, "field 'iconfontEditIcon'", IconFont.class);
    }

    @Override
    public void unbind() {
        ExtendMessageListItem target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any repeat call fail fast instead of nulling the fields
        // again.
        this.target = null;

        target.tvExtendMessageTime = null;
        target.imgExtendMessageIcon = null;
        target.tvExtendMessageTitleItem = null;
        target.tvExtendMessageContentItem = null;
        target.llexExtendMessageItem = null;
        target.tvExtendMessageSystemRedIcon = null;
        target.iconfontEditIcon = null;
    }
}
