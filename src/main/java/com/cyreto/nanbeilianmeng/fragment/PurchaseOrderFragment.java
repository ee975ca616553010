/*
 * Runs the purchase-order (cart) screen: goods lines grouped by store in an expandable list, a
 * select-all box with running totals, and a two-column grid of recommended goods. ShopCarPresenter
 * delivers data to seData, which rebuilds groups and the childs map keyed by store id, attaches a
 * new ShopcatAdapter and recomputes totals. The adapter reports row actions back through the
 * check, count and editor interfaces; each one updates choosed flags, redraws the list and runs
 * calulate again. Quantity and unit changes go through pickers, are written into the line and sent
 * with postAddShopCar, whose reply reloads the whole cart. Delete and checkout both build a
 * comma-separated string of the chosen lines' cart ids.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.ShopListGoodAdapter;
import com.cyreto.nanbeilianmeng.adapter.ShopcatAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPFragment;
import com.cyreto.nanbeilianmeng.bean.AddCarSuccessBean;
import com.cyreto.nanbeilianmeng.bean.CartElseUnitPriceBean;
import com.cyreto.nanbeilianmeng.bean.EventBean;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.bean.GoodsBean;
import com.cyreto.nanbeilianmeng.bean.ShopCarBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.activity.ConfirmOrderActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.GoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.ShopCarView;
import com.cyreto.nanbeilianmeng.mvp.presenter.ShopCarPresenter;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.cyreto.nanbeilianmeng.utils.StartActivityHelp;
import com.cyreto.nanbeilianmeng.widgt.NotScrollExpandableListViewView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the adapter's callback interfaces so that initEvents can register this fragment on
 * every new ShopcatAdapter, and row checks, count changes and deletes come back to the methods
 * below.
 */
public class PurchaseOrderFragment extends BaseMVPFragment<ShopCarPresenter> implements ShopCarView, ShopcatAdapter.CheckInterface, ShopcatAdapter.ModifyCountInterface, ShopcatAdapter.GroupEditorListener {


    /**
     * Number of pieces, the sum of each counted line's number. calulate counts only chosen lines,
     * while setCartNum counts every line.
     */
    private int totalCount;
    /**
     * Store groups from the last server reply. seData replaces the list reference instead of
     * refilling it, which is why initEvents builds a new adapter after each load.
     */
    private ArrayList<ShopCarBean.DataBean.GoodsBean> groups = new ArrayList<>();
    /**
     * Goods lines per store, keyed by the store id turned into a string, holding the same list
     * objects as each group's store_goods.
     */
    private Map<String, List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean>> childs = new HashMap<>();
    private ShopcatAdapter adapter;
    /**
     * Price sum of the chosen lines, rebuilt from zero by each calulate run.
     */
    private double mtotalPrice = 0.00;
    /**
     * Count of chosen lines, not pieces; the delete button checks it for zero before opening its
     * dialog.
     */
    private int mtotalCount = 0;
    /**
     * Id of the last store that has a chosen line, set by calulate.
     */
    private String Sid = "";
    /**
     * Chosen lines joined with ^^ between fields and $$$ between lines, rebuilt by calulate.
     */
    private String Cart = "";
    /**
     * Store name mapped to the name of a chosen line; a later chosen line in the same store
     * overwrites the earlier entry.
     */
    private HashMap<String, Object> mapGroupSelected = new HashMap<>();
    /**
     * Quantity choices shown by the count picker, cleared and refilled on each opening.
     */
    private List<String> options1Items = new ArrayList<>();
    ShopListGoodAdapter homeGoodAdapter;

    @Override
    protected ShopCarPresenter createPresenter() {
        return new ShopCarPresenter();
    }

