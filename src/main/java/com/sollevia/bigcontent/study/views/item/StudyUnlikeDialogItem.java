/*
 * Shows one option of a dislike list as a single line of text. onFinishInflate binds tvContent,
 * then onAttachData casts the data to BXBigContentDislikeInfo, and showDislikeInfo writes its
 * name. A null info leaves the text unchanged.
 */
package com.sollevia.bigcontent.study.views.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.bigContent.BXBigContentDislikeInfo;
import com.sollevia.view.listitem.ListItem;

public class StudyUnlikeDialogItem extends ListItem{

    @BindView(com.sollevia.bigcontent.R.id.tv_study_article_unlike)
    TextView tvContent;

    public StudyUnlikeDialogItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any other model type throws ClassCastException at this cast.
        BXBigContentDislikeInfo content = (BXBigContentDislikeInfo) data;
        showDislikeInfo(content);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void showDislikeInfo(BXBigContentDislikeInfo info) {
        if (info != null) {
            tvContent.setText(info.getName());
        }
    }
}
