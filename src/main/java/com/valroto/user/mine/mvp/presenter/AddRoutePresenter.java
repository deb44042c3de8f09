/*
 * Saves a route, new or edited, through MineModel's addLuxian and editLuxian. Each call gets a
 * title, a start point, an end point and a list of StartBean stops. Both report through the view's
 * addSuccess once the model signals success, and only if mView is set at that moment. No state is
 * kept between calls.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.StartBean;
import com.valroto.user.mine.mvp.contract.AddRouteContract;
import com.valroto.user.mine.mvp.model.MineModel;

import java.util.List;

public class AddRoutePresenter extends BasePresenter<AddRouteContract.View>implements AddRouteContract.Presenter{


    /**
     * Coordinates arrive as strings, so no numeric check is done here on longitude or latitude.
     * Any check has to happen before this call or inside the model.
     */
    @Override
    public void addRouter(String title, String startLocal, String startAddress, String startLongitude, String startLatitude, String endLocal, String endAddress, String endLongitude, String endLatitude, List<StartBean> passingList) {
        // passingList is passed through as given.
        MineModel.getInstance().addLuxian(title, startLocal, startAddress, startLongitude, startLatitude, endLocal, endAddress, endLongitude, endLatitude, passingList, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.addSuccess();
                }
            }
        });

    }

    /**
     * This path also reports addSuccess, so the view cannot tell a save of a new route from an
     * edit by the callback.
     */
    @Override
    public void editRouter(String id, String title, String startLocal, String startAddress, String startLongitude, String startLatitude, String endLocal, String endAddress, String endLongitude, String endLatitude, List<StartBean> passingList) {
        // Same order as addRouter, with the route id first.
        MineModel.getInstance().editLuxian(id, title, startLocal, startAddress, startLongitude, startLatitude, endLocal, endAddress, endLongitude, endLatitude, passingList, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.addSuccess();
                }
            }
        });
    }
}
