package com.valroto.user.component_base.base.mvp;

import com.valroto.user.component_base.base.mvc.BaseMvcFragment;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;

/**
 * A tab or page with a presenter, created and given the view before initWidget() and let go of
 * when the view is destroyed. Either may be null.
 */
public abstract class BaseMvpFragment<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvcFragment {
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
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }
}
