/*
 * Adds no state or requests of its own beyond BaseViewModel.
 */
package com.galvelio.lot.ui.viewmodel

import me.hgj.mvvmhelper.base.BaseViewModel

class AppICPViewModel : BaseViewModel()
