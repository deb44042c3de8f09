/*
 * Lists saved routes and deletes one through MineModel. getData passes the LuXianListBean to the
 * view. deleteLuXian reports deleteSuccess with no data and does not reload the list, so a fresh
 * list comes only from another getData call.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.bean.LuXianListBean;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.mvp.contract.CommonRouteContract;
import com.valroto.user.mine.mvp.model.MineModel;

public class CommonRoutePresenter extends BasePresenter<CommonRouteContract.View>implements CommonRouteContract.Presenter {

    @Override
    public void getData() {
        // No page or limit is sent here, unlike the bill and cash detail loads.
        MineModel.getInstance().luxianList(new BaseObserver<BaseResponse, LuXianListBean>(mView,LuXianListBean.class,false) {
            @Override
            protected void onSuccess(LuXianListBean luXianListBean) {
                if (mView!=null){
                    mView.getDataSussess(luXianListBean);
                }
            }
        });
    }

    @Override
    public void deleteLuXian(String id) {
        // The id goes to the model's deleteLuXian, on the same model that lists routes above.
        // The body is ignored.
        MineModel.getInstance().deleteLuXian(id, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.deleteSuccess();
                }
            }
        });
    }
}
