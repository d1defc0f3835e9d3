/*
 * Lists feedback entries as collapsible cards and adds load-more paging through LoadMoreModule.
 * Each bind fills in the status, title, time and texts, then hides the detail section. Tapping the
 * header toggles that section between visible and gone.
 */
package com.galvelio.lot.ui.adapter.rvhelper

import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvelio.lot.R
import com.galvelio.lot.ui.adapter.bean.FeedbackInfo

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

class FeedbackListAdapter(data: ArrayList<FeedbackInfo.DataBean>) :
    BaseQuickAdapter<FeedbackInfo.DataBean, BaseViewHolder>(R.layout.item_feedback_list, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FeedbackInfo.DataBean) {
        // A reply_status of 0 counts as replied and shows reply_content. Any other value shows the
        // "未回复" status with the "暂未回复" placeholder.
        if (item.reply_status == 0) {
            holder.setText(R.id.tv_feedback_status, "已回复")
            holder.setText(R.id.tv_answer_detail, item.reply_content)
        } else {
            holder.setText(R.id.tv_feedback_status, "未回复")
            holder.setText(R.id.tv_answer_detail, "暂未回复")
        }
        // The same content field fills both the title and the question detail.
        holder.setText(R.id.tv_feedback_title, item.content)
        holder.setText(R.id.tv_feedback_time, item.create_time)
        holder.setText(R.id.tv_question_detail, item.content)
        // The detail section is hidden on every bind, which clears any expanded state a recycled
        // view carried over. As a result, a card scrolled off and back always appears collapsed.
        holder.getView<LinearLayout>(R.id.ll_feedback_detail).gone()
        //标题点击，显示回复详情
        holder.getView<LinearLayout>(R.id.ll_feedback_head).setOnClickListener {
            val ll_feedback_detail=holder.getView<LinearLayout>(R.id.ll_feedback_detail)
            if (ll_feedback_detail.visibility==View.VISIBLE){
                ll_feedback_detail.gone()
            }else{
                ll_feedback_detail.visible()
            }
        }
    }
}
