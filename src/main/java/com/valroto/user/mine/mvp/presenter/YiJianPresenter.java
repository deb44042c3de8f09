package com.valroto.user.mine.mvp.presenter;

import android.text.TextUtils;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.component_base.util.UploadEntity;
import com.valroto.user.mine.mvp.contract.YiJianContract;
import com.valroto.user.mine.mvp.model.MineModel;

import java.io.File;
import java.util.List;

/**
 * Feedback (Member 1033) and the uploads of its pictures or video. The feedback call has no field
 * for the contact, so a given contact is appended to the text.
 */
public class YiJianPresenter extends BasePresenter<YiJianContract.View> implements YiJianContract.Presenter {

    @Override
    public void getData(int contacttype, String contact, String content, List<String> imgs) {
        String text = TextUtils.isEmpty(contact) ? content : content + "\n联系方式：" + contact;
        // cert type "1": every url is a picture.
        MineModel.getInstance().yiJian(contacttype, text, "1", imgs, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView != null) {
                    mView.getDataSussess();
                }
            }
        });
    }

    @Override
    public void uploadImg(List<String> img) {
        MineModel.getInstance().uploadImageList(img, uploadObserver());
    }

    @Override
    public void uploadVideo(File video) {
        MineModel.getInstance().uploadVideo(video, uploadObserver());
    }

    /**
     * A failed upload is reported by the view alone.
     */
    private BaseObserver<BaseResponse, UploadEntity> uploadObserver() {
        return new BaseObserver<BaseResponse, UploadEntity>(mView, UploadEntity.class, false) {
            @Override
            protected void onSuccess(UploadEntity entity) {
                if (mView != null) {
                    mView.uploadSuccess(entity);
                }
            }

            @Override
            protected void onFailed(String msg) {
                if (mView != null) {
                    mView.uploadError();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.uploadError();
                }
            }
        };
    }
}
