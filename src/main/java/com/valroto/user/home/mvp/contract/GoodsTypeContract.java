package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.GoodsTypeBean;

/**
 * Loads goods types, then confirms the choice with measurements.
 */
public interface GoodsTypeContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void getDataSussess(GoodsTypeBean bean);
        void confirmSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String id);
        /**
         * Weight, volume and dimensions are passed as strings in the order weight, volume, length,
         * width, height.
         */
        void confirm(String id, String goods_type, String pack, String weight, String volume , String length, String width, String height);
    }
}
