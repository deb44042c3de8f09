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
         * Dimensions and count are passed as strings in the order length, width, height, num.
         */
        void confirm(String id, String goods_type, String read_standard, String remark, String length , String width, String height, String num);
    }
}
