/*
 * Fills the six view fields of a StudyNewsListItem3 by looking up resource ids in a source view,
 * and nulls them again on unbind. Passing only the target makes the item itself the source, as
 * onFinishInflate does through ButterKnife.bind. Each lookup fails on a missing id or a wrong view
 * type, naming the field in its message.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyNewsListItem3_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means the fields have already been
     * cleared.
     */
    private StudyNewsListItem3 target;

    public StudyNewsListItem3_ViewBinding(StudyNewsListItem3 target) {
        this(target, target);
    }

    public StudyNewsListItem3_ViewBinding(StudyNewsListItem3 target, View source) {
        this.target = target;

        // The ids match the @BindView annotations on StudyNewsListItem3. A layout without any one
        // of them stops binding at that line.
        target.cbNewsChoose = Utils.findRequiredViewAsType(source, R.id.cb_news_choose, "field 'cbNewsChoose'", CheckBox.class);
        target.tvNewsReadCount = Utils.findRequiredViewAsType(source, R.id.tv_news_read_count, "field 'tvNewsReadCount'", TextView.class);
        target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
        target.ivNewsImg = Utils.findRequiredViewAsType(source, R.id.iv_news_img, "field 'ivNewsImg'", ImageView.class);
        target.ivNewsImg2 = Utils.findRequiredViewAsType(source, R.id.iv_news_img2, "field 'ivNewsImg2'", ImageView.class);
        target.ivNewsImg3 = Utils.findRequiredViewAsType(source, R.id.iv_news_img3, "field 'ivNewsImg3'", ImageView.class);
    }

    @Override
    public void unbind() {
        StudyNewsListItem3 target = this.target;
        // Guards against a repeated unbind: the second call throws instead of silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbNewsChoose = null;
        target.tvNewsReadCount = null;
        target.tvNewsTitle = null;
        target.ivNewsImg = null;
        target.ivNewsImg2 = null;
        target.ivNewsImg3 = null;
    }
}
