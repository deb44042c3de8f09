/*
 * Declares a profile edit pair. getData loads a MyInfoBean, upDataMess sends one key and value and
 * upDataMessSuccess receives a key and value, and uploadImg sends a File whose result reaches
 * updataImgSuccess as a url string.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.bean.MyInfoBean;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;

import java.io.File;

public interface MyInfoContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess(MyInfoBean bean);

        void upDataMessSuccess(String key,String value);

        void updataImgSuccess(String url);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();

        void upDataMess(String key,String value);

        void uploadImg(File file);
    }
}
