/*
 * Loads the card list as an ArrayList<MyCardBean> from MineModel.cardList and passes it to the
 * view's getDataSuccess when the view is set.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.network.lm.BaseObserver;
import com.valroto.user.component_base.network.lm.BaseResponse;
import com.valroto.user.mine.bean.MyCardBean;
import com.valroto.user.mine.mvp.contract.MyCardContract;
import com.valroto.user.mine.mvp.model.MineModel;

import java.util.ArrayList;

public class MyCardPresenter extends BasePresenter<MyCardContract.View> implements MyCardContract.Presenter {

    @Override
    public void getData() {
        // This observer comes from the network.lm package rather than okgo. The element type is
        // carried by the generic BaseResponse<ArrayList<MyCardBean>> instead of a Class argument,
        // so changing the bean means changing both type parameters.
        MineModel.getInstance().cardList(new BaseObserver<BaseResponse<ArrayList<MyCardBean>>, ArrayList<MyCardBean>>(mView, false) {
            @Override
            protected void onSuccess(ArrayList<MyCardBean> bean) {
                if (mView != null) {
                    mView.getDataSuccess(bean);
                }
            }
        });
    }
}
