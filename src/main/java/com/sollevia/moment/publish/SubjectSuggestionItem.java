/*
 * Shows one subject suggestion as #name#, highlighting the search keyword where it occurs, and
 * shows the hot tag when the subject is flagged hot.
 */
package com.sollevia.moment.publish;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXCommunityNewsSubject;
import com.sollevia.module.search.SearchHighlightUtils;
import com.sollevia.moment.R;
import com.sollevia.moment.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;

/**
 * 话题推荐列表项
 */
public class SubjectSuggestionItem extends ListItem {
	@BindView(R2.id.tv_subject_suggestion) TextView tvSubjectSuggestion;
	@BindView(R2.id.wt_hot_tag) WyTag wtHotTag;

	private String suggestionKeyWord;

	public SubjectSuggestionItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachData(Object model) {
		bindSubject((BXCommunityNewsSubject) model);
	}

	@Override
	protected int onAttachView() {
		return R.layout.moment_item_subject_suggestion;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Views are bound after inflation, once the child views exist.
		ButterKnife.bind(this);
	}

	/**
	 * 设置关键字搜索内容
	 *
	 * @param suggestionKeyWord 搜索关键字
	 */
	public void setSuggestionKeyWord(String suggestionKeyWord) {
		this.suggestionKeyWord = suggestionKeyWord;
	}

	/**
	 * 绑定搜索的TAG内容信息
	 *
	 * @param bxSubject 话题信息
	 */
	protected void bindSubject(final BXCommunityNewsSubject bxSubject) {
		String name = bxSubject.getName();
		if (!TextUtils.isEmpty(name)) {
			// The keyword is matched against the text with the hashes, so for the name "tea" both
			// "ea" and "#t" get highlighted, while "x" leaves a plain "#tea#".
			String subjectName = '#' + name + '#';
			CharSequence charSequence = subjectName;
			if (!TextUtils.isEmpty(suggestionKeyWord)) {
				if (subjectName.contains(suggestionKeyWord)) {
					charSequence = SearchHighlightUtils.getSearchStr(getContext(), subjectName, suggestionKeyWord);
				}
			}
			tvSubjectSuggestion.setText(charSequence);
		} else {
			// An empty name clears the text, so no earlier subject text stays on the item.
			tvSubjectSuggestion.setText("");
		}
		// The hot tag is hidden with GONE, so it takes no space when the subject is not hot.
		wtHotTag.setVisibility(bxSubject.getHotTag() ? VISIBLE : GONE);
	}
}
