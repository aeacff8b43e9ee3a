/*
 * Shows one follow-up record screen in which a fixed list of image URLs fills a grid, and tapping
 * a cell opens a full-screen preview. onCreate binds the views first, then creates the presenter,
 * sets the title and builds the grid, because initView reads the bound gridview. The grid adapter
 * reads picUrls, while the preview reads selectList, a parallel list of LocalMedia built from the
 * same URLs in the same order. The submit button opens AddFollowActivity, and both title back
 * controls close the screen.
 */
package com.brirovel.doctor.view.activity.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.follow.FollowBean;
import com.brirovel.doctor.entity.healthconsult.DoctorTimeBean;
import com.brirovel.doctor.presenter.contract.follow.FollowInfoContract;
import com.brirovel.doctor.presenter.imp.follow.FollowInfoPresenter;
import com.brirovel.doctor.util.MyGlideEngine;
import com.brirovel.doctor.view.adapter.GridShowImageAdapter;
import com.brirovel.doctor.view.wighet.MyGridView;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class FollowInfoActivity extends BaseActivity implements FollowInfoContract.View{

    /**
     * Assigned in onCreate and again whenever setPresenter is called; the view talks to the
     * presenter through this field.
     */
    private FollowInfoContract.Presenter mPresenter;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.mine_name_txt)
    TextView mineNameTxt;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.mine_agent_txt)
    TextView mineAgentTxt;
    @BindView(R.id.user_info)
    RelativeLayout userInfo;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.agent_info)
    TextView agentInfo;
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.method_tv)
    TextView methodTv;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.follow_time_layout)
    LinearLayout followTimeLayout;
    @BindView(R.id.result_title)
    TextView resultTitle;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.listview)
    MyGridView gridview;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Parallel to picUrls: the entry at index i wraps the URL at index i, so a grid position can
     * be passed straight to the preview.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<String> picUrls=new ArrayList<>();
    private GridShowImageAdapter adapter;
    private DoctorTimeBean timeBean;
    private String docId="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follow_info_layout_activity);
        // Must come before initView; without it gridview is still null when the adapter is
        // attached.
        ButterKnife.bind(this);
        mPresenter=new FollowInfoPresenter(this);
        setPresenter(mPresenter);
        initTitileView();
        initView();
        setStatusbar(true);
    }
    private void initView() {
        picUrls.add("https://dgss2.baidu.com/6ONYsjip0QIZ8tyhnq/it/u=3527070482,1923676658&fm=173&app=49&f=JPEG?w=312&h=208&s=870A9247864247551AAFA4B80300D00B");
        picUrls.add("https://dgss2.baidu.com/6ONYsjip0QIZ8tyhnq/it/u=3527070482,1923676658&fm=173&app=49&f=JPEG?w=312&h=208&s=870A9247864247551AAFA4B80300D00B");
        picUrls.add("https://dgss2.baidu.com/6ONYsjip0QIZ8tyhnq/it/u=3527070482,1923676658&fm=173&app=49&f=JPEG?w=312&h=208&s=870A9247864247551AAFA4B80300D00B");
        picUrls.add("https://dgss2.baidu.com/6ONYsjip0QIZ8tyhnq/it/u=3527070482,1923676658&fm=173&app=49&f=JPEG?w=312&h=208&s=870A9247864247551AAFA4B80300D00B");
        picUrls.add("https://dgss2.baidu.com/6ONYsjip0QIZ8tyhnq/it/u=3527070482,1923676658&fm=173&app=49&f=JPEG?w=312&h=208&s=870A9247864247551AAFA4B80300D00B");
        picUrls.add("https://dgss2.baidu.com/6ONYsjip0QIZ8tyhnq/it/u=3527070482,1923676658&fm=173&app=49&f=JPEG?w=312&h=208&s=870A9247864247551AAFA4B80300D00B");
        adapter = new GridShowImageAdapter(this,picUrls);
        // Wraps each URL in a LocalMedia carrying only its path, keeping index alignment with the
        // grid: six URLs give six entries, indexes 0 to 5.
        for(int i=0;i<picUrls.size();i++){
            LocalMedia media=new LocalMedia();
            media.setPath(picUrls.get(i));
            selectList.add(media);
        }
        adapter = new GridShowImageAdapter(this, picUrls);
        // The adapter passed here is the second one built from picUrls, and it is the one the grid
        // uses.
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the preview at the tapped index inside selectList; tapping the third cell
                // (position 2) first shows selectList.get(2) and lets the user page through the
                // other entries, with images loaded through the Glide-based engine.
                PictureSelector.create(FollowInfoActivity.this)
                        .themeStyle(R.style.picture_default_style).isNotPreviewDownload(false)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
    }
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("随访填写");
    }
    /**
     * agent_info is routed here too but matches no case, so tapping it does nothing.
     */
    @OnClick({R.id.submit,R.id.title_left_img, R.id.title_left_but, R.id.agent_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.submit:
                // Starts the next screen without finishing this one, so going back returns here.
                startActivity(new Intent(this,AddFollowActivity.class));
                break;
        }
    }

    @Override
    public void setData(FollowBean timeBean) {

    }

    @Override
    public void setPresenter(FollowInfoContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
