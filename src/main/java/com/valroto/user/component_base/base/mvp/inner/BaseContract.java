package com.valroto.user.component_base.base.mvp.inner;

/**
 * Root of every screen contract: a contract's View extends BaseView and its Presenter extends
 * BasePresenter of that View.
 */
public interface BaseContract {

    interface BaseView {
    }

    interface BasePresenter<V extends BaseView> {
        void attachView(V view);

        void detachView();
    }
}
