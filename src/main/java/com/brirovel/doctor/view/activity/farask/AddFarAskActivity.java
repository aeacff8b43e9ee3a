/*
 * Builds and submits a remote consultation request, optionally pre-filled from a JSON "data" extra
 * that is parsed into FarAskDetailBean. onCreate binds the views, creates the presenter, builds
 * the lists and spinner in initView, fills the form in setInfo, then asks the presenter for a
 * record id, which arrives through setId and is stored in askId. Patient, hospital, office,
 * doctor, photos and attachments are chosen in other screens and come back through
 * onActivityResult, keyed by request code. Each new local photo or file is uploaded with askId,
 * and the reply writes the server URL into selectList or files. Submit checks the required fields,
 * packs everything into a map for presenter.subdata, and onSuccess closes the screen.
 */
package com.brirovel.doctor.view.activity.farask;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.FileUploadBean;
import com.brirovel.doctor.entity.addedservice.ServicePeopleBean;
import com.brirovel.doctor.entity.farask.FarAskDetailBean;
import com.brirovel.doctor.entity.select.AttmentBean;
import com.brirovel.doctor.entity.select.SelectHosBean;
import com.brirovel.doctor.net.api.UploadApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.http.upload.ProgressRequestBody;
import com.brirovel.doctor.net.http.upload.UploadListener;
import com.brirovel.doctor.net.service.HttpUploadService;
import com.brirovel.doctor.presenter.contract.farask.AddFaraskContract;
import com.brirovel.doctor.presenter.imp.farask.AddFaraskPresenter;
import com.brirovel.doctor.util.ContentUriUtil;
import com.brirovel.doctor.util.MyGlideEngine;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.addedservice.ChooseServicePeopleActivity;
import com.brirovel.doctor.view.activity.farask.select.SelectHosActivity;
import com.brirovel.doctor.view.activity.farask.select.SelectHosDocActivity;
import com.brirovel.doctor.view.activity.farask.select.SelectHosOfficeActivity;
import com.brirovel.doctor.view.adapter.GridImageAdapter;
import com.brirovel.doctor.view.adapter.select.AttenmentAdapter;
import com.brirovel.doctor.view.wighet.FullyGridLayoutManager;
import com.brirovel.doctor.view.wighet.MyListView;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 新增远程会诊
 */
public class AddFarAskActivity extends BaseActivity implements AddFaraskContract.View {

