/*
 * Fills a TagFlowLayout with a list of tag strings, each drawn with the given item layout.
 */
package com.sollevia.order.compensate.appraise.view;

import android.content.Context;

import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;

import java.util.List;

public class TagFlowHelper {

    public static void bind(Context context, TagFlowLayout container, List<String> tags, int layoutRes) {
        // The adapter is built against the container and then given the tags; no reference to it
        // is kept.
        TagAdapter tagAdapter = new TagAdapter<>(context, container, null, layoutRes);
        tagAdapter.notifyDataChanged(tags);
    }

}
