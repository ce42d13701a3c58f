/*
 * Adapts subject suggestions for the suggestion list. Before the base adapter binds a
 * SubjectSuggestionItem, the adapter hands it the current search keyword.
 */
package com.sollevia.moment.publish;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.community.BXCommunityNewsSubject;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.listitem.ListItem;

/**
 * 话题推荐列表适配器
 */
public class SubjectSuggestionAdapter extends ProviderListAdapter {
	/**
	 * Null until set. Items bound afterwards get whatever value is current when they bind.
	 */
	private String suggestionKeyWord;

	public SubjectSuggestionAdapter(Context mContext, int layoutResId, Handler handler) {
		super(mContext, handler, layoutResId);
	}

	/**
	 * 关联数据和视图
	 *
	 * @param listItemBase 视图
	 * @param baseModel    数据模型
	 */
	@Override
	protected void bindDataToView(ListItem listItemBase, Object baseModel) {
		// Models must be BXCommunityNewsSubject, or the cast throws ClassCastException.
		bindSuggestion(listItemBase, (BXCommunityNewsSubject) baseModel);
	}

	/**
	 * 设置关键字搜索内容
	 */
	public void setSuggestionKeyWord(String suggestionKeyWord) {
		this.suggestionKeyWord = suggestionKeyWord;
	}

	/**
	 * 显示相应的关联搜索内容
	 *
	 * @param listItemBase base item
	 * @param baseModel    bean
	 */
	protected void bindSuggestion(ListItem<BXCommunityNewsSubject> listItemBase, BXCommunityNewsSubject baseModel) {
		// The keyword is pushed before the base binding, and other item types are bound without
		// it.
		if (listItemBase instanceof SubjectSuggestionItem) {
			((SubjectSuggestionItem) listItemBase).setSuggestionKeyWord(suggestionKeyWord);
		}
		super.bindDataToView(listItemBase, baseModel);
	}
}
