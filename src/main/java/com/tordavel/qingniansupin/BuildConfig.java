/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.tordavel.qingniansupin;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
