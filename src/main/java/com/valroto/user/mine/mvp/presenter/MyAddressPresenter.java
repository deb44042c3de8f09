/*
 * Lists addresses and deletes one by id, both through MineModel. A delete only reports
 * deleteSuccess and does not reload the list, so the view must call getData again or remove the
 * item itself to stay in step.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.bean.MyAddressBean;
import com.valroto.user.mine.mvp.contract.MyAddressContract;
import com.valroto.user.mine.mvp.model.MineModel;

public class MyAddressPresenter extends BasePresenter<MyAddressContract.View> implements MyAddressContract.Presenter {

    @Override
    public void getData() {
        // The whole list arrives as one MyAddressBean; there is no paging here.
        MineModel.getInstance().myAddressList(new BaseObserver<BaseResponse, MyAddressBean>(mView, MyAddressBean.class, false) {
            @Override
            protected void onSuccess(MyAddressBean bean) {
                if (mView != null) {
                    mView.getDataSussess(bean);
                }

            }
        });
    }

    @Override
    public void deleteAddress(String address_id) {
        // address_id is sent unchecked. The reply body is parsed as Object and discarded.
        MineModel.getInstance().deleteAddress(address_id, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object bean) {
                // No address data comes back; the view only learns that the delete succeeded.
                if (mView != null) {
                    mView.deleteSuccess();
                }

            }
        });
    }
}
