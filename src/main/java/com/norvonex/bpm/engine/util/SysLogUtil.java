/*
 * Declares SysLogUtil as an empty class with no fields or methods.
 */
package com.norvonex.bpm.engine.util;

public class SysLogUtil {
}
