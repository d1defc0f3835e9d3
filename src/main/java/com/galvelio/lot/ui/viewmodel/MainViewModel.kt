/*
 * Adds no state or requests, so everything comes from BaseViewModel.
 */
package com.galvelio.lot.ui.viewmodel

import me.hgj.mvvmhelper.base.BaseViewModel

class MainViewModel : BaseViewModel() {
}
