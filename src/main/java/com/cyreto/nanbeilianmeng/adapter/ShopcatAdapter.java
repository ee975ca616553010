/*
 * Backs a shopping-cart expandable list in which each group is a store and each child is one of
 * that store's goods. The children are looked up in a map keyed by the store id. Clicks on the
 * checkboxes and the edit control write their state into the beans and are then forwarded to three
 * listeners. Those listeners are set through setters and are called without null checks, so they
 * must be set before rows can be clicked. Quantity and unit taps hand the row's TextView to the
 * host so it can update the display in place.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.ShopCarBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;

import java.util.List;
import java.util.Map;

public class ShopcatAdapter extends BaseExpandableListAdapter {

    /**
     * Store groups; a null list counts as zero groups.
     */
    private List<ShopCarBean.DataBean.GoodsBean> groups;
    /**
     * Each group's goods, keyed by the store id. Every group needs an entry, because
     * getChildrenCount calls size() on whatever the map returns.
     */
    private Map<String, List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean>> childrens;
    private Context mcontext;
    private boolean flag = true;
    private int count =1;
    private GroupEditorListener groupEditorListener;

    private ShopcatAdapter.CheckInterface checkInterface;
    private ShopcatAdapter.ModifyCountInterface modifyCountInterface;

    public ShopcatAdapter(List<ShopCarBean.DataBean.GoodsBean> groups, Map<String, List<ShopCarBean.DataBean.GoodsBean.StoreGoodsBean>> childrens, Context mcontext) {
        this.groups = groups;
        this.childrens = childrens;
        this.mcontext = mcontext;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The key is built with String.valueOf, so a numeric id of 5 looks up "5".
        String groupid = String.valueOf(groups.get(groupPosition).getStore().getId());
        return childrens.get(groupid).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns entry childPosition from the list the map holds for this group's store id.
        return childrens.get(groups.get(groupPosition).getStore().getId()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are just positions. That is why hasStableIds returns false: the ids
        // change whenever items move.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Same holder pattern as the child rows: a new row is inflated only when there is no view
        // to recycle.
        ShopcatAdapter.GroupViewHolder holder = null;
        if (null == convertView) {
            convertView = View.inflate(mcontext, R.layout.item_shopcat_group, null);
            holder = new ShopcatAdapter.GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ShopcatAdapter.GroupViewHolder) convertView.getTag();
        }
        final ShopCarBean.DataBean.GoodsBean.StoreBean group = ((ShopCarBean.DataBean.GoodsBean) getGroup(groupPosition)).getStore();

        holder.storeName.setText(group.getName());
        // 在onClick方法中取得checkBox的状态
        holder.storeCheckBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                group.setChoosed(((CheckBox) v).isChecked()); // 向bean中传入选中的状态
                checkInterface.checkGroup(groupPosition, ((CheckBox) v).isChecked());
            }
        });
        String img_url = "";
        if (!TextUtils.isEmpty(group.getImg()) && group.getImg().startsWith("http")) {
            img_url = group.getImg();
        } else {
            img_url = "https://www.shop.example" + group.getImg();
        }

        GlideUtils.loadImageView(mcontext,img_url, R.mipmap.icon_loading_image , holder.img_shop);
        // 获取bean中被选中的状态
        holder.storeCheckBox.setChecked(group.isChoosed());
        // A fresh GroupViewClick per bind ties the edit control to this row's store bean and
        // position.
        holder. storeEdit.setOnClickListener(new GroupViewClick(group, groupPosition,  holder.storeEdit));
        // The divider below the store header shows only while the group is collapsed; when
        // expanded, the child rows follow directly.
        if (isExpanded) {
            holder.groupLine.setVisibility(View.GONE);
        } else {
            holder.groupLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ShopcatAdapter.ChildViewHolder holder;
        if (null == convertView) {
            convertView = View.inflate(mcontext, R.layout.item_shopcat_product, null);
            holder = new ShopcatAdapter.ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ShopcatAdapter.ChildViewHolder) convertView.getTag();
        }
        final ShopCarBean.DataBean.GoodsBean.StoreGoodsBean child = (ShopCarBean.DataBean.GoodsBean.StoreGoodsBean) getChild(groupPosition, childPosition);
        // If getChild returns null, the recycled view comes back unchanged and keeps whatever it
        // showed before.
        if (child != null) {
            holder.goodsName.setText(child.getName());
            holder.goodsPrice.setText(child.getPrice());
            holder.num.setText(String.valueOf(child.getNumber()));
            holder.txtUnit.setText(child.getUnit());
            if(!TextUtils.isEmpty(child.getMultiples_intro())){
                holder.txtMultiplesIntro.setVisibility(View.VISIBLE);
                holder.txtMultiplesIntro.setText(child.getMultiples_intro());
            }else {
                holder.txtMultiplesIntro.setVisibility(View.GONE);
            }
            // The base unit is appended straight after the number, so "6" and "pcs" give "6pcs".
            if(!TextUtils.isEmpty(child.getMultiples_number())){
                holder.txtMultiplesNumber.setVisibility(View.VISIBLE);
                holder.txtMultiplesNumber.setText(child.getMultiples_number() + child.getBase_unit());
            }else {
                holder.txtMultiplesNumber.setVisibility(View.GONE);
            }
            // Only an empty value and the exact spellings "0", "0.0" and "0.00" hide the old
            // price. An old price of "12.50" with unit "kg" shows "¥12.50/kg"; with a null unit it
            // shows "¥12.50".
            if (TextUtils.isEmpty(child.getOld_price()) || child.getOld_price().equals("0") || child.getOld_price().equals("0.0")|| child.getOld_price().equals("0.00")) {
                holder.goodsOldPrice.setVisibility(View.GONE);
            } else {
                holder.goodsOldPrice.setVisibility(View.VISIBLE);
                holder.goodsOldPrice.setText("¥" + child.getOld_price()+ (child.getUnit() == null ? "" : "/" + child.getUnit()));
                // As with the seckill price, setFlags leaves strike-through as the only paint
                // flag.
                holder.goodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
            String img_url = "";
            if (!TextUtils.isEmpty(child.getGoods_img()) && child.getGoods_img().startsWith("http")) {
                img_url = child.getGoods_img();
            } else {
                img_url = "https://www.shop.example" + child.getGoods_img();
            }

            GlideUtils.loadImageView(mcontext, img_url, R.mipmap.icon_loading_image , holder.goodsImage);
            holder.goods_size.setText("规格：" + child.getGg_name());
            // 子Item的勾选框
            holder.singleCheckBox.setChecked(child.isChoosed());

            // The bean is updated before checkChild runs, so the host sees the new state when it
            // recalculates totals or the group box.
            holder.singleCheckBox.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    child.setChoosed(((CheckBox) v).isChecked());
                    holder.singleCheckBox.setChecked(((CheckBox) v).isChecked());
                    checkInterface.checkChild(groupPosition, childPosition, ((CheckBox) v).isChecked());
                }
            });
            // The num TextView and the current check state are passed along, so the host can
            // change the shown quantity and decide whether totals need updating.
            holder.laynumber.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    modifyCountInterface.doUpdate(groupPosition, childPosition,  holder.num, holder.singleCheckBox.isChecked());
                }
            });
            holder.layUnit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modifyCountInterface.doUpdateUnit(groupPosition,childPosition,holder.txtUnit,holder.singleCheckBox.isChecked());
                }
            });
            // The bottom line appears only under the last child of each group and is turned off
            // again on recycled middle rows.
            if (isLastChild) {
                holder.txtLine.setVisibility(View.VISIBLE);
            } else {
                holder.txtLine.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive child click events from the list.
        return true;
    }

    /**
     * Caches the header views of a store row so that rebinding skips the view lookups.
     */
    static class GroupViewHolder {
        private CheckBox storeCheckBox;
        private TextView storeName;
        private TextView storeEdit;
        private ImageView img_shop;
        private TextView groupLine;

        public GroupViewHolder(View groupView) {
            storeCheckBox = (CheckBox) groupView.findViewById(R.id.store_checkBox);
            storeName = (TextView) groupView.findViewById(R.id.store_name);
            storeEdit = (TextView) groupView.findViewById(R.id. store_edit);
            img_shop=groupView.findViewById(R.id.img_shop);
            groupLine = (TextView) groupView.findViewById(R.id.group_line);
        }
    }

    /**
     * Caches every view of a goods row, including the quantity and unit containers whose taps go
     * to ModifyCountInterface.
     */
    static class ChildViewHolder {
        private  TextView txtMultiplesIntro;
        private  TextView txtMultiplesNumber;
        private CheckBox singleCheckBox;
        private ImageView goodsImage;
        private TextView goodsName;
        private TextView goods_size;
        private TextView goodsPrice;
        private TextView goodsOldPrice;
        private TextView num;
        private LinearLayout layUnit;
        private LinearLayout laynumber;
        private TextView txtUnit;
        private TextView txtLine;

        public ChildViewHolder(View childView) {
            txtMultiplesIntro=childView.findViewById(R.id.txt_multiples_intro);
            txtMultiplesNumber=childView.findViewById(R.id.txt_multiples_number);
            goodsOldPrice = (TextView) childView.findViewById(R.id.goods_old_price);
            layUnit = childView.findViewById(R.id.lay_unit);
            txtUnit = childView.findViewById(R.id.txt_unit);
            singleCheckBox = (CheckBox) childView.findViewById(R.id.single_checkBox);
            goodsImage = (ImageView) childView.findViewById(R.id.goods_image);
            goodsName = (TextView) childView.findViewById(R.id.goods_name);
            goods_size = (TextView) childView.findViewById(R.id.goods_size);
            goodsPrice = (TextView) childView.findViewById(R.id.goods_price);
            laynumber=childView.findViewById(R.id.lay_number);
            num = (TextView) childView.findViewById(R.id.txt_number);
            txtLine = (TextView) childView.findViewById(R.id.txt_line);
        }
    }

    /**
     * 组的点击事件
     */
    private class GroupViewClick implements View.OnClickListener {
        /**
         * The store edit TextView; onClick acts only when the clicked view has the same id.
         */
        private TextView editor;
        private ShopCarBean.DataBean.GoodsBean.StoreBean group;
        private int groupPosition;

        public GroupViewClick(ShopCarBean.DataBean.GoodsBean.StoreBean  group, int groupPosition, TextView editor) {
            this.group = group;
            this.groupPosition = groupPosition;
            this.editor = editor;
        }

        @Override
        public void onClick(View v) {
            if (editor.getId() == v.getId()) { // 判断是哪一个view被点击
                // 调用回调方法,将参数传过去
                groupEditorListener.groupEditor(groupPosition);
                // 然后更改Bean中的编辑状态
                if (group.isEditor()) {
                    group.setEditor(false);
                } else {
                    group.setEditor(true);
                }
                // 更新
                notifyDataSetChanged();
            }
        }
    }




    /**
     * groupEditor runs before the bean's editor flag is flipped, so the listener still sees the
     * old state.
     */
    public interface GroupEditorListener {
        void groupEditor(int groupPosition);
    }

    public GroupEditorListener getGroupEditorListener() {
        return groupEditorListener;
    }

    /**
     * Must be set before the edit control can be tapped.
     */
    public void setGroupEditorListener(GroupEditorListener groupEditorListener) {
        this.groupEditorListener = groupEditorListener;
    }

    public ShopcatAdapter.CheckInterface getCheckInterface() {
        return checkInterface;
    }

    /**
     * Needed as soon as any store or goods checkbox can be clicked.
     */
    public void setCheckInterface(ShopcatAdapter.CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public ShopcatAdapter.ModifyCountInterface getModifyCountInterface() {
        return modifyCountInterface;
    }

    /**
     * Needed before the quantity or unit areas can be tapped.
     */
    public void setModifyCountInterface(ShopcatAdapter.ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * 复选框接口
     */
    public interface CheckInterface {
        void checkGroup(int groupPosition, boolean isChecked);// 组选框状态改变触发的事件

        void checkChild(int groupPosition, int childPosition, boolean isChecked);// 子选框状态改变时触发的事件
    }

    /**
     * 商品数量修改接口
     *
     */
    public interface ModifyCountInterface {

        /**
         * quantity is the row's number TextView and isChecked is the row checkbox state at the
         * moment of the tap.
         */
        void doUpdate(int groupPosition, int childPosition, View quantity, boolean isChecked);//更新数据

        /**
         * unit is the row's unit TextView, passed in the same way as quantity.
         */
        void doUpdateUnit(int groupPosition, int childPosition, View unit, boolean isChecked);//更新单位数据

        void childDelete(int groupPosition, int childPosition);//删除子项
    }
}
