/*
 * Binds one ClientSummary into a list row: title into label, subtitle into content, an arrow and
 * click navigation when remark is non-empty, and a read-only image strip when tags has entries.
 * View fields are filled by ButterKnife in onFinishInflate, so onAttachData and bindDetail must
 * only run after inflation. The divide view and the image strip swap in every path: the divider
 * shows exactly when the strip is hidden.
 */
package com.sollevia.crm.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.crm.R2;
import com.sollevia.crm.model.ClientSummary;
import com.sollevia.module.arouter.CrmRouter;
import com.sollevia.module.ui.imguploader.UploadImage;
import com.sollevia.module.ui.imguploader.UploadListener;
import com.sollevia.module.ui.imguploader.UploadManager;
import com.sollevia.module.ui.imguploader.UploadMoreActivity;
import com.sollevia.module.ui.imguploader.UploadView;
import com.sollevia.module.ui.imguploader.UploadViewAdapterBase;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScheduleDetailItem extends ListItem {
    @BindView(R2.id.label)
    TextView label;

    @BindView(R2.id.content)
    TextView content;

    @BindView(R2.id.divide)
    View divide;

    @BindView(R2.id.upload_view)
    UploadView uploadView;

    @BindView(R2.id.if_arrow_right)
    IconFont ifArrowRight;

    public ScheduleDetailItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Used when the bound data is null; it clears both texts and puts the divider and image strip
     * back into their no-image state.
     */
    private void resetViews() {
        label.setText(null);
        content.setText(null);
        uploadView.setVisibility(GONE);
        divide.setVisibility(VISIBLE);
    }

    /**
     * Navigates through the ArchivesDetail route, passing the remark string as the postcard
     * argument.
     */
    private static void openRoute(final String route, View v) {
        CrmRouter.ArchivesDetail.postcard(route).navigation();
    }

    @Override
    protected void onAttachData(Object data) {
        // Data must be a ClientSummary or null; any other type throws ClassCastException here.
        bindDetail((ClientSummary)data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must follow super.onFinishInflate so the child views exist; until this runs every bound
        // field is null.
        ButterKnife.bind(this);
    }

    protected void bindDetail(final ClientSummary detail) {
        if (detail == null) {
            resetViews();
            return;
        }
        label.setText(detail.title);
        // A null or empty subtitle hides the content view instead of showing blank text.
        if(TextUtils.isEmpty(detail.subtitle)){
            content.setVisibility(GONE);
        }
        else {
            content.setVisibility(VISIBLE);
            content.setText(detail.subtitle);
        }
        String route = detail.remark;
        // The arrow and the click listener use the same emptiness test, so the arrow appears only
        // when a tap will navigate.
        ifArrowRight.setVisibility(!TextUtils.isEmpty(route) ? VISIBLE : GONE);
        if (!TextUtils.isEmpty(route)) {
            setOnClickListener(v -> openRoute(route, v));
        } else {
            // Clears any listener left by an earlier bindDetail call on this view, so a row
            // without a route does not navigate.
            setOnClickListener(null);
        }
        if(detail.tags == null || detail.tags.size() == 0){
            uploadView.setVisibility(GONE);
            divide.setVisibility(VISIBLE);
        }
        else{
            // Copies the tags before reversing so detail.tags keeps its order for onMoreImage,
            // while the browser gets the reversed list; for tags [a, b, c], images is [c, b, a]
            // and position 0 opens c.
            List<String> tags = detail.tags;
            List<String> images = new ArrayList<>();
            images.addAll(tags);
            Collections.reverse(images);
            divide.setVisibility(GONE);
            uploadView.setVisibility(VISIBLE);
            // Display mode with at most six images shown; the full list is reached through
            // onMoreImage.
            uploadView.setDisplayMode(true);
            uploadView.setMaxDisplayCount(6);
            UploadViewAdapterBase adapter = new UploadViewAdapterBase(getContext()){
                @Override
                public int gridSpanCount() {
                    return 0;
                }

                @Override
                public int linearHeaderSpaceDp() {
                    return 20;
                }
            };
            uploadView.setAdapter(adapter);
            uploadView.setUploadImgListener(new UploadListener() {
                @Override
                public void onMoreImage() {
                    // Opens the full image list with the unreversed detail.tags.
                    getContext().startActivity(UploadMoreActivity.viewIntent(getContext(), detail.tags));
                }

                @Override
                public void onItemClick(UploadImage image, int position) {
                    // The clicked position is used as an index into the reversed copy, not into
                    // detail.tags.
                    ImageBrowserUtils.viewLargeImage(getContext(), images, position);
                }
            });
            // The strip's images come from detail.tags through UploadManager.getSingleInstance.
            uploadView.setUploadImgModel(UploadManager.getSingleInstance(detail.tags));
        }
    }
}
