/*
 * An empty Serializable base; LoginBean extends it and inherits only that marker.
 */
package com.pelmetix.beans;

import java.io.Serializable;

public class LiveDataBean implements Serializable {
}
