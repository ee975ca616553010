/*
 * Shows a full-width dialog built from an AddCarSuccessBean.DataBean, listing the bean's getLike()
 * goods in a two-column grid. onCreate sets the layout and width, then binds the views through
 * ButterKnife, which wires the two text buttons to onViewClicked via the generated binding class.
 * Tapping a grid item opens the goods detail screen, the back text fires OnShuaXinInter and closes
 * the dialog, and the checkout text closes the dialog and opens the cart screen. The close image
 * only dismisses.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.HomeGoodAdapter;
import com.cyreto.nanbeilianmeng.bean.AddCarSuccessBean;
import com.cyreto.nanbeilianmeng.mvp.activity.GoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ShopCarActivityActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class OrderAddShopCarDialog extends Dialog {

    Context mContext;
    HomeGoodAdapter homeGoodAdapter;
    /**
     * Supplies the getLike() list for the grid; it must be non-null by onCreate, since its list is
     * read there.
     */
    AddCarSuccessBean.DataBean dataBean;

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_back)
    TextView txtBack;
    @BindView(R.id.txt_jiesuan)
    TextView txtJiesuan;

    private Unbinder mUnbinder;

    public OrderAddShopCarDialog(Context context, int themeResId, AddCarSuccessBean.DataBean dataBean) {
        super(context, themeResId);
        this.dataBean = dataBean;
        this.mContext = context;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_add_shop_car);
        // The width is copied from the display into the window attributes and applied before
        // binding, so the dialog spans the whole screen width.
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕
        getWindow().setAttributes(p);
        // Binding must follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        mUnbinder = ButterKnife.bind(this);


        // With an empty getLike() list no adapter or layout manager is set, so the grid shows
        // nothing and item clicks never fire.
        if (dataBean.getLike().size()>0) {
            homeGoodAdapter = new HomeGoodAdapter(mContext,0);
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(homeGoodAdapter);
            homeGoodAdapter.setNewData(dataBean.getLike());
            homeGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The detail screen receives the clicked item's id as a String extra under
                    // "goodId", read from the adapter's current data at that position.
                    mContext.startActivity(new Intent(mContext, GoodDetailActivityActivity.class)
                            .putExtra("goodId", String.valueOf(homeGoodAdapter.getData().get(position).getId())));
                }
            });
        }


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Called by the back text before the dialog closes; setOnShuaXinInter must run before that
     * text can be tapped, since the callback is invoked without a null check.
     */
    private OnShuaXinInter onShuaXinInter;
    public interface OnShuaXinInter {
        public void onShuaXin();
    }

    public void setOnShuaXinInter(OnShuaXinInter onShuaXinInter) {
        this.onShuaXinInter = onShuaXinInter;
    }


    /**
     * Both ids are wired by the generated binding class, which forwards debounced clicks here.
     */
    @OnClick({R.id.txt_back, R.id.txt_jiesuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                onShuaXinInter.onShuaXin();
                dismiss();
                break;
            case R.id.txt_jiesuan:
                // The dialog is dismissed first, then the cart screen is started from the context
                // given to the constructor.
                dismiss();
                Intent intent = new Intent();
                intent.setClass(mContext, ShopCarActivityActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }
}
