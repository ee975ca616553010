/*
 * Runs the settings screen. It shows a stored switch flag, the app version and the cache size, and
 * sends each tapped row to another screen or a confirm dialog. Taps reach onViewClicked through
 * SettingActivity_ViewBinding. Logout clears the push alias and tags, the stored user fields and
 * the chat session, then opens LoginActivity in a fresh task. Dialogs share the baseDialog field,
 * and each confirm listener dismisses it through that field. installApkO checks the unknown-source
 * install permission on Android O and later and asks for it with request code 10086;
 * onActivityResult answers that code by calling installApkO again with the stored download path.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.BaseApplication;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.SettingView;
import com.cyreto.nanbeilianmeng.mvp.presenter.SettingPresenter;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.DataCleanManage;
import com.cyreto.nanbeilianmeng.utils.StartActivityHelp;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.cyreto.nanbeilianmeng.widgt.BaseDialog;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.ToastUtils;

import io.rong.imkit.RongIM;

/**
 * 设置
 */
public class SettingActivity extends BaseMVPActivity<SettingPresenter> implements SettingView {

    @BindView(R.id.tv_dlmm)
    TextView tvDlmm;
    @BindView(R.id.tv_txmm)
    TextView tvTxmm;
    @BindView(R.id.tv_yinhangk)
    TextView tvYinhangk;
    @BindView(R.id.tv_facebook)
    TextView tvFacebook;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_lianxi_us)
    TextView tvLianxiUs;
    @BindView(R.id.ll_gengxin)
    LinearLayout llGengxin;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.ll_cache)
    LinearLayout llCache;
    @BindView(R.id.txt_vistion)
    TextView txtVistion;
    /**
     * Mirrors the "setting" boolean kept in the "user" preferences file; initView loads it and the
     * listener writes every change back.
     */
    @BindView(R.id.mSwitch)
    Switch mSwitch;
    String versionName;
    /**
     * One field holds whichever BaseDialog was created last. Each confirm listener dismisses
     * through this field, so a new dialog replaces the reference to the previous one.
     */
    BaseDialog baseDialog;
    AlertDialog mAlertDialog;


    /**
     * Starts from the caller's activity context, so the new screen joins the caller's task without
     * extra flags.
     */
    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        setTitle("设置");
        // With no stored value, SPUtils' getBoolean returns false, so the switch starts off.
        Boolean setting = SPUtils.getInstance("user").getBoolean("setting");
        mSwitch.setChecked(setting);
        versionName = Utils.getVersion(this);
        txtVistion.setText(versionName);
        // Measuring the cache can throw; the failure is only printed, and tvCache keeps its layout
        // text.
        try {
            tvCache.setText(DataCleanManage.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is set after setChecked, so loading the stored value does not write the
        // same value straight back.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.getInstance("user").put("setting", isChecked);
            }
        });

    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick ids through
        // SettingActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.button_login_out, R.id.ll_cache, R.id.tv_yinsi, R.id.tv_lianxi_us, R.id.tv_about_us, R.id.tv_dlmm, R.id.tv_txmm, R.id.tv_yinhangk, R.id.tv_facebook
            , R.id.tv_zhuxiao, R.id.ll_gengxin})
    public void onViewClicked(View view) {
        // Dispatches on the tapped view's id. An id listed in @OnClick with no case here falls to
        // default and does nothing.
        switch (view.getId()) {
            case R.id.tv_dlmm://登录密码
                startActivity(new Intent(mContext, ChangeLoginPassWordActivity.class));
                break;
            case R.id.tv_txmm://修改支付密码
                startActivity(new Intent(mContext, ChangePayPassActivity.class));
                break;
            case R.id.tv_yinhangk://银行卡管理
                startActivity(new Intent(mContext, BankListActivity.class));
                break;
            case R.id.tv_facebook://意见反馈
                startActivity(new Intent(mContext, FeedbackActivity.class));

                break;
            case R.id.tv_yinsi://隐私政策
                StartActivityHelp.toStartActivit(mContext,
                        1, "", null, "隐私政策");
                break;
            case R.id.button_login_out://退出登录

                // In the push library, 101 and 102 are sequence numbers that tag the asynchronous
                // results of these two calls.
                JPushInterface.deleteAlias(BaseApplication.getContext(), 101);
                JPushInterface.cleanTags(BaseApplication.getContext(), 102);

                // Logout overwrites the stored session fields with empty strings rather than
                // removing them.
                Constant.setToken("");
                Constant.setPhone("");
                Constant.setHeardImage("");
                Constant.setName("");
                Constant.setUserId("");

                RongIM.getInstance().logout();


                Intent intent = new Intent();
                intent.setClass(BaseApplication.getContext(), LoginActivity.class);
                // CLEAR_TASK only works together with NEW_TASK; the pair drops the whole back
                // stack, so Back from the login screen cannot return to this logged-in screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                break;
            case R.id.ll_cache://清除缓存
                // Clearing only happens after the user confirms in the dialog.
                baseDialog = new BaseDialog(mContext, R.style.CustomDialog, "确定清除缓存？", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseDialog.dismiss();
                        DataCleanManage.cleanApplicationData(mContext);
                        ToastShowShort("已清除缓存");

                        try {
                            // The label is set to "0M" directly instead of measuring the cache
                            // again after clearing.
                            tvCache.setText("0M");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                baseDialog.show();

                break;
            case R.id.tv_about_us://关于我们
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.tv_lianxi_us://联系我们
                startActivity(new Intent(mContext, LiXiUsActivity.class));
                break;
            case R.id.tv_zhuxiao://注销账户
                // Confirming here sends no request. It only dismisses the dialog and shows a toast
                // saying the account does not meet the conditions.
                baseDialog = new BaseDialog(mContext, R.style.CustomDialog, "确定注销账户？", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseDialog.dismiss();
                        ToastUtils.show("本账户不满足注销条件，无法注销！请排查是否有未提现金额，和未完成订单。");
                    }
                });
                baseDialog.show();
                break;
            default:
                break;
        }
    }

    private void installApkO(Context context, String apkPath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O, installing an APK needs the per-app unknown-sources permission.
            // Without it, the user is sent to the system page for this package.
            boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!hasInstallPermission) {
                //请求安装未知应用来源的权限
                baseDialog = new BaseDialog(this, R.style.CustomDialog, "安装应用需要打开安装未知来源应用权限，请去设置中开启权限", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseDialog.dismiss();
                        Uri uri = Uri.parse("package:" + context.getPackageName());
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
                        // 10086 is the request code that onActivityResult matches to retry the
                        // install.
                        startActivityForResult(intent, 10086);
                    }
                });
                baseDialog.show();
            } else {
                Utils.installApk(context, apkPath);
            }
        } else {
            Utils.installApk(context, apkPath);
        }
    }

    ProgressDialog progressDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored. installApkO checks the permission again, so if it is still
        // denied the dialog simply reappears.
        if (requestCode == 10086) {
            installApkO(this, Constant.getDownloadApkPath());
        }
    }
}
