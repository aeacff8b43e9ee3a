/*
 * Declares a presenter that takes form maps or ids and a view bound to that presenter type through
 * BaseView; the four requests face four view callbacks, and setDatas and setRecord take different
 * bean types.
 */
package com.brirovel.doctor.presenter.contract.outpatient.ask;

import com.brirovel.doctor.entity.outpatient.OutpatientInfoBean;
import com.brirovel.doctor.entity.outpatient.check.TJBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface AskContract {
    interface Presenter extends BasePresenter{
        void submit(Map<String,Object> map);
        void getData(String id);
        void edit(Map<String,Object> map);
        void getRecord(String id);
    }

    interface View extends BaseView<Presenter> {
        void success();
        void setDatas(TJBean t);
        void editSuccess();
        void setRecord(OutpatientInfoBean t);
    }
}
