/*
 * Binds a mixed goods list with three row kinds chosen by each GoodsBean's item type: an advert
 * image, a new-goods date header, and a goods card. The goods card builds a styled title in which
 * a rounded two-colour badge covers the tag name and the trailing advert text is coloured, then
 * sets the title's line count to make room for a buy-X-get-Y label. A constructor flag switches
 * the card's price source and whether the item number shows.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.GoodsBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.widgt.RoundBackGroundColorSpan;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeShopGoodAdapter extends BaseMultiItemQuickAdapter<GoodsBean, BaseViewHolder> {
    Context context;
    int type = 0;

    public HomeShopGoodAdapter(Context context, int type) {
        // Item types 0, 1 and 2 map to the goods card, advert and new-goods header layouts; the
        // switch in convert uses the same numbers.
        addItemType(0, R.layout.item_shop_home_good);
        addItemType(1, R.layout.item_home_adv);
        addItemType(2, R.layout.item_new_good_top);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        switch (helper.getItemViewType()) {
            // Goods card branch, reached for type 0 and for any type other than 1 or 2.
            default:
                // Type 1 shows getPrice() and hides the item number; any other value shows
                // getSell_price() and leaves the item number visible.
                if (type == 1) {
                    helper.setGone(R.id.txt_number, true);
                    helper.setText(R.id.txt_price, item.getPrice());
                } else {
                    helper.setGone(R.id.txt_number, false);
                    helper.setText(R.id.txt_price, item.getSell_price());
                }

                ImageView image_style = helper.getView(R.id.image_style);
                ImageView image_good = helper.getView(R.id.image_good);
                TextView txt_juan = helper.getView(R.id.txt_juan);
                TextView mTitle = helper.getView(R.id.txt_title);
                // Only the two known left tags show a corner image; empty or unrecognised tags
                // hide it, which also clears a visibility set by an earlier bind of a reused view.
                if (TextUtils.isEmpty(item.getTag_left())) {
                    image_style.setVisibility(View.GONE);
                } else {
                    if (item.getTag_left().equals("新品")) {
                        image_style.setVisibility(View.VISIBLE);
                        image_style.setImageResource(R.mipmap.icon_good_img_new);
                    } else if (item.getTag_left().equals("特价")) {
                        image_style.setVisibility(View.VISIBLE);
                        image_style.setImageResource(R.mipmap.icon_good_img_tejia);
                    } else {
                        image_style.setVisibility(View.GONE);
                    }
                }
                String Img;
                if (!TextUtils.isEmpty(item.getFeng()) && item.getFeng().startsWith("http")) {
                    Img = item.getFeng();
                } else {
                    Img = "https://mall.example" + item.getFeng();
                }
                GlideUtils.loadImageView(context, Img, R.mipmap.icon_loading_image, image_good);
                SpannableString spannableString;
                // The tag name comes first so the badge span below can start at offset 0, and the
                // advert text comes last so its span can be measured back from the end.
                if (!TextUtils.isEmpty(item.getTag_name())) {
                    spannableString = new SpannableString(item.getTag_name() + item.getName() + item.getAdv());
                } else {
                    spannableString = new SpannableString(item.getName() + item.getAdv());
                }
                if (!TextUtils.isEmpty(item.getTag_name())) {
                    // Known tag names get fixed gradient pairs; an unknown tag uses getTag_color()
                    // for both ends when it is set and is not the literal "请选择", else it falls
                    // back to the same pair used for the last two named tags. getTag_color() must
                    // be in a form Color.parseColor accepts.
                    spannableString.setSpan(item.getTag_name().equals("秒杀") ? new RoundBackGroundColorSpan(Color.parseColor("#FB24D0"), Color.parseColor("#F13877")) :
                                    item.getTag_name().equals("南北联盟自营") ? new RoundBackGroundColorSpan(Color.parseColor("#FFFA8116"), Color.parseColor("#FFF83903")) :
                                            item.getTag_name().equals("拼团") ? new RoundBackGroundColorSpan(Color.parseColor("#FF24D8FB"), Color.parseColor("#FF4160EF")) :
                                                    item.getTag_name().equals("优惠券") ? new RoundBackGroundColorSpan(Color.parseColor("#FFFBC224"), Color.parseColor("#FFF17738")) :
                                                            item.getTag_name().equals("满赠") ? new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1")) :
                                                                    item.getTag_name().equals("一区一户") ? new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1")) :
                                                                            !TextUtils.isEmpty(item.getTag_color()) && (!item.getTag_color().equals("请选择")) ? new RoundBackGroundColorSpan(Color.parseColor(item.getTag_color()), Color.parseColor(item.getTag_color())) :
                                                                                    new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1")),
                            0, item.getTag_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Colours the last getAdv().length() characters. Example: tag "拼团", name "Tea" and
                // advert "Hot" give "拼团TeaHot" of length 8, so the badge spans 0–2 and the advert
                // colour spans 5–8.
                if (!TextUtils.isEmpty(item.getAdv())) {
                    ForegroundColorSpan what = new ForegroundColorSpan(Color.parseColor("#F21717"));
                    spannableString.setSpan(what, spannableString.length() - item.getAdv().length(), spannableString.length(), 0);
                }
                mTitle.setText(spannableString);
                // The buy-X-get-Y label needs full_open equal to 1 and both counts non-zero, e.g.
                // full 10 and give 1 show "满10赠1"; the title then drops from 3 lines to 2 to leave
                // room for it.
                if (item.getFull_open() == 1) {
                    if (item.getFull_num() != 0 && item.getGive_num() != 0) {
                        txt_juan.setVisibility(View.VISIBLE);
                        txt_juan.setText("满" + item.getFull_num() + "赠" + item.getGive_num());
                        mTitle.setLines(2);
                    } else {
                        txt_juan.setVisibility(View.GONE);
                        mTitle.setLines(3);
                    }
                } else {
                    txt_juan.setVisibility(View.GONE);
                    mTitle.setLines(3);
                }
                // A unit is shown after a slash, e.g. "/box"; an empty unit clears the text so a
                // reused view shows no earlier unit.
                if (TextUtils.isEmpty(item.getUnit())) {
                    helper.setText(R.id.txt_unit, "");
                } else {
                    helper.setText(R.id.txt_unit, "/" + item.getUnit());
                }
                helper.setText(R.id.txt_number, "货号：" + item.getNumber());
                break;
            case 2:
                helper.setText(R.id.txt_new_good_time, item.getNewGoodTime());
                break;
            case 1:
                // Advert rows take the image from getAdv_bean(), which must be non-null for this
                // type, and use the advert placeholder.
                ImageView adv = helper.getView(R.id.image_adv);
                String Img2;
                if (!TextUtils.isEmpty(item.getAdv_bean().getImg()) && item.getAdv_bean().getImg().startsWith("http")) {
                    Img2 = item.getAdv_bean().getImg();
                } else {
                    Img2 = "https://mall.example" + item.getAdv_bean().getImg();
                }
                GlideUtils.loadImageView(context, Img2, R.mipmap.icon_loging_home_guanggao, adv);
        }
    }


}
