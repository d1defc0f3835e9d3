/*
 * Declares a BaseViewModel subclass that adds no state or requests.
 */
package com.galvelio.lot.ui.viewmodel

import me.hgj.mvvmhelper.base.BaseViewModel

class PaidForOtherViewModel: BaseViewModel() {
}
