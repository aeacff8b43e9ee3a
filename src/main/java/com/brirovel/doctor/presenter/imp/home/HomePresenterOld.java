/*
 * Drives a home screen built around a banner and health articles. On construction it requests
 * banner images, the first six articles, the version check and the splash image; alarm count and
 * alarm notice text are fetched when asked. Every request is an anonymous GetApi run through
 * HttpCall with the view's activity, and results reach the view only from onNext or onError. The
 * splash flow shares the SPUtils keys "splashversion" and "splashname" with other code.
 */
package com.brirovel.doctor.presenter.imp.home;

import android.os.Environment;
import android.text.TextUtils;

import com.brirovel.doctor.entity.VersionBean;
import com.brirovel.doctor.entity.alarm.AlarmNumEntity;
import com.brirovel.doctor.entity.healthconsult.PreachBean;
import com.brirovel.doctor.entity.home.BannerBean;
import com.brirovel.doctor.entity.home.NoticeBean;
import com.brirovel.doctor.entity.home.SplashBean;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.home.HomeContractOld;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.util.ScreenUtils;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.DownloadUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class HomePresenterOld implements HomeContractOld.Presenter {

    private final HomeContractOld.View view;

    /**
     * start runs right after setPresenter and already casts getContext to RxAppCompatActivity, so
     * the view must supply that activity before constructing this presenter.
     */
    public HomePresenterOld(HomeContractOld.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }


    @Override
    public void start() {
        // The four requests go out back to back; their callbacks can arrive in any order.
        getBanner();
        getHealthData(1, 6);
        checkVersion();
        getSplashImg();
    }

    @Override
    public void finish() {

    }

    /**
     * Downloads the splash image only when the stored "splashversion" (default "0") is below the
     * server's version_code. Example: stored 2 and server 5 starts a download; once 5 is stored,
     * later calls skip it.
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
                    // A null bean or an empty photo URL stops here without touching preferences.
                    if (splashBean != null && !TextUtils.isEmpty(splashBean.getPhoto())) {
                        int vversion = Integer.parseInt(SPUtils.get("splashversion", "0").toString());
                        if (vversion < splashBean.getVersion_code()) {
                            //更新
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    String url = splashBean.getPhoto();
                                    // The current time in milliseconds becomes the file name, so
                                    // every update adds a new file under the gkxw folder of
                                    // external storage.
                                    String fileName = System.currentTimeMillis() + "";
                                    DownloadUtil.get().download(url, Environment.getExternalStorageDirectory().getAbsolutePath() + "/gkxw/", fileName, new DownloadUtil.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            String path = file.getAbsolutePath();
                                            // The version is stored as a number here. The read
                                            // above converts it with toString before parseInt, so
                                            // it still compares correctly. Nothing is written on
                                            // failure, so a failed download is retried on the next
                                            // call.
                                            SPUtils.put("splashversion", splashBean.getVersion_code());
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

    @Override
    public void getBanner() {
        final BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService apiService) {
                return apiService.getHomeBanner(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 1 / 3);
            }
        };
        api.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    // Only the photo URL of each banner is kept; a null or empty list yields an
                    // empty path list.
                    List<BannerBean> bannerBeans = Utils.parseObjectToListEntry(httpResult.getData(), BannerBean.class);
                    List<String> imgPaths = new ArrayList<>();
                    if (bannerBeans != null && bannerBeans.size() > 0) {
                        for (int i = 0; i < bannerBeans.size(); i++) {
                            imgPaths.add(bannerBeans.get(i).getPhoto());
                        }
                    }
                    view.setBanner(imgPaths);
                } else {
                    // On a non-200 code, as on a transport error below, the view gets an empty
                    // list, so setBanner never receives null.
                    view.setBanner(new ArrayList<String>());
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so the base listener's own error handling still happens
                // before the view is reset.
                super.onError(e);
                List<String> imgPaths = new ArrayList<>();
                view.setBanner(imgPaths);
            }
        });
    }

    /**
     * 获得预警信息的count
     */
    @Override
    public void getAlarmCount() {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService apiService) {
                return apiService.getAlarmNum();
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (200 == httpResult.getCode()) {
                    // The alarm count is the sum of the bead-house, organization and private
                    // counts. A null entity counts as 0, and a non-200 code makes no setAlarmCount
                    // call at all.
                    AlarmNumEntity alarmNumEntity = Utils.parseObjectToEntry(httpResult.getData(), AlarmNumEntity.class);
                    int count = 0;
                    if (alarmNumEntity != null) {
                        count = alarmNumEntity.getBeadHouseCount() + alarmNumEntity.getOrganizationCount() + alarmNumEntity.getPrivateCount();
                    }

                    view.setAlarmCount(count);
                }
            }
        });
    }

    /**
     * Articles are fetched with the need-session flag false.
     */
    @Override
    public void getHealthData(int pageIndex, int pageSize) {
        final BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService apiService) {
                return apiService.getNewList(pageIndex, pageSize);
            }
        };
        api.setNeedSession(false);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    PreachBean bean = Utils.parseObjectToEntry(httpResult.getData(), PreachBean.class);
                    view.setHealthPreachs(bean);
                } else {
                    // A non-200 code and a transport error end the same way:
                    // setHealthPreachs(null) plus the "failed to get article" toast.
                    view.setHealthPreachs(null);
                    ToastUtil.toastShortMessage("获取文章失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.setHealthPreachs(null);
                ToastUtil.toastShortMessage("获取文章失败");
            }
        });
    }

    @Override
    public void getAlarmData() {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService apiService) {
                return apiService.getNotice();
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                // Joins the notice titles with commas. Example: titles "A" and "B" build "A,B,"
                // and the trailing comma is then cut, giving "A,B".
                if (200 == httpResult.getCode()) {
                    List<NoticeBean> noticeBean = Utils.parseObjectToListEntry(httpResult.getData(), NoticeBean.class);
                    String notice = "";
                    if (noticeBean != null && noticeBean.size() > 0) {
                        for (NoticeBean bean : noticeBean
                                ) {
                            notice += bean.getNotice_title() + ",";
                        }
                        if (notice.endsWith(",")) {
                            notice = notice.substring(0, notice.length() - 1);
                        }
                    }
                    // An empty or null list sends "" rather than null; a non-200 code skips
                    // setAlarmData entirely.
                    view.setAlarmData(notice);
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
}
