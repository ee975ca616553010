/*
 * Full-screen pager for a list of images given as strings in the PicList extra, opening at the
 * currentPos extra and showing a row of dots when there is more than one image. onCreate reads the
 * screen size and the extras, then initViewPager builds one ImageView per entry loaded through
 * GlideUtils, or a single placeholder page when the list is null or empty. initPoint creates one
 * dot per image, and onPageSelected keeps currentIndex and the disabled dot in step with the
 * visible page. Tapping any loaded image closes the screen, and the xiazai extra decides whether
 * txt_save is shown.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.ImageViewPagerAdapter;
import com.cyreto.nanbeilianmeng.base.BaseActivity;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片展示
 */
public class ImgDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Same object as this activity, set in onCreate before initViewPager creates views with it.
     */
    private Context context;
    private ViewPager viewpager_top;
    private ArrayList<View> topVpViews;
    private ImageViewPagerAdapter topVpAdapter;
    /**
     * One dot per image; created only when there are at least two images, so it stays null
     * otherwise.
     */
    private ImageView[] points;
    /**
     * Starts at 5, but initPoint overwrites it with the list size before any dot loop uses it.
     */
    private int topImageCount = 5;// 图片个数
    /**
     * Index of the shown image; starts from the currentPos extra and then follows page changes.
     */
    private int currentIndex;// 当前第几张图片
    private LinearLayout ll_point;// 点的容器
    /**
     * Screen width and height in pixels from onCreate; their difference sets the dot row's bottom
     * margin.
     */
    private int screen_weight, screen_height;
    /**
     * Display size read again in initViewPager only when there are images; the width sizes the
     * dots.
     */
    private int window_width, window_height;
    private List<String> PicList = new ArrayList<String>();
    private TextView txt_save;
    /**
     * Whether the save text is shown; true when the extra is missing.
     */
    private boolean xiazai = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.img_info);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screen_weight = dm.widthPixels;
        screen_height = dm.heightPixels;
        context = this;
        // Replaces the initial empty list, so PicList is null when the extra is absent, a case
        // initViewPager checks for.
        PicList = getIntent().getStringArrayListExtra("PicList");
        currentIndex = getIntent().getIntExtra("currentPos", 0);
        xiazai = getIntent().getBooleanExtra("xiazai", true);
        initViewPager();
    }

    /**
     * Lollipop and later draw the window behind a transparent status bar, KitKat uses the
     * translucent status flag instead, and older versions are left unchanged.
     */
    @Override
    public void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //添加Flag把状态栏设为可绘制模式
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Empty override: this screen applies no light status bar mode.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {

    }

    public static final int DELAY = 1000;
    private static long lastClickTime;

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Asks the media scanner to index the file at the given path, then shows a toast.
     */
    private void galleryAddPic(String FilePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(FilePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
        ToastShowShort("图片已保存至本地！");
    }

    /*
     * 商品详情图片
     */
    public void initViewPager() {
        viewpager_top = (ViewPager) super.findViewById(R.id.goods_img_viewpager);
        ll_point = (LinearLayout) super.findViewById(R.id.ll_point);
        txt_save = super.findViewById(R.id.txt_save);
        txt_save.setOnClickListener(this);
        if (xiazai){
            txt_save.setVisibility(View.VISIBLE);
        }else{
            txt_save.setVisibility(View.GONE);
        }
        // Clears old dots so a repeated call does not add a second row.
        ll_point.removeAllViews();
        topVpViews = new ArrayList<View>();
        topVpAdapter = new ImageViewPagerAdapter(topVpViews);
        ImageView imageView;
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (PicList != null && PicList.size() != 0) {
            WindowManager wm = this.getWindowManager();
            window_width = wm.getDefaultDisplay().getWidth();
            window_height = wm.getDefaultDisplay().getHeight();
            for (int i = 0; i < PicList.size(); i++) {
                imageView = new ImageView(context);
                imageView.setLayoutParams(mParams);
                GlideUtils.loadImageView(this,PicList.get(i),
                        R.mipmap.icon_loading_image,imageView);
                // Any tap on a loaded image closes the viewer.
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        finish();
                    }
                });
                topVpViews.add(imageView);
            }
        } else {
            // With no images, one page showing the loading image as its background keeps the pager
            // from being empty.
            imageView = new ImageView(context);
            imageView.setLayoutParams(mParams);
            imageView.setBackgroundResource(R.mipmap.icon_loading_image);
            topVpViews.add(imageView);
        }
        viewpager_top.setOnPageChangeListener(this);
        viewpager_top.setAdapter(topVpAdapter);
        // Dots are made only for two or more images; a single image gets none.
        if (PicList != null && PicList.size() > 1) {
            initPoint();
        }
    }


    /**
     * 初始化点
     */
    private void initPoint() {
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) ll_point.getLayoutParams();
        // Bottom margin is half of height minus width: on a 1080 x 1920 screen it is (1920 - 1080)
        // / 2 = 420 px.
        lp1.setMargins(5, 0, 5, (screen_height - screen_weight) / 2);
        ll_point.setLayoutParams(lp1);
        // Each dot is a square one 45th of the display width, so 24 px on a display 1080 px wide.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(window_width / 45, window_width / 45);
        mParams.setMargins(5, 0, 5, 0);
        // The assignment inside the brackets resets topImageCount to the list size, so the dot
        // array, this loop and setCurPoint all use the real count.
        points = new ImageView[topImageCount = PicList.size()];
        ImageView mImageView;
        for (int i = 0; i < topImageCount; i++) {
            mImageView = new ImageView(this);
            mImageView.setLayoutParams(mParams);
            mImageView.setBackgroundResource(R.drawable.viewpager_point);
            // Enabled marks an unselected dot; the selected one is disabled so the viewpager_point
            // drawable can show it differently.
            mImageView.setEnabled(true);
            mImageView.setTag(i);
            points[i] = mImageView;
            ll_point.addView(mImageView);
        }
        // Marks the starting dot and moves the pager to the starting page; currentIndex has to be
        // below the list size here.
        points[currentIndex].setEnabled(false);
        viewpager_top.setCurrentItem(currentIndex);
    }

    /**
     * 设置当前点
     */
    private void setCurPoint(int position) {
        // Re-enables every dot and then disables the one at position, so exactly one dot shows as
        // selected.
        for (int i = 0; i < topImageCount; i++) {
            points[i].setEnabled(true);
        }
        points[position].setEnabled(false);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        setCurPoint(position);

    }
}
