/*
 * Presenter bound to DaiJieSuanContract.View. Neither getMonthList nor getData(month) makes a call
 * or reports anything to the view.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.mine.mvp.contract.DaiJieSuanContract;

public class DaiJieSuanPresenter extends BasePresenter<DaiJieSuanContract.View> implements DaiJieSuanContract.Presenter {
    @Override
    public void getMonthList() {

    }

    @Override
    public void getData(String month) {
    }
}