    /**
     * Both title-bar controls only close the screen, through the shared click handler.
     */
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    /**
     * Shows the label of the chosen spinner item; tapping it opens the spinner's drop-down.
     */
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.hospital)
    TextView hospital;
    @BindView(R.id.office)
    TextView office;
    @BindView(R.id.doctor)
    TextView doctor;
    @BindView(R.id.time)
    TextView time;
    /**
     * Shows the chosen end time as yyyy-MM-dd HH:mm; the raw value is kept in endSelectTime.
     */
    @BindView(R.id.end_time)
    TextView endTimeTV;
    /**
     * Required at submit and sent as remote_conclusion.
     */
    @BindView(R.id.first_des)
    EditText firstDes;
    /**
     * Required at submit and sent as content.
     */
    @BindView(R.id.des)
    EditText des;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.select_pic_layout)
    ImageView selectPicLayout;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Lists the attachments in files through attenmentAdapter.
     */
    @BindView(R.id.file_listview)
    MyListView fileListview;
    /**
     * Its items come from R.array.ask_type, and the selection listener turns the chosen label into
     * askType.
     */
    @BindView(R.id.spinner)
    Spinner spinner;
    /**
     * Optional, sent as remote_requirement.
     */
    @BindView(R.id.require)
    EditText require;
    /**
     * Optional, sent as remote_objective.
     */
    @BindView(R.id.purpose)
    EditText purpose;
    /**
     * Tapping it opens the system file chooser, but only once storage permission is held.
     */
    @BindView(R.id.add_rel)
    RelativeLayout addRel;

    /**
     * Photos shown in the grid. A return from the picker replaces the whole list. At submit, each
     * item's url is what goes into photos.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Caps both the picker's selection count and the grid adapter's size.
     */
    private int maxSelectNum = 9;

    private GridImageAdapter adapter;

    /**
     * Parsed from the "data" extra and read only by setInfo.
     */
    private FarAskDetailBean bean;

    /**
     * Overwritten by every upload. The multipart request is only built when getObservable is
     * called.
     */
    private UploadApi uploadApi;

    /**
     * Request codes that onActivityResult matches to decide which picked result it is handling.
     */
    private static final int SELECT_PEOPLE = 1002;
    private static final int SELECT_HOS = 1001;
    private static final int SELECT_FILE = 1004;
    private static final int SELECT_DOCTOR = 1003;
    private static final int SELECT_OFFICE = 1006;

    private ServicePeopleBean selectPeople;
    private String selectPeopleId;

    /**
     * "1" or "2". It stays null until the spinner or setInfo sets it, and submit refuses an empty
     * value.
     */
    private String askType;

    /**
     * Shared with attenmentAdapter. An entry whose file_url is empty has not yet got an uploaded
     * URL.
     */
    private List<AttmentBean> files = new ArrayList<>();
    AttenmentAdapter attenmentAdapter;

    /**
     * An empty string means nothing chosen. The office and doctor clicks refuse to open until a
     * hospital id is set.
     */
    private String selectHosId = "";
    private String selectOfficeId = "";
    private String selectDocId = "";
    /**
     * Last doctor item returned from the doctor screen; cleared when the hospital changes.
     */
    private SelectHosBean docBean;

    /**
     * Epoch milliseconds, with 0 meaning not chosen. checkData skips the order check while either
     * one is 0.
     */
    private long startSelectTime;
    private long endSelectTime;


    private AddFaraskContract.Presenter mPresenter;
    /**
     * Set from the storage checks in initView and re-checked on the add-file click while false.
     */
    private boolean isPermissionOk = false;
    /**
     * Filled by setId. It is sent as record_id at submit and with every photo or file upload.
     */
    private String askId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_far_ask_layout_activity);
        // Sets the title text through the base class's title view before the annotated views are
        // bound.
        initTitileView();
        ButterKnife.bind(this);
        mPresenter = new AddFaraskPresenter(this);
        setPresenter(mPresenter);

        // Must run before setInfo, which uses the spinner adapter, the grid adapter and
        // attenmentAdapter created here.
        initView();
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            bean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), FarAskDetailBean.class);
            setInfo();
        }
        setStatusbar(true);
        if (mPresenter != null) {
            // The presenter replies through setId. An empty id closes the screen.
            mPresenter.getAskId();
        }

    }

    /**
     * 展示传入的会诊详情
     */
    private void setInfo() {
        // Does nothing when the extra was missing or could not be parsed.
        if (bean == null) return;
        // Types 1 and 2 select spinner positions 1 and 2. Any other type leaves the spinner
        // unchanged, but askType below is still set from the number.
        if (1 == bean.getType()) {
            spinner.setSelection(1, true);
        } else if (2 == bean.getType()) {
            spinner.setSelection(2, true);
        }
        askType = bean.getType() + "";
        selectPeopleId = bean.getUser_id();
        name.setText(bean.getUser_name());

        hospital.setText(bean.getRemote_hospital());
        selectHosId = bean.getRemote_hospital_id();

        office.setText(bean.getRemote_doctor_dept());
        selectOfficeId = bean.getRemote_doctor_dept_id();

        doctor.setText(bean.getRemote_doctor_name());
        selectDocId = bean.getRemote_doctor_id();

        // Keeps the raw millis as well, so an untouched form submits the same times it loaded.
        time.setText(TimeUtil.formatTime(bean.getStart_time(), "yyyy-MM-dd HH:mm"));
        startSelectTime = bean.getStart_time();

        endTimeTV.setText(TimeUtil.formatTime(bean.getEnd_time(), "yyyy-MM-dd HH:mm"));
        endSelectTime = bean.getEnd_time();

        firstDes.setText(bean.getRemote_conclusion());
        des.setText(bean.getContent());

        // These photos are already remote URLs. Setting path, url and AndroidQToPath to the URL
        // lets the upload loop skip them, since their path starts with "http", and lets submit
        // read them back through getUrl.
        List<String> list = bean.getPhotos();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(list.get(i));
                localMedia.setUrl(list.get(i));
                localMedia.setAndroidQToPath(list.get(i));
                selectList.add(localMedia);
            }
            // Shows the placeholder image when there are no photos and the grid otherwise. This
            // only runs when the bean carries a photo list.
            if (selectList.size() == 0) {
                ViewUtil.setVisible(selectPicLayout);
                ViewUtil.setGone(recyclerView);
            } else {
                ViewUtil.setGone(selectPicLayout);
                ViewUtil.setVisible(recyclerView);
            }
            adapter.setList(selectList);
        }
        // Replaces the field with the bean's list. Later add, delete and upload steps then work on
        // this list, and the adapter is refreshed only when it has entries.
        files = bean.getFiles();
        if (files == null) {
            files = new ArrayList<>();
        }
        if (files != null && files.size() > 0) {
            attenmentAdapter.refreshData(files);
        }
        require.setText(bean.getRemote_requirement());
        purpose.setText(bean.getRemote_objective());



    }

    /**
     * Storage access is checked here, and checked again by the add-file click while isPermissionOk
     * is false. The add-file click does nothing while the flag stays false.
     */
    private void initView() {
        //检测存储权限
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            isPermissionOk = true;
        } else {
            isPermissionOk = false;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        }
        //文件附件列表
        attenmentAdapter = new AttenmentAdapter(this, files);
        // The delete callback removes by adapter position from the same list that submit sends, so
        // a deleted attachment is no longer submitted.
        fileListview.setAdapter(attenmentAdapter);
        attenmentAdapter.setLisenters(new AttenmentAdapter.OnClickLisenter() {
            @Override
            public void del(int position) {
                files.remove(position);
                attenmentAdapter.refreshData(files);
            }
        });

        //图片列表
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // onAddPicClickListener is a field initializer, so it is already set when onCreate calls
        // this method.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position indexes selectList directly. The mime type picks the video, audio or
                // image preview.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(AddFarAskActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(AddFarAskActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(AddFarAskActivity.this)
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                    .loadImageEngine(MyGlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                    .openExternalPreview(position, selectList);
                            break;
                    }
                }
            }
        });

        // A separate write-permission request. When it is granted, the picker's cached image files
        // are deleted. When refused, a toast is shown.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new BaseHttpListener<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {
                        if (b) {  // Always true pre-M
                            // Clears the image cache directory that PictureSelector uses for this
                            // context.
                            PictureFileUtils.deleteCacheDirFile(AddFarAskActivity.this, PictureMimeType.ofImage());
                        } else {
                            Toast.makeText(AddFarAskActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }
                });


        // The items come from R.array.ask_type, which the listener reads again to look up the
        // chosen label.
        ArrayAdapter<String> types = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.ask_type));
        types.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(types);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String[] typesStr = getResources().getStringArray(R.array.ask_type);
                // Maps by label text: "常规" gives askType "1" and "急诊" gives "2". Any other label
                // updates the shown text but leaves askType as it was.
                String typeStr = typesStr[i];
                type.setText(typeStr);
                if ("常规".equals(typeStr)) {
                    askType = "1";
                } else if ("急诊".equals(typeStr)) {
                    askType = "2";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // Sets the screen title in the base class's title view.
        title_content_tv.setText("会诊申请");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results returned with RESULT_OK are handled. A cancelled screen leaves every field
        // as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() == 0) {
                        ViewUtil.setVisible(selectPicLayout);
                        ViewUtil.setGone(recyclerView);
                    } else {
                        ViewUtil.setGone(selectPicLayout);
                        ViewUtil.setVisible(recyclerView);
                    }
                    // 只上传本地图片，网络图片已有地址
                    for (LocalMedia media : selectList) {
                        // Runs on every return from the picker: each item whose path does not
                        // start with "http" is uploaded, and remote photos are skipped.
                        if (!media.getPath().startsWith("http")) {
                            uploadImg(media);
                        }
                    }

                    // Thumbnails show at once. Each url is filled in later, when that photo's
                    // upload replies.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();

                    break;

                case SELECT_HOS://选择医院
                    SelectHosBean item = Utils.parseObjectToEntry(data.getStringExtra("data"), SelectHosBean.class);
                    if (item == null) {
                        ToastUtil.toastShortMessage("出错了");
                        return;
                    }
                    // The office and doctor belong to the earlier hospital, so picking a different
                    // hospital clears them. For example, switching hospital id "3" to "5" empties
                    // both, while re-picking "3" keeps them.
                    if (!TextUtils.equals(selectHosId, item.getValue())) {
                        office.setText("");
                        selectOfficeId = "";
                        doctor.setText("");
                        selectDocId = "";
                        docBean = null;
                    }
                    hospital.setText(item.getName());
                    selectHosId = item.getValue();
                    break;
                case SELECT_PEOPLE:
                    // An empty or unparsable patient result keeps the patient chosen before.
                    String peopleData = data.getStringExtra("data");
                    if (!TextUtils.isEmpty(peopleData)) {
                        selectPeople = Utils.parseObjectToEntry(peopleData, ServicePeopleBean.class);
                        if (selectPeople != null) {
                            name.setText(selectPeople.getReal_name());
                            selectPeopleId = selectPeople.getUser_id();
                        }
                    }
                    break;
                case SELECT_DOCTOR:

                    // On a parse failure docBean becomes null, while selectDocId and the shown
                    // doctor name stay as they were.
                    docBean = Utils.parseObjectToEntry(data.getStringExtra("data"), SelectHosBean.class);
                    if (docBean == null) {
                        ToastUtil.toastShortMessage("出错了");
                        return;
                    }
                    doctor.setText(docBean.getName());
                    selectDocId = docBean.getValue();
                    break;

                case SELECT_FILE:
                    String url = "";
                    // Several picked files arrive as ClipData and a single file arrives through
                    // getData.
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        int count = data.getClipData().getItemCount();
                        for (int i = 0; i < count; i++) {
                            url = ContentUriUtil.getPath(AddFarAskActivity.this, data.getClipData().getItemAt(i).getUri());
                            // URIs that ContentUriUtil cannot turn into a file path are skipped.
                            if (url == null) continue;
                            Log.i("playking", "url " + url);
                            AttmentBean bean = new AttmentBean();
                            // The shown name is the text after the last "/", so
                            // "/sdcard/Download/report.pdf" gives "report.pdf".
                            bean.setFile_name(url.substring(url.lastIndexOf("/") + 1, url.length()));
                            bean.setPath(url);
                            files.add(bean);
                        }
                    } else if (data.getData() != null) {
                        Uri uri = data.getData();
                        url = ContentUriUtil.getPath(AddFarAskActivity.this, data.getData());
                        // break leaves the switch, so with no path the refresh and uploads below
                        // do not run.
                        if (url == null) break;
                        Log.i("playking", "Single image path ---- " + url);
                        AttmentBean bean = new AttmentBean();
                        bean.setFile_name(url.substring(url.lastIndexOf("/") + 1, url.length()));
                        bean.setPath(url);
                        files.add(bean);
                    }

                    attenmentAdapter.refreshData(files);
                    // Uploads every entry that still has no file_url. This includes earlier picks
                    // whose upload has not replied or failed; entries with a URL are skipped.
                    for (int i = 0; i < files.size(); i++) {
                        if (TextUtils.isEmpty(files.get(i).getFile_url())) {
                            uploadFile(files.get(i).getPath());
                        }
                    }

                    break;
                case SELECT_OFFICE:
                    // A parse failure shows a toast and keeps the office chosen before.
                    SelectHosBean item2 = Utils.parseObjectToEntry(data.getStringExtra("data"), SelectHosBean.class);
                    if (item2 == null) {
                        ToastUtil.toastShortMessage("出错了");
                        return;
                    }
                    office.setText(item2.getName());
                    selectOfficeId = item2.getValue();

                    break;
            }


        }
    }


    /**
     * 图片上传
     */
    private void uploadImg(LocalMedia media) {
        FileUploadBean fileUploadBean = new FileUploadBean();
        fileUploadBean.setPath(media.getPath());
        // Uploads the compressed copy from the picker rather than the original path. If that file
        // is missing, only a toast is shown.
        File file = new File(media.getCompressPath());
        if (!file.exists()) {
            ToastUtil.toastShortMessage("文件不存在");
            return;
        }
        // The request body is built when HttpCall asks for the observable, so it sends the askId
        // held at that moment, in a multipart field named "file".
        uploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService uploadService) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), new ProgressRequestBody(requestFile, new UploadListener() {
                    @Override
                    public void onRequestProgress(long current, long total) {

                    }
                }));
                return uploadService.uploadImgwithId(body, askId);

            }
        };
        if (uploadApi == null) return;
        // Marks the call as one that must carry the logged-in session.
        uploadApi.setNeedSession(true);

        HttpCall.getInstance().callWithoutContext(uploadApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(this, "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Any code other than 200 shows the server message and leaves the photo's
                        // url unset, so submit would send that item's earlier url.
                        if (httpResult.getCode() != 200) {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                            return;
                        }
                        FileUploadBean bean = Utils.parseObjectToEntry(httpResult.getData(), FileUploadBean.class);
                        // The reply's path is replaced with the compressed path, so the reply can
                        // be matched to the list item it came from. For example, a reply for
                        // /cache/a.jpg sets the small URL on the item whose compress path is
                        // /cache/a.jpg. Remote items on the same pass get url and AndroidQToPath
                        // copied from their path.
                        bean.setPath(media.getCompressPath());
                        for (int i = 0; i < selectList.size(); i++) {
                            if (bean.getPath().equals(selectList.get(i).getCompressPath())) {
                                selectList.get(i).setUrl(bean.getSmall());
                            } else if (selectList.get(i).getPath().startsWith("http")) {
                                selectList.get(i).setUrl(selectList.get(i).getPath());
                                selectList.get(i).setAndroidQToPath(selectList.get(i).getPath());
                            }
                        }

                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 文件上传
     */
    private void uploadFile(String path) {
        final File file = new File(path);
        if (!file.exists()) {
            ToastUtil.toastShortMessage("文件不存在");
            return;
        }
        uploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService uploadService) {
                // Every attachment is declared as image/jpeg, whatever kind of file it is.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), new ProgressRequestBody(requestFile, new UploadListener() {
                    @Override
                    public void onRequestProgress(long current, long total) {

                    }
                }));
                // Sent with askId, like the photo uploads.
                return uploadService.uploadFilewithId(body, askId);

            }
        };
        if (uploadApi == null) return;
        uploadApi.setNeedSession(true);

        HttpCall.getInstance().callWithoutContext(uploadApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(this, "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // On a code other than 200, the entry keeps an empty file_url and is
                        // uploaded again after the next file pick.
                        if (httpResult.getCode() != 200) {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                            return;
                        }
                        FileUploadBean bean = Utils.parseObjectToEntry(httpResult.getData(), FileUploadBean.class);
                        for (int i = 0; i < files.size(); i++) {
                            // Matches by local path, so every entry with that path gets the
                            // returned URL, duplicates included.
                            if (path.equals(files.get(i).getPath())) {
                                files.get(i).setFile_url(bean.getUrl());
                            }
                        }

                        attenmentAdapter.refreshData(files);
                    }
                });
    }

    /**
     * 选择图片
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            selectPhoto();
        }

        @Override
        public void onDelPicClick(int position) {
            if (selectList.size() == 0) {
                ViewUtil.setVisible(selectPicLayout);
                ViewUtil.setGone(recyclerView);
            } else {
                ViewUtil.setGone(selectPicLayout);
                ViewUtil.setVisible(recyclerView);
            }
        }
    };

    /**
     * Opens the image gallery with the current selectList pre-selected. The result comes back to
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void selectPhoto() {
        PictureSelector.create(AddFarAskActivity.this).openGallery(PictureMimeType.ofImage())
                .loadImageEngine(MyGlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .cameraFileName("")// 拍照文件名
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .setUpArrowDrawable(R.drawable.arrow_up)// 设置标题栏向上箭头
                .setDownArrowDrawable(R.drawable.arrow_down)// 设置标题栏下箭头
                .isOpenStyleCheckNumMode(false)// 是否开启数字选择模式 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(false)// 压缩开启同步还是异步 true为同步 false为异步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .selectionMedia(selectList)// 传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(2048)// 小于2048kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    /**
     * View-contract callback that closes the screen.
     */
    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void setId(String askId) {
        // Without a record id, neither the uploads nor the submission can be tied to a record, so
        // the screen closes.
        if (TextUtils.isEmpty(askId)) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        this.askId = askId;
    }

    @Override
    public void setPresenter(AddFaraskContract.Presenter presenter) {
        // Called from onCreate with the presenter just created, so mPresenter is set before any
        // click can reach submit.
        mPresenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.name, R.id.add_rel, R.id.hospital, R.id.office, R.id.doctor, R.id.time, R.id.end_time, R.id.select_pic_layout, R.id.submit, R.id.type})
    public void onViewClicked(View view) {
        // A fresh intent on each click. Cases that open another screen set its class and extras
        // and pass their own request code.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.type:
                spinner.performClick();
                break;
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.name:
                intent.setClass(this, ChooseServicePeopleActivity.class);
                startActivityForResult(intent, SELECT_PEOPLE);
                break;
            case R.id.add_rel:
                // The permission result is not handled in this class, so the flag is only updated
                // by checking again here.
                if (!isPermissionOk) {
                    isPermissionOk = PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                }
                if (isPermissionOk) {
                    // Accepts any mime type and allows several files. The result is handled under
                    // SELECT_FILE.
                    intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");//无类型限制
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                    try {
                        startActivityForResult(Intent.createChooser(intent, "请选择文件"), SELECT_FILE);
                    } catch (ActivityNotFoundException ex) {
                        ex.printStackTrace();
                        Toast.makeText(this, "请安装文件管理器", Toast.LENGTH_SHORT).show();

                    }
                }
                break;
            case R.id.hospital:
                intent.setClass(this, SelectHosActivity.class);
                startActivityForResult(intent, SELECT_HOS);
                break;
            case R.id.office://科室
                // The office screen needs the chosen hospital, passed as "id".
                if (TextUtils.isEmpty(selectHosId)) {
                    ToastUtil.toastShortMessage("请选择医院");
                    return;
                }
                intent.setClass(this, SelectHosOfficeActivity.class);
                intent.putExtra("id", selectHosId);
                startActivityForResult(intent, SELECT_OFFICE);
                break;
            case R.id.doctor:
                // Only the hospital is required. The office id may still be empty when it is
                // passed on.
                if (TextUtils.isEmpty(selectHosId)) {
                    ToastUtil.toastShortMessage("请选择医院");
                    return;
                }
                intent.setClass(this, SelectHosDocActivity.class);
                intent.putExtra("hosid", selectHosId);
                intent.putExtra("officeid", selectOfficeId);
                startActivityForResult(intent, SELECT_DOCTOR);
                break;
            case R.id.time:

                // Shows year to minute, with the seconds column hidden.
                TimePickerView pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Compares with the current instant, so a time earlier today is rejected
                        // as well as one on an earlier day.
                        if (date.getTime() < System.currentTimeMillis()) {
                            ToastUtil.toastShortMessage("会诊开始时间不能早于今天");
                            return;
                        }
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        startSelectTime = date.getTime();
                        // If the new start is after the chosen end, the start is reset to 0 and
                        // the shown text is not changed. For example, with an end of 10:00,
                        // picking 11:00 shows a toast and sets startSelectTime to 0.
                        if (checkData(startSelectTime, endSelectTime)) {
                            time.setText(format.format(date));
                        } else {
                            startSelectTime = 0;
                        }

                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build();


                pvTime1.show();
                break;
            case R.id.end_time:

                TimePickerView pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (date.getTime() < System.currentTimeMillis()) {
                            ToastUtil.toastShortMessage("会诊结束时间不能早于今天");
                            return;
                        }
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        endSelectTime = date.getTime();
                        // The same rule applies from the other side: an end earlier than the
                        // chosen start resets endSelectTime to 0.
                        if (checkData(startSelectTime, endSelectTime)) {
                            endTimeTV.setText(format.format(date));
                        } else {
                            endSelectTime = 0;
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build();

                pvTime2.show();
                break;
            case R.id.select_pic_layout:

                selectPhoto();

                break;
            case R.id.submit:
                // The checks run in form order, and the first missing field shows its toast and
                // stops the submit. Hospital and office are not checked on their own, but a doctor
                // id is required.
                if (TextUtils.isEmpty(askType)) {
                    ToastUtil.toastShortMessage("请选择会诊类型");
                    return;
                }
                if (TextUtils.isEmpty(selectPeopleId)) {
                    ToastUtil.toastShortMessage("请选择会诊患者");
                    return;
                }
                if (TextUtils.isEmpty(selectDocId)) {
                    ToastUtil.toastShortMessage("请选择会诊医生");
                    return;
                }
                if (startSelectTime <= 0) {
                    ToastUtil.toastShortMessage("请选择开始时间");
                    return;
                }
                if (endSelectTime <= 0) {
                    ToastUtil.toastShortMessage("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(firstDes.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写初步诊断");
                    return;
                }
                if (TextUtils.isEmpty(des.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写描述");
                    return;
                }

                Map<String, Object> map = new HashMap<>();
                // An empty askId is still sent here, because setId closes the screen only when the
                // id it receives is empty.
                map.put("record_id", askId);
                map.put("type", askType);
                map.put("user_id", selectPeopleId);
                map.put("remote_doctor_id", selectDocId);
                // Both times are sent as epoch milliseconds, as longs.
                map.put("start_time", startSelectTime);
                map.put("end_time", endSelectTime);
                map.put("remote_objective", purpose.getText().toString());
                map.put("remote_requirement", require.getText().toString());
                map.put("content", des.getText().toString());
                map.put("remote_conclusion", firstDes.getText().toString());
                List<String> photo = new ArrayList<>();
                if (selectList != null && selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        // Each photo contributes the url set by setInfo or by its upload reply.
                        photo.add(selectList.get(i).getUrl());
                    }

                }
                // photos is always present, as an empty list when there are no photos.
                map.put("photos", photo);
                if (files != null && files.size() > 0) {
                    // The attachment objects go in as they are, and only when there is at least
                    // one.
                    map.put("files", files);
                }
                // The presenter sends the map and reports success through onSuccess.
                mPresenter.subdata(map);
                break;
        }
    }

    private boolean checkData(long start, long end) {
        // An unset side skips the check, so the first pick of either time always passes.
        if (start == 0 || end == 0) return true;
        // Equal times pass. Only a start strictly later than the end is refused, for example start
        // 1000 and end 900.
        if (start > end) {
            ToastUtil.toastShortMessage("会诊开始时间不能大于结束时间");
            return false;
        }
        return true;

    }


    @Override
    public Context getContext() {
        // Gives the presenter this activity as its Context.
        return this;
    }

}
