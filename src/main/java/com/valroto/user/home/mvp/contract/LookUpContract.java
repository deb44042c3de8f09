/*
 * getData is answered by getDataSuccess with a FaPiaoListBean; deleteFaPiao(id) is answered by
 * deleteSuccess, which carries no data.
 */
package com.valroto.user.home.mvp.contract;

import com.valroto.user.bean.FaPiaoListBean;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;

public interface LookUpContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void getDataSuccess(FaPiaoListBean bean);
        void deleteSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
        void deleteFaPiao(String id);
    }
}
