/*
 * Reuses FileProvider's behavior unchanged under its own class name.
 */
package com.bridetor.wastickers.utils;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {

}
