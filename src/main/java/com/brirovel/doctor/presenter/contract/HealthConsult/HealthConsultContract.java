/*
 * The Presenter declares four separate requests: by drug name, paged records, argument-less hot
 * departments, and doctors by office id. The View has one setter for each result.
 */
package com.brirovel.doctor.presenter.contract.HealthConsult;

import com.brirovel.doctor.entity.healthconsult.AskRecordListBean;
import com.brirovel.doctor.entity.healthconsult.DoctorBean;
import com.brirovel.doctor.entity.healthconsult.LightMedicalBean;
import com.brirovel.doctor.entity.healthconsult.OfficeBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface HealthConsultContract {
    interface Presenter extends BasePresenter {
        void getLightMedicalDetail(String drugName);

        /**
         * Paged by page and size, yet the View side, setRecords, takes a single AskRecordListBean
         * rather than a list.
         */
        void getRecords(int page, int size);

        void getHotDepart();

        void getDoctors(String officeId);
    }

    interface View extends BaseView<Presenter> {
        //轻问诊详情
        void setChatData(LightMedicalBean data);

        //用药咨询问诊记录
        void setRecords(AskRecordListBean data);

        /**
         * Takes the nested OfficeBean.OfficeRoomBean type, not OfficeBean itself.
         */
        void setDepartData(List<OfficeBean.OfficeRoomBean> hospitals);

        void setDocs(List<DoctorBean> data);
    }
}
