/*
 * Binds the ten view fields of a ChatItem to the views with matching ids found in the source, and
 * can clear them again. ButterKnife.inject, called from ChatItem.onFinishInflate, runs inject.
 * reset sets every field back to null, so the item no longer holds references to those views.
 */
package com.sollevia.wybx.module.customerservice.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;

public class ChatItem$$ViewInjector<T extends ChatItem> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.rlLeftMsg = finder.castView((View)finder.findRequiredView(source, R.id.rl_left_msg, "field 'rlLeftMsg'"), R.id.rl_left_msg, "field 'rlLeftMsg'");
        target.rlRightMsg = finder.castView((View)finder.findRequiredView(source, R.id.rl_right_msg, "field 'rlRightMsg'"), R.id.rl_right_msg, "field 'rlRightMsg'");
        target.rlLeft = finder.castView((View)finder.findRequiredView(source, R.id.rl_left_panel, "field 'rlLeft'"), R.id.rl_left_panel, "field 'rlLeft'");
        target.rlRight = finder.castView((View)finder.findRequiredView(source, R.id.rl_right_panel, "field 'rlRight'"), R.id.rl_right_panel, "field 'rlRight'");
        target.ivLeftHead = finder.castView((View)finder.findRequiredView(source, R.id.iv_left_head, "field 'ivLeftHead'"), R.id.iv_left_head, "field 'ivLeftHead'");
        target.ivRightHead = finder.castView((View)finder.findRequiredView(source, R.id.iv_right_head, "field 'ivRightHead'"), R.id.iv_right_head, "field 'ivRightHead'");
        target.pbSending = finder.castView((View)finder.findRequiredView(source, R.id.pb_sending, "field 'pbSending'"), R.id.pb_sending, "field 'pbSending'");
        target.iverror = finder.castView((View)finder.findRequiredView(source, R.id.iv_sendError, "field 'iverror'"), R.id.iv_sendError, "field 'iverror'");
        target.tvSysMsg = finder.castView((View)finder.findRequiredView(source, R.id.tv_system_msg, "field 'tvSysMsg'"), R.id.tv_system_msg, "field 'tvSysMsg'");
        target.cbDelete = finder.castView((View)finder.findRequiredView(source, R.id.cb_chat_delete, "field 'cbDelete'"), R.id.cb_chat_delete, "field 'cbDelete'");
    }

    @Override
    public void reset(T target) {
        target.rlLeftMsg = null;
        target.rlRightMsg = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.ivLeftHead = null;
        target.ivRightHead = null;
        target.pbSending = null;
        target.iverror = null;
        target.tvSysMsg = null;
        target.cbDelete = null;
    }
}
