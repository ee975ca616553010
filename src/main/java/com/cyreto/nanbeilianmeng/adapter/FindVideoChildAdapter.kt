/*
 * Binds video-feed goods cards: the caption text and like count, a goods image and a store image
 * fetched through GlideUtils, and a constraint ratio that sizes the goods image from the item's
 * reported width and height.
 */
package com.cyreto.nanbeilianmeng.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.bean.GoodsVideoBean
import com.cyreto.nanbeilianmeng.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FindVideoChildAdapter(context: Context) : BaseQuickAdapter<GoodsVideoBean.DataBean.ListBean, BaseViewHolder>(R.layout.list_item_find_video_child) {


    override fun convert(helper: BaseViewHolder, item: GoodsVideoBean.DataBean.ListBean) {
        helper.setText(R.id.tv_nick, item.content)
                .setText(R.id.tv_zan, item.zan.toString())
        val iv_logo = helper.getView<ImageView>(R.id.iv_logo)
        val iv_heax = helper.getView<ImageView>(R.id.iv_heax)

        // Goods image paths starting with http are used as they are; any other path is appended to
        // the media base URL.
        var img_path = if (!TextUtils.isEmpty(item.goods_img)) {
            if (item.goods_img.startsWith("http")) {
                item.goods_img
            } else {
                "https://media.example${item.goods_img}"
            }
        } else {
            "https://media.example${item.goods_img}"
        }
        GlideUtils.loadImageView(context, img_path, R.mipmap.icon_loading_image, iv_logo)

        // Store images are always treated as relative paths and prefixed with the media base URL.
        var img_path1 = "https://media.example${item.store_img}"
        GlideUtils.loadImageView(context, img_path1, R.mipmap.icon_loading_image, iv_heax)

        // Cloning the current constraints and applying a "width:height" ratio such as "750:1000"
        // makes the image's height follow its width, so each goods image keeps its own
        // proportions.
        val mCsl = helper.getView<ConstraintLayout>(R.id.cl_image)
        val constraintSet = ConstraintSet()
        constraintSet.clone(mCsl)
        constraintSet.setDimensionRatio(R.id.iv_logo, "${item.goods_img_width}:${item.goods_img_height}")
        constraintSet.applyTo(mCsl)
    }
}
