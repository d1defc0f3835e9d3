/*
 * Adds nothing to BaseViewModel: it holds no state and sends no requests.
 */
package com.galvelio.lot.ui.viewmodel

import me.hgj.mvvmhelper.base.BaseViewModel

class FeedbackViewModel : BaseViewModel() {

}
