/*
 * Adds presenter lifecycle handling to BaseFragment. An MvpDelegateImpl built for this fragment
 * receives attach, view-created, state-save, view-destroy and destroy events, each after
 * BaseFragment's own handling has run. obtainPresenter can also reuse a presenter held by the
 * hosting activity.
 */
package com.sollevia.module.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sollevia.base.mvp.HasPresenter;
import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.base.mvp.delegate.MvpDelegate;
import com.sollevia.base.mvp.delegate.impl.MvpDelegateImpl;

public abstract class BaseMvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends BaseFragment implements MvpDelegate<V, P> {

    /**
     * Created at construction with this fragment, so it exists before the first lifecycle callback
     * forwards to it.
     */
    protected MvpDelegateImpl presenterDelegate = new MvpDelegateImpl<>(this);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenterDelegate.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenterDelegate.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenterDelegate.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The delegate's onDestroy is forwarded from both onDestroy and onDetach, so a normal
        // teardown delivers it twice.
        presenterDelegate.onDestroy();
    }

    /**
     * 保存上次状态的bundle
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenterDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenterDelegate.onViewCreated(view, savedInstanceState);
    }

    /**
     * The presenter the hosting activity holds (HasPresenter) when it is of the given type, else null.
     */
    protected P obtainPresenter(Class<P> presenterClass) {
        if (getActivity() instanceof HasPresenter) {
            Object presenter = ((HasPresenter<?>) getActivity()).getPresenter();
            // isInstance is false for null, so a host that holds no presenter also yields null.
            if (presenterClass.isInstance(presenter)) {
                return presenterClass.cast(presenter);
            }
        }
        return null;
    }
}
