/*
 * Shows the detail of one record fetched by id and lets the user act on it according to its
 * status. onCreate reads the id extra, and initView sets up the image grid, the attachment list
 * and the presenter, then asks the presenter for the detail. The presenter answers through
 * setInfo, which fills the views and stores the bean that later clicks read. The status value sets
 * the button label in setInfo, and onViewClicked uses the same value to pick an action: fetch
 * messages and open the chat via setMsg, cancel with a reason, open the record screen, or open a
 * new request form. Attachment downloads are gated by the storage-permission flag.
 */
package com.brirovel.doctor.view.activity.farask;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.version_update.version.FileDownloadUtils;
import com.brirovel.doctor.DoctorApplication;
import com.brirovel.doctor.R;
import com.brirovel.doctor.SelfConfig;
import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.entity.farask.FarAskDetailBean;
import com.brirovel.doctor.entity.healthconsult.LightMedicalBean;
import com.brirovel.doctor.entity.select.AttmentBean;
import com.brirovel.doctor.presenter.contract.farask.FarAskDetailContract;
import com.brirovel.doctor.presenter.imp.farask.FarAskDetailPresenter;
import com.brirovel.doctor.util.MyGlideEngine;
import com.brirovel.doctor.util.TIMUtil;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.health.InfoDetailActivity;
import com.brirovel.doctor.view.adapter.GridShowImageAdapter;
import com.brirovel.doctor.view.adapter.select.AttenmentAdapter;
import com.brirovel.doctor.view.data.UserData;
import com.brirovel.doctor.view.wighet.MyGridView;
import com.brirovel.doctor.view.wighet.MyInputDialog;
import com.brirovel.doctor.view.wighet.MyListView;
import com.im.BaseActivity;
import com.im.chat.ChatActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static androidx.core.content.PermissionChecker.PERMISSION_GRANTED;

public class BaseFarAskDetailActivity extends BaseActivity implements FarAskDetailContract.View {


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
    @BindView(R.id.first_des)
    TextView firstDes;
    @BindView(R.id.des)
    TextView des;

