/*
 * Runs the personal settings screen: it shows the cache size and the installed version name, and
 * turns row taps into actions. These include clearing the cache, checking for an update through
 * the SettingContract presenter, confirming logout or a phone call in a TUIKitDialog, and opening
 * the account-safety screen or web pages. Presenter results come back through setVersion, which
 * opens UpdateActivity or shows a toast, and through logoutSuccess. logoutSuccess finishes the
 * activities tracked by ActivityUtils, removes the push alias, turns off autoLogin and restarts at
 * LoginActivity. Phone calls go through a check that requests CALL_PHONE when it is missing.
 */
package com.brirovel.doctor.view.activity.mine.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.version_update.version.UpdateActivity;
import com.example.version_update.version.VersionModel;
import com.example.version_update.version.VersionUtils;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.VersionBean;
import com.brirovel.doctor.presenter.contract.mine.setting.SettingContract;
import com.brirovel.doctor.presenter.imp.mine.setting.SettingPresenter;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.util.ActivityUtils;
import com.brirovel.doctor.util.DataCleanManager;
import com.brirovel.doctor.view.activity.WebViewActivity;
import com.brirovel.doctor.view.activity.login.LoginActivity;
import com.brirovel.doctor.view.data.UserData;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

public class SettingActivity extends BaseActivity implements SettingContract.View {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.secret_rel)
    RelativeLayout secretRel;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_rel)
    RelativeLayout phoneRel;
    @BindView(R.id.veersion_tv)
    TextView veersionTv;
    @BindView(R.id.version_rel)
    RelativeLayout versionRel;
    @BindView(R.id.notice_rel)
    RelativeLayout noticeRel;
    @BindView(R.id.cach_tv)
    TextView cachTv;
    @BindView(R.id.cach_rel)
    RelativeLayout cachRel;
    @BindView(R.id.logout_tv)
    TextView logoutTv;
    @BindView(R.id.safe_rel)
    RelativeLayout safeRel;
    /**
     * Created in initView and used by the version and logout branches, and each of them checks it
     * for null first.
     */
    private SettingContract.Presenter mPresenter;
    /**
     * Kept so that logoutSuccess can remove the user's push alias on the same agent instance that
     * initView started.
     */
    private PushAgent mPushAgent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_layout_activity);
        initTitileView();
        // Bind has to come after setContentView because binding searches the window's views;
        // initView then relies on cachTv and veersionTv being bound.
        ButterKnife.bind(this);
        setStatusbar(true);
        initView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("个人设置");
    }

    public void initView() {
        mPresenter = new SettingPresenter(this);
        mPushAgent = PushAgent.getInstance(this);
        mPushAgent.onAppStart();
        try {
            // If reading the cache size throws, cachTv keeps the text it already had.
            cachTv.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
        }
        // Prefixes the installed version name with V, so a version name of 2.1.0 shows as V2.1.0.
        veersionTv.setText("V" + VersionUtils.getVersionName(this));
    }

    @Override
    public void setPresenter(SettingContract.Presenter presenter) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setVersion(VersionBean versionBean) {


        // The update screen opens only with a non-empty download URL and a version code newer than
        // the installed one. A null bean, a missing value or no newer version shows the
        // already-latest toast instead.
        if (versionBean != null && !TextUtils.isEmpty(versionBean.getDownload_url()) &&
                versionBean.getVersion_code() > VersionUtils.getVersionCode(this)) {
            // For example, an installed code of 12 and a bean with code 13 and a URL launches the
            // update screen, while a bean with code 12 or an empty URL shows the toast. The bean's
            // URL, version, code and changelog are copied one to one into the model that
            // UpdateActivity receives.
            VersionModel model = new VersionModel();
            model.url = versionBean.getDownload_url();
            model.versionName = versionBean.getVersion();
            model.versionCode = versionBean.getVersion_code();
            model.desc = versionBean.getChangelog();
            UpdateActivity.launch(this, model);
        } else
            ToastUtil.toastShortMessage("已是最新版本");
    }

    @Override
    public void logoutSuccess() {
        ToastUtil.toastShortMessage("退出成功");
        // The other activities are finished first, and the token info is read only afterwards, so
        // UserData must still hold it here for the user id to be read.
        ActivityUtils.finishAllActivity();
        // The alias is removed under type doctor, and the callback ignores the result, so a failed
        // removal does not stop the logout.
        mPushAgent.deleteAlias(UserData.getInstance().getTokenInfo().getUser_id(),
                "doctor", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                    }
                });
        // Stores false under autoLogin before LoginActivity starts, so any code that reads that
        // key sees the logged-out state.
        SPUtils.put("autoLogin", false);
        Intent intent = new Intent(this, LoginActivity.class);
        // The screens com.im.BaseActivity does not register (MainActivity) go with the cleared task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @OnClick({R.id.title_left_but, R.id.title_left_img, R.id.secret_rel, R.id.phone_rel, R.id.notice_rel,
            R.id.version_rel, R.id.cach_rel, R.id.logout_tv, R.id.safe_rel, R.id.yinsi_rel, R.id.yonghu_rel})
    public void onViewClicked(View view) {
        // One Intent is created up front and filled in only by the branches that open another
        // screen; the other branches leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;


            case R.id.cach_rel:
                try {
                    // If clearing throws, the size is not re-read and no success toast appears;
                    // otherwise the label shows the size recomputed after clearing.
                    DataCleanManager.clearAllCache(this);
                    cachTv.setText(DataCleanManager.getTotalCacheSize(this));
                    ToastUtil.toastShortMessage("清理成功");
                } catch (Exception e) {

                }
                break;

            case R.id.version_rel:
                if (mPresenter != null) {
                    // This only starts the check; setVersion is the view callback that acts on a
                    // returned version.
                    mPresenter.checkVersion();
                }
                break;
            case R.id.logout_tv:
                // Logout starts only from the positive button, and the negative button's listener
                // does nothing.
                new TUIKitDialog(getContext()).builder().setCancelable(true).setCancelOutside(true)
                        .setTitle("您确认退出?")
                        .setDialogWidth(0.75f).setPositiveButton("确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mPresenter != null)
                                    mPresenter.logout();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                break;
            case R.id.safe_rel:
                intent.setClass(this, AccountSafeActivity.class);
                startActivity(intent);
                break;
            case R.id.phone_rel:
                // The dialog title shows the number formatted for reading, while the positive
                // button passes only the digits to call.
                new TUIKitDialog(getContext()).builder().setCancelable(true).setCancelOutside(true)
                        .setTitle("0100-5550100").setDialogWidth(0.75f).setPositiveButton("拔打",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                call("01005550100");
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                break;
            case R.id.yonghu_rel:
                // WebViewActivity receives the page address under the url extra and the screen
                // title under title, and both agreement rows follow this pattern.
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("url", "http://www.vendor.example/000/xy.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.yinsi_rel:
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("url", "http://www.vendor.example/000/hy.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;
        }
    }

    /**
     * Dials only when CALL_PHONE is already granted; otherwise the permission prompt starts and
     * this tap places no call.
     */
    public void call(String phone) {
        boolean permition = checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION);
        if (permition) {//先判断有没有权限
            // ACTION_CALL starts the call directly instead of opening the dialer, which is why
            // CALL_PHONE has to be granted first.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    /**
     * Request code passed to requestPermissions; Android hands it back with the permission result
     * so that result can be matched to this request.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;

    /**
     * Returns true only when the permission is already granted. The request it starts is
     * asynchronous, so false means the user was asked, not that they refused.
     */
    private boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            flag = false;
        }
        return flag;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
