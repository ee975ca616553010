/*
 * Runs a QR scanner screen whose camera preview and live recognition are started in onStart and
 * stopped in onStop. Codes come either from the camera through the QRCodeView.Delegate callbacks
 * or from a gallery image that is downscaled and passed to the same view for decoding. Any
 * non-empty result is posted to the presenter. The presenter answers through setSweepQrcode, which
 * opens the order detail and closes this screen. A flag field tracks the flashlight so one button
 * can toggle it.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.SweepQrcodeBean;
import com.cyreto.nanbeilianmeng.mvp.iview.SweepQrcodeActivityView;
import com.cyreto.nanbeilianmeng.mvp.presenter.SweepQrcodeActivityPresenter;
import com.cyreto.nanbeilianmeng.utils.picture.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SweepQrcodeActivityActivity extends BaseMVPActivity<SweepQrcodeActivityPresenter> implements SweepQrcodeActivityView, QRCodeView.Delegate {

	public static void onActionStart(Activity mContext) {
		mContext.startActivity(new Intent(mContext, SweepQrcodeActivityActivity.class));
	}

	String code;
	@BindView(R.id.zxingview)
	ZXingView mZXingView;
	@BindView(R.id.open_flashlight)
	TextView openFlashlight;

 /**
  * Flashlight state shared by the toggle button and onStop: 0 means off, 1 means on.
  */
 int flag=0;
	private Map<String, String> permissionHintMap = new HashMap<>();

	@Override
	protected void initView() {
		setTitle("扫一扫");
		// Registers this activity so the scan view reports results, camera errors and brightness
		// changes back here.
		mZXingView.setDelegate(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
		mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别

	}

	@Override
	protected void onStop() {
		mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
		// The flashlight goes out with the camera, so the flag and button label are reset to off
		// to stay in step with it.
		flag = 0;
		openFlashlight.setText("打开闪光灯");
		super.onStop();

	}

	@Override
	protected void onDestroy() {
		mZXingView.onDestroy();
		super.onDestroy();
	}

	@Override
	protected SweepQrcodeActivityPresenter createPresenter() {
		return new SweepQrcodeActivityPresenter();
	}

	@Override
	protected int getContentViewX() {
		return R.layout.activity_sweep_qrcode;
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void onScanQRCodeSuccess(String result) {
		// A non-empty result goes to the presenter, which answers through setSweepQrcode; an empty
		// one only shows a toast.
		if (!TextUtils.isEmpty(result)) {
            mPresenter.postSweepQrcode(result);
		} else {
            ToastShowShort("识别失败，请扫描识别！");
		}
		// Vibrates after every decode callback, including the failed case.
		vibrate();
	}

	@Override
	public void onScanQRCodeOpenCameraError() {

	}

	private void vibrate() {
		Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(200);
	}

	@Override
	public void onCameraAmbientBrightnessChanged(boolean isDark) {
		// 这里是通过修改提示文案来展示环境是否过暗的状态
		String tipText = mZXingView.getScanBoxView().getTipText();
		String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
		if (isDark) {
			// Appends the dark-environment hint only once, however many times a dark frame is
			// reported.
			if (!tipText.contains(ambientBrightnessTip)) {
				mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
			}
		} else {
			if (tipText.contains(ambientBrightnessTip)) {
				// Cuts the tip text at the hint's position, restoring the text as it was before
				// the hint was appended.
				tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
				mZXingView.getScanBoxView().setTipText(tipText);
			}
		}
	}

	/**
	 * Shrinks a bitmap toward about 160000 pixels. size is the whole number of 160000-pixel
	 * blocks, and both sides are scaled by 1/sqrt(size). For example, 800x600 gives 480000/160000
	 * = 3, so the scale is about 0.577 and the result is about 462x346. Images of up to two blocks
	 * (size of 0 or 1) are returned unchanged.
	 */
	public static Bitmap getSmallerBitmap(Bitmap bitmap) {
		int size = bitmap.getWidth() * bitmap.getHeight() / 160000;
		if (size <= 1) return bitmap;
		Matrix matrix = new Matrix();
		matrix.postScale((float) (1 / Math.sqrt(size)), (float) (1 / Math.sqrt(size)));
		Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		return resizeBmp;
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    // Binds the @BindView fields and the @OnClick handler to this activity's views after the
	    // base onCreate has run.
	    ButterKnife.bind(this);
    }

	@OnClick({R.id.choose_qrcde_from_gallery, R.id.open_flashlight})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.choose_qrcde_from_gallery:
				// Each image picked from the gallery is decoded from its compressed path and fed
				// to the scan view. The result then arrives through onScanQRCodeSuccess, just as a
				// camera scan does.
				PictureSelector.INSTANCE.openImageGallery(SweepQrcodeActivityActivity.this, 1, 1, 1, false,
						new Function1<List<? extends LocalMedia>, Unit>() {
							@Override
							public Unit invoke(List<? extends LocalMedia> list) {
								for (int i = 0; i < list.size(); i++) {
									String picturePath = list.get(i).getCompressPath();
									BitmapFactory.Options options = new BitmapFactory.Options();
									// 先只读取图片尺寸，用于计算采样率
									options.inJustDecodeBounds = true;
									BitmapFactory.decodeFile(picturePath, options);
									float imageHeight = (float) options.outHeight;
									// The sample ratio is the height divided by 200, truncated. A
									// 1000-pixel-high image gives 5, while anything under 200
									// pixels gives 0 and goes to the upscaling branch.
									int heightRatio = (int) (imageHeight / 200F);
									options.inJustDecodeBounds = false;
									Bitmap file;
									if (heightRatio > 0) {
										options.inSampleSize = heightRatio;
										file = BitmapFactory.decodeFile(picturePath, options);
									} else {
										options.inSampleSize = 1;
										Bitmap bm = BitmapFactory.decodeFile(picturePath, options);
										Matrix matrix = new Matrix();
										// Images shorter than 200 pixels are enlarged by 1.5x, so
										// 150 pixels becomes 225, before the size cap in
										// getSmallerBitmap is applied.
										matrix.postScale(1.5f, 1.5f);
										file = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
									}
									Bitmap bitmap = getSmallerBitmap(file);
									mZXingView.decodeQRCode(bitmap);
								}
								return null;
							}
						});
				break;

			case R.id.open_flashlight:
				if(flag==0){
					flag=1;
					openFlashlight.setText("关闭闪光灯");
					mZXingView.openFlashlight(); // 打开闪光灯
                }else{
					flag=0;
					openFlashlight.setText("打开闪光灯");
					mZXingView.closeFlashlight(); // 关闭闪光灯
                }

				break;
		}

	}

	@Override
	public void setSweepQrcode(SweepQrcodeBean.DataBean orderBean) {
		// Opens the order detail using the order id returned for the scanned code, then finishes
		// so the user does not come back to the scanner.
		startActivity(new Intent(mContext, MyOrderDetailActivity.class)
				.putExtra("orderId",orderBean.getOrder_id()));
		this.finish();
	}
}