    @BindView(R.id.hospital)
    TextView hospital;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_title)
    TextView timeTitle;
    @BindView(R.id.purpose)
    TextView purpose;
    @BindView(R.id.require)
    TextView require;
    @BindView(R.id.operate_tv)
    TextView operateTv;
    @BindView(R.id.refuse_title)
    TextView refuseTitle;
    @BindView(R.id.refuse_tv)
    TextView refuseTv;
    @BindView(R.id.refuse_line)
    View refuseLine;

    @BindView(R.id.type)
    TextView type;

    @BindView(R.id.doc_name)
    TextView docName;
    @BindView(R.id.num_icon)
    TextView numIcon;

    @BindView(R.id.end_time)
    TextView endTime;

    @BindView(R.id.gridview)
    MyGridView gridview;

    @BindView(R.id.file_listview)
    MyListView fileListview;

    /**
     * Photo URLs of the record. setInfo replaces this with the bean's list.
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * LocalMedia copies of the photo URLs, built in setInfo in the same order, so a grid position
     * is also the right index into the full-screen preview.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Attachments that the download callback reads by row index. setInfo replaces this with the
     * same list it hands to the adapter, so row positions and indexes stay aligned.
     */
    private List<AttmentBean> files = new ArrayList<>();
    AttenmentAdapter attenmentAdapter;

    private GridShowImageAdapter adapter;

    /**
     * Stays null until initView runs, which is why the click handlers check it before use.
     */
    private FarAskDetailContract.Presenter mPresenter;

    /**
     * Record id from the intent. It is used both to load the detail and to cancel.
     */
    private String id;
    /**
     * Set in initView and updated when the permission request returns. The download callback reads
     * it before starting a download.
     */
    private boolean isPermissionOk = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because binding looks up each annotated view in it
        // and throws if a required one is missing.
        setContentView(R.layout.base_far_ask_detail_activity);
        ButterKnife.bind(this);
        initTitileView();
        // Without a non-empty id extra, nothing can be loaded. finish() only schedules closing, so
        // the return is needed to skip initView and the detail request.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("id"))){
            finish();
            ToastUtil.toastShortMessage("\u83b7\u53d6\u6570\u636e\u51fa\u9519\u4e86");
            return;
        }
        id = getIntent().getStringExtra("id");
        initView();
        setStatusbar(true);
    }

    private void initView() {

        // Downloads need both storage permissions. If either is missing, the flag is cleared and
        // both are requested with code 100, which onRequestPermissionsResult matches.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED &&
                PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED){
            isPermissionOk = true;
        }else {
            isPermissionOk = false;
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                    },
                    100
            );
        }
        // Both adapters start on the empty lists; setInfo refreshes them later with the bean's
        // lists.
        adapter = new GridShowImageAdapter(this,picUrls);
        gridview.setAdapter(adapter);
        attenmentAdapter = new AttenmentAdapter(this,files);
        attenmentAdapter.setTitle("\u4e0b\u8f7d");
        fileListview.setAdapter(attenmentAdapter);
        // The adapter's del callback serves as the download action for the row at position.
        // Without permission, only a toast is shown.
        attenmentAdapter.setLisenters(new AttenmentAdapter.OnClickLisenter() {
            @Override
            public void del(int position) {
                if (isPermissionOk){
                    FileDownloadUtils.startDownload(files.get(position).getFile_url(),BaseFarAskDetailActivity.this);
                }else {
                    ToastUtil.toastShortMessage("\u672a\u53d6\u5f97\u6743\u9650");
                }
            }
        });
        // getDetail is issued after the adapters exist, because setInfo refreshes them with the
        // loaded data.
        mPresenter = new FarAskDetailPresenter(this);
        mPresenter.getDetail(id);


        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Opens a preview at the tapped position over selectList, whose entries follow
                // picUrls one to one, using the given style and the Glide image engine.
                PictureSelector.create(BaseFarAskDetailActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);

            }
        });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();

        title_content_tv.setText("\u4f1a\u8bca\u8be6\u60c5");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Re-reads both permissions instead of reading grantResults, so the flag is true only
            // when both are now granted. Other request codes leave it unchanged.
            isPermissionOk = PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED &&
                    PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED;
        }
    }

    @OnClick({R.id.operate_tv, R.id.agent_info, R.id.title_left_img, R.id.title_left_but, R.id.title_right_but})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // The agent_info and operate_tv cases do nothing until setInfo has stored bean.
        switch (view.getId()) {
            case R.id.agent_info:
                if (bean == null) {
                    break;
                }
                intent.setClass(this, InfoDetailActivity.class);
                intent.putExtra("id", bean.getUser_id());
                startActivity(intent);
                break;
            case R.id.operate_tv:
                if (bean == null) {
                    break;
                }
                // For status 2, asks the presenter for messages up to the current time. The result
                // arrives in setMsg, which opens the chat.
                if (bean.getStatus().getValue() == 2) {
                    if (mPresenter != null) {
                        mPresenter.getRecentMsg(bean.getRecord_id(),System.currentTimeMillis());
                    }

                } else if (bean.getStatus().getValue() == 1) {
                    // For status 1, opens an input dialog. An empty reason only shows a toast; any
                    // other text is passed with id to the presenter's cancle. The negative button
                    // has an empty handler.
                    new MyInputDialog(this).builder().setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("\u8bf7\u8f93\u5165\u53d6\u6d88\u539f\u56e0")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("\u786e\u5b9a", new MyInputDialog.onConfirmClickLister() {
                                @Override
                                public void sub(String content) {
                                    if (TextUtils.isEmpty(content)) {
                                        ToastUtil.toastShortMessage("\u539f\u56e0\u4e0d\u80fd\u4e3a\u7a7a");
                                    } else {
                                        if (mPresenter != null) {
                                            mPresenter.cancle(id, content);
                                        }

                                    }
                                }
                            })
                            .setNegativeButton("\u53d6\u6d88", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                } else if (bean.getStatus().getValue() == 3) {
                    // For status 3, passes the record id plus the remote doctor's and own avatars
                    // as "left" and "right".
                    intent.setClass(this,FarAskChatDetailActivity.class);
                    intent.putExtra("recordid",bean.getRecord_id());
                    intent.putExtra("left",bean.getRemote_doctor_avatar());
                    intent.putExtra("right",bean.getDoctor_avatar());
                    startActivity(intent);

                } else if (bean.getStatus().getValue() == 4) {
                    // For status 4, passes the whole bean to the form screen as a fastjson string
                    // under "data".
                    intent.setClass(this, AddFarAskActivity.class);
                    intent.putExtra("data", JSON.toJSONString(bean));
                    startActivity(intent);

                }
                break;
            // Both back controls close the screen.
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
        }
    }

    /**
     * Latest detail, null until setInfo runs. The click handler and setMsg both read it.
     */
    FarAskDetailBean bean;

    @Override
    public void setInfo(FarAskDetailBean bean) {
        this.bean = bean;
        mineNameTxt.setText(bean.getUser_name());

        // Builds "gender | age | nation". ageOfNow counts whole years from the birthday to now, so
        // a birthday thirty years and two months ago shows 30.
        mineAgentTxt.setText(bean.getGender() + " | " + DateUtil.ageOfNow(new Date(bean.getBirthday())) + " | " + bean.getNation());
        // Loads the avatar cropped to a circle, with a gray placeholder and no fade.
        Glide.with(this)
                .load(bean.getUser_avatar())
                .placeholder(R.color.gray)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(userImg);
        refuseTv.setText(bean.getRefuse_reason());
        if (bean.isIsGxy()) {
            ViewUtil.setVisible(gxyTv);
        } else {
            ViewUtil.setGone(gxyTv);
        }
        if (bean.isIsTnb()) {
            ViewUtil.setVisible(tnbTv);
        } else {
            ViewUtil.setGone(tnbTv);
        }

        firstDes.setText(bean.getRemote_conclusion());
        des.setText(bean.getContent());

        // Each photo URL becomes one LocalMedia entry so the grid click can open the preview at
        // the same index.
        picUrls = bean.getPhotos();
        for (int i = 0; i < picUrls.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(picUrls.get(i));
            selectList.add(media);
        }
        adapter.refreshData(picUrls);

        // Reassigning the field keeps the download callback reading the list the adapter shows.
        files = bean.getFiles();
        attenmentAdapter.refreshData(files);
        String s = "";
        // Type 1 and type 2 each map to a label; any other value leaves the field blank.
        if (bean.getType() == 1) {
            s = "\u5e38\u89c4";
        } else if (bean.getType() == 2) {
            s = "\u6025\u8bca";
        }
        type.setText(s);
        hospital.setText(bean.getRemote_hospital());
        docName.setText(bean.getRemote_doctor_name());
        // Start and end times are formatted with the same pattern, for example to the form
        // yyyy-MM-dd HH:mm down to minutes.
        time.setText(TimeUtil.formatTime(bean.getStart_time(), "yyyy-MM-dd HH:mm"));
        endTime.setText(TimeUtil.formatTime(bean.getEnd_time(), "yyyy-MM-dd HH:mm"));
        require.setText(bean.getRemote_requirement());
        purpose.setText(bean.getRemote_objective());
        // The same status values drive onViewClicked, so each label here matches the action its
        // button takes. Status 4 also reveals the refusal title, text and divider. Status 1 leaves
        // title_right_but as it is; every other value hides it, and an unknown status keeps the
        // layout's button text.
        if (bean.getStatus().getValue() == 2) {
            timeTitle.setText("\u4f1a\u8bca\u65f6\u95f4");
            operateTv.setText("\u54a8\u8be2");
            ViewUtil.setGone(title_right_but);
        } else if (bean.getStatus().getValue() == 1) {
            timeTitle.setText("\u7533\u8bf7\u65f6\u95f4");
            operateTv.setText("\u53d6\u6d88");
        } else if (bean.getStatus().getValue() == 3) {
            timeTitle.setText("\u7533\u8bf7\u65f6\u95f4");
            operateTv.setText("\u67e5\u770b\u54a8\u8be2\u7eaa\u5f55");
            ViewUtil.setGone(title_right_but);
        }else if (bean.getStatus().getValue() == 4) {
            timeTitle.setText("\u7533\u8bf7\u65f6\u95f4");
            ViewUtil.setVisible(refuseTitle);
            ViewUtil.setVisible(refuseTv);
            ViewUtil.setVisible(refuseLine);
            operateTv.setText("\u518d\u6b21\u7533\u8bf7");
            ViewUtil.setGone(title_right_but);
        } else {
            ViewUtil.setGone(title_right_but);
        }
    }

    /**
     * Shows a toast and closes the screen.
     */
    @Override
    public void cancleSuccess() {
        ToastUtil.toastShortMessage("\u53d6\u6d88\u6210\u529f");
        finish();
    }

    /**
     * Shows a toast and closes the screen.
     */
    @Override
    public void reAskSuccess() {
        ToastUtil.toastShortMessage("\u8bf7\u6c42\u6210\u529f");
        finish();
    }

    /**
     * Opens a one-to-one chat with the remote doctor, seeded with the fetched messages. It reads
     * bean, so it relies on setInfo having run before the status-2 click.
     */
    @Override
    public void setMsg(List<TIMWebMessage> msgs) {
        ContactItemBean contactItemBean = new ContactItemBean();
        contactItemBean.setId(bean.getRemote_doctor_id());
        contactItemBean.setNickname(bean.getRemote_doctor_name());

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(contactItemBean.getId());
        // The chat name falls back from remark to nickname, and to the id when both are empty.
        String name = contactItemBean.getId();
        if (!TextUtils.isEmpty(contactItemBean.getRemark())){
            name = contactItemBean.getRemark();
        }else if (!TextUtils.isEmpty(contactItemBean.getNickname())){
            name = contactItemBean.getNickname();
        }
        chatInfo.setChatName(name);
        // The converted messages go into the static SelfConfig.localMsgs before the chat starts.
        // The raw list is also passed as JSON under "message".
        SelfConfig.localMsgs = TIMUtil.changeWeb2Android(msgs);
        // The intent starts from the application context, which Android only allows for a new
        // activity when FLAG_ACTIVITY_NEW_TASK is set.
        Intent intent2 = new Intent(DoctorApplication.getInstance(), ChatActivity.class);
        intent2.putExtra("chatInfo", chatInfo);
        intent2.putExtra("toimg", bean.getRemote_doctor_avatar());
        // Own avatar comes from the logged-in user's token info, next to the remote doctor's
        // avatar.
        intent2.putExtra("myimg", UserData.getInstance().getTokenInfo().getExt().getAvatar());
        intent2.putExtra("recordid", bean.getRecord_id());
        intent2.putExtra("chatType", -2);
        intent2.putExtra("message", JSON.toJSONString(msgs));
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DoctorApplication.getInstance().startActivity(intent2);

    }

    private void startChart(LightMedicalBean bean1) {
        ContactItemBean contactItemBean = new ContactItemBean();
        contactItemBean.setId(bean1.getTo_user_id());
        contactItemBean.setNickname(bean1.getTo_user_name());

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(contactItemBean.getId());
        String name = contactItemBean.getId();
        if (!TextUtils.isEmpty(contactItemBean.getRemark())){
            name = contactItemBean.getRemark();
        }else if (!TextUtils.isEmpty(contactItemBean.getNickname())){
            name = contactItemBean.getNickname();
        }
        chatInfo.setChatName(name);
        SelfConfig.localMsgs = TIMUtil.changeWeb2Android(bean1);
        Intent intent2 = new Intent(DoctorApplication.getInstance(), ChatActivity.class);
        intent2.putExtra("chatInfo", chatInfo);
        intent2.putExtra("message", JSON.toJSONString(bean1));
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DoctorApplication.getInstance().startActivity(intent2);
    }

    @Override
    public void setPresenter(FarAskDetailContract.Presenter presenter) {

    }

    /**
     * Returns this activity, for callers that need a Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
