/*
 * Pairs category entries with a list of goods items in one payload.
 */
package com.cyreto.nanbeilianmeng.bean

data class Data(
        val category: List<Category>,
        val list: List<LiveBean>
)
