/*
 * Holds one barcode string that can be replaced after construction; the getter never returns null
 * and gives an empty string instead.
 */
package com.galvelio.lot.bus;

public class ChangeDialogbarcodeBus {

    private String barcode;
    public ChangeDialogbarcodeBus(String barcode) {
        this.barcode = barcode;
    }
    public String getBarcode() {
        if(barcode ==null){
            return  "";
        } else {
            return  barcode;
        }
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

}
