/*
 * Shows one mall good as a list row: the name goes into the text view, the thumbnail is loaded
 * into the image view, and a tap posts event 1001 carrying the good. RvListItem asks onAttachView
 * for the layout and passes each row's data to onAttachData, which casts it and hands it to
 * bindGood. The bound views exist only after onFinishInflate has run ButterKnife.bind, so binding
 * data must come after inflation.
 */
package com.sollevia.wybx.module.goodcourses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseMallGood;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.wybx.R;

public class BookHandpickedItem extends RvListItem {
    @BindView(R.id.imv_book)
    ImageView imvBook;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    private Context context;

    public BookHandpickedItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    protected void bindGood(final BXExcellentCourseMallGood good) {
        // Calls RvListItem's own onAttachData rather than this class's override, so the call does
        // not loop back into bindGood.
        super.onAttachData(good);

        String thumbnails = good.getThumbnails();
        String goodName = good.getGoodName();

        tvBookName.setText(goodName);

        WYImageLoader.getInstance().display(context, thumbnails, imvBook, WYImageOptions.NONE);

        // Each bind replaces the previous listener, so a tap always reports the good bound last.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                obtainEvent(1001, good).sendToTarget();
            }
        });
    }

    @Override
    protected void onAttachData(Object data) {
        // Throws ClassCastException if data is not a BXExcellentCourseMallGood.
        BXExcellentCourseMallGood handpickedBean = (BXExcellentCourseMallGood) data;

        bindGood(handpickedBean);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_book_handpicked;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
