/*
 * Shows a filter screen over a search reply, with three grids: categories from the reply where any
 * number can be chosen, brands from the reply where any number can be chosen, and four fixed
 * huodong entries where at most one stays chosen once clicked. initView reads the reply and the
 * current choices from the launching intent and marks the matching items chosen. It then fills
 * three SearchScreenAdapter grids, whose click listeners flip each bean's isChoose flag in place.
 * onViewClicked collapses or expands a grid, closes the screen, or sends result 9988 with catId,
 * brand and type read back from those same flags.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.SearchScreenAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.SearchGoodBean;
import com.cyreto.nanbeilianmeng.mvp.iview.SearchScreenView;
import com.cyreto.nanbeilianmeng.mvp.presenter.SearchScreenPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchScreenActivity extends BaseMVPActivity<SearchScreenPresenter> implements SearchScreenView {
    /**
     * Opens the filter for request 7788 with the lists of a search reply and the current choices;
     * the choices come back with result 9988.
     */
    public static void onActionStart(Activity activity, SearchGoodBean searchGoodBean, String catId, int type, String brand) {
        // The extra keys here must match the ones initView reads: searchGoodBean, catId, type and
        // brand.
        Intent intent = new Intent(activity, SearchScreenActivity.class).putExtra("searchGoodBean", searchGoodBean)
                .putExtra("catId", catId).putExtra("type", type).putExtra("brand", brand);
        activity.startActivityForResult(intent, 7788);
    }

    @BindView(R.id.leftView)
    View leftView;
    @BindView(R.id.txt_open_sort)
    TextView txtOpenSort;
    @BindView(R.id.img_open_sort)
    ImageView imgOpenSort;
    @BindView(R.id.sort_recyclerView)
    RecyclerView sortRecyclerView;
    @BindView(R.id.txt_open_pinpai)
    TextView txtOpenPinpai;
    @BindView(R.id.img_open_pinpai)
    ImageView imgOpenPinpai;
    @BindView(R.id.pinpai_recyclerView)
    RecyclerView pinpaiRecyclerView;
    @BindView(R.id.huodong_recyclerView)
    RecyclerView huodongRecyclerView;
    @BindView(R.id.txt_chongzhi)
    TextView txtChongzhi;
    @BindView(R.id.txt_shuaixuan)
    TextView txtShuaixuan;

    /**
     * All three grids use the same adapter class. Only the click listener set in initView decides
     * whether a grid allows many choices or at most one.
     */
    SearchScreenAdapter searchScreenAdapter;
    SearchScreenAdapter huoDongAdapter;
    SearchScreenAdapter pinpaiAdapter;

    /**
     * Reply passed in by onActionStart; only its category and brand lists are used.
     */
    SearchGoodBean searchGoodBean;

    /**
     * Each list becomes its adapter's data, so the isChoose flags that clicks set are the ones the
     * submit branch of onViewClicked reads back. sortList and pinpaiList are replaced in initView
     * by the reply's own lists.
     */
    List<SearchGoodBean.DataBean.CategoryBean> huodongList = new ArrayList<>();
    List<SearchGoodBean.DataBean.CategoryBean> sortList = new ArrayList<>();
    List<SearchGoodBean.DataBean.CategoryBean> pinpaiList = new ArrayList<>();

    /**
     * catId and brand hold comma-joined ids such as "12,15". type holds a huodong id from 0 to 3,
     * with 5 meaning no entry chosen.
     */
    String catId = "";
    String brand;
    int type;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_search_screen;
    }

    @Override
    protected SearchScreenPresenter createPresenter() {
        return new SearchScreenPresenter();
    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        searchGoodBean = (SearchGoodBean) intent.getSerializableExtra("searchGoodBean");

        catId = intent.getStringExtra("catId");
        brand = intent.getStringExtra("brand");
        // 5 is the same value the reset and submit branches send back when no huodong entry is
        // chosen.
        type = intent.getIntExtra("type", 5);

        // These are the reply's own lists, so the choices marked below and by clicks are stored in
        // the reply's beans.
        sortList = searchGoodBean.getData().getCategory();
        pinpaiList = searchGoodBean.getData().getBrand();


        // The category grid starts collapsed. The label and arrow must agree with the visibility,
        // because onViewClicked decides what to do by checking getVisibility.
        sortRecyclerView.setVisibility(View.GONE);
        txtOpenSort.setText("展开");
        imgOpenSort.setImageResource(R.mipmap.icon_jiantou_down);

        // A comma-joined catId marks each listed id: "12,15" chooses the items whose ids are 12
        // and 15, and ids not in the list are ignored. A catId without a comma is compared as one
        // whole id.
        if(!TextUtils.isEmpty(catId)){
            if(catId.contains(",")){
                String[] strings = catId.split(",");
                for(int i=0;sortList!=null && i<sortList.size();i++){
                    for(String s:strings){
                        if(sortList.get(i).getId().equals(s)){
                            sortList.get(i).setChoose(true);
                        }
                    }

                }
            }else{
                if(sortList!=null){
                    for(int i=0;i<sortList.size();i++){
                        if(sortList.get(i).getId().equals(catId)){
                            sortList.get(i).setChoose(true);
                        }
                    }
                }
            }

        }

        // Brands are marked the same way as categories above, against pinpaiList.
        if(!TextUtils.isEmpty(brand)){
            if(brand.contains(",")){
                String[] strings = brand.split(",");
                for(int i=0;i<pinpaiList.size();i++){
                    for(String s:strings){
                        if(pinpaiList.get(i).getId().equals(s)){
                            pinpaiList.get(i).setChoose(true);
                        }
                    }

                }
            }else{
                for(int i=0;i<pinpaiList.size();i++){
                    if(pinpaiList.get(i).getId().equals(brand)){
                        pinpaiList.get(i).setChoose(true);
                    }
                }
            }

        }


        searchScreenAdapter = new SearchScreenAdapter(mContext);
        // Four columns, with rows growing downwards; the other two grids use the same layout.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        sortRecyclerView.setLayoutManager(layoutManager);
        sortRecyclerView.setAdapter(searchScreenAdapter);
        searchScreenAdapter.setNewData(sortList);

        // Toggles only the tapped item, so several categories can be chosen. notifyDataSetChanged
        // redraws every cell so the new flag shows.
        searchScreenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (searchScreenAdapter.getData().get(position).isChoose()) {
                    searchScreenAdapter.getData().get(position).setChoose(false);
                } else {
                    searchScreenAdapter.getData().get(position).setChoose(true);
                }
                searchScreenAdapter.notifyDataSetChanged();
            }
        });

        pinpaiAdapter = new SearchScreenAdapter(mContext);
        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 4);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        pinpaiRecyclerView.setLayoutManager(layoutManager1);
        pinpaiRecyclerView.setAdapter(pinpaiAdapter);
        pinpaiAdapter.setNewData(pinpaiList);

        // Brands toggle independently in the same way, so several can be chosen.
        pinpaiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (pinpaiAdapter.getData().get(position).isChoose()) {
                    pinpaiAdapter.getData().get(position).setChoose(false);
                } else {
                    pinpaiAdapter.getData().get(position).setChoose(true);
                }
                pinpaiAdapter.notifyDataSetChanged();
            }
        });



        // Builds the four fixed huodong entries. The one whose id equals the incoming type starts
        // chosen, and none does when type is 5.
        SearchGoodBean.DataBean.CategoryBean categoryBean = new SearchGoodBean.DataBean.CategoryBean();
        categoryBean.setId("0");
        categoryBean.setName("特价");
        if(type==0){
            categoryBean.setChoose(true);
        }

        SearchGoodBean.DataBean.CategoryBean categoryBean1 = new SearchGoodBean.DataBean.CategoryBean();
        categoryBean1.setId("1");
        categoryBean1.setName("新品");
        if(type==1){
            categoryBean1.setChoose(true);
        }

        SearchGoodBean.DataBean.CategoryBean categoryBean3 = new SearchGoodBean.DataBean.CategoryBean();
        categoryBean3.setId("3");
        categoryBean3.setName("拼团");
        if(type==3){
            categoryBean3.setChoose(true);
        }

        SearchGoodBean.DataBean.CategoryBean categoryBean2 = new SearchGoodBean.DataBean.CategoryBean();
        categoryBean2.setId("2");
        categoryBean2.setName("秒杀");
        if(type==2){
            categoryBean2.setChoose(true);
        }


        // Added in the order of ids 0, 1, 3, 2, so position and id differ for the last two
        // entries; the submit branch swaps them back.
        huodongList.add(categoryBean);
        huodongList.add(categoryBean1);
        huodongList.add(categoryBean3);
        huodongList.add(categoryBean2);
        huoDongAdapter = new SearchScreenAdapter(mContext);
        GridLayoutManager layoutManager3 = new GridLayoutManager(mContext, 4);
        layoutManager3.setOrientation(RecyclerView.VERTICAL);
        huodongRecyclerView.setLayoutManager(layoutManager3);
        huodongRecyclerView.setAdapter(huoDongAdapter);
        huoDongAdapter.setNewData(huodongList);

        huoDongAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A tap flips the tapped entry and clears all the others, so at most one stays
                // chosen. Tapping the chosen entry leaves none chosen.
                for (int i = 0; i < huodongList.size(); i++) {
                    if (i == position) {
                        if (huoDongAdapter.getData().get(i).isChoose()) {
                            huoDongAdapter.getData().get(i).setChoose(false);
                        } else {
                            huoDongAdapter.getData().get(i).setChoose(true);
                        }
                    } else {
                        huoDongAdapter.getData().get(i).setChoose(false);
                    }
                }

                huoDongAdapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only this call fills the @BindView fields and hooks up the @OnClick handler, so any code
        // that touches those views must run after it.
        ButterKnife.bind(this);
    }

    /**
     * Seven views share this handler. The ids listed here must match the ones hooked up in
     * SearchScreenActivity_ViewBinding.
     */
    @OnClick({R.id.leftView, R.id.txt_open_sort, R.id.img_open_sort, R.id.txt_open_pinpai, R.id.img_open_pinpai, R.id.txt_chongzhi, R.id.txt_shuaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftView:
                finish();
                break;
            case R.id.txt_open_sort:
            case R.id.img_open_sort:
                // Expanding shows the grid and swaps the label and arrow; a second tap reverses
                // all three.
                if (sortRecyclerView.getVisibility() == View.GONE) {
                    sortRecyclerView.setVisibility(View.VISIBLE);
                    txtOpenSort.setText("收起");
                    imgOpenSort.setImageResource(R.mipmap.icon_jiantou_top);
                } else {
                    sortRecyclerView.setVisibility(View.GONE);
                    txtOpenSort.setText("展开");
                    imgOpenSort.setImageResource(R.mipmap.icon_jiantou_down);
                }
                break;
            case R.id.txt_open_pinpai:
            case R.id.img_open_pinpai:
                if (pinpaiRecyclerView.getVisibility() == View.GONE) {
                    pinpaiRecyclerView.setVisibility(View.VISIBLE);
                    txtOpenPinpai.setText("收起");
                    imgOpenPinpai.setImageResource(R.mipmap.icon_jiantou_top);
                } else {
                    pinpaiRecyclerView.setVisibility(View.GONE);
                    txtOpenPinpai.setText("展开");
                    imgOpenPinpai.setImageResource(R.mipmap.icon_jiantou_down);
                }
                break;
            case R.id.txt_chongzhi:
                // Reset clears every choice and returns at once with the same result code as a
                // submit, so the caller can handle both results the same way.
                catId = "";
                type = 5;
                brand = "";
                Intent intent1 = new Intent();
                intent1.putExtra("catId", catId);
                intent1.putExtra("type", type);
                intent1.putExtra("brand", brand);
                setResult(9988, intent1);
                finish();
                break;
            case R.id.txt_shuaixuan:
                // If the reply has no categories, the screen stays open and no result is sent,
                // even when brands or a huodong entry are chosen.
                if (sortList == null || sortList.isEmpty()) {
                    ToastShowShort("请选择");
                    return;
                }
                Intent intent = new Intent();
                // Joins the chosen ids, each followed by a comma, then drops the last comma: ids
                // 12 and 15 give "12,15," and then "12,15". If nothing is chosen, an empty string
                // is sent.
                StringBuffer stringBuffer = new StringBuffer();
                for (SearchGoodBean.DataBean.CategoryBean categoryBean : sortList) {
                    if (categoryBean.isChoose()) {
                        stringBuffer.append(categoryBean.getId() + ",");
                    }
                }

                if(TextUtils.isEmpty(stringBuffer.toString())){
                    intent.putExtra("catId", "");
                }else{
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    intent.putExtra("catId", stringBuffer.toString());
                }


                StringBuffer stringBuffer1 = new StringBuffer();
                for (SearchGoodBean.DataBean.CategoryBean categoryBean : pinpaiList) {
                    if (categoryBean.isChoose()) {
                        stringBuffer1.append(categoryBean.getId() + ",");
                    }
                }
                if(TextUtils.isEmpty(stringBuffer1.toString())){
                    intent.putExtra("brand", "");
                }else{
                    stringBuffer1.deleteCharAt(stringBuffer1.length() - 1);
                    intent.putExtra("brand", stringBuffer1.toString());
                }


                // Starts from 5, so 5 is sent when no entry is chosen. Otherwise type becomes the
                // chosen entry's position, and the swap below turns that position into its id: the
                // entry with id 2 sits at position 3, so type becomes 3 and then 2.
                type = 5;
                for (int i = 0; i < huodongList.size(); i++) {
                    if (huodongList.get(i).isChoose()) {
                        type = i;
                    }
                }
                // positions 2 and 3 of huodongList hold ids 3 and 2
                if (type == 3) {
                    type = 2;
                } else if (type == 2) {
                    type = 3;
                }
                intent.putExtra("type", type);
                setResult(9988, intent);
                finish();

                break;
        }
    }
}
