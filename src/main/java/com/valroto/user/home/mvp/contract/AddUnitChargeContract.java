/*
 * Covers adding or editing a unit record. uploadImg sends a file, and the result comes back
 * through either uploadSuccess or uploadError. addUnitCharge and editUnitCharge take the same
 * string fields; a successful add returns an AddUnitBean.
 */
package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.component_base.util.UploadEntity;
import com.valroto.user.home.bean.AddUnitBean;

import java.io.File;

public interface AddUnitChargeContract extends BaseContract {


    interface View extends BaseContract.BaseView{
        void uploadSuccess(UploadEntity uploadEntity);
        void uploadError();
        void addSuccess(AddUnitBean addUnitBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void uploadImg(File file);
        void addUnitCharge(String company,String legal_person,String credit_code,String name,String mobile,String address,String license);
        /**
         * Same field order as addUnitCharge with unit_id prepended; all eight are Strings, so
         * swapped arguments still compile.
         */
        void editUnitCharge(String unit_id,String company,String legal_person,String credit_code,String name,String mobile,String address,String license);
    }
}
