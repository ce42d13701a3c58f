/*
 * Fragment base that forwards lifecycle callbacks to an MvpDelegate built around this fragment as
 * its MvpDelegateCallback. Each override calls the superclass first, so BaseFragment and
 * BasicFragment setup, such as the RPC manager made in onViewCreated, is in place before the
 * delegate runs.
 */
package com.sollevia.wybx.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.mvp.MvpPresenter;
import com.sollevia.wybx.mvp.MvpView;
import com.sollevia.wybx.mvp.delegate.MvpDelegateCallback;
import com.sollevia.wybx.mvp.delegate.impl.MvpDelegate;

public abstract class BaseMvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends BaseFragment
		implements MvpDelegateCallback<V, P> {

	/**
	 * Built at construction with this fragment; the delegate's onDestroy is reached from both
	 * onDestroy and onDetach.
	 */
	protected MvpDelegate mvpDelegate = new MvpDelegate<>(this);

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mvpDelegate.onAttach(context);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mvpDelegate.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mvpDelegate.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mvpDelegate.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mvpDelegate.onSaveInstanceState(outState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mvpDelegate.onViewCreated(view, savedInstanceState);
	}
}