    /**
     * Called with the reply to postDelShopCar: shows the server message, then reloads the cart so
     * the list and totals match the server.
     */
    @Override
    public void seDelectCar(StatusValues values) {
        ToastShowShort(values.getMsg());
        mPresenter.postShopCarIndex();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_shop_car, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();

        // The back arrow is visible only when the arguments carry flag 1; no arguments or any
        // other value gives INVISIBLE, which keeps the arrow's space in the layout.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getInt("flag", 0) == 1) {
                imgBack.setVisibility(View.VISIBLE);
            } else {
                imgBack.setVisibility(View.INVISIBLE);
            }
        }else {
            imgBack.setVisibility(View.INVISIBLE);
        }
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // The edit button starts hidden, so the edit toggle in onViewClicked cannot be reached
        // through it while it stays gone.
        btnNext.setVisibility(View.GONE);
        btnNext.setText("编辑");

        // First load. onResume also loads whenever the user is logged in, so a fresh screen can
        // start two requests.
        mPresenter.postShopCarIndex();
        //刷新购物车数据
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.postShopCarIndex();

            }
        });

        //为你推荐商品列表
        homeGoodAdapter = new ShopListGoodAdapter(mContext);
        // Two-column vertical grid for the recommended goods.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(homeGoodAdapter);

        homeGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item type 3 is handled as an advert and routed by its advert type and url. Type
                // 1 routes by its own type field. Any other type opens the goods detail screen.
                if (homeGoodAdapter.getData().get(position).getItemType()==3) {

                    StartActivityHelp.toStartActivit(mContext,
                            homeGoodAdapter.getData().get(position).getAdv_bean().getType(),
                            homeGoodAdapter.getData().get(position).getAdv_bean().getUrl(),
                            homeGoodAdapter.getData().get(position).getAdv_bean(),
                            "详情");
                } else if (homeGoodAdapter.getData().get(position).getItemType() == 1) {
                    if (homeGoodAdapter.getData().get(position).getType() == 1) {
                        StartActivityHelp.toStartActivit2(mContext,
                                homeGoodAdapter.getData().get(position).getAdv_bean().getType(),
                                homeGoodAdapter.getData().get(position).getAdv_bean().getUrl(),
                                homeGoodAdapter.getData().get(position),
                                "详情");
                    } else if (homeGoodAdapter.getData().get(position).getType() == 2) {
                        // Type 2 goes through the helper with route code 88 and the item's special
                        // id, passing no bean.
                        StartActivityHelp.toStartActivit(mContext, 88, homeGoodAdapter.getData().get(position).getSpecial_id(),null,"详情");
                    }
                } else {
                    // Opened for a result with request code 2345.
                    startActivityForResult(new Intent(mContext, GoodDetailActivityActivity.class).putExtra("goodId", String.valueOf(homeGoodAdapter.getData().get(position).getId()))
                            , 2345);
                }
            }
        });

    }

    @Override
    public void seData(ShopCarBean.DataBean data) {
        // The recommended list is refreshed even if the cart views are gone.
        homeGoodAdapter.setNewData(data.getLike());
        groups.clear();
        childs.clear();
        // The cart is rebuilt only while the bound refresh layout exists. Otherwise groups and
        // childs are simply left empty.
        if (refreshLayout!=null){
            groups = data.getGoods();
            childs = new HashMap<>();
            for (int i = 0; i < groups.size(); i++) {
                List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean> stores = groups.get(i).getStore_goods();
                // Keys use store id + "" so that later lookups match the string form of the id.
                childs.put(groups.get(i).getStore().getId() + "", stores);
            }
            refreshLayout.finishRefresh(true);
            // initEvents must run first: it creates the adapter that doCheckAll redraws.
            // doCheckAll then applies the select-all box state to the fresh data and recomputes
            // the totals.
            initEvents();
            doCheckAll();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLogin()) {
            mPresenter.postShopCarIndex();
        }
    }

    private void initEvents() {

        //是否有商品
        if (groups == null || groups.size() == 0) {
            clearCart();
            return;
        }

        showCart();

        // A new adapter is made on every load because groups and childs now point to new objects.
        adapter = new ShopcatAdapter(groups, childs, mContext);
        adapter.setCheckInterface(this);
        adapter.setModifyCountInterface(this);
        adapter.setGroupEditorListener(this);
        listView.setGroupIndicator(null);

        listView.setAdapter(adapter);

        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // i is the group (store) position and i1 the line within it. The goods id of the
                // tapped line opens its detail screen.
                String good = String.valueOf(groups.get(i).getStore_goods().get(i1).getGoods_id());
                Intent intent = new Intent(getContext(), GoodDetailActivityActivity.class);
                intent.putExtra("goodId", good);
                startActivity(intent);
                // Returning false tells the list the click was not consumed.
                return false;
            }
        });

        //设置默认打开
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }
    }


    /**
     * Copies the select-all box state onto every store and every line, then redraws and
     * recalculates. For example, unticking the box clears all flags, so calulate finds no chosen
     * line and falls back to setCartNum.
     */
    private void doCheckAll() {
        for (int i = 0; i < groups.size(); i++) {
            ShopCarBean.DataBean.GoodsBean.StoreBean group = groups.get(i).getStore();
            group.setChoosed(allCheckBox.isChecked());
            List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean> childtem = childs.get(group.getId());
            if (childtem != null && childtem.size() > 0) {
                for (int j = 0; j < childtem.size(); j++) {
                    childtem.get(j).setChoosed(allCheckBox.isChecked());
                }
            }
        }
        if (adapter != null) adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * Walks every store and its lines, adding up the chosen ones. For each chosen line it counts
     * one kind, adds its number to the piece total and adds price × number to mtotalPrice. Cart,
     * Sid and mapGroupSelected are rebuilt along the way. Lines are looked up in childs, so every
     * store in groups needs an entry there.
     */
    private void calulate() {
        mtotalPrice = 0.00;
        mtotalCount = 0;
        totalCount = 0;
        Cart = "";
        Sid = "";
        mapGroupSelected.clear();
        for (int i = 0; i < groups.size(); i++) {
            boolean hasNext = false;
            ShopCarBean.DataBean.GoodsBean.StoreBean group = groups.get(i).getStore();
            List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean> childtem = childs.get(group.getId());
            List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean> ids = new ArrayList<>();
            for (int j = 0; j < childtem.size(); j++) {
                ShopCarBean.DataBean.GoodsBean.StoreGoodsBean child = childtem.get(j);
                if (child.isChoosed()) {
                    hasNext = true;
                    mapGroupSelected.put(group.getName(), child.getName());
                    // The first form is goods id^^goods_number^^name; the second is gg
                    // id^^goods_number. Both end in $$$. Cart uses goods_number, while the totals
                    // below use number.
                    if (!TextUtils.isEmpty(String.valueOf(child.getGg_id()))) {
                        Cart += child.getGoods_id() + "^^" + child.getGoods_number() + "^^" + child.getName() + "$$$";
                    } else {
                        Cart += child.getGg_id() + "^^" + child.getGoods_number() + "$$$";
                    }

                    mtotalCount++;
                    totalCount += child.getNumber();
                    // The price arrives as a string and is parsed here; a line priced "12.5" with
                    // number 3 adds 37.5.
                    mtotalPrice += (Double.parseDouble(child.getPrice()) * child.getNumber());
                }
            }
            // After a store with a chosen line, the last $$$ is cut off. For example,
            // "12^^3^^Tea$$$15^^1^^Cup$$$" becomes "12^^3^^Tea$$$15^^1^^Cup", and Sid takes that
            // store's id.
            if (hasNext && Cart.contains("$$$")) {
                Cart = Cart.substring(0, Cart.lastIndexOf("$$$"));
                Sid = String.valueOf(group.getId());
            }
        }

        // Formats to two decimals with at least one integer digit, so 37.5 shows as ¥37.50 and
        // zero as ¥0.00.
        DecimalFormat df = new DecimalFormat("#0.00");
        String total = "¥" + df.format(mtotalPrice);
        totalPrice.setText(total);

        // The label shows the number of kinds, then the number of pieces.
        allCheckBox.setText("共" + mtotalCount + "种" + totalCount + "件");
        // With nothing chosen, the title and badge count every line in the cart instead. With a
        // selection they count only the chosen lines, and the new count is posted on the default
        // EventBus with its change flag set.
        if (mtotalCount == 0) {
            setCartNum();
        } else {
            tvTitle.setText("进货单（" + mtotalCount + ")");
            EventBean eventBean = new EventBean();
            eventBean.setOrderNumber(mtotalCount);
            eventBean.setOrderNumberChange(true);
            EventBus.getDefault().post(eventBean);
        }
    }

    /**
     * Counts every line of every store, chosen or not, and refills totalCount with all their
     * numbers. It also sets each store's choosed flag to the select-all box state. A zero count
     * falls through to clearCart.
     */
    private void setCartNum() {
        int count = 0;
        totalCount = 0;
        for (int i = 0; i < groups.size(); i++) {
            ShopCarBean.DataBean.GoodsBean good = groups.get(i);
            good.getStore().setChoosed(allCheckBox.isChecked());
            List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean> datas = childs.get(String.valueOf(good.getStore().getId()));
            for (ShopCarBean.DataBean.GoodsBean.StoreGoodsBean children : datas) {
                count++;
                totalCount += children.getNumber();
            }
        }
        if (count == 0) {
            clearCart();
        } else {
            tvTitle.setText("进货单(" + count + ")");
            EventBean eventBean = new EventBean();
            eventBean.setOrderNumber(count);
            eventBean.setOrderNumberChange(true);
            EventBus.getDefault().post(eventBean);
        }
    }

    /**
     * Resets the title, posts a zero count on the EventBus and swaps the bottom bar for the empty
     * layout. showCart below is its reverse.
     */
    private void clearCart() {
        tvTitle.setText("进货单");
        EventBean eventBean = new EventBean();
        eventBean.setOrderNumber(0);
        eventBean.setOrderNumberChange(true);
        EventBus.getDefault().post(eventBean);

        shopBottomLine.setVisibility(View.GONE);
        shopBottomView.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);
    }

    private void showCart() {
        shopBottomLine.setVisibility(View.VISIBLE);
        shopBottomView.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);
    }

    /**
     * Joins the cart ids of all chosen lines with commas and asks the presenter to delete them.
     * seDelectCar then reloads the cart.
     */
    private void doDelete() {
        List<ShopCarBean.DataBean.GoodsBean.StoreBean> groupDelete = new ArrayList<>();
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < groups.size(); i++) {
            ShopCarBean.DataBean.GoodsBean good = groups.get(i);
            if (good.getStore().isChoosed())
                groupDelete.add(good.getStore());
            List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean> datas = new ArrayList<>();
            datas = childs.get(good.getStore().getId());
            for (int j = 0; j < datas.size(); j++) {
                if (datas.get(j).isChoosed()) {
                    ids.append(datas.get(j).getCart_id() + ",");
                }
            }
        }

        // Drops the trailing comma, so "101,102," becomes "101,102". The dialog that calls this
        // opens only when mtotalCount is above zero.
        ids.deleteCharAt(ids.length() - 1);
        mPresenter.postDelShopCar(ids.toString());
    }


    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        ShopCarBean.DataBean.GoodsBean.StoreBean group = groups.get(groupPosition).getStore();
        List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean> childtItems = childs.get(group.getId());
        for (int i = 0; i < childtItems.size(); i++) {
            childtItems.get(i).setChoosed(isChecked);
        }
        if (isCheckAll())
            allCheckBox.setChecked(true);
        else
            allCheckBox.setChecked(false);
        adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * True when every store's choosed flag is set. An empty store list also gives true.
     */
    private boolean isCheckAll() {
        for (ShopCarBean.DataBean.GoodsBean good : groups) {
            if (!good.getStore().isChoosed())
                return false;
        }
        return true;
    }

    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        ShopCarBean.DataBean.GoodsBean.StoreBean group = groups.get(groupPosition).getStore();
        List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean> childItems = childs.get(group.getId());
        boolean allChildSameState = true;
        for (int i = 0; i < childItems.size(); i++) {
            if (childItems.get(i).isChoosed() != isChecked) {
                allChildSameState = false;
                break;
            }
        }
        if (allChildSameState) {
            group.setChoosed(isChecked);
        } else {
            group.setChoosed(false);
        }
        if (isCheckAll())
            allCheckBox.setChecked(true);
        else
            allCheckBox.setChecked(false);
        adapter.notifyDataSetChanged();
        calulate();

    }

    @Override
    public void childDelete(int groupPosition, int childPosition) {
        ShopCarBean.DataBean.GoodsBean.StoreBean group = groups.get(groupPosition).getStore();
        List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean> childTem = childs.get(group.getId());
        childTem.remove(childPosition);
        if (childTem.size() == 0) {
            groups.remove(groupPosition);
        }
        adapter.notifyDataSetChanged();
        calulate();
    }

    @Override
    public void doUpdate(int groupPosition, int childPosition, View showCountView, boolean isAdd) {
        ShopCarBean.DataBean.GoodsBean.StoreGoodsBean good = (ShopCarBean.DataBean.GoodsBean.StoreGoodsBean) adapter.getChild(groupPosition, childPosition);

        if (good.getNumber() >= good.getStock()) {
            ToastShowShort("库存不足...");
            return;
        }

        initOptionsPicker(good, groupPosition, childPosition, showCountView);

    }

    @Override
    public void doUpdateUnit(int groupPosition, int childPosition, View showCountView, boolean isAdd) {
        ShopCarBean.DataBean.GoodsBean.StoreGoodsBean good = (ShopCarBean.DataBean.GoodsBean.StoreGoodsBean) adapter.getChild(groupPosition, childPosition);

        initOptionsUtilPicker(good, groupPosition, childPosition, showCountView);

    }


    @Override
    public void setAddShopCar(AddCarSuccessBean data) {
        mPresenter.postShopCarIndex();
    }


    /**
     * Builds 25 quantity choices from the line's min: min × 0 up to min × 20, then min × 30, 40,
     * 50 and 100. With min 6 that is 0, 6, …, 120, 180, 240, 300, 600. A zero min makes every
     * choice 0.
     */
    private void initOptionsPicker(ShopCarBean.DataBean.GoodsBean.StoreGoodsBean good, int groupPosition, int childPosition, View showCountView) {
        int min = good.getMin();
        options1Items.clear();
        for (int i = 0; i < 21; i++) {
            options1Items.add((min * i) + "");
        }
        options1Items.add((min * 30) + "");
        options1Items.add((min * 40) + "");
        options1Items.add((min * 50) + "");
        options1Items.add((min * 100) + "");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // A choice above stock only shows a toast and changes nothing.
                if (Integer.parseInt(options1Items.get(options1)) > good.getStock()) {
                    ToastUtils.show("选择数量超出库存");
                } else {
                    ((ShopCarBean.DataBean.GoodsBean.StoreGoodsBean) adapter.getChild(groupPosition, childPosition)).setNumber(Integer.parseInt(options1Items.get(options1)));
                    ((TextView) showCountView).setText(options1Items.get(options1));
                    adapter.notifyDataSetChanged();
                    // The new number is written into the line and the row label before the totals
                    // are recomputed, and only then is the line sent to the server with its
                    // current unit and price ids.
                    calulate();
                    ((ShopCarPresenter) mPresenter).postAddShopCar(String.valueOf(good.getCart_id()), "" + good.getGoods_id(), "" + good.getGg_id(), "" + options1Items.get(options1), "" + good.getElse_unit_id(), "" + good.getElse_unit_price_id());

                }
            }
        })
                .setTitleText("选择数量")
                .build();

        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    List<GoodDetailBean.DataBean.GoodsBean.ElseUnitBean> listElseUnitBean;

    private void initOptionsUtilPicker(ShopCarBean.DataBean.GoodsBean.StoreGoodsBean good, int groupPosition, int childPosition, View showCountView) {
        // Kept in a field so the selection listener reads the same list the picker displays.
        listElseUnitBean = good.getElse_unit();

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                ((TextView) showCountView).setText(listElseUnitBean.get(options1).getName());
                // The label changes at once, but a server request is made only when the chosen
                // unit id differs from the line's current one. Picking the current unit makes no
                // request.
                if (!listElseUnitBean.get(options1).getId().equals(good.getElse_unit_id())) {
                    postElseUnitPrice(good, groupPosition, childPosition, listElseUnitBean.get(options1).getId(), String.valueOf(good.getCart_id()));
                }
            }
        })
                .setTitleText("选择单位")
                .build();

        pvOptions.setPicker(listElseUnitBean);
        pvOptions.show();
    }

    /**
     * Asks the server for the price details of one alternative unit of a goods line. On error the
     * line stays as it was and the rows are redrawn from it.
     */
    public void postElseUnitPrice(ShopCarBean.DataBean.GoodsBean.StoreGoodsBean good, int groupPosition, int childPosition, String id, String cart_id) {
        // The request carries the chosen unit id with the line's goods id and gg id.
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("goods_id", good.getGoods_id());
        params.put("gg_id", good.getGg_id());
        OkGoUtils.httpPostRequest("cart/elseunitprice", "https://shop.example/api/cart/elseunitprice", params, new OnRequestExecute<CartElseUnitPriceBean>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccessVO(CartElseUnitPriceBean data) {
                ((ShopCarBean.DataBean.GoodsBean.StoreGoodsBean) adapter.getChild(groupPosition, childPosition)).setElse_unit_id(id);

                ((ShopCarBean.DataBean.GoodsBean.StoreGoodsBean) adapter.getChild(groupPosition, childPosition)).setElse_unit_price_id(data.getData().getId());

                ((ShopCarBean.DataBean.GoodsBean.StoreGoodsBean) adapter.getChild(groupPosition, childPosition)).setUnit(data.getData().getUnit_name());

                ((ShopCarBean.DataBean.GoodsBean.StoreGoodsBean) adapter.getChild(groupPosition, childPosition)).setPrice(data.getData().getSell_price());

                ((ShopCarBean.DataBean.GoodsBean.StoreGoodsBean) adapter.getChild(groupPosition, childPosition)).setMin(data.getData().getMin());

                ((ShopCarBean.DataBean.GoodsBean.StoreGoodsBean) adapter.getChild(groupPosition, childPosition)).setStock(data.getData().getStock());

                // Once the six unit fields are written into the line, the list is redrawn and the
                // totals use the new price. The line is then sent with its existing number and the
                // new unit and price ids.
                adapter.notifyDataSetChanged();
                calulate();
                ((ShopCarPresenter) mPresenter).postAddShopCar(String.valueOf(good.getCart_id()), "" + good.getGoods_id(), "" + good.getGg_id(), "" + good.getNumber(), "" + id, "" + data.getData().getId());

            }

            @Override
            public void onError(String message) {
                // The label may already show the new unit name, so the list is redrawn to show the
                // unchanged line again.
                ToastShowShort(message);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onEnd() {

            }
        });
    }

    @Override
    public void groupEditor(int groupPosition) {
    }

    /**
     * Flips each store's edit flag, so stores that were out of step stay out of step.
     */
    private void setActionBarEditor() {
        for (int i = 0; i < groups.size(); i++) {
            ShopCarBean.DataBean.GoodsBean.StoreBean group = groups.get(i).getStore();
            if (group.isActionBarEditor()) {
                group.setActionBarEditor(false);
            } else {
                group.setActionBarEditor(true);
            }
        }
        if (adapter != null) adapter.notifyDataSetChanged();

    }

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.del_goods)
    ImageView delGoods;
    @BindView(R.id.btn_next)
    TextView btnNext;


    /**
     * True while the screen is in edit mode; onViewClicked toggles it.
     */
    private boolean flag = false;

    /**
     * In edit mode the delete icon replaces the checkout button and the button text switches;
     * leaving edit mode restores them.
     */
    private void setVisiable() {
        if (flag) {
            goPay.setVisibility(View.GONE);
            delGoods.setVisibility(View.VISIBLE);
            btnNext.setText("完成");
        } else {
            goPay.setVisibility(View.VISIBLE);
            delGoods.setVisibility(View.GONE);
            btnNext.setText("编辑");
        }
    }

    /**
     * ButterKnife routes clicks on these five views here.
     */
    @OnClick({R.id.btn_next, R.id.go_pay, R.id.del_goods, R.id.all_checkBox,R.id.txt_shuaxin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_checkBox:
                doCheckAll();
                break;
            case R.id.txt_shuaxin:
                mPresenter.postShopCarIndex();
                break;
            case R.id.btn_next:
                // Edit mode can be toggled only when the cart has stores; otherwise a toast is
                // shown.
                if (groups.size() > 0) {
                    flag = !flag;
                    setActionBarEditor();
                    setVisiable();
                } else {
                    ToastShowShort("请先添加进货单");
                }
                break;

            case R.id.del_goods://删除
                // Stops the delete dialog from opening when no line is chosen, which keeps
                // doDelete away from an empty id string.
                if (mtotalCount == 0) {
                    ToastShowShort("请选择要删除的宝贝!");
                    return;
                }
                AlertDialog builder = new AlertDialog.Builder(mContext).create();
                builder.setMessage("确认要删除该商品吗?");
                // Lines are deleted only after the positive button is confirmed; the negative
                // button just closes the dialog.
                builder.setButton(AlertDialog.BUTTON_POSITIVE, "删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        doDelete();
                    }
                });
                builder.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                builder.show();

                break;
            case R.id.go_pay://去下单
                // Collects the chosen lines' cart ids the same way doDelete does and passes them
                // to the order confirmation screen under the key "ids".
                List<ShopCarBean.DataBean.GoodsBean.StoreBean> groupDelete = new ArrayList<>();
                StringBuffer ids = new StringBuffer();
                for (int i = 0; i < groups.size(); i++) {
                    ShopCarBean.DataBean.GoodsBean good = groups.get(i);
                    if (good.getStore().isChoosed())
                        groupDelete.add(good.getStore());
                    List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean> datas = new ArrayList<>();
                    datas = childs.get(good.getStore().getId());
                    for (int j = 0; j < datas.size(); j++) {
                        if (datas.get(j).isChoosed()) {
                            ids.append(datas.get(j).getCart_id() + ",");
                        }
                    }
                }
                // With nothing chosen, the string stays empty and no screen is opened.
                if (!TextUtils.isEmpty(ids)) {
                    ids.deleteCharAt(ids.length() - 1);
                    startActivity(new Intent(mContext, ConfirmOrderActivity.class).putExtra("ids", ids.toString()));
                }
                break;
            default:
                break;
        }
    }


    /**
     * Views bound by ButterKnife from the inflated layout. calulate, clearCart and showCart write
     * to them, so they must be bound before seData runs.
     */
    @BindView(R.id.order_info)
    LinearLayout orderInfo;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.all_checkBox)
    CheckBox allCheckBox;
    @BindView(R.id.go_pay)
    TextView goPay;


    @BindView(R.id.shop_bottom_line)
    LinearLayout shopBottomLine;
    @BindView(R.id.listView)
    NotScrollExpandableListViewView listView;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout_Heard)
    ClassicsHeader refreshLayoutHeard;

    @BindView(R.id.shop_bottom_view)
    View shopBottomView;
    @BindView(R.id.ll_cart)
    RelativeLayout llCart;
    @BindView(R.id.txt_shuaxin)
    TextView txtShuaxin;


}
