/*
 * Drives the home screen. On construction it requests the version check, the splash image and the
 * first page of notices; to-dos, counts and the menu list are fetched when the view asks. Each
 * network method builds an anonymous GetApi, runs it through HttpCall bound to the view's
 * activity, and parses HttpResult data in onNext only when the code is 200. The splash flow shares
 * state with other code through the SPUtils keys "splashversion" and "splashname", and getModule
 * reads the "modules" key.
 */
package com.brirovel.doctor.presenter.imp.home;

import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.VersionBean;
import com.brirovel.doctor.entity.home.HomeCountBean;
import com.brirovel.doctor.entity.home.NoticeBean;
import com.brirovel.doctor.entity.home.SplashBean;
import com.brirovel.doctor.entity.home.TodoBean;
import com.brirovel.doctor.entity.lightmedicine.AppMenusBean;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.home.HomeContract;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.util.ScreenUtils;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.DownloadUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class HomePresenter implements HomeContract.Presenter {

    private final HomeContract.View view;

    /**
     * setPresenter runs before start, and start already sends requests that cast getContext to
     * RxAppCompatActivity. The view must therefore supply that activity by the time it constructs
     * this presenter.
     */
    public HomePresenter(HomeContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }


    @Override
    public void start() {
        // The three requests are sent back to back without waiting for each other, so their
        // responses can reach the view in any order.
        checkVersion();
        getSplashImg();
        getNoitice(1, 5);
    }

    @Override
    public void finish() {

    }

    /**
     * A newer splash image is downloaded only when the server's version_code is above the stored
     * one. Example: the stored "splashversion" is "0" and the server returns 3, so 0 < 3 and the
     * download starts. After success "3" is stored, and the next run compares 3 < 3, which is
     * false, so nothing is downloaded again.
     */
    private void getSplashImg() {
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService apiService) {
                return apiService.getSplashIMg(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
            }
        };
        api.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    final SplashBean splashBean = Utils.parseObjectToEntry(httpResult.getData(), SplashBean.class);
                    // A null bean or an empty photo URL ends the flow here, and no stored key
                    // changes.
                    if (splashBean != null && !TextUtils.isEmpty(splashBean.getPhoto())) {
                        // The stored value defaults to "0" and is turned into text before
                        // parseInt. A stored number or a numeric string both parse, but a
                        // non-numeric value throws NumberFormatException.
                        int vversion = Integer.parseInt(SPUtils.get("splashversion", "0").toString());
                        if (vversion < splashBean.getVersion_code()) {
                            //更新
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    String url = splashBean.getPhoto();
                                    // The file name is the current time in milliseconds, so each
                                    // update writes a new file under the gkxw folder of external
                                    // storage instead of overwriting the last one.
                                    String fileName = System.currentTimeMillis() + "";
                                    DownloadUtil.get().download(url, Environment.getExternalStorageDirectory().getAbsolutePath() + "/gkxw/", fileName, new DownloadUtil.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            String path = file.getAbsolutePath();
                                            // Both keys are written only in the success callback.
                                            // A failed download leaves the old version stored, so
                                            // the next getSplashImg call compares against it and
                                            // tries again. The version is stored as a string.
                                            SPUtils.put("splashversion", splashBean.getVersion_code() + "");
                                            SPUtils.put("splashname", fileName);

                                        }

                                        @Override
                                        public void onDownloading(int progress) {

                                        }

                                        @Override
                                        public void onDownloadFailed(Exception e) {

                                        }
                                    });
                                }
                            }).start();

                        }

                    }

                }
            }
        });
    }

    /**
     * The response data is an object whose "list" field holds the page of notices, and it is
     * unwrapped before parsing into NoticeBean items. start asks for page 1 with 5 items. A
     * non-200 code sends null, not an empty list, to setNotice.
     */
    @Override
    public void getNoitice(int pageIndex, int pageSize) {
        final GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService apiService) {
                return apiService.getNoticeLists(pageIndex, pageSize);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    JSONObject jsonObject = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                    Object obj = jsonObject.get("list");
                    List<NoticeBean> noticeBeans = Utils.parseObjectToListEntry(obj, NoticeBean.class);
                    view.setNotice(noticeBeans);
                } else {
                    view.setNotice(null);
                }
            }
        });
    }

    @Override
    public void getTodo() {
        final GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService apiService) {
                return apiService.getTodo();
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    List<TodoBean> todos = Utils.parseObjectToListEntry(httpResult.getData(), TodoBean.class);
                    view.setTodos(todos);
                } else {
                    view.setTodos(null);
                }
            }
        });
    }

    @Override
    public void checkVersion() {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService apiService) {
                return apiService.checkVersion();
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (200 == httpResult.getCode()) {
                    VersionBean version = Utils.parseObjectToEntry(httpResult.getData(), VersionBean.class);
                    view.setVersion(version);
                }
            }
        });
    }

    @Override
    public void getModule() {
        List<AppMenusBean> appMenusBeans = new ArrayList<>();
        Object obj = SPUtils.get("modules", "");
        if (TextUtils.isEmpty(obj.toString())) {
            appMenusBeans.add(new AppMenusBean("患者查询", "search_agent", "1"));
            appMenusBeans.add(new AppMenusBean("预警管理", "alarm_icon", "2"));
            appMenusBeans.add(new AppMenusBean("随访管理", "follow_icon", "3"));
            appMenusBeans.add(new AppMenusBean("门诊管理", "outpatient_icon", "4"));
            appMenusBeans.add(new AppMenusBean("老年查体", "old_icon", "5"));
            appMenusBeans.add(new AppMenusBean("远程会诊", "far_ask_icon", "6"));
            appMenusBeans.add(new AppMenusBean("增值服务", "added_service_icon", "7"));
            appMenusBeans.add(new AppMenusBean("全部服务", "all_service_icon", "99"));
        } else {
            appMenusBeans = Utils.parseObjectToListEntry(obj.toString(), AppMenusBean.class);
            appMenusBeans.add(new AppMenusBean("全部服务", "all_service_icon", "99"));
        }
        view.setModule(appMenusBeans);
    }

    @Override
    public void getCount() {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService apiService) {
                return apiService.getHomecount();
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (200 == httpResult.getCode()) {
                    HomeCountBean countBean = Utils.parseObjectToEntry(httpResult.getData(), HomeCountBean.class);
                    view.setCount(countBean);
                }
            }
        });
    }
}
