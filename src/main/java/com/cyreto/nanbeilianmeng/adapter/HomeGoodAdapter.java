/*
 * Renders the home goods feed. Each GoodsBean picks one of four layouts by its item type: 0 is the
 * normal goods card, 1 a wide advertisement-style goods card, 2 a new-arrivals header with a time
 * text, and 3 a plain advertisement image taken from adv_bean. convert switches on that view type,
 * and the default branch builds the goods card from tag badges, a spannable title, an optional
 * promotion line, price, unit and item number. The constructor's type flag decides only whether
 * the item number is shown.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.GoodsBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.cyreto.nanbeilianmeng.widgt.RoundBackGroundColorSpan;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeGoodAdapter extends BaseMultiItemQuickAdapter<GoodsBean, BaseViewHolder> {
    Context context;
    int type;

    public HomeGoodAdapter(Context context, int type) {
        // Starts with no data; rows arrive later through the base adapter's data setters, and each
        // row's item type should be one of the four registered here.
        super(null);
        addItemType(0, R.layout.item_home_good);
        addItemType(1, R.layout.item_home_good_adv);
        addItemType(3, R.layout.item_home_adv);
        addItemType(2, R.layout.item_new_good_top);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsBean item) {
        // BaseMultiItemQuickAdapter takes the view type from each item's type, so the case chosen
        // matches the layout inflated for that row.
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                RelativeLayout relativeLayout = baseViewHolder.getView(R.id.rl_1);
                // The card is the screen width minus 10 dp wide and half that tall; for example,
                // if dp2px returns 30 px, a 1080 px screen gives 1050 by 525 px.
                int width = Utils.getScreenWidth(getContext()) - Utils.dp2px(getContext(), 10);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width / 2);
                relativeLayout.setLayoutParams(layoutParams);
                //广告样式
                ImageView view = baseViewHolder.getView(R.id.image_good);
                TextView textView = baseViewHolder.getView(R.id.txt_title);
                textView.setText(item.getName());
                String img = "";
                if (!TextUtils.isEmpty(item.getFeng()) && item.getFeng().startsWith("http")) {
                    img = item.getFeng();
                } else {
                    img = "https://mall.example" + item.getFeng();
                }
                GlideUtils.loadImageView(context, img, R.mipmap.icon_loading_image, view);
                break;
            case 2:
                //新品速递
                baseViewHolder.setText(R.id.txt_new_good_time, item.getNewGoodTime());
                break;
            case 3:
                //广告图片
                ImageView imageView = baseViewHolder.getView(R.id.image_adv);
                String url = "";
                // getAdv_bean() is used without a null check, so type 3 rows need adv_bean
                // present; relative image paths get the mall base address prepended.
                if (!TextUtils.isEmpty(item.getAdv_bean().getImg()) && item.getAdv_bean().getImg().startsWith("http")) {
                    url = item.getAdv_bean().getImg();
                } else {
                    url = "https://mall.example" + item.getAdv_bean().getImg();
                }
                GlideUtils.loadImageView(context, url, R.mipmap.icon_loging_home_guanggao, imageView);
                break;
            default:
                ImageView image_style = baseViewHolder.getView(R.id.image_style);
                ImageView image_good = baseViewHolder.getView(R.id.image_good);
                TextView txt_juan = baseViewHolder.getView(R.id.txt_juan);
                TextView txt_title = baseViewHolder.getView(R.id.txt_title);
                // tag_left picks the corner badge: the two known values map to their icons, and an
                // empty or any other value hides the badge.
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
                String goodUrl = "";
                if (!TextUtils.isEmpty(item.getFeng()) && item.getFeng().startsWith("http")) {
                    goodUrl = item.getFeng();
                } else {
                    goodUrl = "https://mall.example" + item.getFeng();
                }
                GlideUtils.loadImageView(context, goodUrl, R.mipmap.icon_loading_image, image_good);
                SpannableString spannableString;
                // The title is tag_name, name and adv joined in that order, so spans can be placed
                // by length. For example, a 2-character tag, a 4-character name and a 3-character
                // adv give length 9, with the tag span over 0 to 2 and the red span over 6 to 9.
                if (!TextUtils.isEmpty(item.getTag_name())) {
                    spannableString = new SpannableString(item.getTag_name() + item.getName() + item.getAdv());
                } else {
                    spannableString = new SpannableString(item.getName() + item.getAdv());
                }
                if (!TextUtils.isEmpty(item.getTag_name())) {
                    // Known tag names get fixed colour pairs. An unknown tag uses tag_color for
                    // both colours unless tag_color is empty or the placeholder choice, which fall
                    // back to the same pair as the last two known tags. Color.parseColor throws
                    // IllegalArgumentException on a string it cannot parse.
                    spannableString.setSpan(item.getTag_name().equals("秒杀") ? new RoundBackGroundColorSpan(Color.parseColor("#FB24D0"), Color.parseColor("#F13877")) : item.getTag_name().equals("南北联盟自营") ? new RoundBackGroundColorSpan(Color.parseColor("#FFFA8116"), Color.parseColor("#FFF83903")) : item.getTag_name().equals("拼团") ? new RoundBackGroundColorSpan(Color.parseColor("#FF24D8FB"), Color.parseColor("#FF4160EF")) : item.getTag_name().equals("优惠券") ? new RoundBackGroundColorSpan(Color.parseColor("#FFFBC224"), Color.parseColor("#FFF17738")) : item.getTag_name().equals("满赠") ? new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1")) : item.getTag_name().equals("一区一户") ? new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1")) : (TextUtils.isEmpty(item.getTag_color()) || item.getTag_color().equals("请选择")) ? new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1")) : new RoundBackGroundColorSpan(Color.parseColor(item.getTag_color()), Color.parseColor(item.getTag_color())), 0, item.getTag_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (!TextUtils.isEmpty(item.getAdv())) {
                    ForegroundColorSpan redColorSpan = new ForegroundColorSpan(Color.parseColor("#F21717"));
                    // The red span covers the last adv-length characters, which is exactly the adv
                    // text because adv is appended last.
                    spannableString.setSpan(redColorSpan, spannableString.length() - item.getAdv().length(), spannableString.length(), 0);
                }
                txt_title.setText(spannableString);
                // The promotion line shows only when full_open is 1 and both counts are non-zero,
                // e.g. counts 10 and 1 fill in the text with 10 and 1; the title then gets 2 lines
                // instead of 3.
                if (item.getFull_open() == 1) {
                    if (item.getFull_num() != 0 && item.getGive_num() != 0) {
                        txt_juan.setVisibility(View.VISIBLE);
                        txt_juan.setText("满" + item.getFull_num() + "赠" + item.getGive_num());
                        txt_title.setLines(2);
                    } else {
                        txt_juan.setVisibility(View.GONE);
                        txt_title.setLines(3);
                    }
                } else {
                    txt_juan.setVisibility(View.GONE);
                    txt_title.setLines(3);
                }
                // sell_price takes precedence over price. If both are empty, the price text is
                // cleared in this bind.
                if (!TextUtils.isEmpty(item.getSell_price())) {
                    baseViewHolder.setText(R.id.txt_price, item.getSell_price());
                } else {
                    if (!TextUtils.isEmpty(item.getPrice())) {
                        baseViewHolder.setText(R.id.txt_price, item.getPrice());
                    } else {
                        baseViewHolder.setText(R.id.txt_price, "");
                    }
                }
                // A present unit shows after a slash, e.g. "/box"; an empty one clears the view so
                // a recycled holder shows no leftover unit.
                if (TextUtils.isEmpty(item.getUnit())) {
                    baseViewHolder.setText(R.id.txt_unit, "");
                } else {
                    baseViewHolder.setText(R.id.txt_unit, "/" + item.getUnit());
                }
                baseViewHolder.setText(R.id.txt_number, "货号：" + item.getNumber());
                // A constructor type of 1 hides the item number; any other value shows it.
                if (type == 1) {
                    baseViewHolder.setGone(R.id.txt_number, true);
                } else {
                    baseViewHolder.setGone(R.id.txt_number, false);
                }
                break;
        }
    }
}
