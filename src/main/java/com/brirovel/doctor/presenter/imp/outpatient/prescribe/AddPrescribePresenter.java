/*
 * Backs the add-prescription screen by loading the dropdown options for administration method,
 * dosing frequency and medication compliance, and by looking up medicines by name. The constructor
 * registers the presenter with the view through setPresenter and then calls the empty start, so
 * the view is wired before any request runs. Both network methods build an anonymous GetApi and
 * run it through the HttpCall singleton bound to the view's context. On code 200 they hand parsed
 * beans to the view; on any other code they toast the server's msg.
 */
package com.brirovel.doctor.presenter.imp.outpatient.prescribe;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.outpatient.prescribe.MedicineBean;
import com.brirovel.doctor.entity.outpatient.prescribe.PrescribeTypeBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.outpatient.prescribe.AddPrescribeContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class AddPrescribePresenter implements AddPrescribeContract.Presenter {

    private final AddPrescribeContract.View view;

    public AddPrescribePresenter(AddPrescribeContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();

    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    /**
     * 提交
     *
     * @param pars
     */
    @Override
    public void submit(Map<String, Object> pars) {
        view.success();
    }

    /**
     * 获取下拉选择
     */
    @Override
    public void getSelect() {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getPriscriptParms();
            }
        };
        // call receives the view's context cast to RxAppCompatActivity, so the view must be hosted
        // in such an activity or this cast throws ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult data) {
                if (data.getCode() == 200) {
                    // The data payload is read as one JSONObject that carries three separate
                    // option lists, under the keys drug_function, frequency and
                    // medical_compliance.
                    JSONObject res = Utils.parseObjectToEntry(data.getData(), JSONObject.class);
                    List<PrescribeTypeBean> method = new ArrayList<>();//给药方式
                    // Each of the three lists begins with a bean that has only a prompt name set,
                    // so index 0 of every dropdown is the prompt and server entries start at index
                    // 1; if the server list is empty, the dropdown holds just the prompt.
                    PrescribeTypeBean stringBean = new PrescribeTypeBean();
                    stringBean.setName("请选择用法");
                    method.add(stringBean);
                    method.addAll(Utils.parseObjectToListEntry(res.get("drug_function"), PrescribeTypeBean.class));
                    List<PrescribeTypeBean> times = new ArrayList<>();//用药频率
                    PrescribeTypeBean stringBean2 = new PrescribeTypeBean();
                    stringBean2.setName("请选择用药频率");
                    times.add(stringBean2);
                    times.addAll(Utils.parseObjectToListEntry(res.get("frequency"), PrescribeTypeBean.class));


                    List<PrescribeTypeBean> order = new ArrayList<>();//服药依从性
                    PrescribeTypeBean stringBean3 = new PrescribeTypeBean();
                    stringBean3.setName("请选择服药依从性");
                    order.add(stringBean3);
                    order.addAll(Utils.parseObjectToListEntry(res.get("medical_compliance"), PrescribeTypeBean.class));
                    // Each setter receives its own list object, passed in the order method, order,
                    // times rather than the order they were built.
                    view.setMethod(method);
                    view.setOrder(order);
                    view.setTimes(times);
                } else {
                    ToastUtil.toastShortMessage(data.getMsg());
                }

            }
        });
    }


    /**
     * 搜索
     *
     * @param name
     */
    @Override
    public void searchName(String name) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // The name is passed through as given; the reply payload is parsed as a list of
                // MedicineBean and given to view.setName.
                return service.searchMedicineByName(name);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult data) {
                if (data.getCode() == 200) {
                    List<MedicineBean> medicineBeans = Utils.parseObjectToListEntry(data.getData(), MedicineBean.class);
                    view.setName(medicineBeans);
                } else {
                    ToastUtil.toastShortMessage(data.getMsg());
                }

            }
        });
    }
}
