/*
 * Holds a url and a path as two independent strings with no logic.
 */
package com.tordavel.qingniansupin.bean;

public class UpLoadResult  {
    public String url;
    public String path;
}
