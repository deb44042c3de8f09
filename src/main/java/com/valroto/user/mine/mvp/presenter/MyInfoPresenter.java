/*
 * Handles a profile screen with three operations: loading the profile, uploading one image file,
 * and saving a single field. getData and upDataMess go through MineModel with BaseObserver.
 * uploadImg instead posts a multipart form directly with OkGo from a new thread, joins the
 * returned URLs into one string and hands it to updataImgSuccess. uploadImg does not call
 * upDataMess itself; the view receives the URL string and decides what to do next.
 */
package com.valroto.user.mine.mvp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.valroto.user.base.App;
import com.valroto.user.bean.MyInfoBean;
import com.valroto.user.bean.UploadHeadBean;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.component_base.okgo.HttpApi;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.mine.mvp.contract.MyInfoContract;
import com.valroto.user.mine.mvp.model.MineModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyInfoPresenter extends BasePresenter<MyInfoContract.View> implements MyInfoContract.Presenter {

    @Override
    public void getData() {
        // The parsed MyInfoBean goes to getDataSussess. Only success is handled.
        MineModel.getInstance().myInfoMess(new BaseObserver<BaseResponse, MyInfoBean>(mView, MyInfoBean.class, false) {
            @Override
            protected void onSuccess(MyInfoBean bean) {
                if (mView != null) {
                    mView.getDataSussess(bean);
                }
            }
        });
    }

    @Override
    public void uploadImg(File file) {
        // The single file is wrapped in a list because addFileParams takes a list of files for the
        // one "image" field.
        final List<File> files = new ArrayList<>();
        files.add(file);
        // The request is built on a fresh thread. execute is asynchronous, and the callbacks below
        // run once the upload finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // tag(this) tags the request with the Runnable instance, not the presenter. The
                // access token is read from App.model when the thread runs, not when uploadImg was
                // called.
                OkGo.<String>post(HttpApi.BASEURLUPDATA)
                        .tag(this)
                        .params("access_token", App.model.getAccess_token())
                        .addFileParams("image", files)
                        .isMultipart(true)//强制使用multipart表单上传
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.e("123123img","上传成功"+response.body()+"------"+response.toString());
                                // img_url starts empty so the loop can tell the first entry from
                                // the later ones. With an empty upload_list, the view receives an
                                // empty string.
                                String img_url="";
                                // If parsing fails or any field on the way is null, the exception
                                // is printed and the user is told the upload failed.
                                try {
                                    UploadHeadBean bean=new Gson().fromJson(response.body(), UploadHeadBean.class);
                                    // 多张图片地址以分号拼接
                                    for (int j=0;j<bean.getResult_data().getUpload_list().size();j++){
                                        // For example, an upload_list of ["a.jpg", "b.jpg"] gives
                                        // "a.jpg" after the first pass and "a.jpg;b.jpg" after the
                                        // second. An empty first entry leaves img_url empty, so
                                        // the next element is then taken as the first.
                                        if (TextUtils.isEmpty(img_url)){
                                            img_url=bean.getResult_data().getUpload_list().get(j);
                                        }else {
                                            img_url=img_url+";"+bean.getResult_data().getUpload_list().get(j);
                                        }
                                    }
                                    // mView is read after the upload returns, so it is checked at
                                    // that point. If it is unset, the URL string is dropped.
                                    if (mView!=null){
                                        mView.updataImgSuccess(img_url);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                    ToastUtils.showShort("图片上传失败，请重试");
                                }
                            }
                            @Override
                            public void onError(Response<String> response) {
                                // A failed upload is logged and the user is told; the view gets no callback.
                                Log.e("123123img","上传失败"+response.message()+"---"+response.body()+"-----"+response.toString());
                                ToastUtils.showShort("图片上传失败，请重试");
                            }
                        });
            }
        }).start();
    }

    @Override
    public void upDataMess(String type, String value) {
        // type names the field and value holds its new content. Both are echoed back to the view
        // on success so it can show the new value without reloading.
        MineModel.getInstance().upDataMess(type, value, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object bean) {
                // The toast is shown before the view check, so it appears even when no view is
                // set.
                ToastUtils.showShort("设置成功");
                if (mView != null) {
                    mView.upDataMessSuccess(type, value);
                }
            }
        });
    }
}
