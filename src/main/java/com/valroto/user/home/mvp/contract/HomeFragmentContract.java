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

/**
 * Home screen: banner, car types, info, price, the use request and pack.
 */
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
         * carSpec carries the selected specs as SpecChooseBean items. The result arrives in
         * getPriceSuccess.
         */
        void getPrice(String car_id, String place, String start, String end, String loss, List<SpecChooseBean> carSpec);
        void getBanner();
        /**
         * page is an int.
         */
        void getCarType(int page);
        void getInfo(String id);
        /**
         * Takes start and end addresses as StartBean plus a goods_address list. country is an int
         * and level_ids a string. Answered by useSuccess.
         */
        void use(int country,String level_ids,List<SpecChooseBean> carSpec, StartBean start_address, StartBean end_address,String s_date,String cargo_remark,List<StartBean> goods_address);
        void pack(String car_facilities_id);
    }
}
