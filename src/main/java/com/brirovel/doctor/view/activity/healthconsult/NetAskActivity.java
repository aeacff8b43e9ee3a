/*
 * Screen where a user writes a question for a chosen doctor, attaches up to nine images and
 * submits it. onCreate reads a doctor id and a serialized DoctorTimeBean from the intent. It then
 * builds a four-column image grid backed by selectList and asks for storage permission so it can
 * clear the picker's image cache. Picked images arrive in onActivityResult, which replaces
 * selectList and uploads each compressed file. Each upload response writes its getSmall() value
 * into the matching list entry's url. The submit button hands the text, doctor id, time window and
 * selectList to the presenter, and onSuccess closes this screen together with the earlier screens
 * of the flow.
 */
package com.brirovel.doctor.view.activity.healthconsult;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.SelfConfig;
import com.brirovel.doctor.entity.FileUploadBean;
import com.brirovel.doctor.entity.healthconsult.DoctorTimeBean;
import com.brirovel.doctor.net.api.UploadApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.http.upload.ProgressRequestBody;
import com.brirovel.doctor.net.http.upload.UploadListener;
import com.brirovel.doctor.net.service.HttpUploadService;
import com.brirovel.doctor.presenter.contract.HealthConsult.NetAskContract;
import com.brirovel.doctor.presenter.imp.HealthConsult.NetAskPresenter;
import com.brirovel.doctor.util.ActivityUtils;
import com.brirovel.doctor.util.MyGlideEngine;
import com.brirovel.doctor.util.ScreenUtils;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.util.statusbar.StatusBarUtil;
import com.brirovel.doctor.view.adapter.GridImageAdapter;
import com.brirovel.doctor.view.wighet.FullyGridLayoutManager;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class NetAskActivity extends BaseActivity implements NetAskContract.View{
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.banner)
    ImageView imgBanner;
    @BindView(R.id.fiv)
    ImageView fiv;
    @BindView(R.id.select_pic_layout)
    LinearLayout selectPicLayout;
    @BindView(R.id.sub_btn)
    Button subBtn;
    @BindView(R.id.des_txt)
    EditText desTxt;
    /**
     * The adapter, the picker and the upload callbacks all share this list. onActivityResult
     * replaces the list object, so the adapter is handed the new list, and the upload callbacks
     * read the field when their responses arrive.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * This is the upper bound for both the gallery picker and the adapter.
     */
    private int maxSelectNum = 9;
    private NetAskContract.Presenter mPresenter;
    /**
     * Filled from the "doctorid" extra.
     */
    private String docId = "";

    private UploadApi uploadApi;
    /**
     * Parsed from the "time" extra. When it is null, submit sends 0 for both the start and end
     * times.
     */
    private DoctorTimeBean timeBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.net_ask_activity);
        ButterKnife.bind(this);
        // The presenter is created before any click can reach onViewClicked. setPresenter stores
        // the same object in mPresenter again.
        mPresenter = new NetAskPresenter(this);
        setPresenter(mPresenter);

        // The doctor id is always required, while the time extra is required only when
        // SelfConfig.ASK_TYPE is not 99. finish() only schedules the close, so the rest of
        // onCreate still runs after it.
        if(getIntent()==null||TextUtils.isEmpty(getIntent().getStringExtra("doctorid"))
                ||(SelfConfig.ASK_TYPE!=99&& TextUtils.isEmpty(getIntent().getStringExtra("time")))){
            finish();
            ToastUtil.toastShortMessage("出错了");
        }

        docId = getIntent().getStringExtra("doctorid");
        timeBean  = Utils.parseObjectToEntry(getIntent().getStringExtra("time"),DoctorTimeBean.class);

        initTitileView();
        initView();
        setStatusbar(true);
        // The status bar colour is applied only from API 23 (M) upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            StatusBarUtil.setStatusBarColor(this, Color.parseColor("#EFF1F0"));
        }
    }

    private void initView(){
        // The banner spans the full screen width and is one third as tall. For example, a 1080 px
        // wide screen gives a height of 1080*1/3 = 360 px.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), (ScreenUtils.getScreenWidth()*1)/3);
        imgBanner.setLayoutParams(lp);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        // Tapping a tile opens a player or viewer chosen by its mime type. The case that calls
        // externalPictureVideo plays video and the one that calls externalPictureAudio plays
        // audio. Anything else opens the image previewer at the tapped position over the whole
        // selectList. The size check skips all of this when the list is empty.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                switch (PictureMimeType.getMimeType(media.getMimeType())) {
                    case 2:
                        PictureSelector.create(NetAskActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        PictureSelector.create(NetAskActivity.this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        PictureSelector.create(NetAskActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(MyGlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });

        // Asks for write-storage permission. When it is granted, the picker's image cache
        // directory is emptied; otherwise a toast explains that the permission is needed.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new BaseHttpListener<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(NetAskActivity.this, PictureMimeType.ofImage());
                        } else {
                            Toast.makeText(NetAskActivity.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("网络问诊");
        topLayout.setBackgroundColor(Color.parseColor("#EFF1F0"));
    }
    /**
     * A single handler serves the picker area, the submit button and both back controls, branching
     * on the clicked view's id.
     */
    @OnClick({R.id.select_pic_layout , R.id.sub_btn , R.id.title_left_but,
    R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_pic_layout:
                selectPhoto();
                break;
            case R.id.sub_btn:
            // Both times default to 0 when no timeBean was parsed.
            long start_time=0;
            long end_time = 0;
            if(timeBean!=null) {
                start_time = timeBean.getStart_time();
                end_time =timeBean.getEnd_time();
            }
                // The text is sent exactly as typed, with no trim or emptiness check in this
                // method. The whole selectList goes along with it, including each entry's url set
                // by the uploads.
                if(mPresenter!=null)
                    mPresenter.subdata(desTxt.getText().toString(),docId,start_time,end_time,selectList);
                break;
            case R.id.title_left_but:
            // Both back controls close the screen. Execution then falls into default, which only
            // breaks.
            case R.id.title_left_img:
                finish();
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current list and grid untouched.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    // An empty selection shows the add area and hides the grid; a non-empty one
                    // does the reverse.
                    if (selectList.size() == 0) {
                        ViewUtil.setVisible(selectPicLayout);
                        ViewUtil.setGone(recyclerView);
                    } else {
                        ViewUtil.setGone(selectPicLayout);
                        ViewUtil.setVisible(recyclerView);
                    }
                    // Every entry in the new list is uploaded, including entries that were already
                    // in the previous selection.
                    for (LocalMedia media : selectList) {
                        upLoadFile(media);
                    }
                    break;
                default:
            }
        }
    }


    /**
     * Sends one image's compressed file as the multipart field "file" with type image/jpeg. On a
     * 200 response it stores the returned getSmall() value as the url of each entry with the same
     * compressed path.
     */
    private void upLoadFile(LocalMedia media) {
        FileUploadBean fileUploadBean = new FileUploadBean();
        fileUploadBean.setPath(media.getCompressPath());
        File  file = new File(media.getCompressPath());
        // An image with no compressed file on disk is skipped without any message, so its url is
        // never set.
        if (!file.exists()) {
            return;
        }
        // The field is overwritten for every file. Each request keeps using the instance passed to
        // callWithoutContext below.
        uploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService httpService) {
                RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                        new ProgressRequestBody(body, new UploadListener() {
                            @Override
                            public void onRequestProgress(long now, long max) {
                            }
                        }));
                return  httpService.uploadFile(part);
            }
        };
        if  (uploadApi == null){
            return;
        }
        // Marks the upload request as needing the session.
        uploadApi.setNeedSession(true);
        HttpCall.getInstance().callWithoutContext(uploadApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(NetAskActivity.this,"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Any code other than 200 shows the server message and leaves the list
                        // unchanged.
                        if  (httpResult.getCode() != 200) {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                            return;
                        }
                        FileUploadBean result = Utils.parseObjectToEntry(httpResult.getData(), FileUploadBean.class);
                        // The local compressed path is written into the result because the loop
                        // below compares paths.
                        result.setPath(media.getCompressPath());
                        // Entries are matched by path rather than by index, so the order in which
                        // responses arrive does not matter. Every entry with that path receives
                        // the URL.
                        for (int i = 0;i<selectList.size();i++)
                        {
                            if(result.getPath().equals(selectList.get(i).getCompressPath()))
                            {
                                selectList.get(i).setUrl(result.getSmall());
                            }
                        }
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The add tile opens the picker. After a delete, this listener does not remove anything
     * itself; it only toggles between the add area and the grid by the list's current size.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener  = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            selectPhoto();
        }
        @Override
        public void onDelPicClick(int index) {
            if (selectList.size()==0){
                ViewUtil.setVisible(selectPicLayout);
                ViewUtil.setGone(recyclerView);
            }else {
                ViewUtil.setGone(selectPicLayout);
                ViewUtil.setVisible(recyclerView);
            }

        }
    };


    /**
     * Opens the gallery for images only, with multiple selection from 1 up to maxSelectNum, the
     * camera enabled, no crop, and asynchronous compression. The current selectList is passed in
     * as preselected. The result returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void selectPhoto() {
        // 进入相册
        PictureSelector.create(NetAskActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(MyGlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .cameraFileName("")// 重命名拍照文件名、
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .setUpArrowDrawable(R.drawable.arrow_up)//设置标题栏右侧箭头图标
                .setDownArrowDrawable(R.drawable.arrow_down)//设置标题栏右侧箭头图标
                .isOpenStyleCheckNumMode(false)
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(false)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高
                .selectionMedia(selectList)// 传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(2048)// 小于该大小的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
    /**
     * Contract callback for a successful submit. It closes this screen and any open instances of
     * the listed earlier screens in the consultation flow.
     */
    @Override
    public void onSuccess() {
        finish();
        ActivityUtils.finishActivity(new Class[]{ChooseTimeNewActivity.class,
                SelectDoctorActivity.class, SelectOfficeActivity.class
        ,SelectHospticalActivity.class,DocInfoActivity.class,HospitalInfoActivity.class});
    }

    @Override
    public void setPresenter(NetAskContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Supplies this activity as the Context the presenter works with.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
