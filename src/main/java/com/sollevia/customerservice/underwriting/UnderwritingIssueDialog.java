/*
 * A bottom sheet dialog that shows a list of issue names as tags in a flow layout; tapping a tag
 * passes its text to the listener and closes the dialog. The constructor stores the list and the
 * listener. onCreate inflates the layout, wires the tag and close clicks, pins the window to the
 * bottom at full width and half the screen height, and registers a show listener. Each time the
 * dialog is shown, that listener marks the issue set through setSelectedIssue as selected (when it
 * is in the list) and gives the list to the adapter, so callers set the selection before calling
 * show().
 */
package com.sollevia.customerservice.underwriting;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.flowlayout.FlowLayout;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;

import java.util.List;
import com.sollevia.customerservice.R;

/**
 * 切换疾病的底部弹窗
 */
class UnderwritingIssueDialog extends AppCompatDialog {
    /**
     * Matched against issues with indexOf, so it must equal an entry exactly; null or an unknown
     * name leaves nothing preselected.
     */
    private String selectedIssue;
    private List<String> issues;
    private IssueSwitchListener listener;
    private TagFlowLayout tagLayout;
    private TagAdapter<String> tagAdapter;

    public interface IssueSwitchListener {
        void issueClicked(String issue);
    }

    UnderwritingIssueDialog(Context context, List<String> issues, IssueSwitchListener switchListener) {
        super(context, R.style.WyTipsDialogStyle);
        // The same list is used both for the tags and for finding the selected index, so both
        // always agree.
        this.issues = issues;
        this.listener = switchListener;
    }

    void setSelectedIssue(String selectedIssue) {
        this.selectedIssue = selectedIssue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cs_dialog_underwriting_issue_switch);
        tagLayout = findViewById(R.id.tfl_issues);
        ImageView closeIcon = findViewById(R.id.iv_close);

        if (tagLayout != null) {
            // The adapter starts with no data; the issue list is handed to it only in
            // selectCurrentIssue, so the tags are filled when the dialog is shown.
            tagAdapter = new TagAdapter<String>(getContext(), tagLayout, null, R.layout.cs_item_underwriting_result_issue_tag);
            tagLayout.setOnTagClickListener((view, position, parent) -> onTagClicked(view, position, parent));
        }
        if (closeIcon != null) {
            closeIcon.setOnClickListener(this::onCloseClicked);
        }
        // Both the back key and a tap outside the sheet close it, without calling the listener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        int height = DensityUtils.getScreenHeight(getContext());
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            // The height is half the screen height in pixels, truncated; for example, a 2000 px
            // screen gives a 1000 px sheet.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.5));
        }
        // Runs on every show, so a dialog reused with a new setSelectedIssue value reflects the
        // latest value.
        setOnShowListener(this::selectCurrentIssue);
    }

    private void selectCurrentIssue(DialogInterface dialog) {
        // For example, issues [A, B, C] with B selected gives index 1, so the selected set becomes
        // {1}.
        int selectedIndex = issues.indexOf(selectedIssue);
        if (selectedIndex != -1) {
            tagLayout.getAdapter().setSelectedList(new int[]{selectedIndex});
        }
        tagAdapter.notifyDataChanged(issues);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private boolean onTagClicked(View view, int position, FlowLayout parent) {
        // Reads the tapped text from the adapter's data, which is the issue list once the dialog
        // has been shown.
        String issue = tagAdapter.getItem(position);
        if (listener != null) {
            // The listener runs before dismiss; with a null listener the tap only closes the
            // dialog.
            listener.issueClicked(issue);
        }
        dismiss();
        return false;
    }
}
