package com.valroto.user.home.mvp.presenter;

import com.valroto.user.bean.CollectionDriverBean;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.mvp.contract.CollectionDriverContract;
import com.valroto.user.home.mvp.model.HomeModel;

/**
 * The user's favourite drivers. The first four values go to collectionDriverList as longitude,
 * latitude, car_id and car_spec ids; empty ones filter nothing. The list is not paged.
 */
public class CollectionDriverPresenter extends BasePresenter<CollectionDriverContract.View> implements CollectionDriverContract.Presenter {
    @Override
    public void getData(String longitude, String latitude, String car_id, String car_spec, String page) {
        HomeModel.getInstance().collectionDriverList(longitude, latitude, car_id, car_spec, new BaseObserver<BaseResponse, CollectionDriverBean>(mView, CollectionDriverBean.class, false) {
            @Override
            protected void onSuccess(CollectionDriverBean data) {
                if (mView != null) {
                    mView.getDataSussess(data);
                }
            }
        });
    }
}
