/*
 * Shows the member's "my" page: avatar, name, points, balance, collection and message counts,
 * order-status badges, sign-in state, and a set of entries that each open another activity. Each
 * onResume either fills the views from values cached in Constant and asks MyPresenter for fresh
 * index data, or, when logged out, resets every counter and badge. The index data arrives through
 * the MyView callback seData, which fills the views and writes profile fields back to Constant and
 * the Rong chat user cache. When the index says today is unsigned, seData asks the presenter for
 * sign data once per fragment instance, and seSignData shows a SignDialog. The isSign field
 * carries the sign state from seData to the sign entry, the dialog and SignTimeActivity.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPFragment;
import com.cyreto.nanbeilianmeng.bean.MyBean;
import com.cyreto.nanbeilianmeng.bean.SignIndexBean;
import com.cyreto.nanbeilianmeng.mvp.activity.AfterSaleActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.BindAccountActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.DirectColectionActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.FootPrintGoodActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.FundDetailsActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.LoginActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MeBalanceActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MeCollectionGoodActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MeCollectionShopActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MeIntegralActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MeMessageActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MemberActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyAddressListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyCaiWuGuanLiActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyHeZuoHuoBanActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderDeiFuActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyPinTuanOrderActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyYouHuiJuanActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyZhaoHuoActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.QuickReplenishmentActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SearchShopActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SettingActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SignTimeActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.UserInfoActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.MyView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MyPresenter;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.widgt.SignDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

/**
 * Extends BaseMVPFragment typed on MyPresenter, which supplies mPresenter, mContext, mView and
 * isLogin() used below; implementing MyView makes seData and seSignData the points where index and
 * sign results are applied to the views.
 */
