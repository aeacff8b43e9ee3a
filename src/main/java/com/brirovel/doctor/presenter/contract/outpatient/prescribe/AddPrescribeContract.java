/*
 * Declares a presenter with three requests (getSelect, searchName and submit) and a view with five
 * callbacks; setName takes MedicineBean items, setOrder, setMethod and setTimes each take a
 * PrescribeTypeBean list, and success takes no argument.
 */
package com.brirovel.doctor.presenter.contract.outpatient.prescribe;

import com.brirovel.doctor.entity.outpatient.prescribe.MedicineBean;
import com.brirovel.doctor.entity.outpatient.prescribe.PrescribeTypeBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;
import java.util.Map;

public interface AddPrescribeContract {
    interface Presenter extends BasePresenter{
        void getSelect();
        void searchName(String searchName);
        void submit(Map<String,Object> map);
    }

    interface View extends BaseView<Presenter> {
        void setName(List<MedicineBean> name);
        void setOrder(List<PrescribeTypeBean> order);
        void setMethod(List<PrescribeTypeBean> method);
        void setTimes(List<PrescribeTypeBean> times);
        void success();
    }
}
