/*
 * Shared behaviour for the post-publishing screens: a subject suggestion list that takes the place
 * of the editor and toolbar while it is shown. Subclasses supply the subject text view, the
 * suggestion list, the content view and an optional toolbar through the abstract getters. Typing
 * calls typingSubjectContent, which posts a debounced message 1001. handleFragmentMessage turns
 * that message into a subject search, and the RPC result goes to showSuggestions, which switches
 * visibility and fills the adapter. Picking an item writes its name into the subject view and
 * hides the list, while the footer's more link appends a further page.
 */
package com.sollevia.moment.publish;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sollevia.bxs.model.community.BXCommunityNewsSubject;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.widget.richtext.RichTextEditor;
import com.sollevia.moment.R;
import com.sollevia.moment.publish.view.SuggestionListView;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.List;

/**
 * 发布引力圈图文(视频)基类
 */
public abstract class BasePublishPostFragment extends BaseFragment {

    /**
     * Built in initSuggestionList and read by every suggestion path.
     */
    private SubjectSuggestionAdapter suggestionAdapter;
    /**
     * Footer "more" link. It is hidden once clicked and shown again whenever showSuggestions
     * receives a non-empty list.
     */
    private TextView               suggestionMoreView;

    /**
     * Passed to loadMoreSubjects. It stays 0 unless a subclass sets it, for example from fragment
     * arguments.
     */
    protected Long subjectId = 0L;

