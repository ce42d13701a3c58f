/*
 * A ButterKnife view binder for the red packet dialog. It fills each of the dialog's nine view
 * fields by id from a source view and fails if any view is missing or of the wrong type. unbind
 * clears all of them once, and the binder cannot be used again after that.
 */
package com.sollevia.live.view.dialog;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


/**
 * Desc: 直播红包dialog
 */

public class HdLiveRedPacketDialog_ViewBinding implements Unbinder {
    private HdLiveRedPacketDialog target;

    public HdLiveRedPacketDialog_ViewBinding(HdLiveRedPacketDialog target) {
        // Views are looked up under the dialog window's decor view, so the dialog's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public HdLiveRedPacketDialog_ViewBinding(HdLiveRedPacketDialog target, View source) {
        this.target = target;
        // The quoted field name is used only in the exception thrown when the id is absent or the
        // view has another type.
        target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_live_red_packet_choose, "field 'llChoose'", LinearLayout.class);
        target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_live_red_packet_edit, "field 'rlEdit'", RelativeLayout.class);
        target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_live_red_packet_close, "field 'rlClose'", RelativeLayout.class);
        target.btnBigSend = Utils.findRequiredViewAsType(source, R.id.btn_live_red_packet_send_big, "field 'btnBigSend'", Button.class);
        target.btnSmallSend = Utils.findRequiredViewAsType(source, R.id.btn_live_red_packet_send_small, "field 'btnSmallSend'", Button.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_live_red_packet_back, "field 'rlBack'", RelativeLayout.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_live_red_packet_money, "field 'etMoney'", EditText.class);
        target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_live_red_packet_price, "field 'rvPrice'", RecyclerView.class);
        target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rl_red_packet_container, "field 'rvContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HdLiveRedPacketDialog target = this.target;
        // A binder can be cleared once only; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the dialog's references to its views.
        target.llChoose = null;
        target.rlEdit = null;
        target.rlClose = null;
        target.btnBigSend = null;
        target.btnSmallSend = null;
        target.rlBack = null;
        target.etMoney = null;
        target.rvPrice = null;
        target.rvContainer = null;
    }
}
