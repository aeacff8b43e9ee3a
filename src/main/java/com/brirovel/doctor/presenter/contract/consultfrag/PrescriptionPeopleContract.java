/*
 * Pairs a paged query by search type, page index and state, which takes no hide flag, with a view
 * that receives PeoPleMsgBean items with an int total.
 */
package com.brirovel.doctor.presenter.contract.consultfrag;

import com.brirovel.doctor.entity.consultfrag.PeoPleMsgBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface PrescriptionPeopleContract {
        interface View extends BaseView<Presenter>{
                void setDatas(List<PeoPleMsgBean> datas, int total);
        }

        interface Presenter extends BasePresenter{
                void getData(String searchType, int pageIndex, int tempstate);
        }
}
