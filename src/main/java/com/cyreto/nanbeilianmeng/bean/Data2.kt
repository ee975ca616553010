/*
 * Wraps a list of comments, each carrying its own list of replies.
 */
package com.cyreto.nanbeilianmeng.bean

data class Data2(
        val list: List<CommentBean>
)
