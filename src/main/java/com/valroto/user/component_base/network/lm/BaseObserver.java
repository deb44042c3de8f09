package com.valroto.user.component_base.network.lm;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valroto.user.base.App;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a typed reply: the data of a 200 reply reaches onSuccess (once per reply, so a cached
 * copy and the fresh one both arrive), a failure reply's message and a transport failure are
 * shown as a toast; a reply saying the login is not valid also signs the user out and opens the
 * login screen.
 */
public abstract class BaseObserver<R extends BaseResponse<T>, T> implements Observer<R> {

    public BaseObserver(BaseContract.BaseView view, boolean showLoading) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(R reply) {
        if (reply.result_code == 200) {
            onSuccess(reply.result_data);
        } else {
            if (reply.result_code == 401) {
                App.getModel().clear();
                ARouter.getInstance().build("/entrance/LoginActivity").navigation();
            }
            ToastUtils.showShort(reply.result_info);
        }
    }

    protected abstract void onSuccess(T data);

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort("网络连接失败，请稍后重试");
    }

    @Override
    public void onComplete() {
    }
}
