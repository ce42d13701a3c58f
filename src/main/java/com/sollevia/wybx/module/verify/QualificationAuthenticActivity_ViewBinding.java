/*
 * Binds the four view fields of QualificationAuthenticActivity by id and clears them on unbind.
 * The one-argument constructor searches the window's decor view, so it must run after the activity
 * has set its content view. Each lookup goes through findRequiredViewAsType, which fails when the
 * view is missing or has another type. unbind nulls target first, so a second call throws.
 */
package com.sollevia.wybx.module.verify;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.wybx.R;

public class QualificationAuthenticActivity_ViewBinding implements Unbinder {
    private QualificationAuthenticActivity target;

    public QualificationAuthenticActivity_ViewBinding(QualificationAuthenticActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QualificationAuthenticActivity_ViewBinding(QualificationAuthenticActivity target, View source) {
        this.target = target;

        target.wyTipsView = Utils.findRequiredViewAsType(source, R.id.wy_tips_view, "field 'wyTipsView'", WYTipsView.class);
        target.sebName = Utils.findRequiredViewAsType(source, R.id.seb_name, "field 'sebName'", SingleEditBox.class);
        target.sebPersonalIdCard = Utils.findRequiredViewAsType(source, R.id.seb_personal_id_card, "field 'sebPersonalIdCard'", SingleEditBox.class);
        target.btnQualificationNext = Utils.findRequiredViewAsType(source, R.id.btn_qualification_next, "field 'btnQualificationNext'", BxsCommonButton.class);
    }

    @Override
    public void unbind() {
        QualificationAuthenticActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views once bindings are
        // cleared.
        target.wyTipsView = null;
        target.sebName = null;
        target.sebPersonalIdCard = null;
        target.btnQualificationNext = null;
    }
}
