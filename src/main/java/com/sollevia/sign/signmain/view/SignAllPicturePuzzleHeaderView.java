/*
 * Shows a SignPuzzleItem's title, and its description rendered from HTML, as a header; the
 * description line collapses when empty.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.sign.R2;
import com.sollevia.sign.signmain.model.SignPuzzleItem;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.sign.R;

public class SignAllPicturePuzzleHeaderView extends ListItem {
    @BindView(R2.id.tv_header)
    TextView tvHeader;
    @BindView(R2.id.tv_all_puzzle_desc)
    TextView tvDescription;

    @Override protected int onAttachView() {return R.layout.sign_header_sign_all_picture_puzzle;}

    public SignAllPicturePuzzleHeaderView(Context context, AttributeSet attrs) {super(context, attrs);}

    @Override protected void onAttachData(Object itemData) {
        bindHeader((SignPuzzleItem) itemData);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // The fields must be bound before bindHeader runs.
        ButterKnife.bind(this);
    }

    /**
     * item must be non-null; its title is set as plain text.
     */
    protected void bindHeader(SignPuzzleItem item) {
        String head = item.getTitle();
        String desc = item.getDescription();
        tvHeader.setText(head);
        // A null or empty description is hidden with GONE so it takes no space.
        tvDescription.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        // Null becomes an empty string before HTML parsing, so a hidden description still gets
        // cleared text.
        tvDescription.setText(Html.fromHtml(desc == null ? "" : desc));
    }
}
