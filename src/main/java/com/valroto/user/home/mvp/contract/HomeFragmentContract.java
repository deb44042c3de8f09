/*
 * Home screen contract covering banner, car types, info, price quote, a use request and pack.
 * Presenter calls map one to one onto View callbacks: getBanner to getBannerSuccess, getCarType to
 * getCarTypeSuccess, getInfo to getInfoSuccess, getPrice to getPriceSuccess, use to useSuccess,
 * and pack to packSuccess.
 */
package com.valroto.user.home.mvp.contract;

import com.valroto.user.bean.BannerBean;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.HomeCarTypeBean;
import com.valroto.user.home.bean.HomeInfoBean;
import com.valroto.user.home.bean.HomePriceBean;
import com.valroto.user.home.bean.SpecChooseBean;
import com.valroto.user.home.bean.StartBean;
import com.valroto.user.home.bean.UseBean;

import java.util.List;

public interface HomeFragmentContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void getBannerSuccess(BannerBean bean);
        void getCarTypeSuccess(HomeCarTypeBean bean);
        void getInfoSuccess(HomeInfoBean bean);
        void useSuccess(UseBean bean);
        void getPriceSuccess(HomePriceBean bean);
        void packSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Coordinates and distance are Strings, and longitude precedes latitude; carSpec is the
         * same SpecChooseBean list type that use takes.
         */
        void getPrice(String index_temporary_id, String car_id, String longitude, String latitude, String distance, List<SpecChooseBean> carSpec);
        void getBanner();
        /**
         * type is an int.
         */
        void getCarType(int type);
        void getInfo(String id);
        /**
         * Takes start and end addresses as StartBean plus a passing list. type is an int and
         * car_id a string. Answered by useSuccess.
         */
        void use(int type,String car_id,List<SpecChooseBean> carSpec, StartBean start_address, StartBean end_address,String distance,String unit_id,List<StartBean> passing);
        /**
         * packSuccess carries no data back.
         */
        void pack(String activity_id);
    }
}
