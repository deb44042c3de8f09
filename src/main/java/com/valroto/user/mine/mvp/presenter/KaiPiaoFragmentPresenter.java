/*
 * Drives a screen built from four independent requests, each forwarding its parsed result to its
 * own view callback. The filtered list and the month list come from MineModel, the header list
 * comes from HomeModel.lookUpList, and kaiFaPiao submits the selected ids. The methods share no
 * state beyond mView, so they can be called in any order; a view that needs several results must
 * wait for each callback separately.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.bean.FaPiaoListBean;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.mvp.model.HomeModel;
import com.valroto.user.mine.bean.KaiPiaoListBean;
import com.valroto.user.mine.bean.MonthListBean;
import com.valroto.user.mine.mvp.contract.KaiPiaoFragmentContract;
import com.valroto.user.mine.mvp.model.MineModel;

public class KaiPiaoFragmentPresenter extends BasePresenter<KaiPiaoFragmentContract.View> implements KaiPiaoFragmentContract.Presenter {

    @Override
    public void getData(String tag, String timeId) {
        // tag and timeId are forwarded untouched, so their format is whatever
        // MineModel.daiKaiPiaoList expects; neither is checked for null or empty here.
        MineModel.getInstance().daiKaiPiaoList(tag, timeId, new BaseObserver<BaseResponse, KaiPiaoListBean>(mView, KaiPiaoListBean.class, false) {
            @Override
            protected void onSuccess(KaiPiaoListBean bean) {
                if (mView != null) {
                    mView.getDataSussess(bean);
                }

            }
        });
    }

    @Override
    public void getMonthList() {
        MineModel.getInstance().getMonthList(new BaseObserver<BaseResponse, MonthListBean>(mView, MonthListBean.class, false) {
            @Override
            protected void onSuccess(MonthListBean bean) {
                if (mView != null) {
                    mView.getMonthSuccess(bean);
                }

            }
        });
    }

    @Override
    public void getKaiPiaoList() {
        // This is the same HomeModel.lookUpList request that KaiPiaoTaiTouPresenter.getData makes,
        // but here the result goes to getKaiPiaoListSuccess on this view.
        HomeModel.getInstance().lookUpList(new BaseObserver<BaseResponse, FaPiaoListBean>(mView, FaPiaoListBean.class, false) {
            @Override
            protected void onSuccess(FaPiaoListBean bean) {
                if (mView != null) {
                    mView.getKaiPiaoListSuccess(bean);
                }

            }
        });
    }

    @Override
    public void kaiFaPiao(String orderIds, String invoiceId) {
        // The response body is parsed as a plain Object and then ignored. A successful reply alone
        // triggers kaiSuccess, and the view receives no data with it.
        MineModel.getInstance().kaiFaPiao(orderIds, invoiceId, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object bean) {
                if (mView != null) {
                    mView.kaiSuccess();
                }

            }
        });
    }
}
