/*
 * Shows a delivery-interception dialog for one parcel, filling in a box label built from the QR
 * data, the barcode and the interception message. It then sets up the buttons and the tips row
 * according to privacyInfo.isInterception. initView runs initData before initEvent, and in mode 2
 * it also locks the back key. Each button reports the user's choice to the caller's
 * OnInterceptActionListener and then dismisses the dialog. Each button setter ends in
 * updateButtonLayout, which works out the divider and button widths from the buttons' current
 * visibility.
 */
package com.galvelio.lot.ui.dialog

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.galvelio.lot.app.base.BaseDialogFragment
import com.galvelio.lot.app.bean.QrCodeBean
import com.galvelio.lot.app.bean.delivery.PrivacyInfo
import com.galvelio.lot.databinding.FragmentSingleInterceptDialogBinding

/**
 * 单按钮/双按钮 投递拦截弹框
 */
class SingleInterceptDialogFragment(
    private val barCode: String,
    private val privacyInfo: PrivacyInfo,
    private var qrCodeBean: QrCodeBean
) : BaseDialogFragment<FragmentSingleInterceptDialogBinding>() {

    interface OnInterceptActionListener {
        /**
         * 取消投递回调
         */
        fun onCancelClick(privacyInfo: PrivacyInfo)

        /**
         * 继续投递回调
         */
        fun onContinueClick(privacyInfo: PrivacyInfo)
    }

    /**
     * Stays null until setOnInterceptActionListener is called; the click handlers use a null-safe
     * call, so with no listener a button only dismisses the dialog.
     */
    private var actionListener: OnInterceptActionListener? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSingleInterceptDialogBinding {
        return FragmentSingleInterceptDialogBinding.inflate(inflater, container, false)
    }


    override fun initView(view: View) {

        initData()
        initEvent()

        if (privacyInfo.isInterception == 2) {
            setupKeyListener()
        }
    }

    /**
     * 设置按键监听处理
     */
    private fun setupKeyListener() {
        // 判断是否可以外部阻断 true:可以点击外部 false：不能点击外部
        setCancelable(false)
        // Returning true consumes every back-key event, both down and up, so back cannot close the
        // dialog; other keys return false and are handled as usual.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    private fun initData() {
        binding.apply {

            // 属性与标签都存在时拼接，否则显示 "null"
            val result = qrCodeBean.data?.property?.let { property ->
                qrCodeBean.data?.tag?.let { tag -> property + tag }
            } ?: "null"
            // Keeps at most the first 14 characters: property "A12" plus tag "-0305" gives
            // "A12-0305" (8 characters, shown whole), while a 20-character join shows only
            // characters 0 to 13.
            val truncatedResult = if (result.length > 14)
                result.substring(0, 14)
            else
                result
            dialogInterceptBoxNumber.text = truncatedResult
            dialogInterceptBarcode.text = barCode
            dialogInterceptMsg.text = privacyInfo.interceptionMsg


            // Mode 1 shows both buttons and hides the tips row; any value other than 1 or 2 leaves
            // the buttons and tips as the layout inflated them.
            when (privacyInfo.isInterception) {
                1 -> {
                    setTwoButtons("取消投递", "继续投递")
                    binding.llTips.visibility = View.GONE

                }

                2 -> {
                    // This two-argument overload also makes both buttons visible, so mode 2
                    // differs from mode 1 only by the visible tips row and the back-key lock set
                    // in initView.
                    setSingleButton("取消投递", "继续投递")
                    binding.llTips.visibility = View.VISIBLE // 确保在此情况下显示
                }

                else -> {}
            }

        }
    }

    private fun initEvent() {

        binding.apply {

            dialogBackground.setOnClickListener {
                // 拦截背景点击事件，防止点击背景关闭Dialog
            }
            // The left button means cancel and the right button means continue; each calls the
            // listener with privacyInfo before dismissing.
            dialogButtonLeft.setOnClickListener {

                actionListener?.onCancelClick(privacyInfo)
                dismiss()
            }

            dialogButtonRight.setOnClickListener {
                actionListener?.onContinueClick(privacyInfo)
                dismiss()
            }

        }
    }


    /**
     * 设置左边按钮
     * @param text 按钮文本
     * @param visibility 按钮可见性
     */
    private fun setLeftButton(text: String, visibility: Boolean) {
        binding.dialogButtonLeft.text = text
        binding.dialogButtonLeft.visibility = if (visibility) View.VISIBLE else View.GONE
        updateButtonLayout() // 根据可见性选择布局方式
    }

    /**
     * 设置右边按钮
     * @param text 按钮文本
     * @param visibility 按钮可见性
     */
    private fun setRightButton(text: String, visibility: Boolean) {
        binding.dialogButtonRight.text = text
        binding.dialogButtonRight.visibility = if (visibility) View.VISIBLE else View.GONE
        updateButtonLayout() // 根据可见性选择布局方式
    }

    /**
     * 设置单个按钮
     * @param leftText 左边按钮文本
     */
    private fun setSingleButton(leftText: String) {
        setLeftButton(leftText, true)
        setRightButton("", false)
    }


    /**
     * 设置单个按钮
     * @param leftText 左边按钮文本
     * @param rightText 右边按钮文本
     */
    private fun setSingleButton(leftText: String, rightText: String) {
        setLeftButton(leftText, true)
        setRightButton(rightText, true)
    }

    /**
     * 设置两个按钮
     * @param leftText 左边按钮文本
     * @param rightText 右边按钮文本
     */
    private fun setTwoButtons(leftText: String, rightText: String) {
        setLeftButton(leftText, true)
        setRightButton(rightText, true)
    }

    /**
     * 根据按钮的显示状态更新整体布局
     */
    private fun updateButtonLayout() {
        // Because setLeftButton calls this before setRightButton runs, the first pass may see the
        // right button's old visibility; only the final call settles the layout.
        val leftVisible = binding.dialogButtonLeft.visibility == View.VISIBLE
        val rightVisible = binding.dialogButtonRight.visibility == View.VISIBLE

        if (leftVisible && rightVisible) {
            // 两个按钮都显示：显示分割线，恢复两个按钮
            binding.buttonDivider.visibility = View.VISIBLE
            resetButtonLayoutParams(binding.dialogButtonLeft)
            resetButtonLayoutParams(binding.dialogButtonRight)

        } else if (!leftVisible && !rightVisible) {
            // 都没显示：隐藏整个按钮容器
            binding.buttonContainer.visibility = View.GONE

        } else {
            // 只有一个按钮显示：隐藏分割线，设为填充宽度
            binding.buttonDivider.visibility = View.GONE
            // Both buttons get width 0 and weight 1 even though one is GONE; a GONE view takes no
            // space, so the visible one spans the whole row.
            resetButtonLayoutParams(binding.dialogButtonLeft)
            resetButtonLayoutParams(binding.dialogButtonRight)

        }

    }

    private fun resetButtonLayoutParams(textView: TextView) {
        // The cast needs each button's parent to be a LinearLayout, or it throws
        // ClassCastException. Width 0 with weight 1 makes the visible buttons split the row
        // equally, so two buttons each get half.
        val layoutParams = textView.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = 0
        layoutParams.weight = 1f
        textView.layoutParams = layoutParams
    }

    /**
     * 设置投递操作监听器
     */
    fun setOnInterceptActionListener(listener: OnInterceptActionListener) {
        this.actionListener = listener
    }

    override fun getDialogWidthPercent(): Float {
        return 0.85f
    }

    override fun isCancelableOutside(): Boolean {
        return false
    }

}
