/*
 * Declares an address list pair: getData answers getDataSussess with a MyAddressBean, and
 * deleteAddress by id answers deleteSuccess with no data.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.MyAddressBean;

public interface MyAddressContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess(MyAddressBean bean);

        void deleteSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getData();

        void deleteAddress(String id);
    }
}
