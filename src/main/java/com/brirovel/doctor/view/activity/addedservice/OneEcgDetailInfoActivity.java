/*
 * Shows the details of one ECG record and lets the user download or open the record's file.
 * onCreate reads a JSON "data" extra into a ServicePeopleDetailBean and finishes with a toast if
 * the extra is missing or does not parse. initView then asks the presenter for the record by its
 * business code, and the presenter hands the result back through setDatas. setDatas stores ecgBean
 * and fills the patient header. The download and open clicks do nothing until ecgBean is set, and
 * a download also needs the storage permissions recorded in isPermissionOk.
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.version_update.version.FileDownloadUtils;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.addedservice.OneEcgBean;
import com.brirovel.doctor.entity.addedservice.ServicePeopleDetailBean;
import com.brirovel.doctor.presenter.contract.addedservice.OneDetailInfoContract;
import com.brirovel.doctor.presenter.imp.addedservice.oneEcgDetailInfoPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class OneEcgDetailInfoActivity extends BaseActivity implements OneDetailInfoContract.View {
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.mine_name_txt)
    TextView mineNameTxt;
    @BindView(R.id.gxy_tv)
    TextView gxyTv;
    @BindView(R.id.tnb_tv)
    TextView tnbTv;
    @BindView(R.id.mine_agent_txt)
    TextView mineAgentTxt;
    @BindView(R.id.user_info)
    RelativeLayout userInfo;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.agent_info)
    TextView agentInfo;

    /**
     * Parsed from the "data" extra; only its business code is used here, as the key of the
     * presenter request.
     */
    ServicePeopleDetailBean detailBean;
    /**
     * Stays null until setDatas runs, so both file actions check it before reading the URL.
     */
    OneEcgBean ecgBean;

    /**
     * True only when both storage permissions are granted, either at start or in the result for
     * request code 100.
     */
    private boolean isPermissionOk = false;

    private OneDetailInfoContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_ecg_record_info_activity);
        // The return stops onCreate here, so no views are bound and no request is sent for a
        // missing extra.
        if (getIntent()==null|| TextUtils.isEmpty(getIntent().getStringExtra("data"))){
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        detailBean=Utils.parseObjectToEntry(getIntent().getStringExtra("data"),ServicePeopleDetailBean.class);
        // A null parse result is handled the same way as a missing extra.
        if (detailBean==null){
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        initTitileView();
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because the presenter's callback, setDatas, writes into the
        // bound views.
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("单导心电");
    }

    private void initView() {
        mPresenter= new oneEcgDetailInfoPresenter(this);
        mPresenter.getData(detailBean.getBusiness_code());
        // Both read and write must already be granted; if either is missing, both are requested
        // together.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED&&
                PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED){//有权限
            isPermissionOk=true;
        }else {//没有授权
            isPermissionOk=false;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode==100){
            // Needs exactly two results and both granted; an empty array from a cancelled request
            // leaves the flag false.
            isPermissionOk=grantResults.length==2&&grantResults[0]==PackageManager.PERMISSION_GRANTED
                    &&grantResults[1]==PackageManager.PERMISSION_GRANTED;
        }
    }

    @OnClick({R.id.download_txt,R.id.online_txt,R.id.title_left_img,R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;

            case R.id.download_txt:
                if (ecgBean==null) break;
                if (isPermissionOk){
                    FileDownloadUtils.startDownload(ecgBean.getUrl(),this);
                }else {
                    ToastUtil.toastShortMessage("未取得权限");
                }
                break;

            case R.id.online_txt:
                if (ecgBean==null) break;
                // Hands the URL to any app that can view it; the application-id extra lets a
                // browser reuse one window for this app.
                Uri webpage = Uri.parse(ecgBean.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    ToastUtil.toastShortMessage("出错了，请稍候再试");
                    Log.w("error", "Activity was not found for intent, " + intent.toString());
                }
                break;
        }
    }

    /**
     * Left empty because initView creates its own presenter.
     */
    @Override
    public void setPresenter(OneDetailInfoContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setDatas(OneEcgBean ecgBean) {
        this.ecgBean=ecgBean;
        // Shows the avatar cropped to a circle, with the default image both while loading and on
        // failure.
        Glide.with(this)
                .load(ecgBean.getAvatar())
                .placeholder(R.mipmap.user_img_default)
                .error(R.mipmap.user_img_default)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).dontAnimate()
                .into(userImg);
        mineNameTxt.setText(ecgBean.getReal_name());
        // For sex "M", age 45 and nation "X" this reads "M | 45 | X"; a null part appears as the
        // text "null".
        mineAgentTxt.setText(ecgBean.getSex()+" | "+ecgBean.getAge()+" | "+ecgBean.getNation());

        // The gxy and tnb labels only show or hide, depending on whether the field is non-null;
        // its value is never displayed.
        if (ecgBean.getGxy()!=null){
            ViewUtil.setVisible(gxyTv);
        }else {
            ViewUtil.setGone(gxyTv);
        }
        if (ecgBean.getTnb()!=null){
            ViewUtil.setVisible(tnbTv);
        }else {
            ViewUtil.setGone(tnbTv);
        }
    }
}
