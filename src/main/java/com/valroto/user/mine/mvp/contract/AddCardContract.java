/*
 * Declares the view/presenter pair for a bank card form. getBankListData feeds
 * getBankListDataSuccess, while add, edit and delete each answer through their own data-free
 * success callback on the view.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.BankListBean;

public interface AddCardContract extends BaseContract {
    interface View extends BaseView {

        void getBankListDataSuccess(BankListBean bankListBean);

        void addSuccess();

        void editSuccess();

        void deleteSuccess();

    }

    interface Presenter extends BasePresenter<View> {
        void getBankListData();

        void add(String bankName, String bankUserName,String bankUserCard);
        void edit(String id,String bankName, String bankUserName,String bankUserCard);
        void delete(String id);
    }
}
