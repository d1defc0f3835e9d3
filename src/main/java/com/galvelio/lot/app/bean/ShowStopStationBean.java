/*
 * Serializable class with no fields or methods, so instances carry no data.
 */
package com.galvelio.lot.app.bean;

import java.io.Serializable;

public class ShowStopStationBean implements Serializable {

}
