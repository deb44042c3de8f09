/*
 * Handles a view's card list and card changes through MineModel. getBankListData loads a
 * BankListBean, while add, edit and delete each send strings and report their own success callback
 * with no data. Every observer checks mView when its callback runs. The presenter keeps no state
 * of its own, so the view may call these in any order.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.bean.BankListBean;
import com.valroto.user.mine.mvp.contract.AddCardContract;
import com.valroto.user.mine.mvp.model.MineModel;

public class AddCardPresenter extends BasePresenter<AddCardContract.View> implements AddCardContract.Presenter {

    @Override
    public void getBankListData() {
        MineModel.getInstance().bankList(new BaseObserver<BaseResponse, BankListBean>(mView,BankListBean.class,false) {
            @Override
            protected void onSuccess(BankListBean bankListBean) {
                if (mView!=null){
                    mView.getBankListDataSuccess(bankListBean);
                }
            }
        });

    }

    @Override
    public void edit(String id, String bankName, String bankUserName, String bankUserCard) {
        // Unlike add, edit carries the card id and reports editSuccess instead of addSuccess, so
        // the view gets a separate callback for each kind of change.
        MineModel.getInstance().editCard(id, bankName, bankUserName, bankUserCard, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.editSuccess();
                }
            }
        });
    }

    @Override
    public void add(String bankName, String bankUserName, String bankUserCard) {
        MineModel.getInstance().addCard(bankName, bankUserName, bankUserCard, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.addSuccess();
                }
            }
        });
    }

    @Override
    public void delete(String id) {
       // Only the id is sent for a delete. The Object reply is ignored and deleteSuccess carries
       // no data.
       MineModel.getInstance().deleteCard(id, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
           @Override
           protected void onSuccess(Object o) {
               if (mView!=null){
                   mView.deleteSuccess();
               }
           }
       });
    }
}
