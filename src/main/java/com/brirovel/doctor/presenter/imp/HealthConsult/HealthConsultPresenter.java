/*
 * Loads consultation records, a light-medical detail and the doctor list for one department, each
 * by one GET request whose parsed result goes to a matching view setter. The selected department
 * id is shared through SPUtils under "select_hot_depart_id". start, run from the constructor,
 * loads doctors for the stored id. When no id is stored, it calls getHotDepart, which stores the
 * first hot department and loads its doctors, so later starts skip the hot-department request.
 * Every request casts view.getContext() to RxAppCompatActivity, so the view needs an activity
 * context already at construction.
 */
package com.brirovel.doctor.presenter.imp.HealthConsult;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.brirovel.doctor.entity.healthconsult.AskRecordListBean;
import com.brirovel.doctor.entity.healthconsult.DoctorBean;
import com.brirovel.doctor.entity.healthconsult.LightMedicalBean;
import com.brirovel.doctor.entity.healthconsult.OfficeBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.HealthConsult.HealthConsultContract;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

import rx.Observable;

public class HealthConsultPresenter implements HealthConsultContract.Presenter {
    private final HealthConsultContract.View view;

    public HealthConsultPresenter(HealthConsultContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {
        // With the "" default, an absent key reads as empty and leads to getHotDepart.
        if (TextUtils.isEmpty(SPUtils.get("select_hot_depart_id", "").toString())) {
            getHotDepart();
        } else {
            getDoctors(SPUtils.get("select_hot_depart_id", "").toString());
        }
    }

    @Override
    public void finish() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void getRecords(int curPage, int number) {
        // 问诊记录
        GetApi netApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getConsultLists(curPage, number);
            }
        };
        // On code 200 the whole data object is parsed as one AskRecordListBean; other codes show
        // the server message and pass null.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), netApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult result) {
                if (result.getCode() == 200) {
                    view.setRecords(Utils.parseObjectToEntry(result.getData(), AskRecordListBean.class));
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                    view.setRecords(null);
                }
            }
        });
    }

    @Override
    public void getLightMedicalDetail(String id) {
        GetApi netApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getLightMedicalDetail(id);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), netApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult result) {
                // Success parses the data as one LightMedicalBean for setChatData; failure shows a
                // toast and passes null.
                if (result.getCode() == 200) {
                    view.setChatData(Utils.parseObjectToEntry(result.getData(), LightMedicalBean.class));
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                    view.setChatData(null);
                }
            }
        });
    }


    @SuppressLint("CheckResult")
    @Override
    public void getDoctors(String depart_id) {
        GetApi netApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // Always asks for page 1 with 20 doctors, filtering only by department; the other
                // filters are sent as empty strings and 0.
                return service.getDoctorLists(1, 20, depart_id, "", "", "", "", 0);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), netApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult result) {
                if (result.getCode() == 200) {
                    try {
                        // The data must be a map with a "list" key; if parsing throws, the view
                        // gets null just as on a non-200 code, and neither case shows a toast.
                        view.setDocs(Utils.parseObjectToListEntry(Utils.parseObjectToMapString(result.getData()).get("list"), DoctorBean.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                        view.setDocs(null);
                    }
                } else {
                    view.setDocs(null);
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getHotDepart() {
        // 获取热门科室，并加载第一个科室的医生
        GetApi netApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getHotDepart();
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), netApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult result) {
                if (result.getCode() == 200) {
                    List<OfficeBean.OfficeRoomBean> hotDatas = Utils.parseObjectToListEntry(result.getData(), OfficeBean.OfficeRoomBean.class);
                    // An empty list changes nothing: no doctors are loaded, nothing is stored and
                    // the view is not called.
                    if (hotDatas.size() > 0) {
                        getDoctors(hotDatas.get(0).getDepartment_id());
                        SPUtils.put("select_hot_depart_id", hotDatas.get(0).getDepartment_id());
                        // The name is stored alongside the id, though only the id is read in this
                        // class.
                        SPUtils.put("select_hot_depart_name", hotDatas.get(0).getDepartment_name());
                    }
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                    // On failure this clears the doctor list.
                    view.setDocs(null);
                }
            }
        });
    }
}
