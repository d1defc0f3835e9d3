package com.galvelio.lot.ui.viewmodel.home

import me.hgj.mvvmhelper.base.BaseViewModel

/** View model of InterceptedParcelActivity, which asks it for nothing. */
class InterceptedViewModel : BaseViewModel()
