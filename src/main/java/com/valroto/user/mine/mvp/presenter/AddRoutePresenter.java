package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.StartBean;
import com.valroto.user.mine.mvp.contract.AddRouteContract;
import com.valroto.user.mine.mvp.model.MineModel;

import java.util.List;

/**
 * Creates and edits routes. Both report success through addSuccess.
 */
public class AddRoutePresenter extends BasePresenter<AddRouteContract.View>implements AddRouteContract.Presenter{


    @Override
    public void addRouter(String startp_longitude, String startp_latitude, String endp_longitude, String endp_latitude, String type, String startp_name, String endp_name, String startp_detail, String endp_detail, List<StartBean> relation) {
        // The argument order here is names, then details. relation is passed through as given.
        MineModel.getInstance().addLuxian(startp_longitude, startp_latitude, endp_longitude, endp_latitude, type, startp_name, endp_name, startp_detail, endp_detail, relation, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.addSuccess();
                }
            }
        });

    }

    @Override
    public void editRouter(String id, String startp_longitude, String startp_latitude, String endp_longitude, String endp_latitude, String type, String startp_detail, String endp_detail, String startp_name, String endp_name, List<StartBean> relation) {
        // Unlike addRouter, editRouter takes details before names. Callers must follow each
        // method's own order, or the two fields swap without any error.
        MineModel.getInstance().editLuxian(id, startp_longitude, startp_latitude, endp_longitude, endp_latitude, type, startp_detail, endp_detail, startp_name, endp_name, relation, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.addSuccess();
                }
            }
        });
    }
}
