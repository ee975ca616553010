/*
 * Lets the user rate and review one purchased item. initView reads a "goodsBean" extra, fills the
 * item header, sets up five stars and a submit action, then initWidget builds a three-column image
 * picker. Each picked photo is uploaded through the presenter, and each upload result reaches
 * seDataImage. That method adds the server path to urlList and the display URL to selImageList, so
 * the two lists stay index-aligned. Submitting joins the server paths with commas and posts them
 * with the text and the rating. seDataShuaxin then shows the reply message and closes the screen.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.ImagePickerAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.OrderDetailBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.DoEvaluateView;
import com.cyreto.nanbeilianmeng.mvp.presenter.DoEvaluatePresenter;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.picture.PictureSelector;
import com.hedgehog.ratingbar.RatingBar;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 商品评价
 */
public class DoEvaluateActivity extends BaseMVPActivity<DoEvaluatePresenter> implements DoEvaluateView {

    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, DoEvaluateActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_do_evaluate;
    }

    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_size)
    TextView goodsSize;
    @BindView(R.id.price_logo)
    TextView priceLogo;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.goods_util)
    TextView goodsUtil;
    @BindView(R.id.goods_buyNum)
    TextView goodsBuyNum;
    @BindView(R.id.goods_data)
    RelativeLayout goodsData;
    @BindView(R.id.confirm_lineitem)
    LinearLayout confirmLineitem;
    @BindView(R.id.et_count)
    EditText etCount;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    OrderDetailBean.DataBean.GoodsListBean goodsBean;

    private ImagePickerAdapter adapter;
    /**
     * Upper bound on pictures; the gallery is asked only for the slots still free.
     */
    private int maxSelectNum = 9;
    private ArrayList<String> selImageList = new ArrayList<>(); //当前选择的所有图片
    /**
     * Server paths returned by each upload, in the same order as selImageList; these, not the
     * display URLs, are what gets submitted.
     */
    private ArrayList<String> urlList = new ArrayList<>();

    /**
     * Star value sent on submit; it starts at 5 to match the bar's first setting and changes only
     * through the rating listener.
     */
    float ratingBarSize = 5.0f;

    private Map<String, String> permissionHintMap = new HashMap<>();

    @Override
    protected void initView() {
        // Supplies the item shown in the header, the id sent with the review and the id for the
        // detail link.
        goodsBean = (OrderDetailBean.DataBean.GoodsListBean) getIntent().getSerializableExtra("goodsBean");

        setTitleWithRightText("商品评价", "提交", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = etCount.getText().toString();
                // Checks run in order: empty text, then fewer than two characters, then no
                // uploaded image; the review is posted only when all three pass, so a
                // one-character text shows the too-short toast before the image check.
                if (TextUtils.isEmpty(s)) {
                    ToastShowShort("请输入商品评价");
                } else if (s.length() < 2) {
                    ToastShowShort("商品评价文字过少");
                } else {
                    // For urlList ["a.jpg","b.jpg"] the buffer becomes "a.jpg,b.jpg,", and
                    // deleteCharAt drops the trailing comma to give "a.jpg,b.jpg".
                    StringBuffer buffer = new StringBuffer();
                    if (urlList.size() > 0) {
                        for (String bean : urlList) {
                            buffer.append(bean + ",");
                        }
                        // Reached only when urlList has entries, so the buffer always ends in a
                        // comma to remove.
                        buffer.deleteCharAt(buffer.length() - 1);

                        // The rating goes out as text, so a 4.5 star choice is sent as "4.5".
                        mPresenter.postDoEvaluate(String.valueOf(goodsBean.getId()), s, buffer.toString(), String.valueOf(ratingBarSize));
                    } else {
                        ToastShowShort("请至少上传一张图片");
                    }
                }
            }
        });


        ratingBar.setStarCount(5);
        // Starting the bar at five stars keeps the shown stars equal to ratingBarSize's first
        // value, even if the user never touches the bar.
        ratingBar.setStar(5.0f);
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                ratingBarSize = RatingCount;
            }
        });


        goodsName.setText(goodsBean.getGoods_name());
        goodsSize.setText(goodsBean.getGg_name());
        goodsPrice.setText(goodsBean.getPrice());
        goodsBuyNum.setText("x" + goodsBean.getNumber());
        // An image path that already starts with "http" is used as it is; any other path,
        // including an empty one, gets the fixed host prefix.
        String imgPath = "";
        if (!TextUtils.isEmpty(goodsBean.getGoods_img()) && goodsBean.getGoods_img().startsWith("http")) {
            imgPath = goodsBean.getGoods_img();
        } else {
            imgPath = "https://mall.example" + goodsBean.getGoods_img();
        }
        GlideUtils.loadImageView(mContext, imgPath, R.mipmap.icon_loading_image, goodsImage);

        initWidget();
    }

    private void initWidget() {
        // Creates fresh lists before the adapter is built, so the adapter and the delete handler
        // work on the same selImageList.
        selImageList = new ArrayList<>();  //当前选择的所有图片
        urlList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxSelectNum);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position -1 is handled as the add tile and opens the gallery; any other position
                // opens ImgDetailActivity on a copy of the display URLs, starting at that index,
                // with "xiazai" set to false.
                if (position == -1) {
                    showAlbum();
                } else {

                    ArrayList<String> selPicList = new ArrayList<>();
                    selPicList.addAll(selImageList);
                    Intent intent = new Intent(mContext, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", selPicList);
                    intent.putExtra("currentPos", position);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);

                }
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // Removes the same index from both lists; this only works because seDataImage
                // always appends to both together.
                selImageList.remove(position);
                urlList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 相册
     */
    private void showAlbum() {
        // The pick limit is the number of free slots: with 9 allowed and 4 chosen, at most 5 more
        // can be picked. The Kotlin callback has to return Unit, and this one returns null.
        PictureSelector.INSTANCE.openImageGallery(this, 1, 1, maxSelectNum - selImageList.size(), false, new Function1<List<? extends LocalMedia>, Unit>() {
            @Override
            public Unit invoke(List<? extends LocalMedia> selectList) {
                for (int i = 0; i < selectList.size(); i++) {
                    // One upload request goes out per pick; the lists grow only as seDataImage
                    // receives each result.
                    mPresenter.postUpload(selectList.get(i).getCompressPath());
                }
                return null;
            }
        });

    }


    @Override
    protected DoEvaluatePresenter createPresenter() {
        return new DoEvaluatePresenter();
    }

    @Override
    public void seDataShuaxin(StatusValues data) {
        // Called when the presenter reports the submit result; it shows the server message and
        // closes the screen.
        ToastShowShort(data.getMsg());
        finish();
    }

    @Override
    public void seDataImage(UploadImageBean data) {
        String imgPath = "";
        // Uses the same prefix rule as the header image, but only selImageList gets the full URL,
        // while urlList keeps the path exactly as returned.
        if (!TextUtils.isEmpty(data.getData().getUrl()) && data.getData().getUrl().startsWith("http")) {
            imgPath = data.getData().getUrl();
        } else {
            imgPath = "https://mall.example" + data.getData().getUrl();
        }
        urlList.add(data.getData().getUrl());
        selImageList.add(imgPath);
        // Gives the adapter the list again before the full refresh, so the new picture appears in
        // the grid.
        adapter.setImages(selImageList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick(R.id.confirm_lineitem)
    public void onViewClicked() {
        // Opens the item's detail screen, passing the item id as the string extra "goodId".
        startActivity(new Intent(mContext, GoodDetailActivityActivity.class).putExtra("goodId", String.valueOf(goodsBean.getId())));
    }
}
