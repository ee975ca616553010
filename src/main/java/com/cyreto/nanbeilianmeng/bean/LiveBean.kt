/*
 * Describes one goods item: its names, image, unit and spec name, its prices kept as strings, a
 * minimum purchase count, and an is_live integer.
 */
package com.cyreto.nanbeilianmeng.bean

data class LiveBean(
        val buy_min: Int,
        val gg_name: String,
        val goods_image: String,
        val goods_name: String,
        val goods_number: String,
        val goods_unit: String,
        val id: Int,
        val is_live: Int,
        val number: Int,
        val old_price: String,
        val price: String
)
