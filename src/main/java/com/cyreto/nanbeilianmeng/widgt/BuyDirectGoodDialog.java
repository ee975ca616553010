/*
 * Shows a full-width purchase dialog for one goods record: a spec list with price, spec name and
 * picture, plus a radio row of units. onCreate fills the view from the goods' own specs under the
 * base unit. Checking another unit calls postElseUnitPrice, and its reply replaces the shared
 * list, price, spec name, ggId and image URLs; checking the base unit again restores the goods'
 * own specs. Radio button ids equal indexes into listUnit, and every handler relies on this to map
 * a checked button back to its unit. The add button calls the onAddShopCartInter callback and then
 * closes the dialog, and tapping the picture opens ImgDetailActivity.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.BuyDirectDialogAdapter;
import com.cyreto.nanbeilianmeng.bean.ElseUnitPriceBean;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.mvp.activity.ImgDetailActivity;
import com.cyreto.nanbeilianmeng.utils.AnimManager;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Needs a goods record with at least one spec, because onCreate reads the first entry with get(0).
 * setOnAddShopCartInter must also be called before the add button can be tapped.
 */
public class BuyDirectGoodDialog extends Dialog {
    Context mContext;

    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.lay_count)
    LinearLayout layCount;
    @BindView(R.id.recyclerView)
    MaxHeightRecyclerView recyclerView;
    @BindView(R.id.txt_add_buy)
    TextView txtAddBuy;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.lay_dialog)
    LinearLayout layDialog;
    /**
     * Callback set through setOnAddShopCartInter. It is invoked by the add button just before the
     * dialog dismisses itself.
     */
    private onAddShopCartInter onAddShopCartInter;
    private AnimManager animManager;

    @BindView(R.id.txt_guige_name)
    TextView txtGuigeName;
    private Unbinder mUnbinder;
    @BindView(R.id.redio_group)
    RadioGroup redioGroup;
    @BindView(R.id.lay_util)
    LinearLayout layUtil;

    private List<String> options1Items = new ArrayList<>();
    /**
     * Specs currently shown in the adapter: either the goods' own specs or the last list returned
     * by postElseUnitPrice. Each refill marks only the first entry as chosen.
     */
    List<GoodDetailBean.DataBean.GuigeBean> list = new ArrayList<>();
    /**
     * Index 0 is always the synthetic base-unit entry with id "0", followed by any extra units.
     * Each index equals the id of its radio button.
     */
    List<GoodDetailBean.DataBean.GoodsBean.ElseUnitBean> listUnit = new ArrayList<>();
    BuyDirectDialogAdapter buyDialogAdapter;
    /**
     * Id of the first spec of the current list, reset on every refill.
     */
    int ggId;
    //图片地址
    String imgUrl;

    int imagePostion = 0;
    /**
     * One image URL per spec, in the same order as list. Relative paths are prefixed with the shop
     * host.
     */
    ArrayList<String> imageData = new ArrayList<>();

    /**
     * Goods record passed in by the caller. Its goods unit, extra units and specs feed the whole
     * dialog.
     */
    GoodDetailBean.DataBean bean;
    int number;
    int postion;

    public BuyDirectGoodDialog(Context context, int themeResId, int styleFlag, GoodDetailBean.DataBean bean) {
        super(context, themeResId);
        this.bean = bean;
        mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_good_direct_dialog);

        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lps = this.getWindow().getAttributes();
        // 设置dialog的宽度为当前手机屏幕的宽度
        lps.width = display.getWidth();//设置宽度
        this.getWindow().setAttributes(lps);
        // Must run after setContentView so that the bound views exist, and before any bound field
        // is used below.
        mUnbinder = ButterKnife.bind(this);
        // Adds a pseudo-unit for the goods' own unit with id "0", so the base unit always sits at
        // index 0 ahead of the extra units.
        GoodDetailBean.DataBean.GoodsBean.ElseUnitBean unitBean = new GoodDetailBean.DataBean.GoodsBean.ElseUnitBean();
        unitBean.setId("0");
        unitBean.setName(bean.getGoods().getUnit());
        listUnit.add(unitBean);

        txtNumber.setVisibility(View.GONE);

        if (bean.getGoods().getElse_unit() != null)
            listUnit.addAll(bean.getGoods().getElse_unit());
        if (listUnit == null || listUnit.size() == 0)
            layUtil.setVisibility(View.GONE);
        else
            layUtil.setVisibility(View.VISIBLE);

        // Each button's id is set to its loop index, so a checkedId of 2 means listUnit.get(2).
        // The first button is checked here, before the listener is attached, so no callback fires
        // while buyDialogAdapter is still unassigned.
        for (int i = 0; i < listUnit.size(); i++) {
            RadioButton radioButton = new RadioButton(mContext);
            radioButton.setId(i);
            radioButton.setButtonDrawable(R.drawable.checkbox_bg);// 去除默认样式
            radioButton.setPadding(20, 0, 40, 0);// 设置文字距离按钮四周的距离
            radioButton.setText(listUnit.get(i).getName());
            redioGroup.addView(radioButton);

            if (i == 0) {
                redioGroup.check(radioButton.getId());
            }
        }
        redioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = BuyDirectGoodDialog.this.findViewById(checkedId);
                // Because ids are indexes, id 0 means the base unit: the goods' own specs are
                // reloaded instead of requesting prices.
                if (radioButton.getId() == 0) {
                    list = bean.getGuige();
                    list.get(0).setChoose(true);
                    for (int y = 0; y < list.size(); y++) {
                        if (y == 0) list.get(0).setChoose(true);
                        else list.get(y).setChoose(false);
                    }
                    txtPrice.setText(list.get(0).getPrice());
                    ggId = list.get(0).getId();
                    txtGuigeName.setText(list.get(0).getName());

                    imageData.clear();
                    if (!TextUtils.isEmpty(list.get(0).getImg()) && list.get(0).getImg().startsWith("http"))
                        imgUrl = list.get(0).getImg();
                    else
                        imgUrl = "https://shop.example" + list.get(0).getImg();

                    for (int y = 0; y < list.size(); y++) {
                        if (!TextUtils.isEmpty(list.get(y).getImg()) && list.get(y).getImg().startsWith("http"))
                            imageData.add(list.get(y).getImg());
                        else
                            imageData.add("https://shop.example" + list.get(y).getImg());
                    }

                    // Flag 0 tells the adapter that the base-unit list is shown; postElseUnitPrice
                    // sets it to 1.
                    buyDialogAdapter.setUnitFlag(0);
                    buyDialogAdapter.setNewData(list);
                } else {
                    // A non-base unit sends its own id and the goods id to the server. The spec
                    // list changes only when the reply arrives.
                    if(listUnit.size() > 1)
                        postElseUnitPrice(listUnit.get(checkedId).getId(), String.valueOf(bean.getGoods().getId()));
                }
            }
        });

        txtNumber.setText("货号：" + bean.getGoods().getNumber());
        txtTitle.setText(bean.getGoods().getName());
        // Initial fill under the base unit, using the same steps as the base-unit branch of the
        // listener above.
        list = bean.getGuige();
        list.get(0).setChoose(true);
        for (int y = 0; y < list.size(); y++) {
            if (y == 0) list.get(0).setChoose(true);
            else list.get(y).setChoose(false);
        }
        txtPrice.setText(list.get(0).getPrice());
        ggId = list.get(0).getId();
        txtGuigeName.setText(list.get(0).getName());

        imageData.clear();
        if (!TextUtils.isEmpty(list.get(0).getImg()) && list.get(0).getImg().startsWith("http"))
            imgUrl = list.get(0).getImg();
        else
            imgUrl = "https://shop.example" + list.get(0).getImg();

        for (int y = 0; y < list.size(); y++) {
            if (!TextUtils.isEmpty(list.get(y).getImg()) && list.get(y).getImg().startsWith("http"))
                imageData.add(list.get(y).getImg());
            else
                imageData.add("https://shop.example" + list.get(y).getImg());
        }
        // Only the first spec's picture is loaded into the header image.
        GlideUtils.loadImageView(mContext, imgUrl, R.mipmap.icon_loading_image, imageView3);

        // Built with the base unit's name, then given the goods' own specs.
        buyDialogAdapter = new BuyDirectDialogAdapter(mContext, bean.getGoods().getUnit());
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mManager);
        recyclerView.setAdapter(buyDialogAdapter);
        buyDialogAdapter.setTypeFlag(1);
        buyDialogAdapter.setNewData(list);
        buyDialogAdapter.setUnitFlag(0);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        txtAddBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the callback first and only then closes the dialog, so the callback still
                // sees the dialog's current state.
                onAddShopCartInter.onAddShopCar();
                dismiss();
            }
        });

        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends a one-element list holding the URL at imagePostion in imageData, so the
                // viewer gets a single picture. The extras currentPos 1 and xiazai false go to
                // ImgDetailActivity unchanged.
                ArrayList<String> imageData = new ArrayList<>();
                imageData.add(BuyDirectGoodDialog.this.imageData.get(imagePostion));
                Intent intent = new Intent(mContext, ImgDetailActivity.class);
                intent.putStringArrayListExtra("PicList", imageData);
                intent.putExtra("currentPos", 1);
                intent.putExtra("xiazai", false);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 回调加入购物车接口
     */
    public interface onAddShopCartInter {
        /**
         * Called once for each tap on the add button, before the dialog closes.
         */
        void onAddShopCar();
    }

    public void setOnAddShopCartInter(onAddShopCartInter onAddShopCartInter) {
        this.onAddShopCartInter = onAddShopCartInter;
    }

    /**
     * Replaces the spec list with prices for a non-base unit. On error the base unit is checked
     * again and its specs and price are shown.
     */
    public void postElseUnitPrice(String id, String  goods_id) {
        // id is the unit id taken from listUnit, and goods_id is the goods id as text.
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("goods_id", goods_id);
        // The first argument is a request tag and the second the full endpoint URL. The reply
        // arrives later in onSuccessVO or onError, while the user may already have checked another
        // unit.
        OkGoUtils.httpPostRequest("direct/elseunitprice", "https://shop.example/api/direct/elseunitprice", params, new OnRequestExecute<ElseUnitPriceBean>() {
            @Override
            public void onSuccessVO(ElseUnitPriceBean bean) {
                // A response for a unit that is no longer checked is ignored.
                if (!id.equals(listUnit.get(redioGroup.getCheckedRadioButtonId()).getId()))
                    return;
                // Replaces the shared list with the server's specs for this unit. The list must
                // have at least one entry, because its first entry is read right away.
                list = bean.getData().getList();
                list.get(0).setChoose(true);
                for (int y = 0; y < list.size(); y++) {
                    if (y == 0) list.get(0).setChoose(true);
                    else list.get(y).setChoose(false);
                }
                txtPrice.setText(list.get(0).getPrice());
                ggId = list.get(0).getId();
                txtGuigeName.setText(list.get(0).getName());

                imageData.clear();
                if (!TextUtils.isEmpty(list.get(0).getImg()) && list.get(0).getImg().startsWith("http"))
                    imgUrl = list.get(0).getImg();
                else
                    imgUrl = "https://shop.example" + list.get(0).getImg();

                for (int y = 0; y < list.size(); y++) {
                    if (!TextUtils.isEmpty(list.get(y).getImg()) && list.get(y).getImg().startsWith("http"))
                        imageData.add(list.get(y).getImg());
                    else
                        imageData.add("https://shop.example" + list.get(y).getImg());
                }

                // Flag 1 marks the list as non-base-unit prices for the adapter.
                buyDialogAdapter.setUnitFlag(1);
                buyDialogAdapter.setNewData(list);

            }

            @Override
            public void onError(String e) {
                // Fall back to the base unit so the checked unit matches the shown specs.
                if (id.equals(listUnit.get(redioGroup.getCheckedRadioButtonId()).getId()))
                    redioGroup.check(0);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onStart() {

            }
        });
    }

}
