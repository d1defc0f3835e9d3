/*
 * Reusable confirm dialog set up through chained setters that only store values and return the
 * same instance. initView copies those values to the views, so later setter calls do not reach the
 * screen. Every close path ends in onDismiss.
 */
package com.galvelio.lot.ui.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvelio.lot.app.base.BaseDialogFragment
import com.galvelio.lot.databinding.DialogMessageBinding

class MessageDialog : BaseDialogFragment<DialogMessageBinding>() {

    private var title: String? = null
    private var content: String? = null
    /**
     * Defaults used when setYesButton or setNoButton is never called.
     */
    private var yesText: String = "确认"
    private var noText: String = "取消"
    private var onYesClick: (() -> Unit)? = null
    private var onNoClick: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    private var cancelableOutside: Boolean = true

    override fun isCancelableOutside(): Boolean = cancelableOutside

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogMessageBinding {
        return DialogMessageBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        // A null title or content shows empty text.
        binding.title.text = title
        binding.titleBody.text = content
        binding.yes.text = yesText
        binding.no.text = noText

        binding.yes.setOnClickListener {
            // The callback runs first, then dismiss; with no callback the button only closes the
            // dialog.
            onYesClick?.invoke()
            dismiss()
        }

        binding.no.setOnClickListener {
            onNoClick?.invoke()
            dismiss()
        }

        // Closes without running either button callback.
        binding.dialogExit.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires after the superclass handling, for yes, no, the close icon and an outside tap
        // alike.
        onDismiss?.invoke()
    }

    fun setTitleText(text: String): MessageDialog = apply { title = text }

    fun setContentText(text: String): MessageDialog = apply { content = text }

    /**
     * Omitting onClick overwrites any earlier callback with null.
     */
    fun setYesButton(text: String, onClick: (() -> Unit)? = null): MessageDialog = apply {
        this.yesText = text
        this.onYesClick = onClick
    }

    fun setNoButton(text: String, onClick: (() -> Unit)? = null): MessageDialog = apply {
        this.noText = text
        this.onNoClick = onClick
    }

    fun setOnDismissListener(listener: () -> Unit): MessageDialog = apply {
        this.onDismiss = listener
    }

    fun setCancelableOutside(enable: Boolean): MessageDialog = apply {
        this.cancelableOutside = enable
    }
}
