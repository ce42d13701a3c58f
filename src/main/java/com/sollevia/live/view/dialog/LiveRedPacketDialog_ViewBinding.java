/*
 * Binds the eight view fields of LiveRedPacketDialog by resource id and clears them on unbind. The
 * constructor fills every field, and unbind nulls them all and may run only once.
 */
package com.sollevia.live.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class LiveRedPacketDialog_ViewBinding implements Unbinder {
    private LiveRedPacketDialog target;

    public LiveRedPacketDialog_ViewBinding(LiveRedPacketDialog target) {
        // Uses the window's decor view as the lookup root, so the dialog's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LiveRedPacketDialog_ViewBinding(LiveRedPacketDialog target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type throws instead of
        // leaving the field null.
        target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_live_red_packet_choose, "field 'llChoose'", LinearLayout.class);
        target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_live_red_packet_edit, "field 'rlEdit'", RelativeLayout.class);
        target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_live_red_packet_close, "field 'rlClose'", RelativeLayout.class);
        target.btnBigSend = Utils.findRequiredViewAsType(source, R.id.btn_live_red_packet_send_big, "field 'btnBigSend'", Button.class);
        target.btnSmallSend = Utils.findRequiredViewAsType(source, R.id.btn_live_red_packet_send_small, "field 'btnSmallSend'", Button.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_live_red_packet_back, "field 'rlBack'", RelativeLayout.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_live_red_packet_money, "field 'etMoney'", EditText.class);
        target.gvPrice = Utils.findRequiredViewAsType(source, R.id.gv_live_red_packet_price, "field 'gvPrice'", GridView.class);
    }

    @Override
    public void unbind() {
        LiveRedPacketDialog target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the dialog drop its view references; any later use of them must
        // happen before this.
        target.llChoose = null;
        target.rlEdit = null;
        target.rlClose = null;
        target.btnBigSend = null;
        target.btnSmallSend = null;
        target.rlBack = null;
        target.etMoney = null;
        target.gvPrice = null;
    }
}
