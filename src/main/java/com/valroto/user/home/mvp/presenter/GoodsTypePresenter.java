/*
 * Loads the goods type data for an id and then submits the user's choice. getData returns a
 * GoodsTypeBean to the view. confirm sends the goods type, the pack type id, the weight, the
 * volume and three dimensions, all as strings, and reports only success. Values are not parsed or
 * checked here, so units and number formats are whatever the caller puts in the strings.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.GoodsTypeBean;
import com.valroto.user.home.mvp.contract.GoodsTypeContract;
import com.valroto.user.home.mvp.model.HomeModel;

public class GoodsTypePresenter extends BasePresenter<GoodsTypeContract.View> implements GoodsTypeContract.Presenter {
    @Override
    public void getData(String id) {
        HomeModel.getInstance().goodsType(id, new BaseObserver<BaseResponse, GoodsTypeBean>(mView, GoodsTypeBean.class, false) {
            @Override
            protected void onSuccess(GoodsTypeBean data) {
                if (mView != null) {
                    mView.getDataSussess(data);
                }
            }
        });
    }

    @Override
    public void confirm(String id, String goodsType, String packTypeId, String weight, String volume, String length, String width, String height) {
        // The eight values keep their order from confirm into goodsTypeConfirm. Swapping any two
        // of the strings would still compile but would send the wrong fields.
        HomeModel.getInstance().goodsTypeConfirm(id, goodsType, packTypeId, weight, volume, length, width, height, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.confirmSuccess();
                }
            }
        });
    }
}
