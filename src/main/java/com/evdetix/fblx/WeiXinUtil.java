/*
 * Declares an empty class with no fields or methods.
 */
package com.evdetix.fblx;

public class WeiXinUtil {
}
