/*
 * Callback that receives the adapter position of a tapped option row.
 */
package com.galvelio.lot.ui.adapter.banpick

interface OnItemSelectedListener {
    fun onItemSelected(position: Int)
}
