package com.galvelio.lot.data.response

import androidx.fragment.app.Fragment

/**
 * A ViewPager page: tab title and its fragment.
 */
data class FragmentInfo(val title: String, val fragment: Fragment)
