/*
 * Presenter for the follow-up screen. It searches residents by name page by page and passes each
 * page with the total count to the view. The isloading flag chooses whether the loading dialog
 * appears: true gives tip "" and the default dialog, false gives "-1" and no dialog. The request
 * is not bound to the activity lifecycle.
 */
package com.brirovel.doctor.presenter.imp.follow;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.home.PeopleDetailBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.follow.FollowSearchPeopleContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

/**
 * 随访  -  按姓名搜索本机构的居民（分页）
 */
public class FollowSearchPeoplePresenter implements FollowSearchPeopleContract.Presenter {

    private final FollowSearchPeopleContract.View view;

    public FollowSearchPeoplePresenter(FollowSearchPeopleContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {}

    @Override
    public void finish() {}

    @Override
    public void getData(final int num, final int size, final String name, boolean isloading) {

        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getOrangeUser(num, size, name);
            }
        };

        // Network errors are toasted by BaseHttpListener. A non-200 answer shows the server's msg
        // and leaves the view untouched.
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isloading ? "" : "-1") {

                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            JSONObject object = Utils.parseObjectToEntry(t.getData(), JSONObject.class);
                            // Expects data shaped {list: [...], count: n}. The list becomes
                            // PeopleDetailBean entries.
                            List<PeopleDetailBean> list = Utils.parseObjectToListEntry(object.get("list"), PeopleDetailBean.class);
                            view.setDatas(list, object.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });
    }
}
