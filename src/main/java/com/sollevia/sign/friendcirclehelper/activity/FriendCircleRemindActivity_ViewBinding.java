/*
 * Looks up ten views of a FriendCircleRemindActivity by id and stores them in its fields: three
 * switches, three row layouts, one linear container and three time labels. The one-argument
 * constructor searches from the window's decor view, so the activity's content must already be
 * set. unbind nulls every field and clears target, so each binding instance can be unbound only
 * once.
 */
package com.sollevia.sign.friendcirclehelper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.view.switchbutton.UISwitchButton;

public class FriendCircleRemindActivity_ViewBinding implements Unbinder {

    private FriendCircleRemindActivity target;

    @SuppressWarnings ("all")
    public FriendCircleRemindActivity_ViewBinding(FriendCircleRemindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @SuppressWarnings ("all")
    public FriendCircleRemindActivity_ViewBinding(FriendCircleRemindActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the view is missing or has another type, and uses the
        // quoted field name in its error message.
        target.switchRemindOnce = Utils.findRequiredViewAsType(source, R.id.switch_friend_circle_helper_remind_once, "field 'switchRemindOnce'", UISwitchButton.class);
        target.switchRemindTwice = Utils.findRequiredViewAsType(source, R.id.switch_friend_circle_helper_remind_twice, "field 'switchRemindTwice'", UISwitchButton.class);
        target.switchRemindMore = Utils.findRequiredViewAsType(source, R.id.switch_friend_circle_helper_remind_more, "field 'switchRemindMore'", UISwitchButton.class);
        target.rlRemindOnce = Utils.findRequiredViewAsType(source, R.id.rl_friend_circle_helper_remind_once, "field 'rlRemindOnce'", RelativeLayout.class);
        target.rlRemindTwiceStart = Utils.findRequiredViewAsType(source, R.id.rl_friend_circle_helper_remind_twice_start, "field 'rlRemindTwiceStart'", RelativeLayout.class);
        target.rlRemindTwiceEnd = Utils.findRequiredViewAsType(source, R.id.rl_friend_circle_helper_remind_twice_end, "field 'rlRemindTwiceEnd'", RelativeLayout.class);
        target.llRemindTwiceMore = Utils.findRequiredViewAsType(source, R.id.ll_friend_circle_helper_remind_more, "field 'llRemindTwiceMore'", LinearLayout.class);
        target.tvOnceTime = Utils.findRequiredViewAsType(source, R.id.tv_friend_circle_helper_remind_once_time, "field 'tvOnceTime'", TextView.class);
        target.tvTwiceStartTime = Utils.findRequiredViewAsType(source, R.id.tv_friend_circle_helper_remind_twice_start_time, "field 'tvTwiceStartTime'", TextView.class);
        target.tvTwiceEndTime = Utils.findRequiredViewAsType(source, R.id.tv_friend_circle_helper_remind_twice_end_time, "field 'tvTwiceEndTime'", TextView.class);
    }

    @Override
    public void unbind() {
        FriendCircleRemindActivity target = this.target;
        // A second call throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views once the binding is
        // released.
        target.switchRemindOnce = null;
        target.switchRemindTwice = null;
        target.switchRemindMore = null;
        target.rlRemindOnce = null;
        target.rlRemindTwiceStart = null;
        target.rlRemindTwiceEnd = null;
        target.llRemindTwiceMore = null;
        target.tvOnceTime = null;
        target.tvTwiceStartTime = null;
        target.tvTwiceEndTime = null;
    }
}
