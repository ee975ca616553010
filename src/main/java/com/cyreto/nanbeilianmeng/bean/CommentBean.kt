/*
 * Holds one comment with its poster's id, name and avatar, plus its replies.
 */
package com.cyreto.nanbeilianmeng.bean

data class CommentBean(
        val content: String,
        val id: Int,
        val mem_id: Int,
        val mem_img: String,
        val mem_name: String,
        val time: String,
        val reply:MutableList<ReplyBean>
)
