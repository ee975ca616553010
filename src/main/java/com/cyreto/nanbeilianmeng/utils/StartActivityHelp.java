/*
 * Turns numeric jump codes into screen navigation by building an Intent and starting the matching
 * activity from the caller. Three entry points share one code table (88 and 1 to 6). Two of them
 * take the code as an argument and read ids from a HomeIndexBean.DataBean.AdvBean or a GoodsBean,
 * and the third reads both code and url from the GoodsBean itself. The overload taking only a url
 * and title follows its own table, where url carries whichever id the code needs. No state is kept
 * between calls, and every branch that starts a screen casts the context to Activity, so callers
 * must pass an Activity.
 */
package com.cyreto.nanbeilianmeng.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.bean.EventBean;
import com.cyreto.nanbeilianmeng.bean.GoodsBean;
import com.cyreto.nanbeilianmeng.bean.HomeIndexBean;
import com.cyreto.nanbeilianmeng.mvp.activity.CollageGoodListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.CouponListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.GoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SearchGoodActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SeckillGoodListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ShopHomeActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SpecialEventActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.WebViewActivity;

import org.greenrobot.eventbus.EventBus;

public class StartActivityHelp {

    /**
     * Codes 88 and 1 use only url and title, while codes 2 to 5 read ids from advBean, so advBean
     * must be non-null for those codes. A code with no case falls through the switch and does
     * nothing.
     */
    public static void toStartActivit(Context context, int type, String url, HomeIndexBean.DataBean.AdvBean advBean, String title) {
        switch (type) {
            // Here url carries a special id, not a web address, and is passed unchanged as the
            // specialId extra.
            case 88:
                //开启special（url：special_id）
                ((Activity) context).startActivity(new Intent(context, SpecialEventActivity.class).putExtra("specialId", url));
                break;
            case 1:
                //开启webview，url：url
                ((Activity) context).startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", title));
                break;
            // The goods id wins when it is non-empty, and the special id is used otherwise.
            // TextUtils.isEmpty treats null and "" alike, so if both ids are empty no screen is
            // opened.
            case 2:
                //开启goodid的单品详情
                if (!TextUtils.isEmpty(advBean.getGoods_id())) {
                    ((Activity) context).startActivity(new Intent(context, GoodDetailActivityActivity.class).putExtra("goodId", String.valueOf(advBean.getGoods_id())));
                } else if (!TextUtils.isEmpty(advBean.getSpecial_id())) {
                    ((Activity) context).startActivity(new Intent(context, SpecialEventActivity.class).putExtra("specialId", String.valueOf(advBean.getSpecial_id())));
                }
                break;
            // The re_store_id is preferred over store_id when it is non-empty. The shop screen is
            // started for a result with request code 2345, so the calling activity's
            // onActivityResult must check 2345 to receive what it returns.
            case 3:
                //跳转到店铺首页
                if (!TextUtils.isEmpty(advBean.getRe_store_id())) {
                    ((Activity) context).startActivityForResult(new Intent(context, ShopHomeActivity.class).putExtra("shopId", String.valueOf(advBean.getRe_store_id())), 2345);
                } else {
                    ((Activity) context).startActivityForResult(new Intent(context, ShopHomeActivity.class).putExtra("shopId", String.valueOf(advBean.getStore_id())), 2345);
                }
                break;
            // The category id is wrapped with String.valueOf, so the receiving screen gets cat_id
            // as a String extra.
            case 4:
                //跳转到商品列表
                ((Activity) context).startActivity(new Intent(context, SearchGoodActivity.class).putExtra("cat_id", String.valueOf(advBean.getCat_id())));
                break;
            case 5:
                //开启special（url：special_id）
                ((Activity) context).startActivity(new Intent(context, SpecialEventActivity.class).putExtra("specialId", String.valueOf(advBean.getSpecial_id())));
                break;
            // Neither url nor advBean is read, and the coupon list is opened with no extras.
            case 6:
                //进入优惠列表页面
                ((Activity) context).startActivity(new Intent(context, CouponListActivity.class));
                break;
        }
    }


    /**
     * Same code table and branches as the AdvBean overload, with the ids read from a GoodsBean
     * instead.
     */
    public static void toStartActivit2(Context context, int type, String url, GoodsBean advBean, String title) {
        switch (type) {
            case 88:
                //开启special（url：special_id）
                ((Activity) context).startActivity(new Intent(context, SpecialEventActivity.class).putExtra("specialId", url));
                break;
            case 1:
                //开启webview，url：url
                ((Activity) context).startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", title));
                break;
            case 2:
                //开启goodid的单品详情
                if (!TextUtils.isEmpty(advBean.getGoods_id())) {
                    ((Activity) context).startActivity(new Intent(context, GoodDetailActivityActivity.class).putExtra("goodId", String.valueOf(advBean.getGoods_id())));
                } else if (!TextUtils.isEmpty(advBean.getSpecial_id())) {
                    ((Activity) context).startActivity(new Intent(context, SpecialEventActivity.class).putExtra("specialId", String.valueOf(advBean.getSpecial_id())));
                }
                break;
            case 3:
                //跳转到店铺首页
                if (!TextUtils.isEmpty(advBean.getRe_store_id())) {
                    ((Activity) context).startActivityForResult(new Intent(context, ShopHomeActivity.class).putExtra("shopId", String.valueOf(advBean.getRe_store_id())), 2345);
                } else {
                    ((Activity) context).startActivityForResult(new Intent(context, ShopHomeActivity.class).putExtra("shopId", String.valueOf(advBean.getStore_id())), 2345);
                }
                break;
            case 4:
                //跳转到商品列表
                ((Activity) context).startActivity(new Intent(context, SearchGoodActivity.class).putExtra("cat_id", String.valueOf(advBean.getCat_id())));
                break;
            case 5:
                //开启special（url：special_id）
                ((Activity) context).startActivity(new Intent(context, SpecialEventActivity.class).putExtra("specialId", String.valueOf(advBean.getSpecial_id())));
                break;
            case 6:
                //进入优惠券列表
                ((Activity) context).startActivity(new Intent(context, CouponListActivity.class));
                break;
        }
    }