    abstract TextView getPageTag();

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        initSuggestionList();
        // The list is built first and then hidden, so the content view and toolbar start out
        // visible.
        setSuggestionVisible(false);
    }

    @Override
    protected boolean handleFragmentMessage(Message message) {
        // 1001: 加载主题
        if (message.what == 1001) {
            // typingSubjectContent always attaches a String, even an empty one. The hot-subject
            // branch therefore runs only for 1001 messages sent without a String payload.
            if (message.obj != null && message.obj instanceof String) {
                String typingSubject = (String) message.obj;
                searchSubjects(typingSubject);
            } else {
                loadHotSubjects();
            }
        }
        // After the message is acted on, it is still passed on to the base handler.
        return super.handleFragmentMessage(message);
    }

    /**
     * Does nothing here. PublishMomentActivity routes the back key to this method, so a subclass
     * overrides it to decide whether to leave.
     */
    public void onBackPressed() {

    }

    abstract ViewGroup getToolbarView();

    abstract SuggestionListView getSuggestionListView();

    abstract View getContentView();

    /**
     * 主题搜索文本改变
     */
    public void typingSubjectContent(String trimSubject) {
        // Removing the pending message before posting a new one debounces typing. With keystrokes
        // 50 ms apart, only the last one triggers a search, 100 ms after it.
        getHandler().removeMessages(1001);
        Message message = getHandler().obtainMessage(1001);
        message.obj = trimSubject.trim();
        getHandler().sendMessageDelayed(message, 100L);
    }

    /**
     * 显示提示主题列表
     */
    private void showSuggestions(List<BXCommunityNewsSubject> subjects, String searchContent) {
        // A null or empty result hides the list and brings the editor back. A failed hot-subject
        // load ends up here too.
        if (subjects == null || subjects.isEmpty()) {
            setSuggestionVisible(false);
            return;
        }
        setSuggestionVisible(true);
        suggestionAdapter.setSuggestionKeyWord(searchContent);
        // Passes true here, whereas loadMoreSubjects passes false for the later page.
        suggestionAdapter.addAllAndNotifyChanged(subjects, true);
        suggestionMoreView.setVisibility(View.VISIBLE);
    }

    /**
     * 提示主题点击
     */
    private void onSuggestionItemClick(AdapterView<?> parent, View view, int position, long id) {
        BXCommunityNewsSubject subjectModel = (BXCommunityNewsSubject) suggestionAdapter.getItem(position);
        // Records the chosen subject's id, then copies its name into the subject view.
        // setSubjectText also moves focus back to the editor.
        BxsStatsUtils.recordClickEvent(tag, "htxz", String.valueOf(subjectModel.getId()));
        setSubjectText(subjectModel.getName());
        setSuggestionVisible(false);
    }

    /**
     * 点击更多加载提示主题列表
     */
    private void onSuggestionMoreClick(View view) {
        // Hiding the link first keeps the same page from being requested twice. It reappears with
        // the next fresh suggestion list.
        suggestionMoreView.setVisibility(View.GONE);
        loadMoreSubjects(subjectId);
    }

    /**
     * 根据关键字搜索主题
     */
    private void searchSubjects(String keyword) {
        CommunityService communityService = new CommunityService();
        // There is no onError override here, so a failed search leaves the list as it was.
        manageRpcCall(communityService.getSubjectLikeName(keyword), new ErrorHandlingSubscriber<List<BXCommunityNewsSubject>>() {
            @Override
            public void onSucceed(List<BXCommunityNewsSubject> searchSubjects) {
                showSuggestions(searchSubjects, keyword);
            }
        });
    }


    /**
     * 加载热门话题
     */
    private void loadHotSubjects() {
        CommunityService communityService = new CommunityService();
        manageRpcCall(communityService.getHotSubjectLimit5(), new ErrorHandlingSubscriber<List<BXCommunityNewsSubject>>() {
            @Override
            public void onSucceed(List<BXCommunityNewsSubject> hotSubjects) {
                showSuggestions(hotSubjects, "");
            }

            @Override
            public void onError(Throwable throwable) {
                // A failure is handled like an empty result, so the list closes instead of keeping
                // older entries.
                showSuggestions(null, "");
            }
        });
    }

    /**
     * 加载更多主题
     */
    private void loadMoreSubjects(Long subjectId) {
        CommunityService communityService = new CommunityService();
        manageRpcCall(communityService.getMoreSubject(subjectId), new ErrorHandlingSubscriber<List<BXCommunityNewsSubject>>() {
            @Override
            public void onSucceed(List<BXCommunityNewsSubject> moreSubjects) {
                // An empty page changes nothing, and the more link stays hidden.
                if (moreSubjects != null && moreSubjects.size() > 0) {
                    suggestionAdapter.addAllAndNotifyChanged(moreSubjects, false);
                }
            }
        });
    }


    /**
     * 初始化推荐话题
     */
    private void initSuggestionList() {
        SuggestionListView lvSuggestion = getSuggestionListView();
        // The adapter receives the fragment's handler, the same handler that carries message 1001.
        suggestionAdapter = new SubjectSuggestionAdapter(attachedContext, R.layout.moment_item_subject_suggestion, getHandler());
        View suggestionFooterView = LayoutInflater.from(attachedContext).inflate(R.layout.moment_item_subject_suggestion_footer, null);
        suggestionMoreView = suggestionFooterView.findViewById(R.id.tv_subject_suggestion_more);
        suggestionMoreView.setOnClickListener(this::onSuggestionMoreClick);
        lvSuggestion.addFooterView(suggestionFooterView);
        lvSuggestion.setAdapter(suggestionAdapter);
        lvSuggestion.setOnItemClickListener(this::onSuggestionItemClick);
        // Touches that land outside valid rows go to onInvalidPositionTouch.
        lvSuggestion.setOnTouchInvalidPosListener(this::onInvalidPositionTouch);
    }

    /**
     * invalid position touched
     */
    private boolean onInvalidPositionTouch(int pos) {
        TextView tvSubject = getPageTag();
        // Writing the current subject text back refocuses the editor. The list stays open only if
        // no subject has been entered; otherwise it closes.
        String trace = tvSubject.getText() != null ? tvSubject.getText().toString() : "";
        setSubjectText(trace);
        setSuggestionVisible(TextUtils.isEmpty(trace));
        return false;
    }

    private void setSuggestionVisible(boolean visible) {
        // The list and the content view are never visible together, and the toolbar follows the
        // content view.
        getSuggestionListView().setVisibility(visible ? View.VISIBLE : View.GONE);
        getContentView().setVisibility(visible ? View.GONE : View.VISIBLE);
        setToolbarVisible(!visible);
    }

    private void setSubjectText(String trace) {
        // Focus goes to the content view before the subject text is set. For a RichTextEditor it
        // goes on to the editor's last focused text field.
        getContentView().requestFocus();
        if (getContentView() instanceof RichTextEditor) {
            RichTextEditor rteContent = (RichTextEditor) getContentView();
            EditText editText = rteContent.getLastFocusEdit();
            if (editText != null) {
                editText.requestFocus();
            }
        }
        getPageTag().setText(trace);
    }

    private void setToolbarVisible(boolean visible) {
        // The toolbar is optional, so a null result from the getter is skipped.
        if (getToolbarView() != null) {
            getToolbarView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected void showGiveUpDialog() {
        new CommonDialog.CommonDialogBuilder(attachedContext)
                .setContent(getString(R.string.moment_publish_dialog_give_up_edit))
                .setPositiveBtn(getString(R.string.moment_publish_dialog_btn_ok))
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                .setNegativeBtn(getString(R.string.moment_publish_dialog_btn_cancel))
                .setNegativeBtnColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null))
                .setBtnListener(this::finishIfConfirmed)
                .create()
                .show();
    }

    private void finishIfConfirmed(boolean isOk) {
        // The screen closes only on a positive answer with an attached activity. Cancel leaves the
        // editor untouched.
        if (isOk && getActivity() != null) {
            getActivity().finish();
        }
    }
}
