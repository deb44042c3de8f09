/*
 * Loads a list of ChongListBean from MineModel and hands it to the view while one is set.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.network.lm.BaseObserver;
import com.valroto.user.component_base.network.lm.BaseResponse;
import com.valroto.user.mine.bean.ChongListBean;
import com.valroto.user.mine.mvp.contract.ChongListContract;
import com.valroto.user.mine.mvp.model.MineModel;

import java.util.ArrayList;

public class ChongListPresenter extends BasePresenter<ChongListContract.View> implements ChongListContract.Presenter {

    @Override
    public void getData() {
        // This observer comes from the network.lm package, not okgo. The response type carries the
        // list as its generic parameter and no class object is passed, so the result type is fixed
        // only by the type arguments.
        MineModel.getInstance().chongList(new BaseObserver<BaseResponse<ArrayList<ChongListBean>>, ArrayList<ChongListBean>>(mView,false) {
            @Override
            protected void onSuccess(ArrayList<ChongListBean> chongListBeans) {
                if (mView!=null){
                    mView.getDataSussess(chongListBeans);
                }
            }
        });
    }
}