public class MyFragment extends BaseMVPFragment<MyPresenter> implements MyView {


    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.image_head)
    RoundedImageView imageHead;
    @BindView(R.id.txt_my_name)
    TextView txtMyName;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.image_vip)
    ImageView imageVip;
    @BindView(R.id.image_hezuo)
    TextView imageHezuo;
    @BindView(R.id.txt_my_jifen)
    TextView txtMyJifen;
    @BindView(R.id.lay_jifen)
    LinearLayout layJifen;
    @BindView(R.id.txt_my_yue)
    TextView txtMyYue;
    @BindView(R.id.lay_my_balance)
    LinearLayout layMyBalance;
    @BindView(R.id.txt_my_shoucang)
    TextView txtMyShoucang;
    @BindView(R.id.lay_collection_good)
    LinearLayout layCollectionGood;
    @BindView(R.id.txt_my_shop)
    TextView txtMyShop;
    @BindView(R.id.lay_collection_shop)
    LinearLayout layCollectionShop;
    @BindView(R.id.txt_my_zuji)
    TextView txtMyZuji;
    @BindView(R.id.lay_footprint_good)
    LinearLayout layFootprintGood;
    @BindView(R.id.txt_my_xiaoxi)
    TextView txtMyXiaoxi;
    @BindView(R.id.lay_my_message)
    LinearLayout layMyMessage;
    @BindView(R.id.txt_direct_shop)
    TextView txtDirectShop;
    @BindView(R.id.lay_fukuan_order)
    RelativeLayout layFukuanOrder;
    @BindView(R.id.lay_fahuo_order)
    RelativeLayout layFahuoOrder;
    @BindView(R.id.lay_shouhuo_order)
    RelativeLayout layShouhuoOrder;
    @BindView(R.id.lay_shouhou_order)
    LinearLayout layShouhouOrder;
    @BindView(R.id.lay_shouhou)
    LinearLayout layShouhou;
    @BindView(R.id.image_fukuan)
    ImageView imageFukuan;
    /**
     * Badge for the pending-payment row; seData shows it with the count, or hides it when the
     * count is 0.
     */
    @BindView(R.id.image_fukuan_isread)
    TextView imageFukuanIsread;
    @BindView(R.id.image_shouhuo)
    ImageView imageShouhuo;
    /**
     * Badge for the pending-shipment row, shown or hidden by seData the same way from
     * getDaifahuo().
     */
    @BindView(R.id.image_isread)
    TextView imageIsread;
    /**
     * Badge for the pending-receipt row, driven by getDaishouhuo().
     */
    @BindView(R.id.image_shouhuo_isread)
    TextView imageShouhuoIsread;
    @BindView(R.id.lay_shiming)
    LinearLayout layShiming;
    @BindView(R.id.lay_bangdingwx)
    LinearLayout layBangdingwx;
    @BindView(R.id.lay_address)
    LinearLayout layAddress;
    @BindView(R.id.lay_zhaohuo)
    LinearLayout layZhaohuo;
    @BindView(R.id.lay_buhuo)
    LinearLayout layBuhuo;
    @BindView(R.id.lay_daili)
    LinearLayout layDaili;
    @BindView(R.id.lay_pintuan)
    LinearLayout layPintuan;
    @BindView(R.id.lay_caiwu)
    LinearLayout layCaiwu;
    @BindView(R.id.lay_zijinmingxi)
    LinearLayout layZijinmingxi;
    @BindView(R.id.lay_jifenshop)
    LinearLayout layJifenshop;
    @BindView(R.id.lay_youhuijuan)
    LinearLayout layYouhuijuan;
    @BindView(R.id.lay_all_oeder)
    LinearLayout layAllOeder;
    @BindView(R.id.lay_sign)
    LinearLayout laySign;
    @BindView(R.id.image_sign)
    ImageView imageSign;
    @BindView(R.id.txt_sign)
    TextView txtSign;
    /**
     * Kept as a field so both anonymous listeners built in seSignData can dismiss the dialog they
     * belong to.
     */
    SignDialog signDialog;
    /**
     * Today's sign state copied from the index data, where 0 means not signed; it is reset to 0 on
     * a logged-out resume and passed as the "isSign" extra to SignTimeActivity.
     */
    int isSign;

    @Override
    protected MyPresenter createPresenter() {
        // The base class obtains the presenter from this factory and exposes it as mPresenter,
        // which onResume and seData call.
        return new MyPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super runs first so the base class can do its own setup; the layout is then inflated
        // with attachToRoot false, because the fragment manager attaches the returned view itself.
        super.onCreateView(inflater, container, savedInstanceState);
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my, container, false);
        return mView;
    }

    @Override
    public void onResume() {
        // Runs on every return to this page, so data changed elsewhere (login, logout, profile
        // edits, new orders) shows up without extra wiring.
        super.onResume();
        if (isLogin()) {
            txtMyName.setText(Constant.getPhone());
            String heardImage = Constant.getHeardImage();
            if (!TextUtils.isEmpty(heardImage) && !heardImage.startsWith("http")) {
                heardImage = "https://shop.example" + heardImage;
            }
            GlideUtils.loadImageView(mContext, heardImage, R.mipmap.icon_nomer_person_logo, imageHead);
            txtMyName.setText(Constant.getName());
            // The cached name and avatar set above stay on screen until this request's result
            // reaches seData and overwrites them.
            mPresenter.postMyIndex();
        } else {
            // Logged-out branch: every counter, badge and the sign button go back to their
            // defaults, so a previous user's figures do not linger after logout.
            txtMyName.setText("请登录");
            imageHead.setImageResource(R.mipmap.icon_nomer_person_logo);
            txtMyJifen.setText("0");
            txtMyYue.setText("0");
            txtMyShoucang.setText("0");
            txtMyShop.setText("0");
            txtMyZuji.setText("0");
            txtMyXiaoxi.setText("0");
            txtDirectShop.setText("0");
            imageHezuo.setVisibility(View.GONE);
            imageVip.setVisibility(View.GONE);
            imageFukuanIsread.setVisibility(View.GONE);
            imageIsread.setVisibility(View.GONE);
            imageShouhuoIsread.setVisibility(View.GONE);
            isSign = 0;
            imageSign.setVisibility(View.VISIBLE);
            laySign.setBackgroundResource(R.drawable.bg_yellow_radius2);
            txtSign.setText("签到");
            txtSign.setTextColor(mContext.getResources().getColor(R.color.colorBlack));

        }
    }

    /**
     * One handler serves every listed id; a new clickable view needs both its id in this list and
     * a matching case. Only the name and avatar entries branch on login state; all others start
     * their activity directly.
     */
    @OnClick({R.id.txt_my_name, R.id.image_head, R.id.lay_all_oeder, R.id.lay_sign, R.id.lay_my_balance, R.id.lay_collection_good,
            R.id.img_setting,R.id.image_hezuo,
            R.id.lay_collection_shop, R.id.lay_footprint_good, R.id.lay_my_message, R.id.lay_collection_direct_shop, R.id.lay_fukuan_order,
            R.id.lay_fahuo_order, R.id.lay_shouhuo_order, R.id.lay_shouhou_order, R.id.lay_shouhou, R.id.lay_shiming,
            R.id.lay_bangdingwx, R.id.lay_address, R.id.lay_zhaohuo, R.id.lay_buhuo,
            R.id.lay_daili, R.id.lay_dfdd, R.id.lay_pintuan, R.id.lay_caiwu, R.id.lay_zijinmingxi, R.id.lay_jifen,
            R.id.lay_jifenshop, R.id.lay_youhuijuan,R.id.tv_kthy})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.image_hezuo:
                startActivity(new Intent(mContext, MyHeZuoHuoBanActivity.class));
                break;
            case R.id.txt_my_name:
            case R.id.image_head:
                if (isLogin()){
                    startActivity(new Intent(mContext, UserInfoActivity.class));
                }else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.lay_sign:
                // Forwards the last sign state from seData, or 0 when logged out or before the
                // first index result.
                startActivity(new Intent(mContext, SignTimeActivity.class).putExtra("isSign", isSign));
                break;
            case R.id.tv_kthy:
                // Hands over the balance exactly as displayed, e.g. "0" after a logged-out resume,
                // not a parsed number.
                startActivity(new Intent(mContext, MemberActivity.class).putExtra("data", txtMyYue.getText().toString()));
                break;
            case R.id.lay_all_oeder:
                // The "flag" extra selects what MyOrderActivity shows: 0 from the all-orders row,
                // 1, 2 and 3 from the payment, shipment and receipt rows below.
                startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("flag", 0));
                break;
            case R.id.lay_my_balance:
                startActivity(new Intent(mContext, MeBalanceActivity.class));
                break;
            case R.id.lay_collection_good:
                startActivity(new Intent(mContext, MeCollectionGoodActivity.class));
                break;
            case R.id.lay_collection_shop:
                startActivity(new Intent(mContext, MeCollectionShopActivity.class));
                break;
            case R.id.lay_footprint_good:
                startActivity(new Intent(mContext, FootPrintGoodActivity.class));
                break;
            case R.id.lay_my_message:
                startActivity(new Intent(mContext, MeMessageActivity.class));
                break;
            case R.id.lay_collection_direct_shop:
                startActivity(new Intent(mContext, DirectColectionActivity.class));
                break;
            case R.id.lay_fukuan_order:
                startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("flag", 1));
                break;
            case R.id.lay_fahuo_order:
                startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("flag", 2));
                break;
            case R.id.lay_shouhuo_order:
                startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("flag", 3));
                break;
            // Both after-sale entries open the same screen.
            case R.id.lay_shouhou_order:
            case R.id.lay_shouhou:
                startActivity(new Intent(mContext, AfterSaleActivity.class));
                break;
            case R.id.lay_shiming:
                startActivity(new Intent(mContext, BindAccountActivity.class));
                break;
            case R.id.lay_bangdingwx:
                // Open the WeChat mini program page that binds the account
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                api.registerApp("YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                // The login token travels as a query parameter of the mini program path, so the
                // bound account is whichever user's token Constant holds at tap time.
                req.path = "pages/bindwx/bindwx?token=" + Constant.getToken();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                // 0 selects the release build in the WeChat SDK's mini program type numbering.
                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                break;
            case R.id.lay_address:
                startActivity(new Intent(mContext, MyAddressListActivity.class));
                break;
            case R.id.lay_zhaohuo:
                startActivity(new Intent(mContext, MyZhaoHuoActivity.class));
                break;
            case R.id.lay_buhuo:
                startActivity(new Intent(mContext, QuickReplenishmentActivity.class));
                break;
            case R.id.lay_daili:
                // This entry reuses the shop search screen, flagged with 1 to mark where it was
                // opened from.
                startActivity(new Intent(mContext, SearchShopActivity.class).putExtra("flag", 1));
                break;
            case R.id.lay_dfdd:
                startActivity(new Intent(mContext, MyOrderDeiFuActivity.class));
                break;
            case R.id.lay_pintuan:
                startActivity(new Intent(mContext, MyPinTuanOrderActivity.class));
                break;
            case R.id.lay_caiwu:
                startActivity(new Intent(mContext, MyCaiWuGuanLiActivity.class));
                break;
            case R.id.lay_zijinmingxi:
                startActivity(new Intent(mContext, FundDetailsActivity.class));
                break;
            // The points row and the points-shop entry share one destination.
            case R.id.lay_jifen:
            case R.id.lay_jifenshop:
                startActivity(new Intent(mContext, MeIntegralActivity.class));
                break;
            case R.id.lay_youhuijuan:
                startActivity(new Intent(mContext, MyYouHuiJuanActivity.class));
                break;
            case R.id.img_setting:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
        }
    }

    @Override
    public void seData(MyBean.DataBean data) {
        // A result can arrive after the views are gone or before they are bound; checking one
        // bound field skips the whole update in that case.
        if (txtMyName != null) {
            String imgPath;
            // An image value starting with "http" is used as is; anything else gets the same host
            // prefix that onResume adds to cached paths.
            if (!TextUtils.isEmpty(data.getMem_info().getImg()) && data.getMem_info().getImg().startsWith("http")) {
                imgPath = data.getMem_info().getImg();
            } else {
                imgPath = "https://shop.example" + data.getMem_info().getImg();
            }
            txtMyName.setText(data.getMem_info().getName());
            GlideUtils.loadImageView(mContext, imgPath, R.mipmap.icon_nomer_person_logo, imageHead);
            // Caching name and phone here lets the next onResume show them immediately, before its
            // own postMyIndex result arrives.
            Constant.setName(data.getMem_info().getName());
            Constant.setPhone(data.getMem_info().getMobile());
            // Stores the raw server value, not imgPath, so onResume adds the host prefix to a
            // relative cached image path.
            Constant.setHeardImage(data.getMem_info().getImg());
            // Refreshes the Rong chat user cache with the current chat id, name and resolved image
            // URI, so chat screens show the new profile; any exception is caught, so a chat SDK
            // failure does not stop the remaining views from being filled.
            try {
                UserInfo userInfo = new UserInfo(Constant.getChatId(), Constant.getName(), Uri.parse(imgPath));
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
            } catch (Exception e) {
            }
            Constant.setUserId(data.getMem_info().getId());
            Constant.setMobileAuth(data.getMem_info().getMobile_auth());
            // Only a partner value of exactly 1 shows the partner entry that opens
            // MyHeZuoHuoBanActivity; any other value hides it.
            if (data.getMem_info().getPartner() == 1) {
                imageHezuo.setVisibility(View.VISIBLE);
            } else {
                imageHezuo.setVisibility(View.GONE);
            }
            // Same rule for the VIP icon: only 1 shows it.
            if (data.getMem_info().getVip() == 1) {
                imageVip.setVisibility(View.VISIBLE);
            } else {
                imageVip.setVisibility(View.GONE);
            }
            txtMyJifen.setText(data.getMoney().getScore());

            txtMyYue.setText(data.getMoney().getMoney());
            // Counts are concatenated with "" to make strings, because TextView.setText(int) would
            // treat a plain int as a string resource id and fail to find it.
            txtMyShoucang.setText("" + data.getNumber().getGoods_collect());
            txtMyShop.setText("" + data.getNumber().getStore_collect());
            txtMyZuji.setText("" + data.getNumber().getHistory());
            txtMyXiaoxi.setText("" + data.getNumber().getMsg());
            txtDirectShop.setText(data.getNumber().getDirect_collect());
            // Each of the three badges follows one rule: a count of 0 hides it, any other count
            // shows it with the number, e.g. getDaifukuan() of 3 shows "3".
            if (data.getNumber().getDaifukuan() == 0) {
                imageFukuanIsread.setVisibility(View.GONE);
            } else {
                imageFukuanIsread.setVisibility(View.VISIBLE);
                imageFukuanIsread.setText("" + data.getNumber().getDaifukuan());
            }
            if (data.getNumber().getDaifahuo() == 0) {
                imageIsread.setVisibility(View.GONE);
            } else {
                imageIsread.setVisibility(View.VISIBLE);
                imageIsread.setText("" + data.getNumber().getDaifahuo());
            }
            if (data.getNumber().getDaishouhuo() == 0) {
                imageShouhuoIsread.setVisibility(View.GONE);
            } else {
                imageShouhuoIsread.setVisibility(View.VISIBLE);
                imageShouhuoIsread.setText("" + data.getNumber().getDaishouhuo());
            }
            // Stored before the branch so the sign entry click and the dialog's first listener
            // forward the same value the button shows.
            isSign = data.getIs_sign();
            if (data.getIs_sign() == 0) {
                // isfirst limits the automatic sign request to the first unsigned index result in
                // this fragment instance; later resumes still refresh the button but do not reopen
                // the dialog.
                if (!isfirst) {
                    isfirst = true;
                    mPresenter.postSign();
                }
                imageSign.setVisibility(View.VISIBLE);
                laySign.setBackgroundResource(R.drawable.bg_yellow_radius2);
                txtSign.setText("签到");
                txtSign.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            } else {
                // Signed state: the icon is hidden and the button switches to the grey background,
                // the sign colour and "已签到".
                imageSign.setVisibility(View.GONE);
                laySign.setBackgroundResource(R.drawable.bg_sign_garyf6_radius2);
                txtSign.setTextColor(mContext.getResources().getColor(R.color.singColor));
                txtSign.setText("已签到");
            }

        }
    }

    /**
     * Starts false, and only seData sets it to true; nothing here resets it, so postSign is
     * requested at most once per fragment instance.
     */
    boolean isfirst;

    @Override
    public void seSignData(SignIndexBean.DataBean data) {
        // The dialog receives the size of the sign_data list plus the sign score and extra score
        // from sign_intro; the first listener dismisses it and opens SignTimeActivity with the
        // current isSign, and the second listener only dismisses it.
        signDialog = new SignDialog(mContext, R.style.CustomDialog, data.getSign_data().size(), data.getSign_intro().getSign_score(), data.getSign_intro().getSign_score_extra(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        signDialog.dismiss();
                        startActivity(new Intent(mContext, SignTimeActivity.class).putExtra("isSign", isSign));
                    }
                }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signDialog.dismiss();
            }
        });
        // Back presses and outside touches cannot close the dialog, so the two listeners are its
        // only ways out.
        signDialog.setCancelable(false);
        signDialog.setCanceledOnTouchOutside(false);
        signDialog.show();
    }
}
