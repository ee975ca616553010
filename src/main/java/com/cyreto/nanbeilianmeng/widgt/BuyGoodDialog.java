/*
 * Shows a full-width purchase dialog for one product. In it the user picks spec rows and sets a
 * quantity for each, sees the unit price of the last touched row and a running total, and hands
 * the selection back through onAddShopCartInter. onCreate binds the views and fills the shared
 * spec list, either from the product data or, for product types other than 1, from a request for
 * alternate-unit rows. It then wires the adapter and the buttons. Row taps toggle selection,
 * quantity taps open the picker built by initOptionsPicker, and every change recomputes count and
 * total from that same list. The constructor flag chooses the price getter (4 getMiao_price, 3
 * getPin_price, 5 getPin_sell_price, otherwise getSell_price), the main button label and which
 * buttons show.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.BuyDialogAdapter;
import com.cyreto.nanbeilianmeng.bean.ElseUnitPriceBean;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.mvp.activity.ImgDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ShopCarActivityActivity;
import com.cyreto.nanbeilianmeng.utils.AnimManager;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BuyGoodDialog extends Dialog {
    /**
     * ButterKnife binds these in onCreate after setContentView, and they stay null until then.
     * setNewDate and showAddShopCarAnim therefore depend on onCreate having run.
     */
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.recyclerView)
    MaxHeightRecyclerView recyclerView;
    @BindView(R.id.lay_go_shop)
    RelativeLayout layGoShop;
    @BindView(R.id.image_shop)
    ImageView imageShop;
    @BindView(R.id.txt_add_buy)
    TextView txtAddBuy;
    @BindView(R.id.txt_add_buy2)
    TextView txtAddBuy2;
    @BindView(R.id.image_shop_number)
    TextView imageShopNumber;
    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.txt_all_peice)
    TextView txtAllPeice;
    @BindView(R.id.txt_all_number)
    TextView txtAllNumber;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_guige_name)
    TextView txtGuigeName;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    @BindView(R.id.lay_count)
    LinearLayout layCount;
    @BindView(R.id.lay_dialog)
    LinearLayout layDialog;
    @BindView(R.id.lay_util)
    LinearLayout layUtil;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.tv_dw)
    TextView tv_dw;

    /**
     * Only stores the arguments; all view and list setup happens in onCreate. dataBean must carry
     * goods and a non-empty guige list, because onCreate reads index 0 without checks.
     */
    public BuyGoodDialog(@NonNull Context context, int themeResId, int flag, GoodDetailBean.DataBean dataBean) {
        super(context, themeResId);
        this.bean = dataBean;
        this.mContext = context;
        this.flag = flag;
    }

    private Unbinder mUnbinder;
    /**
     * Receives confirmed selections. The buttons and the quantity picker call it without a null
     * check, so it must be set before the user can confirm.
     */
    private onAddShopCartInter onAddShopCartInter;
    @BindView(R.id.ll_ddgm)
    LinearLayout ll_ddgm;
    @BindView(R.id.tv_jrdhd)
    TextView tv_jrdhd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_good_dialog);
        // Stretches the dialog window to the display width; the height stays whatever the theme
        // and layout give.
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        ViewGroup.LayoutParams lp = getWindow().getAttributes();
        lp.width = d.getWidth();
        getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
        // Binding must follow setContentView so the ids resolve against the inflated layout.
        mUnbinder = ButterKnife.bind(this);

        // Type 1 shows the goods' own unit. Any other type shows the first alternate unit and
        // requests its prices, and that response later replaces the spec list. get(0) needs at
        // least one alternate unit to exist.
        if (bean.getType() == 1) {
            tv_dw.setText(bean.getGoods().getUnit());
        } else {
            tv_dw.setText(bean.getGoods().getElse_unit().get(0).getName());
            postElseUnitPrice(bean.getGoods().getElse_unit().get(0).getId(), bean.getGoods().getId() + "");
        }


        // Flags outside 0 to 5 leave the label from the layout.
        if (flag == 0) {
            txtAddBuy.setText("查看进货单");
        } else if (flag == 1) {
            txtAddBuy.setText("立即订购");
        } else if (flag == 2) {
            txtAddBuy.setText("单独购买");
        } else if (flag == 3) {
            txtAddBuy.setText("拼团购买");
        } else if (flag == 4) {
            txtAddBuy.setText("立即秒杀");
        } else if (flag == 5) {
            txtAddBuy.setText("拼团购买");
        }
        // Flags 1 and 2 hide the single main button and show the ll_ddgm group instead; every
        // other flag does the reverse.
        if (flag == 2 || flag == 1) {
            ll_ddgm.setVisibility(View.VISIBLE);
            txtAddBuy.setVisibility(View.GONE);
        } else {
            ll_ddgm.setVisibility(View.GONE);
            txtAddBuy.setVisibility(View.VISIBLE);
        }


        txtNumber.setText("货号：" + bean.getGoods().getNumber());
        txtTitle.setText(bean.getGoods().getName());
        list = bean.getGuige();
        // Only the first spec starts selected. The loop also clears choose flags that any other
        // row already carried.
        list.get(0).setChoose(true);
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                list.get(0).setChoose(true);
            } else {
                list.get(i).setChoose(false);
            }
        }
        // Same flag-to-price mapping used by every handler below; the first row's price is shown
        // until another row is touched.
        if (flag == 4) {
            txtPrice.setText(list.get(0).getMiao_price());
        } else if (flag == 3) {
            txtPrice.setText(list.get(0).getPin_price());
        } else if (flag == 5) {
            txtPrice.setText(list.get(0).getPin_sell_price());
        } else {
            txtPrice.setText(list.get(0).getSell_price());

        }

        // The badge shows the cart goods count only when it is positive; a missing count object
        // hides it.
        if (bean.getCart_count() != null && bean.getCart_count().getGoods_count() > 0) {
            imageShopNumber.setText("" + bean.getCart_count().getGoods_count());
            imageShopNumber.setVisibility(View.VISIBLE);
        } else {
            imageShopNumber.setVisibility(View.GONE);
        }
        ggId = list.get(0).getId();
        txtGuigeName.setText(list.get(0).getName());
        imageData.clear();
        // Image paths starting with "http" are used as they are; anything else is treated as
        // server-relative and prefixed with the host. imageData holds one URL per spec row in list
        // order, so imagePostion can index it.
        if (!TextUtils.isEmpty(list.get(0).getImg()) && list.get(0).getImg().startsWith("http")) {
            imgUrl = list.get(0).getImg();
        } else {
            imgUrl = "https://mall-server.example" + list.get(0).getImg();
        }
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).getImg()) && list.get(i).getImg().startsWith("http")) {
                imageData.add(list.get(i).getImg());
            } else {
                imageData.add("https://mall-server.example" + list.get(i).getImg());
            }
        }
        GlideUtils.loadImageView(mContext, imgUrl, R.mipmap.icon_loading_image, imageView3);
        // Unit flag 0 here; postElseUnitPrice switches it to 1 when it swaps in the alternate-unit
        // rows.
        buyDialogAdapter = new BuyDialogAdapter(mContext, bean.getGoods().getUnit());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(buyDialogAdapter);
        buyDialogAdapter.setTypeFlag(flag);
        buyDialogAdapter.setNewData(list);
        buyDialogAdapter.setUnitFlag(0);
        // Only taps on lay_number inside a row reach the child-click listener. Taps elsewhere on
        // the row go to the item-click listener below.
        buyDialogAdapter.addChildClickViewIds(R.id.lay_number);
        buyDialogAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int postion) {
                if (view.getId() == R.id.lay_number) {
                    // postion tells initOptionsPicker and its callback which row's quantity to
                    // edit; imagePostion makes the preview open this row's image.
                    BuyGoodDialog.this.postion = postion;
                    imagePostion = postion;
                    if (flag == 4) {
                        txtPrice.setText(buyDialogAdapter.getData().get(postion).getMiao_price());
                    } else if (flag == 3) {
                        txtPrice.setText(buyDialogAdapter.getData().get(postion).getPin_price());
                    } else if (flag == 5) {
                        txtPrice.setText(buyDialogAdapter.getData().get(postion).getPin_sell_price());
                    } else {
                        txtPrice.setText(buyDialogAdapter.getData().get(postion).getSell_price());
                    }
                    ggId = buyDialogAdapter.getData().get(postion).getId();
                    txtGuigeName.setText(buyDialogAdapter.getData().get(postion).getName());
                    if (!TextUtils.isEmpty(buyDialogAdapter.getData().get(postion).getImg()) && buyDialogAdapter.getData().get(postion).getImg().startsWith("http")) {
                        imgUrl = buyDialogAdapter.getData().get(postion).getImg();
                    } else {
                        imgUrl = "https://mall-server.example" + buyDialogAdapter.getData().get(postion).getImg();
                    }
                    GlideUtils.loadImageView(mContext, imgUrl, R.mipmap.icon_loading_image, imageView3);
                    /**
                     * 计算价格
                     */
                    double peice = 0;
                    int ggCount = 0;
                    int goodCount = 0;
                    // Tapping the quantity area always marks its row selected, never deselects it,
                    // before totaling. Inside the loop, the local bean is the spec row and shadows
                    // the product field. Double.parseDouble throws, uncaught, on a null or
                    // non-numeric price of any counted row.
                    for (int i = 0; i < BuyGoodDialog.this.list.size(); i++) {
                        GoodDetailBean.DataBean.GuigeBean bean = BuyGoodDialog.this.list.get(i);
                        if (postion == i) {
                            BuyGoodDialog.this.list.get(i).setChoose(true);
                            ggCount = ggCount + 1;
                            goodCount += bean.getChooseNumber();
                            if (flag == 4) {
                                peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getMiao_price());
                            } else if (flag == 3) {
                                peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getPin_price());
                            } else if (flag == 5) {
                                peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getPin_sell_price());
                            } else {
                                peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getSell_price());
                            }

                        } else {
                            if (bean.isChoose()) {
                                ggCount = ggCount + 1;
                                goodCount += bean.getChooseNumber();
                                if (flag == 4) {
                                    peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getMiao_price());
                                } else if (flag == 3) {
                                    peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getPin_price());
                                } else if (flag == 5) {
                                    peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getPin_sell_price());
                                } else {
                                    peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getSell_price());
                                }

                            }
                        }

                    }
                    // Example: selected rows with quantities 3 and 2 at prices "2.50" and "10"
                    // give "2种共5件" and "¥27.50". The "#0.00" pattern always prints two decimals
                    // and at least one integer digit, so an empty selection shows "¥0.00".
                    txtAllNumber.setText(ggCount + "种" + "共" + goodCount + "件");
                    DecimalFormat df = new DecimalFormat("#0.00");
                    String formatStr = df.format(peice);
                    txtAllPeice.setText("¥" + formatStr);
                    buyDialogAdapter.notifyDataSetChanged();
                    // Opens the quantity picker for the row just stored in postion.
                    initOptionsPicker();

                }
            }
        });
        // A whole-row tap updates the displayed price, spec name, ggId and image, but leaves
        // postion unchanged.
        buyDialogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int postion) {
                imagePostion = postion;
                if (flag == 4) {
                    txtPrice.setText(buyDialogAdapter.getData().get(postion).getMiao_price());
                } else if (flag == 3) {
                    txtPrice.setText(buyDialogAdapter.getData().get(postion).getPin_price());
                } else if (flag == 5) {
                    txtPrice.setText(buyDialogAdapter.getData().get(postion).getPin_sell_price());
                } else {
                    txtPrice.setText(buyDialogAdapter.getData().get(postion).getSell_price());
                }
                ggId = buyDialogAdapter.getData().get(postion).getId();
                txtGuigeName.setText(buyDialogAdapter.getData().get(postion).getName());
                if (!TextUtils.isEmpty(buyDialogAdapter.getData().get(postion).getImg()) && buyDialogAdapter.getData().get(postion).getImg().startsWith("http")) {
                    imgUrl = buyDialogAdapter.getData().get(postion).getImg();
                } else {
                    imgUrl = "https://mall-server.example" + buyDialogAdapter.getData().get(postion).getImg();
                }
                GlideUtils.loadImageView(mContext, imgUrl, R.mipmap.icon_loading_image, imageView3);
                /**
                 * 计算价格
                 */
                double peice = 0;
                int ggCount = 0;
                int goodCount = 0;
                for (int i = 0; i < BuyGoodDialog.this.list.size(); i++) {
                    GoodDetailBean.DataBean.GuigeBean bean = BuyGoodDialog.this.list.get(i);
                    // Toggles the tapped row. A selected row becomes unselected and is left out of
                    // the totals; an unselected row becomes selected and is counted with its
                    // current quantity. Price, name and image switch to the tapped row either way.
                    if (postion == i) {
                        if (bean.isChoose()) {
                            BuyGoodDialog.this.list.get(i).setChoose(false);
                        } else {
                            BuyGoodDialog.this.list.get(i).setChoose(true);
                            ggCount = ggCount + 1;
                            goodCount += bean.getChooseNumber();

                            if (flag == 4) {
                                peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getMiao_price());
                            } else if (flag == 3) {
                                peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getPin_price());
                            } else if (flag == 5) {
                                peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getPin_sell_price());
                            } else {
                                peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getSell_price());
                            }

                        }
                    } else {
                        if (bean.isChoose()) {
                            ggCount = ggCount + 1;
                            goodCount += bean.getChooseNumber();
                            if (flag == 4) {
                                peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getMiao_price());
                            } else if (flag == 3) {
                                peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getPin_price());
                            } else if (flag == 5) {
                                peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getPin_sell_price());
                            } else {
                                peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getSell_price());
                            }

                        }
                    }

                }
                txtAllNumber.setText(ggCount + "种" + "共" + goodCount + "件");
                DecimalFormat df = new DecimalFormat("#0.00");
                String formatStr = df.format(peice);
                txtAllPeice.setText("¥" + formatStr);
                buyDialogAdapter.notifyDataSetChanged();
            }
        });
        // Sums quantities over every row, whether selected or not, unlike the add buttons, which
        // count only selected rows. A zero sum shows a toast. Otherwise the full list goes to
        // onAddShopCarJinhuo, the fly-to-cart animation starts and the dialog closes.
        tv_jrdhd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int count = 0;
                for (int i = 0; i < list.size(); i++) {
                    count += list.get(i).getChooseNumber();
                }
                if (count == 0) {
                    ToastUtils.show("请选择商品数量");
                } else {
                    onAddShopCartInter.onAddShopCarJinhuo(bean.getGoods().getId() + "", list, flag);
                    // showAddShopCarAnim casts mContext to Activity, so this path needs the dialog
                    // to have been created with an Activity context.
                    showAddShopCarAnim(imgUrl);
                    dismiss();
                }

            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        layGoShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog, then opens the cart screen from the dialog's context; the
                // main button does the same for flag 0.
                dismiss();
                Intent intent = new Intent();
                intent.setClass(mContext, ShopCarActivityActivity.class);
                mContext.startActivity(intent);
            }
        });
        txtAddBuy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // flag1 records whether any row is selected and number sums only selected rows'
                // quantities. No selected row gives the spec toast, and selected rows whose
                // quantities are all 0 give the quantity toast. Otherwise the whole list,
                // unselected rows included, goes to onAddShopCar with the flag as type.
                boolean flag1 = false;
                int number = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChoose()) {
                        number += list.get(i).getChooseNumber();
                        flag1 = true;
                    }

                }
                if (flag1) {
                    if (number == 0) {
                        ToastUtils.show("请选择商品数量");
                    } else {
                        onAddShopCartInter.onAddShopCar(bean.getGoods().getId() + "", list, flag);
                        dismiss();
                    }

                } else {
                    ToastUtils.show("请先选择商品规格");
                }

            }
        });
        txtAddBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flag 0 turns the main button into a shortcut to the cart screen. Any other flag
                // runs the same check and callback as txtAddBuy2.
                if (flag == 0) {
                    dismiss();
                    Intent intent = new Intent();
                    intent.setClass(mContext, ShopCarActivityActivity.class);
                    mContext.startActivity(intent);
                } else {
                    boolean flag1 = false;
                    int number = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isChoose()) {
                            number += list.get(i).getChooseNumber();
                            flag1 = true;
                        }

                    }
                    if (flag1) {
                        if (number == 0) {
                            ToastUtils.show("请选择商品数量");
                        } else {
                            onAddShopCartInter.onAddShopCar(bean.getGoods().getId() + "", list, flag);
                            dismiss();
                        }

                    } else {
                        ToastUtils.show("请先选择商品规格");
                    }


                }

            }
        });
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes only the image at imagePostion, which is 0 until a row is tapped,
                // together with the currentPos and xiazai extras the viewer reads.
                ArrayList<String> lists = new ArrayList<>();
                lists.add(imageData.get(imagePostion));
                Intent intent = new Intent(mContext, ImgDetailActivity.class);
                intent.putStringArrayListExtra("PicList", lists);
                intent.putExtra("currentPos", 1);
                intent.putExtra("xiazai", false);

                mContext.startActivity(intent);
            }
        });
    }

    BuyDialogAdapter buyDialogAdapter;
    /**
     * Not read anywhere in this class.
     */
    List<GoodDetailBean.DataBean.GoodsBean.ElseUnitBean> listUnit = new ArrayList<>();

    private AnimManager animManager;
    int flag;
    /**
     * Id of the last touched spec row, set on open, on each tap and when alternate-unit rows load.
     */
    int ggId;
    /**
     * Shared spec rows. Handlers read prices from the adapter's data but choose flags and
     * quantities from list at the same index, so both must hold the same rows in the same order;
     * every setNewData call here passes list.
     */
    List<GoodDetailBean.DataBean.GuigeBean> list = new ArrayList<>();
    GoodDetailBean.DataBean bean;
    Context mContext;
    int number;
    String imgUrl;
    View.OnClickListener onClickListener;
    /**
     * Row whose quantity the picker edits; 0 until a quantity area is tapped.
     */
    int postion;
    /**
     * One full image URL per spec row, rebuilt whenever list is replaced.
     */
    ArrayList<String> imageData = new ArrayList<>();
    int imagePostion = 0;

    /**
     * Does nothing when the views are unbound or the URL is empty. Otherwise it flies the image
     * from the preview to the cart icon inside this dialog. When that ends, the cart icon starts
     * 20 px below its place and bounces back up over 700 ms.
     */
    public void showAddShopCarAnim(String imageUrl) {
        if (imageView3 != null && !TextUtils.isEmpty(imageUrl)) {
            animManager = new AnimManager.Builder()
                    .with((Activity) mContext)
                    .DialogView(BuyGoodDialog.this)
                    .animModule(AnimManager.AnimModule.BIG_CIRCLE)
                    .startView(imageView3)
                    .endView(imageShop)
                    .listener(new AnimManager.AnimListener() {
                        @Override
                        public void setAnimEnd(AnimManager animManager) {
                            Animation mShakeAnimation = new TranslateAnimation(0.0F, 0.0F, 20.0F, 0.0F);
                            mShakeAnimation.setInterpolator(new BounceInterpolator());
                            mShakeAnimation.setDuration(700L);
                            imageShop.startAnimation(mShakeAnimation);

                        }

                        @Override
                        public void setAnimBegin(AnimManager animManager) {

                        }
                    })
                    .imageUrl(imageUrl)
                    .build();

            animManager.startAnim();
        }
    }

    private List<String> options1Items = new ArrayList<>();

    /**
     * Builds quantity options in steps of the row's min, from 0 up to 20 × min, stopping at the
     * first step above stock. It then appends 30, 40, 50 and 100 × min only when stock is strictly
     * greater. Example: min 2, stock 250 gives 0, 2, …, 40, 60, 80, 100, 200. Min 5, stock 150
     * gives 0 to 100 and no extras, because 150 is not greater than 150.
     */
    private void initOptionsPicker() {
        int min = list.get(postion).getMin();
        int stock = list.get(postion).getStock();
        options1Items.clear();
        int item;
        for (int i = 0; i < 21; i++) {
            item = min * i;
            if (stock < item) {
                break;
            } else {
                options1Items.add(item + "");
            }
        }
        // The extras use a strict comparison, while the loop keeps a step equal to stock, so stock
        // exactly 30 × min allows 20 × min but not 30 × min.
        if (stock > min * 30) {
            options1Items.add(min * 30 + "");
        }
        if (stock > min * 40) {
            options1Items.add(min * 40 + "");
        }
        if (stock > min * 50) {
            options1Items.add(min * 50 + "");
        }
        if (stock > min * 100) {
            options1Items.add(min * 100 + "");
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                try {
                    // A value above the row's stock is refused with a toast and the quantity is
                    // left unchanged.
                    if (Integer.parseInt(options1Items.get(options1)) > list.get(postion).getStock()) {
                        ToastUtils.show("选择数量超出库存");
                    } else {
                        list.get(postion).setChooseNumber(Integer.parseInt(options1Items.get(options1)));
                        /**
                         * 计算价格
                         */
                        double peice = 0;
                        int ggCount = 0;
                        int goodCount = 0;
                        // Unlike the tap handlers, this totals only rows already marked selected;
                        // the edited row was selected when its quantity area was tapped.
                        for (int i = 0; i < BuyGoodDialog.this.list.size(); i++) {
                            GoodDetailBean.DataBean.GuigeBean bean = BuyGoodDialog.this.list.get(i);
                            if (bean.isChoose()) {
                                ggCount = ggCount + 1;
                                goodCount += BuyGoodDialog.this.list.get(i).getChooseNumber();
                                if (flag == 4) {
                                    peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getMiao_price());
                                } else if (flag == 3) {
                                    peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getPin_price());
                                } else if (flag == 5) {
                                    peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getPin_sell_price());
                                } else {
                                    peice = peice + bean.getChooseNumber() * Double.parseDouble(bean.getSell_price());
                                }

                            }

                        }
                        txtAllNumber.setText(ggCount + "种" + "共" + goodCount + "件");
                        DecimalFormat df = new DecimalFormat("#0.00");
                        String formatStr = df.format(peice);
                        txtAllPeice.setText("¥" + formatStr);
                        buyDialogAdapter.notifyDataSetChanged();
                        // For flags 0, 1 or any value outside 2 to 5, each confirmed quantity is
                        // also sent at once through onAddShopCarJinhuo. Here bean is the product
                        // field, since the loop variable is out of scope.
                        if (!(flag == 2 || flag == 3 || flag == 4 || flag == 5)) {
                            onAddShopCartInter.onAddShopCarJinhuo(bean.getGoods().getId() + "", list, flag);
                        }
                    }
                } catch (Exception e) {

                }
            }
        })
                .setSubmitText("确定")
                .setSubmitColor(mContext.getResources().getColor(R.color.colorHomeBannerOrange))
                .setCancelColor(mContext.getResources().getColor(R.color.colorBlack))
                .setTitleColor(mContext.getResources().getColor(R.color.colorBlack))
                .setSubmitText("确定")
                .setTitleText("选择数量")
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(options1Items);


        pvOptions.show();
    }

    /**
     * Refreshes only the cart badge and ignores the rest of dataBean. Requires onCreate to have
     * bound imageShopNumber.
     */
    public void setNewDate(GoodDetailBean.DataBean dataBean) {
        if (dataBean.getCart_count() != null && dataBean.getCart_count().getGoods_count() > 0) {
            imageShopNumber.setText("" + dataBean.getCart_count().getGoods_count());
            imageShopNumber.setVisibility(View.VISIBLE);
        } else {
            imageShopNumber.setVisibility(View.GONE);
        }
    }

    /**
     * onAddShopCar comes from the two add buttons after validation. onAddShopCarJinhuo comes from
     * tv_jrdhd and from the picker for flags outside 2 to 5. Both receive the goods id as text,
     * the full spec list with unselected rows, and the flag as type.
     */
    public interface onAddShopCartInter {
        void onAddShopCar(String id, List<GoodDetailBean.DataBean.GuigeBean> list, int type);
        void onAddShopCarJinhuo(String id, List<GoodDetailBean.DataBean.GuigeBean> list, int type);
    }

    public void setOnAddShopCartInter(onAddShopCartInter onAddShopCartInter) {
        this.onAddShopCartInter = onAddShopCartInter;
    }

    /**
     * Posts the alternate unit id and goods id. Start, end and error callbacks do nothing, so a
     * failed request keeps the goods' own spec rows in place.
     */
    public void postElseUnitPrice(String id, String goods_id) {

        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("goods_id", goods_id);
        OkGoUtils.httpPostRequest("goods/elseunitprice", "https://mall-server.example/api/goods/elseunitprice",
                params,
                new OnRequestExecute<ElseUnitPriceBean>() {

                    @Override
                    public void onSuccessVO(@NonNull ElseUnitPriceBean bean) {
                        // Reassigning list means every listener reading it from now on sees the
                        // response rows. The response must contain at least one row, and the first
                        // is reselected as in onCreate.
                        list = bean.getData().getList();
                        list.get(0).setChoose(true);
                        for (int i = 0; i < list.size(); i++) {
                            if (i == 0) {
                                list.get(0).setChoose(true);
                            } else {
                                list.get(i).setChoose(false);
                            }
                        }
                        if (flag == 4) {
                            txtPrice.setText(list.get(0).getMiao_price());
                        } else if (flag == 3) {
                            txtPrice.setText(list.get(0).getPin_price());
                        } else if (flag == 5) {
                            txtPrice.setText(list.get(0).getPin_sell_price());
                        } else {
                            txtPrice.setText(list.get(0).getSell_price());

                        }

                        ggId = list.get(0).getId();
                        txtGuigeName.setText(list.get(0).getName());
                        imageData.clear();
                        if (!TextUtils.isEmpty(list.get(0).getImg()) && list.get(0).getImg().startsWith("http")) {
                            imgUrl = list.get(0).getImg();
                        } else {
                            imgUrl = "https://mall-server.example" + list.get(0).getImg();
                        }
                        for (int i = 0; i < list.size(); i++) {
                            if (!TextUtils.isEmpty(list.get(i).getImg()) && list.get(i).getImg().startsWith("http")) {
                                imageData.add(list.get(i).getImg());
                            } else {
                                imageData.add("https://mall-server.example" + list.get(i).getImg());
                            }
                        }
                        // The adapter is given the same list, so its positions keep matching list
                        // and imageData indexes.
                        buyDialogAdapter.setUnitFlag(1);
                        buyDialogAdapter.setNewData(list);

                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onError(@NonNull String errMsg) {

                    }

                    @Override
                    public void onStart() {

                    }
                });

    }
}
