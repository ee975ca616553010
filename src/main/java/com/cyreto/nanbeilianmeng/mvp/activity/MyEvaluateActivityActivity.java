/*
 * Shows one order item's review. The item's name, spec, price, quantity and image come straight
 * from the "goodsBean" extra. The star rating, review text and review photos arrive later, when
 * the presenter calls seData after postMyEvaluateDetail. url turns relative image paths from both
 * sources into absolute ones.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.OrderDetailBean;
import com.cyreto.nanbeilianmeng.bean.MyEvaluateDetailBean;
import com.cyreto.nanbeilianmeng.mvp.iview.MyEvaluateActivityView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MyEvaluateActivityPresenter;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hedgehog.ratingbar.RatingBar;

public class MyEvaluateActivityActivity extends BaseMVPActivity<MyEvaluateActivityPresenter> implements MyEvaluateActivityView {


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
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.et_count)
    TextView etCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Must be present in the intent, because initView uses it right away with no null check.
     */
    OrderDetailBean.DataBean.GoodsListBean goodsBean;
    /**
     * The only launcher shown; it puts the item under the "goodsBean" extra that initView reads
     * back.
     */
    public static void onActionStart(Activity activity, OrderDetailBean.DataBean.GoodsListBean goodsBean) {
        activity.startActivity(new Intent(activity, MyEvaluateActivityActivity.class).putExtra("goodsBean", goodsBean));
    }
    @Override
    protected void initView() {
        setTitle("评价详情");
        goodsBean = (OrderDetailBean.DataBean.GoodsListBean)getIntent().getSerializableExtra("goodsBean");
        // The review is requested by the item's id as a string. The header fields below are filled
        // at once and do not wait for the reply.
        mPresenter.postMyEvaluateDetail(String.valueOf(goodsBean.getId()));
        goodsName.setText(goodsBean.getGoods_name());
        goodsSize.setText(goodsBean.getGg_name());
        goodsPrice.setText(goodsBean.getPrice());
        // Quantity shows with an "x" prefix, for example 2 becomes "x2".
        goodsBuyNum.setText("x" + goodsBean.getNumber());
        GlideUtils.loadImageView(mContext, url(goodsBean.getGoods_img()), R.mipmap.icon_loading_image, goodsImage);
    }

    /**
     * Paths that start with "http" are returned unchanged. Anything else, including an empty path,
     * is appended to a fixed base address.
     */
    private static String url(String path) {
        return !TextUtils.isEmpty(path) && path.startsWith("http") ? path : "https://mall.example" + path;
    }

    @Override
    protected MyEvaluateActivityPresenter createPresenter() {
        return new MyEvaluateActivityPresenter();
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_my_evaluate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void seData(MyEvaluateDetailBean bean) {
        // level arrives as a string and must hold a number, because Float.parseFloat throws
        // NumberFormatException otherwise.
        ratingBar.setStar(Float.parseFloat(bean.getData().getLevel()));
        etCount.setText(bean.getData().getContent());
        // The photos are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img, bean.getData().getImg()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                GlideUtils.loadImageView(mContext, url(item), R.mipmap.icon_loading_image, helper.getView(R.id.iv_img));
                // Hides the delete icon from the shared image cell, so the photos here are
                // view-only.
                helper.setGone(R.id.iv_delete, true);
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

}
