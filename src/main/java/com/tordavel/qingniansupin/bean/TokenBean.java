/*
 * Holds a single token string and is serializable so it can travel as one object.
 */
package com.tordavel.qingniansupin.bean;

import java.io.Serializable;

public class TokenBean implements Serializable{
    public String token;
}
