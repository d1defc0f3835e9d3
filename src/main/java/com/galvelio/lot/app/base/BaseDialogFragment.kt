/*
 * Base for view-binding dialogs. onCreate applies the style first, onCreateView inflates the
 * binding through getViewBinding, and onViewCreated passes its root to initView. Each onStart then
 * sizes and places the window from overridable hooks for width share, height, gravity, animation
 * and outside-tap dismissal. dialogListener optionally holds a DialogCallback for button clicks.
 */
package com.galvelio.lot.app.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.galvelio.lot.R

/**
 * 弹窗
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    protected lateinit var binding: VB

    var dialogListener: DialogCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style must be set before the dialog is created, so it runs ahead of super.onCreate.
        setStyle(STYLE_NORMAL, getDialogStyle())
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the dialog and its window exist when the layout is applied.
        setupDialogStyle()
    }

    open fun setupDialogStyle() {
        dialog?.window?.apply {
            // Width is the screen width times the share: 1080 px × 0.853 gives 921 px.
            val width = (resources.displayMetrics.widthPixels * getDialogWidthPercent()).toInt()
            setLayout(width, getDialogHeight())
            setGravity(getDialogGravity())
            // With null the window keeps the animations from the dialog style.
            getDialogAnimation()?.let { anim -> setWindowAnimations(anim) }
        }
        dialog?.setCanceledOnTouchOutside(isCancelableOutside())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and set only here, so subclasses must not touch it before
        // onCreateView.
        binding = getViewBinding(layoutInflater, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding.root)
    }


    abstract fun initView(view: View)

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun getDialogStyle(): Int {//弹窗样式
        return R.style.MyDialog
    }

    // 子类可覆盖定制
    open fun getDialogWidth(): Int {//宽度
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    open fun getDialogWidthPercent(): Float {//宽度
        return 0.853f
    }

    open fun getDialogHeight(): Int {//高度
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    open fun isCancelableOutside(): Boolean = true//是否点击外部事件消失

    open fun getDialogGravity(): Int = Gravity.CENTER


    open fun getDialogAnimation(): Int? = null

    // 如果子类需要回调，可以定义一个简单的接口
    interface DialogCallback {
        fun onPositiveClick(tag: String)
        fun onNegativeClick(tag: String)
    }

}
