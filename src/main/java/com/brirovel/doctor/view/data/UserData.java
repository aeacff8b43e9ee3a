/*
 * Keeps the user's login credentials and token in memory, with a copy in LogInfoPreferUtils
 * preferences, and runs the login flow. getUserLogin posts the credentials. On a 200 reply with
 * data it stores the credentials and the token, then chains getUserSign, and the Boolean that
 * getUserSign emits goes back to the caller. updateUserData parses a response body to refresh the
 * token. When that response fails, it opens the login screen only once, guarded by isUserUpdate,
 * and a successful login clears that guard. The getters fall back to preferences whenever the
 * in-memory field is null.
 */
package com.brirovel.doctor.view.data;

import android.text.TextUtils;

import com.brirovel.doctor.entity.LogInfo;
import com.brirovel.doctor.entity.TokenInfo;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseSubscriber;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.sharepref.LogInfoPreferUtils;
import com.brirovel.doctor.util.ActivityUtils;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UserData {

    public static volatile UserData instance=null;

    /**
     * Creates the instance lazily on the first call; later calls return that same object.
     */
    public static UserData getInstance(){
        if(instance==null){
            instance=new UserData();
        }
        return instance;
    }

    public UserData(){



    }


    /**
     * Cached credentials; stays null until set, loaded, or read lazily by getLogInfo.
     */
    private LogInfo logInfo;



    /**
     * Cached token; setTokenInfo writes it to memory and preferences together.
     */
    private TokenInfo tokenInfo;

    /**
     * Becomes true after the first failed refresh in updateUserData, so the login screen opens
     * only once; a successful login resets it.
     */
    private boolean isUserUpdate=false;

    /**
     * The stored token is not copied into the field, so each call made while the field is null
     * reads preferences again.
     */
    public TokenInfo getTokenInfo() {
        return tokenInfo==null?LogInfoPreferUtils.getToken():tokenInfo;
    }

    public void setTokenInfo(TokenInfo tokenInfo) {
        this.tokenInfo = tokenInfo;
        // This also runs on null, so clearUserData passes null to saveToken.
        LogInfoPreferUtils.saveToken(tokenInfo);
    }
    /**
     * Returns "" when neither memory nor preferences hold a token.
     */
    public String getTokenId() {
        if(tokenInfo==null){
            return getTokenInfo()!=null?getTokenInfo().getToken():"";
        }else {
            return tokenInfo.getToken();
        }
    }



    /**
     * Unlike getTokenInfo, this caches what it loads from preferences.
     */
    public LogInfo getLogInfo() {
        if(logInfo==null){
            logInfo= LogInfoPreferUtils.getLoginfo();
        }
        return logInfo;
    }

    public void loadUserPrefernce(){
        // A null stored value leaves the current field unchanged.
        LogInfo logInfo= LogInfoPreferUtils.getLoginfo();
        if(logInfo!=null) {
            setLogInfo(logInfo);
        }
    }



    /**
     * Memory only; it does not persist, unlike setTokenInfo.
     */
    public void setLogInfo(LogInfo logInfo) {
        this.logInfo = logInfo;

    }
    /**
     * The stored credentials stay in preferences, so a later getLogInfo reloads them into memory.
     */
    public void clearUserData(){
        setLogInfo(null);
        setTokenInfo(null);
    }
    /**
     * Emits true only when both the login and the sign fetch succeed. The credentials are sent as
     * a string map built from logInfo.
     */
    public Observable<Boolean> getUserLogin(final RxAppCompatActivity appCompatActivity, LogInfo logInfo, boolean shouldToast) {
        BaseApi baseApi=new PostApi(){
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.login(Utils.parseObjectToMapString(logInfo));
            }
        };
        // Flags the request as sessionless; the token only comes from this call's reply.
        baseApi.setNeedSession(false);
        return HttpCall.getInstance().call( appCompatActivity,baseApi, HttpResult.class)
                .flatMap(new Func1<HttpResult, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(HttpResult httpResult) {
                        // A 200 with null data falls through to false. No toast is shown in that
                        // case, because the toast needs a code other than 200.
                        if (httpResult.getCode() == 200&&httpResult.getData()!=null) {
                            UserData.getInstance().setLogInfo(logInfo);
                            LogInfoPreferUtils.saveLoginfo(logInfo);
                            // Re-arms the login prompt in updateUserData for the next token
                            // failure.
                            isUserUpdate=false;
                            TokenInfo tokenInfo= Utils.parseObjectToEntry(httpResult.getData(),TokenInfo.class);
                            UserData.getInstance().setTokenInfo(tokenInfo);
                            // The outcome is now whatever getUserSign emits.
                            return getUserSign(appCompatActivity,shouldToast);
                        }else {
                            if(httpResult.getCode()!=200&&shouldToast){
                                ToastUtil.toastShortMessage(TextUtils.isEmpty(httpResult.getMsg())?"登录失败，请稍候再试":httpResult.getMsg());
                            }
                            return Observable.just(false);
                        }

                    }
                });


    }


    /**
     * Fetches the sign and saves it as a string; a blank value counts as failure.
     */
    private Observable<Boolean> getUserSign(final RxAppCompatActivity appCompatActivity, boolean shouldToast) {

        GetApi getApi=new GetApi(){
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getSign();
            }
        };
        return HttpCall.getInstance().call( appCompatActivity,getApi, HttpResult.class)
                .flatMap(new Func1<HttpResult, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(HttpResult httpResult) {
                        if (httpResult.getCode() == 200&&httpResult.getData()!=null&&!TextUtils.isEmpty(httpResult.getData().toString())) {

                            // The empty-string concatenation turns the data object into its string
                            // form.
                            LogInfoPreferUtils.saveSign(""+httpResult.getData());
                            return Observable.just(true);
                        }else {
                            // The server message is shown as it is, even when it is empty.
                            if(httpResult.getCode()!=200&&shouldToast){
                                ToastUtil.toastShortMessage(httpResult.getMsg());
                            }
                            return Observable.just(false);
                        }

                    }
                });


    }
    /**
     * The body is parsed on the calling thread, because just() evaluates its argument right away.
     * Only delivery to onNext moves, and it runs on the main thread.
     */
    public void updateUserData(Object body){
        Observable.just(Utils.parseObjectToEntry(body,HttpResult.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if(httpResult.getCode()==200&&httpResult.getData()!=null){
                            TokenInfo tokenInfo= Utils.parseObjectToEntry(httpResult.getData(),TokenInfo.class);
                            setTokenInfo(tokenInfo);
                        }else {
                            // A second failure does nothing until getUserLogin succeeds and clears
                            // the flag.
                            if(!isUserUpdate){
                                isUserUpdate=true;
                                ActivityUtils.showLogin(false);
                            }


                        }
                    }
                });
    }

}
