/*
 * Declares a paged list presenter with deletion by String id, and its view; getData takes page,
 * pageSize, an int type and an isLoad flag, and setDatas receives an int type alongside the list.
 */
package com.brirovel.doctor.presenter.contract.outpatient.ask;

import com.brirovel.doctor.entity.outpatient.AskModelBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface ChooseAskModelContract {
    interface Presenter extends BasePresenter{
        void getData(int page,int pageSize,int type,boolean isLoad);
        void del(String id);
    }
    interface View extends BaseView<Presenter>{
        void setDatas(List<AskModelBean> t,int type);
        void delSuccess();
    }
}
