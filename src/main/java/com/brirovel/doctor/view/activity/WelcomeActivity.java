/*
 * Shows a full-screen splash image and then routes the user to one of three screens. On the first
 * launch it goes to the help screen after a fixed delay. Later launches try an automatic login
 * when the stored flags allow it. If the server login and then the instant-messaging login both
 * succeed, it opens the main screen. Otherwise it falls back to the login screen. Every route is a
 * delayed Runnable, or a login callback, that opens the next activity and finishes this one.
 */
package com.brirovel.doctor.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.LogInfo;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.sharepref.LogInfoPreferUtils;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.activity.login.LoginActivity;
import com.brirovel.doctor.view.data.UserData;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;

public class WelcomeActivity extends RxAppCompatActivity {


    ImageView loading_img;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setBackground(null);
        setContentView(R.layout.loading_layout);
        initView();
        // The flag defaults to true when the key is absent, so a fresh install waits 2500 ms and
        // opens HelpActivity; iniData is skipped entirely on that path.
        if ((boolean) SPUtils.get("FIRSTOPEN", true)) {
            startChange(2500);
        } else {
            iniData();
        }

    }

    /**
     * Auto-login is attempted only when three things hold: the user has agreed, the autoLogin flag
     * is set, and the token is not expired. Every failure branch ends on LoginActivity, with a
     * delay that depends on where it failed.
     */
    private void iniData() {
        LogInfo loginfo = LogInfoPreferUtils.getLoginfo();
        // An expire_time of 0 counts as valid. A nonzero value passes only while the current time
        // is below it. For example, now=1000 and expire=2000 gives -1000 < 0, which passes;
        // now=3000 gives 1000, which fails.
        if ((boolean) SPUtils.get("isagree", false)
                && (boolean) SPUtils.get("autoLogin", false)
                && (UserData.getInstance().getTokenInfo().getExpire_time() == 0
                    || System.currentTimeMillis() - UserData.getInstance().getTokenInfo().getExpire_time() < 0)) {
            // Without both a stored ID card number and a password, there is nothing to log in
            // with, so the user goes to the login screen.
            if (loginfo == null
                    || TextUtils.isEmpty(loginfo.getIdcard())
                    || TextUtils.isEmpty(loginfo.getPassword())) {
                startTime(1500);
            } else {
                //自动登录
                UserData.getInstance().getUserLogin(this, loginfo, false).subscribe(new BaseHttpListener<Boolean>() {
                    @Override
                    public void onNext(Boolean isLogin){
                        if (isLogin) {
                            //登录成功 注册IM
                            registToIM(UserData.getInstance().getTokenInfo().getUser_id());
                        } else {
                            //登录失败 跳转登录页面
                            startTime(500);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        //登录失败 跳转登录页面
                        startTime(1000);
                    }
                });
            }
        } else {
            startTime(1500);
        }
    }

    /**
     * The IM login needs the user id from the freshly obtained token and the stored signature. The
     * flow reaches MainActivity only after this second login succeeds.
     */
    private void registToIM(String user_id){
        TUIKit.login(user_id, LogInfoPreferUtils.getSign(), new IUIKitCallBack() {

            /**
             * 失败回调
             *
             * @param module  模块名字
             * @param errCode 错误码
             * @param errMsg  错误描述
             */
            @Override
            public void onError(String module, final int errCode, final String errMsg) {

                //登录失败 跳转登录页面
                startTime(500);

            }

            /**
             * 登录成功
             *
             * @param data 必要时不为NULL
             */
            @Override
            public void onSuccess(Object data) {

                //登录成功
                SharedPreferences sp = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                // The success flag is written to two places, the "userInfo" preferences file and
                // SPUtils under autoLogin. commit writes synchronously before the screen change.
                SharedPreferences.Editor edit = sp.edit();
                edit.putBoolean("auto_login", true);
                edit.commit();
                SPUtils.put("autoLogin", true);
                //跳转主页面
                Utils.openActivityR2L(WelcomeActivity.this, MainActivity.class);
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        });
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called from a thread
     * that has one, such as the main thread.
     */
    public void startTime(long time) {
        new Handler().postDelayed(new WelcomeActivity.splashhandler(), time);
    }


    public void startChange(long time) {
        new Handler().postDelayed(new WelcomeActivity.changehandler(), time);
    }


    public void initView() {
        loading_img = findViewById(R.id.loading_img);
        // The image is loaded only when the stored splash name resolves to an existing regular
        // file under the gkxw folder of external storage. dontAnimate shows it without a crossfade
        // over the white placeholder.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/gkxw/" + SPUtils.get("splashname", ""));
        if (file.exists() && !file.isDirectory()) {
            Glide.with(this).load(Environment.getExternalStorageDirectory().getAbsolutePath() + "/gkxw/" + SPUtils.get("splashname", "")).placeholder(R.color.white).dontAnimate().into(loading_img);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Opens LoginActivity and finishes, so the splash is not left on the back stack.
     */
    class splashhandler implements Runnable {
        public void run() {
            Utils.openActivityR2L(WelcomeActivity.this, LoginActivity.class);
            finish();
        }
    }


    /**
     * Opens HelpActivity and finishes; startChange posts it on the first-launch path.
     */
    class changehandler implements Runnable {
        public void run() {
            Utils.openActivityR2L(WelcomeActivity.this, HelpActivity.class);
            finish();
        }
    }


}
