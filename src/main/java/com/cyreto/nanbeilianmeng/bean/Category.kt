package com.cyreto.nanbeilianmeng.bean

/**
 * One goods category of a live room, listed in Data.category; id 0 stands for all goods.
 */
data class Category(
        val id: Int,
        val name: String
)
