/*
 * Click listener whose onClick is empty, so clicks on views using it do nothing.
 */
package com.galvelio.lot.app.base;

import android.view.View;

public class BaseNoRepeatClickListener implements View.OnClickListener{

    @Override
    public void onClick(View view) {

    }

}