    /**
     * A separate code table in which url alone carries the id each code needs: a shop id, category
     * id, goods id or special id. advBean is not involved, and codes 88 and 8 both open the
     * special screen with url as its id.
     */
    public static void toStartActivit(Context context, int type, String url, String title) {
        switch (type) {
            case 88:
                //开启special（url：special_id）
                ((Activity) context).startActivity(new Intent(context, SpecialEventActivity.class).putExtra("specialId", url));
                break;
            // Code 1 starts no activity and never touches context. It posts an EventBean flagged
            // toSort on the default EventBus, so its effect depends entirely on the subscribers
            // registered when it is posted.
            case 1:
                //通知切换到分类页
                EventBean eventBean = new EventBean();
                eventBean.setToSort(true);
                EventBus.getDefault().post(eventBean);
                break;
            // url is used as the shop id, and like the other shop branches the result comes back
            // under request code 2345.
            case 2:
                //跳转到店铺首页
                ((Activity) context).startActivityForResult(new Intent(context, ShopHomeActivity.class).putExtra("shopId", String.valueOf(url)), 2345);
                break;
            case 3:
                //跳转到拼团商品列表
                ((Activity) context).startActivity(new Intent(context, CollageGoodListActivity.class).putExtra("cat_id", String.valueOf(url)));
                break;
            // url is ignored here, and the seckill list always receives the int extra type with
            // value 2, not a String.
            case 4:
                //跳转到秒杀活动页
                ((Activity) context).startActivity(new Intent(context, SeckillGoodListActivity.class).putExtra("type", 2));
                break;
            case 5:
                //开启webview，url：url
                ((Activity) context).startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", title));
                break;
            case 6:
                //进入优惠列表页面
                ((Activity) context).startActivity(new Intent(context, CouponListActivity.class));
                break;
            case 7:
                //开启goodid的单品详情
                ((Activity) context).startActivity(new Intent(context, GoodDetailActivityActivity.class).putExtra("goodId", String.valueOf(url)));
                break;
            case 8:
                //开启special（url：special_id）
                ((Activity) context).startActivity(new Intent(context, SpecialEventActivity.class).putExtra("specialId", String.valueOf(url)));
                break;
            // Codes 9, 10, 12, 13 and 14 open ListActivity with the String type "1" to "5" in that
            // order, so code 12, for example, gives "3". Code 11 has no branch and does nothing.
            case 9:
                ((Activity) context).startActivity(new Intent(context, ListActivity.class).putExtra("type","1"));
                break;
            case 10:
                ((Activity) context).startActivity(new Intent(context, ListActivity.class).putExtra("type","2"));
                break;

            case 12:
                ((Activity) context).startActivity(new Intent(context, ListActivity.class).putExtra("type","3"));
                break;
            case 13:
                ((Activity) context).startActivity(new Intent(context, ListActivity.class).putExtra("type","4"));
                break;
            case 14:
                ((Activity) context).startActivity(new Intent(context, ListActivity.class).putExtra("type","5"));
                break;

        }
    }

    /**
     * The code comes from advBean.getType() and the url from advBean.getUrl(), so advBean must be
     * non-null for every code. title reaches only the web view opened for code 1.
     */
    public static void toStartActivit(Context context, GoodsBean advBean, String title) {
        switch (advBean.getType()) {
            case 88:
                //开启special（url：special_id）
                ((Activity) context).startActivity(new Intent(context, SpecialEventActivity.class).putExtra("specialId", advBean.getUrl()));
                break;
            case 1:
                //开启webview，url：url
                ((Activity) context).startActivity(new Intent(context, WebViewActivity.class).putExtra("url", advBean.getUrl()).putExtra("title", title));
                break;
            case 2:
                //开启goodid的单品详情
                if (!TextUtils.isEmpty(advBean.getGoods_id())) {
                    ((Activity) context).startActivity(new Intent(context, GoodDetailActivityActivity.class).putExtra("goodId", String.valueOf(advBean.getGoods_id())));
                } else if (!TextUtils.isEmpty(advBean.getSpecial_id())) {
                    ((Activity) context).startActivity(new Intent(context, SpecialEventActivity.class).putExtra("specialId", String.valueOf(advBean.getSpecial_id())));
                }
                break;
            case 3:
                //跳转到店铺首页
                if (!TextUtils.isEmpty(advBean.getRe_store_id())) {
                    ((Activity) context).startActivityForResult(new Intent(context, ShopHomeActivity.class).putExtra("shopId", String.valueOf(advBean.getRe_store_id())), 2345);
                } else {
                    ((Activity) context).startActivityForResult(new Intent(context, ShopHomeActivity.class).putExtra("shopId", String.valueOf(advBean.getStore_id())), 2345);
                }
                break;
            case 4:
                //跳转到商品列表
                ((Activity) context).startActivity(new Intent(context, SearchGoodActivity.class).putExtra("cat_id", String.valueOf(advBean.getCat_id())));
                break;
            case 5:
                //开启special（url：special_id）
                ((Activity) context).startActivity(new Intent(context, SpecialEventActivity.class).putExtra("specialId", String.valueOf(advBean.getSpecial_id())));
                break;
            case 6:
                //进入优惠列表页面
                ((Activity) context).startActivity(new Intent(context, CouponListActivity.class));
                break;
        }
    }
}
