/*
 * Declares a pair for a form with uploads. The view has uploadSuccess taking an UploadEntity, a
 * data-free uploadError, and getDataSussess for the submission.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.component_base.util.UploadEntity;

import java.io.File;
import java.util.List;

public interface YiJianContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess();

        void uploadError();

        void uploadSuccess(UploadEntity uploadEntity);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * getData sends an int contact type, the contact, the content and the images as a string
         * list.
         */
        void getData(int contacttype, String contact, String content, List<String> imgs);

        void uploadImg(List<String> img);

        /**
         * Unlike uploadImg, which takes a list of strings, the video goes as a single File.
         */
        void uploadVideo(File video);

    }
}
