package com.valroto.user.component_base.base.mvp;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;

/**
 * Holds the screen's view while it is attached; mView is null after detachView, so replies that
 * arrive later are dropped by the null checks in the presenters.
 */
public class BasePresenter<V extends BaseContract.BaseView> implements BaseContract.BasePresenter<V> {
    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
