/*
 * Declares an empty view model with no state or requests of its own.
 */
package com.galvelio.lot.ui.viewmodel

import me.hgj.mvvmhelper.base.BaseViewModel

class OcrSheetVm : BaseViewModel() {

}
