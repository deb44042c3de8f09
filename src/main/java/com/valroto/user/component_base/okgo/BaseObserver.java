package com.valroto.user.component_base.okgo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valroto.user.base.App;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;

/**
 * Receives one reply on the main thread: its data converted to T reaches onSuccess; a failure
 * reply reaches onFailed (a toast); a reply saying the login is not valid also signs the user out
 * and opens the login screen; a transport or conversion failure reaches onError.
 */
public abstract class BaseObserver<R extends BaseResponse, T> {
    private static final Gson GSON = new Gson();
    private final Class<T> dataClass;

    public BaseObserver(BaseContract.BaseView view, Class<T> cls, boolean showLoading) {
        this.dataClass = cls;
    }

    void onReply(R reply) {
        if (reply.result_code == 200) {
            T data;
            try {
                data = GSON.fromJson(reply.result_data == null || reply.result_data.isJsonNull()
                        ? new JsonObject() : reply.result_data, dataClass);
            } catch (RuntimeException e) {
                onError(e);
                return;
            }
            onSuccess(data);
            return;
        }
        if (reply.result_code == 401) {
            App.getModel().clear();
            ARouter.getInstance().build("/entrance/LoginActivity").navigation();
        }
        onFailed(reply.result_info);
    }

    protected abstract void onSuccess(T data);

    protected void onFailed(String msg) {
        ToastUtils.showShort(msg);
    }

    public void onError(Throwable e) {
        ToastUtils.showShort("网络连接失败，请稍后重试");
    }
}
