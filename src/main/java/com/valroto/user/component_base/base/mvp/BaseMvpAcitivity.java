package com.valroto.user.component_base.base.mvp;

import com.valroto.user.component_base.base.mvc.BaseMvcAcitivity;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;

/**
 * A screen with a presenter: the presenter is created and given the view before initWidget(), and
 * let go of in onDestroy. Either may be null.
 */
public abstract class BaseMvpAcitivity<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvcAcitivity {
    protected P mPresenter;

    @Override
    protected void onViewReady() {
        mPresenter = createPresenter();
        V view = createView();
        if (mPresenter != null && view != null) {
            mPresenter.attachView(view);
        }
    }

    public abstract P createPresenter();

    public abstract V createView();

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
