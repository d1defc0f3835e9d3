/*
 * A view model with no fields or requests beyond what BaseViewModel provides.
 */
package com.galvelio.lot.ui.viewmodel

import me.hgj.mvvmhelper.base.BaseViewModel

class ReportProblemViewModel : BaseViewModel()
