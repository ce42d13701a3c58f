/*
 * Connects each view field of TradePasswordActivity to its view in the layout and clears those
 * fields again. The constructors look up every view by id and cast it to the field's type, and
 * unbind sets the same fields to null. unbind can run only once for each binding.
 */
package com.sollevia.account.authentication;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.account.R;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;

public class TradePasswordActivity_ViewBinding implements Unbinder {
    private TradePasswordActivity target;

    public TradePasswordActivity_ViewBinding(TradePasswordActivity target) {
        // Without a source view, the lookup runs over the activity window's decor view, so
        // setContentView must already have been called.
        this(target, target.getWindow().getDecorView());
    }

    public TradePasswordActivity_ViewBinding(TradePasswordActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails here, and the
        // quoted field name is used in that error.
        target.wtvTipsView = Utils.findRequiredViewAsType(source, R.id.wtv_tips_view, "field 'wtvTipsView'", WYTipsView.class);
        target.sebTradePassword = Utils.findRequiredViewAsType(source, R.id.seb_trade_password, "field 'sebTradePassword'", SingleEditBox.class);
        target.sebTradePasswordAgain = Utils.findRequiredViewAsType(source, R.id.seb_trade_password_again, "field 'sebTradePasswordAgain'", SingleEditBox.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", BxsCommonButton.class);
        target.sebPhoneNumber = Utils.findRequiredViewAsType(source, R.id.seb_phone_number, "field 'sebPhoneNumber'", SingleEditBox.class);
        target.sebIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.seb_identifying_code, "field 'sebIdentifyingCode'", SingleEditBox.class);
        target.tvGainIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.tv_gain_identifying_code, "field 'tvGainIdentifyingCode'", TextView.class);
        target.tvGainSpeechIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.tv_gain_speech_identifying_code, "field 'tvGainSpeechIdentifyingCode'", TextView.class);
        target.llPhoneLayout = Utils.findRequiredViewAsType(source, R.id.ll_phone_layout, "field 'llPhoneLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TradePasswordActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wtvTipsView = null;
        target.sebTradePassword = null;
        target.sebTradePasswordAgain = null;
        target.btnOk = null;
        target.sebPhoneNumber = null;
        target.sebIdentifyingCode = null;
        target.tvGainIdentifyingCode = null;
        target.tvGainSpeechIdentifyingCode = null;
        target.llPhoneLayout = null;
    }
}
