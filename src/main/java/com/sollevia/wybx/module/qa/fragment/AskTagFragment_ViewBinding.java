/*
 * Binds and clears the four annotated view fields of AskTagFragment. The constructor looks each
 * one up by id in the given root view and fails if it is missing or of another type. unbind nulls
 * them and can run only once; a second call throws IllegalStateException.
 */
package com.sollevia.wybx.module.qa.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.wybx.R;

public class AskTagFragment_ViewBinding implements Unbinder {
    private AskTagFragment target;

    public AskTagFragment_ViewBinding(AskTagFragment askTagFragment, View source) {
        this.target = askTagFragment;
        askTagFragment.rvAddImage = Utils.findRequiredViewAsType(source, R.id.rv_add_image, "field 'rvAddImage'", AddImgRecyclerView.class);
        askTagFragment.llSelectImage = Utils.findRequiredViewAsType(source, R.id.ll_select_image, "field 'llSelectImage'", LinearLayout.class);
        askTagFragment.tagQa = Utils.findRequiredViewAsType(source, R.id.tag_qa, "field 'tagQa'", TagFlowLayout.class);
        askTagFragment.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        AskTagFragment askTagFragment = this.target;
        if (askTagFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail the null check above.
        this.target = null;
        askTagFragment.rvAddImage = null;
        askTagFragment.llSelectImage = null;
        askTagFragment.tagQa = null;
        askTagFragment.emptyLayout = null;
    }
}
