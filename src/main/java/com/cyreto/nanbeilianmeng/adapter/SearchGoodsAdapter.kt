/*
 * Binds a search-result goods card: an optional corner badge picked from tag_left, the cover
 * image, and a title built from the tag name, goods name and advert text with styled spans. The
 * card also shows the price and an optional unit. The title string is assembled first, and the
 * span offsets come from the lengths of its parts, so the concatenation order and the span ranges
 * must change together.
 */
package com.cyreto.nanbeilianmeng.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.bean.DirectSearchGoodsBean
import com.cyreto.nanbeilianmeng.utils.GlideUtils
import com.cyreto.nanbeilianmeng.widgt.RoundBackGroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchGoodsAdapter : BaseQuickAdapter<DirectSearchGoodsBean.DataBean.ListBean, BaseViewHolder>(R.layout.list_item_direct) {

    override fun convert(helper: BaseViewHolder, item: DirectSearchGoodsBean.DataBean.ListBean) {
        val img_style = helper.getView<ImageView>(R.id.image_style)
        val img_good = helper.getView<ImageView>(R.id.image_good)
        val txt_juan = helper.getView<TextView>(R.id.txt_juan)
        val txt_title = helper.getView<TextView>(R.id.txt_title)

        // Only two tag_left values map to badge images; empty or unknown values hide the badge,
        // which also clears any badge left on a recycled row.
        if (TextUtils.isEmpty(item.tag_left)) {
            img_style.visibility = View.GONE
        } else if (item.tag_left == "新品") {
            img_style.visibility = View.VISIBLE
            img_style.setImageResource(R.mipmap.icon_good_img_new)
        } else if (item.tag_left == "特价") {
            img_style.visibility = View.VISIBLE
            img_style.setImageResource(R.mipmap.icon_good_img_tejia)
        } else {
            img_style.visibility = View.GONE
        }
        // Cover paths starting with http are used as they are; anything else is appended to the
        // media base URL.
        var img_path = if (!TextUtils.isEmpty(item.feng)) {
            if (item.feng.startsWith("http")) {
                item.feng
            } else {
                "https://media.example${item.feng}"
            }
        } else {
            "https://media.example${item.feng}"
        }
        GlideUtils.loadImageView(context, img_path, R.mipmap.icon_loading_image, img_good)

        var sp: SpannableString? = null
        // The tag name leads the title only when it is present, so it occupies offsets 0 up to its
        // own length; a 2-character tag covers 0..2, ahead of the goods name.
        sp = if (!TextUtils.isEmpty(item.tag_name)) {
            SpannableString(item.tag_name + item.name + item.adv)
        } else {
            SpannableString(item.name + item.adv)
        }

        //设置文字背景颜色
        if (!TextUtils.isEmpty(item.tag_name)) {
            // Six known tag names get fixed color pairs, and the last two share the same pair as
            // the final fallback. Any other tag uses tag_color for both colors when it is
            // non-empty and not the excluded prompt value; otherwise it gets that default pair.
            sp.setSpan(if (item.tag_name == "秒杀")
                RoundBackGroundColorSpan(Color.parseColor("#FB24D0"), Color.parseColor("#F13877"))
            else if (item.tag_name == "南北联盟自营")
                RoundBackGroundColorSpan(Color.parseColor("#FFFA8116"), Color.parseColor("#FFF83903"))
            else if (item.tag_name == "拼团")
                RoundBackGroundColorSpan(Color.parseColor("#FF24D8FB"), Color.parseColor("#FF4160EF"))
            else if (item.tag_name == "优惠券")
                RoundBackGroundColorSpan(Color.parseColor("#FFFBC224"), Color.parseColor("#FFF17738"))
            else if (item.tag_name == "满赠")
                RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"))
            else if (item.tag_name == "一区一户")
                RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"))
            else if (!TextUtils.isEmpty(item.tag_color) && item.tag_color != "请选择")
                RoundBackGroundColorSpan(Color.parseColor(item.tag_color), Color.parseColor(item.tag_color))
            else RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1")), 0, item.tag_name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        //设置字体前景色
        if (!TextUtils.isEmpty(item.adv))
            // The advert text comes last in the title, so its span runs from the total length
            // minus its own length to the end; a 20-character title with a 4-character advert
            // colors offsets 16..20.
            sp.setSpan(ForegroundColorSpan(Color.parseColor("#F21717")), sp.length - item.adv.length, sp.length, 0)
        txt_title.text = sp
        helper.setText(R.id.txt_price, item.price)
        // Setting an empty unit when none is given keeps a recycled row from showing the previous
        // item's unit; otherwise the unit is shown as "/unit".
        if (TextUtils.isEmpty(item.unit)) {
            helper.setText(R.id.txt_unit, "")
        } else {
            helper.setText(R.id.txt_unit, "/${item.unit}")
        }
    }
}
