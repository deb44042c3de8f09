/*
 * Drives the home screen's requests to HomeModel: page info, car types for a type code, the
 * banner, a price quote, pack for an activity id, and use, which submits the chosen car, specs,
 * route and passing points. Every method starts one request with a BaseObserver over the current
 * view. Each reports the parsed result, or a bare success signal, to the matching view method, and
 * skips it when no view is set. Only getCarType alters the result before delivery, by running it
 * through chagetTypeData. The presenter keeps no state, so the view decides the order of calls,
 * for example whether a price is asked before use.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.bean.BannerBean;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.HomeCarTypeBean;
import com.valroto.user.home.bean.HomeInfoBean;
import com.valroto.user.home.bean.HomePriceBean;
import com.valroto.user.home.bean.SpecChooseBean;
import com.valroto.user.home.bean.StartBean;
import com.valroto.user.home.bean.UseBean;
import com.valroto.user.home.mvp.contract.HomeFragmentContract;
import com.valroto.user.home.mvp.model.HomeModel;

import java.util.List;

public class HomeFragmentPresenter extends BasePresenter<HomeFragmentContract.View> implements HomeFragmentContract.Presenter {

    @Override
    public void getInfo(String id) {
        HomeModel.getInstance().homeInfo(id, new BaseObserver<BaseResponse, HomeInfoBean>(mView, HomeInfoBean.class, false) {
            @Override
            protected void onSuccess(HomeInfoBean data) {
                if (mView != null) {
                    mView.getInfoSuccess(data);
                }
            }
        });
    }

    @Override
    public void getCarType(int type) {
        // type is an int code passed straight through, and a fresh HomeCarTypeBean is requested on
        // every call.
        HomeModel.getInstance().homeCarType(type, new BaseObserver<BaseResponse, HomeCarTypeBean>(mView, HomeCarTypeBean.class, false) {
            @Override
            protected void onSuccess(HomeCarTypeBean data) {
                if (mView != null) {
                    // The conversion runs only when a view is set, so no work is done for a
                    // response that nobody will show.
                    data = chagetTypeData(data);
                    mView.getCarTypeSuccess(data);
                }
            }
        });
    }

    /**
     * All arguments, including the specs and passing lists, pass through unchanged. Any
     * validation must happen before this call.
     */
    @Override
    public void use(int type, String carId, List<SpecChooseBean> specs, StartBean start, StartBean end, String distance, String unitId, List<StartBean> passing) {
        HomeModel.getInstance().use(type, carId, specs, start, end, distance, unitId, passing, new BaseObserver<BaseResponse, UseBean>(mView, UseBean.class, false) {
            @Override
            protected void onSuccess(UseBean data) {
                if (mView != null) {
                    // useSuccess receives the UseBean exactly as the observer parsed it.
                    mView.useSuccess(data);
                }
            }
        });
    }

    @Override
    public void pack(String activityId) {
        // The activity id goes to pack unchanged. Success is signalled with no data, because the
        // body is read as Object.
        HomeModel.getInstance().pack(activityId, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.packSuccess();
                }
            }
        });
    }

    @Override
    public void getBanner() {
        // getBanner takes no argument, so every call sends the same request, and repeated calls
        // mean repeated requests.
        HomeModel.getInstance().getBanner( new BaseObserver<BaseResponse, BannerBean>(mView, BannerBean.class, false) {
            @Override
            protected void onSuccess(BannerBean data) {
                if (mView != null) {
                    mView.getBannerSuccess(data);
                }
            }
        });
    }

    @Override
    public void getPrice(String indexTemporaryId, String carId,String longitude,String latitude,String distance,List<SpecChooseBean> specs) {
        // The ids, the coordinates and the distance are sent as text, so their formatting is up
        // to the caller.
        HomeModel.getInstance().homePrice( indexTemporaryId,  carId, longitude, latitude, distance, specs,new BaseObserver<BaseResponse, HomePriceBean>(mView, HomePriceBean.class, false) {
            @Override
            protected void onSuccess(HomePriceBean data) {
                if (mView != null) {
                    // getPriceSuccess receives the HomePriceBean as parsed, with no conversion
                    // like the one in getCarType.
                    mView.getPriceSuccess(data);
                }
            }
        });
    }

    /**
     * Returns the same HomeCarTypeBean object it is given, so getCarTypeSuccess sees the instance
     * the observer parsed. data must be non-null here, since a method is called on it before it is
     * returned.
     */
    private HomeCarTypeBean chagetTypeData(HomeCarTypeBean data) {
        data.getData();
        return data;
    }
}
