/*
 * Collects a feedback report (a category picked from three tabs, a text body, uploaded images and
 * a contact number) and sends it through FeedbackPresenter. Images chosen in the gallery are
 * uploaded one by one by the presenter, and each upload result reaches seDataImage. seDataImage
 * appends to two index-aligned lists: selImageList holds displayable URLs for the grid adapter,
 * and imageList holds the server's raw paths for submission. Deleting a grid item removes the same
 * index from both lists. On submit the input is validated, imageList is joined with commas and
 * passed to postFeedback, and seDataShuaxin shows the reply message and closes the screen.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.ImagePickerAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.FeedbackView;
import com.cyreto.nanbeilianmeng.mvp.presenter.FeedbackPresenter;
import com.cyreto.nanbeilianmeng.utils.picture.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FeedbackActivity extends BaseMVPActivity<FeedbackPresenter> implements FeedbackView {
    @BindView(R.id.txt_xiazai)
    TextView txtXiazai;
    @BindView(R.id.txt_fufei)
    TextView txtFufei;
    @BindView(R.id.txt_tiyan)
    TextView txtTiyan;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_tijiao)
    TextView btnTijiao;
    private ImagePickerAdapter adapter;
    /**
     * Cap on images for the whole form; the adapter gets the same cap, and showAlbum asks the
     * picker only for the slots still free.
     */
    private int maxSelectNum = 9;

    /**
     * Category sent with the feedback; the initial value matches the first tab, and each tab click
     * in onViewClicked overwrites it.
     */
    String title="下载/加载问题";
    /**
     * Full URLs shown in the grid and passed to the image viewer, kept index-aligned with
     * imageList.
     */
    private ArrayList<String> selImageList;
    /**
     * Paths exactly as the upload response returned them; these, not the display URLs, are joined
     * into the submitted image field.
     */
    private ArrayList<String> imageList;

    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        setTitle("我要反馈");
        initWidget();
    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        imageList = new ArrayList<>();

        // The adapter is given selImageList itself, so adds and removals on that list appear after
        // notifyDataSetChanged.
        adapter = new ImagePickerAdapter(this, selImageList, maxSelectNum);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position of -1 is treated as the add tile and opens the gallery; any other
                // position opens the viewer at that image.
                if (position != -1) {
                    ArrayList<String> selectMedias = new ArrayList<>();
                    selectMedias.addAll(selImageList);

                    Intent intent = new Intent(mContext, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", selectMedias);
                    intent.putExtra("currentPos", position);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                } else {
                    showAlbum();
                }
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // Removing the same index from both lists keeps them aligned, so the submitted
                // paths still match what the grid shows.
                selImageList.remove(position);
                imageList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }
    private void showAlbum() {


       // Requests only the free slots: with 4 images already chosen the picker allows 9 - 4 = 5
       // more.
       PictureSelector.INSTANCE.openImageGallery(this, 1,1,maxSelectNum - selImageList.size(),false, new Function1<List<? extends LocalMedia>, Unit>() {
           @Override
           public Unit invoke(List<? extends LocalMedia> list) {
               for(int i=0; i<list.size();i++){
                   // Each picked image is uploaded separately by its compressed file path, and the
                   // upload reply is handled in seDataImage, so the grid grows as replies arrive.
                   mPresenter.postUpload(list.get(i).getCompressPath());
               }
               return null;
           }
       });

    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public void seDataShuaxin(StatusValues list) {
        ToastShowShort(list.getMsg());
        finish();

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void seDataImage(UploadImageBean list) {

        // A missing or relative URL gets the fixed server prefix, so "/upload/a.jpg" becomes
        // prefix + "/upload/a.jpg", while a value starting with "http" is used as is.
        String url= (TextUtils.isEmpty(list.getData().getUrl())||!list.getData().getUrl().startsWith("http"))?
                "https://app-server.example"+list.getData()
                        .getUrl(): list.getData().getUrl();


            // The display form and the raw form are appended together so both lists keep the same
            // index.
            selImageList.add(url);
            imageList.add(list.getData().getUrl());

        adapter.setImages(selImageList);
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked to the four clickable views.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.txt_xiazai,R.id.txt_fufei, R.id.txt_tiyan, R.id.btn_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tijiao:
                // Checks run in the order content, images, phone; the first failure shows a toast
                // and returns without sending.
                String s = etCount.getText().toString();
                if(TextUtils.isEmpty(s)){
                    ToastShowShort("请输入反馈内容");
                    return;
                }
                // Joins raw paths with commas: ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg" once the
                // trailing comma is deleted.
                StringBuffer stringBuffer=new StringBuffer();
                if(imageList.size()>0) {
                    for (String img : imageList){
                        stringBuffer.append(img+",");
                    }
                    // Reached only after at least one append, so the last character is always the
                    // trailing comma.
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                }else{
                    ToastShowShort("请至少上传一张图片");
                    return;
                }
                String phone = etPhone.getText().toString();
                if(TextUtils.isEmpty(phone)){
                    ToastShowShort("请留下您的联系方式");
                    return;
                }
                mPresenter.postFeedback(title,s,stringBuffer.toString(),phone);
                break;
            case R.id.txt_xiazai:
                // Each tab sets the category and highlights itself with black text on a yellow
                // background while the other two turn gray, so one tab at a time looks selected.
                title="下载/加载问题";
                txtXiazai.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                txtXiazai.setBackgroundResource(R.drawable.bg_yellow_radiu30);
                txtFufei.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                txtFufei.setBackgroundResource(R.drawable.bg_gray_xian_radius30);
                txtTiyan.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                txtTiyan.setBackgroundResource(R.drawable.bg_gray_xian_radius30);

                break;
            case R.id.txt_fufei:
                title="会员付费问题";
                txtFufei.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                txtFufei.setBackgroundResource(R.drawable.bg_yellow_radiu30);

                txtXiazai.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                txtXiazai.setBackgroundResource(R.drawable.bg_gray_xian_radius30);
                txtTiyan.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                txtTiyan.setBackgroundResource(R.drawable.bg_gray_xian_radius30);

                break;
            case R.id.txt_tiyan:
                title="App体验问题";
                txtTiyan.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                txtTiyan.setBackgroundResource(R.drawable.bg_yellow_radiu30);
                txtXiazai.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                txtXiazai.setBackgroundResource(R.drawable.bg_gray_xian_radius30);
                txtFufei.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                txtFufei.setBackgroundResource(R.drawable.bg_gray_xian_radius30);

                break;
        }
    }
}
